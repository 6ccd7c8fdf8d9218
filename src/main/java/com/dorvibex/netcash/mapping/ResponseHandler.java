/*
 * Converts one service entry of a user profile into a TransactionSummary. The service code is
 * checked against fixed code lists, which decide which limit fields are read and which flags
 * AccountParser gets for each account. AttributeListMapper expands the attribute lists, and
 * ServiceNameTable supplies the name using currentCode. The per-field modification markers are
 * folded into one summary flag and a ModificationFlags object. setCurrentCode has to come before
 * parseService, or the lookup sees null or the previous call's code.
 */
package com.dorvibex.netcash.mapping;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.TransactionSummary;
import com.dorvibex.netcash.domain.entities.users.AccountEntitlement;
import com.dorvibex.netcash.domain.entities.users.ServiceNameTable;
import com.dorvibex.netcash.presentation.mapper.AttributeListMapper;

/**
 * Maps a service JSON object to a TransactionSummary entity.
 */
public class ResponseHandler {

    private final JsonParserHelper jsonHelper;
    private final AccountParser accountMapper;
    private final ServiceNameTable serviceNameResolver;
    private AttributeListMapper attributeParser;
    /**
     * This value is kept between calls: once set, it applies to every later parseService until it
     * is changed.
     */
    private String currentCode;

    @Inject
    public ResponseHandler(JsonParserHelper jsonHelper,
                           AccountParser accountMapper,
                           ServiceNameTable serviceNameResolver,
                           AttributeListMapper attributeParser) {
        this.jsonHelper = jsonHelper;
        this.accountMapper = accountMapper;
        this.serviceNameResolver = serviceNameResolver;
        this.attributeParser = attributeParser;
    }

    // A modification flag counts as set unless it is missing or "N".
    private boolean isFlagD(String flag) {
        return flag != null && !"N".equals(flag);
    }

    /**
     * This is true only for 6401 and 6402, which also appear in every other list below.
     */
    private boolean isPrd(String code) {
        return Arrays.asList("6401", "6402").contains(code);
    }

    /**
     * The lists nest: every daily-limit code is a transaction-limit code, and every
     * transaction-limit code is a service code. For example, 6303 is a service and
     * transaction-limit code but not a daily-limit one, and 6104 is only a service code. Each
     * check builds a new list and scans it, and a null code matches nothing.
     */
    private boolean isService(String code) {
        return Arrays.asList("6101", "6104", "6201", "6301", "6302", "6303", "6304", "6401", "6402", "6501", "6502", "6503", "6504", "6701", "7301", "7302").contains(code);
    }

    private boolean isDailyLimitCode(String code) {
        return Arrays.asList("6101", "6201", "6301", "6302", "6401", "6402", "6501", "6502", "6503", "6504").contains(code);
    }

    private boolean isTransactionLimitCode(String code) {
        return Arrays.asList("6101", "6201", "6301", "6302", "6303", "6401", "6402", "6501", "6502", "6503", "6504", "6701").contains(code);
    }

