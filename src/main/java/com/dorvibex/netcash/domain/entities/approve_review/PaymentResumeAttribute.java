package com.dorvibex.netcash.domain.entities.approve_review;

/**
 * A name and value of a payment's summary as the approve/review service returns it.
 */
public class PaymentResumeAttribute {
    private String key;
    private String value;

    public PaymentResumeAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
