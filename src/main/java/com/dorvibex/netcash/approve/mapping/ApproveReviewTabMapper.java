/*
 * Maps a tab title to a settings option that carries a fragment id, an icon and the title,
 * covering the transfers, payments and employees tabs.
 */
package com.dorvibex.netcash.approve.mapping;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;

import javax.inject.Inject;

import app.core.resources.ResourceProvider;

public class ApproveReviewTabMapper implements Mapper<String, SettingOption > {

    private final ResourceProvider resources;

    @Inject
    public ApproveReviewTabMapper(final ResourceProvider resources) {
        this.resources = resources;
    }

    @Override
    public SettingOption map(final String title) {

        // Fallbacks when no title matches: the id and icon stay -1 and the title stays empty, and
        // the option is still built from these values.
        String mapTitle = "";
        int idRes = -1;
        int rIcon = -1;

        // Titles are compared case-insensitively with localized strings, so "TRANSFERS" matches a
        // resource that reads "Transfers". The first match wins, and the caller's own spelling is
        // kept as the title.
        if (title.equalsIgnoreCase(resources.getString(R.string.transfers))) {
            idRes = R.id.fragment_approve_review_smb_transfers;
            rIcon = R.drawable.icn_t_iconlib_c01_b1;
            mapTitle = title;
        } else if (title.equalsIgnoreCase(resources.getString(R.string.payments))) {
            idRes = R.id.fragment_approve_review_smb_payments;
            rIcon = R.drawable.icn_t_iconlib_c02_b1;
            mapTitle = title;
        } else if (title.equalsIgnoreCase(resources.getString(R.string.employees))) {
            idRes = R.id.fragment_approve_review_smb_employees;
            rIcon = R.drawable.icn_t_iconlib_a03_b1;
            mapTitle = title;
        }

        SettingOption.Builder builder = new SettingOption.Builder(idRes);
        builder.setIconResId(rIcon);
        builder.setTitle(mapTitle);
        return builder.build();
    }
}
