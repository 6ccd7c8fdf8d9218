/*
 * Builds a TransferTransaction from the first entry of a detail response's rows array, combined
 * with the transaction currently held in SessionHolder. Every column value is copied into an
 * attribute map under its exact columnName. A few named columns also set the currencies,
 * countries, bank code, amount and transfer time. Reference, customer, branch, category and type
 * come from the session's product, not from the JSON.
 */
package com.dorvibex.netcash.data.remote.mapper;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.transaction.TransferTransaction;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionDetailParser {
  private final JsonParserHelper reader;
  private final SessionHolder repository;

  @Inject public TransactionDetailParser(JsonParserHelper reader, SessionHolder repository) {
    this.reader = reader;
    this.repository = repository;
  }

  /**
   * Only rows[0] is read, and later rows are ignored. Throws JSONException when a column entry is
   * not a JSON object.
   */
  public TransferTransaction parseDetail(JSONObject details) throws JSONException {
    String referenceId;
    String customerId;
    String branchId;
    String currencyCode = "";
    String transferTime = null;
    String debitCountry = "";
    String creditCurrency = "";
    String creditCountry = "";
    String bankCode = "";
    // NaN marks that no TRANSACTION_AMOUNT column has been read; the debit account is set only if
    // amount is no longer NaN after the loop.
    Double amount = Double.NaN;
    TransactionBase.TransactionCategory category;
    TransactionBase.TransactionType type;
    HashMap<String, String> attributes = new HashMap<>();

    JSONArray rowsArray = details.optJSONArray("rows");
    JSONObject jsonObject = rowsArray.optJSONObject(0);

    JSONArray columns = reader.optJSONArray(jsonObject, "columns");
    for (int i = 0; i < columns.length(); i++) {
      JSONObject columnData = columns.getJSONObject(i);
      String columnName = reader.optString(columnData, "columnName");
      attributes.put(columnName, reader.optString(columnData, "columnValue"));

      // Matching is case-sensitive, unlike the uppercasing done by the query parsers, so a column
      // named "debit_currency" lands only in attributes.
      switch (columnName) {
        case "BENE_BANK_COUNTRY":
          creditCountry = reader.optString(columnData, "columnValue");
          break;
        case "DEBIT_BANK_CODE":
          bankCode = reader.optString(columnData, "columnValue");
          break;
        case "DEBIT_COUNTRY":
          debitCountry = reader.optString(columnData, "columnValue");
          break;
        case "DEBIT_CURRENCY":
          currencyCode = reader.optString(columnData, "columnValue");
          break;
        case "CREDIT_CURRENCY":
          creditCurrency = reader.optString(columnData, "columnValue");
          break;
        case "TRANSACTION_AMOUNT":
          amount = reader.optDoubleObject(columnData, "columnValue");
          break;
        case "TRANSFER_TIME":
          transferTime = reader.optString(columnData, "columnValue");
          break;
      }
    }

    // Identity and classification fields come from the session's current product, so it must be
    // stored before this method runs.
    TransactionBase product = repository.getProduct();
    referenceId = product.getReferenceId();
    customerId = product.getCustomerId();
    branchId = product.getBranchId();
    category = product.getCategory();
    type = product.getTransactionType();

    TransferTransaction detail =
        new TransferTransaction(referenceId, customerId, branchId, category, type, currencyCode,
            bankCode, debitCountry, creditCurrency, creditCountry);

    // TRANSFER_TIME, when present, is stored through setSourceReference.
    if (transferTime != null) {
      detail.setSourceReference(transferTime);
    }

    // The amount is paired with DEBIT_CURRENCY, or with "" if that column was absent. For example,
    // TRANSACTION_AMOUNT 250.0 with DEBIT_CURRENCY "EUR" gives Money(250.0, "EUR").
    if (!Double.isNaN(amount)) {
      detail.setDebitAccount(new Money(amount, currencyCode));
    }

    detail.setAttributes(attributes);

    return detail;
  }
}
