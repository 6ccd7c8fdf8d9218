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
        settle();
        awaitText(home, item);
        tap(home, item);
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
            if (find(activity.getWindow().getDecorView(), text) != null) return;
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            LoginHelper.idleFor(50);
        }
        throw new AssertionError("\"" + text + "\" did not show; the screen shows " + LoginHelper.visibleTexts(activity));
    }

    /** Taps the visible text's nearest clickable view, as the user's finger would. */
    static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("No \"" + text + "\" on " + LoginHelper.visibleTexts(activity));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
