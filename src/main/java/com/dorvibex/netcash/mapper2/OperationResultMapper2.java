/*
 * Builds the header shown after an operation result. The title and icon come from
 * TransactionTypeLabelMapper's display for the transaction type. The message text is a validation
 * or a rejection string, chosen by the action, and the date is today from DateHelper, formatted by
 * DateFormatter. map always asks for the validation text, while buildResult lets the caller
 * choose.
 */
package com.dorvibex.netcash.mapper2;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase.TransactionType;
import com.dorvibex.netcash.domain.entities.users.ValidationAction;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.ui.operate.model.OperationTypeDisplay;
import com.dorvibex.netcash.presentation.operate.model.ResumeHeader;

import java.util.Date;

import javax.inject.Inject;

import app.date.DateHelper;
import app.core.resources.ResourceProvider;

public class OperationResultMapper2 implements
        Mapper<TransactionType, ResumeHeader> {

    private final TransactionTypeLabelMapper itemMapper;

    private final ResourceProvider resources;

    private final DateFormatter dateFormatter;

    private final DateHelper clock;

    @Inject
    public OperationResultMapper2(TransactionTypeLabelMapper itemMapper,
                                  ResourceProvider resources, DateFormatter dateFormatter, DateHelper clock) {
        this.itemMapper = itemMapper;
        this.resources = resources;
        this.dateFormatter = dateFormatter;
        this.clock = clock;
    }

    @Override
    public ResumeHeader map(TransactionType transactionType) {
        // Plain mapping has no action to go on, so it always produces the validation text.
        return buildResult(transactionType, ValidationAction.VALIDATE);
    }

    public ResumeHeader buildResult(TransactionType transactionType, ValidationAction action) {
        OperationTypeDisplay operationItem = itemMapper.map(transactionType);
        // Read at call time, so each header carries the day it was built, not the day the mapper
        // was created.
        Date today = clock.getToday();
        String text;
        // Any action other than VALIDATE, null included, falls through to the rejection text.
        if (action == ValidationAction.VALIDATE) {
            text = resources.getString(R.string.result_validation_operation_text);
        } else {
            text = resources.getString(R.string.result_rejection_operation_text);
        }
        String date = dateFormatter.formatDate(today);
        String title = operationItem.getTitle();
        int iconResId = operationItem.getIcon();
        // The constructor takes title, text, date and icon in that order.
        return new ResumeHeader(title, text, date, iconResId);
    }

}
