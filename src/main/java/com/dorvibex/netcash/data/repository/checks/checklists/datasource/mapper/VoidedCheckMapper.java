/*
 * Turns one voided-check JSON object into a DueInvoice. Account, payee and issue date map
 * directly; voidCancelDate fills the due-date slot, paymentType fills the status slot and
 * voidCancelAmount fills the amount slot.
 */
package com.dorvibex.netcash.data.repository.checks.checklists.datasource.mapper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import org.json.JSONObject;

import com.dorvibex.netcash.domain.entities.records.DueInvoice;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;

/**
 * A mapper from JSONObject to DueInvoice
 */
public class VoidedCheckMapper {

    private final JsonParserHelper jsonHelper;

    @Inject
    public VoidedCheckMapper(JsonParserHelper jsonHelper) {
        this.jsonHelper = jsonHelper;
    }

    public DueInvoice mapItem(JSONObject object) {
        // Non-lenient, so a value such as month 13 fails rather than rolling into the next year. A
        // formatter is built on each call because SimpleDateFormat is not thread-safe.
        DateFormat dateStorageParser = new SimpleDateFormat("yyyy-MM-dd");
        dateStorageParser.setLenient(false);
        DateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd");
        dateParser.setLenient(false);

        String account = jsonHelper.optString(object, "account");
        String payeeName = jsonHelper.optString(object, "payeeName");
        Date issueDate = jsonHelper.optDateWithFormat(object, dateStorageParser, "issueDate");
        Date dueDate = jsonHelper.optDateWithFormat(object, dateStorageParser,"voidCancelDate");
        String paymentStatus = jsonHelper.optString(object, "paymentType");
        String issueAmount = jsonHelper.optString(object, "voidCancelAmount");

        // Argument order matters: the due date taken from voidCancelDate goes last, after the
        // amount.
        return new DueInvoice(account, payeeName, issueDate, paymentStatus, issueAmount, dueDate);
    }

}
