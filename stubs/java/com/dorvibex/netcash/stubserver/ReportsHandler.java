package com.dorvibex.netcash.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
 * endpoints (ApiRoutes, ServiceEndpoints2 reports) are registered with on(path, route) in the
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
    private static final String[][] STATEMENT_TYPES = {{"DDA", "Checking statement"}, {"SAV", "Savings statement"}};
    /** The Positive Pay entitlement whose accounts the Positive Pay screens offer. */
    private static final String POSITIVE_PAY_SERVICE = "7201";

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
        on(BANKING + "/inquiry/getRowsData", this::inquiryRows);
        on(BANKING + "/inquiry/getQueryResults", this::statementTypes);
        on(BANKING + "/balanceAndTransaction/eStatement/getListView", this::statements);
        on(BANKING + "/balanceAndTransaction/eStatement/getImage", this::statementImage);
    }

    private static JsonObject body(StubRequest request) {
        if (request.body == null || request.body.isEmpty()) return new JsonObject();
        JsonElement element = JsonParser.parseString(request.body);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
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
                if ("A".equals(text(decision, "approval"))) {
                    p.status = "PROCESS";
                    record(p, "Approved", "100", s.user);
                } else {
                    record(p, "Rejected", "0", s.user);
                    p.status = "OPEN";
                    p.instruction = "";
                    p.returnReason = "";
                }
                done.add(item(p, s.user));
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
            amount = Double.parseDouble(text(row, "amount"));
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
                String amount = String.format(Locale.US, "%.2f", c.amount);
                if (voided) {
                    r.addProperty("voidCancelDate", c.voidDate);
                    r.addProperty("paymentType", "VOID");
                    r.addProperty("voidCancelAmount", amount);
                } else {
                    r.addProperty("paymentStatus", c.status);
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

    private static JsonObject column(String name, String value) {
        JsonObject c = new JsonObject();
        c.addProperty("fieldName", name);
        c.addProperty("fieldValue", value == null ? "" : value);
        return c;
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
        JsonObject data = new JsonObject();
        data.add("queryRows", types);
        JsonObject response = new JsonObject();
        response.add("QueryData", data);
        JsonObject reply = new JsonObject();
        reply.add("queryResponse", response);
        return Replies.json(reply);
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
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 750 Td 14 TL (Statement " + st.id + " - account " + account.number
                + " - " + st.periodStart + " to " + st.periodEnd + ") '");
        for (BankState.Transaction t : bank.transactions) {
            if (t.account.equals(account.number) && t.date.compareTo(st.periodStart) >= 0 && t.date.compareTo(st.periodEnd) <= 0) {
                text.append(" (").append(t.date).append("  ").append(t.description.replace("(", "").replace(")", ""))
                        .append("  ").append(String.format(Locale.US, "%.2f", t.amount)).append(") '");
            }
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

    /** The requestParameters array ({name, value} pairs) anywhere in the request. */
    private static JsonElement parameters(JsonElement element) {
        if (element == null || !element.isJsonObject()) return null;
        for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
            if (e.getKey().equals("requestParameters") && e.getValue().isJsonArray()) return e.getValue();
            JsonElement found = parameters(e.getValue());
            if (found != null) return found;
        }
        return null;
    }

    /** The PDF of one statement (STATEMENTIMAGEID of the request parameters), in base64. */
    private MockResponse statementImage(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        String id = "";
        JsonElement params = parameters(body(request));
        if (params != null) {
            for (JsonElement p : params.getAsJsonArray()) {
                if (p.isJsonObject() && "STATEMENTIMAGEID".equals(text(p.getAsJsonObject(), "name"))) {
                    id = text(p.getAsJsonObject(), "value");
                }
            }
        }
        for (BankState.Account a : statementAccounts(s.user)) {
            for (BankState.Statement st : bank.statements) {
                if (st.id.equals(id) && st.account.equals(a.number)) {
                    JsonObject image = new JsonObject();
                    image.addProperty("value", java.util.Base64.getEncoder().encodeToString(statementPdf(st, a)));
                    image.addProperty("contentType", "application/pdf");
                    JsonObject reply = new JsonObject();
                    reply.addProperty("fileName", "statement_" + st.id + ".pdf");
                    reply.add("statementImageData", image);
                    return Replies.json(reply);
                }
            }
        }
        return Replies.notFound(request.path + " statement " + id);
    }
}
