package com.dorvibex.netcash.domain.entities.transaction;

import com.dorvibex.netcash.domain.entities.Money;

import java.util.Map;

/**
 * Wire item carrying beneficiary bank and address details. All of them are final, so changing a
 * value means building a new item.
 */
public class WireTransactionItem extends TransactionItem {

    private final String name;
    private final String branchCode;
    private final String swiftCode;
    private final String bankName;
    private final String accountNumber;
    private final String routingNumber;
    private final String countryCode;
    private final String address;
    private final String city;
    private final String postalCode;
    private final String stateCode;

    /**
     * Address parts come last, in the order countryCode, address, city, stateCode, postalCode.
     * Here stateCode precedes postalCode, unlike the field order.
     */
    public WireTransactionItem(String itemId, TransactionBase.TransactionSource type, Money account, String description, Map<String, String> attributes, String name, String branchCode, String swiftCode, String bankName, String accountNumber, String routingNumber, String countryCode, String address, String city, String stateCode, String postalCode) {
        super(itemId, type, account, description, attributes);
        this.name = name;
        this.branchCode = branchCode;
        this.swiftCode = swiftCode;
        this.bankName = bankName;
        this.accountNumber = accountNumber;
        this.routingNumber = routingNumber;
        this.countryCode = countryCode;
        this.address = address;
        this.city = city;
        this.stateCode = stateCode;
        this.postalCode = postalCode;
    }

    /**
     * Shorthand without country or address. It delegates through the next constructor, so all five
     * address fields end up empty.
     */
    public WireTransactionItem(String itemId, TransactionBase.TransactionSource type, Money account, String description, Map<String, String> attributes, String name, String branchCode, String swiftCode, String bankName, String accountNumber, String routingNumber) {
        this(itemId, type, account, description, attributes, name, branchCode, swiftCode, bankName, accountNumber, routingNumber, "");
    }

    // The country code argument is not forwarded; the item gets an empty one.
    public WireTransactionItem(String itemId, TransactionBase.TransactionSource type, Money account, String description, Map<String, String> attributes, String name, String branchCode, String swiftCode, String bankName, String accountNumber, String routingNumber, String countryCode) {
        this(itemId, type, account, description, attributes, name, branchCode, swiftCode, bankName, accountNumber, routingNumber, "", "", "", "", "");
    }

    /**
     * Copies base fields through getters. The Money and attributes map are shared with the source,
     * not cloned.
     */
    public WireTransactionItem(WireTransactionItem t) {
        super(t.getId(), t.getType(), t.getAccount(), t.getDescription(), t.getAttributes());
        this.name = t.name;
        this.branchCode = t.branchCode;
        this.swiftCode = t.swiftCode;
        this.bankName = t.bankName;
        this.accountNumber = t.accountNumber;
        this.routingNumber = t.routingNumber;
        this.countryCode = t.countryCode;
        this.address = t.address;
        this.city = t.city;
        this.postalCode = t.postalCode;
        this.stateCode = t.stateCode;
    }

    public String getName() {
        return name;
    }

    public String getBranchCode() {
        return this.branchCode;
    }

    /**
     * Empty, not null, for items built with the shorter constructors.
     */
    public String getCountryCode() {
        return this.countryCode;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public String getBankName() {
        return this.bankName;
    }

    public String getRoutingNumber() {
        return this.routingNumber;
    }

    public String getSwiftCode() {
        return this.swiftCode;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getPostalCode() {
        return postalCode;
    }
}
