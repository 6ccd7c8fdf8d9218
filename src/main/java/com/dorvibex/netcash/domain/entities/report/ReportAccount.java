package com.dorvibex.netcash.domain.entities.report;

import java.io.Serializable;

/**
 * Report / Positive Pay account as read from the account-list service: name, number, the
 * customer account code (cac, which identifies it), the check and ACH type tags and whether
 * check and ACH positive pay are available.
 */
public class ReportAccount implements Serializable {
    private final String name;
    private final String number;
    private final String cac;
    private final String chkType;
    private final String achType;
    private final boolean chk;
    private final boolean ach;

    public ReportAccount(String name, String number, String cac, String chkType, String achType, boolean chk, boolean ach) {
        this.name = name;
        this.number = number;
        this.cac = cac;
        this.chkType = chkType;
        this.achType = achType;
        this.chk = chk;
        this.ach = ach;
    }

    public String getId() {
        return cac;
    }

    public String getKey() {
        return cac;
    }

    public String getName() {
        return name;
    }

    public String getAccountName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getAccountNumber() {
        return number;
    }

    /** Name and number, as the account pickers show it. */
    public String getDisplayName() {
        return name + " " + number;
    }

    public String getDescription() {
        return number;
    }

    public String getCac() {
        return cac;
    }

    public String getChkType() {
        return chkType;
    }

    public String getAchType() {
        return achType;
    }

    public boolean getChk() {
        return chk;
    }

    public boolean getAch() {
        return ach;
    }
}
