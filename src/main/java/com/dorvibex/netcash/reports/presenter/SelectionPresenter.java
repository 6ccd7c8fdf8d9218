/*
 * Manages a multi-select list of string ids for a ReportDetailListView, with a select-all row
 * first. showFilter binds a ReportGroupFilter, seeds the selection from its values and starts
 * loading ids through dispatchItem; LoadedInvoicesEvent fills allIds and redraws the list.
 * onConfirm writes the selection back, and an empty selection stands for everything. For example,
 * with ids a, b and c loaded and no stored values, all three are checked and confirming writes an
 * empty list.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.tasks2.CancellableAction;
import com.dorvibex.netcash.tasks2.ErrorMessageEvent;
import com.dorvibex.netcash.tasks2.LoadedInvoicesEvent;
import com.dorvibex.netcash.domain.entities.report.ReportGroupFilter;
import com.dorvibex.netcash.domain.entities.report.TagGroup;
import com.dorvibex.netcash.presentation.reports.view.ReportDetailListView;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.presentation.model.SelectableAccountItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class SelectionPresenter extends BasePresenter<ReportDetailListView> implements SelectionView {
    /**
     * Set only by showFilter, which must therefore run before onConfirm.
     */
    private ReportGroupFilter currentFilter;
    private final ResourceProvider resourceProvider;
    private final CancellableAction itemsSource;
    private final ActionHandler eventBus;
    private Set<String> selectedIds;
    private List<String> allIds;
    private SelectableAccountItem selectAllItem;

    @Inject
    public SelectionPresenter(PresenterHost connectionHandler, ResourceProvider resourceProvider, CancellableAction itemsSource, ActionHandler eventBus) {
        super(connectionHandler);
        this.resourceProvider = resourceProvider;
        this.itemsSource = itemsSource;
        this.eventBus = eventBus;
        this.selectedIds = new HashSet();
        this.allIds = new ArrayList();
        // The select-all row has id "-1", which setItemChecked tests for, and starts out checked.
        this.selectAllItem = new SelectableAccountItem("-1", resourceProvider.getString(R.string.select_all), "", "", true, null, null, "");
    }

    private void updateList() {
        // Example: selected {a, b} with loaded [a, b, c] gives sizes 2 and 3, so select-all is
        // unchecked.
        HashSet<String> hashSet = new HashSet<>(this.selectedIds);
        boolean z = true;
        // Select-all shows as checked when the number of selected ids equals the number of loaded
        // ids and every loaded id is selected.
        if (hashSet.size() != this.allIds.size() || !hashSet.containsAll(this.allIds)) {
            z = false;
        }
        this.selectAllItem.setSelected(z);
        List arrayList = new ArrayList();
        arrayList.add(this.selectAllItem);
        // Each loaded id becomes one row, using the id as its label, checked when the id is in the
        // selection.
        for (String str : this.allIds) {
            arrayList.add(new SelectableAccountItem(str, str, "", "", this.selectedIds.contains(str), null, null, ""));
        }
        this.view.showReports(arrayList);
    }

    @Override
    public void setItemChecked(SelectableAccountItem selectableAccountItem, boolean z) {
        // "-1" is the id of the select-all row
        if (selectableAccountItem.getId().equalsIgnoreCase("-1")) {
            if (z) {
                // Checking select-all adds every loaded id; unchecking it empties the selection,
                // including ids that are not currently loaded.
                this.selectedIds.addAll(this.allIds);
            } else {
                this.selectedIds.clear();
            }
        } else if (z) {
            this.selectedIds.add(selectableAccountItem.getId());
        } else {
            this.selectedIds.remove(selectableAccountItem.getId());
        }
        updateList();
    }

    @Override
    public void prepareBinding() {
        setItems(this.itemsSource);
    }

    public void onEventMainThread(LoadedInvoicesEvent loadedInvoicesEvent) {
        dispatchCommand(loadedInvoicesEvent);
        this.eventBus.onDestroy();
        // The loaded ids are replaced, but selectedIds is kept. An id that stays selected but is
        // absent from the new load keeps the select-all row unchecked.
        this.allIds = new ArrayList();
        for (TagGroup id : loadedInvoicesEvent.getInvoices()) {
            this.allIds.add(id.getId());
        }
        // An empty selection at load time means everything is selected, so every loaded id is
        // checked.
        if (this.selectedIds.size() == 0) {
            this.selectedIds.addAll(this.allIds);
            this.selectAllItem.setSelected(true);
        } else {
            this.selectAllItem.setSelected(false);
        }
        updateList();
    }

    @Override
    public void onConfirm() {
        // When select-all is checked, an empty list is written, matching the rule at load time
        // that empty means all.
        if (this.selectAllItem.isSelected()) {
            this.selectedIds.clear();
        }
        this.currentFilter.setValues(new ArrayList(this.selectedIds));
    }

    @Override
    public void showFilter(ReportGroupFilter reportGroupFilter) {
        this.currentFilter = reportGroupFilter;
        try {
            // If getValues throws SilentException, the selection becomes a new empty set, which
            // the next load then turns into all ids.
            this.selectedIds.clear();
            this.selectedIds.addAll(reportGroupFilter.getValues());
        } catch (SilentException unused) {
            this.selectedIds = new HashSet();
        }
        // onPause() precedes the dispatch; the load and error handlers call onDestroy().
        this.eventBus.onPause();
        dispatchItem(this.itemsSource);
    }

    public void onEventMainThread(ErrorMessageEvent errorMessageEvent) {
        dispatchCommand(errorMessageEvent);
        this.eventBus.onDestroy();
        // Only the message is shown; allIds and the selection are left as they were.
        this.view.showError(errorMessageEvent.getMessage());
    }

    /**
     * Closing writes nothing back; only onConfirm updates the filter.
     */
    @Override
    public void onClose() {
    }
}
