/*
 * Injection factory for the metadata task. It holds a javax.inject.Provider for each of the eight
 * dependencies rather than the dependencies themselves, so each one is resolved only when a task
 * is built. Every get() call asks each provider once, in constructor order, and returns a new task
 * instance. The static of() and create() methods allow wiring without calling the constructors
 * directly: of() builds the factory, and create() builds a task from dependencies that are already
 * resolved.
 */
package com.dorvibex.netcash.otp.validation;

import app.i18n.Localizer;
import app.net.client.HttpClient;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.callbacks.RequestTransformer;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.data.remote.mapper.DeviceListMapper;

import javax.inject.Provider;

public final class AccountsMetadataTaskProvider implements Provider<AccountsMetadataTask> {

   /**
    * Supplies the Localizer used to resolve the request URL. The fields below follow the task
    * constructor's parameter order.
    */
   private final Provider<Localizer> resourceProvider;
   private final Provider<RequestScheduler> executorProvider;
   private final Provider<HttpClient> transportProvider;
   private final Provider<SessionManager> userSessionProvider;
   private final Provider<LoginDelegate> sessionGuardProvider;
   private final Provider<JsonProcessor> responseMapperProvider;
   private final Provider<DeviceListMapper> accountsParserProvider;
   private final Provider<RequestTransformer> responseValidatorProvider;

   public AccountsMetadataTaskProvider(Provider<Localizer> resourceProvider, Provider<RequestScheduler> executorProvider, Provider<HttpClient> transportProvider, Provider<SessionManager> userSessionProvider, Provider<LoginDelegate> sessionGuardProvider, Provider<JsonProcessor> responseMapperProvider, Provider<DeviceListMapper> accountsParserProvider, Provider<RequestTransformer> responseValidatorProvider) {
      this.resourceProvider = resourceProvider;
      this.executorProvider = executorProvider;
      this.transportProvider = transportProvider;
      this.userSessionProvider = userSessionProvider;
      this.sessionGuardProvider = sessionGuardProvider;
      this.responseMapperProvider = responseMapperProvider;
      this.accountsParserProvider = accountsParserProvider;
      this.responseValidatorProvider = responseValidatorProvider;
   }

   @Override
   public AccountsMetadataTask get() {
      // Resolves every provider at this moment and delegates to create, so two calls yield two
      // independent tasks. They may share dependencies if a provider returns the same instance.
      return create(this.resourceProvider.get(), this.executorProvider.get(), this.transportProvider.get(), this.userSessionProvider.get(), this.sessionGuardProvider.get(), this.responseMapperProvider.get(), this.accountsParserProvider.get(), this.responseValidatorProvider.get());
   }

   /**
    * Same as the constructor. The argument order must match, because several parameters are
    * providers of different types that are easy to swap when editing.
    */
   public static AccountsMetadataTaskProvider of(Provider<Localizer> resourceProvider, Provider<RequestScheduler> executorProvider, Provider<HttpClient> transportProvider, Provider<SessionManager> userSessionProvider, Provider<LoginDelegate> sessionGuardProvider, Provider<JsonProcessor> responseMapperProvider, Provider<DeviceListMapper> accountsParserProvider, Provider<RequestTransformer> responseValidatorProvider) {
      return new AccountsMetadataTaskProvider(resourceProvider, executorProvider, transportProvider, userSessionProvider, sessionGuardProvider, responseMapperProvider, accountsParserProvider, responseValidatorProvider);
   }

   public static AccountsMetadataTask create(Localizer resourceProvider, RequestScheduler executor, HttpClient transport, SessionManager userSession, LoginDelegate sessionGuard, JsonProcessor responseMapper, DeviceListMapper accountsParser, RequestTransformer responseValidator) {
      // Arguments are passed straight through in constructor order. Reordering the task
      // constructor requires changing this call and get() together.
      return new AccountsMetadataTask(resourceProvider, executor, transport, userSession, sessionGuard, responseMapper, accountsParser, responseValidator);
   }
}
