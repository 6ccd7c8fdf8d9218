/*
 * Turns one pending payment into a SelectableItem row for the approval list: formatted date and
 * amount, status text and icon, title, and whether the row may be selected. Selectability is built
 * in three passes. The status code must be in a fixed set, and the PermissionChecker check tied to
 * the transaction type must pass. Certain statuses with a value date before today are then blocked
 * outright, which also replaces the status text and icon. smbMode, read from
 * ApproveReviewOperativeData on each call, decides which check each type uses.
 */
package com.dorvibex.netcash.approve.mapping;

import android.text.Spannable;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.approve.review.model.SelectableItem;
import com.dorvibex.netcash.domain.entities.approve_review.PendingPayment;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.mapper2.TransactionTypeMapper;
import com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle;
import com.dorvibex.netcash.presentation.base.text.AccountDisplay;
import com.dorvibex.netcash.transfer.type.mapping.TransferTypeMapper;
import app.core.log.Logger;
import app.core.resources.ResourceProvider;
import app.date.DateHelper;

import java.util.Date;

import javax.inject.Inject;

public class PendingPaymentViewMapper implements Mapper<PendingPayment,SelectableItem> {

    private final DateFormatter dataSource;
    private final NumberFormatter amountFormatter;
    private final TransactionItemAmountStyle spannableFormatter;
    private final StatusIconMapper statusIconMapper;
    private final StatusLabelMapper statusMapper;
    private final ResourceProvider resources;
    private final Logger logger;
    private final DateHelper clock;
    private final TransferTypeMapper typeMapper;
    private final TransactionTypeMapper labelMapper;
    private final PermissionChecker accountValidator;
    private final ApproveReviewOperativeData operativeData;
    /**
     * Refreshed from operativeData on each map call; the false set in the constructor holds only
     * until the first mapping.
     */
    private Boolean smbMode;

    @Inject
    public PendingPaymentViewMapper(DateFormatter dataSource, NumberFormatter amountFormatter, TransactionItemAmountStyle spannableFormatter, StatusIconMapper statusIconMapper, StatusLabelMapper statusMapper, ResourceProvider resources, Logger logger, DateHelper clock, TransferTypeMapper typeMapper, TransactionTypeMapper labelMapper, PermissionChecker accountValidator, ApproveReviewOperativeData operativeData) {
        this.dataSource = dataSource;
        this.amountFormatter = amountFormatter;
        this.spannableFormatter = spannableFormatter;
        this.statusIconMapper = statusIconMapper;
        this.statusMapper = statusMapper;
        this.resources = resources;
        this.logger = logger;
        this.clock = clock;
        this.typeMapper = typeMapper;
        this.labelMapper = labelMapper;
        this.accountValidator = accountValidator;
        this.operativeData = operativeData;
        smbMode = false;
    }

