/*
 * Logs the app into the portal in three HTTP steps. It fetches a page and pulls the SAMLResponse
 * value out of its HTML, posts that value as a form, then fetches the user profile as JSON, parses
 * it into an AccountSummary and stores it in the session's filter settings. login runs the chain
 * under a class-wide lock and records success in the settings' flag, so later callers skip the
 * requests. Failures surface as UnsupportedTypeException inside the chain and as
 * FieldNotFoundException from login.
 */
package com.dorvibex.netcash.app.interactors;

import com.dorvibex.netcash.SharedConfig;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ApiRoutes;
import com.dorvibex.netcash.accounts.parser.SessionConfigParser;
import com.dorvibex.netcash.domain.entities.session3.AccountSummary;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;

import app.net.client.HttpClient;
import app.net.builder.FormBuilder;
import app.net.builder.Request;
import app.net.builder.RequestBody;
import app.http.request.RequestBuilder;
import app.net.response.Response;
import app.i18n.Localizer;
import app.core.log.Logger;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginDelegate {
    private final Localizer config;
    private final HttpClient httpClient;
    private final SessionConfigParser sessionConfigParser;
    private final Logger logger;

    private final JsonProcessor samlParser;
    private final SessionManager portalSession;


    @Inject
    public LoginDelegate(final Localizer config,
                         final HttpClient httpClient,
                         final JsonProcessor samlParser,
                         final SessionManager portalSession,
                         final SessionConfigParser sessionConfigParser,
                         final Logger logger){
        this.config = config;
        this.httpClient = httpClient;
        this.samlParser = samlParser;
        this.portalSession = portalSession;
        this.sessionConfigParser = sessionConfigParser;
        this.logger = logger;
    }



    /**
     * Last step of the chain. The response goes through samlParser into a JSONObject and then
     * through sessionConfigParser, and the result replaces the session's filter settings. Each of
     * the four caught failures becomes an UnsupportedTypeException that does not keep its cause.
     */
    private void fetchUserProfile() throws UnsupportedTypeException {
        String srv = config.localizeWithFlag(ServerEndpoints.fallbackHosts,
                ApiRoutes.loginUserRoute,AppConfig.mockEnabled);
        final RequestBuilder requestBuilder = new RequestBuilder(srv);
        requestBuilder.get();
        // no-cache asks for a fresh profile rather than a stored copy.
        requestBuilder.addHeader("Cache-Control", "no-cache");
        requestBuilder.addHeader("Content-Language", "en");
        requestBuilder.addHeader("Accept-Language", "en-us");
        final Request request = requestBuilder.build();
        try {
            Response instanceEndpoint = this.httpClient.execute(request);
            JSONObject root = this.samlParser.process(instanceEndpoint);
            AccountSummary result = this.sessionConfigParser.parse(root);
            portalSession.setFilterSettings(result);
        } catch (IOException e) {
            throw new UnsupportedTypeException();
        } catch (JSONException e) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException e) {
            throw new UnsupportedTypeException();
        } catch (TimeoutException e) {
            throw new UnsupportedTypeException();
        }
    }

    /**
     * Submit the obtained saml response and then load the user profile.
     * @param token the SAMLResponse value
     * @throws IOException
     */

    private void postSamlResponse(String token) throws UnsupportedTypeException, IOException {
        String srv = config.localizeWithFlag(ServerEndpoints.fallbackHosts,
                ApiRoutes.shibbolethRoute,AppConfig.mockEnabled);
        // The relay state is the host found under SharedConfig.portalKey followed by a fixed
        // suffix, sent unchanged as a form field.
        String kbUrl = ServerEndpoints.fallbackHosts.lookup(SharedConfig.portalKey)
                + "%2FSUSDBBT1%2Fstatic%2Fportal%2Fversion.txt";
        FormBuilder formBuilder = new FormBuilder();
        formBuilder.add("relayState", kbUrl);
        formBuilder.add("SAMLResponse",token);
        RequestBody form = formBuilder.build();

        final RequestBuilder requestBuilder = new RequestBuilder(srv);
        requestBuilder.post();
        requestBuilder.addHeader("Content-Type","application/x-www-form-urlencoded; charset=utf-8");
        requestBuilder.addHeader("Content-Language", "en");
        requestBuilder.addHeader("Accept-Language", "en-us");
        requestBuilder.setFormBody(form);
        final Request request = requestBuilder.build();
        // The post's response is not read. Only an IOException from it stops the chain, and it
        // reaches requestSamlResponse's catch.
        this.httpClient.execute(request);
        fetchUserProfile();
    }

    /**
     * Check that no other thread is currently logging in. A class lock
     * is used to ensure this.
     * @throws FieldNotFoundException
     */
    public void login() throws FieldNotFoundException {
        // The lock is on the class, so calls from all instances, even ones built separately by the
        // provider, run one at a time. A caller that waited finds the flag set and returns without
        // sending any request.
        synchronized(LoginDelegate.class){
            // this handle the request of multiple threads to login simultaneously.
            try{
                if(!portalSession.getFilterSettings().isFlagged()){
                    // this means that this thread called first login
                    requestSamlResponse();
                    // Re-reads the settings after the chain, so the flag lands on whatever object
                    // the session holds once the profile step has stored its result.
                    portalSession.getFilterSettings().setFlagged(true);
                }
            }
            catch (UnsupportedTypeException e) {
                // Clearing the flag lets the next login call retry the whole chain.
                portalSession.getFilterSettings().setFlagged(false);
                throw new FieldNotFoundException();
            }
        }
    }
    /**
     * Request the page holding the SAML response, extract its value
     * and submit it.
     */
    public void requestSamlResponse() throws  UnsupportedTypeException {
        String url = config.localizeWithFlag(ServerEndpoints.fallbackHosts,
                ApiRoutes.cookiesRoute,AppConfig.mockEnabled);

        final RequestBuilder requestBuilder = new RequestBuilder(url);
        requestBuilder.addHeader("Content-Language", "en");
        requestBuilder.addHeader("Accept-Language", "en-us");
        requestBuilder.get();
        final Request request = requestBuilder.build();
        Response response;
        try {
            response = this.httpClient.execute(request);
            String encoded = "";
            String input = response.getText();
            // Marker text that directly precedes the value; the search is exact and
            // case-sensitive.
            String findStr = "<input type=\"hidden\" name=\"SAMLResponse\" value=\"";
            int lastIndex = 0;

            lastIndex = input.indexOf(findStr);
            if (lastIndex >= 0){
                // The value runs from just after the marker up to the next double quote. For text
                // ending value="abc"> the rest is abc">, the quote sits at index 3 and encoded
                // becomes abc.
                String result = input.substring(lastIndex+findStr.length());
                lastIndex = result.indexOf("\"");
                if (lastIndex == -1){
                    throw new UnsupportedTypeException();
                }
                encoded = result.substring(0,lastIndex);
            }
            // The value is empty both when the marker is absent and when the attribute is empty;
            // either way no post is made.
            if (encoded.isEmpty()) {
                throw new UnsupportedTypeException();
            }
            postSamlResponse(encoded);

        } catch (IOException e) {
            // UnsupportedTypeException from the later steps passes through untouched; an
            // IOException, including one from the post, is logged and converted.
            logger.logError("LoginBtDelegate", e);
            throw new UnsupportedTypeException();
        }

    }

}
