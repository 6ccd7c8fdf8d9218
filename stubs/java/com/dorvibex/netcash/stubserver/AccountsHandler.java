package com.dorvibex.netcash.stubserver;

import static com.dorvibex.netcash.stubserver.StubJson.amount;
import static com.dorvibex.netcash.stubserver.StubJson.body;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;

/**
 * Stand-in for the bank's backend: accounts, balances, transactions, checks and stop payments. Its endpoints (ApiRoutes, CashEndpoints) are added here by the issue of
 * that feature, registered with on(path, route) in the constructor, working on the BankState.
 *
 * Accounts and transactions: the single sign-on into the banking services (the SAML page, its
 * post and the user profile that gives the session's token, date pattern and separators), the
 * account list, the balances by currency, an account's summary and sub-accounts, its
 * transactions (paged and filtered), the rename of an account and the images of a check or a
 * deposit slip. Rows go out as the app's parsers read them: {"rows":[{"columns":[{"fieldName",
 * "fieldValue"}]}]}. A user sees the accounts of the company that any of its services covers.
 */
public class AccountsHandler extends AreaHandler {

    static final String SSO_PAGE = "/SUSKIDP/kidp_us_web_WEB/IdPInitiatedSSOServlet";
    static final String SSO_POST = "/SUSDBBT1/Shibboleth.sso/SAML2/POST";
    static final String API = "/SUSDBBT1/banking-services/api";
    static final String DEPOSITS = API + "/balanceAndTransaction/depositAccounts";
    static final String LOANS = API + "/loanreporting";
    /** The date pattern the profile hands the app; dates go both ways in it. */
    static final String DATE_PATTERN = "MM/dd/yyyy";
    static final String BANK_CODE = "031";

    public AccountsHandler(BankState bank) {
        super(bank);
        on(SSO_PAGE, this::samlPage);
        on(SSO_POST, this::samlPost);
        on(API + "/security/user", this::userProfile);
        on(API + "/balanceAndTransaction/combinedAccounts/getBalancesListView", this::accountList);
        on(API + "/balanceAndTransaction/combinedAccounts/getBalancesGroupedByCurrency", this::balances);
        on(DEPOSITS + "/ALLACCOUNTS/accountSummary/getListView", this::accountSummary);
        on(DEPOSITS + "/getTransactions/getListView", this::transactions);
        on(LOANS + "/getTransactions/getListView", this::transactions);
        on(LOANS + "/tieredLoanSubAccount/getListView", this::subAccounts);
        on(API + "/tableMaintenance/renameAccount/update", this::rename);
        on(API + "/returnedItem/getImage", this::image);
        on(API + "/depositSlip/getImage", this::image);
        on(API + "/checkPaid/getImage", this::image);
    }

    // ---- single sign-on ----

