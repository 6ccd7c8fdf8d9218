/*
 * Supplies InquiryTask objects through javax.inject.Provider in three ways. create wraps seven
 * providers into a factory, get resolves every provider on each call and forwards the results to
 * newInstance, and newInstance calls the InquiryTask constructor directly. Implementing raw
 * Provider with a narrower get return type lets callers receive an InquiryTask without a cast.
 * Adding a dependency means touching the fields, both constructors' parameter lists, get and
 * newInstance in step.
 */
package com.dorvibex.netcash.tasks2;

import javax.inject.Provider;

import app.net.client.HttpClient;
import app.i18n.Localizer;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.mapping.SearchWindowParser;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;

/**
 * Provider that builds a new InquiryTask on every get(). It holds providers rather than instances,
 * so no dependency is resolved until a task is requested.
 */
public final class TaskFactory implements Provider {
    /**
     * Field names do not follow the types they supply: dataSourceProvider yields a Localizer and
     * sessionProvider a SearchWindowParser, for example. Match by type when adding or reordering.
     */
    private final Provider<RequestScheduler> eventBusProvider;
    private final Provider<Localizer> dataSourceProvider;
    private final Provider<SessionManager> entityProvider;
    private final Provider<LoginDelegate> storeProvider;
    private final Provider<HttpClient> clientProvider;
    private final Provider<JsonProcessor> mapperProvider;
    private final Provider<SearchWindowParser> sessionProvider;


    /**
     * Stores the providers only and calls none of them here, so a null provider fails later, when
     * get dereferences it.
     */
    public TaskFactory(Provider<RequestScheduler> eventBusProvider,
                       Provider<Localizer> dataSourceProvider,
                       Provider<SessionManager> entityProvider,
                       Provider<LoginDelegate> storeProvider,
                       Provider<HttpClient> clientProvider,
                       Provider<JsonProcessor> mapperProvider,
                       Provider<SearchWindowParser> sessionProvider) {
        this.eventBusProvider = eventBusProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.entityProvider = entityProvider;
        this.storeProvider = storeProvider;
        this.clientProvider = clientProvider;
        this.mapperProvider = mapperProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Each call invokes all seven providers in the order InquiryTask expects. Whether two tasks
     * share a dependency therefore depends on how those providers are scoped.
     */
    @Override
    public InquiryTask get() {
        return newInstance(eventBusProvider.get(),
                dataSourceProvider.get(),
                entityProvider.get(),
                storeProvider.get(),
                clientProvider.get(),
                mapperProvider.get(),
                sessionProvider.get());
    }

    /**
     * Equivalent to calling the constructor; it adds no checks or caching.
     */
    public static TaskFactory create(Provider<RequestScheduler> eventBusProvider,
                                     Provider<Localizer> dataSourceProvider,
                                     Provider<SessionManager> entityProvider,
                                     Provider<LoginDelegate> storeProvider,
                                     Provider<HttpClient> clientProvider,
                                     Provider<JsonProcessor> mapperProvider,
                                     Provider<SearchWindowParser> sessionProvider) {
        return new TaskFactory(eventBusProvider,
                dataSourceProvider,
                entityProvider,
                storeProvider,
                clientProvider,
                mapperProvider,
                sessionProvider);
    }

    /**
     * Builds an InquiryTask straight from resolved dependencies. The argument order must match the
     * InquiryTask constructor, which takes them in this same order.
     */
    public static InquiryTask newInstance(RequestScheduler eventBus,
                                        Localizer dataSource,
                                        SessionManager entity,
                                        LoginDelegate store,
                                        HttpClient client,
                                        JsonProcessor mapper,
                                        SearchWindowParser session) {
        // Each call creates a distinct task; the factory keeps no reference to it.
        return new InquiryTask(eventBus, dataSource, entity, store, client, mapper, session);
    }
}
