/*
 * Fetches the version configuration from the server, picks one VersionInfo with BestMatchSelector,
 * saves it in the legal terms preferences that DateLoadTask and EntityLoadTask read, and posts it
 * in a ModelResult. If the request or parsing throws one of the caught exceptions, run falls back
 * to a language-specific JSON asset and repeats the selection. Only a JSON error in that fallback
 * ends in a BaseAction failure event.
 */
package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ServiceEndpoints;
import com.dorvibex.netcash.api.callbacks.RequestTransformer;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.mapping.ConfigParser;
import com.dorvibex.netcash.domain.entities.VersionInfo;
import com.dorvibex.netcash.domain.entities.legal.preferences.LegalTermsPreferences;
import com.dorvibex.netcash.domain.entities.selection.BestMatchSelector;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import app.net.client.HttpClient;
import app.http.request.RequestBuilder;
import asset.source.AssetReader;
import app.net.builder.Request;
import app.net.response.Response;
import app.i18n.Localizer;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VersionConfigTask implements VersionTask {

    private final RequestScheduler dispatcher;
    private final HttpClient client;
    /**
     * Used only to build the request URL in run.
     */
    private final Localizer configReader;
    private final RequestTransformer transformer;
    private final ConfigParser configMapper;
    private final SessionStore sessionStore;
    private final LegalTermsPreferences store;
    /**
     * Reads the fallback configuration asset when the server path fails.
     */
    private final AssetReader assetReader;

    @Inject
    public VersionConfigTask(
            RequestScheduler dispatcher,
            HttpClient client,
            Localizer configReader,
            RequestTransformer transformer,
            ConfigParser configMapper,
            SessionStore sessionStore,
            LegalTermsPreferences store,
            AssetReader assetReader
    ) {
        this.dispatcher = dispatcher;
        this.client = client;
        this.configReader = configReader;
        this.transformer = transformer;
        this.configMapper = configMapper;
        this.sessionStore = sessionStore;
        this.store = store;
        this.assetReader = assetReader;
    }

    private void sendFailure() {
        // Reached only when the fallback asset cannot be parsed, so no ModelResult is posted and
        // the stored configuration is left unchanged.
        dispatcher.cancel(new BaseAction(this));
    }

    private void loadFallbackConfig() {
        try {
            String language = sessionStore.getCurrentLanguage();

            // A null or empty language falls back to EN; any other value is upper-cased as is, so
            // es gives the asset VersionConfiguration_ES.json, while es_ES gives
            // VersionConfiguration_ES_ES.json.
            String lang = language == null || language.isEmpty() ? "EN" : language.toUpperCase();
            String def = "VersionConfiguration_" + lang + ".json";
            String assetName = def;
            String localeJson = assetReader.readAssetFromDir(assetName, "documents");


            // The asset must be a JSON array; only its first object is parsed, and an empty array
            // throws JSONException, which ends in sendFailure.
            JSONArray list = new JSONArray(localeJson);
            JSONObject current = list.getJSONObject(0);
            List<VersionInfo> configs = configMapper.parseConfigs(current);

            BestMatchSelector.Selection selector = BestMatchSelector.selectBest(configs);
            VersionInfo model = selector.match;

            // Saved before posting, so by the time the event is handled the preferences already
            // hold this model.
            store.setVersionConfiguration(model);
            dispatcher.cancel(new ModelResult(this, model));

        } catch (JSONException e) {
            sendFailure();
        }
    }

    @Override
    public void run() {

        String url = configReader.localizeWithFlag(
                ServerEndpoints.productionHosts, ServiceEndpoints.publicConfiguration, AppConfig.mockEnabled);
        String version = AppConfig.apiVersion;


        String language = sessionStore.getCurrentLanguage();

        // Maps es and en, ignoring case, to es_ES and en_US, defaults null to en_US, and passes
        // any other value through unchanged, so fr stays fr.
        if (language != null) {
            if (language.equalsIgnoreCase("es")) {
                language = "es_ES";
            } else if (language.equalsIgnoreCase("en")) {
                language = "en_US";
            }
        } else {
            language = "en_US";
        }

        // Fills the URL's placeholders; a URL that lacks a placeholder is left unchanged for it.
        url = url.replace("{{version}}", version);
        url = url.replace("{{language}}", language);

        try {

            RequestBuilder builder = new RequestBuilder(url);

            builder.get();

            Request request = builder.build();
            Response response = client.execute(request);
            transformer.transform(response);
            List<VersionInfo> configs = configMapper.parseResponse(response);
            BestMatchSelector.Selection selector = BestMatchSelector.selectBest(configs);

            VersionInfo model = selector.match;
            store.setVersionConfiguration(model);
            dispatcher.cancel(new ModelResult(this, model));

        } catch (IOException | TimeoutException | NetworkFailureException | JSONException e) {
            // Caught server failures post no error themselves; the asset path then decides between
            // ModelResult and BaseAction.
            loadFallbackConfig();
        }
    }

    @Override
    public int getId() {
        // Same id, 496, as EntityLoadTask and PortalCheckTask.
        return 496;
    }
}
