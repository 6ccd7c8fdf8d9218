/*
 * Sends POST requests with JSON bodies to report endpoints and turns the replies into domain
 * objects. Each public method gets a URL from the Localizer using a host list, an endpoint and the
 * mock flag. It then builds a JSONObject body, wraps it with JsonRequestContent and
 * RequestBuilder, and runs it on the HttpClient. A 200 reply goes through JsonProcessor and then
 * the matching parser. Other codes raise TimeoutException or NetworkFailureException, which are
 * caught, like IO and JSON errors, and rethrown as UnsupportedTypeException. The two statement
 * searches also accept 204 as an empty reply and return a ContractPage of parsed contracts with
 * the reply's pagination cursor.
 */
package com.dorvibex.netcash.transactions.repository.remote;

import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ReportEndpoints;
import com.dorvibex.netcash.format.DateFormatter;
import com.dorvibex.netcash.payment.json.ApprovalHistoryParser;
import com.dorvibex.netcash.payment.json.ImageParser;
import com.dorvibex.netcash.payment.json.PositivePayParser;
import com.dorvibex.netcash.domain.entities.report.ReportAccount;
import com.dorvibex.netcash.domain.entities.report.Note;
import com.dorvibex.netcash.domain.entities.records.AccountDetails;
import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.domain.entities.records.ContractPage;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.config2.AppConfig;

