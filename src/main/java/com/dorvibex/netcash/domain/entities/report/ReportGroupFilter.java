/*
 * Holds a grouped report filter: a date range with epoch markers, a group name that also serves as
 * the account id, a list of string values that also serve as the report types, and sort criteria
 * defaulting to DATE ascending. The getters for the dates and the values throw SilentException
 * while these are unset. reset restores all defaults.
 */
package com.dorvibex.netcash.domain.entities.report;

import com.dorvibex.netcash.domain.entities.DateRange;
import com.dorvibex.netcash.domain.entities.message.SortCriteria;
import com.dorvibex.netcash.domain.entities.message.SortOrder;
import com.dorvibex.netcash.logging.SilentException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReportGroupFilter implements DateRange {
    private Date start, end;
    private String groupName;
    private List<String> values;
    /**
     * Public, and also returned by getSortCriteria; reset swaps in a new object, so earlier
     * references keep the old one.
     */
    public SortCriteria<GroupCriteria> sortCriteria;

    public ReportGroupFilter() {
        initialize();
    }

    private void initialize() {
        groupName = null;
        values = new ArrayList<>();
        start = new Date(0);
        end = new Date(0);
        sortCriteria = new SortCriteria<>(GroupCriteria.DATE, SortOrder.ASC);

    }

    public SortCriteria<GroupCriteria> getSortCriteria() {
        return sortCriteria;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<String> getValues() throws SilentException {
        // An empty list counts as unset, so right after construction or reset, when values is a
        // new empty list, this throws.
        if (values == null || values.size() == 0) {
            throw new SilentException();
        }
        return values;
    }

    /** The account id the legacy report filters by is the group name. */
    public String getAccountId() {
        return groupName;
    }

    /**
     * Writes the same field as setGroupName, so the two setters overwrite each other.
     */
    public void setAccountId(String value) {
        setGroupName(value);
    }

    /** The report types are the values; the same check as getValues applies. */
    public List<String> getTypes() throws SilentException {
        return getValues();
    }

    public void reset() {
        initialize();
    }


    public enum GroupCriteria {
        DATE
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
        if (start.getTime() == 0) {
            throw new SilentException();
        }
        return start;
    }

    public void setGroupName(String value) {
        groupName = value;
    }

    public void setValues(List<String> values) {
        // Stores the given list itself, so later changes to that list show through getValues and
        // getTypes.
        this.values = values;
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
