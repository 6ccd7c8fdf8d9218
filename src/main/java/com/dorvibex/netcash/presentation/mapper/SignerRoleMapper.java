/*
 * Turns a signer role into its localized label through ResourceProvider. A null role, or any
 * constant other than the five handled, yields an empty string.
 */
package com.dorvibex.netcash.presentation.mapper;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.users.SignerRole;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import javax.inject.Inject;

import app.core.resources.ResourceProvider;

public class SignerRoleMapper implements Mapper<SignerRole, String> {

    private final ResourceProvider resources;

    @Inject
    public SignerRoleMapper(ResourceProvider resources) {
        this.resources = resources;
    }

    @Override
    public String map(SignerRole t) {
        String role = "";
        if (t != null) {
            switch (t) {
                case AUDITOR:
                    role = resources.getString(R.string.auditor_value_text);
                    break;
                case CONTROLLER:
                    role = resources.getString(R.string.controller_value_text);
                    break;
                case AGENT:
                    role = resources.getString(R.string.agent_value_text);
                    break;
                case SIGNER:
                    role = resources.getString(R.string.signer_value_text);
                    break;
                // NO_SIGNER has no break and falls into default, which only breaks, so the label
                // set here is the one returned.
                case NO_SIGNER:
                    role = resources.getString(R.string.no_signer_value_text);
                default:
                    break;
            }
        }
        return role;
    }
}
