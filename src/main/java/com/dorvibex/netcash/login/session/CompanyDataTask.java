/*
 * Sends the last logged company reference and user name as a form POST to the session-closing
 * endpoint, then reports completion to the scheduler. The URL comes from the Localizer, built from
 * the production host list and the mock flag. The response body is ignored. Completion is reported
 * after a successful call and after an IOException alike, so a listener hears back either way.
 */
package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ServiceEndpoints;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import app.net.builder.FormBuilder;
import app.net.builder.Request;
import app.net.builder.RequestBody;
import app.http.request.RequestBuilder;
import app.i18n.Localizer;
import app.net.client.HttpClient;

import java.io.IOException;

import javax.inject.Inject;

public class CompanyDataTask implements SyncRequest {

	private final RequestScheduler bus;
	private final Localizer config;
	private final HttpClient sink;
	private final SessionManager session;

	@Inject
	public CompanyDataTask(RequestScheduler bus, Localizer config, HttpClient sink, SessionManager session) {
		this.bus = bus;
		this.config = config;
		this.sink = sink;
		this.session = session;
	}

	@Override
	public void run() {
		String ref = session.getLastLoggedReference();
		String user = session.getLastLoggedUserName();

		String url = config.localizeWithFlag(ServerEndpoints.productionHosts, ServiceEndpoints.closeSession, AppConfig.mockEnabled);

		FormBuilder builder = new FormBuilder();
		builder.add("codCanal", "0026");
		builder.add("codBancoInterno", "0316");
		builder.add("codEmpresa", ref);
		builder.add("codUsuario", user);
		RequestBody body = builder.build();

		try {
			RequestBuilder b = new RequestBuilder(url);
			b.post();
			b.setFormBody(body);
			Request req = b.build();
			// The returned response is thrown away; the only thing that matters is whether execute
			// threw.
			sink.execute(req);
			notifyCompleted();

		} catch (IOException e) {
			// An IOException is swallowed and reported the same way as success, so listeners
			// cannot tell the two apart.
			notifyCompleted();
		}
	}

	public void notifyCompleted() {
		// Wraps this task in a MessageRequest and hands it to the scheduler's cancel method, which
		// is how this task reports back.
		bus.cancel(new MessageRequest(this));
	}

	@Override
	public int getId() {
		return 704;
	}
}
