/*
 * Turns a signature level into a share label. S, M2, M3 and M4 get fixed percentage text, other
 * levels get a localized entry-only text, and a null level gets "--".
 */
package com.dorvibex.netcash.presentation.mapper;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.users.SignatureLevel;

import javax.inject.Inject;

import app.core.resources.ResourceProvider;

public class PercentageLabelMapper implements Mapper<SignatureLevel, String> {

    private final ResourceProvider resources;

    @Inject
    public PercentageLabelMapper(ResourceProvider resources) {
        this.resources = resources;
    }

    @Override
    public String map(SignatureLevel signature) {
        String label;
        if (signature != null) {
            switch (signature) {
                case S:
                    label = "100%";
                    break;
                case M2:
                    label = "50%";
                    break;
                case M3:
                    // Shown as "33%", while PercentageValueMapper gives 33.3 for the same level.
                    label = "33%";
                    break;
                case M4:
                    label = "25%";
                    break;
                default:
                    // Every other level shares this label, so a constant added to the enum lands
                    // here unless a case is added for it.
                    label = resources.getString(R.string.entry_only);
                    break;
            }
        } else {
            label = "--";
        }
        return label;
    }
}
