/*
 * Sets the package-private logger field directly, so it must stay in JsonParserHelperImp's
 * package.
 */
package com.dorvibex.netcash.data.json.support;

import app.core.log.Logger;

public final class JsonParserHelperImpInjector {
  public static void injectLogger(JsonParserHelperImp instance, Logger logger) {
    instance.logger = logger;
  }
}
