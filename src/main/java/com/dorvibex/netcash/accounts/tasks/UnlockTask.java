/*
 * Sends a form-encoded POST asking the server to unblock a user and reports the outcome as an
 * event. run takes the logged-in reference and user name from the session and the target id from
 * the current session state. It resolves the endpoint, posts fixed form fields together with those
 * values, turns the response into JSON and extracts a ServiceMessage. Depending on that message,
 * or on any exception, exactly one of three helpers passes an event to the scheduler's cancel
 * method.
 */
package com.dorvibex.netcash.accounts.tasks;

import javax.inject.Inject;

import org.json.JSONObject;

import app.http.request.RequestBuilder;
import app.i18n.Localizer;
import app.net.builder.FormBuilder;
import app.net.builder.Request;
import app.net.builder.RequestBody;
import app.net.response.Response;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.domain.entities.ServiceMessage;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.endpoints.UserServiceEndpoints;
import com.dorvibex.netcash.mapping.ErrorHandler;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import app.net.client.HttpClient;

public class UnlockTask implements UnlockRequest {
	private final RequestScheduler repository;
	private final HttpClient httpClient;
	private final Localizer serviceConfig;
	private final JsonProcessor responseParser;
	private final ErrorHandler accountParser;
	private final SessionManager session;
	private final SessionState currentUser;

	@Inject
	public UnlockTask(RequestScheduler repository, HttpClient httpClient, Localizer serviceConfig,
					  JsonProcessor responseParser, ErrorHandler accountParser,
					  SessionManager session, SessionState currentUser) {
		this.repository = repository;
		this.httpClient = httpClient;
		this.serviceConfig = serviceConfig;
		this.responseParser = responseParser;
		this.accountParser = accountParser;
		this.session = session;
		this.currentUser = currentUser;
	}

	private void onUnlockOk() {
		UnlockOkEvent event = new UnlockOkEvent(this);
		repository.cancel(event);
	}

	private void onUnlockFailed() {
		UnlockFailedEvent event = new UnlockFailedEvent(this);
		repository.cancel(event);
	}

	private void onUnlockError(String message) {
		// The server's message text goes into the event so the receiver can show it.
		TextEvent event = new TextEvent(this, message);
		repository.cancel(event);
	}

	@Override
	public void run() {
		String reference = session.getLastLoggedReference();
		String me = session.getLastLoggedUserName();

		// If there is no tracker, the target user field is sent as an empty string rather than
		// being left out.
		String other = "";
		if (currentUser.getTracker() != null) {
			other = currentUser.getTracker().getId();
		}

		// The host set, the unblock path and the mock flag together determine the URL that is
		// returned.
		String endPoint = serviceConfig.localizeWithFlag(ServerEndpoints.productionHosts,
				UserServiceEndpoints.unblockUser, AppConfig.mockEnabled);

		// Fixed channel, bank and product codes are sent with every request. Only reference,
		// codigoUsuario and codigoUsuarioDesbloqueo vary.
		FormBuilder formBuilder = new FormBuilder();

		formBuilder.add("canal", "0026");
		formBuilder.add("bancoInterno", "0316");
		formBuilder.add("bancoProducto", "0316");
		formBuilder.add("producto", "1380");
		formBuilder.add("subproducto", "0");
		formBuilder.add("isHelpDesk", "false");
		formBuilder.add("referencia", reference);
		formBuilder.add("codigoUsuario", me);
		formBuilder.add("codigoUsuarioDesbloqueo", other);
		RequestBody formBody = formBuilder.build();

		try {
			RequestBuilder requestBuilder;
			requestBuilder = new RequestBuilder(endPoint);
			requestBuilder.post();
			requestBuilder.setFormBody(formBody);

			Request request = requestBuilder.build();

			Response response;
			JSONObject result;

			response = httpClient.execute(request);
			result = responseParser.process(response);

			// The parsed message decides the outcome. A null message, meaning nothing could be
			// extracted, is treated as a failure rather than an error with text.
			ServiceMessage message = accountParser.parseError(result);
			if (message != null) {
				// Code "0" means the unlock succeeded; otherwise the server message is forwarded
				if ("0".equals(message.getCode())) {
					onUnlockOk();
				} else {
					onUnlockError(message.getMessage());
				}
			} else {
				onUnlockFailed();
			}
		} catch (Exception e) {
			onUnlockFailed();
		}
	}

	@Override
	public int getId() {
		// A constant identifier for this task type.
		return 905;
	}

}
