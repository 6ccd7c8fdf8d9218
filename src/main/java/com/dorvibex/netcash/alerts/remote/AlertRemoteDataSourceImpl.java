package com.dorvibex.netcash.alerts.remote;

import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.DashboardApiPaths;
import com.dorvibex.netcash.mapping.UnreadAlertsParser;
import com.dorvibex.netcash.alerts.mapper.AlertDetailMapper;
import com.dorvibex.netcash.alerts.mapper.AlertListMapper;
import com.dorvibex.netcash.alerts.mapper.SysMessageListMapper;
import com.dorvibex.netcash.domain.entities.activity.SystemMessage;
import com.dorvibex.netcash.domain.entities.activity.AlertDetail;
import com.dorvibex.netcash.domain.entities.activity.Transaction;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.callbacks.RequestValidator;
import com.dorvibex.netcash.api.exceptions.AuthFailureException;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;

import app.net.client.HttpClient;
import app.i18n.Localizer;
import app.http.request.RequestBuilder;
import app.net.builder.Request;
import app.net.response.Response;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each call resolves its URL from the production hosts plus a path, sends the request, and passes
 * the response to requestFactory.process. Most calls then pass it to responseLogger.validate. IO,
 * timeout, network, JSON and auth failures are all rethrown as a new UnsupportedTypeException
 * without the original cause, so callers cannot tell them apart.
 */
public class AlertRemoteDataSourceImpl implements AlertRemoteDataSource {
    private final HttpClient apiClient;
    private final Localizer configProvider;
    private final JsonProcessor requestFactory;
    private final AlertListMapper alertMapper;
    private final AlertDetailMapper alertDetailMapper;
    private final SessionManager userSession;
    private final RequestValidator responseLogger;
    private final SessionStore languageProvider;
    private final UnreadAlertsParser countParser;
    private final SysMessageListMapper alertTypeMapper;

    @Inject
    public AlertRemoteDataSourceImpl(HttpClient apiClient,
                                     Localizer configProvider,
                                     JsonProcessor requestFactory,
                                     AlertListMapper alertMapper,
                                     AlertDetailMapper alertDetailMapper,
                                     SessionManager userSession,
                                     RequestValidator responseLogger,
                                     SessionStore languageProvider,
                                     UnreadAlertsParser countParser,
                                     SysMessageListMapper alertTypeMapper) {
        this.apiClient = apiClient;
        this.configProvider = configProvider;
        this.requestFactory = requestFactory;
        this.alertMapper = alertMapper;
        this.alertDetailMapper = alertDetailMapper;
        this.userSession = userSession;
        this.responseLogger = responseLogger;
        this.languageProvider = languageProvider;
        this.countParser = countParser;
        this.alertTypeMapper = alertTypeMapper;
    }

