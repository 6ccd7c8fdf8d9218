package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.payment.Text;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * The {@linkplain AccountFilterTask} represents a customization of the basic task contract whose
 * results can be filtered by a text string and restricted to a transaction category.
 **/

public interface AccountFilterTask extends Task {

    /**
     * Returns this task for chaining; the text narrows the results.
     */
    AccountFilterTask setFilter(Text text);
    /**
     * Restricts results to one transaction category; returns this task for chaining.
     */
    AccountFilterTask setAccountType(TransactionBase.TransactionCategory accountType);
}
