package com.dorvibex.netcash.domain.entities.transaction;

/**
 * The originator data of a wire that the detail shows: its country.
 */
public class Policy {
    private String country;

    public Policy(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }
}
