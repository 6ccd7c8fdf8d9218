/*
 * Message entity as shown in the message list. It implements Keyed by returning its integer id, so
 * keyed collections can find a message by id. Every field except the read flag is final and set
 * once. The no-argument constructor builds a placeholder whose getters never return null.
 */
package com.dorvibex.netcash.domain.entities.message;

import com.dorvibex.netcash.infrastructure.collections.Keyed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Message implements Keyed {

    private final int id;
    private final List<Attachment> attachments;
    private final Sender sender;
    private final List<Receiver> recipients;
    private final String concept;
    private final int amount;
    private final boolean flagged;
    private final boolean signed;
    private final String reference;
    private final Date date;

    /**
     * The only non-final field: setRead lets the list mark a message as read after it has been
     * built.
     */
    private boolean read;

    public String getConcept() {
        return concept;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    @Override
    public Object getKey() {
        // The id is autoboxed to an Integer, so equal ids give keys that are equal under equals.
        return id;
    }

    public int getId() {
        return id;
    }

    public List<Receiver> getRecipients() {
        return recipients;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public Date getDate() {
        return date;
    }

    public Sender getSender() {
        return sender;
    }

    public String getReference() {
        return reference;
    }

    public int getAmount() {
        return amount;
    }

    public boolean isSigned() {
        return signed;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public Message(int id, String accountType, String referenceType, int toRemove, boolean hasAttachments,
                    int remittanceType, int amount, Date date, int status, int category,
                    int subType, int operationType, int paymentMethod, boolean allowMoreDetails,
                    boolean archiveOp, boolean cancelledOp, boolean isFlagged, boolean isRead,
                    boolean isDebit, Sender sender, List<Receiver> receivers,
                    List<Attachment> attachments, boolean includeTax) {
        this.id = id;
        this.reference = accountType;
        this.concept = referenceType;
        this.amount = amount;
        this.date = date;
        this.flagged = isFlagged;
        this.read = isRead;
        this.sender = sender;
        this.recipients = receivers;
        this.attachments = attachments;
        this.signed = includeTax;
    }

    public Message() {
        // Placeholder values: id and amount are -1, the date is the epoch (new Date(0)), strings
        // are empty, lists are empty and the sender is the placeholder Sender.
        id = -1;
        reference = "";
        concept = "";
        amount = -1;
        date = new Date(0);
        flagged = false;
        read = false;
        sender = new Sender();
        recipients = new ArrayList<>();
        attachments = new ArrayList<>();
        signed = false;
    }
}
