package com.dorvibex.netcash.api.callbacks;

import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;

import app.net.response.Response;

/*
 * Interface for transforming a response into another response.
 * */
public interface RequestTransformer {

    /**
     * Input and output share the Response type, so transformers can be chained.
     */
    Response transform(Response requestVO) throws NetworkFailureException, TimeoutException;
}
