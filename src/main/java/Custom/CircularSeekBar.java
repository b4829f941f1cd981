package Custom;


import android.animation.ValueAnimator;
import studio.raltevio.mafiakiller.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import app.anim.BracketLineUpdateListener;
import app.ui.AbilityPickerFragment;

/**
 * Custom CircularSeekBar.
 * - Dashed background ring when a dash length is set (uses trackColor)
 * - Progress drawn using stroke width = trackWidth (visual thickness matches background)
 * - Outer thumb showing at the end as a circle
 */
public class CircularSeekBar extends View {

    // Track / arc paints
    public final Paint trackPaint          = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint       = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint dotPaint            = new Paint(Paint.ANTI_ALIAS_FLAG); // dot at the end of a dashed progress
    public final Paint innerThumbPaint     = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint thumbStrokePaint    = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint outerThumbFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint outerThumbStrokePaint= new Paint(Paint.ANTI_ALIAS_FLAG);

    public final RectF arcBounds = new RectF();

    // Dash params
    public float dashLength = 0f;
    public float dashGap    = 0f;

    // sweep
    public float sweepAngle = 360f;

    // outer thumb stroke inset + cap style
    public float outerThumbStrokeInset  = 0f;
    /**
     * Applies only to the outer thumb stroke; track and progress paints always use round caps.
     */
    public boolean roundCap             = true;

    // Gradient colors
    public int[] gradientColors = null;

    // state
    public float centerX, centerY;
    public float radius;

    // defaults / attrs
    public boolean touchEnabled      = true;
    public boolean animateProgress   = true;
    public int    animationDuration  = 300;
    public ValueAnimator progressAnimator;
    public int outerThumbFillColor   = Color.WHITE;
    public int outerThumbStrokeColor = Color.WHITE;
    public int innerThumbColor       = Color.LTGRAY;
    public int trackColor            = 0x22000000; // faint default
    public int min = 0;
    public static final int ZERO_VALUE = 0;
    public int progress = ZERO_VALUE;

    // sizes (set in constructor from attrs)
    public float trackWidth;
    public float thumbRadius;
    public float thumbStrokeWidth;
    public float outerThumbRadius;
    public float outerThumbStrokeWidth;
    public float startAngle = -90f;

    // dragging
    public boolean dragging = false;

    public CircularSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 8f * density;
        thumbStrokeWidth = 2f * density;
        trackWidth = 12f * density;
        outerThumbRadius = 14f * density;
        outerThumbStrokeWidth = thumbStrokeWidth;

        if (attrs != null) {
            // Attributes are read by index into R.styleable.CircularSeekBar, so each
            // number must match that array's order.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CircularSeekBar);
            touchEnabled       = a.getBoolean(R.styleable.CircularSeekBar_csb_touchEnabled, touchEnabled);
            animateProgress    = a.getBoolean(R.styleable.CircularSeekBar_csb_animateProgress, animateProgress);
            animationDuration  = a.getInt(R.styleable.CircularSeekBar_csb_animationDuration, animationDuration);
            trackWidth         = a.getDimension(R.styleable.CircularSeekBar_csb_trackWidth, trackWidth);
            outerThumbFillColor= a.getColor(R.styleable.CircularSeekBar_csb_outerThumbFillColor, outerThumbFillColor);

            // keep stroke color equal to fill color by default
            outerThumbStrokeColor = a.getColor(R.styleable.CircularSeekBar_csb_outerThumbStrokeColor, outerThumbFillColor);

            innerThumbColor    = a.getColor(R.styleable.CircularSeekBar_csb_innerThumbColor, innerThumbColor);
            trackColor         = a.getColor(R.styleable.CircularSeekBar_csb_trackColor, trackColor);
            thumbRadius        = a.getDimension(R.styleable.CircularSeekBar_csb_thumbRadius, thumbRadius);
            thumbStrokeWidth   = a.getDimension(R.styleable.CircularSeekBar_csb_thumbStrokeWidth, thumbStrokeWidth);

            min      = a.getInt(R.styleable.CircularSeekBar_csb_min, min);
            progress = a.getInt(R.styleable.CircularSeekBar_csb_progress, progress);

            outerThumbRadius       = a.getDimension(R.styleable.CircularSeekBar_csb_outerThumbRadius, outerThumbRadius);
            outerThumbStrokeWidth  = a.getDimension(R.styleable.CircularSeekBar_csb_outerThumbStrokeWidth, outerThumbStrokeWidth);

            startAngle = a.getFloat(R.styleable.CircularSeekBar_csb_startAngle, startAngle);

            // dash pattern
            dashLength = a.getDimension(R.styleable.CircularSeekBar_csb_dashLength, dashLength);
            dashGap = a.getDimension(R.styleable.CircularSeekBar_csb_dashGap, dashGap);

            // sweep angle
            sweepAngle = a.getFloat(R.styleable.CircularSeekBar_csb_sweepAngle, sweepAngle);

            roundCap = a.getBoolean(R.styleable.CircularSeekBar_csb_roundCap, roundCap);
            // outer thumb stroke inset
            outerThumbStrokeInset = a.getDimension(R.styleable.CircularSeekBar_csb_outerThumbStrokeInset, outerThumbStrokeInset);

            // gradient colors
            int gradientColorsResId = a.getResourceId(R.styleable.CircularSeekBar_csb_gradientColors, 0);
            // Each entry may be a color resource reference or an inline color; inline entries with
            // no value default to 0. References whose lookup throws are skipped. If nothing is
            // collected, gradientColors stays null and a solid color is used.
            if (gradientColorsResId != 0) {
                try {
                    TypedArray colorArray = getResources().obtainTypedArray(gradientColorsResId);
                    java.util.List<Integer> colors = new java.util.ArrayList<>();
                    for (int i = 0; i < colorArray.length(); i++) {
                        int colorId = colorArray.getResourceId(i, 0);
                        if (colorId != 0) {
                            try {
                                colors.add(getResources().getColor(colorId));
                            } catch (Exception ex) {
                                // Skip invalid color IDs
                            }
                        } else {
                            // Try to get color as int
                            colors.add(colorArray.getColor(i, 0));
                        }
                    }
                    colorArray.recycle();
                    if (!colors.isEmpty()) {
                        gradientColors = new int[colors.size()];
                        for (int i = 0; i < colors.size(); i++) {
                            gradientColors[i] = colors.get(i);
                        }
                    }
                } catch (Exception ex) {
                    // Invalid gradient colors resource, ignore
                }
            }
            a.recycle();
        }

