/*
 * Drives the payment confirmation step on top of MfaSignPresenter. On binding it registers its
 * FlagSettable request with setItems, and after OTP validation it dispatches that same request
 * with setActive(true). Each of the other handlers takes the same three steps: it passes the event
 * to dispatchCommand, calls onDestroy on the progress controller, and then either opens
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
import com.dorvibex.netcash.payment.resume.ActionEvent;
import com.dorvibex.netcash.payment.resume.BooleanEvent;
import com.dorvibex.netcash.payment.resume.FlagSettable;
import com.dorvibex.netcash.payment.resume.TextEvent;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.presentation.operate.view.summary.PaymentSummaryFragment;
import com.dorvibex.netcash.presentation.mapper.OperationTypeLabelMapper;
import com.dorvibex.netcash.mapper2.TransactionTypeLabelMapper;
import com.dorvibex.netcash.approvepayment.authmethod.TokenSource;
import app.actions.ActionHandler;
import app.validation.PasswordValidator;
import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class PaymentConfirmPresenter extends MfaSignPresenter {

  /**
   * Injected once and never reassigned, so the object registered in prepareBinding is the same one
   * activated in the OTP handler.
   */
  private final FlagSettable paymentRequest;

  @Inject
  public PaymentConfirmPresenter(PresenterHost presenterHost, ActivityNavigator navigator,
                                 SessionHolder session,
                                 SessionState sessionState,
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
                                 FlagSettable paymentRequest, PaymentState paymentState) {
    // Every argument except paymentRequest is forwarded to the parent in declaration order. The
    // factory's newInstance passes arguments positionally, so adding or reordering a parameter
    // here has to be mirrored there.
    super(presenterHost, navigator, session, sessionState, cardRepository, routeMediatorClient,
        walletUseCase, limitUseCase, balanceUseCase, paymentView, eventBus, passwordInteractor,
        stringProvider, fragmentFlowContract, operationTypeLabelMapper, tokenSource, paymentState);
    this.paymentRequest = paymentRequest;
  }

  @Override public void prepareBinding() {
    // The parent's binding runs before setItems; dropping this call would skip whatever the parent
    // sets up.
    super.prepareBinding();

    setItems(paymentRequest);
  }

  @Override public void onEventMainThread(OtpValidatedEvent event) {
    dispatchCommand(event);

    // What reaches dispatchItem is the value setActive(true) returns for the held request, not a
    // newly built request.
    dispatchItem(paymentRequest.setActive(true));
  }

  public void onEventMainThread(BooleanEvent event) {
    dispatchCommand(event);

    // Success path: the progress controller is closed before the navigator adds the summary
    // fragment.
    getProgressController().onDestroy();

    getNavigator().addFragment(PaymentSummaryFragment.newInstance());
  }

  public void onEventMainThread(ActionEvent event) {
    dispatchCommand(event);

    getProgressController().onDestroy();

    // Ignores any content of the event and shows the generic error_unknown string, unlike the
    // TextAction handler.
    view.showError(getStringProvider().getString(R.string.error_unknown));
  }

  public void onEventMainThread(TextAction event) {
    dispatchCommand(event);

    getProgressController().onDestroy();

    // The message shown is exactly what the event's getText() returns.
    view.showError(event.getText());
  }

  public void onEventMainThread(TextEvent event) {
    dispatchCommand(event);

    getProgressController().onDestroy();

    // Same generic error string as the ActionEvent handler.
    view.showError(getStringProvider().getString(R.string.error_unknown));
  }
}
