/*
 * Builds one Tag from one Attachment. The attachment id becomes the tag id and the attachment's
 * type string becomes the tag name. The mapper holds no state, so a single instance can be shared.
 */
package com.dorvibex.netcash.transfer.history.mapper;

import javax.inject.Inject;

import com.dorvibex.netcash.domain.entities.message.Attachment;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.transfer.history.model.Tag;

public class TagMapper implements Mapper<Attachment, Tag>
{
    @Inject
    public TagMapper ()
    {
    }

    @Override
    public Tag map (Attachment attachment)
    {
        int id;
        int type;
        String name;

        id = attachment.getId ();
        type = attachment.getSize ();
        name = attachment.getType ();

        return new Tag (id, type, name);
    }
}
