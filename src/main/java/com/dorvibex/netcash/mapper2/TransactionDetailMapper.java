/*
 * Turns a transaction item into a DetailBundle: a map from localized field labels to the item's
 * non-empty field values, plus the item's amount as text. map dispatches on the transaction type
 * to one of the build methods. Each build method reads a fixed set of getters and labels them with
 * strings from the ResourceProvider. Most builders read only a WireTransactionItem and return an
 * empty map for any other subtype; the child-support builder reads an ExtendedTransactionItem
 * instead. Only the payroll builder keeps insertion order and rewrites account types.
 */
package com.dorvibex.netcash.mapper2;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.transaction.ExtendedTransactionItem;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.transaction.TransactionItem;
import com.dorvibex.netcash.domain.entities.transaction.WireTransactionItem;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.presentation.operate.model.DetailBundle;
import app.core.resources.ResourceProvider;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

public class TransactionDetailMapper implements Mapper<TransactionItem, DetailBundle> {

    private final ResourceProvider resources;
    /**
     * Used only by buildPayrollDetails, to translate the second account type.
     */
    private final AccountTypeMapper accountTypeMapper;

    @Inject
    public TransactionDetailMapper(ResourceProvider resources, AccountTypeMapper accountTypeMapper) {
        this.resources = resources;
        this.accountTypeMapper = accountTypeMapper;
    }

    @Override
    public DetailBundle map(TransactionItem t) {
        // A null type makes the enum switch below throw NullPointerException.
        TransactionBase.TransactionType type = t.getType();
        // Types that reach the default branch keep this empty map, so their bundle carries only
        // the amount.
        Map<String, String> items = new HashMap<>();
        switch (type) {
            case BDACHCC:
                // Each builder returns a new map, which replaces the empty one created above.
                items = buildConcentrationDetails(t);
                break;
            case BDACHCCD:
                items = buildDisbursementDetails(t);
                break;
            // Vendor-payment and trade-exchange items share the corporate-vendor labels.
            case BDACHCVP:
            case BDACHCTX:
                items = buildVendorDetails(t);
                break;
            case BDACHCEC:
                items = buildCorporateDetails(t);
                break;
            case BDACHP:
                items = buildPayrollDetails(t);
                break;
            // These five types share one builder, which uses consumer labels and does not read the
            // id.
            case BDACHCRC:
            case BDACHTIC:
            case BDACHCCP:
            case BDACHCP:
            case BDACHIIC:
                items = buildConsumerDetails(t);
                break;
            case BDACHCD:
                items = buildCashDisbursementDetails(t);
                break;
            case BDACHCSP:
                items = buildChildSupportDetails(t);
                break;
            default:
                break;
        }

        // A missing account or a NaN value gives an empty amount instead of the text NaN.
        // Otherwise the value's own string form is used unchanged, so 12.5 becomes "12.5", with no
        // currency symbol or grouping.
        String amount = (t.getAccount() == null || t.getAccount().getValue().isNaN())?
                "" : String.valueOf(t.getAccount().getValue());

        return new DetailBundle(items, amount);
    }

    /**
     * Reads eight wire fields under the company labels, the same fields and labels as
     * buildCashDisbursementDetails. Each field is added only when it is non-empty, so an item
     * whose fields are all empty yields an empty map.
     */
    public Map<String, String> buildDisbursementDetails(TransactionItem t) {
        // A HashMap has no defined iteration order, so the rows may not appear in the order of the
        // puts below.
        Map<String, String> items = new HashMap<>();
        // Items that are not WireTransactionItem skip every field and return the empty map.
        if(t instanceof WireTransactionItem) {
            WireTransactionItem wt = (WireTransactionItem) t;
            // Keys are the resolved label texts, so if two resources resolve to the same text, the
            // later put overwrites the earlier value.
            if (!wt.getId().isEmpty())
                items.put(resources.getString(R.string.company_location_number), wt.getId());
            if (!wt.getName().isEmpty())
                items.put(resources.getString(R.string.company_location_name), wt.getName());
            if (!wt.getAba().isEmpty())
                items.put(resources.getString(R.string.company_aba), wt.getAba());
            if (!wt.getBankName().isEmpty())
                items.put(resources.getString(R.string.company_bank_name), wt.getBankName());
            if (!wt.getAccountNumber().isEmpty())
                items.put(resources.getString(R.string.company_account_number), wt.getAccountNumber());
            // The account type is stored as received; only the payroll builder translates
            // account-type codes.
            if (!wt.getAccountType().isEmpty())
                items.put(resources.getString(R.string.account_type), wt.getAccountType());
            if (!wt.getPaymentTypeCode().isEmpty())
                items.put(resources.getString(R.string.payment_type_code), wt.getPaymentTypeCode());
            if (!wt.getAddenda().isEmpty())
                items.put(resources.getString(R.string.addenda), wt.getAddenda());
        }
        return items;
    }

