/*
 * Immutable bank movement with descriptive fields, a Money amount, a pending flag and a sequence
 * number drawn from a process-wide counter. That number, rather than any of the data, is its key,
 * so two transactions built from identical input remain distinct entries in a keyed list. Three
 * static comparators supply the date, amount and concept orderings that
 * TransactionSearchCriteria.sortTransactions chooses between.
 */
package com.dorvibex.netcash.domain.entities.accounts;

import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.infrastructure.collections.Keyed;

import java.util.Comparator;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

public class Transaction implements Keyed {
  /**
   * Shared by all instances; incrementAndGet is atomic, so transactions created on different
   * threads still get different numbers, starting at 1 for the first one in the process.
   */
  static AtomicInteger idCounter = new AtomicInteger();

  /**
   * Ascending by date; a null date on either side throws NullPointerException.
   */
  public static final Comparator<Transaction> BY_DATE = new Comparator<Transaction>() {
    @Override public int compare(Transaction o1, Transaction o2) {
      return o1.getDate().compareTo(o2.getDate());
    }
  };
  /**
   * Compares the boxed amounts inside each Money with compareTo, so the order is numeric and
   * ascending; a null Money or amount throws.
   */
  public static final Comparator<Transaction> BY_AMOUNT = new Comparator<Transaction>() {
    @Override public int compare(Transaction o1, Transaction o2) {
      return o1.getAmount().getAmount().compareTo(o2.getAmount().getAmount());
    }
  };
  /**
   * Natural String order, which is case-sensitive: "Zeta" sorts before "alpha" because uppercase
   * letters come first.
   */
  public static final Comparator<Transaction> BY_CONCEPT = new Comparator<Transaction>() {
    @Override public int compare(Transaction o1, Transaction o2) {
      return o1.getConcept().compareTo(o2.getConcept());
    }
  };
  private final String concept;
  private final String reference;

  private final String notes;
  private final int sequenceNumber;

  private final Date date;
  private final String valueDate;
  private final String branchCode;
  private final String productCode;
  private final String productName;
  private final String operationCode;
  private final String operationName;
  private final String channel;
  private final String status;
  private final String currencyCode;
  private final String description;
  private final String secondaryName;
  private final Money amount;
  private final String memo;
  private final boolean pending;

  /**
   * The sequence number is drawn first, so every construction uses up one counter value.
   */
  public Transaction(String concept, String reference, String notes, Date date, Date additionDate, String valueDate, String branchCode, String productCode, String productName, String operationCode, String operationName, String channel, String status, String currencyCode, String description, String subtitle, String secondaryName, Money amount, String memo, boolean pending) {
    this.sequenceNumber = idCounter.incrementAndGet();
    this.concept = concept;
    this.reference = reference;
    this.notes = notes;
    this.date = date;
    this.valueDate = valueDate;
    this.branchCode = branchCode;

    this.productCode = productCode;
    this.productName = productName;
    this.operationCode = operationCode;
    this.operationName = operationName;
    this.channel = channel;

    this.status = status;
    this.currencyCode = currencyCode;
    this.description = description;
    this.secondaryName = secondaryName;
    this.amount = amount;
    this.memo = memo;
    this.pending = pending;
  }

  public String getConcept() {
    return concept;
  }

  public String getReference() {
    return reference;
  }

  public String getNotes() {
    return notes;
  }

  /**
   * Boxes the sequence number as an Integer, so key equality follows Integer.equals rather than
   * identity.
   */
  @Override public Object getKey() {
    return sequenceNumber;
  }

  public Money getAmount() {
    return amount;
  }

  public String getDescription() {
    return description;
  }

  public String getValueDate() {
    return valueDate;
  }

  public String getBranchCode() {
    return branchCode;
  }

  public String getProductCode() {
    return productCode;
  }

  public String getProductName() {
    return productName;
  }

  public String getOperationCode() {
    return operationCode;
  }

  public String getStatus() {
    return status;
  }

  public Date getDate() {
    return date;
  }

  public String getCurrencyCode() {
    return currencyCode;
  }

  public String getSecondaryName() {
    return secondaryName;
  }

  public int getSequenceNumber() {
    return sequenceNumber;
  }

  public String getOperationName() {
    return operationName;
  }

  public String getChannel() {
    return channel;
  }

  public String getMemo() {
    return memo;
  }

  public boolean isPending() {
    return pending;
  }
}
