/*
 * Shows the payment-operations menu and turns taps into flows. onResume binds this view to the
 * presenter and hooks the search box so that every text change sends a new query. It also sends
 * one query with the current text and creates the empty-state item. The presenter answers through
 * showAccounts, which rebuilds the container with one header per named group and one row per
 * option, or a single empty item when no groups arrive. Row taps reach itemListener. For most
 * options it records an analytics link built from the session's pending reference, and it then
 * asks the presenter to start the matching flow. Dependencies are injected when the component
 * attaches.
 */
package com.dorvibex.netcash.presentation.operate.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.analytics.Analytics;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.LinkConfig;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingGroup;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;
import com.dorvibex.netcash.operate.presenter.PaymentModeView;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemListener;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;
import com.dorvibex.netcash.analytics2.ScreenId;

import app.core.resources.ResourceProvider;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements SelectionListView so the presenter can push option groups into showAccounts, and
 * PageInfoProvider so analytics can read the page description from getPageInfo.
 */
public class OperateFragment extends BaseFragment implements SelectionListView, PageInfoProvider {

    @BindView(R.id.fragment_operate_container)
    LinearLayout container;
    @BindView(R.id.fragment_operate_root)
    LinearLayout rootLayout;
    @BindView(R.id.fragment_operate_search)
    ClearEditTextLayout search;

    @Inject
    SubMenuItemRender subMenuRender;
    @Inject
    EmptyItemRender emptyRender;
    @Inject
    ResourceProvider resourceProvider;

    @Inject
    PaymentModeView operatePresenter;
    @Inject
    SessionManager userSession;
    /**
     * Shared with the tracking methods: each one writes a link name here through setOwnerName, and
     * the transfer and loan methods read isComplete to pick their variant.
     */
    @Inject
    CustomerDetails accountSettings;

    /**
     * Created in onResume and passed to emptyRender whenever showAccounts receives an empty list.
     */
    private EmptyItem emptyItem;

    /**
     * Dispatches on the group id of the tapped option. For transfers, ACH, wire, employees, SMB
     * payments and loans, the analytics link is tracked before the presenter starts the flow.
     * Check inquiry, positive pay and stop payments go straight to the presenter with no tracking.
     * An id matching no case does nothing.
     */
    private final SubMenuItemListener itemListener = new SubMenuItemListener() {
        @Override
        public void onItemClick(SettingOption selectedOption) {
            switch (selectedOption.getGroupId()) {
                case R.id.fragment_operate_book_transfers:
                    startTransfersFlow(rootLayout);
                    operatePresenter.startTransfer();
                    break;
                case R.id.fragment_operate_initiate_ach:
                    startAchFlow(rootLayout);
                    operatePresenter.startAch();
                    break;
                case R.id.fragment_operate_wire_transfers:
                    startWireTransfersFlow(rootLayout);
                    operatePresenter.startWire();
                    break;
                case R.id.fragment_operate_employees:
                    startEmployeesFlow(rootLayout);
                    operatePresenter.startPayEmployees();
                    break;
                case R.id.fragment_operate_smb_payments:
                    startSmbPaymentsFlow(rootLayout);
                    operatePresenter.startSmbPayment();
                    break;
                case R.id.fragment_operate_check_inquiry:
                    operatePresenter.openInquiry();
                    break;
                case R.id.fragment_operate_positive_pay:
                    operatePresenter.startPositivePay();
                    break;
                case R.id.fragment_operate_stop_payments:
                    operatePresenter.startStopPayments();
                    break;
                case R.id.fragment_operate_loan_transfers:
                    startLoanFlow(rootLayout);
                    operatePresenter.startLoan();
                    break;
            }
        }
    };

    public static OperateFragment newInstance() {
        return new OperateFragment();
    }

    /**
     * search comes from view binding, so the null check skips wiring when the field is not set.
     * The editor-action handler returns false, which reports the action as not handled.
     */
    private void bindSearch() {
        if (search != null) {
            search.setCustomEditorActionListener((v, actionId, event) -> {
                return false;
            });
            search.setCustomTextChangeListener(this::onSearchTextChanged);
            // Runs one query with whatever text is already in the box, so the list matches it on
            // each resume rather than waiting for the next keystroke.
            operatePresenter.search(search.getText().toString());
        }
    }

    private void onSearchTextChanged(CharSequence charSequence) {
        operatePresenter.search(charSequence.toString());
    }

    /**
     * Writes the link name into accountSettings and then reads it back with getOwnerName, so the
     * last LinkConfig argument equals that name. The reference argument joins the ACH product code
     * and the session's pending reference with +.
     */
    private void startAchFlow(ViewGroup viewGroup) {
        String name = "ach:app on click start:initiate ach";
        accountSettings.setOwnerName(name);
        LinkConfig config = new LinkConfig(name, "operation:ach", name, "online", Analytics.ProductLine.ACH.getProductCode() + userSession.getPendingReference(), accountSettings.getOwnerName());
        Analytics.trackCustomLink(getPageInfo(), viewGroup, config);
    }

    /**
     * Same pattern as startAchFlow, with the employees strings and the EMPLOYEES product code.
     */
    private void startEmployeesFlow(ViewGroup viewGroup) {
        String name = "employees:app on click start:employees";
        accountSettings.setOwnerName(name);
        LinkConfig config = new LinkConfig(name, "operation:employees", name, "online", Analytics.ProductLine.EMPLOYEES.getProductCode() + userSession.getPendingReference(), accountSettings.getOwnerName());
        Analytics.trackCustomLink(getPageInfo(), viewGroup, config);
    }

