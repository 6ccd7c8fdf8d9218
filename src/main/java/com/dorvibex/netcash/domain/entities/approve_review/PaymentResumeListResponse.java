/*
 * Overall response to a batch payment action: a result flag, a numeric error code, a result type,
 * messages, a chained-action flag and the per-payment PaymentResume list.
 */
package com.dorvibex.netcash.domain.entities.approve_review;

import java.util.List;

public class PaymentResumeListResponse {
  private final boolean result;
  /**
   * Primitive int, so an absent code still has to be some number; this class gives no value a
   * meaning.
   */
  private final int errorCode;
  private final String resultType;
  private final List<String> messages;
  private final boolean chainedAction;
  private final List<PaymentResume> paymentResumeList;

  /**
   * All six values are stored as given, and the two lists keep the caller's references.
   */
  public PaymentResumeListResponse(boolean result, int errorCode, String resultType,
      List<String> messages, boolean chainedAction, List<PaymentResume> paymentResumeList) {
    this.result = result;
    this.errorCode = errorCode;
    this.resultType = resultType;
    this.messages = messages;
    this.chainedAction = chainedAction;
    this.paymentResumeList = paymentResumeList;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public List<String> getMessages() {
    return messages;
  }

  public List<PaymentResume> getPaymentResumeList() {
    return paymentResumeList;
  }

  public String getResultType() {
    return resultType;
  }

  public boolean isChainedAction() {
    return chainedAction;
  }

  public boolean isResult() {
    return result;
  }
}
