/*
 * Dependency-injection provider that builds a new DigesterImp on every get(), taking the Logger
 * from its own provider at that moment; the static methods build one without a factory instance.
 */
package app.digest;

import javax.inject.Provider;

import app.core.log.Logger;

public final class DigesterImpFactory implements Provider<DigesterImp> {
  private final Provider<Logger> loggerProvider;

  public DigesterImpFactory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DigesterImp get() {
    return newDigesterImp(loggerProvider.get());
  }

  public static DigesterImpFactory create(Provider<Logger> loggerProvider) {
    return new DigesterImpFactory(loggerProvider);
  }

  public static DigesterImp newDigesterImp(Logger logger) {
    return new DigesterImp(logger);
  }
}
