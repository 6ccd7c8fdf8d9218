/*
 * Runs a multi-step payment form whose choices live in the shared SessionState draft: each setter
 * stores a value, updates the per-step flags and tells the FormPresenterView which text and step
 * to show. Each request goes out through dispatchItem on one of four builders after
 * eventBus.onPause(). Each onEventMainThread handler calls dispatchCommand and writes its result
 * into the draft; every handler except ReversalAmount then calls eventBus.onDestroy(), and
 * ReversalAmount does so only when it sends nothing further. For "INTL" methods an amount change
 * starts a fee request whose ReversalAmount reply can chain straight into the payment request.
 * refreshScreen rebuilds all view text and flags from the draft through refreshView.
 */
package com.dorvibex.netcash.operate.payment;

import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.payment.resume.BatchRequestBuilder;
import com.dorvibex.netcash.payment.resume.EmptyEvent;
import com.dorvibex.netcash.payment.resume.MovementsEvent;
import com.dorvibex.netcash.payment.resume.QueryBuilder;
import com.dorvibex.netcash.payment.resume.ReversalAmount;
import com.dorvibex.netcash.payment.resume.ReversalItemsLoaded;
import com.dorvibex.netcash.payment.resume.ReversalMarker;
import com.dorvibex.netcash.payment.resume.ReversalOptionsBuilder;
import com.dorvibex.netcash.payment.resume.ReversalRejected;
import com.dorvibex.netcash.payment.resume.StatusEvent;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.payment.DebitAccount;
import com.dorvibex.netcash.domain.entities.payment.BeneficiaryDetails;
import com.dorvibex.netcash.domain.entities.payment.PaymentMethod;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.transfer.type.mapping.TransferTypeMapper;
import com.dorvibex.netcash.presentation.operate.view.confirmation.PaymentConfirmationFragment;
import com.dorvibex.netcash.presentation.operate.view.form.FormPresenterView;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.mapper2.TransactionTypeMapper;

import app.actions.ActionHandler;
import app.keyboard.KeyboardController;

import java.util.Date;

import javax.inject.Inject;

public class SmbFormPresenter extends BasePresenter<FormPresenterView> implements SmbFormView {

  private final SessionState draft;
  private final ActivityNavigator navigator;
  private final FragmentFlowContract router;
  private final KeyboardController progress;
  private final DateFormatter dateFormatter;
  private final TransactionTypeMapper paymentTypeLabels;
  private final NumberFormatter amountFormatter;
  private final TransferTypeMapper paymentTypeMapper;
  private final ActionHandler eventBus;
  private final ReversalOptionsBuilder feeCalculator;
  private final ReversalMarker nextStep;
  private final QueryBuilder confirmationStep;
  private final BatchRequestBuilder paymentService;
  private final com.dorvibex.netcash.format2.NumberFormatter timeFormatter;
  /**
   * These four flags record how far the form is filled; setPayee, setPaymentMethod and setMemo set
   * their own step and earlier ones and clear later ones, setSchedule sets all four, and
   * refreshView recomputes them from the draft.
   */
  private boolean hasPayee = false;
  private boolean hasMemo = false;
  private boolean hasPaymentMethod = false;
  private boolean hasSchedule = false;
  /**
   * Set by the assignments inside the conditions in refreshView and setPaymentMethod, true only
   * when the method type equals "INTL"; setAmount branches on it.
   */
  private boolean isInternational = false;
  /**
   * Set true when a foreign amount change sends a fee request, and cleared when ReversalAmount
   * or ReversalRejected arrives. While it is true, onBackPressed does nothing.
   */
  private boolean amountConfirmed = false;

  @Inject public SmbFormPresenter(
      PresenterHost presenterHost,
      SessionState draft,
      ActivityNavigator navigator,
      FragmentFlowContract router,
      KeyboardController progress,
      DateFormatter dateFormatter,
      TransactionTypeMapper paymentTypeLabels,
      NumberFormatter amountFormatter,
      TransferTypeMapper paymentTypeMapper,
      ActionHandler eventBus,
      ReversalOptionsBuilder feeCalculator,
      ReversalMarker nextStep,
      QueryBuilder confirmationStep,
      BatchRequestBuilder paymentService,
      com.dorvibex.netcash.format2.NumberFormatter timeFormatter) {
    super(presenterHost);
    this.draft = draft;
    this.navigator = navigator;
    this.router = router;
    this.progress = progress;
    this.dateFormatter = dateFormatter;
    this.paymentTypeLabels = paymentTypeLabels;
    this.amountFormatter = amountFormatter;
    this.paymentTypeMapper = paymentTypeMapper;
    this.eventBus = eventBus;
    this.feeCalculator = feeCalculator;
    this.nextStep = nextStep;
    this.confirmationStep = confirmationStep;
    this.paymentService = paymentService;
    this.timeFormatter = timeFormatter;
  }

