/*
 * Exposes an ArpReportPresenter as an ArpReportView by fetching one from inputProvider on each
 * get(), passing it to PresentationModule.asItem and returning it.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.reports.presenter.ArpReportPresenter;
import com.dorvibex.netcash.reports.presenter.ArpReportView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemProviderFactory implements Provider{
  private final PresentationModule module;
  private final Provider<ArpReportPresenter> inputProvider;

  public ItemProviderFactory(PresentationModule module, Provider<ArpReportPresenter> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static ItemProviderFactory create(PresentationModule module, Provider<ArpReportPresenter> inputProvider) {
    return new ItemProviderFactory(module, inputProvider);
  }

  /**
   * asItem just returns its argument, and this method returns input rather than that result. With
   * a null input, asItem runs first and checkNotNull then throws NullPointerException.
   */
  public static ArpReportView provideItem(PresentationModule instance, ArpReportPresenter input) {
    instance.asItem(input);
    Preconditions.checkNotNull(input, "Cannot return null from a non-@Nullable @Provides method");
    return input;
  }

  @Override
  public ArpReportView get() {
    ArpReportView result = provideItem(module, inputProvider.get());
    return result;
  }
}
