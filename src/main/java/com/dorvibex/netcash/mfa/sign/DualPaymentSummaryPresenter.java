/*
 * Drives the signing step in which a validated OTP sends one of two transfer builders, then turns
 * the outcome events into either navigation to the payment summary fragment or an error on the
 * view. prepareBinding registers both builders through setItems after the parent's own binding.
 * The OTP handler asks whether the operation repository is loaded to pick which builder to
 * dispatch. Every other handler passes its event to dispatchCommand, ends progress through the
 * progress controller, and then either adds a new PaymentSummaryFragment or shows an error.
 */
package com.dorvibex.netcash.mfa.sign;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.interactor.tasks.common.TextAction;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.otp.validation.MetadataTask;
import com.dorvibex.netcash.otp.validation.OtpRequestTask;
import com.dorvibex.netcash.otp.validation.OtpValidatedEvent;
import com.dorvibex.netcash.otp.validation.OtpValidationTask;
import com.dorvibex.netcash.payment.resume.BaseAccountTask;
import com.dorvibex.netcash.payment.resume.LoanDrawParseFailedEvent;
import com.dorvibex.netcash.payment.resume.FlagSettableBuilder;
import com.dorvibex.netcash.payment.resume.LabeledTask;
import com.dorvibex.netcash.payment.resume.TokenEvent;
import com.dorvibex.netcash.payment.resume.ToggleEvent;
import com.dorvibex.netcash.payment.resume.TransferRequestBuilder2;
import com.dorvibex.netcash.payment.resume.TransferTaskBase;
import com.dorvibex.netcash.presentation.operate.view.summary.PaymentSummaryFragment;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;
import com.dorvibex.netcash.presentation.mapper.OperationTypeLabelMapper;
import com.dorvibex.netcash.mapper2.TransactionTypeLabelMapper;
import com.dorvibex.netcash.approvepayment.authmethod.TokenSource;

import javax.inject.Inject;

/**
 * Presenter for the payment summary signing step. Unlike {@link InternationalWireSignPresenter},
 * it dispatches one of two tasks depending on the operation repository state.
 */
public class DualPaymentSummaryPresenter extends MfaSignPresenter {

  /**
   * Dispatched with setEnabled(true) after an OTP validation, but only when the operation
   * repository reports it is loaded.
   */
  private final FlagSettableBuilder flagBuilder;
  /**
   * Dispatched with setTypeCode(true) after an OTP validation, but only when the operation
   * repository reports it is not loaded.
   */
  private final TransferRequestBuilder2 transferBuilder;


  /**
   * Takes 19 dependencies. It forwards 17 of them to MfaSignPresenter and keeps the two builders,
   * which only this subclass uses.
   */
  @Inject
  public DualPaymentSummaryPresenter(PresenterHost cashier,
      ActivityNavigator resources,
      SessionHolder payment,
      SessionState account,
      SessionStore order,
      TransactionTypeLabelMapper navigator,
      MetadataTask metadataTask,
      OtpRequestTask otpRequestTask,
      OtpValidationTask otpValidationTask,
      PaymentResumeView resourceMapper,
      ActionHandler actionHandler,
      PasswordValidator passwordValidator,
      ResourceProvider resourceProvider,
      FragmentFlowContract flowContract,
      OperationTypeLabelMapper operationTypeLabelMapper,
      TokenSource tokenSource,
      FlagSettableBuilder flagBuilder,
      TransferRequestBuilder2 transferBuilder,
      PaymentState paymentState) {
    super(cashier, resources, payment, account, order, navigator, metadataTask, otpRequestTask,
        otpValidationTask,
        resourceMapper, actionHandler, passwordValidator, resourceProvider, flowContract,
        operationTypeLabelMapper,
        tokenSource, paymentState);
    this.flagBuilder = flagBuilder;
    this.transferBuilder = transferBuilder;
  }

  /**
   * The parent binding runs first, then both builders are registered together, even though any
   * single OTP validation dispatches only one of them.
   */
  @Override
  public void prepareBinding() {
    super.prepareBinding();
    setItems(flagBuilder, transferBuilder);
  }

  /**
   * Forwards the event to dispatchCommand before choosing a builder. Unlike the result handlers
   * below, it does not end progress itself.
   */
  @Override
  public void onEventMainThread(OtpValidatedEvent event) {
    dispatchCommand(event);
    // The check runs afresh on every OTP validation. For example, isLoaded() true dispatches only
    // flagBuilder.setEnabled(true), while false dispatches only transferBuilder.setTypeCode(true).
    if (getOperationRepository().isLoaded()) {
      dispatchItem(flagBuilder.setEnabled(true));
    } else {
      dispatchItem(transferBuilder.setTypeCode(true));
    }
  }


  /**
   * Progress is ended before navigating, and each call adds a newly created PaymentSummaryFragment
   * rather than reusing one.
   */
  public void onEventMainThread(ToggleEvent event) {
    dispatchCommand(event);
    getProgressController().onDestroy();
    getNavigator().addFragment(PaymentSummaryFragment.newInstance());
  }

  public void onEventMainThread(TransferTaskBase event) {
    dispatchCommand(event);
    getProgressController().onDestroy();
    // TransferTaskBase, TokenEvent, LoanDrawParseFailedEvent and LabeledTask all end progress and show the
    // generic unknown-error string.
    view.showError(getStringProvider().getString(R.string.error_unknown));
  }

  public void onEventMainThread(TokenEvent event) {
    dispatchCommand(event);
    getProgressController().onDestroy();
    view.showError(getStringProvider().getString(R.string.error_unknown));
  }

  /**
   * Takes the same path as the ToggleEvent handler: dispatchCommand, end progress, then add a new
   * PaymentSummaryFragment.
   */
  public void onEventMainThread(BaseAccountTask event) {
    dispatchCommand(event);
    getProgressController().onDestroy();
    getNavigator().addFragment(PaymentSummaryFragment.newInstance());
  }

  public void onEventMainThread(LoanDrawParseFailedEvent event) {
    dispatchCommand(event);
    getProgressController().onDestroy();
    view.showError(getStringProvider().getString(R.string.error_unknown));
  }

  /**
   * Unlike the other error handlers, shows the text carried by the event itself rather than the
   * generic unknown-error string.
   */
  public void onEventMainThread(TextAction event) {
    dispatchCommand(event);
    getProgressController().onDestroy();
    view.showError(event.getText());
  }

  public void onEventMainThread(LabeledTask event) {
    dispatchCommand(event);
    getProgressController().onDestroy();
    view.showError(getStringProvider().getString(R.string.error_unknown));
  }
}
