/*
 * Lookup table from an id and type pair to English or local text.
 */
package com.dorvibex.netcash.domain.entities.users;

import java.util.ArrayList;

public class TranslationTable {
    ArrayList<TranslationEntry> entries;

    public TranslationTable(ArrayList<TranslationEntry> entries) {
        this.entries = entries;
    }

    /**
     * The first entry matching both id and type, case-insensitively, wins, and "EN" in any case
     * picks English. Returns null when nothing matches, unlike ServiceNameTable's text fallback.
     */
    public String translate(String id, String type, String lang) {
        for (TranslationEntry entry : entries) {
            if (entry.getId().equalsIgnoreCase(id) && entry.getType().equalsIgnoreCase(type)) {
                if (lang.equalsIgnoreCase("EN"))
                    return entry.getEnglishText();
                else
                    return entry.getLocalText();
            }
        }
        return null;
    }
}
