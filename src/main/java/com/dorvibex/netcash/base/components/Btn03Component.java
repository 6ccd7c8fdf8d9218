/*
 * Button-style layout with an icon, a title and an optional subtitle. The constructor first reads
 * title, subtitle and icon from XML attributes into fields, then initViews inflates the layout and
 * copies those fields into the views; initViews is protected, so subclasses can override it. The
 * public setters act on the views directly and do not update the stored fields.
 */
package com.dorvibex.netcash.base.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.StyleableAttrs;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class Btn03Component extends LinearLayout {

    protected CustomTextView titleView;
    protected CustomTextView subtitleView;
    protected ImageView iconView;

    protected String title;
    protected String subtitle;
    protected Drawable icon;

    //-----------------------------------------------------------------------------------
    public Btn03Component(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without attributes the fields stay null, so the views start with no text and no icon and
        // the subtitle is hidden.
        if (attrs != null) { // Get template attributes
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.toolbarAttrs);
            if (a != null) {
                title = a.getString(2);
                subtitle = a.getString(1);
                icon = a.getDrawable(0);
                a.recycle(); //Cleanup
            }
        }
        // Must run after the attributes are read, because initViews pushes the fields into the
        // views.
        initViews(context);
    }

    protected void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Load layout XML
        inflater.inflate(R.layout.component_btn03, this, true);

        // Set views
        titleView = findViewById(R.id.titleTextView);
        subtitleView = findViewById(R.id.subtitleTextView);
        iconView = findViewById(R.id.imageView);

        // Set texts & icon via attributes
        titleView.setText(title);
        // After the texts are set, the subtitle view is hidden when the subtitle is null or empty,
        // so the title has the space alone.
        subtitleView.setText(subtitle);
        iconView.setImageDrawable(icon);

        // Hide subtitle when empty
        subtitleView.setVisibility( TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE );
    }

    //-----------------------------------------------------------------------------------
    // Public Methods
    public void setIcon(int resId) {
        iconView.setImageResource(resId);
    }

    public void setSubtitle(String text) {
        subtitleView.setText(text);
        // Keeps visibility in step with the text as at construction; setTitle never hides the
        // title.
        subtitleView.setVisibility( TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE );
    }

    public void setTitle(String text) {
        titleView.setText(text);
    }
}
