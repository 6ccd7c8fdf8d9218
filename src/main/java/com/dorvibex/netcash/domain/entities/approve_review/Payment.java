/*
 * Immutable payment record that implements Keyed so it can be looked up by its id. The constructor
 * stores six strings, and getKey returns the same id as getId.
 */
package com.dorvibex.netcash.domain.entities.approve_review;

import com.dorvibex.netcash.infrastructure.collections.Keyed;

public class Payment implements Keyed {
    private final String id;
    private final String entryMethod;
    private final String functionCode;
    /**
     * Kept as a String and handed back as given; nothing here parses it.
     */
    private final String updateCount;
    private final String productCode;
    private final String typeCode;

    public Payment(String id, String entryMethod, String functionCode, String updateCount,
            String productCode, String typeCode) {
        this.id = id;
        this.entryMethod = entryMethod;
        this.functionCode = functionCode;
        this.updateCount = updateCount;
        this.productCode = productCode;
        this.typeCode = typeCode;
    }

    public String getEntryMethod() {
        return this.entryMethod;
    }

    public String getFunctionCode() {
        return this.functionCode;
    }

    public String getId() {
        return this.id;
    }

    public String getProductCode() {
        return this.productCode;
    }

    public String getTypeCode() {
        return this.typeCode;
    }

    public String getUpdateCount() {
        return this.updateCount;
    }

    @Override
    public Object getKey() {
        return this.id;
    }
}
