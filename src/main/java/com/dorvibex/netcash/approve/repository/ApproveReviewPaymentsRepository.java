/*
 * Fetches pages of approve/review payments, and the detail of one passthrough file, from a server
 * through JSON POST requests. Each page method picks an endpoint from the current approve-review
 * mode through selectEndpoint and one of three key methods. It then logs in again if the session's
 * filter settings are invalid, builds a payload with a status or user-filter search, adds the
 * session token as a header, and gives the processed JSON to the payments list parser. Pages come
 * back in a DataHolder that carries the requested range. getPassthroughDetail sends two requests
 * in order and joins their parsed results. Every failure caught is rethrown as a new
 * UnsupportedTypeException that has no cause attached.
 */
package com.dorvibex.netcash.approve.repository;

import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.PaymentEndpoints;
import com.dorvibex.netcash.endpoints.TemplateEndpoints;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.format.DateFormatter;
import com.dorvibex.netcash.format.NumberFormatter;
import com.dorvibex.netcash.format.PaymentCodeMapper;
import com.dorvibex.netcash.mapping.DeliverySetsParser;
import com.dorvibex.netcash.mapping.PassthroughFileDetailParser;
import com.dorvibex.netcash.approve.parser.PendingPaymentListParser;
import com.dorvibex.netcash.domain.entities.approve_review.PassthroughDeliverySets;
import com.dorvibex.netcash.domain.entities.approve_review.PassthroughDetail;
import com.dorvibex.netcash.domain.entities.approve_review.PassthroughFileDetail;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentStatusType;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentsFilter;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentsType;
import com.dorvibex.netcash.domain.entities.approve_review.PendingPayment;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.approve.mapping.StatusLabelMapper;

import app.net.client.HttpClient;
import app.i18n.Localizer;

import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.builder.Request;
import app.net.response.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All fields are final injected collaborators, so the class keeps no request state between calls.
 * Each request reads the token, mode and test flags again, so a login or mode change made by one
 * call is seen by the next.
 */
public class ApproveReviewPaymentsRepository implements PaymentsRepository {

    /**
     * Each constant chooses which key method in selectEndpoint turns the current mode into an
     * endpoint URL.
     */
    private enum PaymentsEndpoint {
        GET_PENDING_PAYMENTS,
        GET_TRACKING_PAYMENTS,
        GET_FILTER_PAYMENTS
    }

	private final HttpClient httpClient;
	/**
	 * Used here only through localizeWithFlag, to resolve endpoint URLs from the fallback host
	 * list, an endpoint key and the mock flag.
	 */
	private final Localizer settings;
	private final JsonProcessor responseParser;
	/**
	 * Supplies the filter settings, whose validity decides whether a login happens first, the
	 * token sent as the __token__ header, and the last logged user name passed to the status
	 * request builders.
	 */
	private final SessionManager session;
	private final PendingPaymentListParser paymentsParser;
	/**
	 * Turns each selected status type name into the code sent in the STATUS search field of a
	 * filtered request.
	 */
	private final StatusLabelMapper statusCodeEncoder;
	private final NumberFormatter amountFormatter;
	private final DateFormatter dateFormatter;
    /**
     * Turns the list of selected payment type names into the value sent in the TYPE search field.
     */
    private final PaymentCodeMapper listFormatter;
	/**
	 * Its login is called before a page request whenever the session's filter settings report they
	 * are not valid.
	 */
	private final LoginDelegate sessionExpiryHandler;
	/**
	 * Its approve-review mode is read on every page request, so the endpoint follows whatever mode
	 * is current at call time.
	 */
	private final ApproveReviewOperativeData operativeData;
	private final PassthroughFileDetailParser passthroughFileParser;
	private final DeliverySetsParser deliverySetsParser;

