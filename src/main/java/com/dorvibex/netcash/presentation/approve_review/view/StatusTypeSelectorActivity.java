/*
 * Filter screen for payment statuses, where the user searches, ticks status options and confirms
 * with the select button. Search text goes to the presenter's showMessage and each check change to
 * setPaymentChecked. The presenter answers through showStatusTypes and the empty and loading
 * callbacks, which toggle the adapter's empty placeholder. The activity binds to the presenter in
 * onResume, releases it with attach in onPause, and reports closing through onClose.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.CloseActionBarActivity;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.approve_review.presenter.StatusTypeSelectorContract;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerApproveReviewComponent;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentStatusTypeItemRender;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentStatusTypeListener;
import com.dorvibex.netcash.presentation.approve_review.view.list.PaymentStatusAdapter;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.approve.review.model.PaymentOption;

import java.util.List;

import javax.inject.Inject;

public class StatusTypeSelectorActivity extends CloseActionBarActivity implements StatusTypeSelectorView {

    @BindView(R.id.payment_status_type_selector_list)
    ListView list;

    @BindView(R.id.payment_status_type_selector_search_field)
    ClearEditTextLayout searchField;

    @Inject
    StatusTypeSelectorContract presenter;
    @Inject
    PaymentStatusTypeItemRender paymentStatusTypeItemRender;
    @Inject
    EmptyItemRender emptyItemRender;

    private PaymentStatusAdapter adapter;
    /**
     * Sends the search text to the presenter as a String on every change.
     */
    private final ClearEditTextLayout.CustomTextChangeListener searchTextListener = new ClearEditTextLayout.CustomTextChangeListener() {
        @Override
        public void onTextChanged2(CharSequence s) {
            presenter.showMessage(s.toString());
        }
    };
    /**
     * Given to the adapter, so each row's check change reaches the presenter with its option and
     * new state.
     */
    private final PaymentStatusTypeListener filterListener = new PaymentStatusTypeListener() {
        @Override
        public void onCheckedChanged(PaymentOption paymentOption, boolean isSelected) {
            presenter.setPaymentChecked(paymentOption, isSelected);
        }
    };

    @OnClick(R.id.payment_status_type_selector_select_btn)
    void onSelect() {
        // Confirming is left wholly to the presenter; the activity does not read the checked rows
        // itself.
        presenter.onSelect();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_status_type_selector;
    }

    @Override
    public void injectComponent(AccountsComponent appComponent) {
        super.injectComponent(appComponent);
        DaggerApproveReviewComponent.builder().setAppComponent(appComponent).build().injectStatusTypeSelectorActivity(this);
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
        // Set on each resume. Because the field is final, it is the same listener instance every
        // time.
        searchField.setCustomTextChangeListener(searchTextListener);
        setupList();
    }

    @Override
    protected void onPause() {
        presenter.attach();
        super.onPause();
    }

    private void setupList() {
        // The adapter is made once and kept, so rows survive a pause; only the link to the list is
        // redone.
        if (adapter == null) {
            adapter = new PaymentStatusAdapter(this, paymentStatusTypeItemRender, filterListener, emptyItemRender);
        }
        list.setAdapter(adapter);
    }

    @Override
    public void onStatusTypesEmpty() {
        adapter.enableEmpty();
    }

    @Override
    public void hideStatusTypesLoading() {
        // Only the adapter's empty placeholder is switched off here; no loading indicator is
        // touched.
        adapter.disableEmpty();
    }

    @Override
    public void showStatusTypes(List<PaymentOption> paymentOptionList) {
        // Clearing before setting makes each call replace the rows rather than add to them.
        adapter.clearItems();
        adapter.setItems(paymentOptionList);
        adapter.notifyDataSetChanged();
    }
}
