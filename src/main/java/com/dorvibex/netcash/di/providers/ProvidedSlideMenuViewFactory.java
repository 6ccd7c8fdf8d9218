/*
 * Provides a SlideMenuView by returning the SlideMenuPresenter from presenterProvider, once
 * CatalogModule.adaptTarget has been called with it. The result is the same presenter object, seen
 * through the view type.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.slidemenu.presenter.SlideMenuPresenter;
import com.dorvibex.netcash.slidemenu.presenter.SlideMenuView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedSlideMenuViewFactory implements Provider {
  private final CatalogModule module;

  private final javax.inject.Provider<SlideMenuPresenter> presenterProvider;

  public ProvidedSlideMenuViewFactory(CatalogModule module,
      javax.inject.Provider<SlideMenuPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvidedSlideMenuViewFactory create(CatalogModule module,
      javax.inject.Provider<SlideMenuPresenter> presenterProvider) {
    return new ProvidedSlideMenuViewFactory(module, presenterProvider);
  }

  public static SlideMenuView provideSlideMenuView(CatalogModule instance,
      SlideMenuPresenter presenter) {
    // The module only binds the implementation; the given instance is what gets provided.
    instance.adaptTarget(presenter);
    // Comes after adaptTarget, so a null presenter is handed to the module and then rejected with
    // NullPointerException.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public SlideMenuView get() {
    // presenterProvider is resolved once per get(); nothing is cached here.
    return provideSlideMenuView(module, presenterProvider.get());
  }
}
