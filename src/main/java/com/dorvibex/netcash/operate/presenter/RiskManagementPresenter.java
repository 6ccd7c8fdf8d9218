/*
 * Edits a stop request held in OperativeSession. Every view callback reads and writes one
 * PaymentDetails obtained through getOperation, which returns the stored override or, on first
 * use, seeds the override from the default threshold details. refreshScreen repaints the issuer,
 * the date and the reasons, and it loads reasons through reasonsRequest only until a
 * StopReasonsLoadedEvent caches them. showCalendar runs validateInput, and only on success copies
 * the working details back with setThreshold and routes to the stop confirmation. onClose resets
 * the PaymentState and navigates back.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.checks.BankAccount;
import com.dorvibex.netcash.domain.entities.checks.LabeledValue;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.domain.entities.statement.PaymentDetails;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.n.c.o.checks.StopReasonsFailedEvent;
import com.dorvibex.netcash.n.c.o.checks.StopReasonsLoadedEvent;
import com.dorvibex.netcash.n.c.o.checks.StopReasonsTask;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryDetailView;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.r.operate.OperateRouter;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.date.DateHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class RiskManagementPresenter
        extends BasePresenter<CheckInquiryDetailView>
        implements ScheduleView
{
    /**
     * Used only by onClose, which resets it.
     */
    private final PaymentState session;
    private final OperateRouter operateRouter;
    private final OperativeSession operation;
    private final StopReasonsTask reasonsRequest;
    private final NumberFormatter summaryFormatter;
    private final ResourceProvider resources;
    private final DateHelper clock;
    private final DateFormatter dateFormatter;
    private final ActionHandler eventBus;

    /**
     * Stays null until showIssuer runs, and validateInput rejects any submit while it is null.
     */
    private BankAccount selectedIssuer;
    /**
     * Null means the reasons have not been loaded yet. Once loaded, the list starts with a
     * placeholder entry whose value is "-1", followed by the loaded items.
     */
    private List<LabeledValue> reasons;

    @Inject
    public RiskManagementPresenter(PresenterHost host,
                                   NumberFormatter summaryFormatter,
                                   DateFormatter dateFormatter,
                                   DateHelper clock,
                                   ActionHandler eventBus,
                                   OperateRouter operateRouter,
                                   OperativeSession operation,
                                   StopReasonsTask reasonsRequest,
                                   PaymentState session,
                                   ResourceProvider resources)
    {
        super(host);

        this.summaryFormatter = summaryFormatter;
        this.dateFormatter = dateFormatter;
        this.eventBus = eventBus;
        this.operateRouter = operateRouter;
        this.operation = operation;
        this.reasonsRequest = reasonsRequest;
        this.session = session;
        this.selectedIssuer = null;
        this.reasons = null;
        this.clock = clock;
        this.resources = resources;
    }

    private void persistOperation()
    {
        // Writes the working override back as the operation's main threshold; showCalendar calls
        // this only after validation passes.
        operation.setThreshold(getOperation());
    }

    /**
     * All edits in this class go through the object returned here. The catch branch guarantees an
     * override is stored after the first call, so later calls take the try path.
     */
    private PaymentDetails getOperation()
    {
        try {
            return operation.getThresholdOverride();
        } catch (SilentException exception) {
            // No stored override yet: start from the default details and keep them.
            PaymentDetails details = operation.getThreshold();
            operation.setThresholdOverride(details);
            return details;
        }
    }

    private void refreshSummary()
    {
        // Calls getOperation three times; after the first call, each call reads the stored
        // override.
        Money amount = getOperation().getAmount();
        String code = getOperation().getCode();
        String reference = getOperation().getReference();
        String formatted = summaryFormatter.formatAmountWithLabel(amount);
        view.showDetailFields(code, reference, formatted);
    }

    @Override
    public void showCalendar()
    {
        // On a failed check, validateInput has already told the view which field is wrong, so
        // nothing is persisted and there is no navigation.
        if (validateInput()) {
            persistOperation();
            operateRouter.showStopConfirmation();
        }
    }

    @Override
    public void showSchedule(LabeledValue recipient)
    {
        // Only stores the recipient, with no repaint; refreshScreen later passes it to
        // showFilterOptions as the current selection.
        getOperation().setRecipient(recipient);
    }

    @Override
    public void showOriginator(String originator)
    {
        // Stores the text as the code, which validateInput requires to be non-empty and
        // numerically below the reference.
        getOperation().setCode(originator);
        refreshSummary();
    }

    @Override
    public void showError(String reference)
    {
        // Despite the method name, this stores the reference text and repaints the summary; it
        // does not show an error.
        getOperation().setReference(reference);
        refreshSummary();
    }

    @Override
    public void showMessage(String note)
    {
        getOperation().setNote(note);
    }

    @Override
    public void refreshScreen()
    {
        super.refreshScreen();

        try {
            // getAttempt signals that there is no issuer with SilentException. In that case the
            // issuer display and selectedIssuer stay as they were.
            showIssuer(operation.getAttempt());
        } catch (SilentException ignored) {
        }

        // new Date(0L) serves as the "no date chosen" marker. For example, when the date is still
        // at the epoch, the view gets today's date from the clock and the check_issue_date label
        // instead of a formatted date.
        if (getOperation().getDate().compareTo(new Date(0L)) != 0) {
            String formatted = dateFormatter.formatDate(getOperation().getDate());
            view.showDateAndReason(getOperation().getDate(), formatted);
        } else {
            String label = resources.getString(R.string.check_issue_date);
            view.showDateAndReason(clock.getToday(), label);
        }

        // Reasons are requested only while the cache is empty. Once StopReasonsLoadedEvent fills
        // it, later refreshes reuse the cached list.
        if (reasons == null) {
            dispatchItem(reasonsRequest);
        } else {
            // Passes a copy of the cached list together with the recipient chosen earlier.
            ArrayList list = new ArrayList<>(reasons);
            ((CheckInquiryDetailView) view).showFilterOptions(list, getOperation().getRecipient());
        }
    }

    @Override
    public void prepareBinding()
    {
        setItems(reasonsRequest);
    }

    @Override
    public void showDate(Date date)
    {
        // The date is stored even when it is the epoch marker, but the view is repainted only for
        // a real date.
        getOperation().setDate(date);
        if (!date.equals(new Date(0L))) {
            String formatted = dateFormatter.formatDate(date);
            view.showDateAndReason(date, formatted);
        }
    }

    public void showIssuer(BankAccount issuer)
    {
        // Kept so that validateInput can tell whether an issuer has been picked.
        this.selectedIssuer = issuer;

        // Example: name "Main" with account key "123456789" gives the label "Main - *6789". A key
        // of four or fewer characters, such as "1234", gives "Main - ".
        String name = issuer.getName();
        getOperation().setLabel(name);

        String accountKey = issuer.getAccountKey();
        // PaymentDetails keeps no account key (its String sink discards it); the stop request takes
        // the account from the session's BankAccount.
        getOperation().ignore(accountKey);

        // Masked label: name followed by the last four characters of the account key.
        String label = name + " - " + (
                accountKey.length() > 4
                        ? "*" + accountKey.substring(accountKey.length() - 4)
                        : ""
        );

        // The same masked label is passed as both arguments.
        view.showErrorDialog(label, label);
        view.showContent();
    }

    /**
     * Checks run in a fixed order, and the first failure picks the view method that is called. The
     * order is: no issuer, then an empty code, then both an empty reference and a NaN amount, then
     * the numeric order of code and reference.
     */
    public boolean validateInput()
    {
        BankAccount issuer = this.selectedIssuer;

        if (issuer == null) {
            view.showLoading();
            return false;
        } else if (getOperation().getCode().isEmpty()) {
            // An empty code is reported through hideLoading.
            view.hideLoading();
            return false;
        } else if (getOperation().getReference().isEmpty() && getOperation().getAmount().getAmount().isNaN()) {
            // This check fails only when both the reference is empty and the amount is NaN; either
            // one on its own is enough to pass it.
            view.showRetry();
            return false;
        } else {
            // The range check applies only when both code and reference are filled in. With an
            // empty reference and a valid amount, the method skips straight to true.
            if (!getOperation().getCode().isEmpty() && !getOperation().getReference().isEmpty()) {
                String code = getOperation().getCode();
                String reference = getOperation().getReference();

                try {
                    // Example: code "5" with reference "10" passes. Code "10" with reference "5"
                    // fails because 10 >= 5, and equal values fail too. Text such as "A1" throws
                    // NumberFormatException, which is caught below, and also ends in
                    // showEmptyState.
                    int codeInt = Integer.parseInt(code);
                    int reference1 = Integer.parseInt(reference);

                    if (codeInt >= reference1) {
                        view.showEmptyState();
                        return false;
                    }
                } catch (Exception exception) {
                    view.showEmptyState();
                    return false;
                }
            }

            return true;
        }
    }

    @Override
    public void showAmount(String amount, String currency)
    {
        try {
            // A parse failure sets the amount to NaN with currency "USD" and skips the summary
            // repaint. validateInput then counts the amount as missing unless a reference is
            // present.
            double value = Double.parseDouble(amount);
            getOperation().setAmount(new Money(Double.valueOf(value), currency));
            refreshSummary();
        } catch (NumberFormatException exception) {
            getOperation().setAmount(new Money(Double.valueOf(Double.NaN), "USD"));
        }
    }

    @Override
    public void onClose()
    {
        // The session is reset before navigating back.
        session.reset();
        operateRouter.back();
    }

    public void onEventMainThread(StopReasonsLoadedEvent event)
    {
        dispatchCommand(event);
        eventBus.onDestroy();
        // Rebuilt on every load event: index 0 holds the "-1" placeholder with the select_a_reason
        // text, followed by the loaded items. The view gets a new, empty LabeledValue as its
        // selection.
        reasons = new ArrayList<>();
        reasons.add(new LabeledValue("-1", resources.getString(R.string.select_a_reason)));
        reasons.addAll(event.getItems());
        ((CheckInquiryDetailView) view).showFilterOptions(reasons, new LabeledValue());
    }

    @Override
    public void showWarning(String status)
    {
        // Only stores the status, with no repaint.
        getOperation().setStatus(status);
    }

    @Override
    public void showEmpty()
    {
        operateRouter.home();
    }

    @Override
    public void showSuccess()
    {
        operateRouter.openRiskAccountSelector();
    }

    public void onEventMainThread(StopReasonsFailedEvent event)
    {
        // A failure leaves reasons null, so the next refreshScreen dispatches reasonsRequest
        // again.
        dispatchCommand(event);
        eventBus.onDestroy();
    }
}
