/*
 * Loads Company entries from StatementRepository and publishes them as an ItemsResult; a
 * MappingException is published instead as a NameEvent with the text "error". cancel does not
 * interrupt run but calls the repository's saveStatements.
 */
package com.dorvibex.netcash.tasks2;

import java.util.List;

import javax.inject.Inject;

import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.data.repository.reports.statements.StatementRepository;
import com.dorvibex.netcash.domain.entities.report.Company;

public class LoadRepositoryTask implements CancellableTask {

  private final RequestScheduler eventBus;

  private final StatementRepository repository;

  @Inject
  public LoadRepositoryTask(RequestScheduler eventBus, StatementRepository repository) {
    this.eventBus = eventBus;
    this.repository = repository;
  }

  private void publishList(List<Company> items) {
    // The list returned by loadStatements is passed on as is, without wrapping it or building a
    // new list.
    eventBus.cancel(new ItemsResult(this, items));
  }

  private void publishError() {
    eventBus.cancel(new NameEvent(this,"error"));
  }

  @Override
  public void cancel() {
    repository.saveStatements();
  }

  @Override
  public void run() {
    try {
      publishList(repository.loadStatements());
    } catch (MappingException me) {
      publishError();
    }
  }

  @Override
  public int getId() {
    return 1289667;
  }

}
