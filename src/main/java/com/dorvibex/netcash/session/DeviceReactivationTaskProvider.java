package com.dorvibex.netcash.session;

import app.i18n.Localizer;
import com.dorvibex.netcash.session.token.AccessTokenParser;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.api.callbacks.ResultConsumer;
import com.dorvibex.netcash.network.http.XmlHttpClient;

import javax.inject.Provider;

/**
 * Provider that builds a new DeviceReactivationTask on every get(), resolving each dependency at
 * call time rather than at construction.
 */
public final class DeviceReactivationTaskProvider implements Provider<DeviceReactivationTask> {

   private final Provider<RequestScheduler> executorProvider;
   private final Provider<XmlHttpClient> clientProvider;
   private final Provider<Localizer> resourceProvider;
   private final Provider<AccessTokenParser> tokenParserProvider;
   private final Provider<ResultConsumer> sessionStoreProvider;

   public DeviceReactivationTaskProvider(Provider<RequestScheduler> executorProvider, Provider<XmlHttpClient> clientProvider, Provider<Localizer> resourceProvider, Provider<AccessTokenParser> tokenParserProvider, Provider<ResultConsumer> sessionStoreProvider) {
      this.executorProvider = executorProvider;
      this.clientProvider = clientProvider;
      this.resourceProvider = resourceProvider;
      this.tokenParserProvider = tokenParserProvider;
      this.sessionStoreProvider = sessionStoreProvider;
   }

   @Override
   public DeviceReactivationTask get() {
      // A fresh task per call keeps the mutable deviceId, clientId and reactivationResult of one
      // run apart from another.
      return createTask(this.executorProvider.get(), this.clientProvider.get(), this.resourceProvider.get(), this.tokenParserProvider.get(), this.sessionStoreProvider.get());
   }

   /**
    * Static factory with the same effect as the constructor.
    */
   public static DeviceReactivationTaskProvider of(Provider<RequestScheduler> executorProvider, Provider<XmlHttpClient> clientProvider, Provider<Localizer> resourceProvider, Provider<AccessTokenParser> tokenParserProvider, Provider<ResultConsumer> sessionStoreProvider) {
      return new DeviceReactivationTaskProvider(executorProvider, clientProvider, resourceProvider, tokenParserProvider, sessionStoreProvider);
   }

   /**
    * Builds the task from already resolved dependencies; get() delegates here.
    */
   public static DeviceReactivationTask createTask(RequestScheduler executor, XmlHttpClient serviceClient, Localizer resourceProvider, AccessTokenParser tokenParser, ResultConsumer sessionStore) {
      return new DeviceReactivationTask(executor, serviceClient, resourceProvider, tokenParser, sessionStore);
   }
}
