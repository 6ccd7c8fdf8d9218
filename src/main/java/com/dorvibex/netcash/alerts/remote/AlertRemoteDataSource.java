package com.dorvibex.netcash.alerts.remote;

import com.dorvibex.netcash.domain.entities.activity.SystemMessage;
import com.dorvibex.netcash.domain.entities.activity.AlertDetail;
import com.dorvibex.netcash.domain.entities.activity.Transaction;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;

import java.util.List;

/**
 * Remote operations on alerts. Every method except deleteAlerts declares UnsupportedTypeException;
 * deleteAlerts can still throw it unchecked through its implementation.
 */
public interface AlertRemoteDataSource {
    void deleteAlerts(List<String> ids);

    /**
     * The range is used as the offset and page size for one page of alerts.
     */
    DataHolder<Transaction> getAlerts(com.dorvibex.netcash.infrastructure.cache.request.PageRange requestRange) throws UnsupportedTypeException;

    int getUnreadCount() throws UnsupportedTypeException;

    void markAlertAsRead(String id) throws UnsupportedTypeException;

    void markAsRead(List<String> ids) throws UnsupportedTypeException;

    void markAsUnread(List<String> ids) throws UnsupportedTypeException;

    AlertDetail getAlertDetail(String alertId, String contentFormat) throws UnsupportedTypeException;

    List<SystemMessage> getAlertTypes() throws UnsupportedTypeException;

    List<Transaction> getUnreadAlerts() throws UnsupportedTypeException;
}
