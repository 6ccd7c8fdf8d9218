/*
 * Draws a horizontal step indicator. setStepLabels builds one view per label in a row of
 * equal-width steps, and setStep chooses the current step. updateSteps restyles every step view
 * according to its position relative to currentStep. steps stays null until labels are given, and
 * setStep ignores calls made before that or with an index out of range.
 */
package com.dorvibex.netcash.base.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvibex.netcash.R;

import java.util.ArrayList;

public class Pnl24Component extends RelativeLayout {

    private LinearLayout stepsLayout;
    /**
     * Index into steps of the highlighted step; it is reset to 0 whenever labels are set.
     */
    protected int currentStep;
    protected ArrayList<View> steps;

    public Pnl24Component(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.item_pnl24, this);
        stepsLayout = findViewById(R.id.stepsLayout);
    }

    /**
     * Earlier steps get the green state image, the current step blue and later steps the future
     * image. Only the current label gets the bm4 color and the wrap_content width. With four
     * labels and step 2, steps 0 and 1 are green, step 2 is blue and step 3 is future.
     */
    private void updateSteps() {
        if (steps != null && currentStep >= 0 && currentStep < steps.size()) {
            for (int i = 0; i < steps.size(); i++) {
                View v = steps.get(i);
                TextView tv = v.findViewById(R.id.stepLabel);
                ImageView iv = v.findViewById(R.id.stepImageView);
                if (tv != null) {
                    ViewGroup.LayoutParams params = tv.getLayoutParams();
                    if (i == currentStep) {
                        tv.setTextColor(getResources().getColor(R.color.bm4));
                        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    } else {
                        tv.setTextColor(getResources().getColor(R.color.bm10_netcash));
                    }
                }
                if (iv != null) {
                    if (i < currentStep) {
                        iv.setImageResource(R.drawable.pnl24_state_green);
                    } else {
                        if (i == currentStep) {
                            iv.setImageResource(R.drawable.pnl24_state_blue);
                        } else {
                            iv.setImageResource(R.drawable.pnl24_state_future);
                        }
                    }
                }
            }
        }
    }

    public void setStep(int step) {
        if (steps != null && step >= 0 && step < steps.size()) {
            currentStep = step;
            updateSteps();
        }
    }

    /**
     * Replaces all step views. A null or empty argument, or a missing context, leaves no steps,
     * and setStep then does nothing.
     */
    public void setStepLabels(String... items) {

        Context ctx = getContext();
        steps = null;
        stepsLayout.removeAllViews();

        if (items != null && items.length > 0) {

            if (ctx != null) {

                steps = new ArrayList<View>();

                for (int i = 0; i < items.length; i++) {

                    LayoutInflater inflater = (LayoutInflater) ctx
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    int layoutId;

                    // Index 0 is checked first, so a single label uses the first layout rather
                    // than the last; two labels use first and last with no middle.
                    if (i == 0) {
                        layoutId = R.layout.item_pnl24_first;
                    } else if (i == items.length - 1) {
                        layoutId = R.layout.item_pnl24_last;
                    } else {
                        layoutId = R.layout.item_pnl24_middle;
                    }

                    // Inflated against this view only to get layout params; it is not attached
                    // here and is added to stepsLayout below.
                    View child = inflater.inflate(layoutId, this, false);

                    // Zero width with weight 1 makes all steps share the row width equally.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.weight = 1.0f;
                    child.setLayoutParams(params);
                    steps.add(child);

                    stepsLayout.addView(child);

                    TextView tv = child.findViewById(R.id.stepLabel);
                    if (tv != null) {
                        tv.setText(items[i]);
                    }
                }

                currentStep = 0;
                updateSteps();
            }
        }
    }
}
