/*
 * Sends the entered OTP to the reject-pending-operation endpoint, together with the tracked user
 * and the session's second-factor details, and reports the server's answer as an event. setOtp
 * must be called before run. run reads the company and admin from SessionManager and the user and
 * auth method from SessionState, maps the auth method type to a one-letter code and posts the
 * form. Reply code "0" gives CompletedEvent, error code IU1537 gives OtpMessageEvent with a
 * localized string, and other codes give OtpErrorEvent. A null reply or any exception inside the
 * try gives BaseAction, and every event goes through RequestScheduler.cancel.
 */
package com.dorvibex.netcash.accounts.tasks;

import javax.inject.Inject;

import org.json.JSONObject;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.UserServiceEndpoints;
import com.dorvibex.netcash.mapping.ResponseMapper;
import com.dorvibex.netcash.domain.entities.AuthMethod;
import com.dorvibex.netcash.domain.entities.AuthMethod.AuthMethodType;
import com.dorvibex.netcash.domain.entities.ServiceMessage;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.users.User;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import app.core.resources.ResourceProvider;
import app.http.request.RequestBuilder;
import app.net.builder.FormBuilder;
import app.net.builder.Request;
import app.net.builder.RequestBody;
import app.net.response.Response;
import app.net.client.HttpClient;
import app.i18n.Localizer;

public class OtpValidationTask implements OtpValidationStep {
	
	private final RequestScheduler eventBus;
	private final HttpClient requestEncoder;
	private final JsonProcessor responseParser;
	private final Localizer configProvider;
	private final SessionManager session;
	private final ResponseMapper responseMapper;
	private final SessionState operationSource;
	private final ResourceProvider stringProvider ;
	/**
	 * Set only by setOtp and read in run, which sends whatever value was last stored.
	 */
	private String otpValue;
	
	@Inject
	public OtpValidationTask(RequestScheduler eventBus, HttpClient requestEncoder, 
			Localizer configProvider, JsonProcessor responseParser, ResponseMapper responseMapper,
			SessionManager session, SessionState operationSource, ResourceProvider stringProvider ) {
		this.eventBus = eventBus;
		this.requestEncoder = requestEncoder;
		this.configProvider = configProvider;
		this.responseParser = responseParser;
		this.responseMapper = responseMapper;
		this.session = session;
		this.operationSource = operationSource;
		this.stringProvider =stringProvider ;
	}

	private void postPendingMessage(String message) {
		eventBus.cancel(new OtpMessageEvent(this, message));
	}
	
	private void postSuccess() {
		eventBus.cancel(new CompletedEvent(this));
	}
	
	private void postFailure() {
		eventBus.cancel(new BaseAction(this));
	}
	
	private void postError(String message) {
		eventBus.cancel(new OtpErrorEvent(this, message));
	}

	@Override
	public OtpValidationStep setOtp(String otp) {
		this.otpValue= otp;
		return this;
	}

	@Override
	public void run() {
		
		final String company =  session.getLastLoggedReference();
		final String admin = session.getLastLoggedUserName();
		final User user;
		AuthMethod authMethod;
		String method;
		String token;
		
		user = operationSource.getTracker();
		
		// getScreen and its auth method are read before the try, so a null here throws out of run
		// without posting an event.
		authMethod = operationSource.getScreen().getAuthMethod();
		var key = authMethod.getType();

		// Both token types map to "T", voice to "V", SMS to "S" and any other type to an empty
		// string; for example, SOFTWARE_TOKEN sends tipoSegundoFactorVal=T.
		switch(key) {
		case HARDWARE_TOKEN:
		case SOFTWARE_TOKEN:
			method = "T";
			break;
         
		case VOICE_OTP:
        	method = "V";
        	break;
        	
		case SMS_OTP: 
			method = "S"; 
			break;
			
		default:
			method = "";
			break;
	    }

		// The auth method description is sent as the token-serial field whatever the method type.
		token = authMethod.getDescription();

		String user1;
			
		user1 = "";
		
		// With no tracked user, the validated-user field is sent as an empty string.
		if (user != null)
			user1 = operationSource.getTracker().getId();
		
		 
		final String endpoint = configProvider.localizeWithFlag(ServerEndpoints.productionHosts, 
										UserServiceEndpoints.rejectPendingOp, AppConfig.mockEnabled);
		FormBuilder form = new FormBuilder();
		// Fixed channel and bank codes; the logged-in admin fills both the admin field and the
		// validator field.
		form.add("codCanal","0026");
		form.add("codBancoInterno","0316");
		form.add("codEmpresa",company);
		form.add("codUsuarioAdmin",admin);
		form.add("codUsuarioValidador",admin);
		form.add("codUsuarioValidado",user1);
		form.add("tipoSegundoFactorVal",method);
		form.add("valorSegundoFactorVal",otpValue);
		form.add("numSerieToken",token);
		
		// Every type except HARDWARE_TOKEN also sends the screen's session id, and that includes
		// SOFTWARE_TOKEN and the OTP types.
		if (key != AuthMethodType.HARDWARE_TOKEN)
			form.add("sesionPAU", operationSource.getScreen().getSessionId());
		
		
		RequestBody body = form.build();
		// Building, executing, parsing and mapping all sit in one try, so any exception there ends
		// as BaseAction.
		try {
			RequestBuilder builder = new RequestBuilder(endpoint);
			builder.post();
			builder.setFormBody(body);
			Request request = builder.build();
			Response response = requestEncoder.execute(request);
			JSONObject json = responseParser.process(response);
			ServiceMessage resp = responseMapper.toResponse(json);			
			if (resp != null ){
				if (resp != null) {
				// Example: code "0" posts CompletedEvent, while a non-zero code with error code
				// IU1537 posts the localized no-pending-operations text in place of the server
				// message.
				if ("0".equals(resp.getCode()))
					postSuccess();
				else				
					// IU1537: the validated user has no pending operations
					if(resp.getErrorCode().equals("IU1537"))
						postPendingMessage(stringProvider.getString(R.string.user_has_not_pending_operations));
					else 
						postError(resp.getMessage());
				}
				else
					postFailure(); 
			} else {
				postFailure();
			}
		} catch (Exception exception) {
			postFailure();
		}
	}

	@Override
	public int getId() {
		// Constant identifier for this task.
		return 35897;
	}

}
