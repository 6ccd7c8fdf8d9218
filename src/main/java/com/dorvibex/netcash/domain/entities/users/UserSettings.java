/*
 * Editable user settings: status, profile, description, and nullable locked and approved flags,
 * where null is a third state apart from true and false. The getters replace a null status or
 * profile with UNKNOWN. The copy constructor duplicates every field.
 */
package com.dorvibex.netcash.domain.entities.users;

public class UserSettings {

    private UserStatus status;
    private ProfileType profile;
    private Boolean locked;
    private Boolean approved;
    /**
     * Public, so it can also be changed without setDescription.
     */
    public String description;

    public UserSettings() {
        this.status = UserStatus.UNKNOWN;
        this.profile = ProfileType.UNKNOWN;
        this.locked = null;
        this.approved = null;
        this.description = "";
    }

    public String getDescription() {
        return description;
    }

    public UserStatus getStatus() {
        // Returns UNKNOWN when a null status was set, so callers never get null here.
        return status != null ? status : UserStatus.UNKNOWN;
    }
    public ProfileType getProfile() {
        return profile != null ? profile : ProfileType.UNKNOWN;
    }
    public Boolean getApproved() {
        return approved;
    }
    public Boolean getLocked() {
        return locked;
    }
    public void setApproved(Boolean approved) {
        this.approved = approved;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public void setLocked(Boolean locked) {
        this.locked = locked;
    }
    public void setStatus(UserStatus status) {
        this.status = status;
    }
    public void setProfile(ProfileType profile) {
        this.profile = profile;
    }

    public UserSettings(UserSettings userSettings) {
        status = userSettings.status;
        profile = userSettings.profile;
        locked = userSettings.locked;
        // Reads the raw fields rather than the getters, so a null status or profile is copied as
        // null.
        approved = userSettings.approved;
        description = userSettings.description;
    }

}
