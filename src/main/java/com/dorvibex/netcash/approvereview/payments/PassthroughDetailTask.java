/*
 * Looks up a passthrough detail by reference from the pending-payments presenter and reports it
 * through the scheduler's cancel method. withReference must be called before run; otherwise the
 * reference is still null when it is passed to getPassthroughDetail. Success sends a
 * PassthroughDetailEvent holding the item. Any exception, MappingException included, sends a plain
 * BaseAction instead.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.approval.presenter.PendingPaymentsPresenter;
import com.dorvibex.netcash.domain.entities.approve_review.PassthroughDetail;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;

import javax.inject.Inject;

public class PassthroughDetailTask implements PassthroughDetailLoader {

  private final RequestScheduler taskExecutor;
  private final PendingPaymentsPresenter reviewRepository;
  private String reference;

  @Inject
  public PassthroughDetailTask(RequestScheduler taskExecutor,
      PendingPaymentsPresenter reviewRepository) {
    this.taskExecutor = taskExecutor;
    this.reviewRepository = reviewRepository;
  }

  private void notifyFailure() {
    this.taskExecutor.cancel(new BaseAction(this));
  }

  @Override
  public int getId() {
    // Every instance returns this same fixed identifier.
    return 1299482233;

  }

  @Override
  public void run() {

    try {
      PassthroughDetail item = this.reviewRepository.getPassthroughDetail(this.reference);

      this.taskExecutor.cancel(new PassthroughDetailEvent(this, item));

    } catch (MappingException e) {
      this.notifyFailure();

    } catch (Exception e) {
      this.notifyFailure();
    }
  }

  /**
   * Stores the reference for the next run and returns this for chaining.
   */
  @Override
  public PassthroughDetailLoader withReference(String dAT_TRANSUID) {

    this.reference = dAT_TRANSUID;
    return this;
  }
}
