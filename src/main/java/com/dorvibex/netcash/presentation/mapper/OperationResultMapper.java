/*
 * Builds the result announcement for a user operation. The operation type supplies the code and
 * color, the action chooses a validation or rejection title, today's date becomes the subtitle,
 * and the user is converted into an account view model.
 */
package com.dorvibex.netcash.presentation.mapper;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.users.OperationType;
import com.dorvibex.netcash.domain.entities.users.User;
import com.dorvibex.netcash.domain.entities.users.UserStatus;
import com.dorvibex.netcash.domain.entities.users.ValidationAction;
import com.dorvibex.netcash.model.resume.AccountViewModel;
import com.dorvibex.netcash.model.resume.Announcement;
import com.dorvibex.netcash.model.resume.OperationResultStyle;
import com.dorvibex.netcash.formatter.date.DateFormatter;

import java.util.Date;

import javax.inject.Inject;

import app.date.DateHelper;
import app.core.resources.ResourceProvider;

public class OperationResultMapper implements Mapper<User, Announcement> {

    private final UserViewModelMapper entityMapper;
    private final OperationSummaryMapper detailMapper;
    private final ResourceProvider resources;
    private final DateFormatter dateFormatter;
    private final DateHelper clock;

    @Inject
    public OperationResultMapper(UserViewModelMapper entityMapper,
                                 OperationSummaryMapper detailMapper,
                                 ResourceProvider resources,
                                 DateFormatter dateFormatter,
                                 DateHelper clock) {
        this.entityMapper = entityMapper;
        this.detailMapper = detailMapper;
        this.resources = resources;
        this.dateFormatter = dateFormatter;
        this.clock = clock;
    }

    @Override
    public Announcement map(User entity) {
        // Plain map falls back to the UNKNOWN operation type and the VALIDATE action, so it always
        // gets the validation title.
        return buildResult(entity, OperationType.UNKNOWN, ValidationAction.VALIDATE);
    }

    public Announcement buildResult(User entity, OperationType operationType, ValidationAction action) {
        OperationResultStyle operationInfo = detailMapper.map(operationType);
        // The clock is read on each call, so the subtitle shows the current day when buildResult
        // runs.
        Date todayDate = clock.getToday();

        // Only VALIDATE gets the validation text; REJECT, DELETE, any other action and null all
        // get the rejection text.
        String title = action == ValidationAction.VALIDATE ? resources.getString(R.string.result_validation_operation_text) : resources.getString(R.string.result_rejection_operation_text);
        String subtitle = dateFormatter.formatDate(todayDate);
        String code = operationInfo.getCode();
        int color = operationInfo.getColor();
        // True for every status except UNSUBSCRIBED. A null entity throws here, before the view
        // model is built.
        boolean isUnsuscribed = entity.getStatus() != UserStatus.UNSUBSCRIBED;
        AccountViewModel account = entityMapper.map(entity);

        return new Announcement(code, title, subtitle, color, isUnsuscribed, account);
    }
}
