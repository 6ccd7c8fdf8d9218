/*
 * Builds the stop-payment screen for a CheckInquiryAccountView and handles the results of the stop
 * request. On each refresh it shows an information message from string resources, a header item
 * mapped from the operative's threshold details, and a list of rows built from the attempt account
 * (when one is available) followed by the threshold summary rows. The onEventMainThread handlers
 * all call dispatchCommand and then bus.onDestroy before acting. They either record the outcome in
 * the shared PaymentState and route through analytics, or show a message on the view. onClose,
 * dismiss and the resume handler all write the same PaymentState.
 */
package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.approvereview.payments.CustomContentResult;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.approvereview.payments.VoidResult;
import com.dorvibex.netcash.domain.entities.approve_review.CustomContentResponse;
import com.dorvibex.netcash.domain.entities.checks.BankAccount;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.statement.PaymentDetails;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.users.ValidationAction;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.mapping2.AccountDetailMapper;
import com.dorvibex.netcash.mapping2.PaymentSummaryMapper;
import com.dorvibex.netcash.mapping2.StopPaymentHeaderMapper;
import com.dorvibex.netcash.model.resume.AccountDetailRow;
import com.dorvibex.netcash.n.c.o.checks.ErrorMessageEvent;
import com.dorvibex.netcash.n.c.o.checks.PaymentResumeEvent;
import com.dorvibex.netcash.n.c.o.checks.StopCheckRequest;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.operate.model.RichDetailItem;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryAccountView;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.r.operate.OperateRouter;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StopPaymentPresenter extends BasePresenter<CheckInquiryAccountView>
    implements ResultView {

  private final OperativeSession operative;
  private final ResourceProvider resources;
  private final StopPaymentHeaderMapper riskMapper;
  private final AccountDetailMapper itemMapper;
  private final PaymentSummaryMapper summaryMapper;
  private final ActivityNavigator session;
  private final StopCheckRequest contentTag;
  private final ActionHandler bus;
  /**
   * Shared state written by onClose (reset), dismiss (CANCEL action), and the resume and
   * custom-content handlers (processing flag, response, message).
   */
  private final PaymentState paymentState;
  private final PaymentResumeView customContent;
  private final OperateRouter analytics;
  private final SessionHolder stopPaymentAction;

  @Inject
  public StopPaymentPresenter(PresenterHost host,
      OperativeSession operative,
      ResourceProvider resources,
      StopPaymentHeaderMapper riskMapper,
      AccountDetailMapper itemMapper,
      PaymentSummaryMapper summaryMapper,
      ActivityNavigator session,
      StopCheckRequest contentTag, ActionHandler bus, PaymentState paymentState,
      PaymentResumeView customContent, OperateRouter analytics, SessionHolder stopPaymentAction) {
    super(host);
    this.resources = resources;
    this.operative = operative;
    this.riskMapper = riskMapper;
    this.itemMapper = itemMapper;
    this.summaryMapper = summaryMapper;
    this.session = session;
    this.contentTag = contentTag;
    this.bus = bus;
    this.paymentState = paymentState;
    this.customContent = customContent;
    this.analytics = analytics;
    this.stopPaymentAction = stopPaymentAction;
  }

  /**
   * Maps the operative's threshold details into the single header item. The same getThreshold data
   * also feeds the summary rows in showRiskItems.
   */
  private void showRiskSummary() {
    PaymentDetails details = operative.getThreshold();
    RichDetailItem item = riskMapper.map(details);
    view.showAccountDetail(item);
  }

  private void showStopInformation() {
    view.showAccountError(resources.getString(R.string.place_stop_information));
  }

  /**
   * Order in the list is fixed: attempt rows first, then threshold rows. If getAttempt or its
   * mapping throws SilentException, the list holds only the threshold rows. Any other exception
   * propagates out of refreshScreen.
   */
  private void showRiskItems() {
    List<AccountDetailRow> list = new ArrayList<>();
    // attempt
    try {
      BankAccount account = operative.getAttempt();
      List<AccountDetailRow> items = itemMapper.map(account);
      list.addAll(items);
    } catch (SilentException e) {
      // without an attempt only the threshold rows are shown
    }
    // threshold
    PaymentDetails details = operative.getThreshold();
    List<AccountDetailRow> rows = summaryMapper.map(details);
    list.addAll(rows);
    // refresh
    view.showAccounts(list);
  }

  /**
   * super.refreshScreen runs first, then the message, header and rows in that order, so each
   * refresh rebuilds all three view parts.
   */
  @Override public void refreshScreen() {
    super.refreshScreen();
    showStopInformation();
    showRiskSummary();
    showRiskItems();
  }

  /**
   * Registers the same contentTag and customContent objects that dismiss and the successful resume
   * handler later pass to dispatchItem.
   */
  @Override public void prepareBinding() {
    setItems(contentTag, customContent);
  }

  /**
   * PaymentState is reset before the navigator is cancelled, so nothing from this flow stays in it
   * after close.
   */
  @Override public void onClose() {
    paymentState.reset();
    session.cancel();
  }

  /**
   * The processing flag always mirrors getSuccess. On false, the resume response is stored and the
   * single-sign container opens. On true, bus.onPause runs and customContent is dispatched
   * instead.
   */
  public void onEventMainThread(PaymentResumeEvent event) {
    dispatchCommand(event);
    bus.onDestroy();
    paymentState.setProcessing(event.getSuccess());
    if (!event.getSuccess()) {
      paymentState.setResumeResponse(event.getResponse());
      analytics.openSingleSignContainer();
    } else if (event.getSuccess()) {
      bus.onPause();
      dispatchItem(customContent);
    }
  }

  @Override public void showResult() {
    analytics.home();
  }

  /**
   * Stores a placeholder PLACE_STOP transaction (three empty strings, UNKNOWN category) with
   * VALIDATE filter. It marks the payment action CANCEL before dispatching contentTag.
   */
  @Override public void dismiss() {
    bus.onPause();
    stopPaymentAction.setProduct(new TransactionBase("",
        "",
        "",
        TransactionBase.TransactionCategory.UNKNOWN,
        TransactionBase.TransactionType.PLACE_STOP));
    stopPaymentAction.setFilter(ValidationAction.VALIDATE);
    paymentState.setAction(PaymentState.Action.CANCEL);
    dispatchItem(contentTag);
  }

  /**
   * getMessage must not be null, since isEmpty is called on it. An empty message is replaced by
   * the fixed fallback text.
   */
  public void onEventMainThread(ErrorMessageEvent event) {
    dispatchCommand(event);
    bus.onDestroy();
    String message = event.getMessage();
    if (message.isEmpty()) message = "Error creating stop payment";
    view.showMessage(message);
  }

  /**
   * The response's widget id is kept as the PaymentState message before the single-sign container
   * is opened.
   */
  public void onEventMainThread(CustomContentResult event) {
    dispatchCommand(event);
    bus.onDestroy();
    CustomContentResponse response = event.getResponse();
    paymentState.setMessage(response.getWidgetId());
    analytics.openSingleSignContainer();
  }

  public void onEventMainThread(VoidResult event) {
    dispatchCommand(event);
    bus.onDestroy();
    view.showMessage("Error get custom content!");
  }
}
