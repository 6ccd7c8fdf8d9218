/*
 * Assembles a PendingPaymentViewMapper from twelve dependencies, each held as its own Provider.
 * get() resolves every provider on each call, in constructor-argument order, and passes the
 * results to provideInstance, which calls the mapper's constructor directly. The static
 * newInstance mirrors the constructor. provideInstance also lets a caller that already holds
 * concrete dependencies build the mapper without any providers.
 */
package com.dorvibex.netcash.approve.mapping;

import com.dorvibex.netcash.transfer.type.mapping.TransferTypeMapper;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle;
import com.dorvibex.netcash.mapper2.TransactionTypeMapper;

import app.date.DateHelper;
import app.core.log.Logger;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class PendingPaymentViewMapperFactory implements Provider<PendingPaymentViewMapper> {
    /**
     * Each field wraps one constructor argument of PendingPaymentViewMapper. The providers are
     * stored and not called, so dependencies are only obtained when get() runs.
     */
    private final Provider<DateFormatter> dateFormatter;
    private final Provider<NumberFormatter> numberFormatter;
    private final Provider<TransactionItemAmountStyle> amountStyle;
    /**
     * The icon and label mappers from this package are among the inputs. Each arrives through its
     * own provider, so their factories decide whether instances are new or shared.
     */
    private final Provider<StatusIconMapper> statusIconMapper;
    private final Provider<StatusLabelMapper> statusLabelMapper;
    private final Provider<ResourceProvider> resources;
    private final Provider<Logger> logger;
    private final Provider<DateHelper> dateHelper;
    private final Provider<TransferTypeMapper> transferTypeMapper;
    private final Provider<TransactionTypeMapper> transactionTypeMapper;
    private final Provider<PermissionChecker> permissionChecker;
    /**
     * This is the last constructor argument of the mapper, and it stays last in every signature
     * and call in this class.
     */
    private final Provider<ApproveReviewOperativeData> operativeData;

    /**
     * Only stores the providers. Every parameter has a distinct type, so putting the arguments in
     * a different order here, in newInstance, provideInstance or get fails to compile rather than
     * silently swapping dependencies.
     */
    public PendingPaymentViewMapperFactory(Provider<DateFormatter> dateFormatter, Provider<NumberFormatter> numberFormatter, Provider<TransactionItemAmountStyle> amountStyle, Provider<StatusIconMapper> statusIconMapper, Provider<StatusLabelMapper> statusLabelMapper, Provider<ResourceProvider> resources, Provider<Logger> logger, Provider<DateHelper> dateHelper, Provider<TransferTypeMapper> transferTypeMapper, Provider<TransactionTypeMapper> transactionTypeMapper, Provider<PermissionChecker> permissionChecker, Provider<ApproveReviewOperativeData> operativeData) {
        this.dateFormatter = dateFormatter;
        this.numberFormatter = numberFormatter;
        this.amountStyle = amountStyle;
        this.statusIconMapper = statusIconMapper;
        this.statusLabelMapper = statusLabelMapper;
        this.resources = resources;
        this.logger = logger;
        this.dateHelper = dateHelper;
        this.transferTypeMapper = transferTypeMapper;
        this.transactionTypeMapper = transactionTypeMapper;
        this.permissionChecker = permissionChecker;
        this.operativeData = operativeData;
    }

    /**
     * Takes the same twelve providers in the same order as the constructor and returns a new
     * factory.
     */
    public static PendingPaymentViewMapperFactory newInstance(Provider<DateFormatter> dateFormatter, Provider<NumberFormatter> numberFormatter, Provider<TransactionItemAmountStyle> amountStyle, Provider<StatusIconMapper> statusIconMapper, Provider<StatusLabelMapper> statusLabelMapper, Provider<ResourceProvider> resources, Provider<Logger> logger, Provider<DateHelper> dateHelper, Provider<TransferTypeMapper> transferTypeMapper, Provider<TransactionTypeMapper> transactionTypeMapper, Provider<PermissionChecker> permissionChecker, Provider<ApproveReviewOperativeData> operativeData) {
        return new PendingPaymentViewMapperFactory(dateFormatter, numberFormatter, amountStyle, statusIconMapper, statusLabelMapper, resources, logger, dateHelper, transferTypeMapper, transactionTypeMapper, permissionChecker, operativeData);
    }

    /**
     * Builds the mapper directly from resolved dependencies. Adding a dependency to
     * PendingPaymentViewMapper means adding a field, a constructor parameter, a newInstance
     * parameter, a parameter here and a get() argument.
     */
    public static PendingPaymentViewMapper provideInstance(DateFormatter dateFormatter, NumberFormatter numberFormatter, TransactionItemAmountStyle amountStyle, StatusIconMapper statusIconMapper, StatusLabelMapper statusLabelMapper, ResourceProvider resources, Logger logger, DateHelper dateHelper, TransferTypeMapper transferTypeMapper, TransactionTypeMapper transactionTypeMapper, PermissionChecker permissionChecker, ApproveReviewOperativeData operativeData) {
        return new PendingPaymentViewMapper(dateFormatter, numberFormatter, amountStyle, statusIconMapper, statusLabelMapper, resources, logger, dateHelper, transferTypeMapper,transactionTypeMapper, permissionChecker, operativeData);
    }

    @Override
    public PendingPaymentViewMapper get() {
        // All twelve providers are resolved again on each call. Whether two mappers share a
        // formatter, logger or other dependency therefore depends on those providers' scoping, not
        // on this factory.
        return provideInstance(dateFormatter.get(), numberFormatter.get(), amountStyle.get(), statusIconMapper.get(), statusLabelMapper.get(), resources.get(), logger.get(), dateHelper.get(), transferTypeMapper.get(), transactionTypeMapper.get(), permissionChecker.get(), operativeData.get());
    }
}
