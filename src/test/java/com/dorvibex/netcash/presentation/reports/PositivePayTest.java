package com.dorvibex.netcash.presentation.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.administration.UsersAdministrationTest;
import com.dorvibex.netcash.presentation.reports.view.PositivePayAccountsActivity;
import com.dorvibex.netcash.stubserver.StubServer;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.MenuSteps;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Positive Pay from the start: the seeded administrator, entitled to it, opens it from the side menu's Reporting. */
@RunWith(RobolectricTestRunner.class)
public class PositivePayTest {

    static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = LoginHelper.startStubServer();
    }

    @AfterClass
    public static void stopServer() throws IOException {
        server.shutdown();
    }

    /** Logs in, opens Reporting from the side menu and taps Positive Pay. */
    static Activity openPositivePayMenu() {
        Activity home = UsersAdministrationTest.logInAsAdministrator(server);
        MenuSteps.openMenuEntry(home, R.id.slide_menu_reporting);
        LoginHelper.idleFor(2000);
        MenuSteps.tapText(home.getWindow().getDecorView(), home.getString(R.string.positive_pay_title));
        LoginHelper.idleFor(2000);
        return home;
    }

    @Test
    public void theMenuOffersTheExceptionListsAndTheIssues() {
        Activity home = openPositivePayMenu();
        List<String> texts = LoginHelper.visibleTexts(home);
        for (int entry : Arrays.asList(R.string.positive_pay, R.string.positive_pay_pending, R.string.positive_pay_in_process,
                R.string.positive_pay_history, R.string.create_issue, R.string.create_voided_issue, R.string.view_issues,
                R.string.view_voided_issues)) {
            assertTrue(texts.toString(), texts.contains(home.getString(entry)));
        }
    }

    @Test
    public void listsTheExceptionsOfTheChosenAccountAndRefusesNoAccount() {
        Activity home = openPositivePayMenu();
        MenuSteps.tapText(home.getWindow().getDecorView(), home.getString(R.string.positive_pay));
        LoginHelper.idleFor(1500);

        home.findViewById(R.id.positive_pay_filter_button).performClick();
        LoginHelper.idleFor(1000);
        assertTrue(LoginHelper.visibleTexts(home).toString(),
                LoginHelper.visibleTexts(home).contains(home.getString(R.string.select_account)));

        home.findViewById(R.id.positive_pay_select_account_button).performClick();
        Intent picker = LoginHelper.awaitNextScreen(home);
        assertEquals(PositivePayAccountsActivity.class.getName(), picker.getComponent().getClassName());
        Activity accounts = LoginHelper.openFrom(home, picker);
        LoginHelper.idleFor(2000);
        MenuSteps.tapText(accounts.getWindow().getDecorView(), "0316000101");
        MenuSteps.tapText(accounts.getWindow().getDecorView(), accounts.getString(R.string.accept));
        LoginHelper.returnTo(home, picker, accounts);
        LoginHelper.idleFor(1000);

        home.findViewById(R.id.positive_pay_filter_button).performClick();
        LoginHelper.idleFor(3000);
        List<String> result = LoginHelper.visibleTexts(home);
        assertTrue(result.toString(), result.contains("985.00 USD"));
    }
}
