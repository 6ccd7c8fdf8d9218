/*
 * Animates a view's layout width from startSize to endSize by writing the interpolated value into
 * its layout params and requesting a layout on each frame.
 */
package com.dorvibex.netcash.commons.util.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class WidthAnimation extends Animation {
	private int startSize;
	private int endSize;
	private View view;
	private boolean done;

	public WidthAnimation(View view, int startSize, int endSize) {
		this.view = view;
		this.startSize = startSize;
		this.endSize = endSize;
		this.done = false;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		if (interpolatedTime == 0)
			this.done = false;
		if (!this.done) {
			// Linear step truncated to int, e.g. 200 to 0 at time 0.5 gives 100.
			int newWidth = startSize + (int) ((endSize - startSize) * interpolatedTime);
			view.getLayoutParams().width = newWidth;
			view.requestLayout();
			// Once time reaches 1.0, later frames skip the update until a new run starts at time
			// 0.
			if (interpolatedTime == 1.0f)
				this.done = true;
		}
	}

	@Override
	public boolean willChangeBounds() {
		return true;
	}
}
