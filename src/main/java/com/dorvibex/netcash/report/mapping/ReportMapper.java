/*
 * Turns a Contract into a ReportRow. map and mapWithFlags take the same steps: format the opening
 * date, take the first participant's name as the reference, read the contract number as cents,
 * pick a title from the alias, style the amount, derive positive pay and status text, and attach
 * the ApprovalDetailMapper details. They differ only in how the cancellable flag is chosen, and
 * both start every row unselected.
 */
package com.dorvibex.netcash.report.mapping;

import android.text.Spannable;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.domain.entities.report.CheckItem;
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

public class ReportMapper implements Mapper<Contract, ReportRow> {
    private final DateFormatter accountFormatter;
    private final Logger logger;
    private final ResourceProvider resources;
    private final NumberFormatter formatter;
    /**
     * Builds the Spannable amount from the formatted string together with the numeric amount.
     */
    private final TransactionItemAmountStyle spannableBuilder;
    private final ApprovalDetailMapper detailMapper;

    @Inject
    public ReportMapper(DateFormatter accountFormatter,
                        Logger logger,
                              ResourceProvider resources,
                              NumberFormatter formatter,
                              TransactionItemAmountStyle spannableBuilder,
                              ApprovalDetailMapper detailMapper) {
        this.accountFormatter = accountFormatter;
        this.logger = logger;
        this.resources = resources;
        this.formatter = formatter;
        this.spannableBuilder = spannableBuilder;
        this.detailMapper = detailMapper;
    }

    @Override
    public ReportRow map(Contract report) {


        // Starts as an empty display; a failed date format is only logged, so a row is still
        // built.
        AccountDisplay account = new AccountDisplay();
        String reference = "";
        try {
             account = accountFormatter.formatDayMonthYear(report.getOpeningDate());
        } catch (Exception e) {
            logger.logError("ReportMapper", e);
        }

        List<CheckItem> beneficiary = report.getParticipants();
        // Only the first participant counts. An empty or null list leaves the reference as an
        // empty string, and a failing getName is logged rather than thrown.
        if (beneficiary != null && beneficiary.size() > 0) {

            try {
                reference = beneficiary.get(0).getName();
            } catch (Exception e) {
                logger.logError("ReportMapper", e);
            }
        }

        // No guard here: a null contract number throws NullPointerException and a non-numeric one
        // throws NumberFormatException out of map. For example, "12345" parses to 12345.0, which
        // the next step turns into 123.45 USD.
        double amount = Double.parseDouble(report.getContractNumber());

        // The value is given in cents.
        Money money = new Money(amount/100,"USD");

        String title = "";
        // A switch on a null alias throws NullPointerException. Aliases 04 and 05 both get the
        // deposit title, and any alias outside 01 to 06 gets the unknown title.
        switch (report.getAlias()) {
            case "01": {
                title = resources.getString(R.string.regular_positive_pay);
                break;
            }
            case "02": {
                title = resources.getString(R.string.payee_positive_pay);
                break;
            }
            case "03": {
                title = resources.getString(R.string.reverse_positive_pay);
                break;
            }
            case "04": {
                title = resources.getString(R.string.deposit_positive_pay);
                break;
            }
            case "05": {
                title = resources.getString(R.string.deposit_positive_pay);
                break;
            }
            case "06": {
                title = resources.getString(R.string.ach_positive_pay);
                break;
            }
            default:{
                title = resources.getString(R.string.unknown);
            }
        }
        String formattedAmount = formatter.formatAmountWithLabel(money);
        Spannable amountText =  spannableBuilder.formatAmount(formattedAmount,money.getAmount());
        // Positive pay needs a type with at least one non-blank character and an alias other than
        // 06, so a type of " " or an alias of "06" each give false.
        boolean positivePay = report.getType() != null && report.getType().trim().length()>0 && !"06".equals(report.getAlias());
        String statusZ = report.getReference();
        String status = "";
        // The reference code picks the status text: P or p gives the in-process pay text, R or r
        // the in-process return text, and anything else, or null, leaves it empty.
        if (statusZ != null){
            if (statusZ.equalsIgnoreCase("P")){
                status = resources.getString(R.string.positive_pay_in_process_pay);
            }else if (statusZ.equalsIgnoreCase("R")){
                status = resources.getString(R.string.positive_pay_in_process_return);
            }
        }

        // Here cancellable comes straight from isActive, and a new detail list is built for each
        // row.
        return new ReportRow(report.getId(),
                title,
                report.getProductName(),
                reference,
               account,
                amountText,
               status,positivePay,report.isActive(),false,detailMapper.map(report));
    }

