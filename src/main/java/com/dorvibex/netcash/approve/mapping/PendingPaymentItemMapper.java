/*
 * Builds the detail view of one pending payment: a DetailGroup carrying an icon, a title, the
 * labelled amount and eight label/value rows. map first turns the payment's type code into a
 * TransactionType, which drives both the icon and the fallback title. It then formats the amount
 * and value date, resolves the status text and assembles the rows with localized labels.
 */
package com.dorvibex.netcash.approve.mapping;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.approve.review.model.DetailGroup;
import com.dorvibex.netcash.data.transactions.DescriptorItem;
import com.dorvibex.netcash.domain.entities.approve_review.PendingPayment;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.mapper2.OperationTypeIconMapper;
import com.dorvibex.netcash.mapper2.TransactionTypeMapper;
import com.dorvibex.netcash.transfer.type.mapping.TransferTypeMapper;
import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PendingPaymentItemMapper implements Mapper<PendingPayment, DetailGroup> {
    private final DateFormatter dataSource;
    private final NumberFormatter amountFormatter;
    private final OperationTypeIconMapper iconMapper;
    private final TransferTypeMapper typeMapper;
    private final StatusLabelMapper statusMapper;
    private final SessionManager profile;
    private final ResourceProvider resources;
    private final TransactionTypeMapper labelMapper;

    @Inject
    public PendingPaymentItemMapper(DateFormatter dataSource, NumberFormatter amountFormatter, OperationTypeIconMapper iconMapper, TransferTypeMapper typeMapper, StatusLabelMapper statusMapper, SessionManager profile, ResourceProvider resources, TransactionTypeMapper labelMapper) {
        this.dataSource = dataSource;
        this.amountFormatter = amountFormatter;
        this.iconMapper = iconMapper;
        this.typeMapper = typeMapper;
        this.statusMapper = statusMapper;
        this.profile = profile;
        this.resources = resources;
        this.labelMapper = labelMapper;
    }

    @Override
    public DetailGroup map(PendingPayment payment) {

        // The mapped TransactionType is reused for the icon and, when the payment has no name, for
        // the title text.
        TransactionBase.TransactionType transactionType = typeMapper.map(payment.getTypeCode());

        Integer iconResId = iconMapper.map(transactionType);
        // A null or empty payment name falls back to the type label; for example, a payment named
        // "" shows labelMapper's text for its type.
        String title = payment.getPaymentName() != null && !payment.getPaymentName().isEmpty() ? payment.getPaymentName() : labelMapper.map(transactionType);
        String amount = amountFormatter.formatAmountWithLabel(payment.getAmount());
        String debitBank = payment.getDebitBankCode();
        String debitAccount = payment.getDebitAccountNumber();
        String originator = payment.getEnteredByName();
        String beneficiaryAccount = payment.getBeneficiaryAccountNumber();
        String beneficiaryName = payment.getBeneficiaryName();
        // The date pattern comes from the current session's filter settings, so the value date
        // follows whatever format those settings hold.
        String pattern = profile.getFilterSettings().getDatePattern();
        String valueDate = "";
        // If formatting throws SilentException, the value-date row keeps the empty string set
        // above and the rest of the mapping goes on.
        try {
            valueDate = dataSource.formatWithPattern(payment.getValueDate(), pattern);
        } catch (SilentException e) {

        }
        String sequenceNumber = payment.getSequenceNumber();
        String status = statusMapper.map(payment.getStatusCode());
        // When the status mapper yields an empty string, the payment's own status description is
        // used as the status text.
        if (status.isEmpty()){
            status = payment.getStatusDescription();
        }

        // Rows keep this fixed order, with the beneficiary name ahead of the beneficiary account.
        // Field values are passed unchanged, including any null.
        List<DescriptorItem> items = new ArrayList<>();
        items.add(new DescriptorItem(resources.getString(R.string.debit_bank), debitBank));
        items.add(new DescriptorItem(resources.getString(R.string.debit_account_number), debitAccount));
        items.add(new DescriptorItem(resources.getString(R.string.originator_name), originator));
        items.add(new DescriptorItem(resources.getString(R.string.beneficiary_name), beneficiaryName));
        items.add(new DescriptorItem(resources.getString(R.string.beneficiary_account), beneficiaryAccount));
        items.add(new DescriptorItem(resources.getString(R.string.value_date), valueDate));
        items.add(new DescriptorItem(resources.getString(R.string.id_payment), sequenceNumber));
        items.add(new DescriptorItem(resources.getString(R.string.commons_status), status));
        return new DetailGroup(iconResId,title, amount, items);
    }
}
