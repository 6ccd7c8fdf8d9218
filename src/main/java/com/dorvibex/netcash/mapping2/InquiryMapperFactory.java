/*
 * Assembles InquiryMapper objects from six separately provided collaborators: date and amount
 * formatters, amount styling, status icon and label mappers, and a permission checker. The static
 * create wraps the providers, createInstance builds from resolved objects, and get bridges the two
 * by resolving each provider once per call.
 */
package com.dorvibex.netcash.mapping2;

import com.dorvibex.netcash.approve.mapping.StatusLabelMapper;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle;

import javax.inject.Provider;

public final class InquiryMapperFactory implements Provider<InquiryMapper> {
    /**
     * Each field holds a provider rather than an object, so a collaborator is resolved only when a
     * mapper is requested.
     */
    private final Provider<DateFormatter> dateFormatter;
    private final Provider<NumberFormatter> amountFormatter;
    private final Provider<TransactionItemAmountStyle> spanFormatter;
    private final Provider<StatusIconMapper> codeMapper;
    private final Provider<StatusLabelMapper> labelMapper;
    private final Provider<PermissionChecker> featureToggle;

    public InquiryMapperFactory(Provider<DateFormatter> dateFormatter, Provider<NumberFormatter> amountFormatter
            , Provider<TransactionItemAmountStyle> spanFormatter, Provider<StatusIconMapper> codeMapper, Provider<StatusLabelMapper> labelMapper, Provider<PermissionChecker> featureToggle) {
        this.dateFormatter = dateFormatter;
        this.amountFormatter = amountFormatter;
        this.spanFormatter = spanFormatter;
        this.codeMapper = codeMapper;
        this.labelMapper = labelMapper;
        this.featureToggle = featureToggle;
    }

    public static InquiryMapperFactory create(Provider<DateFormatter> dateFormatter, Provider<NumberFormatter> amountFormatter, Provider<TransactionItemAmountStyle> spanFormatter
            , Provider<StatusIconMapper> codeMapper, Provider<StatusLabelMapper> labelMapper, Provider<PermissionChecker> featureToggle) {
        // Only stores the providers; none of them is invoked until get runs.
        return new InquiryMapperFactory(dateFormatter, amountFormatter, spanFormatter, codeMapper, labelMapper, featureToggle);
    }

    public static InquiryMapper createInstance(DateFormatter dateFormatter, NumberFormatter amountFormatter, TransactionItemAmountStyle spanFormatter
            , StatusIconMapper codeMapper, StatusLabelMapper labelMapper, PermissionChecker featureToggle) {
        // Arguments are positional and must stay in the constructor's order: date formatter,
        // amount formatter, amount style, icon mapper, label mapper, permission checker.
        return new InquiryMapper(dateFormatter, amountFormatter, spanFormatter, codeMapper, labelMapper, featureToggle);
    }

    @Override
    public InquiryMapper get() {
        // Every call resolves all six providers and returns a new mapper; nothing is cached, so
        // any sharing comes from the providers themselves.
        return createInstance(dateFormatter.get(), amountFormatter.get(), spanFormatter.get(), codeMapper.get(), labelMapper.get(), featureToggle.get());
    }
}
