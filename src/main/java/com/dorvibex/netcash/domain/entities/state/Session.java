/*
 * An injectable object with no fields, built by SessionFactory or by injection.
 */
package com.dorvibex.netcash.domain.entities.state;

import javax.inject.Inject;

public class Session {

    @Inject
    public Session() {
    }

    public void reset() {
    }
}
