/*
 * Carries a failed confirmation result: an int message value and the AuthMethod items that came
 * back with it, alongside the posting task.
 */
package com.dorvibex.netcash.otp.events;

import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.domain.entities.AuthMethod;

public class ConfirmationErrorEvent extends TaskEvent {
    private final KeyedList<AuthMethod> items;
    /**
     * OtpRequestTask fills this with a string resource id, not a raw server code.
     */
    private final int errorCode;

    public ConfirmationErrorEvent(Task action, int errorCode, KeyedList<AuthMethod> items) {
        super(action);
        this.errorCode = errorCode;
        this.items = items;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public KeyedList<AuthMethod> getItems() {
        return items;
    }
}
