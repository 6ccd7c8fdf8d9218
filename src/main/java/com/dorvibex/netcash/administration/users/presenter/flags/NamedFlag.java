/*
 * Immutable pair of a flag name and whether the flag is on; the fields are package-visible but
 * final.
 */
package com.dorvibex.netcash.administration.users.presenter.flags;

public class NamedFlag {

    final String name;
    final boolean enabled;

    public NamedFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
