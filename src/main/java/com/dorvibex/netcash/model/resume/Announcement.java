/*
 * Immutable message entry holding a code, subject, body text, integer priority and the
 * AccountViewModel it refers to.
 */
package com.dorvibex.netcash.model.resume;

public class Announcement {
    private final String code;
    private final String subject;
    private final String message;
    private final int priority;
    private final AccountViewModel account;

    /**
     * The read flag is accepted but not stored, so the object cannot report whether it was read.
     * The account is held by reference, and null is not rejected.
     */
    public Announcement(String code, String subject, String message, int priority, boolean read, AccountViewModel account) {
        this.code = code;
        this.subject = subject;
        this.message = message;
        this.priority = priority;
        this.account = account;
    }

    public String getMessage() {
        return message;
    }

    public int getPriority() {
        return priority;
    }

    public String getSubject() {
        return subject;
    }

    public String getCode() {
        return code;
    }

    public AccountViewModel getAccount() {
        return account;
    }
}
