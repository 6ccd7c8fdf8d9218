/*
 * Static helper that sets the resourceProvider field of a given ModificationItemRender from
 * outside that class.
 */
package com.dorvibex.netcash.presentation.administration.users.view.items;

import app.core.resources.ResourceProvider;

@SuppressWarnings("all")
public final class ModificationItemRenderMembersInjector {
  /**
   * Writes resourceProvider. It must run after construction.
   */
  public static void injectResourceProvider(ModificationItemRender instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
