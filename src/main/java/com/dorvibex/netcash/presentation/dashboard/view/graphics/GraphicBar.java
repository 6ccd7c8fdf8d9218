/*
 * Draws a single filled bar whose shape is a plain rectangle or, when roundedEnd is set, a
 * rectangle rounded on its top end (direction 0) or right end (direction 1). Shape settings come
 * from styled attributes or the second constructor, and every change to them rebuilds the
 * ShapeDrawable through updateShape. The color is applied to the drawable's paint on each onDraw,
 * so changing the color only needs a redraw.
 */
package com.dorvibex.netcash.presentation.dashboard.view.graphics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.View;

import com.dorvibex.netcash.StyleableAttrs;
import com.dorvibex.netcash.base.android.ui.ResourceUtils;

public class GraphicBar extends View {

    private int direction;

    private boolean roundedEnd;

    private float radius;

    private int color;

    private ShapeDrawable shapeDrawable;

    public GraphicBar(Context context, AttributeSet attr) {
        super(context, attr);

        readAttributes(context, attr, 0);
    }

    public GraphicBar(Context context, boolean roundedEnd, float radius, int color, int direction) {
        super(context);

        this.roundedEnd = roundedEnd;
        this.radius = radius;
        this.color = color;
        this.direction = direction;

        updateShape();
    }

    private void updateShape() {
        RectShape shape;
        if(roundedEnd) {
            // RoundRectShape takes x and y radii for the top-left, top-right, bottom-right and
            // bottom-left corners in that order; the top case fills the first four values and the
            // right case the middle four.
            if(direction == 0) {
                // rounded top corners
                float[] outerRadii = new float[] { radius, radius, radius,
                        radius, 0, 0, 0, 0 };

                RoundRectShape roundedShape = new RoundRectShape(outerRadii, null, null);
                shape = roundedShape;
            } else if(direction == 1) {
                // rounded right corners
                float[] outerRadii = new float[] { 0, 0,
                        radius, radius, radius, radius, 0, 0 };

                RoundRectShape roundedShape = new RoundRectShape(outerRadii, null, null);

                shape = roundedShape;
            } else {
                // Any other direction value, such as 2, falls back to a plain rectangle even when
                // roundedEnd is set.
                RectShape rectShape = new RectShape();
                shape = rectShape;
            }
        } else {
            RectShape rectShape = new RectShape();
            shape = rectShape;
        }

        // The new drawable takes the current view size; onSizeChanged updates it later.
        shapeDrawable = new ShapeDrawable(shape);
        shapeDrawable.setBounds(0, 0, getWidth(), getHeight());
    }

    private void readAttributes(Context context, AttributeSet attr, int defStyleAttr) {
        TypedArray a = context.getTheme()
                .obtainStyledAttributes(attr, StyleableAttrs.sectionAttrs,
                        defStyleAttr, 0);

        try {
            // Missing attributes give square ends, no radius, dark gray and direction 0; the
            // radius arrives as whole pixels from getDimensionPixelSize.
            roundedEnd = a.getBoolean(4, false);

            radius = a.getDimensionPixelSize(2, 0);

            color = a.getColor(0, Color.DKGRAY);

            direction = a.getInteger(1, 0);

        } finally {
            a.recycle();
        }

        // The shape is built only after all four fields are read, so it reflects every attribute.
        updateShape();
    }

    public int getColor() {
        return color;
    }
    public int getDirection() {
        return direction;
    }

    @Override
    protected int getSuggestedMinimumHeight() {
        // The bar asks for at least 150 in height and 50 in width, both converted through
        // resourcesDpToPx, unless the base class suggests more.
        int minheight = Math.max(super.getSuggestedMinimumHeight(), ResourceUtils.resourcesDpToPx(getResources(), 150));

        return minheight;
    }

    @Override
    protected int getSuggestedMinimumWidth() {
        return Math.max(super.getSuggestedMinimumWidth(), ResourceUtils.resourcesDpToPx(getResources(), 50));
    }

    public float getRadius() {
        return radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // updateShape replaces the drawable and its paint, so color and fill style are set here on
        // every draw rather than once.
        Paint paint = shapeDrawable.getPaint();

        // setting color
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);

        shapeDrawable.draw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Keeps the drawable filling the whole view after each resize.
        shapeDrawable.setBounds(0, 0, w, h);
    }

    public void setColor(int color) {
        this.color = color;

        // No shape rebuild is needed because onDraw reapplies the color.
        invalidate();
    }

    public void setDirection(int direction) {
        this.direction = direction;

        // Direction, radius and roundedEnd are built into the shape, so each of their setters
        // rebuilds it before redrawing.
        updateShape();
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;

        updateShape();
        invalidate();
    }

    public void setRoundedEnd(boolean roundedEnd) {
        this.roundedEnd = roundedEnd;

        updateShape();
        invalidate();
    }
}
