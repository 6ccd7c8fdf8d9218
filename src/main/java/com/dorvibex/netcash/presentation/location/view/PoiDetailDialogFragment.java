/*
 * Shows a dialog for one point of interest with two actions: selecting it on the map or getting
 * driving directions to it. newInstance hands in the POI, and onComponentReady injects the
 * dependencies. onCreateView then binds the POI and routes both actions to onClick. Tapping the
 * map image writes the POI id into the injected LocationHolder and closes the dialog, so code that
 * reads that holder after the dismissal can see the selection.
 */
package com.dorvibex.netcash.presentation.location.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.CustomizableDialogFragment;
import com.dorvibex.netcash.base.components.PoiComponent;
import com.dorvibex.netcash.commons.util.browser.BrowserLauncher;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.NetcashComponentImpl;
import com.dorvibex.netcash.domain.entities.location.LocationHolder;
import com.dorvibex.netcash.poi.xml.CoordinateHandler;
import com.dorvibex.netcash.poi.xml.Poi;
import com.dorvibex.netcash.ui.helpers.AddressUtils;
import com.google.android.gms.maps.model.LatLng;

import javax.inject.Inject;

public class PoiDetailDialogFragment extends CustomizableDialogFragment
        implements View.OnClickListener {


    @Inject
    BrowserLauncher navigator;

    @Inject
    LocationHolder session;

    private Poi poi;

    private PoiComponent poiComponent;
    private Button howToGoButton;

    /**
     * Keeps the POI in a plain field on the new instance; onCreateView skips all POI binding when
     * it is null.
     */
    public static PoiDetailDialogFragment newInstance(Poi poi) {
        PoiDetailDialogFragment fragment = new PoiDetailDialogFragment();
        fragment.poi = poi;
        return fragment;
    }

    @Override
    public void onComponentReady(AccountsComponent component) {
        // Builds a new component on top of the given accounts component and uses it to fill the
        // two injected fields that onClick relies on.
        NetcashComponentImpl.Builder builder = NetcashComponentImpl.create();
        builder.componentDependency(component);
        builder.build().injectLocationView2(this);
    }

    @Override
    public void onClick(View v) {
        // poiComponent.bind was given this fragment as its listener, so a tap on its map image
        // arrives here and is recognised by equality with that view.
        if (v.equals(poiComponent.getMapsImageView())) {
            // Storing the id marks this POI as the current selection, and the dismiss that follows
            // lets the opener react to it.
            session.setAddress(poi.getId());
            dismiss();
        } else if (v.equals(howToGoButton)) {
            // Directions start from the location kept in the holder, narrowed from double to float
            // for CoordinateHandler.
            LatLng latLng = session.getLocation();
            AddressUtils.openDirections(navigator, new CoordinateHandler(
                    (float) latLng.latitude,
                    (float) latLng.longitude
            ), poi, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.createViewWithContent(
                inflater,
                container,
                savedInstanceState,
                R.layout.dialogfragment_poi_atm_detail);

        setTitleRes(R.string.atm_detail);

        // Views are looked up only when the base class produced a root view; otherwise null is
        // returned as is.
        if (rootView != null) {
            poiComponent = rootView.findViewById(R.id.poiComponent);
            howToGoButton = rootView.findViewById(R.id.dialogfragment_poi_atm_detail_how_to_go);
            LinearLayout customerFacilities = rootView.findViewById(R.id.dialogfragment_poi_atm_detail_customer_access_container);


            if (poi != null) {

                poiComponent.bind(poi, this);

                if (howToGoButton != null) {
                    howToGoButton.setText(R.string.go_by_car);
                    howToGoButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_t_iconlib_g29_b1, 0, 0, 0);
                    howToGoButton.setOnClickListener(this);
                }


                // Hidden whenever a POI is present; with a null POI the container keeps its layout
                // default.
                customerFacilities.setVisibility(View.GONE);
            }


        }

        return rootView;
    }
}
