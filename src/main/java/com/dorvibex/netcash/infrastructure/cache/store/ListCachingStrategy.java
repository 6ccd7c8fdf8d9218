package com.dorvibex.netcash.infrastructure.cache.store;

import com.dorvibex.netcash.infrastructure.common.data.support.predicate.Predicate;
import com.dorvibex.netcash.ui.helpers.Logger;

import java.util.List;

/**
 * Tests that all the elements of a given non-empty list pass the
 * given predicate.
 * It also provides a method to clear the list.
 */
public class ListCachingStrategy<T> implements Predicate<List<T>> {

  private final Predicate<T> elementPredicate;

  public ListCachingStrategy(Predicate<T> elementPredicate) {
    this.elementPredicate = elementPredicate;
  }

  /**
   * A null list is ignored. A list that cannot be cleared is logged instead of throwing.
   */
  public void clearList(List<T> list) {
    if (list != null) {
      try {
        list.clear();
      } catch (UnsupportedOperationException e) {
        Logger.error("ListCachingStrategy", e);
      }
    }
  }

  @Override
  public boolean test(List<T> list) {
    // A null or empty list fails, so an empty list never counts as valid.
    if (list == null || list.size() == 0) return false;
    for (T t : list) {
      if (!testElement(t)) return false;
    }
    return true;
  }

  public boolean testElement(T t) {
    return elementPredicate.test(t);
  }
}
