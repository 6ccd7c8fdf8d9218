/*
 * Supplies ResultMarkerContract from an InquiryTask produced by the delegate provider, returning
 * the task itself once the module's provideSort has been called with it. get() supplies the
 * arguments; the static method holds the sequence of module call, null check and cast.
 */
package com.dorvibex.netcash.di.component.factory2;

import com.dorvibex.netcash.di.factory2.NetcashModule;
import com.dorvibex.netcash.tasks2.InquiryTask;
import com.dorvibex.netcash.tasks2.ResultMarkerContract;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class implements a {@link Provider} for getting instances
 * of {@link ResultMarkerContract} from {@link NetcashModule#provideSort}
 */
public final class ProvidesResultMarkerContractFactory implements Provider<ResultMarkerContract> {
  private final NetcashModule module;

  /**
   * Asked on each get(); no task is cached here.
   */
  private final Provider<InquiryTask> delegate;

  public ProvidesResultMarkerContractFactory(NetcashModule module, Provider<InquiryTask> delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public ResultMarkerContract get() {
    return provideResultMarkerContract(module, delegate.get());
  }

  public static ProvidesResultMarkerContractFactory create(NetcashModule module, Provider<InquiryTask> delegate) {
    return new ProvidesResultMarkerContractFactory(module, delegate);
  }

  public static ResultMarkerContract provideResultMarkerContract(NetcashModule instance, InquiryTask delegate) {
    // The return value of provideSort is not used.
    instance.provideSort(delegate);
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    // Throws ClassCastException unless the task's runtime class implements ResultMarkerContract.
    return (ResultMarkerContract) delegate;
  }
}
