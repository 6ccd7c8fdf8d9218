/*
 * Turns a list of transaction items into one titled detail section per item for the review
 * screens. Each item's attribute map is checked against a fixed set of keys. Each key that is
 * found adds a label/value row, with the label taken from string resources, and the rows keep the
 * order in which the keys are checked. Amounts are parsed with the session's number separators and
 * then formatted. Yes/no flags are shown as localized words, and a second account type is
 * translated through AccountTypeMapper before it is shown.
 */
package com.dorvibex.netcash.approve.mapping;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.data.transactions.DescriptorItem;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.transaction.TransactionItem;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.approve.review.model.DetailSection;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.mapper2.AccountTypeMapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.core.resources.ResourceProvider;

public class AccountDetailsMapper implements Mapper<List<TransactionItem>, List<DetailSection>> {

    private final JsonParserHelper amountConverter;
    private final ResourceProvider resources;
    private final SessionManager session;
    private final NumberFormatter amountFormatter;
    private final AccountTypeMapper accountTypeMapper;

    @Inject
    public AccountDetailsMapper(JsonParserHelper amountConverter,
                                ResourceProvider resources,
                                SessionManager session,
                                NumberFormatter amountFormatter, AccountTypeMapper accountTypeMapper) {
        this.amountConverter = amountConverter;
        this.resources = resources;
        this.session = session;
        this.amountFormatter = amountFormatter;
        this.accountTypeMapper = accountTypeMapper;
    }

