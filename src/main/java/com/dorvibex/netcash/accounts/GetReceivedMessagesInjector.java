/*
 * Sets the package-private `logger` field of an already built interactor.
 */
package com.dorvibex.netcash.accounts;

import app.core.log.Logger;

public final class GetReceivedMessagesInjector {
  public static void injectLogger(GetReceivedMessagesInteractorImp instance, Logger logger) {
    instance.logger = logger;
  }
}
