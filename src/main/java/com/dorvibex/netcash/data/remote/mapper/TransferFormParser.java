/*
 * Builds a TransactionBatch from a transfer form's item list plus the transaction stored in
 * SessionHolder. Both methods scan the items the same way: every name/value pair is stored as an
 * attribute, and the origin company, origin currency, bank code and origin bank country are picked
 * out. Identity fields, category and description come from the session product when one exists.
 * The methods differ only in the type: parseForm takes it from the product, while parseFormForType
 * takes it from the caller.
 */
package com.dorvibex.netcash.data.remote.mapper;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBatch;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransferFormParser {
  private final JsonParserHelper reader;
  private final SessionHolder repository;

  @Inject public TransferFormParser(JsonParserHelper reader, SessionHolder repository) {
    this.reader = reader;
    this.repository = repository;
  }

  /**
   * Without a stored product, the IDs and description are "", the category stays ACH and the type
   * stays UNKNOWN_TYPE.
   */
  public TransactionBatch parseForm(JSONObject forms) throws JSONException {
    String referenceId;
    String customerId;
    String branchId;
    HashMap<String, String> attributes = new HashMap<>();
    String originCurrencyCode = "";
    String originCompanyName = "";
    String originBankCountry = "";
    String bankCode = "";
    TransactionBase.TransactionCategory category = TransactionBase.TransactionCategory.ACH;
    TransactionBase.TransactionType type = TransactionBase.TransactionType.UNKNOWN_TYPE;
    String filtering = "";
    String filteringBy = "";
    String description = "";

    JSONArray items = reader.optJSONArray(forms, "item");

    for (int i = 0; i < items.length(); i++) {
      // Throws JSONException when an item is not a JSON object.
      JSONObject item = items.getJSONObject(i);
      String name = reader.optString(item, "name");
      String value = reader.optString(item, "value");

      // Names are matched exactly, with no case folding; a repeated name keeps its last value in
      // both the map and the local variable.
      attributes.put(name, value);

      switch (name) {
        case "ORIGCOMPNAME":
          originCompanyName = value;
          break;
        case "ORIGCURRENCYCODE":
          originCurrencyCode = value;
          break;
        case "BANKCODE":
          bankCode = value;
          break;
        case "ORIGBANKCOUNTRY":
          originBankCountry = value;
          break;
      }
    }

    TransactionBase product = repository.getProduct();
    if (product != null) {
      referenceId = product.getReferenceId();
      customerId = product.getCustomerId();
      branchId = product.getBranchId();
      category = product.getCategory();
      type = product.getTransactionType();
      description = product.getDescription();
    } else {
      referenceId = "";
      customerId = "";
      branchId = "";
    }

    // filtering and filteringBy are never assigned here, so the batch always receives "" for both.
    TransactionBatch batch =
        new TransactionBatch(referenceId, customerId, branchId, category, type, description,
            originCompanyName, originCurrencyCode, bankCode, originBankCountry, filtering,
            filteringBy);
    batch.setAttributes(attributes);

    return batch;
  }

  /**
   * Performs the same scan and session lookup as parseForm, but uses the type argument as given,
   * even when a stored product has a different type.
   */
  public TransactionBatch parseFormForType(JSONObject forms, TransactionBase.TransactionType type)
      throws JSONException {
    String referenceId;
    String customerId;
    String branchId;
    HashMap<String, String> attributes = new HashMap<>();
    String originCurrencyCode = "";
    String originCompanyName = "";
    String originBankCountry = "";
    String bankCode = "";

    TransactionBase.TransactionCategory category = TransactionBase.TransactionCategory.ACH;
    String filtering = "";
    String filteringBy = "";
    String description = "";

    JSONArray items = reader.optJSONArray(forms, "item");

    for (int i = 0; i < items.length(); i++) {
      JSONObject item = items.getJSONObject(i);
      String name = reader.optString(item, "name");
      String value = reader.optString(item, "value");

      attributes.put(name, value);

      switch (name) {
        case "ORIGCOMPNAME":
          originCompanyName = value;
          break;
        case "ORIGCURRENCYCODE":
          originCurrencyCode = value;
          break;
        case "BANKCODE":
          bankCode = value;
          break;
        case "ORIGBANKCOUNTRY":
          originBankCountry = value;
          break;
      }
    }

    // The product's own transaction type is not read here; without a product, the category stays
    // ACH and the description stays "".
    TransactionBase product = repository.getProduct();
    if (product != null) {
      referenceId = product.getReferenceId();
      customerId = product.getCustomerId();
      branchId = product.getBranchId();
      category = product.getCategory();
      description = product.getDescription();
    } else {
      referenceId = "";
      customerId = "";
      branchId = "";
    }

    // As in parseForm, filtering and filteringBy are passed as "".
    TransactionBatch batch =
        new TransactionBatch(referenceId, customerId, branchId, category, type, description,
            originCompanyName, originCurrencyCode, bankCode, originBankCountry, filtering,
            filteringBy);
    batch.setAttributes(attributes);

    return batch;
  }
}
