/*
 * Holds the data for one amount row: plain name and value strings beside preformatted title,
 * amount and detail spannables, with a key built from id and value.
 */
package com.dorvibex.netcash.data.transactions;

import android.text.Spannable;

import com.dorvibex.netcash.infrastructure.collections.Keyed;

public class AmountItem implements Keyed {

    private final Spannable titleSpannable;
    private final String id;
    private final String name;
    private final String value;
    private final Spannable amountSpannable;
    private final Spannable detailSpannable;

    public AmountItem(
            String id,
            String name,
            String value,
            String detail,
            Spannable titleSpannable,
            Spannable amountSpannable,
            Spannable detailSpannable,
            String logoId)
    {
        this.titleSpannable = titleSpannable;
        this.id = id;
        this.name = name;
        this.value = value;
        this.amountSpannable = amountSpannable;
        this.detailSpannable = detailSpannable;
    }

    public Spannable getTitleSpannable() {
        return titleSpannable;
    }

    public Spannable getAmountSpannable() {
        return amountSpannable;
    }

    public String getValue() {
        return value;
    }

    public Spannable getDetailSpannable() {
        return detailSpannable;
    }

    @Override
    public Object getKey() {
        // Concatenation gives id "A1" with value "10" the key "A110", so rows sharing an id but
        // differing in value get different keys; a null part becomes the text "null".
        return id + value;
    }

    public String getName() {
        return name;
    }
}
