/*
 * Draws an animated circular dial: a wavy ring with a blurred glow, a moving dash and trail, a
 * pulsing center ring with a rotating sweep gradient, orbiting dots, expanding echo circles, and
 * four direction chips around the ring. The constructor reads XML attributes, and onSizeChanged
 * derives from the view size the radii, stroke widths and effects that onDraw depends on, while
 * onMeasure estimates the space the glow and chips need. One repeating spinAnimator advances all
 * time-based phases and invalidates each frame, and refreshAnimation starts or cancels it from
 * power, active, visibility and window focus state. A press near the center reveals the chips, and
 * dragging moves a clamped cursor that highlights the chip under it. On ACTION_UP over an enabled
 * chip outside its cooldown, when a direction listener is set, the matching onDial method of the
 * room view model is called.
 */
package Custom;

import androidx.appcompat.content.res.AppCompatResources;
import studio.raltevio.mafiakiller.R;


import ViewModel.RoomViewModel;
import ViewModel.MathUtils;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.BaseInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import app.anim.DirectionListener;
import app.anim.StrokeAlignment;
import app.anim.IdentityInterpolator;
import app.anim.CardinalDirection;

import com.google.android.gms.internal.measurement.o1_2;

import app.ui.RoomFragment;

import callbacks.DirectionController;

@SuppressWarnings("all")
public class HaloDialView extends View {

    public static final int DEFAULT_FLAGS = 0;

    // ---- Trạng thái
    public boolean powerOn = true;
    /**
     * Last visibility the caller asked for; setPowerEnabled(true) restores it, because
     * setVisibility forces GONE while power is off.
     */
    public boolean visibleRequested = true;
    /**
     * Cleared by setActive(false); refreshAnimation only runs the spin loop while this is true.
     */
    public boolean activeFlag = true;

    /**
     * Single repeating animator whose update listener drives every time-based phase; created in
     * the constructor and started or cancelled through refreshAnimation, setPowerEnabled and
     * detach.
     */
    public ValueAnimator spinAnimator;

    /**
     * Making the dial inactive also drops any highlighted chip and snaps the chip reveal to hidden
     * without animation, then lets refreshAnimation stop the spin loop; activating restarts the
     * loop only when the other conditions also allow it.
     */
    public void setActive(boolean active) {
        this.activeFlag = active;
        if (!active) {
            resetSelection();
            chipsRevealed = false;
            chipRevealProgress = 0f;
        }
        refreshAnimation();
    }

    @Override
    public void setVisibility(int visibility) {
        // The request is stored before it is applied so powering back on can restore it; while
        // powerOn is false the view stays GONE whatever is asked.
        visibleRequested = (visibility == VISIBLE);
        super.setVisibility(powerOn ? visibility : GONE);
        refreshAnimation();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow recycles the buffer, so a re-attached view of known size rebuilds
        // it here; a first attach with zero size leaves that to onSizeChanged.
        if (glowBitmap == null && getWidth() > 0 && getHeight() > 0) {
            ensureGlowBuffer(getWidth(), getHeight());
        }
        refreshAnimation();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Stops frame callbacks and frees the glow bitmap's memory; both come back on re-attach
        // through refreshAnimation and ensureGlowBuffer.
        if (spinAnimator != null) spinAnimator.cancel();
        if (glowBitmap != null) { glowBitmap.recycle(); glowBitmap = null; }
        glowCanvas = null;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Every change of view visibility, window visibility or focus re-runs refreshAnimation, so
        // the spin loop pauses while the dial cannot be seen or the window lacks focus.
        refreshAnimation();
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        refreshAnimation();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        refreshAnimation();
    }

    // ---- Màu cơ bản
    public int ringColor  = Color.argb(230, 190, 175, 255);
    /**
     * Its alpha is multiplied by glowAlpha for corePaint, e.g. alpha 110 at glowAlpha 0.85 becomes
     * 94 (93.5 rounded).
     */
    public int glowColor  = Color.argb(110, 140, 120, 255);
    public int trackColor = Color.WHITE;
    public int dotColor = Color.WHITE;
    public boolean dotsVisible = true;

    // ---- Core
    public float coreRadius, ringRadius;
    /**
     * waveAmplitude is set in onSizeChanged; waveFrequency multiplies the angle in buildRingPath,
     * so 12 gives 12 crests around the ring.
     */
    public float waveAmplitude, waveFrequency = 12f;
    public float innerPad;
    public float pulseDepth = 0.8f;
    /**
     * Added to the sine angle in buildRingPath; changing it shifts the crests around the ring.
     */
    public float wavePhase  = 0f;

    // Glow
    public float glowAlpha = 0.85f;
    /**
     * Multiplies the inner pad and the glow blur radius in both sizing and measuring, so 2 doubles
     * both.
     */
    public float scaleMult = 1f;
    /**
     * Fractions of the ring radius used in onSizeChanged: glowSizeRatio for the arrow base size
     * and ringWidthRatio for the ring stroke, e.g. a 100 px ring gets a 3 px stroke unless dp(2)
     * is larger.
     */
    public final float glowSizeRatio  = 0.28f;
    public final float ringWidthRatio = 0.03f;
    public float glowRadius;
    public float tickStroke;

    // Chips
    public final float chipSizeRatio      = 0.08f;
    public final float gapRatio           = 0.14f;
    public final float chipRadiusRatio    = 0.22f;
    public final float ringThicknessRatio = 0.24f;

    /**
     * Distance from the center to each chip's center, set in onSizeChanged either beyond the ring
     * plus a gap or inside the ring.
     */
    public float chipOrbitRadius;
    public boolean chipOutside   = false;
    /**
     * Used only when positive; otherwise the gap between the ring and outside chips falls back to
     * dp(8).
     */
    public float chipGapDp       = -1f;
    /**
     * Non-positive chip sizes are filled in once by onSizeChanged from the ring radius; after that
     * they are positive and are kept on later resizes.
     */
    public float chipDiameter    = -1f;
    public float chipRingWidth   = -1f;
    public float chipRingGap     = -1f;
    public float chipInnerStroke = -1f;
    public boolean chipBackgroundEnabled = true;
    public int chipShadowColor = Color.argb(160, 0, 0, 0);
    public int chipRingColor   = Color.argb(190, 255, 255, 255);
    /**
     * A fully highlighted chip is drawn 18% larger (scale 1 + 0.18 × 1) and its ring stroke gains
     * chipHighlightWidth times the highlight amount.
     */
    public float chipHighlightScale = 0.18f;
    public float chipHighlightWidth = 1.2f;
    /**
     * Read through getDimension in the constructor, so it holds pixels; drawChip uses it as the
     * chip glow blur radius and widens the glow layer by twice this value.
     */
    public float chipGlowRadiusDp   = 8.0f;
    public int chipGlowColor = Color.WHITE;
    /**
     * Insets of the chip's ring and glow rectangles in drawChip, clamped there to ±45% of the
     * chip's outer size; negative values grow the rectangle.
     */
    public float chipRingInset = 0f;
    public float chipGlowInset = 0f;
    public StrokeAlignment chipGlowMode = StrokeAlignment.OUTER;
    /**
     * Extra touch margin added on every side of each chip's hit rectangle in chipRect.
     */
    public float hitExtra = 0f;

    /**
     * Margin the glow bitmap adds on each side of the view, so glow reaching up to this far beyond
     * the view bounds still fits in the buffer; computed in onSizeChanged before ensureGlowBuffer.
     */
    public float glowPadding = 0f;

    // Core/diameter
    public float coreDiameter = -1f;

    // Icons
    public final o1_2 upIcons=new o1_2(),
            rightIcons=new o1_2(),
            downIcons=new o1_2(),
            leftIcons=new o1_2();

    // Dash de handle xoay
    public float dashPhase = 0f;
    /**
     * Length of ringPath measured in buildRingPath; dashPhase is wrapped into it.
     */
    public float pathLength = 0f;
    /**
     * Arc length of the moving trail segment that starts at dashPhase; a non-positive value is
     * replaced in onSizeChanged.
     */
    public float tickLength = 0f;

    // Center ring + gradient
    public boolean centerRingEnabled = true;
    /**
     * centerRingMin and centerRingMax go with the sine of centerRingPhase into
     * MathUtils.diffMulAdd to get the radius multiplier; centerRingSpeed is in cycles per second
     * because the spin loop adds 2π × speed radians per second.
     */
    public float centerRingRadius = -1f, centerRingStrokeWidth = -1f, centerRingMin = 0.92f, centerRingMax = 1.08f, centerRingSpeed = 1.2f, centerRingPhase = 0f;
    public boolean centerGradientEnabled = true;
    public int     centerGradientColor   = Color.WHITE;
    /**
     * Degrees per second that the sweep gradient turns; the angle is wrapped with % 360 each
     * frame.
     */
    public float   centerGradientSpeed   = 28f;
    /**
     * Reused every frame for the gradient rotation instead of allocating a new Matrix.
     */
    public final Matrix gradientMatrix = new Matrix();
    public float centerGradientAngle = 0f;

