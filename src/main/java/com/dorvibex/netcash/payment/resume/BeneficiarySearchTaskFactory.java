/*
 * Builds BeneficiarySearchTask instances from eight injected providers. get resolves every
 * provider once and forwards the values, in field order, to the static newInstance, which calls
 * the task constructor directly. create builds the factory from the same providers. The factory
 * holds no state besides the providers, and each get returns a newly constructed task.
 */
package com.dorvibex.netcash.payment.resume;

import javax.inject.Provider;

import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.mapping.DebitQueryParser;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import app.i18n.Localizer;
import app.net.client.HttpClient;

public final class BeneficiarySearchTaskFactory implements Provider {
    /**
     * Field names do not match their types: config holds the Localizer provider, wallet the
     * HttpClient, cache the JsonProcessor, client the DebitQueryParser and limits the
     * PermissionChecker. Match parameters by type when you reorder them or add new ones.
     */
    private final Provider<RequestScheduler> store;
    private final Provider<Localizer> config;
    private final Provider<HttpClient> wallet;
    private final Provider<JsonProcessor> cache;
    private final Provider<DebitQueryParser> client;
    private final Provider<LoginDelegate> refresher;
    private final Provider<SessionManager> session;
    private final Provider<PermissionChecker> limits;
    
    public BeneficiarySearchTaskFactory(Provider<RequestScheduler> store, Provider<Localizer> config, Provider<HttpClient> wallet, Provider<JsonProcessor> cache, Provider<DebitQueryParser> client, Provider<LoginDelegate> refresher, Provider<SessionManager> session, Provider<PermissionChecker> limits) {
        this.store = store;
        this.config = config;
        this.wallet = wallet;
        this.cache = cache;
        this.client = client;
        this.refresher = refresher;
        this.session = session;
        this.limits = limits;
    }
    
    @Override public BeneficiarySearchTask get() {
        // Each call asks all eight providers again, so the providers decide the scoping of the
        // returned objects, not this class.
        return newInstance(store.get(), config.get(), wallet.get(), cache.get(), client.get(), refresher.get(), session.get(), limits.get());
    }
    
    public static BeneficiarySearchTaskFactory create(Provider<RequestScheduler> store, Provider<Localizer> config, Provider<HttpClient> wallet, Provider<JsonProcessor> cache, Provider<DebitQueryParser> client, Provider<LoginDelegate> refresher, Provider<SessionManager> session, Provider<PermissionChecker> limits) {
        return new BeneficiarySearchTaskFactory(store, config, wallet, cache, client, refresher, session, limits);
    }
    
    /**
     * The parameter order here, in create and in the constructor is the same. If you change one,
     * also change the call in get.
     */
    public static BeneficiarySearchTask newInstance(RequestScheduler store, Localizer config, HttpClient wallet, JsonProcessor cache, DebitQueryParser client, LoginDelegate refresher, SessionManager session, PermissionChecker limits) {
        return new BeneficiarySearchTask(store, config, wallet, cache, client, refresher, session, limits);
    }
}
