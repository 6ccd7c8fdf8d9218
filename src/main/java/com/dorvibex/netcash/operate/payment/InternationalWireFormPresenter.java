/*
 * Presents the international wire form. refreshScreen loads the working request into details and
 * the payment order from transferRepository, then fills the view's account, bank, beneficiary,
 * email and instruction fields. It then calls refreshView, which either requests the
 * destination-currency list or renders the amounts and calls submitOperation. Results arrive
 * through the onEventMainThread overloads, each of which first passes the event to dispatchCommand
 * and also calls busyIndicator.onDestroy. isOutgoing decides whether localAmount or foreignAmount
 * is the typed side and which one receives the computed equivalent. confirmationRequested marks a
 * rate request in flight, so saveNotificationDetails either shows the confirmation at once or sets
 * submitPending for the ReversalAmount handler to finish.
 */
package com.dorvibex.netcash.operate.payment;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.payment.ScheduleDates;
import com.dorvibex.netcash.domain.entities.payment.TransferAmount;
import com.dorvibex.netcash.domain.entities.transaction.PaymentOrder;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.statement.AccountDetails;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.payment.resume.BatchRequestBuilder;
import com.dorvibex.netcash.payment.resume.EmptyEvent;
import com.dorvibex.netcash.payment.resume.ReversalAmount;
import com.dorvibex.netcash.payment.resume.ReversalRejected;
import com.dorvibex.netcash.payment.resume.BaseRequestAction;
import com.dorvibex.netcash.payment.resume.ReversalOptionsBuilder;
import com.dorvibex.netcash.payment.resume.StatusEvent;
import com.dorvibex.netcash.payment.resume.StringListAction;
import com.dorvibex.netcash.presentation.operate.view.confirmation.PaymentConfirmationFragment;
import com.dorvibex.netcash.presentation.operate.view.form.InternationalWireFormView;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import app.actions.ActionHandler;
import app.keyboard.KeyboardController;
import app.core.log.Logger;
import app.core.resources.ResourceProvider;
import app.core.common.text.validation.EmailValidator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

public class InternationalWireFormPresenter extends BasePresenter<InternationalWireFormView> implements WireTransferFormView{

	private final Logger errorLogger;
	private final SessionHolder transferRepository;
	private final ReversalOptionsBuilder operationBuilder;
	private final BaseRequestAction baseAction;
	private final BatchRequestBuilder baseOperation;
	private final EmailValidator emailValidator;
	private final ActivityNavigator screenCloser;
	/**
	 * The working request returned by loadOrCreateTransferRequest; amounts, dates and tags are
	 * read from and written back to it throughout.
	 */
	private AccountDetails details;
	private final DateFormatter dateFormatter;
	private final PermissionChecker accountChecker;
	private final JsonParserHelper amountParser;
	private final ActionHandler busyIndicator;
	private final FragmentFlowContract flowNavigator;
	private final com.dorvibex.netcash.format2.NumberFormatter amountWordsFormatter;
	private final NumberFormatter amountFormatter;
	private final ResourceProvider stringProvider;
	private final KeyboardController analyticsTracker;
	/**
	 * Set only by the StatusEvent handler; saveNotificationDetails matches the midnight of the
	 * chosen date against this list with Date.equals, so entries count only if they are exact
	 * local midnights.
	 */
	private List<Date> disabledDates;
	private PaymentOrder paymentOrder;
	/**
	 * True when the payment order is not approved; then localAmount is the amount the user enters
	 * and foreignAmount holds the equivalent, and when false the roles swap.
	 */
	private boolean isOutgoing;
	private Money localAmount;
	private Money foreignAmount;
	private TransferAmount transferAmount;
	/**
	 * restoreSavedAmounts can make this and transferAmount the same object, so setAmount on one
	 * then shows through the other.
	 */
	private TransferAmount originalAmount;
	/**
	 * Set when the user saves while a rate request is in flight; the ReversalAmount handler then
	 * completes the confirmation instead of refreshing amounts.
	 */
	private boolean submitPending = false;
	/**
	 * True from dispatching a rate request until a ReversalAmount or ReversalRejected event clears
	 * it; while true, saveNotificationDetails does not open the confirmation itself.
	 */
	private boolean confirmationRequested = false;

	private Date minDate;
	private Date maxDate;
	/**
	 * Weekday flags from the StatusEvent response; isTodayWorkingDay reads them, so they must have
	 * arrived before a non-USD save that is still before the cutoff.
	 */
	private List<Boolean> workingDays;

