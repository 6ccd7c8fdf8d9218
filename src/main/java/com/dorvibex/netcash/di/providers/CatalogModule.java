/*
 * Holds stateless provisioning methods, so they can be called in any order. One reads the bundled
 * service catalog from assets and maps it into a ServiceNameTable. The other three return their
 * argument unchanged, typed as an interface it implements.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.data.json.support.JsonParserHelperImp;
import com.dorvibex.netcash.domain.entities.users.ServiceNameTable;
import com.dorvibex.netcash.login.session.UserConfigRequest;
import com.dorvibex.netcash.login.session.UserConfigTask;
import com.dorvibex.netcash.mapping.CatalogMapper;
import com.dorvibex.netcash.slidemenu.presenter.SlideMenuPresenter;
import com.dorvibex.netcash.slidemenu.presenter.SlideMenuView;
import com.dorvibex.netcash.user.reports.RoleResolver;
import com.dorvibex.netcash.user.reports.RoleSource;

import asset.source.AssetReader;

import java.util.ArrayList;

import org.json.JSONException;

public class CatalogModule {

    /**
     * Each call builds a new parser and mapper and reads the asset again, so nothing is shared
     * between loads. Only JSONException is caught; any other exception from reading or mapping
     * propagates.
     */
    ServiceNameTable loadCatalog(AssetReader assetReader){
        JsonParserHelperImp jsonParser = new JsonParserHelperImp();
        CatalogMapper catalogMapper = new CatalogMapper(jsonParser);

        try {
            return catalogMapper.toCatalog(assetReader.readAssetFromDir("ServiceCatalogSRV.json", "documents"));
        } catch (JSONException e) {
            // An unparsable catalog falls back to an empty one
            return new ServiceNameTable(new ArrayList<>());
        }
    }

    /**
     * Identity adapters: injection sees the very instance passed in, only under the interface
     * type, and a null argument comes back as null.
     */
    UserConfigRequest adaptSource(UserConfigTask source) {
        return source;
    }

    SlideMenuView adaptTarget(SlideMenuPresenter presenter) {
        return presenter;
    }

    RoleSource adaptSink(RoleResolver resolver) {
        return  resolver;
    }
}
