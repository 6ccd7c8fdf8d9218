/*
 * Maps a single state letter to an attribute status. S, N and M each have their own status, and
 * every other character, including lowercase letters, yields UNKNOWN.
 */
package com.dorvibex.netcash.presentation.mapper;

import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.users.AttributeValue;

import javax.inject.Inject;

public class AttributeStateMapper implements Mapper<Character, AttributeValue.AttributeStatus>  {

    @Inject
    public AttributeStateMapper() {
    }

    @Override
    public AttributeValue.AttributeStatus map(Character original) {
        // Switching on the Character unboxes it, so a null input throws NullPointerException.
        switch (original) {
            case 'S':
                return AttributeValue.AttributeStatus.HAS_ATTRIBUTE;
            case 'N':
                return AttributeValue.AttributeStatus.NOT;
            case 'M':
                return AttributeValue.AttributeStatus.MODIFIED;
        }
        return AttributeValue.AttributeStatus.UNKNOWN;
    }
}
