/*
 * Draws a ring of two colored arcs, blue for the value given to setData and orange for the rest of
 * 100. Their appearance is animated by shrinking two black pie wedges that first cover them. The
 * ring bitmap and the reveal state are built once, on the first onDraw, from whatever values
 * setData left behind, so setData must come before the view is first drawn. Each later onDraw
 * paints the cached bitmap, paints the wedges, shrinks them one step and reschedules itself until
 * both reach zero.
 */
package com.dorvibex.netcash.base.components;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dorvibex.netcash.R;

public class RoundFacedBarsComponent extends FacedBarsComponent {


    /**
     * This is the total sweep shared by both arcs. The remaining 40 degrees, from 70 to 110, stay
     * open as a gap centered on the bottom of the ring.
     */
    private static final float ARC_ANGLE = 320;
    private static final float STROKE_WIDTH = 10f;

    /**
     * This is the frame delay in ms. With the 1000 ms duration, each wedge empties in 1000 / 25 =
     * 40 frames.
     */
    private static final long LOOP_PERIOD = 25;

    private float leftValue;
    private float rightValue;

    /**
     * These hold the current sweep of each covering wedge and how much it loses per frame.
     * createBarsBitmap sets them and onDraw counts them down.
     */
    private float revealLeftArcAngle = 0f;
    private float revealRightArcAngle = 0f;
    private float revealRightDec = 0f;
    private float revealLeftDec = 0f;
    private RectF revealBounds;
    private Paint revealPaint;
    private Bitmap bitmap;
    private Path revealLeftPath;
    private Path revealRightPath;


    public RoundFacedBarsComponent(Context context) {
        super(context);
        initializeComponent();
    }

