/*
 * Lets the user pick ARP types for a report filter from a searchable list. prepareBinding
 * registers the repository task, and refreshScreen and search dispatch it. The result event
 * rebuilds the option list with a leading "Select All" entry and maps it against the pending
 * selection kept in the session's ReportFilter. Selection toggles edit that pending selection in
 * place. onSelect applies it to the filter, and then onSelect and onClose both clear the group and
 * confirm through the navigator.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.tasks2.CustomerSearchTaskContract;
import com.dorvibex.netcash.tasks2.CustomerSearchResultEvent;
import com.dorvibex.netcash.tasks2.CustomerSearchFailedEvent;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.domain.entities.report.IdNamePair;
import com.dorvibex.netcash.domain.entities.report.ReportFilter;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.report.mapping.NamedItemMapperProvider;
import com.dorvibex.netcash.feature.report.model.SelectableOption;
import com.dorvibex.netcash.presentation.reports.view.ReportsListView;

import app.actions.ActionHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ArpTypeSelectionPresenter extends BasePresenter<ReportsListView> implements ArpTypeSelectionView {
    private final NamedItemMapperProvider arpTypeMapper;
    private final CustomerSearchTaskContract arpTypesRepository;
    /**
     * Null until the first CustomerSearchResultEvent arrives. setItemSelected and the select-all
     * helpers read it, so they depend on a result having been received. Entry 0 is the "Select
     * All" pair.
     */
    private KeyedList<IdNamePair> arpTypes;
    private final ActionHandler tracker;
    private final ActivityNavigator sessionManager;
    private final SessionState reportState;

    @Inject
    public ArpTypeSelectionPresenter(PresenterHost parentView, CustomerSearchTaskContract arpTypesRepository,
                                     NamedItemMapperProvider arpTypeMapper, SessionState reportState,
                                     ActionHandler tracker, ActivityNavigator sessionManager) {
        super(parentView);
        this.arpTypesRepository = arpTypesRepository;
        this.arpTypeMapper = arpTypeMapper;
        this.reportState = reportState;
        this.tracker = tracker;
        this.sessionManager = sessionManager;
    }

    /**
     * Adds every entry of arpTypes to the pending selection, including the "Select All" pair with
     * id "-1".
     */
    private void addAllToSelection() {
        for (IdNamePair item : arpTypes) {
            getSelectedItems().add(item);
        }
    }

    private void removeAllFromSelection() {
        // Loops over a new KeyedList built from the selection while removing each item from the
        // selection itself.
        for (IdNamePair item : new KeyedList<>(getSelectedItems())) {
            getSelectedItems().removeItem(item);
        }
    }

    /**
     * Shared exit path for onClose and onSelect; clearGroup runs before confirm.
     */
    private void finishSelection() {
        getSelectionStore().clearGroup();
        sessionManager.confirm();
    }

    private ReportFilter getSelectionStore() {
        return reportState.getDetails();
    }

    /**
     * Returns the filter's pending selection. When getPendingSelection throws SilentException, it
     * creates one, stores it through setPendingSelection and returns what that call returns.
     */
    private KeyedList<IdNamePair> getSelectedItems() {
        try {
            return getSelectionStore().getPendingSelection();
        } catch (SilentException e) {
            // No pending selection yet: start one
            KeyedList<IdNamePair> selection = getSelectionStore().createPendingSelection();
            return getSelectionStore().setPendingSelection(selection);
        }
    }

    private void refreshList() {
        KeyedList<IdNamePair> selection = getSelectedItems();
        // Maps the full option list against the current selection and replaces the list the view
        // shows.
        List<SelectableOption> reports = arpTypeMapper.mapMatched(arpTypes, selection);
        view.showFilteredReports(reports);
    }

    @Override
    public void setItemSelected(SelectableOption option, boolean isSelected) {
        // The lookup runs before the "-1" check, so for the select-all id it finds the "Select
        // All" pair itself. When item is null for any other id, neither branch runs and the list
        // is not refreshed.
        IdNamePair item = arpTypes.getByKey(option.getId());
        // "-1" is the id of the "Select All" entry
        if (option.getId().equals("-1")) {
            // Clearing first means unchecking leaves an empty selection. Checking refills the
            // selection from arpTypes on top of an empty list rather than on top of the earlier
            // picks.
            removeAllFromSelection();

            if (isSelected) {
                addAllToSelection();
            }

            refreshList();
        } else if (item != null) {
            if (isSelected) {
                getSelectedItems().add(item);
            } else {
                getSelectedItems().removeItem(item);
            }

            refreshList();
        }
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        // Loading is stopped by the CustomerSearchResultEvent handler.
        tracker.onPause();
        dispatchItem(arpTypesRepository);
    }

    @Override
    public void search(String query) {
        // The task returned by setQuery is the one dispatched, so the query travels with that
        // returned task.
        dispatchItem(arpTypesRepository.setQuery(query));
    }

    @Override
    public void prepareBinding() {
        setItems(arpTypesRepository);
    }

    @Override
    public void onClose() {
        finishSelection();
    }

    @Override
    public void onSelect() {
        // Applying happens only here. onClose goes straight to finishSelection, so picks made on
        // this screen are not applied to the filter.
        getSelectionStore().applySelection(getSelectedItems());
        finishSelection();
    }

    public void onEventMainThread(CustomerSearchResultEvent result) {
        dispatchCommand(result);
        // Stops the loading that refreshScreen started with tracker.onPause().
        tracker.onDestroy();
        // Rebuilt from scratch on each result, so a new search replaces the old entries, and the
        // "Select All" pair is always first. Example: result items A and B give arpTypes ["-1"
        // Select All, A, B].
        arpTypes = new KeyedList<>();
        arpTypes.add(new IdNamePair("-1", "Select All"));
        arpTypes.addAll(result.getItems());
        KeyedList<IdNamePair> selection = getSelectedItems();
        List<SelectableOption> reportOptions = new ArrayList<>();

        // With no items the shown list is empty, so the "Select All" entry is not shown even
        // though arpTypes holds it.
        if (!result.getItems().isEmpty()) {
            view.showProgress();
            reportOptions = arpTypeMapper.mapMatched(arpTypes, selection);
        } else {
            view.hideProgress();
        }

        view.showReports(reportOptions);
    }

    public void onEventMainThread(CustomerSearchFailedEvent event) {
        dispatchCommand(event);
        // A fixed message is shown; nothing from the failure event's content reaches the view.
        view.showError("Error getting ARP Types");
    }

}
