/*
 * Gives the app's screens a shared base: onCreate builds a per-activity dependency component
 * before the superclass runs and hands it to subclasses through onInjectorReady or
 * injectComponent. It then inflates the layout from getLayoutId, binds views, and pulls the
 * message presenter, keyboard controller, session tracker and session timer from that component. A
 * progress overlay is found or added once and is toggled by the show and hide calls. Touches and
 * back presses go to the current alert first, and user interaction restarts the idle timer while
 * someone is logged in. A saved process id sends the user back to the startup screen when the
 * process was recreated.
 */
package com.dorvibex.netcash.base.android;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Process;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.dorvibex.netcash.NetCashApplication;
import com.dorvibex.netcash.R;
import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.base.components.ProgressIndicatorView;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.core.alert.MessagePresenter;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.ActivityComponentImpl;
import com.dorvibex.netcash.di.component.AppComponent;
import com.dorvibex.netcash.di.providers.ActivityModule;
import com.dorvibex.netcash.di.providers.ActivityViewModule;
import com.dorvibex.netcash.di.providers.FragmentHostModule;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.presentation.private_area.view.PrivateAreaActivity;
import com.dorvibex.netcash.presentation.private_area.view.SessionExpirationDialog;
import com.dorvibex.netcash.presentation.public_area.view.PublicAreaActivity;
import com.dorvibex.netcash.presentation.startup.view.StartupActivity;
import com.dorvibex.netcash.ui.helpers.Logger;
import com.dorvibex.netcash.ui.helpers.LocaleUtils;

