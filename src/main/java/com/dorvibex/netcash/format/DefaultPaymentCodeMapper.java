/*
 * Translates between localized payment-type labels held in string resources and the bank's payment
 * codes. toBankCode compares a label, ignoring case, against each resource string in turn and
 * returns the matching code, or the input unchanged when none matches. toBankCodes maps a list of
 * labels through toBankCode and expands the generic ACH label into every ACH subtype code.
 * toDisplayName goes the other way, from a code to its label. Resource strings are fetched again
 * for each comparison rather than cached.
 */
package com.dorvibex.netcash.format;

import com.dorvibex.netcash.R;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

import app.core.resources.ResourceProvider;

public class DefaultPaymentCodeMapper implements PaymentCodeMapper {

    private final ResourceProvider resources;

    @Inject
    public DefaultPaymentCodeMapper(ResourceProvider resources) {
        this.resources = resources;
    }

    @Override
    public JSONArray toBankCodes(List<String> filters) {
        // Codes are appended in input order and duplicates are kept, so the same label given twice
        // yields its code twice.
        JSONArray array = new JSONArray();
        for (String filter : filters) {
            // The generic ACH label has no single code. It expands into seventeen subtype codes,
            // BDACHCC through PASSTHRU, each found by passing that subtype's own label through
            // toBankCode. A subtype added to the chain there must also be added here to appear in
            // the expansion.
            if (filter.equalsIgnoreCase(resources.getString(R.string.ach))) {
				array.put(toBankCode(
						resources.getString(R.string.ach_cash_concentration)));
				array.put(toBankCode(resources
						.getString(R.string.ach_cash_concentration_disbursement)));
				array.put(toBankCode(resources
						.getString(R.string.ach_consumer_collections_payments)));
				array.put((toBankCode(resources
						.getString(R.string.ach_cash_disbursement))));
				array.put(toBankCode(resources
						.getString(R.string.ach_corporate_collections)));
				array.put(toBankCode(resources
						.getString(R.string.ach_consumer_payments)));
				array.put(toBankCode(resources
						.getString(R.string.ach_consumer_collections)));
				array.put(toBankCode(resources
						.getString(R.string.ach_child_support_payments)));
				array.put(toBankCode(resources
						.getString(R.string.ach_corporate_trade_exchange)));
				array.put(toBankCode(resources
						.getString(R.string.ach_corporate_vendor_payments)));
				array.put(toBankCode(resources
						.getString(R.string.ach_destroyed_check)));
				array.put(toBankCode(resources
						.getString(R.string.ach_international_ach_Transaction)));
				array.put(toBankCode(resources
						.getString(R.string.ach_internet_initiated_collections)));
				array.put(toBankCode(resources.getString(R.string.ach_payroll)));
				array.put(toBankCode(resources
						.getString(R.string.ach_telephone_initiated_collections)));
				array.put(toBankCode(resources
						.getString(R.string.ach_tax_payments)));
				array.put(toBankCode(resources
						.getString(R.string.ach_passthru)));
            } else {
                // Any other label goes through toBankCode, so text it does not recognise,
                // including a code already in bank form, is appended unchanged.
                array.put(toBankCode(filter));
            }
        }
        return array;
    }

	@Override
	public String toDisplayName(String bankCode) {
		// Unlike the label matching in toBankCode, codes are matched exactly and with case.
		switch (bankCode) {
		// Only FEDWIRE and INTL are handled among the non-ACH codes. SMB_TRANSFERS, LOANPAY and
		// LOANDRAW, which toBankCode can produce, fall to the empty default.
		case "FEDWIRE":
			return resources.getString(R.string.domestic_wire);
		case "INTL":
			return resources.getString(R.string.international_wire);
		// BDACHAT, BDACHFP, BDACHNFI and BDACHPMX all show the generic ACH label, and toBankCode
		// produces none of them. A round trip from one of these codes to its label and back
		// through toBankCode therefore returns the label text, not a code.
		case "BDACHAT":
			return resources.getString(R.string.ach);
		case "BDACHCC":
			return resources.getString(R.string.ach_cash_concentration);
		case "BDACHCCD":
			return resources
							.getString(R.string.ach_cash_concentration_disbursement);
		case "BDACHCCP":
			return resources
							.getString(R.string.ach_consumer_collections_payments);
		case "BDACHCD":
			return resources.getString(R.string.ach_cash_disbursement);
		case "BDACHCEC":
			return resources.getString(R.string.ach_corporate_collections);
		case "BDACHCP":
			return resources.getString(R.string.ach_consumer_payments);
		case "BDACHCRC":
			return resources.getString(R.string.ach_consumer_collections);
		case "BDACHCSP":
			return resources.getString(R.string.ach_child_support_payments);
		case "BDACHCTX":
			return resources.getString(R.string.ach_corporate_trade_exchange);
		case "BDACHCVP":
			return resources.getString(R.string.ach_corporate_vendor_payments);
        case "BDACHDC":
            return resources.getString(R.string.ach_destroyed_check);
        case "BDACHFP":
            return resources.getString(R.string.ach);
        case "BDACHIAT":
            return resources.getString(R.string.ach_international_ach_Transaction);
        case "BDACHIIC":
            return resources.getString(R.string.ach_internet_initiated_collections);
        case "BDACHNFI":
            return resources.getString(R.string.ach);
        case "BDACHP":
            return resources.getString(R.string.ach_payroll);
        case "BDACHPMX":
            return resources.getString(R.string.ach);
        case "BDACHTIC":
            return resources.getString(R.string.ach_telephone_initiated_collections);
        case "BDACHTP":
            return resources.getString(R.string.ach_tax_payments);
        case "PASSTHRU":
            return resources.getString(R.string.ach_passthru);
			// Any code not listed, including null-free but unknown text, yields an empty string
			// rather than the code itself.
			default:
				return "";
		}
	}

