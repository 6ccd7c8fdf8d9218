/*
 * Turns a query response into a list of beneficiaries with at most one entry per ID.
 * parseBeneficiaries walks queryResponse → QueryData → queryRows and builds one BeneficiaryDetails
 * per row from that row's mapDataList field/value pairs, each with a single account and a single
 * PaymentMethod. It then passes the whole list to mergeBeneficiaries, which folds rows that share
 * an ID into the first one seen. The returned list therefore keeps first-appearance order. The
 * class has no fields, so one instance can parse any number of responses.
 */
package com.dorvibex.netcash.data.remote.mapper;

import com.dorvibex.netcash.domain.entities.payment.BeneficiaryDetails;
import com.dorvibex.netcash.domain.entities.payment.PaymentMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class BeneficiaryListParser {

  /**
   * Injectable no-argument constructor; BeneficiaryListParserFactory.newInstance() also calls it
   * directly.
   */
  @Inject public BeneficiaryListParser() {
  }

  /**
   * Folds entries with equal getId() into the earliest one. That entry's account list gains the
   * incoming first account unless it is already present. Its payment methods gain the incoming
   * list when no existing method code matches the incoming first code, ignoring case. Changes go
   * into the lists returned by the earliest entry's getters, and a new entry is appended only when
   * no ID matched, so IDs in the merged list stay unique.
   */
  private List<BeneficiaryDetails> mergeBeneficiaries(List<BeneficiaryDetails> beneficiariesList) {
    List<BeneficiaryDetails> mergedBeneficiariesList = new ArrayList<>();
    for (BeneficiaryDetails beneficiariesInfo : beneficiariesList) {
      // The first entry has nothing to compare with, so it goes straight in; the else branch would
      // reach the same result.
      if (mergedBeneficiariesList.size() == 0) {
        mergedBeneficiariesList.add(beneficiariesInfo);
      } else {
        boolean isBeneficiaryIDpresent = false;
        // There is no break after a match, but because IDs in the merged list are unique, at most
        // one entry can match.
        for (BeneficiaryDetails mergedBeneficiary : mergedBeneficiariesList) {
          if (mergedBeneficiary.getId().equals(beneficiariesInfo.getId())) {
            // Only the first account and the first payment method of the incoming entry are
            // considered; entries built by parseBeneficiaries carry exactly one of each.
            boolean beneHasAccounts = beneficiariesInfo.getAccounts() != null
                && beneficiariesInfo.getAccounts().size() > 0;
            boolean beneHasPaymentMethod = beneficiariesInfo.getPaymentMethods() != null
                && beneficiariesInfo.getPaymentMethods().size() > 0;
            String beneficiarySourceAccount = null;
            String beneficiaryPaymentMethod = null;
            if (beneHasPaymentMethod) {
              beneficiaryPaymentMethod = beneficiariesInfo.getPaymentMethods().get(0).getCode();
            }
            if (beneHasAccounts) {
              beneficiarySourceAccount = beneficiariesInfo.getAccounts().get(0);
            }

            // String equality keeps the account list free of duplicates. For example, rows for one
            // ID with accounts "111", "222", "111" end as ["111", "222"]. An empty account string
            // from a row lacking BENE_ACCOUNT is handled like any other value.
            if (beneficiarySourceAccount != null) {
              if (!mergedBeneficiary.getAccounts().contains(beneficiarySourceAccount)) {
                mergedBeneficiary.getAccounts().add(beneficiarySourceAccount);
              }
            }

            // Codes are matched case-insensitively: an existing code "P1" against an incoming "p1"
            // sets countryFound, and nothing is added. When the incoming entry has no first
            // payment method, the code stays null and equalsIgnoreCase(null) is false for every
            // code, so no match is found.
            boolean countryFound = false;
            for (PaymentMethod countriesInfo : mergedBeneficiary.getPaymentMethods()) {
              if (countriesInfo.getCode().equalsIgnoreCase(beneficiaryPaymentMethod)) {
                countryFound = true;
                break;
              }
            }
            // Appends the whole incoming method list, not just its first element.
            if (!countryFound) {
              mergedBeneficiary.getPaymentMethods().addAll(beneficiariesInfo.getPaymentMethods());
            }
            isBeneficiaryIDpresent = true;
          }
        }
        if (!isBeneficiaryIDpresent) {
          mergedBeneficiariesList.add(beneficiariesInfo);
        }
      }
    }
    return mergedBeneficiariesList;
  }

  /**
   * Returns an empty list, never null, when data is null or any level of the
   * queryResponse/QueryData/queryRows path is missing. Rows without a mapDataList array are
   * skipped.
   */
  public List<BeneficiaryDetails> parseBeneficiaries(JSONObject data) {
    List<BeneficiaryDetails> result = new ArrayList<>();

    if (data != null) {
      JSONObject queryRoot = data.optJSONObject("queryResponse");
      if (queryRoot != null) {
        JSONObject queryData = queryRoot.optJSONObject("QueryData");
        if (queryData != null) {
          JSONArray queryRows = queryData.optJSONArray("queryRows");
          if (queryRows != null) {
            for (int i = 0; i < queryRows.length(); i++) {
              JSONObject queryRow = queryRows.optJSONObject(i);
              JSONArray items = queryRow.optJSONArray("mapDataList");
              if (items != null) {
                // All row state is reset here. Every field starts as an empty string, so a row
                // missing a key passes "" to the constructors rather than null, and
                // extraAttributes collects every pair, known or not.
                Map<String, String> extraAttributes = new HashMap<>();
                String beneficiaryName = "";
                String paymentType = "";
                String productCode = "";
                String functionCode = "";
                String gridName = "";
                String typeDescription = "";
                String bankName = "";
                String currency = "";
                String accountNumber = "";
                String accountType = "";
                String bankCode = "";
                String bankProvince = "";
                String bankState = "";
                String bankCountry = "";
                String originBankCountry = "";
                String bankPhoneCode = "";
                for (int j = 0; j < items.length(); j++) {
                  JSONObject current = items.optJSONObject(j);
                  // Keys are uppercased with Locale.ROOT, so "bene_name" matches BENE_NAME
                  // whatever the device locale; values keep their case. If a key repeats within a
                  // row, the later value wins in both the local variable and the map.
                  String key = current.optString("toField").toUpperCase(Locale.ROOT);
                  String value = current.optString("value");
                  switch (key) {
                    case "BENE_ACCOUNT":
                      accountNumber = value;
                      extraAttributes.put(key, value);
                      break;
                    case "BENE_ACCOUNTTYPE":
                      accountType = value;
                      extraAttributes.put(key, value);
                      break;
                    case "BENE_ACCOUNT_CURRENCY":
                      currency = value;
                      extraAttributes.put(key, value);
                      break;
                    case "BENE_BANK_COUNTRY":
                      bankCountry = value;
                      extraAttributes.put(key, value);
                      break;
                    case "BENE_BANK_ID":
                      bankCode = value;
                      extraAttributes.put(key, value);
                      break;
                    // BENE_BANK_IDTYPE fills bankPhoneCode, which is passed both as the last
                    // PaymentMethod argument and to BeneficiaryDetails.
                    case "BENE_BANK_IDTYPE":
                      bankPhoneCode = value;
                      extraAttributes.put(key, value);
                      break;
                    case "BENE_BANK_NAME":
                      bankName = value;
                      extraAttributes.put(key, value);
                      break;
                    case "BENE_BANK_PROVINCE":
                      bankProvince = value;
                      extraAttributes.put(key, value);
                      break;
                    case "BENE_BANK_STATE":
                      bankState = value;
                      extraAttributes.put(key, value);
                      break;
                    // BENE_COUNTRY feeds originBankCountry, while BENE_BANK_COUNTRY feeds
                    // bankCountry; the two are separate constructor arguments.
                    case "BENE_COUNTRY":
                      originBankCountry = value;
                      extraAttributes.put(key, value);
                      break;
                    case "BENE_NAME":
                      beneficiaryName = value;
                      extraAttributes.put(key, value);
                      break;
                    case "PAYMENTFUNCTIONCODE":
                      functionCode = value;
                      extraAttributes.put(key, value);
                      break;
                    case "PAYMENTPRODUCTCODE":
                      productCode = value;
                      extraAttributes.put(key, value);
                      break;
                    case "PAYMENTTYPE":
                      paymentType = value;
                      extraAttributes.put(key, value);
                      break;
                    case "PAYMENT_GRIDNAME":
                      gridName = value;
                      extraAttributes.put(key, value);
                      break;
                    case "TYPE_DESCRIPTION":
                      typeDescription = value;
                      extraAttributes.put(key, value);
                      break;
                    // Unrecognised keys are kept only in extraAttributes.
                    default:
                      extraAttributes.put(key, value);
                      break;
                  }
                }

                // Exactly one account and one payment method are built per row, which is why
                // mergeBeneficiaries reading element 0 sees the whole of each list.
                List<String> accounts = new ArrayList<>();
                accounts.add(accountNumber);

                List<PaymentMethod> methods = new ArrayList<>();
                // accountType goes into both the PaymentMethod and the BeneficiaryDetails built
                // below.
                PaymentMethod method =
                    new PaymentMethod(accountType, paymentType, productCode, functionCode, gridName,
                        typeDescription, bankPhoneCode);
                methods.add(method);

                BeneficiaryDetails detail =
                    new BeneficiaryDetails(beneficiaryName, accounts, currency, methods, accountType,
                        bankProvince, bankState, bankCode, bankName, originBankCountry,
                        bankCountry, bankPhoneCode, extraAttributes);
                result.add(detail);
              }
            }
          }
        }
      }
    }
    // Merging runs only after all rows are built, so rows with the same ID need not be adjacent in
    // the response.
    return mergeBeneficiaries(result);
  }
}
