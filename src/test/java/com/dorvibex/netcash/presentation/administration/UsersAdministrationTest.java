package com.dorvibex.netcash.presentation.administration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseMenuActivity;
import com.dorvibex.netcash.presentation.public_area.view.PublicAreaActivity;
import com.dorvibex.netcash.stubserver.BankState;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.StubServerRule;
import com.dorvibex.netcash.testing.MenuSteps;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * User administration from the start: the seeded administrator logs in, opens Profile and settings
 * from the side menu, then the users, and works on them against the stub bank server.
 */
@RunWith(RobolectricTestRunner.class)
public class UsersAdministrationTest {

    public static final String COMPANY = "10000001";
    /** Each login takes one of the administrator's token codes: each test starts from the seed. */
    @Rule
    public final StubServerRule server = new StubServerRule();

    /**
     * Logs the seeded administrator in from the start, with the code that the hard token shows as
     * the second factor; returns the private area.
     */
    public static Activity logInAsAdministrator(StubServerRule bank) {
        LoginHelper.prepareLogin();
        Activity login = LoginHelper.start();
        Intent request = LoginHelper.submit(login, COMPANY, "ADMIN1", "Passw0rd1");
        Activity mfa = LoginHelper.openFrom(login, request);
        LoginHelper.idleFor(1000);
        RadioGroup devices = mfa.findViewById(R.id.mfa_login_device_options_group);
        for (int i = 0; i < devices.getChildCount(); i++) {
            if (((TextView) devices.getChildAt(i)).getText().toString().contains("TKN-7731")) devices.getChildAt(i).performClick();
        }
        LoginHelper.type(mfa, R.id.mfa_login_code_field, tokenCode(bank));
        mfa.findViewById(R.id.mfa_login_submit).performClick();
        LoginHelper.returnTo(login, request, mfa);
        return LoginHelper.openFrom(login, LoginHelper.awaitNextScreen(login));
    }

    /** Logs the administrator in, opens Profile and settings from the side menu's header, then the users. */
    protected Activity openUsers() {
        Activity home = logInAsAdministrator(server);
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        drawer.openDrawer(GravityCompat.END);
        MenuSteps.frames(drawer, 600);
        NavigationView menu = home.findViewById(R.id.nav_view);
        menu.getHeaderView(0).findViewById(R.id.slide_menu_header).performClick();
        MenuSteps.frames(drawer, 600);
        LoginHelper.idleFor(1000);
        home.findViewById(R.id.fragment_settings_user_administration).performClick();
        // The list is in once the administrator's own row shows.
        MenuSteps.awaitText(home, "Alice Morgan");
        assertTrue(LoginHelper.visibleTexts(home).toString(), MenuSteps.findText(home.getWindow().getDecorView(), "Alice Morgan") != null);
        return home;
    }

    @Test
    public void listsAndSearchesTheCompanyUsers() {
        Activity screen = openUsers();
        List<String> all = LoginHelper.visibleTexts(screen);
        assertTrue(all.toString(), all.contains("Alice Morgan") && all.contains("John Smith"));

        search(screen, "smith");
        List<String> found = LoginHelper.visibleTexts(screen);
        assertTrue(found.toString(), found.contains("John Smith"));
        assertFalse(found.toString(), found.contains("Alice Morgan"));

        search(screen, "zzz");
        List<String> none = LoginHelper.visibleTexts(screen);
        assertTrue(none.toString(), none.contains(screen.getString(R.string.no_users_message)));
        assertFalse(none.toString(), none.contains("John Smith"));
    }

