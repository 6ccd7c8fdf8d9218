package com.dorvibex.netcash.di.module;

import com.dorvibex.netcash.administration.users.presenter.OperativeSummaryView;
import com.dorvibex.netcash.administration.users.presenter.UserDetailPresenter3;

import javax.inject.Provider;

/**
 * Exposes a UserDetailPresenter3, obtained from its provider on each get(), under the
 * OperativeSummaryView interface.
 */
public final class ProvidesOperativeSummaryViewFactory implements Provider<OperativeSummaryView> {
  private final ServiceCatalogModule module;

  private final Provider<UserDetailPresenter3> userDetailPresenterProvider;

  public ProvidesOperativeSummaryViewFactory(
      ServiceCatalogModule module, Provider<UserDetailPresenter3> userDetailPresenterProvider) {
    this.module = module;
    this.userDetailPresenterProvider = userDetailPresenterProvider;
  }

  @Override
  public OperativeSummaryView get() {
    return proxyBindOperativeSummaryView(module, userDetailPresenterProvider.get());
  }

  /** Runs {@link ServiceCatalogModule#bindOperativeSummaryView(UserDetailPresenter3)} and returns the null-checked argument. */
  public static OperativeSummaryView proxyBindOperativeSummaryView(
      ServiceCatalogModule instance, UserDetailPresenter3 saPresenter) {
    // The binding returns its argument unchanged, so that value is dropped. The
    // UserDetailPresenter3 is returned as OperativeSummaryView.
    instance.bindOperativeSummaryView(saPresenter);
    dagger.internal.Preconditions.checkNotNull(saPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return saPresenter;
  }
}
