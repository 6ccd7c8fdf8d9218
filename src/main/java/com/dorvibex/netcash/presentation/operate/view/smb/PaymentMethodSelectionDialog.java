/*
 * Dialog that lists payment-method names, filters them as the user types, and hands a picked name
 * to its presenter. Dependencies are injected in onComponentReady; onStart then creates or reuses
 * the adapter, binds this view and the listener to the presenter, and wires the search field,
 * after which the presenter pushes lists through showPaymentMethods. An empty list shows one
 * empty-state marker row, and picking a row selects the method and closes the dialog.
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
import com.dorvibex.netcash.domain.entities.payment.PaymentMethod;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.data.transactions.KeyedItem;
import com.dorvibex.netcash.presentation.operate.view.items.PaymentMethodItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.PaymentMethodSelectListener;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class PaymentMethodSelectionDialog extends CustomizableDialogFragment implements PaymentMethodView {

    @BindView(android.R.id.message)
    CustomTextView message;
    @BindView(R.id.account_selector_search_field)
    ClearEditTextLayout searchField;
    @BindView(R.id.account_selector_list)
    ListView list;

    @Inject
    PaymentMethodItemRender paymentMethodItemRender;
    @Inject
    EmptyItemRender emptyItemRender;
    @Inject
    com.dorvibex.netcash.operate.selection.PaymentMethodView paymentMethodPresenter;

    /**
     * Kept only in this instance, as set by newInstance; onStart hands it to the presenter.
     */
    private PaymentMethodSelectionListener listener;
    private PaymentMethodAdapter adapter;
    private Unbinder unbinder;
    /**
     * Text for the message view, set by newInstance and read in onViewCreated.
     */
    private String title;

    public static PaymentMethodSelectionDialog newInstance(String title,PaymentMethodSelectionListener listener) {
        PaymentMethodSelectionDialog dialog = new PaymentMethodSelectionDialog();
        dialog.title = title;
        dialog.listener = listener;
        return dialog;
    }

    /**
     * Builds the adapter on the first call only, but attaches it every time because the ListView
     * may be new after the view is rebuilt.
     */
    private void setupAdapter() {
        if (adapter == null) {
            adapter = new PaymentMethodAdapter(getActivity(), paymentMethodItemRender, emptyItemRender);
        }

        list.setAdapter(adapter);
    }

    // region Callbacks

    private void onSearchTextChanged(CharSequence text) {
        // Sends the whole current search text on every edit; the list changes only when the
        // presenter calls showPaymentMethods.
        paymentMethodPresenter.filterMethods(text.toString());
    }

    // endregion

    // region PaymentMethodView

    @Override
    public void onComponentReady(AccountsComponent component) {
        // Fills the @Inject fields, which onStart dereferences, so this has to run before onStart.
        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.setComponent(component);
        builder.build().injectPaymentMethodSelectionDialog(this);
    }

    @Override
    public void showPaymentMethods(List<String> data) {
        // Names go into the adapter as plain Strings: for [X, Y] it holds two rows, and for an
        // empty list it holds only the marker row.
        adapter.clearItems();
        adapter.addItems(data);
        adapter.notifyDataSetChanged();
    }

    // endregion

    // region Dialog callbacks

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View contentView = super.createViewWithContent(inflater, container, bundle, R.layout.fragment_report_account_selector);
        unbinder = ButterKnife.bind(this, contentView);

        setTitleRes(R.string.payee_account);

        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        paymentMethodPresenter.attach();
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
        // Every close, including the dismiss after a pick, reaches the presenter here.
        paymentMethodPresenter.onClose();
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        setupAdapter();

        // Binding comes after setupAdapter so the adapter exists if the presenter calls
        // showPaymentMethods during bindView.
        paymentMethodPresenter.bindView(this);
        paymentMethodPresenter.setListener(listener);

        searchField.setCustomTextChangeListener(text -> onSearchTextChanged(text));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        message.setText(title);
    }

    // endregion

    public interface PaymentMethodSelectionListener {
        /**
         * Receives the chosen PaymentMethod; the dialog only passes this listener on to the
         * presenter.
         */
        void onPaymentMethodPicked(PaymentMethod method);
    }

    /**
     * Holds String rows plus the single Integer marker for an empty result, and routes picks from
     * the row renderer to the presenter.
     */
    private class PaymentMethodAdapter extends BaseItemAdapter implements PaymentMethodSelectListener {
        private final PaymentMethodItemRender paymentMethodRender;
        private final EmptyItemRender emptyRender;
        private final EmptyItem emptyItem;
        // Marker item shown when the list is empty
        private final Integer headerItem = 1;

        public PaymentMethodAdapter(Context context, PaymentMethodItemRender paymentMethodItemRender,
                                    EmptyItemRender emptyRender) {
            super(context);
            this.paymentMethodRender = paymentMethodItemRender;
            this.emptyRender = emptyRender;
            this.emptyItem =
                    new EmptyItem(R.string.accounts_list_empty, R.drawable.ico_info_special);
        }

        @Override
        public void onPaymentMethodSelected(String item) {
            // Only the name reaches the presenter, which selects by name; the dialog closes right
            // after.
            paymentMethodPresenter.selectMethodByName(item);
            dismiss();
        }

        @Override
        public void addItems(Collection items) {
            // An empty batch adds only the marker; non-empty batches add none, and
            // showPaymentMethods clears any earlier marker first.
            if (items.isEmpty()) {
                showEmptyState();
            }
            super.addItems(items);
        }

        @Override
        public boolean isEnabled(int position) {
            return getItem(position) instanceof KeyedItem;
        }

        @Override
        protected View getItemView(int position, Object item, View convertView, ViewGroup parent) {
            if (item instanceof String) {
                convertView = paymentMethodRender
                        .bindView(convertView, parent, (String) item, this);
            } else if (item == headerItem) {
                // Reached only for the marker, compared by reference with the same headerItem
                // object that showEmptyState added.
                convertView = emptyRender.bindView(convertView, parent, emptyItem);
            }
            return convertView;
        }

        public void showEmptyState() {
            addItem(headerItem);
        }
    }
}
