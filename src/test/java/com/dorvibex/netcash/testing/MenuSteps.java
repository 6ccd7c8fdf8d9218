package com.dorvibex.netcash.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseMenuActivity;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;
import java.util.List;

/**
 * Test helper (not a test): opens side-menu entries of the public and private areas, and taps what
 * the user sees.
 */
public final class MenuSteps {

    private MenuSteps() {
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
        View view = findText(root, text);
        if (view == null) throw new AssertionError("Nothing shows \"" + text + "\"");
        while (view != null && !view.isClickable()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        if (view == null) throw new AssertionError("\"" + text + "\" cannot be tapped");
        view.performClick();
        LoginHelper.idleFor(300);
    }

    /** Taps the row that shows the text once the screen (the activity, or a dialog over it) shows it. */
    public static void tapText(Activity activity, String text) {
        awaitText(activity, text);
        View root = activity.getWindow().getDecorView();
        if (findText(root, text) == null) root = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tapText(root, text);
    }

    /**
     * Runs the main looper until the screen (the activity, or a dialog over it) shows the text;
     * returns what it shows then, or fails with what it shows. The looper runs at least once: a
     * screen that a tap opened at once (a fragment committed in the same turn) takes taps only once
     * the turn ends, when ButterKnife lets taps through again.
     */
    public static List<String> awaitText(Activity activity, String text) {
        long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS;
        List<String> shown;
        do {
            LoginHelper.idleFor(200);
            shown = shownTexts(activity);
        } while (!shown.contains(text) && System.currentTimeMillis() < end);
        if (!shown.contains(text)) throw new AssertionError("\"" + text + "\" did not show; the screen shows " + shown);
        return shown;
    }

    /** Runs the main looper until the screen no longer shows the text, or the wait runs out; returns what it shows then. */
    public static List<String> awaitTextGone(Activity activity, String text) {
        long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS;
        List<String> shown;
        do {
            LoginHelper.idleFor(200);
            shown = shownTexts(activity);
        } while (shown.contains(text) && System.currentTimeMillis() < end);
        return shown;
    }

    /** The first visible text view under view that shows text (trimmed), or null. */
    public static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the private area's side menu and taps its header, "Profile and settings". */
    public static void openProfileAndSettings(Activity home) {
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        drawer.openDrawer(Gravity.END);
        frames(drawer, 600);
        tapText(home.getWindow().getDecorView(), home.getString(R.string.profile_and_settings));
        frames(drawer, 600);
        LoginHelper.idleFor(1000);
    }

    /** What the user sees: the activity's texts, then those of a dialog shown over it. */
    public static List<String> shownTexts(Activity activity) {
        List<String> texts = LoginHelper.visibleTexts(activity);
        texts.addAll(LoginHelper.dialogTexts());
        return texts;
    }

    /** Taps the screen's menu button and, in the options dialog it opens, the option that shows the text. */
    public static void tapOption(Activity activity, String text) {
        ((BaseMenuActivity) activity).getMenuView().performClick();
        LoginHelper.idleFor(500);
        tapText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }
}
