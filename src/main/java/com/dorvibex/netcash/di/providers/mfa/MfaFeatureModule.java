package com.dorvibex.netcash.di.providers.mfa;

import com.dorvibex.netcash.ui.mfa.presenter.MfaPresenter;
import com.dorvibex.netcash.ui.mfa.presenter.MfaView;

/**
 * Hands the MFA presenter out as the MfaView that the login fragment holds.
 */
public class MfaFeatureModule {

    MfaView bindMfaView(MfaPresenter presenter) {
        return presenter;
    }
}
