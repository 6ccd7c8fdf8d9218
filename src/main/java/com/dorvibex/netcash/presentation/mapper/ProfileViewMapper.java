/*
 * Converts a domain Device into a ProfileViewModel. It copies the name, model, token type and
 * state, and uses the injected TokenMapper to find the device's AuthMethod, whose name becomes the
 * institution name.
 */
package com.dorvibex.netcash.presentation.mapper;

import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.AuthMethod;
import com.dorvibex.netcash.domain.entities.users.Device;
import com.dorvibex.netcash.domain.entities.users.DeviceState;
import com.dorvibex.netcash.domain.entities.users.TokenType;
import com.dorvibex.netcash.model.resume.ProfileViewModel;

import javax.inject.Inject;

public class ProfileViewMapper implements Mapper<Device, ProfileViewModel> {

    private TokenMapper userInstitutionMapper;

    @Inject
    public ProfileViewMapper(TokenMapper userInstitutionMapper) {
        this.userInstitutionMapper = userInstitutionMapper;
    }

    @Override
    public ProfileViewModel map(Device account) {
        String id = account.getId();
        AuthMethod institution = userInstitutionMapper.map(account);
        String name = account.getName();
        String description = account.getModel();
        TokenType tokenType = account.getTokenType();
        DeviceState state = account.getState();
        String institutionName = institution.getName();
        return new ProfileViewModel(id, name, description, tokenType, state, institutionName);
    }
}
