/*
 * Maps a transaction type to the drawable resource id of its icon. Loan types, transfer types,
 * wires, the BDACH-prefixed codes with PASSTHRU, and the stop-payment types each share one
 * drawable per group. A null type or any type not listed yields 0.
 */
package com.dorvibex.netcash.mapper2;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase.TransactionType;

import javax.inject.Inject;

public class OperationTypeIconMapper implements Mapper<TransactionType, Integer> {

    /**
     * Holds no state, so every instance maps identically.
     */
    @Inject
    public OperationTypeIconMapper() {

    }

    @Override
    public Integer map(TransactionType transactionType) {
        int iconResId;
        // Switching on a null enum throws NullPointerException, so null is routed to 0 before the
        // switch.
        if (transactionType != null) {
            switch (transactionType) {
                case LOAN_PAYMENT:
                case LOAN_DRAW:
                    iconResId = R.drawable.icn_t_iconlib_c10_b1_l;
                    break;
                case TRANSFER_TRANSFER:
                case TRANSFER_ONE_TO_MANY:
                case TRANSFER_MANY_TO_ONE:
                case CORPORATE_TRANSFER:
                // APPROVE_REVIEW is grouped with the transfer types and shares their icon.
                case APPROVE_REVIEW:
                    iconResId = R.drawable.icn_t_iconlib_c01_b1_l;
                    break;
                case DOMESTIC_WIRE:
                case INTERNATIONAL_WIRE:
                    iconResId = R.drawable.wiretransfers;
                    break;
                case BDACHAT:
                case BDACHCEC:
                case BDACHCTX:
                case BDACHPMX:
                case PASSTHRU:
                case BDACHCP:
                case BDACHTP:
                case BDACHCSP:
                case BDACHDC:
                case BDACHIIC:
                case BDACHTIC:
                case BDACHIAT:
                case BDACHNFI:
                case BDACHFP:
                case BDACHCVP:
                case BDACHCCP:
                case BDACHCD:
                case BDACHCCD:
                case BDACHCRC:
                case BDACHCC:
                case BDACHP:
                    // This is the same drawable that OperationMenuItemMapper assigns to the
                    // initiate ACH menu entry.
                    iconResId = R.drawable.icn_t_iconlib_a16_b1;
                    break;
                case PLACE_STOP:
                case STOP_PAYMENT:
                case CANCEL_STOP:
                    // This is the same drawable that OperationMenuItemMapper uses as its default
                    // menu icon.
                    iconResId = R.drawable.icn_t_iconlib_g14_b1;
                    break;
                // Any enum constant not listed above lands here; 0 is not a valid Android resource
                // id.
                default:
                    iconResId = 0;
            }
        } else {
            iconResId = 0;
        }
        // Autoboxed from an int that is set on every path, so the returned Integer is never null.
        return iconResId;
    }

}
