/*
 * Holds one summary row: id, name, description and active flag, with preformatted summary and
 * detail spannables, keyed by its id.
 */
package com.dorvibex.netcash.data.transactions;

import android.text.Spannable;

import com.dorvibex.netcash.infrastructure.collections.Keyed;

public class SummaryItem implements Keyed {

    private final Spannable summary;
    private final String id;
    private final String name;
    private final String description;
    private final Spannable detail;
    private final boolean active;

    /**
     * Argument order differs from field order: the flag comes before the two spannables, with
     * summary first and detail second.
     */
    public SummaryItem(
        String id,
        String name,
        String description,
        String logoId,
        boolean active,
        Spannable summary,
        Spannable detail)
    {
        this.summary = summary;
        this.id = id;
        this.name = name;
        this.description = description;
        this.detail = detail;
        this.active = active;
    }

    public Spannable getSummary() {
        return summary;
    }

    public Spannable getDetail() {
        return detail;
    }

    public String getDescription() {
        return description;
    }

    public boolean isActive() {
        return active;
    }

    public String getId() {
        return id;
    }

    @Override
    public Object getKey() {
        // Returns the same id as getId, so rows with equal ids count as the same item.
        return id;
    }

    public String getName() {
        return name;
    }
}
