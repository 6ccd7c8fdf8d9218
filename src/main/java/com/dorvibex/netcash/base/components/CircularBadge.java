/*
 * Draws a filled circle in its background color with one line of text centred in it. Colors, text,
 * text size and inset come from XML attributes. Measuring forces a square and sets diameter, which
 * the text centring and bounds rely on. On each draw the text size is recomputed from the view
 * width and shrunk until the text fits.
 */
package com.dorvibex.netcash.base.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.dorvibex.netcash.StyleableAttrs;
import com.dorvibex.netcash.base.android.ui.ResourceUtils;

// Circular badge with a centered text
public class CircularBadge extends View {

    private RectF bounds;
    private float textSize;
    private String text;
    private int textColor;
    private Paint paint;
    private int backgroundColor;
    int diameter = 0;
    private float inset;

    public CircularBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    /**
     * Returns a centred paint at the given size, or, if the text is at least maxWidth wide, one
     * shrunk in steps of 0.3 until it fits or the size reaches zero. E.g. text 40 px wide with
     * maxWidth 35 keeps shrinking until its measured width is 35 or less.
     */
    private TextPaint fitTextPaint(String text, float textSize, int color, float maxWidth) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(textSize);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // check if this text with this text size fits then return
        float width = paint.measureText(text);
        if (width < maxWidth) {
            return paint;
        }
        // if it does not fit then decrease the text size.
        while (width > maxWidth && textSize > 0) {
            textSize -= 0.3f;
            paint.setTextSize(textSize);
            paint.getTextBounds(text, 0, text.length(), bounds);
            width = paint.measureText(text);
        }
        return paint;
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        textSize = 10; //default value.
        textColor = Color.WHITE; //default color.
        backgroundColor = Color.RED;  //default color.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        bounds = new RectF();
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.navigationAttrs, defStyle, 0);
        // Indexes 4, 2, 0, 1 and 3 of the attribute array are read as text size, text color,
        // background color, text and inset, each falling back to the defaults set just above.
        textSize = a.getDimension(4, textSize);
        textColor = a.getColor(2, textColor);
        backgroundColor = a.getColor(0, backgroundColor);
        text = a.getString(1);
        inset = a.getDimension(3, 10f);
        // Null text becomes empty so onDraw and fitTextPaint can call length on it.
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        a.recycle();
    }

    private void updateBounds() {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        // Right and bottom subtract the leading padding from the diameter, giving a square shifted
        // in by the left and top padding.
        int right = diameter - left;
        int bottom = diameter - top;
        bounds.set(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // draw background
        paint.setColor(backgroundColor);
        RectF background = new RectF(0f, 0f, getWidth(), getHeight());
        // The oval fills the whole view, padding included, so it is a circle only when width and
        // height match, as onMeasure arranges.
        canvas.drawOval(background, paint);
        //draw the text of the button
        RectF buttonBox = new RectF(0f, 0f, diameter, diameter);

        // Texts longer than two characters get a 2 dp inset instead of 5 dp, leaving more room;
        // the inset read from the attributes is overwritten on every draw.
        if(text.length() > 2) {
            inset = ResourceUtils.resourcesDpToPx(getResources(),2);
        } else {
            inset = ResourceUtils.resourcesDpToPx(getResources(), 5);
        }
        // The starting size equals the usable width, e.g. a 48 px badge with a 5 px inset starts
        // at 43 px and shrinks only if the text is wider than 43 px.
        textSize = getWidth() - inset;
        TextPaint textPaint = fitTextPaint(text, textSize, textColor, getWidth() - inset);

        // draw the text in the middle.
        float yPos = (textPaint.descent() - textPaint.ascent()) / 2 - textPaint.descent();
        // yPos moves the baseline by half the text height minus the descent, so the glyphs are
        // vertically centred on the box centre; the box spans 0 to diameter and ignores padding.
        canvas.drawText(text, buttonBox.centerX(), buttonBox.centerY() + yPos, textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The smaller of the inner height and width becomes the diameter, and the view is measured
        // as that square plus padding, e.g. 100 by 60 with 4 px padding on every side gives
        // diameter 52 and a 60 by 60 view.
        int minimum = Math.min(getMeasuredHeight() - (getPaddingTop() + getPaddingBottom()),
                getMeasuredWidth() - (getPaddingLeft() + getPaddingRight()));
        diameter = minimum;
        setMeasuredDimension(minimum + getPaddingLeft() + getPaddingRight(),
                minimum + getPaddingBottom() + getPaddingTop());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // After layout the diameter is reset to the smaller full side, padding included, so it can
        // differ from the value onMeasure set.
        diameter = Math.min(w, h);
        updateBounds();
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        // Null becomes empty; invalidate schedules a redraw, so the new text is fitted on the next
        // onDraw.
        invalidate();
    }
}