	/**
	 * Contract id and reference come from showError and showDateError; the contract fields are
	 * enabled only while both are non-empty, e.g. id "C1" with ref "" keeps them disabled.
	 */
	private String exchangeContractId = "";
	private String exchangeContractRef = "";
	/**
	 * Cleared by showAmount when the user types the amount directly; while false, showBeneficiary
	 * sends no rate request and the StatusEvent handler skips restoreSavedAmounts.
	 */
	private boolean rateDriven = true;
	
	@Inject
	public InternationalWireFormPresenter(
			PresenterHost presenterHost,
			SessionHolder transferRepository,
			DateFormatter dateFormatter,
			BaseRequestAction baseAction,
			ReversalOptionsBuilder operationBuilder,
			BatchRequestBuilder baseOperation,
			EmailValidator emailValidator,
			FragmentFlowContract flowNavigator,
			ResourceProvider stringProvider,
			ActivityNavigator screenCloser,
			KeyboardController analyticsTracker,
			NumberFormatter amountFormatter,
			ActionHandler busyIndicator,
			Logger errorLogger,
			PermissionChecker accountChecker,
			com.dorvibex.netcash.format2.NumberFormatter amountWordsFormatter, 
			JsonParserHelper amountParser) {

		super(presenterHost);

		this.transferRepository = transferRepository;
		this.dateFormatter = dateFormatter;
		this.stringProvider = stringProvider;
		this.baseAction = baseAction;
		this.operationBuilder = operationBuilder;
		this.baseOperation = baseOperation;
		this.flowNavigator = flowNavigator;
		this.screenCloser = screenCloser;
		this.analyticsTracker = analyticsTracker;
		this.amountFormatter = amountFormatter;
		this.emailValidator = emailValidator;
		this.busyIndicator = busyIndicator;
		this.errorLogger = errorLogger;
		
		// Empty holders let events update amounts before server data is loaded; refreshView may
		// later swap foreignAmount and localAmount for the objects held by details.
		this.transferAmount = new TransferAmount();
		this.originalAmount = new TransferAmount();		
		this.foreignAmount = new Money();
		this.localAmount = new Money();	
		this.accountChecker = accountChecker;
		// Stays null until refreshScreen reads it from transferRepository, and most show methods
		// dereference it, so they must run after that.
		this.paymentOrder = null;
		this.amountWordsFormatter = amountWordsFormatter;
		this.amountParser = amountParser;
	}
	
	private void showBeneficiaryDetails() {
		view.setBeneficiaryHints(
				this.paymentOrder.getBeneficiaryDetails().getName(),
				this.paymentOrder.getBeneficiaryDetails().getAddressLine1(),
				this.paymentOrder.getBeneficiaryDetails().getAddressLine2(),
				this.paymentOrder.getBeneficiaryDetails().getCity(),
				this.paymentOrder.getBeneficiaryDetails().getState(),
				this.paymentOrder.getBeneficiaryDetails().getPostalCode(),
				this.paymentOrder.getBeneficiaryDetails().getCountry(),
				this.paymentOrder.getBeneficiaryDetails().getIdentifier());
		
	}

	private void showIntermediaryText() {
		// Reads the attribute map of the product held in transferRepository rather than the
		// paymentOrder field; any key that is absent is passed on as null.
		PaymentOrder paymentOrder = (PaymentOrder) transferRepository.getProduct();
		String obitext1 = (String) paymentOrder.getAttributes().get("OBI_TEXT_1");
		String obitext2 = (String) paymentOrder.getAttributes().get("OBI_TEXT_2");
		String obitext3 = (String) paymentOrder.getAttributes().get("OBI_TEXT_3");
		String obitext4 = (String) paymentOrder.getAttributes().get("OBI_TEXT_4");
		view.setObiTexts(obitext1, obitext2, obitext3, obitext4);
	}

