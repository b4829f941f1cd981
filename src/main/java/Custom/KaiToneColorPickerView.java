/*
 * Draws an HSV color picker: a hue ring around a saturation/value square, each with a round knob,
 * and lets the user drag on either to change the color held in the shared hsv array and alpha.
 * onSizeChanged turns the dp options into pixel geometry (ring radii, square bounds, sweep shader)
 * and calls updateSquare, which repaints the square's bitmap for the current hue; onDraw then
 * paints the square, the ring and the knobs from that state. onTouchEvent picks a drag target on
 * ACTION_DOWN and routes each touch point to onDragAt, which rewrites hsv and, when live change is
 * on, recolors a label on the listener's fragment. On release the chosen hex is also stored in
 * that fragment's view model, and hsv, alpha and the options round-trip through WaveSavedState.
 */
package Custom;


import app.ui.binding.ChangeGpBackLabelBinding;
import studio.raltevio.mafiakiller.R;

import ViewModel.ChangeGPBackLabelViewModel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.anim.ColorPickListener;
import app.anim.WaveSavedState;
import app.anim.RingShape;

import app.ui.TaggedWrapper;
import app.ui.ChangeGpBackLabelFragment;

import app.viewmodel2.BaseBlurDialog;

/**
 * Options are stored in dp and converted to pixels only in onSizeChanged, so any change to them
 * needs that method to run again, which the setters below arrange.
 */
public class KaiToneColorPickerView extends View {

    // === 원형 링(휠) 설정 ===
    public float ringWidthDp = 26f;
    /** 손잡이 반지름 (dp) – 링 안쪽에 정사각형이 있으므로 과도하게 크지 않게 권장 */
    public float knobRadiusDp = 10f;

    // === 라이브 프리뷰 관련 ===
    public boolean showLiveChange = true;
    /**
     * When non-null this must be a TaggedWrapper whose target is a ChangeGpBackLabelFragment,
     * because onDragAt and the release branch of onTouchEvent cast it that way.
     */
    public ColorPickListener pickListener;

    // === 그림자 옵션 ===
    public boolean knobShadow = true;

    // === 정사각형 설정 ===
    /** 링 안쪽 내접 원 대비 정사각형 비율(지름 기준). 0.5~0.9 권장 */
    public float squareScale = 0.7071f; // 0.70710678 = 1/√2 (정사각형이 원에 꽉 차게)

    /**
     * Extra gap in dp that onSizeChanged adds to the ring width and knob radius when shrinking the
     * wheel to fit inside the view.
     */
    public float extraInnerPadDp = 4f;

    // === HSV 상태 ===
    public final float[] hsv = {0f, 1f, 1f};
    /**
     * Alpha is kept apart from hsv because Color.colorToHSV does not carry it; it is applied again
     * in getColor and in the pure-hue colors of the square and the hue knob.
     */
    public int alpha = 255;

    // === 레이아웃 계산값 ===
    public float centerX, centerY;
    /**
     * Outer and inner edges of the ring band in pixels; the ring is stroked on the circle midway
     * between them, and touches within this band (plus tolerance) drag the hue.
     */
    public float outerRadius, innerRadius;
    public float ringStrokeWidth, knobRadius;

    /**
     * Both where the saturation/value bitmap is drawn and where touches map to S and V; it stays
     * empty until the first onSizeChanged.
     */
    public final RectF squareRect = new RectF();

    // === Paints ===
    public final Paint knobPaint   = new Paint(Paint.ANTI_ALIAS_FLAG); // fill/stroke 공용
    public final Paint ringPaint   = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint knobShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // === 드로잉 경로/쉐이더 ===
    public final Path ringPath = new Path();
    /**
     * Rebuilt in onSizeChanged because a SweepGradient is fixed to the center point it was created
     * with.
     */
    public SweepGradient hueGradient;

    // === 터치 상태 ===
    public RingShape dragTarget = RingShape.NONE;

    /**
     * Cached square image, repainted by updateSquare for each hue and reallocated only when the
     * square's pixel size changes.
     */
    public Bitmap squareBitmap;
    public Canvas squareCanvas;

