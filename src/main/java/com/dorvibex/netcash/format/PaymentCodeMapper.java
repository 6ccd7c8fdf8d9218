/*
 * Declares mapping between payment-type labels and bank codes, in both directions.
 */
package com.dorvibex.netcash.format;

import java.util.List;

import org.json.JSONArray;

public interface PaymentCodeMapper {

    JSONArray toBankCodes(List<String> filterBankCodes);

    String toDisplayName(String bankCode);

    String toBankCode(String bankCode);

}
