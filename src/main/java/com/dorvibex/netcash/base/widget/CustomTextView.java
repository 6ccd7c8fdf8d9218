/*
 * Text view with an error drawable state and an optional fade for a single line of text wider than
 * the view. The fade width comes from XML or setFadingGradient. onSizeChanged turns it into a
 * horizontal gradient, and onDraw paints the text in two clipped passes, plain and then through
 * that gradient.
 */
package com.dorvibex.netcash.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.StyleableAttrs;
import com.dorvibex.netcash.font.TypefaceResolver;

public class CustomTextView extends TextView {

    // Used for rendering overflowing text with a fade
    private float fadingWidth = 0;
    /**
     * Built only in onSizeChanged and only when fadingWidth is above 0; while it is null, onDraw
     * draws normally.
     */
    private LinearGradient fadingGradient;

    private static final int[] ERROR_STATE_SET = {R.attr.state_error};

    private boolean error;

    public CustomTextView(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {

        // The preview skips the typeface and the fade setup entirely.
        if (isInEditMode()) return;

        // Para que jale los attrs
        Typeface typeface = TypefaceResolver.getTypefaceWithAttributes(context, attrs, defStyleAttr);
        setTypeface(typeface);

        if (context != null && attrs != null) {
            // Index 0 of tabAttrs is read as the fade width; a width of zero or no width leaves
            // the fade off.
            TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.tabAttrs, defStyleAttr, 0);
            if (ta != null) {

                float fadeWidth = ta.getDimension(0, 0);
                if (fadeWidth > 0) {
                    setFadingGradient(fadeWidth);
                }

                ta.recycle();
            }
        }
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {

        if (isInEditMode()) {
            return super.onCreateDrawableState(extraSpace);
        }
        final int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (error) {
            mergeDrawableStates(state, ERROR_STATE_SET);
        }
        return state;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        Layout layout = getLayout();
        // The fade applies only to a laid-out, single-line text once the gradient exists.
        if (fadingGradient == null || layout == null || layout.getLineCount() != 1) {
            super.onDraw(canvas);
            return;
        }

        final Paint paint = getPaint();

        final int width = getWidth();
        final int height = getHeight();

        // Width 200 with compound paddings 10 and 10 gives 181. A line measuring 250 then
        // overflows, and with a fadingWidth of 30, leftWidth becomes 151.
        float rightWidth = width + 1;
        rightWidth -= getCompoundPaddingLeft() + getCompoundPaddingRight();

        if (rightWidth < layout.getLineWidth(0)) {

            // Cuando el texto es mas grande que el ancho del control
            float leftWidth = 0;
            // When the room is no wider than the fade, leftWidth stays 0 and all visible text is
            // drawn in the faded pass.
            if (rightWidth > fadingWidth) {
                leftWidth = rightWidth - fadingWidth;
            }

            // dibuja lo que cabe sin gradiente
            canvas.save();
            canvas.clipRect(0, 0, leftWidth, height);
            super.onDraw(canvas);
            canvas.restore();

            //Ahora dibuja el gradiente
            paint.setShader(fadingGradient);
            // The shadow layer is removed from the paint here and is added back after the
            // faded pass.
            paint.clearShadowLayer();
            canvas.save();
            canvas.clipRect(leftWidth, 0, width, height);
            super.onDraw(canvas);
            canvas.restore();

            //Reset shader
            paint.setShader(null);
            // The shader is removed and the shadow is restored from the view's shadow settings so
            // later draws look normal.
            paint.setShadowLayer(getShadowRadius(), getShadowDx(), getShadowDy(), getShadowColor());

        } else {
            // Cuando el texto cabe sin problema
            paint.setShader(null);
            super.onDraw(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // setFadingGradient only stores the width, so a new width takes effect at the next size
        // change.
        if (fadingWidth > 0) {

            final int currentTextColor = getCurrentTextColor();

            float rightWidth = w;
            rightWidth -= getCompoundPaddingLeft() + getCompoundPaddingRight();

            float leftWidth = 0;
            if (rightWidth > fadingWidth) {
                leftWidth = rightWidth - fadingWidth;
            }

            // The gradient runs from leftWidth to rightWidth and is clamped beyond them. For
            // example, 0xFF336699 fades to 0x00336699, so text turns transparent at the right
            // edge. The text colour is captured when the size changes.
            fadingGradient = new LinearGradient(
                    leftWidth, 0, rightWidth, 0,
                    currentTextColor,
                    currentTextColor & 0x00FFFFFF, // Same color with the alpha cleared
                    Shader.TileMode.CLAMP);

        }
    }

    public void setError(boolean error) {
        // The drawable state is refreshed on every call, even when the flag did not change.
        this.error = error;
        refreshDrawableState();
    }

    // Pasar el ancho del gradiente de manera programatica
    public void setFadingGradient(float width) {
        fadingWidth = width;
    }
}