    /**
     * Builds the same row as map but picks cancellable by page kind. isReportPage wins when both
     * flags are true and copies isActive. Otherwise isCancellablePage needs verified to be
     * non-null and true and the contract to be locked. With neither flag set, the row cannot be
     * cancelled.
     */
    public ReportRow mapWithFlags(Contract report,boolean isReportPage,boolean isCancellablePage) {


        AccountDisplay account = new AccountDisplay();
        String reference = "";
        try {
            account = accountFormatter.formatDayMonthYear(report.getOpeningDate());
        } catch (Exception e) {
            logger.logError("ReportMapper", e);
        }

        // Same rule as map: the first participant's name, or an empty string when there is none.
        List<CheckItem> beneficiary = report.getParticipants();
        if (beneficiary != null && report.getParticipants().size() > 0) {

            try {
                reference = report.getParticipants().get(0).getName();
            } catch (Exception e) {
                logger.logError("ReportMapper", e);
            }
        }

        // Same parsing as map, so it throws on a null or non-numeric contract number; "500"
        // becomes 5.00 USD.
        double amount = Double.parseDouble(report.getContractNumber());

        // The value is given in cents.
        Money money = new Money(amount/100,"USD");

        String title = "";
        // This title table matches the one in map, so keep the two switches in step when adding an
        // alias.
        switch (report.getAlias()) {
            case "01": {
                title = resources.getString(R.string.regular_positive_pay);
                break;
            }
            case "02": {
                title = resources.getString(R.string.payee_positive_pay);
                break;
            }
            case "03": {
                title = resources.getString(R.string.reverse_positive_pay);
                break;
            }
            case "04": {
                title = resources.getString(R.string.deposit_positive_pay);
                break;
            }
            case "05": {
                title = resources.getString(R.string.deposit_positive_pay);
                break;
            }
            case "06": {
                title = resources.getString(R.string.ach_positive_pay);
                break;
            }
            default:{
                title = resources.getString(R.string.unknown);
            }
        }
        String formattedAmount = formatter.formatAmountWithLabel(money);
        Spannable amountText =  spannableBuilder.formatAmount(formattedAmount,money.getAmount());
        boolean positivePay = report.getType() != null && report.getType().trim().length()>0 && !"06".equals(report.getAlias());
        String statusZ = report.getReference();
        String status = "";
        if (statusZ != null){
            if (statusZ.equalsIgnoreCase("P")){
                status = resources.getString(R.string.positive_pay_in_process_pay);
            }else if (statusZ.equalsIgnoreCase("R")){
                status = resources.getString(R.string.positive_pay_in_process_return);
            }
        }

        boolean cancelable;
        if (isReportPage){
            cancelable = report.isActive();
        }else {
            if (isCancellablePage){
                // getVerified is tested for null before it is unboxed; verified true but not
                // locked still gives false.
                cancelable = report.getVerified() != null && report.getVerified() && report.isLocked();
            }else {
                cancelable = false;
            }
        }

        return new ReportRow(report.getId(),
                title,
                report.getProductName(),
                reference,
                account,
                amountText,
                status,positivePay,cancelable,false,detailMapper.map(report));
    }


}
