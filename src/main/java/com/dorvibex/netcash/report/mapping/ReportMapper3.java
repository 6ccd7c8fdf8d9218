/*
 * Turns a contract into a report row for display: the formatted opening date, the first
 * participant's text, an amount styled from the contract number read as cents, a type label from
 * the alias, and a status text from the reference code. The two entry points share these steps and
 * differ only in the delete-related flag: map takes it from the contract's active state, while
 * mapWithFlags chooses it from the caller's options. Date and participant failures are logged and
 * replaced with empty values, while a bad contract number or a null alias propagates as an
 * exception.
 */
package com.dorvibex.netcash.report.mapping;

import android.text.Spannable;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;
import com.dorvibex.netcash.presentation.base.text.AccountDisplay;

import javax.inject.Inject;

import app.core.log.Logger;
import app.core.resources.ResourceProvider;

public class ReportMapper3 implements Mapper<Contract, ReportRow> {

    /**
     * Formats the opening date into the row's AccountDisplay.
     */
    private final DateFormatter accountMapper;
    private final Logger logger;
    private final ResourceProvider resources;
    private final NumberFormatter formatter;
    /**
     * Wraps the formatted amount text in a Spannable whose styling is driven by the numeric
     * amount.
     */
    private final TransactionItemAmountStyle spannableFactory;
    /**
     * Produces the last ReportRow argument from the whole contract.
     */
    private final PaymentDetailMapper attachmentMapper;

    @Inject
    public ReportMapper3(
            DateFormatter accountMapper,
            Logger logger,
            ResourceProvider resources,
            NumberFormatter formatter,
            TransactionItemAmountStyle spannableFactory,
            PaymentDetailMapper attachmentMapper) {
        this.accountMapper = accountMapper;
        this.logger = logger;
        this.resources = resources;
        this.formatter = formatter;
        this.spannableFactory = spannableFactory;

        this.attachmentMapper = attachmentMapper;
    }

    @Override
    public ReportRow map(Contract contract) {
        // Kept as an empty display if formatting throws, so a bad date does not stop the row from
        // being built.
        AccountDisplay accountDisplay = new AccountDisplay();

        try {
            accountDisplay = accountMapper.formatDayMonthYear(contract.getOpeningDate());
        } catch (Exception e) {
            logger.logError("ReportMapper", e);
        }

        String checkNumber = "";

        // Only the first participant is used; with null or empty participants the check number
        // stays an empty string.
        if (contract.getParticipants() != null && contract.getParticipants().size() > 0) {
            try {
                checkNumber = contract.getParticipants().get(0).getText();
            } catch (Exception e) {
                logger.logError("ReportMapper", e);
            }
        }

        // The contract number holds cents: "2500" becomes 25.00 USD. A non-numeric value throws
        // NumberFormatException out of map.
        Money amount = new Money(Double.parseDouble(contract.getContractNumber()) / 100.0, "USD");


        String type;
        // The alias picks the type label: 04 and 05 share one label, and unlisted codes fall back
        // to unknown. The same switch also appears in mapWithFlags and in ReportDescriptionMapper,
        // so any change here must be made there too.
        switch (contract.getAlias()) {
            case "01":
                type = resources.getString(R.string.regular_positive_pay);
                break;
            case "03":
                type = resources.getString(R.string.reverse_positive_pay);
                break;
            case "02":
                type = resources.getString(R.string.payee_positive_pay);
                break;
            case "06":
                type = resources.getString(R.string.ach_positive_pay);
                break;
            case "05":
            case "04":
                type = resources.getString(R.string.deposit_positive_pay);
                break;
            default:
                type = resources.getString(R.string.unknown);
        }

        // The labelled string is styled using the raw amount value, so the style matches the
        // number that is shown.
        final Spannable amountValue = spannableFactory.formatAmount(formatter.formatAmountWithLabel(amount), amount.getAmount());

        // Type counts as present only when it is non-blank after trimming; a type made only of
        // spaces gives false.
        boolean hasId = contract.getType() != null && contract.getType().trim().length() > 0;

        String reference = "";

        // A reference of P or R, in either case, selects an in-process text; any other value, or
        // null, leaves it empty.
        if (contract.getReference() != null) {
            if (contract.getReference().equalsIgnoreCase("P"))
                reference = resources.getString(R.string.positive_pay_in_process_pay);
            else if (contract.getReference().equalsIgnoreCase("R"))
                reference = resources.getString(R.string.positive_pay_in_process_return);
        }


        // The eighth argument is true only when the type is present and the alias is not 06; the
        // ninth is the contract's active flag; the tenth is always false.
        return new ReportRow(contract.getId(),
                type,
                contract.getProductName(),
                checkNumber,
                accountDisplay,
                amountValue,
                reference,
                hasId && !"06".equals(contract.getAlias()),
                contract.isActive(),
                false,
                attachmentMapper.map(contract));
    }

