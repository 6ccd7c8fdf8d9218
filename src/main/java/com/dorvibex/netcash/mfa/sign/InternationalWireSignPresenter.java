/*
 * Drives the signing step in which every validated OTP re-dispatches a single transfer task
 * configuration, then reacts to its outcome events. prepareBinding registers that configuration
 * after the parent's binding. The OTP handler forwards the event to dispatchCommand and then
 * dispatches the configuration with setResubmit(true). Every result handler forwards its event,
 * ends progress through the progress controller, and then either adds a new PaymentSummaryFragment
 * on a FlagEvent or shows an error on the view.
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
import com.dorvibex.netcash.payment.resume.InternationalWireValidationEvent;
import com.dorvibex.netcash.payment.resume.FlagEvent;
import com.dorvibex.netcash.payment.resume.ProgressEvent;
import com.dorvibex.netcash.payment.resume.TransferTaskConfig;
import com.dorvibex.netcash.presentation.operate.view.summary.PaymentSummaryFragment;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;
import com.dorvibex.netcash.presentation.mapper.OperationTypeLabelMapper;
import com.dorvibex.netcash.mapper2.TransactionTypeLabelMapper;
import com.dorvibex.netcash.approvepayment.authmethod.TokenSource;

import javax.inject.Inject;

/**
 * Presenter for the payment summary signing step. Unlike {@link DualPaymentSummaryPresenter},
 * it dispatches a single task.
 */
public class InternationalWireSignPresenter extends MfaSignPresenter {

  /**
   * Registered in prepareBinding and dispatched after each OTP validation. The field is final and
   * never reassigned after construction.
   */
  private final TransferTaskConfig successEvent;

  /**
   * Hands the 17 shared dependencies to MfaSignPresenter and stores only the TransferTaskConfig
   * itself. The factory's newInstance supplies these 18 arguments in this same order.
   */
  @Inject
  public InternationalWireSignPresenter(PresenterHost cashier,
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
      TransferTaskConfig transferTaskConfig,
      PaymentState paymentState) {
    super(cashier, resources, payment, account, order, navigator, metadataTask, otpRequestTask,
        otpValidationTask,
        resourceMapper, actionHandler, passwordValidator, resourceProvider, flowContract,
        operationTypeLabelMapper,
        tokenSource, paymentState);
    successEvent = transferTaskConfig;
  }

  /**
   * The parent binding runs before this presenter's single item is registered.
   */
  @Override
  public void prepareBinding() {
    super.prepareBinding();
    setItems(successEvent);
  }

  /**
   * There is no branching here: every OTP validation dispatches setResubmit(true) on the stored
   * configuration. Progress is not ended in this handler.
   */
  @Override
  public void onEventMainThread(OtpValidatedEvent event) {
    dispatchCommand(event);
    dispatchItem(successEvent.setResubmit(true));
  }

  /**
   * This is the only handler that navigates. Progress ends first, then a newly created
   * PaymentSummaryFragment is added.
   */
  public void onEventMainThread(FlagEvent event) {
    dispatchCommand(event);
    getProgressController().onDestroy();
    getNavigator().addFragment(PaymentSummaryFragment.newInstance());
  }

  public void onEventMainThread(ProgressEvent event) {
    dispatchCommand(event);
    getProgressController().onDestroy();
    // Generic unknown-error string; InternationalWireValidationEvent gets the same treatment.
    view.showError(getStringProvider().getString(R.string.error_unknown));
  }

  /**
   * Shows the text carried by the event, not the generic unknown-error string used by the
   * ProgressEvent and InternationalWireValidationEvent handlers.
   */
  public void onEventMainThread(TextAction event) {
    dispatchCommand(event);
    getProgressController().onDestroy();
    view.showError(event.getText());
  }

  public void onEventMainThread(InternationalWireValidationEvent event) {
    dispatchCommand(event);
    getProgressController().onDestroy();
    view.showError(getStringProvider().getString(R.string.error_unknown));
  }
}
