package com.dorvibex.netcash.testing;

import android.app.Activity;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorvibex.netcash.R;
import com.google.android.material.navigation.NavigationView;

import java.util.List;

/**
 * Test helper for the payments tests (not a test): the user's way from the private area to the
 * payments menu and through its screens, by the drawer, taps on the options' texts and the
 * account pickers.
 */
public final class PaymentsFlow {

    private PaymentsFlow() {
    }

    /** Opens the drawer of the private area and picks "Payment management". */
    public static void openPaymentsMenu(Activity home) {
        // Robolectric draws nothing, so the drawer's slide never runs: it opens and, once the
        // choice asks it to close, closes at once.
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        drawer.openDrawer(GravityCompat.END, false);
        LoginHelper.idleFor(500);
        NavigationView menu = home.findViewById(R.id.nav_view);
        menu.getMenu().performIdentifierAction(R.id.slide_menu_payment_management, 0);
        drawer.closeDrawer(GravityCompat.END, false);
    }

    /**
     * From the private area to a payment's form: the payments menu, the payment type, its options
     * in turn (such as "Free form", or "Template" and a template's name); returns the form's
     * screen, opened from the last option's intent.
     */
    public static Activity openForm(Activity home, String type, String... options) {
        openPaymentsMenu(home);
        MenuSteps.tapText(home, type);
        for (String option : options) MenuSteps.tapText(home, option);
        Activity form = LoginHelper.open(LoginHelper.awaitNextScreen(home));
        LoginHelper.idleFor(2000);
        return form;
    }

    /** Picks the account with this name in the account picker that is open. */
    public static void pickAccount(Activity activity, String name) {
        List<String> shown = new java.util.ArrayList<>();
        long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS;
        View picker = picker(activity, name, shown);
        while (picker == null && System.currentTimeMillis() < end) {
            LoginHelper.idleFor(200);
            picker = picker(activity, name, shown);
        }
        if (picker == null) throw new AssertionError("Nothing to tap shows " + name + "; the picker shows " + shown);
        MenuSteps.tapText(picker, name);
        LoginHelper.idleFor(500);
    }

    /** The open picker dialog's window when it shows the name, else null (shown gets its texts). */
    private static View picker(Activity activity, String name, List<String> shown) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                View root = ((DialogFragment) f).getDialog().getWindow().getDecorView();
                shown.clear();
                LoginHelper.collectTexts(root, shown);
                if (MenuSteps.findText(root, name) != null) return root;
            }
        }
        return null;
    }
}
