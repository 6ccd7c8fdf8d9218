/*
 * Shows a confirmation summary of the positive-pay items stored as banks on the shared session
 * request, and on confirmation sends them as Contract objects through ItemsSink. The three result
 * events write either the event's items or the stored banks into the request, then open the
 * pay-result screen. DetailPresenter also marks the request reviewed.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.domain.entities.records.Entity;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.presentation.reports.view.ReportLabelView;
import com.dorvibex.netcash.tasks2.DetailPresenter;
import com.dorvibex.netcash.tasks2.ItemsSink;
import com.dorvibex.netcash.tasks2.LoadingAction;
import com.dorvibex.netcash.tasks2.PairedListResult;

import app.actions.ActionHandler;

import app.core.resources.ResourceProvider;

import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReportsPositivePayPresenter extends BasePresenter<ReportLabelView>  implements ConfirmView {
    private final NumberFormatter amountFormatter;
    private final SessionState documentRepository;
    private final ResourceProvider resources;
    private final DateFormatter referenceFormatter;
    private final ActionHandler eventBus;
    private final ReportNavigator progressController;
    private final ItemsSink reportsNavigator;

    @Inject
    public ReportsPositivePayPresenter(PresenterHost context, SessionState documentRepository,
                           ResourceProvider resources, NumberFormatter amountFormatter,
                           DateFormatter referenceFormatter, ActionHandler eventBus, ReportNavigator progressController, ItemsSink reportsNavigator) {
        super(context);
        this.documentRepository = documentRepository;
        this.resources = resources;
        this.amountFormatter = amountFormatter;
        this.referenceFormatter = referenceFormatter;
        this.eventBus = eventBus;
        this.progressController = progressController;
        this.reportsNavigator = reportsNavigator;
    }

    /**
     * Builds one summary block as "type - amount", then the formatted date, then a blank line. The
     * alias picks the type label: "04" and "05" share the deposit label, and any other code falls
     * back to the unknown label. A null alias makes the string switch throw NullPointerException.
     */
    private String describePositivePayItem(Contract positivePayItem) {
        String code = positivePayItem.getAlias();
        String result;
        switch (code) {
            case "01":
                result = resources.getString(R.string.regular_positive_pay);
                break;
            case "02":
                result = resources.getString(R.string.payee_positive_pay);
                break;
            case "03":
                result = resources.getString(R.string.reverse_positive_pay);
                break;
            case "04":
            case "05":
                result = resources.getString(R.string.deposit_positive_pay);
                break;
            case "06":
                result = resources.getString(R.string.ach_positive_pay);
                break;
            default:
                result = resources.getString(R.string.unknown);
        }
        // the amount is given in cents
        double amount = Double.parseDouble(positivePayItem.getContractNumber());
        // A contract number of "12345" becomes 123.45 USD; a non-numeric contract number makes
        // parseDouble throw NumberFormatException.
        Money money = new Money((double) (amount / 100), "USD");
        return result + " - " + amountFormatter.formatAmountWithLabel(money) + "\n" + referenceFormatter.formatDate(positivePayItem.getOpeningDate()) + "\n\n";
    }

    /**
     * onPause is called before dispatching, and the result handlers later call onDestroy. With no
     * banks stored, an unknown-error label is shown and nothing is sent.
     */
    @Override
    public void onConfirm() {
        eventBus.onPause();
        List<Entity> items = documentRepository.getProgress().getBanks();
        List<Contract> pendingItems = new ArrayList<>();
        if (items != null) {
            for (Entity e : items) {
                pendingItems.add((Contract) e);
            }
            dispatchItem(reportsNavigator.setItems(pendingItems));
        } else  {
            view.showLabel(resources.getString(R.string.error_unknown));
        }
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();

        // A null banks list leaves the message empty; each stored item adds one block in list
        // order.
        List<Entity> items = documentRepository.getProgress().getBanks();
        StringBuilder content = new StringBuilder();

        if (items != null) {
            for (Entity e : items) {
                content.append(describePositivePayItem((Contract) e));
            }
        }

        view.showMessage(content.toString());
    }

    @Override
    public void prepareBinding() {
        setItems(reportsNavigator);
    }

    @Override
    public void onClose() {
        progressController.back();
    }

    /**
     * Stores the items returned by the event as the selected checks, then opens the pay-result
     * screen.
     */
    public void onEventMainThread(PairedListResult e) {
        dispatchCommand(e);
        eventBus.onDestroy();
        documentRepository.getProgress().setSelectedChecks(e.getItems());
        progressController.openPositivePayPayResult();
    }

    /**
     * Expects banks to be set, as onConfirm dispatches only when they are; the stored banks become
     * the checks.
     */
    public void onEventMainThread(LoadingAction e) {
        dispatchCommand(e);
        List<Entity> items = documentRepository.getProgress().getBanks();
        List<Contract> pendingItems = new ArrayList<>();
        for (Entity entity : items) {
            pendingItems.add((Contract) entity);
        }
        documentRepository.getProgress().setChecks(pendingItems);
        progressController.openPositivePayPayResult();
        eventBus.onDestroy();
    }

    /**
     * Like the LoadingAction handler, but it also marks the request reviewed before opening the
     * pay-result screen.
     */
    public void onEventMainThread(DetailPresenter e) {
        dispatchCommand(e);
        List<Entity> items = documentRepository.getProgress().getBanks();
        List<Contract> pendingItems = new ArrayList<>();
        for (Entity entity : items) {
            pendingItems.add((Contract) entity);
        }
        documentRepository.getProgress().setChecks(pendingItems);
        documentRepository.getProgress().setReviewed(true);
        progressController.openPositivePayPayResult();
        eventBus.onDestroy();
    }
}
