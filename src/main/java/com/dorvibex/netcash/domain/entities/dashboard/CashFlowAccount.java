/*
 * Holds an account's name, id, code and type with its balance and reserved amount; the id is what
 * getKey returns.
 */
package com.dorvibex.netcash.domain.entities.dashboard;

import com.dorvibex.netcash.infrastructure.collections.Keyed;

public class CashFlowAccount implements Keyed {
	
    private double balance;
    private double reserved;
    private String name;
    private String id;
    private String code;
    private String type;

    /**
     * Starts with empty strings and zero amounts rather than nulls.
     */
    public CashFlowAccount() {
    	this.name = "";
    	this.id = "";
    	this.code = "";
    	this.type = "";
    	this.balance = 0;
    	this.reserved = 0;
    }

	/**
	 * Balance minus reserved: 100 and 30 give 70, and the result is negative when reserved exceeds
	 * balance.
	 */
	public double getAvailable() {
		return balance - reserved;
	}
	

	public double getBalance() {
		return balance;
	}


	public String getCode() {
		return code;
	}


	public double getReserved() {
		return reserved;
	}

	public String getId() {
		return id;
	}


	@Override
	public Object getKey() {
		return id;
	}


	public String getName() {
		return name;
	}


	public String getType() {
		return type;
	}



     
    /**
     * Argument order is name, code, id, type, unlike the field order, so code and id are easy to
     * swap.
     */
    public CashFlowAccount(String name, String code, String id, String type, double balance, double reserved) {
        this.name = name;
        this.id = id;
        this.code = code;
        this.type = type;
        this.balance = balance;
        this.reserved = reserved;
    }

    
}