    public TransactionSummary parseService(JSONObject json) throws JSONException {
        String serviceCode = jsonHelper.optString(json, "serviceCode");
        String approval = jsonHelper.optString(json, "userServiceApprovalRights");

        boolean isDaily = isDailyLimitCode(serviceCode);
        boolean isSvc = isService(serviceCode);
        boolean isTx = isTransactionLimitCode(serviceCode);
        // sa is true only for an approval-rights value of exactly "0"; a missing value gives
        // false.
        boolean sa = "0".equals(approval);
        boolean prd = isPrd(serviceCode);

        String id = jsonHelper.optString(json, "serviceType");
        String serviceTypeMod = jsonHelper.optString(json, "serviceTypeMod");
        String serviceCodeMod = jsonHelper.optString(json, "serviceCodeMod");
        String userServiceApprovalRightsMod = jsonHelper.optString(json, "userServiceApprovalRightsMod");
        String name = serviceNameResolver.lookupName(serviceCode, currentCode);
        String currency = jsonHelper.optString(json, "currency");

        String str = jsonHelper.optString(json, "attributeList");
        // An empty or missing attribute string skips the mapper and gives an empty list, so the
        // entity never receives a null list here.
        List attributeList = (str != null && !str.isEmpty()) ? this.attributeParser.map(str) : new ArrayList();

        String str2 = jsonHelper.optString(json, "attributeListMod");
        List attributesMod = (str2 != null && !str2.isEmpty()) ? this.attributeParser.map(str2) : new ArrayList();

        String indSrvAlertDelivery = jsonHelper.optString(json, "indSrvAlertDelivery");
        // This is read only for transaction-limit codes and is null otherwise. indSrvConfPower2
        // below reads the same key for every code, and both go into the entity.
        String indSrvConfPower = isTx ? jsonHelper.optString(json, "indSrvConfPower") : null;
        String indSrvBeneficiarySelection = jsonHelper.optString(json, "indSrvBeneficiarySelection");
        String indSrvConfAccountsAttr = jsonHelper.optString(json, "indSrvConfAccountsAttr");
        String indSrvConfFileApproval = jsonHelper.optString(json, "indSrvConfFileApproval");
        String indSrvConfLimits = jsonHelper.optString(json, "indSrvConfLimits");
        String indSrvConfLimitsMod = jsonHelper.optString(json, "indSrvConfLimitsMod");

        String indSrvConfPower2 = jsonHelper.optString(json, "indSrvConfPower");
        String indSrvConfToFrom = jsonHelper.optString(json, "indSrvConfToFrom");
        String indSrvFreeFrom = jsonHelper.optString(json, "indSrvFreeFrom");
        String indSrvImport = jsonHelper.optString(json, "indSrvImport");
        String indSrvNoAccounts = jsonHelper.optString(json, "indSrvNoAccounts");
        String indSrvPreviousDay = jsonHelper.optString(json, "indSrvPreviousDay");
        String indSrvSameDay = jsonHelper.optString(json, "indSrvSameDay");
        String indSrvSignatureReq = jsonHelper.optString(json, "indSrvSignatureReq");
        String indSrvTemplate = jsonHelper.optString(json, "indSrvTemplate");
        Boolean indUsrBeneficiarySelection = jsonHelper.optBooleanObject(json, "indUsrBeneficiarySelection");
        if (isDaily) {
            jsonHelper.optDoubleObject(json, "serviceDailyLimit");
        }
        // These two are null unless the code is a daily-limit code. The variants ending in 2 read
        // the same keys for every code.
        String userServiceDailyLimit = isDaily ? jsonHelper.optString(json, "userServiceDailyLimit") : null;
        String userServiceDaiLyLimitMod = jsonHelper.optString(json, "userServiceDailyLimitMod");
        String userServiceTransactionLimit = isDaily ? jsonHelper.optString(json, "userServiceTransactionLimit") : null;
        String userServiceTransactionLimitMod = jsonHelper.optString(json, "userServiceTransactionLimitMod");
        String userServiceDailyLimit2 = jsonHelper.optString(json, "userServiceDailyLimit");
        String userServiceTransactionLimit2 = jsonHelper.optString(json, "userServiceTransactionLimit");
        List<AccountEntitlement> accounts = new ArrayList();

        int i = 0;

        // org.json returns null from optJSONObject when the value is an array. A single account
        // object is therefore tried first, and an array is handled in the else branch. An absent
        // key leaves the list empty.
        JSONObject singleAccount = json.optJSONObject("accountsList");
        if (singleAccount != null) {
            AccountEntitlement single = this.accountMapper.parseAccount(singleAccount, isDaily, isSvc, sa, prd);
            // i acts as a flag: it becomes 1 once any account reports a modification and is never
            // reset during this call.
            if (single.isModified()) {
                i = 1;
            }
            accounts.add(single);
        } else {
            JSONArray rawAccounts = json.optJSONArray("accountsList");
            if (rawAccounts != null) {
                for (int i2 = 0; i2 < rawAccounts.length(); i2++) {
                    JSONObject accountObj = rawAccounts.getJSONObject(i2);
                    AccountEntitlement mapped = this.accountMapper.parseAccount(accountObj, isDaily, isSvc, sa, prd);
                    if (mapped.isModified()) {
                        i = 1;
                    }
                    accounts.add(mapped);
                }
            }
        }

        // The sources go by variable: userServiceDailyLimitMod2 and indSrvConfLimitsMod2 both come
        // from indSrvConfLimitsMod. userServiceTransactionLimitMod2 comes from the daily-limit
        // marker, and userServiceDailyLimitMod3 from the approval-rights marker.
        boolean isServiceCodeModified = isFlagD(serviceCodeMod);
        boolean isServiceTypeModified = isFlagD(serviceTypeMod);
        boolean userServiceDailyLimitMod2 = isFlagD(indSrvConfLimitsMod);
        boolean userServiceTransactionLimitMod2 = isFlagD(userServiceDaiLyLimitMod);
        boolean isUserServiceTransactionLimitModified = isFlagD(userServiceTransactionLimitMod);
        boolean indSrvConfLimitsMod2 = isFlagD(indSrvConfLimitsMod);
        boolean userServiceDailyLimitMod3 = isFlagD(userServiceApprovalRightsMod);

        boolean isAttrListModd = false;
        if (str2 != null) {
            // Any "M" anywhere in the raw attributeListMod text sets this flag: "AM" gives true,
            // while "" or "N" gives false.
            isAttrListModd = str2.contains("M");
        }

        // For example, with all accounts unmodified, every marker null or "N", and
        // attributeListMod "M", the result is still true through the last term.
        boolean hasAnyAccountModification = i != 0
                || isServiceCodeModified
                || isServiceTypeModified
                || userServiceDailyLimitMod2
                || userServiceTransactionLimitMod2
                || isUserServiceTransactionLimitModified
                || indSrvConfLimitsMod2
                || userServiceDailyLimitMod3
                || isAttrListModd;

        TransactionSummary obj = new TransactionSummary(
                id, serviceCode, name, currency,
                attributeList, attributesMod,
                indSrvAlertDelivery, indSrvBeneficiarySelection, indSrvConfAccountsAttr,
                indSrvConfFileApproval, indSrvConfLimits, indSrvConfPower2, indSrvConfToFrom, indSrvFreeFrom,
                indSrvImport, indSrvNoAccounts, indSrvPreviousDay, indSrvSameDay, indSrvSignatureReq, indSrvTemplate,
                indUsrBeneficiarySelection,
                userServiceDailyLimit, userServiceTransactionLimit,
                userServiceDailyLimit2, userServiceTransactionLimit2,
                accounts, approval, indSrvConfPower, hasAnyAccountModification);
        // ModificationFlags is an inner class built on obj. Its arguments, in order, are the
        // service code, service type, limits configuration, daily limit, transaction limit,
        // approval rights and attribute list flags.
        obj.setPermissions(obj.new ModificationFlags(
                isServiceCodeModified,
                isServiceTypeModified,
                indSrvConfLimitsMod2,
                userServiceTransactionLimitMod2,
                isUserServiceTransactionLimitModified,
                userServiceDailyLimitMod3,
                isAttrListModd
        ));
        return obj;
    }

    /**
     * Returns this so that a caller can chain it straight into parseService, as
     * ServiceSessionHandler does.
     */
    public ResponseHandler setCurrentCode(String currentCode) {
        this.currentCode = currentCode;
        return this;
    }
}
