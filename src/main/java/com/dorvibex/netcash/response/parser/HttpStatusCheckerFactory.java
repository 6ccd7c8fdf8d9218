/*
 * Supplies HttpStatusChecker objects for injection. The factory holds no state, so create returns
 * one shared instance that the nested holder class builds on first use. Each get() still builds a
 * new checker.
 */
package com.dorvibex.netcash.response.parser;

import javax.inject.Provider;

public final class HttpStatusCheckerFactory implements Provider<HttpStatusChecker> {

  @Override
  public HttpStatusChecker get() {
    return newInstance();
  }

  public static HttpStatusCheckerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpStatusChecker newInstance() {
    return new HttpStatusChecker();
  }

  private static final class InstanceHolder {
    private static final HttpStatusCheckerFactory INSTANCE = new HttpStatusCheckerFactory();
  }
}