    @Test
    public void aBlockedUserCannotLogIn() {
        Activity screen = openUsers();
        search(screen, "smith");
        MenuSteps.tapText(screen.getWindow().getDecorView(), "John Smith");
        MenuSteps.tapText(screen, screen.getString(R.string.block_user_button_text));
        Activity sign = LoginHelper.open(LoginHelper.awaitNextScreen(screen));

        chooseToken(sign);
        sign.findViewById(R.id.fragment_sign_operative_submit).performClick();
        LoginHelper.idleFor(500);
        assertTrue(LoginHelper.visibleTexts(sign).contains(sign.getString(R.string.mfa_token_empty_error)));
        assertEquals("A", user("JSMITH").status);

        // The administrator signs with the SMS code that the bank sends to the phone instead.
        choose(sign, "SMS");
        // The bank's message may be charged: the administrator accepts, and the code is sent.
        LoginHelper.tapInDialog(sign.getString(R.string.accept));
        LoginHelper.idleFor(1500);
        String sent;
        synchronized (server.bank()) {
            sent = user("ADMIN1").devices.get(0).lastCode;
        }
        assertTrue(LoginHelper.visibleTexts(sign).toString(), sent != null);
        LoginHelper.type(sign, R.id.fragment_sign_operative_code_field, sent);
        sign.findViewById(R.id.fragment_sign_operative_submit).performClick();
        LoginHelper.idleFor(2500);
        assertTrue(LoginHelper.visibleTexts(sign).toString(),
                LoginHelper.visibleTexts(sign).contains(sign.getString(R.string.result_validation_operation_text)));
        assertEquals("D", user("JSMITH").status);

        PublicAreaActivity login = LoginHelper.openLoginScreen();
        while (Shadows.shadowOf(login).getNextStartedActivity() != null) {
            // screens the administration opened before
        }
        LoginHelper.type(login, R.id.companyEditText, COMPANY);
        LoginHelper.type(login, R.id.userEditText, "JSMITH");
        LoginHelper.type(login, R.id.passEditText, "Welcome123");
        login.findViewById(R.id.enterButton).performClick();
        LoginHelper.idleFor(3000);
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        synchronized (server.bank()) {
            BankState.Session session = server.bank().sessionOf(user("JSMITH"));
            assertTrue(session == null || !"ACTIVE".equals(session.stage));
        }
    }

