/*
 * Shows a reverse-reason screen for a payment. The presenter pushes a DetailGroup into
 * showReverseReason, which fills the header through the injected header renderer. The button
 * passes the typed reason text to the presenter's showSearchResults. Dependencies are injected
 * when the component attaches, so the presenter, renderer and resource provider are null until
 * then. Each resume rebinds the fragment as the presenter's view and installs the click listener
 * again, and a RESULT_OK activity result clears the presenter's search.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomEditText;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerApproveReviewComponent;
import com.dorvibex.netcash.approve.review.model.DetailGroup;
import com.dorvibex.netcash.approve_review.presenter.QueueSearchPresenter;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentDetailHeaderRender;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class ApproveReviewReverseReasonFragment extends BaseFragment implements ReverseReasonView {

    private static final String SCREEN_NAME = "ApproveReviewReverseReasonFragment";

    @BindView(R.id.reverse_payment_header)
    View header;
    @BindView(R.id.fragment_reverse_reason_edittext)
    CustomEditText reverseReasonEditText;
    @BindView(R.id.reverse_reason_button)
    CustomButton reverseReasonButton;
    @Inject
    QueueSearchPresenter presenter;
    @Inject
    PaymentDetailHeaderRender headerRender;
    @Inject
    ResourceProvider stringResources;

    public static ApproveReviewReverseReasonFragment newInstance() {
        return new ApproveReviewReverseReasonFragment();
    }

    @Override
    public void showReverseReason(DetailGroup group) {
        // The header is a bound view, so this works only while the layout is bound; the presenter
        // calls it after bindView in onResume.
        headerRender.bindHeader(header, group);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_reverse_reason;
    }

    @Override
    public String getScreenName() {
        return SCREEN_NAME;
    }

    @Override
    public String getSubtitleText(Resources res) {
        // The subtitle comes from the injected resource provider, not from the Resources argument,
        // so injection must have run first.
        return stringResources.getString(R.string.reverse_ACH_Payment_Title);
    }

    @Override
    public void onComponentAttached(AccountsComponent appComponent) {
        super.onComponentAttached(appComponent);
        // Builds a new Dagger component on each attach and fills this fragment's @Inject fields
        // from it; before this runs, presenter, headerRender and stringResources are null.
        DaggerApproveReviewComponent.builder()
            .setAppComponent( appComponent )
            .build().injectApproveReviewReverseReasonFragment( this );
    }

    @Override
    public void showErrorMessage(String message) {
        messagesPresenter.showError(null, message);
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.ApproveReview;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code, cancel included, leaves the current search as it is.
        if (resultCode == Activity.RESULT_OK) {
            presenter.clearSearch();
        }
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
        // The text is read when the button is tapped, not when the listener is set, so the
        // presenter gets whatever is typed at that moment; an empty field sends "".
        reverseReasonButton.setOnClickListener(v -> presenter.showSearchResults(reverseReasonEditText.getText().toString()));
    }
}
