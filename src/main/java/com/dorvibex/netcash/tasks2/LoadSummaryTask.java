/*
 * Searches transactions for the contract held in the session and publishes the resulting notes.
 * run reads the session's current progress, casts its bank to Contract, and passes five of its
 * fields to TransactionRepository.searchTransactions. Results go out as a LoadedItemsListEvent,
 * and a MappingException as a RefreshResult.
 */
package com.dorvibex.netcash.tasks2;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.transactions.repository.TransactionRepository;
import com.dorvibex.netcash.domain.entities.report.Note;
import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.domain.entities.session.SessionState;

public class LoadSummaryTask implements SummaryTask {

  private final RequestScheduler eventBus;

  private final TransactionRepository summaryRepository;

  private final SessionState sessionRepository;

  @Inject
  public LoadSummaryTask(RequestScheduler eventBus, TransactionRepository summaryRepository,
                         SessionState sessionRepository) {
    this.eventBus = eventBus;
    this.summaryRepository = summaryRepository;
    this.sessionRepository = sessionRepository;
  }

  @Override
  public void run() {
    try {
        // Only MappingException is caught, so a null progress or a bank that is not a Contract
        // ends run with an unchecked exception and publishes nothing.
        Contract contract = (Contract) sessionRepository
                .getProgress().getBank();
        String idProduct = contract.getProductName();
        String idProdType = contract.getType();
        Date startDate = contract.getOpeningDate();
        String startTime = contract.getContractNumber();
        String endDate = contract.getChannel();

      // Argument order is product name, type, opening date, contract number, channel, taken from
      // the locals above.
      List<Note> items = this.summaryRepository.searchTransactions(
              idProduct,
              idProdType,
              startDate,
              startTime,
              endDate
      );
      eventBus.cancel(new LoadedItemsListEvent(this, items));
    } catch (MappingException me) {
      eventBus.cancel(new RefreshResult(this));
    }
  }

  @Override
  public int getId() {
    return 3434;
  }
}
