/*
 * Holds what a screen keeps across steps: a keyed list, an AuthMethod and a text label. The
 * constructor, reset and clear all rebuild these as an empty KeyedList, a new AuthMethod and an
 * empty label. The later methods are aliases over the same three fields. A list stored through
 * setMethods or setDevices is what getResult returns, and selectMethod, setSelectedMethod and
 * setSessionState all replace the same AuthMethod.
 */
package com.dorvibex.netcash.domain.entities.state;

import com.dorvibex.netcash.domain.entities.AuthMethod;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;

import javax.inject.Inject;

public class ScreenState {
    private KeyedList result;
    private AuthMethod sessionState;
    private String label;

    @Inject
    public ScreenState() {
        initialize();
    }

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
     * Replaces only the selected method and leaves the list and label as they are; resetSelection
     * goes through here.
     */
    public void resetSessionState() {
        sessionState = new AuthMethod();
    }

    public void setResult(KeyedList result) {
        this.result = result;
    }

    public void setSessionState(AuthMethod sessionState) {
        this.sessionState = sessionState;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    // The sign-in and signature screens name the same state after what it holds: the result is
    // the list of auth methods (devices), the auth method is the selected one and the label is
    // the PAU session id.

    public void clear() {
        reset();
    }

    public KeyedList getMethods() {
        return result;
    }

    public void setMethods(KeyedList methods) {
        setResult(methods);
    }

    /**
     * Takes a typed list of AuthMethod but stores it in the same raw result field that getMethods
     * and getResult return.
     */
    public void setDevices(KeyedList<AuthMethod> devices) {
        setResult(devices);
    }

    public AuthMethod getSelectedMethod() {
        return sessionState;
    }

    public AuthMethod getAuthMethod() {
        return sessionState;
    }

    public void setSelectedMethod(AuthMethod method) {
        setSessionState(method);
    }

    public void selectMethod(AuthMethod method) {
        setSessionState(method);
    }

    public void resetSelection() {
        resetSessionState();
    }

    public String getPauSession() {
        return label;
    }

    public String getSessionId() {
        return label;
    }

    public void setPauSession(String session) {
        setLabel(session);
    }
}
