/*
 * Supplies ReportClosableView by running the PositivePayPresenter from presenterProvider through
 * PresentationModule.asVoidItem. provideInstance rejects a null result, so get() either returns a
 * view or throws NullPointerException.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.reports.presenter.PositivePayPresenter;
import com.dorvibex.netcash.reports.presenter.ReportClosableView;

import javax.inject.Provider;

public final class FilterFactory implements Provider<ReportClosableView> {
  private final PresentationModule module;
  private final Provider<PositivePayPresenter> presenterProvider;

  public FilterFactory(PresentationModule module,
                            Provider<PositivePayPresenter> provider) {
    this.module = module;
    presenterProvider = provider;
  }

  public static FilterFactory create(PresentationModule module,
                                                   Provider<PositivePayPresenter> provider) {
    return new FilterFactory(module, provider);
  }

  public static ReportClosableView provideInstance(PresentationModule module,
                                                                     PositivePayPresenter presenter) {
    // A null presenter is passed on to asVoidItem as is; how it is handled there is up to the
    // module.
    ReportClosableView result = module.asVoidItem(presenter);
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public ReportClosableView get() {
    // The presenter is fetched per call, so the result follows whatever presenterProvider
    // currently returns.
    return provideInstance(module, presenterProvider.get());
  }
}
