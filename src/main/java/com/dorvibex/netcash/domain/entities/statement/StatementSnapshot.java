/*
 * Records a statement view: a timestamp, the beneficiary account, all transaction entries, the
 * pending ones, the line currently chosen and an active flag, each with a getter and a setter.
 * clear returns the timestamp, pending list, current line and flag to their defaults.
 */
package com.dorvibex.netcash.domain.entities.statement;

import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.domain.entities.transaction.TransactionLine;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StatementSnapshot {
    private Date timestamp;
    private Beneficiary account;
    /**
     * Neither the constructor nor reset assigns this field, so getEntries returns null until
     * setEntries is called, just as getAccount does until setAccount.
     */
    private List<TransactionLine> entries;
    private List<TransactionLine> pending;
    private TransactionLine current;
    private boolean active;

    public StatementSnapshot() {
        reset();
    }

    // Account and entries are left untouched on reset.
    private void reset() {
        timestamp = new Date(0);
        // A new list each reset, so a list taken from getPending before clear keeps its lines.
        pending = new ArrayList<>();
        current = null;
        active = false;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public Beneficiary getAccount() {
        return account;
    }

    public TransactionLine getCurrent() {
        return current;
    }

    public List<TransactionLine> getPending() {
        return pending;
    }

    public List<TransactionLine> getEntries() {
        return entries;
    }

    public void clear() {
        reset();
    }

    public boolean isActive() {
        return active;
    }

    public void setTimestamp(final Date timestamp) {
        this.timestamp = timestamp;
    }

    public void setAccount(final Beneficiary account) {
        this.account = account;
    }

    public void setCurrent(final TransactionLine current) {
        this.current = current;
    }

    public void setPending(final List<TransactionLine> pending) {
        this.pending = pending;
    }

    public void setEntries(final List<TransactionLine> entries) {
        this.entries = entries;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }
}
