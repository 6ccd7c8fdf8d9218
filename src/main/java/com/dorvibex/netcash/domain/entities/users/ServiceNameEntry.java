package com.dorvibex.netcash.domain.entities.users;

/**
 * A service code with its local (Spanish) and English names, from the service catalog.
 */
public class ServiceNameEntry {
    private String code;
    private String localName;
    private String englishName;

    public ServiceNameEntry(String code, String localName, String englishName) {
        this.code = code;
        this.localName = localName;
        this.englishName = englishName;
    }

    public String getCode() {
        return code;
    }

    public String getLocalName() {
        return localName;
    }

    public String getEnglishName() {
        return englishName;
    }
}
