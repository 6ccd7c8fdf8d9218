package com.dorvibex.netcash.domain.entities;

/**
 * Result of a transaction service call: its status code ("0" is success), message and whether
 * the server chains a further action.
 */
public class TransactionResult {
    private String status;
    private String message;
    private boolean chainedAction;
    private int httpCode;

    public TransactionResult(String status, String message, boolean chainedAction) {
        this.status = status;
        this.message = message;
        this.chainedAction = chainedAction;
    }

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return status;
    }

    public String getResultCode() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public boolean isChainedAction() {
        return chainedAction;
    }

    public void setCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public boolean isSuccess() {
        return "0".equals(status);
    }
}
