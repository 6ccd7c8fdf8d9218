/*
 * Plugs ProfileViewMapper into the generic ListMapper so a collection of Device values can be
 * turned into ProfileViewModel values.
 */
package com.dorvibex.netcash.presentation.mapper;

import com.dorvibex.netcash.infrastructure.collections.ListMapper;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.users.Device;
import com.dorvibex.netcash.model.resume.ProfileViewModel;

import javax.inject.Inject;

public class ProfileViewMapperProvider extends ListMapper<Device, ProfileViewModel> {

    private final ProfileViewMapper profileMapper;

    @Inject
    public ProfileViewMapperProvider(ProfileViewMapper profileMapper) {
        this.profileMapper = profileMapper;
    }

    /**
     * Hands back the one injected ProfileViewMapper each time rather than building a new mapper
     * per call.
     */
    @Override
    public Mapper<Device, ProfileViewModel> createMapper() {
        return profileMapper;
    }
}
