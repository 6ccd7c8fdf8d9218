/*
 * Turns a transaction type into an OperationTypeDisplay that holds a title, a summary, an approval
 * text, an icon and an operation name. The icon comes from OperationTypeIconMapper for every
 * input, while a switch picks the ResourceProvider string lookups for the four texts. Most types
 * use one string for all four texts. The two multi-transfer types use a separate summary string,
 * and the stop-payment types keep a shared payments label but name the operation on its own. A
 * null or unlisted type gives empty strings with the icon still set.
 */
package com.dorvibex.netcash.mapper2;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.ui.operate.model.OperationTypeDisplay;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class TransactionTypeLabelMapper implements Mapper<TransactionBase.TransactionType, OperationTypeDisplay> {
    /**
     * Source of every label; each case calls getString four times, once per text, even when all
     * four use the same id.
     */
    private final ResourceProvider resources;
    /**
     * Gives the icon id, the only part of the result that is looked up for every input.
     */
    private OperationTypeIconMapper typeMapper;

    /**
     * Injected. Neither argument is checked, so a null dependency fails only when map first uses
     * it.
     */
    @Inject
    public TransactionTypeLabelMapper(ResourceProvider resourceProvider
            ,OperationTypeIconMapper typeMapper){
        resources = resourceProvider;
        this.typeMapper = typeMapper;
    }


    @Override
    public OperationTypeDisplay map(TransactionBase.TransactionType input) {

        // Looked up before the null check, so a null input is passed on to OperationTypeIconMapper
        // as well, and its result becomes the icon.
        int typeIcon = typeMapper.map(input);
        // These empty defaults are what the display carries when the input is null or when the
        // switch has no case for it.
        String titleText="";
        String summaryText="";
        String approvalText="";
        String operationName="";

        // Guards the switch, which would throw NullPointerException on a null enum value.
        if(input!=null) {

            // There is no default branch, so any type not listed keeps the four empty strings.
            switch (input) {
                // These four codes share the generic ach label instead of one of their own.
                case BDACHNFI:
                case BDACHPMX:
                case BDACHFP:
                case BDACHAT:
                    titleText = resources.getString(R.string.ach);
                    approvalText=resources.getString(R.string.ach);
                    summaryText=resources.getString(R.string.ach);
                    operationName=resources.getString(R.string.ach);
                    break;
                // From here on, each ACH case pairs one code with one dedicated string id, which
                // is used for all four texts.
                case BDACHCCD:
                    titleText = resources.getString(R.string.ach_cash_concentration_disbursement);
                    approvalText=resources.getString(R.string.ach_cash_concentration_disbursement);
                    summaryText=resources.getString(R.string.ach_cash_concentration_disbursement);
                    operationName=resources.getString(R.string.ach_cash_concentration_disbursement);
                    break;
                case BDACHCCP:
                    titleText = resources.getString(R.string.ach_consumer_collections_payments);
                    approvalText=resources.getString(R.string.ach_consumer_collections_payments);
                    summaryText=resources.getString(R.string.ach_consumer_collections_payments);
                    operationName=resources.getString(R.string.ach_consumer_collections_payments);
                    break;
                case BDACHCD:
                    titleText = resources.getString(R.string.ach_cash_disbursement);
                    approvalText=resources.getString(R.string.ach_cash_disbursement);
                    summaryText=resources.getString(R.string.ach_cash_disbursement);
                    operationName=resources.getString(R.string.ach_cash_disbursement);
                    break;
                case BDACHCEC:
                    titleText = resources.getString(R.string.ach_corporate_collections);
                    approvalText=resources.getString(R.string.ach_corporate_collections);
                    summaryText=resources.getString(R.string.ach_corporate_collections);
                    operationName=resources.getString(R.string.ach_corporate_collections);
                    break;
                case BDACHCC:
                    titleText = resources.getString(R.string.ach_cash_concentration);
                    approvalText=resources.getString(R.string.ach_cash_concentration);
                    summaryText=resources.getString(R.string.ach_cash_concentration);
                    operationName=resources.getString(R.string.ach_cash_concentration);
                    break;
                case BDACHCP:
                    titleText = resources.getString(R.string.ach_consumer_payments);
                    approvalText=resources.getString(R.string.ach_consumer_payments);
                    summaryText= resources.getString(R.string.ach_consumer_payments);
                    operationName=resources.getString(R.string.ach_consumer_payments);
                    break;
                case BDACHCRC:
                    titleText = resources.getString(R.string.ach_consumer_collections);
                    approvalText = resources.getString(R.string.ach_consumer_collections);
                    summaryText = resources.getString(R.string.ach_consumer_collections);
                    operationName = resources.getString(R.string.ach_consumer_collections);
                    break;
                case BDACHCSP:
                    titleText = resources.getString(R.string.ach_child_support_payments);
                    approvalText = resources.getString(R.string.ach_child_support_payments);
                    summaryText = resources.getString(R.string.ach_child_support_payments);
                    operationName = resources.getString(R.string.ach_child_support_payments);
                    break;
                case BDACHCTX:
                    titleText = resources.getString(R.string.ach_corporate_trade_exchange);
                    approvalText = resources.getString(R.string.ach_corporate_trade_exchange);
                    summaryText = resources.getString(R.string.ach_corporate_trade_exchange);
                    operationName = resources.getString(R.string.ach_corporate_trade_exchange);
                    break;
                case BDACHCVP:
                    titleText = resources.getString(R.string.ach_corporate_vendor_payments);
                    approvalText = resources.getString(R.string.ach_corporate_vendor_payments);
                    summaryText = resources.getString(R.string.ach_corporate_vendor_payments);
                    operationName = resources.getString(R.string.ach_corporate_vendor_payments);
                    break;
                // BDACHDC, BDACHIAT and BDACHTP get labels here, although
                // PaymentConfirmationHeaderMapper has no case for them and returns null.
                case BDACHDC:
                    titleText = resources.getString(R.string.ach_destroyed_check);
                    approvalText = resources.getString(R.string.ach_destroyed_check);
                    summaryText = resources.getString(R.string.ach_destroyed_check);
                    operationName = resources.getString(R.string.ach_destroyed_check);
                    break;
                case BDACHIAT:
                    titleText = resources.getString(R.string.ach_international_ach_Transaction);
                    approvalText = resources.getString(R.string.ach_international_ach_Transaction);
                    summaryText = resources.getString(R.string.ach_international_ach_Transaction);
                    operationName = resources.getString(R.string.ach_international_ach_Transaction);
                    break;
                case BDACHIIC:
                    titleText = resources.getString(R.string.ach_internet_initiated_collections);
                    approvalText = resources.getString(R.string.ach_internet_initiated_collections);
                    summaryText = resources.getString(R.string.ach_internet_initiated_collections);
                    operationName = resources.getString(R.string.ach_internet_initiated_collections);
                    break;
                case BDACHP:
                    titleText = resources.getString(R.string.ach_payroll);
                    approvalText = resources.getString(R.string.ach_payroll);
                    summaryText = resources.getString(R.string.ach_payroll);
                    operationName = resources.getString(R.string.ach_payroll);
                    break;
                case BDACHTIC:
                    titleText = resources.getString(R.string.ach_telephone_initiated_collections);
                    approvalText = resources.getString(R.string.ach_telephone_initiated_collections);
                    summaryText = resources.getString(R.string.ach_telephone_initiated_collections);
                    operationName = resources.getString(R.string.ach_telephone_initiated_collections);
                    break;
                case BDACHTP:
                    titleText = resources.getString(R.string.ach_tax_payments);
                    approvalText = resources.getString(R.string.ach_tax_payments);
                    summaryText = resources.getString(R.string.ach_tax_payments);
                    operationName = resources.getString(R.string.ach_tax_payments);
                    break;
                // Both transfer types share one label, just as PaymentConfirmationHeaderMapper
                // routes them to one helper.
                case CORPORATE_TRANSFER:
                case TRANSFER_TRANSFER:
                    titleText = resources.getString(R.string.transfer);
                    approvalText =resources.getString(R.string.transfer);
                    summaryText = resources.getString(R.string.transfer);
                    operationName = resources.getString(R.string.transfer);
                    break;
                // Wire and loan types use a plain label shared by all four texts.
                case DOMESTIC_WIRE:
                    titleText = resources.getString(R.string.domestic_wire);
                    approvalText =resources.getString(R.string.domestic_wire);
                    summaryText = resources.getString(R.string.domestic_wire);
                    operationName = resources.getString(R.string.domestic_wire);
                    break;
                case INTERNATIONAL_WIRE:
                    titleText = resources.getString(R.string.international_wire);
                    approvalText =resources.getString(R.string.international_wire);
                    summaryText = resources.getString(R.string.international_wire);
                    operationName = resources.getString(R.string.international_wire);
                    break;
                case LOAN_DRAW:
                    titleText = resources.getString(R.string.loan_draw);
                    approvalText =resources.getString(R.string.loan_draw);
                    summaryText = resources.getString(R.string.loan_draw);
                    operationName = resources.getString(R.string.loan_draw);
                    break;
                case LOAN_PAYMENT:
                    titleText = resources.getString(R.string.loan_payment);
                    approvalText =resources.getString(R.string.loan_payment);
                    summaryText = resources.getString(R.string.loan_payment);
                    operationName = resources.getString(R.string.loan_payment);
                    break;
                // Only the summary differs: TRANSFER_MANY_TO_ONE takes its title, approval text
                // and operation name from multiple_transfers_many_to_one, but its summary from
                // multiple_transfers_many_to_one_summary.
                case TRANSFER_MANY_TO_ONE:
                    titleText = resources.getString(R.string.multiple_transfers_many_to_one);
                    approvalText =resources.getString(R.string.multiple_transfers_many_to_one);
                    summaryText = resources.getString(R.string.multiple_transfers_many_to_one_summary);
                    operationName = resources.getString(R.string.multiple_transfers_many_to_one);
                    break;
                // Mirrors the many-to-one case with its own pair of string ids.
                case TRANSFER_ONE_TO_MANY:
                    titleText = resources.getString(R.string.multiple_transfers_one_to_many);
                    approvalText =resources.getString(R.string.multiple_transfers_one_to_many);
                    summaryText = resources.getString(R.string.multiple_transfers_one_to_many_summary);
                    operationName = resources.getString(R.string.multiple_transfers_one_to_many);
                    break;
                // STOP_PAYMENT uses payments for all four texts, and APPROVE_REVIEW below does the
                // same.
                case STOP_PAYMENT:
                    titleText=resources.getString(R.string.payments);
                    summaryText=resources.getString(R.string.payments);
                    approvalText=resources.getString(R.string.payments);
                    operationName=resources.getString(R.string.payments);
                    break;
                // PLACE_STOP and CANCEL_STOP keep payments for the title, summary and approval
                // text, and only operationName differs: PLACE_STOP gets place_stop, and
                // CANCEL_STOP gets cancel_stop.
                case PLACE_STOP:
                    titleText=resources.getString(R.string.payments);
                    summaryText=resources.getString(R.string.payments);
                    approvalText=resources.getString(R.string.payments);
                    operationName=resources.getString(R.string.place_stop);
                    break;
                case CANCEL_STOP:
                    titleText=resources.getString(R.string.payments);
                    summaryText=resources.getString(R.string.payments);
                    approvalText=resources.getString(R.string.payments);
                    operationName=resources.getString(R.string.cancel_stop);
                    break;
                case APPROVE_REVIEW:
                    titleText=resources.getString(R.string.payments);
                    summaryText=resources.getString(R.string.payments);
                    approvalText=resources.getString(R.string.payments);
                    operationName=resources.getString(R.string.payments);
                    break;

            }
        }
        // The arguments are positional in the order title, summary, approval, icon, name, which
        // differs from the order the locals are declared in, so swapping two of them would
        // mislabel texts without any error.
        return new OperationTypeDisplay(titleText,summaryText,approvalText,typeIcon,operationName);

    }
}
