/*
 * Builds a transaction search request from a TransactionSearchCriteria, posts it to the remote API
 * and reports the parsed transactions as a MovementsResult through the scheduler's cancel method.
 * The criteria's flagged state picks three things together: the route, the typeCode item in the
 * body, and which parser reads the reply. run assembles search fields in a fixed order (account
 * filter, dates via addDateFilters, lower and upper amount, movement type) and then the request
 * parameters. Every run that gets past the route choice ends with one MovementsResult; on a
 * handled failure its list is empty.
 */
package com.dorvibex.netcash.account.task;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ApiRoutes;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.accounts.parser.TransactionParser;
import com.dorvibex.netcash.accounts.parser.TransactionParser2;
import com.dorvibex.netcash.statement.mapper.date.DateRangeMapper;
import com.dorvibex.netcash.format.DateFormatter;
import com.dorvibex.netcash.format.NumberFormatter;
import com.dorvibex.netcash.domain.entities.accounts.Transaction;
import com.dorvibex.netcash.domain.entities.accounts.TransactionSearchCriteria;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.users.TextPair;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.presentation.model.SelectableAccountItem;
import app.net.client.HttpClient;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.builder.Request;
import app.net.response.Response;
import app.i18n.Localizer;

/**
 * <p>Used for retrieving account movements that satisfy a given criteria.</p>
 *
 * <p>The movements are queried from a remote API.</p>
 *
 */
public class MovementsRequestTask implements MovementsRequest {

    private final RequestScheduler bus;
    private final HttpClient httpClient;
    private final Localizer urlProvider;
    private final DateRangeMapper dateRangeMapper;
    private final DateFormatter dateFormatter;
    private final NumberFormatter amountFormatter;
    private final SessionManager sessionManager;
    private final TransactionParser2 accountsMapper;
    private final TransactionParser movementsMapper;
    private final JsonProcessor responseParser;
    private final LoginDelegate sessionGuard;

    /**
     * Starts as an empty TransactionSearchCriteria from the constructor, so run works without
     * withCriteria; a null passed to withCriteria makes run fail on getFlagged before anything is
     * sent.
     */
    private TransactionSearchCriteria criteria;

    @Inject
    public MovementsRequestTask(RequestScheduler bus,
                                HttpClient httpClient,
                                Localizer urlProvider,
                                SessionManager sessionManager,
                                LoginDelegate sessionGuard,
                                DateRangeMapper dateRangeMapper,
                                DateFormatter dateFormatter,
                                NumberFormatter amountFormatter,
                                TransactionParser2 accountsMapper,
                                TransactionParser movementsMapper,
                                JsonProcessor responseParser) {
        this.bus = bus;
        this.criteria = new TransactionSearchCriteria();
        this.httpClient = httpClient;
        this.urlProvider = urlProvider;
        this.sessionManager = sessionManager;
        this.sessionGuard = sessionGuard;
        this.responseParser = responseParser;
        this.dateFormatter = dateFormatter;
        this.amountFormatter = amountFormatter;
        this.accountsMapper = accountsMapper;
        this.movementsMapper = movementsMapper;
        this.dateRangeMapper = dateRangeMapper;
    }

