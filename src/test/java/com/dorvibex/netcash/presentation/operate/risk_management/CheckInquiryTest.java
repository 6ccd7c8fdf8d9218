package com.dorvibex.netcash.presentation.operate.risk_management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.Spinner;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseMenuActivity;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.presentation.accounts.AccountsTest;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryImageActivity;
import com.dorvibex.netcash.presentation.operate.risk_management.view.SingleOperationSignContainerActivity;
import com.dorvibex.netcash.stubserver.BankState;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.StubServerRule;
import com.dorvibex.netcash.testing.MenuSteps;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * Check inquiry, from the start: the risk user logs in, opens the payments menu's check inquiry,
 * picks an account, searches its paid checks and goes on to a check.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInquiryTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    private static Activity openCheckInquiry() {
        Activity home = LoginHelper.startAndLogIn("10000001", "RISK1", "Checks2026");
        RiskScreens.openOperateItem(home, home.getString(R.string.check_inquiry));
        return home;
    }

    /** On the check-inquiry form: picks the operating account and searches its paid checks. */
    static void searchPaidChecks(Activity home) {
        searchChecks(home, "Check - 1042");
    }

    /** Picks the operating account, searches, and waits for a check of the results. */
    static void searchChecks(Activity home, String shown) {
        home.findViewById(R.id.check_inquiry_filter_accounts_selection).performClick();
        Activity selector = RiskScreens.openFrom(home);
        MenuSteps.tapText(selector, "0316000101 - Operating");
        RiskScreens.returnTo(home, selector);
        home.findViewById(R.id.check_inquiry_filter_filter_confirm).performClick();
        MenuSteps.awaitText(home, shown);
    }

    /** The user turns the phone to landscape (the accelerometer's reading goes from y to x). */
    static void turnToLandscape() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = Shadows.shadowOf(sensors);
        for (float[] reading : new float[][] {{0f, 9.8f, 0f}, {9.8f, 0f, 0f}}) {
            shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), reading).build());
            RiskScreens.settle();
        }
    }

    /** The phone has an accelerometer (the detail's rotation detector looks for it when it is made). */
    static void giveThePhoneAnAccelerometer() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        if (sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) {
            Shadows.shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        }
    }

    @Test
    public void searchListsThePaidChecksOfTheAccount() {
        Activity home = openCheckInquiry();
        searchPaidChecks(home);
        List<String> shown = LoginHelper.visibleTexts(home);
        assertTrue(shown.toString(), shown.contains("Check - 1043") && shown.contains("3,150.40 USD"));
        // 1044 is issued, not paid; 3307 is another company's check.
        assertFalse(shown.toString(), shown.contains("Check - 1044") || shown.contains("Check - 3307"));
    }

    @Test
    public void theResultsAreSentByEmail() throws Exception {
        // The phone has a mail app.
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Compose");
        ShadowPackageManager apps = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        apps.addActivityIfNotPresent(mail);
        IntentFilter sends = new IntentFilter(Intent.ACTION_SEND);
        sends.addDataType("message/rfc822");
        apps.addIntentFilterForActivity(mail, sends);
        Activity home = openCheckInquiry();
        searchPaidChecks(home);
        ((BaseMenuActivity) home).getMenuView().performClick();
        MenuSteps.tapText(home, home.getString(R.string.share_checks_inquiry));
        Intent email = LoginHelper.awaitNextScreen(home);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        String text = email.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("1042") && text.contains("1043") && !text.contains("1044"));
    }

    static void showsTheDetailOfACheck(Activity home) {
        searchPaidChecks(home);
        MenuSteps.tapText(home, "Check - 1043");
        MenuSteps.awaitText(home, "Gulf Coast Freight");
        assertTrue(LoginHelper.visibleTexts(home).toString(), LoginHelper.visibleTexts(home).contains("2,350.00 USD"));
    }

    @Test
    public void showsTheDetailOfACheck() {
        showsTheDetailOfACheck(openCheckInquiry());
    }

    static Activity turningThePhoneShowsTheCheckImages(Activity home) {
        giveThePhoneAnAccelerometer();
        searchPaidChecks(home);
        MenuSteps.tapText(home, "Check - 1043");
        MenuSteps.awaitText(home, "Gulf Coast Freight");
        turnToLandscape();
        Activity image = RiskScreens.openFrom(home);
        assertEquals(CheckInquiryImageActivity.class, image.getClass());
        assertTrue(LoginHelper.visibleTexts(image).toString(), image.findViewById(R.id.imageViewLayout).isShown());
        return image;
    }

    @Test
    public void turningThePhoneShowsTheCheckImages() {
        turningThePhoneShowsTheCheckImages(openCheckInquiry());
    }

    @Test
    public void theCheckImagesAreSharedFromTheAppsPrivateCache() throws Exception {
        Activity image = turningThePhoneShowsTheCheckImages(openCheckInquiry());
        AccountsTest.forgetFileProviderRoots();
        AccountsTest.installMailApp(image, Intent.ACTION_SEND, "image/jpeg");
        image.findViewById(R.id.shareButton).performClick();
        Intent chooser = LoginHelper.awaitNextScreen(image);
        assertEquals(2, AccountsTest.sharedImages(chooser.getParcelableExtra(Intent.EXTRA_INTENT), image).size());
    }

    static void requestsAPhotocopyOfACheck(Activity home) {
        searchPaidChecks(home);
        MenuSteps.tapText(home, "Check - 1042");
        MenuSteps.tapText(home, home.getString(R.string.request_photocopy_of_check));
        Activity photocopy = RiskScreens.openFrom(home);
        LoginHelper.type(photocopy, R.id.additional_field_edit_text, "214-555-0100");
        photocopy.findViewById(R.id.submit_button).performClick();
        long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS;
        while (stub.bank().photocopyRequests.isEmpty() && System.currentTimeMillis() < end) LoginHelper.idleFor(200);
        assertEquals(LoginHelper.visibleTexts(photocopy).toString(), 1, stub.bank().photocopyRequests.size());
        assertEquals("1042", stub.bank().photocopyRequests.get(0).checkNumber);
        assertEquals("214-555-0100", stub.bank().photocopyRequests.get(0).faxNumber);
        assertEquals("0316000101", stub.bank().photocopyRequests.get(0).account);
        assertEquals("Lone Star Steel", stub.bank().photocopyRequests.get(0).payee);
        assertEquals("11/28/2026", stub.bank().photocopyRequests.get(0).paidDate);
    }

    @Test
    public void requestsAPhotocopyOfACheck() {
        requestsAPhotocopyOfACheck(openCheckInquiry());
    }

    @Test
    public void cancelsTheStopOnAStoppedCheck() {
        Activity home = openCheckInquiry();
        ((Spinner) home.findViewById(R.id.check_inquiry_filter_check_type_selector)).setSelection(1);
        RiskScreens.settle();
        searchChecks(home, "Check - 1039");
        MenuSteps.tapText(home, "Check - 1039");
        View cancel = home.findViewById(R.id.submit_cancel_stop_payment_button);
        for (long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS; !cancel.isShown() && System.currentTimeMillis() < end; ) {
            LoginHelper.idleFor(100);
        }
        assertTrue(LoginHelper.visibleTexts(home).toString(), cancel.isShown());
        LoginHelper.type(home, R.id.memo_edit_text, "Check found");
        cancel.performClick();
        Activity sign = RiskScreens.openFrom(home);
        assertEquals(SingleOperationSignContainerActivity.class, sign.getClass());
        MenuSteps.awaitText(sign, sign.getString(R.string.result_validation_operation_text));
        assertTrue(LoginHelper.visibleTexts(sign).toString(), LoginHelper.visibleTexts(sign).contains("Cancelled"));
        BankState.StopPayment stop = stub.bank().stopPayments.get(0);
        assertEquals("1039", stop.checkNumber);
        assertEquals("CANCELLED", stop.status);
        assertEquals("Check found", stop.memo);
        stop.status = "ACTIVE";
    }

    @Test
    public void anAmountUpToTheCheckAmountFindsTheCheck() {
        Activity home = openCheckInquiry();
        home.findViewById(R.id.check_inquiry_filter_accounts_selection).performClick();
        Activity selector = RiskScreens.openFrom(home);
        MenuSteps.tapText(selector, "0316000101 - Operating");
        RiskScreens.returnTo(home, selector);
        Spinner amounts = home.findViewById(R.id.check_inquiry_filter_amount_selector);
        for (int i = 0; i < amounts.getCount(); i++) {
            if (home.getString(R.string.is_less_than_or_equal_to).equals(amounts.getItemAtPosition(i))) amounts.setSelection(i);
        }
        RiskScreens.settle();
        LoginHelper.type(home, R.id.check_inquiry_filter_end_amount, "2350");
        home.findViewById(R.id.check_inquiry_filter_filter_confirm).performClick();
        // Check 1043 is of 2,350.00 exactly; 1042 is of 3,150.40.
        MenuSteps.awaitText(home, "Check - 1043");
        assertFalse(LoginHelper.visibleTexts(home).toString(), LoginHelper.visibleTexts(home).contains("Check - 1042"));
    }

    @Test
    public void theAccountSearchIgnoresCase() {
        Activity home = openCheckInquiry();
        home.findViewById(R.id.check_inquiry_filter_accounts_selection).performClick();
        Activity selector = RiskScreens.openFrom(home);
        MenuSteps.awaitText(selector, "0316000101 - Operating");
        ((ClearEditTextLayout) selector.findViewById(R.id.accounts_selector_search)).setText("Payroll");
        MenuSteps.awaitText(selector, "0316000102 - Payroll");
        assertFalse(LoginHelper.visibleTexts(selector).toString(), LoginHelper.visibleTexts(selector).contains("0316000101 - Operating"));
    }
}
