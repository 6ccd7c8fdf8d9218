/*
 * Display model for a device profile, filled by ProfileViewMapper. It holds the device name and
 * model text, token type, device state and the name of its authentication method.
 */
package com.dorvibex.netcash.model.resume;

import com.dorvibex.netcash.domain.entities.users.DeviceState;
import com.dorvibex.netcash.domain.entities.users.TokenType;

public class ProfileViewModel {
    private String name;
    private String description;
    private DeviceState type;
    private TokenType kind;
    private String institutionName;

    /**
     * The id argument is not stored. The DeviceState argument is kept as type and the TokenType as
     * kind, which is why getType returns the state.
     */
    public ProfileViewModel(String id, String name, String description, TokenType kind, DeviceState state,  String institutionName) {
        this.name = name;
        this.description = description;
        this.type = state;
        this.kind = kind;
        this.institutionName = institutionName;
    }

    public DeviceState getType() {
        return type;
    }

    public TokenType getKind() {
        return kind;
    }

    public String getName() {
        return name;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public String getDescription() {
        return description;
    }
}
