/*
 * Drives the walkthrough screen. refreshScreen dispatches the walkthrough task, and the loaded
 * result arrives through onEventMainThread, which stores it and shows its slides on the view.
 * onContinue then records the walkthrough's title through LegalTermsPreferences before asking the
 * navigator to confirm. analytics gets onPause when the task is dispatched and onDestroy when its
 * result arrives.
 */
package com.dorvibex.netcash.presentation.startup.presenter;

import com.dorvibex.netcash.startup.tasks.WalkthroughResult;
import com.dorvibex.netcash.startup.tasks.WalkthroughTask;
import com.dorvibex.netcash.domain.entities.legal.TermsGroup;
import com.dorvibex.netcash.domain.entities.legal.preferences.LegalTermsPreferences;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.startup.view.WalkthroughView;

import app.actions.ActionHandler;

import javax.inject.Inject;

public class StartupPresenter extends BasePresenter<WalkthroughView> implements StartupContract {

    private final ActionHandler analytics;
    private final WalkthroughTask walkthroughTask;
    private final ActivityNavigator activityNavigator;
    private final LegalTermsPreferences legalTermsPreferences;
    /**
     * Null until the first WalkthroughResult is handled, and replaced by each later one.
     * onContinue reads it, so continuing before any result has arrived throws a
     * NullPointerException.
     */
    private TermsGroup walkthrough;

    @Inject
    public StartupPresenter(PresenterHost baseContext, ActionHandler analytics, WalkthroughTask walkthroughTask, ActivityNavigator activityNavigator, LegalTermsPreferences legalTermsPreferences) {
        super(baseContext);
        this.analytics = analytics;
        this.walkthroughTask = walkthroughTask;
        this.activityNavigator = activityNavigator;
        this.legalTermsPreferences = legalTermsPreferences;
    }

    @Override
    public void onContinue() {
        // The title of the currently held walkthrough is what gets saved as the last release-notes
        // version, and that happens before confirm is called.
        legalTermsPreferences.setLastReleaseNotesVersion(walkthrough.getTitle());
        activityNavigator.confirm();
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        analytics.onPause();
        dispatchItem(walkthroughTask);
    }

    @Override
    public void prepareBinding() {
        setItems(walkthroughTask);
    }

    // Delivered by the event bus on the main thread once the walkthrough is loaded.
    @SuppressWarnings("unused")
    public void onEventMainThread(WalkthroughResult result) {
        dispatchCommand(result);
        analytics.onDestroy();
        // Stored before showSlides, so the value onContinue later reads is the same one the view
        // was given.
        walkthrough = result.getWalkthrough();
        view.showSlides(walkthrough);
    }
}
