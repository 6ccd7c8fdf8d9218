/*
 * Session-wide store, one instance per injector, holding the report filters and sorter, the
 * deposit draft and selection, the parties, accounts, deposits and product status that screens
 * share. initialize sets the defaults and runs both at construction and on reset, so reset swaps
 * in new objects rather than clearing the old ones. getCurrentRecord and getSelectedItem throw
 * SilentException while their field is null, so callers must assign or replace these first, or
 * catch the exception.
 */
package com.dorvibex.netcash.domain.entities.session;

import com.dorvibex.netcash.domain.entities.report.DateAmountRange;
import com.dorvibex.netcash.domain.entities.report.ProductType;
import com.dorvibex.netcash.domain.entities.report.ReportGroupFilter;
import com.dorvibex.netcash.domain.entities.report.StatementFilter;
import com.dorvibex.netcash.domain.entities.report.Deposit;
import com.dorvibex.netcash.domain.entities.report.DepositFilter;
import com.dorvibex.netcash.domain.entities.report.EntrySorter;
import com.dorvibex.netcash.domain.entities.report.Party;
import com.dorvibex.netcash.domain.entities.report.ReportRequest;
import com.dorvibex.netcash.domain.entities.report.ReportSortFilter;
import com.dorvibex.netcash.domain.entities.report.ReportFilter;
import com.dorvibex.netcash.domain.entities.records.AccountDetails;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.reports.presenter.PositivePayView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SessionState {
    private List<AccountDetails> accounts;

    private EntrySorter wizard;
    private ReportRequest progress;
    private DepositFilter draft;
    private DepositFilter selectedItem;
    private List<Party> entries;
    private boolean confirmed;
    private ReportFilter details;
    private ReportGroupFilter contracts;
    private StatementFilter record;
    private StatementFilter currentRecord;
    private List<Deposit> items;
    private List<Deposit> pendingItems;
    private ProductType status;
    private ReportSortFilter summary;
    private DateAmountRange profile;

    @Inject
    public SessionState() {
        initialize();
    }

    private void initialize() {
        // status starts as UNKNOWN rather than null, so getStatus returns null only after
        // setStatus(null).
        status = ProductType.UNKNOWN;

        PositivePayView.PositivePayTab authOption = PositivePayView.PositivePayTab.UNKNOWN;
        profile = new DateAmountRange();
        draft = new DepositFilter();
        // Starts null, so getSelectedItem throws SilentException until replaceSelectedItem stores
        // a value.
        selectedItem = null;
        new ArrayList<>();
        new ArrayList<>();
        this.items = new ArrayList<>();

        details = new ReportFilter();
        record = new StatementFilter();
        // Starts null, so getCurrentRecord throws SilentException until assignCurrentRecord stores
        // a non-null filter.
        currentRecord = null;
        contracts = new ReportGroupFilter();
        summary = new ReportSortFilter();
        wizard = new EntrySorter();
        entries = new ArrayList<>();
        progress = new ReportRequest();

        // Back to false both after construction and after every reset.
        confirmed = false;
        accounts = new ArrayList<>();
    }

    public void setPendingItems(List<Deposit> pendingItems) {
        this.pendingItems = pendingItems;
    }

    /**
     * Stores the caller's list itself, as setEntries and setItems do, so later changes the caller
     * makes to that list show through getAccounts.
     */
    public void setAccounts(List<AccountDetails> accounts) {
        this.accounts = accounts;
    }

    public void setEntries(List<Party> entries) {
        this.entries = entries;
    }

    /**
     * Returns its argument so a caller can store and use the filter in one expression; passing
     * null makes getCurrentRecord throw again.
     */
    public StatementFilter assignCurrentRecord(StatementFilter assignedCurrentRecord) {
        this.currentRecord = assignedCurrentRecord;

        return assignedCurrentRecord;
    }

    /**
     * Stores and returns a new DepositFilter built from the argument, not the argument itself.
     */
    public DepositFilter replaceSelectedItem(DepositFilter selected) {
        this.selectedItem = new DepositFilter(selected);

        return selectedItem;
    }

    public void setItems(List<Deposit> items) {
        this.items = items;
    }

    public void setStatus(ProductType status) {
        this.status = status;
    }

    public ReportFilter getDetails() {
        return details;
    }

    public ReportGroupFilter getContracts() {
        return contracts;
    }

    public StatementFilter getRecord() {
        return record;
    }

    public DepositFilter getDraft() {
        return draft;
    }

    public EntrySorter getWizard() {
        return wizard;
    }

    public List<AccountDetails> getAccounts() {
        return accounts;
    }

    public ReportRequest getProgress() {
        return progress;
    }

    public ReportSortFilter getSummary() {
        return summary;
    }

    public DateAmountRange getProfile() {
        return profile;
    }

    public List<Party> getEntries() {
        return entries;
    }

    /**
     * Throws instead of returning null, so reading this before assignCurrentRecord fails with
     * SilentException.
     */
    public StatementFilter getCurrentRecord() throws SilentException {
        if (this.currentRecord == null) {
            throw new SilentException();
        }

        return currentRecord;
    }

    public DepositFilter getSelectedItem() throws SilentException {
        if (selectedItem == null) {
            throw new SilentException();
        }

        return selectedItem;
    }

    public List<Deposit> getItems() {
        return items;
    }

    public ProductType getStatus() {
        return this.status;
    }

    public void reset() {
        // Creates new objects instead of clearing the old ones, so references handed out before
        // reset keep their old contents; pendingItems is not touched by initialize and keeps its
        // value.
        initialize();
    }

    public void resetDraft() {
        // A reference obtained from getDraft before this call still points at the old filter and
        // its values.
        this.draft = new DepositFilter();
    }

    /**
     * Leaves getSelectedItem throwing SilentException until a new selection is stored.
     */
    public void resetDraftAndSelection() {
        this.draft = new DepositFilter();
        this.selectedItem = null;
    }

    public void resetProgress() {
        this.progress = new ReportRequest();
    }

    public void clearSelectedItem() {
        this.selectedItem  = null;
    }

    /**
     * Unlike resetDraft and resetProgress, this resets the existing EntrySorter in place, so earlier
     * getWizard() results see the change.
     */
    public void resetWizard() {
        this.wizard.reset();
    }

    public boolean isConfirmed() {
        return this.confirmed;
    }

    public void setAuthOption(PositivePayView.PositivePayTab authOption) {}

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    /**
     * Unlike setDraft, stores the caller's object itself, so later changes by the caller show
     * through getRecord; reset replaces it with a new StatementFilter.
     */
    public void setRecord(StatementFilter record) {
        this.record = record;
    }

    /**
     * Stores a new DepositFilter built from the argument, so getDraft() does not return the caller's
     * object.
     */
    public void setDraft(DepositFilter draft) {
        this.draft = new DepositFilter(draft);
    }
}
