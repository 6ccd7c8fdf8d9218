/*
 * Result for one payment after an action: its descriptor attributes, a success flag, error
 * messages, a result type and a warning action, all set in the constructor.
 */
package com.dorvibex.netcash.domain.entities.approve_review;

import java.util.List;

public class PaymentResume {
  private final List<PaymentResumeAttribute> paymentDescriptorList;
  private final List<String> errorMessage;
  private final String resultType;
  private final String warningAction;
  /**
   * Not final, unlike the other fields, but no method here changes it after construction.
   */
  private boolean success;

  /**
   * success is the second argument, between the descriptor list and the error messages; both lists
   * are stored without copying.
   */
  public PaymentResume(List<PaymentResumeAttribute> paymentDescriptorList, boolean success,
      List<String> errorMessage, String resultType, String warningAction) {
    this.paymentDescriptorList = paymentDescriptorList;
    this.success = success;
    this.errorMessage = errorMessage;
    this.resultType = resultType;
    this.warningAction = warningAction;
  }

  public List<String> getErrorMessage() {
    return errorMessage;
  }

  public List<PaymentResumeAttribute> getPaymentDescriptorList() {
    return paymentDescriptorList;
  }

  public String getResultType() {
    return resultType;
  }

  public String getWarningAction() {
    return warningAction;
  }

  public boolean isSuccess() {
    return success;
  }
}
