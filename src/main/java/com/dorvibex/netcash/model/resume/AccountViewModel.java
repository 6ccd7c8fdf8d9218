/*
 * Display model for a user row. It is built by UserViewModelMapper from a User and carries id,
 * active flag, status and its text, name, resolved balance, institution name and role text.
 * Callers read it only through getters.
 */
package com.dorvibex.netcash.model.resume;

import com.dorvibex.netcash.domain.entities.users.OperationType;
import com.dorvibex.netcash.domain.entities.users.ProfileType;
import com.dorvibex.netcash.domain.entities.users.SignerRole;
import com.dorvibex.netcash.domain.entities.users.UserStatus;

public class AccountViewModel {
    private String id;
    private boolean active;
    private UserStatus status;
    private String statusText;
    private String name;
    private Double balance;
    private String institutionName;
    private String roleText;

    /**
     * Only eight of the twenty-one arguments are kept: id, isActive, status, statusText, fullName,
     * resolvedBalance, operationName and roleText. userName, note, extraNote, creationDate, email,
     * the raw balance, the titles, signer and location data, operation, operationType and profile
     * are accepted but dropped.
     */
    public AccountViewModel(
            String userName,
            String id,
            String note, String extraNote, boolean isActive,
            UserStatus status, String statusText,
            String creationDate, String email, String fullName,
            Double balance,Double resolvedBalance, String extraTitle, String title, SignerRole signerType, String location, OperationResultStyle operation, OperationType operationType, String operationName, ProfileType profile, String roleText) {
        this.id = id;
        this.active = isActive;
        this.status = status;
        this.statusText = statusText;
        this.name = fullName;
        // The stored balance is resolvedBalance, not balance. UserViewModelMapper passes its
        // defaulted weight-or-powers value here, so getBalance is 0.0 rather than null when both
        // sources are null.
        this.balance = resolvedBalance;
        this.institutionName = operationName;
        this.roleText = roleText;
    }

    public String getId() {
        return id;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public UserStatus getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getRoleText() {
        return roleText;
    }

    public String getName() {
        return name;
    }

    public Double getBalance() {
        return balance;
    }

    public boolean isActive() {
        return active;
    }
}
