/*
 * Builds the full DetailGroup for one PendingPayment. The icon and header come from the payment's
 * type code, followed by the formatted amount. Rows cover the account filter, the beneficiary
 * account and name, the payment and entered dates, the payment id and the status. Both dates use
 * the date pattern from the session's filter settings. Each row is added only when its value is
 * non-empty, in the order written below, which is the display order.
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

public class PendingPaymentMapper implements Mapper<PendingPayment, DetailGroup> {

    private final DateFormatter dateFormatter;
    private final NumberFormatter amountFormatter;
    private final OperationTypeIconMapper typeIconMapper;
    private final TransferTypeMapper typeCodeMapper;
    private final StatusLabelMapper statusTextMapper;
    private final SessionManager dateFormatSettings;
    private final ResourceProvider resources;
    private final TransactionTypeMapper descriptionMapper;

    @Inject
    public PendingPaymentMapper(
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
        // The TransactionType is computed once and drives the icon and, when the payment name is
        // null or empty, the header text from descriptionMapper.
        TransactionType transactionType = typeCodeMapper.map(pendingPayment.getTypeCode());
        Integer iconId = typeIconMapper.map(transactionType);

        String header =  "";

        String rawPaymentName = pendingPayment.getPaymentName();

        if (rawPaymentName != null && !rawPaymentName.isEmpty())
            header = rawPaymentName;
        else
            header = descriptionMapper.map(transactionType);

        String amount =  amountFormatter.formatAmountWithLabel(pendingPayment.getAmount());
        // The account filter value is shown under the originator name label.
        String accountFilter = pendingPayment.getAccountFilter();
        String recipientAccount = pendingPayment.getBeneficiaryAccountNumber();
        String recipientName = pendingPayment.getBeneficiaryName();
        String dateFormat = dateFormatSettings.getFilterSettings().getDateFormat();

        String valueDate = "";

        // Only SilentException is caught here: the value date then stays empty and its row,
        // labelled as payment date, is omitted, while any other exception from the formatter
        // propagates out of map.
        try {
            valueDate = dateFormatter.formatWithPattern(pendingPayment.getValueDate(), dateFormat);
        }
        catch (SilentException ignored) {}

        String controlDate =  "";

        // The control date comes from getDate, not getValueDate, and is shown as the entered date.
        // A SilentException leaves it empty and drops that row, independently of the value date.
        try {
            controlDate = dateFormatter.formatWithPattern(pendingPayment.getDate(), dateFormat);
        }
        catch(SilentException ex) {
        }

        // The sequence number is shown under the payment id label.
        String transferTypeId = pendingPayment.getSequenceNumber();
        String status = statusTextMapper.map(pendingPayment.getStatusCode());

        // An empty status label falls back to the payment's status description; for example, a
        // code the label mapper turns into "" shows the description instead.
        if (status.isEmpty())
            status = pendingPayment.getStatusDescription();

        List<DescriptorItem> descriptorItems = new ArrayList<>();

        // isEmpty is called directly, so these getters must return non-null values; a null throws
        // NullPointerException instead of skipping the row.
        if (!accountFilter.isEmpty())
            descriptorItems.add(new DescriptorItem(resources.getString(R.string.originator_name), accountFilter));

        if (!recipientAccount.isEmpty())
            descriptorItems.add(new DescriptorItem(resources.getString(R.string.beneficiary_account), recipientAccount));

        if (!recipientName.isEmpty())
            descriptorItems.add(new DescriptorItem(resources.getString(R.string.beneficiary), recipientName));

        if (!valueDate.isEmpty())
            descriptorItems.add(new DescriptorItem(resources.getString(R.string.payment_date), valueDate));

        if (!controlDate.isEmpty())
            descriptorItems.add(new DescriptorItem(resources.getString(R.string.entered_date), controlDate));

        if (!transferTypeId.isEmpty())
            descriptorItems.add(new DescriptorItem(resources.getString(R.string.id_payment), transferTypeId));

        if (!status.isEmpty())
            descriptorItems.add(new DescriptorItem(resources.getString(R.string.commons_status), status));


        DetailGroup detailGroup = new DetailGroup(iconId, header, amount, descriptorItems);

        return detailGroup;
    }
}
