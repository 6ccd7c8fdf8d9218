/*
 * Adapts ReportSubmitPresenter into a ReportPresenterContract provider. The constructor, or the
 * static create, stores the module and the presenter provider. get() passes the fetched presenter
 * to the static provideInstance, which asks PresentationModule.asVoidKind for the contract and
 * throws NullPointerException if it gets null back.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.reports.presenter.ReportPresenterContract;
import com.dorvibex.netcash.reports.presenter.ReportSubmitPresenter;

import javax.inject.Provider;

public final class FeeFactory implements Provider<ReportPresenterContract> {
  private final PresentationModule module;
  private final Provider<ReportSubmitPresenter> reportSubmitPresenterProvider;

  public FeeFactory(PresentationModule module,
                         Provider<ReportSubmitPresenter> provider) {
    this.module = module;
    reportSubmitPresenterProvider = provider;
  }

  public static FeeFactory create(PresentationModule module,
                                                Provider<ReportSubmitPresenter> provider) {
    return new FeeFactory(module, provider);
  }

  public static ReportPresenterContract provideInstance(PresentationModule module,
                                                                            ReportSubmitPresenter presenter) {
    // The conversion itself lives in PresentationModule; this line and the check after it are the
    // only work done here.
    ReportPresenterContract result = module.asVoidKind(presenter);
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public ReportPresenterContract get() {
    // reportSubmitPresenterProvider supplies the ReportSubmitPresenter afresh on each
    // call.
    return provideInstance(module, reportSubmitPresenterProvider.get());
  }
}
