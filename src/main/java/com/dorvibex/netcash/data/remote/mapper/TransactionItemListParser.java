/*
 * Maps each entry of a response's rows array to a TransactionItem, in response order, by
 * delegating to TransactionParser.parseByType with a type chosen by the caller.
 */
package com.dorvibex.netcash.data.remote.mapper;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.transaction.TransactionItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionItemListParser {
  private final JsonParserHelper reader;
  private final TransactionParser itemMapper;

  @Inject public TransactionItemListParser(JsonParserHelper reader, TransactionParser itemMapper,
      SessionHolder repository) {
    this.reader = reader;
    this.itemMapper = itemMapper;
  }

  /**
   * A missing rows array gives an empty list. An entry that is not a JSON object makes
   * getJSONObject throw JSONException. Whatever parseByType returns is added unchanged.
   */
  public List<TransactionItem> parseItems(JSONObject data, TransactionBase.TransactionType type)
      throws JSONException {
    List<TransactionItem> result = new ArrayList<>();
    JSONArray items = reader.optJSONArray(data, "rows");

    for (int i = 0; items != null && i < items.length(); i++) {
      JSONObject current = items.getJSONObject(i);
      TransactionItem ti = itemMapper.parseByType(current, type);
      result.add(ti);
    }
    return result;
  }
}
