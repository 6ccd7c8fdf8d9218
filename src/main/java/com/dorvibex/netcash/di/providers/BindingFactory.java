/*
 * Supplies the ActionHandler for the activity graph as the ActionHandlerImp taken from
 * bindingProvider, passed through ActivityModule.eventListener.
 */
package com.dorvibex.netcash.di.providers;

import app.actions.ActionHandler;
import app.actions.ActionHandlerImp;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindingFactory implements Provider<ActionHandler> {
  private final ActivityModule module;

  private final Provider<ActionHandlerImp> bindingProvider;

  public BindingFactory(ActivityModule module, Provider<ActionHandlerImp> bindingProvider) {
    this.module = module;
    this.bindingProvider = bindingProvider;
  }

  @Override
  public ActionHandler get() {
    return provideBinding(module, bindingProvider.get());
  }

  public static BindingFactory create(ActivityModule module,
      Provider<ActionHandlerImp> bindingProvider) {
    return new BindingFactory(module, bindingProvider);
  }

  public static ActionHandler provideBinding(ActivityModule instance,
      ActionHandlerImp binding) {
    // eventListener returns its argument unchanged and the result is dropped; the same binding
    // object is returned after a null check, so a null binding throws NullPointerException.
    instance.eventListener(binding);
    return Preconditions.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
  }
}
