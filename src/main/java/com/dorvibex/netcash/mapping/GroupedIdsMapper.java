/*
 * Groups report rows into TagGroups by name, collecting the ids of all rows that share a name into
 * that group's tag list. The injected ReportIdentityParser first turns each row into an
 * IdNameItem. Null input or a missing "rows" array gives an empty list.
 */
package com.dorvibex.netcash.mapping;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.domain.entities.report.IdNameItem;
import com.dorvibex.netcash.domain.entities.report.TagGroup;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;

public class GroupedIdsMapper {
    private final ReportIdentityParser mapper;

    @Inject
    public GroupedIdsMapper(ReportIdentityParser mapper) {
        super();
        this.mapper = mapper;
    }

    public KeyedList<TagGroup> toGroupedIds(JSONObject data) throws JSONException {
        KeyedList<TagGroup> groups = new KeyedList<>();

        if(data != null) {

            JSONArray rows = data.optJSONArray("rows");
            int items = rows == null ? 0 : rows.length();

            for (int i = 0; i < items; i++) {
                IdNameItem item = mapper.parseReportIdentity(rows.getJSONObject(i));
                // The lookup by item name relies on the KeyedList keying each TagGroup by the name
                // it was built with. For rows (A, X), (B, X) and (C, Y), the result is X with [A,
                // B] and Y with [C].
                if (groups.containsKey(item.getName())) {
                    TagGroup group = groups.getByKey(item.getName());
                    group.getTags().add(item.getId());
                } else {
                    List<String> list = new ArrayList<>();
                    list.add(item.getId());
                    TagGroup group = new TagGroup(item.getName(), list);
                    groups.add(group);
                }

            }
        }

        return groups;
    }
}
