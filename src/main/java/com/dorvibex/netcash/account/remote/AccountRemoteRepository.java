/*
 * Fetches account lists, balances, transaction pages, filtered transaction searches, item images
 * and statement accounts from a remote JSON API, and turns each into the app's domain objects.
 * Most public methods follow the same order. First they run the login step when the session's
 * filter settings report an inactive session. Then they build a JSON body of paging numbers,
 * searchFields, sortFields and requestParameters, send it through RequestBuilder and HttpClient,
 * and hand the response to one of the injected parsers. The session manager is the shared state:
 * it supplies the active-session flag, the date pattern and the token that many requests send as a
 * header.
 */
package com.dorvibex.netcash.account.remote;

import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ApiRoutes;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.format.DateFormatter;
import com.dorvibex.netcash.format.NumberFormatter;
import com.dorvibex.netcash.statement.mapper.date.DateRangeMapper;
import com.dorvibex.netcash.accounts.parser.AccountListParser;
import com.dorvibex.netcash.accounts.parser.BalanceSummaryParser;
import com.dorvibex.netcash.accounts.parser.ImageParser;
import com.dorvibex.netcash.accounts.parser.PositionListParser;
import com.dorvibex.netcash.accounts.parser.RowListParser;
import com.dorvibex.netcash.accounts.parser.TransactionParser;
import com.dorvibex.netcash.accounts.parser.TransactionParser2;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.accounts.Account;
import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;
import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.domain.entities.accounts.LabelPair;
import com.dorvibex.netcash.domain.entities.accounts.Transaction;
import com.dorvibex.netcash.domain.entities.accounts.TransactionSearchCriteria;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.domain.entities.users.TextPair;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;
import com.dorvibex.netcash.logging.SilentException;

import app.net.client.HttpClient;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.i18n.Localizer;
import app.i18n.model.LocalizedMessage;
import app.net.builder.Request;
import app.net.response.Response;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Account repository that talks to the server through JSON requests. Each call builds its URL from
 * fallbackHosts, a route and mockEnabled, and turns I/O, JSON and parse failures into
 * UnsupportedTypeException.
 */
public class AccountRemoteRepository implements AccountRepository {

    private final HttpClient httpClient;
    private final Localizer stringLookup;
    private final JsonProcessor responseReader;

    /**
     * Turns account-list responses into AccountRecord lists; fetchAccountPage and both observe
     * methods share it.
     */
    private final AccountListParser accountListParser;

    /**
     * A second account-list parser, from another package; listCategories uses it to build
     * ReportAccount entries.
     */
    private final com.dorvibex.netcash.parser.json.AccountListParser accountCache;

    /**
     * Parses the image response in mapTransaction into the LabelPair that method returns.
     */
    private final ImageParser transactionDetailParser;

    /**
     * Parses row responses into AccountDetailed lists for listTransactions and
     * listTransactionsFor.
     */
    private final RowListParser accountParser;
    /**
     * Parses transaction pages for every account type that isLoanAccountType rejects.
     */
    private final TransactionParser checkTransactionParser;

    /**
     * Parses transaction pages for the two types that isLoanAccountType accepts.
     */
    private final TransactionParser2 loanTransactionParser;

    /**
     * Supplies the ids that observeAllAccounts puts into its ACCOUNTNUM filter.
     */
    private final FavoriteAccounts accountIdSource;


    /**
     * Turns the getBalance response into a single Money value.
     */
    private final BalanceSummaryParser sessionGuard;
    /**
     * Its login() runs before a request whenever the session flag is inactive, and on every call
     * of fetchStatementsByEcode.
     */
    private final LoginDelegate clientConfig;
    /**
     * Source of the filter settings read during each call: the active-session flag, the date
     * pattern and the header token. It also supplies the configuration passed to the favorites
     * lookup.
     */
    private final SessionManager sessionManager;
    /**
     * Formats the transaction date with the session's pattern in mapTransaction.
     */
    private final com.dorvibex.netcash.formatter.date.DateFormatter reportDateFormatter;
    /**
     * Turns double amounts into the strings sent as AMOUNT values, both in image requests and in
     * search bounds.
     */
    private final NumberFormatter amountFormatter;
    /**
     * Formats the custom start and end dates in addDateRangeFilter.
     */
    private final DateFormatter dateStringFormatter;
    /**
     * Maps a predefined search period to a pair of start and end date strings.
     */
    private final DateRangeMapper statusMapper;
    /**
     * Parses the statement-account response in fetchStatementsByEcode.
     */
    private final PositionListParser depositTransactionParser;

    /**
     * Only stores the injected collaborators; no request goes to the server until a repository
     * method runs.
     */
    @Inject
    public AccountRemoteRepository(HttpClient httpClient,
                              Localizer stringLookup,
                              JsonProcessor responseReader,
                              AccountListParser accountListParser,
                              com.dorvibex.netcash.parser.json.AccountListParser accountCache, PositionListParser depositTransactionParser, ImageParser transactionDetailParser,
                              RowListParser accountParser,
                              TransactionParser checkTransactionParser,
                              TransactionParser2 loanTransactionParser, BalanceSummaryParser sessionGuard, FavoriteAccounts accountIdSource, SessionManager sessionManager, LoginDelegate clientConfig, com.dorvibex.netcash.formatter.date.DateFormatter reportDateFormatter, NumberFormatter amountFormatter, DateFormatter dateStringFormatter, DateRangeMapper statusMapper, SessionState sessionState) {
        this.httpClient = httpClient;
        this.stringLookup = stringLookup;
        this.responseReader = responseReader;
        this.accountListParser = accountListParser;
        this.accountCache = accountCache;
        this.depositTransactionParser = depositTransactionParser;
        this.transactionDetailParser = transactionDetailParser;
        this.accountParser = accountParser;
        this.checkTransactionParser = checkTransactionParser;
        this.loanTransactionParser = loanTransactionParser;
        this.sessionGuard = sessionGuard;

        this.accountIdSource = accountIdSource;
        this.sessionManager = sessionManager;
        this.clientConfig = clientConfig;
        this.reportDateFormatter = reportDateFormatter;
        this.amountFormatter = amountFormatter;
        this.dateStringFormatter = dateStringFormatter;
        this.statusMapper = statusMapper;
    }

