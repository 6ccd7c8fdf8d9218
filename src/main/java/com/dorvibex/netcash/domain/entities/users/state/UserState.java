package com.dorvibex.netcash.domain.entities.users.state;

import javax.inject.Inject;

/**
 * The app-wide user state entity that OperativeModule provides as a singleton and the components
 * expose through getUserState(). No caller reads a member of it yet.
 */
public class UserState {

    @Inject
    public UserState() {
    }
}
