/*
 * Dependency-injection factory for ResumeSubmitWorker. It keeps one provider per constructor
 * argument of the worker. On each get it asks all seven providers for a value and passes the
 * values, in the worker's constructor order, to newInstance, which builds a new worker. A new
 * worker per get matters because a worker keeps its entry, memo, resubmit flag and last response
 * as fields. Two submissions sharing one worker would therefore read and overwrite the same state.
 */
package com.dorvibex.netcash.n.c.o.checks;

import javax.inject.Provider;

import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import app.i18n.Localizer;
import app.net.client.HttpClient;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.format.NumberFormatter;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;

public final class ResumeSubmitWorkerProvider implements Provider<ResumeSubmitWorker> {
    /**
     * Providers are stored unresolved; nothing is obtained from them until get runs.
     */
    private final Provider<RequestScheduler> requestSchedulerProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<LoginDelegate> loginDelegateProvider;
    private final Provider<Localizer> localizerProvider;
    private final Provider<HttpClient> httpClientProvider;
    private final Provider<NumberFormatter> numberFormatterProvider;
    private final Provider<ResumeListFetcher> resumeListFetcherProvider;

    /**
     * The parameter order matches the worker's constructor, and create and get pass their values
     * in that same order.
     */
    public ResumeSubmitWorkerProvider(Provider<RequestScheduler> requestSchedulerProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<LoginDelegate> loginDelegateProvider,
            Provider<Localizer> localizerProvider,
            Provider<HttpClient> httpClientProvider,
            Provider<NumberFormatter> numberFormatterProvider,
            Provider<ResumeListFetcher> resumeListFetcherProvider) {
        this.requestSchedulerProvider = requestSchedulerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.loginDelegateProvider = loginDelegateProvider;
        this.localizerProvider = localizerProvider;
        this.httpClientProvider = httpClientProvider;
        this.numberFormatterProvider = numberFormatterProvider;
        this.resumeListFetcherProvider = resumeListFetcherProvider;
    }

    /**
     * Static factory that forwards its seven providers unchanged to the constructor.
     */
    public static ResumeSubmitWorkerProvider create(Provider<RequestScheduler> requestSchedulerProvider,
                                                    Provider<SessionManager> sessionManagerProvider,
                                                    Provider<LoginDelegate> loginDelegateProvider,
                                                    Provider<Localizer> localizerProvider,
                                                    Provider<HttpClient> httpClientProvider,
                                                    Provider<NumberFormatter> numberFormatterProvider,
                                                    Provider<ResumeListFetcher> resumeListFetcherProvider) {
        return new ResumeSubmitWorkerProvider(requestSchedulerProvider,sessionManagerProvider, loginDelegateProvider, localizerProvider, httpClientProvider, numberFormatterProvider, resumeListFetcherProvider);
    }

    /**
     * Builds a worker from already-resolved dependencies without touching any provider; get
     * delegates here, and other code can call it directly.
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

    /**
     * Resolves each dependency once per call, in field order, and returns a new worker each time.
     */
    @Override
    public ResumeSubmitWorker get() {
        return newInstance(requestSchedulerProvider.get(), sessionManagerProvider.get(), loginDelegateProvider.get(), localizerProvider.get(), httpClientProvider.get(), numberFormatterProvider.get(), resumeListFetcherProvider.get());
    }
}
