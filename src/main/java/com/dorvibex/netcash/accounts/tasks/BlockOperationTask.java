/*
 * Sends a form POST to the block-user endpoint and reports the outcome as an event; the form names
 * the company reference, the logged-in admin and the user held as the session's tracker. run()
 * builds the form from SessionManager and SessionState, executes it through HttpClient, turns the
 * response into JSON with JsonProcessor and reads a ServiceMessage through ErrorHandler. A code of
 * "0" gives SuccessEvent, and any other code gives ErrorMessageEvent with the server message. A
 * missing message or any exception gives FailureEvent, and each event is handed to
 * RequestScheduler.cancel.
 */
package com.dorvibex.netcash.accounts.tasks;

import javax.inject.Inject;

import org.json.JSONObject;

import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.UserServiceEndpoints;
import com.dorvibex.netcash.mapping.ErrorHandler;
import com.dorvibex.netcash.domain.entities.ServiceMessage;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.users.User;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import app.http.request.RequestBuilder;
import app.net.builder.FormBuilder;
import app.net.builder.Request;
import app.net.builder.RequestBody;
import app.net.response.Response;
import app.net.client.HttpClient;
import app.i18n.Localizer;

/**
 * Task in charge of blocking a user. 
 *
 */
public class BlockOperationTask implements BlockOperationCommand {

	private final RequestScheduler eventBus;
	private final HttpClient requestEncoder;
	private final Localizer configProvider;
	private final JsonProcessor responseParser;
	private final ErrorHandler responseMapper;
	private final SessionManager session;
	private final SessionState operationSource;
	
	@Inject
	public BlockOperationTask(RequestScheduler eventBus, HttpClient requestEncoder, 
			Localizer configProvider, JsonProcessor responseParser, ErrorHandler responseMapper,
			SessionManager session, SessionState operationSource) {
		this.eventBus = eventBus;
		this.requestEncoder = requestEncoder;
		this.configProvider = configProvider;
		this.responseParser = responseParser;
		this.responseMapper = responseMapper;
		this.session = session;
		this.operationSource = operationSource;
	}
	
	private void postSuccess() {
		eventBus.cancel(new SuccessEvent(this));
	}
	
	private void postFailure() {
		eventBus.cancel(new FailureEvent(this));
	}
	
	private void postError(String message) {
		eventBus.cancel(new ErrorMessageEvent(this, message));
	}

	@Override
	public void run() {
		
		// Both values come from the last login and fill the referencia and codigoUsuario fields.
		final String company = session.getLastLoggedReference();
		final String admin = session.getLastLoggedUserName();
		
		User user;
		String userBLocked;
		userBLocked = "";
		
		// With no tracked user, the blocked-user field is still sent, as an empty string.
		if (operationSource.getTracker() != null) {
        	user = operationSource.getTracker();
        	userBLocked = user.getId();
		}

		final Request request;
		// The production host list, the block-user key and AppConfig.mockEnabled go to Localizer,
		// and the resolved string becomes the request URL.
		final String endpoint = configProvider.localizeWithFlag(ServerEndpoints.productionHosts, 
										UserServiceEndpoints.blockUser, AppConfig.mockEnabled);
		FormBuilder form = new FormBuilder();
		// Fixed channel, bank and product codes sent unchanged with every block request.
		form.add("canal","0026");
		form.add("bancoInterno","0316");
		form.add("bancoProducto","0316");
		form.add("producto","1380");
		form.add("subProducto","0");
		form.add("referencia",company);
		form.add("codigoUsuario",admin);
		form.add("codigoUsuarioBloqueo",userBLocked);
		
		RequestBody body = form.build();
		// Everything from building the request to mapping the reply shares one try, so a
		// transport, parse or mapping exception ends as FailureEvent instead of escaping run.
		try {
			RequestBuilder builder = new RequestBuilder(endpoint);
			builder.post();
			builder.setFormBody(body);
			request = builder.build();
			Response response = requestEncoder.execute(request);
			JSONObject json = responseParser.process(response);
			ServiceMessage resp = responseMapper.parseError(json);			
			if (resp != null ){
				// Example: code "0" posts SuccessEvent, while code "5" posts ErrorMessageEvent
				// carrying resp.getMessage().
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
		// Constant identifier for this task, distinct from the constants the other tasks here
		// return.
		return 901;
	}
}
