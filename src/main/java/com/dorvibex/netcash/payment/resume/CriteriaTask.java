package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.accounts.AccountFilter;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * A task whose results are filtered by criteria.
 *
 */
public interface CriteriaTask extends Task {
  /**
   * Sets the filter criteria that must be matched
   * by the records returned by this task.
   *
   * @param criteria The filter criteria.
   * @return This task object for chaining calls.
   */
  CriteriaTask withCriteria(AccountFilter criteria);
}
