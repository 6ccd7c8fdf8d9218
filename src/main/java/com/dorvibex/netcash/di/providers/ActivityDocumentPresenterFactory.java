package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.presentation.base.SessionPresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityDocumentPresenterFactory implements Provider<PresenterHost> {
  private final ActivityModule module;

  private final Provider<SessionPresenter> sessionPresenterProvider;

  public ActivityDocumentPresenterFactory(ActivityModule module, Provider<SessionPresenter> sessionPresenterProvider) {
    this.module = module;
    this.sessionPresenterProvider = sessionPresenterProvider;
  }

  @Override
  public PresenterHost get() {
    return documentPresenter(module, sessionPresenterProvider.get());
  }

  public static ActivityDocumentPresenterFactory create(ActivityModule module, Provider<SessionPresenter> sessionPresenterProvider) {
    return new ActivityDocumentPresenterFactory(module, sessionPresenterProvider);
  }

  public static PresenterHost documentPresenter(ActivityModule instance, SessionPresenter sessionPresenter) {
    return Preconditions.checkNotNull(instance.documentPresenter(sessionPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
