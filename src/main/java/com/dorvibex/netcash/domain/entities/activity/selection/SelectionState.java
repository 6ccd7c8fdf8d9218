/*
 * Holds one selected NotificationItem and one selected SystemMessage. Both start as null and
 * change only through their setters.
 */
package com.dorvibex.netcash.domain.entities.activity.selection;

import com.dorvibex.netcash.domain.entities.activity.SystemMessage;
import com.dorvibex.netcash.features.alerts.model.NotificationItem;

public class SelectionState {
    private NotificationItem selectedAccount;
    private SystemMessage selectedTransaction;

    public SelectionState() {
        reset();
    }

    /**
     * This method is private and only the constructor calls it, so no public method clears both
     * selections at once; passing null to each setter does that.
     */
    private void reset() {
        this.selectedAccount = null;
        this.selectedTransaction = null;
    }

    public NotificationItem getSelectedAccount() {
        return this.selectedAccount;
    }

    public SystemMessage getSelectedTransaction() {
        return this.selectedTransaction;
    }

    public void setSelectedAccount(NotificationItem account) {
        this.selectedAccount = account;
    }

    public void setSelectedTransaction(SystemMessage transaction) {
        this.selectedTransaction = transaction;
    }
}
