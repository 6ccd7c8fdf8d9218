/*
 * Declares the building of PDF content from approve-review data: a title formatted from an account
 * and the chosen transactions, and a list of DocumentPdfLine rows built from a title plus
 * statement selections, queue items, a start and end Schedule, two payment maps and lockbox
 * details.
 */
package com.dorvibex.netcash.pdf;

import com.dorvibex.netcash.domain.entities.accounts.Account;
import com.dorvibex.netcash.domain.entities.accounts.Transaction;
import com.dorvibex.netcash.domain.entities.approve_review.ApproveReviewSelectorType;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentSecureEntity;
import com.dorvibex.netcash.domain.entities.payment.Schedule;
import com.dorvibex.netcash.domain.entities.queue.DocumentPdfLine;
import com.dorvibex.netcash.domain.entities.queue.DocumentQueueItem;
import com.dorvibex.netcash.domain.entities.queue.LockboxDetailSecureEntity;
import com.dorvibex.netcash.feature.report.model.EstatementSelection;

import java.util.List;
import java.util.Map;

public interface ApproveReviewPdfBuilder {

    String formatTitle(Account selectedAccount, List<Transaction> selectedTransactions);

    /**
     * The two payment maps share the key type ApproveReviewSelectorType, while lockbox details are
     * keyed by Integer; the result comes back as a List of lines.
     */
    List<DocumentPdfLine> buildPdfLines(String title,
                                        Map<String, EstatementSelection> estatementSelections,
                                        List<DocumentQueueItem> documentQueueItems,
                                        Schedule startDate,
                                        Schedule endDate,
                                        Map<ApproveReviewSelectorType, PaymentSecureEntity> paymentSecureEntities,
                                        Map<ApproveReviewSelectorType, PaymentSecureEntity> securePaymentSecureEntities,
                                        Map<Integer, LockboxDetailSecureEntity> lockBoxNumbers);
}
