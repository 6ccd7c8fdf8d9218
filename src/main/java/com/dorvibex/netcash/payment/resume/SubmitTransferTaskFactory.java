/*
 * Builds SubmitTransferTask instances from nine injected providers. get resolves every provider
 * once per call and forwards the values to the static newInstance, which invokes the task
 * constructor. create builds the factory from the same providers. The factory keeps no state
 * beyond the providers, so each get returns a newly constructed task.
 */
package com.dorvibex.netcash.payment.resume;

import javax.inject.Provider;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.format.NumberFormatter;
import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import app.i18n.Localizer;
import app.net.client.HttpClient;

public final class SubmitTransferTaskFactory implements Provider {
    /**
     * Field names do not follow their types: store supplies the RequestScheduler, config the
     * Localizer, wallet the HttpClient, cache the ResumeListFetcher, client the NumberFormatter,
     * request the SessionHolder and limits the DateFormatter.
     */
    private final Provider<RequestScheduler> store;
    private final Provider<Localizer> config;
    private final Provider<HttpClient> wallet;
    private final Provider<SessionManager> session;
    private final Provider<LoginDelegate> refresher;
    private final Provider<ResumeListFetcher> cache;
    private final Provider<NumberFormatter> client;
    private final Provider<SessionHolder> request;
    private final Provider<DateFormatter> limits;
    
    public SubmitTransferTaskFactory(Provider<RequestScheduler> store, Provider<Localizer> config, Provider<HttpClient> wallet, Provider<SessionManager> session, Provider<LoginDelegate> refresher, Provider<ResumeListFetcher> cache, Provider<NumberFormatter> client, Provider<SessionHolder> request, Provider<DateFormatter> limits) {
        this.store = store;
        this.config = config;
        this.wallet = wallet;
        this.session = session;
        this.refresher = refresher;
        this.cache = cache;
        this.client = client;
        this.request = request;
        this.limits = limits;
    }
    
    @Override public SubmitTransferTask get() {
        // Each call asks all nine providers again, so the providers' scoping decides whether this
        // task shares instances with other tasks.
        return newInstance(store.get(), config.get(), wallet.get(), session.get(), refresher.get(), cache.get(), client.get(), request.get(), limits.get());
    }
    
    public static SubmitTransferTaskFactory create(Provider<RequestScheduler> store, Provider<Localizer> config, Provider<HttpClient> wallet, Provider<SessionManager> session, Provider<LoginDelegate> refresher, Provider<ResumeListFetcher> cache, Provider<NumberFormatter> client, Provider<SessionHolder> request, Provider<DateFormatter> limits) {
        return new SubmitTransferTaskFactory(store, config, wallet, session, refresher, cache, client, request, limits);
    }
    
    /**
     * The parameter order matches create, the factory constructor and the call in get. Keep all
     * four in step when you add or remove a dependency.
     */
    public static SubmitTransferTask newInstance(RequestScheduler store, Localizer config, HttpClient wallet, SessionManager session, LoginDelegate refresher, ResumeListFetcher cache, NumberFormatter client, SessionHolder request, DateFormatter limits) {
        return new SubmitTransferTask(store, config, wallet, session, refresher, cache, client, request, limits);
    }
}
