/*
 * Exposes a PrintQueuePresenter as a ReportFilterView: get() takes an instance from inputProvider,
 * calls PresentationModule.asChannel on it and returns that instance.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.reports.presenter.PrintQueuePresenter;
import com.dorvibex.netcash.reports.presenter.ReportFilterView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelProviderFactory implements Provider{
  private final PresentationModule module;
  private final Provider<PrintQueuePresenter> inputProvider;

  public ChannelProviderFactory(PresentationModule module, Provider<PrintQueuePresenter> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static ChannelProviderFactory create(PresentationModule module, Provider<PrintQueuePresenter> inputProvider) {
    return new ChannelProviderFactory(module, inputProvider);
  }

  /**
   * asChannel returns its argument unchanged, but this method returns input directly, so the
   * asChannel result is not relied on. A null input passes through asChannel and then fails here
   * with NullPointerException.
   */
  public static ReportFilterView provideChannel(PresentationModule instance,
      PrintQueuePresenter input) {
    instance.asChannel(input);
    Preconditions.checkNotNull(input, "Cannot return null from a non-@Nullable @Provides method");
    return input;
  }

  @Override
  public ReportFilterView get() {
    ReportFilterView result = provideChannel(module, inputProvider.get());
    return result;
  }
}
