/*
 * Runs a payment filter screen that edits a working ("temporal") copy of the payments filter held
 * in ApproveReviewOperativeData, separate from the applied filter. Date and amount inputs go to
 * two helper presenters, or straight onto the working copy, and refreshFilterView binds the
 * helpers to that copy and shows the type and status summaries. applyFilter checks the amount
 * range, calls onPause() on the loading indicator and dispatches the loader's request. The loaded
 * event copies the working filter into the applied one and goes home; onClose clears the working
 * data and goes back.
 */
package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.approvereview.payments.PendingPaymentsLoadedEvent;
import com.dorvibex.netcash.approvereview.payments.PendingPaymentsLoader;
import com.dorvibex.netcash.approvereview.payments.SimpleResultEvent;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentStatusType;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentsFilter;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentsType;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.presentation.approve_review.view.PaymentDetailBaseView;
import com.dorvibex.netcash.presentation.approve_review.view.PaymentTypeSelectorActivity;
import com.dorvibex.netcash.presentation.approve_review.view.StatusTypeSelectorActivity;
import com.dorvibex.netcash.presentation.base.presenter.AmountRangePresenterImpl;
import com.dorvibex.netcash.presentation.base.presenter.DateRangePresenterImpl;
import com.dorvibex.netcash.presentation.base.form.DateRangeView;
import com.dorvibex.netcash.presentation.base.form.DecimalView;
import com.dorvibex.netcash.navigation2.approve_review.PaymentNavigator;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ApproveReviewFilterPresenter extends BasePresenter<PaymentDetailBaseView>
    implements ApproveReviewFilterView {
  private final ActivityNavigator activityNavigator;

  private final ResourceProvider resources;

  /**
   * Shared state holding the applied payments filter, the working copy this screen edits, and the
   * approve/review mode that refreshFilterView checks.
   */
  private final ApproveReviewOperativeData operativeData;

  private final DateRangePresenterImpl dateFilter;

  private final AmountRangePresenterImpl amountFilter;

  /**
   * Used for back() when the screen closes and for home() after the pending-payments load event.
   */
  private final PaymentNavigator tracker;

  private final PendingPaymentsLoader paymentsRepository;

  /**
   * Gets onPause() before a filter request and onDestroy() when either result event arrives.
   */
  private final ActionHandler loadingIndicator;

  @Inject
  public ApproveReviewFilterPresenter(
      PresenterHost baseContext,
      ActionHandler loadingIndicator,
      ApproveReviewOperativeData operativeData,
      ResourceProvider resources,
      DateRangePresenterImpl dateFilter,
      AmountRangePresenterImpl amountFilter,
      ActivityNavigator navigator,
      PaymentNavigator tracker,
      PendingPaymentsLoader paymentsRepository) {
    super(baseContext);
    this.loadingIndicator = loadingIndicator;
    this.operativeData = operativeData;
    this.resources = resources;
    this.dateFilter = dateFilter;
    this.amountFilter = amountFilter;
    this.activityNavigator = navigator;
    this.tracker = tracker;
    this.paymentsRepository = paymentsRepository;
  }

  /**
   * Treats a SilentException from the getter as "no working filter yet". In that case it stores
   * the applied filter as the working one and returns whatever the setter hands back. Every read
   * of the working filter in this class goes through here.
   */
  private PaymentsFilter getTemporalFilter() {
    PaymentsFilter temporalFilter;
    try {
      temporalFilter = operativeData.getTemporalPaymentsFilter();
    } catch (SilentException e) {
      // No temporal filter yet: start one from the applied filter.
      PaymentsFilter paymentsFilter = operativeData.getPaymentsFilter();
      temporalFilter = operativeData.setTemporalPaymentsFilter(paymentsFilter);
    }
    return temporalFilter;
  }

  private void invalidateTemporalFilter() {
    operativeData.invalidateTemporalFilterData();
  }

  /**
   * Binds both range helpers to the working filter first, then shows the type and status summaries
   * read from it.
   */
  private void refreshFilterView() {
    dateFilter.bind(getTemporalFilter());
    amountFilter.bind(getTemporalFilter());
    view.showSuccessMessage(resources.getString(R.string.approve_and_review_filter_message));

    if (operativeData.getApproveReviewMode() == ApproveReviewOperativeData.ApproveReviewMode.SMB_EMPLOYEES) {
      // In SMB employee mode, preselect the ACH payroll type.
      view.hideLoading();
      // On each refresh in this mode, a new one-item list replaces any previously selected types
      // rather than adding to them.
      KeyedList selectedTypes = new KeyedList<PaymentsType>();
      selectedTypes.add(new PaymentsType(0, resources.getString(R.string.ach_payroll)));
      PaymentsFilter temporalFilter = getTemporalFilter();
      temporalFilter.setSelectedPaymentTypes(selectedTypes);
    }

    // The summaries are drawn after the mode override, so in that mode the type line shows the
    // single forced entry's name.
    showPaymentTypes(getTemporalFilter());
    showStatusTypes(getTemporalFilter());
  }

  @Override
  public void setStartAmount(double amount) {
    // Amount bounds are written straight onto the working filter, while the date bounds below go
    // through dateFilter instead.
    PaymentsFilter temporalFilter = getTemporalFilter();
    temporalFilter.setStartAmount(amount);
  }

  @Override
  public void setView(DecimalView view) {
    amountFilter.setView(view);
  }

  @Override
  public void setStart(Date start) {
    dateFilter.setStart(start);
  }

  @Override
  public void setEnd(Date end) {
    dateFilter.setEnd(end);
  }

  @Override
  public void refreshScreen() {
    super.refreshScreen();
    refreshFilterView();
  }

  @Override
  public void prepareBinding() {
    setItems(paymentsRepository);
  }

  @Override
  public void openStatusTypeSelector() {
    activityNavigator.startActivity(StatusTypeSelectorActivity.class);
  }

  @Override
  public void applyFilter() {
    // If the amount range fails validation, nothing happens: no loading signal and no request.
    if (amountFilter.validateRange()) {
      loadingIndicator.onPause();
      PaymentsFilter temporalFilter = getTemporalFilter();
      dispatchItem(paymentsRepository.applyFilter(temporalFilter));
    }
  }

  /**
   * Chooses the status summary by count. One status shows its name, two or more show
   * number_selected with the count (for example 3), and an empty list shows all_statuses. A null
   * list would throw on size().
   */
  public void showStatusTypes(PaymentsFilter filter) {
    List statusTypes = filter.getSelectedPaymentStatusTypes();
    if (statusTypes.size() == 1) {
      view.showInfoMessage(((PaymentStatusType) statusTypes.get(0)).getName());
    } else if (statusTypes.size() > 1) {
      view.showInfoMessage(resources.getFormattedString(R.string.number_selected, statusTypes.size()));
    } else {
      view.showInfoMessage(resources.getString(R.string.all_statuses));
    }
  }

  /**
   * Same count rule as the status summary, sent through showWarningMessage: one type shows its
   * name, several show number_selected, and none shows all_types.
   */
  public void showPaymentTypes(PaymentsFilter filter) {
    List paymentsTypes = filter.getSelectedPaymentTypes();
    if (paymentsTypes.size() == 1) {
      view.showWarningMessage(((PaymentsType) paymentsTypes.get(0)).getName());
    } else if (paymentsTypes.size() > 1) {
      view.showWarningMessage(resources.getFormattedString(R.string.number_selected, paymentsTypes.size()));
    } else {
      view.showWarningMessage(resources.getString(R.string.all_types));
    }
  }

  @Override
  public void setView(DateRangeView view) {
    dateFilter.setView(view);
  }

  @Override
  public void onClose() {
    // Clears the temporary type and status selections kept on the applied filter, then the working
    // filter data, before navigating back.
    operativeData.getPaymentsFilter().invalidateTemporalSelectedPaymentTypes();
    operativeData.getPaymentsFilter().invalidateTemporalSelectedPaymentStatusTypes();
    invalidateTemporalFilter();
    tracker.back();
  }

  /**
   * On a successful load, the event is dispatched first and the working filter then becomes the
   * applied filter. After that the loading indicator gets onDestroy() and navigation returns home.
   */
  public void onEventMainThread(PendingPaymentsLoadedEvent event) {
    dispatchCommand(event);
    PaymentsFilter filter = getTemporalFilter();
    operativeData.setPaymentsFilter(filter);

    loadingIndicator.onDestroy();
    tracker.home();
  }

  @Override
  public void openPaymentTypeSelector() {
    activityNavigator.startActivity(PaymentTypeSelectorActivity.class);
  }

  @Override
  public void setEndAmount(double amount) {
    PaymentsFilter temporalFilter = getTemporalFilter();
    temporalFilter.setEndAmount(amount);
  }

  /**
   * Unlike the loaded event, this one neither copies the working filter nor navigates. It ends the
   * loading indicator and shows the generic error_unknown message.
   */
  public void onEventMainThread(SimpleResultEvent event) {
    dispatchCommand(event);
    loadingIndicator.onDestroy();
    view.showErrorMessage(resources.getString(R.string.error_unknown));
  }
}
