package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.domain.entities.location.LocationHolder;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionFactory implements Provider<LocationHolder> {
  private final OperativeModule module;

  public TransactionFactory(OperativeModule module) {
    this.module = module;
  }

  @Override
  public LocationHolder get() {
    return provideTransaction(module);
  }

  public static TransactionFactory create(OperativeModule module) {
    return new TransactionFactory(module);
  }

  /**
   * The LocationHolder comes from provideLocationHolder with no inputs. Any sharing depends on
   * OperativeModule. A null result throws NullPointerException.
   */
  public static LocationHolder provideTransaction(OperativeModule instance) {
    return Preconditions.checkNotNull(instance.provideLocationHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
