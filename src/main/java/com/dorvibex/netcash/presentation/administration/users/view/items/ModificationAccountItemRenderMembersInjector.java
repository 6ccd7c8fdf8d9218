/*
 * Static helper that assigns a ResourceProvider to the resourceProvider field of an existing
 * ModificationAccountItemRender, outside its constructor.
 */
package com.dorvibex.netcash.presentation.administration.users.view.items;

import app.core.resources.ResourceProvider;

@SuppressWarnings("all")
public final class ModificationAccountItemRenderMembersInjector {
  public static void injectResourceProvider(ModificationAccountItemRender instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
