/*
 * Mutable string holder that starts empty and is replaced as a whole through setText. setText
 * accepts null, so getText may return null afterwards.
 */
package com.dorvibex.netcash.domain.entities.payment;

import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;

public class Text {
    private String text;

    public Text() {
        initialize();
    }

    private void initialize() {
        this.text = "";
        TransactionBase.TransactionCategory unknown = TransactionBase.TransactionCategory.UNKNOWN;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
