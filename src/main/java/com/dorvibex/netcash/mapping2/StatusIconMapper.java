/*
 * Picks an indicator drawable for a check status string in two steps: the exact text first becomes
 * an index, and the index is then grouped into one of three drawables.
 */
package com.dorvibex.netcash.mapping2;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import javax.inject.Inject;

// Maps a check status label to its indicator drawable
public class StatusIconMapper implements Mapper<String,Integer> {

    @Inject
    public StatusIconMapper() {
    }

    @Override
    public Integer map(String status) {
        // Matching is exact and case-sensitive, so "approved" or text with a trailing space gets
        // -1. A null status throws NullPointerException at the switch.
        int statusIndex;
        switch (status) {
            case "Approved":
                statusIndex = 0;
                break;
            case "Released":
                statusIndex = 1;
                break;
            case "Bank Confirmed":
                statusIndex = 2;
                break;
            case "Needs Rate":
                statusIndex = 3;
                break;
            case "Awaiting Approval":
                statusIndex = 4;
                break;
            case "Rejected":
                statusIndex = 5;
                break;
            case "Deleted":
                statusIndex = 6;
                break;
            case "Incomplete":
                statusIndex = 7;
                break;
            default:
                statusIndex = -1;
                break;
        }
        // Indexes 0 to 2 share circle_gm4 and 3 to 4 share circle_om0. Indexes 5, 6, 7 and -1 all
        // reach circle_rm4, because only 5 is listed and the rest fall to default. For example,
        // "Needs Rate" gives 3 and so circle_om0.
        switch (statusIndex) {
            case 0:
            case 1:
            case 2:
                return R.drawable.circle_gm4;
            case 3:
            case 4:
                return R.drawable.circle_om0;
            case 5:
            default:
                return R.drawable.circle_rm4;
        }
    }
}
