/*
 * Injection factory for OtpSendTask. It keeps a javax.inject.Provider for each of the seven
 * dependencies and resolves them only when a task is requested. Each get() call resolves every
 * provider once and returns a fresh, unconfigured task, which still needs configure before it can
 * run. The static of() and create() methods expose the same wiring for callers that hold providers
 * or resolved values.
 */
package com.dorvibex.netcash.otp.validation;

import app.i18n.Localizer;
import app.net.client.HttpClient;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.mapping.DescriptionParser;

import javax.inject.Provider;

public final class OtpSendTaskProvider implements Provider<OtpSendTask> {

   /**
    * The field order mirrors the OtpSendTask constructor parameters, starting with the scheduler.
    */
   private final Provider<RequestScheduler> executorProvider;
   private final Provider<SessionManager> userSessionProvider;
   private final Provider<LoginDelegate> sessionGuardProvider;
   private final Provider<HttpClient> transportProvider;
   private final Provider<Localizer> resourceProvider;
   private final Provider<SessionStore> languageProvider;
   private final Provider<DescriptionParser> errorMessageParserProvider;

   public OtpSendTaskProvider(Provider<RequestScheduler> executorProvider, Provider<SessionManager> userSessionProvider, Provider<LoginDelegate> sessionGuardProvider, Provider<HttpClient> transportProvider, Provider<Localizer> resourceProvider, Provider<SessionStore> languageProvider, Provider<DescriptionParser> errorMessageParserProvider) {
      this.executorProvider = executorProvider;
      this.userSessionProvider = userSessionProvider;
      this.sessionGuardProvider = sessionGuardProvider;
      this.transportProvider = transportProvider;
      this.resourceProvider = resourceProvider;
      this.languageProvider = languageProvider;
      this.errorMessageParserProvider = errorMessageParserProvider;
   }

   @Override
   public OtpSendTask get() {
      // Delegates to create with freshly resolved dependencies, so each call returns a new
      // instance.
      return create(this.executorProvider.get(), this.userSessionProvider.get(), this.sessionGuardProvider.get(), this.transportProvider.get(), this.resourceProvider.get(), this.languageProvider.get(), this.errorMessageParserProvider.get());
   }

   public static OtpSendTaskProvider of(Provider<RequestScheduler> executorProvider, Provider<SessionManager> userSessionProvider, Provider<LoginDelegate> sessionGuardProvider, Provider<HttpClient> transportProvider, Provider<Localizer> resourceProvider, Provider<SessionStore> languageProvider, Provider<DescriptionParser> errorMessageParserProvider) {
      // Equivalent to the constructor. The parameter order must match.
      return new OtpSendTaskProvider(executorProvider, userSessionProvider, sessionGuardProvider, transportProvider, resourceProvider, languageProvider, errorMessageParserProvider);
   }

   public static OtpSendTask create(RequestScheduler executor, SessionManager userSession, LoginDelegate sessionGuard, HttpClient transport, Localizer resourceProvider, SessionStore languageProvider, DescriptionParser errorMessageParser) {
      // Passes the arguments straight through. Changing the task constructor's order means
      // changing this call and get() together.
      return new OtpSendTask(executor, userSession, sessionGuard, transport, resourceProvider, languageProvider, errorMessageParser);
   }
}