    /**
     * Adds the elements for the date portion of the criteria
     * 
     * @param searchFields  array where the criteria item should be inserted
     * @param criteria  criteria for the search
     * 
     * @throws JSONException    whenever an error occurs producing the request
     */
    private void addDateFilters(JSONArray searchFields, TransactionSearchCriteria criteria) throws JSONException {
        // Without a target array or a criteria there is nothing to add, so no date filter is
        // written.
        if (searchFields == null || criteria == null) {
            return;
        }

        // The epoch Date(0) marks an unset start or end date; a date equal to it is left out of
        // the request.
        Date defaultDate = new Date(0);
        String start = null;
        String end = null;
        // Stays true only when both bounds were formatted; on the period path it is never cleared.
        boolean filterDates = true;

        // A named period takes priority: the mapper returns the start and end strings directly and
        // the explicit dates in the criteria are ignored.
        if (criteria.getPeriod() != TransactionSearchCriteria.Period.UNKNOWN) {
            TextPair pair = this.dateRangeMapper.map(criteria.getPeriod());
            start = pair.getFirst();
            end = pair.getSecond();
        } else {
            try {
                Date startDate = criteria.getStart();

                if (!defaultDate.equals(startDate)) {
                    start = this.dateFormatter.formatDateWithPattern(startDate);
                } else {
                    filterDates = false;
                }
            } catch (SilentException e) {
                // A SilentException while reading or formatting the start leaves start null and
                // disables the BETWEEN form, but the end is still tried.
                filterDates = false;
            }

            try {
                Date endDate = criteria.getEnd();

                if (!defaultDate.equals(endDate)) {
                    end = this.dateFormatter.formatDateWithPattern(endDate);
                } else {
                    filterDates = false;
                }
            } catch (SilentException e) {
                filterDates = false;
            }
        }

        // Example: a real start date with the end left at the epoch gives filterDates false and
        // start non-null, so a single GTEQ entry on Post_Date is written; both set gives one
        // BETWEEN entry with two values; both unset writes nothing.
        if (filterDates && start != null && end != null) {
            JSONObject json = new JSONObject();

            json.put("operator", "BETWEEN");
            json.put("dataType", "date");
            json.put("fieldName", "Post_Date");

            JSONArray value = new JSONArray();
            value.put(start);
            value.put(end);

            json.put("fieldValue", value);

            searchFields.put(json);
        }
        else if (start != null) {
            JSONObject json = new JSONObject();

            json.put("operator", "GTEQ");
            json.put("dataType", "date");
            json.put("fieldName", "Post_Date");

            JSONArray value = new JSONArray();
            value.put(start);

            json.put("fieldValue", value);

            searchFields.put(json);
        } else if (end != null) {
            JSONObject json = new JSONObject();

            json.put("operator", "LTEQ");
            json.put("dataType", "date");
            json.put("fieldName", "Post_Date");

            JSONArray value = new JSONArray();
            value.put(end);

            json.put("fieldValue", value);

            searchFields.put(json);
        }
    }

