/*
 * Turns one issued-check JSON object into an Invoice: account, payee name, payment status and
 * amount are read as strings and the issue date as a yyyy-MM-dd date, all through the injected
 * JsonParserHelper.
 */
package com.dorvibex.netcash.data.repository.checks.checklists.datasource.mapper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import org.json.JSONObject;

import com.dorvibex.netcash.domain.entities.records.Invoice;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;

/**
 * A mapper from JSONObject to Invoice
 */
public class IssuedCheckMapper {

    private final JsonParserHelper jsonHelper;

    @Inject
    public IssuedCheckMapper(JsonParserHelper jsonHelper) {
        this.jsonHelper = jsonHelper;
    }

    public Invoice mapItem(JSONObject object) {
        // Non-lenient parsing makes an out-of-range value such as month 13 fail instead of rolling
        // into a later date. A new formatter is built on each call because SimpleDateFormat is not
        // thread-safe.
        DateFormat dateStorageParser = new SimpleDateFormat("yyyy-MM-dd");
        dateStorageParser.setLenient(false);
        DateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd");
        dateParser.setLenient(false);

        String account = jsonHelper.optString(object, "account");
        String payeeName = jsonHelper.optString(object, "payeeName");
        Date issueDate = jsonHelper.optDateWithFormat(object, dateStorageParser, "issueDate");
        String paymentStatus = jsonHelper.optString(object, "paymentStatus");
        String issueAmount = jsonHelper.optString(object, "issueAmount");

        return new Invoice(account, payeeName, issueDate, paymentStatus, issueAmount);
    }

}
