/*
 * Task configured before running through chainable setters for an account filter and a name, each
 * returning the DetailsSetter type.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.accounts.AccountFilter;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface DetailsSetter extends Task {

    DetailsSetter withDetails(AccountFilter details);
    DetailsSetter withName(String alias);
}