    @Override
    public void run() {
        String urlCode;
        // Starts empty and is replaced only when parsing succeeds, which is why every handled
        // failure still reports an empty list.
        List<Transaction> transactions = new ArrayList<>();

        // A flagged criteria (deposit accounts) selects the deposit route and movementsMapper.
        // Otherwise the loan transactions route and accountsMapper are used.
        if (this.criteria.getFlagged()) {
            urlCode = this.urlProvider.localizeWithFlag(
                ServerEndpoints.productionHosts,
                ApiRoutes.depositTransactionsRoute,
                AppConfig.mockEnabled
            );
        } else {
            urlCode = this.urlProvider.localizeWithFlag(
                ServerEndpoints.productionHosts,
                ApiRoutes.loanAccountTransactionsRoute,
                AppConfig.mockEnabled
            );
        }

        try {
            // Login happens inside the try, so any of the caught exception types raised during
            // login also end in an empty result instead of escaping.
            if (!this.sessionManager.getFilterSettings().isSessionActive()) {
                this.sessionGuard.login();
            }

            JSONObject json = new JSONObject();

            json.put("startRow", 1);

            json.put("dataOnly", 0);

            json.put("disableDrillDown", false);

            JSONArray searchFields = new JSONArray();

            JSONObject accounts = new JSONObject();

            accounts.put("fieldName", "AccountFilter");
            accounts.put("dataType", "text");
            accounts.put("operator", "IN");

            JSONArray accountIDs = new JSONArray();

            // With no categories the IN filter is still sent, with an empty value array.
            if (this.criteria.getCategories() != null && this.criteria.getCategories().size() > 0) {
                for (SelectableAccountItem accountIdentifier : this.criteria.getCategories()) {
                    accountIDs.put(accountIdentifier.getId());
                }
            }

            accounts.put("fieldValue", accountIDs);

            searchFields.put(accounts);

            // Date filters are appended after the account filter so the array order stays account,
            // dates, amounts, type.
            this.addDateFilters(searchFields, this.criteria);

            try {
                JSONObject amountStart = new JSONObject();

                amountStart.put("operator", "GTEQ");
                amountStart.put("dataType", "amount");
                amountStart.put("fieldName", "AMOUNT");

                JSONArray amountStartValue = new JSONArray();

                // If this line throws SilentException the catch below skips the lower bound; the
                // object is appended only after formatting succeeded, so no half-built filter
                // reaches the request.
                amountStartValue.put(this.amountFormatter.formatDouble(this.criteria.getStartAmount()));

                amountStart.put("fieldValue", amountStartValue);

                searchFields.put(amountStart);
            } catch (SilentException e) {
                // Do not do anything
            }

            try {
                JSONObject amountEnd = new JSONObject();

                amountEnd.put("operator", "LTEQ");
                amountEnd.put("dataType", "amount");
                amountEnd.put("fieldName", "AMOUNT");

                JSONArray amountEndValue = new JSONArray();

                // Same rule for the upper bound; either amount can be missing independently of the
                // other.
                amountEndValue.put(this.amountFormatter.formatDouble(this.criteria.getEndAmount()));

                amountEnd.put("fieldValue", amountEndValue);

                searchFields.put(amountEnd);
            } catch (SilentException e) {
                // Do not do anything
            }

            // NONE leaves out the DR_CR filter; CREDIT sends "CR" and any other type sends "DR".
            if (this.criteria.getMovementType() != TransactionSearchCriteria.MovementType.NONE) {
                JSONObject type = new JSONObject();

                type.put("fieldName", "DR_CR");
                type.put("dataType", "text");
                type.put("operator", "EQ");

                JSONArray typeValue = new JSONArray();

                if (this.criteria.getMovementType() == TransactionSearchCriteria.MovementType.CREDIT) {
                    typeValue.put("CR");
                } else {
                    typeValue.put("DR");
                }

                type.put("fieldValue", typeValue);

                searchFields.put(type);
            }

            json.put("searchFields", searchFields);

            JSONObject requestParameters = new JSONObject();

            JSONArray requestItems = new JSONArray();

            // The inquiryId, productCode and functionCode items carry the same values for every
            // search; only typeCode below depends on the criteria.
            JSONObject inquiryID = new JSONObject();

            inquiryID.put("name", "inquiryId");
            inquiryID.put("value", 29562);

            requestItems.put(inquiryID);

            JSONObject product = new JSONObject();

            product.put("name", "productCode");
            product.put("value", "GIR");

            requestItems.put(product);

            JSONObject function = new JSONObject();

            function.put("name", "functionCode");
            function.put("value", "INST");

            requestItems.put(function);

            JSONObject type = new JSONObject();

            type.put("name", "typeCode");

            // Must stay in step with the route chosen at the top of run and the parser chosen
            // after the response: flagged gives GIRTRNSR, otherwise LONTRNSR.
            if (this.criteria.getFlagged()) {
                type.put("value", "GIRTRNSR");
            } else {
                type.put("value", "LONTRNSR");
            }

            requestItems.put(type);

            requestParameters.put("item", requestItems);

            json.put("requestParameters", requestParameters);

            JsonRequestContent.Builder jsonRequestBuilder = new JsonRequestContent.Builder();
            jsonRequestBuilder.setJson(json);
            JsonRequestContent jsonRequest = jsonRequestBuilder.build();

            RequestBuilder requestBuilder = new RequestBuilder(urlCode);

            requestBuilder.post();
            // The token is read after the possible login above, so a freshly started session
            // supplies it.
            requestBuilder.addHeader("__token__", this.sessionManager.getFilterSettings().getToken());
            requestBuilder.setJsonBody(jsonRequest);

            Request request = requestBuilder.build();

            Response response = this.httpClient.execute(request);
            // responseParser turns the HTTP response into a JSONObject before one of the two
            // parsers reads it.
            JSONObject jsonResponse = this.responseParser.process(response);

            if (this.criteria.getFlagged()) {
                transactions = this.movementsMapper.parseTransactions(jsonResponse);
            } else {
                transactions = this.accountsMapper.parseTransactions(jsonResponse);
            }
        } catch (IOException | TimeoutException | NetworkFailureException | JSONException e) {
            // An empty list of transactions is reported
        } catch (FieldNotFoundException e) {
            // A missing field prints its stack trace and, like the other failures, falls through
            // to report the empty list.
            e.printStackTrace();
        }

        // Sent after both success and handled failure, always with useCache false; the list is
        // wrapped in a new KeyedList.
        this.bus.cancel(new MovementsResult(
                this,
                new KeyedList<>(transactions),
                false
        ));
    }

    @Override
    public MovementsRequest withCriteria(TransactionSearchCriteria criteria) {
        // The reference is kept, so changes the caller makes to this criteria object after the
        // call are seen by the next run.
        this.criteria = criteria;

        return this;
    }

    @Override
    public int getId() {
        return 80141;
    }
}
