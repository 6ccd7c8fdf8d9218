/*
 * Builds a ReturnReason for a contract through toReport, pairing the contract id with a two-line
 * description and a list of string pairs supplied by the caller. The description joins a type
 * label chosen from the contract alias, the contract number read as cents and formatted as a
 * dollar amount, and the formatted opening date. The Mapper entry point map returns null, so the
 * description is produced only through toReport.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.report.StringPair;
import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.feature.report.model.ReturnReason;

import java.util.List;

import javax.inject.Inject;

import app.core.resources.ResourceProvider;

public class ReportDescriptionMapper implements Mapper<Contract, ReturnReason> {

    private final DateFormatter accountMapper;
    private final ResourceProvider resources;
    private final NumberFormatter formatter;

    @Inject
    public ReportDescriptionMapper(
            DateFormatter accountMapper,
            ResourceProvider resources,
            NumberFormatter formatter) {
        this.accountMapper = accountMapper;
        this.resources = resources;
        this.formatter = formatter;
    }

    @Override
    public ReturnReason map(Contract input) {
        return null;
    }

    private String buildDescription(Contract contract) {

        String type;
        // The alias code picks a string resource. Codes 04 and 05 share the deposit label, and any
        // unlisted code falls back to the unknown label. A null alias throws NullPointerException,
        // because a switch on a null String does.
        switch (contract.getAlias()) {
            case "01":
                type = resources.getString(R.string.regular_positive_pay);
                break;
            case "03":
                type = resources.getString(R.string.reverse_positive_pay);
                break;
            case "02":
                type = resources.getString(R.string.payee_positive_pay);
                break;
            case "06":
                type = resources.getString(R.string.ach_positive_pay);
                break;
            case "05":
            case "04":
                type = resources.getString(R.string.deposit_positive_pay);
                break;
            default:
                type = resources.getString(R.string.unknown);
        }

        // The contract number is parsed as a count of cents and divided by 100; for example,
        // "12345" becomes 123.45 USD. A non-numeric value throws NumberFormatException.
        Money amount = new Money(Double.parseDouble(contract.getContractNumber()) / 100.0, "USD");
        // Result shape: the type, a dash, the labelled amount, then a newline and the opening
        // date, so the description spans two lines.
        return type +
                " - " +
                formatter.formatAmountWithLabel(amount) +
                "\n" + accountMapper.formatDate(contract.getOpeningDate());
    }

    /**
     * The collapsed report list is passed through unchanged; only the description is computed
     * here.
     */
    public ReturnReason toReport(Contract input, List<StringPair> collapsedReport) {
        return new ReturnReason(
                input.getId(),
                buildDescription(input),
                collapsedReport);
    }
}
