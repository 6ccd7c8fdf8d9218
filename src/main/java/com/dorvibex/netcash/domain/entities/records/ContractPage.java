/*
 * Pairs a list of contracts with a cursor string; both come back exactly as passed to the
 * constructor, with the list shared rather than copied.
 */
package com.dorvibex.netcash.domain.entities.records;

import java.util.List;

public class ContractPage {
    private final List<Contract> contracts;
    private final String cursor;

    public ContractPage(List<Contract> contracts, String cursor) {
        this.contracts = contracts;
        this.cursor = cursor;
    }

    public String getCursor() {
        return cursor;
    }

    public List<Contract> getContracts() {
        return contracts;
    }
}
