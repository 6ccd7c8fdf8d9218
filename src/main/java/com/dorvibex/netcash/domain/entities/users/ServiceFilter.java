/*
 * Filter state for a services list: a sort criterion fixed to SERVICE descending, plus free search
 * text that starts empty.
 */
package com.dorvibex.netcash.domain.entities.users;

import com.dorvibex.netcash.domain.entities.message.SortCriteria;
import com.dorvibex.netcash.domain.entities.message.SortOrder;

public class ServiceFilter {

    public enum FilterCriterion {
        SERVICE
    }

    private SortCriteria<FilterCriterion> criteria;
    private String text;

    public ServiceFilter() {
        initialize();
    }

    /**
     * SERVICE is the only FilterCriterion, so descending SERVICE is the only starting sort.
     */
    private void initialize() {
        criteria = new SortCriteria<>(FilterCriterion.SERVICE, SortOrder.DESC);
        text = "";
    }

    public SortCriteria<FilterCriterion> getCriteria() {
        return criteria;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Copies only the text; the criteria are rebuilt as SERVICE descending whatever the source
     * holds.
     */
    public ServiceFilter(ServiceFilter value) {
        criteria = new SortCriteria<>(FilterCriterion.SERVICE, SortOrder.DESC);
        this.text = value.getText();
    }
}
