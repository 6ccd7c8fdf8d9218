/*
 * Shows the outcome of a sign operation. On refresh it passes the tracked user, phase and request
 * from SessionState to the mapper and displays the Announcement it returns. onClose resets the
 * phase and confirms through the navigator.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.domain.entities.users.User;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.presentation.mapper.OperationResultMapper;
import com.dorvibex.netcash.model.resume.Announcement;

import javax.inject.Inject;

public class UserSummaryPresenter
        extends BasePresenter<com.dorvibex.netcash.presentation.administration.users.view.SignOperativeView> implements UserSummaryView {

    private final ActivityNavigator navigator;
    private final SessionState userConfigRepository;
    private final OperationResultMapper summaryMapper;

    @Inject
    public UserSummaryPresenter(PresenterHost host, ActivityNavigator navigator, SessionState userConfigRepository, OperationResultMapper summaryMapper) {
        super(host);
        this.navigator = navigator;
        this.userConfigRepository = userConfigRepository;
        this.summaryMapper = summaryMapper;
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        User user = userConfigRepository.getTracker();
        Announcement result = summaryMapper.buildResult(user,
                userConfigRepository.getPhase(), userConfigRepository.getRequest());
        view.showSignOperativeResult(result);
    }

    @Override
    public void onClose() {
        if (this.userConfigRepository != null) {
            // refreshScreen reads the phase, so it is reset here before leaving rather than
            // carried into the next flow.
            this.userConfigRepository.resetPhase();
        }
        navigator.confirm();
    }

    @Override
    public void prepareBinding() {
    }



}
