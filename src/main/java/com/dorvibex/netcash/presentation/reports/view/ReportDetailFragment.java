/*
 * Shows one report row in detail: the header is filled by an injected renderer, each descriptor
 * key/value pair becomes a row, and a rotate prompt is set. For some references, an
 * actions-history entry is also added, and selecting it asks the presenter to reload the detail.
 * The presenter gets bindView in onResume and attach in onPause. An orientation detector is built
 * in onCreate and enabled or disabled in step with those calls; on phones, turning to landscape
 * goes through onBackClicked to presenter.retryDetail. Injected fields stay null until
 * onComponentAttached runs.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.items.ItemRenderers;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.infrastructure.services.orientation.OrientationDetector;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerReportsComponent;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;
import com.dorvibex.netcash.reports.presenter.CheckDetailView;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;
import com.dorvibex.netcash.data.transactions.DescriptorItem;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;
import com.dorvibex.netcash.presentation.reports.view.items.refactor.ReportHeaderRender;
import app.core.resources.ResourceProvider;

import javax.inject.Inject;

/**
 * Presentation report detail fragment
 *
 * @see ReportStatusView
 */
public class ReportDetailFragment extends BaseFragment implements ReportStatusView, PageInfoProvider {

    /**
     * Presenter injected
     */
    @Inject
    CheckDetailView   presenter;
    /**
     * Fills the header view from the row passed to showReportItem.
     */
    @Inject
    ReportHeaderRender headerRender;
    /**
     * Builds the single actions-history entry view that showReportItem may add to
     * additionalInfoLayout.
     */
    @Inject
    SubMenuItemRender  subMenuRender;
    /**
     * Supplies the two reference hashes sent with the page info.
     */
    @Inject
    SessionManager     sessionData;
    /**
     * Supplies the phone value sent with the page info.
     */
    @Inject
    CustomerDetails profileData;
    /**
     * Resolves the localized labels that showReportItem compares the row reference against.
     */
    @Inject
    ResourceProvider   stringProvider;
    /**
     * Report message
     */
    @BindView(android.R.id.message)
    CustomTextView message;
    /**
     * Rotation image
     */
    @BindView(R.id.mssg03RightIcon)
    ImageView mssg03RightIcon;
    /**
     * Header
     */
    @BindView(R.id.transaction_detail_view_header)
    View header;
    /**
     * Descriptors container
     */
    @BindView(R.id.transaction_detail_view_descriptors)
    LinearLayout descriptorsContainer;
    /**
     * Advice
     */
    @BindView(R.id.transaction_detail_view_attachment_advice)
    View advice;
    /**
     * Holds zero or one actions-history entry, because showReportItem empties it before each fill.
     */
    @BindView(R.id.additionalInfoLayout)
    LinearLayout additionalInfoLayout;
    /**
     * Assigned in onCreate, so the enable and disable calls in onResume and onPause rely on
     * onCreate having run first.
     */
    private OrientationDetector orientationListener;
    /**
     * Only the portrait-to-landscape change acts; the reverse change is deliberately empty.
     */
    private final OrientationDetector.OrientationCallback orientationCallback = new OrientationDetector.OrientationCallback() {
        @Override
        public void onPortraitToLandscape() {
            // Tablets ignore the rotation, while phones leave the detail through onBackClicked.
            if (!isTablet()) {
                onBackClicked();
            }
        }

        @Override
        public void onLandscapeToPortrait() {

        }
    };

    /**
     * Called from onPause, paired with enableOrientationListener in onResume, so callbacks only
     * arrive between those two points.
     */
    private void disableOrientationListener() {
        orientationListener.disable();
    }

    /**
     * Method to enable the orientation listener
     */
    private void enableOrientationListener() {
        orientationListener.enable();
    }

    /**
     * New instance of the report detail fragment
     *
     * @return New instance of this view
     */
    public static ReportDetailFragment newInstance() {
        // No arguments are attached; the row to show arrives later through showReportItem.
        return new ReportDetailFragment();
    }

    /**
     * The selected option is not inspected, so any selection leads to presenter.reloadDetail.
     */
    private void onSubMenuItemSelected(SettingOption item) {
        presenter.reloadDetail();
    }

    /**
     * Reached only from the orientation callback on phones, and forwards to presenter.retryDetail.
     */
    private void onBackClicked() {
        presenter.retryDetail();
    }

