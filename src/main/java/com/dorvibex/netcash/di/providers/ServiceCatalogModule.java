/*
 * Builds the service-name catalog from a bundled JSON asset and offers two pass-through bindings
 * that expose implementations as their interfaces.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.data.json.support.JsonParserHelperImp;
import com.dorvibex.netcash.mapping.CatalogMapper;
import com.dorvibex.netcash.user.reports.RoleResolver;
import com.dorvibex.netcash.user.reports.RoleSource;
import com.dorvibex.netcash.domain.entities.users.ServiceNameTable;
import com.dorvibex.netcash.presentation.public_area.presenter.PublicAreaPresenter;
import com.dorvibex.netcash.presentation.public_area.presenter.PublicAreaPresenterImpl;
import asset.source.AssetReader;

import java.util.ArrayList;

import org.json.JSONException;

public class ServiceCatalogModule {
    /**
     * Reads ServiceCatalogSRV.json from the documents asset directory and maps it with a
     * CatalogMapper built on a fresh JsonParserHelperImp. If parsing raises JSONException, an
     * empty ServiceNameTable is returned, so callers get a table with no entries rather than an
     * exception. Other exceptions are not caught here.
     */
    ServiceNameTable loadServiceCatalog(AssetReader assetReader) {
        JsonParserHelperImp jsonParserHelperImp = new JsonParserHelperImp();
        CatalogMapper catalogMapper = new CatalogMapper(jsonParserHelperImp);
        try {
            return catalogMapper.toCatalog(assetReader.readAssetFromDir("ServiceCatalogSRV.json", "documents"));
        } catch (JSONException e10) {
            return new ServiceNameTable(new ArrayList());
        }
    }

    PublicAreaPresenter asPresenter(PublicAreaPresenterImpl publicAreaPresenterImpl) {
        return publicAreaPresenterImpl;
    }

    RoleSource asService(RoleResolver roleResolver) {
        return roleResolver;
    }
}
