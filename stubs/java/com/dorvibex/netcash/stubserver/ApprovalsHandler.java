package com.dorvibex.netcash.stubserver;

import static com.dorvibex.netcash.stubserver.StubJson.body;
import static com.dorvibex.netcash.stubserver.StubJson.column;
import static com.dorvibex.netcash.stubserver.StubJson.pair;
import static com.dorvibex.netcash.stubserver.StubJson.resumeReply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * Stand-in for the bank's backend: approvals of pending payments and operations. Its endpoints (PaymentEndpoints, UserServiceEndpoints pending operations) are added here by the issue of
 * that feature, registered with on(path, route) in the constructor, working on the BankState.
 *
 * Approve and review: the payment lists (pending = status IN the pending codes, completed = NOT
 * IN them, filtered = the filter's search fields), per mode (corporate payments or transfers, SMB
 * transfers, payments or employees), and the actions on the selected payments: approve (a dry run
 * only checks), reject (with its reason), delete and unapprove. Rows go out as PendingPaymentParser
 * reads them ({"rows":[{"columns":[{"fieldName","fieldValue"}]}]}, TNUM numeric, dates in the
 * profile's pattern) and actions as PaymentResumeParser reads them. An approval is recorded once
 * per user; the payment is APPROVED when it has all the approvals it needs, and the user who entered
 * a payment cannot approve it. A pending international wire first needs an FX rate (status RT):
 * getrate quotes it for QUOTE_SECONDS and trade books the quote as the wire's contract. A user
 * with a second-factor device signs each action (the sign widget's code, as for payments).
 * A released ACH batch (RL) is reversed on the batch path: read, model info, bulkChildrenUpdate
 * REVERSE of its entries, then reverse with the reason.
 */
public class ApprovalsHandler extends AreaHandler {

    static final String API = "/SUSDBBT1/banking-services/api";
    static final String CORP = API + "/payment/listView/corp";
    /** Status codes of the pending list (the app asks IN for pending, NOT IN for completed). */
    static final List<String> PENDING_CODES = Arrays.asList("EN", "IA", "HV", "RT");

    public ApprovalsHandler(BankState bank) {
        super(bank);
        on(CORP + "/getListView", request -> list(request, "CORP"));
        on(API + "/payment/transfer/getListView", request -> list(request, "CORP_TRANSFERS"));
        on(API + "/payment/listView/smbTransfer/getListView", request -> list(request, "SMB_TRANSFERS"));
        on(API + "/payment/listView/smb/getListView", request -> list(request, "SMB_PAYMENTS"));
        on(API + "/payment/listView/smbEmployee/getListView", request -> list(request, "SMB_EMPLOYEES"));
        on(CORP + "/approve", this::approve);
        on(CORP + "/reject", this::reject);
        on(CORP + "/delete", this::delete);
        on(CORP + "/unapprove", this::unapprove);
        on(API + "/cxp/externalWidget/getCustomContent", this::customContent);
        on(API + "/rate/getrate", this::rate);
        on(API + "/rate/trade", this::trade);
        // payment/fedwire/read and Wire-International/read are PaymentsHandler's (templates): a
        // TNUM that names no template is handed to wireDetail below.
        // The stub's ACH payments are cash concentration and disbursement batches (BDACHCCD).
        on(API + "/batch/CashConcentrationDisbursement/details/getChildren", this::batchEntries);
        on(API + "/batch/CashConcentrationDisbursement/read", this::batchRead);
        on(API + "/batch/CashConcentrationDisbursement/getModelInfo", this::batchModelInfo);
        on(API + "/batch/CashConcentrationDisbursement/bulkChildrenUpdate", this::batchBulkUpdate);
        on(API + "/batch/CashConcentrationDisbursement/reverse", this::reverse);
    }

    // ---- reversing a released ACH batch ----

    /** Grids whose entries a session marked for reversal (bulkChildrenUpdate REVERSE), by session. */
    private final Map<String, String> reversalGrids = new HashMap<>();

    /** The batch header ({"item":{"item":[TNUM...]}}) as name/value items that TransferFormParser reads. */
    private MockResponse batchRead(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        BankState.Payment p = payment(s.user.company, itemFields(body(request)).get("TNUM"));
        if (p == null || !"ACH".equals(p.type)) return Replies.notFound(request.path);
        BankState.Company company = bank.company(p.company);
        String[][] pairs = {{"TNUM", tnum(p)}, {"BATCHSEQNUM", tnum(p)}, {"ORIGCOMPNAME", company != null ? company.name : p.company},
                {"ORIGCOMPID", p.company}, {"ORIGCURRENCYCODE", p.currency}, {"OFFSETACCOUNTNUM", p.fromAccount},
                {"ENTRYCLASS", "CCD"}, {"TOTALAMOUNT", String.format(Locale.US, "%.2f", p.amount)}, {"STATUS", statusCode(p)}};
        JsonArray items = new JsonArray();
        for (String[] pair : pairs) items.add(pair(pair[0], pair[1]));
        JsonObject reply = new JsonObject();
        reply.add("item", items);
        return Replies.json(reply);
    }

    /** The batch type's model: the grid that holds its entries. */
    private MockResponse batchModelInfo(StubRequest request) {
        if (session(request) == null) return Replies.loginPage();
        JsonObject reply = new JsonObject();
        reply.addProperty("childGridName", "CashConcentrationDisbursementDetails");
        return Replies.json(reply);
    }

    /** Marks the entries of the grid for the action the request names (REVERSE). */
    private MockResponse batchBulkUpdate(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonObject body = body(request);
        JsonArray requests = body.has("requests") ? body.getAsJsonArray("requests") : new JsonArray();
        String grid = body.has("gridName") && !body.get("gridName").isJsonNull() ? body.get("gridName").getAsString() : "";
        for (JsonElement e : requests) {
            JsonElement type = e.getAsJsonObject().get("actionType");
            if (type != null && "REVERSE".equals(type.getAsString())) reversalGrids.put(s.id, grid);
        }
        return Replies.json(new JsonObject());
    }

    /**
     * Reverses the released batch the item names, once its entries were marked for reversal: it
     * keeps the reason. A user with a second-factor device signs first (422, then resubmit).
     */
    private MockResponse reverse(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        Map<String, String> item = itemFields(body(request));
        BankState.Payment p = payment(s.user.company, item.get("TNUM"));
        List<JsonObject> results = new ArrayList<>();
        if (p == null) return resumeReply(results, "Payment " + item.get("TNUM") + " was not found.", false);
        if (!"RELEASED".equals(p.status)) return resumeReply(results, "Payment " + tnum(p) + " cannot be reversed.", false);
        if (!reversalGrids.containsKey(s.id)) return resumeReply(results, "Select the entries to reverse.", false);
        if (item.getOrDefault("REVERSEREASON", "").isEmpty()) return resumeReply(results, "Enter the reason for the reversal.", false);
        MockResponse challenge = signatureChallenge(s);
        if (challenge != null) return challenge.setResponseCode(422);
        reversalGrids.remove(s.id);
        p.status = "REVERSED";
        p.reversalReason = item.get("REVERSEREASON");
        results.add(result("Payment reversed.", p));
        return resumeReply(results, null, false);
    }

    /** The name/value pairs of {"item":{"item":[{"name","value"}...]}}. */
    private static Map<String, String> itemFields(JsonObject body) {
        Map<String, String> fields = new HashMap<>();
        JsonElement outer = body.get("item");
        if (outer == null || !outer.isJsonObject() || !outer.getAsJsonObject().has("item")) return fields;
        for (JsonElement e : outer.getAsJsonObject().getAsJsonArray("item")) {
            if (!e.isJsonObject()) continue;
            JsonObject o = e.getAsJsonObject();
            JsonElement v = o.get("value");
            fields.put(o.get("name").getAsString(), v == null || v.isJsonNull() ? "" : v.getAsString());
        }
        return fields;
    }

    // ---- an ACH batch's beneficiaries ----

    /**
     * The entries of the ACH batch whose TNUM the body names (keyFields), one page from startRow
     * (1-based), as rows of fieldName/fieldValue columns that TransactionParser reads.
     */
    private MockResponse batchEntries(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonObject body = body(request);
        String tnum = "";
        if (body.has("keyFields")) {
            for (JsonElement e : body.getAsJsonArray("keyFields")) {
                JsonObject o = e.getAsJsonObject();
                if ("TNUM".equals(o.get("name").getAsString()) && o.has("value")) tnum = o.get("value").getAsString();
            }
        }
        // The batch read before a reversal names the batch by its sequence number (the TNUM).
        if (tnum.isEmpty() && body.has("batchSeqNumber")) tnum = body.get("batchSeqNumber").getAsString();
        BankState.Payment p = payment(s.user.company, tnum);
        if (p == null) return Replies.notFound("batch " + tnum);
        JsonArray all = new JsonArray();
        for (BankState.BatchEntry entry : p.entries) {
            BankState.Payee payee = null;
            for (BankState.Payee candidate : bank.payees) {
                if (candidate.id.equals(entry.payee)) payee = candidate;
            }
            if (payee == null) continue;
            JsonArray columns = new JsonArray();
            // The entry's name and identification (NACHA's individual name and id fields).
            columns.add(column("INDVID", payee.id));
            columns.add(column("INDVNAME", payee.name));
            columns.add(column("RECEIVCOMPID", payee.id));
            columns.add(column("RECEIVCOMPNAME", payee.name));
            columns.add(column("RECEIVABA", payee.routingNumber));
            columns.add(column("RECEIVBANKNAME", payee.bankName));
            columns.add(column("ACCOUNTTYPEDESC", "Checking"));
            columns.add(column("ACCOUNTNUMBER", payee.accountNumber));
            columns.add(column("AMOUNT", String.format(Locale.US, "%.2f", entry.amount)));
            columns.add(column("TRANTYPE", "22"));
            JsonObject row = new JsonObject();
            row.add("columns", columns);
            all.add(row);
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

    // ---- a wire's detail ----

    /**
     * The detail of the payment whose TNUM the body names ({"item":[{"name","value"}...]}), as
     * OperativeModule reads it: {"item":[{"name","value"}...]}, timestamps yyyy-MM-dd HH:mm and the
     * value date yyyy-MM-dd.
     */
    static MockResponse wireDetail(BankState bank, BankState.Session s, StubRequest request) {
        String tnum = "";
        JsonObject body = body(request);
        if (body.has("item")) {
            for (JsonElement e : body.getAsJsonArray("item")) {
                JsonObject o = e.getAsJsonObject();
                if ("TNUM".equals(o.get("name").getAsString()) && o.has("value")) tnum = o.get("value").getAsString();
            }
        }
        BankState.Payment p = null;
        for (BankState.Payment candidate : bank.payments) {
            if (candidate.company.equals(s.user.company) && tnum(candidate).equals(tnum)) p = candidate;
        }
        if (p == null) return Replies.notFound("payment " + tnum);
        BankState.Payee payee = null;
        for (BankState.Payee candidate : bank.payees) {
            if (candidate.id.equals(p.payee)) payee = candidate;
        }
        BankState.Company company = bank.company(p.company);
        JsonArray item = new JsonArray();
        item.add(pair("TNUM", tnum(p)));
        item.add(pair("STATUS", statusCode(p)));
        item.add(pair("VALUE_DATE", p.valueDate));
        item.add(pair("ENTERED_TIMESTAMP", p.valueDate + " 08:00"));
        item.add(pair("DEBIT_AMOUNT", String.format(Locale.US, "%.2f", p.amount)));
        item.add(pair("ORIGINATOR_ID", p.fromAccount));
        item.add(pair("ORIGINATOR_NAME", company != null ? company.name : p.company));
        item.add(pair("CUSTOMER_REFERENCE", p.id));
        item.add(pair("BENE_ACCOUNT", payee != null ? payee.accountNumber : p.toAccount));
        item.add(pair("BENE_NAME", payee != null ? payee.name : ""));
        item.add(pair("BENE_BANK_ID", payee != null ? payee.routingNumber : ""));
        item.add(pair("BENE_BANK_NAME", payee != null ? payee.bankName : ""));
        if (p.contractId != null) item.add(pair("EXCHANGE_RATE", String.valueOf(RATES.get(p.currency))));
        JsonObject reply = new JsonObject();
        reply.add("item", item);
        return Replies.json(reply);
    }

    // ---- lists ----

    /** Which payment types each list shows. */
    private static boolean inMode(BankState.Payment p, String mode) {
        boolean transfer = "TRANSFER".equals(p.type);
        switch (mode) {
            case "CORP_TRANSFERS":
            case "SMB_TRANSFERS":
                return transfer;
            case "SMB_EMPLOYEES":
                return "PAYROLL".equals(p.type) || "REIMBURSEMENT".equals(p.type);
            default:
                return !transfer && !"PAYROLL".equals(p.type) && !"REIMBURSEMENT".equals(p.type);
        }
    }

    private MockResponse list(StubRequest request, String mode) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonObject body = body(request);
        int startRow = body.has("startRow") ? body.get("startRow").getAsInt() : 1;
        int rowsPerPage = body.has("rowsPerPage") ? body.get("rowsPerPage").getAsInt() : 20;
        JsonArray fields = body.has("searchFields") ? body.getAsJsonArray("searchFields") : new JsonArray();
        List<BankState.Payment> matched = new ArrayList<>();
        for (BankState.Payment p : bank.payments) {
            if (!s.user.company.equals(p.company) || "DELETED".equals(p.status) || !inMode(p, mode)) continue;
            if (matches(p, fields)) matched.add(p);
        }
        int from = Math.max(0, startRow - 1);
        JsonArray rows = new JsonArray();
        for (int i = from; i < matched.size() && i < from + rowsPerPage; i++) {
            rows.add(row(matched.get(i)));
        }
        JsonObject reply = new JsonObject();
        reply.add("rows", rows);
        reply.addProperty("totalRows", matched.size());
        return Replies.json(reply);
    }

    private boolean matches(BankState.Payment p, JsonArray fields) {
        for (JsonElement e : fields) {
            JsonObject f = e.getAsJsonObject();
            String name = f.get("fieldName").getAsString();
            String operator = f.get("operator").getAsString();
            List<String> values = new ArrayList<>();
            JsonElement v = f.get("fieldValue");
            if (v.isJsonArray()) {
                for (JsonElement x : v.getAsJsonArray()) values.add(x.getAsString());
            } else {
                values.add(v.getAsString());
            }
            if (!matches(p, name, operator, values)) return false;
        }
        return true;
    }

    private boolean matches(BankState.Payment p, String name, String operator, List<String> values) {
        switch (name) {
            case "STATUS":
                return "NOTIN".equals(operator) != values.contains(statusCode(p));
            case "TYPE":
                return values.contains(typeCode(p));
            case "CMB_TRANSACTION_AMOUNT":
                return compare(p.amount, Double.parseDouble(values.get(0).replace(",", "")), operator);
            case "CMB_VALUE_DATE":
                double date = day(p.valueDate);
                if ("BETWEEN".equals(operator)) {
                    return date >= day(toIso(values.get(0))) && date <= day(toIso(values.get(1)));
                }
                return compare(date, day(toIso(values.get(0))), operator);
            default:
                return true;
        }
    }

    private static boolean compare(double value, double limit, String operator) {
        if ("GTEQ".equals(operator)) return value >= limit;
        if ("LTEQ".equals(operator)) return value <= limit;
        return value == limit;
    }

    /** yyyy-MM-dd as a comparable number of days. */
    private static double day(String iso) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(iso).getTime() / 86400000d;
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String toIso(String appDate) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(
                    new SimpleDateFormat(AccountsHandler.DATE_PATTERN, Locale.US).parse(appDate));
        } catch (ParseException e) {
            return appDate;
        }
    }

    private static String toApp(String iso) {
        try {
            return new SimpleDateFormat(AccountsHandler.DATE_PATTERN, Locale.US).format(
                    new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(iso));
        } catch (ParseException e) {
            return iso;
        }
    }

    /** The app's status code of a payment. */
    static String statusCode(BankState.Payment p) {
        switch (p.status) {
            case "PENDING":
                if ("INTL_WIRE".equals(p.type) && p.contractId == null) return "RT";
                return p.approvedBy.isEmpty() ? "EN" : "IA";
            case "APPROVED":
                return "AP";
            case "REJECTED":
                return "RJ";
            case "RELEASED":
                return "RL";
            case "REVERSED":
                return "RS";
            default:
                return "CO";
        }
    }

    private static String statusDescription(BankState.Payment p) {
        switch (statusCode(p)) {
            case "EN":
                return "Entered";
            case "IA":
                return "Incomplete approval";
            case "RT":
                return "Rate needed";
            case "AP":
                return "Approved";
            case "RJ":
                return "Rejected";
            case "RL":
                return "Released";
            case "RS":
                return "Reversed";
            default:
                return "Completed";
        }
    }

    /** The bank's type code, as TransferTypeMapper reads it. */
    private static String typeCode(BankState.Payment p) {
        switch (p.type) {
            case "WIRE":
                return "FEDWIRE";
            case "INTL_WIRE":
                return "INTL";
            case "ACH":
                return "BDACHCCD";
            case "LOAN_DRAW":
                return "LOANDRAW";
            case "LOAN_PAYMENT":
                return "LOANPAY";
            default:
                return p.type;
        }
    }

    private static String typeDescription(BankState.Payment p) {
        switch (p.type) {
            case "WIRE":
                return "Domestic wire";
            case "INTL_WIRE":
                return "International wire";
            case "ACH":
                return "ACH payment";
            case "TRANSFER":
                return "Transfer";
            default:
                return p.type;
        }
    }

    /** The payment's number as the app keeps it (TNUM must be numeric). */
    static String tnum(BankState.Payment p) {
        return p.id.replaceAll("[^0-9]", "");
    }

    private BankState.Payment payment(String company, String tnum) {
        for (BankState.Payment p : bank.payments) {
            if (p.company.equals(company) && tnum(p).equals(tnum)) return p;
        }
        return null;
    }

    private JsonObject row(BankState.Payment p) {
        BankState.Payee payee = null;
        for (BankState.Payee candidate : bank.payees) {
            if (candidate.id.equals(p.payee)) payee = candidate;
        }
        BankState.User creator = bank.user(p.company, p.createdBy);
        JsonArray columns = new JsonArray();
        columns.add(column("TNUM", tnum(p)));
        columns.add(column("CMB_TYPE_DESCRIPTION", typeDescription(p)));
        columns.add(column("CMB_TRANSACTION_CURRENCY", p.currency));
        columns.add(column("CMB_TRANSACTION_AMOUNT", String.format(Locale.US, "%,.2f", p.amount)));
        columns.add(column("ENTERED_TIMESTAMP", toApp(p.valueDate)));
        columns.add(column("STATUS", statusCode(p)));
        columns.add(column("STATUS_DESCRIPTION", statusDescription(p)));
        columns.add(column("ENTRYMETHOD", "0"));
        columns.add(column("FUNCTION", "INST"));
        columns.add(column("UPDATECOUNT__", String.valueOf(p.approvedBy.size())));
        columns.add(column("PRODUCT", "TRANSFER".equals(p.type) ? "RTGS" : "ACH".equals(p.type) ? "BATCH" : "RTGS"));
        columns.add(column("TYPE", typeCode(p)));
        columns.add(column("CMB_DEBIT_ACCOUNT_NUMBER", p.fromAccount));
        columns.add(column("CMB_DEBIT_BANK_CODE", AccountsHandler.BANK_CODE));
        columns.add(column("ACCOUNTFILTER", p.fromAccount + " / " + AccountsHandler.BANK_CODE));
        columns.add(column("CMB_BENE_NAME", !p.entries.isEmpty() ? "MULTI" : payee != null ? payee.name : p.toAccount));
        columns.add(column("CMB_BENE_ACCOUNT", !p.entries.isEmpty() ? "MULTI" : payee != null ? payee.accountNumber : p.toAccount));
        columns.add(column("CMB_BENE_BANK_NAME", payee != null ? payee.bankName : ""));
        columns.add(column("CMB_VALUE_DATE", toApp(p.valueDate)));
        columns.add(column("USERGROUPSEQUENCENUMBER", p.id));
        columns.add(column("ENTERED_BY_NAME", creator != null ? creator.name : p.createdBy));
        columns.add(column("ORIGCOMPID", p.company));
        // The account an ACH batch is originated from (the app checks the user's ACH entitlement on it).
        columns.add(column("CMB_ORIGINATOR_ID", p.fromAccount));
        for (int i = 0; i < p.approvedBy.size() && i < 5; i++) {
            columns.add(column("APPROVED_BY_" + (i + 1), p.approvedBy.get(i)));
        }
        JsonObject row = new JsonObject();
        row.add("columns", columns);
        return row;
    }

    // ---- actions ----

    /** The selected payments: {"items":[{"item":[{"name","value"}...]}...]}, one map each. */
    private static List<Map<String, String>> items(StubRequest request) {
        List<Map<String, String>> items = new ArrayList<>();
        JsonObject body = body(request);
        if (!body.has("items")) return items;
        for (JsonElement e : body.getAsJsonArray("items")) {
            Map<String, String> item = new HashMap<>();
            for (JsonElement pair : e.getAsJsonObject().getAsJsonArray("item")) {
                JsonObject o = pair.getAsJsonObject();
                item.put(o.get("name").getAsString(), o.has("value") && !o.get("value").isJsonNull()
                        ? o.get("value").getAsString() : "");
            }
            items.add(item);
        }
        return items;
    }

    private interface Action {
        /** Null when done, else why this payment was refused. */
        String apply(BankState.User user, BankState.Payment p, Map<String, String> item, boolean dryRun);
    }

    private MockResponse act(StubRequest request, String done, Action action) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        List<Map<String, String>> items = items(request);
        if (items.isEmpty()) return resumeReply(new ArrayList<JsonObject>(), "Select at least one payment.", false);
        boolean dryRun = "true".equals(items.get(0).get("DRYRUNONLY"));
        if (!dryRun) {
            // The payments are checked first; then a user with a second-factor device signs.
            for (Map<String, String> item : items) {
                BankState.Payment p = payment(s.user.company, item.get("TNUM"));
                String refusal = p == null ? "Payment " + item.get("TNUM") + " was not found." : action.apply(s.user, p, item, true);
                if (refusal != null) return resumeReply(new ArrayList<JsonObject>(), refusal, false);
            }
            MockResponse challenge = signatureChallenge(s);
            if (challenge != null) return challenge;
        }
        List<JsonObject> results = new ArrayList<>();
        for (Map<String, String> item : items) {
            BankState.Payment p = payment(s.user.company, item.get("TNUM"));
            if (p == null) return resumeReply(results, "Payment " + item.get("TNUM") + " was not found.", dryRun);
            String refusal = action.apply(s.user, p, item, dryRun);
            if (refusal != null) return resumeReply(results, refusal, dryRun);
            results.add(result(done, p));
        }
        return resumeReply(results, null, dryRun);
    }

    /**
     * A user with an active second-factor device signs each action: the first request is answered
     * with error 101 (the app opens the sign step), the one after a valid code goes through. Null
     * when the action may go on.
     */
    private MockResponse signatureChallenge(BankState.Session s) {
        boolean hasDevice = false;
        for (BankState.Device d : s.user.devices) hasDevice |= d.active;
        if (!hasDevice || bank.signedSessions.remove(s.id)) return null;
        JsonObject reply = new JsonObject();
        reply.addProperty("result", false);
        reply.addProperty("resultType", "ERROR");
        reply.addProperty("errorCode", 101);
        JsonArray message = new JsonArray();
        message.add("The operation must be signed.");
        reply.add("message", message);
        return Replies.json(reply).setResponseCode(400);
    }

    private MockResponse approve(StubRequest request) {
        return act(request, "Payment approved.", (user, p, item, dryRun) -> {
            if (!"PENDING".equals(p.status)) return "Payment " + tnum(p) + " is not pending approval.";
            if ("RT".equals(statusCode(p))) return "Payment " + tnum(p) + " needs an exchange rate first.";
            if (user.code.equals(p.createdBy)) return "You cannot approve a payment you entered.";
            if (dryRun || p.approvedBy.contains(user.code)) return null;
            p.approvedBy.add(user.code);
            if (p.approvedBy.size() >= p.approvalsNeeded) p.status = "APPROVED";
            return null;
        });
    }

    private MockResponse reject(StubRequest request) {
        return act(request, "Payment rejected.", (user, p, item, dryRun) -> {
            if (!"PENDING".equals(p.status)) return "Payment " + tnum(p) + " is not pending approval.";
            if (dryRun) return null;
            p.status = "REJECTED";
            p.rejectionReason = item.get("APPROVER_REJECTION_REASON");
            return null;
        });
    }

    private MockResponse delete(StubRequest request) {
        return act(request, "Payment deleted.", (user, p, item, dryRun) -> {
            if (!dryRun) p.status = "DELETED";
            return null;
        });
    }

    private MockResponse unapprove(StubRequest request) {
        return act(request, "Approval removed.", (user, p, item, dryRun) -> {
            if (!p.approvedBy.contains(user.code)) return "You have not approved payment " + tnum(p) + ".";
            if (!"PENDING".equals(p.status) && !"APPROVED".equals(p.status)) {
                return "Payment " + tnum(p) + " can no longer be unapproved.";
            }
            if (dryRun) return null;
            p.approvedBy.remove(user.code);
            p.status = "PENDING";
            return null;
        });
    }

    /**
     * The sign widget that the approve and review actions are signed with: its id names the
     * ProxyServlet widget paths ({widgetId}/getMetadata, initiateOtp, validateOtp).
     */
    private MockResponse customContent(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonObject content = new JsonObject();
        content.addProperty("widgetId", "approvalSignWidget");
        content.addProperty("dataUrl", PaymentsHandler.PROXY + "approvalSignWidget/getMetadata");
        content.addProperty("mfaUrl", PaymentsHandler.PROXY + "approvalSignWidget/validateOtp");
        JsonArray list = new JsonArray();
        list.add(content);
        JsonObject reply = new JsonObject();
        reply.add("contentList", list);
        return Replies.json(reply);
    }

    // ---- FX rate of a pending international wire ----

    /** Units of each currency for one US dollar. */
    static final Map<String, Double> RATES = new HashMap<>();

    static {
        RATES.put("EUR", 0.9215);
        RATES.put("GBP", 0.7892);
        RATES.put("MXN", 17.1450);
        RATES.put("CAD", 1.3620);
    }

    /** Seconds a quote can be traded. */
    static final int QUOTE_SECONDS = 60;

    /** Open quotes by payment number: {quote id, expiry in ms}. */
    private final Map<String, String[]> quotes = new HashMap<>();

    /** The payment number sent as {"items":[{"data":[{"name":"TNUM","value"}...]}]}. */
    private static String rateTnum(StubRequest request) {
        JsonObject body = body(request);
        if (!body.has("items") || body.getAsJsonArray("items").size() == 0) return "";
        for (JsonElement e : body.getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonArray("data")) {
            JsonObject o = e.getAsJsonObject();
            if ("TNUM".equals(o.get("name").getAsString())) return o.get("value").getAsString();
        }
        return "";
    }

    /** A quote for the payment's currency; it stays open QUOTE_SECONDS. */
    private MockResponse rate(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        String tnum = rateTnum(request);
        BankState.Payment p = payment(s.user.company, tnum);
        if (p == null || !"RT".equals(statusCode(p)) || !RATES.containsKey(p.currency)) {
            return rateReply(tnum, "200", "No rate is available for this payment.", null);
        }
        String quoteId = "Q" + bank.digits(8);
        quotes.put(tnum, new String[]{quoteId, String.valueOf(System.currentTimeMillis() + QUOTE_SECONDS * 1000L)});
        Map<String, String> fields = new HashMap<>();
        fields.put("EXCHANGERATE", String.valueOf(RATES.get(p.currency)));
        fields.put("COUNTERVALUE", String.format(Locale.US, "%.2f", p.amount / RATES.get(p.currency)));
        fields.put("ENTERED_AMOUNT_FLAG", "C");
        fields.put("QUOTEID", quoteId);
        fields.put("QUOTEEXPIRATIONTIME", String.valueOf(QUOTE_SECONDS));
        return rateReply(tnum, "0", "", fields);
    }

    /** Books the open quote: the wire gets its contract and goes on to approval. */
    private MockResponse trade(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        String tnum = rateTnum(request);
        BankState.Payment p = payment(s.user.company, tnum);
        String[] quote = quotes.remove(tnum);
        if (p == null || quote == null) return rateReply(tnum, "1045", "The quote was not found.", null);
        if (System.currentTimeMillis() > Long.parseLong(quote[1])) {
            return rateReply(tnum, "3860", "The deal has expired. Get a new rate.", null);
        }
        p.contractId = "C" + bank.digits(8);
        Map<String, String> fields = new HashMap<>();
        fields.put("EXCHANGERATE", String.valueOf(RATES.get(p.currency)));
        fields.put("COUNTERVALUE", String.format(Locale.US, "%.2f", p.amount / RATES.get(p.currency)));
        fields.put("QUOTEID", quote[0]);
        fields.put("CONTRACTID", p.contractId);
        return rateReply(tnum, "0", "", fields);
    }

    /** {"items":[{"data":[{"name","value"}...]}]}, as ApproveReviewRateMapper reads it. */
    private static MockResponse rateReply(String tnum, String statusCode, String message, Map<String, String> fields) {
        JsonArray data = new JsonArray();
        data.add(pair("TNUM", tnum));
        data.add(pair("STATUSCODE", statusCode));
        data.add(pair("STATUSMESSAGE", message));
        if (fields != null) {
            for (Map.Entry<String, String> f : fields.entrySet()) data.add(pair(f.getKey(), f.getValue()));
        }
        JsonObject item = new JsonObject();
        item.add("data", data);
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject reply = new JsonObject();
        reply.add("items", items);
        return Replies.json(reply);
    }

    /** One confirm result, as PaymentResumeParser reads it. */
    private static JsonObject result(String message, BankState.Payment p) {
        JsonObject r = new JsonObject();
        r.addProperty("result", true);
        r.addProperty("resultType", "SUCCESS");
        JsonArray messages = new JsonArray();
        messages.add(message);
        r.add("messages", messages);
        JsonArray item = new JsonArray();
        item.add(pair("Payment ID", tnum(p)));
        item.add(pair("Debit account number", p.fromAccount));
        item.add(pair("Amount", String.format(Locale.US, "%,.2f %s", p.amount, p.currency)));
        item.add(pair("Status", statusDescription(p)));
        JsonObject data = new JsonObject();
        data.add("item", item);
        JsonArray confirmData = new JsonArray();
        confirmData.add(data);
        r.add("confirmData", confirmData);
        return r;
    }
}
