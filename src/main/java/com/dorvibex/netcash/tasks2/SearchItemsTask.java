/*
 * Fetches candidate names from TransferRepository for the current query and publishes those that
 * match it, case-insensitively, as a LoadedNamesEvent. The query goes to the repository first and
 * is then applied again locally; a MappingException publishes a BaseAction instead.
 */
package com.dorvibex.netcash.tasks2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.repository.transfer.TransferRepository;

public class SearchItemsTask implements FilterableTask {

  private final RequestScheduler eventBus;

  private final TransferRepository repository;

  private String query;

  @Inject
  public SearchItemsTask(RequestScheduler eventBus, TransferRepository repository) {
    this.eventBus = eventBus;
    this.repository = repository;
    // Starts empty so run works without setFilter; an empty query keeps every returned item, since
    // any string contains the empty string.
    query = "";
  }

  private List<String> filterItems(DataHolder<String> holder, String query) {
    List<String> items = new ArrayList<>();
    for (String item : holder.getItems()) {
      // Lowercase substring test: query "ab" keeps "CAB" and "Abc" but drops "ba".
      if (item.toLowerCase().contains(query.toLowerCase())) {
        items.add(item);
      } else if (item.toLowerCase().contains(query.toLowerCase())) {
        items.add(item);
      }
    }
    return items;
  }

  @Override
  public FilterableTask setFilter(String query) {
    this.query = query == null ? "" : query;
    return this;
  }

  @Override
  public void run() {
    try {
      DataHolder<String> holder = repository.requestConfirmation(query);
      List<String> loads = filterItems(holder, query);
      eventBus.cancel(new LoadedNamesEvent(this, loads));
    } catch (MappingException me) {
      eventBus.cancel(new BaseAction(this));
    }
  }

  @Override
  public int getId() {
    return 8341;
  }
}
