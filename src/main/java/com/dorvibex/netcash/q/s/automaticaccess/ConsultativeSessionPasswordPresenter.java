/*
 * Drives a screen that hosts the password-entry fragment. Each refresh attaches a new fragment,
 * opened in fingerprint mode, through the flow router. Closing goes back through the navigator. No
 * task is dispatched from here, so there are no event handlers.
 */
package com.dorvibex.netcash.q.s.automaticaccess;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.domain.entities.auth.AuthMethod;
import com.dorvibex.netcash.navigation.consultative.ConsultativeNavigator;
import com.dorvibex.netcash.presentation.consultative_session.view.ConsultativeSessionPasswordFragment;

import javax.inject.Inject;

/**
 * Presenter of the screen used to enter an access password.
 */
public class ConsultativeSessionPasswordPresenter extends BasePresenter<PresenterView>
        implements FingerprintAccessContract {

    private final ConsultativeNavigator navigator;
    private final FragmentFlowContract consultativeRouter;

    @Inject
    public ConsultativeSessionPasswordPresenter(PresenterHost presenterHost,
                                                ConsultativeNavigator navigator,
                                                FragmentFlowContract consultativeRouter) {
        super(presenterHost);
        this.navigator = navigator;
        this.consultativeRouter = consultativeRouter;
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
        // The fragment receives the enum position of FINGERPRINT rather than the constant itself,
        // so reordering the AuthMethod constants changes which mode it opens in.
        consultativeRouter.attachFragment(
                ConsultativeSessionPasswordFragment.newInstance(
                        AuthMethod.FINGERPRINT.ordinal()
                )
        );
    }

    /**
     * Left empty: unlike the other presenters in this package, no tasks are handed to setItems.
     */
    @Override
    public void prepareBinding() {

    }

    /**
     * @see FingerprintAccessContract#onClose()
     */
    @Override
    public void onClose() {
        // Closing goes back through the navigator, not through the router that attached the
        // fragment.
        navigator.back();
    }
}
