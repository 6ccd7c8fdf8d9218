package com.dorvibex.netcash.stubserver;

import static com.dorvibex.netcash.stubserver.StubJson.body;
import static com.dorvibex.netcash.stubserver.StubJson.column;
import static com.dorvibex.netcash.stubserver.StubJson.pair;
import static com.dorvibex.netcash.stubserver.StubJson.queryRows;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

/**
 * Stand-in for the bank's backend: reports and statements built from the stored transactions. Its
 * endpoints (ApiRoutes, ReportEndpoints reports) are registered with on(path, route) in the
 * constructor, working on the BankState: the Positive Pay exceptions (list, history, pay or return
 * decisions, approvals, return reasons, approval history) and the issued and voided checks
 * (create, void, list). Replies are JSON in the shapes the app's parsers read.
 */
public class ReportsHandler extends AreaHandler {

    private static final String ARP = "/SUSARPAPI/NCARPAPI/api";
    private static final String BANKING = "/SUSDBBT1/banking-services/api";
    /** The inquiry ids of inquiry/getRowsData this area answers: statement accounts, search window. */
    private static final String STATEMENT_ACCOUNTS_INQUIRY = "22417";
    private static final String STATEMENT_WINDOW_INQUIRY = "29071";
    /** The inquiry id of inquiry/getQueryResults this area answers: the statement types. */
    private static final String STATEMENT_TYPES_INQUIRY = "22416";
    private static final String[][] STATEMENT_TYPES = {{"DDA", "Checking statement"}, {"SAV", "Savings statement"}};
    /** The Positive Pay entitlement whose accounts the Positive Pay screens offer. */
    private static final String POSITIVE_PAY_SERVICE = "7201";

    /** The entitlements of the ARP reports, the lockbox reports and the electronic reports. */
    private static final String ARP_SERVICE = "7205";
    private static final String LOCKBOX_SERVICE = "7001";
    private static final String LEGACY_SERVICE = "6601";
    private static final String[][] ARP_TYPES = {{"RECON", "Reconciliation report"}, {"OUTST", "Outstanding checks"}};
    /** The lockbox transaction types: id, display name (the deposits' payment type). */
    private static final String[][] LOCKBOX_TYPES = {{"1", "Check Transactions"}, {"2", "Credit Card Transactions"}, {"3", "Document Only Transaction"}};
    /** How many days back the lockbox data is kept, and how many days a search may span. */
    private static final int LOCKBOX_DAYS_AVAILABLE = 180;
    private static final int LOCKBOX_MAX_DAYS = 90;

    private static final String[][] RETURN_REASONS = {
            {"R01", "Not authorized"}, {"R02", "Altered or fictitious item"}, {"R03", "Stale dated"},
            {"R04", "Duplicate presentment"}, {"R05", "Stop payment"}};

    public ReportsHandler(BankState bank) {
        super(bank);
        on(ARP + "/v1/decisioning/blocks/7201-7204/accounts", this::positivePayAccounts);
        on(ARP + "/v2/decisioning/positivePay/ALL", this::positivePayList);
        on(ARP + "/v2/decisioning/positivePay/ALL/history", this::positivePayHistory);
        under(ARP + "/v2/decisioning/positivePayById/", this::approvalHistory);
        on(ARP + "/v2/decisioning/submitPositivePayDecisioning", this::decide);
        on(ARP + "/v2/decisioning/submitApproval", this::approve);
        on(ARP + "/v1/decisioning/returnReason", this::returnReasons);
        on(ARP + "/v1/quicklinks/postManualIssue", request -> manualIssue(request, false));
        on(ARP + "/v1/quicklinks/postManualVoid", request -> manualIssue(request, true));
        on(ARP + "/v1/statistics/viewAllIssuedCheckDetails", request -> issuedChecks(request, false));
        on(ARP + "/v1/statistics/viewAllVoidCancelStatistics", request -> issuedChecks(request, true));
        onQuery(BANKING + "/inquiry/getRowsData", STATEMENT_ACCOUNTS_INQUIRY, this::inquiryRows);
        onQuery(BANKING + "/inquiry/getRowsData", STATEMENT_WINDOW_INQUIRY, this::inquiryRows);
        onQuery(BANKING + "/inquiry/getQueryResults", STATEMENT_TYPES_INQUIRY, this::statementTypes);
        on(BANKING + "/balanceAndTransaction/eStatement/getListView", this::statements);
        on(BANKING + "/balanceAndTransaction/eStatement/getImage", this::statementImage);
        on(ARP + "/v1/images/image", this::checkImages);
        on(ARP + "/v1/decisioning/blocks/7208/accounts", this::arpAccounts);
        on(ARP + "/v1/arpReports/getReportTypes", this::arpTypes);
        on(ARP + "/v1/arpReports/getlistARPReports", this::arpReports);
        on(ARP + "/v1/arpReports/getfile", this::arpFile);
        on(BANKING + "/legacyReports/systemID/getListView", this::legacyTypes);
        on(BANKING + "/legacyReports/reports/getListView", this::legacyReports);
        onQuery(BANKING + "/tableMaintenance/getLookupResults", "REPORTIDLOOKUP", this::legacyReportIds);
        on(BANKING + "/downloadReports/download", this::legacyDownload);
        on(BANKING + "/lockbox/getLockboxDataRetentionDetails", this::lockboxDates);
        on(BANKING + "/inquiry/getData", this::lockboxInquiry);
        on(BANKING + "/lockbox/getGroupSummary/getListView", this::lockboxDeposits);
        on(BANKING + "/lockbox/checktransactions/getListView", request -> lockboxItems(request, "Check Transactions"));
        on(BANKING + "/lockbox/creditcardtransactions/getListView", request -> lockboxItems(request, "Credit Card Transactions"));
        on(BANKING + "/lockbox/doconlytransactions/getListView", request -> lockboxItems(request, "Document Only Transaction"));
        on(BANKING + "/lockbox/getImage", this::lockboxImage);
    }

