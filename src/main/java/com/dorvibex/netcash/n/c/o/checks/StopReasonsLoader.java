/*
 * Fetches the list of stop-payment reasons from the server with one POST per run. run logs in
 * again when the session's filter settings are invalid. It builds the URL from the fallback hosts,
 * the reasons endpoint and the mock flag, then posts a fixed JSON query with the session token as
 * a header. The processed response is parsed into labeled values. The outcome goes to the
 * scheduler as a StopReasonsLoadedEvent, or as a StopReasonsFailedEvent for any of the five caught
 * exceptions; no state is kept between runs.
 */
package com.dorvibex.netcash.n.c.o.checks;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.data.remote.mapper.ReasonListParser;
import com.dorvibex.netcash.domain.entities.checks.LabeledValue;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.endpoints.ApiEndpoints;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.i18n.Localizer;
import app.net.builder.Request;
import app.net.response.Response;
import app.net.client.HttpClient;

/**
 * Task implementation that supports {@link StopReasonsTask}. 
 */
public class StopReasonsLoader implements StopReasonsTask {
	private final RequestScheduler taskExecutor;

	private final SessionManager session;
	private final LoginDelegate sessionRefresher;

	private final Localizer urlBuilder;
	private final HttpClient httpClient;

	private final JsonProcessor responseParser;
	private final ReasonListParser stopReasonParser;

	@Inject
	public StopReasonsLoader(RequestScheduler taskExecutor,
			SessionManager session,
			LoginDelegate sessionRefresher,
			Localizer urlBuilder,
			HttpClient httpClient,
			JsonProcessor responseParser,
			ReasonListParser stopReasonParser) {
		this.taskExecutor = taskExecutor;
		this.session = session;
		this.sessionRefresher = sessionRefresher;
		this.urlBuilder = urlBuilder;
		this.httpClient = httpClient;
		this.responseParser = responseParser;
		this.stopReasonParser = stopReasonParser;
	}

	/**
	 * Builds a constant body shaped as {"queryCriteria": {action, entryClass, fieldName,
	 * subTypeCode, allowDuplicates}}, with the action holding four fixed codes; nothing in it
	 * depends on the session or the call.
	 */
	private JsonRequestContent buildQueryCriteria() throws JSONException {
		JSONObject envelope = new JSONObject();
		JSONObject wrapper = new JSONObject();

		JSONObject action = new JSONObject();
		action.put("actionMode", "INSERT");
		action.put("functionCode", "INST");
		action.put("productCode", "CM");
		action.put("typeCode", "STOP");
		wrapper.put("action", action);

		wrapper.put("entryClass", "");
		wrapper.put("fieldName", "STOPPLACEMENT_REASON");
		wrapper.put("subTypeCode", "*");
		wrapper.put("allowDuplicates", false);

		envelope.put("queryCriteria", wrapper);

		JsonRequestContent.Builder bdr = new JsonRequestContent.Builder();
		bdr.setJson(envelope);

		return bdr.build();
	}

	@Override
	public void run() {
		try {

			// The validity check and login come first, so the token put in the header below is
			// read only after any login.
			if(session.getFilterSettings().isValid() == false) {
				sessionRefresher.login();
			}

			String url = urlBuilder.localizeWithFlag(ServerEndpoints.fallbackHosts,
					ApiEndpoints.getStopPaymentReasons, AppConfig.mockEnabled);
			JsonRequestContent criteria = buildQueryCriteria();

			RequestBuilder builder = new RequestBuilder(url);
			builder.post();
			builder.addHeader("__token__", session.getFilterSettings().getToken());
			builder.setJsonBody(criteria);

			Request request = builder.build();

			Response response = httpClient.execute(request);

			JSONObject json = responseParser.process(response);
			// The parser's list goes into the event unchanged.
			List<LabeledValue> items = stopReasonParser.parse(json);

			taskExecutor.cancel(new StopReasonsLoadedEvent(this, items));
		} catch(IOException | FieldNotFoundException | JSONException | TimeoutException | NetworkFailureException e) {
			taskExecutor.cancel(new StopReasonsFailedEvent(this));
		}
	}

	@Override
	public int getId() {
		return 111234;
	}
}
