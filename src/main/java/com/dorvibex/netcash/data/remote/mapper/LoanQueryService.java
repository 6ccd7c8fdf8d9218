package com.dorvibex.netcash.data.remote.mapper;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.payment.AmountRate;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.AmountDetail;
import com.dorvibex.netcash.domain.entities.transaction.PaymentOrder;
import com.dorvibex.netcash.domain.entities.transaction.Policy;
import com.dorvibex.netcash.domain.entities.transaction.Schedule;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;

import java.math.BigDecimal;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds an international wire template detail from the first row of the response (the layout
 * AccountMapper reads), with the debit amount in its currency and the exchange rate. Amounts and
 * the rate are plain decimals; a missing or unreadable one is left unset.
 */
public class LoanQueryService {

    private final JsonParserHelper parser;
    private final SessionHolder session;

    @Inject
    public LoanQueryService(JsonParserHelper parser, SessionHolder session) {
        this.parser = parser;
        this.session = session;
    }

    public PaymentOrder parse(JSONObject json) throws JSONException {
        HashMap<String, String> columns = AccountMapper.readColumns(parser, json);
        TransactionBase product = session.getProduct();

        PaymentOrder wire = new PaymentOrder(product.getReferenceId(),
                product.getCustomerId(),
                product.getBranchId(),
                product.getCategory(),
                product.getTransactionType(),
                AccountMapper.value(columns, "CMB_DEBIT_ACCOUNT_NUMBER"),
                AccountMapper.value(columns, "CMB_DEBIT_ACCOUNT_NAME"),
                AccountMapper.value(columns, "MEMO"),
                AccountMapper.value(columns, "STATUS"),
                new Schedule(AccountMapper.value(columns, "BENE_NAME"), AccountMapper.value(columns, "BENE_ACCOUNT"),
                        AccountMapper.value(columns, "BENE_COUNTRY")),
                new AmountDetail(AccountMapper.value(columns, "BENE_BANK_NAME"), AccountMapper.value(columns, "BENE_BANK_COUNTRY")),
                new AmountDetail(AccountMapper.value(columns, "DEBIT_BANK_NAME"), AccountMapper.value(columns, "DEBIT_COUNTRY")),
                new Policy(AccountMapper.value(columns, "DEBIT_COUNTRY")),
                // approved: the amount is entered on the credit side (ENTERED_AMOUNT_FLAG C), else
                // on the debit side. The form preselects the credit currency from extraInfo1/4.
                "", "C".equals(AccountMapper.value(columns, "ENTERED_AMOUNT_FLAG")),
                AccountMapper.value(columns, "CREDIT_CURRENCY"), null, null, AccountMapper.value(columns, "CREDIT_CURRENCY"), null);
        wire.setAttributes(columns);

        Double debitAmount = decimal(AccountMapper.value(columns, "DEBIT_AMOUNT"));
        if (debitAmount != null) {
            wire.setCreditAccount(new Money(debitAmount, AccountMapper.value(columns, "DEBIT_CURRENCY")));
        }
        Double rate = decimal(AccountMapper.value(columns, "EXCHANGE_RATE"));
        wire.setLinkedTransaction(new AmountRate(debitAmount == null ? null : BigDecimal.valueOf(debitAmount), rate));
        return wire;
    }

    private static Double decimal(String value) {
        try {
            return value.isEmpty() ? null : Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
