/*
 * Turns the app's saved screens into an ordered list of DocumentPdfLine entries, each pairing one
 * line of text with one of three shared Paint styles. The entry point buildPdfLines walks its
 * inputs in a fixed order: selected account statements, printable history queue items, lockbox
 * details, stop payments, then approve-and-review payments. For each part it calls private
 * builders that take labels from string resources, dates from DateFormatter and money from
 * NumberFormatter. History items are routed twice: by the runtime type of their filter and by the
 * type of the first element of their movement list. formatTitle is a separate path that writes
 * account and transaction details as one plain string.
 */
package com.dorvibex.netcash.pdf;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.approve.mapping.StatusLabelMapper;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.accounts.Account;
import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;
import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.domain.entities.accounts.Transaction;
import com.dorvibex.netcash.domain.entities.approve_review.ApproveReviewSelectorType;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentSecureEntity;
import com.dorvibex.netcash.domain.entities.approve_review.PendingPayment;
import com.dorvibex.netcash.domain.entities.checks.CheckFilter;
import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.CheckInquiryOperativeData;
import com.dorvibex.netcash.domain.entities.payment.Schedule;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.queue.DocumentPdfLine;
import com.dorvibex.netcash.domain.entities.queue.DocumentQueueItem;
import com.dorvibex.netcash.domain.entities.queue.LockboxDetailSecureEntity;
import com.dorvibex.netcash.domain.entities.queue.ScreenTitleMapper;
import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.domain.entities.records.DueInvoice;
import com.dorvibex.netcash.domain.entities.records.Invoice;
import com.dorvibex.netcash.domain.entities.records.Movement;
import com.dorvibex.netcash.domain.entities.report.CheckItem;
import com.dorvibex.netcash.domain.entities.report.Deposit;
import com.dorvibex.netcash.domain.entities.report.DepositFilter;
import com.dorvibex.netcash.domain.entities.report.IdNamePair;
import com.dorvibex.netcash.domain.entities.report.IndexedName;
import com.dorvibex.netcash.domain.entities.report.ReportFilter;
import com.dorvibex.netcash.domain.entities.report.StatementFilter;
import com.dorvibex.netcash.domain.entities.report.ReportGroupFilter;
import com.dorvibex.netcash.domain.entities.report.ReportRecord;
import com.dorvibex.netcash.domain.entities.report.ReportRequest;
import com.dorvibex.netcash.feature.report.model.EstatementSelection;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.mapper2.TransactionTypeMapper;
import com.dorvibex.netcash.transfer.type.mapping.TransferTypeMapper;

import app.core.resources.ResourceProvider;
import app.date.DateHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements ApproveReviewPdfBuilder. formatTitle and buildPdfLines are the interface overrides,
 * and wrapText and buildAccountSectionLines are also public; every other builder is private and
 * reached from these.
 */
public class PdfReportBuilder implements ApproveReviewPdfBuilder {

    /**
     * Turns a queue item's title id into the heading of its history section.
     */
    private final ScreenTitleMapper titleMapper;
    private final NumberFormatter amountFormatter;
    private final DateFormatter dateFormatter;
    private final ResourceProvider resources;
    /**
     * Maps payment and check status codes to labels; callers treat an empty result as an unmapped
     * code.
     */
    private final StatusLabelMapper statusMapper;
    /**
     * Supplies today's date for the overdue check on approve-review payments.
     */
    private final DateHelper clock;
    private final TransactionTypeMapper paymentTypeMapper;
    private final TransferTypeMapper typeCodeMapper;

    /**
     * Every line built in this class points at one of these three paints: titles bold and one size
     * up, body plain, negative amounts bold at body size. Changing one restyles every line that
     * uses it.
     */
    private final Paint titlePaint;
    private final Paint textPaint;
    private final Paint negativePaint;

    /**
     * Created through javax.inject. Stores the collaborators and builds the three shared paints;
     * the Context is read only here, for display density, and is not kept.
     */
    @Inject
    public PdfReportBuilder(Context context,
                            NumberFormatter amountFormatter,
                            DateFormatter dateFormatter,
                            ResourceProvider resources,
                            ScreenTitleMapper titleMapper,
                            StatusLabelMapper statusMapper,
                            DateHelper clock,
                            TransactionTypeMapper paymentTypeMapper,
                            TransferTypeMapper typeCodeMapper) {

        this.amountFormatter = amountFormatter;
        this.dateFormatter = dateFormatter;
        this.resources = resources;
        this.titleMapper = titleMapper;
        this.statusMapper = statusMapper;
        this.clock = clock;
        this.paymentTypeMapper = paymentTypeMapper;
        this.typeCodeMapper = typeCodeMapper;

        float scale = context.getResources().getDisplayMetrics().density;

        titlePaint = new Paint();
        // Reads the default text size of a fresh Paint before any change and adds one, so titles
        // are one unit larger than body text, which keeps that default.
        float textSize = titlePaint.getTextSize() + 1;
        titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        titlePaint.setAntiAlias(true);
        titlePaint.setTextSize(textSize);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);

