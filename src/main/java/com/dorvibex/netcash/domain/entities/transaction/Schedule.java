package com.dorvibex.netcash.domain.entities.transaction;

/**
 * The beneficiary of a wire: name, account number and country.
 */
public class Schedule {
    private String name;
    private String accountNumber;
    private String country;

    public Schedule(String name, String accountNumber, String country) {
        this.name = name;
        this.accountNumber = accountNumber;
        this.country = country;
    }

    public String getName() {
        return name;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getCountry() {
        return country;
    }
}
