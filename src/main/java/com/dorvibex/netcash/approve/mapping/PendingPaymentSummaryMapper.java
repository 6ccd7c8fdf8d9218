/*
 * Builds the summary DetailGroup for one PendingPayment, with the widest set of rows among the
 * pending payment mappers. The rows are debit bank and account, originator, beneficiary name, bank
 * and account, value date, payment id and status. map derives the TransactionType from the type
 * code for the icon and header fallback, and formats the value date with the pattern from the
 * session filter settings. It then appends each row only when its value is non-null and non-empty,
 * so missing fields leave no gap and the row order below is the display order.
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
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.mapper2.OperationTypeIconMapper;
import com.dorvibex.netcash.mapper2.TransactionTypeMapper;
import com.dorvibex.netcash.transfer.type.mapping.TransferTypeMapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.core.resources.ResourceProvider;

public class PendingPaymentSummaryMapper implements Mapper<PendingPayment, DetailGroup> {

    private final DateFormatter dateFormatter;
    private final NumberFormatter amountFormatter;
    private final OperationTypeIconMapper typeIconMapper;
    private final TransferTypeMapper typeCodeMapper;
    private final StatusLabelMapper statusTextMapper;
    private final SessionManager dateFormatSettings;
    private final ResourceProvider resources;
    private final TransactionTypeMapper descriptionMapper;

    @Inject
    public PendingPaymentSummaryMapper(
            DateFormatter dateFormatter,
            NumberFormatter amountFormatter,
            OperationTypeIconMapper typeIconMapper,
            TransferTypeMapper typeCodeMapper,
            StatusLabelMapper statusTextMapper,
            SessionManager dateFormatSettings,
            ResourceProvider resources,
            TransactionTypeMapper descriptionMapper) {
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
        // The same TransactionType serves the icon lookup and the header used when the payment
        // name is null or empty.
        TransactionType transactionType = typeCodeMapper.map(pendingPayment.getTypeCode());
        Integer iconId = typeIconMapper.map(transactionType);

        String header =  "";

        String rawPaymentName = pendingPayment.getPaymentName();

        if (rawPaymentName != null && !rawPaymentName.isEmpty())
            header = rawPaymentName;
        else
            header = descriptionMapper.map(transactionType);

        // The formatted amount is not checked and goes into the group as returned.
        String amount =  amountFormatter.formatAmountWithLabel(pendingPayment.getAmount());
        String sourceBank = pendingPayment.getDebitBankCode();
        String sourceAccount = pendingPayment.getDebitAccountNumber();
        String originator = pendingPayment.getOriginatorName();
        String beneficiaryBank = pendingPayment.getBeneficiaryBankName();
        String recipientAccount = pendingPayment.getBeneficiaryAccountNumber();
        String recipientName = pendingPayment.getBeneficiaryName();
        String dateFormat = dateFormatSettings.getFilterSettings().getDateFormat();

        String valueDate = "";

        // A SilentException leaves valueDate empty, so the value-date row is omitted; other
        // exceptions propagate out of map.
        try {
            valueDate = dateFormatter.formatWithPattern(pendingPayment.getValueDate(), dateFormat);
        }
        catch (SilentException ignored) {}

        String transferTypeId = pendingPayment.getSequenceNumber();
        // There is no fallback to the status description here: an empty or null label from
        // statusTextMapper simply drops the status row.
        String status = statusTextMapper.map(pendingPayment.getStatusCode());

        List<DescriptorItem> descriptorItems = new ArrayList<>();

        // Every row checks for null before isEmpty, so null and empty values are both skipped and
        // no field is required. For example, a payment with only a beneficiary name and a sequence
        // number yields just those two rows, in that order.
        if (sourceBank != null && !sourceBank.isEmpty())
            descriptorItems.add(new DescriptorItem(resources.getString(R.string.debit_bank), sourceBank));

        if (sourceAccount != null && !sourceAccount.isEmpty())
            descriptorItems.add(new DescriptorItem(resources.getString(R.string.debit_account_number), sourceAccount));

        if (originator != null && !originator.isEmpty())
            descriptorItems.add(new DescriptorItem(resources.getString(R.string.originator_name), originator));

        // Beneficiary rows run name, bank, then account, which differs from the order in which the
        // values are read above.
        if (recipientName != null && !recipientName.isEmpty())
            descriptorItems.add(new DescriptorItem(resources.getString(R.string.beneficiary_name), recipientName));

        if (beneficiaryBank != null && !beneficiaryBank.isEmpty())
            descriptorItems.add(new DescriptorItem(resources.getString(R.string.beneficiary_bank), beneficiaryBank));

        if (recipientAccount != null && !recipientAccount.isEmpty())
            descriptorItems.add(new DescriptorItem(resources.getString(R.string.beneficiary_account), recipientAccount));

        if (valueDate != null && !valueDate.isEmpty())
            descriptorItems.add(new DescriptorItem(resources.getString(R.string.value_date), valueDate));

        if (transferTypeId != null && !transferTypeId.isEmpty())
            descriptorItems.add(new DescriptorItem(resources.getString(R.string.id_payment), transferTypeId));

        // If no check passes, the group still carries the icon, header and amount, with an empty
        // row list.
        if (status != null && !status.isEmpty())
            descriptorItems.add(new DescriptorItem(resources.getString(R.string.commons_status), status));


        DetailGroup detailGroup = new DetailGroup(iconId, header, amount, descriptorItems);

        return detailGroup;
    }
}
