/*
 * Provider that builds a ModificationAccountItemRender around a LayoutInflater. get() asks the
 * wrapped provider for an inflater on each call and passes it to create(). Callers that already
 * hold an inflater can use the static create() directly.
 */
package com.dorvibex.netcash.presentation.administration.users.view.items;

import android.view.LayoutInflater;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ModificationAccountItemRenderFactory implements Provider<ModificationAccountItemRender> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  public ModificationAccountItemRenderFactory(Provider<LayoutInflater> layoutInflaterProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  @Override
  public ModificationAccountItemRender get() {
    return create(layoutInflaterProvider.get());
  }

  public static ModificationAccountItemRender create(LayoutInflater layoutInflater) {
    return new ModificationAccountItemRender(layoutInflater);
  }
}
