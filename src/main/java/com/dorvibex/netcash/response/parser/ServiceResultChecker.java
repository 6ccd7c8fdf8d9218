/*
 * Treats a parsed service result as failed when its "resultado" field holds anything other than
 * zero. It throws ErrorCodeException carrying that value and otherwise returns without effect.
 */
package com.dorvibex.netcash.response.parser;

import com.dorvibex.netcash.api.callbacks.ResultConsumer;
import com.dorvibex.netcash.api.exceptions.ErrorCodeException;
import com.dorvibex.netcash.data.json.support.SoapParserHelper;

import javax.inject.Inject;

public class ServiceResultChecker implements ResultConsumer {

    private final SoapParserHelper responseReader;

    @Inject
    public ServiceResultChecker(SoapParserHelper responseReader) {
        this.responseReader = responseReader;
    }

    @Override
    public void consume(Object json) throws ErrorCodeException {
        Integer resultCode = responseReader.optIntegerFromObject(json, "resultado");
        // For example, a resultado of 3 throws ErrorCodeException(3), while 0 returns normally.
        if (resultCode != 0) {
            throw new ErrorCodeException(resultCode);
        }
    }

}