	// Non-USD transfers are not accepted after 15:30 New York time
	private boolean isPastCutoffTime()
	{
	    // Both calendars take the current instant, and only hour and minute are overwritten, so
	    // seconds and milliseconds stay current. During the 15:30 minute itself the check
	    // therefore stays false; e.g. 15:29 New York gives false and 16:05 gives true.
	    java.util.Calendar nowNYTime = new GregorianCalendar(TimeZone.getTimeZone("America/New_York"));
	    java.util.Calendar cutoffTime = new GregorianCalendar(TimeZone.getTimeZone("America/New_York"));
	    cutoffTime.set(Calendar.HOUR_OF_DAY, 15);
	    cutoffTime.set(Calendar.MINUTE, 30); 
	    Date cutoffDate = cutoffTime.getTime();
	    return (nowNYTime.getTime().after(cutoffDate));
	}
	
	private void submitOperation() {
		// Each builder call's return value is used for the next step, so the request carries the
		// INTL marker, three extra-info fields in the order 2, 1, 3, then the foreign currency and
		// extra-info 5.
		BatchRequestBuilder baseOperation2 = baseOperation.addParam("INTL", "*");

		TransactionBase productbase = this.transferRepository.getProduct();
		BatchRequestBuilder baseOperation3 = baseOperation2.addTypedField(
				productbase.getExtraInfo2(),
				productbase.getExtraInfo1(),
				productbase.getExtraInfo3());

		// An empty string is sent when no foreign amount holder exists.
		String currencyCode = this.foreignAmount != null ? this.foreignAmount.getCurrency() : "";

		BatchRequestBuilder last = baseOperation3.addField(
				currencyCode,
				productbase.getExtraInfo5());

		this.busyIndicator.onPause();

		this.dispatchItem(last);
	}
	
	private void updateAccountStatusView() {
		// Either permission on the account description is enough; only when both checks fail are
		// the form actions disabled.
		if (accountChecker.canViewFor(paymentOrder.getDescription())
				|| accountChecker.canSubmitFor(paymentOrder.getDescription())) {
			view.setActionsEnabled(true);
		} else {
			view.setActionsEnabled(false);
		}
	}
	
	private void applyDetailsToTransfer() {
		// The request's opened date becomes the value date and its closed date the settlement
		// date; the StatusEvent handler or updateTransferDate must have set them first.
		Date oOpenDate = details.getOpenedDate();
		paymentOrder.setValueDate(oOpenDate);
		
		Date oCloseDate = details.getClosedDate();
		paymentOrder.setSettlementDate(oCloseDate);
		
		// Copies the amounts into the order: foreignAmount as the debit side, localAmount as the
		// credit side and transferAmount as the linked transaction.
		paymentOrder.setDebitAccount(foreignAmount);

		paymentOrder.setCreditAccount(localAmount);

		paymentOrder.setLinkedTransaction(transferAmount);
	}

	private void restoreSavedAmounts() {
		// A null category means no saved amount and leaves the screen unchanged. Otherwise the
		// saved amount is re-rendered together with the current equivalent, which is foreignAmount
		// when outgoing and localAmount when incoming.
		if (details.getCategory() != null) {
			TransferAmount oAmount = details.getCategory();
			transferAmount = oAmount;
			originalAmount = oAmount;
			Money oMoneyAmount = isOutgoing ? foreignAmount : localAmount;

			updateAmounts(oAmount.getAmount(), oMoneyAmount.getAmount());
		}
	}
	
	private AccountDetails loadOrCreateTransferRequest() {
		// If reading the pending request throws SilentException, the current one is used and
		// stored as pending, so later calls return that same object.
		try {
			return transferRepository.getPending();
		} catch (SilentException e) {
			AccountDetails details = transferRepository.getCurrent();
			transferRepository.setPending(details);
			return details;
		}
	}


	private boolean hasForeignAmount() {
		// Auto-unboxes the pending balance amount; only a strictly positive value counts.
		return details.getPendingBalance().getAmount() > 0;
	}


	private boolean hasWorkingDays() {
		// Despite its name, this tests whether the destination-currency tag list is non-null and
		// non-empty.
		return details.getTags() != null && details.getTags().size() > 0;
	}

	private boolean hasLocalAmount() {
		return details.getCreditLimit().getAmount() > 0;
	}


	// The flags list is indexed from Sunday (DAY_OF_WEEK 1) at position 0
	private boolean isTodayWorkingDay() {
		Calendar c = Calendar.getInstance();
		int day = c.get(Calendar.DAY_OF_WEEK);
		// Calendar.DAY_OF_WEEK runs from 1 to 7, so the list needs seven entries; e.g. Monday (2)
		// reads index 1.
		boolean workingDay = workingDays.get(day-1);
		return workingDay;
	}

