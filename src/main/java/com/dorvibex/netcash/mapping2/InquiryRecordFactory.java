/*
 * Supplies TransactionItemMapper objects built from five provided collaborators: date and amount
 * formatters, amount styling, and status icon and label mappers. Unlike InquiryMapperFactory, it
 * takes no permission checker. The providers are stored at construction and resolved only inside
 * get.
 */
package com.dorvibex.netcash.mapping2;

import com.dorvibex.netcash.approve.mapping.StatusLabelMapper;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle;

import javax.inject.Provider;

public final class InquiryRecordFactory implements Provider<TransactionItemMapper> {
    private final Provider<DateFormatter> dateFormatter;
    private final Provider<NumberFormatter> amountFormatter;
    private final Provider<TransactionItemAmountStyle> spanFormatter;
    private final Provider<StatusIconMapper> statusIconMapper;
    private final Provider<StatusLabelMapper> labelMapper;

    public InquiryRecordFactory(Provider<DateFormatter> dateFormatter, Provider<NumberFormatter> amountFormatter
            , Provider<TransactionItemAmountStyle> spanFormatter, Provider<StatusIconMapper> statusIconMapper, Provider<StatusLabelMapper> labelMapper) {
        this.dateFormatter = dateFormatter;
        this.amountFormatter = amountFormatter;
        this.spanFormatter = spanFormatter;
        this.statusIconMapper = statusIconMapper;
        this.labelMapper = labelMapper;
    }

    public static InquiryRecordFactory create(Provider<DateFormatter> dateFormatter, Provider<NumberFormatter> amountFormatter, Provider<TransactionItemAmountStyle> spanFormatter
            , Provider<StatusIconMapper> statusIconMapper, Provider<StatusLabelMapper> labelMapper) {
        // Wraps the providers without resolving any of them.
        return new InquiryRecordFactory(dateFormatter, amountFormatter, spanFormatter, statusIconMapper, labelMapper);
    }

    public static TransactionItemMapper createInstance(DateFormatter dateFormatter, NumberFormatter amountFormatter, TransactionItemAmountStyle spanFormatter, StatusIconMapper statusIconMapper
            , StatusLabelMapper labelMapper) {
        // Arguments are passed by position, so their order here must match the
        // TransactionItemMapper constructor's.
        return new TransactionItemMapper(dateFormatter, amountFormatter, spanFormatter, statusIconMapper, labelMapper);
    }

    @Override
    public TransactionItemMapper get() {
        // Resolves each of the five providers on every call and returns a new mapper; this factory
        // keeps no instance.
        return createInstance(dateFormatter.get(), amountFormatter.get(), spanFormatter.get(), statusIconMapper.get(), labelMapper.get());
    }
}
