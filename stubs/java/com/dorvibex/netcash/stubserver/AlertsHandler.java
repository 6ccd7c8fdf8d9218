package com.dorvibex.netcash.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

/**
 * Stand-in for the bank's backend: the dashboard API's alerts and system notifications
 * (DashboardApiPaths). A user's alerts are the bank's alerts of its company and user code, newest
 * first; system notifications are the alerts marked system, seen by everyone. The user of a
 * request is its live session, else the codCustomer ("0026" + company + user) of the JSON body.
 * Replies carry resultCode OK in the response object that the app's mappers read. It also serves the
 * dashboard's cash-flow summaries of the banking services (credits and debits of the user's
 * accounts, in total and by account), as rows of fieldName/fieldValue columns, and the survey
 * site that the dashboard asks whether its survey is open to the user (BankState.surveys).
 */
public class AlertsHandler extends AreaHandler {

    static final String API = "/SUSDASBAPI/DashboardAPI/api/v1";
    static final String CUSTOMER_PREFIX = "0026";

    public AlertsHandler(BankState bank) {
        super(bank);
        on(API + "/alerts/getAlerts", this::getAlerts);
        on(API + "/alerts/getUnreadAlerts", this::unreadCount);
        on(API + "/alerts/getAlertDetail", this::detail);
        on(API + "/alerts/deleteAlerts", r -> act(r, "deleteAlerts"));
        on(API + "/alerts/markAsRead", r -> act(r, "markAsRead"));
        on(API + "/alerts/markAsUnread", r -> act(r, "markAsUnread"));
        on(API + "/alerts/registerUser", this::registerUser);
        under(API + "/systemmessages/", this::systemMessages);
        on(CASH + "/getTransactionSummary", r -> cashFlow(r, false));
        on(CASH + "/getTransactionSummaryGroupedByAccount", r -> cashFlow(r, true));
        on("/api/visible.json", this::surveyVisible);
        under("/opi/o/", this::surveyPage);
    }

    /** The survey site: whether the survey of a designator is open to a user id (not yet answered by it). */
    private MockResponse surveyVisible(StubRequest request) {
        BankState.Survey survey = survey(request.param("designator"));
        JsonObject reply = new JsonObject();
        reply.addProperty("responseObject", survey != null && !survey.answeredBy.contains(request.param("id")));
        return Replies.json(reply);
    }

    /** The survey site's page of a survey, /opi/o/{designator}/ (a HEAD asks only whether it answers). */
    private MockResponse surveyPage(StubRequest request) {
        if (survey(request.path.substring("/opi/o/".length()).replace("/", "")) == null) return Replies.notFound(request.path);
        if ("HEAD".equalsIgnoreCase(request.method)) return new MockResponse().setResponseCode(200);
        return Replies.html("Survey", "How likely are you to recommend us?");
    }

    private BankState.Survey survey(String designator) {
        for (BankState.Survey s : bank.surveys) {
            if (s.designator.equals(designator)) return s;
        }
        return null;
    }

    static final String CASH = "/SUSDBBT1/banking-services/api/balanceAndTransaction/combinedAccounts";