    @Override
    public String toBankCode(String filter) {
		// Starting from the input means an unmatched label falls through as the result.
		String code = filter;
		// Branches are tried in order, and the first label that matches ignoring case decides the
		// code. If two resources hold the same text, the earlier branch wins.
		if (filter.equalsIgnoreCase(resources.getString(R.string.transfer))) {
            code = "SMB_TRANSFERS";
		} else if (filter
				.equalsIgnoreCase(resources.getString(R.string.loan_payment))) {
            code = "LOANPAY";
		} else if (filter
				.equalsIgnoreCase(resources.getString(R.string.loan_draw))) {
            code = "LOANDRAW";
		} else if (filter
				.equalsIgnoreCase(resources.getString(R.string.domestic_wire))) {
            code = "FEDWIRE";
		} else if (filter.equalsIgnoreCase(
				resources.getString(R.string.international_wire))) {
            code = "INTL";
		} else if (filter
				.equalsIgnoreCase(resources.getString(R.string.ach_cash_concentration))) {
            code = "BDACHCC";
		} else if (filter
				.equalsIgnoreCase(resources
						.getString(R.string.ach_cash_concentration_disbursement))) {
            code = "BDACHCCD";
		} else if (filter
				.equalsIgnoreCase(resources
						.getString(R.string.ach_consumer_collections_payments))) {
            code = "BDACHCCP";
		} else if (filter
				.equalsIgnoreCase(resources.getString(R.string.ach_cash_disbursement))) {
            code = "BDACHCD";
		} else if (filter
				.equalsIgnoreCase(resources
						.getString(R.string.ach_corporate_collections))) {
            code = "BDACHCEC";
		} else if (filter
				.equalsIgnoreCase(resources.getString(R.string.ach_consumer_payments))) {
            code = "BDACHCP";
		} else if (filter
				.equalsIgnoreCase(resources.getString(R.string.ach_consumer_collections))) {
            code = "BDACHCRC";
		} else if (filter
				.equalsIgnoreCase(resources
						.getString(R.string.ach_child_support_payments))) {
            code = "BDACHCSP";
		} else if (filter
				.equalsIgnoreCase(resources
						.getString(R.string.ach_corporate_trade_exchange))) {
            code = "BDACHCTX";
		} else if (filter
				.equalsIgnoreCase(resources
						.getString(R.string.ach_corporate_vendor_payments))) {
            code = "BDACHCVP";
		} else if (filter
				.equalsIgnoreCase(resources.getString(R.string.ach_destroyed_check))) {
            code = "BDACHDC";
		} else if (filter
				.equalsIgnoreCase(resources
						.getString(R.string.ach_international_ach_Transaction))) {
            code = "BDACHIAT";
		} else if (filter
				.equalsIgnoreCase(resources
						.getString(R.string.ach_internet_initiated_collections))) {
            code = "BDACHIIC";
		} else if (filter
				.equalsIgnoreCase(resources.getString(R.string.ach_payroll))) {
            code = "BDACHP";
		} else if (filter
				.equalsIgnoreCase(resources
						.getString(R.string.ach_telephone_initiated_collections))) {
            code = "BDACHTIC";
		} else if (filter
				.equalsIgnoreCase(resources.getString(R.string.ach_tax_payments))) {
            code = "BDACHTP";
		} else if (filter
				.equalsIgnoreCase(resources.getString(R.string.ach_passthru))) {
            code = "PASSTHRU";
		}
        return code;
    }
}
