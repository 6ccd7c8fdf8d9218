/*
 * Converts a list of Document entities into NamePair models, one per document and in the same
 * order, by passing each element to the injected NamePairMapper.
 */
package com.dorvibex.netcash.transfer.history.mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.dorvibex.netcash.domain.entities.message.Document;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.transfer.history.model.NamePair;

public class NamePairListMapper implements Mapper<List<Document>, List<NamePair>>
{
    private final NamePairMapper mapper;

    @Inject
    public NamePairListMapper (final NamePairMapper mapper)
    {
        this.mapper = mapper;
    }

    @Override
    public List<NamePair> map (List<Document> source)
    {
        List<NamePair> mapped;

        mapped = new ArrayList<> ();
        // A null source list throws NullPointerException here, and an empty one yields a new,
        // empty, mutable list.
        for(Document document : source)
            mapped.add (mapper.map (document));

        return mapped;
    }
}
