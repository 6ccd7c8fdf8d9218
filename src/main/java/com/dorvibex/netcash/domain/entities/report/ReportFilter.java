/*
 * Holds the report list filter: a date range with epoch markers, an optional account group, the
 * applied report types in items, a pending type selection in selectedItems, and sort criteria
 * defaulting to DATE descending. The getters for the date bounds, the group and the pending
 * selection throw SilentException while these are unset. The selection methods let a caller build
 * a list from the applied types, keep it as a separate pending list, then apply it back into
 * items. Several methods are aliases of others, and reset rebuilds every field.
 */
package com.dorvibex.netcash.domain.entities.report;

import com.dorvibex.netcash.domain.entities.DateRange;
import com.dorvibex.netcash.domain.entities.message.SortCriteria;
import com.dorvibex.netcash.domain.entities.message.SortOrder;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.logging.SilentException;

import java.util.Date;

public class ReportFilter implements DateRange {
    private Date start, end;
    private ReportAccount group;
    private KeyedList<IdNamePair> items, selectedItems;
    /**
     * Public, and also returned by getSortCriteria. reset replaces it with a new object, so a
     * reference taken earlier keeps the old criteria.
     */
    public SortCriteria<SortOption> sortCriteria;

    public ReportFilter() {
        initialize();
    }

    private void initialize() {
        group = null;
        start = new Date(0);
        end = new Date(0);
        sortCriteria = new SortCriteria<>(SortOption.DATE, SortOrder.DESC);
        items = new KeyedList<>();
        selectedItems = null;
    }

    public SortCriteria<SortOption> getSortCriteria() {
        return sortCriteria;
    }

    public ReportAccount getGroup() throws SilentException {
        // A group whose id is empty counts as unset, the same as null.
        if (group == null || group.getId().isEmpty()){
            throw new SilentException();
        }
        return group;
    }

    public KeyedList<IdNamePair> getItems() {
        return items;
    }

    /**
     * Null until setPendingSelection or selectItems stores a list; clearSelectedItems, clearGroup
     * and reset set it back to null.
     */
    public KeyedList<IdNamePair> getSelectedItems() throws SilentException {
        if (selectedItems == null) {
            throw new SilentException();
        }
        return selectedItems;
    }

    /** The report types offered for the filter. */
    public KeyedList<IdNamePair> getReportTypes() {
        return items;
    }

    /** The selected account; throws SilentException when none is selected, like getGroup. */
    public ReportAccount getAccount() throws SilentException {
        return getGroup();
    }

    public void setSelectedAccount(ReportAccount value) {
        setGroup(value);
    }

    public void reset() {
        initialize();
    }

    public void clearSelectedItems() {
        selectedItems = null;
    }

    /** The name the report presenter uses for reset. */
    public void reset2() {
        reset();
    }

    /** The report types the filter applies, as getReportTypes. */
    public KeyedList<IdNamePair> getTypes() {
        return items;
    }

    /**
     * The type selection being edited: throws SilentException when none has been started, like
     * getSelectedItems.
     */
    public KeyedList<IdNamePair> getPendingSelection() throws SilentException {
        return getSelectedItems();
    }

    /** A new pending selection starts from the types that the filter applies now. */
    public KeyedList<IdNamePair> createPendingSelection() {
        // Builds a new KeyedList from the applied items; it is not stored until it is passed to
        // setPendingSelection or selectItems.
        return new KeyedList<>(items);
    }

    public KeyedList<IdNamePair> setPendingSelection(KeyedList<IdNamePair> selection) {
        // Stores the given list itself, unlike selectItems, which stores a new KeyedList built
        // from it.
        selectedItems = selection;
        return selection;
    }

    /** Makes the edited selection the filter's types. */
    public void applySelection(KeyedList<IdNamePair> selection) {
        // Replaces items with a new KeyedList built from the selection. selectedItems is left as
        // it was, so clearSelectedItems must be called to drop the pending list.
        items = new KeyedList<>(selection);
    }

    /** Drops the pending selection, as clearSelectedItems. */
    public void clearGroup() {
        // The group field is left unchanged.
        clearSelectedItems();
    }

    public enum SortOption {
        DATE, VERSION, REPORT_TYPE
    }


    @Override
    public Date getEnd() throws SilentException {
        if (end.getTime() == 0) {
            throw new SilentException();
        }
        return end;
    }

    @Override
    public Date getStart() throws SilentException {
        // The epoch counts as unset, so a start of new Date(0) cannot be used as a real bound.
        if (start.getTime() == 0) {
            throw new SilentException();
        }
        return start;
    }

    public void setGroup(ReportAccount value) {
        group = value;
    }

    public void setItems(KeyedList<IdNamePair> value) {
        // Stores a new KeyedList built from value rather than the value itself.
        items = new KeyedList<>(value);
    }

    public KeyedList<IdNamePair> selectItems(KeyedList<IdNamePair> value) {
        selectedItems = new KeyedList<>(value);
        return selectedItems;
    }

    @Override
    public void setEnd(Date value) {
        end = value;
    }

    @Override
    public void setStart(Date value) {
        start = value;
    }
}
