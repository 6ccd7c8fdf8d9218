/*
 * Reads the repository's paged branch items and orders them by the filter's sort criterion and
 * direction. It filters them by search text when one is given, then posts them as a
 * `MessagesLoadedEvent` together with the holder's loaded flag. A filter must be set through
 * `setFilter` or `setFilterAndReload` before `run`, because sorting reads it unchecked.
 * `setFilterAndReload` clears the repository cache and sets `forceRefresh` back to false, so the
 * next `run` resets the pagers.
 */
package com.dorvibex.netcash.accounts;

import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.locator.repository.LocationRepository;
import com.dorvibex.netcash.domain.entities.message.Message;
import com.dorvibex.netcash.domain.entities.message.MessageFilter;
import com.dorvibex.netcash.domain.entities.message.Party;
import com.dorvibex.netcash.domain.entities.message.Receiver;
import com.dorvibex.netcash.domain.entities.message.SortOrder;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

import app.core.log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class GetSentMessagesInteractorImp implements GetSentMessagesInteractor {

  /**
   * Case-insensitive order on reference in the default locale. Throws if either reference is null.
   */
  public static Comparator<Message> nameComparator = new Comparator<Message>() {
    @Override
    public int compare(Message origin, Message joint) {
      return origin.getReference()
          .toLowerCase(Locale.getDefault())
          .compareTo(joint.getReference().toLowerCase(Locale.getDefault()));
    }
  };

  /**
   * Ascending date order; null dates throw.
   */
  public static Comparator<Message> keyComparator = new Comparator<Message>() {
    @Override
    public int compare(Message origin, Message joint) {
      return origin.getDate().compareTo(joint.getDate());
    }
  };
  /**
   * Not set by the constructor. `GetSentMessagesInjector` fills it when built through the factory.
   */
  @Inject Logger logger;
  private final LocationRepository messageRepository;
  private final RequestScheduler eventBus;
  private MessageFilter queryFilter;
  private boolean forceRefresh;

  @Inject public GetSentMessagesInteractorImp(LocationRepository messageRepository,
      RequestScheduler eventBus) {
    this.messageRepository = messageRepository;
    this.eventBus = eventBus;
    forceRefresh = false;
  }

  @Override public int getId() {
    return 1990;
  }

  /**
   * A message passes if its lower-cased reference contains the lower-cased text, or failing that
   * if any non-null recipient's email or name does. A null reference excludes the message. For
   * example, "bob" matches a recipient email "bob@x".
   */
  private List<Message> filterByText(List<Message> messages, String text) {
    List<Message> filtered = new ArrayList<>();
    text = text.toLowerCase(Locale.getDefault());

    for (Message message : messages) {
      String concept = message.getReference();
      if (concept != null) {
        String lowerCaseText = concept.toLowerCase(Locale.getDefault());

        if (lowerCaseText.contains(text)) {
          filtered.add(message);
        } else {
          boolean inserted = false;
          List<Receiver> users = message.getRecipients();
          if (users != null) {

            // The `inserted` flag ends the loop after the first match, so no message is added
            // twice.
            for (int i = 0; i < users.size() && !inserted; i++) {
              Party user = users.get(i);
              if (user != null) {
                String email = user.getEmail();
                String name = user.getName();
                if (email != null) {
                  email = email.toLowerCase(Locale.getDefault());
                }
                if (name != null) {
                  name = name.toLowerCase(Locale.getDefault());
                }
                try {
                  if ((email != null && email.contains(text)) || (name != null && name.contains(
                      text))) {
                    filtered.add(message);
                    inserted = true;
                  }
                } catch (NullPointerException e) {
                  logger.logError("GetSentMessagesInteractorImp", e);
                }
              }
            }
          }
        }
      }
    }
    return filtered;
  }

  private List<Message> sortMessages(MessageFilter queryFilter, List<Message> messages) {
    Comparator<Message> sortMode;
    // Only `CONCEPT` selects reference order; every other criterion sorts by date.
    if (queryFilter.getSortCriteria().getCriterion() == MessageFilter.SortField.CONCEPT) {
      sortMode = nameComparator;
    } else {
      sortMode = keyComparator;
    }
    sortMode =
        queryFilter.getSortCriteria().getOrder() == SortOrder.DESC ? Collections.reverseOrder(
            sortMode) : sortMode;
    // In-place sort of the copy built in `run`, leaving the holder's list untouched.
    Collections.sort(messages, sortMode);

    // Null or empty search text skips filtering and returns the whole sorted list.
    if (queryFilter.getSearch() != null && queryFilter.getSearch().length() > 0) {
      return filterByText(messages, queryFilter.getSearch());
    }
    return messages;
  }

  @Override public GetSentMessagesInteractor setForceRefresh(boolean reloadValue) {
    forceRefresh = reloadValue;
    return this;
  }

  @Override public void run() {
    try {
      List<Message> messages = new ArrayList<>();

      // Pagers are reset unless `forceRefresh` is true.
      if (!forceRefresh)
        messageRepository.resetPagers();
      DataHolder<Message> holder = messageRepository.getPagedBranches();
      messages.addAll(holder.getItems());
      messages = sortMessages(queryFilter, messages);
      MessagesLoadedEvent event = new MessagesLoadedEvent(this, messages, holder.isLoaded());
      eventBus.cancel(event);
    } catch (MappingException e) {
      // Any `MappingException` from the repository becomes a `BaseAction`; other exceptions, such
      // as a missing filter, propagate out of `run`.
      eventBus.cancel(new BaseAction(this));
    }
  }

  @Override public GetSentMessagesInteractor setFilter(MessageFilter filter) {
    queryFilter = filter;
    return this;
  }

  @Override public GetSentMessagesInteractor setFilterAndReload(MessageFilter queryFilter) {
    this.queryFilter = queryFilter;
    // The cache is cleared now, when the filter is set, before any `run`.
    messageRepository.clearCache();
    forceRefresh = false;
    return this;
  }

}