        // paints

        // background / track (faint)
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(trackWidth);
        trackPaint.setColor(trackColor);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeJoin(Paint.Join.ROUND);

        // progress
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(trackWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeJoin(Paint.Join.ROUND);

        // small dot to show last progress point
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAntiAlias(true);
        // inner thumb (fill)
        innerThumbPaint.setStyle(Paint.Style.FILL);
        innerThumbPaint.setColor(innerThumbColor);

        // thumb stroke (stroke around inner thumb)
        thumbStrokePaint.setStyle(Paint.Style.STROKE);
        thumbStrokePaint.setStrokeWidth(thumbStrokeWidth);
        thumbStrokePaint.setColor(0x22000000);

        // outer thumb fill / stroke
        outerThumbFillPaint.setStyle(Paint.Style.FILL);
        outerThumbFillPaint.setColor(outerThumbFillColor);
        outerThumbFillPaint.setAntiAlias(true);

        outerThumbStrokePaint.setStyle(Paint.Style.STROKE);
        outerThumbStrokePaint.setStrokeWidth(outerThumbStrokeWidth);
        outerThumbStrokePaint.setColor(outerThumbStrokeColor);
        outerThumbStrokePaint.setAntiAlias(true);
        if (roundCap) {
            outerThumbStrokePaint.setStrokeCap(Paint.Cap.ROUND);
            outerThumbStrokePaint.setStrokeJoin(Paint.Join.ROUND);
        } else {
            outerThumbStrokePaint.setStrokeCap(Paint.Cap.BUTT);
            outerThumbStrokePaint.setStrokeJoin(Paint.Join.MITER);
        }
        // We will draw inner thumb and stroke manually.
        setWillNotDraw(false);
    }

