/*
 * Draws a tree of connector lines between sibling views held in the anchor fields, turning each
 * anchor's screen position into this view's own coordinates on every draw. onDraw paints the whole
 * set twice through drawBrackets: first with a fixed thin stroke, then with a blurred stroke whose
 * width and alpha follow a sine of phase. Nothing is drawn until all eight required anchors are
 * set. The three middle anchors are optional and add a fan of lines below the center row. The two
 * location arrays are shared scratch buffers, so each anchor's coordinates must be read before the
 * next lookup overwrites them.
 */
package Custom.Players;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class BracketLinesView extends View {

    /**
     * The on-screen bounds of these anchor views decide where each line starts and ends.
     */
    public View topAnchor;
    public View headAnchor;
    public View leftAnchor;
    public View leftLowerAnchor;
    public View rightAnchor;
    public View rightLowerAnchor;
    public View centerAnchor;
    public View bottomAnchor;
    public View middleLeftAnchor;
    public View middleCenterAnchor;
    public View middleRightAnchor;

    /**
     * Makes a gap in the vertical trunk: the trunk stops 4dp above this view's top and starts
     * again 4dp below its bottom.
     */
    public View lowerAnchor;

    public final Paint linePaint;
    public final Paint glowPaint;
    /**
     * Reused on every draw instead of allocating new arrays. parentLocation holds this view's
     * screen position, and anchorLocation holds each anchor's position in turn.
     */
    public final int[] parentLocation = new int[2];
    public final int[] anchorLocation = new int[2];

    /**
     * Cancelled in onDetachedFromWindow when it is non-null.
     */
    public ValueAnimator animator;
    /**
     * Position in the glow pulse cycle. One unit of phase is one sine period, so only the
     * fractional part changes the result. onDraw reads this value but never advances it.
     */
    public float phase = 0f;

    public BracketLinesView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dpToPx(1.5f));
        linePaint.setColor(0xFFFFD393);

        glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        glowPaint.setStyle(Paint.Style.STROKE);
        glowPaint.setStrokeWidth(dpToPx(2.2f));
        glowPaint.setColor(0xFFFFD393);
        // Blurs the glow stroke by a 4dp radius on both sides of its edge.
        glowPaint.setMaskFilter(new BlurMaskFilter(dpToPx(4f), BlurMaskFilter.Blur.NORMAL));
    }

    /**
     * Converts dp to pixels by multiplying by the display density. For example, 1.5dp at density 2
     * gives 3px.
     */
    public final float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // If any of the eight required anchors is missing, nothing is drawn, not even the base
        // lines.
        if (topAnchor == null || headAnchor == null ||
                leftAnchor == null || leftLowerAnchor == null || rightAnchor == null ||
                rightLowerAnchor == null || centerAnchor == null || bottomAnchor == null) {
            return;
        }

        // خطوط اصلی
        drawBrackets(canvas, linePaint);

        // انیمیشن نارنجی: شدت + ضخامت
        float t = (float) ((Math.sin(phase * 2f * Math.PI) + 1.0) / 2.0); // 0..1

        // Width runs from 1.5dp at t=0 to 4.5dp at t=1. Phase 0 gives t=0.5, so the width is 3dp
        // and the alpha is (int)147.5 = 147. Phase 0.25 gives t=1, so the width is 4.5dp and the
        // alpha is 255. This width replaces the 2.2dp set in the constructor.
        float baseWidth = dpToPx(1.5f);
        float maxWidth  = dpToPx(4.5f);
        float width     = baseWidth + (maxWidth - baseWidth) * t;
        glowPaint.setStrokeWidth(width);

        int alpha = (int)(40 + 215 * t); // 40..255
        glowPaint.setAlpha(alpha);

        // Drawn after the base lines so the pulsing glow sits on top of them.
        drawBrackets(canvas, glowPaint);
    }

    public final void drawBrackets(Canvas canvas, Paint paint) {
        // The same guard as in onDraw, repeated because drawBrackets is public and can be called
        // on its own.
        if (topAnchor == null || headAnchor == null ||
                leftAnchor == null || leftLowerAnchor == null || rightAnchor == null ||
                rightLowerAnchor == null || centerAnchor == null || bottomAnchor == null) {
            return;
        }

        int[] p = parentLocation;
        // Subtracting this view's own screen origin from every anchor position keeps the lines
        // correct wherever the views sit on screen.
        getLocationOnScreen(p);

        headAnchor.getLocationOnScreen(anchorLocation);
        // Only the head anchor's horizontal center is used; it is the x of the vertical trunk that
        // every branch starts from.
        float cx = anchorLocation[0] - p[0] + headAnchor.getWidth() / 2f;

        topAnchor.getLocationOnScreen(anchorLocation);
        // The trunk begins at the bottom edge of topAnchor.
        float ty = anchorLocation[1] - p[1] + topAnchor.getHeight();

        leftAnchor.getLocationOnScreen(anchorLocation);
        float lx = anchorLocation[0] - p[0] + leftAnchor.getWidth() / 2f;
        float ly = anchorLocation[1] - p[1] + leftAnchor.getHeight() / 2f;

        leftLowerAnchor.getLocationOnScreen(anchorLocation);
        // The lower-left and lower-right anchors give only an x value; their lines reuse ly and ry
        // from the upper anchors.
        float lllx = anchorLocation[0] - p[0] + leftLowerAnchor.getWidth() / 2f;

        rightAnchor.getLocationOnScreen(anchorLocation);
        float rx = anchorLocation[0] - p[0] + rightAnchor.getWidth() / 2f;
        float ry = anchorLocation[1] - p[1] + rightAnchor.getHeight() / 2f;

        rightLowerAnchor.getLocationOnScreen(anchorLocation);
        float rllx = anchorLocation[0] - p[0] + rightLowerAnchor.getWidth() / 2f;

        centerAnchor.getLocationOnScreen(anchorLocation);
        float cxLeft = anchorLocation[0] - p[0] + centerAnchor.getWidth() / 2f;
        float cy = anchorLocation[1] - p[1] + centerAnchor.getHeight() / 2f;

        bottomAnchor.getLocationOnScreen(anchorLocation);
        float bx = anchorLocation[0] - p[0] + bottomAnchor.getWidth() / 2f;

        // Fallback depth for the middle row when its anchors are missing. In that case only the
        // trunk's end uses it: with cy=400 at density 2 it gives 520, so the trunk stops at the
        // midpoint 460.
        float offsetYBelowParentRow = cy + dpToPx(60);

        float mlx = 0f, mcx = 0f, mrx = 0f;
        if (middleLeftAnchor != null && middleCenterAnchor != null && middleRightAnchor != null) {
            // Compute screen coordinates for each middle anchor (top-left + half size)
            middleLeftAnchor.getLocationOnScreen(anchorLocation);
            float mlAnchorX = anchorLocation[0] - p[0];
            float mlAnchorY = anchorLocation[1] - p[1];
            mlx = mlAnchorX + middleLeftAnchor.getWidth() / 2f;
            offsetYBelowParentRow = mlAnchorY + middleLeftAnchor.getHeight() / 2f; // use its center for vertical

            middleCenterAnchor.getLocationOnScreen(anchorLocation);
            float mcAnchorX = anchorLocation[0] - p[0];
            mcx = mcAnchorX + middleCenterAnchor.getWidth() / 2f;

            middleRightAnchor.getLocationOnScreen(anchorLocation);
            float mrAnchorX = anchorLocation[0] - p[0];
            mrx = mrAnchorX + middleRightAnchor.getWidth() / 2f;
        }

        float bottomY;
        lowerAnchor.getLocationOnScreen(anchorLocation);
        float lowerTop = anchorLocation[1] - p[1];
        bottomY = lowerTop + lowerAnchor.getHeight();

        float gap = dpToPx(4f);

        // Branch point for the middle fan, halfway between the center row and the middle row.
        float centerToMiddleSplitY = (cy + offsetYBelowParentRow) / 2f;


        // Upper trunk segment. It ends gap pixels above lowerAnchor, and the next segment starts
        // gap pixels below lowerAnchor's bottom, so the trunk does not cross that view.
        canvas.drawLine(cx, ty, cx, lowerTop -  gap, paint);

        canvas.drawLine(cx, bottomY + gap, cx, centerToMiddleSplitY, paint);

        // Both left branches run horizontally at the left anchor's vertical center, one to each
        // left anchor.
        canvas.drawLine(cx, ly, lx, ly, paint);


        canvas.drawLine(cx, ly, lllx, ly, paint);


        // The right branches leave the trunk at the average of the left and right centers, then
        // run to ry. For example, ly=200 and ry=240 start them at 220, so they slope; when ly
        // equals ry they are horizontal.
        float splitY = (ly + ry) / 2f;
        canvas.drawLine(cx, splitY, rx, ry, paint);

        canvas.drawLine(cx, splitY, rllx, ry, paint);

        // Two horizontal lines at the center anchor's vertical middle, ending at cxLeft and bx.
        canvas.drawLine(cx, cy, cxLeft, cy, paint);

        canvas.drawLine(cx, cy, bx, cy, paint);

        if (middleLeftAnchor != null && middleCenterAnchor != null && middleRightAnchor != null) {

            // Three lines fan out from the shared branch point to the centers of the middle
            // anchors, at the middle row's height.
            canvas.drawLine(cx, (cy + offsetYBelowParentRow) / 2f, mlx, offsetYBelowParentRow, paint);
            canvas.drawLine(cx, (cy + offsetYBelowParentRow) / 2f, mcx, offsetYBelowParentRow, paint);
            canvas.drawLine(cx, (cy + offsetYBelowParentRow) / 2f, mrx, offsetYBelowParentRow, paint);

        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) animator.cancel();
    }
}
