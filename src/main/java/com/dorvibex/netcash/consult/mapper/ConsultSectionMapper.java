/*
 * Maps a section name string to a SettingOption carrying a destination id, an icon drawable and a
 * title. The name is compared case-insensitively against fourteen string resources in a fixed
 * order. The first match picks the drawable and destination, and the title is the name exactly as
 * passed in.
 */
package com.dorvibex.netcash.consult.mapper;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;

import javax.inject.Inject;

import app.core.resources.ResourceProvider;

public class ConsultSectionMapper implements Mapper<String, SettingOption> {

    /**
     * Source of the localized section names; each comparison resolves its string through it at
     * call time.
     */
    private final ResourceProvider resources;

    @Inject
    public ConsultSectionMapper(ResourceProvider resources) {
        this.resources = resources;
    }

    // Unknown sections give an option with no destination, no icon and an empty title.
    @Override
    public SettingOption map(String item) {
        // These defaults survive when nothing matches; a null item instead throws
        // NullPointerException at the first comparison.
        int drawableId = -1;
        String iconText = "";
        int viewForegrounId = -1;

        // Order is significant: the first resource that matches wins, so if two resources resolved
        // to the same text ignoring case, only the earlier branch could ever be taken. An
        // unmatched item triggers all fourteen resource lookups.
        if (item.equalsIgnoreCase(resources.getString(R.string.accounts))) {
            drawableId = R.drawable.icn_t_iconlib_b31_us_b1;
            // The title is set from item, not from the resource, so an item that differs from the
            // resource only in case keeps its own spelling.
            iconText = item;
            viewForegrounId = R.id.fragment_consult_accounts;
        }
        else if (item.equalsIgnoreCase(resources.getString(R.string.arp_reports))) {
            drawableId = R.drawable.icn_t_iconlib_l12_b1;
            iconText = item;
            viewForegrounId = R.id.fragment_consult_arp;
        }
        else if (item.equalsIgnoreCase(resources.getString(R.string.e_statements))) {
            drawableId = R.drawable.icn_t_iconlib_b12_b1;
            iconText = item;
            viewForegrounId = R.id.fragment_consult_statements;
        }
        else if (item.equalsIgnoreCase(resources.getString(R.string.electronic_reports))) {
            drawableId = R.drawable.icn_t_iconlib_c08_b1;
            iconText = item;
            viewForegrounId = R.id.fragment_consult_electronic;
        }
        else if (item.equalsIgnoreCase(resources.getString(R.string.lockbox))) {
            drawableId = R.drawable.icn_t_iconlib_g05_b1;
            iconText = item;
            viewForegrounId = R.id.fragment_consult_lockbox;
        }
        else if (item.equalsIgnoreCase(resources.getString(R.string.positive_pay_title))) {
            // Several positive-pay and issue sections share this drawable and differ only in
            // destination.
            drawableId = R.drawable.positive_pay_decisioning;
            iconText = item;
            viewForegrounId = R.id.fragment_consult_positive_pay;
        }
        else if (item.equalsIgnoreCase(resources.getString(R.string.positive_pay_pending))) {
            drawableId = R.drawable.positive_pay_decisioning;
            iconText = item;
            viewForegrounId = R.id.fragment_consult_positive_pay_pending;
        }
        else if (item.equalsIgnoreCase(resources.getString(R.string.positive_pay))) {
            drawableId = R.drawable.positive_pay_decisioning;
            iconText = item;
            viewForegrounId = R.id.fragment_consult_positive_pay_summary;
        }
        else if (item.equalsIgnoreCase(resources.getString(R.string.positive_pay_in_process))) {
            // The in-process and history sections are the only positive-pay entries with their own
            // drawables.
            drawableId = R.drawable.positive_pay_in_process;
            iconText = item;
            viewForegrounId = R.id.fragment_consult_positive_pay_processing;
        }
        else if (item.equalsIgnoreCase(resources.getString(R.string.positive_pay_history))) {
            drawableId = R.drawable.positive_pay_history;
            iconText = item;
            viewForegrounId = R.id.fragment_consult_positive_pay_history;
        }
        else if (item.equalsIgnoreCase(resources.getString(R.string.create_issue))) {
            drawableId = R.drawable.positive_pay_decisioning;
            iconText = item;
            viewForegrounId = R.id.fragment_consult_create_issue;
        }
        else if (item.equalsIgnoreCase(resources.getString(R.string.create_voided_issue))) {
            drawableId = R.drawable.positive_pay_decisioning;
            iconText = item;
            viewForegrounId = R.id.fragment_consult_create_voided_issue;
        }
        else if (item.equalsIgnoreCase(resources.getString(R.string.view_issues))) {
            drawableId = R.drawable.positive_pay_decisioning;
            iconText = item;
            viewForegrounId = R.id.fragment_consult_view_issues;
        }
        else if (item.equalsIgnoreCase(resources.getString(R.string.view_voided_issues))) {
            drawableId = R.drawable.positive_pay_decisioning;
            iconText = item;
            viewForegrounId = R.id.fragment_consult_view_voided_issues;
        }

        // The destination id is a constructor argument of the builder, while the icon and title
        // are set afterwards.
        final SettingOption.Builder builder = new SettingOption.Builder(viewForegrounId);
        builder.setIconResId(drawableId);
        builder.setTitle(iconText);
        final SettingOption option = builder.build();

        return option;
    }
}
