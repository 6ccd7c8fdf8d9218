/*
 * Provides Session objects for injection. The one factory instance lives in a nested holder class
 * and is made on first use, and each get or create call returns a new Session.
 */
package com.dorvibex.netcash.domain.entities.state;

import javax.inject.Provider;

public final class SessionFactory implements Provider<Session> {
    private static final class SessionFactoryHolder {
        private static final SessionFactory instance = new SessionFactory();
    }

    public static SessionFactory getInstance() {
        return SessionFactoryHolder.instance;
    }

    public static Session create() {
        return new Session();
    }

    @Override
    public Session get() {
        return create();
    }
}
