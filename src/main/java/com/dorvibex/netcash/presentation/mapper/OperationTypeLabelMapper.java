/*
 * Gives the localized label for a validation action, and uses an empty string when no action is
 * supplied.
 */
package com.dorvibex.netcash.presentation.mapper;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.users.ValidationAction;

import javax.inject.Inject;

import app.core.resources.ResourceProvider;

/**
 * Stateless apart from the resource provider, and each call resolves the string again.
 */
public class OperationTypeLabelMapper implements Mapper<ValidationAction, String> {

    private final ResourceProvider resources;

    @Inject
    public OperationTypeLabelMapper(ResourceProvider resources) {
        this.resources = resources;
    }

    @Override
    public String map(ValidationAction action) {
        String label;
        // Checked first because switching on a null enum throws NullPointerException.
        if (action != null) {
            switch (action) {
                case VALIDATE:
                    label = resources.getString(R.string.validate);
                    break;
                case REJECT:
                    label = resources.getString(R.string.reject);
                    break;
                case DELETE:
                    label = resources.getString(R.string.commons_delete);
                    break;
                // Any other ValidationAction constant falls back to the validate label rather than
                // failing.
                default:
                    label = resources.getString(R.string.validate);
                    break;
            }
        } else {
            label = "";
        }
        return label;
    }
}
