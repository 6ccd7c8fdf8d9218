/*
 * Wraps a fixed collection of items with a loaded flag and an optional PageRange. The no-argument
 * and flag-and-range constructors use an immutable empty list. loaded starts false and range
 * starts null unless set. setLoaded and setRange return this, raw-typed, for chaining.
 */
package com.dorvibex.netcash.infrastructure.cache.page;

import com.dorvibex.netcash.infrastructure.cache.request.PageRange;

import java.util.Collection;
import java.util.Collections;

/**
 * Page response holder.
 * @param <T> Data type.
 */
public class DataHolder<T> {

  private boolean loaded;
  private final Collection<T> items;

  private PageRange range;

  public DataHolder() {
    this(Collections.<T>emptyList());
  }

  public DataHolder(Collection<T> items) {
    this.items = items;
  }

  public Collection<T> getItems() {
    return items;
  }

  public PageRange getRange() {
    return range;
  }

  public boolean isLoaded() {
    return loaded;
  }

  public DataHolder setLoaded(boolean loaded) {
    this.loaded = loaded;
    return this;
  }

  public DataHolder setRange(PageRange range) {
    this.range = range;
    return this;
  }

  public DataHolder(boolean loaded, PageRange range) {
    this.loaded = loaded;
    this.range = range;
    items = Collections.emptyList();
  }
}
