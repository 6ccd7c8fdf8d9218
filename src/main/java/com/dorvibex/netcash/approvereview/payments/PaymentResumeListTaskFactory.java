/*
 * Supplies PaymentResumeListTask instances from six injected providers. get() resolves each
 * provider when it is called and passes the results to newInstance, which calls the task
 * constructor. create() is a static way to build the factory. Each get() call returns a new task,
 * so one caller's payments, dryRun and resubmit settings are never shared with another task.
 */
package com.dorvibex.netcash.approvereview.payments;

import app.i18n.Localizer;
import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import javax.inject.Provider;

import app.net.client.HttpClient;

/**
 * Implementing javax.inject.Provider lets this class stand wherever a
 * Provider<PaymentResumeListTask> is expected.
 */
public final class PaymentResumeListTaskFactory implements Provider<PaymentResumeListTask> {
   private final Provider<RequestScheduler> eventBusProvider;

   private final Provider<Localizer> resourcesProvider;

   private final Provider<SessionManager> sessionProvider;

   private final Provider<LoginDelegate> sessionHandlerProvider;

   private final Provider<HttpClient> httpClientProvider;

   /**
    * Supplies the ResumeListFetcher that the task stores as its responseParser.
    */
   private final Provider<ResumeListFetcher> jsonParserProvider;

   public PaymentResumeListTaskFactory(Provider<RequestScheduler> eventBusProvider,
                                       Provider<Localizer> resourcesProvider,
                                       Provider<SessionManager> sessionProvider,
                                       Provider<LoginDelegate> sessionHandlerProvider,
                                       Provider<HttpClient> httpClientProvider,
                                       Provider<ResumeListFetcher> jsonParserProvider) {
      this.eventBusProvider = eventBusProvider;
      this.resourcesProvider = resourcesProvider;
      this.sessionProvider = sessionProvider;
      this.sessionHandlerProvider = sessionHandlerProvider;
      this.httpClientProvider = httpClientProvider;
      this.jsonParserProvider = jsonParserProvider;
   }

   @Override
   public PaymentResumeListTask get() {
      // Resolves all six providers on every call and returns a new task built from them.
      return newInstance(this.eventBusProvider.get(),
            this.resourcesProvider.get(), this.sessionProvider.get(),
            this.sessionHandlerProvider.get(),
            this.httpClientProvider.get(), this.jsonParserProvider.get());
   }

   public static PaymentResumeListTaskFactory create(
         Provider<RequestScheduler> eventBusProvider,
         Provider<Localizer> resourcesProvider,
         Provider<SessionManager> sessionProvider,
         Provider<LoginDelegate> sessionHandlerProvider,
         Provider<HttpClient> httpClientProvider,
         Provider<ResumeListFetcher> jsonParserProvider) {
      return new PaymentResumeListTaskFactory(eventBusProvider,
            resourcesProvider, sessionProvider, sessionHandlerProvider, httpClientProvider, jsonParserProvider);
   }

   /**
    * Builds a task directly from dependencies that are already resolved; get() delegates here
    * after resolving its providers.
    */
   public static PaymentResumeListTask newInstance(
         RequestScheduler eventBus,
         Localizer resources,
         SessionManager session,
         LoginDelegate sessionHandler,
         HttpClient httpClient,
         ResumeListFetcher responseParser) {
      return new PaymentResumeListTask(eventBus, resources, session, sessionHandler, httpClient, responseParser);
   }
}