    public KaiToneColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setLayerType(LAYER_TYPE_HARDWARE, null);

        // The fallback start color matches the initial hsv contents: hue 0 with full saturation
        // and value.
        int defaultInitialColor = Color.HSVToColor(new float[]{0f, 1f, 1f});

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.KaiToneColorPickerView);

            if (a.hasValue(R.styleable.KaiToneColorPickerView_ktcp_ringWidth)) {
                // Attributes arrive in pixels and are divided by density back to dp because the
                // fields hold dp and onSizeChanged multiplies again; for example 52 px at density
                // 2 stores 26 dp.
                float px = a.getDimension(R.styleable.KaiToneColorPickerView_ktcp_ringWidth, dpToPx(ringWidthDp));
                ringWidthDp = px / getResources().getDisplayMetrics().density;
            }
            if (a.hasValue(R.styleable.KaiToneColorPickerView_ktcp_knobRadius)) {
                float px = a.getDimension(R.styleable.KaiToneColorPickerView_ktcp_knobRadius, dpToPx(knobRadiusDp));
                knobRadiusDp = px / getResources().getDisplayMetrics().density;
            }
            showLiveChange = a.getBoolean(R.styleable.KaiToneColorPickerView_ktcp_showLiveChange, showLiveChange);
            knobShadow = a.getBoolean(R.styleable.KaiToneColorPickerView_ktcp_knobShadow, knobShadow);

            // Taken as given here; onSizeChanged clamps it to 0.5–0.9 before use.
            squareScale = a.getFloat(R.styleable.KaiToneColorPickerView_ktcp_squareScale, squareScale);
            extraInnerPadDp = a.getDimension(R.styleable.KaiToneColorPickerView_ktcp_extraInnerPad, dpToPx(extraInnerPadDp))
                    / getResources().getDisplayMetrics().density;

            defaultInitialColor = a.getColor(R.styleable.KaiToneColorPickerView_ktcp_defaultInitialColor, defaultInitialColor);
            a.recycle();
        }


        // This runs before any layout, so squareRect is still empty and updateSquare returns
        // without drawing; the bitmap is first built from onSizeChanged.
        setInitialColor(defaultInitialColor);

        // Ring paint
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);

        // Knob base paint (fill)
        basePaint.setStyle(Paint.Style.FILL);


        // 그림자
        if (knobShadow) {
            // onDraw draws the shadow circle behind each knob only while knobShadow is true.
            knobShadowPaint.setShadowLayer(dpToPx(3f), 0, dpToPx(1f), 0x66000000);
            basePaint.setShadowLayer(dpToPx(3f), 0, dpToPx(1f), 0x66000000);
        }
    }



    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        ringStrokeWidth = dpToPx(ringWidthDp);
        knobRadius = dpToPx(knobRadiusDp);
        float extraPadPx = dpToPx(extraInnerPadDp);

        // Clearance leaves room for ring, knob and padding on each side. Example at density 2 with
        // defaults in a 400×300 px view: stroke 52, knob 20, pad 8, clearance 80, diameter 300 −
        // 160 = 140, so halfDiag is 70.
        float clearance = ringStrokeWidth + knobRadius + extraPadPx;
        float diameter = Math.min(w, h) - clearance * 2f;
        float halfDiag = diameter * 0.5f;

        centerX = w * 0.5f;
        centerY = h * 0.5f;
        // Continuing the example: outerRadius = 26 + 70 = 96 and innerRadius = 44, so the ring
        // midline, and the hue knob's path, is the circle of radius 70.
        outerRadius = ringStrokeWidth * 0.5f + halfDiag;
        innerRadius = outerRadius - ringStrokeWidth;

        // 경로
        ringPath.reset();
        float rMid = (innerRadius + outerRadius) / 2f;
        ringPath.addCircle(centerX, centerY, rMid, Path.Direction.CW);

        // 정사각형 (링 내부에 딱 맞게)
        float safeScale = Math.max(0.5f, Math.min(0.90f, squareScale));
        float half = safeScale * innerRadius;
        squareRect.set(centerX - half, centerY - half, centerX + half, centerY + half);

        // 색 그라디언트
        int[] sweep = new int[]{
                0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFF0000
        };
        // With null positions the seven stops are spaced evenly, and the first equals the last so
        // the ring shows no seam where 360° meets 0°.
        hueGradient = new SweepGradient(centerX, centerY, sweep, null);

        // The square bitmap must follow the new rect size, so it is regenerated here as well as on
        // hue changes.
        updateSquare();
    }

    public final void updateSquare() {
        // Returns while the rect is empty, which is the case for calls made before the first
        // layout.
        if (squareRect.width() <= 0 || squareRect.height() <= 0) return;

        // Each side is at least 2 px so a very small square still yields a valid bitmap for the
        // gradients.
        int w = Math.max(2, Math.round(squareRect.width()));
        int h = Math.max(2, Math.round(squareRect.height()));

        // The bitmap and its canvas are reused while the size is unchanged, so hue drags only
        // repaint and do not allocate.
        if (squareBitmap == null || squareBitmap.getWidth() != w || squareBitmap.getHeight() != h) {
            squareBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            squareCanvas = new Canvas(squareBitmap);
        }

        // Only the hue decides the square's colors; S and V are shown by the dot's position, not
        // by repainting.
        int pureHue = Color.HSVToColor(alpha, new float[]{hsv[0], 1f, 1f});
        Shader h1 = new LinearGradient(0, 0, w, 0, new int[]{Color.WHITE, pureHue}, null, Shader.TileMode.CLAMP);
        Shader h2 = new LinearGradient(0, 0, 0, h, new int[]{Color.WHITE, Color.BLACK}, null, Shader.TileMode.CLAMP);
        Shader sv = new ComposeShader(h1, h2, PorterDuff.Mode.MULTIPLY);

        Paint svPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        svPaint.setDither(true);
        svPaint.setFilterBitmap(true);

// 이 SV 팔레트로 ‘작은 비트맵’에 채워 그림
        Shader b1 = new LinearGradient(0, 0, w, 0, new int[]{Color.WHITE, pureHue}, null, Shader.TileMode.CLAMP);
        Shader b2 = new LinearGradient(0, 0, 0, h, new int[]{Color.WHITE, Color.BLACK}, null, Shader.TileMode.CLAMP);
        // MULTIPLY of a horizontal white-to-hue gradient and a vertical white-to-black one gives
        // white top-left, pure hue top-right and black along the bottom, matching how onDragAt
        // maps x to saturation and y to value.
        svPaint.setShader(new ComposeShader(b1, b2, PorterDuff.Mode.MULTIPLY));

        squareCanvas.drawRect(0, 0, w, h, svPaint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        if (squareBitmap != null) {
            // The bitmap is stretched from its rounded pixel size onto the exact squareRect.
            canvas.drawBitmap(squareBitmap, null, squareRect, null);}

        // === 색 구간 링 ===
        ringPaint.setShader(hueGradient);
        ringPaint.setStrokeWidth(ringStrokeWidth);
        canvas.drawPath(ringPath, ringPaint);

        // === 색상 손잡이 (외곽선 + 안쪽 실제 색) ===
        float hueRad = (float) Math.toRadians(hsv[0]);
        float knobRadiusForHandle = (innerRadius + outerRadius) / 2f;
        float kx = centerX + knobRadiusForHandle * (float) Math.cos(hueRad);
        float ky = centerY + knobRadiusForHandle * (float) Math.sin(hueRad);

        knobPaint.setShader(null);
        knobPaint.setColor(Color.WHITE);
        // Each knob is a white disc 2 dp larger than the colored disc drawn over it, which gives
        // it a white outline.
        if (knobShadow) canvas.drawCircle(kx, ky, knobRadius + dpToPx(2f), knobShadowPaint);
        canvas.drawCircle(kx, ky, knobRadius + dpToPx(2f), knobPaint);

        // The hue knob shows the pure hue at full S and V, while the square's dot below shows the
        // full current color.
        int knobColor = Color.HSVToColor(alpha, new float[]{hsv[0], 1f, 1f});
        knobPaint.setColor(knobColor);
        canvas.drawCircle(kx, ky, knobRadius, knobPaint);

        // 현재 선택 색을 채운 작은 원
        float selX = squareRect.left + hsv[1] * squareRect.width();
        float selY = squareRect.top + (1f - hsv[2]) * squareRect.height();
        int currentColor = getColor();
        knobPaint.setColor(Color.WHITE);
        if (knobShadow) canvas.drawCircle(selX, selY, knobRadius + dpToPx(2f), knobShadowPaint);
        canvas.drawCircle(selX, selY, knobRadius + dpToPx(2f), knobPaint);

        knobPaint.setColor(currentColor);
        canvas.drawCircle(selX, selY, knobRadius, knobPaint);


    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float dx = x - centerX, dy = y - centerY;
                float dist = (float) Math.hypot(dx, dy);
                // The ring band is widened by 6 dp inside and out so the ring is easier to hit; it
                // is tested first, so a touch in both zones drags the hue.
                boolean inRing = dist >= (innerRadius - dpToPx(6f)) && dist <= (outerRadius + dpToPx(6f));

                if (inRing) {
                    dragTarget = RingShape.RING;
                } else if (squareRect.contains(x, y)) {
                    dragTarget = RingShape.SQUARE;
                } else {
                    dragTarget = RingShape.NONE;
                }
                // Keeps scrolling parents from taking over the gesture while the user drags.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Applies the touch point at once so a tap without movement still selects a color.
                onDragAt(x, y);
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                onDragAt(x, y);
                return true;
            }
            // Cancel is handled like release, so an interrupted gesture still commits the last
            // position.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                onDragAt(x, y);
                getParent().requestDisallowInterceptTouchEvent(false);
                dragTarget = RingShape.NONE;

                // Commit step: the hex goes into the view model's joiningLabelText and becomes the
                // label background; unlike the live preview this runs whether or not
                // showLiveChange is set.
                if (pickListener != null) {
                    int color = getColor();
                    String hex = getHex();
                    // --- 선택 값 저장 + 라벨 배경색 반영 ---
                    TaggedWrapper wrapper = (TaggedWrapper) pickListener;
                    BaseBlurDialog fragment = (ChangeGpBackLabelFragment) wrapper.target;
                    ((ChangeGPBackLabelViewModel) fragment.viewModel).joiningLabelText = hex;
                    ((GradientDrawable) ((ChangeGpBackLabelBinding) fragment.binding).labelText.getBackground())
                            .setColor(Color.parseColor(hex));
                }
                return true;
            }
        }
        // Other actions, such as extra pointers, go to the default View handling.
        return super.onTouchEvent(event);
    }

    public final void onDragAt(float x, float y) {
        switch (dragTarget) {
            case RING: {
                // 링: 각도 = Hue
                float dx = x - centerX, dy = y - centerY;
                // atan2 yields −180..180 in screen coordinates; negative angles are shifted into
                // 0..360, so a touch straight above the center gives −90 and becomes hue 270.
                float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
                if (angle < 0) angle += 360f;
                hsv[0] = angle;

                updateSquare(); // Hue 바뀌면 재생성
                invalidate();
                break;
            }
            case SQUARE: {
                // 정사각형 내부 좌표 정규화
                float sx = clamp01((x - squareRect.left) / squareRect.width());  // S
                float sy = clamp01((y - squareRect.top) / squareRect.height()); // 위 V=1, 아래 V=0
                hsv[1] = sx;
                // Value is inverted because screen y grows downward.
                hsv[2] = 1f - sy;

                invalidate();
                break;
            }
            case NONE:
                // With no target nothing changes, and the preview step below is skipped.
                return;
        }

        // 라이브 프리뷰 콜백
        if (pickListener != null && showLiveChange) {
            int color = getColor();
            String hex = getHex();
            // 라벨 배경색만 즉시 반영
            TaggedWrapper wrapper = (TaggedWrapper) pickListener;
            ChangeGpBackLabelFragment fragment = (ChangeGpBackLabelFragment) wrapper.target;
            ((GradientDrawable) ((ChangeGpBackLabelBinding) fragment.binding).labelText.getBackground())
                    .setColor(Color.parseColor(hex));
        }
    }

    // === 유틸/API ===
    private float clamp01(float v) {
        return v < 0 ? 0 : (v > 1 ? 1 : v);
    }

    public final float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    // 현재 색상 getter
    public int getColor() {
        // Built from hsv and alpha on each call, so it always reflects the latest drag.
        return Color.HSVToColor(alpha, hsv);
    }

    public float[] getHSV() {
        // Returns a copy, so callers cannot change the picker's state through it.
        return new float[]{hsv[0], hsv[1], hsv[2]};
    }

    public String getHex() {
        // Alpha is left out, so the string is always #RRGGBB; e.g. any hue with S 0 and V 1 gives
        // #FFFFFF. Color.parseColor in the touch code reads it back as opaque.
        return String.format("#%02X%02X%02X",
                Color.red(getColor()), Color.green(getColor()), Color.blue(getColor()));
    }

    // 초기 색 지정
    public void setInitialColor(int color) {
        alpha = Color.alpha(color);

        // Writes into the existing final hsv array that onDraw and onDragAt read.
        Color.colorToHSV(color, hsv);
        updateSquare();
        invalidate();
    }

    public void setInitialColor(String color) {
        try {
            // Color.parseColor throws IllegalArgumentException for strings it cannot read, which
            // is caught below.
            setInitialColor(Color.parseColor(color));

        } catch (IllegalArgumentException e) {
            // 혹시 잘못된 문자열이면 기본값 적용
            setInitialColor(Color.BLACK);
        }
    }

    // 리스너
    public void setOnPickListener(ColorPickListener l) {
        this.pickListener = l;
    }

    // 저장/복원
    @Override
    public final Parcelable onSaveInstanceState() {
        // WaveSavedState has generic field names; this mapping (first three floats hsv, intValue
        // alpha, the rest options) must stay in step with onRestoreInstanceState.
        Parcelable superState = super.onSaveInstanceState();
        WaveSavedState ss = new WaveSavedState(superState);
        ss.firstFloat = hsv[0];
        ss.secondFloat = hsv[1];
        ss.thirdFloat = hsv[2];
        ss.intValue = alpha;
        ss.fourthFloat = ringWidthDp;
        ss.fifthFloat = knobRadiusDp;
        ss.firstFlag = showLiveChange;
        ss.sixthFloat = squareScale;
        ss.secondFlag = knobShadow;
        ss.seventhFloat = extraInnerPadDp;
        return ss;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {

        // A state not made by this view is handed straight to the superclass.
        if (!(state instanceof WaveSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        WaveSavedState ss = (WaveSavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        hsv[0] = ss.firstFloat;
        hsv[1] = ss.secondFloat;
        hsv[2] = ss.thirdFloat;
        alpha = ss.intValue;
        ringWidthDp = ss.fourthFloat;
        knobRadiusDp = ss.fifthFloat;
        showLiveChange = ss.firstFlag;
        squareScale = ss.sixthFloat;
        knobShadow = ss.secondFlag;
        extraInnerPadDp = ss.seventhFloat;

        // Restored options can change size-dependent values, so layout and drawing are requested
        // again.
        requestLayout();
        invalidate();
    }

    // 편의 setter
    public void setRingWidthDp(float dp) {
        ringWidthDp = dp;
        requestLayout();
        // onSizeChanged is only called by the framework when the dimensions differ, so calling it
        // directly applies the new value at the same size.
        reapplySize();
    }

    public void setKnobRadiusDp(float dp) {
        knobRadiusDp = dp;
        requestLayout();
        reapplySize();
    }

    public void setKnobShadow(boolean enabled) {
        knobShadow = enabled;
        // No geometry depends on this flag, so a redraw is enough.
        invalidate();
    }

    public void setShowLiveChange(boolean enabled) {
        // Read by onDragAt on the next drag point, so no redraw is needed.
        showLiveChange = enabled;
    }

    public void setSquareScale(float scale) {
        squareScale = scale;
        requestLayout();
        reapplySize();
    }

    public void setExtraInnerPadDp(float dp) {
        extraInnerPadDp = dp;
        requestLayout();
        reapplySize();
    }

    /** Reruns the size-dependent setup at the current size, as a layout at a new size would. */
    private void reapplySize() {
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
    }
}