	@Inject
    public ApproveReviewPaymentsRepository(HttpClient httpclient,
                                           Localizer configuration,
                                           JsonProcessor jsonProcessor,
                                           SessionManager sessionManager,
                                           PendingPaymentListParser listParser,
                                           StatusLabelMapper statusCodeEncoder,
                                           DateFormatter dateFormatter,
                                           NumberFormatter amountFormatter,
                                           PaymentCodeMapper listFormatter,
                                           LoginDelegate sessionExpiryHandler,
                                           ApproveReviewOperativeData operativeData,
                                           PassthroughFileDetailParser passthroughFileParser,
                                           DeliverySetsParser deliverySetsParser) {
        this.httpClient = httpclient;
        this.settings = configuration;
        this.responseParser = jsonProcessor;
        this.session = sessionManager;
        this.paymentsParser = listParser;
        this.statusCodeEncoder = statusCodeEncoder;
        this.dateFormatter = dateFormatter;
        this.amountFormatter = amountFormatter;
        this.listFormatter = listFormatter;
        this.sessionExpiryHandler = sessionExpiryHandler;
        this.operativeData = operativeData;
        this.passthroughFileParser = passthroughFileParser;
        this.deliverySetsParser = deliverySetsParser;
	}

    /**
     * Builds a paged search from a user filter. Each clause is added on its own, in this order:
     * value date, minimum amount, maximum amount, payment types, statuses. A clause that cannot be
     * built is left out without failing the request. For example, a filter with both dates set, no
     * amounts and one status yields two search fields: a BETWEEN date field and an EQ status
     * field. startRow and rowPerPage are copied unchanged from the caller's range.
     */
    private JsonRequestContent buildFilteredPaymentsRequest(PaymentsFilter paymentsFilter, int startRow, int rowPerPage) throws JSONException {
        final JSONObject payload = new JSONObject();

        payload.put("startRow", startRow);
        payload.put("rowsPerPage", rowPerPage);
        payload.put("viewId", "10");

        final JSONArray searchFields = new JSONArray();

        // A date range is sent when both bounds are available; otherwise a single-bound filter is tried
        try {
            // An unset bound makes getStart or getEnd throw SilentException, so a filter with
            // only one bound set reaches the single-bound fields in the catch below.
            if (!paymentsFilter.getStart().equals(new Date(0)) && !paymentsFilter.getEnd().equals(new Date(0))) {
                // Both bounds must differ from the epoch Date(0). If getStart returns the epoch,
                // the && stops before getEnd is called, so nothing is thrown and no date field is
                // sent at all, even when the end bound is set.
                final JSONObject filter = new JSONObject();
                filter.put("operator", "BETWEEN");
                filter.put("dataType", "date");
                filter.put("fieldName", "CMB_VALUE_DATE");
                final JSONArray valueDate = new JSONArray();
                valueDate.put(dateFormatter.formatDateWithPattern(paymentsFilter.getStart()));
                valueDate.put(dateFormatter.formatDateWithPattern(paymentsFilter.getEnd()));
                filter.put("fieldValue", valueDate);
                searchFields.put(filter);
            }
        } catch (SilentException e) {
            // Reached when a bound is unset. The BETWEEN field is added only after both dates are
            // read, so no partial date entry is left behind. The start is read again here; if it
            // is unset too, the end-only bound is tried next.
            try {
                // The end-only branch below runs only when this read throws. A start equal to the
                // epoch adds nothing here and does not throw, so the end bound is then not tried.
                if (!paymentsFilter.getStart().equals(new Date(0))) {
                    final JSONObject filter = new JSONObject();
                    filter.put("operator", "GTEQ");
                    filter.put("dataType", "date");
                    filter.put("fieldName", "CMB_VALUE_DATE");
                    final JSONArray valueDate = new JSONArray();
                    valueDate.put(dateFormatter.formatDateWithPattern(paymentsFilter.getStart()));
                    filter.put("fieldValue", valueDate);
                    searchFields.put(filter);
                }
            } catch (SilentException e2) {
                try {
                    // Sends the end as an inclusive upper bound on its own when both earlier start
                    // reads have thrown.
                    if (!paymentsFilter.getEnd().equals(new Date(0))) {
                        final JSONObject filter = new JSONObject();
                        filter.put("operator", "LTEQ");
                        filter.put("dataType", "date");
                        filter.put("fieldName", "CMB_VALUE_DATE");
                        final JSONArray valueDate = new JSONArray();
                        valueDate.put(dateFormatter.formatDateWithPattern(paymentsFilter.getEnd()));
                        filter.put("fieldValue", valueDate);
                        searchFields.put(filter);
                    }
                } catch (SilentException e3) { }
            }
        }

        // The filter object is built first but appended only after getStartAmount and formatDouble
        // succeed, so a throw leaves no partial entry. No sentinel value is checked, so any amount
        // returned without an exception is sent as an inclusive minimum.
        try {
            final JSONObject filter = new JSONObject();
            filter.put("operator", "GTEQ");
            filter.put("dataType", "amount");
            filter.put("fieldName", "CMB_TRANSACTION_AMOUNT");
            final JSONArray amount = new JSONArray();
            amount.put(amountFormatter.formatDouble(paymentsFilter.getStartAmount()));
            filter.put("fieldValue", amount);
            searchFields.put(filter);
        } catch (SilentException e) { }

        // Same pattern for the inclusive maximum amount. Min and max are independent, so a filter
        // may send only one of them.
        try {
            final JSONObject filter = new JSONObject();
            filter.put("operator", "LTEQ");
            filter.put("dataType", "amount");
            filter.put("fieldName", "CMB_TRANSACTION_AMOUNT");
            final JSONArray amount = new JSONArray();
            amount.put(amountFormatter.formatDouble(paymentsFilter.getEndAmount()));
            filter.put("fieldValue", amount);
            searchFields.put(filter);
        } catch (SilentException e) { }

        // An empty selection sends no TYPE clause. Otherwise the names are collected in selection
        // order and mapped together by toBankCodes, whose result becomes the field value.
        if (!paymentsFilter.getSelectedPaymentTypes().isEmpty()) {
            final JSONObject filter = new JSONObject();
            filter.put("operator", "IN");
            filter.put("dataType", "text");
            filter.put("fieldName", "TYPE");
            List<String> paymentsTypes = new ArrayList<>();
            for (PaymentsType paymentsType : paymentsFilter.getSelectedPaymentTypes()) {
                paymentsTypes.add(paymentsType.getName());
            }
            filter.put("fieldValue", listFormatter.toBankCodes(paymentsTypes));
            searchFields.put(filter);
        }

        // Sends one code per selected status, in selection order, all in a single array under the
        // EQ operator. For example, two selected statuses give a fieldValue array of two codes.
        if (!paymentsFilter.getSelectedPaymentStatusTypes().isEmpty()) {
            final JSONObject filter = new JSONObject();
            filter.put("fieldName", "STATUS");
            filter.put("operator", "EQ");
            filter.put("dataType", "text");
            final JSONArray status = new JSONArray();
            for (PaymentStatusType paymentsStatus : paymentsFilter.getSelectedPaymentStatusTypes()) {
                status.put(statusCodeEncoder.toStatusCode(paymentsStatus.getName()));
            }
            filter.put("fieldValue", status);
            searchFields.put(filter);
        }

        // searchFields is always present and may be an empty array when no clause applied.
        payload.put("searchFields", searchFields);

        final JsonRequestContent.Builder requestBuilder = new JsonRequestContent.Builder();
        requestBuilder.setJson(payload);
        return requestBuilder.build();
    }

