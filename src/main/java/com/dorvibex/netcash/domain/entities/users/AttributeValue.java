/*
 * Pairs a string value with an AttributeStatus, and reports presence only for HAS_ATTRIBUTE.
 */
package com.dorvibex.netcash.domain.entities.users;

public class AttributeValue {

    public enum AttributeStatus{
        HAS_ATTRIBUTE, NOT, MODIFIED, UNKNOWN
    }

    private final AttributeStatus status;
    private final String value;

    public AttributeValue(String value, AttributeStatus status){
        this.value = value;
        this.status = status;
    }

    public String getValue() {
        return value;
    }

    /**
     * Enum compareTo compares ordinals, so zero means the status is exactly HAS_ATTRIBUTE; a null
     * status throws NullPointerException.
     */
    public boolean hasAttribute() {
        return this.status.compareTo(AttributeStatus.HAS_ATTRIBUTE) == 0;
    }
}
