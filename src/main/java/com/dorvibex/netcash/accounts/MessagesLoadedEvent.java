package com.dorvibex.netcash.accounts;

import com.dorvibex.netcash.domain.entities.message.Message;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

import java.util.List;

/**
 * Task event carrying a message list and a flag from the holder's loaded state, as passed by the
 * caller.
 */
public class MessagesLoadedEvent extends TaskEvent {
  private final List<Message> messages;
  private final boolean hasMore;

  public MessagesLoadedEvent(Task task, List<Message> response, boolean hasMore) {
    super(task);
    messages = response;
    this.hasMore = hasMore;
  }

  public List<Message> getMessages() {
    return messages;
  }

  public boolean getHasMore() {
    return hasMore;
  }

}
