/*
 * Turns one payment resume into a SelectionSummary. Each descriptor attribute becomes a key/value
 * AccountDetailRow, in the same order. Error messages are joined into one string only when the
 * resume reports failure.
 */
package com.dorvibex.netcash.approve.mapping;

import com.dorvibex.netcash.domain.entities.approve_review.PaymentResume;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentResumeAttribute;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.approve.review.model.SelectionSummary;
import com.dorvibex.netcash.model.resume.AccountDetailRow;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PaymentResumeMapper implements Mapper<PaymentResume, SelectionSummary>{


    @Inject
    public PaymentResumeMapper(){

    }


    @Override
    public SelectionSummary map(PaymentResume value) {
        List<AccountDetailRow> detailRows = new ArrayList<>();
        for(PaymentResumeAttribute paymentResumeAttribute : value.getPaymentDescriptorList()){
            detailRows.add(new AccountDetailRow(paymentResumeAttribute.getKey(),paymentResumeAttribute.getValue()));
        }

        // This stays empty for successful resumes and for failed ones that carry no messages.
        String errorMessage= "";
        if(!value.isSuccess() && value.getErrorMessage().size() > 0){
            StringBuilder messageBuilder = new StringBuilder();
            for(String message : value.getErrorMessage()){
                // A newline goes before each message, so the result starts with a line break. For
                // messages "A" and "B" the text is "\nA\nB".
                messageBuilder.append("\n");
                messageBuilder.append(message);
            }
            errorMessage = messageBuilder.toString();
        }
        return new SelectionSummary(detailRows, errorMessage);
    }
}
