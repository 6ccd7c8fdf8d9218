/*
 * Loads the repository's current paged messages, sorts them by the filter's criterion and order,
 * and narrows them by its search text. It then posts the result, with the holder's loaded flag, as
 * an `AccountsLoadedEvent`. A filter must be set through `withFilter` or `withSort` before `run`,
 * since sorting reads it without a null check. `withSort` also clears the repository cache.
 * `withRefresh` decides whether `run` resets the repository pagers first.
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

public class GetReceivedMessagesInteractorImp implements AccountFetchBuilder {

  /**
   * Orders by reference, lower-cased in the default locale. A message with a null reference makes
   * the comparison throw.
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
   * Orders by date ascending; a null date throws.
   */
  public static Comparator<Message> keyComparator = new Comparator<Message>() {
    @Override
    public int compare(Message origin, Message joint) {
      return origin.getDate().compareTo(joint.getDate());
    }
  };
  /**
   * Field-injected after construction, by `GetReceivedMessagesInjector` when built through the
   * factory. It stays null if the instance is built with the constructor alone.
   */
  @Inject Logger logger;
  private final LocationRepository messageRepository;
  private final RequestScheduler eventBus;
  private MessageFilter queryFilter;
  private boolean forceRefresh = false;

  @Inject public GetReceivedMessagesInteractorImp(LocationRepository messageRepository,
      RequestScheduler eventBus) {
    this.messageRepository = messageRepository;
    this.eventBus = eventBus;
  }

  @Override public int getId() {
    return 1991;
  }

  /**
   * Keeps a message when its reference contains the text ignoring case, or when any non-null
   * recipient's email or name does. Messages with a null reference are dropped, whatever their
   * recipients. For example, "ann" matches reference "Annual" or recipient name "Joanne".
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
          List<Receiver> users = message.getRecipients();
          if (users != null) {

            for (int i = 0; i < users.size(); i++) {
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
                    // Stops after the first matching recipient so a message is added at most once.
                    break;
                  }
                } catch (NullPointerException e) {
                  logger.logError("GetReceivedMessagesInteractorImp", e);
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
    // Every criterion other than `CONCEPT` falls back to date order.
    if (queryFilter.getSortCriteria().getCriterion() == MessageFilter.SortField.CONCEPT) {
      sortMode = nameComparator;
    } else {
      sortMode = keyComparator;
    }
    // `DESC` reverses the chosen comparator; any other order keeps it ascending.
    sortMode =
        queryFilter.getSortCriteria().getOrder() == SortOrder.DESC ? Collections.reverseOrder(
            sortMode) : sortMode;
    // Sorts the caller's list in place. `run` passes a fresh copy, so the holder's own item list
    // keeps its order.
    Collections.sort(messages, sortMode);

    // A null or empty search returns the sorted list unfiltered.
    if (queryFilter.getSearch() != null && queryFilter.getSearch().length() > 0) {
      return filterByText(messages, queryFilter.getSearch());
    }
    return messages;
  }

  @Override public AccountFetchBuilder withRefresh(boolean reloadValue) {
    forceRefresh = reloadValue;
    return this;
  }

  @Override public void run() {
    try {
      List<Message> messages = new ArrayList<>();

      // With `forceRefresh` false, pagers are reset before reading; true leaves them as they are.
      if (!forceRefresh)
        messageRepository.resetPagers();
      DataHolder<Message> holder = messageRepository.getPagedAtms();
      messages.addAll(holder.getItems());

      messages = sortMessages(queryFilter, messages);

      AccountsLoadedEvent event =
          new AccountsLoadedEvent(this, messages, holder.isLoaded());

      eventBus.cancel(event);
    } catch (MappingException e) {
      // Only `MappingException` is turned into a failure event; other exceptions leave `run`.
      eventBus.cancel(new BaseAction(this));
    }
  }

  @Override public AccountFetchBuilder withFilter(MessageFilter filter) {
    queryFilter = filter;
    return this;
  }

  @Override public AccountFetchBuilder withSort(MessageFilter filter) {
    queryFilter = filter;
    // Clears the repository cache immediately, at configuration time, not when `run` executes.
    messageRepository.clearCache();
    return this;
  }
}
