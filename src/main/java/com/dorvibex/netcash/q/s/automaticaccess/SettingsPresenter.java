/*
 * Builds the settings screen. Each refresh shows the logged-in user's name and company, shows or
 * hides the user administration item by permission, and dispatches the settings query with
 * progress shown. The FlagsTask reply supplies a language code plus biometric and automatic access
 * flags. Together with the stored phone and email, these become two setting groups for the view,
 * while a failure hides the items and shows a generic error. The open methods hand a new fragment
 * to the flow router, except the password screen, which starts its own activity.
 */
package com.dorvibex.netcash.q.s.automaticaccess;

import androidx.biometric.BiometricManager;
import app.core.resources.ResourceProvider;
import app.actions.ActionHandler;
import com.dorvibex.netcash.R;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.session.EmptyBaseTask;
import com.dorvibex.netcash.session.FlagsTask;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.domain.entities.UserConfiguration;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingGroup;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;
import com.dorvibex.netcash.presentation.administration.users.view.UsersAdministrationFragment;
import com.dorvibex.netcash.presentation.settings.view.BiometricsAccessFragment;
import com.dorvibex.netcash.presentation.settings.view.ChangeLanguageFragment;
import com.dorvibex.netcash.presentation.settings.view.ConsultativeSessionDevicesFragment;
import com.dorvibex.netcash.presentation.settings.view.SettingsChangePasswordActivity;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.settings.view.SettingsView;

import javax.inject.Inject;

/**
 * Presents the settings interface and opens the screen of the selected menu item.
 */
