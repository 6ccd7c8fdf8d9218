/*
 * Declares a single callback that reads a network Response into a PaymentResumeListResponse,
 * signalling failure through validation, signature, error-details or JSON exceptions that the
 * caller must distinguish.
 */
package com.dorvibex.netcash.api.callbacks;

import com.dorvibex.netcash.domain.entities.approve_review.PaymentResumeListResponse;
import com.dorvibex.netcash.api.exceptions.ErrorDetailsException;
import com.dorvibex.netcash.api.exceptions.SignatureRequiredException;
import com.dorvibex.netcash.api.exceptions.ValidationException;

import app.net.response.Response;

import org.json.JSONException;

/*
 * Interface for retrieving a PaymentResumeListResponse from a response.
 * */

public interface ResumeListFetcher {
    PaymentResumeListResponse fetchResumeList(Response response)
            throws ValidationException, SignatureRequiredException,	ErrorDetailsException, JSONException;
}
