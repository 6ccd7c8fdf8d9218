package com.dorvibex.netcash.di.module;

import com.dorvibex.netcash.administration.users.presenter.OperativeSummaryView;
import com.dorvibex.netcash.administration.users.presenter.UserFilterResultPresenter;

import javax.inject.Provider;

/**
 * Exposes a UserFilterResultPresenter, obtained from its provider on each get(), under the
 * OperativeSummaryView interface.
 */
public final class ProvidesOperativeSummaryViewFactory implements Provider<OperativeSummaryView> {
  private final ServiceCatalogModule module;

  private final Provider<UserFilterResultPresenter> userDetailPresenterProvider;

  public ProvidesOperativeSummaryViewFactory(
      ServiceCatalogModule module, Provider<UserFilterResultPresenter> userDetailPresenterProvider) {
    this.module = module;
    this.userDetailPresenterProvider = userDetailPresenterProvider;
  }

  @Override
  public OperativeSummaryView get() {
    return proxyBindOperativeSummaryView(module, userDetailPresenterProvider.get());
  }

  /** Runs {@link ServiceCatalogModule#bindOperativeSummaryView(UserFilterResultPresenter)} and returns the null-checked argument. */
  public static OperativeSummaryView proxyBindOperativeSummaryView(
      ServiceCatalogModule instance, UserFilterResultPresenter saPresenter) {
    // The binding returns its argument unchanged, so that value is dropped. The
    // UserFilterResultPresenter is returned as OperativeSummaryView.
    instance.bindOperativeSummaryView(saPresenter);
    dagger.internal.Preconditions.checkNotNull(saPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return saPresenter;
  }
}
