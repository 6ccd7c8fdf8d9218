/*
 * Supplies a UserManagementPresenter that is a UserDetailPresenter at runtime: get() fetches the
 * presenter from its provider, runs it through ServiceCatalogModule.bindUserManagementPresenter
 * and returns the same object typed as the interface. Nothing is cached between calls.
 */
package com.dorvibex.netcash.di.module;

import com.dorvibex.netcash.administration.users.presenter.UserDetailPresenter;
import com.dorvibex.netcash.administration.users.presenter.UserManagementPresenter;

import javax.inject.Provider;

public final class ProvidesUserManagementPresenterFactory implements Provider<UserManagementPresenter> {
  private final ServiceCatalogModule module;

  private final Provider<UserDetailPresenter> userDetailPresenterProvider;

  public ProvidesUserManagementPresenterFactory(
      ServiceCatalogModule module, Provider<UserDetailPresenter> userDetailPresenterProvider) {
    this.module = module;
    this.userDetailPresenterProvider = userDetailPresenterProvider;
  }

  @Override
  public UserManagementPresenter get() {
    return proxyBindUserManagementPresenter(module, userDetailPresenterProvider.get());
  }

  /** Runs {@link ServiceCatalogModule#bindUserManagementPresenter(UserDetailPresenter)} and returns the null-checked argument. */
  public static UserManagementPresenter proxyBindUserManagementPresenter(
      ServiceCatalogModule instance, UserDetailPresenter userRegisterPresenter) {
    // The module method only returns its argument, so its result is dropped and the argument is
    // returned directly.
    instance.bindUserManagementPresenter(userRegisterPresenter);
    dagger.internal.Preconditions.checkNotNull(userRegisterPresenter, "Cannot return null from a non-@Nullable @Provides method");
    // No cast is needed, because the module method's signature already requires
    // UserDetailPresenter to be a UserManagementPresenter.
    return userRegisterPresenter;
  }
}
