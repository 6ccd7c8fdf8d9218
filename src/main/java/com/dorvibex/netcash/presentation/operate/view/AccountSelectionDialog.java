/*
 * Shows a dialog that lists accounts and reports the picked beneficiary to a caller-supplied
 * listener. newInstance stores the text for the message view, and the optional list and filter
 * setters must run before onStart, which passes them to the injected presenter and then attaches
 * the adapter. Rows arrive through showAccounts and errors through showError. Typing in the search
 * field reaches the presenter only when a filter is set. Injection happens in onComponentReady, so
 * the presenter and renderers are null until then, and views are bound in onCreateView and
 * released in onDestroyView.
 */
package com.dorvibex.netcash.presentation.operate.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.CustomizableDialogFragment;
import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.data.transactions.SummaryItem;
import com.dorvibex.netcash.operate.presenter.OperateView;
import com.dorvibex.netcash.presentation.accounts.view.items.AccountItemListener;
import com.dorvibex.netcash.presentation.accounts.view.items.CurrencyHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.AccountItemRender;

import java.util.List;

import javax.inject.Inject;

public class AccountSelectionDialog extends CustomizableDialogFragment implements AccountSelectionView {
    /**
     * Set by setListener; itemListener dereferences it with no null check, so it must be set
     * before any account is picked.
     */
    private AccountSelectionListener listener;
    @BindView(R.id.account_selector_list)
    ListView list;
    @BindView(android.R.id.message)
    CustomTextView message;
    @Inject
    AccountItemRender accountItemRender;
    @Inject
    CurrencyHeaderRender currencyHeaderRender;
    @Inject
    EmptyItemRender emptyItemRender;
    @BindView(R.id.account_selector_search_field)
    ClearEditTextLayout searchField;
    private AccountAdapter adapter;
    private String title;
    private Unbinder unbinder;

    /**
     * Both filters stay null unless their setters run; null means onStart skips that filter's
     * presenter calls and search text is not forwarded for it.
     */
    private String accountFilter;
    private String beneficiaryFilter;

    /**
     * Handed unchanged to presenter.showItems in onStart, so it may be null when setAccountList
     * was never called.
     */
    private List<String> accountList;
    @Inject
    OperateView presenter;


    /**
     * On each text change the whole current text goes to showTitle if an account filter is set and
     * to showSubtitle if a beneficiary filter is set; with both set both calls run, with neither
     * the text goes nowhere.
     */
    private final ClearEditTextLayout.CustomTextChangeListener searchTextListener = new ClearEditTextLayout.CustomTextChangeListener() {
        @Override
        public void onTextChanged2(CharSequence s) {
            if (accountFilter != null) {
                presenter.showTitle(s.toString());
            }
            if (beneficiaryFilter != null) {
                presenter.showSubtitle(s.toString());
            }
        }
    };
    /**
     * Given to the presenter in onStart; it passes the dialog itself along with the beneficiary so
     * the caller can dismiss it.
     */
    private final AccountSelectionView.Listener itemListener = new AccountSelectionView.Listener() {
        @Override
        public void onAccountSelected(Beneficiary account) {
            listener.onAccountSelected(AccountSelectionDialog.this, account);
        }
    };

    /**
     * The title shown in the message view comes from here, and the list and both filters start as
     * null.
     */
    public static AccountSelectionDialog newInstance(String message) {
        AccountSelectionDialog dialog = new AccountSelectionDialog();
        dialog.title = message;
        dialog.accountFilter = null;
        dialog.beneficiaryFilter = null;
        dialog.accountList = null;
        return dialog;
    }

    /**
     * Renders SummaryItem rows with itemRender and the empty marker with emptyRender; for any
     * other item it returns convertView unchanged.
     */
    private class AccountAdapter extends BaseItemAdapter implements AccountItemListener{

        // Marker item that stands for the empty state of the list
        private final Integer emptyMarker = -1;
        private final AccountItemRender itemRender;
        private final EmptyItemRender emptyRender;

        private final EmptyItem emptyItem;