	private boolean validateEmails(
			String email1,
			String email2,
			String email3,
			String email4,
			String email5) {

		// Empty addresses are allowed. The first non-empty invalid address stops the check and
		// reports its 1-based position, e.g. a bad third address calls showEmailError(3) and the
		// fourth and fifth are not checked.
		if (!email1.isEmpty() && !emailValidator.isValid(email1)) {
			view.showEmailError(1);
			return false;
		}

		if (!email2.isEmpty() && !emailValidator.isValid(email2)) {
			view.showEmailError(2);
			return false;
		}

		if (!email3.isEmpty() && !emailValidator.isValid(email3)) {
			view.showEmailError(3);
			return false;
		}

		if (!email4.isEmpty() && !emailValidator.isValid(email4)) {
			view.showEmailError(4);
			return false;
		}

		if (!email5.isEmpty() && !emailValidator.isValid(email5)) {
			view.showEmailError(5);
			return false;
		}

		return true;
	}
	
	private boolean isNonUsdCurrency() {
		 // A null pending balance counts as USD; the currency compare is case-sensitive.
		 return (details.getPendingBalance() != null && !details.getPendingBalance().getCurrency().equals("USD"));
	}

	private void showConfirmation() {
		analyticsTracker.hideKeyboard();
		// Hides the keyboard before pushing the confirmation fragment onto the flow.
		flowNavigator.addFragment(PaymentConfirmationFragment.newInstance());
	}

	private void updateAmounts(BigDecimal oAmount, Double oEquivalent) {
			
		// Stores the entered amount in the request's category and writes the equivalent to the
		// side opposite the input. The equivalent is formatted with 2 fraction digits, and the
		// amount is passed through amountWordsFormatter for the summary.
		transferAmount.setAmount(oAmount);
		details.setCategory(transferAmount);

		String oCurrency;

		if(isOutgoing){
			foreignAmount.setAmount(oEquivalent);
			oCurrency = amountFormatter.formatAmount(foreignAmount.getAmount(), 2, false);
			details.setPendingBalance(foreignAmount);
		}else{
			localAmount.setAmount(oEquivalent);
			oCurrency = amountFormatter.formatAmount(localAmount.getAmount(), 2, false);
			details.setCreditLimit(localAmount);
		}

		String oAmountDesc = this.amountWordsFormatter.format(oAmount);
		
		view.showRateSummary(oAmountDesc, oCurrency, isOutgoing);

	}
	
	private void refreshView(){
		
		// Without tags, the currency list is requested via baseAction; the StringListAction
		// handler stores it and calls this method again, which then takes the else branch.
		if (!hasWorkingDays()){
			this.busyIndicator.onPause();
			this.dispatchItem(baseAction);
		} else {

			// Positive amounts from details replace the local holders by reference, so later
			// setAmount calls also change the request.
			if (hasForeignAmount())
				foreignAmount = details.getPendingBalance();

			if (hasLocalAmount())
				localAmount = details.getCreditLimit();

			if (hasForeignAmount()) {
				view.enableFields();
				// Fields are editable only once a positive foreign amount exists; contract fields
				// also need both contract id and reference.
				view.setContractFieldsEnabled(!exchangeContractId.equalsIgnoreCase("") && !exchangeContractRef.equalsIgnoreCase(""));
			} else {
				view.disableFields();
			}

			List<String> list = details.getTags();			
			// The currency to preselect is extra-info 1 for outgoing orders and extra-info 4 for
			// incoming ones.
			String check = isOutgoing ? this.paymentOrder.getExtraInfo1() : this.paymentOrder.getExtraInfo4();

			// The cast relies on the tags having been stored as an ArrayList, as the
			// StringListAction handler does.
			view.setDestinationCurrency((ArrayList<String>)list, check);
			
			if (!transferAmount.isDefault()) {
				view.showRateSummary(
					this.amountWordsFormatter.format(transferAmount.getAmount()),
					null,
					isOutgoing);
			} else {
				view.showRateSummary("", null, isOutgoing);
			}

			// Zero amounts leave the amount fields untouched. Outgoing orders put foreignAmount in
			// the first field and localAmount in the second, and incoming orders swap them.
			if(foreignAmount.getAmount() != 0){
				String amount =foreignAmount.getAmount().toString();

				if(isOutgoing){
					view.setFirstAmount(amount, foreignAmount.getCurrency());
				}else{
					view.setSecondAmount(amount, foreignAmount.getCurrency());
				}
			}

			if(localAmount.getAmount() != 0){
				String amount =localAmount.getAmount().toString();

				if(isOutgoing){
					view.setSecondAmount(amount, localAmount.getCurrency());
				}else{
					view.setFirstAmount(amount, localAmount.getCurrency());
				}
			}
						
			// Each refresh that reaches this branch sends the batch request again.
			submitOperation();
		}
	}
	
