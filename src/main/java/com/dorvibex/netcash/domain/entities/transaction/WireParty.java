package com.dorvibex.netcash.domain.entities.transaction;

import java.util.Map;

/**
 * A party of a wire (beneficiary, originator, beneficiary bank, correspondent), read from the
 * template's columns that share one prefix: NAME, ID, TYPE, ADDRESS_1 to ADDRESS_3, CITY, STATE,
 * COUNTRY and POSTALCODE. A column the response lacks reads as "".
 */
public class WireParty {
    private final String name;
    private final String identifier;
    private final String code;
    private final String addressLine1;
    private final String addressLine2;
    private final String addressLine3;
    private final String city;
    private final String state;
    private final String country;
    private final String postalCode;

    public WireParty(Map<String, String> columns, String prefix) {
        this.name = column(columns, prefix + "NAME");
        this.identifier = column(columns, prefix + "ID");
        this.code = column(columns, prefix + "TYPE");
        this.addressLine1 = column(columns, prefix + "ADDRESS_1");
        this.addressLine2 = column(columns, prefix + "ADDRESS_2");
        this.addressLine3 = column(columns, prefix + "ADDRESS_3");
        this.city = column(columns, prefix + "CITY");
        this.state = column(columns, prefix + "STATE");
        this.country = column(columns, prefix + "COUNTRY");
        this.postalCode = column(columns, prefix + "POSTALCODE");
    }

    private static String column(Map<String, String> columns, String key) {
        String value = columns == null ? null : columns.get(key);
        return value == null ? "" : value;
    }

    public String getName() {
        return name;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getCode() {
        return code;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getAddressLine3() {
        return addressLine3;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public String getPostalCode() {
        return postalCode;
    }
}
