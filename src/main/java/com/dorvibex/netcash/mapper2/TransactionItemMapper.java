/*
 * Reduces a transaction item to a DetailRow summary holding its id, two detail texts and a
 * formatted amount. The two detail texts depend on the transaction type and the item's subtype.
 * The NumberFormatter supplies the amount, and a dash placeholder replaces an empty result. Wire
 * items contribute their name and ABA; child-support items contribute the agency and the parent
 * names.
 */
package com.dorvibex.netcash.mapper2;

import com.dorvibex.netcash.domain.entities.transaction.ExtendedTransactionItem;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase.TransactionType;
import com.dorvibex.netcash.domain.entities.transaction.TransactionItem;
import com.dorvibex.netcash.domain.entities.transaction.WireTransactionItem;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.presentation.operate.model.DetailRow;

import javax.inject.Inject;

public class TransactionItemMapper implements Mapper<TransactionItem, DetailRow> {

    private final NumberFormatter accountFormatter;

    @Inject
    public TransactionItemMapper(NumberFormatter accountFormatter) {
        this.accountFormatter = accountFormatter;
    }

    @Override
    public DetailRow map(TransactionItem t) {
        // A null type makes the switch below throw NullPointerException.
        TransactionType type = t.getType();

        String id = t.getId();
        String amount = accountFormatter.formatAmountWithLabel(t.getAccount());
        // An empty formatted amount becomes "--", so the row shows a placeholder instead of a
        // blank.
        if(amount.isEmpty()) amount = "--";

        // detail1 has no initializer, so every branch below must assign it; detail2 stays empty
        // unless a branch sets it.
        String detail1;
        String detail2 = "";
        switch (type) {
            // BDACHP has no body and falls through, so every type from here down to BDACHCTX
            // shares the wire branch.
            case BDACHP:


            case BDACHCD:
            case BDACHCRC:
            case BDACHTIC:
            case BDACHCCP:
            case BDACHCP:
            case BDACHIIC:
            case BDACHCC:
            case BDACHCCD:
            case BDACHCEC:

            case BDACHCVP:
            case BDACHCTX:
                // Items of these types that are not WireTransactionItem get an empty detail1 and
                // keep the empty detail2.
                if(t instanceof WireTransactionItem){
                    WireTransactionItem wt = (WireTransactionItem)t;
                    detail1 = wt.getName();
                    detail2 = wt.getAba();
                }else {
                    detail1 = "";
                }
                break;

            case BDACHCSP:
                if(t instanceof ExtendedTransactionItem){
                    ExtendedTransactionItem ct = (ExtendedTransactionItem) t;
                    detail1 = ct.getAgency();
                    // Joins the two names with " - ": first name A and last name B give "A - B".
                    // An empty first name still leaves the separator, giving " - B".
                    detail2 = ct.getAbsentParentFirstName() + " - " + ct.getAbsentParentLastName();
                }else {
                    detail1 = "";
                }
                break;
            // BDACHDC gets no details, the same result as the default branch.
            case BDACHDC:
                detail1 = "";
                break;
            default:
                detail1 = "";
                break;
        }

        return new DetailRow(id,
                detail1,
                detail2,
                amount
        );

    }
}
