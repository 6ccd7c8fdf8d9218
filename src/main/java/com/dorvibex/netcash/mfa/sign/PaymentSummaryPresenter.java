/*
 * Drives the payment summary signing step on top of MfaSignPresenter, using a ListQuery as its
 * request. After OTP validation it dispatches that request marked as forced, and also marked for
 * reload when the active session has a selected product. Each of the other handlers passes the
 * event to dispatchCommand and calls onDestroy on the progress controller. It then either opens
 * PaymentSummaryFragment or shows an error on the view.
 */
package com.dorvibex.netcash.mfa.sign;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.interactor.tasks.common.TextAction;
import com.dorvibex.netcash.otp.validation.MetadataTask;
import com.dorvibex.netcash.otp.validation.OtpRequestTask;
import com.dorvibex.netcash.otp.validation.OtpValidatedEvent;
import com.dorvibex.netcash.otp.validation.OtpValidationTask;
import com.dorvibex.netcash.payment.resume.ListQuery;
import com.dorvibex.netcash.payment.resume.AchBatchValidationEvent;
import com.dorvibex.netcash.payment.resume.RetryEvent;
import com.dorvibex.netcash.payment.resume.SimpleEvent;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.presentation.operate.view.summary.PaymentSummaryFragment;
import com.dorvibex.netcash.presentation.mapper.OperationTypeLabelMapper;
import com.dorvibex.netcash.mapper2.TransactionTypeLabelMapper;
import com.dorvibex.netcash.approvepayment.authmethod.TokenSource;
import app.actions.ActionHandler;
import app.validation.PasswordValidator;
import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class PaymentSummaryPresenter extends MfaSignPresenter {

  /**
   * Registered with setItems during binding and reused as the base of the request sent after OTP
   * validation.
   */
  private final ListQuery paymentRequest;
  /**
   * This is the session4 SessionState, read only for its selected product. It is a different type
   * from the state-package SessionState that is forwarded to the parent.
   */
  private final SessionState activeSession;

  @Inject
  public PaymentSummaryPresenter(PresenterHost presenterHost, ActivityNavigator navigator,
                                 SessionHolder authenticationRepository,
                                 com.dorvibex.netcash.domain.entities.state.SessionState session,
                                 SessionStore cardRepository,
                                 TransactionTypeLabelMapper routeMediatorClient,
                                 MetadataTask walletUseCase,
                                 OtpRequestTask limitUseCase,
                                 OtpValidationTask balanceUseCase,
                                 PaymentResumeView paymentView,
                                 ActionHandler eventBus,
                                 PasswordValidator passwordInteractor,
                                 ResourceProvider stringProvider,
                                 FragmentFlowContract fragmentFlowContract,
                                 OperationTypeLabelMapper operationTypeLabelMapper,
                                 TokenSource tokenSource,
                                 ListQuery paymentRequest,
                                 PaymentState paymentState,
                                 SessionState activeSession) {
    // The parent receives the state-package SessionState passed in as session. paymentRequest and
    // activeSession are kept here and are not forwarded.
    super(presenterHost, navigator, authenticationRepository, session, cardRepository,
        routeMediatorClient, walletUseCase, limitUseCase, balanceUseCase, paymentView, eventBus,
        passwordInteractor, stringProvider, fragmentFlowContract, operationTypeLabelMapper,
        tokenSource, paymentState);
    this.paymentRequest = paymentRequest;
    this.activeSession = activeSession;
  }

  @Override public void prepareBinding() {
    // The parent's binding runs first, and setItems follows it.
    super.prepareBinding();

    setItems(paymentRequest);
  }

  @Override public void onEventMainThread(OtpValidatedEvent event) {
    dispatchCommand(event);

    // The product is read when the event arrives, not at construction, so a selection made after
    // the presenter was built still counts. With a selected product, the request goes out with
    // withReload(true) and withForced(true). With none, only withForced(true) is applied and
    // withReload is not called.
    if (activeSession.getSelectedProduct() != null) {
      dispatchItem(paymentRequest.withReload(true).withForced(true));
    } else {
      dispatchItem(paymentRequest.withForced(true));
    }
  }

  public void onEventMainThread(RetryEvent event) {
    dispatchCommand(event);

    // The progress controller is closed before the summary fragment is added.
    getProgressController().onDestroy();

    getNavigator().addFragment(PaymentSummaryFragment.newInstance());
  }

  /**
   * SimpleEvent and AchBatchValidationEvent both show the same generic error string. Only TextAction shows a
   * message carried by the event.
   */
  public void onEventMainThread(SimpleEvent event) {
    dispatchCommand(event);

    getProgressController().onDestroy();

    view.showError(getStringProvider().getString(R.string.error_unknown));
  }

  public void onEventMainThread(TextAction event) {
    dispatchCommand(event);

    getProgressController().onDestroy();

    // Shows the event's own text exactly as getText() returns it.
    view.showError(event.getText());
  }

  public void onEventMainThread(AchBatchValidationEvent event) {
    dispatchCommand(event);

    getProgressController().onDestroy();

    view.showError(getStringProvider().getString(R.string.error_unknown));
  }
}
