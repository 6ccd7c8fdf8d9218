/*
 * Turns a SOAP response object into a Token built from its result code and its access token, read
 * with the helper's optional getters.
 */
package com.dorvibex.netcash.session.token;

import com.dorvibex.netcash.data.json.support.SoapParserHelper;
import com.dorvibex.netcash.domain.entities.auth.Token;

import javax.inject.Inject;

import org.ksoap2.serialization.SoapObject;

public class AccessTokenParser {

   private final SoapParserHelper jsonReader;

   @Inject
   public AccessTokenParser(SoapParserHelper jsonReader) {
      this.jsonReader = jsonReader;
   }

   public Token parse(SoapObject json) {
      Integer resultCode = this.jsonReader.optInteger(json, "resultado");
      String accessToken = this.jsonReader.optString(json, "accessToken");
      // The Token is built from whatever the helper returned for each field, with no check on
      // either value.
      return new Token(resultCode, accessToken);
   }
}
