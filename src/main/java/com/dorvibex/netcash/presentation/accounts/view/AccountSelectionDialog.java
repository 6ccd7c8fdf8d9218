/*
 * Dialog that lists selectable accounts in a card adapter, lets the user toggle them, and confirms
 * the choice. On each start the presenter is bound and given the filter from newInstance; it sends
 * results back through showAccounts. Each toggle goes straight to setItemSelected, so the
 * presenter holds the selection state. The @Inject fields come from a component built in
 * onComponentReady. The view fields are bound in onCreateView and released in onDestroyView.
 */
package com.dorvibex.netcash.presentation.accounts.view;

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
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerReportsComponent;
import com.dorvibex.netcash.domain.entities.accounts.TransactionSearchCriteria;
import com.dorvibex.netcash.accounts.presenter.AccountSelectionView;
import com.dorvibex.netcash.presentation.model.SelectableAccountItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.dashboard.view.items.AccountSelectionListener;
import com.dorvibex.netcash.presentation.dashboard.view.items.DashboardSettingsAccountItemRender;
import com.dorvibex.netcash.presentation.dashboard.view.pager.AccountCardStackAdapter;

import java.util.List;

import javax.inject.Inject;

public class AccountSelectionDialog extends CustomizableDialogFragment implements AccountSearchResultView, AccountSelectionListener {
    @BindView(R.id.accounts_view_list)
    ListView list;

    @BindView(R.id.accounts_view_search)
    ClearEditTextLayout searchField;

    @BindView(R.id.selectAccountButton)
    Button selectAccountButton;

    @Inject
    DashboardSettingsAccountItemRender accountItemRender;

    @Inject
    EmptyItemRender emptyItemRender;

    @Inject
    AccountSelectionView accountSelectionPresenter;
    private Unbinder unbinder;
    /**
     * Held in a plain field rather than the arguments bundle, so only an instance made by
     * newInstance carries it.
     */
    private TransactionSearchCriteria accountFilter;
    private AccountCardStackAdapter adapter;

    private final ClearEditTextLayout.CustomTextChangeListener searchListener = text -> {
    };

    /**
     * Confirms with the presenter before dismissing. onDismiss then also calls accountSelectionPresenter.onClose.
     */
    private void confirmSelection(View view) {
        accountSelectionPresenter.confirmSelection();
        dismiss();
    }

    public static AccountSelectionDialog newInstance(TransactionSearchCriteria accountFilter) {
        AccountSelectionDialog dialog = new AccountSelectionDialog();
        dialog.accountFilter = accountFilter;
        return dialog;
    }

    private void setupAdapter() {
        // The adapter is created once and kept across restarts; only setAdapter repeats, attaching
        // the same adapter to the list on each start.
        if (adapter == null) {
            adapter = new AccountCardStackAdapter(getContext(), emptyItemRender, accountItemRender, this);
        }
        list.setAdapter(adapter);
    }

    @Override
    public void onAccountSelected(SelectableAccountItem account, boolean isSelected) {
        // Forwards every toggle with its new state; the dialog itself keeps no record of what is
        // selected.
        accountSelectionPresenter.setItemSelected(account, isSelected);
    }

    @Override
    public void onComponentReady(AccountsComponent concreteAppComponent) {
        // The reports component, built on the attached one, fills the three @Inject fields; they
        // are unset until this runs.
        DaggerReportsComponent.builder()
                .component(concreteAppComponent)
                .build().injectAccountSelectionDialog(this);
    }

    @Override
    public void showAccounts(List<SelectableAccountItem> accounts) {
        // Clears the adapter first so the list shows only the latest result. A null or empty list
        // shows the empty state instead, and notifyDataSetChanged redraws in both cases.
        adapter.clearItems();
        if(accounts != null && accounts.size() > 0){
            adapter.setItems(accounts);
        } else {
            adapter.showEmptyState();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must use this returned view so the three @BindView fields exist before
        // onViewCreated adds listeners to them.
        View view = super.createViewWithContent(inflater, container, savedInstanceState, R.layout.dialog_multiaccount_search_accounts);
        unbinder = ButterKnife.bind(this, view);
        setTitleRes(R.string.select_account);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        accountSelectionPresenter.attach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null only if onCreateView never ran. Its unbind clears the view fields and
        // throws if called a second time.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // onDismiss runs for every way the dialog closes, so the presenter hears onClose for a
        // confirm as well as a cancel, and before the base handling.
        accountSelectionPresenter.onClose();
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view is bound before the filter is applied, so the presenter already has a target
        // for the accounts it produces.
        accountSelectionPresenter.bindView(this);
        accountSelectionPresenter.applyCriteria(accountFilter);
        setupAdapter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchField.setCustomTextChangeListener(searchListener);
        // Each press first tells the presenter, then dismisses the dialog.
        selectAccountButton.setOnClickListener(v -> confirmSelection(v));
    }

}
