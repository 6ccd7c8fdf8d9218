/*
 * Drives the batch transfer scheduling form. refreshScreen fills the AchFormView from the
 * session's product and current AccountDetails, then sends a NACHA request built from the product.
 * The onEventMainThread handlers take the events that come back; a StatusEvent sets the default
 * date, the selectable range and the blocked dates that confirmTransfer checks. SessionHolder is
 * the shared state: setScheduleDate and the StatusEvent handler write the opened date into its
 * current details. confirmTransfer reads that date back, stores the total and the day on the
 * product, and then adds the confirmation fragment.
 */
package com.dorvibex.netcash.operate.payment;

import app.actions.ActionHandler;
import app.keyboard.KeyboardController;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.payment.ScheduleDates;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.statement.AccountDetails;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase.TransactionType;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBatch;
import com.dorvibex.netcash.domain.entities.transaction.TransactionItem;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.payment.resume.BatchRequestBuilder;
import com.dorvibex.netcash.payment.resume.EmptyEvent;
import com.dorvibex.netcash.payment.resume.StatusEvent;
import com.dorvibex.netcash.presentation.operate.view.BeneficiariesFormActivity;
import com.dorvibex.netcash.presentation.operate.view.confirmation.PaymentConfirmationFragment;
import com.dorvibex.netcash.presentation.operate.view.form.AchFormView;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.mapper2.TransactionTypeMapper;
import com.dorvibex.netcash.presentation.operate.model.AchFormModel;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * The screen's calls arrive through ScheduleTransferView; the view field this class drives is
 * inherited from BasePresenter, not declared here.
 */
public class ScheduleTransferPresenter extends BasePresenter<AchFormView> implements ScheduleTransferView {
    /**
     * Null until a StatusEvent handler runs, the only place it is assigned. confirmTransfer reads
     * it and treats no date as blocked until a StatusEvent has arrived.
     */
    private List<Date> blockedDates;
	private final ActivityNavigator     navigator;
	/**
	 * Used as a pair: onPause just before the request is dispatched, and onDestroy after each
	 * event handler has dispatched its event.
	 */
	private final ActionHandler         loader;
	private final NumberFormatter       amountFormatter;
	private final TransactionTypeMapper labelMapper;
	/**
	 * Used only to hide the keyboard before the confirmation fragment is added.
	 */
	private final KeyboardController    tracker;
	private final ResourceProvider      resources;
	private final DateFormatter         dateFormatter;
    private final FragmentFlowContract  fragmentRouter;
	/**
	 * Holds the product, cast to TransactionBatch wherever it is written, and the current
	 * AccountDetails that every step reads and writes.
	 */
	private final SessionHolder         transferSession;
	/**
	 * The same builder is handed to setItems in prepareBinding and is the start of the request
	 * chain in buildTransferRequest.
	 */
	private final BatchRequestBuilder   transferBuilder;
	private final PermissionChecker     featureChecker;

	@Inject
	public ScheduleTransferPresenter(PresenterHost presenterHost, ActivityNavigator navigator, ActionHandler loader, SessionHolder transferSession,
			NumberFormatter amountFormatter, TransactionTypeMapper labelMapper, KeyboardController tracker, ResourceProvider resources,
			FragmentFlowContract fragmentRouter, DateFormatter dateFormatter, BatchRequestBuilder transferBuilder, PermissionChecker featureChecker) {
        super(presenterHost);
		this.navigator = navigator;
		this.loader = loader;
		this.amountFormatter = amountFormatter;
		this.labelMapper = labelMapper;
		this.tracker = tracker;
		this.resources = resources;
        this.fragmentRouter = fragmentRouter;
		this.transferSession = transferSession;
		this.dateFormatter = dateFormatter;
		this.transferBuilder = transferBuilder;
		this.featureChecker = featureChecker;
    }