  /**
   * The keyboard is hidden before the confirmation fragment is added; onBackPressed is the only
   * caller.
   */
  private void goToConfirmation() {
    progress.hideKeyboard();
    router.addFragment(PaymentConfirmationFragment.newInstance());
  }

  private void applyForeignAmount(String amount) {
    // Empty text leaves the draft amount and the fee untouched.
    if (amount.equals("")) {
      return;
    }
    // Double.parseDouble throws NumberFormatException on non-numeric text, and nothing here
    // catches it.
    Double newAmount = Double.parseDouble(amount);
    Double currentAmount = draft.getAmount().getAmount();
    String currency = draft.getSelectedProduct().getCurrency();

    // A fee request is sent only when the value differs, e.g. typing "10" while the draft holds
    // 10.0 sends nothing.
    if (!amount.equals("") && !newAmount.equals(currentAmount)) {
      eventBus.onPause();
      // The draft amount takes the payee's currency, while the fee request passes "USD" beside it;
      // amountConfirmed stays true until ReversalAmount or ReversalRejected clears it.
      draft.setAmount(new Money(Double.valueOf(Double.parseDouble(amount)), currency));
      amountConfirmed = true;
      dispatchItem(feeCalculator.buildOptions(false, Double.parseDouble(amount), "USD", currency));
    }
  }

  /**
   * Domestic amounts are always USD. Empty text stores NaN, which refreshView reads as no amount
   * and so clears the total hint; the commission shown is whatever the draft holds from the last
   * ReversalAmount.
   */
  private void applyDomesticAmount(String amount) {

    if (amount.equals("")) {
      draft.setAmount(new Money(Double.valueOf(Double.NaN), "USD"));
      view.showOriginAccountHint("");
    } else {

      draft.setAmount(new Money(Double.valueOf(Double.parseDouble(amount)), "USD"));
      view.showOriginAccountHint(amountFormatter.formatAmountWithLabel(draft.getCommission()));
    }
  }

  private void refreshView() {
    // Flags are cleared first so a step is marked only when the draft still holds its value.
    hasPayee = false;
    hasMemo = false;
    hasPaymentMethod = false;
    hasSchedule = false;

    BeneficiaryDetails beneficiary = draft.getSelectedProduct();
    if (beneficiary != null) {
      hasPayee = true;
      view.showOriginAccountError(beneficiary.getName());
    }

    String memo = draft.getReference();
    if (memo != null && !memo.isEmpty()) {
      hasMemo = true;
      view.showCommentsError(memo);
    }

    PaymentMethod paymentMethod = draft.getContract();
    if (paymentMethod != null) {
      hasPaymentMethod = true;
      String typeLabel = paymentTypeLabels.map(paymentTypeMapper.map(paymentMethod.getType()));
      view.showAmountError(typeLabel);
      
      // Reassigning isInternational here keeps setAmount consistent with the method restored from
      // the draft.
      if(isInternational = paymentMethod.getType().equals("INTL")) {
        view.showFirstOptionHint(draft.getSelectedProduct().getCurrency());
      }else {
        view.showTimePicker();
      }
    }

    DebitAccount account = draft.getSelectedOffer();
    if (account != null) {
      hasSchedule = true;
      view.showSecondOptionHint(account.getName());
    }

    Money money = draft.getAmount();
    // draft.getAmount() is dereferenced, so it must not be null; NaN marks an empty amount.
    if (!Double.isNaN(money.getAmount().doubleValue())) {
      String totalText = timeFormatter.format(draft.getTotal());
      view.showDestinationAccountHint(totalText);

      String amountText = amountFormatter.formatAmount(money.getAmount(), 2, false);
      view.showAccountDetails(amountText, money.getCurrency());
      view.showOriginAccountHint(amountFormatter.formatAmountWithLabel(draft.getCommission()));
    } else {
      view.showDestinationAccountHint("");
    }

    String dateText = dateFormatter.formatDate(draft.getStartDate());
    view.showDestinationAccountError(dateText);

    // Show the furthest step of the form that has been filled in
    if (hasSchedule) {
      // Only the first true flag in this chain acts, e.g. payee and memo set but no method gives
      // showLoading.
      view.collapseDestinationAccount();
    } else if (hasPaymentMethod) {
      view.showAccountSelection();
    } else if (hasMemo) {
      view.showLoading();
    } else if (hasPayee) {
      view.disableContinue();
    } else {
      view.hideLoading();
    }
  }

