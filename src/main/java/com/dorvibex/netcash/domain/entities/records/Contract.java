/*
 * Holds one contract as a flat record: product code and name, holder, owner and tax id, branch,
 * contract number, status, opening and expiry dates, currency, limit, alias, IBAN, BIC, channel
 * and a list of participant checks. The constructor takes 28 positional values and stores them in
 * fields, and every getter returns its field unchanged. The identifier goes to Entity, so getId
 * returns the first constructor argument.
 */
package com.dorvibex.netcash.domain.entities.records;

import com.dorvibex.netcash.domain.entities.report.CheckItem;

import java.util.Date;
import java.util.List;

public class Contract extends Entity {
    private final String productCode;
    private final String productName;
    private boolean active;
    private boolean locked;
    private String ownerName;
    private String nickname;
    /**
     * Holds the list passed as checks; getParticipants returns that same list object, so changes
     * made through it are visible to every holder of this contract.
     */
    private final List<CheckItem> participants;
    private final String reference;

    private final String holderName;
    private final String ownerTaxId;

    private final String currency;

    /**
     * Kept as the String it was received as; nothing here parses it into a number.
     */
    private String limitAmount;

    /**
     * Date is mutable and the reference is stored and returned directly, so changing the Date
     * returned by getOpeningDate changes this contract too; the same holds for expiryDate2.
     */
    private final Date openingDate;

    private final String branch;

    private Date expiryDate2;

    private final String statusCode;

    private final String type;

    private String subtype;

    /**
     * A boxed Boolean, so unlike active and locked it can be null; unboxing a null getVerified()
     * result into a boolean throws NullPointerException.
     */
    private Boolean verified;

    private final String alias;

    private String iban;

    private String secondaryCode;

    private final String description;

    private final String contractNumber;

    private String bic;

    private final String channel;

    /**
     * Nearly all parameters are Strings in adjacent positions, so arguments must follow this exact
     * order; for example the twelfth argument, checks, is what getParticipants later returns, and
     * expiryDate2 is what getExpiryDate returns.
     */
    public Contract(String identifier, String productCode, String productName, String holderName, String branch,
                    String ownerTaxId, String contractNumber, String statusCode, Date openingDate, String type,
                    String description, List<CheckItem> checks, String alias, String channel, String reference,
                    String currency, boolean active, Boolean verified, boolean locked, String limitAmount,
                    String productType, String nickname, Date expiryDate2, String ownerName, String secondaryCode,
                    String iban, String bic, String subtype) {
        // The identifier lives in Entity and is read back only through getId.
        super(identifier);
        this.productCode = productCode;
        this.productName = productName;
        this.holderName = holderName;
        this.branch = branch;
        this.ownerTaxId = ownerTaxId;
        this.contractNumber = contractNumber;
        this.statusCode = statusCode;
        this.openingDate = openingDate;
        this.type = type;
        this.description = description;
        this.participants = checks;
        this.alias = alias;
        this.channel = channel;
        this.reference = reference;
        this.currency = currency;
        this.active = active;
        this.verified = verified;
        this.locked = locked;
        this.limitAmount = limitAmount;
        this.nickname = nickname;
        this.expiryDate2 = expiryDate2;
        this.ownerName = ownerName;
        this.secondaryCode = secondaryCode;
        this.iban = iban;
        this.bic = bic;
        this.subtype = subtype;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public String getAlias() {
        return alias;
    }

    public String getSubtype() {
        return subtype;
    }

    public Boolean getVerified() {
        return verified;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isLocked() {
        return locked;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getLimitAmount() {
        return limitAmount;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getBranch() {
        return branch;
    }

    public String getType() {
        return type;
    }

    public String getSecondaryCode() {
        return secondaryCode;
    }

    public String getIban() {
        return iban;
    }

    public Date getExpiryDate() {
        return expiryDate2;
    }

    public String getDescription() {
        return description;
    }

    public List<CheckItem> getParticipants() {
        return participants;
    }

    public String getReference() {
        return reference;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public Date getOpeningDate() {
        return openingDate;
    }

    public String getHolderName() {
        return holderName;
    }

    public String getOwnerTaxId() {
        return ownerTaxId;
    }

    public String getCurrency() {
        return currency;
    }

    public String getBic() {
        return bic;
    }

    public String getChannel() {
        return channel;
    }
}
