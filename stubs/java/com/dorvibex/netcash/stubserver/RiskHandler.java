package com.dorvibex.netcash.stubserver;

import static com.dorvibex.netcash.stubserver.StubJson.amount;
import static com.dorvibex.netcash.stubserver.StubJson.body;
import static com.dorvibex.netcash.stubserver.StubJson.fields;
import static com.dorvibex.netcash.stubserver.StubJson.mapData;
import static com.dorvibex.netcash.stubserver.StubJson.queryRows;
import static com.dorvibex.netcash.stubserver.StubJson.resumeReply;
import static com.dorvibex.netcash.stubserver.StubJson.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import javax.imageio.ImageIO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * Stand-in for the bank's backend: risk management (check inquiry, check photocopies and stop
 * payments). Its endpoints (ApiEndpoints) are registered with on(path, route) in the constructor,
 * working on the BankState: the checks, the stop payments, the stop reasons and the photocopy
 * requests. Lists go out as {"rows":[{"columns":[{"fieldName","fieldValue"}]}]}, lookups as
 * queryResponse.QueryData.queryRows, and submits as the confirm results PaymentResumeParser and
 * TransactionResultParser read. A stop is placed pending ("Awaiting Approval"); approving makes it
 * active, deleting removes it, and cancelling an active stop ends it.
 */
public class RiskHandler extends AreaHandler {

    static final String API = "/SUSDBBT1/banking-services/api";
    static final String QUERY_RESULTS = API + "/tableMaintenance/getQueryResults";
    /** The service code of stop payments: a user holding it may stop checks of its accounts. */
    static final String STOP_SERVICE = "6701";
    static final String AWAITING_APPROVAL = "Awaiting Approval";

    public RiskHandler(BankState bank) {
        super(bank);
        onQuery(QUERY_RESULTS, "STOPPLACEMENT_REASON", this::queryResults);
        onQuery(QUERY_RESULTS, "ACCOUNT_NUMBER", this::queryResults);
        on(API + "/cm/listView/stopCancels/getListView", this::stopPaymentList);
        on(API + "/cm/placeStop/multi", this::placeStop);
        on(API + "/cm/listView/stopCancels/approve", this::approveStops);
        on(API + "/cm/listView/stopCancels/delete", this::deleteStops);
        on(API + "/cminst/cancelStop/add", this::cancelStop);
        on(API + "/cminst/photocopy/add", this::requestPhotocopy);
        onQuery(API + "/tableMaintenance/getLookupResults", "ACCOUNTFILTERLOOKUP", this::checkInquiryAccounts);
        onQuery(API + "/tableMaintenance/getLookupResults", "20506", this::checkInquiryAccounts);
        on(API + "/cm/listView/checkInquiry/getListView", this::checkInquiryList);
        on(API + "/cm/checkImageDetail/read", this::checkDetail);
        on(API + "/cm/checkImage/read", this::checkImage);
    }

    // ---- request helpers ----

    /** The items of a submit: {"items":[{"item":[...]}]} or a single {"item":[...]}. */
    private static List<Map<String, String>> items(JsonObject body) {
        List<Map<String, String>> result = new ArrayList<>();
        if (body.has("items")) {
            for (JsonElement e : body.getAsJsonArray("items")) {
                result.add(fields(e.getAsJsonObject().getAsJsonArray("item")));
            }
        } else if (body.has("item")) {
            result.add(fields(body.getAsJsonArray("item")));
        }
        return result;
    }

