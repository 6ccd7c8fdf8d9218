package com.dorvibex.netcash.di.providers.notifications;

import com.dorvibex.netcash.tasks.SendCodesRequest;
import com.dorvibex.netcash.tasks.SendCodesTask;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProviderModule_ProvideSendCodesRequestFactory implements Provider<SendCodesRequest> {
  private final ProviderModule module;

  private final Provider<SendCodesTask> sendCodesTaskProvider;

  public ProviderModule_ProvideSendCodesRequestFactory(ProviderModule module, Provider<SendCodesTask> sendCodesTaskProvider) {
    this.module = module;
    this.sendCodesTaskProvider = sendCodesTaskProvider;
  }

  @Override
  public SendCodesRequest get() {
    return provideSendCodesRequest(module, sendCodesTaskProvider.get());
  }

  public static ProviderModule_ProvideSendCodesRequestFactory create(ProviderModule module, Provider<SendCodesTask> sendCodesTaskProvider) {
    return new ProviderModule_ProvideSendCodesRequestFactory(module, sendCodesTaskProvider);
  }

  public static SendCodesRequest provideSendCodesRequest(ProviderModule instance, SendCodesTask sendCodesTask) {
    return Preconditions.checkNotNull(instance.provideSendCodesRequest(sendCodesTask), "Cannot return null from a non-@Nullable @Provides method");
  }
}
