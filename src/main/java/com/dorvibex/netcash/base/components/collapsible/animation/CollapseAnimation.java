/*
 * Animates a view's bottom margin from 0 to minus the stored height, which pulls its bottom edge
 * up by that many pixels. Only LinearLayout or RelativeLayout params are changed; other parent
 * types leave the view untouched. Android calls reset() from initialize() before the first frame,
 * so the margins are set for each run.
 */
package com.dorvibex.netcash.base.components.collapsible.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class CollapseAnimation extends Animation {

	private final View view;
	private int startMargin;
	private int endMargin;

	private ViewGroup.LayoutParams layoutParams;
	/**
	 * Pixel distance the margin travels, taken from the constructor's bottomMargin argument.
	 */
	private final int height;
	
	public CollapseAnimation(View view, int durationMillis, int bottomMargin) {
		setFillAfter(true);
		setDuration(durationMillis);
		this.view = view;
		this.layoutParams = view.getLayoutParams();
		this.height = bottomMargin;
	}

	@Override
	protected void applyTransformation(float interpolatedTime,
			Transformation transformation) {
		if(layoutParams instanceof LinearLayout.LayoutParams) {
			((LinearLayout.LayoutParams) layoutParams).bottomMargin = startMargin + (int)((endMargin - startMargin) * interpolatedTime);
			view.requestLayout();
		} else if(layoutParams instanceof RelativeLayout.LayoutParams) {
			((RelativeLayout.LayoutParams) layoutParams).bottomMargin = startMargin + (int)((endMargin - startMargin) * interpolatedTime);
			view.requestLayout();
		}
	}

	@Override
	public void reset() {
		super.reset();
		this.startMargin = 0;
		// Each run restarts at a margin of 0 and ends at -height.
		this.endMargin = -this.height;
	}
}
