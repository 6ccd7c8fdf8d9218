package com.dorvibex.netcash.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.public_area.LanguageSelectionActivity;
import com.dorvibex.netcash.presentation.public_area.view.PublicAreaActivity;
import com.dorvibex.netcash.presentation.startup.view.LegalTermsActivity;
import com.dorvibex.netcash.presentation.startup.view.StartupActivity;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Test helper for the public-area screens (not a test): runs the app from its launcher to the
 * public area as a first-time user does (confirms the offered language, accepts the legal terms),
 * opens side-menu entries, and taps what the user sees.
 */
public final class PublicAreaSteps {

    private PublicAreaSteps() {
    }

    /** From the launcher to the public area; each screen that the start opens is answered as the user would. */
    public static PublicAreaActivity startToPublicArea() {
        ActivityController<StartupActivity> start = Robolectric.buildActivity(StartupActivity.class).setup();
        for (int step = 0; step < 6; step++) {
            Intent next = LoginHelper.awaitNextScreen(start.get());
            Activity opened = LoginHelper.open(next);
            if (opened instanceof PublicAreaActivity) return (PublicAreaActivity) opened;
            if (opened instanceof LanguageSelectionActivity) {
                opened.findViewById(R.id.acceptButton).performClick();
            } else if (opened instanceof LegalTermsActivity) {
                opened.findViewById(R.id.legalTermsAcceptButton).performClick();
            }
            long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS;
            while (!opened.isFinishing() && System.currentTimeMillis() < end) LoginHelper.idleFor(50);
            // The start's screens come back to the launcher activity, which goes on from where it was.
            shadowOf(start.get()).receiveResult(next, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
            shadowOf(start.get()).clearNextStartedActivities();
            start.pause().resume();
        }
        throw new AssertionError("The start did not reach the public area");
    }

    /** Opens the side menu, taps an entry and lets the menu close, as the user does. */
    public static void openMenuEntry(Activity activity, int itemId) {
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        drawer.openDrawer(Gravity.END);
        frames(drawer, 600);
        NavigationView menu = activity.findViewById(R.id.nav_view);
        menu.getMenu().performIdentifierAction(itemId, 0);
        frames(drawer, 600);
        LoginHelper.idleFor(300);
    }

    /** Lets an animated view move on: Robolectric draws no frames, so the view's scroll step is run by hand. */
    public static void frames(View view, long millis) {
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            view.computeScroll();
        }
    }

    /** Taps the row that shows the text (its nearest clickable view), as a finger on it would. */
    public static void tapText(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("Nothing shows \"" + text + "\"");
        while (view != null && !view.isClickable()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        if (view == null) throw new AssertionError("\"" + text + "\" cannot be tapped");
        view.performClick();
        LoginHelper.idleFor(300);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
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
