/*
 * Reads the accounts array of the first service entry in a JSON response and builds one
 * ReportAccount per account object, in array order. Every field lookup goes through the injected
 * JsonParserHelper, so how missing keys or arrays are handled depends on that helper.
 */
package com.dorvibex.netcash.parser.json;

import com.dorvibex.netcash.domain.entities.report.ReportAccount;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns an account-list response into ReportAccount entries; only the first service in "svcList" is
 * read.
 */
public class AccountListParser {
	/**
	 * Supplies the opt* lookups used for every field read. It is set once by injection.
	 */
	private final JsonParserHelper jsonHelper;

	@Inject
	public AccountListParser(JsonParserHelper jsonHelper) {
		this.jsonHelper = jsonHelper;
	}

	/**
	 * Returns a new list, which is empty when the accounts array has no entries. A JSONException
	 * from getJSONObject propagates to the caller, for example when svcList has no element at
	 * index 0 or an accounts entry is not an object.
	 */
	public List<ReportAccount> parseAccounts(JSONObject responseBody)
			throws JSONException {
		List<ReportAccount> accounts = new ArrayList<>();

		JSONArray serviceList = jsonHelper
				.optJSONArray(responseBody, "svcList");
		// Index 0 is read directly, so any further services in svcList are never looked at.
		JSONObject serviceOfInterest = serviceList.getJSONObject(0);
		JSONArray accountsArray = jsonHelper.optJSONArray(serviceOfInterest,
				"accounts");

		if (accountsArray.length() > 0) {
			for (int accountIndex = 0; accountIndex < accountsArray.length(); accountIndex++) {
				JSONObject accountItem = accountsArray.getJSONObject(accountIndex);

				if (accountItem == null) continue;

				// Each string field is read by its own key. Two accounts with the same acctnum
				// still produce two separate entries, because nothing here removes duplicates.
				String name = jsonHelper.optString(accountItem, "acctname");
				String number = jsonHelper.optString(accountItem, "acctnum");
				String cac = jsonHelper.optString(accountItem, "cac");
				String checkTag = jsonHelper.optString(accountItem, "chkType");
				String achTag = jsonHelper.optString(accountItem, "achType");
				boolean checkAvailable = jsonHelper.optBooleanObject(accountItem, "chk");
				boolean achAvailable = jsonHelper.optBooleanObject(accountItem, "ach");

				// Argument order must match the ReportAccount constructor: name, number, cac, the two
				// type tags, then the two availability flags.
				ReportAccount newAccount = new ReportAccount(name, number, cac, checkTag, achTag, checkAvailable, achAvailable);
				accounts.add(newAccount);
			}
		}

		return accounts;
	}
}
