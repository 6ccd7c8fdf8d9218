/*
 * Loads transfer groups from TransferRepository and publishes them to the scheduler, wrapped in a
 * KeyedList inside a LoadedInvoicesEvent. A MappingException is published instead as an
 * ErrorMessageEvent with the fixed text "error". cancel does not stop a running load; it only asks
 * the repository to clear its cache.
 */
package com.dorvibex.netcash.tasks2;

import java.util.List;

import javax.inject.Inject;

import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.repository.transfer.TransferRepository;
import com.dorvibex.netcash.domain.entities.report.TagGroup;

public class LoadItemsTask implements CancellableAction {

  private final RequestScheduler eventBus;

  private final TransferRepository repository;

  @Inject
  public LoadItemsTask(RequestScheduler eventBus, TransferRepository repository) {
    this.eventBus = eventBus;
    this.repository = repository;
  }

  private void publishItems(List<TagGroup> items) {
    eventBus.cancel(new LoadedInvoicesEvent(this, new KeyedList<>(items)));
  }

  private void publishError() {
    eventBus.cancel(new ErrorMessageEvent(this,"error"));
  }

  @Override
  public void cancel() {
    repository.clearCache();
  }

  @Override
  public void run() {
    try {
      publishItems(repository.loadTransfers());
    } catch (MappingException me) {
      publishError();
    }
  }

  @Override
  public int getId() {
    // Constant id, the same for every instance.
    return 32239846;
  }
}
