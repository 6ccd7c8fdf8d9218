/*
 * Lookup table from service codes to English or local display names.
 */
package com.dorvibex.netcash.domain.entities.users;

import java.util.ArrayList;

public class ServiceNameTable {
    ArrayList<ServiceNameEntry> entries;

    public ServiceNameTable(ArrayList<ServiceNameEntry> entries){
        this.entries = entries;
    }

    /**
     * The first entry whose code matches case-insensitively wins. "EN" in any case picks the
     * English name, and other languages get the local name. With no match it returns "Service "
     * plus the code, such as "Service X1".
     */
    public String lookupName(String service, String lang) {
        for (ServiceNameEntry entry : entries){
            if (entry.getCode().equalsIgnoreCase(service)) {
                if (lang.equalsIgnoreCase("EN"))
                    return entry.getEnglishName();
                else return entry.getLocalName();
            }
        }
        return "Service " + service;
    }
}
