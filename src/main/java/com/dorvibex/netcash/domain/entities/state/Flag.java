/*
 * Holds one on-off switch that starts off and goes back to off on reset, because the constructor
 * and reset both run setDefaults.
 */
package com.dorvibex.netcash.domain.entities.state;

import javax.inject.Inject;

public class Flag {
    private boolean enabled;

    @Inject
    public Flag() {
        setDefaults();
    }

    private void setDefaults() {
        enabled = false;
    }

    public void reset(){
        setDefaults();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
