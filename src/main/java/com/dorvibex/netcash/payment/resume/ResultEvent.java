package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.accounts.AccountIndex;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Task event that carries an AccountIndex of Beneficiary entries with its source task. The index
 * reference is final and returned unchanged by getResult, so every listener reads the same object
 * the producer built.
 */
public class ResultEvent extends TaskEvent {

    private final AccountIndex<Beneficiary> result;

    public ResultEvent(Task source, AccountIndex<Beneficiary> result) {
        super(source);
        this.result = result;
    }

    public AccountIndex<Beneficiary> getResult() {
        return result;
    }

}
