/*
 * Animates a view's layout height from startSize to endSize by writing the interpolated value into
 * its layout params and requesting a layout on each frame.
 */
package com.dorvibex.netcash.commons.util.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class HeightAnimation extends Animation {

	private View view;
	private int startSize;
	private int endSize;
	private boolean done;

	public HeightAnimation(View view, int startSize, int endSize) {
		this.view = view;
		this.startSize = startSize;
		this.endSize = endSize;
		this.done = false;

	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		// A time of 0 marks a new run, so the done flag is reset and the animation can be played
		// again.
		if (interpolatedTime == 0)
			this.done = false;
		if (!this.done) {
			// Linear step truncated to int, e.g. 100 to 300 at time 0.25 gives 150.
			int newHeight = startSize + (int) ((endSize - startSize) * interpolatedTime);
			view.getLayoutParams().height = newHeight;
			view.requestLayout();
			if (interpolatedTime == 1.0f)
				this.done = true;
		}
	}

	@Override
	public boolean willChangeBounds() {
		return true;
	}


}
