package com.dorvibex.netcash.accounts;

import com.dorvibex.netcash.domain.entities.message.MessageFilter;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * Task that loads sent messages. A filter must be set before running, because sorting reads it.
 */
public interface GetSentMessagesInteractor extends Task {

  /**
   * Set the filter to sort the messages.
   * @param filter query filter
   */
  GetSentMessagesInteractor setFilter(MessageFilter filter);

  /**
   * Set the filter then force the repository to reload messages.
   * @param queryFilter query filter
   */
  GetSentMessagesInteractor setFilterAndReload(MessageFilter queryFilter);

  /**
   * Set whether the repository pagers are kept instead of reset when running.
   *
   * @param forceRefresh keep the current pagers
   */
  GetSentMessagesInteractor setForceRefresh(boolean forceRefresh);

}
