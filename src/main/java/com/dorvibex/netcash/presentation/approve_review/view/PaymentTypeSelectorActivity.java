/*
 * Filter screen where the user searches and ticks payment types, then confirms with the select
 * button. Typed text and each checkbox change go straight to the presenter, which answers through
 * the view callbacks. showPaymentTypes replaces the list, while the loading and empty callbacks
 * toggle the adapter's empty placeholder. The presenter is bound in onResume and released with
 * attach in onPause, and closing the screen reaches it through onClose.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.CloseActionBarActivity;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewSelectionView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerApproveReviewComponent;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentTypeItemRender;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentTypeListener;
import com.dorvibex.netcash.presentation.approve_review.view.list.PaymentTypeAdapter;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.approve.review.model.PaymentTypeOption;

import java.util.List;

import javax.inject.Inject;

public class PaymentTypeSelectorActivity extends CloseActionBarActivity implements PaymentTypeSelectorView {

    @BindView(R.id.payment_type_selector_list)
    ListView list;

    @BindView(R.id.payment_type_selector_search_field)
    ClearEditTextLayout searchField;

    @Inject
    ApproveReviewSelectionView presenter;
    @Inject
    PaymentTypeItemRender paymentTypeItemRender;
    @Inject
    EmptyItemRender emptyItemRender;

    private PaymentTypeAdapter adapter;
    /**
     * Passes the search text, converted to a String, to the presenter's showMessage on each
     * change.
     */
    private final ClearEditTextLayout.CustomTextChangeListener searchTextListener = new ClearEditTextLayout.CustomTextChangeListener() {
        @Override
        public void onTextChanged2(CharSequence s) {
            presenter.showMessage(s.toString());
        }
    };
    /**
     * Handed to the adapter, so a check change on any row reaches the presenter with the option
     * and its new state.
     */
    private final PaymentTypeListener filterListener = new PaymentTypeListener() {
        @Override
        public void onCheckedChanged(PaymentTypeOption paymentTypeOption, boolean isSelected) {
            presenter.showSelection(paymentTypeOption, isSelected);
        }
    };

    @OnClick(R.id.payment_type_selector_select_btn)
    void onSelect() {
        presenter.onSelect();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_type_selector;
    }

    @Override
    public void injectComponent(AccountsComponent appComponent) {
        super.injectComponent(appComponent);
        DaggerApproveReviewComponent.builder().setAppComponent(appComponent).build().injectPaymentTypeSelectorActivity(this);
    }

    @Override
    public void onClose() {
        presenter.onClose();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.filter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.bindView(this);
        // The listener is set again on every resume. Because it is a final field, it is the same
        // instance each time.
        searchField.setCustomTextChangeListener(searchTextListener);
        setupList();
    }

    @Override
    protected void onPause() {
        presenter.attach();
        super.onPause();
    }

    private void setupList() {
        // The adapter is built once and kept across pauses; later resumes only reattach it to the
        // list.
        if (adapter == null) {
            adapter = new PaymentTypeAdapter(this, paymentTypeItemRender, filterListener, emptyItemRender);
        }
        list.setAdapter(adapter);
    }

    @Override
    public void displayPaymentTypesLoading() {
        // While loading, the empty placeholder is hidden so the list does not claim there are no
        // types.
        adapter.disableEmpty();
    }

    @Override
    public void onPaymentTypesEmpty() {
        adapter.enableEmpty();
    }

    @Override
    public void showPaymentTypes(List<PaymentTypeOption> paymentTypeOptions) {
        // Clearing first makes the new options replace the current rows rather than add to them.
        adapter.clearItems();
        adapter.setItems(paymentTypeOptions);
        adapter.notifyDataSetChanged();
    }
}
