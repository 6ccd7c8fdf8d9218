package com.dorvibex.netcash.n.c.o.checks;

import javax.inject.Provider;

import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import app.i18n.Localizer;
import app.net.client.HttpClient;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.format.NumberFormatter;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;

/**
 * Creates a new ResumeSubmitWorker on each get call. Payment, memo, resubmit flag and response are
 * never shared between workers from separate calls.
 */
public final class ResumeSubmitWorkerProvider implements Provider<ResumeSubmitWorker> {
    private final Provider<RequestScheduler> executorProvider;
    private final Provider<SessionManager> sessionProvider;
    private final Provider<LoginDelegate> authenticatorProvider;
    private final Provider<Localizer> networkClientProvider;
    private final Provider<HttpClient> responseParserProvider;
    private final Provider<NumberFormatter> amountFormatterProvider;
    private final Provider<ResumeListFetcher> responseValidatorProvider;

    public ResumeSubmitWorkerProvider(Provider<RequestScheduler> provider,
            Provider<SessionManager> provider1,
            Provider<LoginDelegate> provider2,
            Provider<Localizer> provider3,
            Provider<HttpClient> provider4,
            Provider<NumberFormatter> provider5,
            Provider<ResumeListFetcher> provider6) {
        executorProvider = provider;
        sessionProvider = provider1;
        authenticatorProvider = provider2;
        networkClientProvider = provider3;
        responseParserProvider = provider4;
        amountFormatterProvider = provider5;
        responseValidatorProvider = provider6;
    }

    /**
     * Static factory. The providers are stored and are not queried until get is called.
     */
    public static ResumeSubmitWorkerProvider create(Provider<RequestScheduler> provider,
                                                    Provider<SessionManager> provider1,
                                                    Provider<LoginDelegate> provider2,
                                                    Provider<Localizer> provider3,
                                                    Provider<HttpClient> provider4,
                                                    Provider<NumberFormatter> provider5,
                                                    Provider<ResumeListFetcher> provider6) {
        return new ResumeSubmitWorkerProvider(provider,provider1, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Builds a worker from dependencies that are already resolved. Call setRequest, and
     * setResubmit if needed, before running it.
     */
    public static ResumeSubmitWorker newInstance(RequestScheduler requestscheduler,
                                                 SessionManager accountmanager,
                                                 LoginDelegate logindelegate,
                                                 Localizer networkclientproxy,
                                                 HttpClient httpclient,
                                                 NumberFormatter numberformatter,
                                                 ResumeListFetcher paymentresumelistcallback) {
        return new ResumeSubmitWorker(requestscheduler, accountmanager, logindelegate,networkclientproxy, httpclient, numberformatter, paymentresumelistcallback);
    }

    @Override
    public ResumeSubmitWorker get() {
        // Each dependency is taken from its provider at this call, in constructor order.
        return newInstance(executorProvider.get(), sessionProvider.get(), authenticatorProvider.get(), networkClientProvider.get(), responseParserProvider.get(), amountFormatterProvider.get(), responseValidatorProvider.get());
    }
}
