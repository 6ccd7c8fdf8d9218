/*
 * Fetches the user's private configuration as JSON and publishes it as a ConfigurationLoadedEvent,
 * or reports a service message or an error. setUserCode and setForceReload configure a run. The
 * flag picks the modified-configuration endpoint and the second parser. An empty user code means
 * the last logged user, whose configuration is then also stored in the session. run posts the form
 * and extracts a ServiceMessage. On code 0 it parses the configuration and services, and
 * handleConfiguration fills defaults and publishes. The forceReload flag is cleared after each run
 * that does not throw.
 */
package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ServiceEndpoints;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.mapping.ErrorHandler;
import com.dorvibex.netcash.mapping.ServiceSessionHandler;
import com.dorvibex.netcash.mapping.UserConfigurationParser;
import com.dorvibex.netcash.mapping.UserConfigurationParser2;
import com.dorvibex.netcash.user.reports.RoleSource;
import com.dorvibex.netcash.domain.entities.ServiceMessage;
import com.dorvibex.netcash.domain.entities.TransactionSummary;
import com.dorvibex.netcash.domain.entities.UserConfiguration;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;

import app.net.builder.FormBuilder;
import app.net.builder.Request;
import app.net.builder.RequestBody;
import app.http.request.RequestBuilder;
import app.net.response.Response;
import app.i18n.Localizer;
import app.net.client.HttpClient;

import java.io.IOException;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class UserConfigTask implements UserConfigRequest {

	private final RequestScheduler bus;
	private final UserConfigurationParser configLoader;
	private final UserConfigurationParser2 companyLoader;
	private final ServiceSessionHandler userLoader;
	private final Localizer configSource;
	private final HttpClient sink;
	private final JsonProcessor responseHandler;
	private final SessionManager session;
	private final ErrorHandler parser;
	private final SessionStore languageSource;

	/**
	 * The empty string means the last logged user; the value is kept across runs until it is set
	 * again.
	 */
	private String userCode;
	/**
	 * Cleared at the end of a run that completes without an exception, so it stays true after a
	 * failed one.
	 */
	private boolean forceReload;
	private final RoleSource routingBuilder;

	@Inject
	public UserConfigTask(RequestScheduler bus,
						  UserConfigurationParser configLoader,
						  UserConfigurationParser2 companyLoader,
						  ServiceSessionHandler userLoader,
						  Localizer configSource,
						  HttpClient sink,
						  JsonProcessor responseHandler,
						  SessionManager session,
						  ErrorHandler parser,
						  SessionStore languageSource,
						  RoleSource routingBuilder) {
		this.bus = bus;
		this.configLoader = configLoader;
		this.companyLoader = companyLoader;
		this.userLoader = userLoader;
		this.configSource = configSource;
		this.sink = sink;
		this.responseHandler = responseHandler;
		this.session = session;
		this.parser = parser;
		this.languageSource = languageSource;
		this.userCode = "";
		this.forceReload = false;
		this.routingBuilder = routingBuilder;
	}

	private void postMessage(String message) {
		bus.cancel(new UserConfigMessageEvent(this, message));
	}

	private RequestBody buildParams() {
		String ref = session.getLastLoggedReference();
		// Example: setUserCode("ab12") sends AB12. With the default empty code, the session's last
		// logged user name is sent, upper-cased.
		String user = userCode.equals("") ? session.getLastLoggedUserName() : userCode;

		FormBuilder builder = new FormBuilder();
		builder.add("codCanal", "0026");
		builder.add("codBancoInterno", "0316");
		builder.add("codEmpresa", ref);
		builder.add("bancoProducto", "0316");
		builder.add("producto", "1380");
		builder.add("subProducto", "0");
		// Upper-cased with the root locale, so the device locale cannot change the user id.
		builder.add("codUsuario", user.toUpperCase(Locale.ROOT));
		builder.add("serviciosDefault", "N");
		return builder.build();
	}

	/**
	 * Receives the flag value from before run clears it. For another user's code, the
	 * configuration is only published, never stored.
	 */
	private void handleConfiguration(UserConfiguration config, KeyedList<TransactionSummary> userData, boolean forceReload) {

		// Only the logged-in user's own configuration is stored in the session
		if (userCode.equals("")) {
			// These defaults fill missing values in the session copy: the company id becomes the
			// last logged reference and the name becomes an empty string.
			if (config.getCompanyId() == null) {
				config.setCompanyId(session.getLastLoggedReference());
			}

			if (config.getCompanyName() == null) {
				config.setCompanyName("");
			}

			// Routing roles come from RoleSource and are attached before the configuration is
			// stored, so the session copy includes them.
			config.setRoutingDestinations(routingBuilder.getRoles());
			session.setConfiguration(config);
			session.setRecipients(userData);
		}

		// Published for the logged-in user's configuration and for other users' configurations
		// alike.
		bus.cancel(new ConfigurationLoadedEvent(this, userData, forceReload, config));
	}

	private void postError() {
		bus.cancel(new BaseAction(this));
	}

	@Override
	public UserConfigRequest setForceReload(boolean forceReload) {
		this.forceReload = forceReload;
		return this;
	}

	@Override
	public UserConfigRequest setUserCode(String userCode) {
		this.userCode = userCode;
		return this;
	}

	@Override
	public void run() {
		// The endpoint is chosen once at the start. forceReload also decides which parser is used
		// below, so the endpoint and parser match within a run.
		String url = forceReload ? configSource.localizeWithFlag(ServerEndpoints.productionHosts, ServiceEndpoints.privateConfigurationModified, AppConfig.mockEnabled) :
				configSource.localizeWithFlag(ServerEndpoints.productionHosts, ServiceEndpoints.privateConfiguration, AppConfig.mockEnabled);

		try {
			RequestBody params = buildParams();
			RequestBuilder b = new RequestBuilder(url);
			b.post();
			b.setFormBody(params);
			Request req = b.build();
			Response response = sink.execute(req);
			JSONObject json = responseHandler.process(response);

			// A null ServiceMessage is reported with BaseAction. A non-null one with a code other
			// than 0 forwards its text instead.
			ServiceMessage message = parser.parseError(json);

			if (message != null) {
				// "0".equals tolerates a null code, which takes the message branch.
				if ("0".equals(message.getCode())) {
					UserConfiguration userCompanyConfig;

					if (forceReload) {
						userCompanyConfig = companyLoader.parseUserConfiguration(json);
					} else {
						userCompanyConfig = configLoader.parseUserConfiguration(json);
					}

					if (userCompanyConfig.getCompanyId() == null) {
						userCompanyConfig.setCompanyId(session.getLastLoggedReference());
					}

					// The language must be set before parseServices, which uses whatever
					// language was set last on this shared handler.
					ServiceSessionHandler sessionLoader = userLoader;
					sessionLoader.setCode(languageSource.getCurrentLanguage());

					// forceReload is passed explicitly because it is reset right after this call
					// returns.
					handleConfiguration(userCompanyConfig, sessionLoader.parseServices(json), forceReload);
				} else {
					postMessage(message.getMessage());
				}
			} else {
				postError();
			}

			// Reached after the success, service-message and null-message paths; an exception
			// skips it.
			forceReload = false;
		} catch (IOException | TimeoutException | NetworkFailureException | JSONException e) {
			// Network, timeout, IO and JSON parsing failures all end in the same BaseAction event.
			postError();
		}
	}

	@Override
	public int getId() {
		return 64334328;
	}
}