	private void showBeneBankInstructions() {
		PaymentOrder paymentOrder = (PaymentOrder) transferRepository.getProduct();
		String value1 = (String) paymentOrder.getAttributes().get("INSTRUCTIONS_TO_BENE_BANK_1");
		String value2 = (String) paymentOrder.getAttributes().get("INSTRUCTIONS_TO_BENE_BANK_2");
		String value3 = (String) paymentOrder.getAttributes().get("INSTRUCTIONS_TO_BENE_BANK_3");
		String value4 = (String) paymentOrder.getAttributes().get("INSTRUCTIONS_TO_BENE_BANK_4");
		String value5 = (String) paymentOrder.getAttributes().get("INSTRUCTIONS_TO_BENE_BANK_5");
		String value6 = (String) paymentOrder.getAttributes().get("INSTRUCTIONS_TO_BENE_BANK_6");
		view.setBankToBankFields(value1, value2, value3, value4, value5, value6);
	}
	
	private void showIntermediaryBank() {
		// Only runs once transferRepository reports it is loaded; the second argument is the
		// account description, not a bank field.
		if (transferRepository.isLoaded()) {
			view.setBeneficiaryAccountHints(
					this.paymentOrder.getCorrespondentBank().getName(),
					this.paymentOrder.getDescription(),
					this.paymentOrder.getIntermediaryBank().getName(),
					this.paymentOrder.getIntermediaryBank().getIdentifier(),
					this.paymentOrder.getIntermediaryBank().getCountry(),
					this.paymentOrder.getIntermediaryBank().getAddressLine1(),
					this.paymentOrder.getIntermediaryBank().getAddressLine2(),
					this.paymentOrder.getIntermediaryBank().getCity(),
					this.paymentOrder.getIntermediaryBank().getState(),
					this.paymentOrder.getIntermediaryBank().getPostalCode(),
					this.paymentOrder.getIntermediaryBank().getAddressLine3());
		}
	}
	
	private void showCorrespondentBank() {
		if (transferRepository.isLoaded()) {
			// The correspondent code is passed both as the code and as operativeData.
			String operativeData = this.paymentOrder.getCorrespondentBank().getCode();
			view.setCorrespondentHints(this.paymentOrder.getCorrespondentBank().getName(),
		    	this.paymentOrder.getCorrespondentBank().getCode(),
		    	operativeData,
		    	this.paymentOrder.getCorrespondentBank().getAddressLine1(),
		    	this.paymentOrder.getCorrespondentBank().getAddressLine2(),
		    	this.paymentOrder.getCorrespondentBank().getCity(),
		    	this.paymentOrder.getCorrespondentBank().getState(),
		    	this.paymentOrder.getCorrespondentBank().getPostalCode(),
		    	this.paymentOrder.getCorrespondentBank().getCountry());
		}
	}

	private void showNotificationEmails() {
		PaymentOrder paymentOrder = (PaymentOrder) transferRepository.getProduct();
		String email1 = (String) paymentOrder.getAttributes().get("BENE_NOTIFICATION_EMAIL");
		String email2 = (String) paymentOrder.getAttributes().get("BENE_NOTIFICATION_EMAIL2");
		String email3 = (String) paymentOrder.getAttributes().get("BENE_NOTIFICATION_EMAIL3");
		String email4 = (String) paymentOrder.getAttributes().get("BENE_NOTIFICATION_EMAIL4");
		String email5 = (String) paymentOrder.getAttributes().get("BENE_NOTIFICATION_EMAIL5");
		view.setEmailAddresses(email1, email2, email3, email4, email5);
	}
	
	private void showBeneficiaryAddress() {
		view.setOriginatorHints(this.paymentOrder.getBeneficiaryAddress().getIdentifier(),
				this.paymentOrder.getBeneficiaryAddress().getAddressLine3(),
				this.paymentOrder.getBeneficiaryAddress().getName(),
				this.paymentOrder.getBeneficiaryAddress().getAddressLine1(),
				this.paymentOrder.getBeneficiaryAddress().getAddressLine2(),
				this.paymentOrder.getBeneficiaryAddress().getCity(),
				this.paymentOrder.getBeneficiaryAddress().getState(),
				this.paymentOrder.getBeneficiaryAddress().getPostalCode(),
				this.paymentOrder.getBeneficiaryAddress().getCountry());
	}
	
