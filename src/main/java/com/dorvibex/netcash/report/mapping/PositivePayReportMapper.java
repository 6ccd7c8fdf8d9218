/*
 * Builds report rows for positive-pay contracts. map and mapWithFlags run the same steps: format
 * the opening date, logging any failure, and take the first participant's name as payee. They read
 * the contract number as cents for a USD amount and turn the alias code into a type label. They
 * derive an internal-status flag and an in-process label, and take detail lines from
 * PositivePayRowMapper. They differ only in the active flag: map copies isActive, while
 * mapWithFlags picks between isActive, a verification test or false, depending on its two flags.
 */
package com.dorvibex.netcash.report.mapping;

import android.text.Spannable;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.report.CheckItem;
import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.data.transactions.DescriptorItem;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle;
import com.dorvibex.netcash.presentation.base.text.AccountDisplay;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;

import app.core.log.Logger;
import app.core.resources.ResourceProvider;

import java.util.List;

import javax.inject.Inject;

public class PositivePayReportMapper implements Mapper<Contract, ReportRow> {

    private final DateFormatter dateConverter;
    private final Logger logger;
    private final ResourceProvider resources;
    private final NumberFormatter amountFormatter;
    private final TransactionItemAmountStyle spanStyler;
    /**
     * Supplies the detail lines for both methods. It adapts PaymentDetailMapper's lines with
     * positive-pay changes.
     */
    private final PositivePayRowMapper positivePayRowMapper;

    @Inject
    public PositivePayReportMapper(DateFormatter dateConverter,
                                   Logger logger,
                                   ResourceProvider resources,
                                   NumberFormatter amountFormatter,
                                   TransactionItemAmountStyle spanStyler,
                                   PositivePayRowMapper positivePayRowMapper
    ) {
        this.dateConverter = dateConverter;
        this.logger = logger;
        this.resources = resources;
        this.amountFormatter = amountFormatter;
        this.spanStyler = spanStyler;
        this.positivePayRowMapper = positivePayRowMapper;
    }

    @Override
    public ReportRow map(Contract contract) {
        // This empty default is kept if date formatting throws.
        AccountDisplay openingDateLabel = new AccountDisplay();
        try {
            openingDateLabel = dateConverter.formatDayMonthYear(contract.getOpeningDate());
        } catch (Exception ex) {
            logger.logError("ReportMapper", ex);
        }

        List<CheckItem> checkItems = contract.getParticipants();
        String payeeName = "";
        // The payee stays empty when participants are null or empty. Only the first participant is
        // read, and an exception while reading its name is logged and leaves the payee empty.
        if(checkItems != null && checkItems.size() > 0) {
            try {
                payeeName = checkItems.get(0).getName();
            } catch (Exception ex) {
                logger.logError("ReportMapper", ex);
            }
        }

        // The contract number supplies the amount in cents: "250000" becomes 2500.0. A null or
        // non-numeric value throws here and is not caught.
        double amount = Double.parseDouble(contract.getContractNumber()) / 100;
        Money amountField = new Money(amount, "USD");

        String ppType;
        String subType = contract.getAlias();
        // A null alias throws NullPointerException in this String switch. Codes 04 and 05 share
        // the deposit label. Any other code, such as "07" or "6", maps to the unknown label.
        switch (subType) {
            case "01":
                ppType = resources.getString(R.string.regular_positive_pay);
                break;
            case "02":
                ppType = resources.getString(R.string.payee_positive_pay);
                break;
            case "03":
                ppType = resources.getString(R.string.reverse_positive_pay);
                break;
            case "04":
            case "05":
                ppType = resources.getString(R.string.deposit_positive_pay);
                break;
            case "06":
                ppType = resources.getString(R.string.ach_positive_pay);
                break;
            default:
                ppType = resources.getString(R.string.unknown);
                break;
        }

        // The styler gets both the formatted text and the numeric amount.
        String amountText =  amountFormatter.formatAmountWithLabel(amountField);
        Spannable amountSpannable = spanStyler.formatAmount(amountText, amountField.getAmount());

        boolean ppInternalStatus = false;

        // Check if not ach payment
        String type = contract.getType();
        // Set when type holds non-blank text and the alias is not "06". For example, type "X" with
        // alias "02" gives true, the same type with alias "06" gives false, and type "  " gives
        // false.
        if(type != null && type.trim().length() > 0 && !"06".equals(contract.getAlias()))
            ppInternalStatus = true;

        String ppInternalLabel = "";
        String ppInternalText = contract.getReference();
        // The reference is compared ignoring case: "p" or "P" gives the in-process pay label, and
        // "r" or "R" the return label. Any other value, or null, leaves the label empty.
        if (ppInternalText != null) {
            if(ppInternalText.equalsIgnoreCase("P")) {
                ppInternalLabel =  resources.getString(R.string.positive_pay_in_process_pay);
            } else if(ppInternalText.equalsIgnoreCase("R")) {
                ppInternalLabel = resources.getString(R.string.positive_pay_in_process_return);
            }
        }

        // In this method the active flag simply copies isActive.
        boolean showActive = false;
        if (contract.isActive())
            showActive = true;

        // List of items
        List<DescriptorItem> lineItems = positivePayRowMapper.map(contract);

        // Positional arguments: id, type label, product name, payee, date label, amount, internal
        // label, internal status, active flag, a fixed false, then the detail lines.
        return new ReportRow(contract.getId(), ppType, contract.getProductName(),
                payeeName,openingDateLabel, amountSpannable,
                ppInternalLabel,ppInternalStatus,showActive,false,lineItems);
    }

