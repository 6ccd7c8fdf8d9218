/*
 * Application entry point that, in onCreate, clears leftover WebView cookies, turns on crash
 * reporting and registers itself for activity callbacks. It then builds the Dagger component,
 * injects its own fields, starts the Talratia library and hands device-data collection to a
 * background thread; in mock builds it also attaches a devices responder. Order matters:
 * appComponent and every @Inject field are null until initComponent runs. Afterwards it serves
 * fonts through widgetHelper, forwards push messages to pushHandler, and flips the session's
 * active flag as activities resume and pause.
 */
package com.dorvibex.netcash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.webkit.CookieManager;

import com.dorvibex.netcash.base.widget.CustomWidgetUtils;
import com.dorvibex.netcash.endpoints.ServiceEndpoints;
import com.dorvibex.netcash.analytics.Analytics;
import com.dorvibex.netcash.font.TypefaceProvider;
import com.dorvibex.netcash.notification.NotificationPoster;
import com.dorvibex.netcash.mock2.MockResponseRegistry;
import com.dorvibex.netcash.di.component.AppComponent;
import com.dorvibex.netcash.di.component.DaggerAppComponent;
import com.dorvibex.netcash.di.providers.AdapterModule;
import com.dorvibex.netcash.di.providers.AppModule;
import com.dorvibex.netcash.di.providers.AssetModule;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.triplet.LabeledValues;
import com.dorvibex.netcash.ui.helpers.Logger;
import com.dorvibex.netcash.mock.CsDevicesMockResponder;
import com.dorvibex.netcash.mock.DynamicMockServer;
import com.dorvibex.netcash.mock.MockDispatcher;
import com.dorvibex.netcash.wear.WatchDataPresenter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talratia.tas.TAS_CLIENT_INFO;
import com.talratia.tas.TAS_LONG_REF;
import com.talratia.tas.TAS_OBJECT_REF;
import com.talratia.tas.atas;