    /**
     * Appends at most one POST_DATE condition to fields, taken from either a predefined period or
     * the criteria's own start and end dates. A known period yields both bounds from statusMapper.
     * Otherwise each bound is formatted on its own, and a bound equal to the epoch, or whose
     * formatting throws SilentException, counts as unset. Both bounds give BETWEEN, only a start
     * gives GTEQ, only an end gives LTEQ, and neither adds nothing.
     */
    private void addDateRangeFilter(JSONArray fields, TransactionSearchCriteria criteria) throws JSONException {
        // A null array or null criteria leaves the request without any date condition.
        if (fields == null || criteria == null) return;

        String startDate = null;
        String endDate = null;
        boolean validRange = true;
        // The epoch date is the "not set" marker: a start or end equal to new Date(0) is skipped
        // rather than formatted.
        Date date = new Date(0L);
        // Any period other than UNKNOWN takes its dates from statusMapper and ignores getStart and
        // getEnd completely.
        if (criteria.getPeriod() != TransactionSearchCriteria.Period.UNKNOWN) {
            TextPair pair = statusMapper.map(criteria.getPeriod());
            startDate = pair.getFirst();
            endDate = pair.getSecond();
        } else {
            try {
                Date dc = criteria.getStart();
                if (!date.equals(dc)) {
                    startDate = dateStringFormatter.formatDateWithPattern(dc);
                } else {
                    validRange = false;
                }
            } catch (SilentException nullable) {
                startDate = null;
                validRange = false;
            }

            try {
                Date dc = criteria.getEnd();
                if (!date.equals(dc)) {
                    endDate = dateStringFormatter.formatDateWithPattern(dc);
                } else {
                    validRange = false;
                }
            } catch (SilentException nullable) {
                // endDate stays null here because its assignment never ran, so the end bound is
                // dropped.
                validRange = false;
            }
        }

        // Example: a start formatted as "S" and an end formatted as "E" append
        // {"operator":"BETWEEN","dataType":"date","fieldName":"POST_DATE","fieldValue":["S","E"]}.
        if (validRange && startDate != null && endDate != null) {
            JSONObject json = new JSONObject();
            json.put("operator", "BETWEEN");
            json.put("dataType", "date");
            json.put("fieldName", "POST_DATE");
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(startDate);
            jsonArray.put(endDate);
            json.put("fieldValue", jsonArray);
            fields.put(json);
        } else if (startDate != null) {
            JSONObject json = new JSONObject();
            json.put("operator", "GTEQ");
            json.put("dataType", "date");
            json.put("fieldName", "POST_DATE");
            JSONArray fieldVal = new JSONArray();
            fieldVal.put(startDate);
            json.put("fieldValue", fieldVal);
            fields.put(json);
        } else if (endDate != null) {
            JSONObject json = new JSONObject();
            json.put("operator", "LTEQ");
            json.put("dataType", "date");
            json.put("fieldName", "POST_DATE");
            JSONArray fieldVal = new JSONArray();
            fieldVal.put(endDate);
            json.put("fieldValue", fieldVal);
            fields.put(json);
        }
    }