    @Override
    public MultiContentConfig getPageInfo() {
        // Eleven positional values whose order must match the MultiContentConfig constructor; the
        // hashes and phone are read at call time, so injection must already have happened.
        return new MultiContentConfig(
                "general",
                "logged",
                "private",
                "information",
                sessionData.getReferenceHash(),
                sessionData.getUserReferenceHash(),
                "reporting",
                "positive pay",
                profileData.getPhone(),
                "list",
                "detail"
        );
    }

    /**
     * True shows the additional info area (the exception's actions history entry); false removes it
     * from the layout (GONE takes no space).
     */
    @Override
    public void setLoadingVisible(boolean status) {
        if (status) {
            additionalInfoLayout.setVisibility(View.VISIBLE);
        } else {
            additionalInfoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        // The base class handles the component first; then a reports component is built on top of
        // the accounts component and injects this fragment's @Inject fields.
        super.onComponentAttached(component);
        DaggerReportsComponent.Builder builder = DaggerReportsComponent.builder();
        builder.accountsComponent(component);
        builder.build().inject(this);
    }

    @Override
    public void showError(String mssg) {
        // messagesPresenter comes from BaseFragment; only the message is passed, with null as the
        // first argument.
        messagesPresenter.showError(null, mssg);
    }

    @Override
    public void hideContent() {
        // Only the advice view is hidden; the header, descriptors and additional info keep their
        // state.
        advice.setVisibility(View.GONE);
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Consult;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One detector per fragment instance, tied to the host activity and the callback above.
        orientationListener = new OrientationDetector(getActivity(), orientationCallback);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_report_detail;
    }

    @Override
    public void onPause() {
        // The detector is disabled before the presenter is told, so no rotation callback can reach
        // retryDetail during or after the pause.
        disableOrientationListener();
        presenter.attach();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view is bound before the detector is enabled, so a rotation right after resume finds
        // the presenter bound.
        presenter.bindView(this);
        enableOrientationListener();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showContent() {
        // Uses the same tablet split as the orientation callback: tablets never show the advice,
        // phones always do.
        if (isTablet()) {
            advice.setVisibility(View.GONE);
        } else {
            advice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showReportItem(ReportRow detail) {
        headerRender.bindHeader(header, detail);
        // Clearing first keeps repeated calls from stacking descriptor rows from earlier rows.
        descriptorsContainer.removeAllViews();
        for (DescriptorItem item : detail.getDetails()) {
            String key = item.getKey();
            String value = item.getValue();

            // Rows are appended in the order getDetails returns them, so an empty list leaves the
            // container empty.
            ItemRenderers.addItem(1, getHostActivity(), descriptorsContainer, key, value);
        }
        message.setText(getString(R.string.rotate_device_to_view_your_check));
        mssg03RightIcon.setImageResource(R.drawable.ico_girar);
        // Emptied on every call, so the entry below never appears twice.
        additionalInfoLayout.removeAllViews();
        String reference = detail.getReference();
        // The entry is added only when the reference matches none of the six localized labels; for
        // example, a reference equal to the outstanding label adds nothing. A null reference would
        // throw NullPointerException at the first equals call.
        if (!reference.equals( stringProvider.getString(R.string.outstanding)) &&
                !reference.equals( stringProvider.getString(R.string.void_commons)) &&
                !reference.equals( stringProvider.getString(R.string.debit)) &&
                !reference.equals(stringProvider.getString(R.string.check_id)) &&
                !reference.equals(stringProvider.getString(R.string.ach)) &&
                !reference.equals(stringProvider.getString(R.string.wire_account))) {
            SettingOption.Builder issueMenuBuilder = new SettingOption.Builder(1);
            issueMenuBuilder.setTitle(stringProvider.getString(R.string.exception_actions_history_title));
            SettingOption issueMenu = issueMenuBuilder.build();
            // getView() is passed as the root, and the click lambda routes the chosen option to
            // onSubMenuItemSelected.
            View subMenuWheels = subMenuRender.createView(getView(), additionalInfoLayout, issueMenu, item -> onSubMenuItemSelected(item));
            additionalInfoLayout.addView(subMenuWheels);

        }
    }

    @Override
    public String getSubtitleText(Resources resources) {
        // Returns null for the subtitle, unlike the filter screen, which returns an empty string.
        return null;
    }

    @Override
    public String getScreenName() {
        // Fixed analytics name, matching the class name.
        return "ReportDetailFragment";
    }
}
