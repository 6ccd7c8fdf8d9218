/*
 * Bundles the account list and alert list with a State value describing the outcome of fetching
 * them.
 */
package com.dorvibex.netcash.wearcommons.model;

import java.util.List;

public class WearData {

    public enum State {
        OK,
        NO_CONSULTIVE_SESSION,
        NO_CONNECTION,
        ERROR
    }

    private final List<Account> accountList;
    private final List<Alert> alerts;
    /**
     * Not set by the constructor, so it stays null until setState is called; the two lists, by
     * contrast, cannot be replaced after construction.
     */
    private State state;

    public WearData(List<Account> accountList, List<Alert> alertList) {
        this.accountList = accountList;
        this.alerts = alertList;
    }

    public List<Account> getAccountList() {
        return accountList;
    }

    public List<Alert> getAlerts() {
        return alerts;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }
}
