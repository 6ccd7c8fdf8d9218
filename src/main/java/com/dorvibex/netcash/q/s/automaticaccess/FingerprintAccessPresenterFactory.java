/*
 * Static create builds a FingerprintAccessPresenter by forwarding its thirteen collaborators to
 * the constructor, in the order they are declared.
 */
package com.dorvibex.netcash.q.s.automaticaccess;

import app.core.context.DeviceIdentity;
import app.core.resources.ResourceProvider;
import app.actions.ActionHandler;
import com.dorvibex.netcash.business.interactors.session.RegisterTaskBuilder;
import com.dorvibex.netcash.business.interactors.session.TaskBuilder;
import com.dorvibex.netcash.session.SetupTask;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.q.s.error.CancelErrorMapper;
import com.dorvibex.netcash.q.s.error.CheckErrorMapper;
import com.dorvibex.netcash.q.s.error.RegisterErrorMapper;
import com.dorvibex.netcash.navigation.consultative.ConsultativeNavigator;

import javax.inject.Provider;

public final class FingerprintAccessPresenterFactory implements Provider {
    /**
     * The presenter stores these references rather than copies. The handler passed as
     * progressDialog becomes the one it shows and hides around each dispatched task. The check,
     * cancel and register mappers, in that parameter order, supply the text for the
     * FailureCodeTask, ShowErrorTask and ShowRetryTask events respectively.
     */
    public static FingerprintAccessPresenter create(PresenterHost presenterHost,
                                                    ActionHandler progressDialog,
                                                    ConsultativeNavigator navigator,
                                                    ResourceProvider stringResources,
                                                    SetupTask fingerprintService,
                                                    SessionStore biometricSettings,
                                                    CheckErrorMapper checkErrorMapper,
                                                    CancelErrorMapper cancelErrorMapper,
                                                    RegisterErrorMapper registerErrorMapper,
                                                    DeviceIdentity userSession,
                                                    TaskBuilder fingerprintAuthenticator,
                                                    RegisterTaskBuilder fingerprintEnrollment,
                                                    SessionManager activationSettings) {
        return new FingerprintAccessPresenter(presenterHost, progressDialog, navigator, stringResources, fingerprintService, biometricSettings, checkErrorMapper, cancelErrorMapper, registerErrorMapper, userSession, fingerprintAuthenticator, fingerprintEnrollment, activationSettings);
    }

    @Override
    public FingerprintAccessPresenter get() {
        return null;
    }
}
