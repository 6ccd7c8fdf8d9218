/*
 * Converts a response object's "rows" array into a list of Invoices, handing each row to
 * IssuedCheckMapper and tagging each result with its position in the array.
 */
package com.dorvibex.netcash.data.repository.checks.checklists.datasource.mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import com.dorvibex.netcash.domain.entities.records.Invoice;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;

/**
 * A mapper from JSONObject to List<Invoice>
 */
public class IssuedChecksListMapper {

    private final JsonParserHelper jsonHelper;
    private final IssuedCheckMapper issuedCheckMapper;

    @Inject
    public IssuedChecksListMapper(JsonParserHelper jsonHelper, IssuedCheckMapper mapper) {
        this.jsonHelper = jsonHelper;
        this.issuedCheckMapper = mapper;
    }

    public List<Invoice> mapRows(JSONObject jsonObject) {
        List<Invoice> invoices = new ArrayList<>();
        JSONArray array = jsonHelper.optJSONArray(jsonObject, "rows");
        // With no "rows" array the loop is skipped and an empty list is returned, not null.
        if (array != null)
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                Invoice invoice = issuedCheckMapper.mapItem(object);
                // The id is the row's zero-based index within this response, so the third row gets
                // "2"; separate responses both start again at "0".
                invoice.setInvoiceId(String.valueOf(i));
                invoices.add(invoice);
            }
        return invoices;
    }

}
