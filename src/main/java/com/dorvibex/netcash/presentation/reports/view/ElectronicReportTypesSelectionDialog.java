/*
 * Dialog fragment that shows a list of selectable items for a report filter and sends each checked
 * or unchecked item to an injected presenter. onComponentReady injects the presenter and the item
 * renders. onStart binds this view to the presenter, passes the filter to it and attaches the
 * adapter. The presenter sends the items back through showReports. Confirming calls the presenter,
 * then dismisses the dialog, which in turn tells the presenter the dialog closed.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.CustomizableDialogFragment;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.dashboard.view.items.AccountSelectionListener;
import com.dorvibex.netcash.presentation.dashboard.view.items.DashboardSettingsAccountItemRender;
import com.dorvibex.netcash.presentation.reports.view.lists.ElectronicTypeListAdapter;
import com.dorvibex.netcash.presentation.model.SelectableAccountItem;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerReportsComponent;
import com.dorvibex.netcash.domain.entities.report.ReportGroupFilter;
import com.dorvibex.netcash.reports.presenter.SelectionView;

import java.util.List;

import javax.inject.Inject;

public class ElectronicReportTypesSelectionDialog extends CustomizableDialogFragment implements ReportDetailListView, AccountSelectionListener {

    /**
     * Created once and kept across view re-creation, so items survive while the list view is
     * rebuilt.
     */
    private ElectronicTypeListAdapter adapter;

    @Inject
    SelectionView presenter;

    @Inject
    EmptyItemRender emptyItemRender;

    @Inject
    DashboardSettingsAccountItemRender accountItemRender;

    /**
     * Set only by newInstance and passed to the presenter on every onStart.
     */
    private ReportGroupFilter filter;
    @BindView(R.id.accounts_view_list)
    ListView list;
    @BindView(R.id.selectAccountButton)
    Button selectAccountButton;

    private Unbinder unbinder;
    /**
     * Builds the dialog with its filter; the filter is set on the instance directly, not through
     * arguments.
     */
    public static ElectronicReportTypesSelectionDialog newInstance(ReportGroupFilter filter) {
        ElectronicReportTypesSelectionDialog fragment = new ElectronicReportTypesSelectionDialog();
        fragment.filter = filter;
        return fragment;
    }

    /**
     * Creates the adapter only on first use, but sets it on the list every time because the list
     * can be a new view after onDestroyView.
     */
    private void setupAdapter() {
        if (adapter == null) {
            adapter = new ElectronicTypeListAdapter(getContext(), emptyItemRender, accountItemRender, this);
        }
        list.setAdapter(adapter);
    }

    /**
     * Each toggle in the list is forwarded right away; nothing is collected locally until confirm.
     */
    @Override
    public void onAccountSelected(SelectableAccountItem item, boolean isSelected) {
        presenter.setItemChecked(item, isSelected);
    }

    /**
     * Injects presenter, emptyItemRender and accountItemRender, all of which setupAdapter and
     * onStart need.
     */
    @Override
    public void onComponentReady(AccountsComponent appComponent) {
        DaggerReportsComponent.Builder daggerComponent = DaggerReportsComponent.builder();
        daggerComponent.accountsComponent(appComponent);
        daggerComponent.build().injectElectronicReportTypesSelectionDialog(this);
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showAlert(null, errorMsg);
    }

    /**
     * Clears the adapter first so each call replaces the list; a null or empty list shows one
     * empty placeholder item in place of items.
     */
    @Override
    public void showReports(List<SelectableAccountItem> items) {
        adapter.clearItems();
        if (items != null && items.size() > 0) {
            adapter.addItems(items);
        } else {
            adapter.showEmptyItem();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Inflates the dialog layout into the base class's content area, then binds list and
     * selectAccountButton to the result; the unbinder is kept so onDestroyView can release them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.createViewWithContent(inflater, container, savedInstanceState, R.layout.dialog_legacy_types);
        unbinder = ButterKnife.bind(this, rootView);
        setTitleRes(R.string.filter_electronic_reports_types);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.attach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The unbinder is null if onCreateView never ran, so unbind is skipped in that case.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * The presenter is told before the base class finishes the dismiss.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        presenter.onClose();
        super.onDismiss(dialog);
    }

    /**
     * The presenter gets the view and the filter before the adapter is attached to the list.
     */
    @Override
    public void onStart() {
        super.onStart();
        this.presenter.bindView(this);
        this.presenter.showFilter(this.filter);
        setupAdapter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onConfirm runs before dismiss, and dismiss leads to onDismiss, so the presenter sees
        // onConfirm before onClose.
        selectAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onConfirm();
                dismiss();
            }
        });
    }
}
