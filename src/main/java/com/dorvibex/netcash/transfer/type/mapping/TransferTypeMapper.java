/*
 * Converts a transfer type code string into a TransactionType constant. The BDACH codes and
 * PASSTHRU map to constants of the same name, while INTL, FEDWIRE, LOANDRAW, LOANPAY, TRANSFER and
 * SMB_TRANSFERS map to descriptively named constants; anything else becomes UNKNOWN_TYPE.
 * TransferTemplateParser uses it for the TYPE column.
 */
package com.dorvibex.netcash.transfer.type.mapping;

import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;

import javax.inject.Inject;

public class TransferTypeMapper implements Mapper<String, TransactionBase.TransactionType> {

    @Inject
    public TransferTypeMapper(){}

    @Override
    public TransactionBase.TransactionType map(String input) {

        TransactionBase.TransactionType type;
        // A String switch compares with equals, so matching is exact and case-sensitive:
        // lower-case fedwire gives UNKNOWN_TYPE, and a null input throws NullPointerException
        // instead of reaching the default.
        switch (input) {
            case "BDACHCCD":
                type = TransactionBase.TransactionType.BDACHCCD;
                break;
            case "BDACHTIC":
                type = TransactionBase.TransactionType.BDACHTIC;
                break;
            case "BDACHCP":
                type = TransactionBase.TransactionType.BDACHCP;
                break;
            case "BDACHCEC":
                type = TransactionBase.TransactionType.BDACHCEC;
                break;
            case "BDACHCC":
                type = TransactionBase.TransactionType.BDACHCC;
                break;
            case "BDACHCTX":
                type = TransactionBase.TransactionType.BDACHCTX;
                break;
            case "BDACHCD":
                type = TransactionBase.TransactionType.BDACHCD;
                break;
            case "BDACHCRC":
                type = TransactionBase.TransactionType.BDACHCRC;
                break;
            case "BDACHCCP":
                type = TransactionBase.TransactionType.BDACHCCP;
                break;
            case "BDACHCSP":
                type = TransactionBase.TransactionType.BDACHCSP;
                break;
            // Example: INTL becomes INTERNATIONAL_WIRE, and INTL is also one of the codes
            // TransferCategoryMapper lists under WIRE.
            case "INTL":
                type = TransactionBase.TransactionType.INTERNATIONAL_WIRE;
                break;
            case "BDACHP":
                type = TransactionBase.TransactionType.BDACHP;
                break;
            case "BDACHIIC":
                type = TransactionBase.TransactionType.BDACHIIC;
                break;
            case "PASSTHRU":
                type = TransactionBase.TransactionType.PASSTHRU;
                break;
            case "FEDWIRE":
                type = TransactionBase.TransactionType.DOMESTIC_WIRE;
                break;
            case "BDACHCVP":
                type = TransactionBase.TransactionType.BDACHCVP;
                break;
            case "LOANDRAW":
                type = TransactionBase.TransactionType.LOAN_DRAW;
                break;
            case "LOANPAY":
                type = TransactionBase.TransactionType.LOAN_PAYMENT;
                break;
            case "TRANSFER":
                type = TransactionBase.TransactionType.CORPORATE_TRANSFER;
                break;
            case "SMB_TRANSFERS":
                type = TransactionBase.TransactionType.TRANSFER_TRANSFER;
                break;
            // The default keeps type definitely assigned, so the method never returns null.
            default:
                type = TransactionBase.TransactionType.UNKNOWN_TYPE;
        }

        return type;
    }
}