  @Override public void showMemoView() {
    // Reopens the memo step only once a memo has been recorded.
    if (hasMemo) {
      view.showLoading();
    }
  }

  @Override public void submitTransfer() {
    // Needs a payment method in the draft; its type feeds filterByName and its description and
    // code feed filterByRange.
    String type = draft.getContract().getType();
    String code = draft.getContract().getCode();
    String description = draft.getContract().getDescription();
    eventBus.onPause();
      dispatchItem(confirmationStep.filterByName(type).filterByRange(description, code));
  }

  @Override public void showEditForm() {
    view.hideLoading();
  }

  @Override public void setPayee(BeneficiaryDetails payee) {
    // The memo, method and schedule stay in the draft even though their flags are cleared, so a
    // later refreshView marks them again.
    draft.setSelectedProduct(payee);
    hasPayee = true;
    hasMemo = false;
    hasPaymentMethod = false;
    hasSchedule = false;
    view.showOriginAccountError(payee.getName());
    view.disableContinue();
  }

  @Override public void setPaymentMethod(PaymentMethod method) {
    draft.setContract(method);
    hasPayee = true;
    hasMemo = true;
    hasPaymentMethod = true;
    hasSchedule = false;

    String typeLabel = paymentTypeLabels.map(paymentTypeMapper.map(method.getType()));
    view.showAmountError(typeLabel);

    if (isInternational = method.getType().equals("INTL")) {
      view.showFirstOptionHint(draft.getSelectedProduct().getCurrency());
    } else {
      view.showTimePicker();
    }

    view.showAccountSelection();
  }

  @Override public void showPaymentMethodView() {
    if (hasPaymentMethod) {
      view.showAccountSelection();
    }
  }

  @Override public void setSchedule(DebitAccount schedule) {
    // Because hasSchedule is set just before, the submitPayment call always dispatches the payment
    // request.
    draft.setSelectedOffer(schedule);
    hasPayee = true;
    hasMemo = true;
    hasPaymentMethod = true;
    hasSchedule = true;
    view.showSecondOptionHint(schedule.getName());
    submitPayment();
  }

  @Override public void refreshScreen() {
    super.refreshScreen();
    refreshView();
  }

  @Override public void setAmount(String amount) {
    if (isInternational) {
      applyForeignAmount(amount);
    } else {
      applyDomesticAmount(amount);
    }
  }

  @Override public void submitPayment() {
    // Without a schedule this does nothing. The second parameter is "*" for "INTL" or "FEDWIRE"
    // and "NACHA" for any other type, e.g. "ACH".
    if (hasSchedule) {
      view.collapseDestinationAccount();
      eventBus.onPause();
      
      String type = draft.getContract().getType();
      String achType = type.equals("INTL") || type.equals("FEDWIRE") ? "*" : "NACHA";
      dispatchItem(paymentService.addParam(type, achType));
    }
  }

  @Override public void prepareBinding() {
    // Registers all four builders this class passes to dispatchItem.
    setItems(nextStep, confirmationStep, feeCalculator, paymentService);
  }

  @Override public void setDate(Date date) {
    // Unlike the StatusEvent handler, no range check is applied to this date.
    draft.setStartDate(date);
    String dateText = dateFormatter.formatDate(date);
    view.showDestinationAccountError(dateText);
  }

  @Override public void goNext() {
    eventBus.onPause();
    dispatchItem(nextStep);
  }

  @Override public void setNote(String note) {
    // The note is stored as the label, separate from the memo kept as reference, and changes no
    // flag or view.
    draft.setLabel(note);
  }

  @Override public void showDetails() {
    view.showDatePicker();
  }

  @Override public void onBackPressed() {
    // Back does nothing while a fee request is pending.
    if (!amountConfirmed) {
      goToConfirmation();
    }
  }

  @Override public void setMemo(String memo) {
    draft.setReference(memo);
    hasPayee = true;
    hasMemo = true;
    hasPaymentMethod = false;
    hasSchedule = false;
    view.showCommentsError(memo);
    view.showLoading();
  }

  @Override public void onClose() {
    navigator.confirm();
  }

