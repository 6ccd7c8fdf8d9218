/*
 * Fetches a portal check text file over HTTP GET and posts one of three data-free events:
 * HttpErrorTask for a non-200 status, SuccessTask for the body OK, and FailureTask for any other
 * body.
 */
package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import app.net.client.HttpClient;
import app.net.builder.Request;
import app.net.response.Response;

import java.io.IOException;

import javax.inject.Inject;

public class PortalCheckTask implements PortalTask {

    private final RequestScheduler dispatcher;
    private final HttpClient client;

    @Inject
    public PortalCheckTask(RequestScheduler dispatcher, HttpClient client) {
        this.dispatcher = dispatcher;
        this.client = client;
    }

    @Override
    public void run() {

        String url = ServerEndpoints.resolveHost("https://files.example/portal/portal_check.txt");
        Request.RequestBuilder builder = new Request.RequestBuilder(url);

        builder.get();

        Request request = builder.build();

        try {

            Response response = client.execute(request);
            if (response.getCode() != 200) {
                dispatcher.cancel(new HttpErrorTask(this));
            } else if (response.getText().equals("OK")) {
                dispatcher.cancel(new SuccessTask(this));
            } else {
                dispatcher.cancel(new FailureTask(this));
            }

        } catch (IOException e) {
            // A network error is logged and reported as SuccessTask, the same outcome as a
            // confirmed OK.
            e.printStackTrace();
            dispatcher.cancel(new SuccessTask(this));
        }
    }

    @Override
    public int getId() {
        return 496;
    }
}
