/*
 * A Keyed item whose matched flag is set through setMatched.
 */
package com.dorvibex.netcash.infrastructure.collections;

public interface KeyedResult extends Keyed {
  void setMatched(boolean b);

}
