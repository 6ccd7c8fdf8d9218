/*
 * Holds the mutable state of a report request while screens build it: the chosen account and bank,
 * the listed and selected checks, the date range, a reference range, notes and the sort. init sets
 * the defaults, and reset, clear and clearEntries all rerun it. clearSelection drops only the
 * checks, the bank list and the reviewed flag, keeping the account, dates and references. Several
 * methods are second names for the same fields: getItems and getEntries read checks, and
 * getPendingItems and getPendingEntries read selectedChecks.
 */
package com.dorvibex.netcash.domain.entities.report;

import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.domain.entities.records.Entity;
import com.dorvibex.netcash.domain.entities.message.SortCriteria;
import com.dorvibex.netcash.domain.entities.message.SortOrder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReportRequest
{
    /**
     * Sort keys for report lists; init starts with REPORT_DATE descending.
     */
    public enum ReportRequestSortKey {REPORT_DATE, REPORT_TYPE, REPORT_AMOUNT}

    private ReportAccount account;
    private List<ReportAccount> accounts;
    private Entity bank;
    private List<Entity> banks;
    private String number;
    private String reference;
    private Date startDate;
    private Date endDate;
    private String description;
    private boolean reviewed;
    /**
     * checks and selectedChecks both start null and return to null on clearSelection, so callers
     * must handle null.
     */
    private List<Contract> checks;
    private List<Contract> selectedChecks;
    private boolean includeAll;
    /**
     * init never touches notes, so it keeps its value across reset, clear and clearEntries and is
     * null until set.
     */
    private List<Note> notes;
    /**
     * This field is public and is also what getSort returns. Each reset puts a new criteria object
     * here, so a reference taken earlier stops tracking it.
     */
    public SortCriteria<ReportRequestSortKey> sort;

    public ReportRequest()
    {
        init();
    }

    private void init()
    {
        account = null;
        // accounts starts as an empty list, while banks starts null.
        accounts = new ArrayList<>();
        banks = null;
        selectedChecks = null;
        checks = null;
        bank = null;
        // number starts as a zero-filled string rather than null.
        number = "000000000000000";
        startDate = null;
        endDate = null;
        reference = null;
        description = null;
        sort = new SortCriteria<>(ReportRequestSortKey.REPORT_DATE, SortOrder.DESC);
        // All entries are included and nothing is reviewed until a screen says otherwise.
        includeAll = true;
        reviewed = false;
    }

    public List<Entity> getBanks()
    {
        return banks;
    }

    public List<Note> getNotes()
    {
        return notes;
    }

    public SortCriteria<ReportRequestSortKey> getSort()
    {
        return sort;
    }

    public String getDescription()
    {
        return description;
    }

    public Date getEndDate()
    {
        return endDate;
    }

    public Date getStartDate()
    {
        return startDate;
    }

    public List<Contract> getChecks()
    {
        return checks;
    }

    public List<Contract> getSelectedChecks()
    {
        return selectedChecks;
    }

    public String getNumber()
    {
        return number;
    }

    public ReportAccount getAccount()
    {
        return account;
    }

    public List<ReportAccount> getAccounts()
    {
        return accounts;
    }

    public Entity getBank()
    {
        return bank;
    }

    public String getReference()
    {
        return reference;
    }

    /**
     * Keeps account, accounts, bank, dates, number, references, notes, includeAll and the sort.
     */
    public void clearSelection()
    {
        selectedChecks = null;
        checks = null;
        reviewed = false;
        banks = null;
    }

    public boolean isReviewed()
    {
        return reviewed;
    }

    public boolean isIncludeAll()
    {
        return includeAll;
    }

    public void setBanks(List<Entity> banks)
    {
        this.banks = banks;
    }

    public void setAccount(ReportAccount account)
    {
        this.account = account;
    }

    public void setAccounts(List<ReportAccount> accounts)
    {
        this.accounts = accounts;
    }

    public void setBank(Entity bank)
    {
        this.bank = bank;
    }

    public void setNotes(List<Note> notes)
    {
        this.notes = notes;
    }

    public void setReviewed(boolean reviewed)
    {
        this.reviewed = reviewed;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setEndDate(Date endDate)
    {
        this.endDate = endDate;
    }

    public void setIncludeAll(boolean includeAll)
    {
        this.includeAll = includeAll;
    }

    public void setReference(String reference)
    {
        this.reference = reference;
    }

    public void setStartDate(Date startDate)
    {
        this.startDate = startDate;
    }

    public void setChecks(List<Contract> checks)
    {
        this.checks = checks;
    }

    public void setSelectedChecks(List<Contract> selectedChecks)
    {
        this.selectedChecks = selectedChecks;
    }

    public void setNumber(String number)
    {
        this.number = number;
    }

    // The positive pay and filter screens reach the same state under these names.

    public void reset()
    {
        init();
    }

    /**
     * Same field as getAccount and setAccount.
     */
    public ReportAccount getSelectedAccount()
    {
        return account;
    }

    public void setSelectedAccount(ReportAccount account)
    {
        this.account = account;
    }

    /** The checks that the report lists. */
    public List<Contract> getItems()
    {
        return checks;
    }

    public void setItems(List<Contract> items)
    {
        this.checks = items;
    }

    /** The checks selected for a decision, still to be sent. */
    public List<Contract> getPendingItems()
    {
        return selectedChecks;
    }

    public void setPendingItems(List<Contract> items)
    {
        this.selectedChecks = items;
    }

    public List<Contract> getEntries()
    {
        return checks;
    }

    public List<Contract> getPendingEntries()
    {
        return selectedChecks;
    }

    public void clearEntries()
    {
        // Same as reset and clear: every field but notes goes back to its default.
        reset();
    }

    public void clear()
    {
        reset();
    }

    /**
     * Writes the notes list, the same one setNotes sets and getNotes returns.
     */
    public void setCheckList(List<Note> notes)
    {
        this.notes = notes;
    }

    /** The lower bound of the reference range (the description). */
    public String getFormatError()
    {
        return description;
    }

    /**
     * Writes description, which getDescription and getFormatError read back.
     */
    public void setTitle(String referenceFrom)
    {
        this.description = referenceFrom;
    }

    /** The upper bound of the reference range (the reference). */
    public String getMessage()
    {
        return reference;
    }

    /**
     * Writes reference, which getReference and getMessage read back.
     */
    public void setMessage(String referenceTo)
    {
        this.reference = referenceTo;
    }
}
