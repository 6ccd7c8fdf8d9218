package com.dorvibex.netcash.accounts;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * Task that loads one attachment of a message. The location must be set before running.
 */
public interface GetMessageAttachmentInteractor extends Task {
  /**
   * Set which attachment to load.
   *
   * @param messageId message Id
   * @param attachmentIndex attachment index
   */
  GetMessageAttachmentInteractor setAttachmentLocation(int messageId, int attachmentIndex);
}