    @Override
    public List<DetailSection> map(List<TransactionItem> items) {
        List<TransactionItem> accounts = items;
        List<DetailSection> result = new ArrayList<>();
        // The separators are read once per call, so every item in the list is parsed with the same
        // settings.
        String groupingSeparator = session.getFilterSettings().getGroupingSeparator();
        String decimalSeparator = session.getFilterSettings().getDecimalSeparator();
        // Declared outside the loop, so the title carries over: an item without INDVNAME gets the
        // name from the most recent earlier item that had one, and leading items get an empty
        // title until one does.
        String accGroupTitle = "";
        for (TransactionItem acc : accounts) {
            // A fresh row list for each item becomes that item's section, so sections never share
            // rows.
            List<DescriptorItem> accounItems = new ArrayList<>();
            //Creating payment group
            if (acc.getAttributes().containsKey("INDVNAME")) {
                final String individualName = acc.getAttributes().get("INDVNAME");
                accGroupTitle = individualName;
            }
            if (acc.getAttributes().containsKey("INDVID")) {
                final String individualId = acc.getAttributes().get("INDVID");
                accounItems.add(new DescriptorItem(resources.getString(R.string.identifier),
                        individualId));
            }

            if (acc.getAttributes().containsKey("RECEIVABA")) {
                final String receiveAba = acc.getAttributes().get("RECEIVABA");
                accounItems.add(new DescriptorItem(resources.getString(R.string.aba),
                        receiveAba));
            }

            if (acc.getAttributes().containsKey("ACCOUNTNUMBER")) {
                final String accountNumber = acc.getAttributes().get("ACCOUNTNUMBER");
                accounItems.add(new DescriptorItem(resources.getString(R.string.account_number),
                        accountNumber));
            }

            if (acc.getAttributes().containsKey("ACCOUNTTYPEDESC")) {
                final String accountType = acc.getAttributes().get("ACCOUNTTYPEDESC");
                accounItems.add(new DescriptorItem(resources.getString(R.string.account_type),
                        accountType));
            }

            if (acc.getAttributes().containsKey("AMOUNT")) {
                // The raw string is parsed with the session separators and wrapped in Money with
                // an empty currency code; the destination currency gets its own row below.
                final Double montoFinal = amountConverter.parseDoubleLocalized(acc.getAttributes().get("AMOUNT"), decimalSeparator, groupingSeparator);
                accounItems.add(new DescriptorItem(resources.getString(R.string.commons_amount),
                        amountFormatter.formatAmountWithLabel(new Money(montoFinal, ""))));
            }

            if (acc.getAttributes().containsKey("DESTCURRENCYCODE")) {
                final String currency = acc.getAttributes().get("DESTCURRENCYCODE");
                accounItems.add(new DescriptorItem(resources.getString(R.string.currency_CCY),
                        currency));
            }

            String value;
            if (acc.getAttributes().containsKey("PRENOTEFLAG")) {
                value = acc.getAttributes().get("PRENOTEFLAG");
                // An empty value or "0" shows the localized no, and any other value, such as "1"
                // or "Y", shows yes.
                value = value.isEmpty() || value.equalsIgnoreCase("0") ? resources.getString(R.string.no_string) : resources.getString(R.string.yes_string);
                accounItems.add(new DescriptorItem(resources.getString(R.string.prenote),
                        value));
            }

            if (acc.getAttributes().containsKey("HOLDFLAG")) {
                value = acc.getAttributes().get("HOLDFLAG");
                // Same yes/no rule as the prenote flag: empty or "0" gives no, and anything else
                // gives yes.
                value = value.isEmpty() || value.equalsIgnoreCase("0") ? resources.getString(R.string.no_string) : resources.getString(R.string.yes_string);
                accounItems.add(new DescriptorItem(resources.getString(R.string.hold),
                        value));
            }

            //STATUS_DESCRIPTION

            if (acc.getAttributes().containsKey("STATUS_DESCRIPTION")) {
                final String accountType = acc.getAttributes().get("STATUS_DESCRIPTION");
                accounItems.add(new DescriptorItem(resources.getString(R.string.commons_status),
                        accountType));
            }

            //SECOND_BANKCODE
            try {
                // For an absent key get yields null, so isEmpty throws NullPointerException and
                // the empty catch skips the row. A present but empty value is skipped by the
                // check. The row appears only when the key holds a non-empty value.
                String secondBankCode = acc.getAttributes().get("SECOND_BANKCODE");
                if (!secondBankCode.isEmpty())
                    accounItems.add(new DescriptorItem(resources.getString(R.string.second_bank_code),
                            secondBankCode));
            } catch (NullPointerException n) {
            }

            //SECOND_BANKNAME
            try {
                // Same rule as the second bank code: no row when the value is missing or empty.
                String secondBankName = acc.getAttributes().get("SECOND_BANKNAME");
                if (!secondBankName.isEmpty())
                    accounItems.add(new DescriptorItem(resources.getString(R.string.second_bank_name),
                            secondBankName));
            } catch (NullPointerException ex) {
            }

            //SECOND_ACCOUNTNUMBER
            try {
                // Same rule as the second bank code: no row when the value is missing or empty.
                String secondAccountNumber = acc.getAttributes().get("SECOND_ACCOUNTNUMBER");
                if (!secondAccountNumber.isEmpty())
                    accounItems.add(new DescriptorItem(resources.getString(R.string.second_account_number),
                            secondAccountNumber));
            } catch (NullPointerException exx) {
            }

            //SECOND_ACCOUNTTYPE

            try {
                String secondAccountType = acc.getAttributes().get("SECOND_ACCOUNTTYPE");
                // Only non-empty codes reach AccountTypeMapper, and the row shows its mapped text,
                // not the raw code. A NullPointerException raised inside the mapper is also caught
                // here and drops the row.
                if(!secondAccountType.isEmpty()) {
                    String accountType =accountTypeMapper.map(secondAccountType);
                    accounItems.add(new DescriptorItem(resources.getString(R.string.second_account_type),
                            accountType));
                }
            } catch (NullPointerException exsx) {
            }
            // Every item yields exactly one section, even when no key matched and its row list is
            // empty, so the result has as many sections as the input has items, in the same order.
            result.add(new DetailSection(accGroupTitle, accounItems));
        }

        return result;    }
}
