package com.dorvibex.netcash.presentation.operate;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.MenuSteps;
import com.google.android.material.navigation.NavigationView;

import java.util.List;
import java.util.function.Supplier;

/**
 * Test helper for the payments tests (not a test): the user's way from the private area to the
 * payments menu and through its screens, by the drawer, taps on the options' texts and the
 * account pickers.
 */
final class PaymentsFlow {

    private PaymentsFlow() {
    }

    /** Opens the drawer of the private area and picks "Payment management". */
    static void openPaymentsMenu(Activity home) {
        // Robolectric draws nothing, so the drawer's slide never runs: it opens and, once the
        // choice asks it to close, closes at once.
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        drawer.openDrawer(GravityCompat.END, false);
        LoginHelper.idleFor(500);
        NavigationView menu = home.findViewById(R.id.nav_view);
        menu.getMenu().performIdentifierAction(R.id.slide_menu_payment_management, 0);
        drawer.closeDrawer(GravityCompat.END, false);
        LoginHelper.idleFor(2000);
    }

    /** Taps the option or row that shows the text, as the user would, once it shows. */
    static void tap(Activity activity, String text) {
        try {
            click(await(() -> MenuSteps.findText(activity.getWindow().getDecorView(), text), text));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the screen shows " + LoginHelper.visibleTexts(activity));
        }
    }

    /** Picks the account with this name in the account picker that is open. */
    static void pickAccount(Activity activity, String name) {
        List<String> shown = new java.util.ArrayList<>();
        try {
            pick(activity, name, shown);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the picker shows " + shown);
        }
    }

    private static void pick(Activity activity, String name, List<String> shown) {
        click(await(() -> {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                    View root = ((DialogFragment) f).getDialog().getWindow().getDecorView();
                    shown.clear();
                    LoginHelper.collectTexts(root, shown);
                    View found = MenuSteps.findText(root, name);
                    if (found != null) return found;
                }
            }
            return null;
        }, name));
    }

    /** Runs the main looper until the screen shows the text; returns what it shows then. */
    static List<String> awaitText(Activity activity, String text) {
        long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS;
        while (!LoginHelper.visibleTexts(activity).contains(text) && System.currentTimeMillis() < end) {
            LoginHelper.idleFor(200);
        }
        return LoginHelper.visibleTexts(activity);
    }

    private static View await(Supplier<View> lookup, String text) {
        long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS;
        View view = lookup.get();
        while (view == null && System.currentTimeMillis() < end) {
            LoginHelper.idleFor(200);
            view = lookup.get();
        }
        if (view == null) throw new AssertionError("Nothing to tap shows " + text);
        return view;
    }

    private static void click(View view) {
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) throw new AssertionError("Nothing clickable");
        view.performClick();
        LoginHelper.idleFor(500);
    }
}