    private static String text(JsonObject object, String name) {
        JsonElement e = object.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    private List<String> positivePayAccounts(BankState.User user) {
        for (BankState.Entitlement e : user.entitlements) {
            if (POSITIVE_PAY_SERVICE.equals(e.service)) return e.accounts;
        }
        return new ArrayList<>();
    }

    /** The cac of each requested account (the app sends the account list it shows as selected). */
    private static Set<String> requestedAccounts(JsonObject body) {
        Set<String> cacs = new HashSet<>();
        JsonElement accounts = body.get("accounts");
        if (accounts != null && accounts.isJsonArray()) {
            for (JsonElement a : accounts.getAsJsonArray()) {
                if (a.isJsonObject()) cacs.add(text(a.getAsJsonObject(), "cac"));
            }
        }
        return cacs;
    }

    private MockResponse positivePayAccounts(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonArray accounts = new JsonArray();
        for (String number : positivePayAccounts(s.user)) {
            BankState.Account account = bank.account(number);
            if (account == null || !"DDA".equals(account.type)) continue;
            JsonObject a = new JsonObject();
            a.addProperty("acctname", account.nickname);
            a.addProperty("acctnum", account.number);
            a.addProperty("cac", account.number);
            a.addProperty("chkType", "01");
            a.addProperty("achType", "06");
            a.addProperty("chk", true);
            a.addProperty("ach", true);
            accounts.add(a);
        }
        JsonObject service = new JsonObject();
        service.addProperty("svcId", POSITIVE_PAY_SERVICE);
        service.add("accounts", accounts);
        JsonArray services = new JsonArray();
        services.add(service);
        JsonObject reply = new JsonObject();
        reply.add("svcList", services);
        return Replies.json(reply);
    }

    private JsonObject item(BankState.PositivePayItem p, BankState.User user) {
        JsonObject o = new JsonObject();
        BankState.Account account = bank.account(p.account);
        o.addProperty("id", p.id);
        o.addProperty("accountName", account == null ? "" : account.nickname);
        o.addProperty("accountNumber", p.account);
        o.addProperty("payeeName", p.payee);
        o.addProperty("cac", p.account);
        o.addProperty("paymentType", p.paymentType);
        o.addProperty("transactionAmount", String.valueOf(p.amount));
        o.addProperty("issuedAmount", String.valueOf(p.issuedAmount));
        o.addProperty("paidDate", p.paidDate);
        o.addProperty("checkSerialNumber", p.checkNumber);
        o.addProperty("dispositionDefault", "R");
        o.addProperty("typeServ", p.typeServ);
        o.addProperty("sequenceNr", p.id);
        o.addProperty("instruction", p.instruction);
        o.addProperty("returnReason", p.returnReason);
        boolean approver = user != null && !"S".equals(user.approvalRights);
        o.addProperty("entryFlag", "OPEN".equals(p.status) ? "Y" : "N");
        o.addProperty("approvalFlag", "PENDING".equals(p.status) && approver ? "Y" : "N");
        o.addProperty("pendingFlag", "PENDING".equals(p.status) ? "Y" : "N");
        o.addProperty("approvalStatus", p.status);
        o.addProperty("approvalPercentage", "PROCESS".equals(p.status) ? "100" : "PENDING".equals(p.status) ? "50" : "0");
        o.addProperty("approvalDate", "PROCESS".equals(p.status) ? p.submittedAt : "");
        o.addProperty("dateSubmmit", p.submittedAt.isEmpty() ? "" : p.submittedAt + " 00:00:00");
        o.addProperty("astSequenceNr", p.id);
        o.addProperty("companyId", p.companyId);
        o.addProperty("companyName", p.companyName);
        o.addProperty("secCode", p.secCode);
        o.addProperty("user", p.submittedBy);
        JsonArray reasons = new JsonArray();
        JsonObject reason = new JsonObject();
        reason.addProperty("id", p.reasonId);
        reason.addProperty("reason", p.reason);
        reasons.add(reason);
        o.add("exceptionReason", reasons);
        return o;
    }

    /**
     * mode O lists the open exceptions (summary), P the decisions waiting for approval, A the
     * approved ones in process.
     */
    private MockResponse positivePayList(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonObject body = body(request);
        Set<String> cacs = requestedAccounts(body);
        String mode = text(body, "mode");
        String status = "P".equals(mode) ? "PENDING" : "A".equals(mode) ? "PROCESS" : "OPEN";
        List<String> allowed = positivePayAccounts(s.user);
        JsonArray items = new JsonArray();
        for (BankState.PositivePayItem p : bank.positivePayItems) {
            if (allowed.contains(p.account) && (cacs.isEmpty() || cacs.contains(p.account)) && status.equals(p.status)) {
                items.add(item(p, s.user));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("positivePayAll", items);
        reply.addProperty("pagination", "");
        return Replies.json(reply);
    }

    private static Date parseDate(String text) {
        for (String pattern : new String[]{"yyyy-MM-dd", "MM/dd/yyyy", "dd/MM/yyyy", "MMM dd, yyyy"}) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                format.setLenient(false);
                return format.parse(text);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /** Decided exceptions whose paid date falls in fromDate..toDate (either may be empty). */
    private MockResponse positivePayHistory(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonObject body = body(request);
        Set<String> cacs = requestedAccounts(body);
        Date from = parseDate(text(body, "fromDate"));
        Date to = parseDate(text(body, "toDate"));
        List<String> allowed = positivePayAccounts(s.user);
        JsonArray items = new JsonArray();
        for (BankState.PositivePayItem p : bank.positivePayItems) {
            if (!allowed.contains(p.account) || !cacs.isEmpty() && !cacs.contains(p.account) || p.instruction.isEmpty()) continue;
            Date paid = parseDate(p.paidDate);
            if (paid != null && (from != null && paid.before(from) || to != null && paid.after(to))) continue;
            items.add(item(p, s.user));
        }
        JsonObject reply = new JsonObject();
        reply.add("positivePayAll", items);
        reply.addProperty("pagination", "");
        return Replies.json(reply);
    }

    private BankState.PositivePayItem find(String id) {
        for (BankState.PositivePayItem p : bank.positivePayItems) {
            if (p.id.equals(id)) return p;
        }
        return null;
    }

    private static void record(BankState.PositivePayItem p, String action, String percent, BankState.User user) {
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("action", action);
        entry.put("instruction", "P".equals(p.instruction) ? "Pay" : "R".equals(p.instruction) ? "Return" : "");
        entry.put("reason", p.returnReason);
        entry.put("percent", percent);
        entry.put("user", user.code);
        entry.put("date", today());
        p.history.add(entry);
    }

    /**
     * Pay (P) or return (R) decisions on open exceptions. A decision waits for approval (PENDING);
     * exceptions that are not open, or not the user's, are left out of the reply.
     */
    private MockResponse decide(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonObject body = body(request);
        List<String> allowed = positivePayAccounts(s.user);
        JsonArray done = new JsonArray();
        JsonElement decisions = body.get("decisioning");
        if (decisions == null || !decisions.isJsonArray()) {
            return new MockResponse().setResponseCode(400).setBody("{}");
        }
        for (JsonElement d : decisions.getAsJsonArray()) {
            JsonObject decision = d.getAsJsonObject();
            BankState.PositivePayItem p = find(text(decision, "operation"));
            if (p == null || !allowed.contains(p.account) || !"OPEN".equals(p.status)) continue;
            String instruction = text(decision, "instruction");
            p.instruction = "R".equals(instruction) ? "R" : "P";
            p.returnReason = "R".equals(instruction) ? text(decision, "reason") : "";
            p.status = "PENDING";
            p.submittedBy = s.user.code;
            p.submittedAt = today();
            record(p, "Decision", "50", s.user);
            done.add(item(p, s.user));
        }
        JsonObject reply = new JsonObject();
        reply.add("decisioningStatus", done);
        return Replies.json(reply);
    }

    /** Approves (A: in process) or rejects (R: open again, decision cleared) pending decisions. */
    private MockResponse approve(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonObject body = body(request);
        List<String> allowed = positivePayAccounts(s.user);
        JsonArray done = new JsonArray();
        JsonElement decisions = body.get("decisioning");
        if (decisions != null && decisions.isJsonArray()) {
            for (JsonElement d : decisions.getAsJsonArray()) {
                JsonObject decision = d.getAsJsonObject();
                BankState.PositivePayItem p = find(text(decision, "operation"));
                if (p == null || !allowed.contains(p.account) || !"PENDING".equals(p.status)) continue;
                boolean approved = "A".equals(text(decision, "approval"));
                if (approved) {
                    p.status = "PROCESS";
                    record(p, "Approved", "100", s.user);
                } else {
                    record(p, "Rejected", "0", s.user);
                    p.status = "OPEN";
                    p.instruction = "";
                    p.returnReason = "";
                }
                // The result reads the decision's status as the bank's code: A approved, R rejected.
                JsonObject row = item(p, s.user);
                row.addProperty("approvalStatus", approved ? "A" : "R");
                done.add(row);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("decisioningStatus", done);
        return Replies.json(reply);
    }

    private MockResponse returnReasons(StubRequest request) {
        if (session(request) == null) return Replies.loginPage();
        JsonArray reasons = new JsonArray();
        for (String[] reason : RETURN_REASONS) {
            JsonObject r = new JsonObject();
            r.addProperty("id", reason[0]);
            r.addProperty("description", reason[1]);
            reasons.add(r);
        }
        JsonObject reply = new JsonObject();
        reply.add("returnReason", reasons);
        return Replies.json(reply);
    }

    private MockResponse approvalHistory(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        String id = request.path.substring(request.path.lastIndexOf('/') + 1);
        BankState.PositivePayItem p = find(id);
        JsonArray history = new JsonArray();
        if (p != null && positivePayAccounts(s.user).contains(p.account)) {
            for (Map<String, String> entry : p.history) {
                JsonObject h = new JsonObject();
                for (Map.Entry<String, String> e : entry.entrySet()) h.addProperty(e.getKey(), e.getValue());
                history.add(h);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("approvalHistory", history);
        return Replies.json(reply);
    }

    private static JsonObject rowManual(String status, String message) {
        JsonObject row = new JsonObject();
        row.addProperty("status", status);
        row.addProperty("statusMessage", message);
        JsonArray rows = new JsonArray();
        rows.add(row);
        JsonObject reply = new JsonObject();
        reply.add("rowManual", rows);
        return reply;
    }

    /**
     * Registers an issued check, or voids one already issued. Each answer is status OK, or E with a
     * message.
     */
    private MockResponse manualIssue(StubRequest request, boolean voiding) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonArray rows = body(request).getAsJsonArray("rowManual");
        if (rows == null || rows.size() == 0) return Replies.json(rowManual("E", "No check data"));
        JsonObject row = rows.get(0).getAsJsonObject();
        String account = text(row, "cac");
        String number = text(row, "serialNumber");
        if (!positivePayAccounts(s.user).contains(account)) {
            return Replies.json(rowManual("E", "The account is not enabled for Positive Pay"));
        }
        if (number.isEmpty()) return Replies.json(rowManual("E", "Check number is required"));
        BankState.Check existing = null;
        for (BankState.Check c : bank.checks) {
            if (c.account.equals(account) && c.number.equals(number)) existing = c;
        }
        if (voiding) {
            if (existing == null || !"ISSUED".equals(existing.status)) {
                return Replies.json(rowManual("E", "Check " + number + " is not issued"));
            }
            existing.status = "VOIDED";
            existing.voidDate = today();
            return Replies.json(rowManual("OK", ""));
        }
        if (existing != null) return Replies.json(rowManual("E", "Check " + number + " is already issued"));
        double amount;
        try {
            // The app sends the amount in cents.
            amount = Double.parseDouble(text(row, "amount")) / 100;
        } catch (NumberFormatException e) {
            return Replies.json(rowManual("E", "Invalid amount"));
        }
        if (amount <= 0) return Replies.json(rowManual("E", "Invalid amount"));
        BankState.Check check = new BankState.Check();
        check.account = account;
        check.number = number;
        check.amount = amount;
        Date issued = parseDate(text(row, "issueDate"));
        check.date = issued == null ? today() : new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(issued);
        check.payee = text(row, "payeeName");
        check.status = "ISSUED";
        bank.checks.add(check);
        return Replies.json(rowManual("OK", ""));
    }

    /** The issued (or the voided) checks of the requested account. */
    private MockResponse issuedChecks(StubRequest request, boolean voided) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        String account = text(body(request), "cac");
        JsonArray rows = new JsonArray();
        if (positivePayAccounts(s.user).contains(account)) {
            for (BankState.Check c : bank.checks) {
                if (!c.account.equals(account) || voided != "VOIDED".equals(c.status)) continue;
                JsonObject r = new JsonObject();
                r.addProperty("account", c.account);
                r.addProperty("payeeName", c.payee);
                r.addProperty("issueDate", c.date);
                // In cents, as the app reads every amount of this API.
                String amount = String.valueOf(Math.round(c.amount * 100));
                if (voided) {
                    r.addProperty("voidCancelDate", c.voidDate);
                    // The bank's one-letter codes, as the report mappers read them (V: void).
                    r.addProperty("paymentType", "V");
                    r.addProperty("voidCancelAmount", amount);
                } else {
                    // The bank's one-letter code (I: issued, still outstanding).
                    r.addProperty("paymentStatus", c.status.substring(0, 1));
                    r.addProperty("issueAmount", amount);
                }
                rows.add(r);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("rows", rows);
        return Replies.json(reply);
    }

    /** The first value of the named key anywhere in the request (inquiry requests nest it). */
    private static String find(JsonElement element, String name) {
        if (element == null) return null;
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                if (e.getKey().equals(name) && e.getValue().isJsonPrimitive()) return e.getValue().getAsString();
                String found = find(e.getValue(), name);
                if (found != null) return found;
            }
        } else if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) {
                String found = find(e, name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first value of each search field (fieldName, fieldValue[]) of the request. */
    private static Map<String, String> searchFields(JsonElement element, Map<String, String> into) {
        if (element != null && element.isJsonObject()) {
            JsonObject o = element.getAsJsonObject();
            JsonElement value = o.get("fieldValue");
            if (o.has("fieldName") && value != null && value.isJsonArray() && value.getAsJsonArray().size() > 0) {
                into.put(text(o, "fieldName"), value.getAsJsonArray().get(0).getAsString());
            }
            for (Map.Entry<String, JsonElement> e : o.entrySet()) searchFields(e.getValue(), into);
        } else if (element != null && element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) searchFields(e, into);
        }
        return into;
    }

    private static JsonObject rows(JsonArray rows) {
        JsonObject response = new JsonObject();
        response.add("rows", rows);
        JsonObject reply = new JsonObject();
        reply.add("inquiryResponse", response);
        return reply;
    }

    /** The company's deposit accounts that have statements. */
    private List<BankState.Account> statementAccounts(BankState.User user) {
        List<BankState.Account> accounts = new ArrayList<>();
        for (BankState.Account a : bank.accounts) {
            if (!a.company.equals(user.company)) continue;
            for (BankState.Statement st : bank.statements) {
                if (st.account.equals(a.number)) {
                    accounts.add(a);
                    break;
                }
            }
        }
        return accounts;
    }

    private MockResponse inquiryRows(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        String inquiry = find(body(request), "inquiryId");
        JsonArray rows = new JsonArray();
        if (STATEMENT_ACCOUNTS_INQUIRY.equals(inquiry)) {
            for (BankState.Account a : statementAccounts(s.user)) {
                JsonArray columns = new JsonArray();
                columns.add(column("accountname", a.nickname));
                columns.add(column("bankcode", "031"));
                columns.add(column("accountnum", a.number));
                JsonObject row = new JsonObject();
                row.add("columns", columns);
                rows.add(row);
            }
        } else if (STATEMENT_WINDOW_INQUIRY.equals(inquiry)) {
            JsonArray columns = new JsonArray();
            columns.add(column("STARTDATEOFFSET", "0"));
            columns.add(column("NUMBEROFDAYS", "365"));
            columns.add(column("MAXDAYSPERSEARCH", "90"));
            JsonObject row = new JsonObject();
            row.add("columns", columns);
            rows.add(row);
        } else {
            return Replies.notFound(request.path + " inquiry " + inquiry);
        }
        return Replies.json(rows(rows));
    }

    private MockResponse statementTypes(StubRequest request) {
        if (session(request) == null) return Replies.loginPage();
        JsonArray types = new JsonArray();
        for (String[] type : STATEMENT_TYPES) {
            JsonObject t = new JsonObject();
            t.addProperty("name", type[0]);
            t.addProperty("label", type[1]);
            types.add(t);
        }
        return queryRows(types);
    }

    /**
     * The statements of the requested account (ACCOUNTFILTER, "code-number") whose period ends in
     * FROMDATE..TODATE.
     */
    private MockResponse statements(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        Map<String, String> fields = searchFields(body(request), new LinkedHashMap<>());
        String filter = fields.getOrDefault("ACCOUNTFILTER", "");
        Date from = parseDate(fields.getOrDefault("FROMDATE", ""));
        Date to = parseDate(fields.getOrDefault("TODATE", ""));
        SimpleDateFormat appFormat = new SimpleDateFormat(AccountsHandler.DATE_PATTERN, Locale.US);
        JsonArray rows = new JsonArray();
        for (BankState.Account a : statementAccounts(s.user)) {
            if (!filter.isEmpty() && !filter.endsWith(a.number)) continue;
            for (BankState.Statement st : bank.statements) {
                if (!st.account.equals(a.number)) continue;
                Date end = parseDate(st.periodEnd);
                if (end != null && (from != null && end.before(from) || to != null && end.after(to))) continue;
                JsonArray columns = new JsonArray();
                columns.add(column("STATEMENTTYPE", a.type));
                columns.add(column("DESCRIPTION", "Statement " + st.periodStart + " - " + st.periodEnd));
                columns.add(column("STATEMENTDATE", end == null ? "" : appFormat.format(end)));
                columns.add(column("ACCOUNTNUMBER", a.number));
                columns.add(column("ACTIONLIST", "VIEW"));
                columns.add(column("STATEMENTIMAGEID", st.id));
                columns.add(column("STATEMENTSIZE", String.valueOf(statementPdf(st, a).length)));
                columns.add(column("ABANUMBER", "031000000"));
                columns.add(column("CLIENTACCOUNTNAME", a.nickname));
                JsonObject row = new JsonObject();
                row.add("columns", columns);
                rows.add(row);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("rows", rows);
        return Replies.json(reply);
    }

    /** A one-page PDF that lists the statement's account, period and the account's transactions in it. */
    private byte[] statementPdf(BankState.Statement st, BankState.Account account) {
        List<String> lines = new ArrayList<>();
        lines.add("Statement " + st.id + " - account " + account.number + " - " + st.periodStart + " to " + st.periodEnd);
        for (BankState.Transaction t : bank.transactions) {
            if (t.account.equals(account.number) && t.date.compareTo(st.periodStart) >= 0 && t.date.compareTo(st.periodEnd) <= 0) {
                lines.add(t.date + "  " + t.description + "  " + String.format(Locale.US, "%.2f", t.amount));
            }
        }
        return pdf(lines);
    }

    /** A one-page PDF (Helvetica) with one text line per entry. */
    private static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 750 Td 14 TL");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "").replace("(", "").replace(")", "")).append(") '");
        }
        text.append(" ET");
        String stream = text.toString();
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
        objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>");
        objects.add("<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format(Locale.US, "%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    /**
     * The PDF of one statement (STATEMENTIMAGEID of the request's item pairs), in base64, after a
     * responseHeader with errorCode "0".
     */
    private MockResponse statementImage(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonElement item = body(request).get("item");
        String id = StubJson.fields(item != null && item.isJsonArray() ? item.getAsJsonArray() : null).getOrDefault("STATEMENTIMAGEID", "");
        for (BankState.Account a : statementAccounts(s.user)) {
            for (BankState.Statement st : bank.statements) {
                if (st.id.equals(id) && st.account.equals(a.number)) {
                    JsonObject image = new JsonObject();
                    image.addProperty("value", java.util.Base64.getEncoder().encodeToString(statementPdf(st, a)));
                    image.addProperty("contentType", "application/pdf");
                    JsonObject header = new JsonObject();
                    header.addProperty("result", true);
                    header.addProperty("errorCode", "0");
                    JsonObject reply = new JsonObject();
                    reply.add("responseHeader", header);
                    reply.addProperty("fileName", "statement_" + st.id + ".pdf");
                    reply.add("statementImageData", image);
                    return Replies.json(reply);
                }
            }
        }
        return Replies.notFound(request.path + " statement " + id);
    }

    // ---- Positive Pay check images ----

    /**
     * The front and back of the exception's check (accountNumber, serialNumber): base64 PNG images
     * as named entries (name, data). None for an exception that is no check or not the user's.
     */
    private MockResponse checkImages(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonObject body = body(request);
        String account = text(body, "accountNumber");
        String serial = text(body, "serialNumber");
        JsonArray images = new JsonArray();
        if (positivePayAccounts(s.user).contains(account) && !serial.isEmpty()) {
            for (BankState.PositivePayItem p : bank.positivePayItems) {
                if (!p.account.equals(account) || !p.checkNumber.equals(serial)) continue;
                try {
                    images.add(namedImage("front", png(new java.awt.Color(0xE8F5E9), new java.awt.Color(0x1464A5))));
                    images.add(namedImage("back", png(new java.awt.Color(0xECEFF1), new java.awt.Color(0x616161))));
                } catch (java.io.IOException e) {
                    images = new JsonArray();
                }
                break;
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("images", images);
        return Replies.json(reply);
    }

    private static JsonObject namedImage(String name, String base64) {
        JsonObject image = new JsonObject();
        image.addProperty("name", name);
        image.addProperty("data", base64);
        return image;
    }

    /** A plain picture of a document: a filled card with a band across it, as base64 PNG. */
    private static String png(java.awt.Color paper, java.awt.Color band) throws java.io.IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(360, 160, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(paper);
        g.fillRect(0, 0, 360, 160);
        g.setColor(band);
        g.fillRect(0, 110, 360, 18);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return java.util.Base64.getEncoder().encodeToString(out.toByteArray());
    }

    // ---- ARP reports ----

    private List<String> entitled(BankState.User user, String service) {
        for (BankState.Entitlement e : user.entitlements) {
            if (service.equals(e.service)) return e.accounts;
        }
        return new ArrayList<>();
    }

    /** The accounts of the user's ARP entitlement, in the service list the account parser reads. */
    private MockResponse arpAccounts(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonArray accounts = new JsonArray();
        for (String number : entitled(s.user, ARP_SERVICE)) {
            BankState.Account account = bank.account(number);
            if (account == null) continue;
            JsonObject a = new JsonObject();
            a.addProperty("acctname", account.nickname);
            a.addProperty("acctnum", account.number);
            a.addProperty("cac", account.number);
            a.addProperty("chkType", "01");
            a.addProperty("achType", "06");
            a.addProperty("chk", true);
            a.addProperty("ach", false);
            accounts.add(a);
        }
        JsonObject service = new JsonObject();
        service.addProperty("svcId", ARP_SERVICE);
        service.add("accounts", accounts);
        JsonArray services = new JsonArray();
        services.add(service);
        JsonObject reply = new JsonObject();
        reply.add("svcList", services);
        return Replies.json(reply);
    }

    private MockResponse arpTypes(StubRequest request) {
        if (session(request) == null) return Replies.loginPage();
        JsonArray types = new JsonArray();
        for (String[] type : ARP_TYPES) {
            JsonObject t = new JsonObject();
            t.addProperty("arpReportTypeId", type[0]);
            t.addProperty("arpReportName", type[1]);
            types.add(t);
        }
        JsonObject reply = new JsonObject();
        reply.add("arpReportTypes", types);
        return Replies.json(reply);
    }

    private static Set<String> strings(JsonObject body, String name) {
        Set<String> values = new HashSet<>();
        JsonElement e = body.get(name);
        if (e != null && e.isJsonArray()) {
            for (JsonElement v : e.getAsJsonArray()) values.add(v.getAsString());
        }
        return values;
    }

    /**
     * The ARP reports of the user's ARP accounts that match the request: account, report types and
     * a generation date in arpReportDateFrom..arpReportDateTo (each optional). 204 when none match.
     */
    private MockResponse arpReports(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonObject body = body(request);
        Set<String> accounts = strings(body, "account");
        Set<String> types = strings(body, "arpReportType");
        Date from = parseDate(text(body, "arpReportDateFrom"));
        Date to = parseDate(text(body, "arpReportDateTo"));
        if (from != null && to != null && to.before(from)) {
            return new MockResponse().setResponseCode(400).setBody("{}");
        }
        List<String> allowed = entitled(s.user, ARP_SERVICE);
        JsonArray reports = new JsonArray();
        for (BankState.ArpReport r : bank.arpReports) {
            if (!allowed.contains(r.account) || !accounts.isEmpty() && !accounts.contains(r.account)) continue;
            if (!types.isEmpty() && !types.contains(r.reportType)) continue;
            Date generated = parseDate(r.generateDate);
            if (generated != null && (from != null && generated.before(from) || to != null && generated.after(to))) continue;
            reports.add(new com.google.gson.Gson().toJsonTree(r));
        }
        if (reports.size() == 0) return new MockResponse().setResponseCode(204);
        JsonObject reply = new JsonObject();
        reply.add("arpReport", reports);
        return Replies.json(reply);
    }

    /** The PDF (base64 fileContent) of the report named by sectionCode, reportType and version. */
    private MockResponse arpFile(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonObject body = body(request);
        List<String> allowed = entitled(s.user, ARP_SERVICE);
        for (BankState.ArpReport r : bank.arpReports) {
            if (allowed.contains(r.account) && r.sectionCode.equals(text(body, "sectionCode"))
                    && r.reportType.equals(text(body, "reportType")) && r.version.equals(text(body, "version"))) {
                List<String> lines = new ArrayList<>();
                lines.add("ARP report " + r.reportType + " v" + r.version + " - account " + r.account);
                lines.add("Reconciliation " + r.startReconDate + " to " + r.endReconDate + ", generated " + r.generateDate);
                for (BankState.Check c : bank.checks) {
                    if (c.account.equals(r.account) && c.date.compareTo(r.startReconDate) >= 0 && c.date.compareTo(r.endReconDate) <= 0
                            && ("OUTST".equals(r.reportType) ? "ISSUED".equals(c.status) : true)) {
                        lines.add("Check " + c.number + "  " + c.date + "  " + c.payee + "  "
                                + String.format(Locale.US, "%.2f", c.amount) + "  " + c.status);
                    }
                }
                JsonObject reply = new JsonObject();
                reply.addProperty("fileContent", java.util.Base64.getEncoder().encodeToString(pdf(lines)));
                return Replies.json(reply);
            }
        }
        return new MockResponse().setResponseCode(204);
    }

    // ---- electronic (legacy) reports ----

    private List<BankState.LegacyReport> legacyReportsOf(BankState.User user) {
        List<BankState.LegacyReport> reports = new ArrayList<>();
        boolean entitled = false;
        for (BankState.Entitlement e : user.entitlements) entitled |= LEGACY_SERVICE.equals(e.service);
        if (!entitled) return reports;
        for (BankState.LegacyReport r : bank.legacyReports) {
            if (r.company.equals(user.company)) reports.add(r);
        }
        return reports;
    }

    private static JsonObject row(JsonObject... columns) {
        JsonArray array = new JsonArray();
        for (JsonObject c : columns) array.add(c);
        JsonObject row = new JsonObject();
        row.add("columns", array);
        return row;
    }

    private static JsonObject rowsReply(JsonArray rows) {
        JsonObject reply = new JsonObject();
        reply.add("rows", rows);
        return reply;
    }

    /** One row per report id and legacy system type of the company's reports. */
    private MockResponse legacyTypes(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        Set<String> seen = new HashSet<>();
        JsonArray rows = new JsonArray();
        for (BankState.LegacyReport r : legacyReportsOf(s.user)) {
            if (seen.add(r.reportId + "|" + r.systemType)) {
                rows.add(row(column("REPORTID", r.reportId), column("LEGACYSYSTEMREPORTTYPE", r.systemType)));
            }
        }
        if (rows.size() == 0) return new MockResponse().setResponseCode(204);
        return Replies.json(rowsReply(rows));
    }

    /** The searchFields of a request: field name to {operator, values}. */
    private static Map<String, JsonObject> searchFieldList(JsonObject body) {
        Map<String, JsonObject> fields = new LinkedHashMap<>();
        JsonElement e = body.get("searchFields");
        if (e != null && e.isJsonArray()) {
            for (JsonElement f : e.getAsJsonArray()) {
                if (f.isJsonObject()) fields.put(text(f.getAsJsonObject(), "fieldName") + "|" + text(f.getAsJsonObject(), "operator"), f.getAsJsonObject());
            }
        }
        return fields;
    }

    private static List<String> values(JsonObject field) {
        List<String> values = new ArrayList<>();
        JsonElement e = field == null ? null : field.get("fieldValue");
        if (e != null && e.isJsonArray()) {
            for (JsonElement v : e.getAsJsonArray()) values.add(v.isJsonNull() ? "" : v.getAsString());
        }
        return values;
    }

    /** One page (startRow from 1, rowsPerPage; 0 means all) of a list. */
    private static <T> List<T> page(List<T> all, JsonObject body) {
        int start = Math.max(1, body.has("startRow") ? body.get("startRow").getAsInt() : 1);
        int size = body.has("rowsPerPage") ? body.get("rowsPerPage").getAsInt() : 0;
        if (start > all.size()) return new ArrayList<>();
        int end = size <= 0 ? all.size() : Math.min(all.size(), start - 1 + size);
        return new ArrayList<>(all.subList(start - 1, end));
    }

    /**
     * The company's reports that match the search fields: REPORTID EQ (the report id or its system
     * type), REPORTDESC IN (description or report id), REPORTDATE BETWEEN, GTEQ or LTEQ.
     */
    private MockResponse legacyReports(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonObject body = body(request);
        Map<String, JsonObject> fields = searchFieldList(body);
        List<String> id = values(fields.get("REPORTID|EQ"));
        List<String> in = values(fields.get("REPORTDESC|IN"));
        List<String> between = values(fields.get("REPORTDATE|BETWEEN"));
        List<String> gteq = values(fields.get("REPORTDATE|GTEQ"));
        List<String> lteq = values(fields.get("REPORTDATE|LTEQ"));
        Date from = between.size() == 2 ? parseDate(between.get(0)) : gteq.isEmpty() ? null : parseDate(gteq.get(0));
        Date to = between.size() == 2 ? parseDate(between.get(1)) : lteq.isEmpty() ? null : parseDate(lteq.get(0));
        List<BankState.LegacyReport> matches = new ArrayList<>();
        for (BankState.LegacyReport r : legacyReportsOf(s.user)) {
            if (!id.isEmpty() && !id.contains(r.reportId) && !id.contains(r.systemType)) continue;
            if (fields.containsKey("REPORTDESC|IN") && !in.contains(r.description) && !in.contains(r.reportId)) continue;
            Date date = parseDate(r.date);
            if (date != null && (from != null && date.before(from) || to != null && date.after(to))) continue;
            matches.add(r);
        }
        matches.sort((a, b) -> b.date.compareTo(a.date));
        SimpleDateFormat appFormat = new SimpleDateFormat(AccountsHandler.DATE_PATTERN, Locale.US);
        JsonArray rows = new JsonArray();
        for (BankState.LegacyReport r : page(matches, body)) {
            Date date = parseDate(r.date);
            rows.add(row(column("ID", r.reportId), column("REPORTDATE", date == null ? "" : appFormat.format(date)),
                    column("REPORTDESC", r.description), column("FILENAME", r.fileName),
                    column("MIMETYPE", "application/pdf"), column("REPORTUID", r.uid)));
        }
        return Replies.json(rowsReply(rows));
    }

    /**
     * The company's report ids that contain the searched text (REPORTID CONTAINS), one row each.
     * The request's fieldName is REPORTIDLOOKUP, by which the dispatcher routes it here from the
     * path that RiskHandler's lookups share.
     */
    MockResponse legacyReportIds(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonObject body = body(request);
        List<String> search = values(searchFieldList(body).get("REPORTID|CONTAINS"));
        String text = search.isEmpty() ? "" : search.get(0).toUpperCase(Locale.US);
        List<String> ids = new ArrayList<>();
        for (BankState.LegacyReport r : legacyReportsOf(s.user)) {
            if (r.reportId.toUpperCase(Locale.US).contains(text) && !ids.contains(r.reportId)) ids.add(r.reportId);
        }
        JsonArray rows = new JsonArray();
        for (String id : page(ids, body)) rows.add(row(column("REPORTID", id)));
        return Replies.json(rowsReply(rows));
    }

    /** The PDF of one of the company's reports (filledReportId is its uid), as raw bytes. */
    private MockResponse legacyDownload(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        String uid = request.param("filledReportId");
        for (BankState.LegacyReport r : legacyReportsOf(s.user)) {
            if (!r.uid.equals(uid)) continue;
            List<String> lines = new ArrayList<>();
            lines.add(r.description + " - " + r.reportId + " (" + r.systemType + ")");
            lines.add("Company " + r.company + ", report date " + r.date);
            for (BankState.Account a : bank.accounts) {
                if (a.company.equals(r.company)) {
                    lines.add(a.number + "  " + a.nickname + "  " + String.format(Locale.US, "%.2f", a.balance) + " " + a.currency);
                }
            }
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/pdf")
                    .setBody(new okio.Buffer().write(pdf(lines)));
        }
        return Replies.notFound(request.path + " report " + uid);
    }

    // ---- lockbox ----

    private List<BankState.Lockbox> lockboxesOf(BankState.User user) {
        List<String> accounts = entitled(user, LOCKBOX_SERVICE);
        List<BankState.Lockbox> lockboxes = new ArrayList<>();
        for (BankState.Lockbox l : bank.lockboxes) {
            if (accounts.contains(l.account)) lockboxes.add(l);
        }
        return lockboxes;
    }

    private BankState.Lockbox lockbox(BankState.User user, int id) {
        for (BankState.Lockbox l : lockboxesOf(user)) {
            if (l.id == id) return l;
        }
        return null;
    }

    /** The retention window of the lockbox data (name, value items). */
    private MockResponse lockboxDates(StubRequest request) {
        if (session(request) == null) return Replies.loginPage();
        JsonArray items = new JsonArray();
        JsonObject max = new JsonObject();
        max.addProperty("name", "LBXMAXDAYS");
        max.addProperty("value", LOCKBOX_MAX_DAYS);
        items.add(max);
        JsonObject available = new JsonObject();
        available.addProperty("name", "LBXDAYSAVAIL");
        available.addProperty("value", LOCKBOX_DAYS_AVAILABLE);
        items.add(available);
        JsonObject reply = new JsonObject();
        reply.add("item", items);
        return Replies.json(reply);
    }

    /** Inquiry 22455: the user's lockboxes; inquiry 22456: the lockbox transaction types. */
    private MockResponse lockboxInquiry(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        String inquiry = find(body(request), "inquiryId");
        JsonArray rows = new JsonArray();
        if ("22455".equals(inquiry)) {
            for (BankState.Lockbox l : lockboxesOf(s.user)) {
                rows.add(row(column("LOCKBOXFILTER", l.name), column("LOCKBOX_ID", String.valueOf(l.id))));
            }
        } else if ("22456".equals(inquiry)) {
            for (String[] type : LOCKBOX_TYPES) {
                rows.add(row(column("ITEM_TYPE_ID", type[0]), column("DISPLAY_NAME", type[1]), column("HIDDEN", "N")));
            }
        } else {
            return Replies.notFound(request.path + " inquiry " + inquiry);
        }
        return Replies.json(rows(rows));
    }

    private static boolean typeSelected(List<String> types, String paymentType) {
        if (types.contains(paymentType)) return true;
        for (String[] type : LOCKBOX_TYPES) {
            if (type[1].equals(paymentType) && types.contains(type[0])) return true;
        }
        return false;
    }

    /**
     * The deposits (batches) of the selected lockboxes and payment types whose deposit date is in
     * the range (yyyyMMdd), oldest first, one page of them, each with its total amount.
     */
    private MockResponse lockboxDeposits(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonObject body = body(request);
        Map<String, JsonObject> fields = searchFieldList(body);
        List<String> lockboxIds = values(fields.get("LOCKBOX_ID|IN"));
        List<String> types = values(fields.get("PAYMENT_TYPE|IN"));
        List<String> from = values(fields.get("to_char(DEPOSIT_DATE,'YYYYMMDD')|>="));
        List<String> to = values(fields.get("to_char(DEPOSIT_DATE,'YYYYMMDD')|<="));
        String fromDay = from.isEmpty() ? "" : from.get(0);
        String toDay = to.isEmpty() ? "" : to.get(0);
        Map<Integer, List<BankState.LockboxItem>> batches = new LinkedHashMap<>();
        for (BankState.LockboxItem item : bank.lockboxItems) {
            if (lockbox(s.user, item.lockbox) == null || !lockboxIds.contains(String.valueOf(item.lockbox))) continue;
            if (!typeSelected(types, item.paymentType)) continue;
            String day = item.date.replace("-", "");
            if (!fromDay.isEmpty() && day.compareTo(fromDay) < 0 || !toDay.isEmpty() && day.compareTo(toDay) > 0) continue;
            batches.computeIfAbsent(item.batchId, k -> new ArrayList<>()).add(item);
        }
        List<List<BankState.LockboxItem>> deposits = new ArrayList<>(batches.values());
        deposits.sort((a, b) -> a.get(0).date.compareTo(b.get(0).date));
        SimpleDateFormat appFormat = new SimpleDateFormat(AccountsHandler.DATE_PATTERN, Locale.US);
        JsonArray rows = new JsonArray();
        for (List<BankState.LockboxItem> deposit : page(deposits, body)) {
            BankState.LockboxItem first = deposit.get(0);
            double total = 0;
            for (BankState.LockboxItem item : deposit) total += item.amount;
            Date date = parseDate(first.date);
            rows.add(row(column("LOCKBOX_ID", String.valueOf(first.lockbox)), column("BATCH_ID", String.valueOf(first.batchId)),
                    column("LOCKBOX", lockbox(s.user, first.lockbox).name), column("TOTAL_AMOUNT", String.format(Locale.US, "%,.2f", total)),
                    column("DEPOSIT_DATE", date == null ? "" : appFormat.format(date)), column("BANK_BATCH_ID", first.bankBatch),
                    column("PAYMENT_TYPE", first.paymentType)));
        }
        return Replies.json(rowsReply(rows));
    }

    /** The items of one deposit (BATCH_ID IN) of the path's payment type. */
    private MockResponse lockboxItems(StubRequest request, String paymentType) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonObject body = body(request);
        List<String> batchIds = values(searchFieldList(body).get("BATCH_ID|IN"));
        List<BankState.LockboxItem> items = new ArrayList<>();
        for (BankState.LockboxItem item : bank.lockboxItems) {
            if (lockbox(s.user, item.lockbox) != null && batchIds.contains(String.valueOf(item.batchId))
                    && item.paymentType.equals(paymentType)) {
                items.add(item);
            }
        }
        SimpleDateFormat appFormat = new SimpleDateFormat(AccountsHandler.DATE_PATTERN, Locale.US);
        JsonArray rows = new JsonArray();
        for (BankState.LockboxItem item : page(items, body)) {
            Date date = parseDate(item.date);
            rows.add(row(column("TRANS_ITEM_ID", String.valueOf(item.id)), column("BANKBATCH", item.bankBatch + "^N"),
                    column("LOCKBOXFILTER", lockbox(s.user, item.lockbox).name),
                    column("PAYAMT", String.format(Locale.US, "%,.2f", item.amount) + "^N"),
                    column("PROCDATE", date == null ? "" : appFormat.format(date)), column("DISP_IMG_INDICATOR", item.imaged ? "Y" : "N")));
        }
        return Replies.json(rowsReply(rows));
    }

    /** The images of one lockbox item (TRANS_ITEM_ID): the payment and its remittance page. */
    private MockResponse lockboxImage(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        String id = "";
        JsonElement items = body(request).get("item");
        if (items != null && items.isJsonArray()) {
            for (JsonElement e : items.getAsJsonArray()) {
                if (e.isJsonObject() && "TRANS_ITEM_ID".equals(text(e.getAsJsonObject(), "name"))) id = text(e.getAsJsonObject(), "value");
            }
        }
        JsonArray images = new JsonArray();
        for (BankState.LockboxItem item : bank.lockboxItems) {
            if (!String.valueOf(item.id).equals(id) || !item.imaged || lockbox(s.user, item.lockbox) == null) continue;
            try {
                images.add(lockboxImageItem("1", "Payment", png(new java.awt.Color(0xE8F5E9), new java.awt.Color(0x1464A5))));
                images.add(lockboxImageItem("2", "Remittance", png(new java.awt.Color(0xFFF3E0), new java.awt.Color(0x616161))));
            } catch (java.io.IOException e) {
                images = new JsonArray();
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("images", images);
        return Replies.json(reply);
    }

    private static JsonObject lockboxImageItem(String index, String label, String base64) {
        JsonArray pairs = new JsonArray();
        String[][] values = {{"IMAGE", base64}, {"IMAGETYPE", "image/png"}, {"IMAGELABEL", label}, {"IMAGE_ID", index}};
        for (String[] v : values) pairs.add(pair(v[0], v[1]));
        JsonObject image = new JsonObject();
        image.add("item", pairs);
        return image;
    }
}
