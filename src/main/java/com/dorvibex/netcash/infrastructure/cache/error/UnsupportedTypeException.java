/*
 * Checked exception whose printStackTrace is overridden to print nothing.
 */
package com.dorvibex.netcash.infrastructure.cache.error;

public class UnsupportedTypeException extends Exception {

  @Override
  public void printStackTrace() {
  }
}
