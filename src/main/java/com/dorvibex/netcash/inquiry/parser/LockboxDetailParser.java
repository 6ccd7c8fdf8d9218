/*
 * Converts the "rows" of a lockbox detail response into Deposit entries, one per row, by reading
 * each row's "columns" list of fieldName/fieldValue pairs. Amounts and dates are parsed with the
 * separators and date pattern from the session's filter settings, which are read once per parse
 * call. Any exception stops parsing and is logged, and the rows completed so far are returned.
 */
package com.dorvibex.netcash.inquiry.parser;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.report.Deposit;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.log.Logger;

public class LockboxDetailParser {
    private final JsonParserHelper fieldParser;
    private final SessionManager config;
    private final Logger logger;

    @Inject
    public LockboxDetailParser(JsonParserHelper fieldParser, SessionManager config, Logger logger) {
        this.fieldParser = fieldParser;
        this.config = config;
        this.logger = logger;
    }

    public List<Deposit> parse(JSONObject jsonObject) {
        List<Deposit> lockboxDetailList = new ArrayList<>();
        // Settings are fetched on each call, so a change to the session's filter settings takes
        // effect on the next parse.
        final String thousandsSeparator = config.getFilterSettings().getThousandsSeparator();
        final String decimalSeparator = config.getFilterSettings().getDecimalSeparator();
        final String dateFormat = config.getFilterSettings().getDateFormat();

        DateFormat df = new SimpleDateFormat(dateFormat);
        // Strict parsing rejects out-of-range parts, such as a 13th month, instead of rolling them
        // into the next year. A new formatter per call also keeps SimpleDateFormat, which is not
        // thread-safe, unshared.
        df.setLenient(false);

        try {
            if (jsonObject != null) {
                JSONArray rows = jsonObject.optJSONArray("rows");

                if (rows != null) {
                    for (int i = 0; i < rows.length(); ++i) {
                        JSONObject jObject = rows.optJSONObject(i);
                        JSONArray colums = jObject.optJSONArray("columns");

                        // Defaults kept when a column is missing: ids are -1, strings are empty,
                        // the amount is an empty Money and the date is the current time.
                        int transItemId = -1;
                        int bankBatchId = -1;
                        String bankBatch = "";
                        String lockbox = "";
                        Money payAmt = new Money();
                        Date procDate = new Date();
                        String dispImgIndicator = "";

                        if (colums != null) {
                            for (int j = 0; j < colums.length(); ++j) {

                                JSONObject columnObj = colums.optJSONObject(j);

                                String fieldName = columnObj.optString("fieldName");
                                String fieldValue = columnObj.optString("fieldValue");

                                switch (fieldName) {
                                    case "TRANS_ITEM_ID":
                                        transItemId = Integer.parseInt(fieldValue);
                                        break;

                                    case "BANKBATCH":
                                        // String.replace is literal, not a regex, so "^N42"
                                        // becomes "42" and parses to 42. A value that is still not
                                        // an integer throws NumberFormatException, which aborts
                                        // the whole parse without adding this row.
                                        bankBatch = fieldValue.replace("^N", "");
                                        bankBatchId = Integer.parseInt(bankBatch);

                                        break;

                                    case "LOCKBOXFILTER":
                                        lockbox = fieldValue;
                                        break;

                                    case "PAYAMT":
                                        // The cleaned amount is written back into the input column
                                        // under "newValue" so the helper, which reads by key, can
                                        // parse it. This changes the caller's JSONObject.
                                        columnObj.put("newValue", fieldValue.replace("^N", ""));

                                        Double amount = fieldParser.optLocalizedDouble(columnObj,"newValue", thousandsSeparator, decimalSeparator);
                                        // The currency is fixed to "USD" whatever the settings
                                        // say.
                                        payAmt = new Money(amount, "USD");
                                        break;

                                    case "PROCDATE":
                                        procDate =  fieldParser.optDateWithFormat(columnObj, df, "fieldValue");

                                        break;

                                    case "DISP_IMG_INDICATOR":
                                        dispImgIndicator = fieldValue;
                                        break;
                                }
                            }
                        }

                        Deposit entry = new Deposit(transItemId, bankBatchId, lockbox, bankBatch, dispImgIndicator, payAmt, null);

                        // setDate runs after construction because the constructor takes no date.
                        entry.setDate(procDate);

                        lockboxDetailList.add(entry);
                    }
                }
            }
        } catch (Exception e) {
            logger.logError("LockboxDetailParser", e);
        }
        return lockboxDetailList;
    }
}
