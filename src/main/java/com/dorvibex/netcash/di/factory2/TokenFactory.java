/*
 * Supplies ReportMenuPresenter by passing the ReportMenuPresenterImpl from presenterProvider to
 * PresentationModule.asTransferKind. provideInstance rejects a null result with
 * NullPointerException.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.reports.presenter.ReportMenuPresenter;
import com.dorvibex.netcash.reports.presenter.ReportMenuPresenterImpl;

import javax.inject.Provider;

public final class TokenFactory implements Provider<ReportMenuPresenter> {
  private final PresentationModule module;
  private final Provider<ReportMenuPresenterImpl> presenterProvider;

  public TokenFactory(PresentationModule module,
                           Provider<ReportMenuPresenterImpl> provider) {
    this.module = module;
    presenterProvider = provider;
  }

  public static TokenFactory create(PresentationModule module,
                                                Provider<ReportMenuPresenterImpl> provider) {
    return new TokenFactory(module, provider);
  }

  public static ReportMenuPresenter provideInstance(PresentationModule module,
                                                                  ReportMenuPresenterImpl presenter) {
    // The module maps the implementation to the presenter interface; this factory only forwards
    // the argument and checks what comes back.
    ReportMenuPresenter result = module.asTransferKind(presenter);
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public ReportMenuPresenter get() {
    // The implementation is fetched on each call rather than held, so this factory keeps no
    // presenter of its own.
    return provideInstance(module, presenterProvider.get());
  }
}
