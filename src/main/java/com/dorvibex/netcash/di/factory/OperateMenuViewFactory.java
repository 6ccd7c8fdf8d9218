/*
 * Supplies an OperateMenuView by passing an OperatePresenter to
 * ProviderModule.bindOperateMenuView, which returns that same presenter typed as the view, and
 * then null-checking the result.
 */
package com.dorvibex.netcash.di.factory;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.operate.presenter.OperateMenuView;
import com.dorvibex.netcash.operate.presenter.OperatePresenter;

import javax.inject.Provider;

public final class OperateMenuViewFactory implements Provider<OperateMenuView> {
  private final ProviderModule module;

  private final Provider<OperatePresenter> provider;

  public OperateMenuViewFactory(ProviderModule module, Provider<OperatePresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static OperateMenuViewFactory create(
      ProviderModule module, Provider<OperatePresenter> provider) {
    return new OperateMenuViewFactory(module, provider);
  }

  public static OperateMenuView provideOperateMenuView(
      ProviderModule instance, OperatePresenter presenter) {
    // The result is the presenter object itself, so view calls and presenter calls reach one
    // instance.
    OperateMenuView menuView = instance.bindOperateMenuView(presenter);
    Preconditions.checkNotNull(menuView, "Cannot return null from a non-@Nullable @Provides method");
    return menuView;
  }

  @Override
  public OperateMenuView get() {
    // Each call pulls an OperatePresenter from the provider before converting it.
    return provideOperateMenuView(module, provider.get());
  }
}
