/*
 * Holds the catalog-side bindings: four package-private methods that return a presenter as one of
 * its view or presenter interfaces, and loadCatalog, which builds a ServiceNameTable from a
 * bundled JSON asset. Each of these five methods is called by a matching factory in this package,
 * which null-checks the result.
 */
package com.dorvibex.netcash.di.modules;

import com.dorvibex.netcash.data.json.support.JsonParserHelperImp;
import com.dorvibex.netcash.domain.entities.users.ServiceNameTable;
import com.dorvibex.netcash.locator.presenter.LocatorPresenter;
import com.dorvibex.netcash.locator.presenter.LocatorView;
import com.dorvibex.netcash.locator.presenter.PoiListPresenter;
import com.dorvibex.netcash.locator.presenter.PoiPresenter;
import com.dorvibex.netcash.login.presenter.ChangePasswordPresenter;
import com.dorvibex.netcash.login.presenter.ChangePasswordView;
import com.dorvibex.netcash.login.presenter.LoginPresenter;
import com.dorvibex.netcash.login.presenter.LoginScreenView;
import com.dorvibex.netcash.mapping.CatalogMapper;

import asset.source.AssetReader;

import java.util.ArrayList;

import org.json.JSONException;

public class CatalogModule  {

    /**
     * Returns its argument unchanged, so the ChangePasswordPresenter instance itself serves
     * wherever a ChangePasswordView is injected.
     */
    ChangePasswordView bindCatalogReader(ChangePasswordPresenter presenter) {
        return presenter;
    }

    LoginScreenView bindCatalogWriter(LoginPresenter presenter) {
        return presenter;
    }

    LocatorView bindCatalogItem(LocatorPresenter presenter) {
        return presenter;
    }

    PoiPresenter bindCatalogSource(PoiListPresenter presenter) {
        return presenter;
    }

    /**
     * Each call builds a new JsonParserHelperImp and CatalogMapper and reads the asset again;
     * nothing is cached here.
     */
    ServiceNameTable loadCatalog(AssetReader assetReader) {
        ServiceNameTable catalog ;
        JsonParserHelperImp parserHelper = new JsonParserHelperImp();
        CatalogMapper catalogMapper = new CatalogMapper(parserHelper);
        try {
            // Only JSONException is caught; any unchecked exception from reading or mapping
            // propagates to the caller.
            catalog = catalogMapper.toCatalog(assetReader.readAssetFromDir("ServiceCatalogSRV.json", "documents")) ;
        } catch (JSONException e) {
            // An unparsable bundled catalog yields an empty one
            catalog = new ServiceNameTable(new ArrayList<>()) ;
        }
        return catalog;
    }

}
