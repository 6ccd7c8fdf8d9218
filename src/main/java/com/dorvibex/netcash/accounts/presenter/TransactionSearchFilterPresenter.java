/*
 * Edits a transaction search filter taken from the repository's cached settings and, on apply,
 * stores it and starts a statement request. Every read and write goes through getFilter(), which
 * calls getCachedSettings() again each time. refreshScreen fills the view from the filter, and the
 * date, period, type and account handlers change it. onApplyFilter validates the amount range,
 * saves the filter with setSettings, calls clearCachedSettings, runs syncManager and goes home.
 * onClose only clears the cache and goes back. Local Date fields carry the picker bounds between
 * calls.
 */
package com.dorvibex.netcash.accounts.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.accounts.TransactionSearchCriteria;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.navigation.accounts.AccountsNavigator;
import com.dorvibex.netcash.account.task.StatementRequest;
import com.dorvibex.netcash.presentation.accounts.view.TransactionSearchFilterView;
import com.dorvibex.netcash.presentation.base.presenter.AmountRangePresenterImpl;
import com.dorvibex.netcash.presentation.base.form.DecimalView;

import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

public class TransactionSearchFilterPresenter extends BasePresenter<TransactionSearchFilterView> implements FilterView {

    private final FavoriteAccounts repository;
    private final AmountRangePresenterImpl validator;
    private final StatementRequest syncManager;
    private final AccountsNavigator navigator;
    private final DateFormatter dateFormatter;
    private final ResourceProvider resources;

    private Date startDate;
    private Date endDate;
    /**
     * minDate stays at 0 ms as the start picker's lower bound. maxDate starts at construction time
     * and moves to each chosen end date.
     */
    private Date minDate;
    private Date maxDate;
    private Date lastSelectedStart;
    private Date lastSelectedEnd;

    @Inject
    public TransactionSearchFilterPresenter(PresenterHost host, FavoriteAccounts repository,
                            AmountRangePresenterImpl validator, StatementRequest syncManager, AccountsNavigator navigator,
                            DateFormatter dateFormatter, ResourceProvider resources) {
        super(host);
        this.repository = repository;
        this.validator = validator;
        this.syncManager = syncManager;
        this.navigator = navigator;
        this.dateFormatter = dateFormatter;
        this.resources = resources;
        this.startDate = new Date();
        this.endDate = new Date();
        this.minDate = new Date(0);
        this.maxDate = new Date();
        // lastSelectedStart follows each chosen start, while lastSelectedEnd keeps the
        // construction time. Together they bound the end picker.
        this.lastSelectedStart = new Date(0);
        lastSelectedEnd = new Date();
    }

    private TransactionSearchCriteria getFilter() {
        return repository.getCachedSettings();
    }

    private void persistFilter() {
        repository.clearCachedSettings();
    }

    private void showFilter() {
        // An unset all-accounts flag is defaulted to true without telling the view; otherwise the
        // view shows the stored flag.
        if (getFilter().getFlagged() == null) {
            getFilter().setFlagged(true);
        } else {
            view.setAccountType(getFilter().getFlagged());
        }
        try {
            // If reading or formatting the start throws SilentException, the label falls back to
            // the R.string.from text and startDate keeps its earlier value. The end date below is
            // handled the same way.
            startDate = getFilter().getStart();
            view.setStartDateText(dateFormatter.formatDate(startDate));
        } catch (SilentException e) {
            view.setStartDateText(resources.getString(R.string.from));
        }
        try {
            endDate = getFilter().getEnd();
            view.setEndDateText(dateFormatter.formatDate(endDate));
        } catch (SilentException e) {
            view.setEndDateText(resources.getString(R.string.to));
        }
        // Binds the filter to the amount-range helper whose validateRange later gates
        // onApplyFilter.
        validator.bind(getFilter());
        view.selectDayOption(getFilter().getPeriod());
        view.setCreditType(getFilter().getMovementType());
        // For example, 3 chosen categories show number_selected formatted with 3, and an empty
        // list shows the all-accounts text.
        if (getFilter().getCategories().size() > 0) {
            view.setAccountSelectorHint(resources.getFormattedString(R.string.number_selected, getFilter().getCategories().size()));
        } else {
            view.setAccountSelectorHint(resources.getString(R.string.filter_transactions_all_accounts_selected));
        }
    }

    @Override
    public void setAllAccountsSelected(boolean selected) {
        // Categories are cleared when the flag is unset or changes. Choosing the same value again
        // keeps them, and the null test comes first so the Boolean is never unboxed while null.
        if (getFilter().getFlagged() == null || getFilter().getFlagged() != selected) {
            getFilter().setCategories(new ArrayList<>());
        }

        getFilter().setFlagged(selected);

        if (getFilter().getCategories().size() > 0) {
            view.setAccountSelectorHint(resources.getFormattedString(R.string.number_selected, getFilter().getCategories().size()));
        } else {
            view.setAccountSelectorHint(resources.getString(R.string.filter_transactions_all_accounts_selected));
        }
    }

