/*
 * Converts a list of Attachment entities into Tag models, one per attachment and in input order,
 * by passing each element to the injected TagMapper.
 */
package com.dorvibex.netcash.transfer.history.mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.dorvibex.netcash.domain.entities.message.Attachment;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.transfer.history.model.Tag;

public class TagListMapper implements Mapper<List<Attachment>, List<Tag>>
{
    private final TagMapper tagMapper;

    @Inject
    public TagListMapper (TagMapper tagMapper)
    {
        this.tagMapper = tagMapper;
    }

    @Override
    public List<Tag> map (List<Attachment> attachments)
    {
        List<Tag> tags;

        tags = new ArrayList<> ();
        // A null list throws NullPointerException here, and an empty list gives a new, empty,
        // mutable list.
        for(Attachment attachment : attachments)
            tags.add (tagMapper.map (attachment));

        return tags;
    }
}
