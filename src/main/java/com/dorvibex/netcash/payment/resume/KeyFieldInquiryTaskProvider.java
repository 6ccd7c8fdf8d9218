/*
 * Produces KeyFieldInquiryTask objects from six dependency providers, resolving all of them on
 * each get() and delegating construction to newInstance. Unlike the other providers here, it takes
 * no JSON processor and passes a BeneficiaryListParser to the task instead.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.data.remote.mapper.BeneficiaryListParser;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import app.net.client.HttpClient;
import app.i18n.Localizer;

import javax.inject.Provider;

public final class KeyFieldInquiryTaskProvider implements Provider {
    private final Provider<RequestScheduler> scheduler;
    private final Provider<Localizer> localizer;
    private final Provider<HttpClient> httpClient;
    private final Provider<BeneficiaryListParser> beneficiaryListParser;
    private final Provider<LoginDelegate> loginDelegate;
    private final Provider<SessionManager> sessionManager;

    /**
     * Parameters are bound by position, from p1 the scheduler through p6 the session manager; the
     * providers are stored unresolved.
     */
    public KeyFieldInquiryTaskProvider(Provider<RequestScheduler> p1, Provider<Localizer> p2, Provider<HttpClient> p3, Provider<BeneficiaryListParser> p4, Provider<LoginDelegate> p5, Provider<SessionManager> p6) {
        scheduler = p1;
        localizer = p2;
        httpClient = p3;
        beneficiaryListParser = p4;
        loginDelegate = p5;
        sessionManager = p6;
    }

    /**
     * Same as calling the constructor.
     */
    public static KeyFieldInquiryTaskProvider create(Provider<RequestScheduler> p1, Provider<Localizer> p2, Provider<HttpClient> p3, Provider<BeneficiaryListParser> p4, Provider<LoginDelegate> p5, Provider<SessionManager> p6) {
        return new KeyFieldInquiryTaskProvider(p1, p2, p3, p4, p5, p6);
    }

    /**
     * Forwards its arguments unchanged and in the same order to the KeyFieldInquiryTask
     * constructor, so it can be used without any providers.
     */
    public static KeyFieldInquiryTask newInstance(RequestScheduler requestScheduler, Localizer localizer, HttpClient httpClient, BeneficiaryListParser beneficiaryListParser, LoginDelegate loginDelegate, SessionManager sessionManager) {
        return new KeyFieldInquiryTask(
                requestScheduler, localizer, httpClient, beneficiaryListParser, loginDelegate, sessionManager);
    }

    /**
     * Each call resolves all six providers and returns a newly constructed task.
     */
    @Override
    public KeyFieldInquiryTask get() {
        return newInstance(scheduler.get(),
                localizer.get(), httpClient.get(), beneficiaryListParser.get(), loginDelegate.get(), sessionManager.get());
    }
}