    /**
     * Asks for the delivery sets that belong to the file identified by ts. The request always
     * covers a single fixed page: row 1 with 25 rows. ts is the second element of the Depends
     * filter, after the SURROGATETNUM field name. The search fields are always sent as an empty
     * array.
     */
    private JsonRequestContent buildPassthroughDeliveryRequest(String ts) throws JSONException {
        final JSONObject payload = new JSONObject();

        final JSONObject inquiryRequest = new JSONObject();
        inquiryRequest.put("startRow", 1);
        inquiryRequest.put("rowsPerPage", 25);

        final JSONObject searchCriteria = new JSONObject();
        final JSONObject action = new JSONObject();
        action.put("typeCode", "PASSTHRU");
        action.put("productCode", "USACH");
        action.put("functionCode", "BATCH");
        action.put("actionMode", "SELECT");
        searchCriteria.put("action", action);
        searchCriteria.put("searchType", 5);
        searchCriteria.put("inquiryId", 17248);

        final JSONArray customFilters = new JSONArray();
        final JSONObject dependsFilter = new JSONObject();
        dependsFilter.put("filterName", "Depends");
        final JSONArray dependsFilterParam = new JSONArray();
        dependsFilterParam.put("SURROGATETNUM");
        dependsFilterParam.put(ts);
        dependsFilter.put("filterParam", dependsFilterParam);
        customFilters.put(dependsFilter);
        searchCriteria.put("customFilters", customFilters);

        final JSONArray searchFields = new JSONArray();
        searchCriteria.put("searchFields", searchFields);
        inquiryRequest.put("searchCriteria", searchCriteria);
        payload.put("inquiryRequest", inquiryRequest);

        final JSONObject requestHeader = new JSONObject();
        requestHeader.put("requestId", 0);
        payload.put("requestHeader", requestHeader);

        final JsonRequestContent.Builder requestBuilder = new JsonRequestContent.Builder();
        requestBuilder.setJson(payload);
        return requestBuilder.build();
    }