    /**
     * accountSettings.isComplete() picks between the corporate and SMB variants of all three
     * values. When true, the link name starts with "corporate loan" and the reference uses
     * CORPORATE_LOAN. Otherwise the name starts with "smb loan" and the reference uses SMB_LOAN.
     */
    private void startLoanFlow(ViewGroup viewGroup) {
        boolean isCorporate = accountSettings.isComplete();
        String name, focus, logedMode;
        name = isCorporate ? "corporate loan:app on click start:loan transfers" : "smb loan:app on click start:loan transfers";
        focus = isCorporate ? "operation:corporate loan" : "operation:smb loan";
        logedMode = isCorporate ? Analytics.ProductLine.CORPORATE_LOAN.getProductCode() + userSession.getPendingReference() : Analytics.ProductLine.SMB_LOAN.getProductCode() + userSession.getPendingReference();
        accountSettings.setOwnerName(name);
        LinkConfig config = new LinkConfig(name, focus, name, "online", logedMode, accountSettings.getOwnerName());
        Analytics.trackCustomLink(getPageInfo(), viewGroup, config);
    }

    /**
     * Same pattern as startAchFlow, with the SMB payments strings and product code.
     */
    private void startSmbPaymentsFlow(ViewGroup viewGroup) {
        String name = "smb payments:app on click start:smb payments";
        accountSettings.setOwnerName(name);
        LinkConfig config = new LinkConfig(name, "operation:smb payments", name, "online", Analytics.ProductLine.SMB_PAYMENTS.getProductCode() + userSession.getPendingReference(), accountSettings.getOwnerName());
        Analytics.trackCustomLink(getPageInfo(), viewGroup, config);
    }

    /**
     * Mirrors startLoanFlow: isComplete() selects the corporate or SMB transfer strings and
     * product code.
     */
    private void startTransfersFlow(ViewGroup viewGroup) {
        boolean isCorporate = accountSettings.isComplete();
        String name, focus, logedMode;
        name = isCorporate ? "corporate transfers:app on click start:transfers" : "smb transfers:app on click start:transfers";
        focus = isCorporate ? "operation:corporate transfers" : "operation:smb transfers";
        logedMode = isCorporate ? Analytics.ProductLine.CORPORATE_TRANSFERS.getProductCode() + userSession.getPendingReference() : Analytics.ProductLine.SMB_TRANSFERS.getProductCode() + userSession.getPendingReference();
        accountSettings.setOwnerName(name);
        LinkConfig config = new LinkConfig(name, focus, name, "online", logedMode, accountSettings.getOwnerName());
        Analytics.trackCustomLink(getPageInfo(), viewGroup, config);
    }

    /**
     * Same pattern as startAchFlow, with the wire transfer strings and product code.
     */
    private void startWireTransfersFlow(ViewGroup viewGroup) {
        String name = "wire transfers:app on click start:wire transfers";
        accountSettings.setOwnerName(name);
        LinkConfig config = new LinkConfig(name, "operation:wire transfers", name, "online", Analytics.ProductLine.WIRE_TRANSFERS.getProductCode() + userSession.getPendingReference(), accountSettings.getOwnerName());
        Analytics.trackCustomLink(getPageInfo(), viewGroup, config);
    }

    @Override
    public MultiContentConfig getPageInfo() {
        return new MultiContentConfig(
                "general",
                "logged",
                "private",
                "information",
                userSession.getReferenceHash(),
                userSession.getUserReferenceHash(),
                "payment management"
        );
    }

    @Override
    public String getSubtitleText(Resources resources) {
        // The resources argument is not used; the text comes from the injected ResourceProvider.
        return resourceProvider.getString(R.string.payment_managment_option);
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);

        // Builds a component from the attached one and fills every @Inject field of this fragment;
        // the presenter and renderers are only available after this runs.
        AppComponentImpl.builder().setComponent(component).build().inject(this);
    }

    @Override
    public ScreenId getScreenId() {
        return ScreenId.Operate;
    }

    @Override
    public void onPause() {
        operatePresenter.attach();
        super.onPause();
    }

    @Override
    public void onResume() {
        // super.onResume runs first so the fragment's own resume handling is done before the
        // presenter gets this view and the first search is sent.
        super.onResume();
        operatePresenter.bindView(this);
        bindSearch();
        // Replaced on each resume; showAccounts renders whichever instance is current when it
        // receives an empty list.
        emptyItem = new EmptyItem(R.string.there_are_no_available_actions, R.drawable.ico_info_special);
    }

    @Override
    public void showAccounts(List<SettingGroup> settingGroups) {
        // Clears the container first, so each result from a new search replaces the menu instead
        // of adding to it.
        container.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) getHostActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // An empty list produces exactly one empty-state view and no headers.
        if (settingGroups.size() > 0) {
            for (SettingGroup settingGroup : settingGroups) {
                // A group whose name is empty gets no header, and neither does any group when the
                // inflater is null; in both cases its options are still added below.
                if (!settingGroup.getName().equalsIgnoreCase("") && inflater != null) {
                    View shdr01View = inflater.inflate(R.layout.item_shdr01, container, false);
                    ((CustomTextView) shdr01View.findViewById(R.id.text))
                            .setText(settingGroup.getName());
                    container.addView(shdr01View);
                }
                for (SettingOption settingOption : settingGroup.getOptions()) {
                    // Each option row gets the same itemListener, so taps on every row go through
                    // the switch on group id.
                    container.addView(subMenuRender.renderItem(getView(), container, settingOption, itemListener));
                }
            }
        } else {
            container.addView(emptyRender.render(getView(), container, emptyItem));
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_operate;
    }

    @Override
    public String getScreenName() {
        // A fixed name for the screen, independent of the class's runtime name.
        return "OperateFragment";
    }
}
