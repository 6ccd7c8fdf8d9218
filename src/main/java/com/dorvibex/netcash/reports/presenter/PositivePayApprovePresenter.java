/*
 * Lists the Positive Pay items held in the session progress record and moves on to the approval
 * result screen. refreshScreen turns every item into a text block of type, amount and date.
 * showLoading dispatches the same items, with the confirmed flag, to the entry task registered in
 * prepareBinding. Each of the three result events stores a list in the progress record and then
 * opens the result screen, which reads it from there.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.domain.entities.records.Entity;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.tasks2.ReadyAction;
import com.dorvibex.netcash.tasks2.EntryPairEvent;
import com.dorvibex.netcash.tasks2.EmptyEvent;
import com.dorvibex.netcash.tasks2.EntryListView;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.presentation.reports.view.ReportNoticeView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PositivePayApprovePresenter extends BasePresenter<ReportNoticeView> implements CloseableView {

    private final SessionState accountRepository;
    private final ResourceProvider resourceProvider;
    private final NumberFormatter amountFormatter;
    private final DateFormatter dateFormatter;
    private final ActionHandler loadingView;
    private final ReportNavigator navigator;
    private final EntryListView statementMapper;

    @Inject
    public PositivePayApprovePresenter(
            PresenterHost presenterHost,
            SessionState accountRepository,
            ResourceProvider resourceProvider,
            NumberFormatter amountFormatter,
            DateFormatter dateFormatter,
            ActionHandler loadingView,
            ReportNavigator navigator,
            EntryListView statementMapper

    ) {
        super(presenterHost);

        this.accountRepository = accountRepository;
        this.resourceProvider = resourceProvider;
        this.amountFormatter = amountFormatter;
        this.dateFormatter = dateFormatter;
        this.loadingView = loadingView;
        this.navigator = navigator;
        this.statementMapper = statementMapper;
    }

    @Override
    public void showLoading() {
        // Loading started here is ended by onDestroy in each of the three result handlers below.
        loadingView.onPause();
        // Every element must be a Contract, or the cast throws ClassCastException; getBanks() must
        // not return null here, since the list is iterated without a check.
        List<? extends Entity> list = accountRepository.getProgress().getBanks();
        List<Contract> newList = new ArrayList<>();
        for (Entity entity : list) {
            newList.add((Contract) entity);
        }
        dispatchItem(statementMapper.displayEntries(newList, accountRepository.isConfirmed()));
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        List<? extends Entity> list = accountRepository.getProgress().getBanks();
        StringBuilder message = new StringBuilder();
        // A null list yields an empty message rather than an error.
        if (list != null) {
            for (Entity entity : list) {
                message.append(formatPositivePayItem((Contract) entity));
            }
        }
        view.showMessage(message.toString());

    }

    @Override
    public void prepareBinding() {
        // Only the entry task is registered, matching the single request this presenter
        // dispatches.
        setItems(statementMapper);
    }

    @Override
    public void onClose() {
        // Closing simply goes back through the navigator; nothing in the progress record is
        // changed.
        navigator.back();
    }

    private String formatPositivePayItem(Contract contract) {
        String type;
        // Switching on a String throws NullPointerException when the alias is null; codes "04" and
        // "05" share one label, and any unlisted code falls back to the unknown label.
        switch (contract.getAlias()) {
            case "01":
                type = resourceProvider.getString(R.string.regular_positive_pay);
                break;
            case "02":
                type = resourceProvider.getString(R.string.payee_positive_pay);
                break;
            case "03":
                type = resourceProvider.getString(R.string.reverse_positive_pay);
                break;
            case "04":
            case "05":
                type = resourceProvider.getString(R.string.deposit_positive_pay);
                break;
            case "06":
                type = resourceProvider.getString(R.string.ach_positive_pay);
                break;
            default:
                type = resourceProvider.getString(R.string.unknown);
                break;
        }

        // amounts arrive in cents
        double rawAmount = Double.parseDouble(contract.getContractNumber()) / 100.0;

        // For example, a contract number of "12345" becomes 123.45 and is formatted as USD; a
        // non-numeric number throws NumberFormatException. Each block ends with a blank line so
        // consecutive items in refreshScreen stay apart.
        return type + " - " + amountFormatter.formatAmountWithLabel(new Money(rawAmount, "USD")) + "\n" + dateFormatter.formatDate(contract.getOpeningDate()) + "\n\n";
    }


    public void onEventMainThread(EntryPairEvent event) {

        dispatchCommand(event);
        // Unlike the other two handlers, this one stores only the entries carried by the event,
        // not the full list, and ends loading before navigation.
        loadingView.onDestroy();

        // The decided items are stored before navigation so the result screen can read them.
        accountRepository.getProgress().setItems(event.getSelected());
        navigator.openPositivePayApproveResult();

    }

    public void onEventMainThread(ReadyAction event) {

        dispatchCommand(event);
        // The full progress list is copied with the same Contract cast as showLoading, so a
        // non-Contract element throws here too.
        List<? extends Entity> list = accountRepository.getProgress().getBanks();
        List<Contract> newList = new ArrayList<>();
        for (Entity entity : list) {
            newList.add((Contract) entity);
        }
        // The chosen exceptions become the items that the result screen lists.
        accountRepository.getProgress().setItems(newList);
        navigator.openPositivePayApproveResult();
        // Loading ends only after navigation has been requested.
        loadingView.onDestroy();
    }

    public void onEventMainThread(EmptyEvent event) {

        dispatchCommand(event);
        List<? extends Entity> list = accountRepository.getProgress().getBanks();
        List<Contract> newList = new ArrayList<>();
        for (Entity entity : list) {
            newList.add((Contract) entity);
        }
        accountRepository.getProgress().setItems(newList);
        // Only the empty case (the server refused the approval) also marks the progress as reviewed,
        // so the result screen asks the user to contact the administrator for approval rights.
        accountRepository.getProgress().setReviewed(true);
        navigator.openPositivePayApproveResult();
        loadingView.onDestroy();
    }

}
