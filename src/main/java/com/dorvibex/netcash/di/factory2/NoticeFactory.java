/*
 * Produces DataLoadRequest values from SubmitRequestTask instances. get() pulls one from
 * sourceProvider, and the static provideInstance routes it through NetcashModule.provideNotice,
 * throwing NullPointerException rather than returning null.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.tasks2.DataLoadRequest;
import com.dorvibex.netcash.tasks2.SubmitRequestTask;

import javax.inject.Provider;

public final class NoticeFactory implements Provider<DataLoadRequest> {
  private final NetcashModule module;
  private final Provider<SubmitRequestTask> sourceProvider;

  public NoticeFactory(NetcashModule module, Provider<SubmitRequestTask> provider) {
    this.module = module;
    sourceProvider = provider;
  }

  public static NoticeFactory create(NetcashModule module,
                                                    Provider<SubmitRequestTask> provider) {
    return new NoticeFactory(module, provider);
  }

  public static DataLoadRequest provideInstance(NetcashModule module, SubmitRequestTask notice) {
    // provideNotice returns notice unchanged, so the request handed out is the submit task itself.
    DataLoadRequest result = module.provideNotice(notice);
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public DataLoadRequest get() {
    return provideInstance(module, sourceProvider.get());
  }
}
