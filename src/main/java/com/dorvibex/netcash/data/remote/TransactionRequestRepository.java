/*
 * Fetches check data for CheckInquiryDataSource by posting JSON queries to two server endpoints
 * and mapping the replies into domain objects. Both public methods resolve the endpoint URL
 * through the localizer, log in when the session's filter settings are not valid, build a body,
 * send a POST carrying the session token in the __token__ header, then pass the response through
 * the JSON processor and a mapper. listChecks returns a plain list from QueryRowsParser;
 * searchChecks maps with TransactionListMapper and wraps the rows in a DataHolder with paging
 * data. Each checked failure caught in the request block is rethrown as UnsupportedTypeException.
 */
package com.dorvibex.netcash.data.remote;

import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.data.remote.mapper.QueryRowsParser;
import com.dorvibex.netcash.data.remote.mapper.TransactionListMapper;
import com.dorvibex.netcash.domain.entities.checks.BankAccount;
import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession.OperativeStatus;
import com.dorvibex.netcash.endpoints.ApiEndpoints;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;

import app.net.client.HttpClient;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.i18n.Localizer;
import app.net.builder.Request;
import app.net.response.Response;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionRequestRepository implements CheckInquiryDataSource {
    private final HttpClient httpClient;
    private final SessionManager session;
    private final Localizer localizer;
    private final JsonProcessor responseParser;
    /**
     * Used only by searchChecks, to turn the reply into CheckPayment rows.
     */
    private final TransactionListMapper listParser;
    /**
     * Used only by listChecks, to turn the reply into the BankAccount list.
     */
    private final QueryRowsParser mapper;
    /**
     * Its login() runs whenever the session's filter settings report not valid, before either
     * request reads the token.
     */
    private final LoginDelegate authGuard;

    @Inject
    public TransactionRequestRepository(HttpClient httpClient, SessionManager session, Localizer localizer, JsonProcessor responseParser, TransactionListMapper listParser, QueryRowsParser mapper, LoginDelegate authGuard) {
        this.httpClient = httpClient;
        this.session = session;
        this.localizer = localizer;
        this.responseParser = responseParser;
        this.listParser = listParser;
        this.mapper = mapper;
        this.authGuard = authGuard;
    }

    /**
     * Builds a fixed body with no inputs: a queryCriteria object holding fieldName ACCOUNT_NUMBER,
     * two empty text fields and a nested action object with the codes INST, INSERT, CM and STOP,
     * so every call yields an equal body.
     */
    private JsonRequestContent buildStopQuery() throws JSONException {
        JSONObject root = new JSONObject();
        JSONObject criteria = new JSONObject();

        criteria.put("entryClass", "");
        criteria.put("subTypeCode", "");
        criteria.put("fieldName", "ACCOUNT_NUMBER");

        JSONObject action = new JSONObject();
        action.put("functionCode", "INST");
        action.put("actionMode", "INSERT");
        action.put("productCode", "CM");
        action.put("typeCode", "STOP");
        criteria.put("action", action);

        root.put("queryCriteria", criteria);

        JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
        builder.setJson(root);
        return builder.build();
    }

    /**
     * Builds the paging body: startRow and rowsPerPage are copied unchanged, followed by a fixed
     * view id and one search filter on STATUS_DESCRIPTION against the text Awaiting Approval.
     */
    private JsonRequestContent buildPendingQuery(OperativeStatus status, int startRow, int rowsPerPage) throws JSONException {
        JSONObject root = new JSONObject();
        root.put("startRow", startRow);
        root.put("rowsPerPage", rowsPerPage);
        root.put("viewId", "20577");
        root.put("dataOnly", 1);

        JSONArray searchFields = new JSONArray();
        JSONObject searchField = new JSONObject();
        searchField.put("fieldName", "STATUS_DESCRIPTION");
        // PENDING asks for rows equal to that text and TRACKING for rows not equal to it; any
        // other status, null included, matches neither branch, so the filter goes out without an
        // operator key, and comparing the enum with == means a null status throws nothing.
        if(OperativeStatus.PENDING == status)
            searchField.put("operator", "EQ");
        else if(OperativeStatus.TRACKING == status)
            searchField.put("operator", "NOTEQ");
        searchField.put("dataType", "text");

        JSONArray values = new JSONArray();
        values.put("Awaiting Approval");
        searchField.put("fieldValue", values);
        searchFields.put(searchField);
        root.put("searchFields", searchFields);

        JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
        builder.setJson(root);
        return builder.build();
    }

    @Override
    public List<BankAccount> listChecks() throws UnsupportedTypeException {

        // The URL is resolved outside the try block, so an exception raised while resolving it is
        // not turned into UnsupportedTypeException.
        String url = localizer.localizeWithFlag(ServerEndpoints.fallbackHosts, ApiEndpoints.getPlaceStopAccounts, AppConfig.mockEnabled);
        try {
            // Authentication must run before the token is read. Otherwise the request would carry
            // the stale token.
            if (!session.getFilterSettings().isValid()) {
                authGuard.login();
            }
            JsonRequestContent requestContent = buildStopQuery();
            RequestBuilder requestBuilder = new RequestBuilder(url);
            requestBuilder.post();
            requestBuilder.addHeader("__token__", session.getFilterSettings().getToken());
            requestBuilder.setJsonBody(requestContent);
            Request request = requestBuilder.build();
            Response response = httpClient.execute(request);

            JSONObject json = responseParser.process(response);
            // The mapper's result is returned as it comes, with no null check, unlike the
            // DataHolder path in searchChecks.
            return mapper.parse(json);
        } catch (IOException ioException) {
            throw new UnsupportedTypeException();
        } catch (TimeoutException t) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException thre) {
            throw new UnsupportedTypeException();
        } catch(JSONException js) {
            throw new UnsupportedTypeException();
        } catch (FieldNotFoundException fi) {
            throw new UnsupportedTypeException();
        }
    }

    @Override
    public DataHolder<CheckPayment> searchChecks(OperativeStatus status, PageRange pair) throws UnsupportedTypeException {
        // The range's first value is used as the start row and its second as the page size; both
        // go unchanged into the request body.
        int startRow = pair.getFirst();
        int rowsPerPage = pair.getSecond();
        // This empty holder is what the caller gets when the mapper returns null: no rows, no
        // range set and the loaded flag left at its default.
        DataHolder<CheckPayment> holder = new DataHolder<>();

        String url = localizer.localizeWithFlag(ServerEndpoints.fallbackHosts, ApiEndpoints.getStopPaymentList, AppConfig.mockEnabled);
        try {
            if (!session.getFilterSettings().isValid()) {
                authGuard.login();
            }
            JsonRequestContent requestContent = buildPendingQuery(status, startRow, rowsPerPage);
            RequestBuilder requestBuilder = new RequestBuilder(url);
            requestBuilder.post();
            requestBuilder.addHeader("__token__", session.getFilterSettings().getToken());
            requestBuilder.setJsonBody(requestContent);
            Request request = requestBuilder.build();
            Response response = httpClient.execute(request);

            JSONObject json = responseParser.process(response);
            List<CheckPayment> payments = listParser.parseTransactionList(json);

            if(payments != null) {
                holder = new DataHolder<>(payments);
                holder.setRange(pair);
                // The flag is set when the page came back full: with rowsPerPage 20, a reply of 20
                // rows gives true and a reply of 12 gives false; a rowsPerPage of zero or less
                // gives true even for an empty list.
                holder.setLoaded(payments.size() >= rowsPerPage);
            }

            return holder;
        } catch (IOException ioException) {
            throw new UnsupportedTypeException();
        } catch (TimeoutException t) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException thre) {
            throw new UnsupportedTypeException();
        } catch(JSONException js) {
            throw new UnsupportedTypeException();
        } catch (FieldNotFoundException fi) {
            throw new UnsupportedTypeException();
        }
    }
}
