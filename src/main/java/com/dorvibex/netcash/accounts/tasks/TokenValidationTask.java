/*
 * Posts a form to the lock-device endpoint with the company, user code, admin and token serial,
 * then reports the result as an event. The credentials are stored through setCredentials or
 * withCredentials and must be set before run. run executes the request, parses the reply with
 * JsonProcessor and maps it with ErrorHandler. Code "0" gives AccountListErrorEvent, other codes
 * give UnlockMessageEvent with the server message, and a null reply or any exception gives
 * BaseAction, all through RequestScheduler.cancel.
 */
package com.dorvibex.netcash.accounts.tasks;

import javax.inject.Inject;

import org.json.JSONObject;

import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.UserServiceEndpoints;
import com.dorvibex.netcash.mapping.ErrorHandler;
import com.dorvibex.netcash.domain.entities.ServiceMessage;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import app.http.request.RequestBuilder;
import app.net.builder.FormBuilder;
import app.net.builder.Request;
import app.net.builder.RequestBody;
import app.net.response.Response;
import app.net.client.HttpClient;
import app.i18n.Localizer;

public class TokenValidationTask implements CredentialsTask {
	
	private final RequestScheduler eventBus;
	private final HttpClient requestEncoder;
	private final JsonProcessor responseParser;
	private final Localizer configProvider;
	private final SessionManager session;
	private final ErrorHandler responseMapper;
	/**
	 * Kept between calls, so run sends whatever values were last stored.
	 */
	private String userCode;
	private String tokenSerial; 
	
	@Inject
	public TokenValidationTask(RequestScheduler eventBus, SessionManager session, 
			Localizer configProvider, HttpClient requestEncoder,  JsonProcessor responseParser,
			ErrorHandler responseMapper) {
		this.eventBus = eventBus;
		this.session = session;
		this.configProvider = configProvider;
		this.requestEncoder = requestEncoder;
		this.responseParser = responseParser;
		this.responseMapper = responseMapper;
	}
	
	private void postSuccess() {
		eventBus.cancel(new AccountListErrorEvent(this));
	}
	
	private void postFailure() {
		eventBus.cancel(new BaseAction(this));
	}
	
	private void postError(String message) {
		eventBus.cancel(new UnlockMessageEvent(this, message));
	}

	/**
	 * Typed setter that returns the concrete class; the interface method setCredentials delegates
	 * to it.
	 */
	public TokenValidationTask withCredentials(String userCode, String tokenSerial) {
		this.userCode = userCode;
		this.tokenSerial = tokenSerial;
		return this;
	}

	@Override
	public CredentialsTask setCredentials(String userCode, String tokenSerial) {
		withCredentials(userCode, tokenSerial);
		return this;
	}
	
	@Override
	public void run() {
		
		// Company and admin come from the last login, not from the stored credentials.
		final String company =  session.getLastLoggedReference();
		final String admin = session.getLastLoggedUserName();
		
		final Request request;
		final String endpoint = configProvider.localizeWithFlag(ServerEndpoints.productionHosts, 
										UserServiceEndpoints.lockUserDevice, AppConfig.mockEnabled);
		FormBuilder form = new FormBuilder();
		form.add("codEmpresa",company);
		form.add("codUsuario",userCode);
		form.add("codUsuarioAdmin",admin);
		form.add("numSerieToken",tokenSerial);
		
		RequestBody body = form.build();
		// One try covers everything from building the request through mapping the reply, so any
		// failure in it ends as BaseAction.
		try {
			RequestBuilder builder = new RequestBuilder(endpoint);
			builder.post();
			builder.setFormBody(body);
			request = builder.build();
			Response response = requestEncoder.execute(request);
			JSONObject json = responseParser.process(response);
			ServiceMessage resp = responseMapper.parseError(json);			
			if (resp != null ){
				// Example: code "0" posts AccountListErrorEvent, while code "1" posts
				// UnlockMessageEvent carrying resp.getMessage().
				if ("0".equals(resp.getCode()))
					postSuccess();
				else				
					postError(resp.getMessage());
			} else {
				postFailure();
			}
		} catch (Exception exception) {
			postFailure();
		}
	}

	@Override
	public int getId() {
		return 923;
	}
}
