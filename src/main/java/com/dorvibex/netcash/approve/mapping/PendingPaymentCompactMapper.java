/*
 * Builds a compact DetailGroup card for one PendingPayment: an icon, a header, the formatted
 * amount and a short list of label/value rows. map first turns the payment's type code into a
 * TransactionType, which drives both the icon and the fallback header. It then formats the value
 * date with the pattern held in the session's filter settings and picks a status text. Each row is
 * appended only when its value is non-empty, in the order written below, which is the order the
 * rows appear in.
 */
package com.dorvibex.netcash.approve.mapping;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.approve.review.model.DetailGroup;
import com.dorvibex.netcash.data.transactions.DescriptorItem;
import com.dorvibex.netcash.domain.entities.approve_review.PendingPayment;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase.TransactionType;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.mapper2.OperationTypeIconMapper;
import com.dorvibex.netcash.mapper2.TransactionTypeMapper;
import com.dorvibex.netcash.transfer.type.mapping.TransferTypeMapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.core.resources.ResourceProvider;

public class PendingPaymentCompactMapper implements Mapper<PendingPayment, DetailGroup> {

    private final DateFormatter dateFormatter;
    private final NumberFormatter amountFormatter;
    private final OperationTypeIconMapper typeIconMapper;
    private final TransferTypeMapper typeCodeMapper;
    private final StatusLabelMapper statusTextMapper;
    private final SessionManager dateFormatSettings;
    private final ResourceProvider resources;
    private final TransactionTypeMapper descriptionMapper;

    @Inject
    public PendingPaymentCompactMapper(
            DateFormatter dateFormatter,
            NumberFormatter amountFormatter,
            OperationTypeIconMapper typeIconMapper,
            TransferTypeMapper typeCodeMapper,
            StatusLabelMapper statusTextMapper,
            SessionManager dateFormatSettings,
            ResourceProvider resources,
            TransactionTypeMapper descriptionMapper
    ) {
        this.dateFormatter = dateFormatter;
        this.amountFormatter = amountFormatter;
        this.typeIconMapper = typeIconMapper;
        this.typeCodeMapper = typeCodeMapper;
        this.statusTextMapper = statusTextMapper;
        this.dateFormatSettings = dateFormatSettings;
        this.resources = resources;
        this.descriptionMapper = descriptionMapper;
    }

    @Override
    public DetailGroup map(PendingPayment pendingPayment) {
        // The TransactionType is computed once and reused for both the icon lookup and the header
        // fallback.
        TransactionType transactionType = typeCodeMapper.map(pendingPayment.getTypeCode());
        Integer iconId = typeIconMapper.map(transactionType);

        String header =  "";

        String rawPaymentName = pendingPayment.getPaymentName();

        // A payment name that is null or empty falls back to the type description. For example, an
        // empty name gives the description text, while a name of "Payroll" is used as is.
        if (rawPaymentName != null && !rawPaymentName.isEmpty())
            header = rawPaymentName;
        else
            header = descriptionMapper.map(transactionType);

        String amount =  amountFormatter.formatAmountWithLabel(pendingPayment.getAmount());
        String sourceBank = pendingPayment.getDebitBankCode();
        String sourceAccount = pendingPayment.getDebitAccountNumber();
        String recipientName = pendingPayment.getBeneficiaryName();
        String dateFormat = dateFormatSettings.getFilterSettings().getDateFormat();

        String valueDate = "";

        // Any exception from date formatting is swallowed, which leaves valueDate empty, so the
        // value-date row is skipped.
        try {
            valueDate = dateFormatter.formatWithPattern(pendingPayment.getValueDate(), dateFormat);
        }
        catch (Exception ignored) {}

        String transferTypeId = pendingPayment.getSequenceNumber();
        String status = statusTextMapper.map(pendingPayment.getStatusCode());

        // When the status label mapper returns an empty string, the payment's own status
        // description is shown instead. statusTextMapper must not return null, since isEmpty is
        // called on its result.
        if (status.isEmpty())
            status = pendingPayment.getStatusDescription();

        List<DescriptorItem> descriptorItems = new ArrayList<>();

        // These fields are tested with isEmpty only, so their getters must return non-null values;
        // a null here throws NullPointerException instead of skipping the row.
        if (!sourceBank.isEmpty())
            descriptorItems.add(new DescriptorItem(resources.getString(R.string.debit_bank), sourceBank));

        if (!sourceAccount.isEmpty())
            descriptorItems.add(new DescriptorItem(resources.getString(R.string.debit_account_number), sourceAccount));

        if (!recipientName.isEmpty())
            descriptorItems.add(new DescriptorItem(resources.getString(R.string.payee), recipientName));

        if (!valueDate.isEmpty())
            descriptorItems.add(new DescriptorItem(resources.getString(R.string.value_date), valueDate));

        if (!transferTypeId.isEmpty())
            descriptorItems.add(new DescriptorItem(resources.getString(R.string.id_payment), transferTypeId));

        if (!status.isEmpty())
            descriptorItems.add(new DescriptorItem(resources.getString(R.string.commons_status), status));


        // The formatted amount goes into the group unchecked, whatever the formatter returned.
        DetailGroup detailGroup = new DetailGroup(iconId, header, amount, descriptorItems);

        return detailGroup;
    }
}