public class SettingsPresenter extends BasePresenter<SettingsView>
        implements SettingsContract {

    private final ActionHandler progressDisplay;
    private final FragmentFlowContract consultativeRouter;
    /**
     * Settings query task, dispatched unchanged on every refresh.
     */
    private final EmptyBaseTask settingsService;
    private final ResourceProvider stringResources;
    /**
     * Only its consultative session token is read, to decide whether the automatic access entry is
     * shown.
     */
    private final SessionStore biometricSettings;
    private final SessionManager activationSettings;
    /**
     * Decides whether the biometrics option is listed.
     */
    private final BiometricManager biometricManager;
    /**
     * Decides whether the user administration item is shown.
     */
    private final PermissionChecker accessPermissions;
    private final ActivityNavigator activityNavigator;

    @Inject
    public SettingsPresenter(PresenterHost presenterHost,
                             ActionHandler progressDialog,
                             FragmentFlowContract consultativeRouter,
                             EmptyBaseTask settingsService,
                             ResourceProvider stringResources,
                             BiometricManager biometricManager,
                             SessionStore biometricSettings,
                             SessionManager activationSettings,
                             PermissionChecker accessPermissions,
                             ActivityNavigator activityNavigator) {
        super(presenterHost);
        this.progressDisplay = progressDialog;
        this.consultativeRouter = consultativeRouter;
        this.settingsService = settingsService;
        this.stringResources = stringResources;
        this.biometricManager = biometricManager;
        this.biometricSettings = biometricSettings;
        this.activationSettings = activationSettings;
        this.accessPermissions = accessPermissions;
        this.activityNavigator = activityNavigator;
    }

    @Override
    public void prepareBinding() {
        // Only the settings query is handed to the base presenter.
        setItems(
                settingsService

        );
    }

    /**
     * @see SettingsContract#openDevicesScreen()
     */
    @Override
    public void openDevicesScreen() {
        // Each open method here builds a fresh fragment with newInstance, passing no arguments,
        // and hands it to addFragment.
        consultativeRouter.addFragment(ConsultativeSessionDevicesFragment.newInstance());
    }

    /**
     * @see SettingsContract#openLanguageScreen()
     */
    @Override
    public void openLanguageScreen() {
        consultativeRouter.addFragment(ChangeLanguageFragment.newInstance());
    }

    /**
     * @see SettingsContract#openChangePasswordScreen()
     */
    @Override
    public void openChangePasswordScreen() {
        // The password screen closes through its own activity (PasswordChangePresenter confirms or cancels it).
        activityNavigator.startActivity(SettingsChangePasswordActivity.class);
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();

        // Cargar el nombre del usuario logeado
        UserConfiguration configuration = activationSettings.loadConfiguration();
        // A configuration must be loaded before refresh, because the result is dereferenced
        // directly; all three fields come from the same instance.
        String companyName = configuration.getCompanyName();
        String userFullName = configuration.getFullName();
        String companyId = configuration.getCompanyId();
        view.showUserInfo(userFullName, companyName, companyId);
        // The permission check runs on every refresh, so a change in administrator rights shows on
        // the next refresh.
        updateUserAdministration();

        // Request the settings of the user
        progressDisplay.onPause();
        // Both event handlers below hide the progress shown just above.
        dispatchItem(settingsService);
    }

    /**
     * @see SettingsContract#openUsersScreen()
     */
    @Override
    public void openUsersScreen() {
        consultativeRouter.addFragment(UsersAdministrationFragment.newInstance());
    }

    /**
     * @see SettingsContract#openBiometricsScreen()
     */
    @Override
    public void openBiometricsScreen() {
        consultativeRouter.addFragment(BiometricsAccessFragment.newInstance());
    }

    /*
     * Shows or hides the users administration item depending on the user's permissions.
     */
    public void updateUserAdministration() {
        // Exactly one of the two view calls runs, so the item's visibility is set explicitly on
        // every call.
        if (accessPermissions.isAdministrator()) {
            // The "View users" menu item is displayed.
            view.showUserAdministration();
        } else {
            // The "View users" menu item is hidden.
            view.hideUserAdministration();
        }
    }


    /**
     * Builds both groups fresh on each call from plain values. The language must be non-null
     * because equalsIgnoreCase is called on it, while the phone and email go in as descriptions as
     * given.
     */
    public void showSettingsMenus(String phone, String email, String language,
                                  boolean biometricStatus, boolean automaticAccessStatus) {

        // Settings of the personal information options.
        SettingOption.Builder personalInfoPhoneSettingOptionBuilder =
                new SettingOption.Builder(R.id.fragment_settings_cell_phone);
        // Sort orders: phone and email use 0 and the password option uses 1; every option in the
        // second group uses 1.
        personalInfoPhoneSettingOptionBuilder.setSortOrder(0);
        personalInfoPhoneSettingOptionBuilder.setTitle(stringResources.getString(R.string.cell_phone));
        personalInfoPhoneSettingOptionBuilder.setDescription(phone);
        SettingOption personalInfoPhoneSettingOption = personalInfoPhoneSettingOptionBuilder.build();

        SettingOption.Builder personalInfoEmailSettingOptionBuilder =
                new SettingOption.Builder(R.id.fragment_settings_email);
        personalInfoEmailSettingOptionBuilder.setSortOrder(0);
        personalInfoEmailSettingOptionBuilder.setTitle(stringResources.getString(R.string.email));
        personalInfoEmailSettingOptionBuilder.setDescription(email);
        SettingOption personalInfoEmailSettingOption = personalInfoEmailSettingOptionBuilder.build();

        SettingOption.Builder personalInfoAccessPasswordSettingOptionBuilder =
                new SettingOption.Builder(R.id.fragment_settings_access_password);
        personalInfoAccessPasswordSettingOptionBuilder.setSortOrder(1);
        personalInfoAccessPasswordSettingOptionBuilder.setTitle(stringResources.getString(R.string.access_password));
        // The password option shows the fixed modify text rather than a stored value.
        personalInfoAccessPasswordSettingOptionBuilder.setDescription(stringResources.getString(R.string.modify));
        SettingOption personalInfoAccessPasswordSettingOption = personalInfoAccessPasswordSettingOptionBuilder.build();

        SettingGroup.Builder personalInfoSettingGroupBuilder =
                new SettingGroup.Builder(stringResources.getString(R.string.my_profile).toUpperCase());
        personalInfoSettingGroupBuilder.addOption(personalInfoPhoneSettingOption);
        personalInfoSettingGroupBuilder.addOption(personalInfoEmailSettingOption);
        personalInfoSettingGroupBuilder.addOption(personalInfoAccessPasswordSettingOption);
        SettingGroup personalInfoSettingGroup = personalInfoSettingGroupBuilder.build();

        // Settings destined for the language.
        String languageDescription;
        // Only the code "es", in any letter case, gives the Castellano label; "en" or any other
        // code falls back to English.
        if (language.equalsIgnoreCase("es")) {
            languageDescription = stringResources.getString(R.string.lang_castellano);
        } else {
            languageDescription = stringResources.getString(R.string.lang_english);
        }
        SettingOption.Builder languageSettingOptionBuilder =
                new SettingOption.Builder(R.id.fragment_settings_language);
        languageSettingOptionBuilder.setSortOrder(1);
        languageSettingOptionBuilder.setTitle(stringResources.getString(R.string.language_menu_title));
        languageSettingOptionBuilder.setDescription(languageDescription);
        SettingOption languageSettingOption = languageSettingOptionBuilder.build();

        // Settings destined for the biometric settings.
        String biometricDescription;
        // Both flags map to the same activated and deactivated texts.
        if (biometricStatus) {
            biometricDescription = stringResources.getString(R.string.activated);
        } else {
            biometricDescription = stringResources.getString(R.string.deactivated);
        }
        SettingOption.Builder biometricSettingOptionBuilder =
                new SettingOption.Builder(R.id.fragment_settings_biometrics_access);
        biometricSettingOptionBuilder.setSortOrder(1);
        biometricSettingOptionBuilder.setTitle(stringResources.getString(R.string.biometrics));
        biometricSettingOptionBuilder.setDescription(biometricDescription);
        SettingOption biometricSettingOption = biometricSettingOptionBuilder.build();

        // Settings destined for the automatic access.
        String automaticDescription;
        if (automaticAccessStatus) {
            automaticDescription = stringResources.getString(R.string.activated);
        } else {
            automaticDescription = stringResources.getString(R.string.deactivated);
        }
        SettingOption.Builder autoSettingOptionBuilder =
                new SettingOption.Builder(R.id.fragment_settings_automatic_access);
        autoSettingOptionBuilder.setSortOrder(1);
        autoSettingOptionBuilder.setTitle(stringResources.getString(R.string.automatic_access));
        autoSettingOptionBuilder.setDescription(automaticDescription);
        SettingOption autoSettingOption = autoSettingOptionBuilder.build();

        // Default group without biometrics: language, then automatic access.
        SettingGroup.Builder accessSettingGroupBuilder =
                new SettingGroup.Builder(stringResources.getString(R.string.settings).toUpperCase());
        accessSettingGroupBuilder.addOption(languageSettingOption);
        accessSettingGroupBuilder.addOption(autoSettingOption);
        SettingGroup accessSettingGroup = accessSettingGroupBuilder.build();

        // The biometrics option is only listed when the device can authenticate
        if (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {

            // The group is rebuilt rather than extended, so the biometrics option sits between
            // language and automatic access; the earlier build is discarded.
            accessSettingGroupBuilder =
                    new SettingGroup.Builder(stringResources.getString(R.string.settings).toUpperCase());
            accessSettingGroupBuilder.addOption(languageSettingOption);
            accessSettingGroupBuilder.addOption(biometricSettingOption);
            accessSettingGroupBuilder.addOption(autoSettingOption);
            accessSettingGroup = accessSettingGroupBuilder.build();
        }

        // The personal group always has three options; the access group has two or three.
        view.showSettingsSections(personalInfoSettingGroup, accessSettingGroup);
    }

    /**
     * Displays the available settings options on screen.
     *
     * @param event results event for the settings query.
     */
    public void onEventMainThread(FlagsTask event) {
        dispatchCommand(event);

        progressDisplay.onDestroy();
        // The phone is the first stored number, or an empty string when the phone array is null;
        // the configuration is loaded anew for each read.
        String phone = activationSettings.loadConfiguration().getPhones() != null
                ? activationSettings.loadConfiguration().getPhones()[0] : "";
        // The event's token is passed as the language code, isEnabled as the biometric status and
        // isSecured as the automatic access status.
        showSettingsMenus(
                phone,
                activationSettings.loadConfiguration().getEmail(),
                event.getToken(),
                event.isEnabled(),
                event.isSecured()

        );

        // Separate from the menu: the automatic access entry follows whether a consultative
        // session token is stored, not the event's flags.
        view.showAutomaticAccess(
                biometricSettings.hasConsultativeSessionToken()
        );
    }

    public void onEventMainThread(BaseAction event) {

        progressDisplay.onDestroy();
        dispatchCommand(event);

        // Progress is hidden first, then the settings items are hidden and generic unknown-error
        // text is shown.
        view.hideSettingsItems();
        view.showMessage(stringResources.getString(R.string.error_unknown));
    }
}
