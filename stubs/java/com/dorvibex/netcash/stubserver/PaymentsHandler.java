package com.dorvibex.netcash.stubserver;

import static com.dorvibex.netcash.stubserver.StubJson.body;
import static com.dorvibex.netcash.stubserver.StubJson.column;
import static com.dorvibex.netcash.stubserver.StubJson.fields;
import static com.dorvibex.netcash.stubserver.StubJson.mapData;
import static com.dorvibex.netcash.stubserver.StubJson.pair;
import static com.dorvibex.netcash.stubserver.StubJson.queryRows;
import static com.dorvibex.netcash.stubserver.StubJson.resumeReply;
import static com.dorvibex.netcash.stubserver.StubJson.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

/**
 * Stand-in for the bank's backend: payments, transfers, templates, payees and beneficiaries. Its endpoints (ApiEndpoints, TemplateEndpoints) are added here by the issue of
 * that feature, registered with on(path, route) in the constructor, working on the BankState.
 */
public class PaymentsHandler extends AreaHandler {

    static final String API = "/SUSDBBT1/banking-services/api";
    static final String QUERY_RESULTS = API + "/tableMaintenance/getQueryResults";
    /** Days off of the business calendar (yyyy-MM-dd), sent as holidays. */
    static final String[] HOLIDAYS = {"2026-12-25", "2027-01-01", "2027-01-18", "2027-02-15"};
    static final int MAX_FORWARD_DAYS = 60;
    /** The sign widgets: {widgetId}/getMetadata, {widgetId}/initiateOtp, {widgetId}/validateOtp. */
    static final String PROXY = "/SUSDBBT1/servlet-services/api/ProxyServlet/";

    /** Sessions whose user has just signed with a one-time code or token: their next add goes through. */
    private final Set<String> signedSessions = bank.signedSessions;

    public PaymentsHandler(BankState bank) {
        super(bank);
        on(API + "/date/list", this::datesForPayments);
        onQuery(QUERY_RESULTS, "DEBIT_ACCOUNT_NUMBER", this::queryResults);
        onQuery(QUERY_RESULTS, "BENE_ACCOUNTENTITLEMENT", this::queryResults);
        onQuery(QUERY_RESULTS, "COMPIDNAME", this::queryResults);
        onQuery(API + "/inquiry/getQueryResults", "19533", this::loanPaymentCreditAccounts);
        onQuery(API + "/inquiry/getQueryResults", "19534", this::loanPaymentDebitAccounts);
        on(API + "/payment/loan/getPreferences", this::loanPaymentPreferences);
        onQuery(API + "/inquiry/getQueryResults", "19535", this::loanDrawFromAccounts);
        onQuery(API + "/inquiry/getQueryResults", "19536", this::loanDrawToAccounts);
        on(API + "/payment/transfer/add", this::transferAdd);
        on(API + "/payment/transfer/multi/ADD", this::multiTransferAdd);
        on(API + "/payment/loanPayment/add", request -> loanAdd(request, false));
        on(API + "/payment/loanDraw/add", request -> loanAdd(request, true));
        under(PROXY, this::signWidget);
        on(API + "/template/transfer/getListView", request -> templateList(request, true));
        on(API + "/template/listView/corp/getListView", request -> templateList(request, false));
        on(API + "/payment/listView/corp/createPaymentFromTemplate", this::templateDetail);
        on(API + "/payment/fedwire/read", this::templateDetail);
        on(API + "/payment/Wire-International/read", this::templateDetail);
        on(API + "/payment/fedwire/add", request -> wireAdd(request, false));
        onQuery(QUERY_RESULTS, "CREDIT_CURRENCY", this::creditCurrencies);
        on(API + "/batch/CorporateVendorPayments/read", this::achTemplateBatch);
        on(API + "/batch/CorporateVendorPayments/details/getChildren", this::achTemplateEntries);
        on(API + "/batch/CorporateVendorPayments/getModelInfo", request -> achModelInfo(request, "CorporateVendorPayments"));
        on(API + "/batch/CorporateVendorPayments/saveChildren", this::achSaveChildren);
        on(API + "/batch/CorporateVendorPayments/add", this::achBatchAdd);
        on(API + "/rate/getIndicativeRate", this::indicativeRate);
        on(API + "/payment/Wire-International/add", request -> wireAdd(request, true));
        // P11: pay employees (SMB payroll and expense reimbursement), a Payroll batch.
        onQuery(API + "/tableMaintenance/getLookupResults", "INDVNAME", this::employees);
        on(API + "/batch/Payroll/getModelInfo", request -> achModelInfo(request, "Payroll"));
        on(API + "/batch/Payroll/saveChildren", this::achSaveChildren);
        on(API + "/batch/Payroll/add", this::payrollAdd);
        on(API + "/batchPayment/getBatchSequence", this::batchSequence);
        onQuery(API + "/inquiry/getQueryResults", "25556", this::smbPayeeNames);
        onQuery(API + "/inquiry/getQueryResults", "25557", this::smbFromAccounts);
    }

