/*
 * Holds one indexed row: display text, detail, a spannable, an AccountDisplay and an active flag,
 * keyed by its integer index.
 */
package com.dorvibex.netcash.data.transactions;

import android.text.Spannable;

import com.dorvibex.netcash.infrastructure.collections.Keyed;
import com.dorvibex.netcash.presentation.base.text.AccountDisplay;

public class IndexedItem implements Keyed {

    private final Spannable spannable;
    private final int index;
    private AccountDisplay accountDisplay;
    private final String text;
    private final String detail;
    private final boolean active;

    public IndexedItem(int index, AccountDisplay accountDisplay, String text, String detail, Spannable spannable, boolean active)
    {
        this.spannable = spannable;
        this.index = index;
        this.accountDisplay = accountDisplay;
        this.text = text;
        this.detail = detail;
        this.active = active;
    }

    public Spannable getSpannable() {
        return spannable;
    }

    public String getDetail() {
        return detail;
    }

    public AccountDisplay getAccountDisplay() {
        return accountDisplay;
    }

    @Override
    public Object getKey() {
        // The int is boxed to an Integer, so keys compare by numeric value and two rows with the
        // same index share a key.
        return index;
    }

    public String getText() {
        return text;
    }

    public int getIndex() {
        return index;
    }

    public boolean isActive() {
        return active;
    }
}
