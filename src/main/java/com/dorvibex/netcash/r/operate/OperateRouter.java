/*
 * Declares the operate area's navigation: payment, sign and summary steps, stop-payment and
 * check-inquiry screens, sign containers and an email chooser.
 */
package com.dorvibex.netcash.r.operate;

import com.dorvibex.netcash.navigation2.Navigator;

public interface OperateRouter extends Navigator {

	void showPaymentSign();
	void showPaymentSummary();
	/**
	 * Returns whether an app was found and started to send the given body.
	 */
	boolean openSelectorIntent( String body );
	void showPaymentModeSelection();
	void showStopPayment();
	void openCheckPhotocopy();
	void openMultipleSignContainer();
	void openSmbPayment();
	void openPdfViewer();
	void showCheckInquiryDetail();
	void showApproveResume();
	void openRiskAccountSelector();
	void showStopPaymentDetail();
	void openPlaceStop();
	void showCheckInquiryFilter();
	void showStopConfirmation();
	void showCheckInquiryResults();
	void openMultiTransferAccounts();
	void openSingleSignContainer();
}
