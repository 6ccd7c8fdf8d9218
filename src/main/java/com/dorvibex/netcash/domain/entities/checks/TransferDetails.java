/*
 * Keeps two display strings for a transfer: the primary text is the date argument and the
 * secondary text is the keys argument.
 */
package com.dorvibex.netcash.domain.entities.checks;

public class TransferDetails {

    public TransferDetails(String amount, String debit, String credit, String date, String number, String description, String keys) {
        this.primaryText = date;
        this.secondaryText = keys;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    private String secondaryText;

    public String getPrimaryText() {
        return primaryText;
    }

    private String primaryText;
}
