/*
 * Wraps a PresentationModule and a PositivePayReportPresenter provider as a javax.inject.Provider
 * of ReportDismissView. create is a static shortcut for the constructor. get() defers to the
 * static provideInstance, which asks PresentationModule.asTransfer for the view and throws
 * NullPointerException with a fixed message when it returns null.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.reports.presenter.PositivePayReportPresenter;
import com.dorvibex.netcash.reports.presenter.ReportDismissView;

import javax.inject.Provider;

public final class CheckFactory implements Provider<ReportDismissView> {
  private final PresentationModule module;
  private final Provider<PositivePayReportPresenter> positivePayReportPresenterProvider;

  public CheckFactory(PresentationModule module,
                           Provider<PositivePayReportPresenter> provider) {
    this.module = module;
    positivePayReportPresenterProvider = provider;
  }

  public static CheckFactory create(PresentationModule module,
                                                 Provider<PositivePayReportPresenter> provider) {
    return new CheckFactory(module, provider);
  }

  public static ReportDismissView provideInstance(PresentationModule module,
                                                                      PositivePayReportPresenter presenter) {
    // Both module and presenter are used as given; a null module fails here with
    // NullPointerException before the result check is reached.
    ReportDismissView result = module.asTransfer(presenter);
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public ReportDismissView get() {
    // positivePayReportPresenterProvider is queried on every call, so each get() may see a different
    // presenter.
    return provideInstance(module, positivePayReportPresenterProvider.get());
  }
}
