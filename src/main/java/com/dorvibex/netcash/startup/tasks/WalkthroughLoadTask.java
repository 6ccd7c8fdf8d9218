/*
 * Loads the walkthrough from a JSON asset in the documents directory. It chooses the Spanish file
 * when the session language is es and the English file otherwise, parses it with WalkthroughParser
 * and posts a WalkthroughResult. A JSON parse error posts a BaseAction instead.
 */
package com.dorvibex.netcash.startup.tasks;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.mapping.WalkthroughParser;
import com.dorvibex.netcash.domain.entities.legal.TermsGroup;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import asset.source.AssetReader;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class WalkthroughLoadTask implements WalkthroughTask {

    private final RequestScheduler dispatcher;
    private final AssetReader assetReader;
    private final SessionStore sessionStore;
    private final WalkthroughParser parser;

    @Inject
    public WalkthroughLoadTask(RequestScheduler dispatcher, AssetReader assetReader,
                               SessionStore sessionStore, WalkthroughParser parser) {
        this.dispatcher = dispatcher;
        this.assetReader = assetReader;
        this.sessionStore = sessionStore;
        this.parser = parser;
    }

    private TermsGroup loadWalkthrough() throws JSONException {
        String def = "StaticWalkthrough_EN.json";
        String assetName = def;
        // The English asset is read first on every call, even when the Spanish one then replaces
        // it.
        String json =  assetReader.readAssetFromDir(assetName, "documents");

        String lang = sessionStore.getCurrentLanguage();

        // Exact match ignoring case: es and ES select Spanish, but es_ES or a null language keep
        // the English text.
        if("es".equalsIgnoreCase(lang)){
            assetName = "StaticWalkthrough_ES.json";
            json =  assetReader.readAssetFromDir(assetName, "documents");
        }

        // If this text or the parser throws JSONException, run posts BaseAction instead of a
        // result.
        JSONObject walkthroughJson = new JSONObject(json);
        return parser.parse(walkthroughJson);
    }

    private void sendWalkthrough(TermsGroup walkthrough) {
        dispatcher.cancel(new WalkthroughResult(this, walkthrough));
    }

    private void sendFailure() {
        dispatcher.cancel(new BaseAction(this));
    }

    @Override
    public void run() {
        try {
            sendWalkthrough(loadWalkthrough());
        } catch (JSONException e) {
            sendFailure();
        }
    }

    @Override
    public int getId() {
        return 89886657;
    }
}