    /** The search field of a list query with this name, or null. */
    private static JsonObject searchField(JsonObject body, String name) {
        if (!body.has("searchFields")) return null;
        for (JsonElement e : body.getAsJsonArray("searchFields")) {
            if (name.equals(string(e.getAsJsonObject(), "fieldName"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static List<String> values(JsonObject field) {
        List<String> values = new ArrayList<>();
        if (field != null && field.has("fieldValue")) {
            for (JsonElement e : field.getAsJsonArray("fieldValue")) values.add(e.isJsonNull() ? "" : e.getAsString());
        }
        return values;
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.replace(",", "").trim());
        } catch (NumberFormatException | NullPointerException e) {
            return Double.NaN;
        }
    }

    /** Whether a value passes a numeric search field (GT, GTEQ, LT, LTEQ, BETWEEN, EQ). */
    private static boolean matches(JsonObject field, double value) {
        if (field == null) return true;
        List<String> v = values(field);
        if (v.isEmpty()) return true;
        double first = number(v.get(0));
        double second = v.size() > 1 ? number(v.get(1)) : Double.NaN;
        switch (string(field, "operator")) {
            case "GT": return Double.isNaN(first) || value > first;
            case "GTEQ": return Double.isNaN(first) || value >= first;
            case "LT": return Double.isNaN(first) || value < first;
            case "LTEQ": return Double.isNaN(first) || value <= first;
            case "BETWEEN": return (Double.isNaN(first) || value >= first) && (Double.isNaN(second) || value <= second);
            case "EQ": return Double.isNaN(first) || value == first;
            default: return true;
        }
    }

    // ---- reply helpers ----

    private static void column(JsonArray columns, String name, String value) {
        columns.add(StubJson.column(name, value));
    }

    /** A stored date (yyyy-MM-dd) in the pattern the profile hands the app. */
    private static String appDate(String isoDate) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(isoDate);
            return new SimpleDateFormat(AccountsHandler.DATE_PATTERN, Locale.US).format(d);
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    /** A date the app sent (its pattern or yyyy-MM-dd) as stored, or today when there is none. */
    private static String isoDate(String appDate) {
        for (String pattern : new String[] {AccountsHandler.DATE_PATTERN, "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                format.setLenient(false);
                return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(format.parse(appDate));
            } catch (ParseException | NullPointerException e) {
                // next pattern
            }
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** One confirm result, as PaymentResumeParser reads it: the bank names its items in words. */
    private static JsonObject confirmResult(String message, BankState.StopPayment stop) {
        JsonObject r = new JsonObject();
        r.addProperty("result", true);
        r.addProperty("resultType", "SUCCESS");
        JsonArray messages = new JsonArray();
        messages.add(message);
        r.add("messages", messages);
        JsonArray item = new JsonArray();
        item.add(pair("ID", tnum(stop)));
        item.add(pair("Account number", stop.account));
        item.add(pair("Serial number", stop.checkNumber));
        item.add(pair("Amount", amount(stop.amount)));
        item.add(pair("Status", statusDescription(stop)));
        JsonObject data = new JsonObject();
        data.add("item", item);
        JsonArray confirmData = new JsonArray();
        confirmData.add(data);
        r.add("confirmData", confirmData);
        return r;
    }

    private static JsonObject pair(String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("value", value == null ? "" : value);
        return o;
    }

    // ---- state helpers ----

    /** The accounts a user may place, list and approve stops on: none without the service. */
    private List<BankState.Account> stopAccounts(BankState.User user) {
        for (BankState.Entitlement e : user.entitlements) {
            if (STOP_SERVICE.equals(e.service)) return accounts(user, null);
        }
        return new ArrayList<>();
    }

    /** The accounts of the user's company that the user holds in a service (any when null). */
    private List<BankState.Account> accounts(BankState.User user, String service) {
        List<String> numbers = new ArrayList<>();
        for (BankState.Entitlement e : user.entitlements) {
            if (service != null && !service.equals(e.service)) continue;
            for (String a : e.accounts) if (!numbers.contains(a)) numbers.add(a);
        }
        List<BankState.Account> result = new ArrayList<>();
        for (BankState.Account a : bank.accounts) {
            if (a.company.equalsIgnoreCase(user.company) && numbers.contains(a.number)) result.add(a);
        }
        return result;
    }

    private static String statusDescription(BankState.StopPayment stop) {
        switch (stop.status) {
            case "PENDING": return AWAITING_APPROVAL;
            case "ACTIVE": return "Active";
            case "CANCELLED": return "Cancelled";
            default: return stop.status;
        }
    }

    /**
     * The status of a stopped check in the check inquiry: "Stopped" while its stop is in force
     * (the check detail offers to cancel a stop only then), else the stop's own status.
     */
    private static String checkStatus(BankState.StopPayment stop) {
        return "ACTIVE".equals(stop.status) ? "Stopped" : statusDescription(stop);
    }

    /** The numeric transaction number a stop goes out under (the app reads TNUM as an int). */
    private static String tnum(BankState.StopPayment stop) {
        return stop.id.replaceAll("\\D", "");
    }

    private BankState.StopPayment stop(String tnumOrId) {
        for (BankState.StopPayment s : bank.stopPayments) {
            if (s.id.equals(tnumOrId) || tnum(s).equals(tnumOrId)) return s;
        }
        return null;
    }

    /** The next stop id: SP and one more than the highest number in use. */
    private String nextStopId() {
        long max = 0;
        for (BankState.StopPayment s : bank.stopPayments) {
            String digits = tnum(s);
            if (!digits.isEmpty()) max = Math.max(max, Long.parseLong(digits));
        }
        return "SP" + (max + 1);
    }

    private String reasonLabel(String code) {
        for (BankState.StopReason r : bank.stopReasons) {
            if (r.code.equals(code)) return r.label;
        }
        return "";
    }

    private BankState.Check check(String account, String number) {
        for (BankState.Check c : bank.checks) {
            if (c.account.equals(account) && c.number.equals(number)) return c;
        }
        return null;
    }

    /** The active or pending stop that covers a check number of an account, or null. */
    private BankState.StopPayment stopOn(String account, String number) {
        double n = number(number);
        for (BankState.StopPayment s : bank.stopPayments) {
            if (!s.account.equals(account) || "CANCELLED".equals(s.status)) continue;
            double from = number(s.checkNumber);
            double to = s.checkNumberTo == null || s.checkNumberTo.isEmpty() ? from : number(s.checkNumberTo);
            if (n >= from && n <= to) return s;
        }
        return null;
    }

    // ---- lookups ----

    /**
     * The table-maintenance query for the place-stop form: its reasons (STOPPLACEMENT_REASON) and
     * its accounts (ACCOUNT_NUMBER, the stop-payment service's accounts).
     */
    private MockResponse queryResults(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonObject criteria = body(request).getAsJsonObject("queryCriteria");
        String field = string(criteria, "fieldName");
        JsonArray rows = new JsonArray();
        if ("STOPPLACEMENT_REASON".equals(field)) {
            for (BankState.StopReason r : bank.stopReasons) {
                JsonObject row = new JsonObject();
                row.addProperty("name", r.code);
                row.addProperty("label", r.label);
                JsonArray data = new JsonArray();
                data.add(mapData("REASONCODE", r.code));
                data.add(mapData("STOPPLACEMENT_REASON", r.label));
                row.add("mapDataList", data);
                rows.add(row);
            }
        } else if ("ACCOUNT_NUMBER".equals(field)) {
            for (BankState.Account a : stopAccounts(s.user)) rows.add(accountRow(a));
        } else {
            return Replies.notFound(request.path);
        }
        return queryRows(rows);
    }

    private static JsonObject accountRow(BankState.Account a) {
        JsonObject row = new JsonObject();
        row.addProperty("name", a.number);
        row.addProperty("label", a.number + " - " + a.nickname);
        JsonArray data = new JsonArray();
        data.add(mapData("ACCOUNT_NUMBER", a.number));
        data.add(mapData("ACCOUNT_TITLE", a.nickname));
        data.add(mapData("ACCOUNTFILTER", a.number));
        data.add(mapData("ABA_NUMBER", AccountsHandler.BANK_CODE));
        data.add(mapData("BANKCODE", AccountsHandler.BANK_CODE));
        data.add(mapData("BANKNAME", "Dorvibex Bank"));
        data.add(mapData("CURRENCYCODE", a.currency));
        row.add("mapDataList", data);
        return row;
    }

    /**
     * The check-inquiry account lookup (inquiry 20506): every account the user holds in any
     * service, as rows of AccountFilter (the number) and ACCOUNTNUM_NAME columns.
     */
    private MockResponse checkInquiryAccounts(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonArray rows = new JsonArray();
        for (BankState.Account a : accounts(s.user, null)) {
            JsonArray columns = new JsonArray();
            column(columns, "AccountFilter", a.number);
            column(columns, "ACCOUNTNUM_NAME", a.number + " - " + a.nickname);
            JsonObject row = new JsonObject();
            row.add("columns", columns);
            rows.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.add("rows", rows);
        reply.addProperty("totalRows", rows.size());
        return Replies.json(reply);
    }

    // ---- stop payments ----

    private JsonObject stopRow(BankState.StopPayment stop) {
        return stopRow(stop, statusDescription(stop));
    }

    /** A stop as a row, with the status the list shows (the stop's own, or its check's). */
    private JsonObject stopRow(BankState.StopPayment stop, String status) {
        BankState.Account a = bank.account(stop.account);
        JsonArray c = new JsonArray();
        column(c, "TNUM", tnum(stop));
        column(c, "ACCOUNT_NUMBER", stop.account);
        column(c, "ACCOUNT_TITLE", a == null ? "" : a.nickname);
        column(c, "TYPE_DESCRIPTION", "Check");
        column(c, "TYPE", "STOP");
        column(c, "AMOUNT", amount(stop.amount));
        column(c, "TRAN_DATE", appDate(stop.date));
        column(c, "VALUE_DATE", appDate(stop.date));
        column(c, "SERIALNUMBER", stop.checkNumber);
        column(c, "SERIALNUM_TO", stop.checkNumberTo);
        column(c, "STATUS_DESCRIPTION", status);
        column(c, "REASONCODE", stop.reasonCode);
        column(c, "STOPPLACEMENT_REASON", reasonLabel(stop.reasonCode));
        column(c, "MEMO", stop.memo);
        column(c, "ENTRYMETHOD", "0");
        column(c, "FUNCTION", "INST");
        column(c, "UPDATECOUNT__", "0");
        column(c, "PRODUCT", "CM");
        JsonObject row = new JsonObject();
        row.add("columns", c);
        return row;
    }

    /**
     * The stop payments of the user's stop accounts: pending ones (STATUS_DESCRIPTION EQ
     * "Awaiting Approval") or the others (NOTEQ), one page from startRow (1-based).
     */
    private MockResponse stopPaymentList(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonObject body = body(request);
        JsonObject status = searchField(body, "STATUS_DESCRIPTION");
        boolean pending = status == null || !"NOTEQ".equals(string(status, "operator"));
        List<String> allowed = new ArrayList<>();
        for (BankState.Account a : stopAccounts(s.user)) allowed.add(a.number);
        List<BankState.StopPayment> found = new ArrayList<>();
        for (BankState.StopPayment stop : bank.stopPayments) {
            if (allowed.contains(stop.account) && "PENDING".equals(stop.status) == pending) found.add(stop);
        }
        int start = Math.max(body.has("startRow") ? body.get("startRow").getAsInt() - 1 : 0, 0);
        int size = body.has("rowsPerPage") ? body.get("rowsPerPage").getAsInt() : found.size();
        JsonArray rows = new JsonArray();
        for (int i = start; i < found.size() && i < start + size; i++) rows.add(stopRow(found.get(i)));
        JsonObject reply = new JsonObject();
        reply.add("rows", rows);
        reply.addProperty("totalRows", found.size());
        return Replies.json(reply);
    }

    /** A stop checked against the bank: null when it may be placed, else why not. */
    private String refusal(BankState.User user, Map<String, String> item) {
        BankState.Account account = bank.account(item.get("ACCOUNT_NUMBER"));
        if (account == null || !stopAccounts(user).contains(account)) return "The account is not valid for stop payments.";
        String from = item.getOrDefault("SERIALNUMBER", "").trim();
        if (from.isEmpty() || Double.isNaN(number(from))) return "The check serial number is required.";
        String to = item.getOrDefault("SERIALNUM_TO", "").trim();
        if (!to.isEmpty() && (Double.isNaN(number(to)) || number(to) < number(from))) return "The last serial number must not be lower than the first.";
        if (to.isEmpty() && Double.isNaN(number(item.getOrDefault("AMOUNT", "")))) return "The amount is required for a single check.";
        BankState.Check paid = check(account.number, from);
        if (to.isEmpty() && paid != null && "PAID".equals(paid.status)) return "Check " + from + " has already been paid.";
        if (stopOn(account.number, from) != null) return "Check " + from + " already has a stop.";
        return null;
    }

    /** Places the stops of the form; each waits for approval. */
    private MockResponse placeStop(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        List<Map<String, String>> items = items(body(request));
        if (items.isEmpty()) return resumeReply(new ArrayList<>(), "No stop payment was sent.");
        for (Map<String, String> item : items) {
            String refusal = refusal(s.user, item);
            if (refusal != null) return resumeReply(new ArrayList<>(), refusal);
        }
        List<JsonObject> results = new ArrayList<>();
        for (Map<String, String> item : items) {
            BankState.StopPayment stop = new BankState.StopPayment();
            stop.id = nextStopId();
            stop.account = item.get("ACCOUNT_NUMBER");
            stop.checkNumber = item.get("SERIALNUMBER").trim();
            stop.checkNumberTo = item.getOrDefault("SERIALNUM_TO", "").trim();
            double amount = number(item.getOrDefault("AMOUNT", ""));
            stop.amount = Double.isNaN(amount) ? 0 : amount;
            stop.date = isoDate(item.get("TRAN_DATE"));
            stop.status = "PENDING";
            stop.payee = item.getOrDefault("PAYEE", "");
            stop.reasonCode = item.getOrDefault("REASONCODE", "");
            stop.memo = item.getOrDefault("MEMO", "");
            stop.createdBy = s.user.code;
            bank.stopPayments.add(stop);
            results.add(confirmResult("The stop payment has been placed and awaits approval.", stop));
        }
        return resumeReply(results, null);
    }

    /** The pending stops named by TNUM in the items, or a refusal. */
    private List<BankState.StopPayment> pendingStops(BankState.User user, List<Map<String, String>> items, StringBuilder refusal) {
        List<String> allowed = new ArrayList<>();
        for (BankState.Account a : stopAccounts(user)) allowed.add(a.number);
        List<BankState.StopPayment> stops = new ArrayList<>();
        for (Map<String, String> item : items) {
            BankState.StopPayment stop = stop(item.get("TNUM"));
            if (stop == null || !allowed.contains(stop.account)) {
                refusal.append("Stop payment ").append(item.get("TNUM")).append(" was not found.");
                return null;
            }
            if (!"PENDING".equals(stop.status)) {
                refusal.append("Stop payment ").append(stop.id).append(" is not awaiting approval.");
                return null;
            }
            stops.add(stop);
        }
        if (stops.isEmpty()) refusal.append("No stop payment was selected.");
        return stops.isEmpty() ? null : stops;
    }

    /** Approves pending stops; a dry run (DRYRUNONLY) only checks them. */
    private MockResponse approveStops(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        List<Map<String, String>> items = items(body(request));
        StringBuilder refusal = new StringBuilder();
        List<BankState.StopPayment> stops = pendingStops(s.user, items, refusal);
        if (stops == null) return resumeReply(new ArrayList<>(), refusal.toString());
        boolean dryRun = !items.isEmpty() && "true".equalsIgnoreCase(items.get(0).get("DRYRUNONLY"));
        List<JsonObject> results = new ArrayList<>();
        for (BankState.StopPayment stop : stops) {
            if (!dryRun) stop.status = "ACTIVE";
            results.add(confirmResult(dryRun ? "The stop payment may be approved." : "The stop payment has been approved.", stop));
        }
        return resumeReply(results, null);
    }

    /** Deletes pending stops. */
    private MockResponse deleteStops(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        StringBuilder refusal = new StringBuilder();
        List<BankState.StopPayment> stops = pendingStops(s.user, items(body(request)), refusal);
        if (stops == null) return resumeReply(new ArrayList<>(), refusal.toString());
        List<JsonObject> results = new ArrayList<>();
        for (Iterator<BankState.StopPayment> it = bank.stopPayments.iterator(); it.hasNext(); ) {
            BankState.StopPayment stop = it.next();
            if (stops.contains(stop)) {
                it.remove();
                results.add(confirmResult("The stop payment has been deleted.", stop));
            }
        }
        return resumeReply(results, null);
    }

    /** Cancels the active stop on a check (by TNUM, else by account and serial number). */
    private MockResponse cancelStop(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        List<Map<String, String>> items = items(body(request));
        if (items.isEmpty()) return resumeReply(new ArrayList<>(), "No stop payment was sent.");
        Map<String, String> item = items.get(0);
        BankState.StopPayment stop = stop(item.get("TNUM"));
        if (stop == null) stop = stopOn(item.getOrDefault("ACCOUNT_NUMBER", ""), item.getOrDefault("SERIALNUMBER", ""));
        List<String> allowed = new ArrayList<>();
        for (BankState.Account a : stopAccounts(s.user)) allowed.add(a.number);
        if (stop == null || !allowed.contains(stop.account)) return resumeReply(new ArrayList<>(), "There is no stop on this check.");
        if (!"ACTIVE".equals(stop.status)) return resumeReply(new ArrayList<>(), "Only an active stop can be cancelled.");
        stop.status = "CANCELLED";
        if (item.containsKey("MEMO") && !item.get("MEMO").isEmpty()) stop.memo = item.get("MEMO");
        List<JsonObject> results = new ArrayList<>();
        results.add(confirmResult("The stop payment has been cancelled.", stop));
        return resumeReply(results, null);
    }

    // ---- checks ----

    /** Asks for a photocopy of a paid check, by mail or by fax. */
    private MockResponse requestPhotocopy(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        List<Map<String, String>> items = items(body(request));
        Map<String, String> item = items.isEmpty() ? new HashMap<String, String>() : items.get(0);
        String number = item.getOrDefault("SERIALNUMBER", "");
        String account = item.getOrDefault("ACCOUNTFILTER", "");
        BankState.Check check = null;
        for (BankState.Check c : bank.checks) {
            if (c.number.equals(number) && c.account.equals(account)) check = c;
        }
        List<String> allowed = new ArrayList<>();
        for (BankState.Account a : accounts(s.user, null)) allowed.add(a.number);
        JsonObject reply;
        if (check == null || !allowed.contains(check.account)) {
            reply = new JsonObject();
            reply.addProperty("result", false);
            reply.addProperty("errorCode", "1");
            JsonArray message = new JsonArray();
            message.add("Check " + number + " was not found.");
            reply.add("message", message);
            return Replies.json(reply);
        }
        String method = item.getOrDefault("DELIVERYMETHOD", "MAIL");
        String fax = item.getOrDefault("FAXNUMBER", "");
        if ("FAX".equals(method) && !fax.matches("[0-9()+\\- ]{7,}")) {
            reply = new JsonObject();
            reply.addProperty("result", false);
            reply.addProperty("errorCode", "2");
            JsonArray message = new JsonArray();
            message.add("The fax number is not valid.");
            reply.add("message", message);
            return Replies.json(reply);
        }
        BankState.PhotocopyRequest photocopy = new BankState.PhotocopyRequest();
        photocopy.account = check.account;
        photocopy.checkNumber = check.number;
        photocopy.deliveryMethod = method;
        photocopy.faxNumber = fax;
        photocopy.payee = item.getOrDefault("PAYEE", "");
        photocopy.paidDate = item.getOrDefault("PAIDDATE", "");
        photocopy.requestedBy = s.user.code;
        bank.photocopyRequests.add(photocopy);
        reply = new JsonObject();
        reply.addProperty("result", true);
        reply.addProperty("errorCode", "0");
        JsonObject confirms = new JsonObject();
        confirms.addProperty("chainedAction", false);
        confirms.add("confirmResults", new JsonArray());
        reply.add("confirms", confirms);
        return Replies.json(reply);
    }

    /**
     * The check-inquiry list: paid checks (viewId 20504) or stopped ones (20505) of the account
     * in ACCOUNTFILTER, narrowed by AMOUNT and SERIALNUMBER, one page from startRow (1-based).
     */
    private MockResponse checkInquiryList(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonObject body = body(request);
        boolean paid = !"20505".equals(string(body, "viewId"));
        List<String> accountFilter = values(searchField(body, "ACCOUNTFILTER"));
        String account = accountFilter.isEmpty() ? "" : accountFilter.get(0);
        JsonObject amountField = searchField(body, "AMOUNT");
        JsonObject serialField = searchField(body, "SERIALNUMBER");
        List<String> allowed = new ArrayList<>();
        for (BankState.Account a : accounts(s.user, null)) allowed.add(a.number);
        JsonArray all = new JsonArray();
        if (paid) {
            for (int index = 0; index < bank.checks.size(); index++) {
                BankState.Check c = bank.checks.get(index);
                if (!"PAID".equals(c.status) || !allowed.contains(c.account)) continue;
                if (!account.isEmpty() && !account.equals(c.account)) continue;
                if (!matches(amountField, c.amount) || !matches(serialField, number(c.number))) continue;
                BankState.Account a = bank.account(c.account);
                JsonArray col = new JsonArray();
                column(col, "TNUM", checkTnum(index));
                column(col, "ACCOUNT_NUMBER", c.account);
                column(col, "ACCOUNT_TITLE", a == null ? "" : a.nickname);
                column(col, "TYPE_DESCRIPTION", "Check");
                column(col, "TYPE", c.imageType == null ? "IMAGE" : c.imageType);
                column(col, "AMOUNT", amount(c.amount));
                column(col, "SERIALNUMBER", c.number);
                column(col, "TRAN_DATE", appDate(c.date));
                column(col, "VALUE_DATE", appDate(c.date));
                column(col, "STATUS_DESCRIPTION", "Paid");
                column(col, "MEMO", c.payee);
                JsonObject row = new JsonObject();
                row.add("columns", col);
                all.add(row);
            }
        } else {
            for (BankState.StopPayment stop : bank.stopPayments) {
                if (!allowed.contains(stop.account) || (!account.isEmpty() && !account.equals(stop.account))) continue;
                if (!matches(serialField, number(stop.checkNumber))) continue;
                all.add(stopRow(stop, checkStatus(stop)));
            }
        }
        int start = Math.max(body.has("startRow") ? body.get("startRow").getAsInt() - 1 : 0, 0);
        int size = body.has("rowsPerPage") ? body.get("rowsPerPage").getAsInt() : all.size();
        JsonArray rows = new JsonArray();
        for (int i = start; i < all.size() && i < start + size; i++) rows.add(all.get(i));
        JsonObject reply = new JsonObject();
        reply.add("rows", rows);
        reply.addProperty("totalRows", all.size());
        return Replies.json(reply);
    }

    /** The transaction number a paid check goes out under: 1001 on, apart from the stops'. */
    private static String checkTnum(int index) {
        return String.valueOf(1001 + index);
    }

    /** The paid check of a transaction number, if the user may see its account; else null. */
    private BankState.Check paidCheck(BankState.User user, String tnum) {
        int index;
        try {
            index = Integer.parseInt(tnum.trim()) - 1001;
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
        if (index < 0 || index >= bank.checks.size()) return null;
        BankState.Check c = bank.checks.get(index);
        List<String> allowed = new ArrayList<>();
        for (BankState.Account a : accounts(user, null)) allowed.add(a.number);
        return allowed.contains(c.account) ? c : null;
    }

    /** The detail of a check of the inquiry list (by TNUM): its fields as one "item" array. */
    private MockResponse checkDetail(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        List<Map<String, String>> items = items(body(request));
        String tnum = items.isEmpty() ? "" : items.get(0).getOrDefault("TNUM", "");
        JsonArray item = new JsonArray();
        BankState.Check check = paidCheck(s.user, tnum);
        BankState.StopPayment stop = check == null ? stop(tnum) : null;
        if (check != null) {
            BankState.Account a = bank.account(check.account);
            item.add(pair("TNUM", tnum));
            item.add(pair("ACCOUNT_NUMBER", check.account));
            item.add(pair("ACCOUNT_TITLE", a == null ? "" : a.nickname));
            item.add(pair("ACCOUNTFILTER", check.account));
            item.add(pair("ABA_NUMBER", AccountsHandler.BANK_CODE));
            item.add(pair("BANKCODE", AccountsHandler.BANK_CODE));
            item.add(pair("BANKNAME", "Dorvibex Bank"));
            item.add(pair("PIC_SEQUENCE_NUMBER", tnum));
            item.add(pair("SERIALNUMBER", check.number));
            item.add(pair("MEMO", check.payee));
            item.add(pair("TYPE_DESCRIPTION", "Check"));
            item.add(pair("AMOUNT", amount(check.amount)));
            item.add(pair("TRAN_DATE", appDate(check.date)));
            item.add(pair("STATUS_DESCRIPTION", stopOn(check.account, check.number) != null ? "Stopped" : "Paid"));
        } else if (stop != null && stopAccounts(s.user).contains(bank.account(stop.account))) {
            BankState.Account a = bank.account(stop.account);
            item.add(pair("TNUM", tnum(stop)));
            item.add(pair("ACCOUNT_NUMBER", stop.account));
            item.add(pair("ACCOUNT_TITLE", a == null ? "" : a.nickname));
            item.add(pair("ACCOUNTFILTER", stop.account));
            item.add(pair("ABA_NUMBER", AccountsHandler.BANK_CODE));
            item.add(pair("BANKCODE", AccountsHandler.BANK_CODE));
            item.add(pair("BANKNAME", "Dorvibex Bank"));
            item.add(pair("SERIALNUMBER", stop.checkNumber));
            item.add(pair("SERIALNUM_TO", stop.checkNumberTo));
            item.add(pair("MEMO", stop.memo));
            item.add(pair("TYPE_DESCRIPTION", "Check"));
            item.add(pair("TYPE", "STOP"));
            item.add(pair("AMOUNT", amount(stop.amount)));
            item.add(pair("TRAN_DATE", appDate(stop.date)));
            item.add(pair("REASONCODE", stop.reasonCode));
            item.add(pair("STATUS_DESCRIPTION", checkStatus(stop)));
            item.add(pair("ENTERED_BY", stop.createdBy));
            item.add(pair("UPDATECOUNT__", "0"));
        } else {
            JsonObject reply = new JsonObject();
            reply.addProperty("result", false);
            JsonArray message = new JsonArray();
            message.add("The check was not found.");
            reply.add("message", message);
            return Replies.json(reply).setResponseCode(400);
        }
        JsonObject reply = new JsonObject();
        reply.add("item", item);
        return Replies.json(reply);
    }

    /** The front and back images of a paid check (by PIC_SEQUENCE_NUMBER or SERIALNUMBER). */
    private MockResponse checkImage(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        List<Map<String, String>> items = items(body(request));
        Map<String, String> item = items.isEmpty() ? new HashMap<String, String>() : items.get(0);
        BankState.Check check = paidCheck(s.user, item.getOrDefault("PIC_SEQUENCE_NUMBER", ""));
        if (check == null) {
            for (BankState.Check c : bank.checks) {
                if (c.number.equals(item.get("SERIALNUMBER")) && accounts(s.user, null).contains(bank.account(c.account))) check = c;
            }
        }
        JsonObject reply = new JsonObject();
        if (check == null || !"PAID".equals(check.status)) {
            reply.addProperty("result", false);
            return Replies.json(reply);
        }
        try {
            String front = png(new Color(0xE8F5E9), new Color(0x1464A5));
            String back = png(new Color(0xECEFF1), new Color(0x616161));
            reply.addProperty("result", true);
            // The app reads the images only under error code "0".
            reply.addProperty("errorCode", "0");
            reply.addProperty("imageId", check.account + "-" + check.number);
            reply.add("frontImage", image(front));
            reply.add("backImage", image(back));
            reply.addProperty("frontImageString", front);
            reply.addProperty("backImageString", back);
        } catch (IOException e) {
            reply = new JsonObject();
            reply.addProperty("result", false);
        }
        return Replies.json(reply);
    }

    private static JsonObject image(String base64) {
        JsonObject o = new JsonObject();
        o.addProperty("value", base64);
        o.addProperty("contentType", "image/png");
        return o;
    }

    /** A plain check-sized placeholder: paper with a band across it, as base64 PNG. */
    private static String png(Color paper, Color band) throws IOException {
        BufferedImage image = new BufferedImage(240, 108, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(paper);
        g.fillRect(0, 0, 240, 108);
        g.setColor(band);
        g.fillRect(0, 80, 240, 12);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
