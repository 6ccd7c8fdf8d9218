/*
 * Declares lenient lookups that pull typed values out of an org.json JSONObject by key, plus
 * helpers that parse amount text and date text. Most lookups return null or a caller-given
 * fallback instead of throwing when the object, the key or the value is missing or unparsable.
 */
package com.dorvibex.netcash.data.json.support;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public interface JsonParserHelper {
    BigDecimal parseBigDecimal(String amount);

    Date optDateMillis(JSONObject root, String key);

    Date parseDate(DateFormat format, String value);

    Date optDate(JSONObject root, String key);

    BigDecimal optBigDecimal(JSONObject root, String key);

    Double optDoubleObject(JSONObject root, String key);

    /**
     * The parameters are a JSON object, a key and a fallback; the implementation returns the
     * fallback only when the object, the key or the value is absent.
     */
    boolean optBoolean(JSONObject reference, String amount, boolean b);

    int optInt(JSONObject object1, String checksAmount, int amountRemaining);

    JSONArray optJSONArray(JSONObject root, String key);

    Double parseDoubleLocalized(String amount, String decimalSeparator, String groupingSeparator);

    Boolean optBooleanObject(JSONObject root, String key);

    Date optDateWithFormats(JSONObject root, String key, String... formats);

    double optDouble(JSONObject account, String availableBalance, double v);

    Double optLocalizedDouble(JSONObject root, String key, String decimalSeparator, String groupingSeparator);

    Integer optInteger(JSONObject reference, String availableBalance);

    String optString(JSONObject object, String totalCredits);

    Date optDateWithFormat(JSONObject root, DateFormat format, String key);

}