    /**
     * Builds the file-detail query for ts. Its shape differs from the delivery request: criteria
     * sit under queryCriteria instead of inquiryRequest, the header carries offset and page size
     * instead of a row range, and IncludeMapData is set to 1. The same Depends filter binds the
     * query to ts.
     */
    private JsonRequestContent buildPassthroughFileRequest(String ts) throws JSONException {
        final JSONObject payload = new JSONObject();

        final JSONObject requestHeader = new JSONObject();
        requestHeader.put("queryOffset", 0);
        requestHeader.put("queryPagesize", 0);
        requestHeader.put("requestId", "");
        payload.put("requestHeader", requestHeader);

        payload.put("IncludeMapData", 1);

        final JSONObject queryCriteria = new JSONObject();
        final JSONObject action = new JSONObject();
        action.put("typeCode", "PASSTHRU");
        action.put("entryMethod", 0);
        action.put("actionMode", "SELECT");
        action.put("productCode", "USACH");
        action.put("functionCode", "BATCH");
        queryCriteria.put("action", action);

        final JSONArray customFilters = new JSONArray();
        final JSONObject dependsFilter = new JSONObject();
        dependsFilter.put("filterName", "Depends");
        final JSONArray dependsFilterParam = new JSONArray();
        dependsFilterParam.put("SURROGATETNUM");
        dependsFilterParam.put(ts);
        dependsFilter.put("filterParam", dependsFilterParam);
        customFilters.put(dependsFilter);
        queryCriteria.put("customFilters", customFilters);

        queryCriteria.put("fieldName", false);
        queryCriteria.put("inquiryId", 17249);
        queryCriteria.put("queryType", "Query");
        payload.put("queryCriteria", queryCriteria);

        payload.put("formatterType", "Query");

        final JsonRequestContent.Builder requestBuilder = new JsonRequestContent.Builder();
        requestBuilder.setJson(payload);
        return requestBuilder.build();
    }

    /**
     * Asks for one page of payments whose STATUS is IN a fixed code list. The list has four codes,
     * or eight when test mode is on.
     */
    private JsonRequestContent buildPendingPaymentsRequest(String ts, int offset, int pageSize) throws JSONException {
        final JSONObject payload = new JSONObject();

        payload.put("startRow", offset);
        payload.put("rowsPerPage", pageSize);
        payload.put("viewId", "10");
        final JSONArray searchFields = new JSONArray();

        final JSONObject filter = new JSONObject();
        filter.put("fieldName", "STATUS");
        filter.put("operator", "IN");
        filter.put("dataType", "text");
        final JSONArray status = new JSONArray();
        status.put("EN");
        status.put("IA");
        status.put("HV");
        status.put("RT");
        // AppConfig.testModeEnabled is read each time a payload is built, so a change to it
        // applies to the next request.
        if(AppConfig.testModeEnabled) {
            status.put("PI");
            status.put("RI");
            status.put("RA");
            status.put("IV");
        }
        filter.put("fieldValue", status);
        searchFields.put(filter);

        payload.put("searchFields", searchFields);
        final JsonRequestContent.Builder requestBuilder = new JsonRequestContent.Builder();
        requestBuilder.setJson(payload);
        return requestBuilder.build();
    }

