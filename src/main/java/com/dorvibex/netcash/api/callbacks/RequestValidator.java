/*
 * Declares a callback that checks a Response and rejects it through AuthFailureException or
 * JSONException.
 */
package com.dorvibex.netcash.api.callbacks;

import com.dorvibex.netcash.api.exceptions.AuthFailureException;

import app.net.response.Response;

import org.json.JSONException;

public interface RequestValidator {
   void validate(Response response) throws AuthFailureException, JSONException;
}
