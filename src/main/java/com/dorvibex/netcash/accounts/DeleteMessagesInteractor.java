package com.dorvibex.netcash.accounts;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

import java.util.List;

/**
 * Task that deletes messages by id. Ids must be set before it runs.
 */
public interface DeleteMessagesInteractor extends Task {

  /**
   * Set which message id to delete.
   *
   * @param messageId id
   */
  DeleteMessagesInteractor setMessageId(int messageId);

  /**
   * Set the ids to delete.
   *
   * @param ids list of ids
   * @return task
   */
  DeleteMessagesInteractor setMessageIds(List<Integer> ids);

}
