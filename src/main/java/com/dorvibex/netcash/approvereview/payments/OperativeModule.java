/*
 * Fetches the details of one wire payment and turns them into labelled rows for review. Callers
 * first pass the payment's identifiers through withFieldValues, which stores them in mutable
 * fields. run then reads those fields to build a JSON body of name/value items. It picks a
 * domestic or international wire-detail endpoint from paymentNetwork, renews the login when the
 * session is invalid, and posts the request with the session token. The response's own item array
 * is scanned into local variables, and the ones that were filled become DescriptorItem rows in a
 * fixed order. Results and failures both leave through uiExecutor as event objects built around
 * this instance.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.TemplateEndpoints;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.approve.mapping.StatusLabelMapper;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.approve.mapping.DecimalFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.data.transactions.DescriptorItem;
import app.core.resources.ResourceProvider;
import app.net.builder.Request;
import app.net.client.HttpClient;
import app.i18n.Localizer;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.response.Response;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OperativeModule implements ReviewFieldsBuilder {

    /**
     * Request inputs written by withFieldValues and read only by buildRequestBody. The constructor
     * seeds the first four with empty strings, so a run before withFieldValues still sends a value
     * for each of them.
     */
    private String tnum;
    private String entryMethod;
    private String functionCode;
    private String updateCount;
    /**
     * Left null by the constructor until withFieldValues sets it. Only an exact "FEDWIRE" match
     * changes behaviour: null or any other text selects the international endpoint and allows the
     * debit amount and exchange rate rows.
     */
    private String paymentNetwork;

    /**
     * Receives every outcome of run as an event object; cancel is the only method this class calls
     * on it.
     */
    private final RequestScheduler uiExecutor;
    private final Localizer endpointResolver;
    private final SessionManager userSession;
    private final LoginDelegate sessionManager;
    /**
     * Despite its name, this is the HttpClient whose execute sends the built request.
     * jsonResponseReader then turns the returned Response into the JSONObject that run scans.
     */
    private final HttpClient jsonResponseParser;
    private final NumberFormatter amountFormatter;
    private final StatusLabelMapper statusMapper;
    private final ResourceProvider resources;
    private final DateFormatter dateFormatter;
    private final JsonProcessor jsonResponseReader;
    /**
     * Converts single item objects from the response into Date, double and BigDecimal values
     * inside the response loop; plain text fields are taken straight from optString instead.
     */
    private final JsonParserHelper fieldParser;
    private final DecimalFormatter exchangeRateFormatter;


    /**
     * Only stores the injected collaborators and seeds four request fields; no network, session or
     * JSON work happens until run.
     */
    @Inject
    public OperativeModule(RequestScheduler uiExecutor, Localizer endpointResolver,
                           NumberFormatter amountFormatter, StatusLabelMapper statusMapper,
                           SessionManager userSession, LoginDelegate sessionManager,
                           HttpClient jsonResponseParser, ResourceProvider resources,
                           DateFormatter dateFormatter, JsonParserHelper fieldParser,
                           JsonProcessor jsonResponseReader,
                           DecimalFormatter exchangeRateFormatter
                           ) {

        this.uiExecutor = uiExecutor;
        this.endpointResolver = endpointResolver;
        this.userSession = userSession;
        this.sessionManager = sessionManager;
        this.jsonResponseParser = jsonResponseParser;
        this.amountFormatter = amountFormatter;
        this.statusMapper = statusMapper;
        this.resources = resources;
        this.dateFormatter = dateFormatter;
        this.jsonResponseReader = jsonResponseReader;
        this.fieldParser = fieldParser;
        this.exchangeRateFormatter = exchangeRateFormatter;

        tnum = "";
        entryMethod = "";
        functionCode = "";
        updateCount = "";
    }


    // Posts an event for showing the results
    private void showResults(List<DescriptorItem> result) {
        // Wraps the finished rows and this task in a ReviewItemsEvent and hands it to uiExecutor.
        // run calls this once, after the last row is added.
        uiExecutor.cancel(new ReviewItemsEvent(this, result));
    }


    // Posts an event for showing a custom error
    private void showError(String text) {
        // Used for timeout and network failures, with the exception's message as the text.
        uiExecutor.cancel(new ReviewFieldsErrorEvent(this, text));
    }


    // Posts an event for showing the generic error
    private void showGenericError() {
        // Used for IO, JSON and missing-field failures; the BaseAction built from this instance
        // carries no message text.
        uiExecutor.cancel(new BaseAction(this));
    }


    // Builds the json
    private JsonRequestContent buildRequestBody() throws JSONException {
        // JSON body
        JSONObject json = new JSONObject();
        // Produces a body shaped as {"item":[{"name":...,"value":...}, ...]}, the same name/value
        // layout that run later reads back from the response. Only the first four items take
        // values from the fields set by withFieldValues; the rest have fixed content.
        JSONArray items = new JSONArray();

        // Field TNum
        JSONObject item = new JSONObject();
        item.put("name", "TNUM");
        // org.json removes a key when put is given null, so a null passed through withFieldValues
        // yields an item holding only its name.
        item.put("value", tnum);

        items.put(item);

        // Field ENTRYMETHOD
        item = new JSONObject();
        item.put("name", "ENTRYMETHOD");
        item.put("value", entryMethod);

        items.put(item);


        // Field FUNCTIONCODE
        item = new JSONObject();
        item.put("name", "FUNCTIONCODE");
        item.put("value", functionCode);

        items.put(item);

        // Field UPDATECOUNT__
        item = new JSONObject();
        item.put("name", "UPDATECOUNT__");
        item.put("value", updateCount);

        items.put(item);

        // Field _saveWithWarning
        item = new JSONObject();
        // From here on, most items carry only a name and no value key; CONINTLWIREFLAG is the lone
        // later item given an explicit value.
        item.put("name", "_saveWithWarning");

        items.put(item);

        // Field ACTIONCODE
        item = new JSONObject();
        item.put("name", "ACTIONCODE");

        items.put(item);

        // Field CMDECISION
        item = new JSONObject();
        item.put("name", "CMDECISION");

        items.put(item);

        // Field CLIENTRETURNREASONCODE
        item = new JSONObject();
        item.put("name", "CLIENTRETURNREASONCODE");

        items.put(item);

        // Field CLIENTRETURNREASONDESC
        item = new JSONObject();
        item.put("name", "CLIENTRETURNREASONDESC");

        items.put(item);

        // Field PAYISSUE_FLAG
        item = new JSONObject();
        item.put("name", "PAYISSUE_FLAG");

        items.put(item);

        // Field CONINTLWIREFLAG
        item = new JSONObject();
        item.put("name", "CONINTLWIREFLAG");
        item.put("value", "");

        items.put(item);

        // Field CONSUMER_DISCLOSURE_USER_ACCEPTED
        item = new JSONObject();
        item.put("name", "CONSUMER_DISCLOSURE_USER_ACCEPTED");

        items.put(item);

        // Field CONSUMER_DISCLOSURE_USER_REJECTED
        item = new JSONObject();
        item.put("name", "CONSUMER_DISCLOSURE_USER_REJECTED");

        items.put(item);

        // Field duplicateAccepted
        item = new JSONObject();
        item.put("name", "duplicateAccepted");

        items.put(item);

        // Field contactChangesAccepted
        item = new JSONObject();
        item.put("name", "contactChangesAccepted");

        items.put(item);

        // Field beneUpdatedChangesAccepted
        item = new JSONObject();
        item.put("name", "beneUpdatedChangesAccepted");

        items.put(item);


        // The array keeps insertion order, so the request always lists the four caller-supplied
        // fields first, followed by the fixed-name items in the order written above.
        json.put("item", items);

        // Builds and returns the request body
        JsonRequestContent.Builder jsonBuilder = new JsonRequestContent.Builder();
        jsonBuilder.setJson(json);

        return jsonBuilder.build();
    }


    /**
     * Verifies if a string is not null and is not empty
     *
     * @param s the string
     * @return true if the string is good to use
     */
    private boolean isNotBlank(String s) {
      // Does not trim, so a value made of spaces counts as present and still produces a row.
      return s != null && !s.isEmpty();
    }

    /**
     * Verifies if a {@link Date} is after 01-01-1970
     *
     * @param date the date
     * @return true if the date is after 01-01-1970
     */

    private boolean isNotNull(Date date) {
        // The test is strictly after the epoch. The new Date(0) values that run uses to mean "not
        // supplied" therefore return false and suppress their row, and a timestamp parsed to
        // exactly the epoch would be hidden the same way.
        return date.after(new Date(0));
    }

    /**
     * Makes the whole round trip on the calling thread: it builds the request, executes it, parses
     * the response, and emits either one results event or one error event. withFieldValues must
     * have been called first, because both the endpoint and the body come from its fields.
     */
    @Override
    public void run() {
        // FEDWIRE payments use their own detail endpoint
        String wireDetailEndpoint = "FEDWIRE".equals(paymentNetwork) ?
                endpointResolver.localizeWithFlag(ServerEndpoints.fallbackHosts,
                        TemplateEndpoints.templateDomesticWireDetail, AppConfig.mockEnabled) :
                endpointResolver.localizeWithFlag(ServerEndpoints.fallbackHosts,
                        TemplateEndpoints.templateInternationalWireDetail, AppConfig.mockEnabled);
        // The endpoint above is resolved before this try, so an exception from localizeWithFlag
        // leaves run instead of becoming an error event. Example: a paymentNetwork of "FEDWIRE"
        // picks the domestic wire template, and every other value, null included, picks the
        // international one.
        try {
            // Verifies if the session is still valid
            if (!userSession.getFilterSettings().isValid()) {
                // Runs before the header is built below. If the settings were invalid, the token
                // is only read after this login call.
                sessionManager.login();
            }

            // Body
            JsonRequestContent jsonBody = buildRequestBody();

            // Builds the request
            RequestBuilder requestBuilder = new RequestBuilder(wireDetailEndpoint);
            requestBuilder.post();
            // getFilterSettings is called again here rather than reused from the validity check,
            // so a token replaced by the login above is the one sent.
            requestBuilder.addHeader("__token__", userSession.getFilterSettings().getToken());
            requestBuilder.setJsonBody(jsonBody);

            Request request = requestBuilder.build();

            // ENTERED, APPROVED, EXTRACT and both confirmation timestamps are parsed with this
            // minutes-precision pattern in the device's default zone. VALUE_DATE uses the
            // date-only pattern on the next line.
            DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            dateTimeFormat.setTimeZone(TimeZone.getDefault());
            SimpleDateFormat dateOnlyFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

            // Executes the request
            Response response = jsonResponseParser.execute(request);

            // Process the json and stores the response on a list
            JSONObject www = jsonResponseReader.process(response);
            // getJSONArray throws JSONException when the response has no item array, which ends in
            // the generic error rather than an empty result list.
            JSONArray item = www.getJSONArray("item");

            List<DescriptorItem> result = new ArrayList<>();

            // These collect the multi-line fields, one line per non-empty response item, in the
            // order the items arrive.
            StringBuilder paymentDetails = new StringBuilder();
            StringBuilder bankInstructions = new StringBuilder();
            StringBuilder emailNotifications = new StringBuilder();

            // Sentinels mark fields the response never filled: Date(0) for timestamps, NaN for
            // debitAmount and null for xRate. The row builders below test for these exact values.
            Date valueDate = new Date(0);

            // Confirmation data
            Date entered = new Date(0);
            Date approved = new Date(0);
            Date released = new Date(0);
            Date received = new Date(0);
            Date bankConfirmed = new Date(0);

            // Every text field starts empty, so an absent or empty response item leaves it failing
            // isNotBlank, and its row is skipped.
            String originatorId = "";
            String originatorName = "";
            String originatorIdType = "";
            String originatorAddress1 = "";
            String originatorAddress2 = "";
            String originatorCity = "";
            String originatorState = "";
            String originatorPostalcode = "";
            String originatorCountry = "";

            String customerReference = "";
            String specialInstructions = "";

            String beneAccount = "";
            String name = "";
            String beneAddress1 = "";
            String beneAddress2 = "";
            String beneCity = "";
            String beneState = "";
            String benePostal = "";
            String beneCountry = "";

            String beneBankName = "";
            String beneBankCodeType = "";
            String beneBankCode = "";
            String beneBankAddress1 = "";
            String beneBankAddress2 = "";
            String beneBankCity = "";
            String beneBankState = "";
            String beneBankPostalCode = "";

            String intBankName = "";
            String intBankCodeType = "";
            String intBankCode = "";
            String intBankAddress1 = "";
            String intBankAddress2 = "";
            String intBankCity = "";
            String intBankState = "";
            String intBankPostalCode = "";
            String intBankCountry = "";

            String beneBankCountry = "";

            String confirmationNumber = "";
            String settlementReference = "";

            String wireStatus = "";
            // This local shadows the tnum field. The field is what was sent in the request; this
            // one is what the response returns, and it is what the TNUM row shows.
            String tnum = "";

            // NaN rather than zero, so a real zero amount from the response still produces a row.
            double debitAmount = Double.NaN;
            BigDecimal xRate = null;

            for (int i = 0; i < item.length(); i++) {
                JSONObject field = item.optJSONObject(i);
                String fieldName = field.optString("name");
                // optString returns empty text for a missing key. An item with no name therefore
                // falls through to default, and an item with no value is skipped by the check
                // below.
                String fieldValue = field.optString("value");

                // Skipping empty values keeps the earlier assignment or sentinel. When a name
                // repeats with non-empty values, a scalar variable takes the last one, while the
                // multi-line builders append each of them.
                if (!fieldValue.equals("")) {
                    switch (fieldName) {
                        case "ENTERED_TIMESTAMP":
                            // Dates go through fieldParser with the shared format objects, not
                            // through fieldValue, so parsing and failure handling for timestamps
                            // belong to fieldParser.
                            entered = fieldParser.optDateWithFormat(field, dateTimeFormat, "value");
                            break;
                        case "APPROVED_TIMESTAMP_6":
                            approved = fieldParser.optDateWithFormat(field, dateTimeFormat, "value");
                            break;
                        case "EXTRACT_TIMESTAMP":
                            released = fieldParser.optDateWithFormat(field, dateTimeFormat, "value");
                            break;
                        case "FIRST_CONFIRMATION_TIMESTAMP":
                            received = fieldParser.optDateWithFormat(field, dateTimeFormat, "value");
                            break;
                        case "FIRST_CONFIRMATION_NUMBER":
                            confirmationNumber = fieldValue;
                            break;
                        case "SECOND_CONFIRMATION_TIMESTAMP":
                            bankConfirmed = fieldParser.optDateWithFormat(field, dateTimeFormat, "value");
                            break;
                        case "SECOND_CONFIRMATION_NUMBER":
                            settlementReference = fieldValue;
                            break;
                        // Numbered lines are concatenated in array order, each followed by a
                        // newline, whatever their number. For example, OBI_TEXT_1 "A" then
                        // OBI_TEXT_3 "C" gives "A\nC\n", and an absent OBI_TEXT_2 leaves no blank
                        // line.
                        case "OBI_TEXT_1":
                        case "OBI_TEXT_2":
                        case "OBI_TEXT_3":
                        case "OBI_TEXT_4":
                            paymentDetails.append(fieldValue);
                            paymentDetails.append("\n");
                            break;
                        case "INSTRUCTIONS_TO_BENE_BANK_1":
                        case "INSTRUCTIONS_TO_BENE_BANK_2":
                        case "INSTRUCTIONS_TO_BENE_BANK_3":
                        case "INSTRUCTIONS_TO_BENE_BANK_4":
                        case "INSTRUCTIONS_TO_BENE_BANK_5":
                        case "INSTRUCTIONS_TO_BENE_BANK_6":
                            bankInstructions.append(fieldValue);
                            bankInstructions.append("\n");
                            break;
                        case "BENE_NOTIFICATION_EMAIL":
                        case "BENE_NOTIFICATION_EMAIL2":
                        case "BENE_NOTIFICATION_EMAIL3":
                        case "BENE_NOTIFICATION_EMAIL4":
                        case "BENE_NOTIFICATION_EMAIL5":
                            emailNotifications.append(fieldValue);
                            emailNotifications.append("\n");
                            break;
                        case "STATUS":
                            // The raw status code is replaced by the label statusMapper returns;
                            // the row below checks that label, not the code.
                            wireStatus = statusMapper.map(fieldValue);
                            break;
                        case "VALUE_DATE":
                            // Unlike the timestamps, this uses the date-only pattern, so the value
                            // is expected without a time part.
                            valueDate = fieldParser.optDateWithFormat(field, dateOnlyFormatter, "value");
                            break;
                        case "TNUM":
                            tnum = fieldValue;
                            break;
                        case "DEBIT_AMOUNT":
                            // Parsed with two empty extra arguments; the result replaces the NaN
                            // sentinel, and the row below is shown only while it is not NaN.
                            debitAmount = fieldParser.optLocalizedDouble(field, "value", "", "");
                            break;
                        case "EXCHANGE_RATE":
                            xRate = fieldParser.optBigDecimal(field, "value");
                            break;
                        case "ORIGINATOR_ID":
                            originatorId = fieldValue;
                            break;
                        case "ORIGINATOR_NAME":
                            originatorName = fieldValue;
                            break;
                        case "ORIGINATOR_ID_TYPE":
                            originatorIdType = fieldValue;
                            break;
                        case "ORIGINATOR_ADDRESS_1":
                            originatorAddress1 = fieldValue;
                            break;
                        case "ORIGINATOR_ADDRESS_2":
                            originatorAddress2 = fieldValue;
                            break;
                        case "ORIGINATOR_CITY":
                            originatorCity = fieldValue;
                            break;
                        case "ORIGINATOR_STATE":
                            originatorState = fieldValue;
                            break;
                        case "ORIGINATOR_POSTALCODE":
                            originatorPostalcode = fieldValue;
                            break;
                        case "ORIGINATOR_COUNTRY":
                            originatorCountry = fieldValue;
                            break;
                        case "CUSTOMER_REFERENCE":
                            customerReference = fieldValue;
                            break;
                        case "SPECIAL_INSTRUCTIONS":
                            specialInstructions = fieldValue;
                            break;
                        case "BENE_ACCOUNT":
                            beneAccount = fieldValue;
                            break;
                        case "BENE_NAME":
                            name = fieldValue;
                            break;
                        case "BENE_ADDRESS_1":
                            beneAddress1 = fieldValue;
                            break;
                        case "BENE_ADDRESS_2":
                            beneAddress2 = fieldValue;
                            break;
                        case "BENE_CITY":
                            beneCity = fieldValue;
                            break;
                        // Province and state share one variable, so when both arrive non-empty,
                        // whichever comes later in the array wins.
                        case "BENE_PROVINCE":
                        case "BENE_STATE":
                            beneState = fieldValue;
                            break;
                        case "BENE_POSTALCODE":
                            benePostal = fieldValue;
                            break;
                        case "BENE_COUNTRY":
                            beneCountry = fieldValue;
                            break;
                        case "BENE_BANK_ID":
                            beneBankCode = fieldValue;
                            break;
                        case "BENE_BANK_TYPE":
                            beneBankCodeType = fieldValue;
                            break;
                        case "BENE_BANK_NAME":
                            beneBankName = fieldValue;
                            break;
                        case "BENE_BANK_ADDRESS_1":
                            beneBankAddress1 = fieldValue;
                            break;
                        case "BENE_BANK_ADDRESS_2":
                            beneBankAddress2 = fieldValue;
                            break;
                        case "BENE_BANK_CITY":
                            beneBankCity = fieldValue;
                            break;
                        case "BENE_BANK_STATE":
                            beneBankState = fieldValue;
                            break;
                        case "BENE_BANK_POSTALCODE":
                            beneBankPostalCode = fieldValue;
                            break;
                        case "CORRESPONDENT_NAME":
                            intBankName = fieldValue;
                            break;
                        case "CORRESPONDENT_TYPE":
                            intBankCodeType = fieldValue;
                            break;
                        case "CORRESPONDENT_ID":
                            intBankCode = fieldValue;
                            break;
                        case "CORRESPONDENT_ADDRESS_1":
                            intBankAddress1 = fieldValue;
                            break;
                        case "CORRESPONDENT_ADDRESS_2":
                            intBankAddress2 = fieldValue;
                            break;
                        case "CORRESPONDENT_CITY":
                            intBankCity = fieldValue;
                            break;
                        case "CORRESPONDENT_STATE":
                            intBankState = fieldValue;
                            break;
                        case "CORRESPONDENT_POSTALCODE":
                            intBankPostalCode = fieldValue;
                            break;
                        case "CORRESPONDENT_COUNTRY":
                            intBankCountry = fieldValue;
                            break;
                        case "BENE_BANK_COUNTRY":
                            beneBankCountry = fieldValue;
                            break;
                        default:
                            break;
                    }
                }
            }

            // TNUM
            if (isNotBlank(tnum)) {
                // Rows are appended in a fixed order that ignores the response's field order:
                // identity and status, value date, amounts, originator, references, beneficiary,
                // beneficiary bank, intermediary bank, the three text blocks, then the
                // confirmation trail.
                result.add(new DescriptorItem(resources.getString(R.string.id_payment), tnum));
            }

            // Status
            if (isNotBlank(wireStatus)) {
                result.add(new DescriptorItem(resources.getString(R.string.commons_status), wireStatus));
            }

            // Value date
            result.add(new DescriptorItem(resources.getString(R.string.value_date), dateFormatter.formatDate(valueDate)));

            // The value date row just above is the only scalar row added unconditionally; with no
            // VALUE_DATE in the response, formatDate receives the Date(0) sentinel. For FEDWIRE,
            // the debit amount and exchange rate rows are dropped even when the response has them.
            // The Money object is built from the amount and an empty second argument.
            if(!"FEDWIRE".equals(paymentNetwork) && (!Double.isNaN(debitAmount))){// Debit amount
                result.add(new DescriptorItem(resources.getString(R.string.debit_amount),
                        amountFormatter.formatAmountWithLabel(
                                new Money(debitAmount, ""))));
            }

            // xRate
            if(!"FEDWIRE".equals(paymentNetwork) && xRate != null){
                // xRate is still null here when EXCHANGE_RATE was absent or empty, so no row is
                // added in that case.
                result.add(new DescriptorItem(resources.getString(R.string.exchange_rate),
                        exchangeRateFormatter.format(xRate)));
            }

            // Originator
            if (originatorId != null && !originatorId.isEmpty())
                result.add(new DescriptorItem(resources.getString(R.string.originator_id), originatorId));

            // This and the originator ID check repeat the isNotBlank test inline, with the same
            // result.
            if (originatorName != null && !originatorName.isEmpty())
                result.add(new DescriptorItem(resources.getString(R.string.originator_name), originatorName));

            if (isNotBlank(originatorIdType)) {
                result.add(new DescriptorItem(resources.getString(R.string.originator_id_type), originatorIdType));
            }

            if (isNotBlank(originatorAddress1)) {
                result.add(new DescriptorItem(resources.getString(R.string.originator_Address_1), originatorAddress1));
            }

            if (isNotBlank(originatorAddress2)) {
                result.add(new DescriptorItem(resources.getString(R.string.originator_Address_2), originatorAddress2));
            }

            if (isNotBlank(originatorCity)) {
                result.add(new DescriptorItem(resources.getString(R.string.originator_city), originatorCity));
            }

            if (isNotBlank(originatorState)) {
                result.add(new DescriptorItem(resources.getString(R.string.originator_state), originatorState));
            }

            if (isNotBlank(originatorPostalcode)) {
                result.add(new DescriptorItem(resources.getString(R.string.originator_postal_code), originatorPostalcode));
            }

            if (isNotBlank(originatorCountry)) {
                result.add(new DescriptorItem(resources.getString(R.string.originator_country), originatorCountry));
            }


            // Customer reference
            if (isNotBlank(customerReference)) {
                result.add(new DescriptorItem(resources.getString(R.string.customer_reference), customerReference));
            }

            // Special instructions
            if (isNotBlank(specialInstructions)) {
                result.add(new DescriptorItem(resources.getString(R.string.internal_comment), specialInstructions));
            }

            // Account
            if (isNotBlank(beneAccount)) {
                result.add(new DescriptorItem(resources.getString(R.string.beneficiary_account), beneAccount));
            }

            // Name
            if (isNotBlank(name)) {
                result.add(new DescriptorItem(resources.getString(R.string.beneficiary_name), name));
            }


            // Address 1
            if (isNotBlank(beneAddress1)) {
                result.add(new DescriptorItem(resources.getString(R.string.beneficiary_Address_1), beneAddress1));
            }


            // Address 2
            if (isNotBlank(beneAddress2)) {
                result.add(new DescriptorItem(resources.getString(R.string.beneficiary_Address_2), beneAddress2));
            }


            // Beneficiary city
            if (isNotBlank(beneCity)) {
                result.add(new DescriptorItem(resources.getString(R.string.beneficiary_city), beneCity));
            }

            // Beneficiary State
            if (isNotBlank(beneState)) {
                result.add(new DescriptorItem(resources.getString(R.string.beneficiary_province_state), beneState));
            }

            // Beneficiary postalcode
            if (isNotBlank(benePostal)) {
                // The beneficiary postal row and the beneficiary bank postal row further down
                // share the postal_code label, so they appear with identical captions.
                result.add(new DescriptorItem(resources.getString(R.string.postal_code), benePostal));
            }

            // Beneficiary Country
            if (isNotBlank(beneCountry)) {
                result.add(new DescriptorItem(resources.getString(R.string.beneficiary_country), beneCountry));
            }

            // Bank name
            if (isNotBlank(beneBankName)) {
                result.add(new DescriptorItem(resources.getString(R.string.bank_name), beneBankName));
            }

            // Bank code type
            if (isNotBlank(beneBankCodeType)) {
                result.add(new DescriptorItem(resources.getString(R.string.bank_code_type), beneBankCodeType));
            }

            // Bank code
            if (isNotBlank(beneBankCode)) {
                result.add(new DescriptorItem(resources.getString(R.string.bank_code), beneBankCode));
            }

            // Bank Address 1
            if (isNotBlank(beneBankAddress1)) {
                result.add(new DescriptorItem(resources.getString(R.string.bank_address1), beneBankAddress1));
            }

            // Bank Address 2
            if (isNotBlank(beneBankAddress2)) {
                result.add(new DescriptorItem(resources.getString(R.string.bank_address2), beneBankAddress2));
            }

            // Bank city
            if (isNotBlank(beneBankCity)) {
                result.add(new DescriptorItem(resources.getString(R.string.bank_city), beneBankCity));
            }

            // Bank State
            if (isNotBlank(beneBankState)) {
                result.add(new DescriptorItem(resources.getString(R.string.bank_state), beneBankState));
            }

            // Bank postalcode
            if (isNotBlank(beneBankPostalCode)) {
                // Same label as the beneficiary postal code above; the two rows differ only in
                // position and value.
                result.add(new DescriptorItem(resources.getString(R.string.postal_code), beneBankPostalCode));
            }

            // Bank Country
            if (isNotBlank(beneBankCountry)) {
                result.add(new DescriptorItem(resources.getString(R.string.bank_country), beneBankCountry));
            }

            // Int bank name
            if (isNotBlank(intBankName)) {
                result.add(new DescriptorItem(resources.getString(R.string.intermediary_bank_name), intBankName));
            }

            // Int bank code
            if (isNotBlank(intBankCode)) {
                // Unlike the beneficiary bank rows, the intermediary code row is added before its
                // code type row.
                result.add(new DescriptorItem(resources.getString(R.string.intermediary_bank_code), intBankCode));
            }

            // Int bank code Type
            if (isNotBlank(intBankCodeType)) {
                result.add(new DescriptorItem(resources.getString(R.string.intermediary_bank_type), intBankCodeType));
            }

            // Int bank address 1
            if (isNotBlank(intBankAddress1)) {
                result.add(new DescriptorItem(resources.getString(R.string.intermediary_bank_address1), intBankAddress1));
            }

            // Int bank address 2
            if (isNotBlank(intBankAddress2)) {
                result.add(new DescriptorItem(resources.getString(R.string.intermediary_bank_address2), intBankAddress2));
            }

            // Int bank city
            if (isNotBlank(intBankCity)) {
                result.add(new DescriptorItem(resources.getString(R.string.intermediary_bank_city), intBankCity));
            }

            // Int bank state
            if (isNotBlank(intBankState)) {
                result.add(new DescriptorItem(resources.getString(R.string.intermediary_bank_state), intBankState));
            }

            // Int bank postal code
            if (isNotBlank(intBankPostalCode)) {
                result.add(new DescriptorItem(resources.getString(R.string.intermediary_bank_postal_code), intBankPostalCode));
            }

            // Int bank country
            if (isNotBlank(intBankCountry)) {
                result.add(new DescriptorItem(resources.getString(R.string.intermediary_bank_country), intBankCountry));
            }


            // Payment Details
            result.add(new DescriptorItem(resources.getString(R.string.payment_details), paymentDetails.toString()));

            // Instructions  to Beneficiary's Bank
            result.add(new DescriptorItem(resources.getString(R.string.bank_to_bank_instructions), bankInstructions.toString()));

            // Bene notification e-mail
            result.add(new DescriptorItem(resources.getString(R.string.email_notifications), emailNotifications.toString()));


            // The three text rows just above are always added, even when empty, and each non-empty
            // one ends with a newline from the loop. From here on, every row passes true as a
            // third DescriptorItem argument, which no earlier row does. Each timestamp row appears
            // only if its value was parsed to a time after the epoch.
            if (isNotNull(entered)) {//Entered
                result.add(new DescriptorItem(resources.getString(R.string.bank_confirmed_entered_on_date),
                        dateFormatter.formatDateTime(entered), true));
            }

            if (isNotNull(approved)) {//Last approved
                result.add(new DescriptorItem(resources.getString(R.string.bank_confirmed_last_approved_on_date),
                        dateFormatter.formatDateTime(approved), true));
            }

            if (isNotNull(released)) {//Released
                result.add(new DescriptorItem(resources.getString(R.string.bank_confirmed_released_on_date),
                        dateFormatter.formatDateTime(released), true));
            }

            if (isNotNull(received)) {//Received
                result.add(new DescriptorItem(resources.getString(R.string.bank_confirmed_received_on_date),
                        dateFormatter.formatDateTime(received), true));
            }

            // The confirmation number sits between the received and bank-confirmed timestamps, so
            // the trail reads in event order rather than grouping dates together.
            if (isNotBlank(confirmationNumber)) {//Confirmation number
                result.add(new DescriptorItem(resources.getString(R.string.bank_confirmed_first_confirmation_number),
                        confirmationNumber, true));
            }

            if (isNotNull(bankConfirmed)) {//Bank confirmed
                result.add(new DescriptorItem(resources.getString(R.string.bank_confirmed_bank_confirmed_on_date),
                        dateFormatter.formatDateTime(bankConfirmed), true));
            }


            if (isNotBlank(settlementReference)) {//Settlement reference
                result.add(new DescriptorItem(resources.getString(R.string.bank_confirmed_settlement_reference), settlementReference, true));
            }

            // Reached only when nothing above threw, so a single run never sends both a results
            // event and an error event.
            showResults(result);
        } catch (TimeoutException e) {
            // Timeout and network failures pass their own message on; these two catches come
            // before the multi-catch so that they handle those exceptions. Runtime exceptions are
            // not caught and leave run.
            showError(e.getMessage());
        } catch (NetworkFailureException e) {
            showError(e.getMessage());
        } catch (IOException | JSONException | FieldNotFoundException e) {
            // Covers body building, response reading and the missing item array; all of them
            // produce the same message-free error event.
            showGenericError();
        }
    }

    /**
     * Sets all five request inputs at once and returns this so the call can be chained into run.
     */
    @Override
    public ReviewFieldsBuilder withFieldValues(String tnum, String entryMethod, String functionCode,
                                               String updateCount, String paymentNetwork) {
        // Each call overwrites every previous value without checks, so values from an earlier
        // payment never carry over; null is accepted and is handled as described on the fields.
        this.tnum = tnum;
        this.entryMethod = entryMethod;
        this.functionCode = functionCode;
        this.updateCount = updateCount;
        this.paymentNetwork = paymentNetwork;
        return this;
    }

    @Override
    public int getId() {
        // A constant shared by every instance, independent of the payment set through
        // withFieldValues.
        return 92104;
    }
}
