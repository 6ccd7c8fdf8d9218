package com.dorvibex.netcash.infrastructure.common.data.support.predicate;

/**
 * Utility predicate for weak check purpose.
 */
public interface Predicate<T> {
  /**
   * Returns true when the item passes the check.
   */
  boolean test(T item);
}
