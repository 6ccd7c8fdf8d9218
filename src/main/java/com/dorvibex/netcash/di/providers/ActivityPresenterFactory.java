/*
 * Passes the session presenter to ActivityModule.documentPresenter, then returns that same
 * presenter as PresenterHost. It throws NullPointerException if the presenter is null.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.base.SessionPresenter;

public final class ActivityPresenterFactory {
  public static PresenterHost provideActivityPresenter(ActivityModule instance,
      SessionPresenter presenter) {
    // The value documentPresenter returns is discarded, so the caller always gets the argument
    // object itself.
    instance.documentPresenter(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
