package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.accounts.AccountFilter;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * A task that loads the transfer debit accounts matching a filter, excluding the beneficiary
 * account given by withMemo. It is the account search's ReversalNoteBuilder.
 */
public interface BeneficiaryAccountRequest extends ReversalNoteBuilder {

    BeneficiaryAccountRequest withAccount(AccountFilter searchCriteria);

    BeneficiaryAccountRequest withMemo(String memo);
}