	private void buildTransferRequest() {
		// Service code sent with the NACHA request; unknown types send an empty code
		String serviceName = "";
        // Each listed constant sends its own name as the service code.
        switch(transferSession.getLoanType()) {
            case BDACHCC:
                serviceName = "BDACHCC";
                break;
            case BDACHCCD:
                serviceName = "BDACHCCD";
                break;
            case BDACHCD:
                serviceName = "BDACHCD";
                break;
            case BDACHCSP:
                serviceName = "BDACHCSP";
                break;
            case BDACHCRC:
                serviceName = "BDACHCRC";
                break;
            case BDACHCEC:
                serviceName = "BDACHCEC";
                break;
            case BDACHCVP:
                serviceName = "BDACHCVP";
                break;
            case BDACHCTX:
                serviceName = "BDACHCTX";
                break;
            case BDACHTIC:
                serviceName = "BDACHTIC";
                break;
            case BDACHCCP:
                serviceName = "BDACHCCP";
                break;
            case BDACHCP:
                serviceName = "BDACHCP";
                break;
            case BDACHIIC:
                serviceName = "BDACHIIC";
                break;
            case BDACHP:
                serviceName = "BDACHP";
                break;
        }
        // The request is chained in a fixed order: the service code with "NACHA", then three typed
        // values, then two plain fields from the product.
        BatchRequestBuilder servicePath = transferBuilder.addParam(serviceName, "NACHA");

		TransactionBase account = transferSession.getProduct();
        // Extra info 2, 1 and 3 go to addTypedField in that order, and 4 and 5 go to addField, so
        // the argument order does not follow the numbering.
        BatchRequestBuilder transferModel = servicePath.addTypedField(account.getExtraInfo2(), account.getExtraInfo1(), account.getExtraInfo3())
                                                       .addField(account.getExtraInfo4(), account.getExtraInfo5());
        // Matched by loader.onDestroy in every onEventMainThread handler below.
        loader.onPause();
        dispatchItem(transferModel);
	}

	private void showFrequency(TransactionType type) {
        // The title is the mapper's label for the product's transaction type.
        String frequency = labelMapper.map(type);
        view.showTitle(frequency);
	}

	/**
	 * Builds the form header from the branch, the installment count and the formatted total. For
	 * three installments the count reads "3 beneficiaries" even if one has no account and adds
	 * nothing to the total.
	 */
	private void showSummary(AccountDetails details) {
        String customer = details.getBranch();
        String count = details.getInstallments().size() + " beneficiaries";
        // computeTotal also writes this total back as the details' balance.
        Money   money = computeTotal(details);
        String balance = amountFormatter.formatAmountWithLabel(money);
        AchFormModel model = new AchFormModel("Company ID", customer, count, balance);
        view.bindFormModel(model);
    }

	private void toggleRecurringSection() {
		// The product must be a TransactionBatch here or the cast throws; the decision rests only
		// on its description.
		TransactionBatch account = (TransactionBatch) transferSession.getProduct();
		boolean canTransfer = featureChecker.canTransferFrom(account.getDescription());
		if(canTransfer) {
			view.enableForm();
		} else {
			view.disableForm();
		}
	}

    @Override
	public void openBeneficiaries() {
        // The session query is cleared before the beneficiaries screen starts.
        transferSession.clearQuery();
        navigator.startActivity(BeneficiariesFormActivity.class);
    }
    
    @Override
    public void refreshScreen() {
        // The base refresh runs first. The two product checks are separate, so showSummary runs
        // even without a product and then needs getCurrent to be non-null.
        super.refreshScreen();
        if(transferSession.getProduct() != null) {
            showFrequency(transferSession.getProduct().getTransactionType());
        }
        showSummary(transferSession.getCurrent());
        if(transferSession.getProduct() != null) {
            toggleRecurringSection();
            // Every refresh that has a product builds and dispatches a new request, not only the
            // first one.
            buildTransferRequest();
        }
    }

	@Override
	public void prepareBinding() {
		setItems(transferBuilder);
	}