    /**
     * Uses the same code list as buildPendingPaymentsRequest, test-mode codes included, but with
     * NOTIN. The two requests therefore split statuses into complementary sets, and the two lists
     * must be changed together to keep that split.
     */
    private JsonRequestContent buildTrackingPaymentsRequest(String ts, int offset, int pageSize) throws JSONException {
        final JSONObject payload = new JSONObject();

        payload.put("startRow", offset);
        payload.put("rowsPerPage", pageSize);
        payload.put("viewId", "10");
        final JSONArray searchFields = new JSONArray();

        final JSONObject filter = new JSONObject();
        filter.put("fieldName", "STATUS");
        filter.put("operator", "NOTIN");
        filter.put("dataType", "text");
        final JSONArray status = new JSONArray();
        status.put("EN");
        status.put("IA");
        status.put("HV");
        status.put("RT");
        if (AppConfig.testModeEnabled) {
            status.put("PI");
            status.put("RI");
            status.put("RA");
            status.put("IV");
        }
        filter.put("fieldValue", status);
        searchFields.put(filter);

        payload.put("searchFields", searchFields);
        final JsonRequestContent.Builder requestBuilder = new JsonRequestContent.Builder();
        requestBuilder.setJson(payload);
        return requestBuilder.build();
    }

	/**
	 * Sends the tracking request (STATUS NOTIN the fixed code list) to the endpoint chosen for
	 * GET_TRACKING_PAYMENTS under the current mode. Offset and page size are taken from the
	 * range's first and second values.
	 */
	@Override
	public DataHolder<PendingPayment> getPendingPayments(PageRange range) throws UnsupportedTypeException {
        final int offset = range.getFirst();
        final int pageSize = range.getSecond();
		DataHolder<PendingPayment> payments = new DataHolder<>();

        final String endpoint = selectEndpoint(PaymentsEndpoint.GET_TRACKING_PAYMENTS,
                operativeData.getApproveReviewMode());

		try {
			// The login must run before the request is built, because the token header below is
			// read from the session afterwards. The refreshed token is then the one sent.
			if (!session.getFilterSettings().isValid()) {
				sessionExpiryHandler.login();
			}
			JsonRequestContent jsonRequestContent = buildTrackingPaymentsRequest(session.getLastLoggedUserName(), offset, pageSize);
			RequestBuilder postRequestBuilder = new RequestBuilder(endpoint);
			postRequestBuilder.post();
			postRequestBuilder.addHeader("__token__", session.getFilterSettings().getToken());
			postRequestBuilder.setJsonBody(jsonRequestContent);
			Request request = postRequestBuilder.build();

			Response response = httpClient.execute(request);
			JSONObject jsonResponse = responseParser.process(response);

			List<PendingPayment> paymentList = paymentsParser.parseList(jsonResponse);

			// If the parser returns null, the caller gets the empty holder made above, which has
			// no range set.
			if (paymentList != null) {
				payments = new DataHolder<>(paymentList);
				payments.setRange(range);
				// The holder is marked loaded only when a full page came back. For example, with a
				// page size of 25, 25 rows give true and 10 rows give false.
				payments.setLoaded(paymentList.size() >= pageSize);
			}
		} catch (IOException e) {
			// Each failure type is rethrown as a new UnsupportedTypeException with no cause
			// attached, so callers cannot tell a timeout from a parse error.
			throw new UnsupportedTypeException();
		} catch (TimeoutException e) {
			throw new UnsupportedTypeException();
		} catch (NetworkFailureException e) {
			throw new UnsupportedTypeException();
		} catch (JSONException e) {
			throw new UnsupportedTypeException();
		} catch (FieldNotFoundException e) {
			throw new UnsupportedTypeException();
		}

		return payments;
	}

