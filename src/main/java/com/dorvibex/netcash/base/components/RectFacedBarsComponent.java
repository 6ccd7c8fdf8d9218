/*
 * Splits a horizontal layout between a left and a right view by weight: the left gets a share of 0
 * to 100 and the right gets the rest. Both views are then revealed with a one-second horizontal
 * grow outward from the line where they meet. Each setData call recomputes the weights and
 * restarts both animations.
 */
package com.dorvibex.netcash.base.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import com.dorvibex.netcash.R;

public class RectFacedBarsComponent extends FacedBarsComponent {

    private LinearLayout rootLayout;
    private View leftView;
    private View rightView;


    public RectFacedBarsComponent(Context context) {
        super(context);
        initializeComponent();
    }

    public RectFacedBarsComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeComponent();
    }

    public RectFacedBarsComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeComponent();
    }


    /**
     * Initialize component
     */
    private void initializeComponent() {
        String inflaterService = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(inflaterService);
        inflater.inflate(R.layout.rect_component_facedbars, this, true);
        rootLayout = findViewById(R.id.rootLayout);
        leftView = findViewById(R.id.leftView);
        rightView = findViewById(R.id.rightView);
        // Both bars stay hidden until the first setData, so they never show at layout size before
        // animating.
        leftView.setVisibility(INVISIBLE);
        rightView.setVisibility(INVISIBLE);
    }

    /**
     * set data into component
     *
     * @param f sets data into component
     */
    @Override
    public void setData(float f) {
        // The casts require both views to sit directly inside a LinearLayout in the inflated
        // layout.
        LinearLayout.LayoutParams leftViewLayoutParams = (LinearLayout.LayoutParams) leftView
                .getLayoutParams();
        LinearLayout.LayoutParams rightViewLayoutParams = (LinearLayout.LayoutParams) rightView
                .getLayoutParams();

        // Out-of-range values are clamped: 130 becomes 100, so the right weight is 0, and -5
        // becomes 0, so the left weight is 0.
        if (f > 100) {
            f = 100;
        } else if (f < 0) {
            f = 0;
        }
        // For example, f = 30 gives weights 30 and 70, which splits the weighted space 30 to 70
        // between the two bars.
        leftViewLayoutParams.weight = f;
        rightViewLayoutParams.weight = 100 - f;
        // updateViewLayout applies the changed params and requests a new layout pass.
        rootLayout.updateViewLayout(leftView, leftViewLayoutParams);
        rootLayout.updateViewLayout(rightView, rightViewLayoutParams);

        animateViews();
    }

    /**
     * Animate the views
     */
    private void animateViews() {
        leftView.setVisibility(VISIBLE);
        rightView.setVisibility(VISIBLE);

        // The left bar pivots on its own right edge, at 100% of its width, so it grows leftward
        // from the junction.
        ScaleAnimation leftAnimation = new ScaleAnimation(0f, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF,
                1f,
                Animation.RELATIVE_TO_SELF, 0f);
        leftAnimation.setDuration(ANIMATION_DURATION);
        // fillAfter keeps the final, full-width frame once the animation ends.
        leftAnimation.setFillAfter(true);
        leftView.startAnimation(leftAnimation);

        // An absolute pivot of 0,0 is the view's left edge, so the right bar grows rightward from
        // the junction.
        ScaleAnimation rightAnimation = new ScaleAnimation(0f, 1f, 1f, 1f, 0, 0);
        rightAnimation.setDuration(ANIMATION_DURATION);
        rightAnimation.setFillAfter(true);
        rightView.startAnimation(rightAnimation);
    }


}