	@Override
	public void setScheduleDate(Date date) {
        // Kept on the session's current details, where confirmTransfer reads it; the view gets
        // both the Date and its formatted text.
        transferSession.getCurrent().setOpenedDate(date);
        String dateString = dateFormatter.formatDate(date);
        view.showSelectedDate(date, dateString);
	}

	/**
	 * Sums the amounts of installments whose account is non-null and skips the rest; an empty list
	 * gives 0.0. Example: amounts 100.0 and 25.5 plus one installment with no account give 125.5
	 * USD. The result is also set as the argument's balance, so this call changes the details it
	 * is given.
	 */
	public Money computeTotal(AccountDetails account) {
        Double amount = 0.0;

        for(TransactionItem installment : account.getInstallments()) {
            if(installment.getAccount() != null) {
                amount += installment.getAccount().getAmount();
            }
        }

        Money money = new Money(amount, "USD");
		account.setBalance(money);

		return money;
	}

	@Override
	public void confirmTransfer() {
        // Compare by day only: drop the time of day before checking blocked dates
        Calendar selectedDate = Calendar.getInstance();
        // Needs an opened date already set by setScheduleDate or a StatusEvent; a null date cannot
        // be set on the Calendar.
        selectedDate.setTime(transferSession.getCurrent().getOpenedDate());
        selectedDate.set(Calendar.HOUR_OF_DAY, 0);
        selectedDate.set(Calendar.MINUTE, 0);
        selectedDate.set(Calendar.SECOND, 0);
        selectedDate.set(Calendar.MILLISECOND, 0);

        Date transferDate = selectedDate.getTime();
        // contains relies on Date.equals, an exact millisecond match. A blocked entry therefore
        // matches only if it is also midnight in the default time zone. Example: a pick at 14:30
        // becomes 00:00:00.000 of the same day before the check.
        if(blockedDates != null && blockedDates.contains(transferDate)) {
            view.showError(resources.getString(R.string.transfer_date_error_message));
        } else {
            // The total is recomputed at confirm time, so changes made to the beneficiaries after
            // the summary are included. It and the midnight date are stored on the product before
            // the confirmation fragment opens.
            Money payment = computeTotal(transferSession.getCurrent());
            ((TransactionBatch) transferSession.getProduct()).setAccount(payment);
            ((TransactionBatch) transferSession.getProduct()).setDate(transferDate);

            proceedToConfirmation();
        }
	}

	/**
	 * Each handler dispatches its event through the base class first and then calls
	 * loader.onDestroy, closing the onPause from buildTransferRequest.
	 */
	public void onEventMainThread(EmptyEvent command) {
        dispatchCommand(command);
        loader.onDestroy();
    }

	public void onEventMainThread(BaseAction command) {
        dispatchCommand(command);
        loader.onDestroy();
	}

	public void onEventMainThread(StatusEvent command) {
        dispatchCommand(command);
        loader.onDestroy();

        // Only a StatusEvent carries schedule data: its due date becomes the opened date, which is
        // then read back and formatted for display.
        ScheduleDates schedule = command.getStatus();
        AccountDetails account = transferSession.getCurrent();
        account.setOpenedDate(schedule.getDueDate());
        Date date = account.getOpenedDate();
		String text = dateFormatter.formatDate(date);
        // Each StatusEvent replaces the blocked list outright instead of merging it.
        blockedDates = schedule.getDates();
        // The open and close dates bound the range the view lets the user pick from.
        view.setDateRange(schedule.getOpenDate(), schedule.getCloseDate());
        view.showSelectedDate(date, text);
	}

    private void proceedToConfirmation() {
        // The keyboard is hidden before the confirmation fragment is added on top.
        tracker.hideKeyboard();
        fragmentRouter.addFragment(PaymentConfirmationFragment.newInstance());
    }

	@Override
	public void onClose() {
        navigator.confirm();
	}
}
