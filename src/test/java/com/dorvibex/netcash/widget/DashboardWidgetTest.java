package com.dorvibex.netcash.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.navigation2.Destination;
import com.dorvibex.netcash.presentation.public_area.view.PublicAreaActivity;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.StubServerRule;
import com.dorvibex.netcash.testing.MenuSteps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.util.ReflectionHelpers;

/** Job 46: the home-screen widget, its shortcuts, its cash flow, and opening the app at a destination. */
@RunWith(RobolectricTestRunner.class)
public class DashboardWidgetTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void withoutASessionTheWidgetOffersBranchesAndContactAndOpensTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // The launcher places the widget: the provider's onUpdate builds its views.
        int id = widgets.createWidget(DashboardAppWidgetProvider.class, R.layout.widget_dashboard);
        View widget = widgets.getViewFor(id);
        List<String> texts = new ArrayList<>();
        LoginHelper.collectTexts(widget, texts);
        assertTrue(texts.toString(), texts.contains("Branches"));
        assertTrue(texts.toString(), texts.contains("Contact the bank"));
        assertTrue(texts.toString(), texts.contains("There is no cash flow information for this period"));

        // Tapping the branches shortcut opens the app's public area at the branch locator.
        widget.findViewById(R.id.widgetDefaultBranchContainer).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(PublicAreaActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(Destination.Branch_Locator, opened.getSerializableExtra("Destination"));
    }

    /** With biometric access and an account on the dashboard, the widget shows the cash flow slides. */
    @Test
    public void withBiometricAccessTheWidgetShowsTheDashboardCashFlow() throws Exception {
        logInAndShowOnTheDashboard("Payroll");
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(DashboardAppWidgetProvider.class, R.layout.widget_dashboard);
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById(R.id.cashFlowFlipper).getVisibility());
        // The launcher binds the flipper's remote-views service and asks it for the slides.
        RemoteViewsService.RemoteViewsFactory slides = bindSlides(app, id);
        // The global cash flow comes first, then the Payroll account (the stub's cash flow figures).
        assertEquals(2, slides.getCount());
        List<String> payroll = new ArrayList<>();
        LoginHelper.collectTexts(slides.getViewAt(1).apply(app, new FrameLayout(app)), payroll);
        assertEquals(Arrays.asList("Payroll (USD)", "Today", "Credit", "40,000.00", "Debit", "38,750.00", "Total", "52,310.00"), payroll);
        // The service tells the widget how many slides it has.
        LoginHelper.idleFor(500);
        List<String> texts = new ArrayList<>();
        LoginHelper.collectTexts(widgets.getViewFor(id), texts);
        assertTrue(texts.toString(), texts.contains("1/2"));
    }

    /**
     * With Operating and Payroll on the dashboard, the slides follow the global one by account
     * number, highest first: tapping each account's slide opens the app at that account.
     */
    @Test
    public void tappingAnAccountSlideOpensTheAppAtThatAccount() throws Exception {
        Activity lastHome = logInAndShowOnTheDashboard("Payroll", "Operating");
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(DashboardAppWidgetProvider.class, R.layout.widget_dashboard);
        RemoteViewsService.RemoteViewsFactory slides = bindSlides(app, id);
        LoginHelper.idleFor(500);
        Intent opened = tapNextSlide(app, widgets, id, slides, "2/3", "Payroll (USD)");
        assertEquals("0316000102", opened.getStringExtra("Data")); // Payroll's number in bank.json
        Intent operating = tapNextSlide(app, widgets, id, slides, "3/3", "Operating (USD)");
        assertEquals(Destination.Account_Detail, operating.getSerializableExtra("Destination"));
        assertEquals("0316000101", operating.getStringExtra("Data"));
        assertEquals(PublicAreaActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(Destination.Account_Detail, opened.getSerializableExtra("Destination"));
        // The widget starts the app in a cleared task: Android takes down the screens of the last visit.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        LoginHelper.close(lastHome);
        // The app opens at the login form; once the user logs in, Payroll's detail shows.
        Activity login = LoginHelper.open(opened);
        LoginHelper.tapContinue(login, "10000001", "JSMITH", "Welcome123");
        Activity home = LoginHelper.openFrom(login, LoginHelper.awaitNextScreen(login));
        List<String> shown = LoginHelper.visibleTexts(home);
        for (long end = System.currentTimeMillis() + LoginHelper.TIMEOUT_MS; !shown.contains("40,000.00 USD") && System.currentTimeMillis() < end; ) {
            LoginHelper.idleFor(200);
            shown = LoginHelper.visibleTexts(home);
        }
        assertTrue(shown.toString(), shown.contains("Account Payroll"));
        assertTrue(shown.toString(), shown.contains("*0102"));
        assertTrue(shown.toString(), shown.contains("40,000.00 USD")); // the transfer from Operating
    }

    /**
     * The user taps Next until the indicator shows the position; the launcher shows that slide
     * (it must show the account's name) inside the widget and applies the widget's views to it;
     * the user taps it. Returns what the tap starts.
     */
    private static Intent tapNextSlide(Application app, ShadowAppWidgetManager widgets, int id,
                                       RemoteViewsService.RemoteViewsFactory slides, String position, String account) {
        widgets.getViewFor(id).findViewById(R.id.nextSlideButton).performClick();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 50 && !texts.contains(position); i++) {
            LoginHelper.idleFor(100);
            texts.clear();
            LoginHelper.collectTexts(widgets.getViewFor(id), texts);
        }
        assertTrue(texts.toString(), texts.contains(position));
        View slide = slides.getViewAt(Integer.parseInt(position.substring(0, 1)) - 1).apply(app, new FrameLayout(app));
        List<String> shown = new ArrayList<>();
        LoginHelper.collectTexts(slide, shown);
        assertTrue(shown.toString(), shown.contains(account));
        FrameLayout host = new FrameLayout(app);
        host.addView(slide);
        Object widgetInfo = ((Map<?, ?>) ReflectionHelpers.getField(widgets, "widgetInfos")).get(id);
        ((RemoteViews) ReflectionHelpers.getField(widgetInfo, "lastRemoteViews")).reapply(app, host);
        slide.performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    private static Activity logInAndShowOnTheDashboard(String... names) throws Exception {
        LoginHelper.prepareLogin();
        LoginHelper.setBiometrics(true);
        Activity login = LoginHelper.start();
        LoginHelper.tapContinue(login, "10000001", "JSMITH", "Welcome123");
        LoginHelper.idleFor(2000);
        LoginHelper.tapInDialog(login.getString(R.string.touch_id_disclaimer_not_ok));
        Activity home = LoginHelper.openFrom(login, LoginHelper.awaitNextScreen(login));
        // The user shows the named accounts on the dashboard.
        home.findViewById(R.id.selectDashboardAccountsButton).performClick();
        Intent settingsIntent = LoginHelper.awaitNextScreen(home);
        Activity settings = LoginHelper.openFrom(home, settingsIntent);
        settings.findViewById(R.id.dashboard_settings_account_btn).performClick();
        Intent accountsIntent = LoginHelper.awaitNextScreen(settings);
        Activity accounts = LoginHelper.openFrom(settings, accountsIntent);
        LoginHelper.idleFor(3000);
        ListView list = accounts.findViewById(R.id.accounts_view_list);
        shadowOf(list).populateItems();
        for (String name : names) {
            View row = (View) MenuSteps.findText(list, name).getParent();
            while (row.getParent() != list) row = (View) row.getParent();
            row.findViewById(R.id.account_item_favorite_check).performClick();
        }
        accounts.findViewById(R.id.selectAccountButton).performClick();
        LoginHelper.returnTo(settings, accountsIntent, accounts);
        settings.findViewById(R.id.acceptSettingsButton).performClick();
        LoginHelper.returnTo(home, settingsIntent, settings);
        LoginHelper.idleFor(2000);
        return home;
    }

    /** Binds the flipper's remote-views service for the widget and asks it for the slides, as the launcher does. */
    private static RemoteViewsService.RemoteViewsFactory bindSlides(Application app, int id) throws InterruptedException {
        RemoteViewsService.RemoteViewsFactory slides = Robolectric.setupService(CashFlowRemoteViewsService.class)
                .onGetViewFactory(new Intent(app, CashFlowRemoteViewsService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        slides.onCreate();
        Thread binder = new Thread(slides::onDataSetChanged);
        binder.start();
        binder.join();
        return slides;
    }
}
