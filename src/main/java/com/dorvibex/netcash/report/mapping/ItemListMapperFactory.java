/*
 * Supplies ItemListMapper objects, each wrapping the single-item mapper that elementMapperProvider
 * returns when get() runs. Whether list mappers share that element mapper depends on the provider.
 */
package com.dorvibex.netcash.report.mapping;

import javax.inject.Provider;

public final class ItemListMapperFactory implements Provider<ItemListMapper> {
  private final Provider<SingleItemMapper> elementMapperProvider;

  public ItemListMapperFactory(Provider<SingleItemMapper> elementMapperProvider) {
    this.elementMapperProvider = elementMapperProvider;
  }

  @Override
  public ItemListMapper get() {
    return newInstance(elementMapperProvider.get());
  }

  /**
   * create only wraps the given provider and asks it for nothing.
   */
  public static ItemListMapperFactory create(Provider<SingleItemMapper> elementMapperProvider) {
    return new ItemListMapperFactory(elementMapperProvider);
  }

  public static ItemListMapper newInstance(SingleItemMapper elementMapper) {
    return new ItemListMapper(elementMapper);
  }
}
