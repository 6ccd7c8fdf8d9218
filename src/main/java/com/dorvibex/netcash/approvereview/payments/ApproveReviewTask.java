/*
 * Sends a single POST request that approves a reviewed payment, then reports the result as an
 * event passed to the request scheduler's cancel method. The payment is identified by a
 * transaction number and an update count. setField must run before run, because run reads both
 * fields into the JSON body; if setField is never called they stay empty strings. run builds the
 * URL, logs in when the session reports it is logged out, sends the body with the session token
 * header, then parses and maps the response. On a success status it sends an
 * ApproveReviewRateEvent; otherwise it sends a NoRateEvent, with a message or with null.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.TemplateEndpoints;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.mapping.ApproveReviewRateMapper;
import com.dorvibex.netcash.approval.presenter.PendingPaymentsPresenter;
import com.dorvibex.netcash.domain.entities.approve_review.ApproveReviewRate;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.client.HttpClient;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.i18n.Localizer;
import app.i18n.model.Catalog;
import app.i18n.model.LocalizedMessage;
import app.net.builder.Request;
import app.net.response.Response;

public class ApproveReviewTask implements ReviewFieldSetter {

  private final RequestScheduler requestScheduler;
  private final Localizer localizer;
  private final SessionManager sessionManager;
  private final LoginDelegate loginDelegate;
  private final JsonProcessor responseParser;
  private final ApproveReviewRateMapper rateMapper;
  private final HttpClient httpClient;
  private final PendingPaymentsPresenter pendingPaymentsPresenter;
  /**
   * Both start as empty strings in the constructor and are replaced by setField; they are sent as
   * the TNUM and UPDATECOUNT__ values.
   */
  private String tnum;
  private String updateCount;


  @Inject
  public ApproveReviewTask(RequestScheduler requestScheduler,
      Localizer localizer,
      SessionManager sessionManager,
      LoginDelegate loginDelegate,
      ApproveReviewRateMapper rateMapper,
      HttpClient httpClient,
      PendingPaymentsPresenter pendingPaymentsPresenter,
      JsonProcessor responseParser) {

    this.requestScheduler = requestScheduler;
    this.localizer = localizer;
    this.sessionManager = sessionManager;
    this.loginDelegate = loginDelegate;
    this.httpClient = httpClient;
    this.responseParser = responseParser;
    this.rateMapper = rateMapper;
    this.pendingPaymentsPresenter = pendingPaymentsPresenter;
    this.tnum = "";
    this.updateCount = "";
  }

  /**
   * Used when there is no result or it could not be read: the NoRateEvent carries a null message,
   * while notifyRejected passes text.
   */
  private void notifyNoRate() {
    this.requestScheduler.cancel(new NoRateEvent(this, null));
  }

  /**
   * Produces {"items":[{"data":[...]}]} with one item whose data array holds three name/value
   * pairs in this order: TNUM, TYPECODE fixed to INTL, and UPDATECOUNT__. JSONException comes from
   * the org.json put calls.
   */
  private JsonRequestContent buildRequestBody() throws JSONException {

    JSONArray dataArrayItems = new JSONArray();

    JSONObject rootObject = new JSONObject();

    JSONObject itemObject1 = new JSONObject();
    itemObject1.put("name", "TNUM");
    itemObject1.put("value", this.tnum);

    JSONObject itemObject2 = new JSONObject();
    itemObject2.put("name", "TYPECODE");
    itemObject2.put("value", "INTL");

    JSONObject itemObject3 = new JSONObject();
    itemObject3.put("name", "UPDATECOUNT__");
    itemObject3.put("value", this.updateCount);

    dataArrayItems.put(itemObject1);
    dataArrayItems.put(itemObject2);
    dataArrayItems.put(itemObject3);

    JSONArray itemsArray = new JSONArray();
    JSONObject dataItem = new JSONObject();

    dataItem.put("data", dataArrayItems);
    itemsArray.put(dataItem);

    rootObject.put("items", itemsArray);

    JsonRequestContent.Builder contentBuilder = new JsonRequestContent.Builder();
    contentBuilder.setJson(rootObject);

    return contentBuilder.build();
  }

  /**
   * The mapped rate travels inside an ApproveReviewRateEvent; this is only reached when the status
   * is SUCCESS.
   */
  private void notifyApproved(ApproveReviewRate rate) {
    this.requestScheduler.cancel(new ApproveReviewRateEvent(this, rate));
  }

  private void notifyRejected(String message) {
    this.requestScheduler.cancel(new NoRateEvent(this, message));
  }

  /**
   * Stores both values for the next run and returns this so calls can chain; null or empty input
   * is accepted as is.
   */
  @Override
  public ReviewFieldSetter setField(String tnum, String updateCount) {
    this.tnum = tnum;
    this.updateCount = updateCount;
    return this;
  }

  /**
   * Every instance returns this same fixed identifier.
   */
  @Override
  public int getId() {
    return 92104;
  }

  @Override
  public void run() {
    Catalog path = ServerEndpoints.fallbackHosts;
    LocalizedMessage endPoint = TemplateEndpoints.doTrade;
    boolean requiresMock = AppConfig.mockEnabled;

    // The URL combines the fallback host catalog with the doTrade template, and the AppConfig mock
    // flag is passed through to the localizer.
    final String url = this.localizer.localizeWithFlag(path, endPoint, requiresMock);

    try {
      // Log in again when the current session is no longer valid
      if (!this.sessionManager.getFilterSettings().isLoggedIn()) {
        this.loginDelegate.login();
      }

      JsonRequestContent requestContent = this.buildRequestBody();

      RequestBuilder requestBuilder = new RequestBuilder(url);
      requestBuilder.post();
      // The token is read after the possible login above, so a session renewed there supplies the
      // header value.
      requestBuilder
          .addHeader("__token__", this.sessionManager.getFilterSettings().getToken());
      requestBuilder.setJsonBody(requestContent);

      Request request = requestBuilder.build();

      SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm",
          Locale.US);
      dateFormatter.setTimeZone(TimeZone.getDefault());

      Response response = this.httpClient.execute(request);

      JSONObject jsonObject = this.responseParser.process(response);

      // Three outcomes follow. A null mapping leads to notifyNoRate. A SUCCESS status resets the
      // pending-payments pagers before notifyApproved runs. Any other status passes the server's
      // status message to notifyRejected.
      ApproveReviewRate rate = this.rateMapper.toApproveReviewRate(jsonObject);

      if (rate == null) {
        this.notifyNoRate();
      } else {
        if (rate.getStatusCode() == ApproveReviewRate.RATE_STATUS.SUCCESS) {
          this.pendingPaymentsPresenter.resetAllPagers();
          this.notifyApproved(rate);
        } else {
          this.notifyRejected(rate.getStatusMessage());
        }
      }

    } catch (TimeoutException e) {
      // Timeout and network failures reach listeners as a rejection carrying the exception
      // message. The IOException, JSONException and FieldNotFoundException branches below send a
      // NoRateEvent with a null message instead.
      this.notifyRejected(e.getMessage());
    } catch (NetworkFailureException e) {
      this.notifyRejected(e.getMessage());
    } catch (IOException e) {
      this.notifyNoRate();
    } catch (JSONException e) {
      this.notifyNoRate();
    } catch (FieldNotFoundException e) {
      this.notifyNoRate();
    }
  }
}
