/*
 * Deletes a chosen set of messages through the repository and reports the outcome on the
 * scheduler. `run` turns the configured ids into `Message` objects (or takes the cached set when
 * `useAll` is true). It then expands each signed message into the ids of the page its amount
 * selects and passes the resulting ids to `deleteByIds`. Success posts a `MessagesDeletedEvent`; a
 * failed page fetch or a failed delete posts a plain `BaseAction` instead. Ids are set through
 * `setMessageIds` or `setMessageId` before `run`.
 */
package com.dorvibex.netcash.accounts;

import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.locator.repository.LocationRepository;
import com.dorvibex.netcash.domain.entities.message.Message;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class DeleteMessagesInteractorImp implements DeleteMessagesInteractor {

  private final LocationRepository repository;
  private final RequestScheduler eventBus;
  private List<Integer> messageIds;
  /**
   * Decides whether `run` reads `getCached()` instead of looking up `messageIds` one by one.
   */
  private boolean useAll = false;

  @Inject public DeleteMessagesInteractorImp(LocationRepository repository,
      RequestScheduler eventBus) {
    this.repository = repository;
    this.eventBus = eventBus;
  }

  @Override public int getId() {
    return 43;
  }

  @Override public DeleteMessagesInteractor setMessageIds(List<Integer> ids) {
    useAll = false;
    messageIds = ids;
    return this;
  }

  @Override public DeleteMessagesInteractor setMessageId(int messageId) {
    // Replaces any earlier list with an immutable one-element list. Unlike `setMessageIds`, it
    // leaves `useAll` unchanged.
    messageIds = Collections.singletonList(messageId);
    return this;
  }

  @Override public void run() {
    List<Message> messages = loadMessages();

    List<Integer> list = toMessageIds(messages);
    // Null here means a page fetch threw. With no ids set, `loadMessages` returns null and this
    // list is empty instead, so `deleteByIds` still runs with no ids.
    if (list == null) {
      eventBus.cancel(new BaseAction(this));
      return;
    }

    try {
      repository.deleteByIds(list);

      final MessagesDeletedEvent event = new MessagesDeletedEvent(this);
      eventBus.cancel(event);
    } catch (MappingException e) {
      eventBus.cancel(new BaseAction(this));
    }
  }

  private List<Message> loadMessages() {
    List<Message> fetchMessages;
    if (useAll) {
      fetchMessages = repository.getCached();
    } else if (messageIds != null) {
      fetchMessages = new ArrayList<>();
      for (Integer id : messageIds) {
        try {
          // An id whose lookup throws `MappingException` or returns null is skipped, so the
          // remaining ids are still deleted.
          Message message = repository.getById(id);
          if (message != null)
            fetchMessages.add(message);
        } catch (MappingException ignored) {
        }
      }
    } else {
      fetchMessages = null;
    }
    return fetchMessages;
  }

  private List<Integer> toMessageIds(List<Message> messages) {
    List<Integer> list = new ArrayList<>();
    if (messages != null) {
      for (Message msg : messages) {
        int msgOrign = msg.getId();
        // A signed message adds the ids of the page numbered by its amount, not its own id. For
        // example, amount 2 with page ids 5 and 6 adds 5 and 6.
        if (msg.isSigned()) {
          try {
            int page = msg.getAmount();
            List<Message> data = repository.getPage(page);
            if (data != null) {
              for (Message m2 : data) {
                list.add(m2.getId());
              }
            }
          } catch (MappingException e) {
            // A failed page fetch aborts the whole conversion; the caller reports the failure.
            e.printStackTrace();
            return null;
          }
        } else {
          list.add(msgOrign);
        }
      }
    }
    return list;
  }

}