	private void showAccountSummary() {
		if(this.paymentOrder != null) {
			if (this.paymentOrder.getDescription() !=null ) {
				String fullAccount = this.paymentOrder.getDescription();
				String reference = this.paymentOrder.getReference();
				String last4 = "";
				if(fullAccount != null && fullAccount.length() >4) {
					if(this.paymentOrder.getDescription().length() >= 4) {
						// Masks the description to its last four characters only when it is longer
						// than four, e.g. "123456789" with reference "R1" shows "R1 - *6789",
						// while "1234" gives "R1 - ".
						last4 = "*"+this.paymentOrder.getDescription().substring(this.paymentOrder.getDescription().length()-4);
					}
				}else if(fullAccount == null){
					fullAccount = "";
				}
				String oName = this.paymentOrder.getMemo();
				String oType = this.paymentOrder.getStatusCode();
				this.view.setOriginAccountDetails(fullAccount, reference+" - "+last4, oName, oType);
			}
		}
	}
	
	@Override
	public void showLoading() {
		// Calls screenCloser.confirm, the same call made by onClose.
		screenCloser.confirm();
	}
	
	@Override
	public void showDateError(String str) {
		// Stores the argument as the contract reference and re-evaluates whether both contract
		// values are present.
		exchangeContractRef = str;
		this.view.setContractFieldsEnabled(
			!exchangeContractId.equalsIgnoreCase("") && !exchangeContractRef.equalsIgnoreCase(""));
	}
	
	@Override
	public void hideLoading() {
		rateDriven = true;
		// Requests a fresh rate for the typed side (localAmount when outgoing, foreignAmount when
		// incoming). It marks the request in flight and clears the shown rate with a null value.
		Money source = isOutgoing ? localAmount : foreignAmount;

		busyIndicator.onPause();

		this.confirmationRequested = true;
		this.view.setContractFieldsEnabled(!exchangeContractId.equalsIgnoreCase("") && !exchangeContractRef.equalsIgnoreCase(""));
		this.view.onExchangeRateReceived(null);
		this.dispatchItem(operationBuilder.buildOptions(isOutgoing, source.getAmount(), localAmount.getCurrency(), foreignAmount.getCurrency()));
	}

