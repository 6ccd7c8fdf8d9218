package com.dorvibex.netcash.presentation.operate.model;

/**
 * One row of the SMB from-account picker: an account reduced to its name and code. The name is
 * what the picked row is matched by.
 */
public class AccountFilter {

    private final String accountName;
    private final String code;

    public AccountFilter(String accountName, String code) {
        this.accountName = accountName;
        this.code = code;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getDescription() {
        return accountName;
    }

    public String getSubDescription() {
        return code;
    }
}
