/*
 * Declares dependency wiring for the administration.users presenters: two methods build lookup
 * tables from JSON files in the documents asset folder, and the rest map a presenter class onto
 * the view or presenter interface its consumers request by returning the argument unchanged.
 * Factories such as ProvidesUserDevicesViewFactory and ProvidesChangePasswordPresenterFactory call
 * these methods on each get(). For bind methods those factories return the argument rather than
 * the result, so editing a bind body alone does not change what they inject.
 */
package com.dorvibex.netcash.di.module;

import com.dorvibex.netcash.administration.users.presenter.AdminUsersPresenter;
import com.dorvibex.netcash.administration.users.presenter.AdminUsersView;
import com.dorvibex.netcash.administration.users.presenter.ChangePasswordPresenter;
import com.dorvibex.netcash.administration.users.presenter.ChangePasswordPresenterImpl;
import com.dorvibex.netcash.administration.users.presenter.OperativeSignPresenter;
import com.dorvibex.netcash.administration.users.presenter.OperativeSignView;
import com.dorvibex.netcash.administration.users.presenter.OperativeSummaryView;
import com.dorvibex.netcash.administration.users.presenter.PasswordPresenter;
import com.dorvibex.netcash.administration.users.presenter.PasswordView;
import com.dorvibex.netcash.administration.users.presenter.ServiceAccountDetailActions;
import com.dorvibex.netcash.administration.users.presenter.ServiceAccountDetailPresenter;
import com.dorvibex.netcash.administration.users.presenter.ServiceAccountDetailView;
import com.dorvibex.netcash.administration.users.presenter.ServicesListPresenter;
import com.dorvibex.netcash.administration.users.presenter.ServicesListView;
import com.dorvibex.netcash.administration.users.presenter.SignOperativePresenter;
import com.dorvibex.netcash.administration.users.presenter.SignOperativeView;
import com.dorvibex.netcash.administration.users.presenter.UserChangesPresenter;
import com.dorvibex.netcash.administration.users.presenter.UserChangesPresenterImpl;
import com.dorvibex.netcash.administration.users.presenter.UserDetailPresenter;
import com.dorvibex.netcash.administration.users.presenter.UserServicesListPresenter;
import com.dorvibex.netcash.administration.users.presenter.UserFilterResultPresenter;
import com.dorvibex.netcash.administration.users.presenter.UserDevicesPresenter;
import com.dorvibex.netcash.administration.users.presenter.UserDevicesView;
import com.dorvibex.netcash.administration.users.presenter.UserEditPresenter;
import com.dorvibex.netcash.administration.users.presenter.UserEditView;
import com.dorvibex.netcash.administration.users.presenter.UserManagementPresenter;
import com.dorvibex.netcash.administration.users.presenter.UserPermissionsPresenter;
import com.dorvibex.netcash.administration.users.presenter.UserPermissionsView;
import com.dorvibex.netcash.administration.users.presenter.UserSummaryPresenter;
import com.dorvibex.netcash.administration.users.presenter.UserSummaryView;
import com.dorvibex.netcash.data.json.support.JsonParserHelperImp;
import com.dorvibex.netcash.domain.entities.users.ServiceNameTable;
import com.dorvibex.netcash.domain.entities.users.TranslationTable;
import com.dorvibex.netcash.mapping.CatalogMapper;
import com.dorvibex.netcash.mapping.ServiceListMapper;
import asset.source.AssetReader;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * The class has no fields and keeps no state between calls, so one instance can back every
 * factory. Its methods are package-private, so only code in this package can call them.
 */
public class ServiceCatalogModule {

    /**
     * Reads ServiceCatalogSRV.json from the documents asset folder and maps it with CatalogMapper
     * into a ServiceNameTable. Only JSONException is caught; anything else thrown while reading or
     * mapping reaches the caller.
     */
    ServiceNameTable provideServiceCatalogSrv(AssetReader assetReader) {
        // A new helper and mapper are built on every call, so repeated calls parse the file again.
        JsonParserHelperImp helper = new JsonParserHelperImp();
        CatalogMapper catalogMapper = new CatalogMapper(helper);
        try {
            return catalogMapper.toCatalog(assetReader.readAssetFromDir("ServiceCatalogSRV.json", "documents"));
        } catch (JSONException e) {
            // On malformed JSON the catalog comes back empty rather than failing, so an empty
            // table can also mean a parse error.
            return new ServiceNameTable(new ArrayList<>());
        }
    }

