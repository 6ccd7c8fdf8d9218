/*
 * Turns a transaction into the ordered label/value rows of a detail screen. map reads the
 * transaction type and hands the object to one builder. That builder casts it to the concrete
 * class the type carries and appends rows in a fixed order. Labels come from string resources,
 * dates go through dateFormatter, amounts through amountFormatter and the exchange rate through
 * rateFormatter. The two wire builders share three helpers that join numbered attribute fields
 * into newline-separated text. Each call builds a new list, and the mapper keeps nothing between
 * calls beyond its injected collaborators.
 */
package com.dorvibex.netcash.mapper2;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.transaction.DraftTransaction;
import com.dorvibex.netcash.domain.entities.transaction.PaymentOrder;
import com.dorvibex.netcash.domain.entities.transaction.PendingTransaction;
import com.dorvibex.netcash.domain.entities.transaction.RecurringTransaction;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase.TransactionType;
import com.dorvibex.netcash.domain.entities.transaction.TransactionLine;
import com.dorvibex.netcash.domain.entities.transaction.TransactionRequest;
import com.dorvibex.netcash.domain.entities.transaction.TransferTransaction;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.model.resume.AccountDetailRow;

import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class TransferDetailsMapper implements Mapper<TransactionBase, List<AccountDetailRow>> {

	private final ResourceProvider resources;
	private final DateFormatter dateFormatter;
	private final NumberFormatter amountFormatter;
	/**
	 * A second NumberFormatter type, distinct from amountFormatter's. It is used only by
	 * formatRate, which hands it a BigDecimal.
	 */
	private final com.dorvibex.netcash.format2.NumberFormatter rateFormatter;
	private final JsonParserHelper labelFormatter;

	@Inject
	public TransferDetailsMapper(ResourceProvider resources,
								 DateFormatter dateFormatter,
								 NumberFormatter amountFormatter,
								 com.dorvibex.netcash.format2.NumberFormatter rateFormatter,
								 JsonParserHelper labelFormatter) {
		this.resources = resources;
		this.dateFormatter = dateFormatter;
		this.amountFormatter = amountFormatter;
		this.rateFormatter = rateFormatter;
		this.labelFormatter = labelFormatter;
	}

	/**
	 * Joins the non-empty values of INSTRUCTIONS_TO_BENE_BANK_1 through _6 in that order, one per
	 * line. Each of the first five gets a trailing newline and the sixth does not, so all six
	 * present ends without a newline. With only _1 as "a" and _3 as "c", the result is "a\nc\n".
	 * With none present it is an empty string. The map itself must be non-null.
	 */
	private String buildBankInstructions(HashMap<String, String> attributes){

		String instruction1= attributes.get("INSTRUCTIONS_TO_BENE_BANK_1");
		String instruction2= attributes.get("INSTRUCTIONS_TO_BENE_BANK_2");
		String instruction3= attributes.get("INSTRUCTIONS_TO_BENE_BANK_3");
		String instruction4= attributes.get("INSTRUCTIONS_TO_BENE_BANK_4");
		String instruction5= attributes.get("INSTRUCTIONS_TO_BENE_BANK_5");
		String instruction6= attributes.get("INSTRUCTIONS_TO_BENE_BANK_6");

		StringBuilder bankInstructions= new StringBuilder();

		// Null and empty values are both skipped, so a blank slot leaves no empty line.
		if (instruction1 !=null && !instruction1.isEmpty()){
			bankInstructions.append(instruction1);
			bankInstructions.append("\n");
		}
		if (instruction2 !=null && !instruction2.isEmpty()){
			bankInstructions.append(instruction2);
			bankInstructions.append("\n");
		}
		if (instruction3 !=null && !instruction3.isEmpty()){
			bankInstructions.append(instruction3);
			bankInstructions.append("\n");
		}
		if (instruction4 !=null && !instruction4.isEmpty()){
			bankInstructions.append(instruction4);
			bankInstructions.append("\n");
		}
		if (instruction5 !=null && !instruction5.isEmpty()){
			bankInstructions.append(instruction5);
			bankInstructions.append("\n");
		}
		if (instruction6 !=null && !instruction6.isEmpty()){
			bankInstructions.append(instruction6);
		}

		return bankInstructions.toString();
	}

	/**
	 * Same joining rule as buildBankInstructions over five email keys. The first key has no
	 * numeric suffix, and the others run from 2 to 5. With only BENE_NOTIFICATION_EMAIL and
	 * BENE_NOTIFICATION_EMAIL5 set, the result is the first address, a newline, then the fifth
	 * with no trailing newline.
	 */
	private String buildEmailNotifications(HashMap<String, String> attributes){

		String email1= attributes.get("BENE_NOTIFICATION_EMAIL");
		String email2= attributes.get("BENE_NOTIFICATION_EMAIL2");
		String email3= attributes.get("BENE_NOTIFICATION_EMAIL3");
		String email4= attributes.get("BENE_NOTIFICATION_EMAIL4");
		String email5= attributes.get("BENE_NOTIFICATION_EMAIL5");

		StringBuilder emailNotifications= new StringBuilder();

		if (email1 !=null && !email1.isEmpty()){
			emailNotifications.append(email1);
			emailNotifications.append("\n");
		}
		if (email2 !=null && !email2.isEmpty()){
			emailNotifications.append(email2);
			emailNotifications.append("\n");
		}
		if (email3 !=null && !email3.isEmpty()){
			emailNotifications.append(email3);
			emailNotifications.append("\n");
		}
		if (email4 !=null && !email4.isEmpty()){
			emailNotifications.append(email4);
			emailNotifications.append("\n");
		}
		if (email5 !=null && !email5.isEmpty()){
			emailNotifications.append(email5);
		}

		return emailNotifications.toString();
	}

	/**
	 * Joins up to four OBI_TEXT_n values in order, each but the fourth followed by a newline. With
	 * only OBI_TEXT_2 set, the result is that text plus one trailing newline; with none set it is
	 * empty.
	 */
	private String buildPaymentDetails(HashMap<String, String> attributes){

		String obi1= attributes.get("OBI_TEXT_1");
		String obi2= attributes.get("OBI_TEXT_2");
		String obi3= attributes.get("OBI_TEXT_3");
		String obi4= attributes.get("OBI_TEXT_4");

		StringBuilder obiText= new StringBuilder();

		if (obi1 !=null && !obi1.isEmpty()){
			obiText.append(obi1);
			obiText.append("\n");
		}
		if (obi2 !=null && !obi2.isEmpty()){
			obiText.append(obi2);
			obiText.append("\n");
		}
		if (obi3 !=null && !obi3.isEmpty()){
			obiText.append(obi3);
			obiText.append("\n");
		}
		if (obi4!= null && !obi4.isEmpty()){
			obiText.append(obi4);
		}

		return obiText.toString();
	}

	/**
	 * Fifteen fixed rows for a wire read from a RecurringTransaction. The originator comes from
	 * the description, reference and policy country, followed by two attribute values. The
	 * beneficiary comes from the schedule and the bank from the limit, then two dates and the
	 * three joined attribute texts. The cast throws ClassCastException if another subclass arrives
	 * here. getPolicy, getSchedule and getLimit must be non-null, since each is dereferenced.
	 */
	private List<AccountDetailRow> buildDomesticWireRows(TransactionBase transactionBase) {

		RecurringTransaction wireTransaction = (RecurringTransaction)transactionBase;
		List<AccountDetailRow> details = new ArrayList<>();

		details.add(new AccountDetailRow(resources.getString(R.string.wire_originator_account),wireTransaction.getDescription()));
		details.add(new AccountDetailRow(resources.getString(R.string.originator_name), wireTransaction.getReference()));
		details.add(new AccountDetailRow(resources.getString(R.string.wire_originator_Country), wireTransaction.getPolicy().getCountry()));
		// HashMap.get gives null for an absent key. A missing CUSTOMER_REFERENCE or
		// SPECIAL_INSTRUCTIONS therefore yields a row whose value is null; the row is not skipped.
		details.add(new AccountDetailRow(resources.getString(R.string.customer_reference), wireTransaction.getAttributes().get("CUSTOMER_REFERENCE")));
		details.add(new AccountDetailRow(resources.getString(R.string.internal_comment), wireTransaction.getAttributes().get("SPECIAL_INSTRUCTIONS")));
		details.add(new AccountDetailRow(resources.getString(R.string.beneficiary_account), wireTransaction.getSchedule().getAccountNumber()));
		details.add(new AccountDetailRow(resources.getString(R.string.beneficiary_name), wireTransaction.getSchedule().getName()));
		details.add(new AccountDetailRow(resources.getString(R.string.beneficiary_country), wireTransaction.getSchedule().getCountry()));
		details.add(new AccountDetailRow(resources.getString(R.string.bank_name), wireTransaction.getLimit().getName()));
		details.add(new AccountDetailRow(resources.getString(R.string.bank_country), wireTransaction.getLimit().getCountry()));
		details.add(new AccountDetailRow(resources.getString(R.string.value_date), dateFormatter.formatDate(wireTransaction.getDate())));
		details.add(new AccountDetailRow(resources.getString(R.string.wire_transaction_date), dateFormatter.formatDate(wireTransaction.getDate())));
		// The three joined texts all read the same attribute map and come out empty, not null,
		// when none of their keys is set.
		details.add(new AccountDetailRow(resources.getString(R.string.payment_details), this.buildPaymentDetails(wireTransaction.getAttributes())));
		details.add(new AccountDetailRow(resources.getString(R.string.bank_to_bank_instructions), this.buildBankInstructions(wireTransaction.getAttributes())));
		details.add(new AccountDetailRow(resources.getString(R.string.email_notifications), this.buildEmailNotifications(wireTransaction.getAttributes())));

		return details;
	}

	/**
	 * Seventeen rows read from a PaymentOrder: the same originator, reference, beneficiary and
	 * bank rows as the domestic wire, plus a debit amount and an exchange rate. The value date
	 * comes from getValueDate and the transaction date from getSettlementDate. The cast requires
	 * that only INTERNATIONAL_WIRE objects reach this method.
	 */
	private List<AccountDetailRow> buildInternationalWireRows(TransactionBase transactionBase) {

		PaymentOrder wireTransaction = (PaymentOrder)transactionBase;
		List<AccountDetailRow> details = new ArrayList<>();

		details.add(new AccountDetailRow(resources.getString(R.string.wire_originator_account), wireTransaction.getDescription()));
		details.add(new AccountDetailRow(resources.getString(R.string.originator_name), wireTransaction.getReference()));
		details.add(new AccountDetailRow(resources.getString(R.string.wire_originator_Country), wireTransaction.getPolicy().getCountry()));
		details.add(new AccountDetailRow(resources.getString(R.string.customer_reference), wireTransaction.getAttributes().get("CUSTOMER_REFERENCE")));
		details.add(new AccountDetailRow(resources.getString(R.string.internal_comment), wireTransaction.getAttributes().get("SPECIAL_INSTRUCTIONS")));
		details.add(new AccountDetailRow(resources.getString(R.string.beneficiary_account), wireTransaction.getSchedule().getAccountNumber()));
		details.add(new AccountDetailRow(resources.getString(R.string.beneficiary_name), wireTransaction.getSchedule().getName()));
		details.add(new AccountDetailRow(resources.getString(R.string.beneficiary_country), wireTransaction.getSchedule().getCountry()));
		details.add(new AccountDetailRow(resources.getString(R.string.bank_name), wireTransaction.getLimit().getName()));
		details.add(new AccountDetailRow(resources.getString(R.string.bank_country), wireTransaction.getLimit().getCountry()));
		// The debit amount row formats getCreditAccount, with its label, through amountFormatter.
		details.add(new AccountDetailRow(resources.getString(R.string.debit_amount), amountFormatter.formatAmountWithLabel(wireTransaction.getCreditAccount())));
		// getLinkedTransaction must be non-null. A null rate inside it becomes an empty value
		// through formatRate.
		details.add(new AccountDetailRow(resources.getString(R.string.exchange_rate), formatRate(wireTransaction.getLinkedTransaction().getRate())));
		details.add(new AccountDetailRow(resources.getString(R.string.value_date), dateFormatter.formatDate(wireTransaction.getValueDate())));
		details.add(new AccountDetailRow(resources.getString(R.string.wire_transaction_date), dateFormatter.formatDate(wireTransaction.getSettlementDate())));
		details.add(new AccountDetailRow(resources.getString(R.string.payment_details), this.buildPaymentDetails(wireTransaction.getAttributes())));
		details.add(new AccountDetailRow(resources.getString(R.string.bank_to_bank_instructions), this.buildBankInstructions(wireTransaction.getAttributes())));
		details.add(new AccountDetailRow(resources.getString(R.string.email_notifications), this.buildEmailNotifications(wireTransaction.getAttributes())));

		return details;
	}

	/**
	 * Casts to DraftTransaction and returns five fixed rows with no amount row. The draft holds
	 * the loan drawn on in its description and reference, the account credited in its memo and
	 * status code.
	 */
	private List<AccountDetailRow> buildLoanDrawRows(TransactionBase transactionBase) {

		DraftTransaction loanDraw = (DraftTransaction)transactionBase;

		List<AccountDetailRow> details = new ArrayList<>();
		details.add(new AccountDetailRow(resources.getString(R.string.loan_account),loanDraw.getDescription()));
		details.add(new AccountDetailRow(resources.getString(R.string.loan_account_name), loanDraw.getReference()));
		details.add(new AccountDetailRow(resources.getString(R.string.to_account), loanDraw.getMemo()));
		details.add(new AccountDetailRow(resources.getString(R.string.to_account_name), loanDraw.getStatusCode()));
		details.add(new AccountDetailRow(resources.getString(R.string.value_date), dateFormatter.formatDate(loanDraw.getDate())));

		return details;
	}

	/**
	 * Five rows read from a PendingTransaction: the paying account (description and reference),
	 * then the loan paid (memo and status code).
	 */
	private List<AccountDetailRow> buildLoanPaymentRows(TransactionBase transactionBase) {

		PendingTransaction loanPayment = (PendingTransaction)transactionBase;

		List<AccountDetailRow> details = new ArrayList<>();
		details.add(new AccountDetailRow(resources.getString(R.string.from_account), loanPayment.getDescription()));
		details.add(new AccountDetailRow(resources.getString(R.string.from_account_name), loanPayment.getReference()));
		details.add(new AccountDetailRow(resources.getString(R.string.loan_account), loanPayment.getMemo()));
		details.add(new AccountDetailRow(resources.getString(R.string.loan_account_name), loanPayment.getStatusCode()));
		details.add(new AccountDetailRow(resources.getString(R.string.value_date), dateFormatter.formatDate(loanPayment.getDate())));

		return details;
	}

	/**
	 * Rows for a transfer into one account from several. The single destination comes first from
	 * getParty, then three rows per entry (source account, source name, formatted amount), then
	 * the value date. Two entries give 2 + 2×3 + 1 = 9 rows, and no entries give 3.
	 */
	private List<AccountDetailRow> buildManyToOneRows(TransactionBase transactionBase) {

		TransactionRequest transaction = (TransactionRequest)transactionBase;
		List<AccountDetailRow> details = new ArrayList<>();

		details.add(new AccountDetailRow(resources.getString(R.string.to_account), transaction.getParty().getAccountNumber()));
		details.add(new AccountDetailRow(resources.getString(R.string.to_account_name), transaction.getParty().getName()));

		// Rows follow the order in which getEntries returns the entries.
		for (TransactionLine transactionLine : transaction.getEntries()) {
			details.add(new AccountDetailRow(resources.getString(R.string.from_account), transactionLine.getParty().getAccountNumber()));
			details.add(new AccountDetailRow(resources.getString(R.string.from_account_name), transactionLine.getParty().getName()));

			details.add(new AccountDetailRow(resources.getString(R.string.commons_amount), amountFormatter.formatAmountWithLabel(transactionLine.getAccount())));
		}
		details.add(new AccountDetailRow(resources.getString(R.string.value_date), dateFormatter.formatDate(transaction.getDate())));

		return details;
	}

	/**
	 * Mirror of buildManyToOneRows: getParty is now the source, and each entry supplies a
	 * destination account, name and amount. The row count is the same 2 + 3n + 1 for n entries.
	 */
	private List<AccountDetailRow> buildOneToManyRows(TransactionBase transactionBase) {

		TransactionRequest transaction = (TransactionRequest)transactionBase;
		List<AccountDetailRow> details = new ArrayList<>();

		details.add(new AccountDetailRow(resources.getString(R.string.from_account), transaction.getParty().getAccountNumber()));
		details.add(new AccountDetailRow(resources.getString(R.string.from_account_name), transaction.getParty().getName()));

		for (TransactionLine transactionLine : transaction.getEntries()) {
			details.add(new AccountDetailRow(resources.getString(R.string.to_account), transactionLine.getParty().getAccountNumber()));
			details.add(new AccountDetailRow(resources.getString(R.string.to_account_name), transactionLine.getParty().getName()));

			details.add(new AccountDetailRow(resources.getString(R.string.commons_amount), amountFormatter.formatAmountWithLabel(transactionLine.getAccount())));
		}
		details.add(new AccountDetailRow(resources.getString(R.string.value_date), dateFormatter.formatDate(transaction.getDate())));

		return details;
	}

	/**
	 * Five fixed rows for a plain or corporate transfer, then up to two optional rows, so the list
	 * holds five to seven rows.
	 */
	private List<AccountDetailRow> buildTransferRows(TransactionBase transactionBase) {

		TransferTransaction transfer = (TransferTransaction)transactionBase;
		List<AccountDetailRow> details = new ArrayList<>();

		details.add(new AccountDetailRow(resources.getString(R.string.from_account),transfer.getDescription()));
		details.add(new AccountDetailRow(resources.getString(R.string.from_account_name), transfer.getDebitAccountTitle()));
		details.add(new AccountDetailRow(resources.getString(R.string.to_account), transfer.getBeneficiaryAccount()));
		details.add(new AccountDetailRow(resources.getString(R.string.to_account_name), transfer.getBeneficiaryName()));
		details.add(new AccountDetailRow(resources.getString(R.string.value_date), dateFormatter.formatDate(transfer.getDate())));
		// getNote must be non-null, since isEmpty is called on it. An empty note adds no
		// observations row.
		if (!transfer.getNote().isEmpty()) {
			details.add(new AccountDetailRow(resources.getString(R.string.observations), transfer.getNote()));
		}
		// The source reference is shown under the transfer_time_placeholder label, and only when
		// non-null. An empty string still adds a row.
		if (transfer.getSourceReference() != null) {
			details.add(new AccountDetailRow(resources.getString(R.string.transfer_time_placeholder), transfer.getSourceReference()));
		}
		return details;
	}

	/**
	 * Each branch assumes the type matches one concrete class: both request-based types a
	 * TransactionRequest, DOMESTIC_WIRE a RecurringTransaction, INTERNATIONAL_WIRE a PaymentOrder,
	 * and so on. A mismatch throws ClassCastException inside the builder.
	 */
	@Override
	public List<AccountDetailRow> map(TransactionBase transactionBase) {

		// Read once and compared with ==, which is exact for enum constants. A null type matches
		// no branch.
		final TransactionBase.TransactionType transactionType = transactionBase.getTransactionType();

		// Transfer
		if (TransactionType.TRANSFER_TRANSFER == transactionType || TransactionBase.TransactionType.CORPORATE_TRANSFER == transactionType) {
			// Plain and corporate transfers share one builder and therefore show the same rows.
			return buildTransferRows(transactionBase);
		}
		// One to Many
		else if (TransactionType.TRANSFER_ONE_TO_MANY == transactionType) {
			return buildOneToManyRows(transactionBase);
		}
		// Many to One
		else if (TransactionType.TRANSFER_MANY_TO_ONE == transactionType) {
			return buildManyToOneRows(transactionBase);
		}
		// Loan Draw
		else if (TransactionType.LOAN_DRAW == transactionType) {
			return buildLoanDrawRows(transactionBase);
		}
		// Loan Payment
		else if (TransactionType.LOAN_PAYMENT == transactionType) {
			return buildLoanPaymentRows(transactionBase);
		}
		// Domestic Wire
		else if (TransactionType.DOMESTIC_WIRE == transactionType) {
			return buildDomesticWireRows(transactionBase);
		}
		// International Wire
		else if (TransactionType.INTERNATIONAL_WIRE == transactionType) {
			return buildInternationalWireRows(transactionBase);
		}
		// Any unlisted or null type ends here, so callers must handle a null list.
		return null;
	}

	/** A rate that the detail lacks shows as an empty value. */
	private String formatRate(Double rate) {
		// BigDecimal.valueOf goes through Double.toString, so a rate of 1.1 becomes the decimal
		// 1.1 rather than its longer binary expansion.
		return rate == null ? "" : rateFormatter.format(java.math.BigDecimal.valueOf(rate));
	}
}