import app.location.LocationTracker;
import asset.response.ResponseAssetLoader;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class NetCashApplication extends androidx.multidex.MultiDexApplication
        implements TypefaceProvider,
        Application.ActivityLifecycleCallbacks {

    /**
     * Set to this in onCreate and null before that, so static callers must not read it earlier.
     */
    public static NetCashApplication instance;

    @Inject
    com.dorvibex.netcash.core.font.TypefaceProvider loginState;
    @Inject
    WatchDataPresenter wearConnector;
    @Inject
    app.core.log.Logger logger;
    @Inject
    CustomWidgetUtils widgetHelper;
    @Inject
    NotificationPoster pushHandler;
    @Inject
    AuthState sessionStore;
    @Inject
    LocationTracker configStore;

    /**
     * Built once in initComponent; attachRequestContext and collectDeviceData dereference it, so
     * they depend on onCreate having called initComponent first.
     */
    private AppComponent appComponent;

    public static NetCashApplication from(Context context) {
        // The cast throws ClassCastException if the application context is some other Application
        // class.
        return (NetCashApplication) context.getApplicationContext();
    }


    /**
     * Registers the devices mock responder on the given dispatcher.
     * @param dispatcher dispatcher of the mock server, may be null
     */
    private void attachRequestContext(MockDispatcher dispatcher) {
        // A null dispatcher skips registration without any log or error.
        if (dispatcher != null) {
            ResponseAssetLoader loader = new ResponseAssetLoader(appComponent.adsService());
            // Only the checkDevices endpoint is wired here, and its responder draws its session
            // store, asset loader service and device identity from the same component.
            dispatcher.registerResponder(ServiceEndpoints.checkDevices, new CsDevicesMockResponder(appComponent.getSessionStore(),loader, appComponent.deviceIdentity()));
        }
    }

    /**
     * Acts only on status 0 from startTalratia. Each library call must return 0 to go on, and the
     * first failure logs and stops, so device data is saved only when every step succeeds.
     */
    private void collectDeviceData(int status){
        if (status == 0){
            // Math.random() is in [0, 1), so num lies in [1e18, 2e18); for example, 0.25 gives
            // 1.25e18. Double.toString of a value that large uses E notation, so uid reads like
            // "1.25E18" rather than a string of digits.
            Double num = Math.random()*1000000000000000000d + 1000000000000000000d;
            TAS_OBJECT_REF userid =new TAS_OBJECT_REF();
            String uid = Double.toString(Math.floor(num));
            com.talratia.tas.b.a(userid,uid);
            if (com.talratia.tas.b.c(userid.get_value(),uid)==0){
                // The same b.b call runs twice: the first with a null buffer, after which
                // long_ref's value sizes deviceData for the second.
                TAS_LONG_REF long_ref =new TAS_LONG_REF();
                if (com.talratia.tas.b.b(userid.get_value(),null,long_ref)==0){
                    // The long is narrowed with an int cast before it becomes the array length.
                    byte[] deviceData =new byte[(int)long_ref.get_value()];
                    if (com.talratia.tas.b.b(userid.get_value(),deviceData,long_ref)==0){
                        logger.logMessage("TALRATIA","blob from library:" + deviceData);
                        // Runs on the AsyncTask thread, so the AuthState data is set some time
                        // after onCreate has returned.
                        appComponent.getAuthState().setData(deviceData);

                    }else{
                        logger.logMessage("TALRATIA","Could not extract device data");
                    }
                }else{
                    logger.logMessage("TALRATIA","Could not extract device data size");
                }
            }else{
                logger.logMessage("TALRATIA","Error settings user Id");
            }
        }
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Published before any other step, so code reached from the later steps can use
        // NetCashApplication.instance.
        instance = this;
        // Clear any cookies left over from an earlier process, since onTerminate does not run on
        // devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().removeAllCookies(null);
        } else {
            CookieManager.getInstance().removeAllCookie();
        }

        // Crash collection is switched on at every launch, overriding any manifest default.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        // Registered before the component exists; the resume and pause callbacks use sessionStore,
        // which initComponent fills a few lines later.
        registerActivityLifecycleCallbacks(this);
        Analytics.init(getApplicationContext());

        new MockResponseRegistry();
        // Must precede logRuntimeInfo and startTalratia, because both use the injected logger.
        initComponent();
        logRuntimeInfo();
        // startTalratia runs on the main thread, and its status is captured in the effectively
        // final r for the lambda.
        int r = startTalratia();
        // AsyncTask.execute runs the lambda on AsyncTask's serial background executor, so onCreate
        // does not wait for device data.
        AsyncTask.execute(() -> {
            collectDeviceData(r);
        });
        // The responder is attached only when the asset repository is the DynamicMockServer; any
        // other repository skips this step.
        if (appComponent.assetRepository() instanceof DynamicMockServer) {
            attachRequestContext(((DynamicMockServer) appComponent.assetRepository()).getDispatcher());
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Clear any leftover cookies
        CookieManager cm = CookieManager.getInstance();
        // Uses the same API-level split as onCreate: removeAllCookies with a null callback from
        // Lollipop on, and the older synchronous removeAllCookie before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cm.removeAllCookies(null);
        } else {
            cm.removeAllCookie();
        }
    }

    // Logs the VM version and the runtime library
    private void logRuntimeInfo() {
        String vmVersion = System.getProperty("java.vm.version");
        Logger.infoFormatted("NetCashApplication", "Java VM version: %1$s", vmVersion);
        // getSystemProperty returns explanatory text instead of throwing, so something printable
        // is always logged here.
        String propSystemJavaVmLib = getSystemProperty("persist.sys.dalvik.vm.lib",
                "(missing value: assuming Dalvik runtime library)");
        Logger.infoFormatted("NetCashApplication", "Runtime library: %1$s", propSystemJavaVmLib);
    }

    private void initComponent() {
        // createAppComponent is protected, so a subclass can supply another component;
        // injectApplication then fills this instance's @Inject fields.
        appComponent = createAppComponent();
        appComponent.injectApplication(this);
    }

    private int startTalratia(){

        TAS_CLIENT_INFO clientInfo = new TAS_CLIENT_INFO();
        clientInfo.setVendorId("YOUR_VENDOR_ID");
        clientInfo.setClientId("YOUR_CLIENT_ID");
        clientInfo.setClientKey("YMAQAABNFUWS2LKCIVDUSTRAKBKUETCJIMQEWRKZFUWS2LJNBJGUSSKCJFVECTSCM5VXC2DLNFDTS5ZQIJAVCRKGIFAU6Q2BKE4ECTKJJFBEGZ2LINAVCRKBGJQUUL3LG4ZVA5KFNJEDSSLVGVJW4VTQBJVFGSZVHBEXQS3WPF3DOUCOJRLTAOCKKNKUONRQLBRU24LQGNVFGUCSGZDGIOBQLFGHGRRXI5JEWVJQORIHMNLWJVTGE532LB4EO2DZBIYVAN3TGB4W2NLINZICWU2JKJ2WE4TRPFQS6OJQJNFESRTJOJXHM2KOJ54XGRLKMJTU26KIPB4EQSCCG5REMK3DMIZUWUSLO54XKZCHBJUDO4BUHBXVI4CYONRUSMLRKEZUI5KKIEXWMYKEJNHDE33TMVGHGY3JGY4TMMSWFNGSW2BUJRSEQ2TOMNHXSSZQMU4VAMDUOA2HASKZBI3C6UDHMRNGCWJLNRCEGZ2MOFEHE6SQFNXFC23YIFKGYQ2POVSTG4JWKQYXUV3IIM3TQWKFGVLWGTTVNJXDQZBRJAXU2TSPLJNEW6RLBJTHU2LHIVJTIUKDINJUW43CM5CDK43IPEXUKM3NJRYHS4BTJ53TCMDMNVFXKMZXHF4GMULZKZ3EGOKCGIYFC6SPPJ5EGNTOJBGFCRSXBJQXOSKEIFIUCQQKFUWS2LJNIVHEIICQKVBEYSKDEBFUKWJNFUWS2LIKAIAAAAAAAAAAAAAAAAABCAAAABZGG2LOM5PWEYTWMFRW63LQMFZXH5ABAAABQ5IQJRIX5IPO2RP3T2UWHXDYO");
        // The status returned here drives both the log line below and whether collectDeviceData
        // does any work.
        int r=  atas.a(getApplicationContext(), clientInfo,0);
        // Statuses -15 to 0 each map to one log line. A status outside that range, such as a
        // positive value, logs nothing but is still returned.
        switch (r) {
            case -15:
                logger.logMessage("TALRATIA","Talratia disabled by configuration");
                break; // disabled by configuration
            case -14:
                logger.logMessage("TALRATIA","Talratia missing permissions in folder");
                break; // missing permissions in folder
            case -13:
                logger.logMessage("TALRATIA","Talratia insufficient permissions");
                break;  // insufficient permissions
            case -12:
                logger.logMessage("TALRATIA","Talratia incorrect setup");
                break;    // incorrect setup
            case -11:
                logger.logMessage("TALRATIA","Talratia internal exception");
                break; // internal exception
            case -10:
                logger.logMessage("TALRATIA","Talratia architecture not supported");
                break;  // architecture not supported
            case -9:
                logger.logMessage("TALRATIA","Talratia already initialized");
                break;     // already initialized
            case -7:
                logger.logMessage("TALRATIA","Talratia not initialized");
                break; // not initialized
            case -8:
                logger.logMessage("TALRATIA","Talratia unauthorized");
                break; // unauthorized
            case -6:
                logger.logMessage("TALRATIA","Talratia timeout");
                break;      // timeout
            case -5:
                logger.logMessage("TALRATIA","Talratia no polling");
                break;      // no polling
            case -4:
                logger.logMessage("TALRATIA","Talratia dra item not found");
                break;     // dra item not found
            case -3:
                logger.logMessage("TALRATIA","Talratia wrong arguments");
                break;     // wrong arguments
            case -2:
                logger.logMessage("TALRATIA","Talratia internal error");
                break;     // internal error
            case -1:
                logger.logMessage("TALRATIA","Talratia general error");
                break;     // general error
            case 0:
                logger.logMessage("TALRATIA","Talratia initialized succesfully");
                break;
        }
        // Returned unchanged; only 0 lets collectDeviceData go on.
        return r;
    }

    @Override
    public Typeface loadTypeface(Context context, int style) {
        // Both font methods delegate to widgetHelper, so they need injection to have run.
        return widgetHelper.loadTypefaceFromStyleRes(context, style);
    }

    @Override
    public Typeface loadTypefaceWithAttributes(Context context, AttributeSet attrs, int defStyle) {
        return widgetHelper.loadTypeface(context, attrs, defStyle);
    }

    /**
     * Builds the dagger application component.
     *
     * @return AppComponent instance.
     */
    protected AppComponent createAppComponent() {
        final DaggerAppComponent.Builder componentBuilder = DaggerAppComponent.builder();
        // AppModule receives this application, and AssetModule gets a fresh MockResponseRegistry
        // on every call.
        componentBuilder.appModule(new AppModule(this));
        componentBuilder.assetModule(new AssetModule(new MockResponseRegistry()));
        componentBuilder.adapterModule(new AdapterModule());
        return componentBuilder.build();
    }


    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * The font loader that CustomWidgetUtils hands to the screens.
     */
    public com.dorvibex.netcash.core.font.TypefaceProvider getLoginState() {
        return loginState;
    }

    /**
     * Calls the hidden android.os.SystemProperties.get(key, def) by reflection, passing the Class
     * as the receiver, which a static method ignores. On a reflection failure it returns a message
     * naming the failure instead of defaultValue, and logs the error through the injected logger,
     * so it must run after injection.
     */
    public String getSystemProperty(String propName, String defaultValue) {
        String propValue = null;

        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");

            try {
                final Method getMethod = clazz.getMethod("get", String.class, String.class);

                if (getMethod != null) {
                    // If the property is unset, SystemProperties.get returns defaultValue itself.
                    propValue = (String) getMethod.invoke(clazz, propName, defaultValue);
                } else {
                    propValue = "SystemProperties.get(String key, String def) method is null";
                }
            } catch (NoSuchMethodException error) {
                propValue = "SystemProperties.get(String key, String def) method is not found";
                logger.logError("NetCashApplication", error);
            } catch (IllegalAccessException error) {
                propValue = String.format("IllegalAccessException calling SystemProperties.get(\"%1$s\", \"%2$s\")",
                        propName, defaultValue);
                logger.logError("NetCashApplication", error);
            } catch (IllegalArgumentException error) {
                propValue = String.format("IllegalArgumentException calling SystemProperties.get(\"%1$s\", \"%2$s\")",
                        propName, defaultValue);
                logger.logError("NetCashApplication", error);
            } catch (InvocationTargetException error) {
                propValue = String.format("InvocationTargetException calling SystemProperties.get(\"%1$s\", \"%2$s\")",
                        propName, defaultValue);
                logger.logError("NetCashApplication", error);
            }
        } catch (ClassNotFoundException error) {
            propValue = "SystemProperties class is not found";
            logger.logError("NetCashApplication", error);
        }

        return propValue;
    }

    public WatchDataPresenter getWearConnector() {
        return wearConnector;
    }

    public void onPushReceived(String title, String message, String labelType, String data) {
        logger.logMessage("NetCashApplication", "PUSH ON FOREGROUND RECEIVED WITH BODY: " + message);
        logger.logMessage("NetCashApplication", "PUSH CATEGORY: " + labelType);
        // Title, message and labelType go into LabeledValues in that order, then are posted
        // through sendPushMessage.
        LabeledValues values = new LabeledValues(title, message, labelType);
        sendPushMessage(values);
    }

    public void sendPushMessage(LabeledValues values) {
        // Posts through the injected NotificationPoster, so callers holding ready-made values can
        // skip onPushReceived.
        pushHandler.post(values);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Any activity resuming marks the session active, and SessionTimeoutManager reads isActive
        // to choose between ending and locking the session.
        sessionStore.setActive(true);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // When one activity replaces another, Android pauses the old one before resuming the new
        // one, so the flag ends as true after the switch.
        sessionStore.setActive(false);
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
