/*
 * Declares the presenter side of the contact-details screen: the lifecycle bound to a
 * CheckInquiryDocumentView, plus choosing an option label and submitting the entered value.
 */
package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryDocumentView;

public interface ContactDetailsView extends PresenterLifecycle<CheckInquiryDocumentView> {

  void submitContact(String contactType);

  void selectContactType(String contactValue);

}
