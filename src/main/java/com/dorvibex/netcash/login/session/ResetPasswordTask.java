/*
 * POSTs an empty form to the logout-form endpoint, then posts a FailureEvent to the scheduler
 * whether the request returned or threw an IOException. The response content is ignored, so the
 * event only signals that the attempt finished.
 */
package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ServiceEndpoints;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import app.net.builder.FormBuilder;
import app.net.builder.Request;
import app.net.builder.RequestBody;
import app.http.request.RequestBuilder;
import app.i18n.Localizer;
import app.net.client.HttpClient;

import java.io.IOException;

import javax.inject.Inject;

public class ResetPasswordTask implements ResetPasswordRequest {

	private final RequestScheduler bus;
	private final Localizer config;
	private final HttpClient sink;

	@Inject
	public ResetPasswordTask(RequestScheduler bus, Localizer config, HttpClient sink) {
		this.bus = bus;
		this.config = config;
		this.sink = sink;
	}

	public void notifyReset() {
		bus.cancel(new FailureEvent(this));
	}


	@Override
	public void run() {
		String url = config.localizeWithFlag(ServerEndpoints.productionHosts, ServiceEndpoints.logoutForm, AppConfig.mockEnabled);
		// No fields are added, so the body is an empty form.
		RequestBody params = new FormBuilder().build();

		try {
			RequestBuilder b = new RequestBuilder(url);
			b.post();
			b.setFormBody(params);
			Request req = b.build();
			sink.execute(req);
			notifyReset();

		} catch (IOException e) {
			// The IOException path reports the same event as success, so listeners cannot tell
			// them apart.
			notifyReset();
		}
	}

	@Override
	public int getId() {
		return 1258;
	}
}
