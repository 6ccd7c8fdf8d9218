package com.dorvibex.netcash.domain.entities.transaction;

/**
 * A bank of a wire (the beneficiary's bank or the one charging the fee): name and country.
 */
public class AmountDetail {
    private String name;
    private String country;

    public AmountDetail(String name, String country) {
        this.name = name;
        this.country = country;
    }

    public String getName() {
        return name;
    }

    public String getCountry() {
        return country;
    }
}
