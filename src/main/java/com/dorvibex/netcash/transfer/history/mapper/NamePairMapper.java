/*
 * Maps one Document to a NamePair. The document's description becomes the pair's description and
 * the document's path becomes its value. No state is kept between calls, so one instance can serve
 * any number of documents.
 */
package com.dorvibex.netcash.transfer.history.mapper;

import javax.inject.Inject;

import com.dorvibex.netcash.domain.entities.message.Document;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.transfer.history.model.NamePair;

public class NamePairMapper implements Mapper<Document, NamePair>
{
    @Inject
    public NamePairMapper ()
    {
    }

    @Override
    public NamePair map (Document document)
    {
        String description;
        String name;

        description = document.getDescription ();
        name = document.getPath ();

        return new NamePair (description, name);
    }
}
