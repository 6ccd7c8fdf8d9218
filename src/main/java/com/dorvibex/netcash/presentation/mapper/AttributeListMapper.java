package com.dorvibex.netcash.presentation.mapper;

import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.users.AttributeValue;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Splits a packed attribute string into one AttributeValue per code-plus-status chunk.
 */
public class AttributeListMapper implements Mapper<String, List<AttributeValue>> {

    private AttributeMapper codeMapper;

    @Inject
    public AttributeListMapper(AttributeMapper codeMapper) {
        this.codeMapper = codeMapper;
    }

    @Override
    public List<AttributeValue> map(String original) {
        List<AttributeValue> attributes = new ArrayList<>();
        // split after each status letter (S, N or M), keeping it at the end of its code
        String[] attributesCodes = original.split("(?<=S|N|M)");
        // Example: "A0SA1M" becomes "A0S" and "A1M". Empty input yields one empty chunk, which
        // AttributeMapper cannot split.
        for (String attribute : attributesCodes) {
            attributes.add(codeMapper.map(attribute));
        }
        return attributes;
    }
}
