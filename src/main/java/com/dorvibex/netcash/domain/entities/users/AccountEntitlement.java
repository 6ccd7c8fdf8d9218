package com.dorvibex.netcash.domain.entities.users;

/**
 * One account entry of a user's service entitlements, with the change flags that the user
 * administration review shows (each "...Mod" flag of the response).
 */
public class AccountEntitlement {
    private final String accessPermission;
    private final String accountNumber;
    private final String accountType;
    private final String approvalPermission;
    private final String approvalRights;
    private final String approvalType;
    private final String types;
    private final String currency;
    private final String dailyLimit;
    private final String typeCategory;
    private final String toFromLimits;
    private final String transactionLimit;
    private final String nickname;
    private final boolean accountTypeModified;
    private final boolean approvalPermissionModified;
    private final boolean currencyModified;
    private final boolean dailyLimitModified;
    private final boolean transactionLimitModified;
    private final boolean typesModified;
    private final boolean approvalTypeModified;
    private final boolean modified;
    private final boolean implyLimits;
    private final boolean resetApprovalType;

    public AccountEntitlement(String accessPermission, String accountNumber, String accountType,
                    String approvalPermission, String approvalRights, String approvalType,
                    String types, String currency, String dailyLimit, String typeCategory,
                    String toFromLimits, String transactionLimit, String nickname,
                    boolean accountTypeModified, boolean approvalPermissionModified,
                    boolean currencyModified, boolean dailyLimitModified,
                    boolean transactionLimitModified, boolean typesModified,
                    boolean approvalTypeModified, boolean modified, boolean implyLimits,
                    boolean resetApprovalType) {
        this.accessPermission = accessPermission;
        this.accountNumber = accountNumber;
        this.accountType = accountType;
        this.approvalPermission = approvalPermission;
        this.approvalRights = approvalRights;
        this.approvalType = approvalType;
        this.types = types;
        this.currency = currency;
        this.dailyLimit = dailyLimit;
        this.typeCategory = typeCategory;
        this.toFromLimits = toFromLimits;
        this.transactionLimit = transactionLimit;
        this.nickname = nickname;
        this.accountTypeModified = accountTypeModified;
        this.approvalPermissionModified = approvalPermissionModified;
        this.currencyModified = currencyModified;
        this.dailyLimitModified = dailyLimitModified;
        this.transactionLimitModified = transactionLimitModified;
        this.typesModified = typesModified;
        this.approvalTypeModified = approvalTypeModified;
        this.modified = modified;
        this.implyLimits = implyLimits;
        this.resetApprovalType = resetApprovalType;
    }

    /** The account number: the code that entitlement checks compare. */
    public String getCode() {
        return accountNumber;
    }

    /** The nickname, or the number when the account has none. */
    public String getName() {
        return nickname == null || nickname.isEmpty() ? accountNumber : nickname;
    }

    /** An entry whose access permission is absent or "N" grants nothing. */
    public boolean isVoided() {
        return accessPermission == null || "N".equals(accessPermission);
    }

    public String getType() {
        return accountType;
    }

    public String getApprovalPermission() {
        return approvalPermission;
    }

    public String getTypes() {
        return types;
    }

    public String getTypeCategory() {
        return typeCategory;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDailyLimit() {
        return dailyLimit;
    }

    public String getTransactionLimit() {
        return transactionLimit;
    }

    public boolean isModified() {
        return modified;
    }

    public boolean isCurrencyModified() {
        return currencyModified;
    }

    public boolean isApprovalPermissionModified() {
        return approvalPermissionModified;
    }

    public boolean isTransactionLimitModified() {
        return transactionLimitModified;
    }

    public boolean isDailyLimitModified() {
        return dailyLimitModified;
    }

    public boolean isTypesModified() {
        return typesModified;
    }

    /** The approval type ("Type" row of the account detail). */
    public String getLabel() {
        return approvalType;
    }

    public boolean isEditable() {
        return approvalTypeModified;
    }

    /** The currency, as the account detail's currency row shows it. */
    public String getDisplayName() {
        return currency;
    }

    public boolean isExpandable() {
        return currencyModified;
    }

    public boolean isAllowed() {
        return approvalPermissionModified;
    }

    public boolean isLocked() {
        return transactionLimitModified;
    }

    /**
     * With implyLimits the approval permission holds the approval type's mode code (E, V, S, D,
     * A, N) instead of a yes/no code.
     */
    public boolean isCustomPolicy() {
        return implyLimits;
    }

    /** The account-type row is shown when the account has a type. */
    public boolean isRequired() {
        return accountType != null && !accountType.isEmpty();
    }

    /** The permissions row is shown when the account has an approval permission. */
    public boolean isVisible() {
        return approvalPermission != null && !approvalPermission.isEmpty();
    }

    /** The "toFromLimits" code: C (to), D (from) or B (both). */
    public String getDirection() {
        return toFromLimits;
    }

    public boolean hasTarget() {
        return toFromLimits != null;
    }
}
