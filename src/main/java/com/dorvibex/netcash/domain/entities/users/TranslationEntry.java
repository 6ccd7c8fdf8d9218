package com.dorvibex.netcash.domain.entities.users;

/**
 * A code of a sub-service (its type) with its local (Spanish) and English texts.
 */
public class TranslationEntry {
    private String id;
    private String type;
    private String localText;
    private String englishText;

    public TranslationEntry(String id, String type, String localText, String englishText) {
        this.id = id;
        this.type = type;
        this.localText = localText;
        this.englishText = englishText;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getLocalText() {
        return localText;
    }

    public String getEnglishText() {
        return englishText;
    }
}
