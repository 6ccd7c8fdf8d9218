/*
 * Picks a circle drawable for a two-letter status code. Eight unlabeled codes share circle_gm4,
 * five codes marked failed share circle_rm4, and ten codes marked pending share circle_om0. Every
 * other code gets the transparent color resource.
 */
package com.dorvibex.netcash.approve.mapping;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import javax.inject.Inject;

public class StatusIconMapper implements Mapper<String, Integer> {

    @Inject
    public StatusIconMapper() {

    }

    @Override
    public  Integer map(String value){
        // This is the default for any code not listed. For example, "XX" returns
        // R.color.transparent.
        Integer statusIcon = R.color.transparent;
        // Matching is case-sensitive, so "ap" falls through to the default. A null value throws
        // NullPointerException at the switch.
        switch (value) {
            case "AP":
            case "BC":
            case "BR":
            case "PV":
            case "RB":
            case "RL":
            case "RS":
            case "RV":
                statusIcon = R.drawable.circle_gm4;
                break;
            //Failed
            case "AR":
            case "DL":
            case "IC":
            case "NR":
            case "RJ":
                statusIcon = R.drawable.circle_rm4;
                break;
            //Pending
            case "EN":
            case "ER":
            case "ES":
            case "HV":
            case "IA":
            case "IV":
            case "PI":
            case "RA":
            case "RI":
            case "RT":
                statusIcon = R.drawable.circle_om0;
                break;
        }
        return statusIcon;
    }
}
