/*
 * Translates between two-letter payment status codes and labels read through ResourceProvider.
 * map() turns a code into its label through a switch covering 23 codes. toStatusCode() goes the
 * other way by comparing a label against each resource string in turn. Both directions use the
 * same 23 code/string pairs, and StatusIconMapper switches on those same codes. Adding a status
 * therefore means updating both methods here and the icon mapping.
 */
package com.dorvibex.netcash.approve.mapping;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class StatusLabelMapper implements Mapper<String, String> {
    /**
     * Both methods read every label from this provider at call time, and nothing is cached in this
     * class.
     */
    private final ResourceProvider resources;

    @Inject
    public StatusLabelMapper(ResourceProvider resources) {
        this.resources = resources;
    }

    @Override
    public String map(String value) {
        // An unknown code such as "XX" yields an empty label rather than an error.
        String statusName = "";
        // Case-sensitive match, so "ap" yields an empty label. A null code throws
        // NullPointerException here.
        switch (value){
            case "AP":
                statusName = resources.getString(R.string.approved);
                break;
            case "AR":
                statusName = resources.getString(R.string.approver_rejected);
                break;
            case "BC":
                statusName = resources.getString(R.string.bank_confirmed);
                break;
            case "BR":
                statusName = resources.getString(R.string.bank_released);
                break;
            case "DL":
                statusName = resources.getString(R.string.deleted);
                break;
            case "IC":
                statusName = resources.getString(R.string.incomplete);
                break;
            case "RJ":
                statusName = resources.getString(R.string.rejected);
                break;
            case "RL":
                statusName = resources.getString(R.string.released);
                break;
            case "EN":
                statusName = resources.getString(R.string.awaiting_approval);
                break;
            case "HV":
                statusName = resources.getString(R.string.second_aproval_needed);
                break;
            case "NR":
                statusName = resources.getString(R.string.needs_repair);
                break;
            case "RT":
                statusName = resources.getString(R.string.needs_rate);
                break;
            case "ER":
                statusName = resources.getString(R.string.reversal_extract_full_in_progress);
                break;
            case "ES":
                statusName = resources.getString(R.string.reversal_extract_partial_in_progress);
                break;
            case "PI":
                statusName = resources.getString(R.string.partial_reversal_incomplete_approval);
                break;
            case "PV":
                statusName = resources.getString(R.string.partial_reversal_approved);
                break;
            case "RB":
                statusName = resources.getString(R.string.partially_reversed);
                break;
            case "RI":
                statusName = resources.getString(R.string.partial_reversal_awaiting_approval);
                break;
            case "RA":
                statusName = resources.getString(R.string.reversal_awaiting_approval);
                break;
            case "IA":
                statusName = resources.getString(R.string.incomplete_approval);
                break;
            case "IV":
                statusName = resources.getString(R.string.reversal_incomplete_approval);
                break;
            case "RS":
                statusName = resources.getString(R.string.reversed);
                break;
            case "RV":
                statusName = resources.getString(R.string.reversal_approved);
                break;
        }
        return statusName;
    }

    // Maps a localized status label back to its status code; unknown labels are returned unchanged.
    public String toStatusCode(String statusName){
        // Because the result starts as the input, a label that matches nothing comes back as
        // itself. A null label throws NullPointerException at the first equalsIgnoreCase call.
        String statusCode = statusName;
        // Comparison ignores case, so a label that differs from a resource string only in letter
        // case still matches. Branches are tried top to bottom and the first match wins. If two
        // resource strings were equal ignoring case, the earlier code in this chain would be
        // returned. That chain order differs from the switch order in map().
        if(statusName.equalsIgnoreCase(resources.getString(R.string.approved))){
            statusCode = "AP";
        } else  if(statusName.equalsIgnoreCase(resources.getString(R.string.awaiting_approval))){
            statusCode = "EN";
        } else  if(statusName.equalsIgnoreCase(resources.getString(R.string.approver_rejected))){
            statusCode = "AR";
        } else  if(statusName.equalsIgnoreCase(resources.getString(R.string.bank_confirmed))){
            statusCode = "BC";
        } else  if(statusName.equalsIgnoreCase(resources.getString(R.string.deleted))){
            statusCode = "DL";
        } else  if(statusName.equalsIgnoreCase(resources.getString(R.string.incomplete))){
            statusCode = "IC";
        } else  if(statusName.equalsIgnoreCase(resources.getString(R.string.rejected))){
            statusCode = "RJ";
        } else  if(statusName.equalsIgnoreCase(resources.getString(R.string.bank_released))){
            statusCode = "BR";
        } else  if(statusName.equalsIgnoreCase(resources.getString(R.string.released))){
            statusCode = "RL";
        } else  if(statusName.equalsIgnoreCase(resources.getString(R.string.needs_repair))){
            statusCode = "NR";
        } else  if(statusName.equalsIgnoreCase(resources.getString(R.string.second_aproval_needed))){
            statusCode = "HV";
        } else  if(statusName.equalsIgnoreCase(resources.getString(R.string.needs_rate))){
            statusCode = "RT";
        } else  if(statusName.equalsIgnoreCase(resources.getString(R.string.reversal_extract_full_in_progress))){
            statusCode = "ER";
        } else  if(statusName.equalsIgnoreCase(resources.getString(R.string.reversal_extract_partial_in_progress))){
            statusCode = "ES";
        } else  if(statusName.equalsIgnoreCase(resources.getString(R.string.partial_reversal_incomplete_approval))){
            statusCode = "PI";
        } else  if(statusName.equalsIgnoreCase(resources.getString(R.string.partial_reversal_approved))){
            statusCode = "PV";
        } else  if(statusName.equalsIgnoreCase(resources.getString(R.string.partially_reversed))){
            statusCode = "RB";
        } else  if(statusName.equalsIgnoreCase(resources.getString(R.string.partial_reversal_awaiting_approval))){
            statusCode = "RI";
        } else  if(statusName.equalsIgnoreCase(resources.getString(R.string.reversal_awaiting_approval))){
            statusCode = "RA";
        } else  if(statusName.equalsIgnoreCase(resources.getString(R.string.incomplete_approval))){
            statusCode = "IA";
        } else  if(statusName.equalsIgnoreCase(resources.getString(R.string.reversal_incomplete_approval))){
            statusCode = "IV";
        } else  if(statusName.equalsIgnoreCase(resources.getString(R.string.reversed))){
            statusCode = "RS";
        } else  if(statusName.equalsIgnoreCase(resources.getString(R.string.reversal_approved))){
            // The last branch is reached only after all 23 resource lookups. For any of the 23
            // codes, toStatusCode(map(code)) returns the code, provided no two labels are equal
            // ignoring case.
            statusCode = "RV";
        }
        return statusCode;
    }

}
