package com.dorvibex.netcash.base.components.items;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.distance.DistanceFormatter;
import app.distance.DistanceFormatterImp;
import app.core.log.LoggerImp;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.TaggedViewFactory;
import com.dorvibex.netcash.poi.xml.Poi;
import com.dorvibex.netcash.ui.helpers.PoiResourceMapper;

public final class PoiItem extends TaggedViewFactory {

  /**
   * One formatter is shared by every POI row.
   */
  private static DistanceFormatter distanceFormatter = new DistanceFormatterImp(new LoggerImp());

  /**
   * This only matches when the tag equals the string passed to createTaggedView in inflate3, so
   * keep the two equal. A null or non-string tag gives false.
   */
  public static boolean isPoiItem(View itemView) {
    return "PoiItem".equals(itemView.getTag());
  }

  /**
   * Inflates a POI item view.
   *
   * @param context   the context
   * @param viewGroup the view group
   * @return the view
   */
  public static View inflate3(Context context, ViewGroup viewGroup) {
    return createTaggedView(context, viewGroup, "PoiItem", R.layout.item_poi);
  }

  /**
   * Binds a POI to the item view.
   *
   * @param rootView  the root view
   * @param value     the value
   * @param resources the resources
   */
  public static void bindPoi(View rootView, Poi value, Resources resources) {
    //get the views of the item layout.
    ImageView iconImageView = (ImageView) rootView.findViewById(R.id.poiIconImageView);
    TextView poiTitleTextView = (TextView) rootView.findViewById(R.id.poiDescriptionTextView);
    TextView poiDistanceTextView = (TextView) rootView.findViewById(R.id.poiDistanceTextView);
    TextView poiAddressTextView = (TextView) rootView.findViewById(R.id.poiAddressTextView);

    // A null POI leaves every view with whatever it showed before.
    if (value != null) {
      int iconId = PoiResourceMapper.getIconResource(value.getType());
      String distance = value.getAttribute("distance");
      // The raw "distance" attribute is formatted here. The title is read from the "title"
      // attribute below.
      String formattedDistance = distanceFormatter.formatDistance(distance);
      String poiAddress = value.getAddress();

      // An id of zero or less means no icon mapping, so the previous image stays.
      if (iconId > 0) {
        iconImageView.setImageResource(iconId);
      }

      poiTitleTextView.setText(value.getAttribute("title"));
      poiDistanceTextView.setText(formattedDistance);
      poiAddressTextView.setText(poiAddress);
      poiTitleTextView.requestLayout();//Forces a new layout pass for the title.
    }


  }

}
