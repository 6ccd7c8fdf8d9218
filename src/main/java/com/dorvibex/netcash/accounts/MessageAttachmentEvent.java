/*
 * Task event that carries a loaded attachment and the size reported for it, as set by whoever
 * creates the event.
 */
package com.dorvibex.netcash.accounts;

import com.dorvibex.netcash.domain.entities.message.Document;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class MessageAttachmentEvent extends TaskEvent {
  private final Document attachment;
  private final int attachmentSize;

  public MessageAttachmentEvent(Task task, Document attachment, int attachmentSize) {
    super(task);
    this.attachment = attachment;
    this.attachmentSize = attachmentSize;
  }

  public Document getAttachment() {
    return attachment;
  }

  public int getAttachmentSize() {
    return attachmentSize;
  }
}