import lib.alerts.gesture.GestureHandler;
import support.tracking.activity.ForegroundActivityTracker;
import app.actions.ActionDelegate;
import app.keyboard.KeyboardController;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity implements ActionDelegate {

    private static final Object TAG = "BaseActivity";
    /**
     * Set from outside through BaseActivityInjector, and null until then, which refreshLocale
     * tolerates.
     */
    @Inject
    SessionStore configProvider;

    /**
     * Assigned once by ensureProgressView in onCreate, so the show, hide and visibility methods
     * need onCreate to have run or they dereference null.
     */
    protected ViewGroup progressView;
    public MessagePresenter touchController;
    public KeyboardController loader;
    public AccountsComponent component;
    /**
     * Created lazily and reused by showAlertDialog, then dismissed in onPause or through
     * dialogListener.
     */
    private SessionExpirationDialog activeDialog;
    private SessionTimeoutControl sessionTimer;
    private SessionManager sessionTracker;
    /**
     * When true, isFinishing reports the activity as finishing even while the framework's own flag
     * is false.
     */
    private boolean forcedFinish = false;

    /**
     * Layout of the screen. Screens give it here or, under the other name, in getLayoutResId.
     */
    public int getLayoutId() {
        // Delegates to getLayoutResId, so overriding either method supplies the layout; if neither
        // is overridden, the default 0 reaches setContentView in onCreate.
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }

    /**
     * Screens receive the component here or, under the other name, in injectComponent.
     */
    public void onInjectorReady(final AccountsComponent c) {
        // Forwards to injectComponent, whose default body is empty, so overriding either method
        // receives the component built in initInjection.
        injectComponent(c);
    }

    public void injectComponent(AccountsComponent component) {
    }

    private void refreshLocale() {
        // Skips the locale update until configProvider has been supplied.
        if (configProvider != null)
            LocaleUtils.updateLocaleIfNeeded(this, this.configProvider.getCurrentLanguage());
    }

    /**
     * Combines the application-wide component with modules bound to this activity and stores the
     * result in component before calling onInjectorReady; because onCreate runs this before
     * super.onCreate, dialog fragments recreated there can already read component in
     * BaseDialogFragment.onCreate.
     */
    protected void initInjection() {
        AppComponent appComponent = NetCashApplication.from(this).getAppComponent();

        component= ActivityComponentImpl.builder().setDependencies(appComponent)
                .setAppModule(new ActivityModule(this))
                .setRootModule(new FragmentHostModule(this))
                .build();

        onInjectorReady(component);
    }

    @Override
    public void showProgressView() {
        // Only when the overlay is not yet visible does it hide the keyboard and raise the
        // overlay; forceShowProgressView repeats the raise without this check and without touching
        // the keyboard.
        if (!this.isProgressVisible()) {
            loader.hideKeyboardDelayed();
            this.progressView.setVisibility(View.VISIBLE);
            // Restoring alpha to 1 makes the overlay fully opaque whatever alpha it had before.
            this.progressView.setAlpha(1);
            this.progressView.bringToFront();
        }
    }

    @Override
    public void forceShowProgressView() {
        this.progressView.setVisibility(View.VISIBLE);
        this.progressView.setAlpha(1);
        this.progressView.bringToFront();
    }

    /**
     * Intercepts every touch event so that a touch can dismiss the current on-screen alert
     * before it reaches the views.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        boolean handled = false;
        // While an alert is showing, the presenter sees the event first; if it reports the event
        // handled, the event is consumed and the views never receive it, otherwise normal dispatch
        // runs.
        GestureHandler currentAlert = touchController.getCurrentAlert();

        if (currentAlert != null && currentAlert.isShowing()) {
            handled = touchController.dismissOnOutsideTouch(event);
        }

        return handled ? handled : super.dispatchTouchEvent(event);
    }

    public NetCashApplication getApp() {
        return this.component.getApplication();
    }

    @Override
    public void hideProgressView() {
        this.progressView.setVisibility(View.GONE);
    }

    public FragmentManager getHostFragmentManager() {
        return getSupportFragmentManager();
    }

    public boolean isProgressVisible() {
        return progressView.getVisibility() == View.VISIBLE;
    }

    /**
     * Read from a boolean resource; onCreate uses it to let tablets rotate with the sensor.
     */
    protected boolean isTablet() {
        return getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * Both callbacks dismiss with state loss allowed, so they still work after
     * onSaveInstanceState. onDismissed calls sessionTimer.onUserActivity only when the dialog is
     * still added, while onExtendSession calls sessionTimer.endSession(false) whenever the dialog
     * exists.
     */
    private final SessionExpirationDialog.SessionExpirationListener dialogListener = new SessionExpirationDialog.SessionExpirationListener() {

        @Override
        public void onDismissed(DialogFragment dialog) {
            if (activeDialog != null && activeDialog.isAdded()) {
                activeDialog.dismissAllowingStateLoss();
                BaseActivity.this.sessionTimer.onUserActivity();
            }
        }

        @Override
        public void onExtendSession(DialogFragment dialog) {
            if (activeDialog != null) {
                activeDialog.dismissAllowingStateLoss();
                BaseActivity.this.sessionTimer.endSession(false);
            }
        }
    };

    @Override
    public boolean isFinishing() {
        boolean finishing = super.isFinishing();

        if (!finishing)
            finishing = forcedFinish;

        return finishing;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
    }

    void ensureProgressView() {
        // Runs after setContentView: the two area activities reuse the llProgressBar view from
        // their own layouts, so those layouts must contain it or progressView stays null. Every
        // other screen gets a new full-size ProgressIndicatorView laid over its content, starting
        // out GONE.
        if (progressView == null) {
            if (this instanceof PrivateAreaActivity || this instanceof PublicAreaActivity) {
                progressView = (ViewGroup)findViewById(R.id.llProgressBar);
            }
            else {
                progressView = new ProgressIndicatorView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                progressView.setVisibility(View.GONE);
                addContentView(progressView, params);

            }
        }
    }

    public void setSecureFlag() {
        // FLAG_SECURE blocks screenshots and hides the window content in the recent-apps view;
        // debug builds leave it off.
        if (AppConfig.isReleaseBuild)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    public void showAlertDialog()
    {
        // Builds the dialog once and reuses it; the visible-and-added check keeps a repeated call
        // from showing it twice or restarting the warning timer while it is up.
        if (activeDialog == null) {
            activeDialog = SessionExpirationDialog.newInstance();
            activeDialog.setListener(dialogListener);
        }

        if (!activeDialog.isVisible() && !activeDialog.isAdded()) {
            sessionTimer.startWarningTimer();
            activeDialog.show(getSupportFragmentManager(), "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment");
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onBackPressed() {
        loader.hideKeyboard();
        // If dismissCurrent closes an alert, the back press is consumed; otherwise the normal back
        // navigation runs.
        if (!touchController.dismissCurrent())
            super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the stored language, since a configuration change can carry the system locale.
        refreshLocale();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first: everything below, and fragments restored inside super.onCreate, read
        // component.
        initInjection();
        super.onCreate(savedInstanceState);

        setSecureFlag();

        // A subclass must return a real layout id here; the 0 default is not a layout.
        this.setContentView(getLayoutId());
        ButterKnife.bind(this);
        ButterKnife.setDebug(AppConfig.strictModeEnabled);

        // Placed after setContentView and binding, because the area activities look up their
        // overlay in the inflated layout.
        ensureProgressView();

        // These four fields are set only here, so dispatchTouchEvent, onBackPressed,
        // showProgressView and onUserInteraction depend on onCreate having finished.
        touchController = component.createSubcomponent(new ActivityViewModule(null, null)).getMessagePresenter();
        loader = component.journal();
        sessionTracker = component.getUbaAdapter();
        sessionTimer = component.config();

        if (this.isTablet()) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }

        Logger.info(TAG, "onCreate(Bundle)");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Logger.info(TAG, "onNewIntent");
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissal allows state loss because state may already be saved at this point; the
        // unregister pairs with the register in onResume.
        if (activeDialog != null && activeDialog.isAdded()) {
            activeDialog.dismissAllowingStateLoss();
        }

        ForegroundActivityTracker.unregister();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        if (savedInstanceState != null) {

            // "pid" is written by onSaveInstanceState, so containsKey rules out the -1 default.
            // For example, a saved pid of 1234 against a current pid of 5678 starts
            // StartupActivity with NEW_TASK|CLEAR_TASK, which clears the back stack, and finishes
            // this screen. After a plain rotation the pids match and nothing happens.
            if (savedInstanceState.containsKey("pid")) {
                int oldPid = savedInstanceState.getInt("pid", -1);
                // a different process id means the app was restarted: go back to the startup screen
                if (oldPid != Process.myPid()) {
                    Intent startIntent = new Intent(this, StartupActivity.class);
                    startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(startIntent);
                    finish();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        Logger.info(TAG, "onResume");
        super.onResume();
        ForegroundActivityTracker.register(this);
        refreshLocale();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Compared against the current process id in onRestoreInstanceState.
        outState.putInt("pid", android.os.Process.myPid());

    }
    @Override
    public void onUserInteraction() {

        // Runs on every touch or key, but restarts the idle timer only while a user is logged in.
        if (sessionTracker.isAnyUserLogged())
            sessionTimer.startIdleTimer();
    }

}
