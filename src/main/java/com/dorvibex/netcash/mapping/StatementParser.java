/*
 * Builds a Transaction from one statement row whose values arrive as a "columns" array of
 * fieldName/fieldValue pairs. The date pattern is taken from the session's filter settings on each
 * call, and each recognised field name fills one local variable that starts with a default. After
 * the loop the values go to the Transaction constructor, with the action list reduced to a single
 * download flag.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.report.Transaction;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatementParser {

    private final SessionManager configSource;
    private final JsonParserHelper jsonReader;

    @Inject
    public StatementParser(JsonParserHelper jsonReader, SessionManager configSource) {
        this.configSource = configSource;
        this.jsonReader = jsonReader;
    }

    /**
     * Creates a {@link Transaction} object from the data contained in the {@link  JSONObject} passed
     * as parameter.
     * @param json with the column objects with the Statement data information.
     * @return New instance of Transaction with the values of the columns.
     * @throws JSONException if a column cannot be read.
     */

    public Transaction parseStatement(JSONObject json) throws JSONException {

        // Defaults used when a column is absent: empty strings, and the epoch date from new
        // Date(0).
        String action = "";
        String description = "";
        Date date = new Date(0);
        String accountFrom = "";
        String typeDoc = "";
        String imageId = "";
        String fileSize = "";
        String abaNumber = "";
        String clientAccountName = "";

        String dateFormat = configSource.getFilterSettings().getDatePattern();
        // A new formatter per call picks up the current pattern and is not shared between calls;
        // non-lenient parsing rejects values such as a 13th month instead of rolling them over.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        sdf.setLenient(false);

        JSONArray json_columns = jsonReader.optJSONArray(json, "columns");

        // A missing columns array skips the loop and returns all defaults; getJSONObject throws
        // JSONException for a column that is not an object.
        for (int n = 0; json_columns != null && n < json_columns.length(); n++)
        {
            JSONObject column = json_columns.getJSONObject(n);
            String fieldName = jsonReader.optString(column, "fieldName");

            // Unknown field names match no case and are ignored; if a name repeats, the last
            // column wins.
            switch (fieldName) {

                case "STATEMENTTYPE":
                    typeDoc = jsonReader.optString(column, "fieldValue");
                    break;

                case "DESCRIPTION":
                    description = jsonReader.optString(column, "fieldValue");
                    break;

                case "STATEMENTDATE":
                    date = jsonReader.optDateWithFormat(column, sdf, "fieldValue");
                    break;

                case "ACCOUNTNUMBER":
                    accountFrom = jsonReader.optString(column, "fieldValue");
                    break;

                case "ACTIONLIST":
                    action = jsonReader.optString(column, "fieldValue");
                    break;

                case "STATEMENTIMAGEID":
                    imageId = jsonReader.optString(column, "fieldValue");
                    break;

                case "STATEMENTSIZE":
                    fileSize = jsonReader.optString(column, "fieldValue");
                    break;

                case "ABANUMBER":
                    abaNumber = jsonReader.optString(column, "fieldValue");
                    break;

                case "CLIENTACCOUNTNAME":
                    clientAccountName = jsonReader.optString(column, "fieldValue");
                    break;

            }

        }

        // The download flag is true when the action list contains "DLOAD" anywhere, e.g.
        // "VIEW,DLOAD" gives true and "VIEW" gives false.
        return new Transaction(
                description,
                accountFrom,
                date,
                action.contains("DLOAD"),
                abaNumber,
                typeDoc,
                imageId,
                clientAccountName,
                fileSize);

    }

}
