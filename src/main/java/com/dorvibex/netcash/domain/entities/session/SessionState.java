package com.dorvibex.netcash.domain.entities.session;

import com.dorvibex.netcash.domain.entities.model.Profile;
import com.dorvibex.netcash.domain.entities.model.SessionStatus;
import com.dorvibex.netcash.domain.entities.model.ContractInfo;
import com.dorvibex.netcash.domain.entities.model.SessionRecord;
import com.dorvibex.netcash.domain.entities.model.Item;
import com.dorvibex.netcash.domain.entities.model.Draft;
import com.dorvibex.netcash.domain.entities.model.Wizard;
import com.dorvibex.netcash.domain.entities.model.Entry;
import com.dorvibex.netcash.domain.entities.model.Progress;
import com.dorvibex.netcash.domain.entities.model.Summary;
import com.dorvibex.netcash.domain.entities.model.Details;
import com.dorvibex.netcash.domain.entities.records.AccountDetails;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.reports.presenter.PositivePayView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One shared instance holds the session state. reset() returns every field to its starting value
 * in place, so holders of this object keep seeing current data.
 */
@Singleton
public class SessionState {
    private List<AccountDetails> accounts;

    private Wizard wizard;
    private Progress progress;
    private Draft draft;
    private Draft selectedItem;
    private List<Entry> entries;
    private boolean confirmed;
    private Details details;
    private ContractInfo contracts;
    private SessionRecord record;
    private SessionRecord currentRecord;
    private List<Item> items;
    private List<Item> pendingItems;
    private SessionStatus status;
    private Summary summary;
    private Profile profile;

    @Inject
    public SessionState() {
        initialize();
    }

    /**
     * Shared by the constructor and reset(), so a field initialised here is also cleared on reset.
     * pendingItems is not assigned here, so it stays null until setPendingItems and keeps its
     * value across reset().
     */
    private void initialize() {
        status = SessionStatus.UNKNOWN;

        PositivePayView.PositivePayTab authOption = PositivePayView.PositivePayTab.UNKNOWN;
        profile = new Profile();
        draft = new Draft();
        // selectedItem and currentRecord start as null, so their getters throw SilentException
        // until something is assigned.
        selectedItem = null;
        new ArrayList<>();
        new ArrayList<>();
        this.items = new ArrayList<>();

        details = new Details();
        record = new SessionRecord();
        currentRecord = null;
        contracts = new ContractInfo();
        summary = new Summary();
        wizard = new Wizard();
        entries = new ArrayList<>();
        progress = new Progress();

        confirmed = false;
        accounts = new ArrayList<>();
    }

    public void setPendingItems(List<Item> pendingItems) {
        this.pendingItems = pendingItems;
    }

    public void setAccounts(List<AccountDetails> accounts) {
        this.accounts = accounts;
    }

    public void setEntries(List<Entry> entries) {
        this.entries = entries;
    }

    /**
     * Returns its argument so the call can be used inline. Passing null makes getCurrentRecord
     * throw again.
     */
    public SessionRecord assignCurrentRecord(SessionRecord assignedCurrentRecord) {
        this.currentRecord = assignedCurrentRecord;

        return assignedCurrentRecord;
    }

    /**
     * Stores and returns a new Draft built from the argument, not the argument itself.
     */
    public Draft replaceSelectedItem(Draft selected) {
        this.selectedItem = new Draft(selected);

        return selectedItem;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setStatus(SessionStatus status) {
        this.status = status;
    }

    public Details getDetails() {
        return details;
    }

    public ContractInfo getContracts() {
        return contracts;
    }

    public SessionRecord getRecord() {
        return record;
    }

    public Draft getDraft() {
        return draft;
    }

    public Wizard getWizard() {
        return wizard;
    }

    /**
     * Returns the stored list itself. setAccounts, setEntries and setItems keep the caller's list
     * as passed.
     */
    public List<AccountDetails> getAccounts() {
        return accounts;
    }

    public Progress getProgress() {
        return progress;
    }

    public Summary getSummary() {
        return summary;
    }

    public Profile getProfile() {
        return profile;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    /**
     * Throws SilentException instead of returning null when no record has been assigned.
     */
    public SessionRecord getCurrentRecord() throws SilentException {
        if (this.currentRecord == null) {
            throw new SilentException();
        }

        return currentRecord;
    }

    /**
     * Throws while null, which holds after initialize, resetDraftAndSelection and
     * clearSelectedItem.
     */
    public Draft getSelectedItem() throws SilentException {
        if (selectedItem == null) {
            throw new SilentException();
        }

        return selectedItem;
    }

    public List<Item> getItems() {
        return items;
    }

    public SessionStatus getStatus() {
        return this.status;
    }

    public void reset() {
        initialize();
    }

    public void resetDraft() {
        this.draft = new Draft();
    }

    public void resetDraftAndSelection() {
        this.draft = new Draft();
        this.selectedItem = null;
    }

    public void resetProgress() {
        this.progress = new Progress();
    }

    public void clearSelectedItem() {
        this.selectedItem  = null;
    }

    /**
     * Unlike resetDraft and resetProgress, this resets the existing Wizard in place, so earlier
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

    public void setRecord(SessionRecord record) {
        this.record = record;
    }

    /**
     * Stores a new Draft built from the argument, so getDraft() does not return the caller's
     * object.
     */
    public void setDraft(Draft draft) {
        this.draft = new Draft(draft);
    }
}
