/*
 * Message paths of the watch exchange: the request path the phone listens for and three response
 * paths naming the outcome.
 */
package com.dorvibex.netcash.wearcommons;

public class ExchangeConstants {
 public final static String WATCH_REQUEST = "/watch_request_data";
 public final static String WATCH_RESPONSE_OK = "/watch_response_ok";
 public final static String WATCH_RESPONSE_ERROR = "/watch_response_error";
 public final static String WATCH_NO_CONSULTIVE_SESSION = "/watch_response_no_session";

}
