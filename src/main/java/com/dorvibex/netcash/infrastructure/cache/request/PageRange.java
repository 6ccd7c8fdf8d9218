/*
 * Immutable pair of ints; the constructor stores s as first and f as second.
 */
package com.dorvibex.netcash.infrastructure.cache.request;

public final class PageRange {
  private final int first;
  private final int second;

  public PageRange(int s, int f) {
    this.first = s;
    this.second = f;
  }

  public int getSecond() {
    return second;
  }

  public int getFirst() {
    return first;
  }
}
