/*
 * Drives the confirmation screen for a domestic wire held in the shared SessionHolder.
 * refreshScreen reads the current product and pushes a title, a mapped header, two masked
 * four-character suffixes and mapped detail rows to the view. onConfirm and onContinue call
 * progressView.onPause and hand confirmationModel, or its clearState result, to dispatchItem.
 * Results arrive through five onEventMainThread overloads; each passes the event to
 * dispatchCommand and then calls progressView.onDestroy. The summaryEnabled flag links two of
 * them: an ActionEvent opens the sign step and clears the flag, so a later BooleanEvent skips the
 * summary until onConfirm sets the flag again.
 */
package com.dorvibex.netcash.payment.confirmation;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.RecurringTransaction;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.users.ValidationAction;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.interactor.tasks.common.TextAction;
import com.dorvibex.netcash.payment.resume.ActionEvent;
import com.dorvibex.netcash.payment.resume.BooleanEvent;
import com.dorvibex.netcash.payment.resume.FlagSettable;
import com.dorvibex.netcash.payment.resume.TextEvent;
import com.dorvibex.netcash.presentation.operate.view.confirmation.PaymentConfirmationView;
import com.dorvibex.netcash.presentation.operate.view.sign.PaymentSignFragment;
import com.dorvibex.netcash.presentation.operate.view.summary.PaymentSummaryFragment;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.model.resume.AccountDetailRow;
import com.dorvibex.netcash.mapper2.PaymentConfirmationHeaderMapper;
import com.dorvibex.netcash.mapper2.TransferDetailsMapper;
import com.dorvibex.netcash.presentation.operate.model.RichDetailItem;

import java.util.List;

import javax.inject.Inject;

public class DomesticWirePresenter extends BasePresenter<PaymentConfirmationView> implements ConfirmationView {
    /**
     * Every show method reads this session's current product, and onClose resets it.
     */
    private final SessionHolder paymentData;

    private final ResourceProvider resources;

    private final PaymentConfirmationHeaderMapper detailsMapper;

    private final TransferDetailsMapper itemMapper;

    private final FragmentFlowContract navigator;

    private final FlagSettable confirmationModel;

    private final ActivityNavigator dialogHandler;

    private final ActionHandler progressView;

    @Inject
    public DomesticWirePresenter(PresenterHost host, SessionHolder paymentData, ResourceProvider resources, PaymentConfirmationHeaderMapper detailsMapper, TransferDetailsMapper itemMapper, FragmentFlowContract navigator, ActivityNavigator dialogHandler, FlagSettable confirmationModel, ActionHandler progressView) {
        super(host);

        this.paymentData = paymentData;
        this.resources = resources;
        this.detailsMapper = detailsMapper;
        this.itemMapper = itemMapper;
        this.navigator = navigator;
        this.dialogHandler = dialogHandler;
        this.confirmationModel = confirmationModel;
        this.progressView = progressView;
    }

    /**
     * Assumes the session product is a RecurringTransaction; any other product type makes this
     * cast throw ClassCastException.
     */
    private void showAccountSuffix() {
        RecurringTransaction payment = (RecurringTransaction) paymentData.getProduct();

        String destinationAccountNumber = payment.getSchedule().getAccountNumber();

        // Stays empty when the account number is null or has fewer than four characters.
        String destinationAccountNumberMask = "";

        // Only the last four digits of the account number are shown
        if ((destinationAccountNumber != null) && (destinationAccountNumber.length() >= 4)) {
            // E.g. "123456789" (length 9) takes substring(5) = "6789" and becomes "*6789"; a
            // number of exactly four characters keeps all four.
            String accountSuffix = destinationAccountNumber.substring(destinationAccountNumber.length() - 4);
            destinationAccountNumberMask = "*" + accountSuffix;
        }

        view.showDestinationAccount(destinationAccountNumberMask);
    }

    private void showSummary() {
        TransactionBase payment = paymentData.getProduct();

        RichDetailItem item = detailsMapper.map(payment);
        view.showHeader(item);
    }

    /**
     * Masks the payment description the same way as the destination account and shows it in the
     * origin-account area: "REF12345" becomes "*2345", while a null or three-character description
     * shows an empty string.
     */
    private void showReferenceSuffix() {
        TransactionBase payment = paymentData.getProduct();

        String reference = payment.getDescription();
        String accountSuffix = "";

        if ((reference != null) && (reference.length() >= 4)) {
            accountSuffix = "*" + reference.substring(reference.length() - 4);
        }

        view.showOriginAccount(accountSuffix);
    }

    private void showTitle() {
        view.showTitle(resources.getString(R.string.domestic_wire_information));
    }

    /**
     * TransferDetailsMapper supplies all the detail rows; this presenter adds none of its own.
     */
    private void showDetails() {
        TransactionBase payment = paymentData.getProduct();

        List<AccountDetailRow> details = itemMapper.map(payment);

        ((PaymentConfirmationView) view).showDetailInfo(details);
    }

    @Override
    public void onContinue() {
        // Paired with the progressView.onDestroy call that each result handler makes.
        progressView.onPause();

        // Unlike onConfirm, which dispatches confirmationModel itself, this dispatches the value
        // returned by clearState and leaves the validation filter and summaryEnabled unchanged.
        dispatchItem(confirmationModel.clearState());
    }

    @Override
    public void refreshScreen() {
        // The base refresh runs first; the five show steps then fill separate view areas and only
        // read the session.
        super.refreshScreen();

        showTitle();
        showSummary();
        showReferenceSuffix();
        showAccountSuffix();
        showDetails();
    }

    @Override
    public void prepareBinding() {
        setItems(confirmationModel);
    }

    @Override
    public void onClose() {
        // Runs before dialogHandler.confirm, so anything that confirm triggers sees the session
        // after reset.
        paymentData.reset();

        dialogHandler.confirm();
    }

    /**
     * Starts true. onConfirm sets it true, the ActionEvent handler sets it false, and only the
     * BooleanEvent handler reads it.
     */
    private boolean summaryEnabled = true;

    public void onEventMainThread(BooleanEvent event) {
        dispatchCommand(event);

        progressView.onDestroy();

        // After an ActionEvent and before the next onConfirm, a BooleanEvent still stops progress
        // but opens no summary.
        if (summaryEnabled) {
            navigator.addFragment(PaymentSummaryFragment.newInstance());
        }
    }

    @Override
    public void onConfirm() {
        // The VALIDATE filter is set on the session before dispatchItem runs.
        paymentData.setFilter(ValidationAction.VALIDATE);

        progressView.onPause();

        // Re-enables the summary step that an earlier ActionEvent may have switched off.
        summaryEnabled = true;

        dispatchItem(confirmationModel);
    }

    public void onEventMainThread(ActionEvent event) {
        dispatchCommand(event);

        progressView.onDestroy();

        // Cleared before the sign fragment is added, so a later BooleanEvent does not also add the
        // summary fragment.
        summaryEnabled = false;

        navigator.addFragment(PaymentSignFragment.newInstance());
    }

    public void onEventMainThread(TextEvent event) {
        dispatchCommand(event);

        progressView.onDestroy();

        view.showMessage(event.getMessage());
    }

    public void onEventMainThread(TextAction action) {
        dispatchCommand(action);

        progressView.onDestroy();

        view.showWarningDialog(action.getText());
    }

    public void onEventMainThread(BaseAction action) {
        dispatchCommand(action);

        progressView.onDestroy();

        // Shows a fixed English literal instead of any content from the action.
        view.showMessage("Error creating domestic wire!");
    }
}
