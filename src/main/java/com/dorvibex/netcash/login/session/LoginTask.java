/*
 * Posts a credential form to the loginChangeSpecialWord endpoint and turns the parsed answer into
 * one of several events on the scheduler. Credentials are held in mutable fields set through
 * withCredentials or setCredentials, and must be set before run. run builds the form from session
 * data and those fields, executes the request, passes the response through the RequestTransformer,
 * parses it into a ValuedPair and dispatches on its first value. When the second value is
 * non-empty, it replaces the session's user identifier, which the next form sends back as
 * userTicket.
 */
package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.config.ErrorMessages;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ServiceEndpoints;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.otp.events.EmptyResultEvent;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.mapping.EailResponseParser;
import com.dorvibex.netcash.keyvalue.ValuedPair;
import com.dorvibex.netcash.domain.entities.state2.ViewState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.RequestTransformer;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;

import app.net.builder.FormBuilder;
import app.net.builder.Request;
import app.net.builder.RequestBody;
import app.http.request2.RequestBuilder;
import app.net.response.Response;
import app.i18n.Localizer;
import app.net.client.HttpClient;

import java.io.IOException;

import javax.inject.Inject;

public class LoginTask implements CredentialsRequest {

	private final RequestScheduler bus;
	private final HttpClient config;
	private final Localizer repository;
	private final RequestTransformer responseHandler;
	private final EailResponseParser responseParser;
	private final SessionManager session;
	private final ViewState credentialStore;

	/**
	 * Set by setCredentials; until then both are null.
	 */
	private String user;
	private String password;

	@Inject
	public LoginTask(RequestScheduler bus,
					 HttpClient config,
					 Localizer repository,
					 RequestTransformer responseHandler,
					 EailResponseParser responseParser,
					 SessionManager session,
					 ViewState credentialStore) {
		this.bus = bus;
		this.config = config;
		this.repository = repository;
		this.responseHandler = responseHandler;
		this.responseParser = responseParser;
		this.session = session;
		this.credentialStore = credentialStore;
	}

	private void notifyFailure() {
		bus.cancel(new BaseAction(this));
	}

	private void notifyRelogin() {
		bus.cancel(new ProgressEvent(this));
	}

	private void postErrorCode(int resId) {
		bus.cancel(new ErrorCodeEvent(this, resId));
	}

	private void postSuccess() {
		bus.cancel(new RefreshEvent(this));
	}

	private void postPasswordChange() {
		bus.cancel(new EmptyResultEvent(this));
	}

	/**
	 * Returns this so calls can be chained; the values persist across runs of the same instance.
	 */
	public LoginTask setCredentials(String user, String password) {
		this.user = user;
		this.password = password;

		return this;
	}

	@Override
	public CredentialsRequest withCredentials(String user, String password) {
		return setCredentials(user, password);
	}

	@Override
	public void run() {
		String ref = session.getLastLoggedReference();
		String url = repository.localizeWithFlag(ServerEndpoints.productionHosts, ServiceEndpoints.loginChangeSpecialWord, AppConfig.mockEnabled);

		RequestBody body = buildLoginParams();

		try {
			RequestBuilder builder = new RequestBuilder(url);
			builder.post();
			builder.setContent(body);

			Request request = builder.build();
			Response response = config.execute(request);

			// The response goes through the transformer before it is parsed. Any of the exceptions
			// caught below, raised anywhere in this block, ends in a BaseAction event instead of a
			// result.
			responseHandler.transform(response);
			handleResponse((ValuedPair) responseParser.parse(response));
		} catch (IOException | TimeoutException | NetworkFailureException e) {
			// IOException, TimeoutException and NetworkFailureException all end in the same
			// BaseAction event; other runtime exceptions propagate to the caller.
			notifyFailure();
		}
	}

	/**
	 * Dispatch order matters. ok is checked first, in any letter case. Code 1 then splits on
	 * whether the cache is empty. Known error codes map to their message resource, and anything
	 * else gets the unknown-error string. Example: code 1 with a non-empty cache stores the cache
	 * and posts ProgressEvent, while code 1 with an empty cache posts EmptyResultEvent.
	 */
	private void handleResponse(ValuedPair parsed) {
		final String code = parsed.getFirst();

		if (code.equalsIgnoreCase("ok")) {
			postSuccess();
		} else if (!parsed.getCache().isEmpty() && "1".equalsIgnoreCase(code)) {
			// The cache is stored before the event is posted, so a listener reacting to the event
			// can read it from the view state.
			credentialStore.setCache(parsed.getCache());
			notifyRelogin();
		} else if (parsed.getCache().isEmpty() && "1".equalsIgnoreCase(code)) {
			postPasswordChange();
		} else if (ErrorMessages.errorCodeMessages.containsKey(code)) {
			// The map value is a string resource id, which ErrorCodeEvent carries to its
			// listeners.
			postErrorCode(ErrorMessages.errorCodeMessages.get(code));
		} else {
			postErrorCode(R.string.error_unknown);
		}

		// This runs after whichever event was posted, for every outcome.
		String userIdentifier = parsed.getSecond();

		// A null second value is not equal to the empty string, so it would be stored as well.
		if (!"".equalsIgnoreCase(userIdentifier)) {
			session.setUserIdentifier(userIdentifier);
		}
	}

	private RequestBody buildLoginParams() {
		String userCode = session.getLastLoggedUserName();
		String ref = session.getLastLoggedReference();
		// The eai_user field carries this signature, built from the company reference and user
		// name, instead of the plain user name.
		String secureUser = session.buildSignature(ref, userCode);
		String newPassword = password;

		FormBuilder builder = new FormBuilder();

		builder.add("origen", "compassmobile");
		builder.add("eai_URLDestino", "success_eail_CAS.jsp");
		builder.add("eai_user", secureUser);
		// Field mapping as sent: eai_password takes the user field, and both the new-password and
		// confirmation fields take the password field.
		builder.add("eai_password", user);
		builder.add("eai_password_new", newPassword);
		builder.add("eai_password_conf", newPassword);
		// Sends the identifier that handleResponse saved from an earlier response.
		builder.add("userTicket", session.getUserIdentifier());

		return builder.build();
	}

	@Override
	public int getId() {
		return 521;
	}
}
