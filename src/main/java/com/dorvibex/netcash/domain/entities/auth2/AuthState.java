/*
 * Holds one shared sign-in state for the life of the app, since it is a singleton: verified,
 * locked, active, remembered and expired flags, a byte payload, a profile result, an alias and a
 * token. The constructor fills in defaults through reset, which is private and runs only there.
 * After that, every field changes only through the plain setters, so a getter returns exactly what
 * was last stored.
 */
package com.dorvibex.netcash.domain.entities.auth2;

import com.dorvibex.netcash.domain.entities.user.OperationResult;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AuthState {
    private boolean verified;
    private boolean locked;
    private boolean active;
    private byte[] data;
    private OperationResult profile;
    private String alias;
    private String token;
    private boolean remembered;
    private boolean expired;

    @Inject

    public AuthState() {
        alias = "";
        reset();
    }

    /**
     * Sets the starting values: an empty data array rather than null, no profile or token, an
     * empty alias, active true, and locked, verified and remembered false. Expired is not touched
     * here and keeps its field default of false.
     */
    private void reset(){
        data = new byte[0];
        profile = null;
        setAlias("");
        active = true;
        locked = false;
        verified = false;
        token = null;
        remembered = false;
    }

    public String getAlias() {
        return alias;
    }

    public OperationResult getProfile() {
        return profile;
    }

    public String getToken() {
        return token;
    }

    public byte[] getData() {
        return data;
    }

    public boolean isRemembered() {
        return remembered;
    }

    public boolean isExpired() {
        return expired;
    }

    public boolean isVerified() {
        return verified;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isActive() {
        return active;
    }

    public void setRemembered(boolean remembered) {
        this.remembered = remembered;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setProfile(OperationResult profile) {
        this.profile = profile;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
