package com.dorvibex.netcash.consult.mapper;

import android.text.TextUtils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.accounts.TransactionSearchCriteria;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.presentation.base.text.RichText;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * File that converts a domain object of TransactionSearchCriteria to a rich text ready to be printed
 * on the screen.
 */
public class TransactionFilterMapper implements com.dorvibex.netcash.infrastructure.collections.Mapper<com.dorvibex.netcash.domain.entities.accounts.TransactionSearchCriteria, List<com.dorvibex.netcash.presentation.base.text.RichText>> {

    /**
     * App formatter that handles amounts formatting in this class.
     */
    private final com.dorvibex.netcash.presentation.base.formatter.AmountRangeFormatter labelFormatter;

    /**
     * App formatter that handles dates formatting in this class.
     */
    private final com.dorvibex.netcash.presentation.base.formatter.DateRangeFormatter filterFormatter;

    /**
     * App resource provider in charge of this conversion.
     */
    private final app.core.resources.ResourceProvider resources;

    /**
     * Object constructor
     *
     * @param labelFormatter  App formatter that handles amounts formatting in this class.
     * @param filterFormatter App formatter that handles dates formatting in this class.
     * @param resources       App resource provider in charge of this conversion.
     */
    @Inject
    public TransactionFilterMapper(com.dorvibex.netcash.presentation.base.formatter.AmountRangeFormatter labelFormatter,
                                   com.dorvibex.netcash.presentation.base.formatter.DateRangeFormatter filterFormatter,
                                   app.core.resources.ResourceProvider resources) {
        this.labelFormatter = labelFormatter;
        this.filterFormatter = filterFormatter;
        this.resources = resources;
    }

    /**
     * Generates account(type) filter label from the resources
     *
     * @param criteria The object to be analised.
     * @return the rich text text from the filter without highlights.
     */
    private RichText depositLoanLabel(TransactionSearchCriteria criteria) throws SilentException {
        // A null flag means no account type was chosen, so no label is made. true selects the
        // deposit text and false selects the loan text.
        if (criteria.getFlagged() == null)
            throw new SilentException();
        else
            return criteria.getFlagged() ?
                    new RichText.Builder("", resources.getString(R.string.filter_transactions_deposit_accounts)).build() :
                    new RichText.Builder("", resources.getString(R.string.filter_transactions_loan_accounts)).build();
    }

    /**
     * Generates account selection filter label from the resources
     *
     * @param criteria The object to be analised.
     * @return the rich text text from the filter without highlights.
     */
    private RichText accountCountLabel(TransactionSearchCriteria criteria) throws SilentException {
        // A null category list adds no label. An empty list reads as all accounts, and three
        // categories pass 3 into x_accounts_selected.
        if (criteria.getCategories() == null)
            throw new SilentException();
        else
            return criteria.getCategories().size() == 0 ?
                    new RichText.Builder("", resources.getString(R.string.filter_transactions_all_accounts_selected)).build() :
                    new RichText.Builder("", resources.getFormattedString(R.string.x_accounts_selected, criteria.getCategories().size())).build();
    }

    /**
     * Generates movement type selection filter label from the resources
     *
     * @param criteria The object to be analised.
     * @return the rich text text from the filter without highlights.
     */
    private RichText creditDebitLabel(TransactionSearchCriteria criteria) throws SilentException {
        // Only CREDIT and DEBIT produce a label. Any other movement type, including null, adds
        // nothing.
        if (criteria.getMovementType() == TransactionSearchCriteria.MovementType.CREDIT)
            return new RichText.Builder("", resources.getString(R.string.credit)).build();
        else if (criteria.getMovementType() == TransactionSearchCriteria.MovementType.DEBIT)
            return new RichText.Builder("", resources.getString(R.string.debit)).build();
        else
            throw new SilentException();
    }

    /**
     * Generates search string filter label from the resources
     *
     * @param criteria The object to be analised.
     * @return the rich text text from the filter without highlights.
     */
    private RichText textLabel(TransactionSearchCriteria criteria) throws SilentException {
        // TextUtils.isEmpty is true for both null and "", so neither adds a search label.
        if (TextUtils.isEmpty(criteria.getSearchText()))
            throw new SilentException();
        else
            return new RichText.Builder("",criteria.getSearchText()).build();
    }

    /**
     * Generates date filter label from the resources
     *
     * @param criteria The object to be analised.
     * @return the rich text text from the filter without highlights.
     */
    private RichText dateRangeLabel(TransactionSearchCriteria criteria) throws SilentException {
        String label;

        TransactionSearchCriteria.Period period = criteria.getPeriod();

        // getPeriod() must not be null, because a switch on a null enum throws
        // NullPointerException, and map only catches SilentException. Periods not listed below add
        // no label.
        switch (period) {
            case FIVE:
                // Each fixed period passes its day count into last_x_days, so FIVE becomes
                // last_x_days with 5.
                label = resources.getFormattedString(R.string.last_x_days, 5);
                break;
            case TEN:
                label = resources.getFormattedString(R.string.last_x_days, 10);
                break;
            case TWENTY:
                label = resources.getFormattedString(R.string.last_x_days, 20);
                break;
            case THIRTY:
                label = resources.getFormattedString(R.string.last_x_days, 30);
                break;
            case FORTY_FIVE:
                label = resources.getFormattedString(R.string.last_x_days, 45);
                break;
            case LAST_DAY:
                label = resources.getString(R.string.last_day);
                break;
            default:
                throw new SilentException();
        }
        return new RichText.Builder("", label).build();
    }

    /**
     * Converts a transaction filter in the domain layer to a transaction filter for the view
     * @param criteria transaction filter to be transformed
     * @return the filter converted to a printable text.
     */
    @Override
    public List<com.dorvibex.netcash.presentation.base.text.RichText> map(TransactionSearchCriteria criteria) {

        // The labels are added in this order: account type, account count, search text, period,
        // date range, amount range, movement type. Criteria that are not set are left out, so the
        // list can be empty.
        List<RichText> labels = new ArrayList<>();

        // Each builder has its own try block, so a SilentException drops only that one label and
        // the remaining labels are still added.
        try {
            labels.add(depositLoanLabel(criteria));
        } catch (SilentException ignore) { }

        try {
            labels.add(accountCountLabel(criteria));
        } catch (SilentException ignore) { }

        try {
            labels.add(textLabel(criteria));
        } catch (SilentException ignore) { }

        try {
            labels.add(dateRangeLabel(criteria));
        } catch (SilentException ignore) { }

        // The date and amount ranges come from the injected formatters. Their SilentException is
        // handled the same way and drops only their own label.
        try {
            labels.add(filterFormatter.formatRange(criteria));
        } catch (SilentException ignore) { }

        try {
            labels.add(labelFormatter.formatRange(criteria));
        } catch (SilentException ignore) { }

        try {
            labels.add(creditDebitLabel(criteria));
        } catch (SilentException ignore) { }

        return labels;
    }
}