    // Orbit dots
    public boolean orbitDotsEnabled = true;
    /**
     * Dots are spaced 360 / count degrees apart, e.g. 8 dots every 45°.
     */
    public int   orbitDotCount      = 8;
    public float orbitDotSize       = 80f;
    /**
     * Unset bounds are filled once in onSizeChanged; onDraw places the dots on a circle of radius
     * orbitDotRadiusMax and uses orbitDotRadiusMin as the base dot radius.
     */
    public float orbitDotRadiusMin  = -1f;
    public float orbitDotRadiusMax  = -1f;
    public float orbitPhaseOffset   = 0f;
    public float orbitWaveScale     = 1.1f;
    /**
     * Pulse depth of the dot radius, radius = rMin × (1 + depth / 2 × sine), so 0.35 varies it by
     * ±17.5%.
     */
    public float orbitWaveDepth     = 0.35f;
    /**
     * Set each frame from the spin animator's 0 to 1 value as 0 to 2π; each dot adds 0.7 rad per
     * index to it.
     */
    public float orbitPhaseShift    = 0f;

    // Echo
    public boolean echoEnabled = true;
    /**
     * Echoes are staggered by i / echoCount of a cycle; a count of 0 draws none.
     */
    public int   echoCount    = 2;
    public float echoScale    = 1.7f;
    public float echoFalloff  = 0.8f;
    /**
     * Grows by 2π / 1.6 rad per second, so one echo cycle takes 1.6 s.
     */
    public float echoPhase = 0f;
    public float orbitPhase = 0f;
    public float echoStrokeWidth = -1f;

    // Glow override
    public float glowStrokeWidthPx = -1f;
    public float glowStrokeMult    = -1f;

    // Ring stroke override
    public float ringStrokeWidthPx = -1f;
    public float ringStrokeMult    = -1f;
    /**
     * When positive, replaces the computed trail width.
     */
    public float ringStrokeOverride = -1f;

    // Cooldown & disable per-chip
    public final long[] chipCooldownMs = {0L, 0L, 0L, 0L};
    /**
     * uptimeMillis of the last accepted use per direction, set by an accepted release or by
     * markChipUsed.
     */
    public final long[] chipLastUseMs = {0L, 0L, 0L, 0L};
    /**
     * Disabled chips are skipped by chipAt and never highlight; drawChip hides them when
     * hideDisabled is set and otherwise fades them by disabledAlpha.
     */
    public final boolean[] directionEnabled = {true, true, true, true};
    public boolean hideDisabled = false;
    public float   disabledAlpha = 0.38f;

    // Paints
    public final Paint ringPaint        = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint directionPaint   = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint chipFillPaint    = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint chipRingPaint    = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint chipGlowPaint    = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint ringDashPaint    = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint trailPaint       = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint centerRingPaint  = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint orbitDotPaint    = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint echoPaint        = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Rebuilt in onSizeChanged because its center is fixed at creation; the spin loop only rotates
     * it through its local matrix.
     */
    public SweepGradient centerGradient;

    /**
     * Offscreen buffer the size of the view plus glowPadding on each side, holding the blurred
     * core glow; recycled on detach and power-off and recreated when next needed.
     */
    public Bitmap glowBitmap;
    public Canvas glowCanvas;

    /**
     * When true, onSizeChanged shrinks the ring so the glow and outside chips fit in the view.
     */
    public boolean fitInside = false; // mặc định hiển thị full
    public void setFitInsideBounds(boolean fit) { fitInside = fit; requestLayout(); }

    // Core blur glow
    public final Paint corePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * ringPath is the wavy ring rebuilt each frame; segmentPath holds the trail piece cut from it.
     */
    public final Path ringPath    = new Path();
    public final Path segmentPath = new Path();
    public PathMeasure pathMeasure;

    /**
     * Dash pattern for ringDashPaint, set in onSizeChanged: 16% of the nominal circumference on
     * and the rest off.
     */
    public float dashOn = 0f, dashOff = 0f, dashOffset = 0f;
    /**
     * Trail speed in pixels per second along ringPath.
     */
    public float arcSpeed = 420f;

    /**
     * ringPath is a polyline of this many segments.
     */
    public final int segments = 256;
    public final float nominalArc = 320f;

    /**
     * Limit for the drag cursor, set to the ring radius in onSizeChanged.
     */
    public float maxDragRadius;

    public boolean isPressed = false;
    /**
     * Scale of the halo layers around the center, animated between 1 and 0.96 by presses; the
     * chips are drawn after it is undone.
     */
    public float pressScale = 1f;

    /**
     * chipRevealProgress fades the chips from 0 to 1, chipRevealScale scales them around the
     * center, and chipsRevealed is the target set by animateActiveState.
     */
    public float chipRevealProgress = 0f;
    public float chipRevealScale    = 1f;
    public boolean chipsRevealed    = false;
    private ValueAnimator revealAlphaAnimator, revealScaleAnimator;

    public CardinalDirection selectedDirection = null;
    /**
     * Highlight amount 0 to 1 per chip, indexed by ordinal; each chip has its own animator so a
     * new animation cancels only that chip's old one.
     */
    public final float[] chipAnimValues = {0f, 0f, 0f, 0f};
    public final ValueAnimator[] chipAnimators = new ValueAnimator[4];

    /**
     * touchX/Y is the raw finger position; cursorX/Y is the same direction clamped by
     * updateCursor, and it is what chip hits and the arrow use.
     */
    public float cursorX, cursorY, touchX, touchY, centerX, centerY;
    public DirectionListener directionListener;
    /**
     * 0 means there is no previous frame, so the next spin update uses a 16 ms step.
     */
    public long lastFrameTime = 0L;

    // Vòng gợn sóng: bán kính dao động theo sin quanh ringRadius
    public final void buildRingPath() {
        ringPath.reset();

        // Angle step; 256 segments gives about 1.4° per step.
        final float step = (float)(Math.PI * 2.0 / segments);

        // i runs up to segments inclusive so the last vertex lands at t = 2π, on the start angle;
        // with an integer waveFrequency it meets the first point.
        for (int i = 0; i <= segments; i++) {
            final float t = i * step;
            // Example: ringRadius 100, amplitude 8, frequency 12, phase 0; at t = π/24 the sine is
            // sin(π/2) = 1, so r = 108.
            final float r = ringRadius + (float)(Math.sin(waveFrequency * t + wavePhase) * waveAmplitude);

            final float x = (float) Math.cos(t) * r + centerX;
            final float y = (float) Math.sin(t) * r + centerY;
            if (i == 0) ringPath.moveTo(x, y); else ringPath.lineTo(x, y);
        }
        ringPath.close();

        // forceClosed true includes the closing segment, so pathLength is the full loop.
        pathMeasure = new PathMeasure(ringPath, true);
        pathLength = pathMeasure.getLength();
        // Keeps dashPhase inside the new length so onDraw's trail start lies on the path.
        if (pathLength > 0f) dashPhase %= pathLength;
    }

    // Chạm
    public boolean touchActive = false;

