/*
 * Posts a form to the unlock-device endpoint and reports the result as an event; the form names
 * the company, the user code, the admin and a token serial. withParameter stores the user code and
 * serial and must be called before run. run reads the company and admin from the last login,
 * executes the request, parses the reply to JSON and maps it with ErrorHandler. Code "0" gives
 * AccountListFailedEvent, and any other code gives UnlockErrorEvent with the server message. A
 * null reply or any exception gives BaseAction, and each event goes through
 * RequestScheduler.cancel.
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

public class SerialValidationTask implements SearchRequest {
	
	private final RequestScheduler eventBus;
	private final HttpClient requestEncoder;
	private final JsonProcessor responseParser;
	private final Localizer configProvider;
	private final SessionManager session;
	private final ErrorHandler responseMapper;
	/**
	 * Both fields are set only by withParameter and kept until the next call, so repeated runs
	 * resend the same values.
	 */
	private String userCode;
	private String tokenSerial; 
	
	@Inject
	public SerialValidationTask(RequestScheduler eventBus, SessionManager session, 
			Localizer configProvider, HttpClient requestEncoder, JsonProcessor responseParser,
			ErrorHandler responseMapper) {
		this.eventBus = eventBus;
		this.session = session;
		this.configProvider = configProvider;
		this.requestEncoder = requestEncoder;
		this.responseParser = responseParser;
		this.responseMapper = responseMapper;
	}

	private void postSuccess() {
		eventBus.cancel(new AccountListFailedEvent(this));
	}
	
	private void postFailure() {
		eventBus.cancel(new BaseAction(this));
	}
	
	private void postError(String message) {
		eventBus.cancel(new UnlockErrorEvent(this, message));
	}

	@Override
	public SearchRequest withParameter(String userCode, String tokenSerial) {
		this.userCode = userCode;
		this.tokenSerial = tokenSerial;
		return this;
	}

	@Override
	public void run() {
		
		final String company = session.getLastLoggedReference();
		final String admin = session.getLastLoggedUserName();
		
		final Request request;
		// The endpoint is resolved from the production host list and the unlock key, with the
		// AppConfig mock flag passed through.
		String endpoint = configProvider.localizeWithFlag(ServerEndpoints.productionHosts, 
								UserServiceEndpoints.unlockUserDevice, AppConfig.mockEnabled);
		FormBuilder form = new FormBuilder();
		form.add("codEmpresa",company);
		form.add("codUsuario",userCode);
		form.add("codUsuarioAdmin",admin);
		form.add("numSerieToken",tokenSerial);
		
		RequestBody body = form.build();
		// Any exception from building the request through mapping the reply is caught and reported
		// as BaseAction, so nothing inside this block escapes run.
		try {
			RequestBuilder builder = new RequestBuilder(endpoint);
			builder.post();
			builder.setFormBody(body);
			request = builder.build();
			Response response = requestEncoder.execute(request);
			JSONObject json = responseParser.process(response);
			ServiceMessage resp = responseMapper.parseError(json);			
			if (resp != null ){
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
		return 922;
	}
}
