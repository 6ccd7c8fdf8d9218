/*
 * Supplies a Transformer for injection. get() takes a TransformerImpl from its provider and passes
 * it to ConverterModule.bindTokenAdapter, rejecting a null result. Each get() repeats both steps,
 * since nothing is cached.
 */
package com.dorvibex.netcash.di.providers;

import app.common.core.conversion.transform.Transformer;
import app.common.core.conversion.transform.TransformerImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransformerFactory implements Provider<Transformer> {
  private final ConverterModule module;

  /**
   * Asked for a TransformerImpl on every get(); its binding decides whether one is shared.
   */
  private final Provider<TransformerImpl> sourceProvider;

  public TransformerFactory(ConverterModule module,
      Provider<TransformerImpl> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static TransformerFactory create(ConverterModule module,
      Provider<TransformerImpl> sourceProvider) {
    return new TransformerFactory(module, sourceProvider);
  }

  public static Transformer provideTransformer(ConverterModule instance,
      TransformerImpl source) {
    // A null from bindTokenAdapter becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.bindTokenAdapter(source), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Transformer get() {
    return provideTransformer(module, sourceProvider.get());
  }
}
