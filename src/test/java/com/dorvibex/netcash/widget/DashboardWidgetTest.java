package com.dorvibex.netcash.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.navigation2.Destination;
import com.dorvibex.netcash.presentation.public_area.view.PublicAreaActivity;
import com.dorvibex.netcash.stubserver.StubServer;
import com.dorvibex.netcash.testing.LoginHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** Job 46: the home-screen widget, its shortcuts, and opening the app at a destination. */
@RunWith(RobolectricTestRunner.class)
public class DashboardWidgetTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LoginHelper.startStubServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void withoutASessionTheWidgetOffersBranchesAndContactAndOpensTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // The launcher places the widget: the provider's onUpdate builds its views.
        int id = widgets.createWidget(DashboardAppWidgetProvider.class, R.layout.widget_dashboard);
        View widget = widgets.getViewFor(id);
        List<String> texts = texts(widget, new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("Branches"));
        assertTrue(texts.toString(), texts.contains("Contact the bank"));
        assertTrue(texts.toString(), texts.contains("There is no cash flow information for this period"));

        // Tapping the branches shortcut opens the app's public area at the branch locator.
        widget.findViewById(R.id.widgetDefaultBranchContainer).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(PublicAreaActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(Destination.Branch_Locator, opened.getSerializableExtra("Destination"));
    }

    private static List<String> texts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), texts);
        }
        return texts;
    }
}
