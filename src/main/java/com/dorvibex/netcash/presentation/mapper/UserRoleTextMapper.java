/*
 * Turns a ProfileType into a localised role label read through ResourceProvider: USER gives the
 * user string and ADMIN gives the admin string.
 */
package com.dorvibex.netcash.presentation.mapper;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.users.ProfileType;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class UserRoleTextMapper implements Mapper<ProfileType, String> {

    private final ResourceProvider resources;

    @Inject
    public UserRoleTextMapper(ResourceProvider resources) {
        this.resources = resources;
    }

    @Override
    public String map(ProfileType accountPrivilege) {
        // The null check comes before the switch because switching on a null enum throws a
        // NullPointerException.
        if (accountPrivilege != null) {
            switch (accountPrivilege) {
                case USER:
                    return resources.getString(R.string.user);
                case ADMIN:
                    return resources.getString(R.string.admin);
            }

        }
        // Reached for null and for any constant the switch does not list, so the caller gets an
        // empty label rather than null.
        return "";
    }
}
