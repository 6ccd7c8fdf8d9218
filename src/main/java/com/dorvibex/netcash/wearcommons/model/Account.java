/*
 * Immutable snapshot of one account: its name, period and currency plus credit, debit and balance
 * amounts, all fixed by the constructor and read back through getters.
 */
package com.dorvibex.netcash.wearcommons.model;

public class Account {

    private final String name;
    private final String period;
    private final String currency;
    /**
     * The amounts are boxed Doubles, so a caller may pass null and each getter then returns null
     * as given.
     */
    private final Double credit;
    private final Double debit;
    private final Double balance;

    public Account(String name, String period, String currency, Double credit, Double debit, Double balance) {
        this.name = name;
        this.period = period;
        this.currency = currency;
        this.credit = credit;
        this.debit = debit;
        this.balance = balance;
    }

    public Double getBalance() {
        return balance;
    }

    public Double getCredit() {
        return credit;
    }

    public String getCurrency() {
        return currency;
    }

    public Double getDebit() {
        return debit;
    }

    public String getName() {
        return name;
    }

    public String getPeriod() {
        return period;
    }
}
