/*
 * Converts a response object's "rows" array into a list of DueInvoices, handing each row to
 * VoidedCheckMapper and tagging each result with its position in the array.
 */
package com.dorvibex.netcash.data.repository.checks.checklists.datasource.mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import com.dorvibex.netcash.domain.entities.records.DueInvoice;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;

/**
 * A mapper from JSONObject to List<DueInvoice>
 */
public class VoidedChecksListMapper {

    private final JsonParserHelper jsonHelper;
    private final VoidedCheckMapper voidedCheckMapper;

    @Inject
    public VoidedChecksListMapper(JsonParserHelper jsonHelper, VoidedCheckMapper mapper) {
        this.jsonHelper = jsonHelper;
        this.voidedCheckMapper = mapper;
    }

    public List<DueInvoice> mapRows(JSONObject jsonObject) {
        List<DueInvoice> invoices = new ArrayList<>();
        JSONArray array = jsonHelper.optJSONArray(jsonObject, "rows");
        // A missing "rows" array leaves the list empty rather than making the method return null.
        if (array != null)
            for (int i = 0; i < array.length(); i++) {
                // optJSONObject gives null for an entry that is not an object, and that null is
                // passed to mapItem unchanged.
                JSONObject object = array.optJSONObject(i);
                DueInvoice invoice = voidedCheckMapper.mapItem(object);
                // The id is the zero-based index, so the first row gets "0" and the fifth gets
                // "4".
                invoice.setInvoiceId(String.valueOf(i));
                invoices.add(invoice);
            }
        return invoices;
    }

}