    /**
     * The sums of credits and debits of the session user's accounts (those its services cover):
     * one row in all, or one row an account with its name and number. The search may name the
     * accounts (ACCOUNTNUM IN) and the posting dates (POST_DATE BETWEEN, MM/dd/yyyy).
     */
    private MockResponse cashFlow(StubRequest request, boolean byAccount) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonObject body;
        try {
            body = JsonParser.parseString(request.body == null ? "" : request.body).getAsJsonObject();
        } catch (RuntimeException e) {
            body = new JsonObject();
        }
        List<String> numbers = null;
        String from = null;
        String to = null;
        if (body.has("searchFields")) {
            for (JsonElement e : body.getAsJsonArray("searchFields")) {
                JsonObject f = e.getAsJsonObject();
                String field = string(f, "fieldName");
                List<String> values = new ArrayList<>();
                if (f.has("fieldValue") && f.get("fieldValue").isJsonArray()) {
                    for (JsonElement v : f.getAsJsonArray("fieldValue")) values.add(v.getAsString());
                }
                if ("ACCOUNTNUM".equalsIgnoreCase(field)) numbers = values;
                if ("POST_DATE".equalsIgnoreCase(field) && values.size() == 2) {
                    from = isoDate(values.get(0));
                    to = isoDate(values.get(1));
                }
            }
        }
        Set<String> covered = new HashSet<>();
        for (BankState.Entitlement e : s.user.entitlements) covered.addAll(e.accounts);
        JsonArray rows = new JsonArray();
        double credit = 0;
        double debit = 0;
        String currency = "USD";
        for (BankState.Account a : bank.accounts) {
            if (!a.company.equalsIgnoreCase(s.user.company) || a.parent != null || !covered.contains(a.number)) continue;
            if (numbers != null && !numbers.contains(a.number)) continue;
            double in = 0;
            double out = 0;
            for (BankState.Transaction t : bank.transactions) {
                if (!t.account.equals(a.number)) continue;
                if (from != null && (t.date.compareTo(from) < 0 || t.date.compareTo(to) > 0)) continue;
                if (t.amount >= 0) in += t.amount;
                else out -= t.amount;
            }
            credit += in;
            debit += out;
            currency = a.currency;
            if (byAccount) rows.add(cashRow(a.nickname, a.number, a.currency, in, out));
        }
        if (!byAccount) rows.add(cashRow(null, null, currency, credit, debit));
        JsonObject reply = new JsonObject();
        reply.addProperty("totalRows", rows.size());
        reply.add("rows", rows);
        return Replies.json(reply);
    }

    private static JsonObject cashRow(String name, String number, String currency, double credit, double debit) {
        JsonArray columns = new JsonArray();
        if (name != null) columns.add(column("ACCOUNTNAME", name));
        if (number != null) columns.add(column("ACCOUNTNUM", number));
        columns.add(column("CURRENCYCODE", currency));
        columns.add(column("SUM(CREDIT)", String.format(Locale.US, "%.2f", credit)));
        columns.add(column("SUM(DEBIT)", String.format(Locale.US, "%.2f", debit)));
        JsonObject row = new JsonObject();
        row.add("columns", columns);
        return row;
    }

    private static JsonObject column(String name, String value) {
        JsonObject c = new JsonObject();
        c.addProperty("fieldName", name);
        c.addProperty("fieldValue", value);
        return c;
    }

    /** A date of the app's MM/dd/yyyy as the state's yyyy-MM-dd; null when unreadable. */
    private static String isoDate(String date) {
        try {
            SimpleDateFormat in = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            in.setLenient(false);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(in.parse(date));
        } catch (ParseException e) {
            return null;
        }
    }

    /** The request body's object under its root key, or an empty object. */
    private static JsonObject body(StubRequest request, String root) {
        try {
            JsonElement e = JsonParser.parseString(request.body == null ? "" : request.body);
            if (e != null && e.isJsonObject() && e.getAsJsonObject().has(root)) {
                return e.getAsJsonObject().getAsJsonObject(root);
            }
        } catch (RuntimeException ignored) {
            // an unreadable body names no user
        }
        return new JsonObject();
    }

    private static String string(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : null;
    }

    /** The user of the request: its live session, else the one the codCustomer names. */
    private BankState.User user(StubRequest request, JsonObject body) {
        BankState.Session s = session(request);
        if (s != null) return s.user;
        String customer = string(body, "codCustomer");
        if (customer == null && body.has("codCustomerList") && body.getAsJsonArray("codCustomerList").size() > 0) {
            customer = string(body.getAsJsonArray("codCustomerList").get(0).getAsJsonObject(), "codCustomer");
        }
        if (customer == null && body.has("alerts") && body.getAsJsonArray("alerts").size() > 0) {
            customer = string(body.getAsJsonArray("alerts").get(0).getAsJsonObject(), "codCustomer");
        }
        if (customer == null || !customer.startsWith(CUSTOMER_PREFIX)) return null;
        for (BankState.User u : bank.users) {
            if ((CUSTOMER_PREFIX + u.company + u.code).equalsIgnoreCase(customer)) return u;
        }
        return null;
    }

    private static String customer(BankState.User user) {
        return CUSTOMER_PREFIX + user.company + user.code;
    }

    private List<BankState.Alert> alertsOf(BankState.User user) {
        List<BankState.Alert> list = new ArrayList<>();
        for (BankState.Alert a : bank.alerts) {
            if (!a.system && a.company.equalsIgnoreCase(user.company) && a.user.equalsIgnoreCase(user.code)) list.add(a);
        }
        list.sort((a, b) -> b.date.compareTo(a.date));
        return list;
    }

    private static JsonObject response(String name, JsonObject content) {
        content.addProperty("resultCode", "OK");
        JsonObject reply = new JsonObject();
        reply.add(name, content);
        return reply;
    }

    private static MockResponse ok(String name) {
        return Replies.json(response(name, new JsonObject()));
    }

    private static MockResponse refused(String name) {
        JsonObject content = new JsonObject();
        content.addProperty("resultCode", "KO");
        JsonObject reply = new JsonObject();
        reply.add(name, content);
        return Replies.json(reply);
    }

    /** A page of the user's alerts from lastKey (an offset), pageSize long; unread only on isUnread Y. */
    private MockResponse getAlerts(StubRequest request) {
        JsonObject body = body(request, "getAlerts");
        BankState.User user = user(request, body);
        if (user == null) return refused("getAlertsResponse");
        int from = body.has("lastKey") ? body.get("lastKey").getAsInt() : 0;
        int size = body.has("pageSize") ? body.get("pageSize").getAsInt() : 20;
        boolean unreadOnly = "Y".equalsIgnoreCase(string(body, "isUnread"));
        List<BankState.Alert> list = new ArrayList<>();
        for (BankState.Alert a : alertsOf(user)) {
            if (!unreadOnly || !a.read) list.add(a);
        }
        JsonArray alerts = new JsonArray();
        for (int i = Math.max(from, 0); i < list.size() && i < from + size; i++) {
            BankState.Alert a = list.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("alertId", a.id);
            o.addProperty("alertDescription", a.title);
            o.addProperty("alertTimestamp", a.date + ".000");
            o.addProperty("codCustomer", customer(user));
            o.addProperty("deliveryMethod", "APP");
            o.addProperty("isUnread", a.read ? "N" : "Y");
            o.addProperty("service", a.type);
            o.addProperty("serviceDescription", a.title);
            alerts.add(o);
        }
        JsonObject content = new JsonObject();
        content.add("alerts", alerts);
        return Replies.json(response("getAlertsResponse", content));
    }

    private MockResponse unreadCount(StubRequest request) {
        JsonObject body = body(request, "getUnreadAlerts");
        BankState.User user = user(request, body);
        if (user == null) return refused("getUnreadAlertsResponse");
        int unread = 0;
        for (BankState.Alert a : alertsOf(user)) {
            if (!a.read) unread++;
        }
        JsonObject content = new JsonObject();
        content.addProperty("unreadAlerts", unread);
        return Replies.json(response("getUnreadAlertsResponse", content));
    }

    /** One alert's content; reading it marks it read. */
    private MockResponse detail(StubRequest request) {
        JsonObject body = body(request, "getAlertDetail");
        BankState.User user = user(request, body);
        String id = string(body, "alertId");
        if (user != null) {
            for (BankState.Alert a : alertsOf(user)) {
                if (a.id.equals(id)) {
                    a.read = true;
                    JsonObject content = new JsonObject();
                    content.addProperty("alertId", a.id);
                    content.addProperty("alertContent", a.text);
                    return Replies.json(response("getAlertDetailResponse", content));
                }
            }
        }
        return refused("getAlertDetailResponse");
    }

    /** Deletes, or marks read or unread, the listed alerts of the user. */
    private MockResponse act(StubRequest request, String action) {
        JsonObject body = body(request, action);
        BankState.User user = user(request, body);
        String name = action + "Response";
        if (user == null) return refused(name);
        Set<String> ids = new HashSet<>();
        if (body.has("alerts")) {
            for (JsonElement e : body.getAsJsonArray("alerts")) {
                String id = string(e.getAsJsonObject(), "alertId");
                if (id != null) ids.add(id);
            }
        }
        for (BankState.Alert a : alertsOf(user)) {
            if (!ids.contains(a.id)) continue;
            if ("deleteAlerts".equals(action)) bank.alerts.remove(a);
            else a.read = "markAsRead".equals(action);
        }
        return ok(name);
    }

    /** Registers (option 01) or unregisters (03) the device's push token for the customer. */
    private MockResponse registerUser(StubRequest request) {
        JsonObject body = body(request, "registerUser");
        String customer = string(body, "customerNumber");
        if (customer == null) return refused("registerUserResponse");
        if ("03".equals(string(body, "option"))) bank.pushTokens.remove(customer);
        else bank.pushTokens.put(customer, string(body, "token"));
        return ok("registerUserResponse");
    }

    /** GET .../systemmessages/{language} lists the notifications; PUT .../{id}/true marks one read. */
    private MockResponse systemMessages(StubRequest request) {
        String[] rest = request.path.substring((API + "/systemmessages/").length()).split("/");
        if ("PUT".equalsIgnoreCase(request.method)) {
            for (BankState.Alert a : bank.alerts) {
                if (a.system && a.id.equals(rest[0])) {
                    a.read = rest.length < 2 || Boolean.parseBoolean(rest[1]);
                    return Replies.json(new JsonObject());
                }
            }
            return Replies.notFound(request.path);
        }
        JsonArray list = new JsonArray();
        for (BankState.Alert a : bank.alerts) {
            if (!a.system) continue;
            JsonObject o = new JsonObject();
            o.addProperty("messageId", a.id);
            o.addProperty("title", a.title);
            o.addProperty("content", a.text);
            o.addProperty("createDate", millis(a.date));
            o.addProperty("viewed", a.read);
            list.add(o);
        }
        JsonObject reply = new JsonObject();
        reply.add("sysmessages", list);
        return Replies.json(reply);
    }

    private static long millis(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
