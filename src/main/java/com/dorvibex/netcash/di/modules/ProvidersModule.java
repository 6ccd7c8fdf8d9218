/*
 * Maps concrete session, login, location and role classes onto the interfaces the rest of the
 * program asks for. Each of its fourteen methods returns its argument unchanged, so an injected
 * interface is backed by the very object built for the concrete class. Each method is called from
 * a matching factory in this package, which wraps the result in a null check.
 */
package com.dorvibex.netcash.di.modules;

import com.dorvibex.netcash.business.interactors.session.DeviceCancelTask;
import com.dorvibex.netcash.business.interactors.session.DeviceRegisterTask;
import com.dorvibex.netcash.business.interactors.session.RegisterTaskBuilder;
import com.dorvibex.netcash.business.interactors.session.TaskBuilder;
import com.dorvibex.netcash.location.AddressLookup;
import com.dorvibex.netcash.location.BranchLookup;
import com.dorvibex.netcash.location.BranchLookupTask;
import com.dorvibex.netcash.location.FusedLocationTracker;
import com.dorvibex.netcash.location.GeocodeTask;
import com.dorvibex.netcash.location.LocationTracker;
import com.dorvibex.netcash.location.NearbyLookup;
import com.dorvibex.netcash.location.NearbyLookupTask;
import com.dorvibex.netcash.login.session.CasLoginAction;
import com.dorvibex.netcash.login.session.CasLoginInteractorImp;
import com.dorvibex.netcash.login.session.CredentialsRequest;
import com.dorvibex.netcash.login.session.LanguageUrlRequest;
import com.dorvibex.netcash.login.session.LanguageUrlTask;
import com.dorvibex.netcash.login.session.LoginTask;
import com.dorvibex.netcash.login.session.RegisterForPushInteractor;
import com.dorvibex.netcash.login.session.RegisterForPushInteractorImp;
import com.dorvibex.netcash.login.session.UserConfigRequest;
import com.dorvibex.netcash.login.session.UserConfigTask;
import com.dorvibex.netcash.login.session.UserPasswordLoginInteractor;
import com.dorvibex.netcash.login.session.UserPasswordLoginInteractorImp;
import com.dorvibex.netcash.session.DeviceReactivationTask;
import com.dorvibex.netcash.session.TwoStringTask;
import com.dorvibex.netcash.user.reports.RoleResolver;
import com.dorvibex.netcash.user.reports.RoleSource;

/**
 * Has no fields or constructor of its own, so one instance can serve its factories without shared
 * state.
 */
public class ProvidersModule {

    /**
     * Package-private like its siblings, so only code in this package, such as
     * SessionProviderFactory, can call it.
     */
    UserPasswordLoginInteractor bindSession(UserPasswordLoginInteractorImp interactor) {
        return interactor;
    }

    CasLoginAction bindResponse(CasLoginInteractorImp interactor) {
        return interactor;
    }

    /**
     * A LoginTask is exposed as a CredentialsRequest; changing the implementation means changing
     * the parameter type here and in RequestProviderFactory together.
     */
    CredentialsRequest bindRequest(LoginTask loginTask) {
        return loginTask;
    }

    LanguageUrlRequest bindFormat(LanguageUrlTask task) {
        return task;
    }

    UserConfigRequest bindOption(UserConfigTask task) {
        return task;
    }

    /**
     * FusedLocationTracker is the only LocationTracker this module wires up.
     */
    LocationTracker bindRecord(FusedLocationTracker tracker) {
        return tracker;
    }

    TwoStringTask bindView(DeviceReactivationTask task) {
        return task;
    }

    RegisterTaskBuilder bindListener(DeviceRegisterTask task) {
        return task;
    }

    TaskBuilder bindHandler(DeviceCancelTask task) {
        return task;
    }

    RegisterForPushInteractor bindBuffer(RegisterForPushInteractorImp interactor) {
        return interactor;
    }

    AddressLookup bindTask(GeocodeTask task) {
        return task;
    }

    NearbyLookup bindSource(NearbyLookupTask task) {
        return task;
    }

    BranchLookup bindEntry(BranchLookupTask task) {
        return task;
    }

    RoleSource bindWrapper(RoleResolver resolver) {
        return resolver;
    }

}