    /** The identity provider's page: a form that carries the SAML response of the live session. */
    private MockResponse samlPage(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        String saml = Base64.getEncoder().encodeToString(("<Assertion ticket=\"" + s.ticket + "\"/>")
                .getBytes(StandardCharsets.UTF_8));
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "text/html; charset=UTF-8")
                .setBody("<html><body><form method=\"post\" action=\"" + SSO_POST + "\">"
                        + "<input type=\"hidden\" name=\"SAMLResponse\" value=\"" + saml + "\"/>"
                        + "<input type=\"hidden\" name=\"relayState\" value=\""
                        + Replies.escape(request.param("relayState")) + "\"/></form></body></html>");
    }

    /** The service provider accepts the assertion when it names the live session's ticket. */
    private MockResponse samlPost(StubRequest request) {
        BankState.Session s = session(request);
        String saml = request.param("SAMLResponse");
        if (s == null || saml == null) return Replies.loginPage();
        String assertion;
        try {
            assertion = new String(Base64.getDecoder().decode(saml), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return Replies.loginPage();
        }
        if (!assertion.contains("ticket=\"" + s.ticket + "\"")) return Replies.loginPage();
        return Replies.html("Signed on", "Signed on to the banking services.");
    }

    private MockResponse userProfile(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonObject reply = new JsonObject();
        reply.addProperty("token", s.ticket);
        reply.addProperty("locale", "en_US");
        reply.addProperty("datePattern", DATE_PATTERN);
        reply.addProperty("decimalSeparator", ".");
        reply.addProperty("thousandsSeparator", ",");
        return Replies.json(reply);
    }

    // ---- accounts ----

    /** One page of the user's accounts, optionally only the numbers given (the favourites). */
    private MockResponse accountList(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonObject body = body(request);
        List<String> numbers = values(body, "ACCOUNTNUM");
        List<BankState.Account> found = new ArrayList<>();
        for (BankState.Account a : visibleAccounts(s.user)) {
            if (numbers == null || numbers.contains(a.number)) found.add(a);
        }
        found.sort(Comparator.comparing((BankState.Account a) -> a.number).reversed());
        JsonArray rows = new JsonArray();
        for (BankState.Account a : page(found, body)) {
            JsonArray c = new JsonArray();
            column(c, "ACCOUNTFILTER", a.number);
            column(c, "ACCOUNTNAME", a.nickname);
            column(c, "CLIENTACCOUNTNAME", a.nickname);
            column(c, "ACCOUNTTYPE", typeCode(a));
            column(c, "ACCOUNTNUM", a.number);
            column(c, "CURRENCYCODE", a.currency);
            column(c, "CURRENTBALANCE", amount(a.balance));
            // The list's second balance, which the app shows as the available balance.
            column(c, "OPENINGBALANCE", amount(a.available));
            column(c, "TOTALCREDITS", amount(total(a, true)));
            column(c, "TOTALDEBITS", amount(total(a, false)));
            rows.add(row(c));
        }
        return rows(rows, found.size());
    }

    /** The available balance of the user's deposit accounts, one row per currency. */
    private MockResponse balances(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        List<String> currencies = new ArrayList<>();
        List<Double> sums = new ArrayList<>();
        for (BankState.Account a : visibleAccounts(s.user)) {
            if (isLoan(a)) continue;
            int i = currencies.indexOf(a.currency);
            if (i < 0) {
                currencies.add(a.currency);
                sums.add(a.available);
            } else {
                sums.set(i, sums.get(i) + a.available);
            }
        }
        JsonArray rows = new JsonArray();
        for (int i = 0; i < currencies.size(); i++) {
            JsonArray c = new JsonArray();
            column(c, "SUM(AVAILABLEBALANCE)", amount(sums.get(i)));
            column(c, "CURRENCYCODE", currencies.get(i));
            rows.add(row(c));
        }
        return rows(rows, currencies.size());
    }

    /** The summary of one account (ACCOUNTFILTER), with its loan balances. */
    private MockResponse accountSummary(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        List<String> ids = values(body(request), "ACCOUNTFILTER");
        JsonArray rows = new JsonArray();
        for (BankState.Account a : visibleAccounts(s.user)) {
            if (ids != null && ids.contains(a.number)) rows.add(summaryRow(a));
        }
        return rows(rows, rows.size());
    }

    /** The sub-accounts of a tiered loan (ACCOUNTFILTER is the loan). */
    private MockResponse subAccounts(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        List<String> ids = values(body(request), "ACCOUNTFILTER");
        JsonArray rows = new JsonArray();
        for (BankState.Account loan : visibleAccounts(s.user)) {
            if (ids == null || !ids.contains(loan.number)) continue;
            for (BankState.Account a : bank.accounts) {
                if (loan.number.equals(a.parent)) rows.add(summaryRow(a));
            }
        }
        return rows(rows, rows.size());
    }

    private JsonObject summaryRow(BankState.Account a) {
        JsonArray c = new JsonArray();
        column(c, "ACCOUNTFILTER", a.number);
        column(c, "ACCOUNTNAME", a.nickname);
        column(c, "CLIENTACCOUNTNAME", a.nickname);
        column(c, "ACCOUNTTYPE", typeCode(a));
        column(c, "ACCOUNTNUMBER", a.number);
        column(c, "CURRENCYCODE", a.currency);
        column(c, "BANKCODE", BANK_CODE);
        if (isLoan(a)) {
            column(c, "SUBACCOUNT_TYPE", a.parent == null ? "" : "TIER");
            column(c, "PRINCIPALBALANCE", amount(-a.balance));
            column(c, "PAYMENTDUEAMOUNT", amount(paymentDue(a)));
            column(c, "AVAILABLECOMMITMENTAMOUNT", amount(a.available));
            column(c, "ACCRUEDINTEREST", amount(0));
            // A note number marks a tiered loan, whose screen lists its sub-accounts.
            column(c, "NOTENUMBER", hasSubAccounts(a) ? a.number.substring(a.number.length() - 4) : "0");
        } else {
            column(c, "CURRENTBALANCE", amount(a.balance));
            column(c, "OPENINGBALANCE", amount(openingBalance(a)));
        }
        return row(c);
    }

    /** Renames an account of the user: the client account name is the nickname. */
    private MockResponse rename(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonObject body = body(request);
        String number = item(body, "ACCOUNTNUM");
        String name = item(body, "CLIENTACCOUNTNAME");
        BankState.Account account = null;
        for (BankState.Account a : visibleAccounts(s.user)) {
            if (a.number.equals(number)) account = a;
        }
        JsonObject reply = new JsonObject();
        if (account == null || name == null || name.trim().isEmpty()) {
            reply.addProperty("result", false);
            reply.addProperty("errorCode", account == null ? "RNM001" : "RNM002");
            JsonArray messages = new JsonArray();
            messages.add(account == null ? "The account does not exist." : "The nickname is empty.");
            reply.add("messages", messages);
        } else {
            account.nickname = name.trim();
            reply.addProperty("result", true);
            reply.addProperty("errorCode", "0");
        }
        return Replies.json(reply);
    }

    // ---- transactions ----

    /**
     * The transactions of the given accounts (ACCOUNTFILTER or ACCOUNT_NUM), newest first, filtered
     * by DR_CR, DESCRIPTION (contained, any case), POST_DATE and AMOUNT, then paged. A search over
     * several accounts with none named covers every deposit account (or every loan) of the user.
     */
    private MockResponse transactions(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonObject body = body(request);
        List<String> ids = values(body, "ACCOUNTFILTER");
        if (ids == null) ids = values(body, "ACCOUNT_NUM");
        boolean loans = request.path.startsWith(LOANS);
        List<BankState.Account> accounts = new ArrayList<>();
        for (BankState.Account a : visibleAccounts(s.user)) {
            if (ids != null && !ids.isEmpty() ? ids.contains(a.number) : isLoan(a) == loans) accounts.add(a);
        }
        List<BankState.Transaction> found = new ArrayList<>();
        for (BankState.Transaction t : bank.transactions) {
            BankState.Account a = account(accounts, t.account);
            if (a != null && matches(t, body)) found.add(t);
        }
        found.sort(Comparator.comparing((BankState.Transaction t) -> t.date).reversed()
                .thenComparing(t -> t.id));
        JsonArray rows = new JsonArray();
        for (BankState.Transaction t : page(found, body)) {
            BankState.Account a = account(accounts, t.account);
            boolean credit = t.amount >= 0;
            JsonArray c = new JsonArray();
            column(c, "ACCOUNTFILTER", a.number);
            column(c, "ACCOUNT_NAME", a.nickname);
            column(c, "CLIENTACCOUNTNAME", a.nickname);
            column(c, "ACCOUNT_NUM", a.number);
            column(c, "POST_DATE", display(t.date));
            column(c, "VALUE_DATE", display(t.date));
            column(c, "BANK_CODE", BANK_CODE);
            column(c, "BANK_ID", BANK_CODE);
            column(c, "BANK_NAME", "NetCash Bank");
            column(c, "BANK_REF", t.id);
            column(c, "CUST_REF", t.checkNumber == null ? "" : t.checkNumber);
            column(c, "MESSAGE_ID", t.id);
            column(c, "PAYMENT_DETAIL", t.description);
            column(c, "ADDITIONAL_INFO", t.checkNumber == null ? "" : "Check number " + t.checkNumber);
            column(c, "DESCRIPTION", t.description);
            column(c, "BAI_GROUP_CODE", t.description);
            column(c, "DR_CR_DISPLAY", credit ? "Credit" : "Debit");
            column(c, "DR_CR", credit ? "CR" : "DR");
            column(c, "AMOUNT", amount(Math.abs(t.amount)));
            column(c, "CURRENCY_CODE", a.currency);
            column(c, "POSTED_FLAG", "Y");
            column(c, "DISP_IMG_INDICATOR", hasImage(t) ? "Y" : "N");
            rows.add(row(c));
        }
        return rows(rows, found.size());
    }

    private boolean matches(BankState.Transaction t, JsonObject body) {
        JsonArray fields = body.has("searchFields") ? body.getAsJsonArray("searchFields") : new JsonArray();
        for (JsonElement e : fields) {
            JsonObject f = e.getAsJsonObject();
            String name = f.has("fieldName") ? f.get("fieldName").getAsString() : "";
            String op = f.has("operator") ? f.get("operator").getAsString() : "EQ";
            List<String> v = strings(f.get("fieldValue"));
            if (v.isEmpty()) continue;
            switch (name.toUpperCase(Locale.ROOT)) {
                case "DR_CR":
                    if (!v.get(0).equals(t.amount >= 0 ? "CR" : "DR")) return false;
                    break;
                case "DESCRIPTION":
                    if (!t.description.toLowerCase(Locale.ROOT).contains(v.get(0).toLowerCase(Locale.ROOT))) return false;
                    break;
                case "POST_DATE":
                    String date = t.date;
                    String first = iso(v.get(0));
                    if (first == null) break;
                    if (op.equals("BETWEEN") && v.size() > 1) {
                        String last = iso(v.get(1));
                        if (date.compareTo(first) < 0 || last != null && date.compareTo(last) > 0) return false;
                    } else if (op.equals("GTEQ") && date.compareTo(first) < 0
                            || op.equals("LTEQ") && date.compareTo(first) > 0
                            || op.equals("EQ") && !date.equals(first)) {
                        return false;
                    }
                    break;
                case "AMOUNT":
                    Double limit = number(v.get(0));
                    if (limit == null) break;
                    double value = Math.abs(t.amount);
                    if (op.equals("GTEQ") && value < limit || op.equals("LTEQ") && value > limit) return false;
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    // ---- images ----

    /**
     * The front and back images of the item a transaction row names (BANK_REF): the paid check for
     * a check, the deposit slip for a credit. None for any other transaction.
     */
    private MockResponse image(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        String reference = item(body(request), "BANK_REF");
        BankState.Transaction transaction = null;
        for (BankState.Transaction t : bank.transactions) {
            if (t.id.equals(reference) && account(visibleAccounts(s.user), t.account) != null) transaction = t;
        }
        JsonObject reply = new JsonObject();
        JsonArray images = new JsonArray();
        reply.addProperty("imageId", transaction == null ? "" : transaction.id);
        boolean slip = request.path.contains("depositSlip");
        if (transaction != null && hasImage(transaction) && (!slip || transaction.amount > 0)) {
            try {
                images.add(imageItem(png(slip ? new Color(0xFFF3E0) : new Color(0xE8F5E9), new Color(0x1464A5))));
                images.add(imageItem(png(new Color(0xECEFF1), new Color(0x616161))));
            } catch (IOException e) {
                images = new JsonArray();
            }
        }
        reply.add("images", images);
        return Replies.json(reply);
    }

    private boolean hasImage(BankState.Transaction t) {
        if (t.checkNumber == null) return false;
        for (BankState.Check c : bank.checks) {
            if (c.account.equals(t.account) && c.number.equals(t.checkNumber)) return true;
        }
        return false;
    }

    private static JsonObject imageItem(String base64) {
        JsonObject image = new JsonObject();
        JsonArray items = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("name", "IMAGE");
        item.addProperty("value", base64);
        items.add(item);
        image.add("item", items);
        return image;
    }

    /** A plain picture of a document: a filled card with a band across it, as base64 PNG. */
    private static String png(Color paper, Color band) throws IOException {
        BufferedImage image = new BufferedImage(360, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(paper);
        g.fillRect(0, 0, 360, 160);
        g.setColor(band);
        g.fillRect(0, 110, 360, 18);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    // ---- helpers ----

    /** The accounts of the user's company that its services cover, with their sub-accounts. */
    private List<BankState.Account> visibleAccounts(BankState.User user) {
        List<String> covered = new ArrayList<>();
        for (BankState.Entitlement e : user.entitlements) covered.addAll(e.accounts);
        List<BankState.Account> result = new ArrayList<>();
        for (BankState.Account a : bank.accounts) {
            if (a.company.equalsIgnoreCase(user.company) && a.parent == null && covered.contains(a.number)) {
                result.add(a);
            }
        }
        return result;
    }

    private static BankState.Account account(List<BankState.Account> accounts, String number) {
        for (BankState.Account a : accounts) {
            if (a.number.equals(number)) return a;
        }
        return null;
    }

    private boolean hasSubAccounts(BankState.Account loan) {
        for (BankState.Account a : bank.accounts) {
            if (loan.number.equals(a.parent)) return true;
        }
        return false;
    }

    private static boolean isLoan(BankState.Account a) {
        return a.type.equals("LOAN") || a.type.equals("LOC");
    }

    private static String typeCode(BankState.Account a) {
        switch (a.type) {
            case "SAV": return "SV";
            case "LOAN": return "CL";
            case "LOC": return "LC";
            case "GL": return "GL";
            default: return "DD";
        }
    }

    /** The ledger at the start of today: the balance less today's transactions. */
    private double openingBalance(BankState.Account a) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        double opening = a.balance;
        for (BankState.Transaction t : bank.transactions) {
            if (t.account.equals(a.number) && t.date.equals(today)) opening -= t.amount;
        }
        return opening;
    }

    private double total(BankState.Account a, boolean credits) {
        double sum = 0;
        for (BankState.Transaction t : bank.transactions) {
            if (t.account.equals(a.number) && t.amount >= 0 == credits) sum += Math.abs(t.amount);
        }
        return sum;
    }

    /** A loan's instalment: one percent of its principal, rounded to cents. */
    private static double paymentDue(BankState.Account loan) {
        return Math.round(Math.abs(loan.balance)) / 100.0;
    }

    private static <T> List<T> page(List<T> all, JsonObject body) {
        int start = integer(body, "startRow", 1);
        int size = integer(body, "rowsPerPage", all.size());
        int from = Math.max(0, start - 1);
        int to = Math.min(all.size(), from + Math.max(0, size));
        return from >= to ? new ArrayList<T>() : new ArrayList<>(all.subList(from, to));
    }

    private static int integer(JsonObject body, String name, int fallback) {
        try {
            return body.has(name) ? Integer.parseInt(body.get(name).getAsString().trim()) : fallback;
        } catch (NumberFormatException | UnsupportedOperationException e) {
            return fallback;
        }
    }

    /** The values of a search field, matched without case; null when the body has no such field. */
    private static List<String> values(JsonObject body, String field) {
        if (!body.has("searchFields")) return null;
        for (JsonElement e : body.getAsJsonArray("searchFields")) {
            JsonObject f = e.getAsJsonObject();
            if (f.has("fieldName") && f.get("fieldName").getAsString().equalsIgnoreCase(field)) {
                return strings(f.get("fieldValue"));
            }
        }
        return null;
    }

    /** The value of a name/value pair of the body's "item" array. */
    private static String item(JsonObject body, String name) {
        if (!body.has("item")) return null;
        for (JsonElement e : body.getAsJsonArray("item")) {
            JsonObject pair = e.getAsJsonObject();
            if (pair.has("name") && pair.get("name").getAsString().equals(name) && pair.has("value")
                    && !pair.get("value").isJsonNull()) {
                return pair.get("value").getAsString();
            }
        }
        return null;
    }

    private static List<String> strings(JsonElement value) {
        List<String> list = new ArrayList<>();
        if (value == null || value.isJsonNull()) return list;
        if (value.isJsonArray()) {
            for (JsonElement e : value.getAsJsonArray()) {
                if (!e.isJsonNull()) list.add(e.getAsString());
            }
        } else {
            list.add(value.getAsString());
        }
        return list;
    }

    /** A date of the app's pattern as yyyy-MM-dd, the form the state keeps; null when unreadable. */
    private static String iso(String date) {
        try {
            SimpleDateFormat in = new SimpleDateFormat(DATE_PATTERN, Locale.US);
            in.setLenient(false);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(in.parse(date));
        } catch (ParseException e) {
            return null;
        }
    }

    private static String display(String isoDate) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(isoDate);
            return new SimpleDateFormat(DATE_PATTERN, Locale.US).format(d);
        } catch (ParseException e) {
            return isoDate;
        }
    }

    private static Double number(String text) {
        try {
            return Double.valueOf(text.replace(",", "").replace("$", "").trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static void column(JsonArray columns, String name, String value) {
        JsonObject c = new JsonObject();
        c.addProperty("fieldName", name);
        c.addProperty("fieldValue", value);
        columns.add(c);
    }

    private static JsonObject row(JsonArray columns) {
        JsonObject row = new JsonObject();
        row.add("columns", columns);
        return row;
    }

    private static MockResponse rows(JsonArray rows, int total) {
        JsonObject reply = new JsonObject();
        reply.addProperty("totalRows", total);
        reply.add("rows", rows);
        return Replies.json(reply);
    }
}
