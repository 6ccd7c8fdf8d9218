/*
 * Reads an indicative conversion from JSON into an AmountRate that pairs the exchange rate with
 * the converted amount.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.format.NumberFormatter;
import com.dorvibex.netcash.domain.entities.payment.AmountRate;

import java.math.BigDecimal;

import javax.inject.Inject;

import org.json.JSONObject;

public class IndicativeRateParser {

    /**
     * Set by field injection, not by the constructor, so it must be injected before
     * parseIndicativeRate is called.
     */
    @Inject
    NumberFormatter amountParser;
    private JsonParserHelper jsonReader;

    @Inject
    public IndicativeRateParser(JsonParserHelper jsonReader) {
        this.jsonReader = jsonReader;
    }

    /**
     * Returns null for a null input; otherwise "indicativeAmount" is read as text and parsed by
     * NumberFormatter, while "indicativeRate" is read through the helper as a BigDecimal.
     */
    public AmountRate parseIndicativeRate(JSONObject json) {
        AmountRate currencyRate = null;

        if (json != null) {
            String indicativeRate = json.optString("indicativeAmount");
            Double convertedAmount = amountParser.parseDouble(indicativeRate);
            BigDecimal exchangeRate = jsonReader.optBigDecimal(json, "indicativeRate");

            currencyRate = new AmountRate(exchangeRate, convertedAmount);
        }

        return currencyRate;
    }
}
