package com.dorvibex.netcash.infrastructure.common.data.support.predicate.impl.nonnull;

import com.dorvibex.netcash.infrastructure.common.data.support.predicate.Predicate;

import javax.inject.Inject;

/**
 * Returns true if the instance of T is not null.
 * @param <T> type of instance.
 */
public class NonNullPredicate<T> implements Predicate<T> {

  /**
   * Stateless. The injectable constructor lets the injector create it directly.
   */
  @Inject
  public NonNullPredicate() {
  }

  @Override
  public boolean test(T item) {
    return item != null;
  }
}
