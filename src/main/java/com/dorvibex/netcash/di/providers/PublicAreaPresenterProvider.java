/*
 * Exposes a PublicAreaPresenterImpl as PublicAreaPresenter through
 * ServiceCatalogModule.asPresenter, which returns its argument unchanged. The null check therefore
 * tests the implementation passed in and throws NullPointerException if it is null.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.presentation.public_area.presenter.PublicAreaPresenter;
import com.dorvibex.netcash.presentation.public_area.presenter.PublicAreaPresenterImpl;
import dagger.internal.Preconditions;

public final class PublicAreaPresenterProvider {
    public static PublicAreaPresenter providePresenter(ServiceCatalogModule serviceCatalogModule, PublicAreaPresenterImpl publicAreaPresenterImpl) {
        return (PublicAreaPresenter) Preconditions.checkNotNull(serviceCatalogModule.asPresenter(publicAreaPresenterImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
