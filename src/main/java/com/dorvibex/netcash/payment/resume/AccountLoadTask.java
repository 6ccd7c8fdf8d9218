package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.paging.repository.AccountRepository;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;

import javax.inject.Inject;

/**
 * Task implementation. The task loads a payment for the given account and payment type.
 *
 */
public class AccountLoadTask implements AccountTypeTask2 {
  /**
   * The account number of the payment to load.
   */
  private String account;

  /**
   * The payment type of the payment to load.
   */
  private TransactionBase.TransactionCategory accountType;

  /**
   * The event bus.
   */
  private final RequestScheduler eventBus;

  /**
   * The account service.
   */
  private final AccountRepository accountService;

  /**
   * Constructor.
   *
   * @param eventBus The event bus.
   * @param accountService The account service.
   */
  @Inject
  public AccountLoadTask(RequestScheduler eventBus, AccountRepository accountService) {
    this.eventBus = eventBus;
    this.accountService = accountService;
  }

  /**
   * Runs the task. Posts the retrieved payment if successful,
   * otherwise posts a failure event.
   */
  @Override
  public void run() {
    try {
      // account and accountType stay null until withAccountAndType is called, and are passed on as
      // they are.
      final TransactionBase entity = accountService.findCard(account, accountType);

      eventBus.cancel(new PaymentDetailAction(this, entity));
    } catch (MappingException e) {
      // Only MappingException posts a failure event. Any other exception leaves run without
      // posting anything.
      eventBus.cancel(new BaseAction(this));
    }
  }

  /**
   * Sets the account and payment type.
   *
   * @param account The account number.
   * @param accountType The payment type.
   * @return This task, allowing for chaining methods in a single statement.
   */
  @Override
  public AccountTypeTask2 withAccountAndType(String account, TransactionBase.TransactionCategory accountType) {
    this.account = account;
    this.accountType = accountType;
    return this;
  }

  /**
   * Gets the static task ID.
   *
   * @return The ID unique to this task.
   */
  @Override
  public int getId() {
    // The same fixed value is returned for every instance.
    return 77654;
  }
}