    @Test
    public void anEmptyCodeIsNotReportedAsNoDeviceChosen() {
        Activity screen = openUsers();
        search(screen, "smith");
        MenuSteps.tapText(screen.getWindow().getDecorView(), "John Smith");
        MenuSteps.tapText(screen, screen.getString(R.string.block_user_button_text));
        Activity sign = LoginHelper.open(LoginHelper.awaitNextScreen(screen));
        chooseToken(sign);
        sign.findViewById(R.id.fragment_sign_operative_submit).performClick();
        // The empty-code message times out; no other message follows it.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(LoginHelper.visibleTexts(sign).toString(),
                LoginHelper.visibleTexts(sign).contains(sign.getString(R.string.mfa_option_empty_error)));
    }

    @Test
    public void unblocksAUser() {
        Activity screen = openUsers();
        search(screen, "laura");
        MenuSteps.tapText(screen.getWindow().getDecorView(), "Laura Diaz");
        MenuSteps.tapText(screen, screen.getString(R.string.unblock_user_button_text));
        Activity unblock = LoginHelper.open(LoginHelper.awaitNextScreen(screen));
        unblock.findViewById(R.id.user_admin_unblock_btn).performClick();
        LoginHelper.idleFor(1500);

        chooseToken(unblock);
        signWithToken(unblock);
        assertEquals("A", user("LOCKED1").status);
        assertTrue(LoginHelper.visibleTexts(unblock).toString(), LoginHelper.visibleTexts(unblock).contains("Laura Diaz"));
    }

    @Test
    public void filtersTheUsersByStatus() {
        Activity screen = openUsers();
        ((BaseMenuActivity) screen).getMenuView().performClick();
        MenuSteps.tapText(screen, screen.getString(R.string.users_filter_contextual_action));
        LoginHelper.idleFor(1000);
        View filter = ((FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentByTag("UserAdministrationFilterDialog").getView();
        ((Spinner) filter.findViewById(R.id.users_admin_filter_status)).setSelection(4);
        LoginHelper.idleFor(300);
        filter.findViewById(R.id.users_admin_filter_search).performClick();
        LoginHelper.idleFor(2000);
        List<String> shown = LoginHelper.visibleTexts(screen);
        assertTrue(shown.toString(), shown.contains("Laura Diaz"));
        assertFalse(shown.toString(), shown.contains("John Smith"));
    }

    @Test
    public void showsAUserAndWritesToThem() {
        Activity screen = openUsers();
        search(screen, "smith");
        MenuSteps.tapText(screen.getWindow().getDecorView(), "John Smith");
        MenuSteps.awaitText(screen, "john.smith@acme.example");
        List<String> detail = LoginHelper.visibleTexts(screen);
        assertTrue(detail.toString(), detail.contains("john.smith@acme.example") && detail.contains("+ 214-555-0188"));

        MenuSteps.tapText(screen.getWindow().getDecorView(), screen.getString(R.string.send_email_button_text));
        Intent mail = LoginHelper.awaitNextScreen(screen);
        String[] to = mail.getStringArrayExtra(Intent.EXTRA_EMAIL);
        assertTrue(mail.toString(), to != null && java.util.Arrays.asList(to).contains("john.smith@acme.example"));

        MenuSteps.tapText(screen.getWindow().getDecorView(), screen.getString(R.string.call_button_text));
        LoginHelper.idleFor(1000);
        assertTrue(LoginHelper.dialogTexts().toString(), LoginHelper.dialogTexts().toString().contains("+214-555-0188"));
    }

    @Test
    public void removesAUser() {
        Activity screen = openUsers();
        search(screen, "ellis");
        MenuSteps.tapText(screen.getWindow().getDecorView(), "Nate Ellis");
        MenuSteps.tapText(screen, screen.getString(R.string.remove_user_button_text));
        Activity sign = LoginHelper.open(LoginHelper.awaitNextScreen(screen));
        chooseToken(sign);
        signWithToken(sign);
        assertEquals("X", user("NEWUSER").status);
        // The result screen names the removed user.
        assertTrue(LoginHelper.visibleTexts(sign).toString(), LoginHelper.visibleTexts(sign).contains("Nate Ellis"));
    }

    @Test
    public void locksAUsersTokenDevice() {
        Activity screen = openUsers();
        search(screen, "price");
        MenuSteps.tapText(screen.getWindow().getDecorView(), "Tara Price");
        MenuSteps.tapText(screen, screen.getString(R.string.manage_user_devices));
        LoginHelper.idleFor(2000);
        CompoundButton toggle = findSwitch(screen.findViewById(R.id.devicesListView));
        assertTrue(LoginHelper.visibleTexts(screen).toString(), toggle != null && toggle.isChecked());
        toggle.performClick();
        LoginHelper.idleFor(500);
        LoginHelper.tapInDialog(screen.getString(R.string.confirm));
        Activity sign = LoginHelper.open(LoginHelper.awaitNextScreen(screen));
        chooseToken(sign);
        signWithToken(sign);
        synchronized (server.bank()) {
            assertFalse(user("TPRICE").devices.get(0).active);
        }
    }

    @Test
    public void changesAUsersPassword() {
        Activity screen = openUsers();
        search(screen, "smith");
        MenuSteps.tapText(screen.getWindow().getDecorView(), "John Smith");
        MenuSteps.tapText(screen, screen.getString(R.string.change_password));
        Activity change = LoginHelper.open(LoginHelper.awaitNextScreen(screen));
        LoginHelper.type(change, R.id.user_administration_change_password_first_password_field, "Temp2027x");
        LoginHelper.type(change, R.id.user_administration_change_password_second_password_field, "Temp2027x");
        change.findViewById(R.id.user_administration_change_password_continue).performClick();
        LoginHelper.idleFor(2500);
        chooseToken(change);
        signWithToken(change);
        assertEquals("Temp2027x", user("JSMITH").password);
    }

    /** Finds Rita Jones, who has a pending operation in the bank, and opens that operation. */
    private Activity openRitaJonesPendingOperation() {
        Activity screen = openUsers();
        search(screen, "jones");
        MenuSteps.tapText(screen.getWindow().getDecorView(), "Rita Jones");
        MenuSteps.tapText(screen, screen.getString(R.string.process_operation_button_text));
        return LoginHelper.open(LoginHelper.awaitNextScreen(screen));
    }

    @Test
    public void reviewsAPendingOperation() {
        Activity operation = openRitaJonesPendingOperation();
        MenuSteps.awaitText(operation, "Rita Jones");
        List<String> shown = LoginHelper.visibleTexts(operation);
        assertTrue(shown.toString(), shown.contains("Block") && shown.contains("Rita Jones"));

        MenuSteps.tapText(operation.getWindow().getDecorView(), "View service profiles");
        LoginHelper.idleFor(2000);
        List<String> services = LoginHelper.visibleTexts(operation);
        assertTrue(services.toString(), services.toString().contains("6301"));
    }

    @Test
    public void opensAServiceOfAPendingOperation() {
        Activity operation = openRitaJonesPendingOperation();
        MenuSteps.tapText(operation, "View service profiles");
        MenuSteps.tapText(operation, "Service 6301");

        // Rita's 6301 covers two accounts and carries no limits: the header names the service, the
        // accounts are listed and the detail rows are empty.
        List<String> detail = MenuSteps.awaitText(operation, "Operating");
        assertTrue(detail.toString(), detail.contains("Payroll"));
        List<String> header = new java.util.ArrayList<>();
        LoginHelper.collectTexts(operation.findViewById(R.id.headerView), header);
        assertTrue(header.toString(), header.contains("Service 6301"));
        assertEquals(0, ((ViewGroup) operation.findViewById(R.id.service_detail_container_view)).getChildCount());
    }

    private static CompoundButton findSwitch(View view) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof CompoundButton) return (CompoundButton) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CompoundButton found = findSwitch(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    BankState.User user(String code) {
        synchronized (server.bank()) {
            return server.bank().user(COMPANY, code);
        }
    }

    static void search(Activity screen, String text) {
        LoginHelper.type(screen, R.id.searchField, text);
        LoginHelper.idleFor(1500);
    }

    /** The administrator picks the hard token among the devices of the sign screen. */
    static void chooseToken(Activity sign) {
        choose(sign, "HARDTOKEN");
    }

    /** The administrator picks the device of the type among the devices of the sign screen. */
    static void choose(Activity sign, String type) {
        RadioGroup devices = sign.findViewById(R.id.fragment_sign_operative_device_options_group);
        // The devices come from the bank, which may answer late on a slow machine.
        LoginHelper.await(() -> devices.getChildCount() > 0);
        for (int i = 0; i < devices.getChildCount(); i++) {
            if (((TextView) devices.getChildAt(i)).getText().toString().startsWith(type)) {
                devices.getChildAt(i).performClick();
            }
        }
        LoginHelper.idleFor(500);
    }

    /** The next code that the administrator's hard token shows. */
    static String tokenCode(StubServerRule bank) {
        synchronized (bank.bank()) {
            for (BankState.Device device : bank.bank().user(COMPANY, "ADMIN1").devices) {
                if ("HARDTOKEN".equals(device.type)) return device.tokenCodes.get(0);
            }
        }
        throw new AssertionError("The administrator has no hard token");
    }

    /** Types the code that the administrator's token shows and validates. */
    void signWithToken(Activity sign) {
        String code = tokenCode(server);
        LoginHelper.type(sign, R.id.fragment_sign_operative_code_field, code);
        sign.findViewById(R.id.fragment_sign_operative_submit).performClick();
        // The bank takes the code and applies the operation at once; on a slow machine that may come late.
        LoginHelper.await(() -> !code.equals(tokenCode(server)));
        LoginHelper.idleFor(2500);
    }

}
