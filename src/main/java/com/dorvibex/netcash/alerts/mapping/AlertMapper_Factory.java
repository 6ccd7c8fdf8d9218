/*
 * Builds a new AlertMapper on every get call from four stored providers. The constructor and
 * create only keep them. get resolves the date formatter, category mapper, icon mapper and logger
 * in that order and passes them positionally through newInstance to AlertMapper's constructor.
 */
package com.dorvibex.netcash.alerts.mapping;

import com.dorvibex.netcash.formatter.date.DateFormatter;

import app.core.log.Logger;

import javax.inject.Provider;

public final class AlertMapper_Factory implements Provider {
    private final Provider<DateFormatter> dateFormatter;

    private final Provider<AlertCategoryMapper> categoryMapper;

    private final Provider<AlertIconMapper> iconMapper;

    private final Provider<Logger> logger;

    /**
     * paramProvider through paramProvider3 land in dateFormatter, categoryMapper, iconMapper and
     * logger. Their types all differ, so misordered arguments fail to compile.
     */
    public AlertMapper_Factory(Provider<DateFormatter> paramProvider, Provider<AlertCategoryMapper> paramProvider1, Provider<AlertIconMapper> paramProvider2, Provider<Logger> paramProvider3) {
        this.dateFormatter = paramProvider;
        this.categoryMapper = paramProvider1;
        this.iconMapper = paramProvider2;
        this.logger = paramProvider3;
    }

    public static AlertMapper_Factory create(Provider<DateFormatter> paramProvider, Provider<AlertCategoryMapper> paramProvider1, Provider<AlertIconMapper> paramProvider2, Provider<Logger> paramProvider3) {
        return new AlertMapper_Factory(paramProvider, paramProvider1, paramProvider2, paramProvider3);
    }

    /**
     * Skips the providers, for callers that already hold the four dependencies.
     */
    public static AlertMapper newInstance(DateFormatter paramDateFormatter, AlertCategoryMapper paramAlertCategoryMapper, AlertIconMapper paramAlertIconMapper, Logger paramLogger) {
        return new AlertMapper(paramDateFormatter, paramAlertCategoryMapper, paramAlertIconMapper, paramLogger);
    }

    @Override
    public AlertMapper get() {
        return newInstance(this.dateFormatter.get(), this.categoryMapper.get(), this.iconMapper.get(), this.logger.get());
    }
}
