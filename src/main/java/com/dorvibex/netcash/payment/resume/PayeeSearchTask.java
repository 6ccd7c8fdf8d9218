package com.dorvibex.netcash.payment.resume;

import app.net.client.HttpClient;
import app.net.builder.Request;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.response.Response;
import app.i18n.Localizer;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ApiEndpoints;
import com.dorvibex.netcash.mapping.DebitQueryParser;
import com.dorvibex.netcash.domain.entities.accounts.AccountFilter;
import com.dorvibex.netcash.domain.entities.accounts.AccountIndex;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Task implementation. Retrieves the loan payment debit accounts from the service, keeps those
 * the user is permitted to use and that match the criteria, and posts the result.
 *
 */
public class PayeeSearchTask implements CriteriaTask {
  /**
   * The event bus.
   */
  private final RequestScheduler eventBus;

  /**
  * The string provider.
  */
  private final Localizer stringProvider;

  /**
   * The HTTP client.
   */
  private final HttpClient httpClient;

  /**
   * The response parser.
   */
  private final JsonProcessor responseParser;

  /**
   * The JSON mapper.
   */
  private final DebitQueryParser mapper;

  /**
   * The session handler.
   */
  private final LoginDelegate sessionHandler;

  /**
   * The session manager.
   */
  private final SessionManager session;

  /**
   * The account filter.
   */
  private AccountFilter criteria;

  /**
   * The permission checker used to select the payees.
   */
  private final PermissionChecker listFilter;

  /**
   * Default constructor.
   *
   * @param eventBus The event bus.
   * @param stringProvider String provider.
   * @param httpClient The application HTTP client.
   * @param responseParser The JSON response parser.
   * @param mapper JSON mapper.
   * @param sessionHandler The session handler.
   * @param session The session manager.
   * @param listFilter The permission checker.
   */
  @Inject
  public PayeeSearchTask(
          RequestScheduler eventBus, Localizer stringProvider,
          HttpClient httpClient, JsonProcessor responseParser, DebitQueryParser mapper,
          LoginDelegate sessionHandler, SessionManager session, PermissionChecker listFilter) {
    this.eventBus = eventBus;
    this.stringProvider = stringProvider;

    this.httpClient = httpClient;
    this.responseParser = responseParser;
    this.mapper = mapper;
    this.sessionHandler = sessionHandler;
    this.session = session;
    // Starts with a default filter, so run can be called without first calling withCriteria.
    this.criteria = new AccountFilter();

    this.listFilter = listFilter;
  }

  /**
   * Applies filter criteria to results.
   *
   * @param accounts Account list to filter.
   * @return Filtered account list.
   */
  private List<Beneficiary> applyCriteria(List<Beneficiary> accounts) {
    // Comparing with "" ignoring case is only an emptiness test. An empty query returns the same
    // list instance, not a copy.
    if (!"".equalsIgnoreCase(criteria.getQuery())) {
      return filterByText(criteria.getQuery(), accounts);
    } else {
      return accounts;
    }
  }

  /**
   * Filters an array of accounts based on the given filter and returns a new array of accounts.
   *
   * @param filter String used to filter the accounts contained in entities.
   * @param entities The accounts to filter.
   * @return List of filtered accounts.
   */
  private List<Beneficiary> filterByText(String filter, List<Beneficiary> entities) {
    // Always returns a new list that keeps the input order.
    final List<Beneficiary> filtered = new ArrayList<>();

    for (final Beneficiary entity : entities) {
      // The name and the filter are both lowercased for the name comparison, using the default
      // locale. Identifiers are matched case-sensitively.
      if (entity.getName()
          .toLowerCase(Locale.getDefault())
          .contains(filter.toLowerCase(Locale.getDefault())) || entity.getIdentifier()
          .contains(filter)) {
        filtered.add(entity);
      }
    }

    return filtered;
  }

  /**
   * Sets the criteria.
   *
   * @param criteria Criteria.
   */
  @Override
  public CriteriaTask withCriteria(AccountFilter criteria) {
    this.criteria = criteria;
    return this;
  }