    /**
     * Same request flow as getPendingPayments, but the body is built from the user's filter and
     * posted to the endpoint chosen for GET_FILTER_PAYMENTS under the current mode.
     */
    @Override
    public DataHolder<PendingPayment> getFilteredPayments(PaymentsFilter paymentsFilter, PageRange range) throws UnsupportedTypeException {
        final int offset = range.getFirst();
        final int pageSize = range.getSecond();
        DataHolder<PendingPayment> payments = new DataHolder<>();

        final String endpoint = selectEndpoint(PaymentsEndpoint.GET_FILTER_PAYMENTS,
                operativeData.getApproveReviewMode());

        try {
            // Logs in again before reading the token, for the same reason as in
            // getPendingPayments.
            if (! session.getFilterSettings().isValid()) {
                sessionExpiryHandler.login();
            }
            JsonRequestContent jsonRequestContent = buildFilteredPaymentsRequest(paymentsFilter, offset, pageSize);
            RequestBuilder postRequestBuilder = new RequestBuilder(endpoint);
            postRequestBuilder.post();
            postRequestBuilder.addHeader("__token__", session.getFilterSettings().getToken());
            postRequestBuilder.setJsonBody(jsonRequestContent);
            Request request = postRequestBuilder.build();

            Response response = httpClient.execute(request);
            JSONObject jsonResponse = responseParser.process(response);

            List<PendingPayment> paymentList = paymentsParser.parseList(jsonResponse);

            if (paymentList != null) {
                payments = new DataHolder<>(paymentList);
                payments.setRange(range);
                // Loaded is true only when at least pageSize rows returned, the same rule as the
                // other page methods.
                payments.setLoaded(paymentList.size() >= pageSize);
            }
        } catch (IOException e) {
            throw new UnsupportedTypeException();
        } catch (TimeoutException e) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException e) {
            throw new UnsupportedTypeException();
        } catch (JSONException e) {
            throw new UnsupportedTypeException();
        } catch (FieldNotFoundException e) {
            throw new UnsupportedTypeException();
        }