    @Override
    @SneakyThrows
    public void deleteAlerts(List<String> ids) {
        String url = configProvider.localizeMessage(ServerEndpoints.productionHosts, DashboardApiPaths.deleteAlertsUrl);
        try {
            app.http.request.JsonRequestContent requestBody = buildActionRequest(ids, AlertAction.DELETE);
            RequestBuilder builder = new RequestBuilder(url);
            builder.post();
            builder.setJsonBody(requestBody);
            Request request = builder.build();
            Response response = this.apiClient.execute(request);
            // The parsed body is not used; only process and then validate run on the response, in
            // the same order as the other calls.
            this.requestFactory.process(response);
            this.responseLogger.validate(response);
        } catch (IOException e) {
            throw new UnsupportedTypeException();
        } catch (TimeoutException e) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException e) {
            throw new UnsupportedTypeException();
        } catch (JSONException e) {
            throw new UnsupportedTypeException();
        } catch (AuthFailureException e) {
            throw new UnsupportedTypeException();
        }
    }

    @Override
    public DataHolder<Transaction> getAlerts(com.dorvibex.netcash.infrastructure.cache.request.PageRange requestRange) throws UnsupportedTypeException {
        // first is sent as lastKey and second as pageSize, so the range must carry the page size
        // in its second value.
        int first = requestRange.getFirst();
        int second = requestRange.getSecond();
        // If the mapper returns null, this empty holder is returned as is, with no range and no
        // loaded flag set.
        DataHolder list = new DataHolder();
        String url = this.configProvider.localizeMessage(ServerEndpoints.productionHosts, DashboardApiPaths.alertsUrl);

        try {
            app.http.request.JsonRequestContent requestBody = this.buildListRequest(first, second, false);
            RequestBuilder builder = new RequestBuilder(url);
            builder.post();
            builder.setJsonBody(requestBody);
            Request request = builder.build();
            Response response = this.apiClient.execute(request);
            JSONObject json = this.requestFactory.process(response);
            this.responseLogger.validate(response);
            List alerts = this.alertMapper.map(json);
            if (alerts != null) {
                list = new DataHolder(alerts);
                list.setRange(requestRange);
                // Loaded is true only when the server filled the page. With second = 20, 20 alerts
                // give true and 12 give false.
                list.setLoaded(alerts.size() >= second);
            }

            return list;
        } catch (IOException e) {
            throw new UnsupportedTypeException();
        } catch (TimeoutException e) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException e) {
            throw new UnsupportedTypeException();
        } catch (JSONException e) {
            throw new UnsupportedTypeException();
        } catch (AuthFailureException e) {
            throw new UnsupportedTypeException();
        }
    }

    @Override
    public int getUnreadCount() throws UnsupportedTypeException {
        String url = this.configProvider.localizeMessage(ServerEndpoints.productionHosts, DashboardApiPaths.unreadCountUrl);

        try {
            app.http.request.JsonRequestContent requestBody = this.buildUnreadCountRequest();
            RequestBuilder builder = new RequestBuilder(url);
            builder.post();
            builder.setJsonBody(requestBody);
            Request request = builder.build();
            Response response = this.apiClient.execute(request);
            JSONObject json = this.requestFactory.process(response);
            this.responseLogger.validate(response);
            int count = this.countParser.parseUnreadAlerts(json);
            // The parser's -1 is turned into an exception, so this method never returns -1.
            if (count == -1) {
                throw new UnsupportedTypeException();
            } else {
                return count;
            }
        } catch (IOException e) {
            throw new UnsupportedTypeException();
        } catch (TimeoutException e) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException e) {
            throw new UnsupportedTypeException();
        } catch (JSONException e) {
            throw new UnsupportedTypeException();
        } catch (AuthFailureException e) {
            throw new UnsupportedTypeException();
        }
    }

    @Override
    public void markAsRead(List<String> ids) throws UnsupportedTypeException {
        String url = this.configProvider.localizeMessage(ServerEndpoints.productionHosts, DashboardApiPaths.markAlertsReadUrl);

        try {
            app.http.request.JsonRequestContent requestBody = this.buildActionRequest(ids, AlertAction.MARK_AS_READ);
            RequestBuilder builder = new RequestBuilder(url);
            builder.post();
            builder.setJsonBody(requestBody);
            Request request = builder.build();
            Response response = this.apiClient.execute(request);
            this.requestFactory.process(response);
            this.responseLogger.validate(response);
        } catch (IOException e) {
            throw new UnsupportedTypeException();
        } catch (TimeoutException e) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException e) {
            throw new UnsupportedTypeException();
        } catch (JSONException e) {
            throw new UnsupportedTypeException();
        } catch (AuthFailureException e) {
            throw new UnsupportedTypeException();
        }
    }

    @Override
    public void markAsUnread(List<String> ids) throws UnsupportedTypeException {
        String url = this.configProvider.localizeMessage(ServerEndpoints.productionHosts, DashboardApiPaths.markAlertsUnreadUrl);

        try {
            app.http.request.JsonRequestContent requestBody = this.buildActionRequest(ids, AlertAction.MARK_AS_UNREAD);
            RequestBuilder builder = new RequestBuilder(url);
            builder.post();
            builder.setJsonBody(requestBody);
            Request request = builder.build();
            Response response = this.apiClient.execute(request);
            this.requestFactory.process(response);
            this.responseLogger.validate(response);
        } catch (IOException e) {
            throw new UnsupportedTypeException();
        } catch (TimeoutException e) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException e) {
            throw new UnsupportedTypeException();
        } catch (JSONException e) {
            throw new UnsupportedTypeException();
        } catch (AuthFailureException e) {
            throw new UnsupportedTypeException();
        }
    }

    @Override
    public void markAlertAsRead(String id) throws UnsupportedTypeException {
        // The id and the literal "true" are appended as path segments; id "42" gives
        // ".../42/true". The PUT has no body.
        String url = this.configProvider.localizeMessage(ServerEndpoints.productionHosts, DashboardApiPaths.markSystemAlertReadUrl) + "/" + id + "/" + "true";

        try {
            RequestBuilder builder = new RequestBuilder(url);
            builder.put();
            Request request = builder.build();
            Response response = this.apiClient.execute(request);
            // This response goes through process only, not validate, and AuthFailureException is
            // not caught here.
            this.requestFactory.process(response);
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

    @Override
    public AlertDetail getAlertDetail(String alertId, String contentFormat) throws UnsupportedTypeException {
        String url = this.configProvider.localizeMessage(ServerEndpoints.productionHosts, DashboardApiPaths.alertDetailUrl);

        try {
            app.http.request.JsonRequestContent requestBody = this.buildDetailRequest(alertId, contentFormat);
            RequestBuilder builder = new RequestBuilder(url);
            builder.post();
            builder.setJsonBody(requestBody);
            Request request = builder.build();
            Response response = this.apiClient.execute(request);
            JSONObject json = this.requestFactory.process(response);
            this.responseLogger.validate(response);
            return this.alertDetailMapper.map(json);
        } catch (IOException e) {
            throw new UnsupportedTypeException();
        } catch (TimeoutException e) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException e) {
            throw new UnsupportedTypeException();
        } catch (JSONException e) {
            throw new UnsupportedTypeException();
        } catch (AuthFailureException e) {
            throw new UnsupportedTypeException();
        }
    }

    @Override
    public List<SystemMessage> getAlertTypes() throws UnsupportedTypeException {
        // "es" and "en", in any case, become "es_ES" and "en_US", and null becomes "en_US". Any
        // other value is used unchanged, so "fr" stays "fr". The result is the last path segment.
        String language = this.languageProvider.getCurrentLanguage();
        if (language != null) {
            if (language.equalsIgnoreCase("es")) {
                language = "es_ES";
            } else if (language.equalsIgnoreCase("en")) {
                language = "en_US";
            }
        } else {
            language = "en_US";
        }

        String url = this.configProvider.localizeMessage(ServerEndpoints.productionHosts, DashboardApiPaths.systemAlertsUrl) + "/" + language;

        try {
            RequestBuilder builder = new RequestBuilder(url);
            // GET with no body. As with markAlertAsRead, the response goes through process only.
            builder.get();
            Request request = builder.build();
            Response response = this.apiClient.execute(request);
            JSONObject json = this.requestFactory.process(response);
            return this.alertTypeMapper.map(json);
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

    @Override
    public List<Transaction> getUnreadAlerts() throws UnsupportedTypeException {
        String url = this.configProvider.localizeMessage(ServerEndpoints.productionHosts, DashboardApiPaths.unreadAlertsUrl);

        try {
            // Always the first page (lastKey 0) of at most 20 per request, filtered to unread
            // alerts; later pages are never requested.
            app.http.request.JsonRequestContent requestBody = this.buildListRequest(0, 20, true);
            RequestBuilder builder = new RequestBuilder(url);
            builder.post();
            builder.setJsonBody(requestBody);
            Request request = builder.build();
            Response response = this.apiClient.execute(request);
            JSONObject json = this.requestFactory.process(response);
            this.responseLogger.validate(response);
            return this.alertMapper.map(json);
        } catch (IOException e) {
            throw new UnsupportedTypeException();
        } catch (TimeoutException e) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException e) {
            throw new UnsupportedTypeException();
        } catch (JSONException e) {
            throw new UnsupportedTypeException();
        } catch (AuthFailureException e) {
            throw new UnsupportedTypeException();
        }
    }

    /**
     * Builds {"getAlerts": {...}}. languageCode is the raw current language, not the "es_ES" or
     * "en_US" form built in getAlertTypes.
     */
    private app.http.request.JsonRequestContent buildListRequest(int lastKey, int pageSize, boolean unreadOnly) throws JSONException {
        JSONObject root = new JSONObject();
        JSONObject alerts = new JSONObject();
        JSONObject header = new JSONObject();
        header.put("languageCode", this.languageProvider.getCurrentLanguage());
        alerts.put("wenxHeader", header);
        alerts.put("xtiCorporateAdmin", "N");
        JSONArray customerList = new JSONArray();
        JSONObject customer = new JSONObject();
        // Customer code is "0026", then the company id, then the identification, with no
        // separator. Company "A1" and identification "U7" give "0026A1U7". The same string is
        // built in every request body.
        customer.put("codCustomer", "0026" + this.userSession.loadConfiguration().getCompanyId() + this.userSession.loadConfiguration().getIdentification());
        customerList.put(customer);
        alerts.put("codCustomerList", customerList);
        alerts.put("codServiceGroup", "2");
        alerts.put("lastKey", lastKey);
        alerts.put("pageSize", pageSize);
        alerts.put("fieldOrder", "alertTimestamp");
        alerts.put("isAscOrder", "N");
        // When unreadOnly is false, "isUnread" is left out entirely rather than sent as "N".
        if (unreadOnly) {
            alerts.put("isUnread", "Y");
        }

        root.put("getAlerts", alerts);
        app.http.request.JsonRequestContent.Builder contentBuilder = new app.http.request.JsonRequestContent.Builder();
        contentBuilder.setJson(root);
        return contentBuilder.build();
    }

    /**
     * Builds {"getUnreadAlerts": {...}}. Unlike the list request, codCustomer here is a single
     * string, not a one-element list.
     */
    private app.http.request.JsonRequestContent buildUnreadCountRequest() throws JSONException {
        JSONObject root = new JSONObject();
        JSONObject unreadAlert = new JSONObject();
        JSONObject header = new JSONObject();
        header.put("languageCode", this.languageProvider.getCurrentLanguage());
        unreadAlert.put("wenxHeader", header);
        unreadAlert.put("codCustomer", "0026" + this.userSession.loadConfiguration().getCompanyId() + this.userSession.loadConfiguration().getIdentification());
        unreadAlert.put("codServiceGroup", "2");
        root.put("getUnreadAlerts", unreadAlert);
        app.http.request.JsonRequestContent.Builder contentBuilder = new app.http.request.JsonRequestContent.Builder();
        contentBuilder.setJson(root);
        return contentBuilder.build();
    }

    /**
     * Builds the body for read, unread or delete. ids must not be null. An empty list sends an
     * empty "alerts" array.
     */
    private app.http.request.JsonRequestContent buildActionRequest(List<String> ids, AlertAction action) throws JSONException {
        JSONObject root = new JSONObject();
        JSONObject alerts = new JSONObject();
        JSONObject header = new JSONObject();
        header.put("languageCode", this.languageProvider.getCurrentLanguage());
        alerts.put("wenxHeader", header);
        // userId is sent for read and unread but not for delete.
        if (action != AlertAction.DELETE) {
            alerts.put("userId", this.userSession.loadConfiguration().getIdentification());
        }

        JSONArray alertsArray = new JSONArray();

        // Every entry carries the same codCustomer. In org.json, a null id removes the key, so
        // that entry goes out without "alertId".
        for (int content = 0; content < ids.size(); ++content) {
            JSONObject contentBuilder = new JSONObject();
            contentBuilder.put("alertId", ids.get(content));
            contentBuilder.put("codCustomer", "0026" + this.userSession.loadConfiguration().getCompanyId() + this.userSession.loadConfiguration().getIdentification());
            alertsArray.put(contentBuilder);
        }

        alerts.put("alerts", alertsArray);
        // The root key depends on the action. A new AlertAction without a branch here would send
        // an empty root object.
        if (action == AlertAction.MARK_AS_READ) {
            root.put("markAsRead", alerts);
        } else if (action == AlertAction.MARK_AS_UNREAD) {
            root.put("markAsUnread", alerts);
        } else if (action == AlertAction.DELETE) {
            root.put("deleteAlerts", alerts);
        }

        app.http.request.JsonRequestContent.Builder bodyBuilder = new app.http.request.JsonRequestContent.Builder();
        bodyBuilder.setJson(root);
        return bodyBuilder.build();
    }

    /**
     * Builds {"getAlertDetail": {...}}. contentFormat is passed through unchanged.
     */
    private app.http.request.JsonRequestContent buildDetailRequest(String alertId, String contentFormat) throws JSONException {
        JSONObject root = new JSONObject();
        JSONObject alertDetail = new JSONObject();
        JSONObject header = new JSONObject();
        header.put("languageCode", this.languageProvider.getCurrentLanguage());
        alertDetail.put("wenxHeader", header);
        alertDetail.put("alertId", alertId);
        alertDetail.put("codCustomer", "0026" + this.userSession.loadConfiguration().getCompanyId() + this.userSession.loadConfiguration().getIdentification());
        alertDetail.put("contentFormat", contentFormat);
        root.put("getAlertDetail", alertDetail);
        app.http.request.JsonRequestContent.Builder contentBuilder = new app.http.request.JsonRequestContent.Builder();
        contentBuilder.setJson(root);
        return contentBuilder.build();
    }

    /**
     * Selects the root key in buildActionRequest and whether userId is included.
     */
    private enum AlertAction {
        MARK_AS_READ,
        MARK_AS_UNREAD,
        DELETE
    }
}
