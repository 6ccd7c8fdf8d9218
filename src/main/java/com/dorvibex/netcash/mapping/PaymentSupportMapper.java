/*
 * Reads five payment-type flags from a JSON object and packs them into a PaymentSupport. Every
 * flag starts at false and stays false when the input is null; otherwise the helper's optBoolean
 * is called for each key with false as its default.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.domain.entities.payment.PaymentSupport;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Inject;

import org.json.JSONObject;

public class PaymentSupportMapper {

    private final JsonParserHelper api;

    @Inject
    public PaymentSupportMapper(JsonParserHelper api) {
        super();
        this.api = api;
    }

    public PaymentSupport toPaymentSupport(JSONObject data) {

        Boolean standardPaymentSupported = false;
        Boolean principalPaymentSupported = false;
        Boolean interestPaymentSupported = false;
        Boolean escrowPaymentSupported = false;
        Boolean otherPaymentSupported = false;

        if(data != null) {
            standardPaymentSupported = api.optBoolean(data, "standardPaymentSupported", false);
            principalPaymentSupported = api.optBoolean(data, "principalPaymentSupported", false);
            interestPaymentSupported = api.optBoolean(data, "interestPaymentSupported", false);
            escrowPaymentSupported = api.optBoolean(data, "escrowPaymentSupported", false);
            otherPaymentSupported = api.optBoolean(data, "otherPaymentSupported", false);
        }

        // The arguments run standard, principal, interest, escrow, other, in the same order the
        // keys are read above.
        return new PaymentSupport(standardPaymentSupported,
                principalPaymentSupported,
                interestPaymentSupported,
                escrowPaymentSupported,
                otherPaymentSupported);
    }
}
