/*
 * Provider that builds a new TagListMapper on every get() call, pulling a TagMapper from the
 * wrapped provider each time. The static create() wraps an existing provider, and the static
 * newInstance() builds a list mapper from a TagMapper already at hand.
 */
package com.dorvibex.netcash.transfer.history.mapper;

import javax.inject.Provider;

public final class TagListMapperFactory implements Provider {
  private final Provider<TagMapper> tagMapperProvider;

  public TagListMapperFactory(Provider<TagMapper> tagMapperProvider) {
    this.tagMapperProvider = tagMapperProvider;
  }

  @Override
  public TagListMapper get() {
    return newInstance(tagMapperProvider.get());
  }

  public static TagListMapperFactory create(Provider<TagMapper> tagMapperProvider) {
    return new TagListMapperFactory(tagMapperProvider);
  }

  public static TagListMapper newInstance(TagMapper tagMapper) {
    return new TagListMapper(tagMapper);
  }
}
