/*
 * Implements the consultative-session navigation by passing each action to the activity or
 * fragment navigator held by AbstractNavigator. Two actions start activities for a result, one
 * adds a fragment, and one cancels the current activity. It accepts no generic destination.
 */
package com.dorvibex.netcash.navigation.consultative;

import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.domain.entities.auth.AuthMethod;
import com.dorvibex.netcash.navigation2.AbstractNavigator;
import com.dorvibex.netcash.navigation2.Destination;
import com.dorvibex.netcash.presentation.consultative_session.view.ConsultativeSessionPasswordFragment;
import com.dorvibex.netcash.presentation.consultative_session.view.ConsultativeSessionStartupActivity;
import com.dorvibex.netcash.presentation.settings.view.FingerprintAccessActivity;

public class DefaultConsultativeNavigator extends AbstractNavigator
        implements ConsultativeNavigator {
    public DefaultConsultativeNavigator(ActivityNavigator activityNavigator,
                                        FragmentFlowContract fragmentNavigator) {
        super(activityNavigator, fragmentNavigator);
    }

    @Override
    public void openFingerprintSetup() {
        // The result from this activity comes back tagged with 9370. Whoever handles activity
        // results must check for the same number.
        activityNavigator.startActivityForResult(FingerprintAccessActivity.class, 9370);
    }

    @Override
    public void openConsultativePassword() {
        // The fragment receives the ordinal of CONSULTATIVE_SESSION, so reordering the AuthMethod
        // constants changes the number passed.
        fragmentNavigator.addFragment(ConsultativeSessionPasswordFragment.newInstance(AuthMethod
                .CONSULTATIVE_SESSION.ordinal()));
    }

    @Override
    public void closeScreen() {
        activityNavigator.cancel();
    }

    @Override
    public void openSessionStartup() {
        // The result comes back tagged with 9876, which must stay distinct from 9370 so the two
        // results can be told apart.
        activityNavigator.startActivityForResult(ConsultativeSessionStartupActivity.class, 9876);
    }

    @Override
    public boolean handleDestination(Destination destination) {
        // Always returns false, so this navigator declines every destination.
        return false;
    }
}