  /**
   * Runs this task.
   */
  @Override
  public void run() {
    try {
      // The session is refreshed before the request is built, because the token header below is
      // read from these same filter settings.
      if (!session.getFilterSettings()
              .isValid()) {

        sessionHandler.login();
      }

      final String url = stringProvider.localizeWithFlag(
          ServerEndpoints.fallbackHosts,  ApiEndpoints.loanPaymentDebitAccounts, AppConfig.mockEnabled);

      final JSONObject payload = new JSONObject();

      // Every value in the request body is fixed. The criteria query never reaches the service and
      // is applied only to the parsed response.
      payload.put("IncludeMapData", 1);

      final JSONObject queryCriteria = new JSONObject();
      final JSONObject action = new JSONObject();
      action.put("actionMode", "INSERT");
      action.put("entryMethod", 0);
      action.put("functionCode", "INST");
      action.put("productCode", "RTGS");
      action.put("typeCode", "LOANPAY");
      queryCriteria.put("action", action);
      queryCriteria.put("allowDuplicates", true);
      final JSONArray customFilters = new JSONArray();
      final JSONObject filter = new JSONObject();
      filter.put("filterName", "Depends");

      final JSONArray filterParams = new JSONArray();

      filterParams.put("Credit_Currency");
      filterParams.put("NONE");

      filter.put("filterParam", filterParams);
      customFilters.put(filter);

      queryCriteria.put("customFilters", customFilters);
      queryCriteria.put("inquiryId", 19533);
      queryCriteria.put("queryField", "AccountNum");
      payload.put("queryCriteria", queryCriteria);

      final JSONObject pagingInfo = new JSONObject();
      pagingInfo.put("queryOffset", 0);
      pagingInfo.put("queryPagesize", 0);
      pagingInfo.put("requestId", 0);

      final JsonRequestContent.Builder bodyBuilder = new JsonRequestContent.Builder();
      bodyBuilder.setJson(payload);

      final JsonRequestContent body = bodyBuilder.build();

      final RequestBuilder requestBuilder = new RequestBuilder(url);
      requestBuilder.post();
      // The token is read again here, so it reflects any reauthentication done above.
      requestBuilder.addHeader("__token__", session.getFilterSettings()
              .getToken());
      requestBuilder.setJsonBody(body);

      final Request request = requestBuilder.build();
      final Response response = httpClient.execute(request);
      final JSONObject result = responseParser.process(response);

      final List<Beneficiary> beneficiary = mapper.parse(result);

      // Permission selection runs first, so the text query can only narrow payees the user is
      // already allowed to use.
      final List<Beneficiary> beneficiary2 = applyCriteria(selectPayees(beneficiary));

      final AccountIndex<Beneficiary> paymentList = new AccountIndex<>(beneficiary2);
      // Success is posted through cancel, the same call used for the failure event below.
      eventBus.cancel(new PaymentListAction(this, paymentList));

    } catch (IOException | TimeoutException | NetworkFailureException | JSONException | FieldNotFoundException e) {

      // Every listed failure posts a plain BaseAction with no data, so listeners cannot tell which
      // step failed.
      eventBus.cancel(new BaseAction(this));
    }
  }

  /**
   * Returns payees in the order of the IDs the permission checker returns, not the order of
   * source. Example: source [A, B, C], "6501" allows nothing, "6504" allows [C, A]; the result is
   * [C, A].
   */
  public List<Beneficiary> selectPayees(final List<Beneficiary> source) {
    final List<Beneficiary> newList = new ArrayList<>();

    //Collects all payees' IDs into a list.
    final List<String> payeeIdList = new ArrayList<>();
    for (final Beneficiary item : source) {
      payeeIdList.add(item.getIdentifier());
    }

    //Falls back to "6504" when nothing is returned for "6501".
    final List<String> subList = listFilter.filterAccessibleItems("6501", payeeIdList, true);

    final List<String> filtered;

    // "6504" is consulted only when "6501" allows nothing. The two results are never merged.
    if (subList.isEmpty()) {
      filtered = listFilter.filterAccessibleItems("6504", payeeIdList, true);
    } else {
      filtered = subList;
    }

    final KeyedList<Beneficiary> keyed = new KeyedList<>(source);

    //Maps the returned IDs back to their payees.
    for (final String item : filtered) {
      newList.add(keyed.getByKey(item));
    }

    return newList;
  }

  /**
   * Retrieves the ID of this task.
   *
   * @return The static ID of this task.
   */
  @Override
  public int getId() {
    // The same fixed value is returned for every instance.
    return 54353;
  }
}
