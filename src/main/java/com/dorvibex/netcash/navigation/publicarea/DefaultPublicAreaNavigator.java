/*
 * Carries out public-area navigation through the inherited activity navigator. Language selection
 * and legal terms open for a result. Opening the public area starts it as a fresh task.
 */
package com.dorvibex.netcash.navigation.publicarea;

import android.content.Intent;

import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation2.AbstractNavigator;
import com.dorvibex.netcash.navigation2.Destination;
import com.dorvibex.netcash.presentation.public_area.LanguageSelectionActivity;
import com.dorvibex.netcash.presentation.public_area.view.PublicAreaActivity;
import com.dorvibex.netcash.presentation.startup.view.LegalTermsActivity;

public class DefaultPublicAreaNavigator extends AbstractNavigator implements PublicAreaNavigator {
    public DefaultPublicAreaNavigator(ActivityNavigator activityNavigator,
                                      FragmentFlowContract fragmentNavigator) {
        super(activityNavigator, fragmentNavigator);
    }

    @Override
    public void openLanguageSelection() {
        // The result from this activity comes back with request code 1001, distinct from the 1002
        // used for legal terms, so the caller can tell the two results apart.
        activityNavigator.startActivityForResult(LanguageSelectionActivity.class, 1001);
    }

    @Override
    public void openPublicArea() {
        // These flags clear the existing task and start a new one, so the public area becomes the
        // only activity on the stack.
        activityNavigator.startActivityWithFlags(PublicAreaActivity.class, Intent.
                FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activityNavigator.confirm();
    }

    @Override
    public void openLegalTerms() {
        // The legal terms result is identified by 1002.
        activityNavigator.startActivityForResult(LegalTermsActivity.class,  1002);
    }

    @Override
    public boolean handleDestination(Destination destination) {
        // Always returns false, so no destination is handled by this navigator.
        return false;
    }
}