    /**
     * Builds the same row as map except for the active flag, which the two parameters select. The
     * other steps repeat map's, so a change to a shared step must be made in both methods.
     */
    public ReportRow mapWithFlags(Contract contract,
                                  boolean showActive,
                                  boolean verifyCheckWithArp) {
        AccountDisplay openingDateLabel = new AccountDisplay();
        try {
            openingDateLabel = dateConverter.formatDayMonthYear(contract.getOpeningDate());
        } catch (Exception ex) {
            logger.logError("ReportMapper", ex);
        }

        String payeeName = "";
        // Participants are read the same way as in map: only the first entry, and only when the
        // list is non-null and non-empty.
        if(contract.getParticipants() != null && contract.getParticipants().size() > 0) {
            try {
                payeeName = contract.getParticipants().get(0).getName();
            } catch (Exception ex) {
                logger.logError("ReportMapper", ex);
            }
        }

        // Same cents reading as in map: "100" becomes 1.0, and a non-numeric value throws.
        double amount = Double.parseDouble(contract.getContractNumber()) / 100;
        Money amountField = new Money(amount, "USD");

        String ppType;
        String subType = contract.getAlias();
        switch (subType) {
            case "01":
                ppType = resources.getString(R.string.regular_positive_pay);
                break;
            case "02":
                ppType = resources.getString(R.string.payee_positive_pay);
                break;
            case "03":
                ppType = resources.getString(R.string.reverse_positive_pay);
                break;
            case "04":
            case "05":
                ppType = resources.getString(R.string.deposit_positive_pay);
                break;
            case "06":
                ppType = resources.getString(R.string.ach_positive_pay);
                break;
            default:
                ppType = resources.getString(R.string.unknown);
                break;
        }

        String amountText =  amountFormatter.formatAmountWithLabel(amountField);
        Spannable amountSpannable = spanStyler.formatAmount(amountText, amountField.getAmount());

        boolean ppInternalStatus = false;

        // Check if not ach payment
        String type = contract.getType();
        // Same rule as in map: non-blank type and an alias other than "06".
        if(type != null && type.trim().length() > 0 && !"06".equals(contract.getAlias()))
            ppInternalStatus = true;

        String ppInternalLabel = "";
        String ppInternalText = contract.getReference();
        if (ppInternalText != null) {
            if(ppInternalText.equalsIgnoreCase("P")) {
                ppInternalLabel =  resources.getString(R.string.positive_pay_in_process_pay);
            } else if(ppInternalText.equalsIgnoreCase("R")) {
                ppInternalLabel = resources.getString(R.string.positive_pay_in_process_return);
            }
        }

        // With showActive true, the flag follows isActive. With showActive false and
        // verifyCheckWithArp true, it is true only when verified is true and isLocked is true.
        // With both false it stays false, whatever the contract holds.
        boolean activeStatus = false;
        if(showActive) {
            if (contract.isActive())
                activeStatus = true;
        } else {
            if(verifyCheckWithArp) {
                // The null check must come first because getVerified's Boolean result is unboxed
                // in this test. A null value therefore counts as not verified.
                if (contract.getVerified() != null && contract.getVerified() && contract.isLocked())
                    activeStatus = true;
                else
                    activeStatus = false;
            }
        }

        // List of items
        List<DescriptorItem> lineItems = positivePayRowMapper.map(contract);

        // Same argument layout as map, with activeStatus in the active slot.
        return new ReportRow(contract.getId(), ppType, contract.getProductName(), payeeName,
                openingDateLabel, amountSpannable,
                ppInternalLabel,ppInternalStatus,activeStatus,false,lineItems);
    }

}
