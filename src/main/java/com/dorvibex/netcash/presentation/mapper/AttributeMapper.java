/*
 * Parses one attribute token whose last character is a state letter. The rest of the token becomes
 * the code, and the letter becomes a status through AttributeStateMapper.
 */
package com.dorvibex.netcash.presentation.mapper;

import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.users.AttributeValue;

import javax.inject.Inject;

public class AttributeMapper implements Mapper<String, AttributeValue> {

    private AttributeStateMapper stateMapper;

    @Inject
    public AttributeMapper(AttributeStateMapper stateMapper) {
        this.stateMapper = stateMapper;
    }

    @Override
    public AttributeValue map(String original) {
        // For example, "A0S" gives code "A0" and status HAS_ATTRIBUTE, and an empty token throws
        // StringIndexOutOfBoundsException.
        String code = original.substring(0, original.length() - 1);
        Character stateCode = original.charAt(original.length() - 1);
        AttributeValue.AttributeStatus status = stateMapper.map(stateCode);
        return new AttributeValue(code, status);
    }
}
