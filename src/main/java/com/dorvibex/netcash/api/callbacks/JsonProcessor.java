/*
 * Declares a single callback that turns a network Response into a JSONObject, failing with
 * network, timeout or JSON errors.
 */
package com.dorvibex.netcash.api.callbacks;

import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;

import app.net.response.Response;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonProcessor {

  JSONObject process(Response response) throws NetworkFailureException, TimeoutException, JSONException;

}
