/*
 * Turns a Beneficiary into a SummaryItem row with a display account string, an optional subaccount
 * suffix, a masked account number and two styled amounts. The available and current balances are
 * each formatted to text by the NumberFormatter, then passed to their own style object along with
 * the raw Double value. The beneficiary and debit attribute checks run independently, so both
 * suffixes can appear together.
 */
package com.dorvibex.netcash.mapper2;

import android.text.Spannable;

import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.data.transactions.SummaryItem;
import com.dorvibex.netcash.presentation.amountstyle.AvailableBalanceStyle;
import com.dorvibex.netcash.presentation.amountstyle.TotalBalanceStyle;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import javax.inject.Inject;

import app.masking.Masker;

/**
 * Mapper used to generate {@link SummaryItem} objects from {@link Beneficiary} objects.
 */
public class PaymentItemMapper implements Mapper<Beneficiary, SummaryItem> {

    private final Masker masker;
    private final NumberFormatter moneyFormatter;
    private final AvailableBalanceStyle amountFormatter;
    private final TotalBalanceStyle feeFormatter;

    @Inject
    public PaymentItemMapper(Masker masker, NumberFormatter moneyFormatter, AvailableBalanceStyle amountFormatter, TotalBalanceStyle feeFormatter) {
        this.masker = masker;
        this.moneyFormatter = moneyFormatter;
        this.amountFormatter = amountFormatter;
        this.feeFormatter = feeFormatter;
    }

    @Override
    public SummaryItem map(Beneficiary data) {
        // Starts with the full account number; suffixes are appended only for NOTE tiered-loan
        // types.
        StringBuilder sb = new StringBuilder();
        sb.append(data.getAccountNumber());
        // A suffix is added only when all of these hold: the type key exists, its value is
        // non-null, it equals NOTE ignoring case, and the subaccount key exists. For example,
        // account 12345 with type note and subaccount 01 gives 12345 - 01.
        if (data.getAttributes().containsKey("BENE_TIEREDLOANTYPE")) {
            String type = (String) data.getAttributes().get("BENE_TIEREDLOANTYPE");
            if (type != null) {
                if (type.equalsIgnoreCase("NOTE")) {
                    if (data.getAttributes().containsKey("BENE_SUBACCOUNT_NUM")) {
                        sb.append(" - ");
                        sb.append((String) data.getAttributes().get("BENE_SUBACCOUNT_NUM"));
                    }
                }
            }
        }
        // This block runs after the beneficiary block, so when both apply the text reads account -
        // beneficiary subaccount - debit subaccount.
        if (data.getAttributes().containsKey("DEBIT_TIEREDLOANTYPE")) {
            String type = (String) data.getAttributes().get("DEBIT_TIEREDLOANTYPE");
            if (type != null) {
                if (type.equalsIgnoreCase("NOTE")) {
                    if (data.getAttributes().containsKey("DEBIT_SUBACCOUNT_NUM")) {
                        sb.append(" - ");
                        sb.append((String) data.getAttributes().get("DEBIT_SUBACCOUNT_NUM"));
                    }
                }
            }
        }

        // Each style object receives both the formatted text and the raw balance value.
        Double amountDouble = data.getAvailableBalance().getValue();
        Double feeDouble = data.getCurrentBalance().getValue();

        String amount = moneyFormatter.formatAmountWithLabel(data.getAvailableBalance());
        String fee = moneyFormatter.formatAmountWithLabel(data.getCurrentBalance());

        Spannable amountSpan = amountFormatter.formatAmount(amount, amountDouble);
        Spannable feeSpan = feeFormatter.formatAmount(fee, feeDouble);

        // The unmasked text from sb and the masked account number are stored side by side. The
        // fifth argument is always false.
        return new SummaryItem(data.getId(), data.getName(), sb.toString(),
                masker.mask(data.getAccountNumber(), 4), false, amountSpan, feeSpan);
    }
}
