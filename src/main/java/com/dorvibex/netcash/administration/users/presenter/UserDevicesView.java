package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.model.resume.ProfileViewModel;
import com.dorvibex.netcash.presentation.administration.users.view.UserPhonesView;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

/**
 * Actions a user can perform in the user devices screen.
 */
public interface UserDevicesView extends PresenterLifecycle<UserPhonesView> {

    /**
     * Handles the intention from the user to make the current fragment disappear
     */
    void onFinish();

    /**
     * Performs a toggle action from the user over a device
     */
    void toggleDevice(ProfileViewModel item, boolean blocking);
}
