/*
 * Builds the confirmation screen for a batch payment held in the shared SessionHolder and reacts
 * to the result of confirming it. refreshScreen writes a title from the loan type, a mapped
 * header, the batch reference as origin and a beneficiary count as destination. It also writes a
 * detail list of per-beneficiary amounts followed by a value date. onConfirm sets the VALIDATE
 * filter, starts progress and dispatches confirmationModel, while onContinue dispatches
 * confirmationModel.reset(). Replies come back through five onEventMainThread overloads that each
 * call dispatchCommand and then progressView.onDestroy. The confirmed flag decides whether a
 * RetryEvent opens the summary: a SimpleEvent opens the sign step and clears the flag, and
 * onConfirm sets it back.
 */
package com.dorvibex.netcash.payment.confirmation;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.ExtendedTransactionItem;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBatch;
import com.dorvibex.netcash.domain.entities.transaction.TransactionItem;
import com.dorvibex.netcash.domain.entities.transaction.WireTransactionItem;
import com.dorvibex.netcash.domain.entities.users.ValidationAction;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.interactor.tasks.common.TextAction;
import com.dorvibex.netcash.payment.resume.ListQuery;
import com.dorvibex.netcash.payment.resume.AchBatchValidationEvent;
import com.dorvibex.netcash.payment.resume.RetryEvent;
import com.dorvibex.netcash.payment.resume.SimpleEvent;
import com.dorvibex.netcash.presentation.operate.view.confirmation.PaymentConfirmationView;
import com.dorvibex.netcash.presentation.operate.view.sign.PaymentSignFragment;
import com.dorvibex.netcash.presentation.operate.view.summary.PaymentSummaryFragment;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.model.resume.AccountDetailRow;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.mapper2.PaymentConfirmationHeaderMapper;
import com.dorvibex.netcash.mapper2.TransactionTypeMapper;
import com.dorvibex.netcash.presentation.operate.model.RichDetailItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class PaymentConfirmationPresenter extends BasePresenter<PaymentConfirmationView> implements ConfirmationView {
   /**
    * The header, reference and count read getProduct(), while the beneficiary rows and value date
    * read getCurrent().
    */
   private final SessionHolder paymentData;

   private final ResourceProvider resources;

   private final PaymentConfirmationHeaderMapper summaryMapper;

   private final TransactionTypeMapper textMapper;

   private final NumberFormatter amountFormatter;

   private final DateFormatter dateFormatter;

   private final FragmentFlowContract navigator;

   private final ActivityNavigator dialogHandler;

   private final ListQuery confirmationModel;

   private final ActionHandler progressView;

   /**
    * Starts true. onConfirm sets it true, the SimpleEvent handler sets it false, and only the
    * RetryEvent handler reads it.
    */
   private boolean confirmed = true;

   @Inject
   public PaymentConfirmationPresenter(PresenterHost host, SessionHolder paymentData, ResourceProvider resources, PaymentConfirmationHeaderMapper summaryMapper, NumberFormatter amountFormatter, DateFormatter dateFormatter, TransactionTypeMapper textMapper, FragmentFlowContract navigator, ActivityNavigator dialogHandler, ListQuery confirmationModel, ActionHandler progressView) {
      super(host);

      this.paymentData = paymentData;
      this.resources = resources;
      this.summaryMapper = summaryMapper;
      this.amountFormatter = amountFormatter;
      this.dateFormatter = dateFormatter;
      this.textMapper = textMapper;
      this.navigator = navigator;
      this.dialogHandler = dialogHandler;
      this.confirmationModel = confirmationModel;
      this.progressView = progressView;
   }

   private void showBeneficiaryCount() {
      // Assumes the product is a TransactionBatch. The count covers every item, even above the
      // 1000-item limit that hides the rows.
      TransactionBatch payment = (TransactionBatch) paymentData.getProduct();

      // A batch of 3 items gives "3 Beneficiaries"; the same literal suffix is used for any count,
      // so one item gives "1 Beneficiaries".
      String quantity = payment.getItems().size() + " Beneficiaries";
      view.showDestinationAccount(quantity);
   }

   private void showSummary() {
      TransactionBase payment = paymentData.getProduct();

      RichDetailItem item = summaryMapper.map(payment);
      view.showHeader(item);
   }

   private void showAccountNumber() {
      TransactionBatch payment = (TransactionBatch) paymentData.getProduct();

      String reference = payment.getReference();

      // The reference is shown as is, without the four-character masking the domestic wire screen
      // applies.
      view.showOriginAccount(reference);
   }

   private void showPaymentType() {
      // The title is the TransactionTypeMapper text for the session's loan type, not a fixed
      // resource string.
      String productType = textMapper.map(paymentData.getLoanType());
      view.showTitle(productType);
   }

   private void showConfirmationItems() {
      List<AccountDetailRow> details = new ArrayList<>();

      // Rows come from getCurrent(), while the count and reference come from getProduct().
      List<TransactionItem> beneficiaries = paymentData.getCurrent().getItems();

      // Beneficiary rows are only listed for batches of at most 1000 items
      if ((beneficiaries != null) && (beneficiaries.size() <= 1000)) {
         for (TransactionItem beneficiary : beneficiaries) {
            // Items that are neither WireTransactionItem nor ExtendedTransactionItem keep this
            // empty name but still get an amount row.
            String beneficiaryName = "";

            if (beneficiary instanceof WireTransactionItem) {
               beneficiaryName = ((WireTransactionItem) beneficiary).getName();
            } else if (beneficiary instanceof ExtendedTransactionItem) {
               ExtendedTransactionItem item = (ExtendedTransactionItem) beneficiary;

               // E.g. first name "Ann" and last name "Lee" give "Ann - Lee".
               beneficiaryName = item.getAbsentParentFirstName() + " - " + item.getAbsentParentLastName();
            }

            // The amount column is the item's getAccount() value passed through
            // NumberFormatter.formatAmountWithLabel.
            AccountDetailRow row = new AccountDetailRow(beneficiaryName, amountFormatter.formatAmountWithLabel(beneficiary.getAccount()));
            details.add(row);
         }
      }

      // The value-date row is appended after the loop in every case. Two beneficiaries give three
      // rows, while null items or 1001 items give only the value-date row.
      Date date = paymentData.getCurrent().getDate();

      details.add(new AccountDetailRow(resources.getString(R.string.value_date), dateFormatter.formatDate(date)));
      ((PaymentConfirmationView) view).showDetailInfo(details);
   }

   @Override
   public void onContinue() {
      progressView.onPause();

      // Dispatches the result of confirmationModel.reset() rather than the model itself, and
      // leaves the filter and the confirmed flag unchanged.
      dispatchItem(confirmationModel.reset());
   }

   @Override
   public void refreshScreen() {
      super.refreshScreen();
      showPaymentType();
      showSummary();
      showAccountNumber();
      showBeneficiaryCount();
      showConfirmationItems();
   }

   @Override
   public void prepareBinding() {
      setItems(confirmationModel);
   }

   @Override
   public void onClose() {
      paymentData.reset();

      dialogHandler.confirm();
   }

   public void onEventMainThread(RetryEvent event) {
      dispatchCommand(event);

      progressView.onDestroy();

      // A RetryEvent opens the summary only while confirmed is true, that is, unless a SimpleEvent
      // has opened the sign step since the last onConfirm.
      if (confirmed) {
         navigator.addFragment(PaymentSummaryFragment.newInstance());
      }
   }

   @Override
   public void onConfirm() {
      // The VALIDATE filter is set on the session before confirmationModel is dispatched.
      paymentData.setFilter(ValidationAction.VALIDATE);

      progressView.onPause();

      // Re-enables the summary step that an earlier SimpleEvent may have switched off.
      confirmed = true;

      dispatchItem(confirmationModel);
   }

   public void onEventMainThread(SimpleEvent event) {
      dispatchCommand(event);

      progressView.onDestroy();

      // Cleared before the sign fragment is added, so a later RetryEvent does not also add the
      // summary fragment.
      confirmed = false;

      navigator.addFragment(PaymentSignFragment.newInstance());
   }

   public void onEventMainThread(AchBatchValidationEvent event) {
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

      // This fallback message comes from the error_unknown string resource, whereas the domestic
      // wire screen uses a literal.
      view.showMessage(resources.getString(R.string.error_unknown));
   }
}
