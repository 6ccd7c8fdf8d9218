package com.dorvibex.netcash.di.component.factory2;

import com.dorvibex.netcash.di.factory2.PresentationModule;
import com.dorvibex.netcash.reports.presenter.DateRangePresenter;
import com.dorvibex.netcash.reports.presenter.ReportFilterView4;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class implements a {@link Provider} for getting instances
 * of {@link ReportFilterView4} from {@link PresentationModule#asClient}
 */
public final class ProvidesReportFilterView4Factory implements Provider<ReportFilterView4> {
  private final PresentationModule module;

  private final Provider<DateRangePresenter> delegate;

  public ProvidesReportFilterView4Factory(PresentationModule module, Provider<DateRangePresenter> delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public ReportFilterView4 get() {
    // Each call resolves the presenter again. This class caches nothing, so scoping belongs to the
    // delegate provider.
    return provideReportFilterView4(module, delegate.get());
  }

  public static ProvidesReportFilterView4Factory create(PresentationModule module,
      Provider<DateRangePresenter> delegate) {
    return new ProvidesReportFilterView4Factory(module, delegate);
  }

  public static ReportFilterView4 provideReportFilterView4(PresentationModule instance,
      DateRangePresenter delegate) {
    // Invoked with the presenter before any null check.
    instance.asClient(delegate);
    // Null raises NullPointerException with this message.
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    // The presenter must implement ReportFilterView4, or ClassCastException.
    return (ReportFilterView4) delegate;
  }
}
