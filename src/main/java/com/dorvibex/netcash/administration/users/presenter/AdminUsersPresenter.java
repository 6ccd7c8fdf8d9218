/*
 * Presenter for a user-service screen: on each refresh it reads the current step from the shared
 * session state and passes it to the view, and on close it asks the activity navigator to confirm.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.model.resume.ModificationItem2;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.administration.users.view.UserServiceView;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import javax.inject.Inject;

public class AdminUsersPresenter extends BasePresenter<UserServiceView> implements AdminUsersView {


    private final ActivityNavigator navigator;
    private final SessionState useCase;

    @Inject
    public AdminUsersPresenter(PresenterHost presenterHost,
                               ActivityNavigator navigator,
                               SessionState session) {
        super(presenterHost);
        this.navigator = navigator;
        useCase = session;
    }

    @Override
    public void refreshScreen() {
        // The base refresh runs before the step is read, so inherited setup happens first; view is
        // not declared here and comes from BasePresenter.
        super.refreshScreen();
        ModificationItem2 step = useCase.getStep();
        view.showService(step);
    }

    @Override
    public void onClose() {
        navigator.confirm();
    }

    @Override
    public void prepareBinding() {
    }
}
