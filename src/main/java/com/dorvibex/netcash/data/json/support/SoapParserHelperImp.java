/*
 * Reads SOAP properties as text through String.valueOf(root.getProperty(key)) and converts that
 * text to dates or integers; getObject and getValueAt return properties unconverted. Dates are
 * parsed with two shared UTC formats, tried in order by optDate, and a failed parse gives the
 * epoch Date(0) rather than null. Parse errors are logged through the injected Logger, so the
 * logger must be set first.
 */
package com.dorvibex.netcash.data.json.support;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import app.core.log.Logger;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class SoapParserHelperImp implements SoapParserHelper{

    @Inject
    Logger logger;

    protected String isoDateTimePattern = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    private String isoDateTimeZonePattern = "yyyy-MM-dd'T'HH:mm:ssz";
    private DateFormat utcDateTimeFormat;
    private DateFormat utcDateTimeZoneFormat;


    @Inject
    public SoapParserHelperImp() {
        utcDateTimeFormat = new SimpleDateFormat(isoDateTimePattern, Locale.US);
        utcDateTimeFormat.setTimeZone(TimeZone.getTimeZone("Zulu"));
        utcDateTimeZoneFormat = new SimpleDateFormat(isoDateTimeZonePattern, Locale.US);
        utcDateTimeZoneFormat .setTimeZone(TimeZone.getTimeZone("Zulu"));
    }


    /**
     * Starts from Date(0) and keeps it for null input or rejected text, and optDate relies on that
     * to detect failure. It locks the format because the format fields are shared.
     */
    public Date parseDate(DateFormat format, String value) {
        Date date = new Date(0);
        if (value != null && format != null) {
            synchronized (format) {
                try {
                    date = format.parse(value);
                } catch (ParseException e) {
                    logger.logError("SoapParserHelperImp",e);
                }
            }
        }

        return date;
    }


    /**
     * Tries the literal-Z pattern first and falls back to the pattern with a parsed zone (z) when
     * the result is null or the epoch. A value whose real time is the epoch therefore also goes
     * through the second attempt.
     */
    @Override
    public Date optDate(SoapObject root, String key) {
        Date date = optDateWithFormat(root, utcDateTimeFormat, key);
        if (date == null || date.getTime() == 0) {
            date = optDateWithFormat(root, utcDateTimeZoneFormat, key);
        }
        return date;
    }


    /**
     * String.valueOf turns a null property into the text "null", which fails to parse and gives
     * Date(0).
     */
    public Date optDateWithFormat(SoapObject root, DateFormat dateFormat, String key) {
        if (root != null && key != null) {
            return parseDate(dateFormat, String.valueOf(root.getProperty(key)));
        }
        return null;
    }


    /**
     * Dispatches on the runtime type. A SoapObject is searched for the key, while a SoapPrimitive
     * is parsed from its own value and the key is ignored; any other type gives null.
     */
    @Override
    public Integer optIntegerFromObject(Object object, String key) {
        Integer result = null;
        if (object != null && key != null) {
            if (object instanceof SoapObject) {
                result = optInteger((SoapObject) object, key);
            }else if (object instanceof SoapPrimitive) {
                result = parseIntegerFromProperty((SoapPrimitive) object);
            }
        }
        return result;
    }


    public Integer parseIntegerFromProperty(SoapPrimitive key) {
        Integer result = null;
        if (key != null) {
            String textValue = key.getValue() != null ? key.getValue().toString() : null;
            if (textValue != null) {
                try {
                    result = Integer.parseInt(textValue);
                } catch (NumberFormatException e) {
                    logger.logError("SoapParserHelperImp",e);
                }
            }
        }
        return result;
    }


    /**
     * There is no null check, so root must be non-null.
     */
    @Override
    public Object getObject(SoapObject root, String key) {
        return root.getProperty(key);
    }


    @Override
    public Object getValueAt(SoapObject root, int index) {
        return root.getProperty(index);
    }


    /**
     * String.valueOf never returns null, so a null property comes back as "null"; the "" default
     * remains only when root or key is null.
     */
    @Override
    public String optString(SoapObject root, String key) {
        String res = "";
        if (root != null && key != null) {
            String aux = String.valueOf(root.getProperty(key));
            if (aux != null) {
                res = aux;
            }
        }
        return res;
    }


    /**
     * Plain Integer.parseInt with no decimal fallback, so "7.9" and a null property both log and
     * give null.
     */
    @Override
    public Integer optInteger(SoapObject root, String key) {
        Integer res = null;
        if (root != null && key != null) {
            String aux = String.valueOf(root.getProperty(key));
            if (aux != null) {
                try {
                    res = Integer.parseInt(aux);
                } catch (NumberFormatException e) {
                    logger.logError("SoapParserHelperImp",e);
                }
            }
        }
        return res;

    }



}
