package com.dorvibex.netcash.testing;

import android.app.Activity;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvibex.netcash.NetCashApplication;
import com.dorvibex.netcash.R;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.presentation.public_area.LanguageSelectionActivity;
import com.dorvibex.netcash.presentation.public_area.view.PublicAreaActivity;
import com.dorvibex.netcash.presentation.startup.view.LegalTermsActivity;
import com.dorvibex.netcash.presentation.startup.view.StartupActivity;
import com.dorvibex.netcash.stubserver.StubServer;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

/**
 * Test helper for the parts' tests (not a test): runs the bank stub server on this machine, stores
 * the device data that a licensed run of the device-risk library would have saved (the stand-in
 * refuses the licence, so a test run has none), and logs a seeded user in by typing into the login
 * screen and tapping its button.
 */
public final class LoginHelper {

    /** How long a screen may take to answer (the tasks run on background threads). */
    public static final long TIMEOUT_MS = 15000;

    /** The controller of each activity the helper opened, to pause and resume it as Android would. */
    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new WeakHashMap<>();

    private LoginHelper() {
    }

    /**
     * Starts a stub server with fresh seed state and points the app's hosts at it through the
     * netcash.server setting. ServerEndpoints reads that setting once, when the application loads
     * it, so the first call must come before the application is created (a @BeforeClass); later
     * calls in the JVM take the same port. Shut the previous server down first.
     */
    public static StubServer startStubServer() throws IOException {
        String host = System.getProperty(ServerEndpoints.SERVER_PROPERTY);
        StubServer server = new StubServer();
        server.start(host == null ? 0 : URI.create(host).getPort());
        System.setProperty(ServerEndpoints.SERVER_PROPERTY, server.baseUrl());
        return server;
    }

    /** Stores device data through the app's own store, where the login form reads it. */
    public static void storeDeviceData(byte[] data) {
        NetCashApplication app = (NetCashApplication) RuntimeEnvironment.getApplication();
        app.getAppComponent().getAuthState().setData(data);
    }