    public HaloDialView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        if (attrs != null) {
            // Attributes are read only when inflated from XML; with null attrs the field
            // initialisers stay.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HaloDialView);

            ringColor  = a.getColor(R.styleable.HaloDialView_halo_ringColor, ringColor);
            glowColor  = a.getColor(R.styleable.HaloDialView_halo_glowColor, glowColor);
            trackColor = a.getColor(R.styleable.HaloDialView_halo_trackColor, Color.WHITE);
            dotColor   = a.getColor(R.styleable.HaloDialView_halo_dotColor, Color.WHITE);
            dotsVisible= a.getBoolean(R.styleable.HaloDialView_halo_dotsVisible, true);

            waveFrequency = a.getFloat(R.styleable.HaloDialView_halo_waveFrequency, 12f);
            pulseDepth    = a.getFloat(R.styleable.HaloDialView_halo_pulseDepth, 0.8f);

            glowAlpha = a.getFloat(R.styleable.HaloDialView_halo_glowAlpha, 0.85f);
            scaleMult = a.getFloat(R.styleable.HaloDialView_halo_scaleMult, 1f);

            coreDiameter = a.getDimension(R.styleable.HaloDialView_halo_coreDiameter, -1f);

            chipOutside  = a.getBoolean(R.styleable.HaloDialView_halo_chipOutside, false);
            // Dimensions come back in pixels; the outside gap defaults to dp(8) here.
            chipGapDp    = a.getDimension(R.styleable.HaloDialView_halo_chipOutsideGap, dp(8f));

            chipBackgroundEnabled = a.getBoolean(R.styleable.HaloDialView_halo_chipBackgroundEnabled, true);
            chipShadowColor       = a.getColor(R.styleable.HaloDialView_halo_chipShadowColor, Color.argb(160,0,0,0));
            chipRingColor         = a.getColor(R.styleable.HaloDialView_halo_chipRingColor, Color.argb(190,255,255,255));

            glowStrokeWidthPx = a.getDimension(R.styleable.HaloDialView_halo_glowStrokeWidthPx, -1f);
            glowStrokeMult    = a.getFloat(R.styleable.HaloDialView_halo_glowStrokeMult, -1f);

            float chipDiam       = a.getDimension(R.styleable.HaloDialView_halo_chipDiam, -1f);
            float chipRing       = a.getDimension(R.styleable.HaloDialView_halo_chipRing, -1f);
            float chipGap        = a.getDimension(R.styleable.HaloDialView_halo_chipGap, -1f);
            float chipInnerSt    = a.getDimension(R.styleable.HaloDialView_halo_chipInnerSt, -1f);
            // Chip sizes are taken only when positive; otherwise they stay -1 and onSizeChanged
            // derives them.
            if (chipDiam > 0) chipDiameter = chipDiam;
            if (chipRing > 0) chipRingWidth = chipRing;
            if (chipGap  > 0) chipRingGap   = chipGap;
            if (chipInnerSt > 0) chipInnerStroke = chipInnerSt;

            chipRingInset = a.getDimension(R.styleable.HaloDialView_halo_chipRingInset, 0f);
            chipGlowInset = a.getDimension(R.styleable.HaloDialView_halo_chipGlowInset, 0f);

            chipHighlightScale = a.getFloat(R.styleable.HaloDialView_halo_chipHighlightScale, 0.18f);
            chipHighlightWidth = a.getDimension(R.styleable.HaloDialView_halo_chipHighlightWidth, dp(1.2f));
            chipGlowRadiusDp   = a.getDimension(R.styleable.HaloDialView_halo_chipGlowRadiusDp, dp(8f));
            chipGlowColor      = a.getColor(R.styleable.HaloDialView_halo_chipGlowColor, Color.WHITE);

            ringStrokeWidthPx = a.getDimension(R.styleable.HaloDialView_halo_ringStrokeWidthPx, -1f);
            ringStrokeMult    = a.getFloat(R.styleable.HaloDialView_halo_ringStrokeMult, -1f);

            int glowModeInt = a.getInt(R.styleable.HaloDialView_halo_glowMode, 0);
            // 1 maps to INNER, 2 to BOTH, any other value to OUTER.
            chipGlowMode = (glowModeInt==1) ? StrokeAlignment.INNER
                    : (glowModeInt==2) ? StrokeAlignment.BOTH
                    : StrokeAlignment.OUTER;

            tickLength = a.getDimension(R.styleable.HaloDialView_halo_tickLength, dp(28f));
            arcSpeed = a.getFloat(R.styleable.HaloDialView_halo_arcSpeed, 420f);
            ringStrokeOverride = a.getDimension(R.styleable.HaloDialView_halo_ringStrokeOverride, -1f);

            hitExtra = a.getDimension(R.styleable.HaloDialView_halo_hitExtra, dp(0f));

            float upCd   = a.getFloat(R.styleable.HaloDialView_halo_upCd, 0f);
            float rightCd= a.getFloat(R.styleable.HaloDialView_halo_rightCd, 0f);
            float downCd = a.getFloat(R.styleable.HaloDialView_halo_downCd, 0f);
            float leftCd = a.getFloat(R.styleable.HaloDialView_halo_leftCd, 0f);
            // Cooldowns are given in seconds and stored in ms, e.g. 1.5 becomes 1500; the cast
            // drops fractions of a millisecond.
            chipCooldownMs[CardinalDirection.UP.ordinal()]    = (long)(upCd*1000);
            chipCooldownMs[CardinalDirection.RIGHT.ordinal()] = (long)(rightCd*1000);
            chipCooldownMs[CardinalDirection.DOWN.ordinal()]  = (long)(downCd*1000);
            chipCooldownMs[CardinalDirection.LEFT.ordinal()]  = (long)(leftCd*1000);

            directionEnabled[CardinalDirection.UP.ordinal()]    = a.getBoolean(R.styleable.HaloDialView_halo_chipUpEnabled, true);
            directionEnabled[CardinalDirection.RIGHT.ordinal()] = a.getBoolean(R.styleable.HaloDialView_halo_chipRightEnabled, true);
            directionEnabled[CardinalDirection.DOWN.ordinal()]  = a.getBoolean(R.styleable.HaloDialView_halo_chipDownEnabled, true);
            directionEnabled[CardinalDirection.LEFT.ordinal()]  = a.getBoolean(R.styleable.HaloDialView_halo_chipLeftEnabled, true);

            hideDisabled  = a.getBoolean(R.styleable.HaloDialView_halo_hideDisabled, false);
            disabledAlpha = a.getFloat(R.styleable.HaloDialView_halo_disabledAlpha, 0.38f);

            centerRingEnabled = a.getBoolean(R.styleable.HaloDialView_halo_centerRingEnabled, true);
            centerGradientColor = a.getColor(R.styleable.HaloDialView_halo_centerGradientColor, Color.WHITE);
            centerRingRadius  = a.getDimension(R.styleable.HaloDialView_halo_centerRingRadius, -1f);
            centerRingStrokeWidth = a.getDimension(R.styleable.HaloDialView_halo_centerRingStrokeWidth, -1f);
            centerRingMin     = a.getFloat(R.styleable.HaloDialView_halo_centerRingMin, 0.92f);
            centerRingMax     = a.getFloat(R.styleable.HaloDialView_halo_centerRingMax, 1.08f);
            float speedHz     = a.getFloat(R.styleable.HaloDialView_halo_speedHz, -1f);
            float periodMs    = a.getFloat(R.styleable.HaloDialView_halo_periodMs, -1f);
            // periodMs wins over speedHz: 800 ms gives 1000 / 800 = 1.25 cycles per second; with
            // neither positive the default 1.2 stays.
            if (periodMs > 0f) centerRingSpeed = 1000f / periodMs;
            else if (speedHz > 0f) centerRingSpeed = speedHz;

            centerGradientEnabled = a.getBoolean(R.styleable.HaloDialView_halo_centerGradientEnabled, centerGradientEnabled);
            centerGradientSpeed   = a.getFloat(R.styleable.HaloDialView_halo_centerGradientSpeed, centerGradientSpeed);

            orbitDotsEnabled = a.getBoolean(R.styleable.HaloDialView_halo_orbitDotsEnabled, orbitDotsEnabled);
            orbitDotCount     = a.getInt(R.styleable.HaloDialView_halo_orbitDotCount, 8);
            orbitDotSize      = a.getFloat(R.styleable.HaloDialView_halo_orbitDotSize, 80f);
            float odMin       = a.getDimension(R.styleable.HaloDialView_halo_odMin, -1f);
            float odMax       = a.getDimension(R.styleable.HaloDialView_halo_odMax, -1f);
            if (odMin > 0f) orbitDotRadiusMin = odMin;
            if (odMax > 0f) orbitDotRadiusMax = odMax;
            orbitWaveScale = a.getFloat(R.styleable.HaloDialView_halo_orbitWaveScale, 1.1f);
            orbitWaveDepth = a.getFloat(R.styleable.HaloDialView_halo_orbitWaveDepth, 0.35f);
            // The default dot color is the center gradient color at 95% alpha; when attrs is null
            // the same default is applied further down.
            orbitDotPaint.setColor(a.getColor(R.styleable.HaloDialView_halo_orbitDotColor, scaleAlpha(0.95f, centerGradientColor)));

            echoEnabled = a.getBoolean(R.styleable.HaloDialView_halo_echoEnabled, echoEnabled);
            echoCount   = a.getInt(R.styleable.HaloDialView_halo_echoCount, 2);
            echoScale   = a.getFloat(R.styleable.HaloDialView_halo_echoScale, 1.7f);
            echoFalloff = a.getFloat(R.styleable.HaloDialView_halo_echoFalloff, 0.8f);
            float esw   = a.getDimension(R.styleable.HaloDialView_halo_esw, -1f);
            if (esw > 0f) echoStrokeWidth = esw;
            // Keeps the paint's current color when the attribute is absent.
            echoPaint.setColor(a.getColor(R.styleable.HaloDialView_halo_echoColor, echoPaint.getColor()));

            // custom icons
            int upN = a.getResourceId(R.styleable.HaloDialView_halo_upN, 0);
            int upA = a.getResourceId(R.styleable.HaloDialView_halo_upA, 0);
            int downN = a.getResourceId(R.styleable.HaloDialView_halo_downN, 0);
            int downA = a.getResourceId(R.styleable.HaloDialView_halo_downA, 0);
            int leftN = a.getResourceId(R.styleable.HaloDialView_halo_leftN, 0);
            int leftA = a.getResourceId(R.styleable.HaloDialView_halo_leftA, 0);
            int rightN = a.getResourceId(R.styleable.HaloDialView_halo_rightN, 0);
            int rightA = a.getResourceId(R.styleable.HaloDialView_halo_rightA, 0);

            // Resource id 0 means not set; the N ids go to field b and the A ids to field c of
            // each icon holder, and drawChip draws c when a chip is highlighted past half and b
            // otherwise.
            if (upN != 0) upIcons.b = loadIcon(upN);
            if (upA != 0) upIcons.c = loadIcon(upA);
            if (downN != 0) downIcons.b = loadIcon(downN);
            if (downA != 0) downIcons.c = loadIcon(downA);
            if (leftN != 0) leftIcons.b = loadIcon(leftN);
            if (leftA != 0) leftIcons.c = loadIcon(leftA);
            if (rightN != 0) rightIcons.b = loadIcon(rightN);
            if (rightA != 0) rightIcons.c = loadIcon(rightA);

            // The TypedArray must not be read after this.
            a.recycle();
        }

