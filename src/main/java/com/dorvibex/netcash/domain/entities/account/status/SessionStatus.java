package com.dorvibex.netcash.domain.entities.account.status;

import javax.inject.Inject;

/**
 * The app-wide session status entity that OperativeModule provides as a singleton and the
 * components expose through getSessionStatus(). No caller reads a member of it yet.
 */
public class SessionStatus {

    @Inject
    public SessionStatus() {
    }
}
