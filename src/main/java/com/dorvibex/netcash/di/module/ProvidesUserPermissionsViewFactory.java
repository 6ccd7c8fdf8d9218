/*
 * Supplies a UserPermissionsView backed by UserPermissionsPresenter: each get() pulls the
 * presenter from its provider, passes it to ServiceCatalogModule.bindUserPermissionsView and
 * returns that presenter as the view type. The factory holds only its two constructor arguments.
 */
package com.dorvibex.netcash.di.module;

import com.dorvibex.netcash.administration.users.presenter.UserPermissionsPresenter;
import com.dorvibex.netcash.administration.users.presenter.UserPermissionsView;

import javax.inject.Provider;

public final class ProvidesUserPermissionsViewFactory implements Provider<UserPermissionsView> {
  private final ServiceCatalogModule module;

  private final Provider<UserPermissionsPresenter> userPermissionsPresenterProvider;

  public ProvidesUserPermissionsViewFactory(
      ServiceCatalogModule module,
      Provider<UserPermissionsPresenter> userPermissionsPresenterProvider) {
    this.module = module;
    this.userPermissionsPresenterProvider = userPermissionsPresenterProvider;
  }

  @Override
  public UserPermissionsView get() {
    return proxyBindUserPermissionsView(module, userPermissionsPresenterProvider.get());
  }

  /** Runs {@link ServiceCatalogModule#bindUserPermissionsView(UserPermissionsPresenter)} and returns the null-checked argument. */
  public static UserPermissionsView proxyBindUserPermissionsView(
      ServiceCatalogModule instance, UserPermissionsPresenter userPermissionsPresenter) {
    // The result is discarded; the module method returns its argument unchanged.
    instance.bindUserPermissionsView(userPermissionsPresenter);
    // A null presenter is passed to the module call first, then rejected here with
    // NullPointerException.
    dagger.internal.Preconditions.checkNotNull(userPermissionsPresenter, "Cannot return null from a non-@Nullable @Provides method");
    // Returned without a cast, since the module method's signature already requires the presenter
    // to implement UserPermissionsView.
    return userPermissionsPresenter;
  }
}
