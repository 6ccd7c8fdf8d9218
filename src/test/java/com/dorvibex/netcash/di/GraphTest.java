package com.dorvibex.netcash.di;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorvibex.netcash.NetCashApplication;
import com.dorvibex.netcash.base.android.BaseActivity;
import com.dorvibex.netcash.di.component.ActivityComponentImpl;
import com.dorvibex.netcash.di.component.DaggerAppComponent;
import com.dorvibex.netcash.presentation.dashboard.view.DashboardFragment;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.StubServerRule;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The dependency graph as the start builds it: the application's graph (DaggerAppComponent), the
 * activity component (ActivityComponentImpl) that the private area builds from it, and the same
 * component handed to the area's first fragment, the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class GraphTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void theStartInjectsTheApplicationTheActivityAndItsFragment() throws Exception {
        NetCashApplication app = (NetCashApplication) RuntimeEnvironment.getApplication();
        assertTrue(app.getAppComponent() instanceof DaggerAppComponent);
        assertInjected(app);

        Activity home = LoginHelper.startAndLogIn("10000001", "JSMITH", "Welcome123");
        assertTrue(((BaseActivity) home).component instanceof ActivityComponentImpl);
        assertInjected(home);

        // The dashboard fragment receives the activity's component in onComponentAttached and
        // builds its own component from it.
        Fragment dashboard = null;
        for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DashboardFragment) {
                dashboard = fragment;
            }
        }
        assertNotNull("the private area shows no dashboard", dashboard);
        assertInjected(dashboard);
    }

    /** Every field marked @Inject, along the class and its superclasses, holds a value. */
    private static void assertInjected(Object target) throws IllegalAccessException {
        List<Field> fields = injectFields(target.getClass());
        assertFalse(target.getClass().getSimpleName() + " has no injected field", fields.isEmpty());
        for (Field field : fields) {
            field.setAccessible(true);
            assertNotNull(target.getClass().getSimpleName() + "." + field.getName(), field.get(target));
        }
    }

    private static List<Field> injectFields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Inject.class)) {
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
