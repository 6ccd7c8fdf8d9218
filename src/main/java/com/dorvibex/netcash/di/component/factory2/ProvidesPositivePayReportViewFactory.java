/*
 * Builds the PositivePayReportView binding from three inputs, a SessionState, an
 * IssuesFilterPresenter and a ReportFilterPresenter, each from its own provider. Unlike the
 * pass-through factories, the static method uses the view that the module's selectFilterView
 * returns, so the module decides which object becomes the binding. Only that returned view is
 * null-checked here, not the inputs.
 */
package com.dorvibex.netcash.di.component.factory2;

import com.dorvibex.netcash.di.factory2.PresentationModule;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.reports.presenter.IssuesFilterPresenter;
import com.dorvibex.netcash.reports.presenter.PositivePayReportView;
import com.dorvibex.netcash.reports.presenter.ReportFilterPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class implements a {@link Provider} for getting instances
 * of {@link PositivePayReportView} from {@link PresentationModule#selectFilterView}
 */
public final class ProvidesPositivePayReportViewFactory implements Provider<PositivePayReportView> {
  private final PresentationModule module;

  /**
   * Supplies the session state passed as the first argument to selectFilterView.
   */
  private final Provider<SessionState> sessionStateProvider;

  /**
   * Supplies the IssuesFilterPresenter handed over as the second argument.
   */
  private final Provider<IssuesFilterPresenter> dependencyProvider;

  /**
   * Supplies the ReportFilterPresenter handed over as the third argument.
   */
  private final Provider<ReportFilterPresenter> reportFilterPresenterProvider;

  public ProvidesPositivePayReportViewFactory(PresentationModule module, Provider<SessionState> sessionStateProvider,
      Provider<IssuesFilterPresenter> dependencyProvider,
      Provider<ReportFilterPresenter> reportFilterPresenterProvider) {
    this.module = module;
    this.sessionStateProvider = sessionStateProvider;
    this.dependencyProvider = dependencyProvider;
    this.reportFilterPresenterProvider = reportFilterPresenterProvider;
  }

  @Override
  public PositivePayReportView get() {
    // Java evaluates arguments left to right, so the session state is fetched first, then the
    // issues filter presenter, then the report filter presenter; each provider is asked once per
    // call.
    return providePositivePayReportView(module, sessionStateProvider.get(), dependencyProvider.get(), reportFilterPresenterProvider.get());
  }

  public static ProvidesPositivePayReportViewFactory create(PresentationModule module,
      Provider<SessionState> sessionStateProvider,
      Provider<IssuesFilterPresenter> dependencyProvider,
      Provider<ReportFilterPresenter> reportFilterPresenterProvider) {
    return new ProvidesPositivePayReportViewFactory(module, sessionStateProvider, dependencyProvider, reportFilterPresenterProvider);
  }

  public static PositivePayReportView providePositivePayReportView(PresentationModule instance,
      SessionState entity, IssuesFilterPresenter dependency, ReportFilterPresenter other) {
    PositivePayReportView view = instance.selectFilterView(entity, dependency, other);
    // Rejects a null from selectFilterView with NullPointerException carrying this message; null
    // inputs are left for the module to handle.
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
