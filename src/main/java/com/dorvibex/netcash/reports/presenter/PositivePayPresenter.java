/*
 * Shows the positive-pay entries held in the session's progress object as two text blocks, one for
 * pending items and one for all items, each with its count. refreshEntries builds each block by
 * formatting every Contract, then resets the progress object. It runs on screen refresh and after
 * either of the two task events. Closing returns to the home screen.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.reports.view.ReportCountView;
import com.dorvibex.netcash.tasks2.EmptyResultTask;
import com.dorvibex.netcash.tasks2.EmptyTask;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import java.util.List;

import javax.inject.Inject;

public class PositivePayPresenter extends BasePresenter<ReportCountView> implements ReportClosableView {
    private final SessionState sessionState;
    private final ResourceProvider resources;
    private final NumberFormatter numberFormatter;
    private final DateFormatter dateFormatter;
    private final ReportNavigator reportNavigator;
    private final ActionHandler actionHandler;

    @Inject
    public PositivePayPresenter(PresenterHost presenterHost,
                                SessionState sessionState, ResourceProvider resources,
                                NumberFormatter numberFormatter, DateFormatter dateFormatter,
                                ReportNavigator reportNavigator,
                                ActionHandler actionHandler) {
        super(presenterHost);

        this.sessionState = sessionState;
        this.resources = resources;
        this.numberFormatter = numberFormatter;
        this.dateFormatter = dateFormatter;
        this.reportNavigator = reportNavigator;
        this.actionHandler = actionHandler;
    }

    private void refreshEntries() {
        // Both lists are read before anything is drawn. Either may be null, and then its view call
        // is skipped.
        List<Contract> entryListPending = sessionState.getProgress().getPendingItems();
        List<Contract> entryList = sessionState.getProgress().getItems();
        StringBuilder pending = new StringBuilder();

        if (entryListPending != null){
            for (Contract contract: entryListPending) {
                pending.append(formatEntry(contract));
            }
            view.showRecordCount(pending.toString(), entryListPending.size());
        }

        if (entryList != null) {
            StringBuilder positive = new StringBuilder();
            for (Contract entry : entryList) {
                positive.append(formatEntry(entry));
            }

            view.showTotalCount(positive.toString(), entryList.size());

            // The approval-rights label can appear only when the full list is non-null and the
            // progress is marked reviewed.
            if (sessionState.getProgress().isReviewed()) {
                view.showLabel(resources.getString(R.string.please_contact_your_administrator_for_approval_rights));
            }
        }
        // Reset runs on every call, after the view calls and even when both lists were null.
        sessionState.getProgress().reset();
    }

    private String formatEntry(Contract contract) {
        String alias;
        // Codes "04" and "05" share the deposit label, and any code not listed gets the unknown
        // label. A null alias throws NullPointerException from the string switch.
        switch (contract.getAlias()) {
            case "01":
                alias = resources.getString(R.string.regular_positive_pay);
                break;
            case "02":
                alias = resources.getString(R.string.payee_positive_pay);
                break;
            case "03":
                alias = resources.getString(R.string.reverse_positive_pay);
                break;
            case "04":
            case "05":
                alias = resources.getString(R.string.deposit_positive_pay);
                break;
            case "06":
                alias = resources.getString(R.string.ach_positive_pay);
                break;
            default:
                alias = resources.getString(R.string.unknown);
                break;
        }
        // The contract number is read as an amount in cents: "12345" becomes 12345.0, then 123.45
        // shown as USD. A non-numeric string throws NumberFormatException.
        double value = Double.parseDouble(contract.getContractNumber());
        value = value/100;
        Money money = new Money(value, "USD");

        // Each entry is label, " - ", amount, newline, date, then two newlines, so appended
        // entries stay separated by a blank line.
        return alias + " - " + numberFormatter.formatAmountWithLabel(money) + "\n"
                + dateFormatter.formatDate(contract.getOpeningDate())+ "\n\n";
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        refreshEntries();
    }

    @Override
    public void prepareBinding() {

    }

    /**
     * Both events are handled the same way: forward the event, end the handler, then redraw from
     * the current progress state.
     */
    public void onEventMainThread(EmptyResultTask result) {
        dispatchCommand(result);
        actionHandler.onDestroy();
        refreshEntries();
    }

    public void onEventMainThread(EmptyTask task) {
        dispatchCommand(task);
        actionHandler.onDestroy();
        refreshEntries();
    }

    @Override
    public void onClose() {
        reportNavigator.home();
    }
}
