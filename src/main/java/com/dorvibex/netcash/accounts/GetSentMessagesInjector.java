/*
 * Assigns the logger field of a `GetSentMessagesInteractorImp` after it is constructed.
 */
package com.dorvibex.netcash.accounts;

import app.core.log.Logger;

public final class GetSentMessagesInjector {
  public static void injectLogger(GetSentMessagesInteractorImp instance, Logger logger) {
    instance.logger = logger;
  }
}