        // Styles and colors are fixed here; stroke widths, blur and dash effects depend on size
        // and are set in onSizeChanged.
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setColor(ringColor);

        directionPaint.setStyle(Paint.Style.STROKE);
        directionPaint.setColor(trackColor);
        directionPaint.setStrokeCap(Paint.Cap.ROUND);
        directionPaint.setPathEffect(new CornerPathEffect(dp(6f)));

        chipFillPaint.setStyle(Paint.Style.FILL);
        chipRingPaint.setStyle(Paint.Style.STROKE);
        chipGlowPaint.setStyle(Paint.Style.FILL);

        ringDashPaint.setStyle(Paint.Style.STROKE);
        ringDashPaint.setColor(scaleAlpha(1f, ringColor));

        trailPaint.setStyle(Paint.Style.STROKE);
        trailPaint.setColor(dotColor);
        trailPaint.setStrokeCap(Paint.Cap.ROUND);

        corePaint.setStyle(Paint.Style.STROKE);
        corePaint.setColor(scaleAlpha(glowAlpha, glowColor));
        corePaint.setStrokeCap(Paint.Cap.ROUND);
        corePaint.setStrokeJoin(Paint.Join.ROUND);
        corePaint.setStrokeMiter(2f);
        corePaint.setPathEffect(new CornerPathEffect(dp(2f)));

        centerRingPaint.setStyle(Paint.Style.STROKE);
        centerRingPaint.setStrokeCap(Paint.Cap.ROUND);
        centerRingPaint.setStrokeJoin(Paint.Join.ROUND);
        centerRingPaint.setColor(centerGradientColor);

        orbitDotPaint.setStyle(Paint.Style.FILL);
        // Only when attrs is null; otherwise the attribute branch already set the color.
        if (attrs == null) orbitDotPaint.setColor(scaleAlpha(0.95f, centerGradientColor));

        echoPaint.setStyle(Paint.Style.STROKE);
        echoPaint.setStrokeCap(Paint.Cap.ROUND);

        // The view draws with no extra layer; the blurred glow goes through the glowBitmap buffer
        // in onDraw.
        setLayerType(LAYER_TYPE_NONE, null);

