package com.dorvibex.netcash.api.callbacks;

import com.dorvibex.netcash.api.exceptions.ErrorCodeException;

/*
 * Interface for consuming a result object.
 * */
public interface ResultConsumer {
    /**
     * Takes an untyped Object; implementations must check and cast it themselves.
     */
    void consume(Object object) throws ErrorCodeException;

}
