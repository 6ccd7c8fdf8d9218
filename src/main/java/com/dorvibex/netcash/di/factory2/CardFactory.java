/*
 * Builds a CloseableView on each get() call. The current PositivePayApprovePresenter from
 * presenterProvider is passed to PresentationModule.asStatementKind, and provideInstance turns a
 * null answer into a NullPointerException, so callers of get() receive either a non-null view or
 * an exception.
 */
package com.dorvibex.netcash.di.factory2;

import com.dorvibex.netcash.reports.presenter.CloseableView;
import com.dorvibex.netcash.reports.presenter.PositivePayApprovePresenter;

import javax.inject.Provider;

/**
 * Supplies CloseableView from a PositivePayApprovePresenter via PresentationModule.asStatementKind.
 */
public final class CardFactory implements Provider<CloseableView> {
  private final PresentationModule module;
  private final Provider<PositivePayApprovePresenter> presenterProvider;

  public CardFactory(PresentationModule module,
                          Provider<PositivePayApprovePresenter> provider) {
    this.module = module;
    presenterProvider = provider;
  }

  public static CardFactory create(PresentationModule module,
                                                Provider<PositivePayApprovePresenter> provider) {
    return new CardFactory(module, provider);
  }

  public static CloseableView provideInstance(PresentationModule module,
                                                              PositivePayApprovePresenter presenter) {
    // The module decides how the presenter becomes a CloseableView; this factory adds nothing
    // beyond the null check that follows.
    CloseableView result = module.asStatementKind(presenter);
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public CloseableView get() {
    // The presenter provider is consulted on every call, not once at construction.
    return provideInstance(module, presenterProvider.get());
  }
}
