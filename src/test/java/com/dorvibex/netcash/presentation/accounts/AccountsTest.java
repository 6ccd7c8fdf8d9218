package com.dorvibex.netcash.presentation.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.stubserver.BankState;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.StubServerRule;
import com.dorvibex.netcash.testing.MenuSteps;
import com.dorvibex.netcash.testing.ShadowPdfDocument;

import java.io.File;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * Jobs 22 to 26: the account list (side menu, Reporting, Accounts), an account's detail with its
 * transactions and its options (e-mail of the list, a transfer, the print queue), the rename of an
 * account, the sub-accounts of a tiered loan, a transaction's detail and its check image, logged in
 * as JSMITH against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class AccountsTest {
    static final String COMPANY = "10000001";
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Logs in and opens the account list the way the user does: side menu, Reporting, Accounts.
     * The side menu offers Reporting to a user with the account settings service (6805), which
     * JSMITH is given here.
     */
    static Activity openAccounts(StubServerRule stub) {
        BankState.Entitlement settings = new BankState.Entitlement();
        settings.service = "6805";
        settings.accounts.addAll(Arrays.asList("0316000101", "0316000102", "0316000103"));
        List<BankState.Entitlement> entitlements = stub.bank().user(COMPANY, "JSMITH").entitlements;
        if (!"6805".equals(entitlements.get(entitlements.size() - 1).service)) entitlements.add(settings);
        Activity home = LoginHelper.startAndLogIn(COMPANY, "JSMITH", "Welcome123");
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        drawer.openDrawer(GravityCompat.END, false);
        LoginHelper.idleFor(300);
        MenuSteps.tapText(home.getWindow().getDecorView(), home.getString(R.string.reporting_option));
        // The drawer finishes closing (its animation does not run under Robolectric).
        drawer.closeDrawer(GravityCompat.END, false);
        LoginHelper.idleFor(1500);
        // The Reporting screen's first entry, under its Accounts heading.
        MenuSteps.tapText(home.findViewById(R.id.sub_menu_item_container), home.getString(R.string.accounts));
        LoginHelper.idleFor(2000);
        return home;
    }

    @Test
    public void accountListShowsTheBalances() {
        Activity home = openAccounts(stub);
        List<String> texts = LoginHelper.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains("Operating"));
        assertTrue(texts.toString(), texts.contains("0316000101"));
        assertTrue(texts.toString(), texts.contains("184,250.75 USD"));
        // Its available balance, beside the current one.
        assertTrue(texts.toString(), texts.contains("181,900.75 USD"));
        assertTrue(texts.toString(), texts.contains("Payroll"));
        assertTrue(texts.toString(), texts.contains("Equipment loan"));
        // The header sums the available balance of the deposit accounts of each currency.
        assertTrue(texts.toString(), texts.contains("644,210.75 USD"));
    }

    @Test
    public void accountDetailShowsItsTransactions() {
        Activity home = openAccounts(stub);
        MenuSteps.tapText(home.getWindow().getDecorView(), "Operating");
        LoginHelper.idleFor(2000);
        List<String> texts = LoginHelper.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains("Account Operating"));
        assertTrue(texts.toString(), texts.contains("CHECK PAID"));
        assertTrue(texts.toString(), texts.contains("-2,350.00 USD"));
    }

    @Test
    public void transactionDetailShowsTheCheckAndItsImageNotice() {
        Activity home = openAccounts(stub);
        openCheckPaidDetail(home);
        List<String> texts = LoginHelper.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains(home.getString(R.string.transaction_detail)));
        assertTrue(texts.toString(), texts.contains(shownDate("T1005")));
        // A paid check has an image of its document; turning the phone shows it.
        assertTrue(texts.toString(), texts.contains(home.getString(R.string.virtual_correspondence_message)));
        // The transaction's details go to the clipboard.
        MenuSteps.tapText(home.getWindow().getDecorView(), "Copy all");
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("CHECK PAID", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void searchInATransactionMarksOnlyTheLatestText() {
        Activity home = openAccounts(stub);
        openCheckPaidDetail(home);
        android.view.View detail = null;
        for (androidx.fragment.app.Fragment shown : ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (shown instanceof com.dorvibex.netcash.presentation.accounts.view.TransactionDetailFragment && shown.getView() != null) detail = shown.getView();
        }
        assertTrue(LoginHelper.visibleTexts(home).toString(), detail != null);
        TextView info = detail.findViewById(R.id.infoTextView);
        assertEquals("CHECK PAID", info.getText().toString());
        // The user searches the detail for one word, then for another.
        android.widget.EditText search = detail.findViewById(R.id.accounts_view_search).findViewById(R.id.searchField);
        search.setText("check");
        LoginHelper.idleFor(300);
        assertEquals(Arrays.asList("CHECK"), marked(info));
        search.setText("paid");
        LoginHelper.idleFor(300);
        // Only the word searched last is marked.
        assertEquals(Arrays.asList("PAID"), marked(info));
    }

    /** Opens the Operating account and, in its list, the paid check's detail. */
    static void openCheckPaidDetail(Activity home) {
        MenuSteps.tapText(home.getWindow().getDecorView(), "Operating");
        LoginHelper.idleFor(2000);
        MenuSteps.tapText(home.getWindow().getDecorView(), "-2,350.00 USD");
        LoginHelper.idleFor(1500);
    }

    /** The parts of a text that the search marks in yellow. */
    static List<String> marked(TextView view) {
        List<String> marked = new java.util.ArrayList<>();
        if (view.getText() instanceof android.text.Spanned) {
            android.text.Spanned text = (android.text.Spanned) view.getText();
            for (android.text.style.BackgroundColorSpan span : text.getSpans(0, text.length(), android.text.style.BackgroundColorSpan.class)) {
                if (span.getBackgroundColor() == android.graphics.Color.YELLOW) {
                    marked.add(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
                }
            }
        }
        return marked;
    }

    /** The date of a seeded transaction as the detail shows it (the seed's dates follow today). */
    static String shownDate(String id) {
        for (BankState.Transaction t : stub.bank().transactions) {
            if (t.id.equals(id)) return LocalDate.parse(t.date).format(DateTimeFormatter.ofPattern("MM/dd/yy"));
        }
        throw new AssertionError("no transaction " + id);
    }

    @Test
    public void turningThePhoneShowsTheCheckImage() throws Exception {
        Activity home = openAccounts(stub);
        // The phone's accelerometer, which the transaction detail listens to while it shows.
        ShadowSensorManager sensors = Shadows.shadowOf((SensorManager) home.getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accelerometer);
        openCheckPaidDetail(home);
        // Turned on its side: gravity along the phone's width.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] {9.81f, 0f, 0f}).setTimestamp(1).build());
        Intent request = LoginHelper.awaitNextScreen(home);
        Activity image = LoginHelper.openFrom(home, request);
        LoginHelper.idleFor(500);
        ViewGroup shown = image.findViewById(R.id.imageViewLayout);
        ImageView front = (ImageView) shown.getChildAt(0);
        assertEquals(image.getString(R.string.check_receipt), front.getContentDescription());
        // The front of check 1043 as the server drew it.
        assertEquals(360, ((BitmapDrawable) front.getDrawable()).getBitmap().getWidth());
        // Both sides go out by e-mail as pictures.
        installMailApp(image, Intent.ACTION_SEND_MULTIPLE, "text/plain");
        forgetFileProviderRoots();
        image.findViewById(R.id.emailButton).performClick();
        Intent mail = LoginHelper.awaitNextScreen(image);
        assertEquals(2, sharedImages(mail, image).size());
        // Upright again, the image closes and the transaction's detail is back.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] {0f, 9.81f, 0f}).setTimestamp(2).build());
        // It waits half a second before it closes, in case the phone turns back.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        LoginHelper.returnTo(home, request, image);
        assertTrue(LoginHelper.visibleTexts(home).contains(home.getString(R.string.transaction_detail)));
    }

    /** A mail app on the phone that takes what the app sends this way. */
    public static void installMailApp(Activity activity, String action, String type) throws Exception {
        ComponentName mailApp = new ComponentName("org.example.mail", "org.example.mail.Compose");
        ShadowPackageManager apps = Shadows.shadowOf(activity.getPackageManager());
        apps.addActivityIfNotPresent(mailApp);
        IntentFilter mail = new IntentFilter(action);
        mail.addDataType(type);
        apps.addIntentFilterForActivity(mailApp, mail);
    }

    /**
     * FileProvider keeps the storage roots of the first app that used it in a static cache; each test's app has
     * folders of its own, so that cache is emptied before the app shares a file.
     */
    public static void forgetFileProviderRoots() {
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
    }

    /**
     * The pictures that an intent hands on with a read grant: content Uris of the FileProvider's path "images",
     * which is the app's private cache folder images (not the shared external cache).
     */
    public static List<File> sharedImages(Intent sent, Activity activity) {
        assertTrue(sent.toString(), (sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        List<File> pictures = new java.util.ArrayList<>();
        for (Uri uri : sent.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM)) {
            assertEquals("content://com.dorvibex.netcash.fileprovider/images/", uri.toString().replace(uri.getLastPathSegment(), ""));
            File picture = new File(new File(activity.getCacheDir(), "images"), uri.getLastPathSegment());
            assertTrue(picture.getPath(), picture.length() > 0);
            pictures.add(picture);
        }
        return pictures;
    }

    @Test
    public void accountsTransactionsGoOutByEmail() throws Exception {
        Activity home = openAccounts(stub);
        installMailApp(home, Intent.ACTION_SEND, "message/rfc822");
        MenuSteps.tapText(home.getWindow().getDecorView(), "Operating");
        LoginHelper.idleFor(2000);
        MenuSteps.tapOption(home, home.getString(R.string.share_transactions));
        Intent sent = LoginHelper.awaitNextScreen(home);
        assertEquals(home.getString(R.string.transaction_list), sent.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("CHECK PAID") && text.contains("WIRE OUT SUPPLIER"));
        assertTrue(text, text.contains(home.getString(R.string.transaction_detail) + ": WIRE OUT SUPPLIER"));
    }

    @Test
    public void transferStartsFromTheAccount() {
        Activity home = openAccounts(stub);
        MenuSteps.tapText(home.getWindow().getDecorView(), "Operating");
        LoginHelper.idleFor(2000);
        MenuSteps.tapOption(home, home.getString(R.string.initiate_a_transfer));
        LoginHelper.idleFor(2000);
        // The payments' first step: how the transfer is made.
        List<String> texts = LoginHelper.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains(home.getString(R.string.select_transfer_source)));
        assertTrue(texts.toString(), texts.contains("Free form"));
    }

    @Test
    @Config(shadows = ShadowPdfDocument.class)
    public void queuedTransactionsGoOutAsOnePdf() throws Exception {
        Activity home = openAccounts(stub);
        Shadows.shadowOf(home.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MenuSteps.tapText(home.getWindow().getDecorView(), "Operating");
        LoginHelper.idleFor(2000);
        MenuSteps.tapOption(home, home.getString(R.string.add_to_print_queue));
        LoginHelper.idleFor(500);
        MenuSteps.tapOption(home, home.getString(R.string.print_share_queue));
        Activity viewer = LoginHelper.openFrom(home, LoginHelper.awaitNextScreen(home));
        LoginHelper.idleFor(2000);
        List<String> texts = LoginHelper.visibleTexts(viewer);
        assertTrue(texts.toString(), texts.contains(home.getString(R.string.transactions)));
        // The queue is written to one PDF, which goes out through the app's FileProvider.
        viewer.findViewById(R.id.createPdfBtn).performClick();
        String pdf = sharedPdf(LoginHelper.awaitNextScreen(viewer), viewer);
        // Two pages: the account's section, then the one that the section's end-of-list mark opens.
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("/Count 2 "));
    }

    /** The PDF that the chooser's e-mail intent hands on: its FileProvider path "reports" is the files folder CompassNetcash. */
    public static String sharedPdf(Intent chooser, Activity activity) throws Exception {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri uri = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.dorvibex.netcash.fileprovider/reports/", uri.toString().replace(uri.getLastPathSegment(), ""));
        File pdf = new File(new File(activity.getFilesDir(), "CompassNetcash"), uri.getLastPathSegment());
        return new String(java.nio.file.Files.readAllBytes(pdf.toPath()), java.nio.charset.StandardCharsets.US_ASCII);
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
        MenuSteps.tapText(home.getWindow().getDecorView(), "Payroll");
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
        MenuSteps.tapText(home.getWindow().getDecorView(), "Equipment loan");
        LoginHelper.idleFor(2000);
        List<String> texts = LoginHelper.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains("Equipment loan tier 1"));
        assertTrue(texts.toString(), texts.contains("Equipment loan tier 2"));
        assertTrue(texts.toString(), texts.contains("80,000.00 USD"));
    }

    @Test
    public void accountSearchMatchesTheNicknameWhateverTheCase() {
        Activity home = openAccounts(stub);
        ViewGroup search = home.findViewById(R.id.accounts_view_search);
        ((TextView) search.findViewById(R.id.searchField)).setText("Pay");
        LoginHelper.idleFor(2000);
        List<String> texts = LoginHelper.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains("Payroll"));
        assertTrue(texts.toString(), !texts.contains("Operating"));
    }

    @Test
    public void favouriteRowsCheckIsReadAsChecked() {
        Activity home = openAccounts(stub);
        favoriteCheck(home, "Operating").performClick();
        LoginHelper.idleFor(1000);
        // Back to Reporting and into the list again, whose rows are drawn anew.
        home.onBackPressed();
        LoginHelper.idleFor(1000);
        MenuSteps.tapText(home.findViewById(R.id.sub_menu_item_container), home.getString(R.string.accounts));
        LoginHelper.idleFor(2000);
        String favourite = favoriteCheck(home, "Operating").getContentDescription().toString();
        assertTrue(favourite, favourite.startsWith(home.getString(R.string.checked) + " "));
        String other = favoriteCheck(home, "Payroll").getContentDescription().toString();
        assertTrue(other, other.startsWith(home.getString(R.string.unchecked) + " "));
    }

    /** The favourite check of the account row that shows the name. */
    static View favoriteCheck(Activity home, String name) {
        View row = (View) MenuSteps.findText(home.getWindow().getDecorView(), name).getParent().getParent();
        return row.findViewById(R.id.account_item_favorite_check);
    }
}
