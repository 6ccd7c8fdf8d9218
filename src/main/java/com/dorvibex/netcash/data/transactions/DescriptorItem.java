package com.dorvibex.netcash.data.transactions;

import com.dorvibex.netcash.keyvalue.StringPair;

/**
 * Label and value of one detail row. The label is read under the names key, title and label.
 */
public class DescriptorItem extends StringPair {

    public DescriptorItem(String label, String value) {
        super(label, value);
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
}
