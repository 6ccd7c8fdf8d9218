/*
 * Supplies application-wide objects built from the NetCashApplication given to the constructor.
 * Assets, resources, context, shared preferences and settings come straight from that application.
 * Typeface, widget, encrypted-preference, wear and notification objects are built from arguments
 * the caller resolves first. Methods marked @Singleton are meant to be created once per scope,
 * while provideTrackingService and provideUserConfiguration carry no such mark. AssetLoaderFactory
 * calls provideAssetLoader directly.
 */
package com.dorvibex.netcash.di.providers;

import android.content.res.AssetManager;

import com.dorvibex.netcash.NetCashApplication;
import com.dorvibex.netcash.core.font.AssetTypefaceProvider;
import com.dorvibex.netcash.core.font.TypefaceProvider;
import com.dorvibex.netcash.domain.entities.UserConfiguration;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import javax.inject.Singleton;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import com.dorvibex.netcash.base.widget.CustomWidgetUtils;
import com.dorvibex.netcash.notification.AndroidNotificationPoster;
import com.dorvibex.netcash.notification.NotificationPoster;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskListener;
import com.dorvibex.netcash.domain.entities.dashboard.preferences.DashboardPreferences;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.account.task.CancelableTask;
import com.dorvibex.netcash.background.tasks.ItemsTask;
import com.dorvibex.netcash.login.session.CasLoginAction;
import com.dorvibex.netcash.login.session.UserConfigRequest;
import com.dorvibex.netcash.session.TwoStringTask;
import com.dorvibex.netcash.storage.EncryptedPreferences;
import com.dorvibex.netcash.wear.WatchDataPresenter;
import com.dorvibex.netcash.wear.mapper.AccountMapper;
import com.dorvibex.netcash.wear.mapper.AlertMapper;
import app.core.context.DeviceIdentity;
import app.core.log.Logger;
import app.settings.AppSettings;
import app.settings.DefaultAppSettings;

public class AppModule {
    /**
     * Accessors through which a dependent component can reach the application and the loaded
     * UserConfiguration.
     */
    public static interface AppDependencies {
        public NetCashApplication getApplication();
        public UserConfiguration getUserConfiguration();
    }
    
    /**
     * Reads the configuration through SessionManager.loadConfiguration each time it is called;
     * nothing is cached in this module.
     */
    UserConfiguration provideUserConfiguration(SessionManager sessionManager) {
        return sessionManager.loadConfiguration();
    }
    
    @Singleton
    TypefaceProvider provideAssetLoader(AssetManager assetSource) {
        return new AssetTypefaceProvider(assetSource);
    }

    // Members below were held by AppModule2: the application that NetCashApplication passes in.

    public interface AppContextHolder {
        Context getContext();
    }


    /**
     * The only state this module keeps. Every application-backed provider below reads from it, so
     * it must be non-null for those calls to work.
     */
    private final NetCashApplication application;

    public AppModule(NetCashApplication netCashApplication) {
        this.application = netCashApplication;
    }


    public AppSettings provideTrackingService() {
        return new DefaultAppSettings(this.application);
    }

    @Singleton
    public AssetManager provideAssets() {
        return this.application.getAssets();
    }

    @Singleton
    public Context provideContext() {
        return this.application.getApplicationContext();
    }

    @Singleton
    CustomWidgetUtils provideWidgetStore(AssetManager assets) {
        // This typeface provider is created here only to feed CustomWidgetUtils and is not exposed as a
        // binding of its own.
        TypefaceProvider assetReader = new AssetTypefaceProvider(assets);
        return new CustomWidgetUtils(assetReader);
    }

    @Singleton
    EncryptedPreferences provideAnalyticsHelper(Logger logger, Context context) {
        return new EncryptedPreferences(logger, context);
    }

    @Singleton
    public NetCashApplication provideApplication() {
        return this.application;
    }

    @Singleton
    public Resources provideResources() {
        return this.application.getResources();
    }

    @Singleton
    public SharedPreferences provideSharedPreferences() {
        // Mode 0 is Context.MODE_PRIVATE, so the named preference file is readable only by this
        // app. Every user of this binding shares that one file name.
        return this.application.getSharedPreferences("com.dorvibex.netcash.storage", 0);
    }


    @Singleton
    public WatchDataPresenter provideWearService(SessionManager sessionManager, SessionStore sessionStore, DashboardPreferences dashboardPreferences, DeviceIdentity deviceIdentity, CasLoginAction casLoginAction, TwoStringTask twoStringTask, UserConfigRequest userConfigRequest, CancelableTask cancelableTask, ItemsTask itemsTask, PermissionChecker wearableClient, TaskListener taskListener, RequestScheduler jobManager, AccountMapper accountMapper, AlertMapper alertMapper) {
        // Arguments are reordered for the WatchDataPresenter constructor: the application goes
        // first, sessionManager moves after dashboardPreferences, and wearableClient moves to the
        // end. Keep this mapping when changing either signature.
        return new WatchDataPresenter(this.application, sessionStore, dashboardPreferences, sessionManager, deviceIdentity, casLoginAction, twoStringTask, userConfigRequest, cancelableTask, itemsTask, taskListener, jobManager, accountMapper, alertMapper, wearableClient);
    }

    @Singleton
    public NotificationPoster provideSessionStore(AndroidNotificationPoster androidNotificationPoster) {
        // Hands back the injected AndroidNotificationPoster unchanged, so the NotificationPoster
        // binding is that same object, not a wrapper.
        return androidNotificationPoster;
    }
}
