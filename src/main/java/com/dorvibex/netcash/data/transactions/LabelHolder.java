/*
 * Holds a single label string and exposes it through a getter.
 */
package com.dorvibex.netcash.data.transactions;

public class LabelHolder {
    private String label;

    public String getLabel()
    {
        return label;
    }
}