    /** The business calendar: weekends and holidays off, from today to MAX_FORWARD_DAYS ahead. */
    private MockResponse datesForPayments(StubRequest request) {
        if (session(request) == null) return Replies.loginPage();
        String today = new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date());
        JsonObject reply = new JsonObject();
        JsonArray holidays = new JsonArray();
        for (String h : HOLIDAYS) holidays.add(h);
        reply.add("holidays", holidays);
        reply.addProperty("businessDays", "0111110");
        reply.addProperty("earliestDay", today);
        reply.addProperty("tranDate", today);
        reply.addProperty("maxForwardDays", MAX_FORWARD_DAYS);
        reply.addProperty("maxBackwardDays", 0);
        return Replies.json(reply);
    }

    /** The accounts of the user's company that the user is entitled to in any service. */
    private List<BankState.Account> entitledAccounts(BankState.User user) {
        List<String> numbers = new ArrayList<>();
        for (BankState.Entitlement e : user.entitlements) {
            for (String a : e.accounts) if (!numbers.contains(a)) numbers.add(a);
        }
        List<BankState.Account> result = new ArrayList<>();
        for (BankState.Account a : bank.accounts) {
            if (a.company.equalsIgnoreCase(user.company) && numbers.contains(a.number)) result.add(a);
        }
        return result;
    }

    /** The value of a "Depends" custom filter of the query, e.g. the debit account already chosen. */
    private static String dependsOn(JsonObject criteria) {
        if (criteria == null || !criteria.has("customFilters")) return "";
        for (JsonElement f : criteria.getAsJsonArray("customFilters")) {
            JsonObject filter = f.getAsJsonObject();
            if ("Depends".equals(string(filter, "filterName"))) {
                JsonArray params = filter.getAsJsonArray("filterParam");
                if (params != null && params.size() > 1) return params.get(1).getAsString();
            }
        }
        return "";
    }

    /**
     * The table-maintenance query: credit (BENE_ACCOUNTENTITLEMENT) and debit (DEBIT_ACCOUNT_NUMBER)
     * accounts of transfers, as queryResponse.QueryData.queryRows of mapDataList fields.
     */
    private MockResponse queryResults(StubRequest request) {
        JsonObject criteria = body(request).getAsJsonObject("queryCriteria");
        String field = string(criteria, "fieldName");
        if ("COMPIDNAME".equals(field)) return originatorNames(request);
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        String excluded = dependsOn(criteria);
        JsonArray rows = new JsonArray();
        for (BankState.Account a : entitledAccounts(s.user)) {
            if (a.number.equals(excluded)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("name", a.number);
            JsonArray fields = new JsonArray();
            if ("BENE_ACCOUNTENTITLEMENT".equals(field)) {
                fields.add(mapData("BENE_ACCOUNTENTITLEMENT", a.type));
                fields.add(mapData("BENE_ACCOUNT", a.number));
                fields.add(mapData("BENE_NAME", a.nickname));
                fields.add(mapData("BENE_BANK_CODE", "DORVIBEX"));
                fields.add(mapData("BENE_BANK_COUNTRY", "US"));
                fields.add(mapData("CREDIT_CURRENCY", a.currency));
            } else {
                fields.add(mapData("ACCOUNTFILTER", a.type));
                fields.add(mapData("DEBIT_ACCOUNT_NUMBER", a.number));
                fields.add(mapData("DEBIT_ACCOUNT_TITLE", a.nickname));
                fields.add(mapData("Debit_Currency", a.currency));
                fields.add(mapData("DEBIT_BANK_CODE", "DORVIBEX"));
                fields.add(mapData("Debit_Country", "US"));
            }
            row.add("mapDataList", fields);
            rows.add(row);
        }
        return queryRows(rows);
    }

    /**
     * The ACH originators (COMPIDNAME) the user may pay employees from: the bank keys its ACH
     * company by the account the batch settles from, so there is one per account of the user's
     * ACH entitlement (6201), as QueryResponseParser reads it (row label, ORIGCOMPID,
     * DESTCURRENCYCODE).
     */
    private MockResponse originatorNames(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        String company = "";
        for (BankState.Company c : bank.companies) if (c.code.equals(s.user.company)) company = c.name;
        JsonArray rows = new JsonArray();
        for (BankState.Entitlement e : s.user.entitlements) {
            if (!"6201".equals(e.service)) continue;
            for (String number : e.accounts) {
                BankState.Account a = bank.account(number);
                if (a == null || !a.company.equalsIgnoreCase(s.user.company)) continue;
                JsonObject row = new JsonObject();
                row.addProperty("name", a.number);
                row.addProperty("label", company + " - " + a.nickname);
                JsonArray fields = new JsonArray();
                fields.add(mapData("ORIGCOMPID", a.number));
                fields.add(mapData("ORIGCOMPNAME", company));
                fields.add(mapData("DESTCURRENCYCODE", a.currency));
                row.add("mapDataList", fields);
                rows.add(row);
            }
        }
        return queryRows(rows);
    }

    /** A transfer checked against the bank: null when it may be made, else why not. */
    private String refusal(BankState.User user, Map<String, String> item) {
        BankState.Account from = bank.account(item.get("DEBIT_ACCOUNT_NUMBER"));
        BankState.Account to = bank.account(item.get("BENE_ACCOUNT"));
        List<BankState.Account> allowed = entitledAccounts(user);
        if (from == null || !allowed.contains(from)) return "The debit account is not valid.";
        if (to == null || !allowed.contains(to)) return "The credit account is not valid.";
        if (from == to) return "The debit and credit accounts must be different.";
        double amount = amount(item);
        if (!(amount > 0)) return "The amount must be greater than zero.";
        if (amount > from.available) return "The amount exceeds the available balance of account " + from.number + ".";
        return null;
    }

    private static double amount(Map<String, String> item) {
        try {
            return Double.parseDouble(item.getOrDefault("DEBIT_AMOUNT", "").replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Moves the money, records the transactions and the payment, and returns the payment. */
    private BankState.Payment book(BankState.User user, Map<String, String> item) {
        BankState.Account from = bank.account(item.get("DEBIT_ACCOUNT_NUMBER"));
        BankState.Account to = bank.account(item.get("BENE_ACCOUNT"));
        double amount = amount(item);
        from.balance -= amount;
        from.available -= amount;
        to.balance += amount;
        to.available += amount;
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
        BankState.Payment p = new BankState.Payment();
        p.id = "PM" + (bank.payments.size() + 1) + bank.digits(3);
        p.company = user.company;
        p.type = "TRANSFER";
        p.fromAccount = from.number;
        p.toAccount = to.number;
        p.amount = amount;
        p.currency = from.currency;
        p.valueDate = today;
        p.createdBy = user.code;
        p.status = "SENT";
        bank.payments.add(p);
        bank.transactions.add(transaction(p.id + "D", from.number, today, "TRANSFER TO " + to.number, -amount));
        bank.transactions.add(transaction(p.id + "C", to.number, today, "TRANSFER FROM " + from.number, amount));
        return p;
    }

    private static BankState.Transaction transaction(String id, String account, String date, String description, double amount) {
        BankState.Transaction t = new BankState.Transaction();
        t.id = id;
        t.account = account;
        t.date = date;
        t.description = description;
        t.amount = amount;
        return t;
    }

    /** One confirm result, as PaymentResumeParser reads it. */
    private static JsonObject confirmResult(String message, BankState.Payment p) {
        JsonObject r = new JsonObject();
        r.addProperty("result", true);
        r.addProperty("resultType", "SUCCESS");
        JsonArray messages = new JsonArray();
        messages.add(message);
        r.add("messages", messages);
        JsonArray item = new JsonArray();
        item.add(pair("Payment ID", p.id));
        item.add(pair("Debit account number", p.fromAccount));
        item.add(pair("Beneficiary account", p.toAccount));
        item.add(pair("Debit amount", String.format(Locale.US, "%.2f", p.amount)));
        item.add(pair("Status", p.status));
        JsonObject data = new JsonObject();
        data.add("item", item);
        JsonArray confirmData = new JsonArray();
        confirmData.add(data);
        r.add("confirmData", confirmData);
        return r;
    }

    /**
     * A user with an active second-factor device signs each payment: the first add is answered
     * with error 101 (the app opens the sign step), the add after a valid code goes through.
     * Null when the add may go on.
     */
    private MockResponse signatureChallenge(BankState.Session s) {
        boolean hasDevice = false;
        for (BankState.Device d : s.user.devices) hasDevice |= d.active;
        if (!hasDevice || signedSessions.remove(s.id)) return null;
        JsonObject reply = new JsonObject();
        reply.addProperty("result", false);
        reply.addProperty("resultType", "ERROR");
        reply.addProperty("errorCode", 101);
        JsonArray message = new JsonArray();
        message.add("The operation must be signed.");
        reply.add("message", message);
        return Replies.json(reply).setResponseCode(400);
    }

    /** A single book transfer between two accounts of the company. */
    private MockResponse transferAdd(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        Map<String, String> item = fields(body(request).getAsJsonArray("item"));
        String refusal = refusal(s.user, item);
        List<JsonObject> results = new ArrayList<>();
        if (refusal != null) return resumeReply(results, refusal);
        MockResponse challenge = signatureChallenge(s);
        if (challenge != null) return challenge;
        BankState.Payment p = book(s.user, item);
        results.add(confirmResult("The transfer " + p.id + " was processed.", p));
        return resumeReply(results, null);
    }

    /**
     * One-to-many and many-to-one transfers ({"items": [{"item": [...]}, ...]}): every item is
     * checked first, the balances counting the items before it, and nothing moves unless all pass.
     */
    private MockResponse multiTransferAdd(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonArray items = body(request).getAsJsonArray("items");
        List<Map<String, String>> transfers = new ArrayList<>();
        if (items != null) {
            for (JsonElement e : items) transfers.add(fields(e.getAsJsonObject().getAsJsonArray("item")));
        }
        List<JsonObject> results = new ArrayList<>();
        if (transfers.isEmpty()) return resumeReply(results, "There are no transfers to process.");
        Map<String, Double> spent = new HashMap<>();
        for (Map<String, String> item : transfers) {
            String refusal = refusal(s.user, item);
            BankState.Account from = bank.account(item.get("DEBIT_ACCOUNT_NUMBER"));
            if (refusal == null) {
                double total = spent.getOrDefault(from.number, 0d) + amount(item);
                if (total > from.available) refusal = "The amount exceeds the available balance of account " + from.number + ".";
                spent.put(from.number, total);
            }
            if (refusal != null) return resumeReply(results, refusal);
        }
        MockResponse challenge = signatureChallenge(s);
        if (challenge != null) return challenge;
        for (Map<String, String> item : transfers) {
            BankState.Payment p = book(s.user, item);
            results.add(confirmResult("The transfer " + p.id + " was processed.", p));
        }
        return resumeReply(results, null);
    }

    /** The ACH template of a TNUM ({"item": {"item": [...]}}), or null. */
    private BankState.Template achTemplate(BankState.Session s, String tnum) {
        for (BankState.Template t : bank.templates) {
            if (t.id.equals(tnum) && "ACH".equals(t.type) && t.company.equalsIgnoreCase(s.user.company)) return t;
        }
        return null;
    }

    /**
     * An ACH batch started from its template (batch/{type}/read): the batch header as name/value
     * items, as TransferFormParser reads them; BATCHSEQNUM names the batch whose entries follow.
     */
    private MockResponse achTemplateBatch(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonObject body = body(request);
        JsonObject item = body.has("item") && body.get("item").isJsonObject() ? body.getAsJsonObject("item") : new JsonObject();
        BankState.Template t = achTemplate(s, fields(item.getAsJsonArray("item")).get("TNUM"));
        if (t == null) return Replies.notFound(request.path);
        BankState.Account from = bank.account(t.fromAccount);
        JsonArray items = new JsonArray();
        String[][] pairs = {{"TNUM", t.id}, {"BATCHSEQNUM", t.id}, {"ORIGCOMPNAME", bank.company(t.company).name},
                {"ORIGCOMPID", t.company}, {"ORIGCURRENCYCODE", t.currency}, {"BANKCODE", "DORVIBEX"}, {"ORIGBANKCOUNTRY", "US"},
                {"OFFSETACCOUNTNUM", t.fromAccount}, {"ACCOUNTNAME", from == null ? "" : from.nickname}, {"BATCHNAME", t.name},
                {"ENTRYCLASS", "CCD"}, {"TOTALAMOUNT", String.format(Locale.US, "%.2f", t.amount)}};
        for (String[] pair : pairs) items.add(pair(pair[0], pair[1]));
        JsonObject reply = new JsonObject();
        reply.add("item", items);
        return Replies.json(reply);
    }

    /** The batch's participants (details/getChildren of BATCHSEQNUM): the template's payee and amount. */
    private MockResponse achTemplateEntries(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        BankState.Template t = achTemplate(s, string(body(request), "batchSeqNumber"));
        JsonArray rows = new JsonArray();
        if (t != null) {
            for (BankState.Payee p : bank.payees) {
                if (!p.id.equals(t.payee)) continue;
                JsonArray columns = new JsonArray();
                columns.add(column("RECEIVCOMPID", p.id));
                columns.add(column("RECEIVCOMPNAME", p.name));
                columns.add(column("RECEIVABA", p.routingNumber));
                columns.add(column("RECEIVBANKNAME", p.bankName));
                columns.add(column("ACCOUNTNUMBER", p.accountNumber));
                columns.add(column("ACCOUNTTYPEDESC", "Checking"));
                columns.add(column("AMOUNT", String.format(Locale.US, "%.2f", t.amount)));
                columns.add(column("TRANTYPE", "22"));
                JsonObject row = new JsonObject();
                row.add("columns", columns);
                rows.add(row);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("rows", rows);
        return Replies.json(reply);
    }

    /** The name of a batch type's participants grid, which the app sends back when it saves them. */
    private MockResponse achModelInfo(StubRequest request, String batchType) {
        if (session(request) == null) return Replies.loginPage();
        JsonObject reply = new JsonObject();
        reply.addProperty("childGridName", batchType + "Details");
        return Replies.json(reply);
    }

    /** The participants the user edited ({"grids": [{"name", "items": [{"item": [...]}]}]}), kept for the session's batch. */
    private final Map<String, List<Map<String, String>>> achParticipants = new HashMap<>();

    private MockResponse achSaveChildren(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        List<Map<String, String>> entries = new ArrayList<>();
        JsonArray grids = body(request).getAsJsonArray("grids");
        if (grids != null) {
            for (JsonElement g : grids) {
                JsonArray items = g.getAsJsonObject().getAsJsonArray("items");
                if (items == null) continue;
                for (JsonElement e : items) entries.add(fields(e.getAsJsonObject().getAsJsonArray("item")));
            }
        }
        achParticipants.put(s.id, entries);
        return Replies.json(new JsonObject());
    }

    /**
     * An ACH batch ({"item": {"item": [...]}}) from an account of the user's ACH entitlement
     * (6101), within its transaction limit and the balance: it waits for approval (PENDING). An
     * SMB payment to a payee (INDVID, the payee's reference; its amount TOTALAMTCREDIT) is of the
     * SMB service (6201) instead.
     */
    private MockResponse achBatchAdd(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonObject body = body(request);
        JsonObject outer = body.has("item") && body.get("item").isJsonObject() ? body.getAsJsonObject("item") : new JsonObject();
        Map<String, String> item = fields(outer.getAsJsonArray("item"));
        BankState.Account from = bank.account(item.get("OFFSETACCOUNTNUM"));
        BankState.Template t = achTemplate(s, item.get("BATCHSEQNUM"));
        BankState.Payee payee = null;
        for (BankState.Payee p : bank.payees) {
            if (t == null && p.company.equalsIgnoreCase(s.user.company) && !"EMPLOYEE".equals(p.kind) && p.id.equals(item.get("INDVID"))) payee = p;
        }
        String service = payee == null ? "6101" : "6201";
        BankState.Entitlement ach = null;
        for (BankState.Entitlement e : s.user.entitlements) if (service.equals(e.service)) ach = e;
        double amount;
        try {
            amount = Double.parseDouble(item.getOrDefault(payee == null ? "TRANSACTION_AMOUNT" : "TOTALAMTCREDIT", "").replace(",", ""));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        double limit;
        try {
            limit = ach == null || ach.transactionLimit == null ? Double.MAX_VALUE : Double.parseDouble(ach.transactionLimit);
        } catch (NumberFormatException e) {
            limit = Double.MAX_VALUE;
        }
        String refusal = null;
        if (from == null || ach == null || !ach.accounts.contains(from.number)) refusal = "The debit account is not valid.";
        else if (!(amount > 0)) refusal = "The amount must be greater than zero.";
        else if (amount > limit) refusal = "The amount exceeds your ACH transaction limit.";
        else if (amount > from.available) refusal = "The amount exceeds the available balance of account " + from.number + ".";
        List<JsonObject> results = new ArrayList<>();
        if (refusal != null) return resumeReply(results, refusal);
        MockResponse challenge = signatureChallenge(s);
        if (challenge != null) return challenge;
        BankState.Payment p = new BankState.Payment();
        p.id = "PM" + (bank.payments.size() + 1) + bank.digits(3);
        p.company = s.user.company;
        p.type = "ACH";
        p.fromAccount = from.number;
        p.payee = t == null ? (payee == null ? null : payee.id) : t.payee;
        p.amount = amount;
        p.currency = from.currency;
        p.valueDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
        p.createdBy = s.user.code;
        p.status = "PENDING";
        p.approvalsNeeded = 1;
        bank.payments.add(p);
        achParticipants.remove(s.id);
        results.add(confirmResult("The ACH batch " + p.id + " was entered and waits for approval.", p));
        return resumeReply(results, null);
    }

    /** The currencies an international wire may credit (queryCriteria fieldName CREDIT_CURRENCY). */
    private MockResponse creditCurrencies(StubRequest request) {
        if (session(request) == null) return Replies.loginPage();
        List<String> codes = new ArrayList<>(ApprovalsHandler.RATES.keySet());
        codes.add("USD");
        java.util.Collections.sort(codes);
        JsonArray rows = new JsonArray();
        for (String code : codes) {
            JsonObject row = new JsonObject();
            JsonArray fields = new JsonArray();
            fields.add(mapData("CREDIT_CURRENCY", code));
            row.add("mapDataList", fields);
            rows.add(row);
        }
        return queryRows(rows);
    }

    /**
     * The indicative rate of an international wire: the credit currency's units for one of the
     * debit currency, and the amount on the other side of the one entered (enteredAmountFlag C:
     * the credit amount was entered, D: the debit amount).
     */
    private MockResponse indicativeRate(StubRequest request) {
        if (session(request) == null) return Replies.loginPage();
        JsonObject body = body(request);
        Double debitPerUsd = "USD".equals(string(body, "debitCurrency")) ? Double.valueOf(1) : ApprovalsHandler.RATES.get(string(body, "debitCurrency"));
        Double creditPerUsd = "USD".equals(string(body, "creditCurrency")) ? Double.valueOf(1) : ApprovalsHandler.RATES.get(string(body, "creditCurrency"));
        JsonObject reply = new JsonObject();
        if (debitPerUsd == null || creditPerUsd == null) {
            reply.addProperty("errorCode", 200);
            reply.addProperty("message", "No rate is available for this currency.");
            return Replies.json(reply).setResponseCode(400);
        }
        double rate = creditPerUsd / debitPerUsd;
        boolean creditEntered = "C".equals(string(body, "enteredAmountFlag"));
        double entered;
        try {
            entered = Double.parseDouble(string(body, creditEntered ? "creditAmount" : "debitAmount"));
        } catch (NumberFormatException e) {
            entered = 0;
        }
        reply.addProperty("indicativeRate", String.format(Locale.US, "%.4f", rate));
        reply.addProperty("indicativeAmount", String.format(Locale.US, "%.2f", creditEntered ? entered / rate : entered * rate));
        return Replies.json(reply);
    }

    /**
     * A domestic (fedwire) or international wire from an entitled account (service 6301) to a
     * payee of the company: it waits for approval (PENDING) and moves no money until then.
     */
    private MockResponse wireAdd(StubRequest request, boolean international) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        Map<String, String> item = fields(body(request).getAsJsonArray("item"));
        BankState.Account from = bank.account(item.get("DEBIT_ACCOUNT_NUMBER"));
        BankState.Payee payee = null;
        for (BankState.Payee p : bank.payees) {
            if (p.company.equalsIgnoreCase(s.user.company) && "WIRE".equals(p.kind) && p.accountNumber.equals(item.get("BENE_ACCOUNT"))) payee = p;
        }
        boolean entitled = false;
        for (BankState.Entitlement e : s.user.entitlements) entitled |= "6301".equals(e.service) && from != null && e.accounts.contains(from.number);
        // The amount comes as DEBIT_AMOUNT in the credit currency; an international wire costs its
        // dollar equivalent.
        double amount = amount(item);
        String currency = item.get("CREDIT_CURRENCY");
        if (currency == null || currency.isEmpty()) currency = from == null ? "USD" : from.currency;
        Double perUsd = "USD".equals(currency) ? Double.valueOf(1) : ApprovalsHandler.RATES.get(currency);
        String refusal = null;
        if (!entitled) refusal = "The debit account is not valid.";
        else if (payee == null) refusal = "The beneficiary is not valid.";
        else if (perUsd == null) refusal = "The currency is not valid.";
        else if (!(amount > 0)) refusal = "The amount must be greater than zero.";
        else if (amount / perUsd > from.available) refusal = "The amount exceeds the available balance of account " + from.number + ".";
        List<JsonObject> results = new ArrayList<>();
        if (refusal != null) return resumeReply(results, refusal);
        MockResponse challenge = signatureChallenge(s);
        if (challenge != null) return challenge;
        BankState.Payment p = new BankState.Payment();
        p.id = "PM" + (bank.payments.size() + 1) + bank.digits(3);
        p.company = s.user.company;
        p.type = international ? "INTL_WIRE" : "WIRE";
        p.fromAccount = from.number;
        p.payee = payee.id;
        p.amount = amount;
        p.currency = currency;
        p.valueDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
        p.createdBy = s.user.code;
        p.status = "PENDING";
        p.approvalsNeeded = 1;
        bank.payments.add(p);
        results.add(confirmResult("The wire " + p.id + " was entered and waits for approval.", p));
        return resumeReply(results, null);
    }

    /**
     * A loan payment (LOANPAY: from a deposit account to the loan) or a loan draw (LOANDRAW: from
     * the loan's credit line to a deposit account). The amount comes as CREDIT_AMOUNT. A payment
     * lowers the loan's debt and frees its line; a draw uses the line and raises the debt.
     */
    private MockResponse loanAdd(StubRequest request, boolean draw) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        Map<String, String> item = fields(body(request).getAsJsonArray("item"));
        BankState.Account from = bank.account(item.get("DEBIT_ACCOUNT_NUMBER"));
        BankState.Account to = bank.account(item.get("BENE_ACCOUNT"));
        BankState.Account loan = draw ? from : to;
        double amount;
        try {
            amount = Double.parseDouble(item.getOrDefault("CREDIT_AMOUNT", "").replace(",", ""));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        List<BankState.Account> allowed = entitledAccounts(s.user);
        String refusal = null;
        if (from == null || !allowed.contains(from)) refusal = "The debit account is not valid.";
        else if (to == null || !allowed.contains(to)) refusal = "The credit account is not valid.";
        else if (!"LOAN".equals(loan.type)) refusal = "The loan account is not valid.";
        else if (!(amount > 0)) refusal = "The amount must be greater than zero.";
        else if (amount > from.available) refusal = "The amount exceeds the available balance of account " + from.number + ".";
        else if (!draw && amount > -to.balance) refusal = "The amount exceeds the loan's outstanding balance.";
        List<JsonObject> results = new ArrayList<>();
        if (refusal != null) return resumeReply(results, refusal);
        MockResponse challenge = signatureChallenge(s);
        if (challenge != null) return challenge;
        from.balance -= amount;
        from.available -= amount;
        to.balance += amount;
        to.available += amount;
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
        BankState.Payment p = new BankState.Payment();
        p.id = "PM" + (bank.payments.size() + 1) + bank.digits(3);
        p.company = s.user.company;
        p.type = draw ? "LOANDRAW" : "LOANPAY";
        p.fromAccount = from.number;
        p.toAccount = to.number;
        p.amount = amount;
        p.currency = from.currency;
        p.valueDate = today;
        p.createdBy = s.user.code;
        p.status = "SENT";
        bank.payments.add(p);
        String what = draw ? "LOAN DRAW" : "LOAN PAYMENT";
        bank.transactions.add(transaction(p.id + "D", from.number, today, what + " TO " + to.number, -amount));
        bank.transactions.add(transaction(p.id + "C", to.number, today, what + " FROM " + from.number, amount));
        results.add(confirmResult("The " + what.toLowerCase(Locale.ROOT) + " " + p.id + " was processed.", p));
        return resumeReply(results, null);
    }

    /** The device type names of the sign widget (as TokenMapper reads them) for the bank's types. */
    private static String widgetType(String type) {
        if ("HARDTOKEN".equals(type)) return "HW_TOKEN";
        if ("SOFTTOKEN".equals(type)) return "SW_TOKEN";
        return type;
    }

    private static MockResponse signError(String description) {
        JsonObject error = new JsonObject();
        error.addProperty("description", description);
        JsonArray reply = new JsonArray();
        reply.add(error);
        return Replies.json(reply).setResponseCode(400);
    }

    /**
     * The sign widget: lists the user's active devices, sends a one-time code to a phone device
     * (kept on the device as its last code) and checks a code, once, against the phone's last code
     * or the token's codes. A valid code lets the session's next payment add go through.
     */
    private MockResponse signWidget(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        String action = request.path.substring(request.path.lastIndexOf('/') + 1);
        if ("getMetadata".equals(action)) {
            JsonArray devices = new JsonArray();
            for (BankState.Device d : s.user.devices) {
                if (!d.active) continue;
                JsonObject device = new JsonObject();
                device.addProperty("deviceType", widgetType(d.type));
                device.addProperty("deviceId", d.type + "-" + devices.size());
                JsonObject data = new JsonObject();
                boolean phone = "SMS".equals(d.type) || "VOICE".equals(d.type);
                data.addProperty("phoneNumber", phone ? d.value : "");
                data.addProperty("serialNumber", phone ? "" : d.value);
                device.add("deviceData", data);
                devices.add(device);
            }
            return Replies.json(devices);
        }
        JsonObject body = body(request);
        JsonObject data = body.getAsJsonObject("data");
        String code = string(body, "code");
        if ("initiateOtp".equals(action)) {
            String type = string(data, "messageType");
            for (BankState.Device d : s.user.devices) {
                if (d.active && d.type.equals(type)) {
                    d.lastCode = bank.digits(6);
                    return Replies.json(new JsonArray());
                }
            }
            return signError("There is no " + type + " device to send the code to.");
        }
        if ("validateOtp".equals(action)) {
            boolean valid = false;
            for (BankState.Device d : s.user.devices) {
                if (!d.active) continue;
                if ("OTP_CODE_VALIDATION".equals(code) && ("SMS".equals(d.type) || "VOICE".equals(d.type))
                        && d.lastCode != null && d.lastCode.equals(string(data, "password"))) {
                    d.lastCode = null;
                    valid = true;
                } else if (("OTP_TOKENHW".equals(code) && "HARDTOKEN".equals(d.type)
                        || "OTP_TOKENSW".equals(code) && "SOFTTOKEN".equals(d.type))
                        && d.value.equals(string(data, "serialNumber")) && d.tokenCodes.remove(string(data, "code"))) {
                    valid = true;
                }
                if (valid) break;
            }
            if (!valid) return signError("The code is not valid.");
            signedSessions.add(s.id);
            return Replies.json(new JsonArray());
        }
        return Replies.notFound(request.path);
    }

    /** The bank's payment type code of a template type (an ACH batch is a vendor payment). */
    private static String typeCode(String type) {
        switch (type) {
            case "WIRE": return "FEDWIRE";
            case "INTL_WIRE": return "INTL";
            case "ACH": return "BDACHCVP";
            case "LOAN_DRAW": return "LOANDRAW";
            case "LOAN_PAYMENT": return "LOANPAY";
            default: return type;
        }
    }

    /** The codes a template list asks for (its TYPE or PRODUCT search field), empty for all. */
    private static List<String> searchValues(JsonObject body) {
        List<String> values = new ArrayList<>();
        if (!body.has("searchFields")) return values;
        for (JsonElement f : body.getAsJsonArray("searchFields")) {
            JsonObject field = f.getAsJsonObject();
            String name = string(field, "fieldName");
            if (("TYPE".equals(name) || "PRODUCT".equals(name)) && field.has("fieldValue")) {
                for (JsonElement v : field.getAsJsonArray("fieldValue")) values.add(v.getAsString());
            }
        }
        return values;
    }

    /**
     * The company's saved templates as rows of fieldName/fieldValue columns: the transfer list
     * holds the transfer templates, the corporate list the others (wires, loans, ACH), each with
     * the payment type code the app maps (a bank WIRE template is a FEDWIRE one).
     */
    private MockResponse templateList(StubRequest request, boolean transfers) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonArray rows = new JsonArray();
        List<String> asked = searchValues(body(request));
        for (BankState.Template t : bank.templates) {
            if (!t.company.equalsIgnoreCase(s.user.company) || "TRANSFER".equals(t.type) != transfers) continue;
            if (!asked.isEmpty() && !asked.contains("ACH".equals(t.type) ? "USACH" : typeCode(t.type))) continue;
            JsonArray columns = new JsonArray();
            columns.add(column("TNUM", t.id));
            columns.add(column("TYPE", typeCode(t.type)));
            columns.add(column("CMB_TEMPLATE_CODE", t.name));
            columns.add(column("CMB_TEMPLATE_DESCRIPTION", t.name + " - " + String.format(Locale.US, "%.2f %s", t.amount, t.currency)));
            columns.add(column("CMB_DEBIT_ACCOUNT_NUMBER", t.fromAccount));
            columns.add(column("CMB_BENE_ACCOUNT", t.toAccount != null ? t.toAccount : t.payee));
            JsonObject row = new JsonObject();
            row.add("columns", columns);
            rows.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.add("rows", rows);
        return Replies.json(reply);
    }
    /**
     * A payment started from a template ({"item": [{"name": "TNUM", "value": id}, ...]}): the
     * template's accounts and amount as one row of columns, as TransactionDetailParser reads them
     * (transfer and loan templates share this path).
     */
    private MockResponse templateDetail(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        String id = fields(body(request).getAsJsonArray("item")).get("TNUM");
        for (BankState.Template t : bank.templates) {
            if (!t.id.equals(id) || !t.company.equalsIgnoreCase(s.user.company)) continue;
            BankState.Account from = bank.account(t.fromAccount);
            BankState.Account to = t.toAccount == null ? null : bank.account(t.toAccount);
            BankState.Payee payee = null;
            for (BankState.Payee p : bank.payees) if (p.id.equals(t.payee)) payee = p;
            String amount = String.format(Locale.US, "%.2f", t.amount);
            JsonArray columns = new JsonArray();
            columns.add(detailColumn("TNUM", t.id));
            columns.add(detailColumn("DEBIT_ACCOUNT_NUMBER", t.fromAccount));
            columns.add(detailColumn("DEBIT_ACCOUNT_TITLE", from == null ? "" : from.nickname));
            columns.add(detailColumn("BENE_ACCOUNT", t.toAccount != null ? t.toAccount : payee != null ? payee.accountNumber : t.payee));
            columns.add(detailColumn("BENE_NAME", to != null ? to.nickname : payee != null ? payee.name : ""));
            columns.add(detailColumn("DEBIT_CURRENCY", from == null ? t.currency : from.currency));
            columns.add(detailColumn("CREDIT_CURRENCY", t.currency));
            columns.add(detailColumn("TRANSACTION_AMOUNT", amount));
            columns.add(detailColumn("DEBIT_AMOUNT", amount));
            columns.add(detailColumn("DEBIT_BANK_CODE", "DORVIBEX"));
            columns.add(detailColumn("DEBIT_COUNTRY", "US"));
            columns.add(detailColumn("BENE_BANK_COUNTRY", "US"));
            // The wire templates' own columns (payment/fedwire/read, Wire-International/read).
            columns.add(detailColumn("CMB_DEBIT_ACCOUNT_NUMBER", t.fromAccount));
            columns.add(detailColumn("CMB_DEBIT_ACCOUNT_NAME", from == null ? "" : from.nickname));
            columns.add(detailColumn("BENE_COUNTRY", "INTL_WIRE".equals(t.type) ? "GB" : "US"));
            columns.add(detailColumn("BENE_BANK_NAME", payee == null ? "" : payee.bankName));
            columns.add(detailColumn("BENE_BANK_ID", payee == null ? "" : payee.routingNumber));
            columns.add(detailColumn("DEBIT_BANK_NAME", "Dorvibex Bank"));
            columns.add(detailColumn("STATUS", "AP"));
            JsonObject row = new JsonObject();
            row.add("columns", columns);
            JsonArray rows = new JsonArray();
            rows.add(row);
            JsonObject reply = new JsonObject();
            reply.add("rows", rows);
            return Replies.json(reply);
        }
        // No template: a wire's detail in approve and review (its numeric TNUM).
        if (request.path.endsWith("/read")) return ApprovalsHandler.wireDetail(bank, s, request);
        return Replies.notFound(request.path);
    }

    private static JsonObject detailColumn(String name, String value) {
        JsonObject c = new JsonObject();
        c.addProperty("columnName", name);
        c.addProperty("columnValue", value == null ? "" : value);
        return c;
    }

    /**
     * The loan payment's debit accounts (inquiry/getQueryResults, inquiry 19534, typeCode LOANPAY):
     * the user's deposit accounts, as BeneficiaryQueryParser reads them.
     */
    private MockResponse loanPaymentDebitAccounts(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonArray rows = new JsonArray();
        for (BankState.Account a : entitledAccounts(s.user)) {
            if ("LOAN".equals(a.type)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("name", a.number);
            JsonArray fields = new JsonArray();
            fields.add(mapData("AccountNum", a.number));
            fields.add(mapData("DEBIT_ACCOUNT_NUMBER", a.number));
            fields.add(mapData("Bene_AccountEntitlement", a.type));
            fields.add(mapData("Bene_Name", a.nickname));
            fields.add(mapData("Bene_Bank_Code", "DORVIBEX"));
            fields.add(mapData("CREDIT_CURRENCY", a.currency));
            fields.add(mapData("COUNTRY", "US"));
            row.add("mapDataList", fields);
            rows.add(row);
        }
        return queryRows(rows);
    }

    /**
     * The loan payment's credit side (inquiry 19533): the user's loans, as DebitQueryParser reads
     * them, with the account type and subtype that the amount types are asked for.
     */
    private MockResponse loanPaymentCreditAccounts(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonArray rows = new JsonArray();
        for (BankState.Account a : entitledAccounts(s.user)) {
            if (!"LOAN".equals(a.type)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("name", a.number);
            JsonArray fields = new JsonArray();
            fields.add(mapData("AccountFilter", a.number));
            fields.add(mapData("BENE_ACCOUNT", a.number));
            fields.add(mapData("Debit_Account_Title", a.nickname));
            fields.add(mapData("Bene_Name", a.nickname));
            fields.add(mapData("Debit_Bank_Code", "DORVIBEX"));
            fields.add(mapData("DEBIT_CURRENCY", a.currency));
            fields.add(mapData("CREDIT_CURRENCY", a.currency));
            fields.add(mapData("Debit_Country", "US"));
            fields.add(mapData("Bene_Account_Type", a.type));
            fields.add(mapData("BENEACCOUNT_SUBTYPE", a.parent == null ? "" : "TIERED"));
            row.add("mapDataList", fields);
            rows.add(row);
        }
        return queryRows(rows);
    }

    /**
     * The amounts a loan may be paid by ({"item": [ACCOUNTTYPE, SUBACCOUNT_TYPE]}): a loan takes a
     * standard (scheduled) amount, principal or interest; a tier of a tiered loan only principal;
     * any other account nothing.
     */
    private MockResponse loanPaymentPreferences(StubRequest request) {
        if (session(request) == null) return Replies.loginPage();
        Map<String, String> item = fields(body(request).getAsJsonArray("item"));
        boolean loan = "LOAN".equals(item.get("ACCOUNTTYPE"));
        boolean tier = !item.getOrDefault("SUBACCOUNT_TYPE", "").isEmpty();
        JsonObject reply = new JsonObject();
        reply.addProperty("standardPaymentSupported", loan && !tier);
        reply.addProperty("principalPaymentSupported", loan);
        reply.addProperty("interestPaymentSupported", loan && !tier);
        reply.addProperty("escrowPaymentSupported", false);
        reply.addProperty("otherPaymentSupported", false);
        return Replies.json(reply);
    }

    /** The loan draw's debit side (inquiry 19535): the user's loans with a line to draw on, as DebitQueryParser reads them. */
    private MockResponse loanDrawFromAccounts(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonArray rows = new JsonArray();
        for (BankState.Account a : entitledAccounts(s.user)) {
            if (!"LOAN".equals(a.type)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("name", a.number);
            JsonArray fields = new JsonArray();
            fields.add(mapData("AccountFilter", a.number));
            fields.add(mapData("DEBIT_ACCOUNT_NUMBER", a.number));
            fields.add(mapData("Debit_Account_Title", a.nickname));
            fields.add(mapData("Debit_Bank_Code", "DORVIBEX"));
            fields.add(mapData("DEBIT_CURRENCY", a.currency));
            fields.add(mapData("Debit_Country", "US"));
            row.add("mapDataList", fields);
            rows.add(row);
        }
        return queryRows(rows);
    }

    /** The loan draw's credit side (inquiry 19536): the user's deposit accounts, as BeneficiaryQueryParser reads them. */
    private MockResponse loanDrawToAccounts(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonArray rows = new JsonArray();
        for (BankState.Account a : entitledAccounts(s.user)) {
            if ("LOAN".equals(a.type)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("name", a.number);
            JsonArray fields = new JsonArray();
            fields.add(mapData("BENE_ACCOUNT", a.number));
            fields.add(mapData("Bene_AccountEntitlement", a.type));
            fields.add(mapData("Bene_Name", a.nickname));
            fields.add(mapData("Bene_Bank_Code", "DORVIBEX"));
            fields.add(mapData("CREDIT_CURRENCY", a.currency));
            fields.add(mapData("COUNTRY", "US"));
            row.add("mapDataList", fields);
            rows.add(row);
        }
        return queryRows(rows);
    }

    /**
     * The company's employees (payees of kind EMPLOYEE) an employee batch may pay, a page of
     * startRow/rowsPerPage as BeneficiaryRowListParser reads it: columns for the row, mapDataList
     * for the batch entry's fields (INDVID is the employee's id).
     */
    private MockResponse employees(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonObject body = body(request);
        int start = Math.max(1, body.has("startRow") ? body.get("startRow").getAsInt() : 1);
        int count = body.has("rowsPerPage") && body.get("rowsPerPage").getAsInt() > 0 ? body.get("rowsPerPage").getAsInt() : Integer.MAX_VALUE;
        List<BankState.Payee> staff = new ArrayList<>();
        for (BankState.Payee p : bank.payees) {
            if ("EMPLOYEE".equals(p.kind) && p.company.equalsIgnoreCase(s.user.company)) staff.add(p);
        }
        JsonArray rows = new JsonArray();
        for (int i = start - 1; i < staff.size() && i < start - 1 + (long) count; i++) {
            BankState.Payee p = staff.get(i);
            JsonArray columns = new JsonArray();
            columns.add(column("BENE_NAME", p.name));
            columns.add(column("BENE_ACCOUNTNUMBER", p.accountNumber));
            columns.add(column("BENE_ACCOUNTTYPE", "Checking"));
            columns.add(column("BENE_BANK_ID", p.routingNumber));
            columns.add(column("BENE_BANK_NAME", p.bankName));
            columns.add(column("BENE_ACCOUNT_CURRENCY", "USD"));
            JsonArray fields = new JsonArray();
            fields.add(mapData("INDVID", p.id));
            fields.add(mapData("INDVNAME", p.name));
            fields.add(mapData("ACCOUNTNUMBER", p.accountNumber));
            fields.add(mapData("ACCOUNTTYPE", "Checking"));
            fields.add(mapData("RECEIVABA", p.routingNumber));
            fields.add(mapData("RECEIVBANKNAME", p.bankName));
            fields.add(mapData("DESTCURRENCYCODE", "USD"));
            fields.add(mapData("TRANTYPE", "22"));
            JsonObject row = new JsonObject();
            row.add("columns", columns);
            row.add("mapDataList", fields);
            rows.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.add("rows", rows);
        return Replies.json(reply);
    }

    /** The last batch sequence number the bank gave out. */
    private int lastBatchSequence = 7000;

    /** A new batch sequence number, as plain text: the entries saved for a new batch carry it. */
    private MockResponse batchSequence(StubRequest request) {
        if (session(request) == null) return Replies.loginPage();
        return new MockResponse().setHeader("Content-Type", "text/plain").setBody(String.valueOf(++lastBatchSequence));
    }

    /**
     * An employee batch (batch/Payroll/add: payroll or reimbursement), sent with zero totals: its
     * entries are the employees saved with saveChildren under its BATCHSEQNUM. The originator (ORIGCOMPID, the account
     * the batch settles from, see originatorNames) must be of the user's employee-payment
     * entitlement (6201), and the entries' total within its balance; the batch waits for approval.
     */
    private MockResponse payrollAdd(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonObject body = body(request);
        JsonObject outer = body.has("item") && body.get("item").isJsonObject() ? body.getAsJsonObject("item") : new JsonObject();
        Map<String, String> item = fields(outer.getAsJsonArray("item"));
        BankState.Account from = bank.account(item.get("ORIGCOMPID"));
        BankState.Entitlement employees = null;
        for (BankState.Entitlement e : s.user.entitlements) if ("6201".equals(e.service)) employees = e;
        List<Map<String, String>> participants = achParticipants.getOrDefault(s.id, new ArrayList<>());
        List<BankState.BatchEntry> entries = new ArrayList<>();
        double total = 0;
        String refusal = null;
        for (Map<String, String> participant : participants) {
            if (!participant.getOrDefault("BATCHSEQNUM", "").equals(item.getOrDefault("BATCHSEQNUM", ""))) continue;
            BankState.BatchEntry entry = new BankState.BatchEntry();
            entry.payee = participant.get("INDVID");
            try {
                entry.amount = Double.parseDouble(participant.getOrDefault("AMOUNT", "").replace(",", ""));
            } catch (NumberFormatException e) {
                entry.amount = 0;
            }
            if (!(entry.amount > 0)) refusal = "The amount of each employee must be greater than zero.";
            total += entry.amount;
            entries.add(entry);
        }
        if (from == null || employees == null || !employees.accounts.contains(from.number)) refusal = "The originator is not valid.";
        else if (entries.isEmpty()) refusal = "The batch has no employees.";
        else if (refusal == null && total > from.available) refusal = "The amount exceeds the available balance of account " + from.number + ".";
        List<JsonObject> results = new ArrayList<>();
        if (refusal != null) return resumeReply(results, refusal);
        MockResponse challenge = signatureChallenge(s);
        if (challenge != null) return challenge;
        BankState.Payment p = new BankState.Payment();
        p.id = "PM" + (bank.payments.size() + 1) + bank.digits(3);
        p.company = s.user.company;
        p.type = "ACH";
        p.fromAccount = from.number;
        p.amount = total;
        p.currency = from.currency;
        p.valueDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
        p.createdBy = s.user.code;
        p.status = "PENDING";
        p.approvalsNeeded = 1;
        p.entries = entries;
        bank.payments.add(p);
        achParticipants.remove(s.id);
        results.add(confirmResult("The employee batch " + p.id + " was entered and waits for approval.", p));
        return resumeReply(results, null);
    }

    /**
     * The SMB payment's payees (inquiry/getQueryResults, inquiry 25556): the payees of the user's
     * company (its employees aside, whom the employee payments pay), one row a payee with its account and payment method (a wire payee pays by FEDWIRE,
     * an ACH payee by corporate vendor payment), as BeneficiaryListParser reads them.
     */
    private MockResponse smbPayeeNames(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonArray rows = new JsonArray();
        for (BankState.Payee p : bank.payees) {
            if (!p.company.equalsIgnoreCase(s.user.company) || "EMPLOYEE".equals(p.kind)) continue;
            boolean wire = "WIRE".equals(p.kind);
            JsonArray fields = new JsonArray();
            fields.add(mapData("BENE_NAME", p.name));
            fields.add(mapData("BENE_REFERENCE", p.id));
            fields.add(mapData("BENE_ACCOUNT", p.accountNumber));
            fields.add(mapData("BENE_ACCOUNTTYPE", "DDA"));
            fields.add(mapData("BENE_ACCOUNT_CURRENCY", "USD"));
            fields.add(mapData("BENE_BANK_ID", p.routingNumber));
            fields.add(mapData("BENE_BANK_IDTYPE", "ABA"));
            fields.add(mapData("BENE_BANK_NAME", p.bankName));
            fields.add(mapData("BENE_BANK_COUNTRY", "US"));
            fields.add(mapData("BENE_COUNTRY", "US"));
            fields.add(mapData("PAYMENTTYPE", wire ? "FEDWIRE" : "BDACHCVP"));
            fields.add(mapData("PAYMENTPRODUCTCODE", wire ? "RTGS" : "USACH"));
            fields.add(mapData("PAYMENTFUNCTIONCODE", wire ? "FRMPAY" : "BATCH"));
            fields.add(mapData("PAYMENT_GRIDNAME", wire ? "fedwire" : "CorporateVendorPayments"));
            fields.add(mapData("TYPE_DESCRIPTION", wire ? "Domestic wire" : "Corporate vendor payments"));
            JsonObject row = new JsonObject();
            row.add("mapDataList", fields);
            rows.add(row);
        }
        return queryRows(rows);
    }

    /**
     * The accounts an SMB payment can be paid from (inquiry/getQueryResults, inquiry 25557): the
     * user's deposit accounts held under the SMB service (6201), as QueryResponseMapper reads them.
     */
    private MockResponse smbFromAccounts(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        BankState.Company company = null;
        for (BankState.Company c : bank.companies) if (c.code.equalsIgnoreCase(s.user.company)) company = c;
        JsonArray rows = new JsonArray();
        for (BankState.Entitlement e : s.user.entitlements) {
            if (!"6201".equals(e.service)) continue;
            for (String number : e.accounts) {
                BankState.Account a = bank.account(number);
                if (a == null || "LOAN".equals(a.type)) continue;
                JsonArray fields = new JsonArray();
                fields.add(mapData("ORIGCOMPID", s.user.company));
                // The picker shows the originator's name and matches the picked row by its title:
                // both are the company's name and the account's nickname.
                String title = (company == null ? "" : company.name + " - ") + a.nickname;
                fields.add(mapData("ORIGCOMPNAME", title));
                fields.add(mapData("DEBIT_BANK_CODE", "DORVIBEX"));
                fields.add(mapData("DEBIT_ACCOUNT_BANK_NAME", "Dorvibex Bank"));
                fields.add(mapData("DEBIT_ACCOUNT_TITLE", title));
                fields.add(mapData("ACCOUNTFILTER", a.number));
                fields.add(mapData("DEBIT_ACCOUNT_NUMBER", a.number));
                fields.add(mapData("OFFSETACCOUNTNUM", a.number));
                fields.add(mapData("ACCOUNT_TYPE", a.type));
                fields.add(mapData("DEBIT_CURRENCY", a.currency));
                fields.add(mapData("DEBIT_COUNTRY", "US"));
                JsonObject row = new JsonObject();
                row.add("mapDataList", fields);
                rows.add(row);
            }
        }
        return queryRows(rows);
    }
}