  public void onEventMainThread(ReversalItemsLoaded reversalItemsLoaded) {
    dispatchCommand(reversalItemsLoaded);
    eventBus.onDestroy();
    // Loaded items replace the draft's products.
    draft.setProducts(reversalItemsLoaded.getItems());
    view.collapseOriginAccount();
  }

  @Override public void showPayeeView() {
    if (hasPayee) {
      view.disableContinue();
    }
  }

  @Override public void showLoading() {
    view.clearForm();
  }

  public void onEventMainThread(MovementsEvent movementsEvent) {
    dispatchCommand(movementsEvent);
    eventBus.onDestroy();
    // Movements are stored as the draft's offers before continue is enabled.
    draft.setOffers(movementsEvent.getMovements());
    view.enableContinue();
  }

  public void onEventMainThread(StatusEvent statusEvent) {
    dispatchCommand(statusEvent);
    eventBus.onDestroy();
    // The start date comes from the due date and the end date from the payment date; only the
    // start date is then clamped.
    draft.setStartDate(statusEvent.getStatus().getDueDate());
    draft.setEndDate(statusEvent.getStatus().getPaymentDate());

    Date date = draft.getStartDate();
    Date minDate = statusEvent.getStatus().getOpenDate();
    Date maxDate = statusEvent.getStatus().getCloseDate();

    // Keep the selected date within the allowed range
    if (date.compareTo(minDate) < 0) {
      // E.g. a due day 3 with an open day 5 moves the start to day 5, and a due day 20 with a
      // close day 15 moves it to day 15.
      draft.setStartDate(minDate);
      date = minDate;
    } else if (date.compareTo(maxDate) > 0) {
      draft.setStartDate(maxDate);
      date = maxDate;
    }

    String dateText = dateFormatter.formatDate(date);
    view.showDestinationAccountError(dateText);
    view.setDateLimits(minDate, maxDate, date);
  }

  public void onEventMainThread(EmptyEvent emptyEvent) {
    // This reply carries nothing to store; it only ends the pause.
    dispatchCommand(emptyEvent);
    eventBus.onDestroy();
  }

  /**
   * The fee is always recorded in USD. International payments with a schedule then dispatch the
   * payment request and leave eventBus paused. Otherwise the pause ends here.
   */
  public void onEventMainThread(ReversalAmount reversalAmount) {
    dispatchCommand(reversalAmount);
    // Cleared first so back navigation works again; the total is shown through timeFormatter and
    // stored as the draft total.
    amountConfirmed = false;
    Money money = new Money(reversalAmount.getFee(), "USD");
    draft.setCommission(money);
    view.showOriginAccountHint(amountFormatter.formatAmountWithLabel(money));
    String amountText = amountFormatter.formatAmount(reversalAmount.getFee(), 2, false);
    view.showAccountDetails(amountText, "USD");
    String totalText = timeFormatter.format(reversalAmount.getAmount());
    view.showDestinationAccountHint(totalText);
    draft.setTotal(reversalAmount.getAmount());

    // A non-null selected offer means a schedule was chosen; the request then combines the payee's
    // currency and account with the offer's account and its "DEBIT_CURRENCY" and "DEBIT_COUNTRY"
    // details, cast to String.
    if (isInternational && draft.getSelectedOffer() != null) {
      String type = draft.getContract().getType();
      String achType = type.equals("INTL") || type.equals("FEDWIRE") ? "*" : "NACHA";
      DebitAccount account = draft.getSelectedOffer();
      BeneficiaryDetails beneficiary = draft.getSelectedProduct();

      dispatchItem(
          paymentService.addField(beneficiary.getCurrency(), beneficiary.getAccountNumber())
              .addTypedField(account.getAccountNumber(),
                  (String) account.getDetails().get("DEBIT_CURRENCY"),
                  (String) account.getDetails().get("DEBIT_COUNTRY"))
              .addParam(type, achType));
    } else {
      this.eventBus.onDestroy();
    }
  }

  public void onEventMainThread(ReversalRejected reversalRejected) {
    // A rejection clears the back-navigation block, ends the pause and hides the account
    // selection.
    dispatchCommand(reversalRejected);
    amountConfirmed = false;
    eventBus.onDestroy();
    view.hideAccountSelection();
  }

  public void onEventMainThread(BaseAction baseAction) {
    // Handles any BaseAction result by passing it on and ending the pause.
    dispatchCommand(baseAction);
    eventBus.onDestroy();
  }
}
