/*
 * Turns a menu label into a SettingOption by comparing it, ignoring case, with a fixed chain of
 * localized string resources; the first label that matches supplies a navigation id and an icon,
 * and the incoming label itself becomes the title. A label that matches none of them yields an
 * option with id -1, icon -1 and an empty title.
 */
package com.dorvibex.netcash.mapper2;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;

import javax.inject.Inject;

import app.core.resources.ResourceProvider;

public class OperationMenuItemMapper implements Mapper<String, SettingOption> {

    /**
     * Source of the localized labels that map compares against; each is fetched again on every
     * call.
     */
    private final ResourceProvider resources;

    @Inject
    public OperationMenuItemMapper(ResourceProvider resources) {
        this.resources = resources;
    }

    @Override
    public SettingOption map(String menuId) {
        // -1 stays only when no label matches.
        int id = -1;
        // Default icon, kept by the branches that set none (stop payments and check inquiry).
        int iconResId = R.drawable.icn_t_iconlib_g14_b1;
        // Stays empty only on the no-match path, because every matching branch copies menuId into
        // the title.
        String title = "";
        // The chain is an else-if, so the first match wins and the later labels are not checked;
        // equalsIgnoreCase is called on menuId, so a null label throws NullPointerException here.
        if (menuId.equalsIgnoreCase(resources.getString(R.string.transfers))) {
            id = R.id.fragment_operate_book_transfers;
            iconResId = R.drawable.icn_t_iconlib_c01_b1;
            title = menuId;
        } else if (menuId.equalsIgnoreCase(resources.getString(R.string.loan_transfers))) {
            id = R.id.fragment_operate_loan_transfers;
            iconResId = R.drawable.icn_t_iconlib_c10_b1;
            title = menuId;
        } else if (menuId.equalsIgnoreCase(resources.getString(R.string.wire_transfers))) {
            id = R.id.fragment_operate_wire_transfers;
            iconResId = R.drawable.icn_t_iconlib_a04_b1;
            title = menuId;
        } else if (menuId.equalsIgnoreCase(resources.getString(R.string.initiate_ach))) {
            id = R.id.fragment_operate_initiate_ach;
            iconResId = R.drawable.icn_t_iconlib_a16_b1;
            title = menuId;
        } else if (menuId.equalsIgnoreCase(resources.getString(R.string.positive_pay))) {
            id = R.id.fragment_operate_positive_pay;
            iconResId = R.drawable.icn_t_iconlib_c02_b1;
            title = menuId;
        } else if (menuId.equalsIgnoreCase(resources.getString(R.string.stop_payments))) {
            // No icon is assigned, so this entry keeps the default drawable set above.
            id = R.id.fragment_operate_stop_payments;
            title = menuId;
        } else if (menuId.equalsIgnoreCase(resources.getString(R.string.check_inquiry))) {
            id = R.id.fragment_operate_check_inquiry;
            title = menuId;
        } else if (menuId.equalsIgnoreCase(resources.getString(R.string.smb_payments))) {
            id = R.id.fragment_operate_smb_payments;
            iconResId = R.drawable.smb_payments;
            title = menuId;
        } else if (menuId.equalsIgnoreCase(resources.getString(R.string.employees))) {
            id = R.id.fragment_operate_employees;
            iconResId = R.drawable.icn_t_iconlib_a03_b1;
            title = menuId;
        } else {
            // The no-match case also drops the default icon, giving id -1 and icon -1.
            iconResId = -1;
        }
        SettingOption.Builder builder = new SettingOption.Builder(id);
        builder.setIconResId(iconResId);
        builder.setTitle(title);
        return builder.build();
    }
    
}