    @Override
    public void setStartAmount(double amount) {
        getFilter().setStartAmount(amount);
    }

    @Override
    public void showStartDatePicker() {
        try {
            startDate = getFilter().getStart();
        } catch (SilentException ignored) {

        }
        view.showStartDatePicker(startDate, minDate, maxDate);
    }

    @Override
    public void setView(DecimalView view) {
        validator.setView(view);
    }

    @Override
    public void onStartDateSelected(Date start) {
        getFilter().setStart(start);
        startDate =  start;
        lastSelectedStart = start;
        // Only the local endDate moves, not the filter's end. For example, a start of 2000 ms
        // against an end of 1000 ms makes endDate 2000 ms.
        if (start.getTime() >= endDate.getTime()) {
            endDate = startDate;
        }
        view.setStartDateText(dateFormatter.formatDate(start));
        // A start of 0 ms, the value resetFilter and onPeriodSelected store, leaves the period
        // alone. Any other start switches to the custom UNKNOWN period and clears the day options.
        if (start.getTime() != 0) {
            getFilter().setPeriod(TransactionSearchCriteria.Period.UNKNOWN);
            view.clearDayOptions();
        }
    }

    @Override
    public void onApplyFilter() {
        // If the range fails validation, nothing is saved, sent or navigated.
        if (validator.validateRange()) {
            repository.setSettings(getFilter());
            persistFilter();
            // The statement request starts only after the filter has been stored with setSettings.
            syncManager.execute();
            navigator.home();
        }
    }

    @Override
    public void onEndDateSelected(Date end) {
        getFilter().setEnd(end);
        endDate = end;
        // Moving maxDate makes the next start picker receive this end as its upper bound.
        maxDate = end;
        view.setEndDateText(dateFormatter.formatDate(end));
        if (end.getTime() != 0) {
            getFilter().setPeriod(TransactionSearchCriteria.Period.UNKNOWN);
            view.clearDayOptions();
        }
    }

    @Override
    public void onAccountsClicked() {
        view.showAccountSelection(getFilter());
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        showFilter();
    }

    @Override
    public void updateAccountsLabel() {
        if (getFilter().getCategories().size() > 0) {
            view.setAccountSelectorHint(resources.getFormattedString(R.string.number_selected, getFilter().getCategories().size()));
        } else {
            view.setAccountSelectorHint(resources.getString(R.string.filter_transactions_all_accounts_selected));
        }
    }

    @Override
    public void resetFilter() {
        // Changes only the filter: the view and the local date fields are not refreshed here.
        getFilter().setStart(new Date(0));
        getFilter().setEnd(new Date(0));
        getFilter().setPeriod(TransactionSearchCriteria.Period.LAST_DAY);
    }

    @Override
    public void onClose() {
        persistFilter();
        navigator.back();
    }

    @Override
    public void prepareBinding() {
    }

    @Override
    public void onPeriodSelected(int period) {
        TransactionSearchCriteria.Period selected;

        // For example, 20 selects TWENTY and 7 falls to UNKNOWN. Both dates are then set to 0 ms,
        // which the date handlers treat as unset.
        switch (period) {

            case 5:
                selected = TransactionSearchCriteria.Period.FIVE;
                break;
            case 10:
                selected = TransactionSearchCriteria.Period.TEN;
                break;
            case 20:
                selected = TransactionSearchCriteria.Period.TWENTY;
                break;
            case 30:
                selected = TransactionSearchCriteria.Period.THIRTY;
                break;
            case 45:
                selected = TransactionSearchCriteria.Period.FORTY_FIVE;
                break;
            default:
                selected = TransactionSearchCriteria.Period.UNKNOWN;
        }

        getFilter().setStart(new Date(0));
        getFilter().setEnd(new Date(0));
        getFilter().setPeriod(selected);
    }


    @Override
    public void showEndDatePicker() {
        try {
            // If this throws SilentException, the picker opens at the previous endDate, which
            // onStartDateSelected may have moved.
            endDate = getFilter().getEnd();
        } catch (SilentException e) {

        }
        view.showEndDatePicker(endDate, lastSelectedStart, lastSelectedEnd);
    }

    @Override
    public void onTypeSelected(String type) {
        // Matching is case-insensitive against the localized credit and debit strings; any other
        // text sets NONE.
        if (type.equalsIgnoreCase(resources.getString(R.string.credit))) {
            getFilter().setMovementType(TransactionSearchCriteria.MovementType.CREDIT);
        } else if (type.equalsIgnoreCase(resources.getString(R.string.debit))) {
            getFilter().setMovementType(TransactionSearchCriteria.MovementType.DEBIT);
        } else {
            getFilter().setMovementType(TransactionSearchCriteria.MovementType.NONE);
        }
    }

    @Override
    public void setEndAmount(double amount) {
        getFilter().setEndAmount(amount);
    }
}
