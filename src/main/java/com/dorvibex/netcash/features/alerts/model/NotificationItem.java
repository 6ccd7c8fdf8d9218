package com.dorvibex.netcash.features.alerts.model;

import com.dorvibex.netcash.infrastructure.collections.Keyed;
import com.dorvibex.netcash.domain.entities.activity.Permission;
import com.dorvibex.netcash.presentation.base.text.AccountDisplay;

public class NotificationItem implements Keyed {

    private final String notificationId;
    private final AccountDisplay model;
    private final String title;
    private final String body;
    private final int count;
    private final Permission type;
    private final boolean selectable;
    private boolean read;

    public NotificationItem(String notificationId, AccountDisplay model, boolean selectable, String title, String body, int count, Permission type) {
        this.notificationId = notificationId;
        this.model = model;
        this.selectable = selectable;
        this.title = title;
        this.body = body;
        this.count = count;
        this.type = type;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public Permission getType() {
        return this.type;
    }

    public AccountDisplay getModel() {
        return model;
    }

    public String getBody() {
        return body;
    }

    public String getId() {
        return notificationId;
    }

    @Override
    public Object getKey() {
        return this.notificationId;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isSelectable() {
        return selectable;
    }
}
