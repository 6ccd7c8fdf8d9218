/*
 * Implements the JSON lookups by reading each value as text with optString(key, null) and then
 * converting it. Numbers go through Double, Integer or DecimalFormat parsing, booleans through
 * Boolean.parseBoolean, and dates through a shared UTC SimpleDateFormat or through per-call
 * patterns. Amount parsing first scans the text for '.' and ',' to decide which is the decimal
 * separator and which the grouping separator, then builds a DecimalFormat with those symbols. Most
 * parse failures are logged through the injected Logger and turned into null, a fallback or the
 * epoch, so the logger must be set before any call that can fail.
 */
package com.dorvibex.netcash.data.json.support;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import app.core.log.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonParserHelperImp implements JsonParserHelper{

    @Inject
    Logger logger;

    protected String isoDateTimePattern = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    private String isoDateTimeZonePattern = "yyyy-MM-dd'T'HH:mm:ssz";
    private String isoDatePattern = "yyyy-MM-dd";
    private DateFormat utcDateTimeFormat;
    private DateFormat utcDateTimeZoneFormat;
    /**
     * The UTC yyyy-MM-dd format shared by every optDate call; parseDate locks on it and
     * optDateWithFormat makes it non-lenient.
     */
    private DateFormat utcDateFormat;

    @Inject
    public JsonParserHelperImp() {
        // Locale.US fixes the locale used for pattern parsing, whatever the device language, and
        // the Zulu zone makes parsed instants UTC.
        utcDateTimeFormat = new SimpleDateFormat(isoDateTimePattern, Locale.US);
        utcDateTimeFormat.setTimeZone(TimeZone.getTimeZone("Zulu"));
       utcDateTimeZoneFormat = new SimpleDateFormat(isoDateTimeZonePattern, Locale.US);
        utcDateTimeZoneFormat .setTimeZone(TimeZone.getTimeZone("Zulu"));
        utcDateFormat = new SimpleDateFormat(isoDatePattern, Locale.US);
        utcDateFormat.setTimeZone(TimeZone.getTimeZone("Zulu"));
    }


    /**
     * Collects the distinct '.' and ',' characters in order of first appearance, and that list
     * decides the parse. None means plain Double.parseDouble, one is taken as the decimal
     * separator, and with two the first seen is grouping and the second decimal. For "1.234,56"
     * the list is ['.', ','], so '.' is stripped and "1234,56" parses as 1234.56; "12,5" gives
     * 12.5. amount must be non-null.
     */
    public Double parseDoubleAuto(String amount){
        List<Character> sep = new ArrayList<>();
        for (char c : amount.toCharArray()) {
            if ((c == '.' || c == ',') && !sep.contains(c)) {
                sep.add(c);
            }
        }
        if (sep.size() == 0) {
            try {
                return Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                logger.logError("JsonParserHelperImp",e);
                return null;
            }
        }else if (sep.size() == 1) {
            return parseDoubleLocalized(amount, sep.get(0).toString(), null);
        }else {
            return parseDoubleLocalized(amount, sep.get(1).toString(), sep.get(0).toString());
        }
    }

    /**
     * Strips the grouping separator when one is given, then parses with a DecimalFormat set to
     * return BigDecimal, so the digits stay exact instead of passing through double. Logs and
     * returns null when the text does not start with a number. Only the first character of each
     * separator string is used, so decimalSeparator must be non-empty.
     */
    public BigDecimal parseBigDecimalWithSeparators(String amount, String decimalSeparator,
                                                    String groupingSeparator) {
        BigDecimal number = null;

        DecimalFormat decimalFormat = new DecimalFormat("##0.0#");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(decimalSeparator.charAt(0));
        if (groupingSeparator != null) {
            amount = amount.replace(groupingSeparator, "");
            symbols.setGroupingSeparator(groupingSeparator.charAt(0));
        }
        decimalFormat.setDecimalFormatSymbols(symbols);
        decimalFormat.setParseBigDecimal(true);

        if (amount != null) {
            try {
                number = (BigDecimal) decimalFormat.parse(amount);
            } catch (NumberFormatException e) {
                logger.logError("JsonParserHelperImp",e);
            } catch (ParseException e) {
                logger.logError("JsonParserHelperImp",e);
            }
        }

        return number;
    }


    /**
     * Uses the same separator scan as parseDoubleAuto, but text with no separator is parsed with
     * '.' as decimal. "1.234,5" gives 1234.5 and "2,50" gives 2.50. amount must be non-null.
     */
    @Override
    public BigDecimal parseBigDecimal(String amount){

        List<Character> sep = new ArrayList<>();
        for (char c : amount.toCharArray()) {
            if ((c == '.' || c == ',') && !sep.contains(c)) {
                sep.add(c);
            }
        }
        if (sep.size() == 0) {
            return parseBigDecimalWithSeparators(amount, ".", null);
        }else if (sep.size() == 1) {
            return parseBigDecimalWithSeparators(amount, sep.get(0).toString(), null);
        }else {
            return parseBigDecimalWithSeparators(amount, sep.get(1).toString(), sep.get(0).toString());
        }
    }


    /**
     * Reads the value as epoch milliseconds. A missing, null, empty or non-numeric value makes
     * Long.parseLong throw; that is logged and the result is Date(0), the same as a real zero
     * value.
     */
    @Override
    public Date optDateMillis(JSONObject root, String key){
        String value = optString(root, key);
        Date dateOfBirth = new Date(0);

        try {
            long millis = Long.parseLong(value);
            dateOfBirth = new Date(millis);
        } catch (NumberFormatException e) {
            logger.logError("JsonParserHelperImp",e);
        }

        return dateOfBirth;
    }


    /**
     * Returns null without logging for a null format, a null value or text the format rejects. The
     * lock is needed because SimpleDateFormat keeps parse state in the instance and the UTC format
     * is shared across calls. DateFormat.parse stops at the end of the pattern, so trailing text
     * is ignored.
     */
    @Override
    public Date parseDate(DateFormat format, String value) {
        Date date = null;
        if (value != null && format != null) {
            synchronized (format) {
                try {
                    date = format.parse(value);
                } catch (ParseException ignored) {
                }
            }
        }

        return date;
    }

    /**
     * Parses date-only values with the shared UTC yyyy-MM-dd format, made non-lenient first, so an
     * impossible month such as 13 gives null. A value with a time after the date still parses, as
     * that day's midnight UTC.
     */
    @Override
    public Date optDate(JSONObject root, String key){
        return optDateWithFormat(root, utcDateFormat, key);
    }



    /**
     * Null root or key, a missing key and empty text all give null; any other text goes through
     * parseBigDecimal's separator detection.
     */
    @Override
    public BigDecimal optBigDecimal(JSONObject root, String key) {
        BigDecimal amount = null;
        if (root != null && key != null) {
            String aux = root.optString(key, null);
            if (aux != null && !aux.isEmpty()) {
                amount = parseBigDecimal(aux);
            }
        }
        return amount;
    }


    /**
     * Double.parseDouble accepts only '.' as the decimal point, so "1,5" is logged and gives null.
     */
    @Override
    public Double optDoubleObject(JSONObject root, String key) {
        Double amount = null;
        if (root != null && key != null) {
            String aux = root.optString(key, null);
            if (aux != null) {
                try {
                    amount = Double.parseDouble(aux);
                } catch (NumberFormatException e) {
                    logger.logError("JsonParserHelperImp",e);
                }
            }
        }
        return amount;
    }



    /**
     * Any present text other than "true", in any letter case, gives false, so "yes" returns false
     * even with a true fallback.
     */
    @Override
    public boolean optBoolean(JSONObject root, String key, boolean defaultValue) {
        boolean res = defaultValue;
        if (root != null && key != null) {
            String aux = root.optString(key, null);
            if (aux != null) {
                res = Boolean.parseBoolean(aux);
            }
        }
        return res;
    }


    /**
     * Inherits optInteger's truncation of decimal text, so "7.9" gives 7; the fallback applies
     * only when optInteger returns null.
     */
    @Override
    public int optInt(JSONObject root, String key, int defaultValue) {
        int res = defaultValue;
        Integer aux = optInteger(root, key);
        if (aux != null) {
            res = aux;
        }
        return res;
    }


    /**
     * Handles a field that may hold either an array or a single value: a non-array value is
     * wrapped in a new one-element JSONArray, so {"k": 5} gives [5]. Null root, a null or empty
     * key, or a missing key gives null.
     */
    @Override
    public JSONArray optJSONArray(JSONObject root, String key) {
        JSONArray array = null;
        if (root != null && key != null && key.length() > 0) {
            array = root.optJSONArray(key);
            if (array == null) {
                Object object = root.opt(key);
                if (object != null) {
                    array = new JSONArray();
                    array.put(object);
                }
            }
        }
        return array;
    }


    /**
     * Handles separators like parseBigDecimalWithSeparators but uses a default DecimalFormat and
     * returns a double, so precision is that of double. Logs and returns null when the text does
     * not start with a number.
     */
    @Override
    public Double parseDoubleLocalized(String amount,
                                       String decimalSeparator, String groupingSeparator) {
        Double number = null;
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(decimalSeparator.charAt(0));
        if (groupingSeparator != null) {
            amount = amount.replace(groupingSeparator, "");
            symbols.setGroupingSeparator(groupingSeparator.charAt(0));
        }
        decimalFormat.setDecimalFormatSymbols(symbols);
        if (amount != null) {
            try {
                number = decimalFormat.parse(amount).doubleValue();
            } catch (NumberFormatException e) {
                logger.logError("JsonParserHelperImp",e);
            } catch (ParseException e) {
                logger.logError("JsonParserHelperImp",e);
            }
        }
        return number;
    }


    /**
     * Three-state form of optBoolean: null when absent, true only for "true" in any letter case,
     * and false for any other text.
     */
    @Override
    public Boolean optBooleanObject(JSONObject root, String key) {
        Boolean res = null;
        if (root != null && key != null) {
            String aux = root.optString(key, null);
            if (aux != null) {
                res = Boolean.parseBoolean(aux);
            }
        }
        return res;
    }


    /**
     * Tries each pattern in the given order with a fresh, lenient SimpleDateFormat in the device's
     * default locale and time zone, and stops at the first non-null result. Because trailing text
     * is ignored, a date-only pattern listed before a date-time pattern will match a date-time
     * value first. A missing key gives null.
     */
    @Override
    public Date optDateWithFormats(JSONObject root, String key,
                                         String... formats) {
        Date date = null;
        if (root != null && key != null && formats != null) {
            String dateString = root.optString(key, null);
            for (String aux : formats) {
                SimpleDateFormat format = new SimpleDateFormat(aux, Locale.getDefault());
                format.setTimeZone(TimeZone.getDefault());
                date = parseDate(format, dateString);
                if (date != null) {
                    break;
                }
            }
        }
        return date;
    }



    /**
     * The fallback is returned when optDoubleObject gives null: root or key is null, the key is
     * missing, or the text is not a plain decimal number.
     */
    @Override
    public double optDouble(JSONObject root, String key, double defaultValue) {
        double res = defaultValue;
        Double aux = optDoubleObject(root, key);
        if (aux != null) {
            res = aux;
        }
        return res;
    }


    /**
     * Separators are decided from the value itself by parseDoubleAuto; a missing key and empty
     * text give null.
     */
    @Override
    public Double optLocalizedDouble(JSONObject root, String key,
                                            String decimalSeparator, String groupingSeparator) {
        Double value = null;
        if (root != null && key != null) {
            String aux = root.optString(key, null);
            if (aux != null && !aux.isEmpty()) {
                value = parseDoubleAuto(aux);
            }
        }
        return value;
    }



    /**
     * Tries Integer.parseInt first. On failure it logs, parses the text as a double and truncates
     * toward zero, so "7.9" gives 7 and "-2.5" gives -2. Out-of-range values saturate, so
     * "3000000000" gives 2147483647. Text that is neither logs twice and gives null.
     */
    @Override
    public Integer optInteger(JSONObject root, String key) {
        Integer res = null;
        if (root != null && key != null) {
            String aux = root.optString(key, null);
            if (aux != null) {
                try {
                    res = Integer.parseInt(aux);
                } catch (NumberFormatException e) {
                    logger.logError("JsonParserHelperImp",e);
                    try {
                        res = Double.valueOf(Double.parseDouble(aux)).intValue();
                    } catch (NumberFormatException e1) {
                        logger.logError("JsonParserHelperImp",e1);
                    }
                }
            }
        }

        return res;
    }


    /**
     * Returns "" when root or key is null, but null when the key is missing or its text is the
     * literal "null". Other values come back trimmed, so "  abc " gives "abc".
     */
    @Override
    public String optString(JSONObject root, String key) {
        String res = "";
        if (root != null && key != null) {
            res = root.optString(key, null);
            if ("null".equals(res)) {
                res = null;
            }
            if (res != null) {
                res = res.trim();
            }
        }
        return res;
    }

    /**
     * Parses the date according to the given date format.
     * @param dateFormat the date format.
     * @param key the date key.
     * @return the parsed date.
     */

    @Override
    public Date optDateWithFormat(JSONObject root, DateFormat dateFormat,
                                  String key) {
        // Making the passed format non-lenient changes it for every later user of that instance.
        // Out-of-range fields such as day 32 then fail instead of rolling over. dateFormat must be
        // non-null.
        dateFormat.setLenient(false);
        if (root != null && key != null) {
            return parseDate(dateFormat, root.optString(key, null));
        }
        return null;
    }
}
