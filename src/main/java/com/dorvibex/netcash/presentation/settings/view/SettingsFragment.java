/*
 * Shows the profile and settings screen: user name and company text, a list of setting rows
 * supplied by the presenter, and a user administration button. Dependencies arrive through Dagger
 * in onComponentAttached, and views are bound by ButterKnife in onCreateView and released in
 * onDestroyView. On each resume the fragment registers itself with the presenter, which then
 * drives it through the SettingsView callbacks, while taps on rows or on the button go back to the
 * presenter as navigation calls. It also reports a fixed screen id, name and page info.
 */
package com.dorvibex.netcash.presentation.settings.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.settings.SettingsRowView;
import com.dorvibex.netcash.base.components.settings.SettingsToggleView;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerSettingsComponent;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingGroup;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;
import com.dorvibex.netcash.q.s.automaticaccess.SettingsContract;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class SettingsFragment extends BaseFragment implements SettingsView, PageInfoProvider {

    /**
     * The bound view fields are set in onCreateView and become null again once onDestroyView
     * unbinds, so view callbacks such as showUserInfo only work between those two steps.
     */
    @BindView(R.id.fragment_settings_container)
    ViewGroup settingsContainer;

    @BindView(R.id.fragment_settings_user_name)
    CustomTextView userName;

    @BindView(R.id.fragment_settings_user_company)
    CustomTextView userCompany;

    @BindView(R.id.fragment_settings_user_company_id)
    CustomTextView userCompanyId;

    @BindView(R.id.fragment_settings_user_administration)
    CustomButton userAdministration;

    @Inject
    SettingsContract presenter;

    @Inject
    ResourceProvider resourceProvider;

    @Inject
    SessionManager userSession;

    /**
     * Holds the binding from onCreateView so onDestroyView can clear the view fields and the
     * button listener.
     */
    private Unbinder unbinder;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    /**
     * Shared by every row that showSettingsSections builds. It routes on the view id, which that
     * method takes from option.getGroupId(), so a row navigates only when its group id equals one
     * of the four layout ids below; any other id falls to the empty default and the tap does
     * nothing.
     */
    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.fragment_settings_language:
                    presenter.openLanguageScreen();
                    break;
                case R.id.fragment_settings_access_password:
                    presenter.openChangePasswordScreen();
                    break;
                case R.id.fragment_settings_automatic_access:
                    presenter.openDevicesScreen();
                    break;
                case R.id.fragment_settings_biometrics_access:
                    presenter.openBiometricsScreen();
                    break;
                default:
            }
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_settings;
    }

    @Override
    public String getTitleText(Resources resources) {
        return null;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to follow super.onCreateView, because the views are looked up in the root
        // view that call returns.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check skips unbinding when onCreateView never assigned a binder.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Calls attach on the presenter each time the fragment pauses.
        presenter.attach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this fragment as the presenter's view on every resume, then sets the titles
        // from resourceProvider, which needs the injection from onComponentAttached to have run
        // already.
        presenter.bindView(this);
        updateTitle();
    }

    /**
     * Sets one profile-and-settings string as both the fragment title and the host activity title,
     * and sets the administration button label. Both strings are read from resourceProvider again
     * on every call.
     */
    private void updateTitle() {
        final String profileAndSettings = resourceProvider.getString(R.string.profile_and_settings);
        setTitle(profileAndSettings);
        getHostActivity().setTitle(profileAndSettings);
        userAdministration.setText(resourceProvider.getString(R.string.user_admin_menu_title));
    }

    @Override
    public String getSubtitleText(final Resources resources) {
        return resourceProvider.getString(R.string.profile_and_settings);
    }

    @Override
    public void showSettingsSections(SettingGroup... settingSections) {
        // Clearing first makes each call replace the list instead of adding to it, so the
        // presenter can send the sections again without getting duplicate rows.
        settingsContainer.removeAllViews();
        final LayoutInflater inflater = (LayoutInflater) getHostActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (SettingGroup group : settingSections) {
            // A group whose name is empty gets no header row, and if the inflater lookup returned
            // null no headers are added at all, though the option rows are still built. A null
            // group name would throw here.
            if(!group.getName().equalsIgnoreCase("") && inflater != null) {
                final View dividerView = inflater.inflate(R.layout.item_shdr01,
                        settingsContainer, false);
                final CustomTextView divider = dividerView.findViewById(R.id.text);
                divider.setText(group.getName());
                settingsContainer.addView(dividerView);
            }
            // The sort order picks the widget: 0 builds a plain row, 1 builds a toggle row, and
            // any other value is skipped. For example, options with orders 0, 1 and 2 give one
            // row, one toggle and nothing for the third. Both kinds take the option's group id as
            // their view id and share itemClickListener.
            for (SettingOption option : group.getOptions()) {
                if (option.getSortOrder() == 0) {
                    final SettingsRowView settingView = new SettingsRowView(getHostActivity());
                    settingView.setId(option.getGroupId());
                    settingView.setTitle(option.getTitle());
                    settingView.setValue(option.getDescription());
                    settingView.setOnClickListener(itemClickListener);
                    settingsContainer.addView(settingView);
                } else if (option.getSortOrder() == 1) {
                    final SettingsToggleView toggleView = new SettingsToggleView(getHostActivity());
                    toggleView.setId(option.getGroupId());
                    toggleView.setTitle(option.getTitle());
                    toggleView.setValue(option.getDescription());
                    toggleView.setOnClickListener(itemClickListener);
                    settingsContainer.addView(toggleView);
                }
            }
        }
    }

    @Override
    public void onComponentAttached(AccountsComponent appComponent) {
        super.onComponentAttached(appComponent);

        // Injection happens here, so this must run before any lifecycle step that uses the
        // presenter, resourceProvider or userSession.
        DaggerSettingsComponent.builder()
                .setAppComponent(appComponent)
                .build()
                .injectSettingsFragment(this);
    }

    @Override
    public void showMessage(String message) {
        // Passes null as the first argument and the message as the second to messagesPresenter.
        messagesPresenter.show(null, message);
    }

    @OnClick(R.id.fragment_settings_user_administration)
    void onUserAdministrationClicked() {
        // Reached through the debounced listener set up in SettingsFragment_ViewBinding.
        presenter.openUsersScreen();
    }

    @Override
    public void showAutomaticAccess(boolean isEnabled) {
        String s;
        if (isEnabled) {
            s = getString(R.string.automatic_access);
        } else {
            s = getString(R.string.automatic_access);
        }
    }

    @Override
    public void showUserInfo(String userNameString, String userCompanyString, String userCompanyIdString) {
        userName.setText(userNameString);
        userCompany.setText(userCompanyString);
        userCompanyId.setText(userCompanyIdString);
    }

    @Override
    public void hideSettingsItems() {
    }

    @Override
    public void hideUserAdministration() {
        // GONE removes the button from the layout so nothing keeps its space, which VISIBLE below
        // undoes.
        userAdministration.setVisibility(View.GONE);
    }

    @Override
    public void showUserAdministration() {
        userAdministration.setVisibility(View.VISIBLE);
    }

    @Override
    public ScreenId getScreenId() {
        return ScreenId.Settings;
    }

    @Override
    public String getScreenName() {
        // A fixed string, so moving or renaming this class does not change the name that is
        // reported.
        return "com.dorvibex.netcash.modules.settings.SettingsFragment";
    }

    /**
     * Five of the values are constants. The two hashes are read from userSession on each call, so
     * this needs the injection to have happened first.
     */
    @Override
    public MultiContentConfig getPageInfo() {
        return new MultiContentConfig(
                "general",
                "logged",
                "private",
                "information",
                userSession.getReferenceHash(),
                userSession.getUserReferenceHash(),
                "profile and settings"
        );
    }
}
