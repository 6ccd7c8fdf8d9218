/*
 * Injection factory that keeps a javax.inject.Provider for the SOAP parsing helper and builds an
 * AccessTokenParser from it on request. of() and create() expose the same wiring statically.
 */
package com.dorvibex.netcash.session.token;

import com.dorvibex.netcash.data.json.support.SoapParserHelper;

import javax.inject.Provider;

public final class AccessTokenParserProvider implements Provider<AccessTokenParser> {

   private final Provider<SoapParserHelper> jsonReaderProvider;

   public AccessTokenParserProvider(Provider<SoapParserHelper> jsonReaderProvider) {
      this.jsonReaderProvider = jsonReaderProvider;
   }

   @Override
   public AccessTokenParser get() {
      // Resolves the helper on every call, so each call returns a new parser.
      return create(this.jsonReaderProvider.get());
   }

   public static AccessTokenParserProvider of(Provider<SoapParserHelper> jsonReaderProvider) {
      return new AccessTokenParserProvider(jsonReaderProvider);
   }

   public static AccessTokenParser create(SoapParserHelper jsonReader) {
      return new AccessTokenParser(jsonReader);
   }
}
