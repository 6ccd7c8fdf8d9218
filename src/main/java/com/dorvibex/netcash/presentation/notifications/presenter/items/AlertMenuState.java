package com.dorvibex.netcash.presentation.notifications.presenter.items;

/**
 * Which options of the alerts list menu are on, with the label each one shows.
 */
public class AlertMenuState {

    private final boolean canSelect;
    private final String selectAllTitle;
    private final boolean canDeselectAll;
    private final String deselectAllTitle;
    private final boolean canMarkRead;
    private final String markReadTitle;
    private final boolean canMarkUnread;
    private final String markUnreadTitle;
    private final boolean canDelete;
    private final String deleteTitle;

    public AlertMenuState(boolean canSelect, String selectAllTitle, boolean canDeselectAll, String deselectAllTitle,
                          boolean canMarkRead, String markReadTitle, boolean canMarkUnread, String markUnreadTitle,
                          boolean canDelete, String deleteTitle) {
        this.canSelect = canSelect;
        this.selectAllTitle = selectAllTitle;
        this.canDeselectAll = canDeselectAll;
        this.deselectAllTitle = deselectAllTitle;
        this.canMarkRead = canMarkRead;
        this.markReadTitle = markReadTitle;
        this.canMarkUnread = canMarkUnread;
        this.markUnreadTitle = markUnreadTitle;
        this.canDelete = canDelete;
        this.deleteTitle = deleteTitle;
    }

    public boolean canSelect() {
        return canSelect;
    }

    public String getSelectAllTitle() {
        return selectAllTitle;
    }

    public boolean canDeselectAll() {
        return canDeselectAll;
    }

    public String getDeselectAllTitle() {
        return deselectAllTitle;
    }

    public boolean canMarkRead() {
        return canMarkRead;
    }

    public String getMarkReadTitle() {
        return markReadTitle;
    }

    public boolean canMarkUnread() {
        return canMarkUnread;
    }

    public String getMarkUnreadTitle() {
        return markUnreadTitle;
    }

    public boolean canDelete() {
        return canDelete;
    }

    public String getDeleteTitle() {
        return deleteTitle;
    }
}