    /**
     * Same fields and labels as buildDisbursementDetails, plus the account currency.
     */
    public Map<String, String> buildConcentrationDetails(TransactionItem t) {
        Map<String, String> items = new HashMap<>();
        if(t instanceof WireTransactionItem){
            WireTransactionItem wt = (WireTransactionItem) t;
            if (!wt.getId().isEmpty())
                items.put(resources.getString(R.string.company_location_number), wt.getId());
            if (!wt.getName().isEmpty())
                items.put(resources.getString(R.string.company_location_name), wt.getName());
            if (!wt.getAba().isEmpty())
                items.put(resources.getString(R.string.company_aba), wt.getAba());
            if (!wt.getBankName().isEmpty())
                items.put(resources.getString(R.string.company_bank_name), wt.getBankName());
            if (!wt.getAccountNumber().isEmpty())
                items.put(resources.getString(R.string.company_account_number), wt.getAccountNumber());
            if (!wt.getAccountType().isEmpty())
                items.put(resources.getString(R.string.account_type), wt.getAccountType());
            if (!wt.getPaymentTypeCode().isEmpty())
                items.put(resources.getString(R.string.payment_type_code), wt.getPaymentTypeCode());
            if (!wt.getAddenda().isEmpty())
                items.put(resources.getString(R.string.addenda), wt.getAddenda());
            // The currency goes under the literal key account_currency, not under a label resolved
            // through resources.
            if (!wt.getAccountCurrency().isEmpty())
                items.put("account_currency", wt.getAccountCurrency());
        }
        return items;
    }
    /**
     * map routes BDACHCD here and BDACHCCD to buildDisbursementDetails, even though the two
     * methods read the same fields under the same labels.
     */
    public Map<String, String> buildCashDisbursementDetails(TransactionItem t) {
        Map<String, String> items = new HashMap<>();
        if(t instanceof WireTransactionItem){
            WireTransactionItem wt = (WireTransactionItem) t;
            if (!wt.getId().isEmpty())
                items.put(resources.getString(R.string.company_location_number), wt.getId());
            if (!wt.getName().isEmpty())
                items.put(resources.getString(R.string.company_location_name), wt.getName());
            if (!wt.getAba().isEmpty())
                items.put(resources.getString(R.string.company_aba), wt.getAba());
            if (!wt.getBankName().isEmpty())
                items.put(resources.getString(R.string.company_bank_name), wt.getBankName());
            if (!wt.getAccountNumber().isEmpty())
                items.put(resources.getString(R.string.company_account_number), wt.getAccountNumber());
            if (!wt.getAccountType().isEmpty())
                items.put(resources.getString(R.string.account_type), wt.getAccountType());
            if (!wt.getPaymentTypeCode().isEmpty())
                items.put(resources.getString(R.string.payment_type_code), wt.getPaymentTypeCode());
            if (!wt.getAddenda().isEmpty())
                items.put(resources.getString(R.string.addenda), wt.getAddenda());
        }
        return items;
    }

