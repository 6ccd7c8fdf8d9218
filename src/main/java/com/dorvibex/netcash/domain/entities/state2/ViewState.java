/*
 * Injectable holder of a busy flag, an AuthMethod session and a raw KeyedList cache. The
 * constructor and reset both run initialize, which restores all three. clearSession and clearCache
 * each replace one part with a fresh instance rather than emptying the existing one, so code
 * holding an old reference keeps its contents.
 */
package com.dorvibex.netcash.domain.entities.state2;

import com.dorvibex.netcash.domain.entities.AuthMethod;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;

import javax.inject.Inject;

public class ViewState {
    private boolean busy;
    private AuthMethod session;
    private KeyedList cache;

    @Inject
    public ViewState() {
        initialize();
    }

    private void initialize() {
        this.busy = false;
        this.session = new AuthMethod();
        this.cache = new KeyedList();
    }

    public KeyedList getCache() {
        return this.cache;
    }

    public AuthMethod getSession() {
        return this.session;
    }

    public void reset() {
        initialize();
    }

    public void clearBusy() {
        setBusy(false);
    }

    public void clearCache() {
        this.cache = new KeyedList();
    }

    public void clearSession() {
        this.session = new AuthMethod();
    }

    public boolean isBusy() {
        return this.busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public void setCache(KeyedList cache) {
        this.cache = cache;
    }

    public void setSession(AuthMethod session) {
        this.session = session;
    }
}
