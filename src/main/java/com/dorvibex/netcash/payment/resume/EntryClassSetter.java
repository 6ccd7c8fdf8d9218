/*
 * Task that receives an AccountFilter through setEntity, which returns an EntryClassSetter for
 * chaining.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.accounts.AccountFilter;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface EntryClassSetter extends Task {
  EntryClassSetter setEntity(AccountFilter filter);

}
