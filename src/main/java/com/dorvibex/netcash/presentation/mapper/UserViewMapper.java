/*
 * Builds a FormField for one TransactionSummary. The code letter becomes an operation mode word,
 * and an ownership code can override the share value, date and label. The source attribute values
 * are mapped to names and joined, and four modification flags are read from the permissions
 * object.
 */
package com.dorvibex.netcash.presentation.mapper;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.TransactionSummary;
import com.dorvibex.netcash.domain.entities.users.AttributeValue;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.model.resume.FormField;

import java.util.List;

import javax.inject.Inject;

import app.core.resources.ResourceProvider;

public class UserViewMapper implements Mapper<TransactionSummary, FormField> {
    private final ResourceProvider resources;
    private AttributeCodeMapper operationSummaryMapper;

    @Inject
    public UserViewMapper(ResourceProvider resources, AttributeCodeMapper operationSummaryMapper) {
        this.resources = resources;
        this.operationSummaryMapper = operationSummaryMapper;
    }

    @Override
    public FormField map(TransactionSummary t) {
        FormField formField;
        String description = t.getReference();
        String approval = t.getDescription();
        String operationsMode;
        // The mode words are fixed English literals, not resources. Any code other than C or O
        // gives an empty mode, and the code must be non-null for the string switch.
        switch (t.getCode()) {
            case "C":
                operationsMode = "Consult";
                break;
            case "O":
                operationsMode = "Operate";
                break;
            default:
                operationsMode = "";
                break;
        }
        String percentage = t.getReason();

        String signOnDate = t.getDate();
        String percentageLabel = "";
        // Share overrides apply only when notes equal "S". Owners "1", "2" and "3" set only the
        // label, any other owner leaves percentage, date and label untouched, and the owner must
        // be non-null once notes are "S".
        if ("S".equals(t.getNotes())) {
            String code = t.getOwner();
            switch (code) {
                case "0":
                    // No share: both the value and the date are reset to "0"
                    percentage = "0";
                    signOnDate = "0";
                    percentageLabel = resources.getString(R.string.none);
                    break;
                case "1":
                    percentageLabel = "100%";
                    break;
                case "2":
                    percentageLabel = "50%";
                    break;
                case "3":
                    percentageLabel = "33%";
                    break;
            }
        }
        StringBuilder displayNames = new StringBuilder();
        List<AttributeValue> values = t.getSources();
        for (AttributeValue value : values) {
            displayNames.append(operationSummaryMapper.map(value.getValue()));
            // A separator follows every element except the one that is the same object as the last
            // list entry. Sources mapped to A, B and C give "A, B, C", and a single source gives
            // just its name.
            if (value != values.get(values.size() - 1)) {
                displayNames.append(", ");
            }
        }

        boolean isDisabled = t.getPermissions().isDailyLimitModified();
        boolean isSummary = t.getPermissions().isTransactionLimitModified();
        formField = new FormField(description, approval, 4, operationsMode, percentage, isDisabled, signOnDate, isSummary, percentageLabel, t.getPermissions().isApprovalRightsModified(), displayNames.toString(), t.getPermissions().isFunctionModified(), t.isUrgent());

        return formField;
    }
}
