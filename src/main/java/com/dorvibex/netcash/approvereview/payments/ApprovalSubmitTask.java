/*
 * Posts the chosen payments to the PaymentEndpoints.rejectPendingPayment endpoint and reports the
 * outcome as an event. Callers set the payments, the rejection reason and the resubmit flag
 * through the chained with methods, then call run. run logs in if the session's filter settings
 * are inactive, builds a JSON body and posts it with the session token. It then parses the reply
 * through ResumeListFetcher and hands one event to commandDispatcher.cancel. The settings stay on
 * the instance, so a later run reuses them unless they are set again.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.domain.entities.approve_review.Payment;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentResumeListResponse;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.PaymentEndpoints;
import com.dorvibex.netcash.api.exceptions.ErrorDetailsException;
import com.dorvibex.netcash.api.exceptions.SignatureRequiredException;
import com.dorvibex.netcash.api.exceptions.ValidationException;
import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;

import app.net.client.HttpClient;
import app.i18n.Localizer;
import app.net.builder.Request;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.response.Response;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApprovalSubmitTask implements ApprovalSubmitter {

	private final RequestScheduler commandDispatcher;
	private final Localizer configReader;
	private final SessionManager userSession;
	private final LoginDelegate loginRedirector;
	private final HttpClient networkClient;
	private final ResumeListFetcher responseParser;

	/**
	 * Must be non-null before run: buildRequestBody loops over it without a check, and run does
	 * not catch the NullPointerException this raises.
	 */
	private List<? extends Payment> selectedPayments;
	private String rejectionReason;
	/**
	 * Set by run from the parsed reply and read by notifySuccess, so parsing must come before the
	 * success notification.
	 */
	private PaymentResumeListResponse lastResponse;
	/**
	 * Only adds the challenge-state header; the success event reports resubmitted as false either
	 * way.
	 */
	private boolean resubmit;

	@Inject
	public ApprovalSubmitTask(RequestScheduler commandDispatcher, Localizer configReader, SessionManager userSession, LoginDelegate loginRedirector, HttpClient networkClient, ResumeListFetcher responseParser) {

		this.commandDispatcher = commandDispatcher;
		this.configReader = configReader;
		this.userSession = userSession;
		this.loginRedirector = loginRedirector;
		this.networkClient = networkClient;
		this.responseParser = responseParser;
		this.resubmit = false;
	}
	
	@Override
	public ApprovalSubmitter withRejectionReason(String reason) {
		this.rejectionReason = reason;
		return this;
	}
	
	@Override
	public ApprovalSubmitter withPayments(List<? extends Payment> payments) {
		this.selectedPayments = payments;
		return this;
	}

	@Override
	public ApprovalSubmitter withResubmit(boolean resubmit) {
		this.resubmit = resubmit;
		return this;
	}
	
	@Override
	public void run() {
		
		String url = this.configReader.localizeWithFlag(ServerEndpoints.fallbackHosts,
				PaymentEndpoints.rejectPendingPayment, AppConfig.mockEnabled);

		try {
			final Request request;
			// login() runs before the token is read below, and run then carries on with the
			// request.
			if (!this.userSession.getFilterSettings().isActive()) {
				this.loginRedirector.login();
			}

			// Built once for both branches; a JSONException thrown here is reported as a network
			// error by the last catch.
			JsonRequestContent requestContent = buildRequestBody(selectedPayments, rejectionReason);

			if (resubmit) {
				RequestBuilder requestBuilder = new RequestBuilder(url);
				requestBuilder.post();
				requestBuilder.addHeader("__token__", this.userSession.getFilterSettings().getToken());
				requestBuilder.addHeader("challenge-state", "resubmit");

				requestBuilder.setJsonBody(requestContent);
				request = requestBuilder.build();
			} else {
				RequestBuilder requestBuilder = new RequestBuilder(url);
				requestBuilder.post();

				requestBuilder.addHeader("__token__", this.userSession.getFilterSettings().getToken());

				requestBuilder.setJsonBody(requestContent);
				request = requestBuilder.build();
			}


			Response response = this.networkClient.execute(request);
			// Parsing failures surface as JSONException or FieldNotFoundException and are reported
			// as network errors, not as rejections.
			this.lastResponse = this.responseParser.fetchResumeList(response);
			if (this.lastResponse.isResult()) {
				notifySuccess();
			} else {
				// Each message is prefixed with a newline, so messages A and B give "\nA\nB", and
				// an empty message list gives an empty string.
				StringBuilder rejectMessage = new StringBuilder();
				for (String message : this.lastResponse.getMessages()) {
					rejectMessage.append("\n").append(message);
				}

				notifyRejected(rejectMessage.toString());
			}
		} catch (SignatureRequiredException e) {
			// A SignatureRequiredException is reported as an expired session, not as a rejection.
			this.notifySessionExpired();
		} catch (ErrorDetailsException errorDetailsException) {
			// The exception's message may be null, and then null becomes the rejection text.
			this.notifyRejected(errorDetailsException.getMessage());
		} catch (ValidationException e) {
			this.notifyRejected(e.getMessage());
		} catch (IOException | JSONException | FieldNotFoundException e) {
			// Transport, JSON and missing-field failures all become a BaseAction that carries only
			// the task, with no detail.
			this.notifyNetworkError();
		}
	}

	/**
	 * Unlike notifySuccess, this event has a null response list and resubmitted set to true.
	 */
	private void notifySessionExpired() {

		this.commandDispatcher.cancel(new ApprovalSubmitResultEvent(this, null, true));
	}

	private void notifyNetworkError() {

		this.commandDispatcher.cancel(new BaseAction(this));
	}

	/**
	 * Produces {"items":[{"item":[...]}]} with one item per payment, each item holding eight
	 * name/value objects in a fixed order; an empty payment list gives an empty items array.
	 */
	private JsonRequestContent buildRequestBody(List<? extends Payment> payments, String rejectionReason) throws JSONException  {

		JSONObject nodeBody = new JSONObject();
		JSONArray items = new JSONArray();

		for (Payment payment : payments) {
			JSONArray entryDetailArray = new JSONArray();

			JSONObject entryDetailTnum = new JSONObject();
			entryDetailTnum.put("name", "TNUM");
			entryDetailTnum.put("value", payment.getId());

			JSONObject entryDetailEntryMethod = new JSONObject();
			entryDetailEntryMethod.put("name", "ENTRYMETHOD");
			entryDetailEntryMethod.put("value", payment.getEntryMethod());

			JSONObject entryDetailFunctionCode = new JSONObject();
			entryDetailFunctionCode.put("name", "FUNCTIONCODE");
			entryDetailFunctionCode.put("value", payment.getFunctionCode());

			JSONObject entryDetailUpdateCount = new JSONObject();
			entryDetailUpdateCount.put("name", "UPDATECOUNT__");
			entryDetailUpdateCount.put("value", payment.getUpdateCount());

			JSONObject entryDetailSaveWithWarning = new JSONObject();
			// Only the name is set for this entry, so it is sent without a value.
			entryDetailSaveWithWarning.put("name", "_saveWithWarning");

			JSONObject entryDetailProductCode = new JSONObject();
			entryDetailProductCode.put("name", "PRODUCTCODE");
			entryDetailProductCode.put("value", payment.getProductCode());

			JSONObject entryDetailTypeCode = new JSONObject();
			entryDetailTypeCode.put("name", "TYPECODE");
			entryDetailTypeCode.put("value", payment.getTypeCode());

			JSONObject entryDetailRejectCode = new JSONObject();
			entryDetailRejectCode.put("name", "APPROVER_REJECTION_REASON");
			// The same reason goes into every item; with org.json, putting a null value leaves the
			// key out, so a null reason sends this entry with a name only.
			entryDetailRejectCode.put("value", rejectionReason);

			entryDetailArray.put(entryDetailTnum);
			entryDetailArray.put(entryDetailEntryMethod);
			entryDetailArray.put(entryDetailFunctionCode);
			entryDetailArray.put(entryDetailUpdateCount);
			entryDetailArray.put(entryDetailSaveWithWarning);
			entryDetailArray.put(entryDetailProductCode);
			entryDetailArray.put(entryDetailTypeCode);
			entryDetailArray.put(entryDetailRejectCode);

			JSONObject singleItem = new JSONObject();
			singleItem.put("item", entryDetailArray);

			items.put(singleItem);
		}

		nodeBody.put("items", items);

		JsonRequestContent.Builder jsonRequestContentBuilder = new JsonRequestContent.Builder();
		jsonRequestContentBuilder.setJson(nodeBody);
		return jsonRequestContentBuilder.build();
	}
	
	private void notifySuccess() {
		
		this.commandDispatcher.cancel(new ApprovalSubmitResultEvent(this, lastResponse, false));
	}
	
	private void notifyRejected(String reason) {
		
		this.commandDispatcher.cancel(new RejectionMessageEvent(this, reason));
	}

	@Override
	public int getId() {
		// A fixed identifier, the same for every instance.
		return 4430054;
	}
}
