/*
 * Builds a plain-text summary of checks and hands it to the scheduler as a ResumeNoticeAction.
 * withChecks stores the list and type, and run must come after it. The text starts with a detail
 * block for the first check only, giving the type label and the masked account, and then lists
 * every check with its bank code, amount and memo. Labels come from string resources, so the
 * wording follows the app's resources.
 */
package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.CheckInquiryOperativeData;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import java.util.List;

import javax.inject.Inject;

import app.core.resources.ResourceProvider;

public class CheckInquiryMessageTask implements CheckInquiryMessageBuilder {

    private final RequestScheduler taskQueue;
    private final ResourceProvider stringResources;
    private final NumberFormatter currencyFormatter;
    private final DateFormatter dateFormatter;

    /**
     * Stays null until withChecks is called, and run needs it non-null and non-empty because it
     * reads element 0.
     */
    private List<CheckPayment> checks;
    /**
     * Only PAID and STOPPED produce a label; any other value, including null, leaves the type line
     * blank.
     */
    private CheckInquiryOperativeData.CheckType type;

    @Inject
    public CheckInquiryMessageTask(RequestScheduler taskQueue,
                            ResourceProvider stringResources,
                            NumberFormatter currencyFormatter,
                            DateFormatter dateFormatter) {
        this.taskQueue = taskQueue;
        this.stringResources = stringResources;
        this.currencyFormatter = currencyFormatter;
        this.dateFormatter = dateFormatter;
    }

    private String getString(int stringRes) {
        return stringResources.getString(stringRes);
    }

    /**
     * A null list gives an empty string; otherwise an upper-cased heading line comes first, then
     * each check summary followed by a newline, which leaves a blank line between checks.
     */
    private String buildChecksSection(List<CheckPayment> checks) {
        StringBuilder summary = new StringBuilder();

        if (checks != null) {
            summary.append(getString(R.string.checks_inquiry_list).toUpperCase());
            summary.append("\n");

            for (CheckPayment checkPayment : checks) {
                summary.append(buildCheckSummary(checkPayment));
                summary.append("\n");
            }
        }

        return summary.toString();
    }

    private String buildCheckDetail(CheckPayment check) {
        StringBuilder summaryDetail = new StringBuilder();

        // Picks the resource label for PAID or STOPPED, falling back to "".
        String type = this.type == CheckInquiryOperativeData.CheckType.PAID
                ? stringResources.getString(R.string.checks_paid_inquiry) :
                ((this.type == CheckInquiryOperativeData.CheckType.STOPPED)
                        ? stringResources.getString(R.string.checks_stopped_inquiry) : "");

        String account = check.getReferenceNumber();
        String serialNumber = check.getCheckNumber();
        // Keeps only the last four characters behind an asterisk, for example "123456789" becomes
        // "*6789"; a value shorter than four characters gives "".
        String lastDigits = account.length() >= 4 ? "*" + account.substring(account.length() - 4, account.length()) : "";

        if (check != null) {
            summaryDetail.append(getString(R.string.checks_inquiry_detail).toUpperCase());
            summaryDetail.append("\n");
            summaryDetail.append(getString(R.string.type));
            summaryDetail.append(": ");
            summaryDetail.append(type);
            summaryDetail.append("\n");
            summaryDetail.append(getString(R.string.account));
            summaryDetail.append(": ");
            summaryDetail.append(lastDigits);
            summaryDetail.append(" - ");
            summaryDetail.append(serialNumber);
            summaryDetail.append("\n");
            summaryDetail.append("\n");
        }

        return summaryDetail.toString();
    }

    /**
     * Emits four labelled lines: bank code, formatted amount, a value date that is always blank,
     * and the description as memo. A null check gives "".
     */
    private String buildCheckSummary(CheckPayment check) {
        StringBuilder summary = new StringBuilder();

        if (check != null) {

            String amount = currencyFormatter.formatAmountWithLabel(check.getAmount());
            // the formatted date is not used; the value date is left blank
            try {
                dateFormatter.formatDate(check.getDate());
            } catch (Exception e) {
            }

            summary.append(getString(R.string.serial_number_from));
            summary.append(": ");
            summary.append(check.getBankCode());
            summary.append("\n");
            summary.append(getString(R.string.commons_amount));
            summary.append(": ");
            summary.append(amount);
            summary.append("\n");
            summary.append(getString(R.string.value_date));
            summary.append(": ");
            summary.append("");
            summary.append("\n");
            summary.append(getString(R.string.memo));
            summary.append(": ");
            summary.append(check.getDescription());
            summary.append("\n");
        }

        return summary.toString();
    }

    /**
     * Stores the list by reference and returns this, so later changes to the caller's list show up
     * when run executes.
     */
    @Override
    public CheckInquiryMessageBuilder withChecks(List<CheckPayment> checkPayments, CheckInquiryOperativeData.CheckType type) {
        this.checks = checkPayments;
        this.type = type;
        return this;
    }

    @Override
    public void run() {
        // The detail block for the first check precedes the full list, so with two checks the
        // first one appears in both parts.
        String contentMessage = buildCheckDetail(checks.get(0)) + buildChecksSection(checks);

        ResumeNoticeAction checkInquiryMessage = new ResumeNoticeAction(this, contentMessage);
        taskQueue.cancel(checkInquiryMessage);
    }

    @Override
    public int getId() {
        return 776334;
    }
}
