/*
 * Assembles StoppedCheckMapper objects from six provided collaborators: date and amount
 * formatters, amount styling, a status label mapper, a logger and a permission checker. The static
 * create only stores providers, createInstance builds from resolved objects, and get joins the two
 * by resolving every provider on each call.
 */
package com.dorvibex.netcash.mapping2;

import com.dorvibex.netcash.approve.mapping.StatusLabelMapper;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle;

import app.core.log.Logger;

import javax.inject.Provider;

public final class StoppedCheckMapperFactory implements Provider<StoppedCheckMapper> {
    /**
     * Providers are kept instead of objects, so each collaborator is resolved only when a mapper
     * is requested.
     */
    private final Provider<DateFormatter> dateFormatter;
    private final Provider<NumberFormatter> amountFormatter;
    private final Provider<TransactionItemAmountStyle> spanFormatter;
    private final Provider<StatusLabelMapper> labelMapper;
    private final Provider<Logger> logger;
    private final Provider<PermissionChecker> featureToggle;

    public StoppedCheckMapperFactory(Provider<DateFormatter> dateFormatter, Provider<NumberFormatter> amountFormatter
            , Provider<TransactionItemAmountStyle> spanFormatter, Provider<StatusLabelMapper> labelMapper, Provider<Logger> logger, Provider<PermissionChecker> featureToggle) {
        this.dateFormatter = dateFormatter;
        this.amountFormatter = amountFormatter;
        this.spanFormatter = spanFormatter;
        this.labelMapper = labelMapper;
        this.logger = logger;
        this.featureToggle = featureToggle;
    }

    public static StoppedCheckMapperFactory create(Provider<DateFormatter> dateFormatter, Provider<NumberFormatter> amountFormatter, Provider<TransactionItemAmountStyle> spanFormatter
            , Provider<StatusLabelMapper> labelMapper, Provider<Logger> logger, Provider<PermissionChecker> featureToggle) {
        // No provider is invoked here; resolution waits until get.
        return new StoppedCheckMapperFactory(dateFormatter, amountFormatter, spanFormatter, labelMapper, logger, featureToggle);
    }

    public static StoppedCheckMapper createInstance(DateFormatter dateFormatter, NumberFormatter amountFormatter, TransactionItemAmountStyle spanFormatter
            , StatusLabelMapper labelMapper, Logger logger, PermissionChecker featureToggle) {
        // Arguments are positional and must follow the constructor's order, with the logger fifth
        // and the permission checker last.
        return new StoppedCheckMapper(dateFormatter, amountFormatter, spanFormatter, labelMapper, logger, featureToggle);
    }

    @Override
    public StoppedCheckMapper get() {
        // Each call yields a new mapper and resolves all six providers again; any sharing comes
        // from the providers, not from this factory.
        return createInstance(dateFormatter.get(), amountFormatter.get(), spanFormatter.get(), labelMapper.get(), logger.get(), featureToggle.get());
    }
}
