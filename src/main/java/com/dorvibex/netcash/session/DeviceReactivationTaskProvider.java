/*
 * Injection factory for DeviceReactivationTask. It holds javax.inject.Providers for the scheduler,
 * SOAP client, localizer, token parser and result consumer, and resolves them each time a task is
 * built. Every get() call returns a new task that still needs withValues.
 */
package com.dorvibex.netcash.session;

import app.i18n.Localizer;
import com.dorvibex.netcash.session.token.AccessTokenParser;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.api.callbacks.ResultConsumer;
import com.dorvibex.netcash.network.http.XmlHttpClient;

import javax.inject.Provider;

public final class DeviceReactivationTaskProvider implements Provider<DeviceReactivationTask> {

   private final Provider<RequestScheduler> executorProvider;
   private final Provider<XmlHttpClient> clientProvider;
   private final Provider<Localizer> localizerProvider;
   private final Provider<AccessTokenParser> tokenParserProvider;
   private final Provider<ResultConsumer> resultConsumerProvider;

   public DeviceReactivationTaskProvider(Provider<RequestScheduler> executorProvider, Provider<XmlHttpClient> clientProvider, Provider<Localizer> localizerProvider, Provider<AccessTokenParser> tokenParserProvider, Provider<ResultConsumer> resultConsumerProvider) {
      this.executorProvider = executorProvider;
      this.clientProvider = clientProvider;
      this.localizerProvider = localizerProvider;
      this.tokenParserProvider = tokenParserProvider;
      this.resultConsumerProvider = resultConsumerProvider;
   }

   @Override
   public DeviceReactivationTask get() {
      // Resolves all five providers once for this call and delegates to createTask.
      return createTask(this.executorProvider.get(), this.clientProvider.get(), this.localizerProvider.get(), this.tokenParserProvider.get(), this.resultConsumerProvider.get());
   }

   public static DeviceReactivationTaskProvider of(Provider<RequestScheduler> executorProvider, Provider<XmlHttpClient> clientProvider, Provider<Localizer> localizerProvider, Provider<AccessTokenParser> tokenParserProvider, Provider<ResultConsumer> resultConsumerProvider) {
      // Equivalent to the constructor, with the same parameter order.
      return new DeviceReactivationTaskProvider(executorProvider, clientProvider, localizerProvider, tokenParserProvider, resultConsumerProvider);
   }

   public static DeviceReactivationTask createTask(RequestScheduler executor, XmlHttpClient serviceClient, Localizer localizer, AccessTokenParser tokenParser, ResultConsumer resultConsumer) {
      // Passes the arguments straight through in constructor order.
      return new DeviceReactivationTask(executor, serviceClient, localizer, tokenParser, resultConsumer);
   }
}
