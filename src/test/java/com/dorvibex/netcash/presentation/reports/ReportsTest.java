package com.dorvibex.netcash.presentation.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.administration.UsersAdministrationTest;
import com.dorvibex.netcash.stubserver.StubServer;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.MenuSteps;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The reports of the side menu's Reporting besides Positive Pay: eStatements, ARP, electronic reports, lockbox. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = LoginHelper.startStubServer();
    }

    @AfterClass
    public static void stopServer() throws IOException {
        server.shutdown();
    }

    /** Logs the administrator in, opens Reporting from the side menu and taps the report. */
    static Activity openReport(int report) {
        Activity home = UsersAdministrationTest.logInAsAdministrator(server);
        MenuSteps.openMenuEntry(home, R.id.slide_menu_reporting);
        LoginHelper.idleFor(2000);
        MenuSteps.tapText(home.getWindow().getDecorView(), home.getString(report));
        LoginHelper.idleFor(2000);
        return home;
    }

    /** Picks a day in the date picker that the screen shows and accepts it (month from 0). */
    static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginHelper.idleFor(300);
    }

    @Test
    public void eStatementsTakeNoEndBeforeTheStart() {
        Activity home = openReport(R.string.e_statements);
        TextView start = home.findViewById(R.id.report_account_filter_initial_date);
        TextView end = home.findViewById(R.id.report_account_filter_end_date);

        start.performClick();
        pickDate(2026, 11, 10);
        String chosenStart = start.getText().toString();
        end.performClick();
        pickDate(2026, 11, 1);

        assertNotEquals(LoginHelper.visibleTexts(home).toString(), home.getString(R.string.to), end.getText().toString());
        assertEquals(start.getText().toString(), end.getText().toString());
        assertTrue(chosenStart, !chosenStart.isEmpty());
    }
}
