/*
 * Shows a point of interest as a description, two address lines and a map image whose click
 * handler comes from the caller. bind reads named attributes from the Poi and writes them into the
 * text views; a null Poi leaves the views unchanged.
 */
package com.dorvibex.netcash.base.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.poi.xml.Poi;

public class PoiComponent extends LinearLayout {
    
    private ImageView mapsImageView;
    private TextView descriptionTextView;
    private TextView address1TextView;
    private TextView address2TextView;

    public PoiComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.component_poi, this, true);
        mapsImageView = (ImageView) findViewById(R.id.mapsImageView);
        descriptionTextView = (TextView) findViewById(R.id.descriptionTextView);
        address1TextView = (TextView) findViewById(R.id.address1TextView);
        address2TextView = (TextView) findViewById(R.id.address2TextView);
    }
    
    /**
     * Each missing attribute becomes an empty string, so the second line always keeps its comma
     * and space. City "Rome", state "RM" and zip "00100" give "Rome, RM 00100"; if all three are
     * missing the line is ", " followed by one more space.
     */
    public void bind(Poi poi, View.OnClickListener onClickListener) {
        if (poi != null) {
            String description = poi.getAttribute("title");
            description = description != null ? description : "";
            String address1 = poi.getAttribute("address");
            address1 = address1 != null ? address1 : "";
            String address2City = poi.getAttribute("city");
            address2City = address2City != null ? address2City : "";
            String address2State = poi.getAttribute("state");
            address2State = address2State != null ? address2State : "";
            String address2ZipCode = poi.getAttribute("zipCode");
            address2ZipCode = address2ZipCode != null ? address2ZipCode : "";
            descriptionTextView.setText(description);
            address1TextView.setText(address1);
            address2TextView.setText(address2City + ", " + address2State + " " + address2ZipCode);
            mapsImageView.setOnClickListener(onClickListener);
        }
    }

    /**
     * Exposes the map image so callers can change it beyond the click handler set in bind.
     */
    public ImageView getMapsImageView() {
        return mapsImageView;
    }
}
