/*
 * Builds the header shown after an operation on a transaction. The label mapper turns the
 * transaction type into a title and an icon. A localized line says whether the operation was
 * validated or rejected, and the injected clock's current date is formatted by the date formatter.
 * map is the Mapper entry point and always delegates to createResult with VALIDATE.
 */
package com.dorvibex.netcash.mapper2;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.users.ValidationAction;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.ui.operate.model.OperationTypeDisplay;
import com.dorvibex.netcash.presentation.operate.model.ResumeHeader;
import app.core.resources.ResourceProvider;
import app.date.DateHelper;

import java.util.Date;

import javax.inject.Inject;

public class OperationResultMapper implements Mapper<TransactionBase.TransactionType, ResumeHeader> {
    private final TransactionTypeLabelMapper transactionMapper;
    private final ResourceProvider resources;
    private final DateFormatter dateFormatter;
    private final DateHelper clock;

    @Inject
    public OperationResultMapper(TransactionTypeLabelMapper transactionMapper, ResourceProvider resources, DateFormatter dateFormatter, DateHelper clock) {
        this.transactionMapper = transactionMapper;
        this.resources = resources;
        this.dateFormatter = dateFormatter;
        this.clock = clock;
    }

    @Override
    public ResumeHeader map(TransactionBase.TransactionType input) {
        // Mapper callers cannot pass an action, so this path always produces the validation text.
        return createResult(input, ValidationAction.VALIDATE);
    }

    public ResumeHeader createResult(TransactionBase.TransactionType transactionType, ValidationAction action) {
        OperationTypeDisplay label = transactionMapper.map(transactionType);
        // The date comes from the injected clock, so the header date follows whatever that clock
        // reports.
        Date today = clock.getToday();

        // Only VALIDATE selects the validation text; every other action, null included, gets the
        // rejection string.
        String operationText = action == ValidationAction.VALIDATE ?
                resources.getString(R.string.result_validation_operation_text)
                : resources.getString(R.string.result_rejection_operation_text);

        String operationDate = dateFormatter.formatDate(today);
        String title = label.getTitle();
        int icon = label.getIcon();
        // The constructor takes title, operation text, date and icon, in that order.
        return new ResumeHeader(title, operationText, operationDate, icon);

    }
}
