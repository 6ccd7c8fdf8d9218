/*
 * Drives the check inquiry detail screen, switching one layout between states the presenter picks:
 * photocopy actions, check image, cancelling a stop payment, and check detail rows. Dependencies
 * come from an AppComponentImpl built in onComponentAttached. onViewCreated then renders the
 * show-image action and creates the orientation detector, which onResume and onPause toggle
 * together with the memo text watcher and the presenter binding. Taps on rendered actions, a phone
 * rotation to landscape, memo edits and the cancel button all go to the presenter. The check image
 * activity is started for a result, and onActivityResult turns that result into an info message or
 * a screen close.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.items.rows.ItemBuilder;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomEditText;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.infrastructure.services.orientation.OrientationDetector;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.q.o.d.model.StopPaymentDetailModel;
import com.dorvibex.netcash.checkinquiry.presenter.CheckInquiryView;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingGroup;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemListener;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;
import com.dorvibex.netcash.presentation.operate.risk_management.view.items.StopPaymentDetailHeaderRender;

import javax.inject.Inject;

public class CheckInquiryDetailFragment extends BaseFragment implements CheckInquiryListView, PageInfoProvider {


    @Inject
    SubMenuItemRender subMenuRender;
    @Inject
    CheckInquiryView presenter;
    /**
     * Injected CustomerDetails whose reference and completeness pick the analytics labels in
     * getPageInfo.
     */
    @Inject
    CustomerDetails transaction;
    @Inject
    StopPaymentDetailHeaderRender headerRender;
    @Inject
    SessionManager session;

    @BindView(R.id.transaction_detail_view_header)
    View header;
    @BindView(R.id.check_inquiry_detail_view_attachment_advice)
    View advice;
    @BindView(R.id.submit_cancel_stop_payment_button)
    CustomButton cancelButton;
    @BindView(R.id.transaction_detail_view_descriptors)
    LinearLayout descriptorsContainer;
    @BindView(R.id.memo_edit_text)
    CustomEditText memoEditText;
    @BindView(R.id.imageView)
    ImageView headerImageView;
    @BindView(R.id.button_show_image_groups_component)
    ViewGroup buttonShowPDFGroupsComponent;
    @BindView(android.R.id.message)
    CustomTextView message;
    @BindView(R.id.mssg03RightIcon)
    ImageView mssg03RightIcon;
    @BindView(R.id.cancel_stop_payment_layout)
    LinearLayout cancelStopPaymentLayout;
    @BindView(R.id.show_image_payment_layout)
    LinearLayout showImageLayout;
    @BindView(R.id.photoLayout)
    LinearLayout photoLayout;

    /**
     * Created in onViewCreated; disableActions, enableActions, onPause and onResume all
     * dereference it, so none of them may run before the view exists.
     */
    private OrientationDetector actionMenu;

    /**
     * Whether the current state wants rotation detection, so onResume can restore it.
     */
    private boolean actionsEnabled = true;

    /**
     * On a phone, turning from portrait to landscape calls requestStop, the same call as tapping
     * the show-image option; tablets and the reverse turn do nothing.
     */
    private final OrientationDetector.OrientationCallback actionMenuListener = new OrientationDetector.OrientationCallback() {
        @Override
        public void onPortraitToLandscape() {
            if (!CheckInquiryDetailFragment.this.isTablet()) {
                presenter.requestStop();
            }
        }

        @Override
        public void onLandscapeToPortrait() {
        }
    };

    /**
     * Routes sub-menu taps by the option's group id: the photocopy option calls retry, the
     * show-image option calls requestStop, and any other id is ignored.
     */
    private final SubMenuItemListener subMenuListener = new SubMenuItemListener() {
        @Override
        public void onItemClick(SettingOption option) {
            switch (option.getGroupId()) {
                case R.id.request_photography:
                    presenter.retry();
                    break;
                case R.id.showPDFButton:
                    presenter.requestStop();
            }
        }
    };

    /**
     * Records the disabled state before turning the detector off, so onResume does not turn it
     * back on.
     */
    private void disableActions() {
        actionsEnabled = false;
        actionMenu.disable();
    }

    /**
     * Records the enabled state so onResume restores the detector after a pause.
     */
    private void enableActions() {
        actionsEnabled = true;
        actionMenu.enable();
    }

    public static CheckInquiryDetailFragment newInstance() {
        return new CheckInquiryDetailFragment();
    }

    /**
     * Rebuilds group from scratch: each SettingGroup with a non-empty name gets a header row,
     * followed by one row per option wired to subMenuListener. Example: the unnamed group from
     * onViewCreated yields only the show-image row, while the Actions group from showProgress
     * yields a header plus the photocopy row.
     */
    private void renderActions(ViewGroup group, SettingGroup ... settingOptions) {
        group.removeAllViews();
        LayoutInflater layoutInflater = (LayoutInflater) getHostActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (SettingGroup group1 : settingOptions) {
            // A null inflater only skips the header, and option rows are still added through
            // subMenuRender.
            if (!group1.getName().equalsIgnoreCase("")  && layoutInflater != null) {
                View item = layoutInflater.inflate(R.layout.item_shdr01, group, false);
                ((CustomTextView) item.findViewById(R.id.text)).setText(group1.getName());
                group.addView(item);
            }
            for (SettingOption option : group1.getOptions()) {
                group.addView(subMenuRender.bindView(getView(), group, option, subMenuListener));
            }
        }
    }

    /**
     * Forwards the full memo text to the presenter after each edit. It is added in onResume and
     * removed in onPause, so only one registration exists at a time.
     */
    private final TextWatcher memoWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            presenter.setInputText(s.toString());
        }
    };

    @Override
    public MultiContentConfig getPageInfo() {
        String reference = transaction.getReference();
        String screenName = (reference.equalsIgnoreCase("paid")) ? "detail" : "payment request";
        return new MultiContentConfig(
                transaction.isComplete() ? "corporate" : "smb",
                "logged",
                "private",
                "information",
                session.getReferenceHash(),
                session.getUserReferenceHash(),
                "check inquiry",
                reference,
                "results",
                screenName
        );
    }

    @Override
    public String getScreenName() {
        return "CheckInquiryDetailFragment";
    }

    @Override
    public void showCheckDetail(StopPaymentDetailModel detail) {
        headerRender.bindHeader(header, detail);
        // Clearing first keeps repeated calls from stacking duplicate rows.
        descriptorsContainer.removeAllViews();
        if (!detail.getMemo().equals("")) {
            ItemBuilder.addItem(1, getHostActivity(), descriptorsContainer, getString(R.string.memo), detail.getMemo());
        }
        if (!detail.getType().equals("")) {
            ItemBuilder.addItem(1, getHostActivity(), descriptorsContainer, getString(R.string.type), detail.getType());
        }
        if (!detail.getSerialNumber().equals("")) {
            ItemBuilder.addItem(1, getHostActivity(), descriptorsContainer, getString(R.string.serial_number), detail.getSerialNumber());
        }
        if (!detail.getSecondarySerialNumber().equals("")) {
            ItemBuilder.addItem(1, getHostActivity(), descriptorsContainer, getString(R.string.serial_number), detail.getSecondarySerialNumber());
        }
        ItemBuilder.addItem(1, getHostActivity(), descriptorsContainer, getString(R.string.debit_amount), detail.getDebitAmount());
        if (!detail.getValueDate().isEmpty()) {
            ItemBuilder.addItem(1, getHostActivity(), descriptorsContainer, getString(R.string.value_date), detail.getValueDate());
        }
        if (!detail.getReason().equals("")) {
            ItemBuilder.addItem(1, getHostActivity(), descriptorsContainer, getString(R.string.reason), detail.getReason());
        }
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);
        // Builds the component from the accounts component and injects every @Inject field;
        // getPageInfo and the lifecycle methods rely on these fields.
        AppComponentImpl.Builder componentBuilder = AppComponentImpl.builder();
        componentBuilder.setComponent(component);
        componentBuilder.build().injectCheckInquiryDetailFragment(this);
    }

    @Override
    public void showProgress() {
        cancelStopPaymentLayout.setVisibility(View.GONE);
        showImageLayout.setVisibility(View.GONE);
        photoLayout.setVisibility(View.VISIBLE);
        message.setVisibility(View.GONE);
        setTitle(getString(R.string.check_details));
        setTitle(getString(R.string.check_details));
        headerImageView.setImageResource(R.drawable.icn_t_iconlib_l11k);
        SettingOption.Builder optionsBuilder = new SettingOption.Builder(R.id.request_photography);
        optionsBuilder.setSortOrder(3);
        optionsBuilder.setTitle(getString(R.string.request_photocopy_of_check));
        optionsBuilder.setIconResId(R.drawable.icn_t_iconlib_b12_b1);
        SettingOption settingOption = optionsBuilder.build();

        SettingGroup.Builder groupBuilder = new SettingGroup.Builder(getString(R.string.actions));
        groupBuilder.addOption(settingOption);
        SettingGroup finalGroup = groupBuilder.build();

        renderActions(photoLayout, finalGroup);
    }

    @Override
    public void showFilterScreen() {
        cancelStopPaymentLayout.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        messagesPresenter.showAlert(null, message);
    }

    @Override
    public void showRefreshing() {
        advice.setVisibility(View.GONE);
        buttonShowPDFGroupsComponent.setVisibility(View.GONE);
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Operate;
    }

    @Override
    public void hideRefreshing() {
        Intent intent = new Intent(getActivity(), CheckInquiryImageActivity.class);
        // 7234: request code of the check image screen
        fragmentNavigator.startActivityForResult(intent, 7234);
    }

    @Override
    public void showChecksEmpty() {
        cancelStopPaymentLayout.setVisibility(View.GONE);
        photoLayout.setVisibility(View.GONE);
        showImageLayout.setVisibility(View.VISIBLE);
        message.setVisibility(View.VISIBLE);
        setTitle(getString(R.string.check_details));
        headerImageView.setImageResource(R.drawable.icn_t_iconlib_l11k);
        enableActions();
        message.setText(getString(R.string.virtual_correspondence_message));
        message.setVisibility(View.VISIBLE);
        mssg03RightIcon.setImageResource(R.drawable.ico_girar);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 5321: request code of the photocopy request
        if (requestCode == 5321) {
            messagesPresenter.showInfo("Photocopy ok");
        } else if( resultCode == Activity.RESULT_OK)
            presenter.closeScreen();
    }

    @OnClick(R.id.submit_cancel_stop_payment_button)
    void onCancel() {
        presenter.onCancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        actionMenu.disable();
        memoEditText.removeTextChangedListener(memoWatcher);
        presenter.attach();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.bindView(this);
        if (actionsEnabled) {
            actionMenu.enable();
        }
        memoEditText.addTextChangedListener(memoWatcher);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SettingOption.Builder optionsBuilder = new SettingOption.Builder(R.id.showPDFButton);
        optionsBuilder.setSortOrder(3);
        optionsBuilder.setTitle(getString(R.string.show_image_detail));
        optionsBuilder.setIconResId(R.drawable.icn_t_iconlib_l01_b1);
        SettingOption settingOption = optionsBuilder.build();

        SettingGroup.Builder groupBuilder = new SettingGroup.Builder("");
        groupBuilder.addOption(settingOption);
        SettingGroup group = groupBuilder.build();

        actionMenu = new OrientationDetector(getActivity(), actionMenuListener);
        // The image layout starts hidden until showChecksEmpty reveals it.
        showImageLayout.setVisibility(View.GONE);
        renderActions(buttonShowPDFGroupsComponent, group);
    }

    @Override
    public void showChecksList() {
        if (isTablet()) {
            buttonShowPDFGroupsComponent.setVisibility(View.VISIBLE);
            advice.setVisibility(View.GONE);
        } else {
            advice.setVisibility(View.VISIBLE);
            buttonShowPDFGroupsComponent.setVisibility(View.GONE);
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_check_inquiry_detail;
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return null;
    }

    @Override
    public void showLoadMore() {
        cancelStopPaymentLayout.setVisibility(View.VISIBLE);
        showImageLayout.setVisibility(View.GONE);
        message.setVisibility(View.GONE);
        photoLayout.setVisibility(View.GONE);
        setTitle(getString(R.string.cancel_stop_payment_request));
        headerImageView.setImageResource(R.drawable.icn_t_iconlib_b12_b1_xl);
        disableActions();
    }

    @Override
    public void hideLoadMore() {
        cancelStopPaymentLayout.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
    }
}
