package com.dorvibex.netcash.presentation.administration.users.view.items;

import app.core.resources.ResourceProvider;

@SuppressWarnings("all")
public final class ModificationItemRenderMembersInjector {
  /**
   * Writes resourceProvider despite the method name. It must run after construction.
   */
  public static void injectSecondarySource(ModificationItemRender instance,
      ResourceProvider secondarySource) {
    instance.resourceProvider = secondarySource;
  }
}
