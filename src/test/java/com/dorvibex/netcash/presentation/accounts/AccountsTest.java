package com.dorvibex.netcash.presentation.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.stubserver.BankState;
import com.dorvibex.netcash.stubserver.StubServer;
import com.dorvibex.netcash.testing.LoginHelper;

import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 22 to 26: the account list (side menu, Reporting, Accounts), an account's detail with its
 * transactions, the rename of an account, the sub-accounts of a tiered loan and a transaction's
 * detail, logged in as
 * JSMITH against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class AccountsTest {
    static final String COMPANY = "10000001";
    private static StubServer stub;

    @BeforeClass
    public static void startServer() throws Exception {
        stub = LoginHelper.startStubServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        stub.shutdown();
    }

    /**
     * Logs in and opens the account list the way the user does: side menu, Reporting, Accounts.
     * The side menu offers Reporting to a user with the account settings service (6805), which
     * JSMITH is given here.
     */
    static Activity openAccounts(StubServer stub) {
        BankState.Entitlement settings = new BankState.Entitlement();
        settings.service = "6805";
        settings.accounts.addAll(Arrays.asList("0316000101", "0316000102"));
        List<BankState.Entitlement> entitlements = stub.bank().user(COMPANY, "JSMITH").entitlements;
        if (!"6805".equals(entitlements.get(entitlements.size() - 1).service)) entitlements.add(settings);
        Activity home = LoginHelper.startAndLogIn(COMPANY, "JSMITH", "Welcome123");
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        drawer.openDrawer(GravityCompat.END, false);
        LoginHelper.idleFor(300);
        tap(home, home.getString(R.string.reporting_option));
        // The drawer finishes closing (its animation does not run under Robolectric).
        drawer.closeDrawer(GravityCompat.END, false);
        LoginHelper.idleFor(1500);
        tap(home, home.getString(R.string.accounts));
        LoginHelper.idleFor(2000);
        return home;
    }

    /** Taps the first view that shows this text and can be tapped (itself or a parent). */
    static void tap(Activity activity, String text) {
        View view = clickable(activity.getWindow().getDecorView(), text, null);
        assertNotNull("no '" + text + "' to tap; the screen shows " + LoginHelper.visibleTexts(activity), view);
        view.performClick();
    }

    static View clickable(View view, String text, View tappable) {
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view.hasOnClickListeners()) tappable = view;
        if (tappable != null && view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return tappable;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = clickable(group.getChildAt(i), text, tappable);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void accountListShowsTheBalances() {
        Activity home = openAccounts(stub);
        List<String> texts = LoginHelper.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains("Operating"));
        assertTrue(texts.toString(), texts.contains("0316000101"));
        assertTrue(texts.toString(), texts.contains("184,250.75 USD"));
        assertTrue(texts.toString(), texts.contains("Payroll"));
        assertTrue(texts.toString(), texts.contains("Equipment loan"));
        // The header sums the available balance of the deposit accounts of each currency.
        assertTrue(texts.toString(), texts.contains("234,210.75 USD"));
    }

    @Test
    public void accountDetailShowsItsTransactions() {
        Activity home = openAccounts(stub);
        tap(home, "Operating");
        LoginHelper.idleFor(2000);
        List<String> texts = LoginHelper.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains("Account Operating"));
        assertTrue(texts.toString(), texts.contains("CHECK PAID"));
        assertTrue(texts.toString(), texts.contains("-2,350.00 USD"));
    }

    @Test
    public void transactionDetailShowsTheCheckAndItsImageNotice() {
        Activity home = openAccounts(stub);
        tap(home, "Operating");
        LoginHelper.idleFor(2000);
        tap(home, "-2,350.00 USD");
        LoginHelper.idleFor(1500);
        List<String> texts = LoginHelper.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains(home.getString(R.string.transaction_detail)));
        assertTrue(texts.toString(), texts.contains("12/11/26"));
        // A paid check has an image of its document; turning the phone shows it.
        assertTrue(texts.toString(), texts.contains(home.getString(R.string.virtual_correspondence_message)));
    }

    @Test
    public void renamedAccountKeepsItsNewNicknameOnTheServer() {
        Activity home = openAccounts(stub);
        try {
            rename(home);
        } finally {
            stub.bank().account("0316000102").nickname = "Payroll";
        }
    }

    private void rename(Activity home) {
        tap(home, "Payroll");
        LoginHelper.idleFor(2000);
        home.findViewById(R.id.imageViewGroup).performClick();
        LoginHelper.idleFor(500);
        Dialog editor = ShadowDialog.getLatestDialog();
        editor.findViewById(R.id.product_editor_alias_edit_btn).performClick();
        LoginHelper.idleFor(1000);
        ((TextView) editor.findViewById(R.id.product_editor_alias_new_field)).setText("Payroll USA");
        editor.findViewById(R.id.product_editor_alias_save).performClick();
        for (int i = 0; i < 50 && !"Payroll USA".equals(stub.bank().account("0316000102").nickname); i++) LoginHelper.idleFor(200);
        LoginHelper.idleFor(500);
        assertEquals("Payroll USA", stub.bank().account("0316000102").nickname);
        assertTrue(LoginHelper.visibleTexts(home).contains(home.getString(R.string.account_nickname_changed)));
    }

    @Test
    public void tieredLoanOpensItsSubAccounts() {
        Activity home = openAccounts(stub);
        tap(home, "Equipment loan");
        LoginHelper.idleFor(2000);
        List<String> texts = LoginHelper.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains("Equipment loan tier 1"));
        assertTrue(texts.toString(), texts.contains("Equipment loan tier 2"));
        assertTrue(texts.toString(), texts.contains("80,000.00 USD"));
    }
}
