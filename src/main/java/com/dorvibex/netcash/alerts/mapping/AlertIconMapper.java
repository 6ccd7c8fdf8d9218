/*
 * Picks a drawable resource id for an event code by exact string match, and codes outside the
 * listed NCBT and NTCH groups get -1. Its lists differ from AlertCategoryMapper's, so "NCBT000012"
 * has a category there but gets -1 here.
 */
package com.dorvibex.netcash.alerts.mapping;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import javax.inject.Inject;

public class AlertIconMapper implements Mapper<String, Integer> {

    @Inject
    public AlertIconMapper() {
    }

    /**
     * Returns a boxed Integer, and AlertMapper unboxes it into an int. A null eventCode throws
     * NullPointerException from the String switch.
     */
    @Override
    public Integer map(String eventCode) {
        switch (eventCode) {
            case "NCBT000001":
            case "NCBT000002":
            case "NCBT000003":
            case "NCBT000004":
            case "NCBT000005":
            case "NCBT000010":
            case "NCBT000017":
            case "NCBT000019":
            case "NCBT000020":
            case "NCBT000021":
                return R.drawable.icn_t_iconlib_l07_b1;
            // These are the same eighteen NTCH codes that AlertCategoryMapper sends to
            // USER_ADMINISTRATION. NTCH000032 is not among them and gets -1.
            case "NTCH000002":
            case "NTCH000004":
            case "NTCH000005":
            case "NTCH000006":
            case "NTCH000007":
            case "NTCH000008":
            case "NTCH000009":
            case "NTCH000010":
            case "NTCH000011":
            case "NTCH000012":
            case "NTCH000013":
            case "NTCH000014":
            case "NTCH000015":
            case "NTCH000016":
            case "NTCH000019":
            case "NTCH000020":
            case "NTCH000025":
            case "NTCH000033":
                return R.drawable.icn_t_iconlib_g21_b1;
            default:
                // no icon for this event code
                return -1;

        }
    }
}
