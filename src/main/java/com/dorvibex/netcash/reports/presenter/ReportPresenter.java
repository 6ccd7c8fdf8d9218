/*
 * Drives a checkable list of TypeOption rows for a ReportListView. The rows come from a KeyedList
 * of IndexedName, and the checked state is kept in the current DepositFilter's filtered batches.
 * refreshScreen and showError start a load through dispatchItem after eventBus.onPause(); the
 * success and failure onEventMainThread handlers call eventBus.onDestroy() and redraw the list.
 * onSelect copies the filtered batches into the filter's batches, while onClose does not. Both
 * then clear the filtered batches and call navigator.confirm().
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.tasks2.CheckSearchFailedEvent;
import com.dorvibex.netcash.tasks2.CheckSearchResultEvent;
import com.dorvibex.netcash.tasks2.TextFilterContract;
import com.dorvibex.netcash.domain.entities.report.DepositFilter;
import com.dorvibex.netcash.domain.entities.report.IndexedName;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.presentation.reports.view.ReportListView;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.report.mapping.ItemListMapper;
import com.dorvibex.netcash.feature.report.model.TypeOption;

import java.util.List;

import javax.inject.Inject;

public class ReportPresenter extends BasePresenter<ReportListView> implements ItemSelectionView {
    /**
     * Last loaded result, keyed by TypeOption code; it is replaced on each successful load.
     */
    private KeyedList<IndexedName> reportsResult;
    private final TextFilterContract itemsSource;
    private final SessionState reportRepository;
    private final ItemListMapper reportLoader;
    private final ActionHandler eventBus;
    private final ActivityNavigator navigator;
    private final ResourceProvider stringProvider;

    @Inject
    public ReportPresenter(PresenterHost connectionHandler, TextFilterContract baseSource, SessionState reportRepository, ItemListMapper reportLoader, ActionHandler eventBus, ActivityNavigator navigator, ResourceProvider resourceProvider) {
        super(connectionHandler);
        this.itemsSource = baseSource;
        this.reportRepository = reportRepository;
        this.reportLoader = reportLoader;
        this.eventBus = eventBus;
        this.navigator = navigator;
        this.stringProvider = resourceProvider;
    }

    /**
     * The filtered batches are cleared before confirming, so any selection still held only there
     * is discarded; onSelect copies it into the batches before calling this.
     */
    private void saveSelection() {
        currentReport().clearFilteredBatches();
        this.navigator.confirm();
    }

    private void updateList() {
        // reportsResult is null until the first CheckSearchResultEvent arrives, so this and
        // setItemChecked need a load first.
        List<TypeOption> mapAll = this.reportLoader.mapAll(this.reportsResult, currentSelection());
        // The row list itself is passed to the view on both branches.
        if (mapAll.isEmpty()) {
            this.view.showEmptyState();
        } else {
            this.view.hideList();
        }
        this.view.showReportList(mapAll);
    }

    /**
     * If no item is selected, getSelectedItem throws SilentException. The draft is then installed
     * as the selected item, so later calls take the first path.
     */
    private DepositFilter currentReport() {
        try {
            return this.reportRepository.getSelectedItem();
        } catch (SilentException unused) {
            DepositFilter draft = this.reportRepository.getDraft();
            return this.reportRepository.replaceSelectedItem(draft);
        }
    }

    /**
     * If the report has no filtered batches yet, the selection falls back to what filterBatches
     * derives from the committed batches.
     */
    private KeyedList<IndexedName> currentSelection() {
        DepositFilter currentReport = currentReport();
        try {
            return currentReport.getFilteredBatches();
        } catch (SilentException unused) {
            return currentReport.filterBatches(currentReport.getBatches());
        }
    }

    @Override
    public void setItemChecked(TypeOption typeOption, boolean z) {
        // A code that is missing from the loaded result changes nothing, but the list is still
        // redrawn.
        IndexedName indexedName = this.reportsResult.getByKey(typeOption.getCode());
        if (indexedName != null) {
            if (z) {
                currentSelection().add(indexedName);
            } else {
                currentSelection().removeItem(indexedName);
            }
        }
        updateList();
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        // onPause() runs before the load is dispatched; each result handler below matches it with
        // onDestroy().
        this.eventBus.onPause();
        dispatchItem(this.itemsSource);
    }

    @Override
    public void showError(String str) {
        // Stores the text as the report's name, then dispatches a load from a filtered source,
        // whose result arrives through the same event handlers.
        currentReport().setName(str);
        dispatchItem(this.itemsSource.filter(str));
    }

    @Override
    public void prepareBinding() {
        setItems(this.itemsSource);
    }

    @Override
    public void onClose() {
        saveSelection();
    }

    public void onEventMainThread(CheckSearchResultEvent searchResult) {
        dispatchCommand(searchResult);
        this.eventBus.onDestroy();
        // The new result is stored before updateList, which maps it together with the current
        // selection.
        this.reportsResult = searchResult.getItems();
        updateList();
    }

    @Override
    public void onSelect() {
        // Commits the working selection to the report's batches before saveSelection clears the
        // filtered batches.
        currentReport().setBatches(currentSelection());
        saveSelection();
    }

    /**
     * On failure the stored result is kept, the view shows the empty state and the unknown-error
     * string, and its list is given null.
     */
    public void onEventMainThread(CheckSearchFailedEvent failure) {
        dispatchCommand(failure);
        this.eventBus.onDestroy();
        this.view.showEmptyState();
        this.view.showError(this.stringProvider.getString(R.string.error_unknown));
        this.view.showReportList(null);
    }
}
