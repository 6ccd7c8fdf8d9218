/*
 * A horizontal header row that inflates a left icon, a title and a right icon into itself. It
 * styles them once from layout attributes, with a fallback resource or color for each one. After
 * construction, only the title text and its color can be changed, through setTitle and
 * setTitleColor.
 */
package com.dorvibex.netcash.base.components.collapsible;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.StyleableAttrs;
import com.dorvibex.netcash.base.widget.CheckableImageView;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.base.widget.linearlayout.CheckableLinearLayout;

/**
 * Custom component based on {@link LinearLayout} that can contain multiples children views.
 * It has 3 view:
 * <ul>
 * <li>
 * {@link CollapsibleTriggerHeaderLayout#leftIcon}: the icon on the left.
 * </li>
 * <li>
 * {@link CollapsibleTriggerHeaderLayout#titleView}: the title.
 * </li>
 * <li>
 * {@link CollapsibleTriggerHeaderLayout#rightIcon}: the icon on the right.
 * </li>
 * </ul>
 */
public class CollapsibleTriggerHeaderLayout
        extends CheckableLinearLayout {
    private CheckableImageView leftIcon;
    private CustomTextView titleView;
    private CheckableImageView rightIcon;
    /**
     * These fields hold the attribute values as they were read at construction; nothing updates
     * them afterwards.
     */
    private int backgroundResId;
    private int leftIconResId;
    private int rightIconResId;
    private String title;
    private int titleColor;

    public CollapsibleTriggerHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    /**
     * Called by constructors to read attrs defined in the layout xml.
     */
    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        setOrientation(HORIZONTAL);
        // Takes its drawable state from its parent, so the row's checked or pressed look follows
        // the containing view.
        setDuplicateParentStateEnabled(true);

        LayoutInflater.from(context).inflate(R.layout.custom_collapsible_trigger_header_layout,
                this,
                true);
        LayoutParams layoutParams
                = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        setGravity(Gravity.CENTER_VERTICAL);
        setLayoutParams(layoutParams);

        leftIcon = (CheckableImageView) findViewById(R.id.collapsible_trigger_header_left_icon);
        titleView = (CustomTextView) findViewById(R.id.collapsible_trigger_header_title);
        rightIcon = (CheckableImageView) findViewById(R.id.collapsible_trigger_header_right_icon);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                StyleableAttrs.spinnerAttrs,
                defStyle,
                0);

        // Indexes into the spinner attributes are 2 for the background, 0 for the left icon, 4 for
        // the title color, 3 for the title and 1 for the right icon. A missing title is null, and
        // a missing color falls back to black.
        backgroundResId = typedArray.getResourceId(2, R.drawable.alrt02_bkg);
        leftIconResId = typedArray.getResourceId(0, R.drawable.icn_success);
        titleColor = typedArray.getColor(4, Color.BLACK);
        title = typedArray.getString(3);
        rightIconResId = typedArray.getResourceId(1, R.drawable.right_trigger_green);

        typedArray.recycle();

        // These are applied after recycle because only the values already copied into fields are
        // needed.
        setBackgroundResource(backgroundResId);
        setTitle(title);
        setTitleColor(titleColor);
        leftIcon.setImageResource(leftIconResId);
        rightIcon.setImageResource(rightIconResId);
    }

    /**
     * Changes only the shown text; the title field keeps the value read from attributes.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }
}
