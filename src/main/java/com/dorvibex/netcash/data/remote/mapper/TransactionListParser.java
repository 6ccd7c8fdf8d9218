/*
 * Turns a response's rows into transaction templates by passing each row to
 * TransferTemplateParser.parseTemplate. Only usable results are kept, in response order.
 */
package com.dorvibex.netcash.data.remote.mapper;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionListParser {
  private final JsonParserHelper reader;
  private final TransferTemplateParser mapper;

  @Inject
  public TransactionListParser(JsonParserHelper reader, TransferTemplateParser mapper) {
    this.reader = reader;
    this.mapper = mapper;
  }

  public List<TransactionBase> parseTransactions(JSONObject data) throws JSONException {
    List<TransactionBase> result = new ArrayList<>();

    JSONArray templateArray = reader.optJSONArray(data, "rows");
    for (int i = 0; i < templateArray.length(); i++) {
      JSONObject currentRow = templateArray.getJSONObject(i);
      TransactionBase template = mapper.parseTemplate(currentRow);
      // Rows that parse to null or to a template of UNKNOWN_TYPE are dropped, so the list can be
      // shorter than rows. For example, three rows where one parses to UNKNOWN_TYPE yield two
      // templates.
      if (template != null && template.getTransactionType() != TransactionBase.TransactionType.UNKNOWN_TYPE) {
        result.add(template);
      }
    }

    return result;
  }
}
