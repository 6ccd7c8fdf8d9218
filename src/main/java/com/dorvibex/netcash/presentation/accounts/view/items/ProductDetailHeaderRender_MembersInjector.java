/*
 * Sets the resourceProvider field on an already constructed ProductDetailHeaderRender, so it runs
 * after the render is built.
 */
package com.dorvibex.netcash.presentation.accounts.view.items;

import app.core.resources.ResourceProvider;

public final class ProductDetailHeaderRender_MembersInjector {
  public static void injectResourceProvider(ProductDetailHeaderRender instance,
                                     ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
