/*
 * Builds a fresh OtpValidationTaskImpl on each get call, taking each of its six dependencies from
 * its own Provider at that moment. create wraps the providers in a new factory, and createTask is
 * the plain constructor call that get delegates to, so a task can also be built from dependencies
 * that are already resolved. Whether tasks share dependencies depends on how the supplied
 * providers are scoped.
 */
package com.dorvibex.netcash.otp.validation;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.mapping.DescriptionParser;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import app.net.client.HttpClient;
import app.i18n.Localizer;

import javax.inject.Provider;

public final class OtpValidationTaskProvider implements Provider<OtpValidationTaskImpl> {
    private final Provider<RequestScheduler> eventBusProvider;
    private final Provider<SessionManager> sessionProvider;
    private final Provider<LoginDelegate> sessionCheckerProvider;
    private final Provider<HttpClient> httpClientProvider;
    private final Provider<Localizer> urlProvider;
    private final Provider<DescriptionParser> errorMessageMapperProvider;

    public OtpValidationTaskProvider(
            Provider<RequestScheduler> eventBusProvider,
            Provider<SessionManager> sessionProvider,
            Provider<LoginDelegate> sessionCheckerProvider,
            Provider<HttpClient> httpClientProvider,
            Provider<Localizer> urlProvider,
            Provider<DescriptionParser> errorMessageMapperProvider
    ) {
        this.eventBusProvider = eventBusProvider;
        this.sessionProvider = sessionProvider;
        this.sessionCheckerProvider = sessionCheckerProvider;
        this.httpClientProvider = httpClientProvider;
        this.urlProvider = urlProvider;
        this.errorMessageMapperProvider = errorMessageMapperProvider;
    }

    public static OtpValidationTaskProvider create(
            Provider<RequestScheduler> eventBusProvider,
            Provider<SessionManager> sessionProvider,
            Provider<LoginDelegate> sessionCheckerProvider,
            Provider<HttpClient> httpClientProvider,
            Provider<Localizer> urlProvider,
            Provider<DescriptionParser> errorMessageMapperProvider
    ) {
        return new OtpValidationTaskProvider(
                eventBusProvider,
                sessionProvider,
                sessionCheckerProvider,
                httpClientProvider,
                urlProvider,
                errorMessageMapperProvider
        );
    }

    /**
     * Passes the arguments to the task constructor in the same order and adds nothing else.
     */
    public static OtpValidationTaskImpl createTask(
            RequestScheduler eventBus,
            SessionManager session,
            LoginDelegate sessionChecker,
            HttpClient httpClient,
            Localizer urlProvider,
            DescriptionParser errorMessageMapper
    ) {
        return new OtpValidationTaskImpl(
                eventBus,
                session,
                sessionChecker,
                httpClient,
                urlProvider,
                errorMessageMapper
        );
    }

    @Override
    public OtpValidationTaskImpl get () {
        return createTask(
                eventBusProvider.get(),
                sessionProvider.get(),
                sessionCheckerProvider.get(),
                httpClientProvider.get(),
                urlProvider.get(),
                errorMessageMapperProvider.get()
        );
    }
}
