/*
 * Holds the sort criteria for name sorting. initialize sets it to NAME in DESC order, and the
 * constructor is its only caller, so no method resets it later.
 */
package com.dorvibex.netcash.domain.entities.payment;

import com.dorvibex.netcash.domain.entities.message.SortCriteria;
import com.dorvibex.netcash.domain.entities.message.SortOrder;

public class SortOptions {
    private SortCriteria<SortKey> sort;

    public enum SortKey {
        NAME
    }

    public SortOptions() {
        initialize();
    }

    private void initialize() {
        this.sort = new SortCriteria<>(SortKey.NAME, SortOrder.DESC);
    }

    public SortCriteria<SortKey> getSort() {
        return this.sort;
    }
}