    public RoundFacedBarsComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeComponent();
    }

    public RoundFacedBarsComponent(Context context, AttributeSet attrs, int defStyle) {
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
        inflater.inflate(R.layout.round_component_facedbars, this, true);
        // A ViewGroup skips onDraw unless this flag is cleared.
        setWillNotDraw(false);
    }

    /**
     * set data into component
     *
     * @param f sets data into component
     */
    @Override
    public void setData(float f) {
        if (f > 100) {
            f = 100;
        } else if (f < 0) {
            f = 0;
        }
        // The values are only stored here and nothing is redrawn. They are read when the bitmap is
        // first created.
        leftValue = f;
        rightValue = 100 - leftValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The lazy setup needs the measured size, which is known by the first draw.
        if (bitmap == null) {
            bitmap = createBitmap();

            revealLeftPath = new Path();
            revealRightPath = new Path();
            revealBounds = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
            revealPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            revealPaint.setColor(getResources().getColor(R.color.black));
            revealPaint.setStyle(Paint.Style.FILL);
        }

        // The bitmap is 1.3 times the view size, so these offsets are negative and place the
        // bitmap's center, where the ring is centered, on the view's center.
        canvas.drawBitmap(bitmap,
                (getMeasuredWidth() - bitmap.getWidth()) / 2,
                (getMeasuredHeight() - bitmap.getHeight()) / 2, null);

        // The wedges are painted over the ring. Inflated child views are drawn after onDraw, so
        // they end up on top of both.
        drawRevealAnimationLayer(canvas);

        // Every draw, including ones not scheduled here, takes one step. Math.max stops at 0 even
        // if float rounding overshoots.
        revealLeftArcAngle = Math.max(0, revealLeftArcAngle - revealLeftDec);
        revealRightArcAngle = Math.max(0, revealRightArcAngle - revealRightDec);
        if (revealLeftArcAngle != 0 || revealRightArcAngle != 0) {
            postInvalidateDelayed(LOOP_PERIOD);
        }
    }

    /**
     * Creates reveal animation layer
     *
     * @param canvas Canvas
     */
    private void drawRevealAnimationLayer(Canvas canvas) {
        revealLeftPath.reset();
        revealLeftPath.moveTo(getMeasuredWidth() / 2, getMeasuredHeight() / 2);
        // The left wedge runs clockwise from 90 minus its sweep to 90, the bottom. At first its
        // start equals startAngle, so it covers the orange arc. As it shrinks, its start moves
        // toward the bottom and uncovers orange from the junction outward.
        revealLeftPath.arcTo(revealBounds, (90 - revealLeftArcAngle) % 360, revealLeftArcAngle, false);
        revealLeftPath.lineTo(getMeasuredWidth() / 2, getMeasuredHeight() / 2);
        canvas.drawPath(revealLeftPath, revealPaint);

        revealRightPath.reset();
        revealRightPath.moveTo(getMeasuredWidth() / 2, getMeasuredHeight() / 2);
        // The right wedge starts at the bottom and sweeps clockwise, first ending at startAngle,
        // so it covers the blue arc. As it shrinks, it uncovers blue from the junction back toward
        // blue's free end.
        revealRightPath.arcTo(revealBounds, 90, revealRightArcAngle % 360, false);
        revealRightPath.lineTo(getMeasuredWidth() / 2, getMeasuredHeight() / 2);
        canvas.drawPath(revealRightPath, revealPaint);
    }

    /**
     * @return A round bitmap with a faced distribution.
     */
    private Bitmap createBitmap() {
        int width = this.getMeasuredWidth();
        int height = this.getMeasuredHeight();

        // For example, setData(25) gives 320*25/100 = 80 degrees of blue and 320*75/100 = 240 of
        // orange. The two always sum to 320.
        float leftCalculatedArc = (ARC_ANGLE * leftValue) / 100;
        float rightCalculatedArc = (ARC_ANGLE * rightValue) / 100;

        return createBarsBitmap(leftCalculatedArc, rightCalculatedArc, width, height);
    }

    /**
     * Creates a round bar graph with the given left and right angles, and the given width and
     * height (px).
     *
     * @param leftAngle  Angle for left annotation
     * @param rightAngle Angle for right annotation
     * @param width      Measured width of component in px
     * @param height     Measured height of component in px
     * @return Bitmap to draw a round arc
     */
    private Bitmap createBarsBitmap(float leftAngle, float rightAngle, int width, int height) {

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(STROKE_WIDTH); // The amount of stroke to use!

        float half = (paint.getStrokeWidth() / 2f);

        int horizontal = (int) ((float) width * 1.3f);
        int vertical = (int) ((float) height * 1.3f);

        // A measured width or height of zero makes the size 0 and Bitmap.createBitmap rejects it,
        // so this needs a laid-out view with a nonzero size.
        Bitmap bitmap = Bitmap.createBitmap(horizontal, vertical, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        float centerX = horizontal / 2;
        float centerY = vertical / 2;
        // The radius comes from the width alone and is inset by half the stroke so the 10 px
        // stroke fits inside width/2.
        float radius = (width / 2) - half;

        RectF oval = new RectF(centerX - radius, centerY - radius, centerX + radius,
                centerY + radius);

        final float progress = rightAngle;
        // This is the junction between the arcs. Canvas angles start at 0 at three o'clock and
        // grow clockwise. With 240 degrees of orange, startAngle = -170, so orange spans -170 to
        // 70, blue spans -250 to -170, and 70 to 110 stays open.
        float startAngle = 70 - progress;

        // In that example the left wedge is 90 - (-170) = 260 and the right wedge is 100. Their
        // steps are 6.5 and 2.5, so both reach 0 together after 40 frames. Since 90 - startAngle
        // is 20 plus the orange sweep, which stays between 20 and 340, the wedges always total
        // 360.
        revealLeftArcAngle = (90 - startAngle) % 360;
        revealRightArcAngle = (360 - revealLeftArcAngle) % 360;

        revealLeftDec = (revealLeftArcAngle * LOOP_PERIOD) / FacedBarsComponent.ANIMATION_DURATION;
        revealRightDec = (revealRightArcAngle * LOOP_PERIOD)
                / FacedBarsComponent.ANIMATION_DURATION;

        // gradient left
        int[] colors;
        float[] positions;

        Resources resources = getResources();
        // With no orange, blue covers the full 320 degrees and fades at both ends around a peak
        // opposite startAngle.
        if (progress == 0) {
            positions = new float[]{0f, 0.5f, 1f};
            colors = new int[]{resources.getColor(android.R.color.transparent),
                    resources.getColor(R.color.blue),
                    resources.getColor(android.R.color.transparent)};
        } else {
            // Sweep positions count from startAngle once the rotation below is applied. (360 -
            // blue)/360 marks blue's free end, so blue runs from transparent there to solid at the
            // junction. For 80 degrees of blue this gives 280/360, about 0.78.
            positions = new float[]{((360 - leftAngle) / 360), 1f};
            colors = new int[]{resources.getColor(android.R.color.transparent),
                    resources.getColor(R.color.blue)};
        }

        //gradient left
        SweepGradient gradient = new SweepGradient(centerX, centerY, colors, positions);
        Matrix matrix = new Matrix();
        // Rotating the shader puts gradient position 0 at startAngle, the junction.
        matrix.postRotate(startAngle, centerX, centerY);
        gradient.setLocalMatrix(matrix);
        paint.setShader(gradient);
        float leftStartAngle = startAngle - leftAngle;
        canvas.drawArc(oval, leftStartAngle, leftAngle, false, paint);

        // gradient right
        if (leftAngle == 0) {
            // With no blue, orange gets the same fade at both ends around a peak opposite
            // startAngle.
            positions = new float[]{0f, 0.5f, 1f};
            colors = new int[]{resources.getColor(android.R.color.transparent),
                    resources.getColor(R.color.orange),
                    resources.getColor(android.R.color.transparent)};
        } else {
            // Orange is solid at the junction, position 0, and fades to transparent at its free
            // end, progress/360 of the way around.
            positions = new float[]{0f, (progress / 360)};
            colors = new int[]{resources.getColor(R.color.orange),
                    resources.getColor(android.R.color.transparent)};
        }

        gradient = new SweepGradient(centerX, centerY, colors, positions);
        matrix = new Matrix();
        matrix.postRotate(startAngle, centerX, centerY);
        gradient.setLocalMatrix(matrix);
        paint.setShader(gradient);
        // Orange sweeps clockwise from the junction to 70, the right edge of the bottom gap.
        canvas.drawArc(oval, startAngle, progress, false, paint);

        return bitmap;
    }

}
