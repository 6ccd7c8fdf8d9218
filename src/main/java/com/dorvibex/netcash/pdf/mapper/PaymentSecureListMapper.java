/*
 * Maps payment secure entities to PDF list rows by passing each one to PaymentSecureMapper,
 * keeping input order; an empty input gives an empty list.
 */
package com.dorvibex.netcash.pdf.mapper;

import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentSecureEntity;
import com.dorvibex.netcash.presentation.pdf.entities.UiPaymentSecurePdfListItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PaymentSecureListMapper implements Mapper<List<PaymentSecureEntity>, List<UiPaymentSecurePdfListItem>> {
    private final PaymentSecureMapper itemMapper;

    @Inject
    public PaymentSecureListMapper(PaymentSecureMapper itemMapper) {
        this.itemMapper = itemMapper;
    }

    @Override
    public List<UiPaymentSecurePdfListItem> map(List<PaymentSecureEntity> source) {
        // PdfQueuePresenter calls this once for pending and once for completed payments and
        // appends each returned list separately, so the two groups never interleave.
        List<UiPaymentSecurePdfListItem> items = new ArrayList<>();
        for (PaymentSecureEntity queueItem : source) {
            UiPaymentSecurePdfListItem uiModel = itemMapper.map(queueItem);
            items.add(uiModel);
        }
        return items;
    }
}