    /**
     * Radius leaves room for the outer thumb plus the wider of the track and the outer stroke, so
     * a thumb on the ring stays inside the view. Example: a 200x300 view at density 2 with
     * defaults (track 24, outer thumb 28, stroke 4) gives radius 100 - 28 - 24 = 48.
     * gradientColors is read only here.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        centerX = w * 0.5f;
        centerY = h * 0.5f;

        float pad = Math.max(trackWidth, outerThumbStrokeWidth);
        // If the shorter side is under twice (outerThumbRadius + pad), this goes negative; the
        // dash code below floors it at 1 for its angle conversion.
        radius = Math.min(centerX, centerY) - outerThumbRadius - pad;

        arcBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        // update stroke widths
        trackPaint.setStrokeWidth(trackWidth);
        progressPaint.setStrokeWidth(trackWidth);
        outerThumbStrokePaint.setStrokeWidth(outerThumbStrokeWidth);
        
        // Update gradient shader if gradient colors are set
        int[] colors = gradientColors;
        if (colors != null && colors.length > 0) {
            // Create sweep gradient that follows the start angle
            // SweepGradient starts at 0 degrees (right) and goes clockwise
            // We need to rotate it so it starts at the same angle as our arc
            SweepGradient sweepGradient = new SweepGradient(centerX, centerY, colors, null);
            // Create a matrix to rotate the gradient to match our start angle
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            matrix.preRotate(startAngle, centerX, centerY);
            sweepGradient.setLocalMatrix(matrix);
            progressPaint.setShader(sweepGradient);
            dotPaint.setShader(sweepGradient);
        } else {
            // Clear shader if no gradient colors - use single color
            progressPaint.setShader(null);
            progressPaint.setColor(outerThumbStrokeColor);
            dotPaint.setShader(null);
            dotPaint.setColor(outerThumbStrokeColor);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // if dash specified -> draw background dashed arc
        if (dashLength > 0f) {
            // Converts dash and gap lengths in pixels into degrees at the current radius (angle =
            // length / radius radians). Example: dash 10px at radius 100px is 0.1 rad, about 5.73
            // degrees. The floor of 1 keeps a zero or negative radius from dividing by zero.
            float dashArc = (float) Math.toDegrees(dashLength / Math.max(1f, radius));
            float gapArc  = (float) Math.toDegrees(dashGap   / Math.max(1f, radius));

            // Keeps each loop step positive so the dash loop always advances and ends.
            if (dashArc <= 0f) dashArc = 0.5f;
            gapArc  = Math.max(0f,   gapArc);

            float angle = 0f;
            // The small tolerance stops float drift from adding a sliver dash at the very end; the
            // last dash is clipped to the sweep that remains.
            while (angle < sweepAngle - 0.0001f) {
                float beforeArc = Math.min(dashArc, sweepAngle - angle);
                canvas.drawArc(arcBounds, startAngle + angle, beforeArc, false, trackPaint);
                angle += beforeArc + gapArc;
            }

            // dashed progress:
            float progressAngle = (progress - min) * (sweepAngle / (float)(getMax() - min));
            progressAngle = Math.max(0f, progressAngle);
            float endAngle = startAngle + progressAngle;

            // overlay the progress dashes using progressPaint, then a dot at the end.
            float angle2 = 0f;
            // Steps through the same dash positions as the background pass, so progress dashes sit
            // exactly over the track dashes; a dash that crosses endAngle is cut off at it.
            while (angle2 < sweepAngle - 0.0001f) {
                float beforeArc2 = Math.min(dashArc, sweepAngle - angle2);
                float a = startAngle + angle2;
                // decide draw progress dash if the dash lies before endAngle
                if (a < endAngle) {
                    float a2 = a + beforeArc2;
                    if (a2 <= endAngle + 0.0001f) {
                        // whole dash is within progress -> draw full dash in progress color
                        canvas.drawArc(arcBounds, a, beforeArc2, false, progressPaint);
                    } else {
                        // dash partially overlaps progress: compute the visible portion
                        float visible = Math.max(0f, endAngle - a);
                        if (visible > 0f) {
                            canvas.drawArc(arcBounds, a, visible, false, progressPaint);
                        }
                    }
                }
                angle2 += beforeArc2 + gapArc;
            }

            // draw dot at end, scaled by stroke
            if (progressAngle > 0f) {
                // Dot radius is half the wider of the track and outer stroke plus 0.5px, so it
                // covers the progress end. Example: track 24, stroke 4 gives 12.5.
                double endRad = Math.toRadians(endAngle);
                float endX = centerX + (float)(Math.cos(endRad) * radius);
                float endY = centerY + (float)(Math.sin(endRad) * radius);
                // use a visible small dot size scaled by stroke widths
                float dotR = Math.max(trackWidth * 0.5f + 0.5f, outerThumbStrokeWidth * 0.5f + 0.5f);
                canvas.drawCircle(endX, endY, dotR, dotPaint);
            }
        } else {
            // background full arc (faint)
            canvas.drawArc(arcBounds, startAngle, sweepAngle, false, trackPaint);

            // progress solid (full) arc
            float progressAngle = (progress - min) * (sweepAngle / (float)(getMax() - min));
            if (progressAngle < 0f) progressAngle = 0f;
            canvas.drawArc(arcBounds, startAngle, progressAngle, false, progressPaint);
        }

        // compute endpoint for thumbs
        float progressAngle = (progress - min) * (sweepAngle / (float)(getMax() - min));
        // Thumb angle is not clamped here, so a progress below min puts the thumbs before the arc
        // start.
        double angleRad = Math.toRadians(startAngle + progressAngle);

        // inner thumb (fill + stroke)
        // place inner thumb slightly inside the track
        float innerDistance = radius - (trackWidth * 0.5f) - thumbRadius - 4f;
        // Example: radius 100, track 24, thumb 16 puts the inner thumb at 100 - 12 - 16 - 4 = 68;
        // the 4 is raw pixels, not scaled by density.
        float innerX = centerX + (float)(Math.cos(angleRad) * innerDistance);
        float innerY = centerY + (float)(Math.sin(angleRad) * innerDistance);

        canvas.drawCircle(innerX, innerY, thumbRadius, innerThumbPaint);
        canvas.drawCircle(innerX, innerY, thumbRadius, thumbStrokePaint);

        // outer thumb endpoint (on the center line radius)
        float endX = centerX + (float)(Math.cos(angleRad) * radius);
        float endY = centerY + (float)(Math.sin(angleRad) * radius);

        // draw outer thumb fill (big circle) and outer stroke (ring).
        // Keep the inset logic here (applied to where the stroke is drawn)
        canvas.drawCircle(endX, endY, outerThumbRadius, outerThumbFillPaint);

        // draw outer stroke; apply inset to the radius used for stroke so its visual position moves inward/outward
        float outerStrokeRadius = outerThumbRadius - (outerThumbStrokeWidth * 0.5f) - outerThumbStrokeInset;
        // A stroke is centered on its radius, so subtracting half its width keeps the ring inside
        // the fill circle, and the inset moves it further in. Example: radius 28, stroke 4, inset
        // 3 gives 23. If the inset would make it negative, the inset is dropped instead.
        if (outerStrokeRadius < 0f) {
            outerStrokeRadius = Math.max(0f, outerThumbRadius - (outerThumbStrokeWidth * 0.5f));
        }
        canvas.drawCircle(endX, endY, outerStrokeRadius, outerThumbStrokePaint);
    }

    /**
     * A down press within reach of the outer thumb starts a drag and stops the parent from
     * intercepting. A press elsewhere on the ring band jumps progress to that point but does not
     * set dragging, so later moves from that press go to super.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) return false;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // If the user pressed on the outer thumb, start dragging (prevent the parent from intercepting)
                float touchX = event.getX();
                float touchY = event.getY();
                float progressAngle = (progress - min) * (sweepAngle / (float)(getMax() - min));
                double endRad = Math.toRadians(startAngle + progressAngle);
                float endX = centerX + (float)(Math.cos(endRad) * radius);
                float endY = centerY + (float)(Math.sin(endRad) * radius);
                float distHit = (float)Math.hypot(touchX - endX, touchY - endY);
                // The hit area is 1.6 times the thumb radius. Example: a 28px thumb accepts
                // touches within 44.8px of its center.
                if (distHit <= outerThumbRadius * 1.6f) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    dragging = true;
                    return true;
                }

                // If not near the thumb, only accept touch if it is near the ring
                float dxRing = event.getX() - centerX;
                float dyRing = event.getY() - centerY;
                float dRing = (float)Math.hypot(dxRing, dyRing);
                // Accepts only the band radius ± (half track + outer thumb radius); presses in the
                // middle or outside return false so other views can take them.
                if (dRing < (radius - trackWidth*0.5f - outerThumbRadius) || dRing > (radius + trackWidth*0.5f + outerThumbRadius)) {
                    return false;
                }
                // fallthrough to ACTION_MOVE-like handling
                updateProgressFromPoint(event.getX(), event.getY());
                return true;
            }

            case MotionEvent.ACTION_MOVE: {
                if (dragging) {
                    updateProgressFromPoint(event.getX(), event.getY());
                    return true;
                }
                return super.onTouchEvent(event);
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (dragging) {
                    dragging = false;
                    // allow parent to intercept again
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return true;
                }
                return super.onTouchEvent(event);
            }

            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * atan2 in screen coordinates (y down) grows clockwise, matching Canvas arcs; it is brought
     * into 0..360 and then measured from the start angle. Example: start -90 becomes 270, and a
     * touch straight right (0) gives delta 90, which is progress 25 with a 360 sweep.
     */
    public final void updateProgressFromPoint(float x, float y) {
        float dx = x - centerX;
        float dy = y - centerY;
        float touchAngle = (float)Math.toDegrees(Math.atan2(dy, dx));
        if (touchAngle < 0) touchAngle += 360f;

        float angleDelta = 0f;

        float localStart = startAngle;
        // Only negative starts are folded here; any start is folded again by the modulo on the
        // delta below.
        if (localStart < 0f) localStart = ((localStart % 360f) + 360f) % 360f;

        angleDelta = (((touchAngle - localStart) % 360f) + 360f) % 360f;
        if (angleDelta < 0) angleDelta += 360f;

        // A touch in the gap past the sweep snaps to the nearer end. Example: sweep 270 and delta
        // 300 is 30 past the end but 60 before the start, so it snaps to sweepAngle.
        if (angleDelta > sweepAngle) {
            angleDelta = (angleDelta - sweepAngle) < (360f - angleDelta) ? sweepAngle : 0f;
        }

        int newProgress = min + Math.round((angleDelta / sweepAngle) * (getMax() - min));
        updateProgress(newProgress, true);
    }

