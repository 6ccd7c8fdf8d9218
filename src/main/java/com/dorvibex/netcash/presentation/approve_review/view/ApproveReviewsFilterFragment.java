/*
 * Holds the filter form for approve-and-review payments: date buttons, amount fields, payment type
 * and status selectors, and an apply button. Once the view is created, helper objects connect the
 * date buttons and amount fields to the presenter. The type and status buttons open selectors, and
 * the apply button calls applyFilter. The presenter writes back through the message callbacks:
 * warning text labels the payment type button, info text labels the status button, and success
 * text fills the hint header. Closing through popBackStack or onClose notifies the presenter.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.items.Mssg01HtmlItem;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.DecimalEditText;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerApproveReviewComponent;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewFilterView;
import com.dorvibex.netcash.presentation.base.form.DateRangeFieldsView;
import com.dorvibex.netcash.presentation.base.form.DecimalInputView;

import java.util.Date;

import javax.inject.Inject;

public class ApproveReviewsFilterFragment extends BaseFragment implements PaymentDetailBaseView {

    private static final String SCREEN_NAME = "ApproveReviewFilterFragment";

    @BindView(R.id.approve_review_filter_hint_label)
    View headerFilterHint;
    @BindView(R.id.approve_review_filter_initial_date)
    CustomButton startDate;
    @BindView(R.id.approve_review_filter_end_date)
    CustomButton endDate;
    @BindView(R.id.approve_review_filter_payment_type)
    CustomButton paymentType;
    @BindView(R.id.approve_review_filter_status_type)
    CustomButton paymentStatusType;
    @BindView(R.id.approve_review_filter_start_amount)
    DecimalEditText startAmount;
    @BindView(R.id.approve_review_filter_end_amount)
    DecimalEditText endAmount;

    @Inject
    ApproveReviewFilterView presenter;
    @Inject
    DateRangeFieldsView dateFilterHelper;
    @Inject
    DecimalInputView amountFilterHelper;

    public static ApproveReviewsFilterFragment newInstance() {
        return new ApproveReviewsFilterFragment();
    }

    @Override
    public void popBackStack() {
        // The presenter is told before the base class pops, so it sees the close while this screen
        // is still on the stack.
        presenter.onClose();
        super.popBackStack();
    }

    @Override
    public String getSubtitleText(Resources res) {
        return res.getString(R.string.filter_payments);
    }

    @Override
    public void onComponentAttached(AccountsComponent appComponent) {
        super.onComponentAttached(appComponent);
        DaggerApproveReviewComponent.builder()
            .setAppComponent( appComponent )
            .build().injectApproveReviewsFilterFragment( this );
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.ApproveReview;
    }

    /**
     * Sends the same close notice as popBackStack but does not leave the screen.
     */
    public void onClose() {
        presenter.onClose();
    }

    @OnClick(R.id.approve_review_filter_btn)
    void onFilter() {
        presenter.applyFilter();
    }

    @Override
    public void onPause() {
        presenter.attach();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.bindView( this );
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_approve_review_filter;
    }

    @Override
    public String getScreenName() {
        return SCREEN_NAME;
    }

    @Override
    public void hideLoading() {
        paymentType.setVisibility( View.GONE );
    }

    @Override
    public void showMessage(String message) {
        //ignore
    }

    @OnClick(R.id.approve_review_filter_payment_type)
        void onPaymentType() {
        presenter.openPaymentTypeSelector();
    }

    @OnClick(R.id.approve_review_filter_status_type)
        void onPaymentStatus() {
        presenter.openStatusTypeSelector();
    }

    /**
     * Connects the helpers once for each created view, not on every resume; the amount helper also
     * gets messagesPresenter along with the presenter and both fields.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dateFilterHelper.bindViews(presenter, startDate, endDate);
        amountFilterHelper.bindViews(presenter, messagesPresenter, startAmount, endAmount);
    }

    /**
     * The four date and amount setters are empty, so values the presenter reports are not written
     * to the buttons or fields by this fragment.
     */
    @Override
    public void bindFromDate(Date date, String label, Date date2, Date date3) {
    }

    @Override
    public void bindToDate(Date date, String label, Date date2, Date date3) {
    }

    @Override
    public void setFirstAmount(double amount, String currency) {
    }

    @Override
    public void setSecondAmount(double amount, String currency) {
    }

    @Override
    public void showErrorMessage(String message) {
        messagesPresenter.showError(null, message);
    }

    @Override
    public void showInfoMessage(String message) {
        // Info text is shown as the label of the status selector button.
        paymentStatusType.setText( message );
    }

    @Override
    public void showSuccessMessage(String message) {
        // Success text goes into the hint header view through Mssg01HtmlItem, with true passed
        // through unchanged.
        Mssg01HtmlItem.bindHtmlMessage( headerFilterHint, message, true );
    }

    @Override
    public void showWarningMessage(String message) {
        // Warning text is shown as the label of the payment type selector button.
        paymentType.setText( message );
    }

}