	@Override
	public void saveNotificationDetails(
			String email1,
			String email2,
			String email3,
			String email4,
			String email5,
			String custRef,
			String specialInstructions) {

		// Nothing is stored unless every non-empty email is valid.
		if (validateEmails(email1, email2, email3, email4, email5)) {

			PaymentOrder paymentOrder = (PaymentOrder) transferRepository.getProduct();
			
			paymentOrder.getAttributes().put("BENE_NOTIFICATION_EMAIL", email1);
			paymentOrder.getAttributes().put("BENE_NOTIFICATION_EMAIL2", email2);
			paymentOrder.getAttributes().put("BENE_NOTIFICATION_EMAIL3", email3);
			paymentOrder.getAttributes().put("BENE_NOTIFICATION_EMAIL4", email4);
			paymentOrder.getAttributes().put("BENE_NOTIFICATION_EMAIL5", email5);
			paymentOrder.getAttributes().put("CUSTOMER_REFERENCE", custRef);
			paymentOrder.getAttributes().put("SPECIAL_INSTRUCTIONS", specialInstructions);

			// The contract id attribute is written only when non-empty, so an earlier value is not
			// cleared.
			if(!exchangeContractId.equalsIgnoreCase("")){
				paymentOrder.getAttributes().put("EXCHANGE_RATE_CONTRACTID", exchangeContractId);
			}

			// The opened date is truncated to local midnight so it can equal an entry in
			// disabledDates.
			Money save = details.getCreditLimit();
			Calendar cal = Calendar.getInstance();
			cal.setTime(details.getOpenedDate());
			cal.set(Calendar.HOUR_OF_DAY, 0);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.SECOND, 0);
			cal.set(Calendar.MILLISECOND, 0);
			Date compareDate = cal.getTime();
			// Checks run in order: the cutoff or non-working-day warning for non-USD transfers,
			// then a disabled date, then a zero credit-limit amount. A null credit limit skips the
			// zero check, and the first failing check is the only message shown.
			if(isNonUsdCurrency() && (isPastCutoffTime() || !isTodayWorkingDay()))
			  view.showCutOffWarning();
			else if(disabledDates != null && disabledDates.contains(compareDate))
				view.showTransferDateError(stringProvider.getFormattedString(
						R.string.transfer_date_error_message,
						dateFormatter.formatDate(minDate),
						dateFormatter.formatDate(maxDate)));
			else if(save != null && save.getAmount() == 0)
				view.showError(stringProvider.getString(R.string.payment_amount_cannot_be_empty));
			else{
				submitPending = true;
				// If a rate request is still in flight, confirmation waits for the ReversalAmount
				// handler, which sees submitPending.
				if (!confirmationRequested) {	
					applyDetailsToTransfer();	
					showConfirmation();
				}
			}
		}
	}
	
	@Override
	public void refreshScreen() {
		super.refreshScreen();
		details = loadOrCreateTransferRequest();
		paymentOrder = (PaymentOrder) transferRepository.getProduct();
		// Direction is fixed here and copied into the request before any view filling, since
		// several show methods and refreshView branch on it.
		isOutgoing = !paymentOrder.getApproved();
		details.setActive(isOutgoing);
		updateAccountStatusView();
		showAccountSummary();
		showCorrespondentBank();
		showIntermediaryBank();
		showBeneficiaryAddress();
		showBeneficiaryDetails();
		showNotificationEmails();
		showIntermediaryText();
		showBeneBankInstructions();
		this.refreshView();
	}

	@Override
	public void showAmount(String arg0, String amount) {

		// A typed amount turns off rate-driven updates until hideLoading sets the flag again.
		rateDriven = false;

		// The parsed value goes straight into transferAmount and the linked transaction, and is
		// shown as the received rate.
		BigDecimal nAmount = this.amountParser.parseBigDecimal(amount);

		this.transferAmount.setAmount(nAmount);
		this.paymentOrder.setLinkedTransaction(transferAmount);
		this.view.onExchangeRateReceived(nAmount);
	}

	@Override
	public void prepareBinding() {
		// Hands the base class the request helpers that this presenter dispatches.
		super.setItems(this.baseAction, this.operationBuilder, this.baseOperation);
	}
	
	@Override
	public void updateTransferDate(Date dateTo) {
		details.setOpenedDate(dateTo);
		// The epoch date (new Date(0)) is stored but not shown, so it acts as a "no date" value.
		Date nullDate = new Date(0);
		if (!dateTo.equals(nullDate)) {
			String formatDate = this.dateFormatter.formatDate(dateTo);
			view.setTransferDate(dateTo, formatDate);
		}
	}

	@Override
	public void showBeneficiary(String amountBene, String currency, String destination) {
		try{
			// A non-numeric amount throws NumberFormatException, which is logged, and nothing
			// changes.
			Double amountDobule = Double.parseDouble(amountBene);

			// Skips the update when both the amount and the destination currency match the current
			// values, with currency compared case-insensitively. E.g. outgoing local 100.0 to EUR,
			// re-entered as "100" and "eur", does nothing.
			boolean isOutSame = isOutgoing && localAmount.getAmount().equals(amountDobule) && foreignAmount.getCurrency().equalsIgnoreCase(destination);
			boolean isIncomingSame = !isOutgoing && foreignAmount.getAmount().equals(amountDobule) && localAmount.getCurrency().equalsIgnoreCase(destination);

			if (amountDobule > 0.f && !isIncomingSame && !isOutSame) {
				if (isOutgoing) {
					localAmount.setAmount(amountDobule);
					localAmount.setCurrency(currency);
					foreignAmount.setCurrency(destination);
				} else {
					foreignAmount.setAmount(amountDobule);
					foreignAmount.setCurrency(currency);
					localAmount.setCurrency(destination);
				}
				
				// Both holders are written back to the request even though only one side changed.
				details.setPendingBalance(foreignAmount);
				details.setCreditLimit(localAmount);

				Money source = isOutgoing ? localAmount : foreignAmount;

				// Only in rate-driven mode is a new rate requested, using the typed side's amount
				// and both currencies.
				if(rateDriven) {
					busyIndicator.onPause();

					this.confirmationRequested = true;
					this.dispatchItem(operationBuilder.buildOptions(isOutgoing, source.getAmount(), localAmount.getCurrency(), foreignAmount.getCurrency()));
				}
			}
		}catch(NumberFormatException e){
			// The class name is passed as the log tag.
			errorLogger.logError("InternationalWireFormPresenterImp", e);
		}
	}
	
	@Override
	public void onClose() {
		this.screenCloser.confirm();	
	}
	
	public void onEventMainThread(StatusEvent event){
		dispatchCommand(event);
		busyIndicator.onDestroy();
		ScheduleDates oResponseBean = event.getStatus();
		final AccountDetails transferBean = transferRepository.getCurrent();
		// Dates are written to transferRepository.getCurrent(), not to the details field; the
		// shown transfer date is read back from that object.
		transferBean.setOpenedDate(oResponseBean.getDueDate());
		transferBean.setClosedDate(oResponseBean.getPaymentDate());
		Date oDate = transferBean.getOpenedDate();
		String formatDate = dateFormatter.formatDate(oDate);
		this.minDate = oResponseBean.getOpenDate();
		this.maxDate = oResponseBean.getCloseDate();
		// Stores the allowed range, weekday flags and disabled dates that saveNotificationDetails
		// checks later.
		this.workingDays = oResponseBean.getFlags();
		this.disabledDates = oResponseBean.getDates();
		view.setDateRange(oResponseBean.getOpenDate(), oResponseBean.getCloseDate());
		view.setTransferDate(oDate, formatDate);
		if(rateDriven) {
			restoreSavedAmounts();
		}
	}

	@Override
	public void showFee(Double fee) {
		// The value goes to the equivalent side: foreignAmount when outgoing, localAmount when
		// incoming.
		if(isOutgoing){
			this.foreignAmount.setAmount(fee);
		}else{
			this.localAmount.setAmount(fee);
		}
	}

	@Override
	public void showError(String str) {
		// Stores the argument as the contract id; contract fields need both it and the reference
		// to be non-empty.
		this.exchangeContractId = str;
		this.view.setContractFieldsEnabled(!str.equalsIgnoreCase("") && !exchangeContractRef.equalsIgnoreCase(""));
	}

	public void onEventMainThread(EmptyEvent event){
		dispatchCommand(event);
		busyIndicator.onDestroy();
		// Re-renders any amount saved in the request.
		restoreSavedAmounts();
	}

	public void onEventMainThread(StringListAction action) {
		dispatchCommand(action);
		busyIndicator.onDestroy();
		// The names are copied into a new ArrayList because refreshView casts the tags to that
		// type. An empty list leaves the tags empty, so refreshView requests them again.
		ArrayList<String> list = new ArrayList<String>(action.getNames());
		details.setTags(list);
		refreshView();
	}

	public void onEventMainThread(BaseAction event) {
		dispatchCommand(event);
		busyIndicator.onDestroy();
		// A generic error is shown; the amounts and flags are left as they were.
		view.showError(stringProvider.getString(R.string.error_unknown));
	}

	public void onEventMainThread(ReversalAmount event){
		dispatchCommand(event);
		busyIndicator.onDestroy();
		
	
			// The rate reply ends the in-flight request. Without a pending save, it stores the
			// equivalent, resends the batch request and re-enables the fields.
			this.confirmationRequested = false;
			this.originalAmount.setAmount(event.getAmount());
			BigDecimal oAmount = event.getAmount();
			Double oEquivalent = event.getFee();
			if(!submitPending){
				updateAmounts(oAmount, oEquivalent);
				submitOperation();
				this.view.enableFields();
			}else{
				// With a pending save, a null or zero equivalent shows the empty-amount error;
				// otherwise the order is filled and confirmation opens.
				this.submitPending = false;
				if(oEquivalent == null || oEquivalent == 0.f){
					view.showError(stringProvider.getString(R.string.payment_amount_cannot_be_empty));
				}else{
					applyDetailsToTransfer();
					showConfirmation();
				}
			}
	}

	public void onEventMainThread(ReversalRejected event){
		dispatchCommand(event);
		// Clears the in-flight flag so a later save can open the confirmation directly;
		// submitPending is left as it was.
		this.confirmationRequested = false;
		this.view.enableFields();
		busyIndicator.onDestroy();
		view.showError(stringProvider.getString(R.string.error_unknown));
	}
}
