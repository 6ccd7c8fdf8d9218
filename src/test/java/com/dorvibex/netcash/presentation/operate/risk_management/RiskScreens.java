package com.dorvibex.netcash.presentation.operate.risk_management;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.MenuSteps;

import java.time.Duration;

import org.robolectric.Shadows;

/** Test helper for the risk-management tests (not a test): the taps that reach their screens. */
final class RiskScreens {

    private RiskScreens() {
    }

    /** Opens the payments menu from the side menu and taps one of its items. */
    static void openOperateItem(Activity home, String item) {
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        drawer.openDrawer(GravityCompat.END, false);
        NavigationView menu = home.findViewById(R.id.nav_view);
        menu.getMenu().performIdentifierAction(R.id.slide_menu_payment_management, 0);
        // Robolectric draws no frames: the drawer's slide is stepped by hand until it has closed.
        for (int t = 0; t < 1000; t += 16) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        settle();
        awaitText(home, item);
        tap(home, item);
    }

    /**
     * Waits for the screen that an activity opens and creates it; the opener goes to the
     * background as it would on the device.
     */
    static Activity openFrom(Activity from) {
        android.content.Intent next;
        try {
            next = LoginHelper.awaitNextScreen(from);
        } catch (AssertionError e) {
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            throw new AssertionError(e.getMessage() + (dialog != null && dialog.isShowing() ? "; a dialog shows " + texts(dialog.getWindow().getDecorView()) : ""));
        }
        lifecycle(from).pause().stop();
        Activity opened = LoginHelper.open(next);
        settle();
        return opened;
    }

    /**
     * The opened screen has finished: its result (if it was started for one) goes back to the
     * opener, which comes to the foreground again.
     */
    static void returnTo(Activity from, Activity closed) {
        if (!closed.isFinishing()) throw new AssertionError("The screen did not close; it shows " + LoginHelper.visibleTexts(closed));
        org.robolectric.shadows.ShadowActivity shadow = Shadows.shadowOf(closed);
        try {
            Shadows.shadowOf(from).receiveResult(closed.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        } catch (RuntimeException notStartedForResult) {
            // started with startActivity: no result goes back
        }
        lifecycle(from).restart().resume();
        settle();
    }

    /** The lifecycle of a screen that is already up (attached when it was created). */
    @SuppressWarnings("unchecked")
    private static org.robolectric.android.controller.ActivityController<Activity> lifecycle(Activity activity) {
        try {
            java.lang.reflect.Constructor<?> make = org.robolectric.android.controller.ActivityController.class.getDeclaredConstructor(Activity.class, android.content.Intent.class);
            make.setAccessible(true);
            Object controller = make.newInstance(activity, activity.getIntent());
            java.lang.reflect.Field attached = org.robolectric.android.controller.ComponentController.class.getDeclaredField("attached");
            attached.setAccessible(true);
            attached.setBoolean(controller, true);
            return (org.robolectric.android.controller.ActivityController<Activity>) controller;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the animations and the background tasks run for a while. */
    static void settle() {
        for (int i = 0; i < 10; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            LoginHelper.idleFor(50);
        }
    }

    /** Runs the looper until a text shows; fails with what the screen shows. */
    static void awaitText(Activity activity, String text) {
        long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS;
        while (System.currentTimeMillis() < end) {
            if (MenuSteps.findText(activity.getWindow().getDecorView(), text) != null) return;
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            LoginHelper.idleFor(50);
        }
        throw new AssertionError("\"" + text + "\" did not show; the screen shows " + LoginHelper.visibleTexts(activity));
    }

    /** Taps the visible text's nearest clickable view, as the user's finger would. */
    static void tap(Activity activity, String text) {
        View view = MenuSteps.findText(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("No \"" + text + "\" on " + LoginHelper.visibleTexts(activity));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    /** Taps a text in the dialog that is showing (a bottom sheet of options, an alert). */
    static void tapInDialog(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) throw new AssertionError("No dialog shows \"" + text + "\"");
        View view = MenuSteps.findText(dialog.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("The dialog has no \"" + text + "\"");
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    private static java.util.List<String> texts(View view) {
        java.util.List<String> found = new java.util.ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return found;
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).trim().length() > 0) found.add(String.valueOf(((TextView) view).getText()).trim());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }
}
