/*
 * Mutable pair of a sort field, taken from any enum type, and a sort order. getCriteria and
 * getField return the same criterion as getCriterion, and getSortOrder returns the same order as
 * getOrder, so either name may be used.
 */
package com.dorvibex.netcash.domain.entities.message;

public class SortCriteria<T extends Enum> {

    private T criterion;
    private SortOrder order;

    public SortCriteria(T criterion, SortOrder order) {
        this.criterion = criterion;
        this.order = order;
    }

    public SortOrder getOrder() {
        return order;
    }

    public T getCriterion() {
        return criterion;
    }

    /** Other screens name the criterion its criteria or field, and the order its sort order. */
    public T getCriteria() {
        return criterion;
    }

    public T getField() {
        return criterion;
    }

    public SortOrder getSortOrder() {
        return order;
    }

    public void setOrder(SortOrder order) {
        this.order = order;
    }

    public void setCriterion(T criterion) {
        this.criterion = criterion;
    }
}
