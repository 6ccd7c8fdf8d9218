/*
 * Declares eighteen injection points for the user-administration screens: three activities, one
 * filter dialog and fourteen fragments. They cover lists, filtered results, user and service
 * detail, phones, devices, and the sign, unblock and change-password flows. An implementation
 * fills each passed instance in place and returns nothing. Method names drop the class prefix, so
 * the parameter type, not the name, tells which screen a method serves.
 */
package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationChangePasswordActivity;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationChangePasswordFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationDetailFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationDevicesFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationFilterDialog;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationPhonesFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationProcessOperativeFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationServiceAccountDetailFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationServiceChangesFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationServiceDetailFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationServicesListFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationSignActivity;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationSignOperativeFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationSignOperativeResumeFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationUnblockActivity;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationUnblockFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UsersAdministrationFilteredResultFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UsersAdministrationFragment;

public interface UserAdministrationViewInjector {
    public void injectProcessOperative(UserAdministrationProcessOperativeFragment personProceessOperativeFragment);

    /**
     * The sign flow has three entry points: this activity plus the operative fragment and the
     * resume fragment below, each injected by its own call.
     */
    public void injectSignActivity(UserAdministrationSignActivity userAdministrationSignActivity);

    public void injectSignOperative(UserAdministrationSignOperativeFragment userAdministrationSignOperativeFragment);

    public void injectSignOperativeResume(UserAdministrationSignOperativeResumeFragment userAdministrationSignOperativeResumeFragment);

    /**
     * Takes the service account detail fragment, which differs from the fragment that
     * injectServiceDetail takes.
     */
    public void injectServiceAccountDetail(UserAdministrationServiceAccountDetailFragment accountDetailFragment);

    public void injectServiceChanges(UserAdministrationServiceChangesFragment userAdministrationServiceChangesFragment);

    /**
     * Takes UsersAdministrationFragment. The filtered list is a different class, handled by
     * injectFilteredResults.
     */
    public void injectUsersList(UsersAdministrationFragment administrationFragment);

    public void injectServicesList(UserAdministrationServicesListFragment userAdministrationServicesListFragment);

    /**
     * This is the only dialog among the parameters; all other screens are activities or fragments.
     */
    public void injectFilterDialog(UserAdministrationFilterDialog administrationFilterDialog);

    public void injectServiceDetail(UserAdministrationServiceDetailFragment serviceDetailFragment);

    public void injectDetail(UserAdministrationDetailFragment detailFragment);

    public void injectUnblockFragment(UserAdministrationUnblockFragment unblockFragment);

    public void injectPhones(UserAdministrationPhonesFragment phonesFragment);

    public void injectFilteredResults(UsersAdministrationFilteredResultFragment filteredResultFragment);

    /**
     * Pairs with injectUnblockFragment, so the unblock activity and its fragment are injected by
     * separate calls. The change-password activity and fragment follow the same pattern.
     */
    public void injectUnblockActivity(UserAdministrationUnblockActivity unblockActivity);

    public void injectChangePasswordActivity(UserAdministrationChangePasswordActivity changePasswordActivity);

    /**
     * This method has no modifier but is still public, like every interface method. The explicit
     * public on the others adds nothing.
     */
    void injectChangePasswordFragment(UserAdministrationChangePasswordFragment changePasswordFragment);

    public void injectDevices(UserAdministrationDevicesFragment devicesFragment);
}
