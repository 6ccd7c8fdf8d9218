/*
 * Turns a two-character attribute code into its localized display text from string resources, and
 * returns the input itself for any code without a case.
 */
package com.dorvibex.netcash.presentation.mapper;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import javax.inject.Inject;

import app.core.resources.ResourceProvider;

public class AttributeCodeMapper implements Mapper<String, String> {

    /**
     * Resolves resource ids to text; each matched case calls it once.
     */
    private final ResourceProvider resources;

    @Inject
    public AttributeCodeMapper(ResourceProvider resources) {
        this.resources = resources;
    }

    @Override
    public String map(String original) {
        String text;
        // A String switch throws NullPointerException on a null code. Matching is exact and
        // case-sensitive, so "a0" or "A0 " fall through to the default.
        switch (original) {
            case "A0":
                text = resources.getString(R.string.voice_attribute);
                break;
            case "A1":
                text = resources.getString(R.string.free_form_attribute);
                break;
            case "A2":
                text = resources.getString(R.string.import_attribute);
                break;
            // "A3" and "AB" map to different resources, template and templates respectively.
            case "A3":
                text = resources.getString(R.string.template);
                break;
            case "A4":
                text = resources.getString(R.string.same_day);
                break;
            case "A5":
                text = resources.getString(R.string.previous_day);
                break;
            // There is no case for "A6", so it is returned unchanged like any other unlisted code.
            case "A7":
                text = resources.getString(R.string.email);
                break;
            case "A8":
                text = resources.getString(R.string.fax);
                break;
            case "A9":
                text = resources.getString(R.string.sms_attribute);
                break;
            case "AA":
                text = resources.getString(R.string.payments);
                break;
            case "AB":
                text = resources.getString(R.string.templates);
                break;
            case "AC":
                text = resources.getString(R.string.view);
                break;
            case "AD":
                text = resources.getString(R.string.entry);
                break;
            case "AE":
                text = resources.getString(R.string.approve_different_user_required);
                break;
            case "AF":
                text = resources.getString(R.string.entry_and_auto_approve);
                break;
            // Unknown codes pass through as they are, e.g. "B1" maps to "B1", so callers get the
            // raw code rather than an error.
            default:
                text = original;
                break;
        }
        return text;
    }
}
