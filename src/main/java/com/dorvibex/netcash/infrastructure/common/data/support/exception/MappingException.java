/*
 * Checked exception whose printStackTrace is overridden to print nothing.
 */
package com.dorvibex.netcash.infrastructure.common.data.support.exception;

public class MappingException extends Exception {
  @Override
  public void printStackTrace() {

  }
}