    /**
     * Requires an ExtendedTransactionItem. There is no instanceof check here, so any other subtype
     * fails at the cast with ClassCastException. map routes only BDACHCSP to this method.
     */
    public Map<String, String> buildChildSupportDetails(TransactionItem t) {
        Map<String, String> items = new HashMap<>();

        ExtendedTransactionItem ct = (ExtendedTransactionItem) t;

        // Nine fields are checked in turn and empty strings are skipped, so the bundle lists only
        // the child-support data that is present.
        if (!ct.getAgency().isEmpty())
            items.put(resources.getString(R.string.agency), ct.getAgency());
        if (!ct.getAbsentParentFirstName().isEmpty())
            items.put(resources.getString(R.string.absent_parent_first_name), ct.getAbsentParentFirstName());
        if (!ct.getAbsentParentLastName().isEmpty())
            items.put(resources.getString(R.string.absent_parent_last_name), ct.getAbsentParentLastName());
        if (!ct.getAbsentParentSsn().isEmpty())
            items.put(resources.getString(R.string.absent_parent_ssn), ct.getAbsentParentSsn());
        if (!ct.getCaseIdentifier().isEmpty())
            items.put(resources.getString(R.string.case_identifier), ct.getCaseIdentifier());
        if (!ct.getPayDate().isEmpty())
            items.put(resources.getString(R.string.pay_date), ct.getPayDate());
        if (!ct.getFipsCode().isEmpty())
            items.put(resources.getString(R.string.fips_code), ct.getFipsCode());
        if (!ct.getEmploymentTerminated().isEmpty())
            items.put(resources.getString(R.string.employment_terminated), ct.getEmploymentTerminated());
        if (!ct.getPaymentTypeCode().isEmpty())
            items.put(resources.getString(R.string.payment_type_code), ct.getPaymentTypeCode());

        return items;
    }

    /**
     * Uses consumer labels for name, ABA, bank name and account number, and the shared labels for
     * account type, payment type code and addenda.
     */
    public Map<String, String> buildConsumerDetails(TransactionItem t) {
        Map<String, String> items = new HashMap<>();

        if(t instanceof WireTransactionItem){
            WireTransactionItem wt = (WireTransactionItem) t;
            if (!wt.getName().isEmpty())
                items.put(resources.getString(R.string.consumer_name), wt.getName());
            if (!wt.getAba().isEmpty())
                items.put(resources.getString(R.string.consumer_aba), wt.getAba());
            if (!wt.getBankName().isEmpty())
                items.put(resources.getString(R.string.consumer_bank_name), wt.getBankName());
            if (!wt.getAccountNumber().isEmpty())
                items.put(resources.getString(R.string.consumer_account_number), wt.getAccountNumber());
            if (!wt.getAccountType().isEmpty())
                items.put(resources.getString(R.string.account_type), wt.getAccountType());
            if (!wt.getPaymentTypeCode().isEmpty())
                items.put(resources.getString(R.string.payment_type_code), wt.getPaymentTypeCode());
            if (!wt.getAddenda().isEmpty())
                items.put(resources.getString(R.string.addenda), wt.getAddenda());
        }
        return items;
    }

    /**
     * Uses corporate-collection labels for the five identifying fields and the shared labels for
     * the last three; a non-wire item gives an empty map.
     */
    public Map<String, String> buildCorporateDetails(TransactionItem t) {
        Map<String, String> items = new HashMap<>();
        if(t instanceof WireTransactionItem){
        WireTransactionItem ct = (WireTransactionItem) t;

        if (!ct.getId().isEmpty())
            items.put(resources.getString(R.string.corporate_location_number), ct.getId());
        if (!ct.getName().isEmpty())
            items.put(resources.getString(R.string.corporate_name), ct.getName());
        if (!ct.getAba().isEmpty())
            items.put(resources.getString(R.string.corporate_aba), ct.getAba());
        if (!ct.getBankName().isEmpty())
            items.put(resources.getString(R.string.corporate_bank_name), ct.getBankName());
        if (!ct.getAccountNumber().isEmpty())
            items.put(resources.getString(R.string.corporate_account_number), ct.getAccountNumber());
        if (!ct.getAccountType().isEmpty())
            items.put(resources.getString(R.string.account_type), ct.getAccountType());
        if (!ct.getPaymentTypeCode().isEmpty())
            items.put(resources.getString(R.string.payment_type_code), ct.getPaymentTypeCode());
        if (!ct.getAddenda().isEmpty())
            items.put(resources.getString(R.string.addenda), ct.getAddenda());
        }
        return items;
    }

