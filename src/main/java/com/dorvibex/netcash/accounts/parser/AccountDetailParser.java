/*
 * Turns one account-detail JSON object into an AccountDetailed. parse reads the object's "columns"
 * array, where each entry names a field in "fieldName" and carries its value in "fieldValue", and
 * walks it once, copying recognised fields into locals. Numbers go through
 * JsonParserHelper.optLocalizedDouble with separators taken from the injected SessionManager's
 * filter settings, and the type code goes through toAccountType. After the walk, absent amounts
 * are defaulted to zero, balances are wrapped in Money with the parsed currency, and the
 * AccountDetailed constructor is called once.
 */
package com.dorvibex.netcash.accounts.parser;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.accounts.Account.AccountType;
import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

public class AccountDetailParser {

    private final JsonParserHelper jsonReader;

    private final SessionManager settings;

    @Inject
    public AccountDetailParser(final JsonParserHelper jsonReader,
                               final SessionManager settings) {
        this.jsonReader = jsonReader;
        this.settings = settings;
    }

    /**
     * Maps the two-letter code from the ACCOUNTTYPE column to an enum value; any other code,
     * including the empty string optString gives for a missing value, yields UNKNOWN.
     */
    private AccountType toAccountType(final String sCode) {
        switch (sCode) {
            case "DD": return AccountType.DEMAND_DEPOSIT;
            case "LC": return AccountType.LINE_OF_CREDIT;
            case "SV": return AccountType.SAVINGS;
            case "CL": return AccountType.COMMERCIAL_LOAN_ACCOUNT;
            case "GL": return AccountType.GENERAL_LEDGER;
            default:
                return AccountType.UNKNOWN;
        }
    }

