/*
 * Reads a payment resume list from a response body and either returns it or turns it into the
 * matching exception. The body is always parsed first, so error responses must also carry JSON.
 * The HTTP status then picks the branch. For 200, a WARNING result becomes ErrorDetailsException
 * keyed by payment ID, and any other result is returned. A non-200 response becomes
 * SignatureRequiredException, ErrorDetailsException or ValidationException.
 */
package com.dorvibex.netcash.response.parser;

import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.api.exceptions.ErrorDetailsException;
import com.dorvibex.netcash.api.exceptions.SignatureRequiredException;
import com.dorvibex.netcash.api.exceptions.ValidationException;
import com.dorvibex.netcash.approve.parser.PaymentResumeListParser;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentResume;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentResumeAttribute;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentResumeListResponse;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.net.response.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentResumeParser implements ResumeListFetcher {

    private PaymentResumeListParser gateway;

    @Inject
    public PaymentResumeParser(PaymentResumeListParser gateway) {
            this.gateway = gateway;
    }

    /**
     * Joins messages with newlines and no trailing newline: ["A","B"] gives "A\nB" and an empty
     * list gives "". Because the separator depends on the builder's length, an empty first message
     * is absorbed, so ["","B"] gives "B".
     */
    private String joinMessages(List<String> messages) {
        StringBuilder bld = new StringBuilder();
        if (messages.size() > 0) {
            for (String msg : messages) {
                if (bld.length() > 0) {
                    bld.append("\n");
                    bld.append(msg);
                } else {
                    bld.append(msg);
                }
            }
        }
        return bld.toString();
    }

    @Override
    public PaymentResumeListResponse fetchResumeList(Response httpResponse) 
            throws ValidationException, SignatureRequiredException, ErrorDetailsException, JSONException {
        PaymentResumeListResponse response = gateway.parseResumeList(new JSONObject(httpResponse.getText()));
        if (httpResponse.getCode() == HttpURLConnection.HTTP_OK) {
            // A DRYRUNSUCCESS result is returned unchanged, as is any other type except WARNING
            // through the final else.
            if ("DRYRUNSUCCESS".equalsIgnoreCase(response.getResultType())) {
                return response;
            } else if ("WARNING".equalsIgnoreCase(response.getResultType())) {
                // Maps each failed payment's ID descriptor value to its first error message. If
                // two failures share an ID, the later one overwrites the earlier. The exception is
                // thrown even when no entry failed, and then the map is empty.
                HashMap<String, String> errors = new HashMap<>();
                for (PaymentResume resume : response.getPaymentResumeList()) {
                    if (!resume.isSuccess()) {
                        for (PaymentResumeAttribute attr : resume.getPaymentDescriptorList()) {
                            if (attr.getKey().equalsIgnoreCase("ID")) {
                                errors.put(attr.getValue(), resume.getErrorMessage().get(0));
                            }
                        }
                    }
                }
                throw new ErrorDetailsException(errors);
            } else {
                return response;
            }
        } else {
            // Error code 101 is tested before any list content, so it takes precedence over the
            // warning and validation cases.
            if (response.getErrorCode() == 101) {
                throw new SignatureRequiredException();
            } else if (!response.isResult() && response.getPaymentResumeList().size() == 1
                    && "WARNING".equalsIgnoreCase(response.getPaymentResumeList().get(0).getResultType())
                    && "SAVE".equalsIgnoreCase(response.getPaymentResumeList().get(0).getWarningAction())) {
                // Reached only for a failed response holding exactly one resume, whose result is
                // WARNING with warning action SAVE. Failures are keyed by the literal "ID" rather
                // than a payment's ID value, so the map holds at most one entry.
                HashMap<String, String> errors = new HashMap<>();
                for (PaymentResume item : response.getPaymentResumeList()) {
                    if (!item.isSuccess()) {
                        errors.put("ID", item.getErrorMessage().get(0));
                    }
                }
                throw new ErrorDetailsException(errors);
            } else {
                // Combines the response's own messages with the first resume's error messages, in
                // that order, into one newline-joined text. For example, ["Rejected"] plus ["Limit
                // exceeded"] gives "Rejected\nLimit exceeded".
                List<String> messages = new ArrayList<>(response.getMessages());
                if (response.getPaymentResumeList() != null && response.getPaymentResumeList().size() > 0) {
                    messages.addAll(response.getPaymentResumeList().get(0).getErrorMessage());
                }
                throw new ValidationException(joinMessages(messages));
            }
        }
    }

}