    /**
     * Builds one name/value item for the request parameter arrays. A null value leaves out the
     * "value" key entirely, so the item carries only its name.
     */
    private JSONObject buildNameValue(String name, String value) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("name", name);
        if (value != null) {
            json.put("value", value);
        }
        return json;
    }

    /**
     * Only these two types count as loan accounts. Every other type, null included, takes the
     * deposit routes, the deposit parser and the deposit-side request fields.
     */
    private boolean isLoanAccountType(Account.AccountType type) {
        return type == Account.AccountType.COMMERCIAL_LOAN_ACCOUNT 
            || type == Account.AccountType.LINE_OF_CREDIT;
    }

    /**
     * Posts one page query over all accounts, sorted by ACCOUNTNUM descending, and returns the
     * parsed records. The returned list is never null: a null parse result leaves it empty.
     * loadAccount and listAccounts both go through here.
     */
    private List<AccountRecord> fetchAccountPage(int startRow, int rowsPerPage)
            throws UnsupportedTypeException {
        List<AccountRecord> list = new ArrayList<>();

        String url = stringLookup.localizeWithFlag(ServerEndpoints.fallbackHosts,
                                                   ApiRoutes.allAccountsRoute,
                                                   AppConfig.mockEnabled);
        try {
            // The login step runs before the body is built and sent, so the request goes out only
            // after it whenever the session flag was inactive.
            if (!sessionManager.getFilterSettings().isSessionActive()) {
                clientConfig.login();
            }
            JSONObject json = new JSONObject();
            json.put("startRow", startRow);
            json.put("rowsPerPage", rowsPerPage);
            // The empty searchFields array means this query carries no filter condition.
            json.put("searchFields", new JSONArray());
            JSONArray sortFields = new JSONArray();
            JSONObject sortField = new JSONObject();
            sortField.put("fieldName", "ACCOUNTNUM");
            sortField.put("sortOrder", "DESC");
            sortFields.put(sortField);
            json.put("sortFields", sortFields);

            JsonRequestContent.Builder contentBuilder = new JsonRequestContent.Builder();
            contentBuilder.setJson(json);
            JsonRequestContent content = contentBuilder.build();

            // A POST to the resolved URL with the JSON body; this page query adds no token header,
            // unlike the observe methods.
            RequestBuilder requestBuilder = new RequestBuilder(url);
            requestBuilder.post();
            requestBuilder.setJsonBody(content);

            Request request = requestBuilder.build();
            Response response = httpClient.execute(request);

            // The methods that go through process also catch TimeoutException and
            // NetworkFailureException; the methods that parse response.getText() directly do not
            // catch them.
            JSONObject obj = responseReader.process(response);
            List<AccountRecord> accounts = accountListParser.parseAccounts(obj);

            if (accounts != null) {
                list.addAll(accounts);
            }
        } catch (IOException e) {
            throw new UnsupportedTypeException();
        } catch (JSONException e) {
            throw new UnsupportedTypeException();
        } catch (FieldNotFoundException e) {
            throw new UnsupportedTypeException();
        } catch (TimeoutException e) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException e) {
            throw new UnsupportedTypeException();
        }
        return list;
    }

    /**
     * range.getFirst() is the start row and range.getSecond() the page size. Failures already
     * arrive as UnsupportedTypeException from fetchAccountPage.
     */
    @Override
    public DataHolder<AccountRecord> loadAccount(PageRange range)
            throws UnsupportedTypeException {
        int startRow = range.getFirst();
        int pageSize = range.getSecond();
        List<AccountRecord> accounts = fetchAccountPage(startRow, pageSize);

        DataHolder<AccountRecord> holder = new DataHolder<>(accounts);
        holder.setRange(range);
        // True only when the page came back full: with a page size of 20, 20 records give true and
        // 7 give false.
        holder.setLoaded(accounts.size() >= pageSize);

        return holder;
    }

    /**
     * Fetches the detail row for one account number. The route, the filter operator and the
     * section are all chosen by whether the type is a loan type.
     */
    @Override
    public List<AccountDetailed> listTransactions(String accountNumber, Account.AccountType type)
            throws UnsupportedTypeException {

        List<AccountDetailed> list = new ArrayList<>();

        // Loan types use the loan detail route; all other types use the deposit accounts route.
        LocalizedMessage routeSegment = isLoanAccountType(type) ? ApiRoutes.loanAccountDetailRoute : ApiRoutes.depositAccountsRoute;

        String url = stringLookup.localizeWithFlag(ServerEndpoints.fallbackHosts,
                                                   routeSegment,
                                                   AppConfig.mockEnabled);

        try {
            if (!sessionManager.getFilterSettings().isSessionActive()) {
                clientConfig.login();
            }
            JSONObject json = new JSONObject();
            // Asks for a single row starting at row 1, together with dataOnly and a fixed viewId
            // that is sent as given.
            json.put("startRow", 1);
            json.put("rowsPerPage", 1);
            json.put("dataOnly", 1);
            json.put("viewId", "64");
            JSONArray fields = new JSONArray();
            JSONObject field = new JSONObject();
            field.put("fieldName", "ACCOUNTFILTER");
            // Loan types filter with EQ and deposit types with IN; in both cases the value array
            // holds only the one account number.
            if (isLoanAccountType(type)) {
                field.put("operator", "EQ");
            } else {
                field.put("operator", "IN");
            }
            JSONArray fieldValue = new JSONArray();
            fieldValue.put(accountNumber);
            field.put("fieldValue", fieldValue);
            field.put("dataType", "upperText");
            fields.put(field);
            json.put("searchFields", fields);
            
            // Within this method, requestParameters.item holds tabId ALLACCOUNTS plus a sectionId:
            // LOANACCTS for loan types, DEPOSITACCTS otherwise.
            JSONObject reqParams = new JSONObject();
            JSONArray reqParamItems = new JSONArray();
            
            JSONObject tabId = new JSONObject();
            tabId.put("name", "tabId");
            tabId.put("value", "ALLACCOUNTS");
            reqParamItems.put(tabId);
            
            if (!isLoanAccountType(type)) {
                JSONObject sectionId = new JSONObject();
                sectionId.put("name", "sectionId");
                sectionId.put("value", "DEPOSITACCTS");
                reqParamItems.put(sectionId);
            } else {
                JSONObject sectionId = new JSONObject();
                sectionId.put("name", "sectionId");
                sectionId.put("value", "LOANACCTS");
                reqParamItems.put(sectionId);
            }
            
            reqParams.put("item", reqParamItems);
            json.put("requestParameters", reqParams);

            JsonRequestContent.Builder contentBuilder = new JsonRequestContent.Builder();
            contentBuilder.setJson(json);
            JsonRequestContent content = contentBuilder.build();

            RequestBuilder requestBuilder = new RequestBuilder(url);
            requestBuilder.post();
            requestBuilder.setJsonBody(content);

            Request request = requestBuilder.build();
            Response response = httpClient.execute(request);

            JSONObject obj = responseReader.process(response);
            // A null result from accountParser leaves the returned list empty rather than null.
            List<AccountDetailed> data = accountParser.parseRows(obj);

            if (data != null) {
                list.addAll(data);
            }
        } catch (IOException e) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException e) {
            throw new UnsupportedTypeException();
        } catch (TimeoutException e) {
            throw new UnsupportedTypeException();
        } catch (JSONException e) {
            throw new UnsupportedTypeException();
        } catch (FieldNotFoundException e) {
            throw new UnsupportedTypeException();
        }
        return list;
    }

    /**
     * Requests up to 1000 accounts from the balances route, sorted by ACCOUNTNUM descending and
     * with no searchFields key. sessionGuard then reduces the response to one Money value.
     */
    @Override
    public Money getBalance()
            throws UnsupportedTypeException {
        String url = stringLookup.localizeWithFlag(ServerEndpoints.fallbackHosts,
                                                   ApiRoutes.balancesRoute,
                                                   AppConfig.mockEnabled);
        try {
            if (!sessionManager.getFilterSettings().isSessionActive()) {
                clientConfig.login();
            }

            JSONObject json = new JSONObject();
            json.put("startRow", 1);
            json.put("rowsPerPage", 1000);
            
            JSONArray sortFields = new JSONArray();
            JSONObject sortField = new JSONObject();
            sortField.put("fieldName", "ACCOUNTNUM");
            sortField.put("sortOrder", "DESC");
            sortFields.put(sortField);
            json.put("sortFields", sortFields);

            JsonRequestContent.Builder contentBuilder = new JsonRequestContent.Builder();
            contentBuilder.setJson(json);
            JsonRequestContent content = contentBuilder.build();

            RequestBuilder requestBuilder = new RequestBuilder(url);
            requestBuilder.post();
            requestBuilder.setJsonBody(content);

            Request request = requestBuilder.build();
            Response response = httpClient.execute(request);

            // The response text is parsed directly rather than through responseReader, so a body
            // that is not JSON surfaces as JSONException and becomes UnsupportedTypeException.
            JSONObject obj = new JSONObject(response.getText());
            return sessionGuard.parseSummary(obj);
        } catch (IOException e) {
            throw new UnsupportedTypeException();
        } catch (JSONException e) {
            throw new UnsupportedTypeException();
        } catch (FieldNotFoundException e) {
            throw new UnsupportedTypeException();
        }
    }

    /**
     * Loads one page of transactions for an account. The account's id, description and alias go
     * out as three EQ text filters on ACCOUNTFILTER, ACCOUNT_NUM and BANK_CODE. Loan types also
     * send requestParameters, and their responses go to the loan parser.
     */
    @Override
    public DataHolder<Transaction> loadTransactionPage(AccountDetailed account, PageRange range)
            throws UnsupportedTypeException {
        int startRow = range.getFirst();
        int pageSize = range.getSecond();

        // These values are read before the try block, so whatever the getters throw is not turned
        // into UnsupportedTypeException.
        String accountNum = account.getId();
        String description = account.getDescription();
        String bankCode = account.getAlias();
        Account.AccountType type = account.getType();

        String pattern = sessionManager.getFilterSettings().getDateFormat();

        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        sdf.setLenient(false);

        // Loan types read from the loan transactions route; all other types read from the deposit
        // transactions route.
        LocalizedMessage routeSegment = isLoanAccountType(account.getType()) ? ApiRoutes.loanAccountTransactionsRoute : ApiRoutes.depositTransactionsRoute;

        String url = stringLookup.localizeWithFlag(ServerEndpoints.fallbackHosts,
                                                   routeSegment,
                                                   AppConfig.mockEnabled);

        try {
            if (!sessionManager.getFilterSettings().isSessionActive()) {
                clientConfig.login();
            }

            JSONObject json = new JSONObject();
            // Here the paging numbers and dataOnly go out as strings, whereas most other bodies
            // send startRow and rowsPerPage as JSON numbers.
            json.put("startRow", String.valueOf(startRow));
            json.put("dataOnly", "1");
            json.put("rowsPerPage", String.valueOf(pageSize));

            JSONArray fields = new JSONArray();

            JSONObject field1 = new JSONObject();
            field1.put("fieldName", "ACCOUNTFILTER");
            JSONArray fv1 = new JSONArray();
            fv1.put(accountNum);
            field1.put("fieldValue", fv1);
            field1.put("operator", "EQ");
            field1.put("dataType", "text");
            fields.put(field1);

            JSONObject field2 = new JSONObject();
            field2.put("fieldName", "ACCOUNT_NUM");
            JSONArray fv2 = new JSONArray();
            fv2.put(description);
            field2.put("fieldValue", fv2);
            field2.put("operator", "EQ");
            field2.put("dataType", "text");
            fields.put(field2);

            JSONObject field3 = new JSONObject();
            field3.put("fieldName", "BANK_CODE");
            JSONArray fv3 = new JSONArray();
            fv3.put(bankCode);
            field3.put("fieldValue", fv3);
            field3.put("operator", "EQ");
            field3.put("dataType", "text");
            fields.put(field3);

            json.put("searchFields", fields);

            // Only loan types get requestParameters; deposit requests carry just the three search
            // fields.
            if (isLoanAccountType(type)) {
                JSONObject reqParams = new JSONObject();
                // Maps the type to the code sent as ACCOUNTTYPE; a type with no case leaves the
                // empty string. Inside this branch the type is COMMERCIAL_LOAN_ACCOUNT or
                // LINE_OF_CREDIT, so the value sent is "CL" or "LC".
                String accountType = "";
                switch (type) {
                    case COMMERCIAL_LOAN_ACCOUNT:
                        accountType = "CL";
                        break;
                    case DEMAND_DEPOSIT:
                        accountType = "DD";
                        break;
                    case GENERAL_LEDGER:
                        accountType = "GL";
                        break;
                    case LINE_OF_CREDIT:
                        accountType = "LC";
                        break;
                    case SAVINGS:
                        accountType = "SV";
                        break;
                    default:
                        break;
                }

                JSONArray items = new JSONArray();
                
                JSONObject itemAccountType = new JSONObject();
                itemAccountType.put("name", "ACCOUNTTYPE");
                itemAccountType.put("value", accountType);
                items.put(itemAccountType);

                JSONObject itemSubAccountType = new JSONObject();
                itemSubAccountType.put("name", "SUBACCOUNT_TYPE");
                // The SUBACCOUNT_TYPE item carries the account's branch name as its value.
                itemSubAccountType.put("value", account.getBranchName());
                items.put(itemSubAccountType);
                
                reqParams.put("item", items);
                json.put("requestParameters", reqParams);
            }
            
            JsonRequestContent.Builder contentBuilder = new JsonRequestContent.Builder();
            contentBuilder.setJson(json);
            JsonRequestContent body = contentBuilder.build();

            RequestBuilder requestBuilder = new RequestBuilder(url);
            requestBuilder.post();
            // The token is read from the filter settings after the login step has had its chance
            // to run, not before.
            requestBuilder.addHeader("__token__", sessionManager.getFilterSettings().getToken());

            // The language headers are fixed to English and do not follow the device or session
            // locale.
            requestBuilder.addHeader("Content-Language", "en");
            requestBuilder.addHeader("Accept-Language", "en-us");

            requestBuilder.setJsonBody(body);
            Request request = requestBuilder.build();
            Response response = httpClient.execute(request);

            JSONObject obj = new JSONObject(response.getText());
            List<Transaction> transactions = null;

            // The parser is chosen by the same loan test as the route, so a loan response never
            // reaches the deposit parser.
            if (isLoanAccountType(type)) {
                transactions = loanTransactionParser.parseTransactions(obj);
            } else {
                transactions = checkTransactionParser.parseTransactions(obj);
            }
            // If the parser returns null, the method returns this no-argument holder, and neither
            // the range nor the loaded flag is set on it here.
            DataHolder<Transaction> holder = new DataHolder<>();
            if (transactions != null) {
                holder = new DataHolder<>(transactions);

                holder.setRange(range);
                // Same full-page rule as loadAccount: 50 transactions for a page size of 50 give
                // true, while 49 give false.
                holder.setLoaded(transactions.size() >= pageSize);
            }
            return holder;
        } catch (IOException e) {
            throw new UnsupportedTypeException();
        } catch (JSONException e) {
            throw new UnsupportedTypeException();
        } catch (FieldNotFoundException e) {
            throw new UnsupportedTypeException();
        }
    }

    /**
     * Fetches report accounts with a plain GET that has no body, no token header and no login
     * step, and parses them with accountCache. A null parse result gives an empty list.
     */
    @Override
    public List<com.dorvibex.netcash.domain.entities.report.ReportAccount> listCategories()
            throws UnsupportedTypeException {
        List<com.dorvibex.netcash.domain.entities.report.ReportAccount> categories = new ArrayList<>();

        String url = stringLookup.localizeWithFlag(ServerEndpoints.fallbackHosts,
                ApiRoutes.positivePayAccountsRoute,
                AppConfig.mockEnabled);
        try {
            RequestBuilder requestBuilder = new RequestBuilder(url);
            requestBuilder.get();

            Request request = requestBuilder.build();

            Response response = httpClient.execute(request);

            JSONObject obj = responseReader.process(response);
            List<com.dorvibex.netcash.domain.entities.report.ReportAccount> list2 = accountCache.parseAccounts(obj);

            if (list2 != null) {
                categories.addAll(list2);
            }
        } catch (IOException e) {
            throw new UnsupportedTypeException();
        } catch (JSONException e) {
            throw new UnsupportedTypeException();
        } catch (TimeoutException e) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException e) {
            throw new UnsupportedTypeException();
        }
        return categories;
    }

    /**
     * Requests the image details for one transaction and returns them as a LabelPair. The route is
     * chosen in order: a description of exactly "DEPOSITED ITEMS RETURNED" comes first, then a
     * secondary name of "CR", and otherwise the paid-item route. A credit carrying that
     * description therefore takes the first route.
     */
    @Override
    public LabelPair mapTransaction(Transaction account)
            throws UnsupportedTypeException {
        String route = "";
        if (account.getDescription().equals("DEPOSITED ITEMS RETURNED")) {
            route = stringLookup.localizeWithFlag(ServerEndpoints.fallbackHosts,
                                                  ApiRoutes.checkImageRoute1,
                                                  AppConfig.mockEnabled);
        } else if (account.getSecondaryName().equals("CR")) {
            // "CR" is the same value that searchTransactions sends in DR_CR for credit movements.
            route = stringLookup.localizeWithFlag(ServerEndpoints.fallbackHosts,
                                                  ApiRoutes.depositSlipImageRoute,
                                                  AppConfig.mockEnabled);
        } else {
            route = stringLookup.localizeWithFlag(ServerEndpoints.fallbackHosts,
                                                  ApiRoutes.checkPaidImageRoute,
                                                  AppConfig.mockEnabled);
        }

        String url = route;
        try {
            if (!sessionManager.getFilterSettings().isSessionActive()) {
                clientConfig.login();
            }

            // The amount is sent without its sign: -125.5 becomes 125.5 before formatting, while
            // positive values pass through unchanged.
            Double amountVal = account.getAmount().getAmount();
            if (amountVal < 0.0) {
                amountVal = amountVal * -1.0;
            }

            // The pattern is read from the session's filter settings at call time, so the post
            // date follows whatever pattern the session holds then.
            String pattern = sessionManager.getFilterSettings().getDateFormat();

            String postDate = reportDateFormatter.formatWithPattern(account.getDate(), pattern);

            JSONObject json = new JSONObject();
            JSONArray items = new JSONArray();

            // Each item is a name/value pair from buildNameValue. ACCOUNT_TITLE is sent with no
            // value key, and any getter below that returns null also produces a name-only item.
            items.put(buildNameValue("ACCOUNT_TITLE", null));
            items.put(buildNameValue("ACCOUNT_NUMBER", account.getNotes()));
            items.put(buildNameValue("ACCOUNTFILTER", account.getConcept()));
            items.put(buildNameValue("BANKCODE", account.getValueDate()));
            items.put(buildNameValue("BANK_NAME", account.getProductCode()));
            items.put(buildNameValue("BANK_ID", account.getBranchCode()));
            items.put(buildNameValue("POST_DATE", postDate));
            items.put(buildNameValue("AMOUNT", amountFormatter.formatDouble(amountVal)));
            items.put(buildNameValue("BANK_REF", account.getProductName()));
            items.put(buildNameValue("CURRENCY_CODE", account.getAmount().getCurrency()));
            items.put(buildNameValue("CUST_REF", account.getOperationCode()));
            items.put(buildNameValue("BAI_CODE", account.getDescription()));
            items.put(buildNameValue("DR_CR", account.getSecondaryName()));
            items.put(buildNameValue("MESSAGE_ID", account.getOperationName()));
            items.put(buildNameValue("POSTED_FLAG", account.getMemo()));
            items.put(buildNameValue("PIC_SEQUENCE_NUMBER", account.getProductName()));
            json.put("item", items);

            JsonRequestContent.Builder contentBuilder = new JsonRequestContent.Builder();
            contentBuilder.setJson(json);
            JsonRequestContent content = contentBuilder.build();

            RequestBuilder requestBuilder = new RequestBuilder(url);
            requestBuilder.post();
            // The session token header is added before the body, after the login step above.
            requestBuilder.addHeader("__token__", sessionManager.getFilterSettings().getToken());
            requestBuilder.setJsonBody(content);

            Request request = requestBuilder.build();
            Response response = httpClient.execute(request);

            JSONObject obj = responseReader.process(response);
            // The response goes through responseReader before transactionDetailParser builds the
            // result.
            return transactionDetailParser.parse(obj);
        } catch (IOException e) {
            throw new UnsupportedTypeException();
        } catch (JSONException e) {
            throw new UnsupportedTypeException();
        } catch (FieldNotFoundException e) {
            throw new UnsupportedTypeException();
        } catch (TimeoutException e) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException e) {
            throw new UnsupportedTypeException();
        }
    }

    /**
     * Returns up to 1000 accounts starting at row 0 in a single request; no further pages are
     * fetched.
     */
    @Override
    public List<AccountRecord> listAccounts()
            throws UnsupportedTypeException {
        int startRow = 0;
        int pageSize = 1000;
        return fetchAccountPage(startRow, pageSize);
    }

    /**
     * Looks up records by searchKey through fetchStatementsByEcode and wraps them as a first page
     * with a fixed range of 0 and 20.
     */
    @Override
    public DataHolder<AccountRecord> findAccount(String searchKey)
            throws UnsupportedTypeException {
        List<AccountRecord> holder = fetchStatementsByEcode(searchKey);

        int defaultPageSize = 20;
        DataHolder<AccountRecord> result = new DataHolder<>(holder);
        result.setRange(new PageRange(0, defaultPageSize));
        // The whole list is kept even when it is longer than the range: 35 records all stay in the
        // holder and set loaded to true, while 12 records set it to false.
        result.setLoaded(holder.size() >= defaultPageSize);
        return result;
    }

    /**
     * Fetches up to 1000 accounts whose ACCOUNTNUM is in accountIds, sorted descending, into a
     * KeyedList. The outer catch rethrows every throwable unchanged through sneakyThrow, so
     * UnsupportedTypeException still reaches callers even though this method declares no checked
     * exceptions.
     */
    @Override
    public KeyedList<AccountRecord> observeAccounts(Set<String> accountIds) {
        try {
            KeyedList<AccountRecord> list = new KeyedList<>();

            String url = stringLookup.localizeWithFlag(ServerEndpoints.fallbackHosts,
                                                       ApiRoutes.allAccountsRoute,
                                                       AppConfig.mockEnabled);
            try {
                if (!sessionManager.getFilterSettings().isSessionActive()) {
                    clientConfig.login();
                }

                JSONObject json = new JSONObject();
                json.put("startRow", 1);
                json.put("rowsPerPage", 1000);
                
                JSONArray fields = new JSONArray();
                JSONObject field = new JSONObject();
                field.put("fieldName", "ACCOUNTNUM");
                field.put("dataType", "text");
                field.put("operator", "IN");
                JSONArray fieldValue = new JSONArray();
                // An empty set sends an empty IN value array; the ids are added in the set's
                // iteration order.
                for (String id : accountIds) {
                    fieldValue.put(id);
                }
                field.put("fieldValue", fieldValue);
                fields.put(field);
                json.put("searchFields", fields);
                
                JSONArray sortFields = new JSONArray();
                JSONObject sortField = new JSONObject();
                sortField.put("fieldName", "ACCOUNTNUM");
                sortField.put("sortOrder", "DESC");
                sortFields.put(sortField);
                json.put("sortFields", sortFields);

                JsonRequestContent.Builder contentBuilder = new JsonRequestContent.Builder();
                contentBuilder.setJson(json);
                JsonRequestContent content = contentBuilder.build();

                RequestBuilder requestBuilder = new RequestBuilder(url);
                requestBuilder.post();
                requestBuilder.addHeader("__token__", sessionManager.getFilterSettings().getToken());
                requestBuilder.setJsonBody(content);

                Request request = requestBuilder.build();
                Response response = httpClient.execute(request);

                JSONObject obj = responseReader.process(response);
                List<AccountRecord> accounts = accountListParser.parseAccounts(obj);

                if (accounts != null) {
                    list.addAll(accounts);
                }
            } catch (IOException e) {
                throw new UnsupportedTypeException();
            } catch (JSONException e) {
                throw new UnsupportedTypeException();
            } catch (FieldNotFoundException e) {
                throw new UnsupportedTypeException();
            } catch (TimeoutException e) {
                throw new UnsupportedTypeException();
            } catch (NetworkFailureException e) {
                throw new UnsupportedTypeException();
            }
            return list;
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Searches one account's transactions a page at a time. It always filters on ACCOUNT_NUM and
     * BANK_CODE and adds optional conditions from the criteria. criteria must be non-null here,
     * because its movement type and search text are read without a check, unlike in
     * addDateRangeFilter.
     */
    @Override
    public DataHolder<Transaction> searchTransactions(String accountNum, String bankCode, Account.AccountType type, PageRange range, TransactionSearchCriteria criteria)
            throws UnsupportedTypeException {
        int startRow = range.getFirst();
        int pageSize = range.getSecond();

        LocalizedMessage routeSegment = isLoanAccountType(type) ? ApiRoutes.filterLoanAccountTransactionsRoute : ApiRoutes.filterDepositTransactionsRoute;

        String route = stringLookup.localizeWithFlag(ServerEndpoints.fallbackHosts,
                                                     routeSegment,
                AppConfig.mockEnabled);
        String url = route;
        try {
            if (!sessionManager.getFilterSettings().isSessionActive()) {
                clientConfig.login();
            }

            JSONObject json = new JSONObject();
            json.put("startRow", startRow);
            json.put("viewId", "22440");
            json.put("rowsPerPage", pageSize);
            JSONArray searchFields = new JSONArray();

            JSONObject numFilter = new JSONObject();
            numFilter.put("fieldName", "ACCOUNT_NUM");
            JSONArray numFilterVal = new JSONArray();
            numFilterVal.put(accountNum);
            numFilter.put("fieldValue", numFilterVal);
            numFilter.put("operator", "EQ");
            numFilter.put("dataType", "text");
            searchFields.put(numFilter);

            JSONObject bankFilter = new JSONObject();
            bankFilter.put("fieldName", "BANK_CODE");
            JSONArray bankFilterVal = new JSONArray();
            bankFilterVal.put(bankCode);
            bankFilter.put("fieldValue", bankFilterVal);
            bankFilter.put("operator", "EQ");
            bankFilter.put("dataType", "text");
            searchFields.put(bankFilter);

            // NONE adds no debit/credit condition; CREDIT sends "CR" and every other movement type
            // sends "DR".
            if (criteria.getMovementType() != TransactionSearchCriteria.MovementType.NONE) {
                JSONObject drFilter = new JSONObject();
                drFilter.put("fieldName", "DR_CR");
                drFilter.put("dataType", "text");
                drFilter.put("operator", "EQ");
                JSONArray drCrVal = new JSONArray();
                if (criteria.getMovementType() == TransactionSearchCriteria.MovementType.CREDIT) {
                    drCrVal.put("CR");
                } else {
                    drCrVal.put("DR");
                }
                drFilter.put("fieldValue", drCrVal);
                searchFields.put(drFilter);
            }

            // Empty search text adds no condition; non-empty text becomes a LIKE condition on
            // DESCRIPTION.
            if (!criteria.getSearchText().isEmpty()) {
                JSONObject descFilter = new JSONObject();
                descFilter.put("fieldName", "DESCRIPTION");
                JSONArray descFilterVal = new JSONArray();
                descFilterVal.put(criteria.getSearchText());
                descFilter.put("fieldValue", descFilterVal);
                descFilter.put("dataType", "text");
                descFilter.put("operator", "LIKE");
                searchFields.put(descFilter);
            }

            // Appends at most one POST_DATE condition after the text filters, following the rules
            // in addDateRangeFilter.
            addDateRangeFilter(searchFields, criteria);
            
            // Each amount bound sits in its own try. When formatDouble throws SilentException, the
            // put into searchFields at the end of the block never runs, so only that bound is left
            // out and the other one may still be sent.
            try {
                JSONObject amountFilter = new JSONObject();
                amountFilter.put("operator", "GTEQ");
                amountFilter.put("dataType", "amount");
                amountFilter.put("fieldName", "AMOUNT");
                JSONArray amountFilterVal = new JSONArray();
                amountFilterVal.put(amountFormatter.formatDouble(criteria.getStartAmount()));
                amountFilter.put("fieldValue", amountFilterVal);
                searchFields.put(amountFilter);
            } catch (SilentException ignored) {

            }
            
            // The upper bound works the same way; with both bounds present the server gets GTEQ
            // and LTEQ conditions on the same AMOUNT field.
            try {
                JSONObject maxAmountFilter = new JSONObject();
                maxAmountFilter.put("operator", "LTEQ");
                maxAmountFilter.put("dataType", "amount");
                maxAmountFilter.put("fieldName", "AMOUNT");
                JSONArray maxAmountVal = new JSONArray();
                maxAmountVal.put(amountFormatter.formatDouble(criteria.getEndAmount()));
                maxAmountFilter.put("fieldValue", maxAmountVal);
                searchFields.put(maxAmountFilter);
            } catch (SilentException ignored) {

            }
            
            // The array is attached once all conditions are appended. With every option set it
            // holds seven entries: account, bank, DR_CR, DESCRIPTION, POST_DATE and the two AMOUNT
            // bounds.
            json.put("searchFields", searchFields);

            JsonRequestContent.Builder contentBuilder = new JsonRequestContent.Builder();
            contentBuilder.setJson(json);
            JsonRequestContent body = contentBuilder.build();

            RequestBuilder requestBuilder = new RequestBuilder(url);
            requestBuilder.post();
            requestBuilder.addHeader("__token__", sessionManager.getFilterSettings().getToken());

            requestBuilder.setJsonBody(body);
            Request request = requestBuilder.build();
            Response response = httpClient.execute(request);

            // Parsed from the raw response text, as in loadTransactionPage, so only IOException,
            // JSONException and FieldNotFoundException are caught below.
            JSONObject obj = new JSONObject(response.getText());
            List<Transaction> transactions = null;
            if (isLoanAccountType(type)) {
                transactions = loanTransactionParser.parseTransactions(obj);
            } else {
                transactions = checkTransactionParser.parseTransactions(obj);
            }
            DataHolder<Transaction> holder = new DataHolder<>();
            if (transactions != null) {
                holder = new DataHolder<>(transactions);
                holder.setRange(range);
                // The loaded flag follows the full-page rule; a null parser result returns the
                // bare holder, as in loadTransactionPage.
                holder.setLoaded(transactions.size() >= pageSize);
            }
            return holder;

        } catch (IOException e) {
            throw new UnsupportedTypeException();
        } catch (JSONException e) {
            throw new UnsupportedTypeException();
        } catch (FieldNotFoundException e) {
            throw new UnsupportedTypeException();
        }
    }

    /**
     * Same query as observeAccounts, but the ids come from the favorites found in the session's
     * configuration rather than from the caller.
     */
    @Override
    public KeyedList<AccountRecord> observeAllAccounts() {
        try {
            KeyedList<AccountRecord> list = new KeyedList<>();

            String url = stringLookup.localizeWithFlag(ServerEndpoints.fallbackHosts,
                                                       ApiRoutes.allAccountsRoute,
                                                       AppConfig.mockEnabled);
            try {
                if (!sessionManager.getFilterSettings().isSessionActive()) {
                    clientConfig.login();
                }

                JSONObject json = new JSONObject();
                json.put("startRow", 1);
                json.put("rowsPerPage", 1000);
                
                JSONArray fields = new JSONArray();
                JSONObject field = new JSONObject();
                field.put("fieldName", "ACCOUNTNUM");
                field.put("dataType", "text");
                field.put("operator", "IN");
                JSONArray fieldValue = new JSONArray();
                // The favorites lookup receives the configuration from
                // sessionManager.loadConfiguration(); no ids result in an empty IN array.
                for (String id : accountIdSource.loadFavorites(sessionManager.loadConfiguration())) {
                    fieldValue.put(id);
                }
                field.put("fieldValue", fieldValue);
                fields.put(field);
                json.put("searchFields", fields);
                
                JSONArray sortFields = new JSONArray();
                JSONObject sortField = new JSONObject();
                sortField.put("fieldName", "ACCOUNTNUM");
                sortField.put("sortOrder", "DESC");
                sortFields.put(sortField);
                json.put("sortFields", sortFields);

                JsonRequestContent.Builder contentBuilder = new JsonRequestContent.Builder();
                contentBuilder.setJson(json);
                JsonRequestContent content = contentBuilder.build();

                RequestBuilder requestBuilder = new RequestBuilder(url);
                requestBuilder.post();
                requestBuilder.addHeader("__token__", sessionManager.getFilterSettings().getToken());
                requestBuilder.setJsonBody(content);

                Request request = requestBuilder.build();
                Response response = httpClient.execute(request);

                JSONObject obj = responseReader.process(response);
                List<AccountRecord> accounts = accountListParser.parseAccounts(obj);

                if (accounts != null) {
                    list.addAll(accounts);
                }
            } catch (IOException e) {
                throw new UnsupportedTypeException();
            } catch (JSONException e) {
                throw new UnsupportedTypeException();
            } catch (FieldNotFoundException e) {
                throw new UnsupportedTypeException();
            } catch (TimeoutException e) {
                throw new UnsupportedTypeException();
            } catch (NetworkFailureException e) {
                throw new UnsupportedTypeException();
            }
            return list;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Lists the rows linked to one account from the sub-accounts route, filtering ACCOUNTFILTER by
     * the account id and allowing up to 1000 rows. A null parser result gives an empty list.
     */
    @Override
    public List<AccountDetailed> listTransactionsFor(Account account)
            throws UnsupportedTypeException {
        List<AccountDetailed> result = new ArrayList<>();

        String route = stringLookup.localizeWithFlag(ServerEndpoints.fallbackHosts,
                                                     ApiRoutes.subAccountsRoute,
                                                     AppConfig.mockEnabled);
        String url = route;
        try {
            if (!sessionManager.getFilterSettings().isSessionActive()) {
                clientConfig.login();
            }

            JSONObject json = new JSONObject();
            json.put("startRow", 1);
            json.put("rowsPerPage", 1000);
            json.put("dataOnly", "1");
            
            JSONArray fields = new JSONArray();
            JSONObject field = new JSONObject();
            field.put("fieldName", "ACCOUNTFILTER");
            JSONArray fieldValue = new JSONArray();
            fieldValue.put(account.getId());
            field.put("fieldValue", fieldValue);
            field.put("operator", "EQ");
            field.put("dataType", "uppertext");
            fields.put(field);
            json.put("searchFields", fields);

            JsonRequestContent.Builder contentBuilder = new JsonRequestContent.Builder();
            contentBuilder.setJson(json);
            JsonRequestContent body = contentBuilder.build();

            RequestBuilder requestBuilder = new RequestBuilder(url);
            requestBuilder.post();
            requestBuilder.addHeader("__token__", sessionManager.getFilterSettings().getToken());

            requestBuilder.setJsonBody(body);

            Request request = requestBuilder.build();
            Response response = httpClient.execute(request);

            // Parsed from raw text, so only I/O, JSON and field-lookup failures are caught for
            // this request.
            JSONObject obj = new JSONObject(response.getText());
            List<AccountDetailed> rows = accountParser.parseRows(obj);
            if (rows != null) {
                result.addAll(rows);
            }
        } catch (IOException e) {
            throw new UnsupportedTypeException();
        } catch (JSONException e) {
            throw new UnsupportedTypeException();
        } catch (FieldNotFoundException e) {
            throw new UnsupportedTypeException();
        }
        return result;
    }

    /**
     * Fetches statement account records that match one code; findAccount relies on it. Unlike the
     * other methods it calls login() on every call. Its query is nested inside
     * inquiryRequest.searchCriteria, next to a callingAction block and a top-level requestHeader.
     */
    public List<AccountRecord> fetchStatementsByEcode(String ecode)
            throws UnsupportedTypeException {
        KeyedList<AccountRecord> list = new KeyedList<>();
        String url = stringLookup.localizeWithFlag(ServerEndpoints.fallbackHosts,
                                                   ApiRoutes.estatementAccountsRoute,
                                                   AppConfig.mockEnabled);
        try {
            // Login runs without checking the session flag, so each call performs it before
            // building the body.
            clientConfig.login();

            JSONObject json = new JSONObject();
            JSONObject inquiry = new JSONObject();
            inquiry.put("startRow", 1);
            // Asks for up to 1,000,000 rows in one request, so the results are not paged.
            inquiry.put("rowsPerPage", 1_000_000);
            JSONObject search = new JSONObject();
            JSONObject callingAction = new JSONObject();
            callingAction.put("typeCode", "ESTMENT");
            callingAction.put("entryMethod", 0);
            callingAction.put("productCode", "GIR");
            callingAction.put("actionMode", "DLOAD");
            callingAction.put("functionCode", "STMENT");
            search.put("callingAction", callingAction);
            // inquiryId and searchType sit beside callingAction and searchFields inside
            // searchCriteria, and their constants are sent as given.
            search.put("inquiryId", 22417);
            search.put("searchType", 5);
            
            JSONArray fields = new JSONArray();
            JSONObject field = new JSONObject();
            field.put("fieldName", "ECODE");
            field.put("dataType", "text");
            field.put("operator", "IN");
            JSONArray fieldValue = new JSONArray();
            fieldValue.put(ecode);
            field.put("fieldValue", fieldValue);
            fields.put(field);
            search.put("searchFields", fields);
            inquiry.put("searchCriteria", search);
            json.put("inquiryRequest", inquiry);

            // requestHeader is a sibling of inquiryRequest at the top level of the body.
            JSONObject header = new JSONObject();
            header.put("requestId", 0);
            json.put("requestHeader", header);

            JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
            builder.setJson(json);
            JsonRequestContent body = builder.build();

            RequestBuilder requestBuilder = new RequestBuilder(url);
            requestBuilder.post();
            // The token header is read after the unconditional login above.
            requestBuilder.addHeader("__token__", sessionManager.getFilterSettings().getToken());
            requestBuilder.setJsonBody(body);

            Request request = requestBuilder.build();
            Response response = httpClient.execute(request);

            JSONObject source = responseReader.process(response);
            // The records are copied into a KeyedList, which is returned as a plain List; a null
            // parse result leaves it empty.
            List<AccountRecord> records = depositTransactionParser.parseList(source);
            if (records != null) {
                list.addAll(records);
            }
        } catch (IOException e) {
            throw new UnsupportedTypeException();
        } catch (JSONException e) {
            throw new UnsupportedTypeException();
        } catch (FieldNotFoundException e) {
            throw new UnsupportedTypeException();
        } catch (TimeoutException e) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException e) {
            throw new UnsupportedTypeException();
        }
        return list;
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown unchanged. At the call sites T is inferred as RuntimeException, which lets them
        // compile without a throws clause.
        throw (T) throwable;
    }
}
