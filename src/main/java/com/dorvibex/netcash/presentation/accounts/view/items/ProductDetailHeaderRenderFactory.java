/*
 * Supplies ProductDetailHeaderRender instances. Each get() takes a fresh LayoutInflater from the
 * held provider and builds a new render, while newInstance builds one directly from a given
 * inflater.
 */
package com.dorvibex.netcash.presentation.accounts.view.items;

import android.view.LayoutInflater;

import javax.inject.Provider;

public final class ProductDetailHeaderRenderFactory implements Provider<ProductDetailHeaderRender> {
  private final Provider<LayoutInflater> inflaterProvider;

  public ProductDetailHeaderRenderFactory(Provider<LayoutInflater> inflaterProvider) {
    this.inflaterProvider = inflaterProvider;
  }

  @Override
  public ProductDetailHeaderRender get() {
    return newInstance(inflaterProvider.get());
  }

  public static ProductDetailHeaderRender newInstance(LayoutInflater inflater) {
    return new ProductDetailHeaderRender(inflater);
  }
}
