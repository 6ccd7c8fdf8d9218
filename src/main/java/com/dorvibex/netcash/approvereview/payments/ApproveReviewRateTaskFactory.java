/*
 * Supplies ApproveReviewRateTask instances built from eight injected providers, so each task gets
 * whatever those providers return at the moment get() is called. create() wraps the providers in a
 * new factory. newInstance() is the static route to the task's constructor, and get() uses it too.
 * No state is kept apart from the providers. Each get() returns a new task, so the tnum and update
 * count set on one task never leak into another.
 */
package com.dorvibex.netcash.approvereview.payments;

import app.i18n.Localizer;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.mapping.ApproveReviewRateMapper;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import app.net.client.HttpClient;

/**
 * Implementing javax.inject.Provider lets this class stand wherever a
 * Provider<ApproveReviewRateTask> is expected.
 */
public final class ApproveReviewRateTaskFactory implements Provider<ApproveReviewRateTask> {
   private final Provider<RequestScheduler> eventBusProvider;

   private final Provider<Localizer> resourcesProvider;

   private final Provider<SessionManager> sessionProvider;

   private final Provider<ApproveReviewRateMapper> rateServiceProvider;

   private final Provider<LoginDelegate> sessionHandlerProvider;

   private final Provider<HttpClient> httpClientProvider;

   /**
    * The helper this supplies is passed to the task constructor as its JsonParserHelper argument.
    */
   private final Provider<JsonParserHelper> tokenProvider;

   private final Provider<JsonProcessor> jsonParserProvider;

   public ApproveReviewRateTaskFactory(Provider<RequestScheduler> eventBusProvider,
                                       Provider<Localizer> resourcesProvider,
                                       Provider<SessionManager> sessionProvider,
                                       Provider<ApproveReviewRateMapper> rateServiceProvider,
                                       Provider<LoginDelegate> sessionHandlerProvider,
                                       Provider<HttpClient> httpClientProvider,
                                       Provider<JsonParserHelper> tokenProvider,
                                       Provider<JsonProcessor> jsonParserProvider) {
      this.eventBusProvider = eventBusProvider;
      this.resourcesProvider = resourcesProvider;
      this.sessionProvider = sessionProvider;
      this.rateServiceProvider = rateServiceProvider;
      this.sessionHandlerProvider = sessionHandlerProvider;
      this.httpClientProvider = httpClientProvider;
      this.tokenProvider = tokenProvider;
      this.jsonParserProvider = jsonParserProvider;
   }

   @Override
   public ApproveReviewRateTask get() {
      return newInstance(this.eventBusProvider.get(),
            this.resourcesProvider.get(), this.sessionProvider.get(),
            this.rateServiceProvider.get(), this.sessionHandlerProvider.get(),
            this.httpClientProvider.get(), this.tokenProvider.get(),
            this.jsonParserProvider.get());
   }

   /**
    * Static counterpart of the constructor. It takes the same eight providers in the same order
    * and returns a factory that resolves nothing until get() is called.
    */
   public static ApproveReviewRateTaskFactory create(
         Provider<RequestScheduler> eventBusProvider,
         Provider<Localizer> resourcesProvider,
         Provider<SessionManager> sessionProvider,
         Provider<ApproveReviewRateMapper> rateServiceProvider,
         Provider<LoginDelegate> sessionHandlerProvider,
         Provider<HttpClient> httpClientProvider,
         Provider<JsonParserHelper> tokenProvider,
         Provider<JsonProcessor> jsonParserProvider) {
      return new ApproveReviewRateTaskFactory(eventBusProvider,
            resourcesProvider, sessionProvider, rateServiceProvider,
            sessionHandlerProvider, httpClientProvider, tokenProvider, jsonParserProvider);
   }

   /**
    * Builds a task directly from dependencies that are already resolved, bypassing the providers.
    * get() delegates here after resolving each provider.
    */
   public static ApproveReviewRateTask newInstance(
         RequestScheduler eventBus,
         Localizer resources,
         SessionManager session,
         ApproveReviewRateMapper rateService,
         LoginDelegate sessionHandler,
         HttpClient httpClient,
         JsonParserHelper jsonHelper,
         JsonProcessor jsonParser) {
      return new ApproveReviewRateTask(eventBus, resources, session,
            rateService, sessionHandler, httpClient, jsonHelper, jsonParser);
   }
}
