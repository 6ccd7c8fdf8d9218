/*
 * Describes which of four actions a payment result menu offers (approve, reject, delete and
 * unapprove), each as a flag paired with its title.
 */
package com.dorvibex.netcash.domain.entities.approve_review;

public class PaymentFilterResultMenuSetup {
  /**
   * Package-private as well as final, so classes in this package can read the fields directly
   * besides the getters.
   */
  final String rejectTitle;
  final String deleteTitle;
  final String unapproveTitle;
  final String approveTitle;
  final boolean approve;
  final boolean reject;
  final boolean delete;
  final boolean unapprove;

  /**
   * Arguments come in flag-then-title pairs in the order approve, reject, delete, unapprove; a
   * title is stored even when its flag is false.
   */
  public PaymentFilterResultMenuSetup(boolean approve, String approveTitle, boolean reject, String rejectTitle,
      boolean delete, String deleteTitle, boolean unapprove, String unapproveTitle) {
    this.approve = approve;
    this.approveTitle = approveTitle;
    this.reject = reject;
    this.rejectTitle = rejectTitle;
    this.delete = delete;
    this.deleteTitle = deleteTitle;
    this.unapprove = unapprove;
    this.unapproveTitle = unapproveTitle;
  }

  public String getApproveTitle() {
    return approveTitle;
  }

  public String getDeleteTitle() {
    return deleteTitle;
  }

  public String getRejectTitle() {
    return rejectTitle;
  }

  public String getUnapproveTitle() {
    return unapproveTitle;
  }

  public boolean isApprove() {
    return approve;
  }

  public boolean isDelete() {
    return delete;
  }

  public boolean isReject() {
    return reject;
  }

  public boolean isUnapprove() {
    return unapprove;
  }
}
