/*
 * Maps the arpReportTypes array of a JSON object to IdNamePair entries, pairing arpReportTypeId
 * with arpReportName, in array order.
 */
package com.dorvibex.netcash.parser.json;

import com.dorvibex.netcash.domain.entities.report.IdNamePair;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class ArpReportTypeParser {
	@Inject
	public ArpReportTypeParser() {
	}

	/**
	 * Returns an empty list when json is null or has no arpReportTypes array.
	 */
	public List<IdNamePair> parseReportTypes(JSONObject json) {
		List<IdNamePair> reportTypes = new ArrayList<>();

		if (json == null) {
			return reportTypes;
		}

		JSONArray jsonArray = json.optJSONArray("arpReportTypes");

		if (jsonArray == null) {
			return reportTypes;
		}

		for (int i = 0; i < jsonArray.length(); i++) {
			JSONObject reportTypeJson = jsonArray.optJSONObject(i);
			// optString does not throw when a key is missing, so an entry that lacks an id or a
			// name still adds a pair rather than being skipped.
			String id = reportTypeJson.optString("arpReportTypeId");
			String name = reportTypeJson.optString("arpReportName");
			IdNamePair idNamePair = new IdNamePair(id, name);
			reportTypes.add(idNamePair);
		}

		return reportTypes;
	}
}
