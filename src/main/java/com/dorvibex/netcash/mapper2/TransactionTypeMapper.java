/*
 * Translates a transaction type into its localized display name by looking up one string resource
 * for each known type. Types without a case resolve to the unknown label instead of failing. The
 * string is fetched from the ResourceProvider on every call, and nothing is cached.
 */
package com.dorvibex.netcash.mapper2;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase.TransactionType;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class TransactionTypeMapper implements Mapper<TransactionType, String> {

    private final ResourceProvider resources;

    @Inject
    public TransactionTypeMapper(ResourceProvider resources) {
        this.resources = resources;
    }


    @Override
    public String map(TransactionType type) {
        // Switching on a null type throws NullPointerException before any case runs.
        switch (type) {
            // CORPORATE_TRANSFER uses the singular transfer string, while TRANSFER_TRANSFER uses
            // the plural one.
            case CORPORATE_TRANSFER:
                return resources.getString(R.string.transfer);

            case TRANSFER_TRANSFER:
                return resources.getString(R.string.transfers);

            case TRANSFER_ONE_TO_MANY:
                return resources.getString(R.string.multiple_transfers_one_to_many);

            case TRANSFER_MANY_TO_ONE:
                return resources.getString(R.string.multiple_transfers_many_to_one);

            case LOAN_DRAW:
                return resources.getString(R.string.loan_draw);

            case LOAN_PAYMENT:
                return resources.getString(R.string.loan_payment);

            case DOMESTIC_WIRE:
                return resources.getString(R.string.domestic_wire);

            case INTERNATIONAL_WIRE:
                return resources.getString(R.string.international_wire);

            // BDACHAT, BDACHFP, BDACHNFI and BDACHPMX all resolve to the same generic ACH label,
            // so the displayed text cannot tell these four types apart.
            case BDACHAT:
                return resources.getString(R.string.ach);

            case BDACHCC:
                return resources.getString(R.string.ach_cash_concentration);

            case BDACHCCD:
                return resources.getString(R.string.ach_cash_concentration_disbursement);

            case BDACHCCP:
                return resources.getString(R.string.ach_consumer_collections_payments);

            case BDACHCD:
                return resources.getString(R.string.ach_cash_disbursement);

            case BDACHCEC:
                return resources.getString(R.string.ach_corporate_collections);

            case BDACHCP:
                return resources.getString(R.string.ach_consumer_payments);

            case BDACHCRC:
                return resources.getString(R.string.ach_consumer_collections);

            case BDACHCSP:
                return resources.getString(R.string.ach_child_support_payments);

            case BDACHCTX:
                return resources.getString(R.string.ach_corporate_trade_exchange);

            case BDACHCVP:
                return resources.getString(R.string.ach_corporate_vendor_payments);

            case BDACHDC:
                return resources.getString(R.string.ach_destroyed_check);

            case BDACHFP:
                return resources.getString(R.string.ach);

            case BDACHIAT:
                return resources.getString(R.string.ach_international_ach_Transaction);

            case BDACHIIC:
                return resources.getString(R.string.ach_internet_initiated_collections);

            case BDACHNFI:
                return resources.getString(R.string.ach);

            case BDACHP:
                return resources.getString(R.string.ach_payroll);

            case BDACHPMX:
                return resources.getString(R.string.ach);

            case BDACHTIC:
                return resources.getString(R.string.ach_telephone_initiated_collections);

            case BDACHTP:
                return resources.getString(R.string.ach_tax_payments);

            case PASSTHRU:
                return resources.getString(R.string.ach_passthru);


            // Any enum constant without a case above gets the unknown label.
            default:
                return resources.getString(R.string.unknown);
        }
    }


}
