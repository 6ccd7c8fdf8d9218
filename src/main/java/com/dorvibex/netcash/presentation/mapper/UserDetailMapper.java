/*
 * Assembles an AccountSummary for a user. Status and profile texts come from the injected text
 * mappers, and three label/value rows give the profile type, the validation rights and the
 * approver status. A percentage amount is taken from the user's weight when set, otherwise from
 * the powers, and it carries the failure message and accessibility text of the
 * OperationSummaryMapper style for the user's operation type. The user's profile must be non-null,
 * as equals is called on it.
 */
package com.dorvibex.netcash.presentation.mapper;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.users.OperationType;
import com.dorvibex.netcash.domain.entities.users.ProfileType;
import com.dorvibex.netcash.domain.entities.users.User;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.model.resume.AccountDetailRow;
import com.dorvibex.netcash.model.resume.AccountSummary;
import com.dorvibex.netcash.model.resume.LabeledAmount;
import com.dorvibex.netcash.model.resume.OperationResultStyle;
import com.dorvibex.netcash.format2.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.core.resources.ResourceProvider;

public class UserDetailMapper implements Mapper<User, AccountSummary> {

    private final ResourceProvider resources;
    private final OperationSummaryMapper operationSummaryMapper;
    private final UserStatusTextMapper statusMapper;
    private final UserRoleTextMapper userTypeMapper;
    private final PercentageValueMapper balanceMapper;
    private final PercentageLabelMapper amountLimitMapper;
    private final NumberFormatter amountFormatter;

    @Inject
    public UserDetailMapper(ResourceProvider resources,
                            OperationSummaryMapper operationSummaryMapper,
                            UserStatusTextMapper statusMapper,
                            UserRoleTextMapper userTypeMapper,
                            PercentageValueMapper balanceMapper,
                            PercentageLabelMapper amountLimitMapper,
                            NumberFormatter amountFormatter) {
        this.resources = resources;
        this.operationSummaryMapper = operationSummaryMapper;
        this.statusMapper = statusMapper;
        this.userTypeMapper = userTypeMapper;
        this.balanceMapper = balanceMapper;
        this.amountLimitMapper = amountLimitMapper;
        this.amountFormatter = amountFormatter;
    }

    // Uses the weight when set, otherwise the given amount, otherwise zero
    public Double resolveAmount(Double weight, Double amount) {
        // Example: weight 0.4 with amount 0.25 gives 0.4, weight null with amount 0.25 gives 0.25,
        // and both null give 0.0, so the result is never null.
        Double amountValue = 0d;
        if (weight == null) {
            if (amount != null) {
                amountValue = amount;
            }
        } else {
            amountValue = weight;
        }
        return amountValue;
    }

    @Override
    public AccountSummary map(User t) {
        String id = t.getId();
        String username = t.getEmail();
        identity(username);
        String userFullName = t.getFullName();
        String userStatus = statusMapper.map(t.getStatus());

        List<AccountDetailRow> details = new ArrayList<>();

        String userTypeKey = resources.getString(R.string.user_type_key_text);
        String userTypeVal = userTypeMapper.map(t.getProfile());

        details.add(new AccountDetailRow(userTypeKey, userTypeVal));

        String userRightKey = resources.getString(R.string.administrator_validation_rights);
        String defaultLabel = resources.getString(R.string.none);
        // Only ADMIN profiles get a rights value from amountLimitMapper; every other profile shows
        // the localized none text.
        String userRighVal = t.getProfile().equals(ProfileType.ADMIN) ? amountLimitMapper.map(t.getPowers()) : defaultLabel;


        details.add(new AccountDetailRow(userRightKey, userRighVal));

        String userApproveKey = resources.getString(R.string.transaction_approver);
        // The approver value is yes exactly for ADMIN profiles, the same test the rights row uses.
        String isApproverVal = t.getProfile().equals(ProfileType.ADMIN) ?
                resources.getString(R.string.yes_string) :
                resources.getString(R.string.no_string);
        details.add(new AccountDetailRow(userApproveKey, isApproverVal));

        Double amountVal = balanceMapper.map(t.getPowers());
        // A non-null weight replaces the value derived from powers, so balanceMapper's result only
        // counts when the weight is null.
        amountVal = resolveAmount(t.getWeight(), amountVal);
        String amountString = amountFormatter.formatPercent(amountVal, 0);

        OperationResultStyle styles = operationSummaryMapper.map(t.getOperationType());

        // Any type other than UNKNOWN counts as pending, null included. For null,
        // OperationSummaryMapper returns empty texts, so the amount then carries empty messages.
        boolean isPending = t.getOperationType() != OperationType.UNKNOWN;
        LabeledAmount amount = new LabeledAmount(amountVal,
                amountString,
                styles.getFailureMessage(),
                styles.getAccessibilityText());
        return new AccountSummary(id, userFullName, username, userStatus, details, isPending, amount);
    }

    /**
     * Returns its argument unchanged.
     */
    public String identity(String email) {
        return email;
    }

}