        return payments;
    }

    /**
     * Sends the STATUS IN request to the endpoint chosen for GET_PENDING_PAYMENTS under the
     * current mode. It is otherwise the same flow as the other two page methods.
     */
    @Override
    public DataHolder<PendingPayment> getPaymentsPage(PageRange range) throws UnsupportedTypeException {
        final int offset = range.getFirst();
        final int pageSize = range.getSecond();
        DataHolder<PendingPayment> payments = new DataHolder<>();

        final String endpoint = selectEndpoint(PaymentsEndpoint.GET_PENDING_PAYMENTS,
                operativeData.getApproveReviewMode());

        try {
            if (!session.getFilterSettings().isValid()) {
                sessionExpiryHandler.login();
            }
            JsonRequestContent jsonRequestContent = buildPendingPaymentsRequest(session.getLastLoggedUserName(), offset, pageSize);
            RequestBuilder postRequestBuilder = new RequestBuilder(endpoint);
            postRequestBuilder.post();
            postRequestBuilder.addHeader("__token__", session.getFilterSettings().getToken());
            postRequestBuilder.setJsonBody(jsonRequestContent);
            Request request = postRequestBuilder.build();

            Response response = httpClient.execute(request);
            JSONObject jsonResponse = responseParser.process(response);

            List<PendingPayment> paymentList = paymentsParser.parseList(jsonResponse);

            // A null parse result leaves the empty holder without a range, as in the other page
            // methods.
            if (paymentList != null) {
                payments = new DataHolder<>(paymentList);
                payments.setRange(range);
                payments.setLoaded(paymentList.size() >= pageSize);
            }
        } catch (IOException e) {
            throw new UnsupportedTypeException();
        } catch (TimeoutException e) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException e) {
            throw new UnsupportedTypeException();
        } catch (JSONException e) {
            throw new UnsupportedTypeException();
        } catch (FieldNotFoundException e) {
            throw new UnsupportedTypeException();
        }

        return payments;
    }

    /**
     * Both endpoints come from fixed template keys, not from the approve-review mode. No validity
     * check or login happens here, so the session token is sent as it is.
     */
    @Override
    public PassthroughDetail getPassthroughDetail(String ts) throws UnsupportedTypeException {
        String endpoint = settings.localizeWithFlag(ServerEndpoints.fallbackHosts,
                TemplateEndpoints.passthroughFileDetail,
                AppConfig.mockEnabled);

        String endpoint2 = settings.localizeWithFlag(ServerEndpoints.fallbackHosts,
                TemplateEndpoints.passthroughDeliverySets,
                AppConfig.mockEnabled);

        try {
            JsonRequestContent jsonRequestContent = buildPassthroughFileRequest(ts);
            RequestBuilder postRequestBuilder = new RequestBuilder(endpoint);
            postRequestBuilder.post();
            postRequestBuilder.addHeader("__token__", session.getFilterSettings().getToken());
            postRequestBuilder.setJsonBody(jsonRequestContent);
            Request request = postRequestBuilder.build();
            // The file-detail call must finish and parse before the delivery-sets call starts. A
            // failure in either call discards everything and surfaces as UnsupportedTypeException.
            Response response = httpClient.execute(request);
            JSONObject jsonResponse = responseParser.process(response);

            PassthroughFileDetail fileDetail = passthroughFileParser.parse(jsonResponse);

            // The request variables are reused for the second call. Only the endpoint and payload
            // change, and the token is read from the session again.
            jsonRequestContent = buildPassthroughDeliveryRequest(ts);
            postRequestBuilder = new RequestBuilder(endpoint2);
            postRequestBuilder.post();
            postRequestBuilder.addHeader("__token__", session.getFilterSettings().getToken());
            postRequestBuilder.setJsonBody(jsonRequestContent);
            request = postRequestBuilder.build();
            response = httpClient.execute(request);
            jsonResponse = responseParser.process(response);

            List<PassthroughDeliverySets> deliverySetsList = deliverySetsParser.parseDeliverySets(jsonResponse);

            // The file detail and the delivery sets are returned together as one
            // PassthroughDetail.
            return new PassthroughDetail(fileDetail, deliverySetsList);
        } catch (IOException e) {
            throw new UnsupportedTypeException();
        } catch (TimeoutException e) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException e) {
            throw new UnsupportedTypeException();
        } catch (JSONException e) {
            throw new UnsupportedTypeException();
        }
    }

    /**
     * Routes each endpoint kind to its key method with the same mode. The default branch repeats
     * the pending lookup.
     */
    public String selectEndpoint(PaymentsEndpoint operativeEndpoint, ApproveReviewOperativeData.ApproveReviewMode operativeMode) {
        switch (operativeEndpoint) {
            case GET_PENDING_PAYMENTS:
                return pendingEndpointKey(operativeMode);
            case GET_TRACKING_PAYMENTS:
                return trackingEndpointKey(operativeMode);
            case GET_FILTER_PAYMENTS:
                return filterEndpointKey(operativeMode);
            default:
                return pendingEndpointKey(operativeMode);
        }
    }

    /**
     * CORPORATE and any mode without a case of its own, including CORPORATE_PAYMENTS and
     * CORPORATE_TRANSFERS, use the general paymentsByFilter key. Each SMB mode has its own key.
     */
    public String filterEndpointKey(ApproveReviewOperativeData.ApproveReviewMode operativeMode) {
        switch (operativeMode) {
            case CORPORATE:
                return settings.localizeWithFlag(ServerEndpoints.fallbackHosts,
                        PaymentEndpoints.paymentsByFilter,
                        AppConfig.mockEnabled);
            case SMB_TRANSFERS:
                return settings.localizeWithFlag(ServerEndpoints.fallbackHosts,
                        PaymentEndpoints.smbTransfersPaymentsByFilter,
                        AppConfig.mockEnabled);
            case SMB_PAYMENTS:
                return settings.localizeWithFlag(ServerEndpoints.fallbackHosts,
                        PaymentEndpoints.smbPaymentsPaymentsByFilter,
                        AppConfig.mockEnabled);
            case SMB_EMPLOYEES:
                return settings.localizeWithFlag(ServerEndpoints.fallbackHosts,
                        PaymentEndpoints.smbEmployeesPaymentsByFilter,
                        AppConfig.mockEnabled);
            default:
                return settings.localizeWithFlag(ServerEndpoints.fallbackHosts,
                        PaymentEndpoints.paymentsByFilter,
                        AppConfig.mockEnabled);
        }
    }

    /**
     * CORPORATE, CORPORATE_PAYMENTS and the default all resolve to pendingApprovalPayments.
     * CORPORATE_TRANSFERS and each SMB mode get their own key.
     */
    public String pendingEndpointKey(ApproveReviewOperativeData.ApproveReviewMode operativeMode) {
        switch (operativeMode) {
            case CORPORATE:
                return settings.localizeWithFlag(ServerEndpoints.fallbackHosts,
                        PaymentEndpoints.pendingApprovalPayments,
                        AppConfig.mockEnabled);
            case CORPORATE_PAYMENTS:
                return settings.localizeWithFlag(ServerEndpoints.fallbackHosts,
                        PaymentEndpoints.pendingApprovalPayments,
                        AppConfig.mockEnabled);
            case CORPORATE_TRANSFERS:
                return settings.localizeWithFlag(ServerEndpoints.fallbackHosts,
                        PaymentEndpoints.pendingApprovalTransfers,
                        AppConfig.mockEnabled);
            case SMB_TRANSFERS:
                return settings.localizeWithFlag(ServerEndpoints.fallbackHosts,
                        PaymentEndpoints.smbTransferPendingApprovalPayments,
                        AppConfig.mockEnabled);
            case SMB_PAYMENTS:
                return settings.localizeWithFlag(ServerEndpoints.fallbackHosts,
                        PaymentEndpoints.smbPaymentsPendingApprovalPayments,
                        AppConfig.mockEnabled);
            case SMB_EMPLOYEES:
                return settings.localizeWithFlag(ServerEndpoints.fallbackHosts,
                        PaymentEndpoints.smbEmployeesPendingApprovalPayments,
                        AppConfig.mockEnabled);
            default:
                return settings.localizeWithFlag(ServerEndpoints.fallbackHosts,
                        PaymentEndpoints.pendingApprovalPayments,
                        AppConfig.mockEnabled);
        }
    }

    /**
     * CORPORATE has no case here, so it falls to the default trackingPayments key, the same one
     * CORPORATE_PAYMENTS uses. Transfers and each SMB mode get their own key.
     */
    public String trackingEndpointKey(ApproveReviewOperativeData.ApproveReviewMode operativeMode) {
        switch (operativeMode) {
            case CORPORATE_PAYMENTS:
                return settings.localizeWithFlag(ServerEndpoints.fallbackHosts,
                        PaymentEndpoints.trackingPayments,
                        AppConfig.mockEnabled);
            case CORPORATE_TRANSFERS:
                return settings.localizeWithFlag(ServerEndpoints.fallbackHosts,
                        PaymentEndpoints.trackingApprovalTransfers,
                        AppConfig.mockEnabled);
            case SMB_TRANSFERS:
                return settings.localizeWithFlag(ServerEndpoints.fallbackHosts,
                        PaymentEndpoints.smbTransfersTrackingPayments,
                        AppConfig.mockEnabled);
            case SMB_PAYMENTS:
                return settings.localizeWithFlag(ServerEndpoints.fallbackHosts,
                        PaymentEndpoints.smbPaymentsTrackingPayments,
                        AppConfig.mockEnabled);
            case SMB_EMPLOYEES:
                return settings.localizeWithFlag(ServerEndpoints.fallbackHosts,
                        PaymentEndpoints.smbEmployeesTrackingPayments,
                        AppConfig.mockEnabled);
            default:
                return settings.localizeWithFlag(ServerEndpoints.fallbackHosts,
                        PaymentEndpoints.trackingPayments,
                        AppConfig.mockEnabled);
        }
    }
}
