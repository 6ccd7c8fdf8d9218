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
