/*
 * Connects PoiMapFragment's annotated fields and click handlers to views in its layout. The
 * constructor looks up each required view, assigns the six view fields and attaches debouncing
 * click listeners that call the fragment's handler methods. unbind reverses all of this. The class
 * keeps its own references to the five clicked views so it can remove their listeners after the
 * fragment's fields are cleared.
 */
package com.dorvibex.netcash.presentation.location.view;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.google.android.gms.maps.MapView;

public class PoiMapFragment_ViewBinding implements Unbinder {
  private PoiMapFragment target;

  private View zoomInView;

  private View ownLocationView;

  private View listModeView;

  private View zoomOutView;

  private View selectedPoiView;

  /**
   * Each lookup is required, so a missing or wrongly typed view fails here; the description string
   * names the field or method for the error message.
   */
  public PoiMapFragment_ViewBinding(final PoiMapFragment target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.textViewSearchLocation, "field 'addressTextView'", AutoCompleteTextView.class);
    target.clearTextButton = Utils.findRequiredViewAsType(source, R.id.clearSearchButton, "field 'clearTextButton'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.zoomIn, "field 'zoomInButton' and method 'onZoomInButton'");
    target.zoomInButton = Utils.castView(view, R.id.zoomIn, "field 'zoomInButton'", ImageButton.class);
    zoomInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZoomInButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.zoomOut, "field 'zoomOutButton' and method 'onZoomOutButton'");
    target.zoomOutButton = Utils.castView(view, R.id.zoomOut, "field 'zoomOutButton'", ImageButton.class);
    zoomOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZoomOutButton();
      }
    });
    // One listener serves two annotated methods on the same view and calls them in a fixed order:
    // onSelectedPoiClicked, then onPoiAddressClicked.
    view = Utils.findRequiredView(source, R.id.selectedPoiTextView, "field 'selectedPoiTextView', method 'onSelectedPoiClicked', and method 'onPoiAddressClicked'");
    target.selectedPoiTextView = Utils.castView(view, R.id.selectedPoiTextView, "field 'selectedPoiTextView'", TextView.class);
    selectedPoiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectedPoiClicked();
        target.onPoiAddressClicked();
      }
    });
    // The own-location and list-mode buttons have a handler but no field, so only this class holds
    // them.
    view = Utils.findRequiredView(source, R.id.poi_own_location_button, "method 'onOwnLocationButton'");
    ownLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOwnLocationButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.list_mode_button, "method 'onListModeButton'");
    listModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onListModeButton();
      }
    });
  }

  @Override
  public void unbind() {
    PoiMapFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.addressTextView = null;
    target.clearTextButton = null;
    target.zoomInButton = null;
    target.zoomOutButton = null;
    target.selectedPoiTextView = null;

    // Listeners are removed through the saved views, since the fragment has no fields for two of
    // them and its other fields were just cleared.
    zoomInView.setOnClickListener(null);
    zoomInView = null;
    zoomOutView.setOnClickListener(null);
    zoomOutView = null;
    selectedPoiView.setOnClickListener(null);
    selectedPoiView = null;
    ownLocationView.setOnClickListener(null);
    ownLocationView = null;
    listModeView.setOnClickListener(null);
    listModeView = null;
  }
}
