/*
 * Shows one branch's details in a dialog: the location component, a call button, a directions
 * button, and lobby and motorbank hours read from the Poi's attributes. The Poi comes in through
 * newInstance and is kept only in a field. onCreateView binds every widget from that Poi, and the
 * fragment itself is the click listener for the maps image, the directions button and the call
 * button. Injection in onComponentReady supplies the LocationHolder, device identity and browser
 * launcher that onClick relies on.
 */
package com.dorvibex.netcash.presentation.location.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.CustomizableDialogFragment;
import com.dorvibex.netcash.base.components.Btn03Component;
import com.dorvibex.netcash.base.components.PoiComponent;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.commons.util.browser.BrowserLauncher;
import com.dorvibex.netcash.commons.util.call.CallUtils;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.NetcashComponentImpl;
import com.dorvibex.netcash.domain.entities.location.LocationHolder;
import com.dorvibex.netcash.poi.xml.CoordinateHandler;
import com.dorvibex.netcash.poi.xml.Poi;
import com.dorvibex.netcash.ui.helpers.AddressUtils;

import app.core.context.DeviceIdentity;

import com.google.android.gms.maps.model.LatLng;

import java.util.Hashtable;

import javax.inject.Inject;

public class BranchDetailFragment extends CustomizableDialogFragment implements View.OnClickListener {

    /**
     * Read for the last known location when routing, and written with the Poi id when the maps
     * image is tapped.
     */
    @Inject
    LocationHolder locationRepository;

    @Inject
    DeviceIdentity deviceIdentity;

    @Inject
    BrowserLauncher mapsLauncher;

    /**
     * Set in onCreateView; onClick compares clicked views against these references, so they must
     * point at the inflated views.
     */
    private PoiComponent poiComponent;
    private Poi poi;
    private Button howToGoButton;

    /**
     * Returns the "telephone" attribute, or null when the Poi, its attribute table or the key is
     * missing.
     */
    private String telephoneOf(Poi poi) {
        String phone_number = null;

        if(poi != null) {
            Hashtable<String, String> poiAttr  = poi.getAttributes();

            if(poiAttr != null) {
                phone_number = poiAttr.get("telephone");
            }
        }
        return phone_number;
    }
    public BranchDetailFragment() {
        super();
    }

    /**
     * The Poi is stored directly in the field rather than in arguments; if it is null,
     * onCreateView leaves every widget unbound.
     */
    public static BranchDetailFragment newInstance(Poi poi) {
        BranchDetailFragment fragment = new BranchDetailFragment();
        fragment.poi = poi;
        return fragment;
    }

    @Override
    public void onComponentReady(AccountsComponent activityComponent) {
        NetcashComponentImpl.Builder builder = NetcashComponentImpl.create();
        builder.componentDependency(activityComponent);
        builder.build().injectLocationView3(this);
    }

    @Override
    public void onClick(View view) {
        // Tapping the maps image records the Poi id as the selected address and closes this
        // dialog; PoiListDialogFragment's dismiss listener closes the list when its LocationHolder
        // then reports a non-null address.
        if(view.equals(poiComponent.getMapsImageView())) {
            locationRepository.setAddress(poi.getId());
            this.dismiss();

        } else if(view.equals(howToGoButton)) {
            LatLng lastLatLng = locationRepository.getLocation();
            // LatLng holds doubles but CoordinateHandler takes floats, so the coordinates are
            // narrowed, e.g. 40.4167754 becomes about 40.416775.
            CoordinateHandler latLng = new CoordinateHandler((float) lastLatLng.latitude, (float) lastLatLng.longitude);
            AddressUtils.openDirections(mapsLauncher, latLng, poi, false);
        } else if(view.getId() == R.id.dialogfragment_poi_branch_detail_call) {
            CallUtils.showCallConfirmation(getActivity(), deviceIdentity, telephoneOf(poi));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.createViewWithContent(inflater, container, savedInstanceState, R.layout.dialogfragment_poi_branch_detail);
        setTitleRes(R.string.branch_detail);
        if(view !=null) {
            poiComponent = view.findViewById(R.id.poiComponent);
            howToGoButton = view.findViewById(R.id.dialogfragment_poi_branch_detail_how_to_go);
            Btn03Component call = view.findViewById(R.id.dialogfragment_poi_branch_detail_call);
            CustomTextView lobbyMt = view.findViewById(R.id.dialogfragment_poi_branch_detail_lobby_mt);
            CustomTextView lobbyFriday = view.findViewById(R.id.dialogfragment_poi_branch_detail_lobby_friday);
            CustomTextView lobbySaturday = view.findViewById(R.id.dialogfragment_poi_branch_detail_lobby_saturday);
            CustomTextView motorbankMt = view.findViewById(R.id.dialogfragment_poi_branch_detail_motorbank_mt);
            CustomTextView motorbankFriday = view.findViewById(R.id.dialogfragment_poi_branch_detail_motorbank_friday);
            CustomTextView motorbankSaturday = view.findViewById(R.id.dialogfragment_poi_branch_detail_motorbank_saturday);

            if(poi!=null) {

                String phone_number = telephoneOf(poi);
                // An absent or empty telephone hides the call button entirely and leaves it
                // without a click listener.
                if(TextUtils.isEmpty(phone_number)) {
                    call.setVisibility(View.GONE);

                } else {
                    call.setVisibility(View.VISIBLE);
                    call.setTitle( getString(R.string.call_branch) );

                    call.setSubtitle(phone_number);
                    call.setIcon(R.drawable.icn_t_iconlib_d02_b1);
                    call.setOnClickListener(this);
                }

                // The fragment is handed to the component, and onClick checks for that component's
                // maps image view.
                poiComponent.bind(poi, this);
                if (howToGoButton != null) {
                    howToGoButton.setText(R.string.go_by_car);
                    howToGoButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_t_iconlib_g29_b1, 0, 0, 0);
                    howToGoButton.setOnClickListener(this);
                }

                // Each day slot defaults to the literal "closed" and is replaced only when the
                // attribute exists; an empty-string attribute shows as empty, not as "closed". For
                // example, a Poi with hours_mt and hours_fri but no hours_sat shows "closed" for
                // Saturday.
                String hoursMt = "closed";
                String hoursFri = "closed";
                String hoursSat = "closed";

                if(poi.getAttribute("hours_mt")!=null)
                {
                    hoursMt = poi.getAttribute("hours_mt");
                }

                if(poi.getAttribute("hours_fri")!=null)
                {
                    hoursFri = poi.getAttribute("hours_fri");
                }

                if(poi.getAttribute("hours_sat")!=null)
                {
                    hoursSat = poi.getAttribute("hours_sat");
                }

                lobbyMt.setText(hoursMt);
                lobbyFriday.setText(hoursFri);
                lobbySaturday.setText(hoursSat);

                // The hours_dt_* attributes get the same defaulting and fill the motorbank rows.
                String hoursMtDt = "closed";
                String hoursFriDt = "closed";
                String hoursSatDt = "closed";

                if(poi.getAttribute("hours_dt_mt")!=null)
                {
                    hoursMtDt = poi.getAttribute("hours_dt_mt");
                }

                if(poi.getAttribute("hours_dt_fri")!=null)
                {
                    hoursFriDt = poi.getAttribute("hours_dt_fri");
                }

                if(poi.getAttribute("hours_dt_sat")!=null)
                {
                    hoursSatDt = poi.getAttribute("hours_dt_sat");
                }

                motorbankMt.setText(hoursMtDt);
                motorbankFriday.setText(hoursFriDt);
                motorbankSaturday.setText(hoursSatDt);

            }
        }
        return view;
    }
}
