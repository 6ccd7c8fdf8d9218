/*
 * Provider that builds a new ModificationItemRender on each get() call, taking an inflater from
 * the wrapped provider each time. The static create() does the same for an inflater the caller
 * supplies.
 */
package com.dorvibex.netcash.presentation.administration.users.view.items;

import android.view.LayoutInflater;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ModificationItemRenderFactory implements Provider<ModificationItemRender> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  public ModificationItemRenderFactory(Provider<LayoutInflater> layoutInflaterProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  @Override
  public ModificationItemRender get() {
    return create(layoutInflaterProvider.get());
  }

  public static ModificationItemRender create(LayoutInflater layoutInflater) {
    return new ModificationItemRender(layoutInflater);
  }
}
