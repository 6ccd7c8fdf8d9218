/*
 * Turns one Transaction into a NotificationItem, adding a formatted date, an icon id and a
 * Permission looked up from one transaction string. Each getter is read once.
 */
package com.dorvibex.netcash.alerts.mapping;

import com.dorvibex.netcash.domain.entities.activity.Permission;
import com.dorvibex.netcash.domain.entities.activity.Transaction;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.presentation.base.text.AccountDisplay;
import com.dorvibex.netcash.features.alerts.model.NotificationItem;

import app.core.log.Logger;

import javax.inject.Inject;

public class AlertMapper implements Mapper<Transaction, NotificationItem> {

    private final DateFormatter dateFormatter;

    private final AlertCategoryMapper categoryMapper;

    private final AlertIconMapper iconMapper;

    private final Logger logger;

    @Inject
    public AlertMapper(DateFormatter dateFormatter, AlertCategoryMapper categoryMapper,
                       AlertIconMapper iconMapper,
                       Logger logger) {
        this.dateFormatter = dateFormatter;
        this.categoryMapper = categoryMapper;
        this.iconMapper = iconMapper;
        this.logger = logger;
    }

    @Override
    public NotificationItem map(Transaction transaction) {
        String id = transaction.getId();
        // Starts as an empty AccountDisplay so the item still gets a date value when formatting
        // throws. The exception is logged under "AlertMapper" and mapping carries on.
        AccountDisplay timeAgo = new AccountDisplay();
        try {
            timeAgo = dateFormatter.formatDayMonthYear(transaction.getDate());

        } catch (Exception e) {
            logger.logError("AlertMapper", e);
        }
        boolean read = transaction.isSelected();
        // Values follow the getters, not the names: the event code comes from getAccount, while
        // description, icon and category all come from getAmount. For example, a getAmount of
        // "NTCH000004" yields that description, icn_t_iconlib_g21_b1 and USER_ADMINISTRATION.
        String eventCode = transaction.getAccount();
        String description = transaction.getAmount();
        int icon = iconMapper.map(transaction.getAmount());
        Permission category = categoryMapper.map(transaction.getAmount());
        return new NotificationItem(id, timeAgo, read, eventCode, description, icon, category);
    }
}
