/*
 * Drives a transfer form for either TRANSFER_ONE_TO_MANY or the many-to-one type, chosen by the
 * session holder's current operation. refreshScreen merges any request already stored in the
 * session holder into the draft snapshot, shows the source, destinations, total and date, and then
 * requests transfer options. The StatusEvent answer supplies the allowed date window and the
 * blocked dates. confirm checks the draft against those dates, copies it into the stored
 * TransactionRequest and opens the confirmation fragment. Apart from the working date, the source
 * and the date limits, state lives in objects taken from the session holder rather than in this
 * presenter.
 */
package com.dorvibex.netcash.operate.payment;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.domain.entities.payment.ScheduleDates;
import com.dorvibex.netcash.domain.entities.payment.TransferType;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.statement.AccountDetails;
import com.dorvibex.netcash.domain.entities.statement.StatementSnapshot;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.transaction.TransactionLine;
import com.dorvibex.netcash.domain.entities.transaction.TransactionRequest;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.payment.resume.BatchRequestBuilder;
import com.dorvibex.netcash.payment.resume.EmptyEvent;
import com.dorvibex.netcash.payment.resume.StatusEvent;
import com.dorvibex.netcash.presentation.operate.view.confirmation.PaymentConfirmationFragment;
import com.dorvibex.netcash.presentation.operate.view.form.ProcessingFormView;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.r.operate.OperateRouter;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.date.DateHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class TransferPresenter extends BasePresenter<ProcessingFormView> implements TransferView {
  private final SessionHolder transactionStore;
  private final DateFormatter dateFormatter;
  private final NumberFormatter amountFormatter;
  private final BatchRequestBuilder paymentRepository;

  private final ResourceProvider resources;
  private final DateHelper dateCalculator;
  private final PermissionChecker accountHelper;
  private final FragmentFlowContract router;
  private final ActivityNavigator closer;
  private final OperateRouter sessionStore;
  private final ActionHandler progressController;

  /**
   * Working date of the transfer. refreshScreen seeds it from the draft or the current time,
   * setTransferDate and the StatusEvent handler replace it, and confirm truncates it with
   * startOfDay before checking and saving it.
   */
  private Date transferDate;

  /**
   * Bounds of the allowed window from the last StatusEvent. Apart from view.setDateRange, they are
   * used only to fill the error message that confirm builds.
   */
  private Date minDate;
  private Date maxDate;

  /**
   * This field, minDate and maxDate are filled only by the StatusEvent handler. confirm skips the
   * blocked-date check until that event has arrived.
   */
  private List<java.util.Date> blockedDates;

  /**
   * Source account last shown on the form. loadTransferOptions reads it to add the source's fields
   * to the options request, and saveDraft writes it as the request's party.
   */
  private Beneficiary selectedSource;
  /**
   * Draft snapshot taken from the session holder once, in the constructor. Every method reads and
   * edits this one reference.
   */
  StatementSnapshot transferDraft;

    @Inject
  public TransferPresenter(PresenterHost presenterHost,
                           SessionHolder transactionStore, DateFormatter dateFormatter,
                           FragmentFlowContract router, ResourceProvider resources,
                           DateHelper dateCalculator, PermissionChecker accountHelper,
                           ActivityNavigator closer,
                           BatchRequestBuilder paymentRepository,
                           ActionHandler progressController,
                           NumberFormatter amountFormatter, OperateRouter sessionStore) {
    super(presenterHost);
    this.transactionStore = transactionStore;
    this.dateFormatter = dateFormatter;
    this.resources = resources;
    this.dateCalculator = dateCalculator;
    this.accountHelper = accountHelper;
    this.router = router;
    this.closer = closer;
    this.sessionStore = sessionStore;
    this.amountFormatter = amountFormatter;
    this.paymentRepository = paymentRepository;
    this.progressController = progressController;
    // The snapshot is read here, before the factory's setter injection runs, so the session holder
    // must already hold a snapshot when the presenter is built.
    transferDraft = transactionStore.getSnapshot();
  }


  /**
   * Requests transfer options with a TRANSFER parameter set to "*". Once a source is chosen, the
   * source's fields are added too: alias, currency and note for one-to-many, and only currency and
   * note otherwise. progressController.onPause() is called just before dispatch, and both event
   * handlers below call onDestroy().
   */
  private void loadTransferOptions() {
    BatchRequestBuilder builder = paymentRepository
        .addParam("TRANSFER", "*");

    if (selectedSource != null) {
      if (isOneToMany()) {
        builder = builder.addTypedField(selectedSource.getAlias(), selectedSource.getCurrency(), selectedSource.getNote());
      } else {
        builder = builder.addField(selectedSource.getCurrency(), selectedSource.getNote());
      }
    }

    progressController.onPause();
    dispatchItem(builder);
  }

  /**
   * Sets the draft's active flag and the view's editing state, but only for a request that already
   * has a reference id. For one-to-many, a single check on the party decides: if canAccessCategory
   * or canReviewFor returns true for its account number, editing is disabled. For many-to-one, the
   * flag is true when at least one entry fails both checks. For example, with three entries where
   * only the second fails, anyRestricted ends true and editing stays enabled.
   */
  private void updateContinueState() {
    TransactionRequest request = (TransactionRequest) transactionStore
        .getProduct();
    if (request.getReferenceId() != null) {
      if (isOneToMany()) {
        if (accountHelper.canAccessCategory(request.getParty().getAccountNumber()) || accountHelper.canReviewFor(request.getParty().getAccountNumber())) {
          transferDraft.setActive(false);
          view.disableEditing();
        } else {
          transferDraft.setActive(true);
          view.enableEditing();
        }
      } else {

        boolean anyRestricted = false;
        for (TransactionLine line : request.getEntries()) {
          if (accountHelper.canAccessCategory(line.getParty().getAccountNumber()) || accountHelper.canReviewFor(line.getParty().getAccountNumber())) {
            continue;
          }
          anyRestricted = true;
        }
        transferDraft.setActive(anyRestricted);
        if (anyRestricted) {
          view.enableEditing();
        } else {
          view.disableEditing();
        }
      }
    }
  }

  /**
   * Copies the source, the pending destinations and the working date into the stored
   * TransactionRequest. It casts getProduct(), so refreshScreen must have stored a request first.
   */
  private void saveDraft() {
    TransactionRequest request = (TransactionRequest) transactionStore
        .getProduct();
    request.setParty(selectedSource);
    request.setEntries(transferDraft.getPending());
    request.setDate(transferDate);
  }

  private boolean isOneToMany() {
    return transactionStore
        .getOperation() == TransferType.TRANSFER_ONE_TO_MANY;
  }

  private void openConfirmation() {
    router.addFragment(PaymentConfirmationFragment.newInstance());
  }


  /**
   * Sums each line's account amount and labels the total with the literal currency "USD". For
   * example, lines of 10.5 and 4.5 give Money(15.0, "USD"). refreshScreen only calls this for a
   * non-empty list.
   */
  private void showTotalAmount(List<TransactionLine> list) {
    Double totalAmount = 0.0;
    for (TransactionLine item : list) {
      totalAmount += item.getAccount().getAmount();
    }
        String formattedAmount = amountFormatter.formatAmountWithLabel(new Money(totalAmount, "USD"));
        view.showSummaryAmount(formattedAmount);
  }

  @Override
  public void discardDraft() {
    // Clears the draft through setEntries, a different setter from the setPending/getPending pair
    // used elsewhere here for destinations, then routes to the multi-transfer account list.
    transferDraft.setEntries(null);
    sessionStore.openMultiTransferAccounts();
  }

  @Override
  public void showSelectedAccounts() {
    // Account selection is offered only for a request without a reference id. The ids of the
    // pending destinations and of the draft source are passed along. getProduct() is dereferenced,
    // so refreshScreen must have run first.
    if (transactionStore.getProduct().getReferenceId() == null) {
      List<String> destinationIds = new ArrayList<>();
      // destinations
      if (transferDraft.getPending() != null) {
        for (TransactionLine line : transferDraft.getPending()) {
          destinationIds.add(line.getParty().getId());
        }
      }

      // single account
      if (transferDraft.getAccount() != null) {
        destinationIds.add(transferDraft.getAccount().getId());
      }
        view.showAccountSelection(isOneToMany(), destinationIds);
    }
  }

  /**
   * Rebuilds the form from session state. With no stored request, it creates an empty TRANSFER
   * request of the current type. Otherwise it copies the request's party, entries and date into
   * the draft and recomputes the editing state. Entries are copied only while the draft has no
   * pending lines, so destinations already in the draft win.
   */
  @Override
  public void refreshScreen() {
    super.refreshScreen();

    // Transfer type
    TransactionBase.TransactionType transferType;
    if (isOneToMany()) {
      transferType = TransactionBase.TransactionType.TRANSFER_ONE_TO_MANY;
      view.showOneToManyTitles();
    } else {
      transferType = TransactionBase.TransactionType.TRANSFER_MANY_TO_ONE;
      view.setManyToOneTitles();
    }

    if (transactionStore.getProduct() == null) {
      TransactionRequest newRequest = new TransactionRequest(null, null, null,
              TransactionBase.TransactionCategory.TRANSFER, transferType, null, null);
      transactionStore.setProduct(newRequest);
    } else {
      TransactionRequest initRequest = (TransactionRequest) transactionStore.getProduct();
      if (initRequest.getParty() != null) {
        transferDraft.setAccount(initRequest.getParty());
      }
      if (initRequest.getEntries() != null && initRequest.getEntries().size() > 0
          && (transferDraft.getPending() == null || transferDraft.getPending().size() == 0)) {
        transferDraft.setPending(initRequest.getEntries());
      }
      if (initRequest.getDate() != null) {
        transferDraft.setTimestamp(initRequest.getDate());
      }

      updateContinueState();
    }

    if (transferDraft.getAccount() != null) {
      selectedSource = transferDraft.getAccount();
      String lastDigits = "";
      // Masks all but the last four digits: "12345678" becomes "*5678" and the description reads
      // "Name - *5678". A number shorter than four characters leaves lastDigits empty, giving
      // "Name - ".
      if (selectedSource.getAccountNumber().length() >= 4) {
        lastDigits =
            "*" + selectedSource.getAccountNumber().substring(selectedSource.getAccountNumber().length() - 4);
      }
      view.setFirstAccountDescription(selectedSource.getName() + " - " + lastDigits);
    }

    List<TransactionLine> entries = transferDraft.getPending();
    if (entries != null && entries.size() > 0) {
      showTotalAmount(entries);
      String text = resources.getFormattedString(R.string.x_accounts_selected, entries.size());
            view.setSecondAccountDescription(text);
    }

    // An unset draft date defaults to now and is written back to the draft, so a later refresh
    // keeps the same instant.
    if (transferDraft.getTimestamp() != null) {
      transferDate = transferDraft.getTimestamp();
    } else {
      transferDate = new Date();
      transferDraft.setTimestamp(transferDate);
    }
    String displayDate = dateFormatter.formatDate(transferDate);
    view.showTransferDate(transferDate, displayDate);
    // Options are requested on every refresh, after selectedSource has been restored, so the
    // request carries the source's fields.
    loadTransferOptions();
    // Picks one section to collapse: the first option when no source is set, else the second when
    // no destination is pending, else the amount.
    if (transferDraft.getAccount() == null) {
      view.collapseFirstOption();
    } else if (transferDraft.getPending() == null || transferDraft.getPending().size() == 0) {
      view.collapseSecondOption();
    } else {
      view.collapseAmount();
    }
  }

  @Override
  public void prepareBinding() {
    setItems(paymentRepository.reset());
  }

  /**
   * Stores the date in three places: this field, the draft and the current account's opened date,
   * which the StatusEvent handler reads. new Date(0) is stored but not displayed. The handler
   * treats an opened date on that epoch calendar day as unset and replaces it with the schedule's
   * due date.
   */
  @Override
  public void setTransferDate(Date date) {
    transferDate = date;
    transferDraft.setTimestamp(transferDate);
    transactionStore.getCurrent().setOpenedDate(transferDate);
    if (!date.equals(new Date(0))) {
      String displayDate = dateFormatter.formatDate(date);
      view.showTransferDate(date, displayDate);
    }
  }

  /**
   * The checks run in order and only the first failure is reported: no source, then no
   * destinations, then a blocked date. When the session holder reports isLoaded(), the source and
   * destination checks both pass regardless of the draft.
   */
  @Override
  public void confirm() {
    // Truncated before the blocked-date check. contains compares with Date.equals, so a match
    // needs the exact millisecond of a list entry. saveDraft stores this truncated value too.
    transferDate = dateCalculator.startOfDay(transferDate);
    boolean hasSource =
        transactionStore.isLoaded() || (transferDraft.getAccount() != null && transferDraft.getAccount().getAccountNumber().length() > 0);
    boolean hasDestinations =
        transactionStore.isLoaded() || (transferDraft.getPending() != null && transferDraft.getPending().size() > 0);

    if (!hasSource) {
      view.showFirstAccountError(resources.getString(R.string.select_source));
    } else if (!hasDestinations) {
      view.showSecondAccountError(resources.getString(R.string.messages_destinations_selection_no_destinations_msg));
    } else if (blockedDates != null && blockedDates.contains(transferDate)) {
      String openDate = dateFormatter.formatDate(minDate);
      String closeDate = dateFormatter.formatDate(maxDate);
      view.showTransferDateError(resources.getFormattedString(R.string.transfer_date_error_message, openDate,
          closeDate));
    } else {
      saveDraft();
      openConfirmation();
    }
  }

  /**
   * Closing is handed entirely to the navigator's confirm(), and no draft data is saved here.
   */
  @Override
  public void onClose() {
    closer.confirm();
  }

  /**
   * Handles the options answer: it passes the event to dispatchCommand, ends the progress started
   * in loadTransferOptions, then applies the schedule. If the current account's opened date falls
   * on the same local calendar day as new Date(0), the due date replaces it and also becomes the
   * working and draft date; any other chosen date is kept. The opened date must not be null,
   * because Calendar.setTime needs a date.
   */
  public void onEventMainThread(StatusEvent event) {
    dispatchCommand(event);
    progressController.onDestroy();

    ScheduleDates scheduleDates = event.getStatus();

    Date dueDate;

    AccountDetails account = transactionStore.getCurrent();
    Calendar calendarDate1 = Calendar.getInstance();
    Calendar calendarDate2 = Calendar.getInstance();

    calendarDate1.setTime(account.getOpenedDate());
    calendarDate2.setTime(new Date(0));
    // A date on the epoch day means none was chosen yet
    boolean sameDay =
            calendarDate1.get(Calendar.YEAR) == calendarDate2.get(Calendar.YEAR)
                    && calendarDate1.get(Calendar.DAY_OF_YEAR) == calendarDate2
                    .get(Calendar.DAY_OF_YEAR);
    if (sameDay) {
      account.setOpenedDate(scheduleDates.getDueDate());
      transferDate = account.getOpenedDate();
      transferDraft.setTimestamp(transferDate);
    }
    dueDate = account.getOpenedDate();

    String displayDate = dateFormatter.formatDate(dueDate);

    // Each event replaces the whole window, and confirm reads these three fields.
    blockedDates = scheduleDates.getDates();
    minDate = scheduleDates.getOpenDate();
    maxDate = scheduleDates.getCloseDate();
    view.setDateRange(minDate, maxDate);
    view.showTransferDate(dueDate, displayDate);
  }

  /**
   * Records a new source in both the field and the draft, and shows it with the same four-digit
   * masking as refreshScreen. Options are then reloaded, because the request includes the source's
   * fields.
   */
  @Override
  public void onSourceSelected(Beneficiary beneficiary) {
    selectedSource = beneficiary;
    transferDraft.setAccount(selectedSource);

    String lastDigits = "";
    if (selectedSource.getAccountNumber().length() >= 4) {
      lastDigits =
          "*" + selectedSource.getAccountNumber().substring(selectedSource.getAccountNumber().length() - 4);
    }
    view.setFirstAccountDescription(selectedSource.getName() + " - " + lastDigits);
    loadTransferOptions();
  }

  /**
   * Ends the progress for an answer that carries no schedule. The stored dates and window stay as
   * they were.
   */
  @SuppressWarnings({"unused"})
  public void onEventMainThread(EmptyEvent event) {
    dispatchCommand(event);
    progressController.onDestroy();
  }
}
