/*
 * Checked exception holding an Integer code, fixed at construction and read via getCode.
 */
package com.dorvibex.netcash.api.exceptions;

public class ErrorCodeException extends Exception {

    private Integer code;

    public ErrorCodeException(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
