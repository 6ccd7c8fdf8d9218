package com.dorvibex.netcash.domain.entities.state;

import com.dorvibex.netcash.domain.entities.AuthMethod;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;

import javax.inject.Inject;

/**
 * Per-screen holder whose result, auth method and label are all non-null after construction or
 * reset.
 */
public class ScreenState {
    private KeyedList result;
    private AuthMethod sessionState;
    private String label;

    @Inject
    public ScreenState() {
        initialize();
    }

    /**
     * Shared by the constructor and reset, so a reset yields the same fresh auth method, empty
     * list and empty label as construction.
     */
    private void initialize() {
        sessionState = new AuthMethod();
        result = new KeyedList();
        label = "";
    }

    public void reset(){
        initialize();
    }

    public void clearLabel() {
        label = "";
    }

    public KeyedList getResult() {
        return result;
    }

    public AuthMethod getSessionState() {
        return sessionState;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Replaces only the auth method; result and label are left as they are.
     */
    public void resetSessionState() {
        sessionState = new AuthMethod();
    }

    /**
     * Stored as given, so passing null makes getResult return null.
     */
    public void setResult(KeyedList result) {
        this.result = result;
    }

    public void setSessionState(AuthMethod sessionState) {
        this.sessionState = sessionState;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
