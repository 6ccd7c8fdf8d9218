/*
 * Mutable sort and filter settings for an activity list: a SortCriteria over the nested SortField
 * keys plus a free-text filter string.
 */
package com.dorvibex.netcash.domain.entities.activity;

import com.dorvibex.netcash.domain.entities.message.SortCriteria;
import com.dorvibex.netcash.domain.entities.message.SortOrder;

public class SortSpec {
    /**
     * Starts sorted by DATE in DESC order. The field is public, so callers can replace it directly
     * as well as reach it through getSorting.
     */
    public SortCriteria<SortField> sorting = new SortCriteria<>(SortField.DATE, SortOrder.DESC);
    /**
     * Starts as the empty string rather than null.
     */
    public String filter = "";

    public enum SortField {
        DATE,
        SERVICE,
        SERVICE_DESCRIPTION;
    }

    public SortCriteria<SortField> getSorting() {
        return this.sorting;
    }

    public String getFilter() {
        return this.filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
}