    /** Whether the device has biometrics enrolled (Robolectric's shadow stands in for the hardware). */
    public static void setBiometrics(boolean enrolled) {
        BiometricManager manager = RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class);
        ShadowBiometricManager shadow = Shadow.extract(manager);
        shadow.setCanAuthenticate(enrolled);
    }

    /** Opens the login screen (the public area, whose first fragment is the login form). */
    public static PublicAreaActivity openLoginScreen() {
        return (PublicAreaActivity) open(new Intent(RuntimeEnvironment.getApplication(), PublicAreaActivity.class));
    }

    /**
     * Stores device data, opens the login screen and logs the user in. Returns the screen the login
     * opens (the private area, or the second factor, password change or automatic-access offer).
     */
    public static Intent logIn(String company, String user, String password) {
        prepareLogin();
        return submit(openLoginScreen(), company, user, password);
    }

    /**
     * What the login needs of the device: the user allows the location that the login asks for, no
     * fingerprint is enrolled (so no biometric access is offered), and the device data of a
     * licensed run is stored.
     */
    public static void prepareLogin() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        setBiometrics(false);
        storeDeviceData("netcash-test-device".getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The parts' tests start here: the app as the user meets it on a first run, from the launcher
     * through the language and the legal terms to the login screen, logged in there as a seeded
     * user. Returns the screen that the login opened, created from its intent and resumed (the
     * private area for a user with no second factor).
     */
    public static Activity startAndLogIn(String company, String user, String password) {
        prepareLogin();
        Activity loginScreen = start();
        return openFrom(loginScreen, submit(loginScreen, company, user, password));
    }

    /** Opens the launcher activity, as Android does on a tap on the app's icon. */
    public static Activity launch() {
        // ButterKnife lets one tap through per main-looper turn: a tap clears a static flag and posts
        // its reset. Robolectric empties the looper between tests, so a reset that a previous test
        // left pending is lost; a new start of the app begins with taps let through.
        try {
            java.lang.reflect.Field taps = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            taps.setAccessible(true);
            taps.setBoolean(null, true);
            // Dexter allows one permission request at a time, in a static instance: a request whose
            // screen a previous test never opened would refuse every later one as still going on.
            java.lang.reflect.Field dexter = Class.forName("com.karumi.dexter.Dexter").getDeclaredField("instance");
            dexter.setAccessible(true);
            dexter.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Screens asked for before this launch are history by now.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop it
        }
        return open(new Intent(RuntimeEnvironment.getApplication(), StartupActivity.class));
    }

    /**
     * Opens the launcher activity as Android does on a tap on the app's icon and goes on by the
     * user's taps: on a first run the user picks English and accepts the legal terms. Returns the
     * screen the start ends on (the public area, whose first screen is the login form).
     */
    public static Activity start() {
        Activity launcher = launch();
        while (true) {
            Intent next = awaitNextScreen(launcher);
            String name = next.getComponent().getClassName();
            if (name.equals(LanguageSelectionActivity.class.getName())) {
                Activity screen = openFrom(launcher, next);
                screen.findViewById(R.id.englishRadioButton).performClick();
                screen.findViewById(R.id.acceptButton).performClick();
                returnTo(launcher, next, screen);
            } else if (name.equals(LegalTermsActivity.class.getName())) {
                Activity screen = openFrom(launcher, next);
                screen.findViewById(R.id.legalTermsAcceptButton).performClick();
                returnTo(launcher, next, screen);
            } else {
                return openFrom(launcher, next);
            }
        }
    }

    /**
     * Waits until a screen opened for a result closes, then hands its result back to the screen
     * that asked for it, which comes to the front again.
     */
    public static void returnTo(Activity caller, Intent request, Activity screen) {
        returnTo(caller, request, screen, 0);
    }

    /** The same, on a device slow to bring the caller back: it has the result that long before it resumes. */
    public static void returnTo(Activity caller, Intent request, Activity screen, long resumeAfterMillis) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (!screen.isFinishing()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(screen.getClass().getSimpleName() + " did not close; it shows " + visibleTexts(screen));
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            pause();
        }
        // Android takes the finished screen down (its presenter leaves the bus) before the caller returns.
        close(screen);
        Shadows.shadowOf(caller).receiveResult(request, Shadows.shadowOf(screen).getResultCode(),
                Shadows.shadowOf(screen).getResultIntent());
        idleFor(resumeAfterMillis);
        ActivityController<? extends Activity> controller = CONTROLLERS.get(caller);
        if (!caller.isFinishing()) controller.restart().resume();
    }

    /**
     * Opens the screen that an intent names in front of the caller, which Android pauses and stops
     * (it leaves the bus until it comes back), as it does behind a screen that fills the display.
     */
    public static Activity openFrom(Activity caller, Intent intent) {
        ActivityController<? extends Activity> controller = CONTROLLERS.get(caller);
        if (controller != null) controller.pause().stop();
        return open(intent);
    }

    /** The user leaves a screen for good (back, or the app is closed): Android pauses, stops and destroys it. */
    public static void close(Activity screen) {
        CONTROLLERS.get(screen).pause().stop().destroy();
    }

    /** The visible texts of the dialog shown last (an alert over the current screen), top to bottom. */
    public static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) collectTexts(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Taps the view of the dialog shown last whose text is the given one (a dialog's button). */
    public static void tapInDialog(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View button = dialog == null ? null : find(dialog.getWindow().getDecorView(), text);
        if (button == null) throw new AssertionError("No \"" + text + "\" in the dialog; it shows " + dialogTexts());
        button.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Creates and resumes the activity that an intent names, as Android would on startActivity. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            CONTROLLERS.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Types company, user and password into the login form, taps enter and waits for the next screen. */
    public static Intent submit(Activity loginScreen, String company, String user, String password) {
        tapContinue(loginScreen, company, user, password);
        return awaitNextScreen(loginScreen);
    }

    /** Types company, user and password into the login form and taps enter. */
    public static void tapContinue(Activity loginScreen, String company, String user, String password) {
        type(loginScreen, R.id.companyEditText, company);
        type(loginScreen, R.id.userEditText, user);
        type(loginScreen, R.id.passEditText, password);
        loginScreen.findViewById(R.id.enterButton).performClick();
    }

    public static void type(Activity activity, int id, String text) {
        TextView field = activity.findViewById(id);
        field.setText(text);
    }

    /** Runs the main looper until the activity starts another one; fails with what the screen shows. */
    public static Intent awaitNextScreen(Activity activity) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            pause();
        }
        throw new AssertionError("No screen opened within " + TIMEOUT_MS + " ms; the screen shows " + visibleTexts(activity));
    }

    /** Runs the main looper until the condition holds; fails when the wait runs out. */
    public static void await(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            idleFor(200);
        }
    }

    /** Runs the main looper for a while, e.g. until a refusal reaches the screen. */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            pause();
        }
    }

    /** The visible texts of the activity's window, top to bottom in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Adds the visible, non-blank texts under view to texts, trimmed, top to bottom. */
    public static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }

    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new AssertionError(e);
        }
    }
}
