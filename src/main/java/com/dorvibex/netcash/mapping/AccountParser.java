/*
 * Reads one account object field by field through JsonParserHelper and passes the values, in
 * constructor order, to a new AccountEntitlement. Each field with a companion "...Mod" key also
 * yields a modified flag through isEnabled, and the seven flags are OR-ed into one overall change
 * flag. The caller's booleans act at separate points: implyAppVoice and resetLimits shape the two
 * limits, and implyLimits picks which key the enabling approval type is read from.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.users.AccountEntitlement;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Maps one account entry to AccountEntitlement. The flags decide whether limits are read or zeroed and where
 * the enabling approval type comes from.
 */
public class AccountParser {

    private final JsonParserHelper jsonReader;

    @Inject
    public AccountParser(JsonParserHelper jsonReader) {
        this.jsonReader = jsonReader;
    }

    /**
     * Treats only null or exactly "N" as unchanged, so "Y", "" or a lowercase "n" all give true,
     * because the comparison is case-sensitive.
     */
    private boolean isEnabled(String value) {
        boolean isEnabled = true;

        if (value == null || "N".equals(value)) {
            isEnabled = false;
        }

        return isEnabled;
    }

    public AccountEntitlement parseAccount(JSONObject json, boolean implyAppVoice, boolean implyLimits,
                                 boolean resetLimits, boolean resetApprovalType) {

        String accountPermission = jsonReader.optString(json, "accessPermission");
        String accountNickname = jsonReader.optString(json, "nickname");
        String accountNumber = jsonReader.optString(json, "accountNumber");
        String accountType = jsonReader.optString(json, "accountType");
        String accountTypeMod = jsonReader.optString(json, "accountTypeMod" );
        String approvalRights = jsonReader.optString(json, "approvalRights");
        String approvalType = jsonReader.optString(json, "approvalType");
        String attributesList = jsonReader.optString(json, "attributesList");
        String attributesMod = jsonReader.optString(json, "attributesListMod");
        String currencyCode = jsonReader.optString(json, "currency");
        String currencyMod = jsonReader.optString(json, "currencyMod");
        String actionCode = jsonReader.optString(json, "serviceCode");
        String toFromLimits = jsonReader.optString(json, "toFromLimits");
        String transactionLimit;
        // Limits are read only when implyAppVoice is true; otherwise both stay null, which also
        // keeps resetLimits from turning them into "0".
        String dailyLimit = implyAppVoice ? jsonReader.optString(json, "dailyLimit") : null;

        // resetLimits replaces a read limit with "0" but leaves a null one alone, e.g. a
        // dailyLimit of "5000" becomes "0" while null stays null.
        if (dailyLimit != null && resetLimits)
            dailyLimit = "0";

        transactionLimit = implyAppVoice ? jsonReader.optString(json, "transactionLimit") : null;

        if (transactionLimit != null && resetLimits)
            transactionLimit = "0";

        String enablingApprovalTypeStr;

        // With implyLimits the enabling type mirrors approvalType; without it the separate
        // "approvalPermission" key is read, so the two values can then differ.
        if (implyLimits)
            enablingApprovalTypeStr = approvalType;
        else
            enablingApprovalTypeStr = jsonReader.optString(json, "approvalPermission");

        String approvalTypeMod = jsonReader.optString(json, "approvalTypeMod");
        String dailyLimitMod = jsonReader.optString(json, "dailyLimitMod");
        String transactionLimitMod = jsonReader.optString(json, "transactionLimitMod");
        String enablingTypeMod = jsonReader.optString(json, "approvalPermissionMod");

        boolean isAccountTypeModified = isEnabled(accountTypeMod);
        boolean isEnablingTypeModified = isEnabled(enablingTypeMod);
        boolean isCurrencyModified = isEnabled(currencyMod);
        boolean isDailyLimitModified = isEnabled(dailyLimitMod);
        boolean isTransactionLimitModified = isEnabled(transactionLimitMod);
        boolean isAttributeModified = isEnabled(attributesMod);
        boolean isApprovalTypeModified = isEnabled(approvalTypeMod);
        // True when at least one of the seven flags is true; a new "...Mod" field has to be added
        // here as well, or the overall flag will not reflect it.
        boolean hasModifications = isAccountTypeModified || isEnablingTypeModified ||
                isCurrencyModified || isDailyLimitModified || isTransactionLimitModified ||
                isAttributeModified || isApprovalTypeModified;

        // implyLimits and resetApprovalType are passed through to AccountEntitlement unchanged.
        return new AccountEntitlement(
                accountPermission, accountNumber, accountType, enablingApprovalTypeStr,
                approvalRights, approvalType, attributesList, currencyCode,
                dailyLimit, actionCode, toFromLimits, transactionLimit,
                accountNickname, isAccountTypeModified, isEnablingTypeModified,
                isCurrencyModified, isDailyLimitModified, isTransactionLimitModified,
                isAttributeModified, isApprovalTypeModified, hasModifications,
                implyLimits, resetApprovalType
        );
    }

}
