/*
 * Builds a TermsGroup from the walkthrough object of a JSON payload: its fecha date and version go
 * to the constructor, then each slide under slides.slide is added in array order as a title, image
 * and footnote item.
 */
package com.dorvibex.netcash.mapping;

import java.util.Date;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.legal.TermsGroup;

public class WalkthroughParser {

    private final JsonParserHelper connector;

    @Inject
    public WalkthroughParser(JsonParserHelper connector) {
        this.connector = connector;
    }

    public TermsGroup parse(JSONObject obj) throws JSONException {

        TermsGroup walkthrough = null;

        // getJSONObject throws JSONException when walkthrough is missing or not an object, rather
        // than returning null.
        JSONObject hWalkthrough = obj.getJSONObject("walkthrough");


        if (hWalkthrough != null) {
            Date date = connector.optDate(hWalkthrough, "fecha");
            String version = connector.optString(hWalkthrough, "version");
            walkthrough = new TermsGroup(date, version);

            JSONObject hSlides = hWalkthrough.optJSONObject("slides");

            // Missing slides or slide arrays leave the group with no items, and slide entries that
            // are not objects are skipped.
            if(hSlides != null) {
                JSONArray hSlide = hSlides.optJSONArray("slide");

                if(hSlide != null) {
                    int size = hSlide.length();
                    for(int i = 0 ; i < size; i++) {
                        JSONObject slide = hSlide.optJSONObject(i);
                        if(slide != null) {
                            walkthrough.addItem(connector.optString(slide, "title"),
                                    connector.optString(slide, "image"),
                                    connector.optString(slide, "footnote"));
                        }
                    }
                }
            }
        }

        return walkthrough;
    }
}
