/*
 * Holds a user's authentication device: identifiers, name, model, state, token type, alias and
 * enabled flag. It is keyed by its identifier for Keyed collections. All fields are set once in
 * the constructor and read through getters.
 */
package com.dorvibex.netcash.domain.entities.users;

import com.dorvibex.netcash.infrastructure.collections.Keyed;

public class Device implements Keyed {
    private final String identifier;
    private final String name;
    private final String model;
    private DeviceState state;
    /**
     * Protected rather than private, so subclasses and classes in the same package can read it
     * directly.
     */
    protected final TokenType tokenType;
    private final String alias;
    private final boolean enabled;

    public Device(String identifier, String name, String model, DeviceState state,
                  TokenType tokenType, String inOobType, String alias, boolean enabled) {
        this.identifier = identifier;
        this.name = name;
        this.model = model;
        this.state = state;
        this.tokenType = tokenType;
        this.enabled = enabled;
        this.alias = alias;
    }

    public DeviceState getState() {
        return state;
    }

    public TokenType getTokenType() {
        return tokenType;
    }

    public String getAlias() {
        return alias;
    }
    public String getId(){
        return identifier;
    }

    /**
     * Returns the same identifier as getId, so two devices with equal identifiers share a key.
     */
    @Override
    public Object getKey() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public boolean isEnabled() {
        return enabled;
    }

}