    /**
     * Follows the same flow as provideServiceCatalogSrv, but reads ServiceCatalogSAI.json and maps
     * it with ServiceListMapper into a TranslationTable.
     */
    TranslationTable provideServiceCatalogSai(AssetReader assetReader) {
        JsonParserHelperImp helper = new JsonParserHelperImp();
        ServiceListMapper catalogMapper = new ServiceListMapper(helper);
        try {
            return catalogMapper.toServiceList(assetReader.readAssetFromDir("ServiceCatalogSAI.json", "documents"));
        } catch (JSONException e) {
            // This fallback is used on JSONException, so this branch never returns null.
            return new TranslationTable(new ArrayList<>());
        }
    }

    /**
     * Every bind method below returns its argument as the interface type, and the compiler checks
     * that upcast, so an implementation that stops implementing its interface breaks the build
     * here.
     */
    ChangePasswordPresenter bindChangePasswordPresenter(ChangePasswordPresenterImpl changePasswordPresenter) {
        return changePasswordPresenter;
    }

    AdminUsersView bindAdminUsersView(AdminUsersPresenter adminUsersPresenter) {
        return adminUsersPresenter;
    }

    UserEditView bindUserEditView(UserEditPresenter userEditPresenter) {
        return userEditPresenter;
    }

    /**
     * UserManagementPresenter is served by UserDetailPresenter.
     */
    UserManagementPresenter bindUserManagementPresenter(UserDetailPresenter userRegisterPresenter) {
        return userRegisterPresenter;
    }

    ServiceAccountDetailActions bindServiceAccountDetailActions(ServiceAccountDetailPresenter saPresenter) {
        return saPresenter;
    }

    /**
     * ServiceAccountDetailView is backed by UserServicesListPresenter. ServiceAccountDetailPresenter is
     * bound only as ServiceAccountDetailActions.
     */
    ServiceAccountDetailView bindServiceAccountDetailView(UserServicesListPresenter saPresenter) {
        return saPresenter;
    }

    /**
     * SignOperativeView is backed by SignOperativePresenter; OperativeSignView, bound further
     * down, has its own presenter.
     */
    SignOperativeView bindSignOperativeView(SignOperativePresenter signOperativePresenter) {
        return signOperativePresenter;
    }

    /**
     * UserChangesPresenter is served by UserChangesPresenterImpl.
     */
    UserChangesPresenter bindUserChangesPresenter(UserChangesPresenterImpl userRegisterPresenter2) {
        return userRegisterPresenter2;
    }

    /**
     * OperativeSummaryView is backed by UserFilterResultPresenter.
     */
    OperativeSummaryView bindOperativeSummaryView(UserFilterResultPresenter saPresenter) {
        return saPresenter;
    }

    /**
     * OperativeSignView is backed by OperativeSignPresenter.
     */
    OperativeSignView bindOperativeSignView(OperativeSignPresenter saPresenter) {
        return saPresenter;
    }

    PasswordView bindPasswordView(PasswordPresenter passwordPresenter) {
        return passwordPresenter;
    }

    /**
     * ProvidesUserPermissionsViewFactory calls this method, returns the argument and ignores this
     * result.
     */
    UserPermissionsView bindUserPermissionsView(UserPermissionsPresenter userPermissionsPresenter) {
        return userPermissionsPresenter;
    }

    ServicesListView bindServicesListView(ServicesListPresenter servicesListPresenter) {
        return servicesListPresenter;
    }

    /**
     * ProvidesUserDevicesViewFactory calls this method, returns the argument and ignores this
     * result.
     */
    UserDevicesView bindUserDevicesView(UserDevicesPresenter userDevicesPresenter) {
        return userDevicesPresenter;
    }

    UserSummaryView bindUserSummaryView(UserSummaryPresenter userSummaryPresenter) {
        return userSummaryPresenter;
    }

}
