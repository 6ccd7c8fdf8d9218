package com.dorvibex.netcash.model.resume;

import java.io.Serializable;

/**
 * An account of a user's service with the rights it grants.
 */
public class ModificationItem2 implements Serializable {
    private String title;
    private String subtitle;
    private boolean viewEnabled;
    private boolean createEnabled;
    private boolean modifyEnabled;
    private boolean deleteEnabled;
    private boolean approveEnabled;
    private boolean sendEnabled;
    // The account detail rows (UserAdministrationServiceAccountDetailFragment).
    private String headerTitle;
    private String headerSubtitle;
    private String accountType;
    private String type;
    private String permissions;
    private String currency;
    private String transactionLimit;
    private String services;
    private String dailyLimit;
    private boolean accountTypeVisible;
    private boolean permissionsVisible;
    private boolean typeModified;
    private boolean currencyModified;
    private boolean permissionsModified;
    private boolean transactionLimitModified;
    private boolean dailyLimitModified;
    private boolean servicesModified;

    public ModificationItem2(String title, String subtitle, boolean viewEnabled, boolean createEnabled, boolean modifyEnabled, boolean deleteEnabled, boolean approveEnabled, boolean sendEnabled) {
        this.title = title;
        this.subtitle = subtitle;
        this.viewEnabled = viewEnabled;
        this.createEnabled = createEnabled;
        this.modifyEnabled = modifyEnabled;
        this.deleteEnabled = deleteEnabled;
        this.approveEnabled = approveEnabled;
        this.sendEnabled = sendEnabled;
    }

    /**
     * As presentation.mapper.PermissionMapper fills it, in its argument order (account number,
     * name, label, account type, approval text, display name, code, translated services, the
     * flags, direction text). The list row shows the header texts, and its mark when any row of
     * the detail is modified.
     */
    public ModificationItem2(String headerSubtitle, String headerTitle, String type, String accountType,
                             String permissions, String currency, String transactionLimit, String services,
                             boolean accountTypeVisible, boolean permissionsVisible, boolean typeModified,
                             boolean currencyModified, boolean permissionsModified, boolean transactionLimitModified,
                             boolean dailyLimitModified, boolean servicesModified, String dailyLimit) {
        this(headerTitle, headerSubtitle, false, false,
                typeModified || currencyModified || permissionsModified || transactionLimitModified
                        || dailyLimitModified || servicesModified, false, false, false);
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.accountType = accountType;
        this.type = type;
        this.permissions = permissions;
        this.currency = currency;
        this.transactionLimit = transactionLimit;
        this.services = services;
        this.dailyLimit = dailyLimit;
        this.accountTypeVisible = accountTypeVisible;
        this.permissionsVisible = permissionsVisible;
        this.typeModified = typeModified;
        this.currencyModified = currencyModified;
        this.permissionsModified = permissionsModified;
        this.transactionLimitModified = transactionLimitModified;
        this.dailyLimitModified = dailyLimitModified;
        this.servicesModified = servicesModified;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getHeaderSubtitle() {
        return headerSubtitle;
    }

    public boolean isAccountTypeVisible() {
        return accountTypeVisible;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getType() {
        return type;
    }

    public boolean isTypeModified() {
        return typeModified;
    }

    public String getCurrency() {
        return currency;
    }

    public boolean isCurrencyModified() {
        return currencyModified;
    }

    public String getPermissions() {
        return permissions;
    }

    public boolean isPermissionsVisible() {
        return permissionsVisible;
    }

    public boolean isPermissionsModified() {
        return permissionsModified;
    }

    public String getTransactionLimit() {
        return transactionLimit;
    }

    public boolean isTransactionLimitModified() {
        return transactionLimitModified;
    }

    public String getDailyLimit() {
        return dailyLimit;
    }

    public boolean isDailyLimitModified() {
        return dailyLimitModified;
    }

    public String getServices() {
        return services;
    }

    public boolean isServicesModified() {
        return servicesModified;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isViewEnabled() {
        return viewEnabled;
    }

    public boolean isCreateEnabled() {
        return createEnabled;
    }

    public boolean isModifyEnabled() {
        return modifyEnabled;
    }

    public boolean isDeleteEnabled() {
        return deleteEnabled;
    }

    public boolean isApproveEnabled() {
        return approveEnabled;
    }

    public boolean isSendEnabled() {
        return sendEnabled;
    }
}
