/*
 * Shows one user's details for administration. showFilter fills the name, id and status texts, one
 * row per detail entry and a balance bar. showDevices and showPhones render setting groups into
 * two separate containers. UserManagementPresenter is bound in onStart and drives these calls, and
 * its attach is called in onStop before the base stop. Taps on rendered options go through one
 * listener that maps each option's group id to one presenter method. hideLoading passes completion
 * back to the presenter on the main looper.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.administration.users.presenter.UserManagementPresenter;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.SimpleBaseFragment;
import com.dorvibex.netcash.base.components.items.BarItem;
import com.dorvibex.netcash.base.components.items.ItemRenderers;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.core.image.ImageLoader;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.UserAdministrationComponent;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.commons.util.call.CallUtils;
import com.dorvibex.netcash.model.resume.AccountDetailRow;
import com.dorvibex.netcash.model.resume.LabeledAmount;
import com.dorvibex.netcash.model.resume.AccountSummary;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemListener;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingGroup;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;

import app.core.context.DeviceIdentity;
import app.core.resources.ResourceProvider;

import javax.inject.Inject;

/**
 * User details preview.
 */

public class UserAdministrationDetailFragment extends SimpleBaseFragment
        implements UserOperationView, PageInfoProvider {

    /**
     * *************************************************************
     * FIELDS
     * **************************************************************
     */
    @BindView(R.id.user_admin_detail_info_pending_opt_graph)
    View pendingOperativeGraph;
    @BindView(R.id.srcTextView)
    CustomTextView percent;
    @BindView(R.id.centeredTextView)
    CustomTextView operativeTitle;
    @BindView(R.id.textView02)
    CustomTextView name;
    @BindView(R.id.textView03)
    CustomTextView identifier;
    @BindView(R.id.textView04)
    CustomTextView status;
    @BindView(R.id.user_admin_detail_info_container)
    LinearLayout userDetailContainer;
    @BindView(R.id.user_admin_detail_operative_container)
    LinearLayout operativeContainer;
    @BindView(R.id.user_admin_detail_actions_container)
    LinearLayout actionsContainer;
    @Inject
    UserManagementPresenter presenter;
    @Inject
    ImageLoader imageLoader;
    @Inject
    SessionManager userSession;
    @Inject
    SubMenuItemRender subMenuRender;
    /**
     * Supplies the subtitle text; the Resources passed to getSubtitleText are not used.
     */
    @Inject ResourceProvider stringProvider;
    /**
     * Passed to CallUtils when a call confirmation is shown.
     */
    @Inject DeviceIdentity deviceIdentity;
    //endregion



    //region 1. PUBLIC

    /**
     * *************************************************************
     * STATIC CONSTRUCTION
     * **************************************************************
     */
    public static UserAdministrationDetailFragment newInstance() {
        return new UserAdministrationDetailFragment();
    }


    private void notifyFinished(){
        // Reached only through the main-looper post in hideLoading.
        presenter.onFinish();
    }

    //endregion



    //region 2. INTERFACE TO CONTRACTS

    @Override
    public void hideLoading() {
        // A new Handler on the host activity's main looper posts onFinish, so it runs on the main
        // thread after the current message, whatever thread calls hideLoading; the host activity
        // must be present at the time of the call.
        new Handler(getHostActivity().getMainLooper()).post(() -> notifyFinished());
    }

    @Override
    public void showDescription(String phone) {
        // CallUtils shows the call confirmation for this phone string using the device identity.
        CallUtils.showCallConfirmation(getHostActivity(), deviceIdentity, phone);
    }

    //endregion



    //region 3.INTERFACES TO ANOTHER INTERFACE

    @Override
    public String getSubtitleText(Resources res) {
        return stringProvider.getString(R.string.user_detail_title);
    }
    //endregion



    //region 4.OVERRIDE
    /**
     * *************************************************************
     * OVERRIDE
     * **************************************************************
     */


    /**
     * *********************************************************
     * ANDROID LIFECYCLE
     * **********************************************************
     */


    @Override
    public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);
        UserAdministrationComponent.Builder builder = UserAdministrationComponent.builder();
        builder.setDependencies(component);
        // The component's injectDetail fills the @Inject fields, such as the presenter, session,
        // renderer and string provider.
        builder.build().injectDetail(this);
    }

    @Override
    public MultiContentConfig getPageInfo() {
        // Fixed page labels plus the session's reference hash and user reference hash, read again
        // on each call.
        return new MultiContentConfig("general", "logged",
                "private", "information", userSession.getReferenceHash(),
                userSession.getUserReferenceHash(), "profile and settings", "user administration",
                "user details");
    }

    private final SubMenuItemListener itemClickListener = new SubMenuItemListener() {
        @Override
        public void onItemClick(SettingOption option) {
            // Each option's group id selects exactly one presenter call, and ids not listed here
            // do nothing; the pairing of button id to presenter method lives only in this switch,
            // so changing what a button does means editing it here.
            switch(option.getGroupId()){
                case R.id.callButton:
                    presenter.hideLoading();
                    break;
                case R.id.processOperationButton:
                    presenter.showError();
                    break;
                case R.id.changePasswordButton:
                    presenter.showUsers();
                    break;
                case R.id.sendEmailButton:
                    presenter.showEmptyState();
                    break;
                case R.id.removeUserButton:
                    presenter.close();
                    break;
                case R.id.manageDevicesButton:
                    presenter.showConfirmation();
                    break;
                case R.id.blockUserButton:
                    presenter.showSuccess();
                    break;
                case R.id.unblockUserButton:
                    presenter.showLoading();
                    break;
                case R.id.sendMessageButton:
                    presenter.showUserDetails();
                    break;
            }
        }
    };

    public void renderItems(ViewGroup viewContainer, SettingGroup... settingGroups){
        // Existing children are removed first, so a second call replaces the content instead of
        // adding to it.
        viewContainer.removeAllViews();

        // If getSystemService returns null, group headers are skipped but option rows are still
        // added through the renderer.
        LayoutInflater inflater = (LayoutInflater) getHostActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for(SettingGroup settingGroup: settingGroups) {
            // Example: a group named "Actions" with options a and b, then a group with an empty
            // name and option c, give four children in order: header, a, b, c.
            if (!settingGroup.getName().equalsIgnoreCase("") && inflater != null) {
                View itemView = inflater.inflate(R.layout.item_shdr01, viewContainer, false);
                CustomTextView title = itemView.findViewById(R.id.text);
                title.setText(settingGroup.getName());
                viewContainer.addView(itemView);
            }

            for(SettingOption option : settingGroup.getOptions()){
                // Every row shares itemClickListener, so each tap is routed through its group id
                // switch.
                viewContainer.addView(subMenuRender.createView(getView(), viewContainer, option, itemClickListener));
            }
        }
    }

    /**
     * *************************************************************
     * LOG
     * **************************************************************
     */
    @Override
    public String getScreenName() {
        return "UserAdministrationDetailFragment";
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Unknown;
    }
    //endregion



    //region 5. IMPLEMENTATION
    /**
     * *************************************************************
     * IMPLEMENTATIONS
     * **************************************************************
     */

    @Override
    public void showPhone(String number) {
        // The number is shown as a notice through the base class's messagesPresenter.
        messagesPresenter.showNotice(number);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user_administration_detail;
    }

    /**
     * *************************************************************
     * LIFECYCLE
     * **************************************************************
     */

    @Override
    public void onStart() {
        super.onStart();
        // The presenter is bound after the base start.
        presenter.bindView(this);
    }

    @Override
    public void onStop() {
        // attach is called before super.onStop, as the counterpart of bindView in onStart.
        presenter.attach();
        super.onStop();
    }
    //endregion



    //region 6.PROTECTED

    @Override
    public void showFilter(AccountSummary account) {
        // Old detail rows are cleared, so repeated calls do not stack rows.
        userDetailContainer.removeAllViews();

        name.setText(account.getName());
        identifier.setText(account.getId());
        status.setText(account.getCode());

        // Adds one labelled row per card entry in list order; an empty list leaves the container
        // empty.
        for(AccountDetailRow card : account.getCards()) {
            String label = card.getLabel();
            String value = card.getValue();
            ItemRenderers.addItem(1, getHostActivity(), userDetailContainer,
                    label, value);
        }

        // The graph is hidden for an inactive account but is still bound below in either case.
        pendingOperativeGraph.setVisibility(account.isActive() ? View.VISIBLE : View.GONE);
        LabeledAmount limit = account.getBalance();
        Double currentValue = limit.getAmount();
        String currentValueLabel = limit.getLabel();
        String maxValueLabel = limit.getCurrency();
        // The balance's amount, label and currency become the bar's current value, current label
        // and max label.
        BarItem.bindBar(pendingOperativeGraph, currentValue, currentValueLabel, maxValueLabel,
                R.drawable.icn_t_iconlib_j03_w);

    }

    @Override
    public void showDevices(SettingGroup... settingGroup) {
        // These groups go to operativeContainer; renderItems clears it first.
        renderItems(operativeContainer, settingGroup);
    }

    @Override
    public void showPhones(SettingGroup... settingGroup) {
        // These groups go to actionsContainer, which is cleared on its own, separately from
        // operativeContainer.
        renderItems(actionsContainer, settingGroup);
    }

    /**
     * *************************************************************
     * ORCHESTRATOR
     * **************************************************************
     */

    @Override
    public void showMessage(String message) {
        // The alert is shown with a null title.
        messagesPresenter.showAlert(null, message);
    }

    //endregion
}
