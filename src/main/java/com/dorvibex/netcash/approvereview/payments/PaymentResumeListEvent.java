/*
 * Task event that carries a payment resume list response and a resubmit flag, together with the
 * task that produced them.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.domain.entities.approve_review.PaymentResumeListResponse;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class PaymentResumeListEvent extends TaskEvent {

   private final PaymentResumeListResponse response;
   /**
    * Stored as a boxed Boolean but always filled from a primitive boolean, so getResubmit never
    * returns null.
    */
   private final Boolean resubmit;

   public PaymentResumeListEvent(Task source, PaymentResumeListResponse response, boolean resubmit) {
      super(source);
      this.response = response;
      this.resubmit = resubmit;
   }

   public PaymentResumeListResponse getResponse() {
      return response;
   }

   public Boolean getResubmit() {
      return resubmit;
   }

}
