package com.dorvibex.netcash.data.transactions;

import com.dorvibex.netcash.keyvalue.StringPair;

/**
 * Label and value of one detail row. The label is read under the names key, title and label. A
 * copyable row lets the user copy its value.
 */
public class DescriptorItem extends StringPair {

    private final boolean copyable;

    public DescriptorItem(String label, String value) {
        this(label, value, false);
    }

    public DescriptorItem(String label, String value, boolean copyable) {
        super(label, value);
        this.copyable = copyable;
    }

    public String getKey() {
        return getFirst();
    }

    public String getTitle() {
        return getFirst();
    }

    public String getLabel() {
        return getFirst();
    }

    public String getValue() {
        return getSecond();
    }

    public boolean isCopyable() {
        return copyable;
    }
}
