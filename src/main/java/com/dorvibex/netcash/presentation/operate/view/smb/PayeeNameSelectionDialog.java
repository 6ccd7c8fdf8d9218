/*
 * Dialog that lists payee names, filters them as the user types in a search field, and hands a
 * picked payee to its presenter. After onComponentReady injects the dependencies, onStart creates
 * or reuses the adapter, binds this view and the selection listener to the presenter, and wires
 * the search field; the presenter answers filters through showPayees. An empty result shows one
 * marker row rendered as an empty-state message, and picking a row selects it and dismisses the
 * dialog.
 */
package com.dorvibex.netcash.presentation.operate.view.smb;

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
import com.dorvibex.netcash.domain.entities.payment.BeneficiaryDetails;
import com.dorvibex.netcash.presentation.accounts.view.items.CurrencyHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.data.transactions.KeyedItem;
import com.dorvibex.netcash.presentation.operate.model.CurrencyItem;
import com.dorvibex.netcash.presentation.operate.view.form.SmbFormFragment;
import com.dorvibex.netcash.presentation.operate.view.items.BeneficiarySelectListener;
import com.dorvibex.netcash.presentation.operate.view.items.PayeeNameItemRender;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class PayeeNameSelectionDialog extends CustomizableDialogFragment implements PayeeNameView {

    private static final String PAYEE_NAME_KEY = "PayeeNameSelectionDialog.PAYEE_NAME_KEY";

    @BindView(android.R.id.message)
    CustomTextView message;
    @BindView(R.id.account_selector_search_field)
    ClearEditTextLayout searchField;
    @BindView(R.id.account_selector_list)
    ListView list;

    @Inject
    PayeeNameItemRender payeeNameItemRender;
    @Inject
    CurrencyHeaderRender currencyHeaderRender;
    @Inject
    EmptyItemRender emptyItemRender;
    @Inject
    com.dorvibex.netcash.operate.selection.PayeeNameView payeeNamePresenter;

    /**
     * Set by newInstance or, after recreation, taken from the target SmbFormFragment in onStart;
     * it stays null if neither applies.
     */
    private PayeeSelectionListener listener;
    /**
     * Created once and kept for the fragment's life, so its items outlive a rebuilt view.
     */
    private PayeeNameAdapter adapter;
    private Unbinder unbinder;

    /**
     * create a new instance of the PayeeNameSelectionDialog.
     *
     * @param payeeName The given name.
     * @param listener The given listener.
     * @return an instance of PayeeNameSelectionDialog.
     */
    public static PayeeNameSelectionDialog newInstance(String payeeName,
                                                       PayeeSelectionListener listener) {
        // The name is kept in the arguments, so a dialog the FragmentManager recreates still shows
        // it; the listener is kept only in this instance's field (onStart falls back to the form's).
        PayeeNameSelectionDialog dialog = new PayeeNameSelectionDialog();
        Bundle args = new Bundle();
        args.putString(PAYEE_NAME_KEY, payeeName);
        dialog.setArguments(args);
        dialog.listener = listener;
        return dialog;
    }

    /**
     * The adapter is built only on the first call, but it is attached on every call because the
     * ListView may be a new instance after the view is rebuilt.
     */
    private void setupAdapter() {
        if (adapter == null) {
            adapter = new PayeeNameAdapter(getActivity(), payeeNameItemRender, emptyItemRender);
        }

        list.setAdapter(adapter);
    }

    // region Callbacks

    private void onSearchTextChanged(CharSequence text) {
        // Each edit sends the whole current search text to the presenter; the list changes only
        // when it calls showPayees.
        payeeNamePresenter.filterPayeeNames(text.toString());
    }

    // endregion

    // region PayeeNameView

    @Override
    public void onComponentReady(AccountsComponent component) {
        // Fills the @Inject fields; they stay null until this runs, and onStart dereferences the
        // presenter and renderers, so it has to happen first.
        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.setComponent(component);
        builder.build().injectPayeeNameSelectionDialog(this);
    }

    @Override
    public void showPayees(List<BeneficiaryDetails> data) {
        // Clearing first drops old rows and any earlier empty-state marker, so repeated filtering
        // never stacks results.
        adapter.clearItems();

        List<Object> selectableAccounts = new ArrayList<>();
        for (BeneficiaryDetails details : data) {
            // Only the name is carried into each row: for payees [A, B] the adapter ends with two
            // CurrencyItems, and for an empty list addItems adds the marker row instead.
            selectableAccounts.add(new CurrencyItem(details.getName()));
        }

        adapter.addItems(selectableAccounts);
        adapter.notifyDataSetChanged();
    }

    // endregion

    // region Dialog callbacks

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View contentView = super.createViewWithContent(inflater, container, bundle, R.layout.fragment_report_account_selector);
        unbinder = ButterKnife.bind(this, contentView);

        setTitleRes(R.string.payee_name);

        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        payeeNamePresenter.attach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs after a row pick, which calls dismiss, and for any other close, so the presenter
        // hears about every close.
        payeeNamePresenter.onClose();
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // setupAdapter runs before bindView so the adapter exists if the presenter calls
        // showPayees while binding.
        setupAdapter();

        payeeNamePresenter.bindView(this);
        // A dialog the FragmentManager recreated has no listener; it takes its target form's again.
        if (listener == null && getTargetFragment() instanceof SmbFormFragment) {
            listener = ((SmbFormFragment) getTargetFragment()).payeeNameListener;
        }
        payeeNamePresenter.setListener(listener);

        searchField.setCustomTextChangeListener(text -> onSearchTextChanged(text));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments is non-null only for dialogs created through newInstance or restored from
        // one.
        message.setText(getArguments().getString(PAYEE_NAME_KEY));
    }

    // endregion

    public interface PayeeSelectionListener {
        void onPayeeSelected(BeneficiaryDetails beneficiaryName);
    }

    /**
     * Holds CurrencyItem rows plus, for an empty result, the single Integer marker, and routes row
     * picks from the item renderer to the dialog's presenter.
     */
    private class PayeeNameAdapter extends BaseItemAdapter implements BeneficiarySelectListener {
        private final PayeeNameItemRender payeeNameRender;
        private final EmptyItemRender emptyRender;
        private final EmptyItem emptyItem;
        // Marker item shown when the list is empty
        private final Integer headerItem = 1;

        public PayeeNameAdapter(Context context, PayeeNameItemRender payeeNameItemRender,
                                EmptyItemRender emptyRender) {
            super(context);
            this.payeeNameRender = payeeNameItemRender;
            this.emptyRender = emptyRender;
            this.emptyItem =
                    new EmptyItem(R.string.accounts_list_empty, R.drawable.ico_info_special);
        }

        @Override
        public void onBeneficiarySelected(CurrencyItem item) {
            // The presenter gets the pick before dismiss, so it has it before onDismiss calls
            // onClose.
            payeeNamePresenter.selectPayee(item);
            dismiss();
        }

        @Override
        public void addItems(Collection items) {
            // An empty batch adds only the marker; a non-empty batch adds none, since showPayees
            // has already cleared any earlier one.
            if (items.isEmpty()) {
                showEmptyState();
            }
            super.addItems(items);
        }

        @Override
        public boolean isEnabled(int position) {
            // The Integer marker is never a KeyedItem, so the empty-state row cannot be clicked.
            return getItem(position) instanceof KeyedItem;
        }

        @Override
        protected View getItemView(int position, Object item, View convertView, ViewGroup parent) {
            if (item instanceof CurrencyItem) {
                convertView = payeeNameRender
                        .bindView(convertView, parent, (CurrencyItem) item, this);
            } else if (item == headerItem) {
                convertView = emptyRender.bindView(convertView, parent, emptyItem);
            }
            return convertView;
        }

        public void showEmptyState() {
            addItem(headerItem);
        }
    }
}
