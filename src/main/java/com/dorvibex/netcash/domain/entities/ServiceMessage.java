package com.dorvibex.netcash.domain.entities;

/**
 * A service's answer message: its error code (codError, e.g. "IU1537"), its return code
 * (codRetorno, "0" on success) and its description.
 */
public class ServiceMessage {
    private String errorCode;
    private String code;
    private String message;

    public ServiceMessage(String errorCode, String code, String message) {
        this.errorCode = errorCode;
        this.code = code;
        this.message = message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getCode() {
        return code;
    }

    public String getStatus() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDescription() {
        return message;
    }
}