        /**
         * The empty row's text and icon are fixed here, so every empty state looks the same.
         */
        public AccountAdapter(Context context, AccountItemRender itemRenderer, EmptyItemRender emptyItemRender) {
            super(context);
            this.itemRender = itemRenderer;
            this.emptyRender = emptyItemRender;
            this.emptyItem = new EmptyItem(R.string.accounts_list_empty, R.drawable.ico_info_special);
        }

        @Override
        public void onAccountSelected(SummaryItem account) {
            // A tapped row is forwarded to the presenter as a SummaryItem.
            presenter.showDetails(account);
        }

        @Override
        protected View getItemView(int pos, Object item, View convertView, ViewGroup parent) {
            View view = convertView;
            if (item instanceof SummaryItem) {
                view = itemRender.bindView(view, parent, (SummaryItem) item, this);
            } else if (item == emptyMarker) {
                view = emptyRender.bindView(view, parent, emptyItem);
            }
            return view;
        }

        /**
         * Adds one marker row; showAccounts clears the items first, so that path never shows two
         * markers.
         */
        public void showEmpty() {
            addItem(emptyMarker);
        }

        @Override
        public void onAccountChecked(SummaryItem account, boolean isChecked) {

        }

    }



    /**
     * The adapter is created on the first start only and reused afterwards, but it is set on the
     * list each time because the bound ListView can be a new instance.
     */
    private void setupAdapter() {
        if (adapter == null) {
            adapter = new AccountAdapter(getActivity(), accountItemRender, emptyItemRender);
        }
        list.setAdapter(adapter);
    }


    public void setListener(final AccountSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onComponentReady(AccountsComponent component) {
        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.setComponent(component);
        builder.build().injectAccountSelectionDialog(this);
    }

   public void setAccountList(List<String> accounts) {
        accountList = accounts;
    }



    @Override
    public void showError(final String message) {
        // super.presenter is the base class's field, a separate object from the OperateView
        // injected here under the same name.
        super.presenter.showMessage(null, message);
        hideProgress();
    }

    /**
     * Replaces all rows. Three cards give three rows, while null or an empty list gives one
     * empty-state row. The adapter must exist already, which setupAdapter ensures at the end of
     * onStart.
     */
    @Override
    public void showAccounts(List<Object> cards) {
        adapter.clearItems();
        if (cards != null && cards.size() > 0) {
            adapter.addItems(cards);
        } else {
            adapter.showEmpty();
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds against the inflated view, and the Unbinder is kept so onDestroyView
        // can release the fields. The dialog title is a fixed string, and the newInstance text
        // goes to the message view.
        View view = createViewWithContent(inflater, container, savedInstanceState, R.layout.fragment_report_account_selector);
        unbinder = ButterKnife.bind(this, view);
        setTitleRes(R.string.select_account);
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.attach();
    }

    @Override
    public void onDestroyView() {
        // The null check covers the case where onCreateView never bound anything.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }

    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // The presenter is told before the base class finishes dismissing.
        presenter.onClose();
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener and view go to the presenter first, then the list, then the account-filter
        // and beneficiary-filter calls, and the adapter is attached last.
        presenter.showSelection(itemListener);
        presenter.bindView(this);
        presenter.showItems(accountList);
        if (accountFilter != null) {
            presenter.showError(accountFilter);
            presenter.showEmptyState();
        }
        if (beneficiaryFilter != null) {
            presenter.showMessage(beneficiaryFilter);
            presenter.showLoading();
        }
        setupAdapter();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView, so the bound message and search views exist here.
        super.onViewCreated(view, savedInstanceState);
        message.setText(title);
        searchField.setCustomTextChangeListener(searchTextListener);
    }

    public void setBeneficiaryFilter(String filter) {
        beneficiaryFilter = filter;
    }

    public void setAccountFilter(String filter) {
        accountFilter = filter;
    }

    /**
     * The caller receives the dialog and the picked beneficiary.
     */
    public interface AccountSelectionListener {
        void onAccountSelected(AccountSelectionDialog dialog, final Beneficiary account);
    }
}
