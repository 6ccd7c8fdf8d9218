/*
 * Maps one dashboard alert onto an AlertCard; only the card's category is computed, and the other
 * fields are copied unchanged.
 */
package com.dorvibex.netcash.dashboard.mapping;

import com.dorvibex.netcash.domain.entities.dashboard.DashboardAlert;
import com.dorvibex.netcash.alerts.mapping.AlertCategoryMapper;
import com.dorvibex.netcash.presentation.model.AlertCard;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import javax.inject.Inject;

/**
 * Wraps an DashboardAlert into an AlertCard. The card's category is derived from the alert's account value
 * through AlertCategoryMapper.
 */
public class AlertDecorator implements Mapper<DashboardAlert, AlertCard> {

    private final AlertCategoryMapper alertCategoryMapper;

    @Inject
    public AlertDecorator(AlertCategoryMapper alertCategoryMapper) {
        this.alertCategoryMapper = alertCategoryMapper;
    }

    @Override
    public AlertCard map(DashboardAlert subject) {
        // Positional order is id, account, amount, date, category, description. The account value
        // is passed both as is and, through the category mapper, as the category.
        return new AlertCard(subject.getId(), subject.getAccount(), subject.getAmount(), subject.getDate(), alertCategoryMapper.map(subject.getAccount()), subject.getDescription());
    }
}
