/*
 * Lists the selector types for approve/review lists: transfers, payments, employees and UNKNOWN.
 */
package com.dorvibex.netcash.domain.entities.approve_review;

public enum ApproveReviewSelectorType {
  TRANSFERS, PAYMENTS, EMPLOYEES, UNKNOWN
}