    /**
     * Returns null when the object has no "columns" array, so callers must check; otherwise
     * returns a new AccountDetailed. Columns are read in array order, and a later column
     * overwrites an earlier one that feeds the same local.
     */
    public AccountDetailed parse(final JSONObject json) throws JSONException {

        AccountDetailed account = null;

        final JSONArray cols = jsonReader.optJSONArray(json, "columns");
        if (cols != null) {

            AccountType accountType = AccountType.UNKNOWN;
            // NaN marks a balance that no column supplied; unlike the nullable amounts below,
            // these two balances are not replaced by zero after the loop.
            Double currentBal = Double.NaN;
            Double openingBal = Double.NaN;
            // getLabel supplies the decimal separator and getCurrency the thousands separator, and
            // both are passed to every optLocalizedDouble call in the loop.
            final String decimalSep = settings.getFilterSettings().getLabel();
            final String thousandsSep = settings.getFilterSettings().getCurrency();

            // pPlus is set only by PRINCIPALBALANCE and later becomes one of the Money values
            // handed to the constructor.
            Double pPlus = null;

            String accountFilter = "";
            String accountDescription = "";
            String clientAccountName = "";
            String accountId = "";
            String accountName = "";
            String accountSubtype = "";
            String bankCode = "";
            // Currency stays USD when no CURRENCYCODE column is present; a CURRENCYCODE column
            // with an empty value replaces it with an empty string.
            String currency = "USD";
            Double examinerInterestAccrual = null;
            Double commitmentAmount = null;
            Double availableCommitmentAmount = null;
            Double paymentDueAmount = null;
            Double principalBalanceAmount = null;

            JSONObject col;
            for (int j = 0; j < cols.length(); j++) {
                col = cols.getJSONObject(j);

                // Unrecognised field names match no case and are ignored. Several cases write the
                // same local: with CURRENTBALANCE, CURRENTDAYLEDGER and PRINCIPALBALANCE all
                // present, currentBal ends up holding whichever of them comes last in the array.
                switch (col.optString("fieldName")) {

                    case "CURRENTBALANCE":
                        currentBal = jsonReader.optLocalizedDouble(col, "fieldValue", decimalSep, thousandsSep);
                        break;
                    case "CURRENTDAYLEDGER":
                        currentBal = jsonReader.optLocalizedDouble(col, "fieldValue", decimalSep, thousandsSep);
                        break;
                    case "OPENINGLEDGER":
                        openingBal = jsonReader.optLocalizedDouble(col, "fieldValue", decimalSep, thousandsSep);
                        break;
                    case "OPENINGBALANCE":
                        openingBal = jsonReader.optLocalizedDouble(col, "fieldValue", decimalSep, thousandsSep);
                        break;
                    case "ACCOUNTFILTER":
                        accountFilter = col.optString("fieldValue");
                        break;
                    case "ACCOUNTNAME":
                        accountName = col.optString("fieldValue");
                        break;
                    case "ACCOUNTTYPE":
                        accountType = toAccountType(col.optString("fieldValue"));
                        break;
                    case "ACCOUNTNUMBER":
                        accountId = col.optString("fieldValue");
                        break;
                    case "CLIENTACCOUNTNAME":
                        clientAccountName = col.optString("fieldValue");
                        break;
                    case "CURRENCYCODE":
                        currency = col.optString("fieldValue");
                        break;
                    case "BANKCODE":
                        bankCode = col.optString("fieldValue");
                        break;
                    case "SUBACCOUNT_TYPE":
                        accountSubtype = col.optString("fieldValue");
                        break;
                    case "ACCRUEDINTEREST":
                        examinerInterestAccrual = jsonReader.optLocalizedDouble(col, "fieldValue", decimalSep, thousandsSep);
                        break;
                    case "NOTENUMBER":
                        accountDescription = col.optString("fieldValue");
                        break;
                    // One column fills two values: commitmentAmount and availableCommitmentAmount
                    // both receive the same number, e.g. "1,500.00" gives 1500.0 to each when the
                    // settings give "." and "," as separators.
                    case "AVAILABLECOMMITMENTAMOUNT":
                        commitmentAmount = jsonReader.optLocalizedDouble(col, "fieldValue", decimalSep, thousandsSep);
                        availableCommitmentAmount = jsonReader.optLocalizedDouble(col, "fieldValue", decimalSep, thousandsSep);
                        break;
                    // PAYMENTDUEAMOUNT overwrites openingBal as well as filling paymentDueAmount,
                    // so its position relative to OPENINGLEDGER and OPENINGBALANCE decides the
                    // opening balance.
                    case "PAYMENTDUEAMOUNT":
                        openingBal = jsonReader.optLocalizedDouble(col, "fieldValue", decimalSep, thousandsSep);
                        paymentDueAmount = jsonReader.optLocalizedDouble(col, "fieldValue", decimalSep, thousandsSep);
                        break;
                    // PRINCIPALBALANCE feeds three locals at once: the current balance, the
                    // principal amount and pPlus.
                    case "PRINCIPALBALANCE":
                        currentBal = jsonReader.optLocalizedDouble(col, "fieldValue", decimalSep, thousandsSep);
                        principalBalanceAmount = jsonReader.optLocalizedDouble(col, "fieldValue", decimalSep, thousandsSep);
                        pPlus = jsonReader.optLocalizedDouble(col, "fieldValue", decimalSep, thousandsSep);
                        break;
                }

            }
            // Missing amounts default to 0.0 before construction, so the constructor and the Money
            // wrappers receive numbers rather than null; e.g. a response without ACCRUEDINTEREST
            // yields an accrual of 0.0.
            if (principalBalanceAmount == null)
                principalBalanceAmount = 0.0;

            if (examinerInterestAccrual == null)
                examinerInterestAccrual = 0.0;

            if (commitmentAmount == null)
                commitmentAmount = 0.0;

            Money currentBalance = new Money(currentBal, currency);

            Money opening = new Money(openingBal, currency);

            // The depository flag comes from the NOTENUMBER value: "" or "0" gives false, while
            // any other value such as "12345" gives true.
            boolean depository = !accountDescription.equals("") && !accountDescription.equals("0");

            // the client's own name for the account wins over the bank's one
            if (!clientAccountName.equals(""))
                accountName = clientAccountName;

            if (paymentDueAmount == null)
                paymentDueAmount = 0.0;
            if (pPlus == null)
                pPlus = 0.0;
            if (availableCommitmentAmount == null)
                availableCommitmentAmount = 0.0;

            // accountDescription here holds the NOTENUMBER value, and the last three Money values
            // are built from pPlus, paymentDueAmount and availableCommitmentAmount, all in the
            // same currency as the balances.
            account = new AccountDetailed(accountFilter, accountName, accountType, accountId, currentBalance, opening, currency,
                    depository, principalBalanceAmount, examinerInterestAccrual, commitmentAmount,
                    accountSubtype, bankCode, accountDescription, new Money(pPlus, currency),
                    new Money(paymentDueAmount, currency), new Money(availableCommitmentAmount, currency));

        }


        return account;

    }

}