    /**
     * Reads the same fields as buildCorporateDetails but labels them with the corporate-vendor
     * strings.
     */
    public Map<String, String> buildVendorDetails(TransactionItem t) {
        Map<String, String> items = new HashMap<>();
        if(t instanceof WireTransactionItem){
        WireTransactionItem ct = (WireTransactionItem) t;

        if (!ct.getId().isEmpty())
            items.put(resources.getString(R.string.corporate_vendor_location_number), ct.getId());
        if (!ct.getName().isEmpty())
            items.put(resources.getString(R.string.corporate_vendor_name), ct.getName());
        if (!ct.getAba().isEmpty())
            items.put(resources.getString(R.string.corporate_vendor_aba), ct.getAba());
        if (!ct.getBankName().isEmpty())
            items.put(resources.getString(R.string.corporate_vendor_bank_name), ct.getBankName());
        if (!ct.getAccountNumber().isEmpty())
            items.put(resources.getString(R.string.corporate_vendor_account_number), ct.getAccountNumber());
        if (!ct.getAccountType().isEmpty())
            items.put(resources.getString(R.string.account_type), ct.getAccountType());
        if (!ct.getPaymentTypeCode().isEmpty())
            items.put(resources.getString(R.string.payment_type_code), ct.getPaymentTypeCode());
        if (!ct.getAddenda().isEmpty())
            items.put(resources.getString(R.string.addenda), ct.getAddenda());
        }
        return items;
    }

    /**
     * Produces the longest detail list, with a second bank account listed after the primary
     * account.
     */
    public Map<String, String> buildPayrollDetails(TransactionItem t) {
        // LinkedHashMap keeps rows in insertion order, so employee fields come before the
        // second-bank fields, unlike the HashMaps the other builders return.
        Map<String, String> items = new LinkedHashMap<String, String>();

        if(t instanceof WireTransactionItem){
            WireTransactionItem wt = (WireTransactionItem) t;
            if (!wt.getId().isEmpty())
                items.put(resources.getString(R.string.employee_id), wt.getId());
            if (!wt.getName().isEmpty())
                items.put(resources.getString(R.string.employee_name), wt.getName());
            if (!wt.getAba().isEmpty())
                items.put(resources.getString(R.string.employee_aba), wt.getAba());
            if (!wt.getBankName().isEmpty())
                items.put(resources.getString(R.string.employee_bank_name), wt.getBankName());
            if (!wt.getAccountNumber().isEmpty())
                items.put(resources.getString(R.string.employee_account_number), wt.getAccountNumber());
            if (!wt.getAccountType().isEmpty()) {
                String value = wt.getAccountType();

                // Codes are matched ignoring case: "dd" or "DD" becomes Checking, "sv" or "SV"
                // becomes Savings, and any other code, for example "XX", is kept as received.
                if (wt.getAccountType().equalsIgnoreCase("DD"))
                    value = "Checking";
                else if (wt.getAccountType().equalsIgnoreCase("SV"))
                    value = "Savings";

                items.put(resources.getString(R.string.account_type), value);
            }
            if (!wt.getPaymentTypeCode().isEmpty())
                items.put(resources.getString(R.string.payment_type_code), wt.getPaymentTypeCode());
            if (!wt.getAddenda().isEmpty())
                items.put(resources.getString(R.string.addenda), wt.getAddenda());
            if (!wt.getSecondBankCode().isEmpty())
                items.put(resources.getString(R.string.second_bank_code), wt.getSecondBankCode());
            if (!wt.getSecondBankName().isEmpty())
                items.put(resources.getString(R.string.second_bank_name), wt.getSecondBankName());
            if (!wt.getSecondAccountNumber().isEmpty())
                items.put(resources.getString(R.string.second_account_number), wt.getSecondAccountNumber());
            // The second account type goes through AccountTypeMapper instead of the inline table
            // above, and its result is stored unchanged.
            if (!wt.getSecondAccountType().isEmpty()) {
                String value = wt.getSecondAccountType();
                value = accountTypeMapper.map(value);
                items.put(resources.getString(R.string.second_account_type), value);
            }

        }


        return items;
    }

}
