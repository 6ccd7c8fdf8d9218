/*
 * Implements user-administration navigation through the inherited activity and fragment helpers.
 * The sign, operative, password and unblock screens are separate activities started by class,
 * while phones, devices and sign operative are fragments in the current flow. Sharing and
 * messaging build intents through the injected factories and start them as returned.
 * handleDestination roots the settings flow at SettingsFragment and then swaps in the password or
 * users screen. A null destination also opens the users screen.
 */
package com.dorvibex.netcash.navigation.administration;

import android.content.Intent;

import com.dorvibex.netcash.navigation2.AbstractNavigator;
import com.dorvibex.netcash.navigation2.Destination;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationChangePasswordActivity;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationDevicesFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationOperativeActivity;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationPhonesFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationSignActivity;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationUnblockActivity;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationSignOperativeFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UsersAdministrationFragment;
import com.dorvibex.netcash.presentation.messages.view.MessageIntentFactory;
import com.dorvibex.netcash.presentation.settings.view.SettingsChangePasswordFragment;
import com.dorvibex.netcash.presentation.settings.view.SettingsFragment;

import app.core.email.IntentFactory;

public class DefaultAdministrationNavigator extends AbstractNavigator implements AdministrationNavigator {

    // region fields
    private final MessageIntentFactory messageComposer;
    /**
     * Builds the email intent that carries the shared file paths.
     */
    private final IntentFactory intentFactory;
    // endregion

    // region constructors
    public DefaultAdministrationNavigator(ActivityNavigator activityNavigator, FragmentFlowContract fragmentNavigator, IntentFactory intentFactory, MessageIntentFactory messageComposer) {
        super(activityNavigator, fragmentNavigator);
        this.intentFactory = intentFactory;
        this.messageComposer = messageComposer;
    }
    // endregion

    // region AdministrationNavigator
    @Override
    public void openUserSign() {
        // The unblock flow: the unblock screen asks for an optional new password, then adds the
        // sign screen (openUserSignFromSettings and openUserSignFromList open the sign activity).
        this.activityNavigator.startActivity(UserAdministrationUnblockActivity.class);
    }

    @Override
    public void shareFiles(String[] filePaths) {
        // The path array goes unchanged to the email intent factory, and whatever intent it
        // returns is started.
        final Intent intent = intentFactory.createEmailIntent(filePaths);
        activityNavigator.startActivityWithIntent(intent);
    }

    @Override
    public void showPhones() {
        this.fragmentNavigator.addFragment(UserAdministrationPhonesFragment.newInstance());
    }

    @Override
    public void openOperative() {
        this.activityNavigator.startActivity(UserAdministrationOperativeActivity.class);
    }

    @Override
    public void openChangePassword() {
        this.activityNavigator.startActivity(UserAdministrationChangePasswordActivity.class);
    }

    @Override
    public void sendMessage(String address, String subject) {
        // The composer builds the intent from the address and subject, and the activity navigator
        // starts it as returned.
        final Intent intent = this.messageComposer.newMessageIntent(address, subject);
        this.activityNavigator.startActivityWithIntent(intent);
    }

    @Override
    public void showSignOperative() {
        // Uses setRootFragment rather than addFragment, unlike showPhones and showDevices.
        this.fragmentNavigator.setRootFragment(UserAdministrationSignOperativeFragment.newInstance());
    }

    @Override
    public void openUserSignFromSettings() {
        // Starts the same activity as openUserSignFromList.
        this.activityNavigator.startActivity(UserAdministrationSignActivity.class);
    }
    // endregion

    // region AdministrationNavigator
    @Override
    public boolean handleDestination(Destination destination) {
        // Starts as true, so both named cases and the null branch report the destination as
        // handled. Only the default case sets it to false.
        boolean handled = true;

        if(destination != null) {
            switch (destination) {
                case Change_Password:
                    this.fragmentNavigator.setRootFragment(SettingsFragment.newInstance());
                    this.fragmentNavigator.replaceFragment(SettingsChangePasswordFragment.newInstance());
                    // navigates and reports the destination as handled
                    handled = true;
                    break;
                case User_Administration:
                    this.fragmentNavigator.setRootFragment(SettingsFragment.newInstance());
                    this.fragmentNavigator.replaceFragment(UsersAdministrationFragment.newInstance());
                    break;
                // Any other destination, such as Accounts, leaves the flow untouched and returns
                // false.
                default:
                    handled = false;
            }
        } else {
            // With no destination, the users administration screen is the fallback. The inherited
            // handleRoute passes a route's null destination here, so such a route opens this
            // screen and reports true.
            this.fragmentNavigator.setRootFragment(SettingsFragment.newInstance());
            this.fragmentNavigator.replaceFragment(UsersAdministrationFragment.newInstance());
        }

        return handled;
    }

    @Override
    public void showDevices() {
        this.fragmentNavigator.addFragment(UserAdministrationDevicesFragment.newInstance());
    }

    @Override
    public void popFragment() {
        this.fragmentNavigator.clearHistory();
    }

    @Override
    public void openUserSignFromList() {
        this.activityNavigator.startActivity(UserAdministrationSignActivity.class);
    }
    // endregion
}