    /**
     * Clamps to [min, getMax()]. User drags apply at once; programmatic changes animate from the
     * current progress, cancelling any running animation first.
     */
    public final void updateProgress(int newProgress, boolean fromUser) {
        int max = getMax();
        if (newProgress < min) newProgress = min;
        else if (newProgress > max) newProgress = max;

        if (animateProgress && !fromUser && animationDuration > 0) {
            if (progressAnimator != null && progressAnimator.isRunning()) {
                progressAnimator.cancel();
            }
            progressAnimator = ValueAnimator.ofInt(progress, newProgress);
            progressAnimator.setDuration(animationDuration);
            progressAnimator.addUpdateListener(new BracketLineUpdateListener(this, 1));
            progressAnimator.start();
        } else {
            progress = newProgress;
            invalidate();
        }
    }

    /* ---------------------- Getters / Setters ---------------------- */

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        updateProgress(progress, false);
    }

    /** Set progress without triggering the animator */
    public void setProgressNoAnim(int newProgress) {
        // The previous flag is restored so later setProgress calls animate again.
        boolean old = animateProgress;
        animateProgress = false;
        updateProgress(newProgress, false);
        animateProgress = old;
    }

    /**
     * Radius and arc bounds depend on trackWidth but are recomputed only in onSizeChanged.
     */
    public void setBarWidth(float width) {
        trackWidth = width;
        trackPaint.setStrokeWidth(width);
        progressPaint.setStrokeWidth(width);
        requestLayout();
    }

    public void setOuterThumbFillColor(@ColorInt int color) {
        outerThumbFillColor = color;
        outerThumbFillPaint.setColor(color);
        invalidate();
    }

    /** Set the stroke color for the outer thumb ring. */
    public void setOuterThumbStrokeColor(@ColorInt int color) {
        outerThumbStrokeColor = color;
        outerThumbStrokePaint.setColor(color);
        invalidate();
    }

    /** Set outer thumb stroke inset. */
    public void setOuterThumbStrokeInset(float inset) {
        outerThumbStrokeInset = inset;
        invalidate();
    }

    /** Toggle rounded stroke cap / join for outer ring. */
    public void setOuterThumbStrokeRound(boolean round) {
        roundCap = round;
        if (round) {
            outerThumbStrokePaint.setStrokeCap(Paint.Cap.ROUND);
            outerThumbStrokePaint.setStrokeJoin(Paint.Join.ROUND);
        } else {
            outerThumbStrokePaint.setStrokeCap(Paint.Cap.BUTT);
            outerThumbStrokePaint.setStrokeJoin(Paint.Join.MITER);
        }
        invalidate();
    }

    /**
     * min must stay below getMax(), because every angle mapping divides by getMax() - min.
     */
    public void setMin(int v) { min = v; invalidate(); }
    /**
     * The upper bound is fixed at 100, so every progress value is kept in [min, 100].
     */
    public int  getMax()      { return 100; }

    public void setTrackColor(int color) {
        trackColor = color;
        trackPaint.setColor(color);
        invalidate();
    }

    /**
     * Degrees in Canvas convention: 0 is 3 o'clock and angles grow clockwise, so the default -90
     * starts at 12 o'clock.
     */
    public void setStartAngle(float angle) {
        startAngle = angle;
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        requestLayout();
        invalidate();
    }

    /** Set the sweep angle (arc length in degrees). */
    public void setSweepAngle(float angle) {
        sweepAngle = angle;
        requestLayout();
        invalidate();
    }

    public void setOnProgressChangeListener(AbilityPickerFragment obj) {
    }
}
