/*
 * Holds one selectable account row. The id, texts, spannables and account type are fixed by the
 * constructor, while selection, an optional extra spannable and a limited-access flag are set
 * afterwards. The key is the id alone, so a row keeps its identity while its selection or extra
 * state changes. New rows start unselected, with no extra spannable and limitedAccess false.
 */
package com.dorvibex.netcash.data.transactions;

import android.text.Spannable;

import com.dorvibex.netcash.infrastructure.collections.Keyed;
import com.dorvibex.netcash.domain.entities.accounts.Account.AccountType;

public class DetailItem implements Keyed {

    private final Spannable titleSpannable;
    private final String id;
    private final String name;
    private final String value;
    private final String detail;
    private final Spannable detailSpannable;
    private final AccountType accountType;
    /**
     * Mutable, unlike the fields above, so a row can change selection after it is built.
     */
    private boolean selected;
    /**
     * Null until setExtraSpannable is called, so readers of getExtraSpannable must handle null.
     */
    private Spannable extraSpannable;
    private boolean limitedAccess;

    public DetailItem(
            String id,
            String name,
            String value,
            String detail,
            Spannable titleSpannable,
            Spannable detailSpannable,
            String logoId,
            AccountType accountType)
    {
        this.titleSpannable = titleSpannable;
        this.id = id;
        this.name = name;
        this.value = value;
        this.detail = detail;
        this.detailSpannable = detailSpannable;
        this.accountType = accountType;
        this.selected = false;
        this.extraSpannable = null;
    }

    public Spannable getTitleSpannable() {
        return titleSpannable;
    }

    public Spannable getDetailSpannable() {
        return detailSpannable;
    }

    public String getValue() {
        return value;
    }

    public String getDetail() {
        return detail;
    }

    @Override
    public Object getKey() {
        return id;
    }

    public String getName() {
        return name;
    }

    public AccountType getAccountType() {
        return accountType;
    }

    public Spannable getExtraSpannable() {
        return extraSpannable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setExtraSpannable(Spannable spannable) {
        extraSpannable = spannable;
    }

    /**
     * Limited access (report rights alone) shows a single amount.
     */
    public boolean isSingleAmount() {
        return limitedAccess;
    }

    public void setLimitedAccess(boolean limitedAccess) {
        // The only setter for the flag that isSingleAmount reads.
        this.limitedAccess = limitedAccess;
    }
}
