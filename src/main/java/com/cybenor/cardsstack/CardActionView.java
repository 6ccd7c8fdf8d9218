/*
 * Builds a vertical, horizontally centered view with an icon above a title, inflated from a layout
 * and styled from attributes. The icon's size and its start and end scales come from an optional
 * referenced style. setCompletePercentage, the CompletionListener method, then scales the icon
 * between those two values, so the icon grows as completion rises. Setting a new icon applies the
 * square icon size again.
 */
package com.cybenor.cardsstack;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CardActionView extends LinearLayout implements CompletionListener {
    private ImageView iconView;
    private TextView titleView;
    /**
     * iconScale is the icon's scale at completion 0, and baseScale is its scale at completion 1.
     */
    private float iconScale = 0.7f;
	private float baseScale = 1f;
	/**
	 * Field initializers run after the LinearLayout constructor, so getContext() inside dpToPx
	 * already works here.
	 */
	private int iconSize = dpToPx(24);

    /**
     * defStyle goes to LinearLayout and is also the default style attribute when initViews reads
     * the attributes.
     */
    public CardActionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, attrs, defStyle);
    }

	/**
	 * Converts density-independent pixels to pixels and truncates the result; 24 dp at density
	 * 2.625 gives 63.
	 */
	private int dpToPx(int dp){
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
	}
	
	private void updateIconSize() {
		// The new params make the icon an iconSize square and drop any margins or weight the
		// inflated layout gave it.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(iconSize, iconSize);
		iconView.setLayoutParams(lp);
		iconView.requestLayout();
	}
	
    void initViews(Context context, AttributeSet attrs, int defStyle) {
        this.setOrientation(LinearLayout.VERTICAL);
        this.setGravity(Gravity.CENTER_HORIZONTAL);

        LayoutInflater inflater = (LayoutInflater) LayoutInflater.from(getContext());
        // Inflates with this view as root and attaches the layout's children to it, so the
        // findViewById calls below find them.
        inflater.inflate(LayoutIds.actionViewLayout, this, true);
        LinearLayout.LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(lp);

        iconView = (ImageView) findViewById(ViewIds.iconId);
        titleView = (TextView) findViewById(ViewIds.titleId);
		
		TypedArray array = context.obtainStyledAttributes(
				attrs,
				Styleable.actionViewAttrs,
				defStyle, 
				0);
		
        if (array.hasValue(Styleable.textAppearanceIndex))
        {
            titleView.setTextAppearance(getContext(), array.getResourceId(Styleable.textAppearanceIndex, 0));
        }

        // Icon size and scales come only from the referenced style. Without that style all three
        // keep their field defaults.
        if (array.hasValue(Styleable.styleIndex)) {
        	TypedArray styles = context.obtainStyledAttributes(array.getResourceId(Styleable.styleIndex, -1), Styleable.actionViewStyleAttrs);
        	iconSize = styles.getDimensionPixelSize(Styleable.iconSizeIndex, dpToPx(24));
        	iconScale = styles.getFloat(Styleable.iconScaleIndex, 0.7f);
        	baseScale = styles.getFloat(Styleable.baseScaleIndex, 1f);
        	styles.recycle();

        	updateIconSize();
        	requestLayout();
        	// Starts the icon at iconScale, the same scale setCompletePercentage gives for 0.
        	// Without a style the icon keeps scale 1 until setCompletePercentage is first called.
        	iconView.setScaleX(iconScale);
			iconView.setScaleY(iconScale);
        }
        
        array.recycle();
    }
    
    @Override
	public void setCompletePercentage(float value) {
		// Moves from iconScale toward baseScale. Base 1, icon 0.7 and value 0.5 give
		// 0.85, and value 1 gives 1.
		float scaleRange = (baseScale - iconScale);
		// Values above 1 would go past baseScale, but CardsStack passes at most 1.
		float scale = iconScale + (scaleRange * value);
		
		iconView.setScaleX(scale);
		iconView.setScaleY(scale);
	}
    
    public void setIcon(int resId) {
        iconView.setImageResource(resId);
        // Applies the square size again and asks for a layout for the new image.
        updateIconSize();
    }

    public void setTitle(String string) {
        titleView.setText(string);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public void setIcon(Drawable drawable) {
        iconView.setImageDrawable(drawable);
        updateIconSize();
    }
}
