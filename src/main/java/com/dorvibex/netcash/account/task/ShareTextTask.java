/*
 * Builds a plain-text summary of an account and a list of its transactions from localized labels
 * and formatted values, then publishes it as a ShareTextResult. setAccountAndTransactions must be
 * called before run, which joins the account block and the transactions block with a newline.
 * Labels come from string resources through getString, amounts from the NumberFormatter and dates
 * from the DateFormatter. A null account or null list leaves that block empty instead of failing.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.accounts.Account;
import com.dorvibex.netcash.domain.entities.accounts.Transaction;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import app.core.resources.ResourceProvider;

import java.util.List;

import javax.inject.Inject;

public class ShareTextTask implements ShareTextControl {
    private final ResourceProvider resources;
    private final RequestScheduler eventBus;
    private final NumberFormatter amountFormatter;
    private final DateFormatter dateFormatter;
    /**
     * Both set together by setAccountAndTransactions; the list is kept by reference, not copied.
     */
    private List<Transaction> transactions;
    private Account account;

    @Inject
    public ShareTextTask(RequestScheduler eventBus, ResourceProvider resources,
                         NumberFormatter amountFormatter, DateFormatter dateFormatter) {

        this.eventBus = eventBus;
        this.resources = resources;
        this.amountFormatter = amountFormatter;
        this.dateFormatter = dateFormatter;
    }

    @Override
    public int getId() {
        return 875;
    }

    @Override
    public void run() {
        // With neither account nor transactions set, the text is just the newline separator.
        String text = buildAccountText(account) + "\n" +
                this.buildTransactionsText(transactions);

        ShareTextResult result = new ShareTextResult(this, text);
        eventBus.cancel(result);
    }

    @Override
    public ShareTextControl setAccountAndTransactions(Account account, List<Transaction> transactions) {
        this.account = account;
        this.transactions = transactions;

        return this;
    }


    private String buildTransactionsText(List<Transaction> transactions){
        StringBuilder stringBuilder = new StringBuilder();
        // A null list yields an empty string, while an empty list still yields the transactions
        // heading followed by a newline.
        if(transactions != null){
            stringBuilder.append(getString(R.string.transactions));
            stringBuilder.append("\n");
            for (Transaction item: transactions){
                // A null item produces an empty string here but a newline is still appended,
                // leaving a blank line.
                String str = buildTransactionText(item);
                stringBuilder.append(str);
                stringBuilder.append("\n");
            }
        }
        return stringBuilder.toString();
    }

    private String buildAccountText(Account account){
        StringBuilder stringBuilder = new StringBuilder();

        // Every line of the account block ends with a newline, so with the separator added in run
        // the transactions block starts after one blank line.
        if(account != null){

            stringBuilder.append(getString(R.string.account_detail));
            stringBuilder.append("\n");

            String description = account.getDescription();
            // Only the last four characters of the description are shown, prefixed with an
            // asterisk: "12345678" becomes "*5678", while a description shorter than four
            // characters leaves the number empty.
            String accountNumber = "";
            if(description.length() >= 4){
                accountNumber = "*" + description.substring(description.length()-4, description.length());
            }

            stringBuilder.append(getString(R.string.account_number));
            stringBuilder.append(": ");
            stringBuilder.append(accountNumber);

            stringBuilder.append("\n");
            stringBuilder.append(getString(R.string.account_nickname));
            stringBuilder.append(": ");
            stringBuilder.append(account.getName());
            stringBuilder.append("\n");

            // Both balance lines and each transaction amount go through formatAmountWithLabel.
            String balanceStr = amountFormatter.formatAmountWithLabel(account.getCurrentBalance());

            stringBuilder.append(getString(R.string.available_balance));
            stringBuilder.append(": ");
            stringBuilder.append(balanceStr);
            stringBuilder.append("\n");

            String ledgerBalanceStr = amountFormatter.formatAmountWithLabel(account.getAvailableBalance());
            stringBuilder.append(getString(R.string.ledger_balance));
            stringBuilder.append(": ");
            stringBuilder.append(ledgerBalanceStr);
            stringBuilder.append("\n");
        }
        return stringBuilder.toString();
    }

    private String buildTransactionText(Transaction transaction){

        StringBuilder stringBuilder = new StringBuilder();

        if(transaction != null){
            String amountStr = amountFormatter.formatAmountWithLabel(transaction.getAmount());
            String operationDateStr = dateFormatter.formatDate(transaction.getDate());
            String valueDateStr = dateFormatter.formatDate(transaction.getDate());

            stringBuilder.append(getString(R.string.transaction_type));
            stringBuilder.append(": ");
            stringBuilder.append(transaction.getCurrencyCode());
            stringBuilder.append("\n");

            stringBuilder.append(getString(R.string.commons_amount));
            stringBuilder.append(": ");
            stringBuilder.append(amountStr);
            stringBuilder.append("\n");

            stringBuilder.append(getString(R.string.operation_date));
            stringBuilder.append(": ");
            stringBuilder.append(operationDateStr);
            stringBuilder.append("\n");

            stringBuilder.append(getString(R.string.value_date));
            stringBuilder.append(": ");
            stringBuilder.append(valueDateStr);
            stringBuilder.append("\n");

            stringBuilder.append(getString(R.string.observations));
            stringBuilder.append(": ");
            stringBuilder.append(transaction.getStatus());
            stringBuilder.append("\n");


        }
        return stringBuilder.toString();
    }

    /**
     * Shorthand for resolving a label resource through the injected ResourceProvider.
     */
    private String getString(int resourceId){
        return this.resources.getString(resourceId);
    }
}
