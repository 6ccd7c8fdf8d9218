package com.dorvibex.netcash.domain.entities.activity.selection;

import com.dorvibex.netcash.domain.entities.activity.Message2;
import com.dorvibex.netcash.features.alerts.model.NotificationItem;

/**
 * Both selections start as null. reset() is private, so only the constructor clears them; callers
 * unselect by passing null.
 */
public class SelectionState {
    private NotificationItem selectedAccount;
    private Message2 selectedTransaction;

    public SelectionState() {
        reset();
    }

    private void reset() {
        this.selectedAccount = null;
        this.selectedTransaction = null;
    }

    public NotificationItem getSelectedAccount() {
        return this.selectedAccount;
    }

    public Message2 getSelectedTransaction() {
        return this.selectedTransaction;
    }

    public void setSelectedAccount(NotificationItem account) {
        this.selectedAccount = account;
    }

    public void setSelectedTransaction(Message2 transaction) {
        this.selectedTransaction = transaction;
    }
}