    /**
     * Builds the same row as map, except for the ninth argument, which is computed from the two
     * options below instead of being taken from isActive.
     */
    public ReportRow mapWithFlags(Contract contract, boolean useActiveFlagForDelete, boolean showAddnInd) {
        AccountDisplay accountDisplay = new AccountDisplay();

        try {
            accountDisplay = accountMapper.formatDayMonthYear(contract.getOpeningDate());
        } catch (Exception e) {
            logger.logError("ReportMapper", e);
        }

        String checkNumber = "";
        if (contract.getParticipants() != null && contract.getParticipants().size() > 0) {
            try {
                checkNumber = contract.getParticipants().get(0).getText();
            } catch (Exception e) {
                logger.logError("ReportMapper", e);
            }
        }

        Money amount = new Money(Double.parseDouble(contract.getContractNumber()) / 100.0, "USD");

        String type;
        switch (contract.getAlias()) {
            case "01":
                type = resources.getString(R.string.regular_positive_pay);
                break;
            case "03":
                type = resources.getString(R.string.reverse_positive_pay);
                break;
            case "02":
                type = resources.getString(R.string.payee_positive_pay);
                break;
            case "06":
                type = resources.getString(R.string.ach_positive_pay);
                break;
            case "05":
            case "04":
                type = resources.getString(R.string.deposit_positive_pay);
                break;
            default:
                type = resources.getString(R.string.unknown);
        }

        final Spannable amountValue = spannableFactory.formatAmount(formatter.formatAmountWithLabel(amount), amount.getAmount());

        boolean hasId = contract.getType() != null && contract.getType().trim().length() > 0;

        String reference = "";
        if (contract.getReference() != null) {
            if (contract.getReference().equalsIgnoreCase("P"))
                reference = resources.getString(R.string.positive_pay_in_process_pay);
            else if (contract.getReference().equalsIgnoreCase("R"))
                reference = resources.getString(R.string.positive_pay_in_process_return);
        }

        // Either follow the active flag, or, when requested, allow deletion only for verified and locked items
        boolean isDeleteActionVisible = false;
        // useActiveFlagForDelete takes precedence when both options are true, and with both false
        // the flag stays false. Example: useActiveFlagForDelete false, showAddnInd true, verified
        // TRUE and locked gives true; with verified null it gives false.
        if (useActiveFlagForDelete) {
            isDeleteActionVisible = contract.isActive();
        } else if (showAddnInd) {
            // getVerified returns a Boolean that may be null, so the null check comes before
            // booleanValue to avoid unboxing null.
            if (contract.getVerified() != null && contract.getVerified().booleanValue() && contract.isLocked())
                isDeleteActionVisible = true;
        }

        // Identical to the row from map apart from the computed delete visibility.
        return new ReportRow(contract.getId(),
                type,
                contract.getProductName(),
                checkNumber,
                accountDisplay,
                amountValue,
                reference,
                hasId && !"06".equals(contract.getAlias()),
                isDeleteActionVisible,
                false,
                attachmentMapper.map(contract));
    }

}
