/*
 * Converts the "rows" of a lockbox summary response into Deposit entries, one per row, from each
 * row's "columns" list of fieldName/fieldValue pairs. Amounts and deposit dates use the separators
 * and date pattern in the session's filter settings, which are read once per call. Any exception
 * stops parsing and is logged, and the rows completed so far are returned.
 */
package com.dorvibex.netcash.inquiry.parser;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.report.Deposit;
import com.dorvibex.netcash.domain.entities.report.IndexedName;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.log.Logger;

public class LockboxParser {
    private final JsonParserHelper fieldParser;
    private final SessionManager config;
    private final Logger logger;

    @Inject
    public LockboxParser(JsonParserHelper fieldParser, SessionManager config, Logger logger) {
        this.fieldParser = fieldParser;
        this.config = config;
        this.logger = logger;
    }

    public List<Deposit> parseLockboxes(JSONObject jsonObject) {
        List<Deposit> lockbox = new ArrayList<>();
        final String thousandsSeparator = config.getFilterSettings().getThousandsSeparator();
        final String decimalSeparator = config.getFilterSettings().getDecimalSeparator();
        final String dateFormat = config.getFilterSettings().getDateFormat();

        DateFormat df = new SimpleDateFormat(dateFormat);
        // In strict mode the formatter refuses dates whose fields fall outside their ranges
        // instead of rolling them over. A fresh formatter per call keeps SimpleDateFormat, which
        // is not thread-safe, unshared.
        df.setLenient(false);


        try {
            if (jsonObject != null) {
                JSONArray rows = jsonObject.optJSONArray("rows");

                if (rows != null) {
                    for (int i = 0; i < rows.length(); ++i) {
                        JSONObject jObject = rows.optJSONObject(i);
                        JSONArray colums = jObject.optJSONArray("columns");

                        // Defaults kept when a column is absent: ids are -1, strings are empty,
                        // the amount is an empty Money and the date is the current time. A
                        // repeated field name keeps its last value, and unknown names are skipped.
                        String lockBoxName = "";
                        String bankBatch = "";
                        int lockboxId = -1;
                        int batchId = -1;
                        Money payAmt = new Money();
                        Date procDate = new Date();
                        String paymentType = "";

                        if (colums != null) {
                            for (int j = 0; j < colums.length(); ++j) {

                                JSONObject columnObj = colums.optJSONObject(j);

                                String fieldName = columnObj.optString("fieldName");
                                String fieldValue = columnObj.optString("fieldValue");

                                switch (fieldName) {

                                    case "LOCKBOX_ID":
                                        // Integer.parseInt throws on an empty or non-numeric
                                        // value, which ends the parse through the catch and drops
                                        // this row and all later ones.
                                        lockboxId = Integer.parseInt(fieldValue);
                                        break;

                                    case "BATCH_ID":
                                        batchId = Integer.parseInt(fieldValue);
                                        break;

                                    case "LOCKBOX":
                                        lockBoxName = fieldValue;
                                        break;

                                    case "TOTAL_AMOUNT":

                                        // The helper reads "fieldValue" directly with the session
                                        // separators, and the result is wrapped as USD whatever
                                        // the settings say.
                                        Double amount = fieldParser.optLocalizedDouble(columnObj, "fieldValue", thousandsSeparator, decimalSeparator);
                                        payAmt = new Money(amount, "USD");
                                        break;

                                    case "DEPOSIT_DATE":
                                        procDate = fieldParser.optDateWithFormat(columnObj, df, "fieldValue");
                                        break;

                                    case "BANK_BATCH_ID":
                                        // Kept as text, unlike batchId, so no number parsing
                                        // applies here.
                                        bankBatch = fieldValue;
                                        break;

                                    case "PAYMENT_TYPE":
                                        paymentType = fieldValue;
                                        break;
                                }
                            }
                        }

                        // Only the type name comes from the row; the index is always -1.
                        IndexedName paymentTypeId = new IndexedName(-1, paymentType);

                        // The fifth argument is batchId as text, e.g. 7 becomes "7", and a missing
                        // BATCH_ID gives "-1".
                        Deposit entry = new Deposit(lockboxId, batchId, lockBoxName, bankBatch, String.valueOf(batchId), payAmt, paymentTypeId);

                        entry.setDate(procDate);

                        lockbox.add(entry);
                    }
                }
            }
        } catch (Exception e) {
            logger.logError("LockboxParser", e);
        }
        return lockbox;
    }
}