    @Override
    public SelectableItem map(PendingPayment pendingPayment) {
        AccountDisplay mDate;
        // Any exception from date formatting is logged and replaced by the placeholder "--", "--",
        // "----", so one bad date does not drop the row.
        try {
            mDate = dataSource.formatDayMonthYear(pendingPayment.getValueDate());
        } catch (Exception e) {
            logger.logError("PaymentMapper",e);
            mDate = new AccountDisplay("--","--","----");
        }
        // The id must be a decimal integer string. Integer.parseInt throws NumberFormatException
        // otherwise, and that exception leaves map uncaught.
        Integer id = Integer.parseInt(pendingPayment.getId());
        Double dAmount = pendingPayment.getAmount().getValue();
        String amount = amountFormatter.formatAmountWithLabel(pendingPayment.getAmount());
        Spannable spannableAmount = spannableFormatter.formatAmount(amount,dAmount);
        int statusIconRes = statusIconMapper.map(pendingPayment.getStatusCode());
        String status;
        status = statusMapper.map(pendingPayment.getStatusCode());

        // An empty mapped label falls back to the payment's own status description.
        if (status.isEmpty()) {
            status = pendingPayment.getStatusDescription();
        }

        // Only these statuses can be selected
        boolean canSelect = "EN".equalsIgnoreCase(pendingPayment.getStatusCode()) || "PI".equalsIgnoreCase(pendingPayment.getStatusCode())
                || "PV".equalsIgnoreCase(pendingPayment.getStatusCode()) || "RV".equalsIgnoreCase(pendingPayment.getStatusCode())
                || "RI".equalsIgnoreCase(pendingPayment.getStatusCode()) || "RA".equalsIgnoreCase(pendingPayment.getStatusCode())
                || "IV".equalsIgnoreCase(pendingPayment.getStatusCode()) || "IA".equalsIgnoreCase(pendingPayment.getStatusCode())
                || "HV".equalsIgnoreCase(pendingPayment.getStatusCode()) || "AR".equalsIgnoreCase(pendingPayment.getStatusCode())
                || "RT".equalsIgnoreCase(pendingPayment.getStatusCode()) || "AP".equalsIgnoreCase(pendingPayment.getStatusCode())
                || "RL".equalsIgnoreCase(pendingPayment.getStatusCode());

        // canSelect starts true only for the thirteen codes listed above, compared
        // case-insensitively. A null or unlisted code starts false and no permission check can
        // turn it true; for example, "ap" passes but "XX" does not.
        smbMode = operativeData.isSmbMode();
        // Selection also requires the permission matching the payment type
        TransactionBase.TransactionType transactionType = typeMapper.map(pendingPayment.getTypeCode());
        // Each branch ANDs its check into canSelect, so a payment excluded by status stays
        // excluded. Transfers use canReviewFor when smbMode is set and canAccessCategory
        // otherwise, both on the debit account.
        switch (transactionType) {
            case CORPORATE_TRANSFER:
            case TRANSFER_TRANSFER:
                //if smb mode
                if (smbMode) {
                    canSelect = canSelect && accountValidator.canReviewFor(pendingPayment.getDebitAccountNumber());
                } else {
                    canSelect = canSelect && accountValidator.canAccessCategory(pendingPayment.getDebitAccountNumber());
                }
                break;
            // Loan payments and loan draws use one check each, whatever the value of smbMode.
            case LOAN_PAYMENT:
                canSelect = canSelect && accountValidator.canAccessCategoryFor(pendingPayment.getDebitAccountNumber());
                break;
            case LOAN_DRAW:
                canSelect = canSelect && accountValidator.canDeleteFor(pendingPayment.getDebitAccountNumber());
                break;
            // Wires check canSubmitFor when smbMode is set and canViewFor otherwise, again on the
            // debit account number.
            case DOMESTIC_WIRE:
            case INTERNATIONAL_WIRE:
                //if smb mode
                if (smbMode) {
                    canSelect = canSelect && accountValidator.canSubmitFor(pendingPayment.getDebitAccountNumber());
                } else {
                    canSelect = canSelect && accountValidator.canViewFor(pendingPayment.getDebitAccountNumber());
                }
                break;
            // PASSTHRU payments skip any permission check and keep the status-based result.
            case PASSTHRU:
                break;
            // All other types use a different key. When smbMode is set, canEditProfileFor checks
            // the account-filter account number; otherwise canTransferFrom checks the originator
            // id.
            default:
                if (smbMode) {
                    canSelect = canSelect && accountValidator.canEditProfileFor(pendingPayment.getAccountFilterAccountNumber());
                } else {
                    canSelect = canSelect && accountValidator.canTransferFrom(pendingPayment.getCmbOriginatorId());
                }
                break;
        }
        // A value date in the past must be updated online and blocks selection
        if ("EN".equalsIgnoreCase(pendingPayment.getStatusCode()) || "IA".equalsIgnoreCase(pendingPayment.getStatusCode()) ||
                "PI".equalsIgnoreCase(pendingPayment.getStatusCode()) || "RI".equalsIgnoreCase(pendingPayment.getStatusCode()) ||
                "RA".equalsIgnoreCase(pendingPayment.getStatusCode()) || "IV".equalsIgnoreCase(pendingPayment.getStatusCode()) ||
                "RT".equalsIgnoreCase(pendingPayment.getStatusCode()) || "HV".equalsIgnoreCase(pendingPayment.getStatusCode())) {

            // Applies to eight of the selectable codes; AR, AP, PV, RV and RL are exempt. A value
            // date strictly before clock.getToday() overrides the status text and icon and forces
            // canSelect false, even after a passing permission check. For example, an EN payment
            // dated before today becomes unselectable, while an AP payment with the same date is
            // unaffected.
            Date todayDate = clock.getToday();
            // A SilentException during the comparison leaves status, icon and selectability as
            // computed above.
            try {
                if (pendingPayment.getValueDate().compareTo(todayDate) < 0) {
                    status = resources.getString(R.string.date_must_be_updated_online);
                    statusIconRes = R.drawable.circle_rm4;
                    canSelect = false;
                }
            } catch (SilentException e) {
            }
        }

        //Title mapping
        String title = pendingPayment.getPaymentName() != null && !pendingPayment.getPaymentName().isEmpty() ? pendingPayment.getPaymentName() : labelMapper.map(transactionType);

        // The title uses the payment name when it is non-empty and the type label otherwise, the
        // same rule as in PendingPaymentItemMapper. The sequence number is passed through
        // unchanged.
        return new SelectableItem(id, mDate, title, pendingPayment.getSequenceNumber(), statusIconRes, status, spannableAmount, canSelect);
    }
}
