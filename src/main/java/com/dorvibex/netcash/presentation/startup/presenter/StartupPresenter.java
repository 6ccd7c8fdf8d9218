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
    private final WalkthroughTask eventState;
    private final ActivityNavigator authTokens;
    private final LegalTermsPreferences navigator4;
    /**
     * Null until the first WalkthroughResult arrives. onContinue dereferences it, so onContinue
     * must not run before onEventMainThread has.
     */
    private TermsGroup pendingAction;

    @Inject
    public StartupPresenter(PresenterHost baseContext, ActionHandler analytics, WalkthroughTask eventState, ActivityNavigator authTokens, LegalTermsPreferences navigator4) {
        super(baseContext);
        this.analytics = analytics;
        this.eventState = eventState;
        this.authTokens = authTokens;
        this.navigator4 = navigator4;
    }

    @Override
    public void onContinue() {
        navigator4.setLastReleaseNotesVersion(pendingAction.getTitle());
        authTokens.confirm();
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        analytics.onPause();
        dispatchItem(eventState);
    }

    @Override
    public void prepareBinding() {
        setItems(eventState);
    }

    // Delivered by the event bus on the main thread once the walkthrough is loaded.
    @SuppressWarnings("unused")
    public void onEventMainThread(WalkthroughResult result) {
        dispatchCommand(result);
        analytics.onDestroy();
        // Assigned before showSlides so that onContinue records the title of the same walkthrough
        // the view is displaying.
        pendingAction = result.getWalkthrough();
        view.showSlides(pendingAction);
    }
}
