package com.dorvibex.netcash.presentation.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.ListView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.public_area.view.PublicAreaActivity;
import com.dorvibex.netcash.testing.LoginHelper;
import com.dorvibex.netcash.testing.MenuSteps;
import com.dorvibex.netcash.testing.StubServerRule;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Jobs 29 and 30 (branch and ATM locator) from the public menu, on the stand-ins for Play
 * services' map and fused location: the device's fix comes from Robolectric's location shadow and
 * the branches and ATMs from the stub bank (stubs/data/bank.json: in Dallas B1, ATM1 and ATM2, in
 * Birmingham B2, farther than the 32.2 km the app asks for).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocatorTest.GeocoderBackend.class)
public class LocatorTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    private static final LatLng DALLAS = new LatLng(32.7830, -96.8000);
    private static final LatLng BIRMINGHAM = new LatLng(33.5200, -86.8100);

    /**
     * The geocoding backend. Robolectric's ShadowGeocoder answers only the listener form of a name
     * search; on SDK 35 the blocking form that the app calls goes past it to the platform's
     * service, so this shadow answers it (and isPresent) from the addresses the test gives.
     */
    @Implements(Geocoder.class)
    public static class GeocoderBackend {
        static final List<Address> ADDRESSES = new ArrayList<>();

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) {
            return new ArrayList<>(ADDRESSES.subList(0, Math.min(maxResults, ADDRESSES.size())));
        }
    }

    @Test
    public void nearbyBranchesAndAtmsShowAroundTheFixAndATypedAddressMovesTheSearch() {
        GoogleMap map = openLocatorAt(DALLAS);
        assertEquals(new TreeSet<>(List.of("ATM1", "ATM2", "B1")), tags(map));
        assertTrue(map.isMyLocationEnabled());

        PublicAreaActivity publicArea = (PublicAreaActivity) activity;
        MenuSteps.tapText(publicArea, publicArea.getString(R.string.list_mode));
        List<String> list = MenuSteps.awaitText(publicArea, "Uptown ATM");
        assertTrue(list.toString(), list.contains("Downtown Dallas") && list.contains("Elm St ATM") && list.contains("0.9 mi"));
        assertFalse(list.toString(), list.contains("Birmingham Main"));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        LoginHelper.idleFor(500);

        Address address = new Address(Locale.US);
        address.setAddressLine(0, "15 20th St N");
        address.setAddressLine(1, "Birmingham, AL");
        address.setLatitude(BIRMINGHAM.latitude);
        address.setLongitude(BIRMINGHAM.longitude);
        GeocoderBackend.ADDRESSES.add(address);
        AutoCompleteTextView search = publicArea.findViewById(R.id.textViewSearchLocation);
        search.setText("20th St N, Birmingham");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        LoginHelper.await(search::isPopupShowing);
        ((ListPopupWindow) ReflectionHelpers.getField(search, "mPopup")).performItemClick(0);

        LoginHelper.await(() -> tags(map).contains("B2"));
        assertEquals(new TreeSet<>(List.of("B2")), tags(map));
        assertEquals(BIRMINGHAM, map.getCameraPosition().target);
    }

    @Test
    public void aBranchDetailOpensFromTheListAndFromAMarkerWithItsCallAndDirections() {
        GoogleMap map = openLocatorAt(DALLAS);
        PublicAreaActivity publicArea = (PublicAreaActivity) activity;
        Application app = RuntimeEnvironment.getApplication();

        Marker branch = null;
        for (Marker marker : map.getMarkers()) if ("B1".equals(marker.getTag())) branch = marker;
        branch.showInfoWindow(); // what the user's tap on the marker does
        MenuSteps.tapText(publicArea, "Downtown Dallas");
        List<String> detail = MenuSteps.awaitText(publicArea, publicArea.getString(R.string.branch_detail));
        assertTrue(detail.toString(), detail.contains("214-555-0300"));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        LoginHelper.idleFor(500);

        MenuSteps.tapText(publicArea, publicArea.getString(R.string.list_mode));
        MenuSteps.awaitText(publicArea, "Downtown Dallas");
        tapRow(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.poisListView), "Downtown Dallas");
        MenuSteps.awaitText(publicArea, publicArea.getString(R.string.go_by_car));
        MenuSteps.tapText(publicArea, publicArea.getString(R.string.go_by_car));
        Intent directions = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        assertTrue(directions.getDataString(), directions.getDataString().contains("&daddr=32.7815%20-96.7983"));

        MenuSteps.tapText(publicArea, "214-555-0300");
        MenuSteps.tapText(publicArea, publicArea.getString(R.string.yes_string));
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:214-555-0300", call.getDataString());
    }

    @Test
    public void theListWithoutALocationFixReportsTheError() {
        PublicAreaActivity publicArea = (PublicAreaActivity) LoginHelper.start();
        MenuSteps.openMenuEntry(publicArea, R.id.slide_menu_branch_locator);
        MenuSteps.tapText(publicArea.getWindow().getDecorView(), publicArea.getString(R.string.list_mode));

        String error = publicArea.getString(R.string.error_unknown);
        List<String> shown = MenuSteps.awaitText(publicArea, error);
        assertTrue(shown.toString(), shown.contains(error));
    }

    private Activity activity;

    /**
     * With the location permission granted and a GPS fix at the given place, the user opens the
     * public menu's branch locator; returns its map once the nearby search has drawn its markers.
     */
    private GoogleMap openLocatorAt(LatLng place) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(place.latitude);
        fix.setLongitude(place.longitude);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);

        activity = LoginHelper.start();
        MenuSteps.openMenuEntry(activity, R.id.slide_menu_branch_locator);
        MapView mapView = activity.findViewById(R.id.mapView);
        GoogleMap[] map = new GoogleMap[1];
        mapView.getMapAsync(ready -> map[0] = ready);
        LoginHelper.await(() -> map[0] != null && map[0].getMarkers().size() > 1);
        return map[0];
    }

    /** Taps the list's row that shows the text, as a finger on it would. */
    private static void tapRow(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (MenuSteps.findText(list.getChildAt(i), text) != null) {
                list.performItemClick(list.getChildAt(i), list.getFirstVisiblePosition() + i, 0);
                LoginHelper.idleFor(300);
                return;
            }
        }
        throw new AssertionError("No row shows \"" + text + "\"");
    }

    /** The tags (POI ids) of the map's markers; the user's own marker has none. */
    private static Set<Object> tags(GoogleMap map) {
        Set<Object> tags = new TreeSet<>();
        for (Marker marker : map.getMarkers()) if (marker.getTag() != null) tags.add(marker.getTag());
        return tags;
    }
}
