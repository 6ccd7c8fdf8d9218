/*
 * Groups the pending payments chosen for one action with their payment type, selector type and
 * creation date, under a random id made at construction. Only the printable flag can change
 * afterwards, through setPrintable.
 */
package com.dorvibex.netcash.domain.entities.approve_review;

import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public class PaymentSecureEntity {
  private final String uniqueID;
  private final ApproveReviewSelectorType selectorType;
  private final ApproveReviewOperativeData.PaymentType paymentType;
  private Date creationDate;
  private List<PendingPayment> payments;
  private boolean printable;

  public PaymentSecureEntity(ApproveReviewOperativeData.PaymentType paymentType,
      ApproveReviewSelectorType selectorType, Date creationDate, List<PendingPayment> payments) {
    // A new random UUID for each instance, so two entities built from identical arguments still
    // get different ids.
    this.uniqueID = UUID.randomUUID().toString();
    this.selectorType = selectorType;
    this.creationDate = creationDate;
    this.paymentType = paymentType;
    this.payments = payments;
    // Starts as printable; callers turn it off with setPrintable(false).
    this.printable = true;
  }

  public Date getCreationDate() {
    return creationDate;
  }

  public ApproveReviewOperativeData.PaymentType getPaymentType() {
    return paymentType;
  }

  public List<PendingPayment> getPayments() {
    return payments;
  }

  public ApproveReviewSelectorType getSelectorType() {
    return selectorType;
  }

  public String getUniqueID() {
    return uniqueID;
  }

  public boolean isPrintable() {
    return printable;
  }

  public void setPrintable(boolean printable) {
    this.printable = printable;
  }
}
