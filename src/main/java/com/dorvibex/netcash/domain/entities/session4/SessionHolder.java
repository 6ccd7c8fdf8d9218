/*
 * Holds the selections of one session: operation, product, loan status, filter, search query,
 * pending and current account details, a statement snapshot and a loaded flag. Screens write these
 * through setters and read them back through getters. The query and pending getters throw
 * SilentException when nothing is set, and the loan getters take their result from the selected
 * product when one is set. The constructor, reset and initialize_reset all run initialize, which
 * keeps product, filter and loan status, while clear also drops those.
 */
package com.dorvibex.netcash.domain.entities.session4;

import com.dorvibex.netcash.domain.entities.payment.TransferType;
import com.dorvibex.netcash.domain.entities.statement.AccountDetails;
import com.dorvibex.netcash.domain.entities.statement.StatementSnapshot;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.users.ValidationAction;
import com.dorvibex.netcash.logging.SilentException;

import javax.inject.Inject;

public class SessionHolder {
    /**
     * Neither initialize nor clear touches this field, so the operation survives every reset until
     * setOperation replaces it.
     */
    private TransferType operation;
    private TransactionBase.TransactionCategory loanStatus;
    private TransactionBase product;
    private AccountDetails pending;
    private AccountDetails current;
    private StatementSnapshot snapshot;
    private ValidationAction filter;
    private String query;
    private boolean loaded;

    @Inject
    public SessionHolder() {
        initialize();
    }

    private void initialize() {
        current = new AccountDetails();
        snapshot = new StatementSnapshot();
        pending = null;
        loaded = false;
        query = "";
    }

    public void clear() {
        current = new AccountDetails();
        snapshot = new StatementSnapshot();
        loaded = false;
        pending = null;
        product = null;
        filter = null;
        loanStatus = null;
        query = "";
    }

    // Throws when no query has been set.
    public String getQuery() throws SilentException {
        // An empty query counts as unset, which is the state that initialize, clear and clearQuery
        // leave behind.
        if (query.isEmpty()) throw new SilentException();
        else return query;
    }

    public StatementSnapshot getSnapshot() {
        return snapshot;
    }

    public TransferType getOperation() {
        return operation;
    }

    public ValidationAction getFilter() {
        return filter;
    }

    public TransactionBase getProduct() {
        return product;
    }

    // Falls back to the stored status when no product is selected.
    public TransactionBase.TransactionCategory getLoanStatus() {
        // Example: with a product of category X and a stored status Y, this returns X; after
        // clearProduct both are null, so it returns null.
        return (product == null) ? loanStatus : product.getCategory();
    }

    public TransactionBase.TransactionType getLoanType() {
        return (product == null) ? TransactionBase.TransactionType.UNKNOWN_TYPE :
                product.getTransactionType();
    }

    // Throws when no pending details have been set.
    public AccountDetails getPending() throws SilentException {
        if (pending == null) throw new SilentException();
        else return pending;
    }

    public AccountDetails getCurrent() {
        return current;
    }

    public void initialize_reset() {
        initialize();
    }

    /** The name the payment presenters use for initialize_reset. */
    public void reset() {
        initialize_reset();
    }

    public void clearQuery() {
        query = "";
    }

    public void clearPending() {
        pending = null;
    }

    public void clearProduct() {
        // Both must be cleared: if loanStatus were kept, getLoanStatus would fall back to it once
        // product is null.
        loanStatus = null;
        product = null;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setOperation(TransferType operation) {
        this.operation = operation;
    }

    public void setFilter(ValidationAction filter) {
        this.filter = filter;
    }

    public void setProduct(TransactionBase product) {
        this.product = product;
    }

    public void setLoanStatus(TransactionBase.TransactionCategory loanStatus) {
        this.loanStatus = loanStatus;
    }

    /**
     * Returns its argument, so a caller can store and use the details in one expression; passing
     * null makes getPending throw again.
     */
    public AccountDetails setPending(AccountDetails pending) {
        this.pending = pending;
        return pending;
    }


}
