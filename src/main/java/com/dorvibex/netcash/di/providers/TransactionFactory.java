package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.domain.entities.location.LocationHolder;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionFactory implements Provider<LocationHolder> {
  private final DomainEntityModule module;

  public TransactionFactory(DomainEntityModule module) {
    this.module = module;
  }

  @Override
  public LocationHolder get() {
    return provideTransaction(module);
  }

  public static TransactionFactory create(DomainEntityModule module) {
    return new TransactionFactory(module);
  }

  /**
   * The LocationHolder comes from provideLocationHolder with no inputs. Any sharing depends on
   * DomainEntityModule. A null result throws NullPointerException.
   */
  public static LocationHolder provideTransaction(DomainEntityModule instance) {
    return Preconditions.checkNotNull(instance.provideLocationHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