import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.i18n.Localizer;
import app.net.client.HttpClient;
import app.net.builder.Request;
import app.net.response.Response;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionRemoteImpl implements TransactionRemote {
    private final ImageParser transactionMapper;
    private final PositivePayParser statementMapper;
    /**
     * Holds the Localizer that turns a host list, endpoint and mock flag into a URL;
     * networkExecutor is the HttpClient.
     */
    private final Localizer httpClient;
    private final ApprovalHistoryParser typeMapper;
    private final HttpClient networkExecutor;
    private final JsonProcessor responseParser;
    private final DateFormatter dateFormatter;

    @Inject
    public TransactionRemoteImpl(Localizer httpClient, HttpClient networkExecutor, JsonProcessor responseParser, DateFormatter dateFormatter, ImageParser transactionMapper, ApprovalHistoryParser typeMapper, PositivePayParser statementMapper) {
        this.httpClient = httpClient;
        this.networkExecutor = networkExecutor;
        this.responseParser = responseParser;
        this.dateFormatter = dateFormatter;
        this.transactionMapper = transactionMapper;
        this.statementMapper = statementMapper;
        this.typeMapper = typeMapper;
    }

    /**
     * Parses a whole number and divides it by 100 for two decimals: "12345" becomes "123.45" and
     * "5" becomes "0.05". Locale.ROOT keeps a dot as the separator whatever the device locale. A
     * decimal or non-numeric string makes Long.parseLong throw NumberFormatException.
     */
    private String formatAmount(String str) {
        Long l = (long) Long.parseLong(str);
        double longValue = (double) l.longValue();
        Double.isNaN(longValue);
        return String.format(Locale.ROOT, "%.2f", new Object[]{Double.valueOf(longValue / 100.0d)});
    }

    @Override
    public List<Note> searchTransactionPage(String str, String str2, Date date, String str3, String str4) throws UnsupportedTypeException {
        // Like searchStatements, this uses the fallback host list; fetchTypes and
        // searchStatementPage use the production hosts.
        String url = this.httpClient.localizeWithFlag(ServerEndpoints.fallbackHosts, ReportEndpoints.positivePayCheck, AppConfig.mockEnabled);
        // A new SimpleDateFormat is created on each call, so no formatter instance is shared
        // between threads.
        String formatDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
        // Runs before the try block, so a NumberFormatException from formatAmount reaches the
        // caller unconverted.
        String formatAmount = formatAmount(str3);
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("accountNumber", str);
            jSONObject.put("serialNumber", str2);
            jSONObject.put("date", formatDate);
            jSONObject.put("amount", formatAmount);
            jSONObject.put("sequenceNr", str4);

            JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
            builder.setJson(jSONObject);
            JsonRequestContent build = builder.build();

            RequestBuilder requestBuilder = new RequestBuilder(url);
            requestBuilder.post();
            requestBuilder.setJsonBody(build);
            Request build2 = requestBuilder.build();

            Response response = networkExecutor.execute(build2);
            // Only 200 yields data. A 204 and every other code become exceptions that the catches
            // turn into UnsupportedTypeException, so callers cannot tell an empty reply from a
            // server error.
            if (response.getCode() == 200) {
                List<Note> parseImages = this.transactionMapper.parseImages(responseParser.process(response));
                return parseImages;
            } else if (response.getCode() == 204) {
                throw new NetworkFailureException();
            } else {
                throw new TimeoutException();
            }
        } catch (IOException unused) {
            throw new UnsupportedTypeException();
        } catch (JSONException unused2) {
            throw new UnsupportedTypeException();
        } catch (TimeoutException unused3) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException unused4) {
            throw new UnsupportedTypeException();
        }
    }

    @Override
    public List<AccountDetails> fetchTypes(String str, String str2, String str3, String str4) throws UnsupportedTypeException {
        // The {id} placeholder is replaced with the first argument; a null first argument makes
        // String.replace throw NullPointerException before the try block.
        String url = this.httpClient.localizeWithFlag(ServerEndpoints.productionHosts, ReportEndpoints.positivePayApprovalHistory, AppConfig.mockEnabled).replace("{id}", str);
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("cac", str2);
            jSONObject.put("localeString", str3);
            jSONObject.put("type", str4);

            JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
            builder.setJson(jSONObject);
            JsonRequestContent build = builder.build();

            RequestBuilder requestBuilder = new RequestBuilder(url);
            requestBuilder.post();
            requestBuilder.setJsonBody(build);
            Request build2 = requestBuilder.build();

            Response response = networkExecutor.execute(build2);
            if (response.getCode() == 200) {
                List<AccountDetails> parseApprovalHistory = this.typeMapper.parseApprovalHistory(responseParser.process(response));
                return parseApprovalHistory;
            }
            // Every code other than 200, including 204, ends as UnsupportedTypeException by way of
            // TimeoutException.
            throw new TimeoutException();
        } catch (IOException unused) {
            throw new UnsupportedTypeException();
        } catch (JSONException unused2) {
            throw new UnsupportedTypeException();
        } catch (TimeoutException unused3) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException unused4) {
            throw new UnsupportedTypeException();
        }
    }

    @Override
    public ContractPage searchStatements(List<ReportAccount> list, String str, Date date, Date date2, String str2, String str3, String str4) {
        String url = this.httpClient.localizeWithFlag(ServerEndpoints.fallbackHosts, ReportEndpoints.positivePayHistory, AppConfig.mockEnabled);
        try {
            JSONObject jSONObject = new JSONObject();
            JSONArray jSONArray = new JSONArray();

            // Each account becomes one object with the same six fields. An empty list sends an
            // empty accounts array, while a null list throws NullPointerException from the loop,
            // which no catch handles.
            for (ReportAccount account2 : list) {
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put("accountName", account2.getAccountName());
                jSONObject2.put("cac", account2.getCac());
                jSONObject2.put("chkType", account2.getChkType());
                jSONObject2.put("achType", account2.getAchType());
                jSONObject2.put("chk", account2.getChk());
                jSONObject2.put("ach", account2.getAch());
                jSONArray.put(jSONObject2);
            }

            jSONObject.put("accounts", jSONArray);

            // Missing dates are sent as empty strings rather than left out, so the body always
            // carries fromDate and toDate.
            if (date != null) {
                jSONObject.put("fromDate", this.dateFormatter.formatDate(date));
            } else {
                jSONObject.put("fromDate", "");
            }

            if (date2 != null) {
                jSONObject.put("toDate", this.dateFormatter.formatDate(date2));
            } else {
                jSONObject.put("toDate", "");
            }

            // Turns a decimal string into whole hundredths: "12.34" times 100 is about
            // 1233.9999999999998, which rounds to 1234 and is sent as "1234", and "0.005" rounds
            // to 1. Null, empty or unparseable input sends "0". The int cast caps results above
            // 2147483647 at that value.
            if (str2 != null && !str2.isEmpty()) {
                try {
                    double parseDouble = Double.parseDouble(str2);
                    jSONObject.put("fromAmount", String.valueOf((int) (double) Math.round(parseDouble * 100.0d)));
                } catch (NumberFormatException unused) {
                    jSONObject.put("fromAmount", "0");
                }
            } else {
                jSONObject.put("fromAmount", "0");
            }

            // Same conversion and fallback to "0" as fromAmount, for the upper bound.
            if (str3 != null && !str3.isEmpty()) {
                try {
                    double parseDouble2 = Double.parseDouble(str3);
                    jSONObject.put("toAmount", String.valueOf((int) (double) Math.round(parseDouble2 * 100.0d)));
                } catch (NumberFormatException unused) {
                    jSONObject.put("toAmount", "0");
                }
            } else {
                jSONObject.put("toAmount", "0");
            }

            // org.json's put removes a key whose value is null, so a null cursor leaves pagination
            // out of the body.
            jSONObject.put("pagination", str);

            jSONObject.put("localeString", str4);

            JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
            builder.setJson(jSONObject);
            JsonRequestContent build = builder.build();

            RequestBuilder requestBuilder = new RequestBuilder(url);
            requestBuilder.post();
            requestBuilder.setJsonBody(build);
            Request build2 = requestBuilder.build();

            Response response = networkExecutor.execute(build2);
            JSONObject jSONObject3 = null;
            // A 204 gives an empty JSONObject, so the parser gets no data and optString returns an
            // empty cursor, which TransactionCacheImpl stores as its sentinel.
            if (response.getCode() == 200) {
                jSONObject3 = this.responseParser.process(response);
            } else if (response.getCode() == 204) {
                jSONObject3 = new JSONObject();
            } else {
                // Any other code becomes TimeoutException, which the catch below turns into
                // UnsupportedTypeException.
                throw new TimeoutException();
            }

            List<Contract> parsePositivePays = this.statementMapper.parsePositivePays(jSONObject3);
            // optString returns an empty string, never null, when the reply has no pagination key.
            return new ContractPage(parsePositivePays, jSONObject3.optString("pagination"));

        } catch (IOException unused2) {
            throw sneakyThrow(new UnsupportedTypeException());
        } catch (JSONException unused3) {
            throw sneakyThrow(new UnsupportedTypeException());
        } catch (TimeoutException unused4) {
            throw sneakyThrow(new UnsupportedTypeException());
        } catch (NetworkFailureException unused5) {
            throw sneakyThrow(new UnsupportedTypeException());
        }
    }

    @Override
    public ContractPage searchStatementPage(List<ReportAccount> list, String str, String str2, String str3) {
        // Uses the production hosts and the positivePay endpoint, unlike searchStatements, which
        // uses fallback hosts.
        String url = this.httpClient.localizeWithFlag(ServerEndpoints.productionHosts, ReportEndpoints.positivePay, AppConfig.mockEnabled);
        try {
            JSONObject jSONObject = new JSONObject();
            JSONArray jSONArray = new JSONArray();

            for (ReportAccount account2 : list) {
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put("accountName", account2.getAccountName());
                jSONObject2.put("cac", account2.getCac());
                jSONObject2.put("chkType", account2.getChkType());
                jSONObject2.put("achType", account2.getAchType());
                jSONObject2.put("chk", account2.getChk());
                jSONObject2.put("ach", account2.getAch());
                jSONArray.put(jSONObject2);
            }

            jSONObject.put("accounts", jSONArray);

            // This body carries only accounts, mode, locale and cursor; there are no date or
            // amount fields as there are in searchStatements.
            jSONObject.put("mode", str2);

            jSONObject.put("localeString", str3);

            jSONObject.put("pagination", str);

            JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
            builder.setJson(jSONObject);
            JsonRequestContent build = builder.build();

            RequestBuilder requestBuilder = new RequestBuilder(url);
            requestBuilder.post();
            requestBuilder.setJsonBody(build);
            Request build2 = requestBuilder.build();

            Response response = networkExecutor.execute(build2);
            JSONObject jSONObject3 = null;
            if (response.getCode() == 200) {
                jSONObject3 = this.responseParser.process(response);
            } else if (response.getCode() == 204) {
                // Same 204 handling as searchStatements: the result is an empty page with an empty
                // cursor.
                jSONObject3 = new JSONObject();
            } else {
                throw new TimeoutException();
            }

            List<Contract> parsePositivePays = this.statementMapper.parsePositivePays(jSONObject3);
            return new ContractPage(parsePositivePays, jSONObject3.optString("pagination"));

        } catch (IOException unused2) {
            throw sneakyThrow(new UnsupportedTypeException());
        } catch (JSONException unused3) {
            throw sneakyThrow(new UnsupportedTypeException());
        } catch (TimeoutException unused4) {
            throw sneakyThrow(new UnsupportedTypeException());
        } catch (NetworkFailureException unused5) {
            throw sneakyThrow(new UnsupportedTypeException());
        }
    }

    // rethrows a checked exception without declaring it; callers still catch UnsupportedTypeException
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged; the RuntimeException
        // return type only lets call sites write throw sneakyThrow(...) so the compiler sees the
        // method end.
        throw (T) throwable;
    }
}