        // spin anim + stable dt
        if (spinAnimator != null) spinAnimator.cancel();
        // The 0 to 1 animated value only feeds orbitPhaseShift; the other phases advance by the
        // measured frame time.
        spinAnimator = ValueAnimator.ofFloat(0f, 1f);
        spinAnimator.setDuration(1000);
        spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        spinAnimator.setInterpolator(new IdentityInterpolator());
        spinAnimator.addUpdateListener(a -> {
            long now = AnimationUtils.currentAnimationTimeMillis();
            // Example: frames 40 ms apart are clamped to dt = 24, and at arcSpeed 420 the trail
            // moves 420 × 0.024 = 10.08 px; the first frame after a restart uses 16 ms.
            float dt = 16f;
            if (lastFrameTime != 0L) {
                dt = now - lastFrameTime;
                if (dt < 8f) dt = 8f;
                else if (dt > 24f) dt = 24f;
            }
            lastFrameTime = now;

            // Math.max(1, pathLength) keeps the modulo defined before the first buildRingPath sets
            // a length.
            dashPhase = (dashPhase + arcSpeed * (dt / 1000f)) % Math.max(1f, pathLength);

            // Advances 2π × centerRingSpeed radians per second; onDraw uses only its sine.
            centerRingPhase += (dt / 1000f) * (float)(Math.PI * 2.0) * centerRingSpeed;

            centerGradientAngle = (centerGradientAngle + centerGradientSpeed * (dt / 1000f)) % 360f;
            // Before the first onSizeChanged the gradient is null, so only the angle advances.
            if (centerGradientEnabled && centerGradient != null) {
                Matrix m = gradientMatrix;
                m.reset();
                m.postRotate(centerGradientAngle, centerX, centerY);
                centerGradient.setLocalMatrix(m);
            }

            float time = (float) a.getAnimatedValue();
            orbitPhaseShift = (float)(time * 2.0 * Math.PI);

            echoPhase += (dt / 1000f) * (float)(Math.PI * 2.0 / 1.6f);

            // Redraws every frame; onDraw reads all the phases set above.
            invalidate();
        });
    }

    /**
     * Keeps RGB and multiplies alpha, rounded, e.g. alpha 230 with factor 0.5 gives 115.
     */
    public static int scaleAlpha(float factor, int color) {
        return Color.argb(
                Math.round(Color.alpha(color) * factor),
                Color.red(color), Color.green(color), Color.blue(color)
        );
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w * 0.5f;
        centerY = h * 0.5f;

        final float side = Math.min(w, h);
        // Base halo radius is coreDiameter if set, else 90% of the smaller side, halved; a 400×300
        // view gives 135.
        final float haloBase = (coreDiameter > 0f ? coreDiameter : side * 0.9f) * 0.5f;

        float usedRing = haloBase;
        // The glow and chip padding depends on the ring radius itself, so with fitInside the
        // radius is cut to the space left and re-estimated four times; without fitInside the loop
        // leaves usedRing unchanged.
        for (int iter = 0; iter < 4; iter++) {
            float localRingStroke = Math.max(dp(2f), (ringWidthRatio * usedRing));
            if (ringStrokeWidthPx > 0f) localRingStroke = ringStrokeWidthPx;
            else if (ringStrokeMult > 0f) localRingStroke *= ringStrokeMult;

            float innerPadEst = (gapRatio * usedRing) * scaleMult;
            float glowRadiusEst = Math.max(dp(8f), (chipRadiusRatio * usedRing)) * scaleMult;
            float chipSizePxEst = Math.max(dp(2f), (chipSizeRatio * usedRing));
            float chipDiameterEst = (chipDiameter > 0f) ? chipDiameter
                    : Math.max(dp(16f), (ringThicknessRatio * usedRing));
            float chipRingWidthEst = (chipRingWidth > 0f) ? chipRingWidth
                    : Math.max(dp(4f), 0.35f * chipDiameterEst);
            float chipHalfOut = chipDiameterEst / 2f + chipRingWidthEst;

            float glowWidthEst = glowStrokeWidthPx;
            if (!(glowWidthEst > 0f)) {
                if (glowStrokeMult > 0f) glowWidthEst = glowStrokeMult * localRingStroke;
                else glowWidthEst = localRingStroke + innerPadEst;
            }

            // The glow's reach beyond the ring: half the glow stroke plus the blur radius plus the
            // wave amplitude, plus dp(3).
            float pad = dp(3f) + (glowWidthEst / 2f + glowRadiusEst + chipSizePxEst);

            float chipGapDpEst = (chipGapDp > 0f) ? chipGapDp : dp(8f);

            // Radius left inside half the smaller side after the glow pad and, for outside chips,
            // their outer radius and gap; never negative.
            float availableHalf = Math.max(0f,
                    side * 0.5f - (pad + (chipOutside ? chipHalfOut + chipGapDpEst : 0f)));

            if (fitInside) usedRing = Math.min(usedRing, availableHalf);
        }

        // The same radius limits the drag cursor.
        ringRadius = usedRing;
        maxDragRadius = usedRing;

        float localRingStroke = Math.max(dp(2f), ringRadius * ringWidthRatio);
        if (ringStrokeWidthPx > 0f) localRingStroke = ringStrokeWidthPx;
        else if (ringStrokeMult > 0f) localRingStroke *= ringStrokeMult;
        // coreRadius holds the ring stroke width; the dash, trail, center ring and default orbit
        // dot sizes are derived from it.
        coreRadius = localRingStroke;

        waveAmplitude = Math.max(dp(2f), ringRadius * chipSizeRatio);
        innerPad = ringRadius * gapRatio * scaleMult;
        glowRadius = Math.max(dp(8f), ringRadius * chipRadiusRatio) * scaleMult;

        // Filled only while unset, so values from attributes or an earlier size are kept.
        if (chipDiameter <= 0f) chipDiameter = Math.max(dp(16f), ringRadius * ringThicknessRatio);
        if (chipRingWidth <= 0f) chipRingWidth = Math.max(dp(4f), chipDiameter * 0.35f);
        if (chipRingGap   <= 0f) chipRingGap   = dp(14f);
        if (chipInnerStroke <= 0f) chipInnerStroke = dp(1.2f);

        float baseArrow = Math.max(dp(8f), ringRadius * glowSizeRatio);
        tickStroke = Math.max(dp(2f), ringRadius * 0.035f);

        ringPaint.setStrokeWidth(coreRadius);
        ringDashPaint.setStrokeWidth(coreRadius * 1.25f);
        directionPaint.setStrokeWidth(tickStroke);

        chipFillPaint.setColor(chipShadowColor);
        chipRingPaint.setColor(chipRingColor);
        chipRingPaint.setStrokeWidth(chipInnerStroke);

        float haloGlowW = glowStrokeWidthPx;
        if (!(haloGlowW > 0f)) {
            if (glowStrokeMult > 0f) haloGlowW = glowStrokeMult * coreRadius;
            else haloGlowW = coreRadius + innerPad;
        }
        corePaint.setStrokeWidth(haloGlowW);
        // Corner radius is half the smaller of the glow and ring strokes, at least 1 px.
        float cornerR = Math.max(1f, Math.min(haloGlowW, coreRadius) * 0.5f);
        corePaint.setPathEffect(new CornerPathEffect(cornerR));

        if (orbitDotRadiusMin <= 0f) orbitDotRadiusMin = Math.max(dp(2f), coreRadius * 0.45f);
        if (orbitDotRadiusMax <= 0f) orbitDotRadiusMax = Math.max(dp(6f), ringRadius * 0.18f);

        corePaint.setColor(scaleAlpha(glowAlpha, glowColor));
        // A new BlurMaskFilter is built because glowRadius changes with size.
        corePaint.setMaskFilter(new BlurMaskFilter(glowRadius, BlurMaskFilter.Blur.NORMAL));

        // Example at density 1: glow stroke 20, glowRadius 22 and waveAmplitude 8 give 4 + 10 + 22
        // + 8 = 44 px added on each side of the buffer.
        glowPadding = dp(4f) + (haloGlowW * 0.5f + glowRadius + waveAmplitude);
        // Must come after glowPadding because the buffer size depends on it; a changed size
        // replaces the bitmap.
        ensureGlowBuffer(w, h);

        float chipOuterRadius = (chipDiameter / 2f) + chipRingWidth;
        // Example at density 1: ring 100, chip diameter 24 and ring width 8 give outer radius 20,
        // so chips inside sit at 100 − 20 − 4 = 76 and chips outside with an 8 px gap at 100 + 8 +
        // 20 = 128.
        chipOrbitRadius = chipOutside
                ? ringRadius + ((chipGapDp > 0f) ? chipGapDp : dp(8f)) + chipOuterRadius
                : ringRadius - chipOuterRadius - dp(4f);

        float circumference = (float)(ringRadius * Math.PI * 2);
        // Example: ring radius 100 gives circumference ≈ 628.3, dash on ≈ 100.5 and off ≈ 527.8.
        dashOn  = circumference * 0.16f;
        dashOff = circumference - dashOn;
        ringDashPaint.setPathEffect(new DashPathEffect(new float[]{dashOn, dashOff}, dashOffset));

        float trailWidth = (ringStrokeOverride > 0f)
                ? ringStrokeOverride
                : Math.max(dp(2f), coreRadius * 0.9f);
        trailPaint.setStrokeWidth(trailWidth);
        if (tickLength <= 0f) tickLength = Math.max(dp(10f), coreRadius * 3f);

        if (centerRingRadius <= 0f) centerRingRadius = Math.max(dp(4f), ringRadius * 0.12f);
        if (centerRingStrokeWidth <= 0f) centerRingStrokeWidth = Math.max(dp(1.5f), coreRadius * 0.55f);
        centerRingPaint.setStrokeWidth(centerRingStrokeWidth);

        // Sweep colors fall from full alpha to 35% and then 10% at the far side and rise back, so
        // the ends at 0 and 1 match.
        int c0 = centerGradientColor;
        int c1 = scaleAlpha(1f, c0);
        int c2 = scaleAlpha(0.35f, c0);
        int c3 = scaleAlpha(0.10f, c0);
        centerGradient = new SweepGradient(
                centerX, centerY,
                new int[]{c1, c2, c3, c2, c1},
                new float[]{0f, 0.22f, 0.50f, 0.78f, 1f}
        );
        // The shader follows the enabled flag; setCenterGradientEnabled swaps it later.
        centerRingPaint.setShader(centerGradientEnabled ? centerGradient : null);

        if (echoStrokeWidth <= 0f) echoStrokeWidth = Math.max(dp(1f), centerRingStrokeWidth * 0.55f);
        echoPaint.setStrokeWidth(echoStrokeWidth);

        // Rebuilds the ring with the new radius and amplitude; onDraw also rebuilds it each frame.
        buildRingPath();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);

        // Repeats onSizeChanged's sizing from the measure specs, since the view size is not known
        // yet; only exact width and height give a size-based halo, otherwise dp(60).
        float haloDiam = (coreDiameter > 0f) ? coreDiameter : -1f;
        if (haloDiam < 0f) {
            if (wMode == MeasureSpec.EXACTLY && hMode == MeasureSpec.EXACTLY) {
                int side = Math.min(wSize, hSize);
                haloDiam = side * 0.9f;
            } else {
                haloDiam = dp(60f);
            }
        }
        float haloRadius = haloDiam * 0.5f;

        float localRingStroke = Math.max(dp(2f), ringWidthRatio * haloRadius);
        if (ringStrokeWidthPx > 0f) localRingStroke = ringStrokeWidthPx;
        else if (ringStrokeMult > 0f) localRingStroke *= ringStrokeMult;

        float innerPad = gapRatio * haloRadius * scaleMult;
        float glowRadius = Math.max(dp(8f), chipRadiusRatio * haloRadius) * scaleMult;
        float chipSizePx = Math.max(dp(2f), chipSizeRatio * haloRadius);
        float chipRingHalf = ((chipDiameter > 0f) ? chipDiameter
                : Math.max(dp(16f), haloRadius * ringThicknessRatio));
        float chipRingOuter = chipRingHalf * 0.5f
                + ((chipRingWidth > 0f) ? chipRingWidth
                : Math.max(dp(4f), 0.35f * chipRingHalf));

        float glowStroke = glowStrokeWidthPx;
        if (!(glowStroke > 0f)) {
            if (glowStrokeMult > 0f) glowStroke = glowStrokeMult * localRingStroke;
            else glowStroke = localRingStroke + innerPad;
        }

        // Reach of the glow beyond the halo edge; outside chips add their outer radius plus the
        // gap.
        float glowOuterFromCore = glowStroke * 0.5f + glowRadius + chipSizePx;
        float chipOuterFromCore = chipRingOuter;

        float fudge = dp(2f);
        float glowTotal  = fudge + glowOuterFromCore;

        float chipGap      = (chipGapDp > 0f) ? chipGapDp : dp(8f);
        float chipBandHalf = chipOutside ? (chipOuterFromCore + chipGap) : 0f;

        float outerReach = glowTotal + chipBandHalf;

        // The needed size is the halo plus that reach on both sides, e.g. halo 60 and reach 30
        // give 120 px.
        float neededDiameter = outerReach * 2f + haloDiam;
        int neededPx = Math.round(neededDiameter);

        // Exact specs are kept; otherwise resolveSize caps the needed size at an AT_MOST limit or
        // takes it as is when UNSPECIFIED.
        int desiredW = (wMode == MeasureSpec.EXACTLY) ? wSize : resolveSize(neededPx, widthMeasureSpec);
        int desiredH = (hMode == MeasureSpec.EXACTLY) ? hSize : resolveSize(neededPx, heightMeasureSpec);
        setMeasuredDimension(desiredW, desiredH);
    }

    public void setPowerEnabled(boolean enabled) {
        // A repeated call with the current value does nothing.
        if (powerOn == enabled) return;
        powerOn = enabled;

        // Power-off clears the selection and reveal, stops the loop, hides through
        // super.setVisibility so visibleRequested is kept, and frees the glow buffer, which onDraw
        // recreates after power-on.
        if (!enabled) {
            resetSelection();
            chipsRevealed = false;
            chipRevealProgress = 0f;
            if (spinAnimator != null) spinAnimator.cancel();
            super.setVisibility(GONE);
            if (glowBitmap != null) { glowBitmap.recycle(); glowBitmap = null; }
            glowCanvas = null;
            invalidate();
        } else {
            super.setVisibility(visibleRequested ? VISIBLE : GONE);
            refreshAnimation();
            invalidate();
        }
    }

    /**
     * Clearing the selection means no chip stays highlighted after the change.
     */
    public void setAllChipsEnabled(boolean enabled) {
        for (int i=0;i<4;i++) directionEnabled[i] = enabled;
        resetSelection();
        invalidate();
    }

    /**
     * Writes the same cooldown into all four slots; last-use times are kept, so a cooldown already
     * running is measured against the new length.
     */
    public void setChipCooldownAll(float seconds) {
        long ms = (long)(seconds*1000);
        for (int i=0;i<4;i++) chipCooldownMs[i] = ms;
    }

    public void setChipBackgroundEnabled(boolean enabled) {
        chipBackgroundEnabled = enabled;
        invalidate();
    }

    /**
     * Takes dp and stores pixels.
     */
    public void setChipRingInsetDp(float dpVal) {
        chipRingInset = dp(dpVal);
        invalidate();
    }

    public void setChipGlowInsetDp(float dpVal) {
        chipGlowInset = dp(dpVal);
        invalidate();
    }

    public void setChipGlowMode(StrokeAlignment mode) {
        chipGlowMode = mode;
        invalidate();
    }

    /**
     * Draws one chip at dirAngleDeg on the chip orbit, with 0° to the right and 90° downward in
     * screen coordinates: optional glow, then background disc and ring, then the icon, all faded
     * by reveal.
     */
    public final void drawChip(Canvas canvas, CardinalDirection dir, float dirAngleDeg, o1_2 icons, float reveal) {
        final boolean enabled = directionEnabled[dir.ordinal()];
        // A disabled chip draws nothing when hideDisabled is set.
        if (!enabled && hideDisabled) return;

        double rad = Math.toRadians(dirAngleDeg);
        float cx = centerX + chipOrbitRadius * (float) Math.cos(rad);
        float cy = centerY + chipOrbitRadius * (float) Math.sin(rad);

        // Disabled chips ignore their highlight value.
        final float a   = enabled ? chipAnimValues[dir.ordinal()] : 0f;
        final float s   = 1f + chipHighlightScale * a;
        // The outer size includes the ring on both sides, e.g. chip 24 and ring 8 at full
        // highlight give (24 + 16) × 1.18 = 47.2 px.
        final float dia = (chipDiameter + 2f * chipRingWidth) * s;

        RectF outer = new RectF(cx - dia / 2f, cy - dia / 2f, cx + dia / 2f, cy + dia / 2f);

        final float baseRadius = Math.min(outer.width(), outer.height()) * 0.45f;
        RectF ringRectRaw  = new RectF(outer);

        // Insets are clamped to ±45% of the outer size so the rectangle cannot invert, e.g. outer
        // 40 gives a limit of 18, so an inset of 25 becomes 18.
        float insetClampedRing = Math.max(-baseRadius, Math.min(chipRingInset, baseRadius));
        RectF ringRect = new RectF(ringRectRaw);
        ringRect.inset(insetClampedRing, insetClampedRing);

        float insetClampedGlow = Math.max(-baseRadius, Math.min(chipGlowInset, baseRadius));
        RectF glowRect = new RectF(ringRectRaw);
        glowRect.inset(insetClampedGlow, insetClampedGlow);

        float em = enabled ? 1f : disabledAlpha;
        // Example: a disabled chip at full reveal draws with an alpha factor of 0.38.
        float iReveal = reveal * em;

        // Only an enabled chip with some highlight gets a glow.
        if (enabled && a > 0f) {
            RectF glowOuter = new RectF(glowRect);
            // The layer bound is widened by twice the blur radius so the outer blur has room
            // inside it.
            float spreadPx = chipGlowRadiusDp * 2f;
            glowOuter.inset(-spreadPx, -spreadPx);

            float rBase = Math.min(glowRect.width(), glowRect.height()) * 0.5f;
            // saveLayer keeps the glow in its own layer; restoreToCount composites it back.
            int saveCount = canvas.saveLayer(glowOuter, null);

            chipGlowPaint.setXfermode(null);

            if (chipGlowMode == StrokeAlignment.OUTER || chipGlowMode == StrokeAlignment.BOTH) {
                chipGlowPaint.setColor(scaleAlpha(0.42f * iReveal, chipGlowColor));
                chipGlowPaint.setMaskFilter(new BlurMaskFilter(chipGlowRadiusDp, BlurMaskFilter.Blur.OUTER));
                canvas.drawRoundRect(glowRect, rBase, rBase, chipGlowPaint);
            }

            if (chipGlowMode == StrokeAlignment.INNER || chipGlowMode == StrokeAlignment.BOTH) {
                chipGlowPaint.setColor(scaleAlpha(0.28f * iReveal, chipGlowColor));
                float innerRadius = Math.max(chipGlowRadiusDp * 0.8f, dp(2f));
                chipGlowPaint.setMaskFilter(new BlurMaskFilter(innerRadius, BlurMaskFilter.Blur.INNER));
                canvas.drawRoundRect(glowRect, rBase, rBase, chipGlowPaint);
            }

            chipGlowPaint.setMaskFilter(null);
            canvas.restoreToCount(saveCount);
        }

        if (chipBackgroundEnabled) {
            // Example: full highlight and reveal give fill alpha 210 and ring alpha 255; no
            // highlight at reveal 0.5 gives 75 and 90.
            chipFillPaint.setAlpha((int) ((150 + 60 * a) * iReveal));
            chipRingPaint.setAlpha((int) ((180 + 75 * a) * iReveal));

            float bgRadius = Math.min(ringRect.width(), ringRect.height()) * 0.5f;
            canvas.drawRoundRect(ringRect, bgRadius, bgRadius, chipFillPaint);

            // A copy, so the extra highlight width is not left on the shared chipRingPaint.
            Paint strokePaint = new Paint(chipRingPaint);
            float addStroke = enabled ? chipHighlightWidth * a : 0f;
            strokePaint.setStrokeWidth(chipInnerStroke + addStroke);
            canvas.drawRoundRect(ringRect, bgRadius, bgRadius, strokePaint);
        }

        // The icon box is the chip diameter without the ring, scaled by the highlight.
        float sizeBoost = chipDiameter * s;
        Rect b = new Rect(
                (int)(cx - sizeBoost/2f),
                (int)(cy - sizeBoost/2f),
                (int)(cx + sizeBoost/2f),
                (int)(cy + sizeBoost/2f)
        );

        Drawable d = null;
        // Past half highlight the c drawable is used when present; otherwise b.
        boolean useActive = enabled && a > 0.5f;
        if (useActive && icons.c != null) d = (Drawable) icons.c;
        else if (icons.b != null) d = (Drawable) icons.b;

        if (d != null) {
            d.setBounds(b);
            // Icons draw at alpha 255 when active and 230 otherwise, scaled by reveal and disabled
            // alpha.
            int alpha = (useActive ? 255 : 230);
            d.setAlpha((int) (alpha * iReveal));
            d.draw(canvas);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn while powered off.
        if (!powerOn) return;

        // Recreates the buffer freed by power-off or detach.
        if (glowBitmap == null && getWidth() > 0 && getHeight() > 0) {
            ensureGlowBuffer(getWidth(), getHeight());
        }

        canvas.save();
        // The press shrink applies only to the halo layers; it is undone before the chips are
        // drawn.
        canvas.scale(pressScale, pressScale, centerX, centerY);

        // The ring path is rebuilt every frame.
        buildRingPath();

        // vẽ glow của core vào bitmap đệm rồi blit lên canvas
        if (glowCanvas != null && glowBitmap != null) {
            // The buffer is cleared each frame, then the ring is drawn shifted by glowPadding so
            // the blur around it fits; drawing the bitmap at −glowPadding puts it back in view
            // coordinates.
            glowCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            glowCanvas.save();
            glowCanvas.translate(glowPadding, glowPadding);
            glowCanvas.drawPath(ringPath, corePaint);
            glowCanvas.restore();
            canvas.drawBitmap(glowBitmap, -glowPadding, -glowPadding, null);
        }

        canvas.drawPath(ringPath, ringPaint);
        // The same path twice: the solid ring, then the wider dash on top.
        canvas.drawPath(ringPath, ringDashPaint);

        if (centerRingEnabled) {
            // Maps the sine to 0..1 before passing it with the min and max multipliers to
            // MathUtils.diffMulAdd.
            float t01 = ((float) Math.sin(centerRingPhase) + 1f) * 0.5f;
            float scaleFactor = MathUtils.diffMulAdd(centerRingMax, centerRingMin, t01, centerRingMin);
            float rrad = centerRingRadius * scaleFactor;
            canvas.drawCircle(centerX, centerY, rrad, centerRingPaint);
        }

        if (pathMeasure != null && pathLength > 0f) {
            segmentPath.reset();
            float start = dashPhase;
            float end   = dashPhase + tickLength;
            // Wrap example: pathLength 600, dashPhase 590 and tickLength 28 give end 618, so the
            // trail is split into 590 to 600 and 0 to 18, both appended to segmentPath.
            if (end <= pathLength) {
                pathMeasure.getSegment(start, end, segmentPath, true);
                canvas.drawPath(segmentPath, trailPaint);
            } else {
                pathMeasure.getSegment(start, pathLength, segmentPath, true);
                pathMeasure.getSegment(0f, (end - pathLength), segmentPath, true);
                canvas.drawPath(segmentPath, trailPaint);
            }
        }

        // The arrow follows the clamped cursor while pressed.
        if (isPressed && dotsVisible) {
            updateCursor();
            canvas.drawLine(centerX, centerY, cursorX, cursorY, directionPaint);
            float ang = (float) Math.atan2(cursorY - centerY, cursorX - centerX);
            float len = dp(10f), wid = dp(6f);
            float cos = (float) Math.cos(ang), sin = (float) Math.sin(ang);
            Path head = new Path();
            head.moveTo(cursorX, cursorY);
            // Arrowhead base corners sit dp(10) back along the line and dp(6) to each side of it.
            head.lineTo(cursorX - len*cos - wid*sin, cursorY - len*sin + wid*cos);
            head.lineTo(cursorX - len*cos + wid*sin, cursorY - len*sin - wid*cos);
            head.close();
            canvas.drawPath(head, directionPaint);
        }

        if (orbitDotsEnabled) {
            float rOrbit = orbitDotRadiusMax;
            float rMin = orbitDotRadiusMin;
            for (int i = 0; i < orbitDotCount; i++) {
                // Example with 8 dots: the step is 45°, so dot 2 sits at 90°, straight below the
                // center.
                float step = 360f / Math.max(1, orbitDotCount);
                float deg = step * i + orbitPhaseOffset;
                float rad = (float) Math.toRadians(deg);
                float waveT = (float)Math.sin(i * 0.7f + orbitPhaseShift);
                // Example: rMin 4, depth 0.35 and sine 1 give (0.175 + 1) × 4 = 4.7.
                float rr = (orbitWaveDepth * 0.5f * waveT + 1f) * rMin;
                float x = centerX + rOrbit * (float)Math.cos(rad);
                float y = centerY + rOrbit * (float)Math.sin(rad);
                canvas.drawCircle(x, y, rr, orbitDotPaint);
            }
        }

        if (echoEnabled) {
            for (int i = 0; i < echoCount; i++) {
                // Each echo is offset by i / echoCount of a cycle; 2 echoes at echoPhase π give u
                // = 0.5 and 0.0.
                float u = ((float) i / echoCount + echoPhase / 6.2831855f) % 1f;
                float s = MathUtils.diffMulAdd(echoScale, 1.0f, u, 1.0f);
                float rr = centerRingRadius * s;
                // Fades as it grows: u = 0.5 gives 0.5 × 255 × 0.45 ≈ 57.
                int alpha = (int)((1f - u) * 255f * 0.45f);
                echoPaint.setAlpha(alpha);
                canvas.drawCircle(centerX, centerY, rr, echoPaint);
            }
        }

        // Undoes the press scale so the chips use only their reveal scale.
        canvas.restore();

        float reveal = chipRevealProgress;
        // Chips keep drawing while they fade out after a release.
        if (chipsRevealed || reveal > 0f) {
            canvas.save();
            canvas.scale(chipRevealScale, chipRevealScale, centerX, centerY);
            // −90° is up, 0° right, 90° down and 180° left in screen coordinates; chipRect uses
            // the same angles.
            drawChip(canvas, CardinalDirection.UP,    -90f, upIcons,    reveal);
            drawChip(canvas, CardinalDirection.RIGHT,   0f, rightIcons, reveal);
            drawChip(canvas, CardinalDirection.DOWN,   90f, downIcons,  reveal);
            drawChip(canvas, CardinalDirection.LEFT,  180f, leftIcons,  reveal);
            canvas.restore();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // Touches are declined while powered off or not visible, so they pass on to other views.
        if (!powerOn || getVisibility()!=VISIBLE) return false;

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float x = ev.getX(), y = ev.getY();
                float dist = (float) Math.hypot(x - centerX, y - centerY);

                // While chips are still showing, even mid fade-out above 0.01, a press anywhere
                // starts a drag; otherwise it must land on the pulsing center ring.
                boolean hitChipArea = chipsRevealed || (chipRevealProgress > 0.01f);
                if (!hitChipArea) {
                    float ringR = (centerRingRadius > 0f) ? centerRingRadius : Math.max(dp(4f), ringRadius * 0.12f);
                    float ringStroke = (centerRingStrokeWidth > 0f) ? centerRingStrokeWidth : Math.max(dp(1.5f), coreRadius * 0.55f);
                    // Example: center ring radius 12 with stroke 3 and max 1.08 gives 2.25 + 12.96
                    // = 15.21 px, so at density 1 presses beyond about 21 px are declined.
                    float ringPeak = ringStroke * 0.75f + ringR * centerRingMax;
                    if (dist > dp(6f) + ringPeak) return false;
                }

                isPressed    = true;
                touchX = x; touchY = y;
                touchActive  = true;

                updateCursor();
                // Pressing shrinks the halo, reveals the chips and highlights the chip under the
                // cursor, if any.
                animatePressScale(true);
                animateActiveState(true);
                updateHighlight();

                invalidate();
                return true;
            }

            case MotionEvent.ACTION_MOVE: {
                // Moves only count after an accepted ACTION_DOWN.
                if (!touchActive) return false;

                touchX = ev.getX(); touchY = ev.getY();
                updateCursor();
                updateHighlight();

                invalidate();
                return true;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (!touchActive) return false;

                updateCursor();

                // The target chip is read before animateActiveState(false) and resetSelection()
                // reset the reveal state, so the release is judged against the chips the user
                // could see.
                CardinalDirection used = (chipsRevealed || (chipRevealProgress > 0.5f)) ? chipAt(cursorX, cursorY) : null;

                isPressed    = false;
                animatePressScale(false);
                animateActiveState(false);
                resetSelection();
                touchActive  = false;

                // ACTION_CANCEL cleans up like a release but never fires a direction.
                boolean commit = (ev.getActionMasked() == MotionEvent.ACTION_UP);
                if (commit && used != null) {
                    int idx = used.ordinal();
                    long now = SystemClock.uptimeMillis();
                    long cd  = chipCooldownMs[idx];

                    // Example: cooldown 2000, last use at 10000 and release at 11500 give 1500 <
                    // 2000, so it is rejected with a haptic, nothing is dispatched and the
                    // last-use time stays.
                    if (cd > 0 && (now - chipLastUseMs[idx]) < cd) {
                        performHapticFeedback(HapticFeedbackConstants.REJECT);
                    } else {
                        chipLastUseMs[idx] = now;
                        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                        if (directionListener != null) {
                            // The listener must be a DirectionController whose host is a
                            // RoomFragment holding a RoomViewModel, or these casts throw; the
                            // direction picks which onDial method runs.
                            DirectionController controller = (DirectionController) directionListener;
                            switch (used) {
                                case UP:
                                    ((RoomViewModel) ((RoomFragment) controller.host).viewModel).onDialUp();
                                    break;
                                case RIGHT:
                                    ((RoomViewModel) ((RoomFragment) controller.host).viewModel).onDialRight();
                                    break;
                                case DOWN:
                                    ((RoomViewModel) ((RoomFragment) controller.host).viewModel).onDialDown();
                                    break;
                                case LEFT:
                                    ((RoomViewModel) ((RoomFragment) controller.host).viewModel).onDialLeft();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }

                invalidate();
                return true;
            }
        }
        // Other actions, such as extra pointers, go to the default handling.
        return super.onTouchEvent(ev);
    }

    public final CardinalDirection chipAt(float x, float y) {
        // A hit counts only once the chips are revealed or more than half faded in.
        if (!(chipsRevealed || chipRevealProgress > 0.5f)) return null;
        // Checked in the order up, right, down, left, so where enlarged hit boxes overlap the
        // first match wins; disabled chips never hit.
        if (directionEnabled[CardinalDirection.UP.ordinal()]    && chipRect(CardinalDirection.UP).contains(x, y))    return CardinalDirection.UP;
        if (directionEnabled[CardinalDirection.RIGHT.ordinal()] && chipRect(CardinalDirection.RIGHT).contains(x, y)) return CardinalDirection.RIGHT;
        if (directionEnabled[CardinalDirection.DOWN.ordinal()]  && chipRect(CardinalDirection.DOWN).contains(x, y))  return CardinalDirection.DOWN;
        if (directionEnabled[CardinalDirection.LEFT.ordinal()]  && chipRect(CardinalDirection.LEFT).contains(x, y))  return CardinalDirection.LEFT;
        return null;
    }

    /**
     * The hit box uses the unhighlighted outer size without the reveal scale, grown by hitExtra on
     * each side.
     */
    public final RectF chipRect(CardinalDirection dir) {
        double rad;
        switch (dir) {
            case UP:    rad = Math.toRadians(-90); break;
            case RIGHT: rad = Math.toRadians(0);   break;
            case DOWN:  rad = Math.toRadians(90);  break;
            // Any direction not matched above gets LEFT's 180°.
            default:    rad = Math.toRadians(180); break;
        }
        float cx = centerX + chipOrbitRadius * (float) Math.cos(rad);
        float cy = centerY + chipOrbitRadius * (float) Math.sin(rad);

        float dia = (chipDiameter + 2f*chipRingWidth) * 1.0f;
        RectF base = new RectF(cx - dia/2f, cy - dia/2f, cx + dia/2f, cy + dia/2f);
        if (hitExtra != 0f) base.inset(-hitExtra, -hitExtra);
        return base;
    }

    public final void updateCursor() {
        // Example: a touch 50 px right and 50 px down is at 45° and 70.7 px; with a limit of 60
        // the cursor lands about 42.4 px right and 42.4 px down of center.
        float dx = touchX - centerX;
        float dy = touchY - centerY;
        float dist = (float) Math.hypot(dx, dy);
        float angle = (float) Math.atan2(dy, dx);
        // The cursor is held to maxDragRadius (the ring radius), or to the chip orbit when chips
        // sit outside the ring, so chip hits are tested at the clamped point, not at the raw
        // finger position.
        float clamped = Math.min(dist, Math.max(maxDragRadius, chipOrbitRadius));
        cursorX = centerX + clamped * (float) Math.cos(angle);
        cursorY = centerY + clamped * (float) Math.sin(angle);
    }

    public final void updateHighlight() {
        CardinalDirection d = chipAt(cursorX, cursorY);
        if (d != null) {
            int idx = d.ordinal();
            long now = SystemClock.uptimeMillis();
            long cd  = chipCooldownMs[idx];
            // A chip still in cooldown counts as no chip, so it never highlights.
            if (cd > 0 && (now - chipLastUseMs[idx]) < cd) d = null;
        }
        CardinalDirection previous = selectedDirection;
        // An unchanged selection starts no new animation.
        if (d == previous) return;
        selectedDirection = d;

        if (previous != null) {
            // The old chip shrinks back over 120 ms, and the new one grows over 160 ms with a
            // slight overshoot.
            animateChipIndex(previous.ordinal(), 0f, 120, new DecelerateInterpolator());
        }
        if (d != null) {
            animateChipIndex(d.ordinal(), 1f, 160, new OvershootInterpolator(1.1f));
        }
    }

    public final void markChipUsed(CardinalDirection dir) {
        // Starts the cooldown from now and drops the highlight if this chip held it.
        chipLastUseMs[dir.ordinal()] = SystemClock.uptimeMillis();
        if (selectedDirection == dir) resetSelection();
        invalidate();
    }

    public final void animateChipIndex(final int i, float to, long dur, BaseInterpolator interp) {
        // Starting from the current value after the cancel keeps the motion continuous when the
        // target flips mid-animation.
        if (chipAnimators[i] != null) chipAnimators[i].cancel();
        chipAnimators[i] = ValueAnimator.ofFloat(chipAnimValues[i], to);
        chipAnimators[i].setDuration(dur);
        chipAnimators[i].setInterpolator(interp);
        chipAnimators[i].addUpdateListener(v -> {
            chipAnimValues[i] = (float) v.getAnimatedValue();
            invalidate();
        });
        chipAnimators[i].start();
    }

    public final void resetSelection() {
        // Fades the selected chip back to 0 and clears it; with no selection it does nothing.
        if (selectedDirection != null) {
            animateChipIndex(selectedDirection.ordinal(), 0f, 120, new DecelerateInterpolator());
            selectedDirection = null;
        }
    }

    public final void animatePressScale(boolean pressed) {
        // Runs from the current scale to 0.96 on press or to 1 on release over 140 ms.
        ValueAnimator a = ValueAnimator.ofFloat(pressScale, pressed ? 0.96f : 1f);
        a.setDuration(140);
        a.setInterpolator(new DecelerateInterpolator());
        a.addUpdateListener(v -> { pressScale = (float) v.getAnimatedValue(); invalidate(); });
        a.start();
    }

    public final void animateActiveState(boolean active) {
        // chipsRevealed switches at once while progress and scale animate, so chipAt, which also
        // accepts progress above 0.5, still hits during the first part of a fade-out.
        chipsRevealed = active;
        if (revealAlphaAnimator != null) revealAlphaAnimator.cancel();
        if (revealScaleAnimator != null) revealScaleAnimator.cancel();
        ValueAnimator alpha = ValueAnimator.ofFloat(chipRevealProgress, active ? 1f : 0f);
        alpha.setDuration(active ? 180 : 140);
        alpha.setInterpolator(new DecelerateInterpolator());
        alpha.addUpdateListener(v -> { chipRevealProgress = (float) v.getAnimatedValue(); invalidate(); });
        alpha.start();
        revealAlphaAnimator = alpha;

        // Showing grows to 1 with overshoot over 220 ms; hiding shrinks to 0.85 over 140 ms, in
        // step with the fade.
        ValueAnimator scale = ValueAnimator.ofFloat(chipRevealScale, active ? 1f : 0.85f);
        scale.setDuration(active ? 220 : 140);
        scale.setInterpolator(active ? new OvershootInterpolator(1.3f) : new DecelerateInterpolator());
        scale.addUpdateListener(v -> { chipRevealScale = (float) v.getAnimatedValue(); invalidate(); });
        scale.start();
        revealScaleAnimator = scale;
    }

    // tạo/giữ kích thước bitmap buffer glow
    public final void ensureGlowBuffer(int viewW, int viewH) {
        // Zero sizes are skipped; onSizeChanged or onDraw try again later.
        if (viewW <= 0 || viewH <= 0) return;
        // Example: a 300 px view with 44 px padding needs a 388 px square bitmap.
        int bw = Math.round(glowPadding * 2f + viewW);
        int bh = Math.round(glowPadding * 2f + viewH);
        // Reallocates only when the needed size changes; otherwise the old bitmap is kept, and
        // onDraw clears it each frame.
        if (glowBitmap == null || glowBitmap.getWidth() != bw || glowBitmap.getHeight() != bh) {
            if (glowBitmap != null) glowBitmap.recycle();
            glowBitmap = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888);
            glowBitmap.setHasAlpha(true);
            glowBitmap.eraseColor(0x00000000);
            glowCanvas = new Canvas(glowBitmap);
        }
    }

    // chạy vòng animation chỉ khi view đang bật, active, hiển thị và có focus
    public final void refreshAnimation() {
        // The loop runs only while all six conditions hold; losing any one cancels it.
        if (powerOn && activeFlag && isShown() && getVisibility() == VISIBLE
                && getWindowVisibility() == VISIBLE && hasWindowFocus()) {
            if (spinAnimator != null && !spinAnimator.isStarted()) {
                // Resetting the frame clock makes the first update use 16 ms instead of the whole
                // paused gap.
                lastFrameTime = 0L;
                spinAnimator.start();
            }
        } else {
            if (spinAnimator != null && spinAnimator.isStarted()) {
                spinAnimator.cancel();
            }
        }
    }

    /**
     * Takes dp and stores pixels.
     */
    public void setHitExtraDp(float extraDp) { hitExtra = dp(extraDp); invalidate(); }

    /**
     * Stroke changes re-run the size math at once at the current size, because requestLayout alone
     * calls onSizeChanged only when the size actually changes.
     */
    public void setRingStrokeMult(float mult) { ringStrokeMult = mult; requestLayout(); reapplySize(); }
    public void setGlowStrokeMult(float mult) { glowStrokeMult = mult; requestLayout(); reapplySize(); }
    /**
     * Clamped to 0..1.
     */
    public void setChipDisabledAlpha(float a) { disabledAlpha = Math.max(0f, Math.min(1f, a)); invalidate(); }

    public void setHideDisabledChips(boolean hide) { hideDisabled = hide; invalidate(); }
    public void setMinTriggerDistancePx(float px) { invalidate(); }

    /**
     * Stores pixels; the next measure pass may pick a new size.
     */
    public void setCoreDiameterDp(float dp) { this.coreDiameter = dp(dp); requestLayout(); reapplySize(); }
    public void setGlowStrokeWidthDp(float dp){ setGlowStrokeWidthPx(dp(dp)); }
    public void setGlowStrokeWidthPx(float px){ this.glowStrokeWidthPx = px; requestLayout(); reapplySize(); }

    public void setRingStrokeWidthDp(float dp){ setRingStrokeWidthPx(dp(dp)); }
    public void setRingStrokeWidthPx(float px){ this.ringStrokeWidthPx = px; requestLayout(); reapplySize(); }

    /**
     * Calls onSizeChanged with the current size as both new and old; does nothing before the first
     * layout.
     */
    private void reapplySize() {
        int w = getWidth(), h = getHeight();
        if (w > 0 && h > 0) {
            onSizeChanged(w, h, w, h);
            invalidate();
        }
    }

    public void setCenterRingEnabled(boolean enabled) { this.centerRingEnabled = enabled; invalidate(); }

    /**
     * Non-positive periods are ignored; 500 ms gives 2 cycles per second.
     */
    public void setCenterRingPeriodMs(float ms) { if (ms > 0f) this.centerRingSpeed = 1000f / ms; }
    /**
     * Negative speeds become 0, which freezes the pulse.
     */
    public void setCenterRingSpeedHz(float hz) { this.centerRingSpeed = Math.max(0f, hz); }

    /**
     * Before the first onSizeChanged the gradient is null, so enabling sets no shader until the
     * view is sized.
     */
    public void setCenterGradientEnabled(boolean enabled) { centerGradientEnabled = enabled; centerRingPaint.setShader(enabled ? centerGradient : null); invalidate(); }
    /**
     * Negative values turn the gradient the other way.
     */
    public void setCenterGradientSpeedDegPerSec(float speed) { centerGradientSpeed = speed; }

    public void setOrbitDotsEnabled(boolean enabled) { orbitDotsEnabled = enabled; invalidate(); }
    public void setOrbitDotsColor(int color) { orbitDotPaint.setColor(color); invalidate(); }

    public void setEchoEnabled(boolean enabled) { echoEnabled = enabled; invalidate(); }

    /**
     * On release it is checked for null and cast to DirectionController.
     */
    public void setDirectionListener(DirectionListener directionListener) { this.directionListener = directionListener; }

    /**
     * setActive runs first, so hiding clears the selection and reveal before the view goes GONE.
     */
    public void setDisplay(boolean isShow){
        visibleRequested = isShow;
        setActive(isShow);
        setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Converts dp to pixels with the current display metrics, e.g. 8 dp at density 2 is 16 px.
     */
    public final float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Returns null for a missing drawable; mutate gives this view its own drawable state, so
     * setBounds and setAlpha in drawChip do not reach other users of the same resource.
     */
    public final Drawable loadIcon(int resId) {
        Drawable d = AppCompatResources.getDrawable(getContext(), resId);
        if (d == null) return null;
        return d.mutate();
    }
}
