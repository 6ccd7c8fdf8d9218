/*
 * Holds one transaction's account, amount, reference, description, currency and category as
 * read-only values; nothing here sets them, so a plain new instance has null strings and a zero
 * amount.
 */
package com.dorvibex.netcash.domain.entities.dashboard;

public class Transaction  {

    private String accountId;
    private double amount;
    private String reference;
    private String description;
    private String currency;
    private String category;
	
	public double getAmount() {
		return amount;
	}
	public String getCategory() {
		return category;
	}
	public String getReference() {
		return reference;
	}
	public String getDescription() {
		return description;
	}
	public String getAccountId() {
		return accountId;
	}
	public String getCurrency() {
		return currency;
	}

     
}