        // Bold at the default size, so negative amounts stand out while staying the same size as
        // the surrounding body lines.
        negativePaint = new Paint();
        negativePaint.setTypeface(Typeface.DEFAULT_BOLD);
        negativePaint.setAntiAlias(true);
    }

    /**
     * Builds the plain-text account block used by formatTitle; a null account gives an empty
     * string. The description is masked to its last four characters, so "123456789" becomes
     * "*6789", while a value shorter than four characters prints as an empty number.
     */
    private String buildAccountSummary(Account account) {

        StringBuilder builder = new StringBuilder();
        if (account != null) {
            builder.append(getResourceString(R.string.account_detail)).append("\n");
            String accountNumber = account.getDescription();
            if (accountNumber.length() >= 4) {
                accountNumber = "*" + accountNumber.substring(accountNumber.length() - 4);
            } else {
                accountNumber = "";
            }
            builder.append(getResourceString(R.string.account_number)).append(": ").append(accountNumber).append("\n");
            builder.append(getResourceString(R.string.account_nickname)).append(": ").append(account.getName()).append("\n");
            String availableBalance = amountFormatter.formatAmountWithLabel(account.getCurrentBalance());
            builder.append(getResourceString(R.string.available_balance)).append(": ").append(availableBalance).append("\n");
            String ledgerBalance = amountFormatter.formatAmountWithLabel(account.getAvailableBalance());
            builder.append(getResourceString(R.string.ledger_balance)).append(": ").append(ledgerBalance).append("\n");
        }
        return builder.toString();
    }

    /**
     * Plain-text counterpart of buildTransactionLines: no debit sign flip, no bold paint and no
     * wrapping, one "label: value" line per field ending in a newline. A null transaction gives an
     * empty string.
     */
    private String buildTransactionText(Transaction transaction) {

        StringBuilder builder = new StringBuilder();
        if (transaction != null) {
            String amount = amountFormatter.formatAmountWithLabel(transaction.getAmount());
            String operationDate = dateFormatter.formatDate(transaction.getDate());
            String valueDate = dateFormatter.formatDate(transaction.getDate());
            builder.append(getResourceString(R.string.transaction_type)).append(": ").append(transaction.getCurrencyCode()).append("\n");
            builder.append(getResourceString(R.string.commons_amount)).append(": ").append(amount).append("\n");
            builder.append(getResourceString(R.string.operation_date)).append(": ").append(operationDate).append("\n");
            builder.append(getResourceString(R.string.value_date)).append(": ").append(valueDate).append("\n");
            builder.append(getResourceString(R.string.transaction_detail)).append(": ").append(transaction.getChannel()).append("\n");
        }
        return builder.toString();
    }

    /**
     * Shorthand for resources.getString; other builders call resources.getString directly, and
     * both give the same text.
     */
    private String getResourceString(int resId) {
        return resources.getString(resId);
    }

    /**
     * Heads the block with the transactions label, then appends each transaction's text plus one
     * more newline, so entries are separated by a blank line. A null list gives an empty string
     * with no heading; an empty list gives only the heading.
     */
    private String buildTransactionsText(List<Transaction> transactions) {

        StringBuilder builder = new StringBuilder();
        if (transactions != null) {
            builder.append(getResourceString(R.string.transactions)).append("\n");
            for (Transaction transaction : transactions) {
                String transText = buildTransactionText(transaction);
                builder.append(transText).append("\n");
            }
        }
        return builder.toString();
    }

    /**
     * Joins the account summary and the transactions text with one newline between them. With a
     * null account the result begins with that newline; with both inputs null it is just "\n".
     */
    @Override
    public String formatTitle(Account account, List<Transaction> transactions) {
        String accountSummary = buildAccountSummary(account);
        String transactionsText = buildTransactionsText(transactions);
        String summary = accountSummary;
        summary += "\n";
        summary += transactionsText;

        return summary;
    }

    /**
     * Line-list version of buildAccountSummary with the same last-four masking. Each balance is
     * formatted first and the resulting text is searched for "-": a formatted value containing a
     * minus sign is drawn with negativePaint, any other with textPaint. A null account gives an
     * empty list.
     */
    private List<DocumentPdfLine> buildAccountLines(Account account) {
        List<DocumentPdfLine> lines = new ArrayList<>();
        if(account != null)
        {
            lines.add(new DocumentPdfLine(getResourceString(R.string.account_detail),textPaint ));
            String accountNumber = account.getDescription();
            if (accountNumber.length() >= 4) {
                accountNumber = "*" + accountNumber.substring(accountNumber.length() - 4);
            } else {
                accountNumber = "";
            }
            lines.add(new DocumentPdfLine(getResourceString(R.string.account_number) + ": " + accountNumber, textPaint));
            lines.add(new DocumentPdfLine(getResourceString(R.string.account_nickname) + ": " + account.getName(), textPaint));
            String availableBalance = amountFormatter.formatAmountWithLabel(account.getCurrentBalance());
            if(availableBalance.contains("-"))
                lines.add(new DocumentPdfLine(getResourceString(R.string.available_balance) + ": " + availableBalance, negativePaint));
            else
                lines.add(new DocumentPdfLine(getResourceString(R.string.available_balance) + ": " + availableBalance, textPaint));
            String ledgerBalance = amountFormatter.formatAmountWithLabel(account.getAvailableBalance());
            if(ledgerBalance.contains("-"))
                lines.add(new DocumentPdfLine(getResourceString(R.string.ledger_balance) + ": " + ledgerBalance, negativePaint));
            else
                lines.add(new DocumentPdfLine(getResourceString(R.string.ledger_balance) + ": " + ledgerBalance, textPaint));
        }
        return lines;
    }

    /**
     * Builds one transaction block. The sign comes from the secondary name: "DR" in any case turns
     * 50.0 into -50.0, which is formatted through a new Money with the same currency and drawn
     * bold; any other value keeps the stored sign. The detail text goes through wrapText, so long
     * channel text spreads over several lines of up to 84 characters.
     */
    private List<DocumentPdfLine> buildTransactionLines(Transaction transaction) {
        List<DocumentPdfLine> lines = new ArrayList<>();
        if (transaction != null) {
            Double newAmount = transaction.getAmount().getAmount();
            String currency = transaction.getAmount().getCurrency();
            // getSecondaryName() must not be null here, since equalsIgnoreCase is called on it.
            if (transaction.getSecondaryName().equalsIgnoreCase("DR")) {
                newAmount = newAmount * -1;
            }
            Money money = new Money(newAmount, currency);
            String amount = amountFormatter.formatAmountWithLabel(money);
            String operationDate = dateFormatter.formatDate(transaction.getDate());
            String valueDate = dateFormatter.formatDate(transaction.getDate());
            lines.add(new DocumentPdfLine(getResourceString(R.string.transaction_type) + ": " + transaction.getCurrencyCode(), textPaint));
            // The bold choice tests the adjusted number, not the formatted text as
            // buildAccountLines does, so a debit of 50.0 is bold however the formatter writes it.
            if(newAmount < 0)
                lines.add(new DocumentPdfLine(getResourceString(R.string.commons_amount) + ": " + amount, negativePaint));
            else
                lines.add(new DocumentPdfLine(getResourceString(R.string.commons_amount) + ": " + amount, textPaint));
            lines.add(new DocumentPdfLine(getResourceString(R.string.bank_code) + ": " + transaction.getValueDate(), textPaint));
            lines.add(new DocumentPdfLine(getResourceString(R.string.bank_name) + ": " + transaction.getProductCode(), textPaint));
            lines.add(new DocumentPdfLine(getResourceString(R.string.operation_date) + ": " + operationDate, textPaint));
            lines.add(new DocumentPdfLine(getResourceString(R.string.value_date) + ": " + valueDate, textPaint));
            String details = getResourceString(R.string.transaction_detail) + ": " + transaction.getChannel();
            List<DocumentPdfLine> wrappedText = wrapText(details);
            lines.addAll(wrappedText);
        }
        return lines;
    }

    /**
     * Concatenates the blocks of all transactions with an empty line after each; a null list gives
     * an empty list.
     */
    private List<DocumentPdfLine> buildTransactionsLines(List<Transaction> transactions) {
        List<DocumentPdfLine> lines = new ArrayList<>();

        if (transactions != null) {
            for (Transaction transaction : transactions) {
                List<DocumentPdfLine> transText = buildTransactionLines(transaction);
                lines.addAll(transText);
                lines.add(new DocumentPdfLine("", textPaint));
            }
        }
        return lines;
    }

    /**
     * Maps the selector type to a title-paint heading. A null type, or any type other than the
     * three handled, gives an empty title line, so the caller can always add the result.
     */
    private DocumentPdfLine buildApproveReviewHeader(ApproveReviewSelectorType type) {
        DocumentPdfLine line = new DocumentPdfLine("", titlePaint);
        if (type != null) {
            switch (type) {
                case PAYMENTS:
                    line = new DocumentPdfLine(getResourceString(R.string.payments), titlePaint);
                    break;
                case TRANSFERS:
                    line = new DocumentPdfLine(getResourceString(R.string.transfers), titlePaint);
                    break;
                case EMPLOYEES:
                    line = new DocumentPdfLine(getResourceString(R.string.employees), titlePaint);
                    break;
            }
        }
        return line;
    }

    /**
     * Splits text into lines of at most 84 characters, all drawn with textPaint, by moving a start
     * index through the string one window at a time. Empty text gives an empty list and a null
     * string throws. Line breaks in the text only split it when one falls inside a window that
     * ends before the end of the text; shorter text comes back whole with its newlines embedded.
     */
    public List<DocumentPdfLine> wrapText(String text) {
        List<DocumentPdfLine> wrapped = new ArrayList<>();
        int max = 84; //Final line size
        int start = 0;
        while (start < text.length()) {
            int end = start + max;
            // Only windows that end before the end of the text are split. A remainder of 84
            // characters or fewer, such as the last 19 of a 103-character string after an
            // 84-character cut, goes out whole in the else branch.
            if (end < text.length()) {
                String sLine = end + " " + text.length();
                // A window with a space and no newline breaks at its last space. If that space is
                // at offset 80, the line is text[start, start+80) and the space is dropped by
                // starting the next window at start+81. A space at the very start of the window
                // gives an empty line and advances by one.
                if(!text.substring(start, end).contains("\n") && text.substring(start, end).contains(" "))
                {
                    int lastSpace = text.substring(start, end).lastIndexOf(" ");
                     lastSpace += start;
                    String line = text.substring(start, lastSpace);
                    wrapped.add(new DocumentPdfLine(line, textPaint));
                    start = lastSpace + 1;
                }
                else if(!text.substring(start, end).contains("\n") && !text.substring(start, end).contains(" "))
                {
                    String line = text.substring(start, end);
                    wrapped.add(new DocumentPdfLine(line, textPaint));
                    start = end;
                }
                else
                {
                    // The remaining case is a window holding a newline, with or without spaces.
                    // The line runs up to and including the last newline in the window, so the
                    // newline stays at the end of the emitted text and the next window starts
                    // right after it.
                    int lastLine = text.substring(start, end).lastIndexOf("\n");
                    lastLine += start;
                    lastLine = lastLine + 1;
                    String line = text.substring(start, lastLine);
                    wrapped.add(new DocumentPdfLine(line, textPaint));
                    start = lastLine;
                }
            } else {
                String line = text.substring(start);
                wrapped.add(new DocumentPdfLine(line, textPaint));
                // Moving start past the length ends the loop after this final piece.
                start = text.length() + 1;
            }
        }
        return wrapped;
    }

    /**
     * Picks the header block for a history item by the filter's runtime type, testing in the order
     * written so the first matching instanceof wins. A null or unmatched filter gives an empty
     * list.
     */
    private List<DocumentPdfLine> buildFilterLines(Object currentFilter) {

        if (currentFilter instanceof ReportGroupFilter) {

            return buildReportFilterLines((ReportGroupFilter) currentFilter);
        } else if (currentFilter instanceof ReportRequest) {
            return buildCategoryLines((ReportRequest) currentFilter);
        } else if (currentFilter instanceof ReportFilter) {
            return buildTypeFilterLines((ReportFilter) currentFilter);
        } else if (currentFilter instanceof StatementFilter) {
            return buildReportHeaderLines((StatementFilter) currentFilter);
        } else if (currentFilter instanceof DepositFilter) {
            return buildBatchFilterLines((DepositFilter) currentFilter);
        } else if (currentFilter instanceof CheckFilter) {
            return buildCheckInquiryLines((CheckFilter) currentFilter);
        }
        return new ArrayList<>();
    }

    /**
     * Picks the formatter from the runtime type of element 0 only, then views the whole list as
     * that type through a raw cast, so the list is expected to hold one element type; a differing
     * later element fails with ClassCastException when the formatter reaches it. The list must be
     * non-empty, as get(0) on an empty list throws. Unmatched types give an empty list.
     */
    private List<DocumentPdfLine> buildMovementLines(List<Object> movementsQueueList, Object currentFilter) {

        if (movementsQueueList.get(0) instanceof Movement) {

            @SuppressWarnings("unchecked")
            List<Movement> movementList = (List<Movement>) (List) movementsQueueList;
            return buildAttachmentLines(movementList);

        } else if (movementsQueueList.get(0) instanceof Contract) {
            @SuppressWarnings("unchecked")
            List<Contract> movementList = (List<Contract>) (List) movementsQueueList;
            return buildPositivePayLines(movementList);

        } else if (movementsQueueList.get(0) instanceof Invoice) {

            @SuppressWarnings("unchecked")
            List<Invoice> movementList = (List<Invoice>) (List) movementsQueueList;
            return buildPaymentLines(movementList);

        } else if (movementsQueueList.get(0) instanceof DueInvoice) {

            @SuppressWarnings("unchecked")
            List<DueInvoice> movementList = (List<DueInvoice>) (List) movementsQueueList;
            return buildCheckLines(movementList);

        } else if (movementsQueueList.get(0) instanceof ReportRecord) {

            @SuppressWarnings("unchecked")
            List<ReportRecord> movementList = (List<ReportRecord>) (List) movementsQueueList;
            return buildTransferLines(movementList);

        } else if (movementsQueueList.get(0) instanceof Deposit) {

            @SuppressWarnings("unchecked")
            List<Deposit> movementList = (List<Deposit>) (List) movementsQueueList;
            return buildBatchLines(movementList);

        } else if (movementsQueueList.get(0) instanceof com.dorvibex.netcash.domain.entities.report.Transaction) {

            @SuppressWarnings("unchecked")
            List<com.dorvibex.netcash.domain.entities.report.Transaction> movementList =
                    (List<com.dorvibex.netcash.domain.entities.report.Transaction>) (List) movementsQueueList;
            return buildBeneficiaryLines(movementList);

        } else if (movementsQueueList.get(0) instanceof CheckPayment && currentFilter != null) {

            // Check payments need the filter to choose a layout: PAID uses the value date and the
            // stored status, STOPPED uses the check date and the mapped status. Any other check
            // type, or a filter of another class, falls through to the empty list.
            if (currentFilter instanceof CheckFilter) {

                CheckFilter checkFilter = (CheckFilter) currentFilter;

                @SuppressWarnings("unchecked")
                List<CheckPayment> movementList = (List<CheckPayment>) (List) movementsQueueList;
                if (checkFilter.getCheckType() == CheckInquiryOperativeData.CheckType.PAID) {
                    return buildPaidCheckLines(movementList);
                } else if (checkFilter.getCheckType() == CheckInquiryOperativeData.CheckType.STOPPED) {
                    return buildStoppedCheckLines(movementList);
                }
            }
        }
        return new ArrayList<>();
    }

    /**
     * Lists the request's account names joined by ", ", so three accounts give "A, B, C", with a
     * first flag keeping a separator from leading. With no accounts in the list it falls back to
     * the single account; with neither, the wrapped text is empty and only the " " spacer is
     * returned.
     */
    private List<DocumentPdfLine> buildCategoryLines(ReportRequest filter) {

        List<DocumentPdfLine> lines = new ArrayList<>();
        StringBuilder builder = new StringBuilder();

        if (filter.getAccounts().size() > 0) {
            boolean first = true;
            for (com.dorvibex.netcash.domain.entities.report.ReportAccount account : filter.getAccounts()) {
                if (!first) {
                    builder.append(", ");
                }
                builder.append(account.getName());
                first = false;
            }
        } else if (filter.getAccount() != null) {
            builder.append(filter.getAccount().getName());
        }

        lines.addAll(wrapText(builder.toString()));
        lines.add(new DocumentPdfLine(" ", textPaint));

        return lines;
    }

    /**
     * One block per report transaction: title, code under the account-number label and date, then
     * an empty separator. The date is formatted inside its own try, so a date that fails to format
     * drops only that line and the rest of the block still prints.
     */
    private List<DocumentPdfLine> buildBeneficiaryLines(List<com.dorvibex.netcash.domain.entities.report.Transaction> transactions) {
        List<DocumentPdfLine> lines = new ArrayList<>();

        for (com.dorvibex.netcash.domain.entities.report.Transaction transaction : transactions) {

            lines.add(new DocumentPdfLine(resources.getString(R.string.commons_name) + ": " + transaction.getTitle(), textPaint));
            lines.add(new DocumentPdfLine(resources.getString(R.string.account_number) + ": " + transaction.getCode(), textPaint));
            try {
                String dateStr = dateFormatter.formatDate(transaction.getDate());
                lines.add(new DocumentPdfLine(resources.getString(R.string.commons_date) + ": " + dateStr, textPaint));
            } catch (Exception ignored) {
            }
            lines.add(new DocumentPdfLine("", textPaint));
        }

        return lines;
    }

    /**
     * One block per movement, with the reference under the name label and the description under
     * the filename label; a failing date drops only its line.
     */
    private List<DocumentPdfLine> buildAttachmentLines(List<Movement> movements) {
        List<DocumentPdfLine> lines = new ArrayList<>();

        for (Movement movement : movements) {

            lines.add(new DocumentPdfLine(resources.getString(R.string.name) + ": " + movement.getReference(), textPaint));
            try {
                String dateStr = dateFormatter.formatDate(movement.getDate());
                lines.add(new DocumentPdfLine(resources.getString(R.string.commons_date) + ": " + dateStr, textPaint));
            } catch (Exception ignored) {
            }
            // replaceAll("\\s+", " ") folds every run of whitespace, newlines and tabs included,
            // into one space, so "a\n  b.pdf" prints as "a b.pdf" on a single line.
            lines.add(new DocumentPdfLine(resources.getString(R.string.filename) + ": " + movement.getDescription().replaceAll("\\s+", " "), textPaint));
            lines.add(new DocumentPdfLine("", textPaint));
        }
        return lines;
    }

    /**
     * Invoice block: title, issue date, title again under the name label, code under the payee
     * label, an optional status line, the amount and a " " spacer.
     */
    private List<DocumentPdfLine> buildPaymentLines(List<Invoice> invoices) {
        List<DocumentPdfLine> lines = new ArrayList<>();
        for (Invoice invoice : invoices) {
            lines.add(new DocumentPdfLine(resources.getString(R.string.account) + ": " + invoice.getTitle(), textPaint));
            try {
                String dateStr = dateFormatter.formatDate(invoice.getIssueDate());
                lines.add(new DocumentPdfLine(resources.getString(R.string.issue_date) + ": " + dateStr, textPaint));
            } catch (Exception ignored) {
            }
            lines.add(new DocumentPdfLine(resources.getString(R.string.commons_name) + ": " + invoice.getTitle(), textPaint));
            lines.add(new DocumentPdfLine(resources.getString(R.string.payee_name) + ": " + invoice.getCode(), textPaint));
            // The note holds a one-letter code mapped to a localized label; any other value gives
            // "", and the status line is then left out. The note must be non-null, as switching on
            // a null String throws NullPointerException.
            String paymentType = invoice.getNote();
            switch (paymentType) {
                case "A":
                    paymentType = resources.getString(R.string.ach);
                    break;
                case "C":
                    paymentType = resources.getString(R.string.check_id);
                    break;
                case "D":
                    paymentType = resources.getString(R.string.debit);
                    break;
                case "W":
                    paymentType = resources.getString(R.string.wire_account);
                    break;
                case "I":
                    paymentType = resources.getString(R.string.outstanding);
                    break;
                case "V":
                    paymentType = resources.getString(R.string.void_commons);
                    break;
                default:
                    paymentType = "";
                    break;
            }
            if (!paymentType.isEmpty())
                lines.add(new DocumentPdfLine(resources.getString(R.string.payment_status) + ": " + paymentType, textPaint));

            // The amount string is read as cents: "-2500" parses to -2500.0 and becomes -25.0,
            // always paired with USD. A non-numeric or null string throws, and nothing up the call
            // chain catches it, so the whole build stops.
            double newAmount = Double.parseDouble(invoice.getAmount()) / 100;
            Money money = new Money(newAmount, "USD");
            String amount = amountFormatter.formatAmountWithLabel(money);
            // The bold choice searches the formatted text for a minus sign, so it follows how
            // NumberFormatter writes negatives.
            if (amount.contains("-"))
                lines.add(new DocumentPdfLine(resources.getString(R.string.commons_amount) + ": " + amount, negativePaint));
            else
                lines.add(new DocumentPdfLine(resources.getString(R.string.commons_amount) + ": " + amount, textPaint));

            lines.add(new DocumentPdfLine(" ", textPaint));
        }
        return lines;
    }

    /**
     * Same layout as buildPaymentLines plus a void/cancel date taken from the due date. Both dates
     * share one try: if the issue date fails to format, the void/cancel line is skipped as well,
     * even when the due date is valid.
     */
    private List<DocumentPdfLine> buildCheckLines(List<DueInvoice> invoices) {
        List<DocumentPdfLine> lines = new ArrayList<>();
        for (DueInvoice check : invoices) {

            lines.add(new DocumentPdfLine(resources.getString(R.string.account) + ": " + check.getTitle(), textPaint));
            try {
                String issueDate = dateFormatter.formatDate(check.getIssueDate());
                lines.add(new DocumentPdfLine(resources.getString(R.string.issue_date) + ": " + issueDate, textPaint));
                String voidCancelDate = dateFormatter.formatDate(check.getDueDate());
                lines.add(new DocumentPdfLine(resources.getString(R.string.void_cancel_date) + ": " + voidCancelDate, textPaint));
            } catch (Exception ignored) {
            }
            lines.add(new DocumentPdfLine(resources.getString(R.string.commons_name) + ": " + check.getTitle(), textPaint));
            lines.add(new DocumentPdfLine(resources.getString(R.string.payee_name) + ": " + check.getCode(), textPaint));
            String paymentType = check.getNote();
            switch (paymentType) {
                case "A":
                    paymentType = resources.getString(R.string.ach);
                    break;
                case "C":
                    paymentType = resources.getString(R.string.check_id);
                    break;
                case "D":
                    paymentType = resources.getString(R.string.debit);
                    break;
                case "W":
                    paymentType = resources.getString(R.string.wire_account);
                    break;
                case "I":
                    paymentType = resources.getString(R.string.outstanding);
                    break;
                case "V":
                    paymentType = resources.getString(R.string.void_commons);
                    break;
                default:
                    paymentType = "";
                    break;
            }
            if (!paymentType.isEmpty())
                lines.add(new DocumentPdfLine(resources.getString(R.string.payment_status) + ": " + paymentType, textPaint));
            // Same cents conversion as invoices: "1999" becomes 19.99 USD, and a non-numeric
            // string throws uncaught.
            double newAmount = Double.parseDouble(check.getAmount()) / 100;
            Money money = new Money(newAmount, "USD");
            String amount = amountFormatter.formatAmountWithLabel(money);
            if (amount.contains("-"))
                lines.add(new DocumentPdfLine(resources.getString(R.string.commons_amount) + ": " + amount, negativePaint));
            else
                lines.add(new DocumentPdfLine(resources.getString(R.string.commons_amount) + ": " + amount, textPaint));
            lines.add(new DocumentPdfLine(" ", textPaint));
        }
        return lines;
    }

    /**
     * Report record block. Each of the three dates has its own try, so a bad from-date drops only
     * that line while date and to-date still print. The filename is whitespace-collapsed like
     * movement descriptions.
     */
    private List<DocumentPdfLine> buildTransferLines(List<ReportRecord> reports) {
        List<DocumentPdfLine> lines = new ArrayList<>();
        for (ReportRecord record : reports) {
            lines.add(new DocumentPdfLine(resources.getString(R.string.account) + ": " + record.getName(), textPaint));

            try {
                String dateString = dateFormatter.formatDate(record.getDate());
                lines.add(new DocumentPdfLine(getResourceString(R.string.commons_date) + ": " + dateString, textPaint));
            } catch (Exception ignored) {
            }

            try {
                String fromDate = dateFormatter.formatDate(record.getFromDate());
                lines.add(new DocumentPdfLine(getResourceString(R.string.from) + ": " + fromDate, textPaint));
            } catch (Exception ignored) {
            }
            try {
                String toDate = dateFormatter.formatDate(record.getToDate());
                lines.add(new DocumentPdfLine(resources.getString(R.string.to) + ": " + toDate, textPaint));
            } catch (Exception ignored) {
            }
            lines.add(new DocumentPdfLine(resources.getString(R.string.type) + ": " + record.getType(), textPaint));
            lines.add(new DocumentPdfLine(resources.getString(R.string.filename) + ": " + record.getFilename().replaceAll("\\s+", " "), textPaint));
            lines.add(new DocumentPdfLine("", textPaint));
        }
        return lines;
    }

    /**
     * Deposit block for history items. The amount is formatted from getBankAccount(), and a
     * transaction type line is added only when the batch is set, using its name. After the last
     * deposit one more " " line is added, so the list ends with two spacer lines.
     */
    private List<DocumentPdfLine> buildBatchLines(List<Deposit> items) {
        List<DocumentPdfLine> lines = new ArrayList<>();

        for (Deposit batch : items) {

            lines.add(new DocumentPdfLine(resources.getString(R.string.commons_name) + ": " + batch.getName(), textPaint));
            lines.add(new DocumentPdfLine(resources.getString(R.string.report_description) + ": " + batch.getDescription(), textPaint));
            // This label is a fixed literal rather than a resource string.
            lines.add(new DocumentPdfLine("batchId" + ": " + batch.getNumber(), textPaint));

            try {
                String dateString = dateFormatter.formatDate(batch.getDate());
                lines.add(new DocumentPdfLine(resources.getString(R.string.commons_date) + ": " + dateString, textPaint));
            } catch (Exception ignored) {
            }

            String amount = amountFormatter.formatAmountWithLabel(batch.getBankAccount());

            if (amount.contains("-"))
                lines.add(new DocumentPdfLine(resources.getString(R.string.commons_amount) + ": " + amount, negativePaint));
            else
                lines.add(new DocumentPdfLine(resources.getString(R.string.commons_amount) + ": " + amount, textPaint));
            if (batch.getBatch() != null) {
                lines.add(new DocumentPdfLine(resources.getString(R.string.transaction_type) + ": " + batch.getBatch().getName(), textPaint));
            }
            lines.add(new DocumentPdfLine(" ", textPaint));
        }
        lines.add(new DocumentPdfLine(" ", textPaint));
        return lines;
    }

    /**
     * Lockbox block for one deposit, used only by the lockbox section of buildPdfLines. Unlike
     * buildBatchLines, it prints the batch object itself through string concatenation rather than
     * its name, always draws the amount with textPaint, and guards amount formatting with a try.
     * No trailing spacer is added; the caller appends one per item.
     */
    private List<DocumentPdfLine> buildLockboxItemLines(Deposit item) {
        List<DocumentPdfLine> lines = new ArrayList<>();

        lines.add(new DocumentPdfLine(getResourceString(R.string.name) + ": " +   item.getName(), textPaint));
        lines.add(new DocumentPdfLine("BatchId: " + item.getNumber(), textPaint));
        try {
            String dateString = dateFormatter.formatDate(item.getDate());
            lines.add(new DocumentPdfLine(getResourceString(R.string.commons_date) + ": " + dateString, textPaint));
        } catch (Exception ignored) {
        }
        if (item.getBatch() != null) {
            lines.add(new DocumentPdfLine("Transaction Type: " + item.getBatch(), textPaint));
        }

        try {
            String amount = amountFormatter.formatAmountWithLabel(item.getBankAccount());
            lines.add(new DocumentPdfLine(getResourceString(R.string.commons_amount) + ": " + amount, textPaint));
        } catch (Exception ignored) {
        }

        String hasAttachment;
        // Only an exact "Y" counts as having an attachment; "y", null or any other value prints
        // the no label, and "Y".equals does not throw on null.
        if ("Y".equals(item.getAttachment())) {
            hasAttachment = getResourceString(R.string.yes_string);
        } else {
            hasAttachment = getResourceString(R.string.no_string);
        }
        lines.add(new DocumentPdfLine(getResourceString(R.string.contains_attachment) + ": " + hasAttachment, textPaint));
        return lines;
    }

    /**
     * Layout for STOPPED check inquiries. The status goes through statusMapper and its line is
     * dropped when the mapped text is empty. The bold choice reads the numeric amount, so -10.0 is
     * bold whatever the formatter prints.
     */
    private List<DocumentPdfLine> buildStoppedCheckLines(List<CheckPayment> checks) {
        List<DocumentPdfLine> lines = new ArrayList<>();
        for (CheckPayment check : checks) {

            lines.add(new DocumentPdfLine(resources.getString(R.string.id) + ": " + check.getId(), textPaint));
            try {
                String dateStr = dateFormatter.formatDate(check.getDate());
                lines.add(new DocumentPdfLine(resources.getString(R.string.commons_date) + ": " + dateStr, textPaint));
            } catch (Exception ignored) {
            }
            lines.add(new DocumentPdfLine(resources.getString(R.string.commons_name) + ": " + check.getCheckNumber(), textPaint));
            lines.add(new DocumentPdfLine(getResourceString(R.string.serial_number) + ": " + check.getBankCode(), textPaint));
            String status = statusMapper.map(check.getStatus());
            if (!status.isEmpty())
                lines.add(new DocumentPdfLine(resources.getString(R.string.commons_status) + ": " + status, textPaint));
            String amount = amountFormatter.formatAmountWithLabel(check.getAmount());
            if (check.getAmount().getAmount() < 0)
                lines.add(new DocumentPdfLine(resources.getString(R.string.commons_amount) + ": " + amount, negativePaint));
            else
                lines.add(new DocumentPdfLine(resources.getString(R.string.commons_amount) + ": " + amount, textPaint));
            lines.add(new DocumentPdfLine(" ", textPaint));
        }
        return lines;
    }

    /**
     * Layout for PAID inquiries: as the stopped layout but dated by the value date, and the status
     * is printed as stored, skipped only when empty; a null status throws at isEmpty.
     */
    private List<DocumentPdfLine> buildPaidCheckLines(List<CheckPayment> checks) {
        List<DocumentPdfLine> lines = new ArrayList<>();
        for (CheckPayment check : checks) {

            lines.add(new DocumentPdfLine(resources.getString(R.string.id) + ": " + check.getId(), textPaint));
            try {
                String dateStr = dateFormatter.formatDate(check.getValueDate());
                lines.add(new DocumentPdfLine(resources.getString(R.string.commons_date) + ": " + dateStr, textPaint));
            } catch (Exception ignored) {
            }
            lines.add(new DocumentPdfLine(resources.getString(R.string.commons_name) + ": " + check.getCheckNumber(), textPaint));
            lines.add(new DocumentPdfLine(getResourceString(R.string.serial_number) + ": " + check.getBankCode(), textPaint));
            if (!check.getStatus().isEmpty())
                lines.add(new DocumentPdfLine(resources.getString(R.string.commons_status) + ": " + check.getStatus(), textPaint));
            String amount = amountFormatter.formatAmountWithLabel(check.getAmount());
            if (check.getAmount().getAmount() < 0)
                lines.add(new DocumentPdfLine(resources.getString(R.string.commons_amount) + ": " + amount, negativePaint));
            else
                lines.add(new DocumentPdfLine(resources.getString(R.string.commons_amount) + ": " + amount, textPaint));
            lines.add(new DocumentPdfLine(" ", textPaint));
        }
        return lines;
    }

    /**
     * Header for grouped-report filters: account id when non-null and non-blank, one type line per
     * selected value, and a from/to pair only when at least one bound is set. SilentException is
     * swallowed around the values and the dates, so a failing getter leaves those lines out. The
     * block ends with a line whose text is one newline.
     */
    private List<DocumentPdfLine> buildReportFilterLines(ReportGroupFilter filter) {

        List<DocumentPdfLine> lines = new ArrayList<>();
        String accountID = filter.getAccountId();
        if (accountID != null && !accountID.equalsIgnoreCase("")) {
            lines.add(new DocumentPdfLine(resources.getString(R.string.report_account_ID) + ": " + accountID, textPaint));
        }

        try {
            String category = resources.getString(R.string.type);
            for (String reportType : filter.getValues()) {
                lines.add(new DocumentPdfLine(category + ": " + reportType, textPaint));
            }
        } catch (SilentException ignored) {
        }

        try {
            if (filter.getStart() != null || filter.getEnd() != null)
                lines.addAll(buildDateRangeLines(filter.getStart(), filter.getEnd()));
        } catch (SilentException ignored) {
        }
        lines.add(new DocumentPdfLine("\n", textPaint));
        return lines;
    }

    /**
     * Header for check inquiries. The type label is empty for any check type other than PAID and
     * STOPPED. Each optional value is read inside its own SilentException guard, so one failing
     * getter does not stop the rest.
     */
    private List<DocumentPdfLine> buildCheckInquiryLines(CheckFilter filter) {
        String endDateStr = "...";
        List<DocumentPdfLine> lines = new ArrayList<>();
        String text = "";
        if (filter.getCheckType() == CheckInquiryOperativeData.CheckType.PAID) {
            text = resources.getString(R.string.checks_paid_inquiry);
        } else if (filter.getCheckType() == CheckInquiryOperativeData.CheckType.STOPPED) {
            text = resources.getString(R.string.checks_stopped_inquiry);
        }
        lines.add(new DocumentPdfLine(resources.getString(R.string.type) + ": " + text, textPaint));
        try {
            String accountText = resources.getString(R.string.account);
            accountText += ": " + filter.getAccount().getAlias();
            lines.add(new DocumentPdfLine(accountText, textPaint));
        } catch (SilentException ignored) {
        }
        // These min/max values feed the serial-number line, with NaN meaning unset. Only a minimum
        // of 5.0 gives "5.0 - ", only a maximum of 10.0 gives "10.0", both give "5.0 - 10.0", and
        // with both NaN the line is skipped. Numbers print through Double.toString, so 1000 shows
        // as "1000.0".
        Double minSerialRangeText = filter.getMinAmount();
        Double maxSerialRangeText = filter.getMaxAmount();
        if (!minSerialRangeText.isNaN() || !maxSerialRangeText.isNaN()) {
            StringBuilder builder = new StringBuilder();
            if (!minSerialRangeText.isNaN()) {
                builder.append(minSerialRangeText).append(" - ");
            }
            if (!maxSerialRangeText.isNaN()) {
                builder.append(maxSerialRangeText);
            }
            lines.add(new DocumentPdfLine(resources.getString(R.string.serial_number) + ": " + builder.toString(), textPaint));
        }
        // Amount bounds start as NaN so a getter that throws SilentException counts as unset; the
        // range text is then built the same way as the serial range.
        Double minAmount = Double.NaN;
        Double maxAmount = Double.NaN;
        try {
            minAmount = filter.getStartAmount();
        } catch (SilentException ignored) {
        }
        try {
            maxAmount = filter.getEndAmount();
        } catch (SilentException ignored) {
        }
        if (!minAmount.isNaN() || !maxAmount.isNaN()) {
            StringBuilder builder = new StringBuilder();
            if (!minAmount.isNaN()) {
                builder.append(minAmount).append(" - ");
            }
            if (!maxAmount.isNaN()) {
                builder.append(maxAmount);
            }
            lines.add(new DocumentPdfLine(resources.getString(R.string.commons_amount) + ": " + builder.toString(), textPaint));
        }

        String fromDateText = resources.getString(R.string.from);
        boolean noDate = false;
        String startDateStr = "...";
        // noDate becomes true once either date formats without a SilentException; a date whose
        // read fails keeps "..." as its text.
        try {
            Date startDate = filter.getStart();
            startDateStr = dateFormatter.formatDate(startDate);
            noDate = true;
        } catch (SilentException ignored) {
        }
        String toDateText = resources.getString(R.string.to);
        try {
            Date endDate = filter.getEnd();
            endDateStr = dateFormatter.formatDate(endDate);
            noDate = true;
        } catch (SilentException ignored) {
        }
        // Only added when neither date could be read
        if (!noDate) {
            lines.add(new DocumentPdfLine(fromDateText + startDateStr + toDateText + endDateStr, textPaint));
        }
        lines.add(new DocumentPdfLine(" ", textPaint));
        return lines;
    }

    /**
     * Positive-pay block: product code and product name under the account labels, opening date as
     * paid date, the first participant's reason when present, the type, the amount and an
     * instruction line, then a spacer.
     */
    private List<DocumentPdfLine> buildPositivePayLines(List<Contract> entries) {
        List<DocumentPdfLine> lines = new ArrayList<>();

        for (Contract entry : entries) {
            lines.add(new DocumentPdfLine(resources.getString(R.string.account_name) + ": " + entry.getProductCode(), textPaint));
            lines.add(new DocumentPdfLine(resources.getString(R.string.account_number) + ": " + entry.getProductName(), textPaint));
            try {
                String dateStr = dateFormatter.formatDate(entry.getOpeningDate());
                lines.add(new DocumentPdfLine(resources.getString(R.string.paid_date) + ": " + dateStr, textPaint));
            } catch (Exception ignored) {
            }
            // Only element 0 is read; the try also covers a reason getter that throws, leaving
            // that line out.
            if (entry.getParticipants() != null && entry.getParticipants().size() > 0) {
                try {
                    lines.add(new DocumentPdfLine(resources.getString(R.string.reason) + ": " + entry.getParticipants().get(0).getReason(), textPaint));
                } catch (Exception ignored) {
                }
            }
            // The contract number string is read as cents: "12345" becomes 123.45 USD. A parse
            // failure is not caught and ends the build.
            double newAmount = Double.parseDouble(entry.getContractNumber()) / 100;
            Money money = new Money(newAmount, "USD");

            String ppTypeString;
            // Alias codes "01" to "06" pick the type label, with "04" and "05" both giving the
            // same deposit label and any other value the unknown label; a null alias throws in the
            // switch.
            switch (entry.getAlias()) {
                case "01":
                    ppTypeString = resources.getString(R.string.regular_positive_pay);
                    break;
                case "02":
                    ppTypeString = resources.getString(R.string.payee_positive_pay);
                    break;
                case "03":
                    ppTypeString = resources.getString(R.string.reverse_positive_pay);
                    break;
                case "04":
                    ppTypeString = resources.getString(R.string.deposit_positive_pay);
                    break;
                case "05":
                    ppTypeString = resources.getString(R.string.deposit_positive_pay);
                    break;
                case "06":
                    ppTypeString = resources.getString(R.string.ach_positive_pay);
                    break;
                default:
                    ppTypeString = resources.getString(R.string.unknown);
            }
            lines.add(new DocumentPdfLine(resources.getString(R.string.type) + ": " + ppTypeString, textPaint));
            String amount = amountFormatter.formatAmountWithLabel(money);

            if (amount.contains("-"))
                lines.add(new DocumentPdfLine(resources.getString(R.string.commons_amount) + ": " + amount, negativePaint));
            else
                lines.add(new DocumentPdfLine(resources.getString(R.string.commons_amount) + ": " + amount, textPaint));
            // "P" and "R", in any case, add a pay or return label followed by a newline; any other
            // non-null value leaves only the heading and ": "; a null reference gives an empty
            // line. The line is added in every case.
            StringBuilder reference = new StringBuilder();
            String info = entry.getReference();
            if (info != null) {
                reference.append(resources.getString(R.string.positive_pay_in_process_instruction)).append(": ");
                if (info.equalsIgnoreCase("P")) {
                    reference.append(resources.getString(R.string.positive_pay_in_process_pay)).append("\n");
                } else if (info.equalsIgnoreCase("R")) {
                    reference.append(resources.getString(R.string.positive_pay_in_process_return)).append("\n");
                }
            }

            lines.add(new DocumentPdfLine(reference.toString(), textPaint));
            lines.add(new DocumentPdfLine(" ", textPaint));
        }
        return lines;
    }

    /**
     * Stop-payment block used for both the pending and the completed schedule in buildPdfLines:
     * serial fields, name, account number, date and signed amount, each check followed by a " "
     * spacer.
     */
    private List<DocumentPdfLine> buildStopCheckLines(List<CheckPayment> checks) {
        List<DocumentPdfLine> lines = new ArrayList<>();
        for (CheckPayment check : checks) {

            lines.add(new DocumentPdfLine(resources.getString(R.string.from_serial_number) + ": " + check.getBankCode(), textPaint));
            lines.add(new DocumentPdfLine(resources.getString(R.string.to_serial_number) + ": " + check.getAccountNumber(), textPaint));
            lines.add(new DocumentPdfLine(resources.getString(R.string.commons_name) + ": " + check.getCheckNumber(), textPaint));
            lines.add(new DocumentPdfLine(resources.getString(R.string.account_number) + ": " + check.getReferenceNumber(), textPaint));
            try {
                String dateStr = dateFormatter.formatDate(check.getDate());
                lines.add(new DocumentPdfLine(resources.getString(R.string.commons_date) + ": " + dateStr, textPaint));
            } catch (Exception ignored) {
            }
            String amount = amountFormatter.formatAmountWithLabel(check.getAmount());

            if (check.getAmount().getAmount() < 0)
                lines.add(new DocumentPdfLine(resources.getString(R.string.commons_amount) + ": " + amount, negativePaint));
            else
                lines.add(new DocumentPdfLine(resources.getString(R.string.commons_amount) + ": " + amount, textPaint));
            lines.add(new DocumentPdfLine(" ", textPaint));
        }
        return lines;
    }

    /**
     * Header for ReportFilter: account, date range and a wrapped, comma-joined list of selected
     * type names. The account and date parts each sit in a SilentException guard, so an
     * unavailable one is simply left out.
     */
    private List<DocumentPdfLine> buildTypeFilterLines(ReportFilter filter) {

        List<DocumentPdfLine> lines = new ArrayList<>();

        //Accounts
        try {
            com.dorvibex.netcash.domain.entities.report.ReportAccount account = filter.getAccount();
            lines.add(new DocumentPdfLine(resources.getString(R.string.account) + ": " + account.getName(), textPaint));
        } catch (SilentException ignored) {
        }

        //Dates
        try {
            lines.addAll(buildDateRangeLines(filter.getStart(), filter.getEnd()));
        } catch (SilentException ignored) {
        }

        // A comma goes before each name whose id is != the first entry's id, so the first name
        // gets none and a later entry sharing the first entry's id gets none either. Long lists
        // wrap at 84 characters through wrapText.
        if (filter.getTypes().size() >= 1) {

            StringBuilder builder = new StringBuilder();
            builder.append(resources.getString(R.string.type));
            builder.append(": ");
            for (IdNamePair type : filter.getTypes()) {
                if (type.getId() != filter.getTypes().get(0).getId()) {
                    builder.append(", ");
                }
                builder.append(type.getName());
            }
            lines.addAll(wrapText(builder.toString()));

            lines.add(new DocumentPdfLine(" ", textPaint));
        }

        return lines;
    }

    /**
     * Header for DepositFilter: date range, wrapped lockbox names, wrapped transaction type names
     * and, when non-empty, the name filter. Both name lists place commas by comparing each index
     * with the first entry's index, as buildTypeFilterLines does with ids, and each list is
     * followed by a spacer.
     */
    private List<DocumentPdfLine> buildBatchFilterLines(DepositFilter filter) {

        List<DocumentPdfLine> lines = new ArrayList<>();

        try {
            lines.addAll(buildDateRangeLines(filter.getStart(), filter.getEnd()));
        } catch (SilentException ignored) {
        }

        if (filter.getDeposits().size() >= 1) {
            StringBuilder builder = new StringBuilder();
            builder.append(resources.getString(R.string.lockbox));
            builder.append(": ");
            for (Deposit lockbox : filter.getDeposits()) {
                if (lockbox.getIndex() != filter.getDeposits().get(0).getIndex()) {
                    builder.append(", ");
                }
                builder.append(lockbox.getName());
            }
            lines.addAll(wrapText(builder.toString()));
            lines.add(new DocumentPdfLine(" ", textPaint));
        }


        if (filter.getBatches().size() >= 1) {

            StringBuilder builder = new StringBuilder();
            builder.append(resources.getString(R.string.transaction_types));
            builder.append(": ");
            for (IndexedName batch : filter.getBatches()) {
                if (batch.getIndex() != filter.getBatches().get(0).getIndex()) {
                    builder.append(", ");
                }
                builder.append(batch.getName());
            }
            lines.addAll(wrapText(builder.toString()));
            lines.add(new DocumentPdfLine(" ", textPaint));
        }

        if (!filter.getName().isEmpty())
            lines.add(new DocumentPdfLine(resources.getString(R.string.commons_name) + ": " + filter.getName(), textPaint));

        return lines;
    }

    /**
     * Header for StatementFilter. The date range comes from buildDateRangeText, whose parts
     * already end in newlines, plus one more; when that text is shorter than 84 characters,
     * wrapText returns it as a single line with the newlines embedded.
     */
    private List<DocumentPdfLine> buildReportHeaderLines(StatementFilter item) {

        List<DocumentPdfLine> lines = new ArrayList<>();
        StringBuilder builder = new StringBuilder();

        try {
            AccountRecord accountFilter = item.getAccount();
            lines.add(new DocumentPdfLine(resources.getString(R.string.account) + ": " + accountFilter.getName(), textPaint));
        } catch (SilentException ignored) {
        }

        // getCompany() is printed under the report type label, outside any guard.
        lines.add(new DocumentPdfLine(resources.getString(R.string.report_type) + ": " + item.getCompany(), textPaint));

        try {
            builder.append(buildDateRangeText(item.getStart(), item.getEnd())).append("\n");
            lines.addAll(wrapText(builder.toString()));
            lines.add(new DocumentPdfLine(" ", textPaint));
        } catch (SilentException ignored) {
        }

        return lines;
    }

    /**
     * Two lines for the range, each using "..." for a null bound, so an open-ended filter still
     * shows both labels.
     */
    private List<DocumentPdfLine> buildDateRangeLines(Date start, Date end) {
        List<DocumentPdfLine> lines = new ArrayList<>();

        String startString = "...";
        if (start != null) {
            startString = dateFormatter.formatDate(start);
        }
        String fromDate = resources.getString(R.string.from);
        lines.add(new DocumentPdfLine(fromDate + ": " + startString, textPaint));

        String endString = "...";
        if (end != null) {
            endString = dateFormatter.formatDate(end);
        }
        String toDate = resources.getString(R.string.to);
        lines.add(new DocumentPdfLine(toDate + ":" + endString, textPaint));
        return lines;
    }

    /**
     * Text form of the same range, each part ending in a newline, for callers that wrap the result
     * themselves.
     */
    private String buildDateRangeText(Date start, Date end) {
        StringBuilder builder = new StringBuilder();
        String startString = "...";
        if (start != null) {
            startString = dateFormatter.formatDate(start);
        }
        builder.append(resources.getString(R.string.from)).append(":").append(startString).append("\n");

        String endString = "...";
        if (end != null) {
            endString = dateFormatter.formatDate(end);
        }
        builder.append(resources.getString(R.string.to)).append(":").append(endString).append("\n");
        return builder.toString();
    }

    /**
     * Assembles the whole document in fixed section order: title, statements, history, lockbox,
     * stop payments, approve and review. Only accountsMap is null-checked; historyList,
     * lockboxQueueIds, both schedules and both approve-review maps are read directly and must be
     * non-null. Most sections close with a DocumentPdfLine built with the extra true flag.
     */
    @Override
    public List<DocumentPdfLine> buildPdfLines(String title, Map<String, EstatementSelection> accountsMap, List<DocumentQueueItem> historyList, Schedule outstandingPayments, Schedule completedPayments, Map<ApproveReviewSelectorType, PaymentSecureEntity> pendingApproveReview, Map<ApproveReviewSelectorType, PaymentSecureEntity> paidApproveReview, Map<Integer, LockboxDetailSecureEntity> lockboxQueueIds) {

        List<DocumentPdfLine> lines = new ArrayList<>();

        lines.add(new DocumentPdfLine(title, titlePaint));
        lines.add(new DocumentPdfLine(" ", textPaint));
        if (accountsMap != null) {
            // Statement sections follow the map's own iteration order.
            for (Map.Entry<String, EstatementSelection> entry : accountsMap.entrySet()) {

                AccountDetailed account = entry.getValue().getAccount();
                Date createDate = entry.getValue().getDate();
                List<Transaction> transactions = entry.getValue().getItems();
                // An entry prints only when selected, with an account and at least one
                // transaction; getItems() must not be null, since isEmpty is called on it.
                if ((account != null) && !transactions.isEmpty() && entry.getValue().isSelected()) {

                    List<DocumentPdfLine> sectionLines = buildAccountSectionLines(account, createDate, transactions);
                    lines.addAll(sectionLines);
                    lines.add(new DocumentPdfLine("", textPaint, true));
                }
            }
        }

        // Each printable queue item gets its mapped title, its creation date and time, the filter
        // header when a filter is set, and its movement lines when there are any.
        if (historyList.size() > 0) {
            for (DocumentQueueItem queueItem : historyList) {
                if (queueItem.isPrintable()) {
                    String category = titleMapper.map(queueItem.getTitleId());
                    lines.add(new DocumentPdfLine(category, titlePaint));
                    Date createDate = queueItem.getCreationDate();
                    // The creation date is formatted without a guard here, so a value that fails
                    // to format ends the whole build.
                    String dateStr = dateFormatter.formatDate(createDate);
                    String timeStr = dateFormatter.formatTime(createDate);
                    lines.add(new DocumentPdfLine(dateStr + " " + timeStr, titlePaint));

                    if (queueItem.getFilter() != null) {
                        lines.addAll(buildFilterLines(queueItem.getFilter()));
                        lines.add(new DocumentPdfLine("", textPaint));
                    }

                    List<Object> movements = queueItem.getMovementsList();

                    // This emptiness check is what lets buildMovementLines read element 0 without
                    // its own bound check; a null filter passed along only rules out the
                    // check-payment layouts.
                    if (!movements.isEmpty()) {
                        lines.addAll(buildMovementLines(movements, queueItem.getFilter()));
                        lines.add(new DocumentPdfLine("", textPaint, true));
                    }
                }
            }
        }
        // The first loop only looks for a printable entry, so the lockbox heading appears only
        // when at least one entry will print under it.
        if (!lockboxQueueIds.isEmpty()) {
            boolean hasLockboxPrint = false;
            for (Map.Entry<Integer, LockboxDetailSecureEntity> entry : lockboxQueueIds.entrySet()) {
                if (entry.getValue().isPrintable()) {
                    hasLockboxPrint = true;
                    break;
                }
            }
            if (hasLockboxPrint) {
                lines.add(new DocumentPdfLine(resources.getString(R.string.lockbox_detail), titlePaint));
                for (Map.Entry<Integer, LockboxDetailSecureEntity> entry : lockboxQueueIds.entrySet()) {
                    if (entry.getValue().isPrintable()) {
                        Date createDate = entry.getValue().getCreationDate();
                        List<Deposit> lockboxQueueItems = entry.getValue().getLockboxDetailQueueList();
                        String dateStr = dateFormatter.formatDate(createDate);
                        String timeStr = dateFormatter.formatTime(createDate);
                        lines.add(new DocumentPdfLine(getResourceString(R.string.created_on) + ": " + dateStr + " " + timeStr, titlePaint));
                        // A printable entry with a null or empty deposit list still prints its
                        // created-on line.
                        if (lockboxQueueItems != null && !lockboxQueueItems.isEmpty()) {
                            for (Deposit item : lockboxQueueItems) {
                                List<DocumentPdfLine> itemLines = buildLockboxItemLines(item);
                                lines.addAll(itemLines);
                                lines.add(new DocumentPdfLine("", textPaint));
                            }
                        }
                    }
                }
                lines.add(new DocumentPdfLine("", textPaint, true));
            }
        }
        // && binds tighter than ||, so this reads (outstanding has types and is active) or
        // (completed has types and is active); the heading prints only when at least one
        // subsection below will print.
        if (!outstandingPayments.getTypes().isEmpty() && outstandingPayments.isActive() || !completedPayments.getTypes().isEmpty() && completedPayments.isActive()) {
            lines.add(new DocumentPdfLine(resources.getString(R.string.stop_payments), titlePaint));
            if (!outstandingPayments.getTypes().isEmpty() && outstandingPayments.isActive()) {
                lines.add(new DocumentPdfLine(resources.getString(R.string.pending), titlePaint));
                // A date that fails to format drops only the date line; the checks still print.
                try {
                    String dateStr = dateFormatter.formatDate(outstandingPayments.getDate());
                    String timeStr = dateFormatter.formatTime(outstandingPayments.getDate());
                    lines.add(new DocumentPdfLine(dateStr + " " + timeStr, textPaint));
                } catch (Exception ignored) {
                }
                lines.add(new DocumentPdfLine("", textPaint));
                List<DocumentPdfLine> outStandingLines = buildStopCheckLines(outstandingPayments.getTypes());
                lines.addAll(outStandingLines);
                lines.add(new DocumentPdfLine("", textPaint, true));
            }
            if (!completedPayments.getTypes().isEmpty() && completedPayments.isActive()) {
                lines.add(new DocumentPdfLine(resources.getString(R.string.completed), titlePaint));
                try {
                    String dateStr = dateFormatter.formatDate(completedPayments.getDate());
                    String timeStr = dateFormatter.formatTime(completedPayments.getDate());
                    lines.add(new DocumentPdfLine(dateStr + " " + timeStr, titlePaint));
                } catch (Exception ignored) {
                }
                lines.add(new DocumentPdfLine("", textPaint));
                List<DocumentPdfLine> completedPaymentLines = buildStopCheckLines(completedPayments.getTypes());
                lines.addAll(completedPaymentLines);
                lines.add(new DocumentPdfLine("", textPaint, true));
            }
        }
        // The heading is printed only when some entity in either map is printable, so maps holding
        // only non-printable entries add nothing.
        if ((!pendingApproveReview.isEmpty() || !paidApproveReview.isEmpty())) {
            if (hasPrintableEntities(pendingApproveReview, paidApproveReview)) {
                lines.add(new DocumentPdfLine(resources.getString(R.string.approve_and_review), titlePaint));

                // Fixed output order: transfers, then payments, then employees, and within each
                // type the pending block comes before the completed one. A type found in neither
                // map is skipped.
                List<ApproveReviewSelectorType> availableApproveReviewPayments = new ArrayList<>();
                availableApproveReviewPayments.add(ApproveReviewSelectorType.TRANSFERS);
                availableApproveReviewPayments.add(ApproveReviewSelectorType.PAYMENTS);
                availableApproveReviewPayments.add(ApproveReviewSelectorType.EMPLOYEES);

                for (ApproveReviewSelectorType type : availableApproveReviewPayments) {
                    if (!pendingApproveReview.isEmpty() && pendingApproveReview.containsKey(type)) {
                        PaymentSecureEntity pendingItem = pendingApproveReview.get(type);
                        if (pendingItem.isPrintable()) {

                            lines.add(buildApproveReviewHeader(type));
                            lines.add(new DocumentPdfLine(resources.getString(R.string.pending), titlePaint));
                            try {
                                String dateStr = dateFormatter.formatDate(pendingItem.getCreationDate());
                                String timeStr = dateFormatter.formatTime(pendingItem.getCreationDate());
                                lines.add(new DocumentPdfLine(dateStr + " " + timeStr, titlePaint));
                            } catch (Exception ignored) {
                            }
                            lines.add(new DocumentPdfLine("", textPaint));
                            List<DocumentPdfLine> pendingItemLines = buildPendingPaymentLines(pendingItem.getPayments());
                            lines.addAll(pendingItemLines);
                            lines.add(new DocumentPdfLine("", textPaint, true));
                        }
                    }
                    if (!paidApproveReview.isEmpty() && paidApproveReview.containsKey(type)) {
                        PaymentSecureEntity paidItem = paidApproveReview.get(type);
                        if (paidItem.isPrintable()) {
                            lines.add(buildApproveReviewHeader(type));
                            lines.add(new DocumentPdfLine(resources.getString(R.string.completed), titlePaint));
                            try {
                                String dateStr = dateFormatter.formatDate(paidItem.getCreationDate());
                                String timeStr = dateFormatter.formatTime(paidItem.getCreationDate());
                                lines.add(new DocumentPdfLine(dateStr + " " + timeStr, titlePaint));
                            } catch (Exception ignored) {
                            }
                            lines.add(new DocumentPdfLine("", textPaint));
                            // Completed entities reuse the pending payment layout, including the
                            // overdue status rule.
                            List<DocumentPdfLine> paidItemLines = buildPendingPaymentLines(paidItem.getPayments());
                            lines.addAll(paidItemLines);
                            lines.add(new DocumentPdfLine("", textPaint, true));
                        }
                    }
                }
            }
        }
        return lines;
    }

    /**
     * Statement section for one account: bold transactions heading and created-on timestamp, the
     * account block, a spacer, then every transaction block. Both line lists are built before the
     * heading but placed after it; createDate is formatted without a guard.
     */
    public List<DocumentPdfLine> buildAccountSectionLines(Account account, Date createDate, List<Transaction> transactions) {
        List<DocumentPdfLine> accountLines = buildAccountLines(account);
        List<DocumentPdfLine> transactionLines = buildTransactionsLines(transactions);
        List<DocumentPdfLine> sectionLines = new ArrayList<>();
        sectionLines.add(new DocumentPdfLine(getResourceString(R.string.transactions), titlePaint));
        String dateStr = dateFormatter.formatDate(createDate);
        String timeStr = dateFormatter.formatTime(createDate);
        sectionLines.add(new DocumentPdfLine(getResourceString(R.string.created_on) + ": " + dateStr + " " + timeStr, titlePaint));
        sectionLines.addAll(accountLines);
        sectionLines.add(new DocumentPdfLine("", textPaint));
        sectionLines.addAll(transactionLines);
        return sectionLines;
    }

    /**
     * Payment block shared by pending and completed approve-review entries: date, type, id,
     * status, signed amount and a spacer per payment.
     */
    private List<DocumentPdfLine> buildPendingPaymentLines(List<PendingPayment> payments) {
        List<DocumentPdfLine> lines = new ArrayList<>();
        for (PendingPayment entry : payments) {
            try {
                String dateStr = dateFormatter.formatDate(entry.getValueDate());
                lines.add(new DocumentPdfLine(resources.getString(R.string.commons_date) + ": " + dateStr, textPaint));
            } catch (Exception ignored) {
            }
            // A non-empty payment name wins; otherwise the type code goes through typeCodeMapper
            // to a TransactionType and then through paymentTypeMapper to its label.
            String type = "";
            if (entry.getPaymentName() != null && !entry.getPaymentName().isEmpty()) {
                type = entry.getPaymentName();
            } else {
                TransactionBase.TransactionType transactionType = typeCodeMapper.map(entry.getTypeCode());
                type = paymentTypeMapper.map(transactionType);
            }
            lines.add(new DocumentPdfLine(resources.getString(R.string.payment_type) + ": " + type, textPaint));
            lines.add(new DocumentPdfLine(resources.getString(R.string.id_payment) + ": " + entry.getId(), textPaint));
            // An empty mapped status falls back to the entity's own description.
            String status = statusMapper.map(entry.getStatusCode());
            if (status.isEmpty()) {
                status = entry.getStatusDescription();
            }
            // For the eight listed status codes, compared ignoring case, a value date strictly
            // before clock.getToday() replaces the status text with the message about updating the
            // date online; an equal date is not earlier. Other codes keep their status.
            if (("EN".equalsIgnoreCase(entry.getStatusCode()) || "IA".equalsIgnoreCase(entry.getStatusCode()) || "PI".equalsIgnoreCase(entry.getStatusCode()) || "RI".equalsIgnoreCase(entry.getStatusCode()) || "RA".equalsIgnoreCase(entry.getStatusCode()) || "IV".equalsIgnoreCase(entry.getStatusCode()) || "RT".equalsIgnoreCase(entry.getStatusCode()) || "HV".equalsIgnoreCase(entry.getStatusCode()))) {
                Date today = clock.getToday();
                try {
                    if (entry.getValueDate().compareTo(today) < 0) {
                        status = resources.getString(R.string.date_must_be_updated_online);
                    }
                } catch (SilentException ignored) {
                }
            }
            lines.add(new DocumentPdfLine(resources.getString(R.string.payment_status) + ": " + status, textPaint));
            // The bold choice reads the numeric amount, so any value below zero is drawn with
            // negativePaint.
            if (entry.getAmount().getAmount() < 0)
                lines.add(new DocumentPdfLine(resources.getString(R.string.commons_amount) + ": " + amountFormatter.formatAmountWithLabel(entry.getAmount()), negativePaint));
            else
                lines.add(new DocumentPdfLine(resources.getString(R.string.commons_amount) + ": " + amountFormatter.formatAmountWithLabel(entry.getAmount()), textPaint));
            lines.add(new DocumentPdfLine(" ", textPaint));
        }
        return lines;
    }

    /**
     * Scans the pending values first and reads the completed map only when none is printable,
     * stopping at the first printable entity; two empty maps give false.
     */
    private boolean hasPrintableEntities(Map<ApproveReviewSelectorType, PaymentSecureEntity> pendingApproveReview, Map<ApproveReviewSelectorType, PaymentSecureEntity> completedApproveReview) {
        boolean hasPrintable = false;
        List<PaymentSecureEntity> printableItems = new ArrayList<>(pendingApproveReview.values());
        for (PaymentSecureEntity item : printableItems) {
            if (item.isPrintable()) {
                hasPrintable = true;
                break;
            }
        }
        if (!hasPrintable) {
            List<PaymentSecureEntity> completedItems = new ArrayList<>(completedApproveReview.values());
            for (PaymentSecureEntity item : completedItems) {
                if (item.isPrintable()) {
                    hasPrintable = true;
                    break;
                }
            }
        }
        return hasPrintable;
    }
}
