/*
 * Keeps the state of a check list filter: two sort criteria, search and filter texts, a reference
 * string and a KeyedList of CheckPayment items. A fresh state starts with both sorts at DATE
 * descending, empty texts and an empty list. The copy constructor carries over the texts, the
 * reference and the items, placing the items into a new KeyedList. It resets both sorts to that
 * same default.
 */
package com.dorvibex.netcash.domain.entities.checks;

import com.dorvibex.netcash.domain.entities.message.SortCriteria;
import com.dorvibex.netcash.domain.entities.message.SortOrder;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;

public class CheckFilterState {

    private SortCriteria<FilterSortField> primarySort;
    private SortCriteria<FilterSortField> secondarySort;
    private String searchText;
    private String filterText;
    private KeyedList<CheckPayment> items;
    /**
     * It has no setter, so it stays empty unless copied from another state.
     */
    private String reference;

    public CheckFilterState() {
        initialize();
    }

    private void initialize() {
        primarySort = new SortCriteria<>(FilterSortField.DATE, SortOrder.DESC);
        secondarySort = new SortCriteria<>(FilterSortField.DATE, SortOrder.DESC);
        searchText = "";
        filterText = "";
        items = new KeyedList<>();
        reference = "";

    }

    public SortCriteria<FilterSortField> getPrimarySort() {
        return this.primarySort;
    }

    public String getSearchText() {
        return this.searchText;
    }

    public String getReference() {
        return this.reference;
    }

    public KeyedList<CheckPayment> getItems() {
        return this.items;
    }

    public SortCriteria<FilterSortField> getSecondarySort() {
        return this.secondarySort;
    }

    public String getFilterText() {
        return this.filterText;
    }

    public void setSearchText(String text) {
        this.searchText = text;
    }

    public void setFilterText(String text) {
        this.filterText = text;
    }

    /**
     * Sort criteria are not taken from initialState, so copying a state whose sort was changed
     * yields DATE descending again. initialState must be non-null.
     */
    public CheckFilterState(CheckFilterState initialState) {
        this.primarySort = new SortCriteria<>(FilterSortField.DATE, SortOrder.DESC);
        this.secondarySort = new SortCriteria<>(FilterSortField.DATE, SortOrder.DESC);
        this.searchText = initialState.getSearchText();
        this.filterText = initialState.getFilterText();
        this.items = new KeyedList<>(initialState.getItems());
        this.reference = initialState.getReference();
    }

    public enum FilterSortField {
        DATE,
        AMOUNT,
        STATUS,
        SERIALNUM
    }
}
