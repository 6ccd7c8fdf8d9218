package com.dorvibex.netcash.model.resume;

import java.io.Serializable;

/**
 * A label and value row of a summary or detail screen.
 */
public class AccountDetailRow implements Serializable {
    private String label;
    private String value;

    public AccountDetailRow(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getKey() {
        return label;
    }

    public String getHint() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
