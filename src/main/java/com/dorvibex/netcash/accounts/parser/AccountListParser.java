/*
 * Turns the server's account list JSON into AccountRecord objects. parseAccounts walks the rows
 * array and reads each row's columns by fieldName into local values. Type codes go through
 * toAccountType, and amounts go through JsonParserHelper using the grouping and decimal separators
 * from the session's filter settings. One record is built per row. Rows without a columns array
 * are skipped, and a missing or empty rows array yields an empty list.
 */
package com.dorvibex.netcash.accounts.parser;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.accounts.Account.AccountType;
import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountListParser {

    private final JsonParserHelper jsonHelper;
    private final SessionManager sessionManager;

    @Inject
    public AccountListParser(JsonParserHelper jsonHelper, SessionManager sessionManager) {
        this.jsonHelper = jsonHelper;
        this.sessionManager = sessionManager;
    }

    // Maps the two-letter account type code sent by the server.
    private AccountType toAccountType(String typeString) {
        // Matching is exact and case sensitive: "SV" gives SAVINGS, but "sv", an empty string or
        // any code not listed falls to UNKNOWN.
        AccountType value;
        switch (typeString) {
            case "SV":
                value = AccountType.SAVINGS;
                break;
            case "CL":
                value = AccountType.COMMERCIAL_LOAN_ACCOUNT;
                break;
            case "DD":
                value = AccountType.DEMAND_DEPOSIT;
                break;
            case "LC":
                value = AccountType.LINE_OF_CREDIT;
                break;
            case "GL":
                value = AccountType.GENERAL_LEDGER;
                break;
            default:
                value = AccountType.UNKNOWN;
                break;
        }
        return value;
    }

    public List<AccountRecord> parseAccounts(JSONObject json) throws JSONException {
        List<AccountRecord> parsedAccounts = new ArrayList<AccountRecord>();
        JSONArray rows = jsonHelper.optJSONArray(json, "rows");
        if (rows != null && rows.length() > 0) {
            for (int i = 0; i < rows.length(); i++) {
                // getJSONObject throws JSONException if a row element is not an object, which
                // aborts the whole parse rather than skipping that row.
                JSONObject jsonObject = rows.getJSONObject(i);
                JSONArray columns = jsonHelper.optJSONArray(jsonObject, "columns");
                if (columns != null) {
                    // Defaults for each row: type UNKNOWN, every amount NaN and every text field
                    // empty, so a column missing from the row leaves its default in the record.
                    AccountType accountType = AccountType.UNKNOWN;
                    Double currentBalance = Double.NaN;
                    Double previousBalanceValue = Double.NaN;
                    // Separators come from the session's filter settings and are re-read for every
                    // row, not once per call.
                    String groupingSeparator = sessionManager.getFilterSettings().getGroupingSeparator();
                    String decimalSeparator = sessionManager.getFilterSettings().getDecimalSeparator();
                    Double totalCreditsValue = Double.NaN;
                    Double totalDebitsValue = Double.NaN;
                    Double balanceValue = Double.NaN;
                    String filter = "";
                    String accountNumber = "";
                    String currencyCode = "";
                    String clientAccountName = "";
                    String accountName = "";
                    for (int j = 0; j < columns.length(); j++) {
                        JSONObject column = columns.getJSONObject(j);
                        // optString returns an empty string when fieldName is absent, which falls
                        // to the default branch, so the column is ignored. If a fieldName repeats,
                        // the later column overwrites the earlier value.
                        String fieldName = column.optString("fieldName");
                        switch (fieldName) {
                            case "ACCOUNTFILTER":
                                filter = column.optString("fieldValue");
                                break;
                            case "ACCOUNTNAME":
                                accountName = column.optString("fieldValue");
                                break;
                            case "ACCOUNTTYPE":
                                accountType = toAccountType(column.optString("fieldValue"));
                                break;
                            // CURRENTBALANCE is parsed twice: once into currentBalance for the
                            // Money value and once into balanceValue, which is passed to the
                            // record as a raw number.
                            case "CURRENTBALANCE":
                                currentBalance = jsonHelper.optLocalizedDouble(column, "fieldValue", groupingSeparator, decimalSeparator);
                                balanceValue = jsonHelper.optLocalizedDouble(column, "fieldValue", groupingSeparator, decimalSeparator);
                                break;
                            case "ACCOUNTNUM":
                                accountNumber = column.optString("fieldValue");
                                break;
                            case "OPENINGBALANCE":
                                previousBalanceValue = jsonHelper.optLocalizedDouble(column, "fieldValue", groupingSeparator, decimalSeparator);
                                break;
                            case "CURRENCYCODE":
                                currencyCode = column.optString("fieldValue");
                                break;
                            case "CLIENTACCOUNTNAME":
                                clientAccountName = column.optString("fieldValue");
                                break;
                            case "TOTALDEBITS":
                                totalDebitsValue = jsonHelper.optLocalizedDouble(column, "fieldValue", groupingSeparator, decimalSeparator);
                                break;
                            case "TOTALCREDITS":
                                totalCreditsValue = jsonHelper.optLocalizedDouble(column, "fieldValue", groupingSeparator, decimalSeparator);
                                break;
                            default:
                                break;
                        }
                    }
                    // Only these two values go into Money. A null from the helper is turned into
                    // NaN first so that Money always receives a number; the other amounts are
                    // passed on as the helper returned them.
                    currentBalance = currentBalance == null ? Double.NaN : currentBalance;
                    previousBalanceValue = previousBalanceValue == null ? Double.NaN : previousBalanceValue;
                    // Both Money values share the row's CURRENCYCODE, or an empty code when that
                    // column is absent.
                    Money currentBalanceMoney = new Money(currentBalance, currencyCode);
                    Money previousBalanceMoney = new Money(previousBalanceValue, currencyCode);
                    // Every record starts as not favorite; parsing never sets this flag.
                    boolean favorite = false;
                    // Example: CLIENTACCOUNTNAME "" and ACCOUNTNAME "Operating" give the
                    // description "Operating". A non-empty client name is used as is, whatever the
                    // column order.
                    String accountDescription = "";
                    // The client's own account name wins over the bank's account name.
                    if (!clientAccountName.equals("")) {
                        accountDescription = clientAccountName;
                    } else {
                        accountDescription = accountName;
                    }
                    AccountRecord account = new AccountRecord(filter, accountDescription, accountType, accountNumber, currentBalanceMoney, previousBalanceMoney, currencyCode, favorite, totalCreditsValue, totalDebitsValue, balanceValue);
                    parsedAccounts.add(account);
                }
            }
        }
        return parsedAccounts;
    }
}
