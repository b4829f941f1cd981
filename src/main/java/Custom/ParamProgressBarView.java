/*
 * Draws a horizontal progress bar for a 0–100 percent value, with an optional text label above it,
 * a round knob at the end of the filled part and the percent text centered on the knob. The
 * constructor reads colors, sizes, fonts, duration, start percent and label alignment from XML
 * attributes and sets up one Paint per element. onMeasure sizes the height from the label line
 * plus the taller of bar and knob, and onDraw lays everything out top to bottom from the same
 * fields. setPercent changes the value at once, while setPercentAnimated runs a ValueAnimator from
 * the current value toward the target.
 */
package Custom;

import androidx.core.content.res.ResourcesCompat;
import studio.raltevio.mafiakiller.R;


import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import app.anim.BracketLineUpdateListener;

/**
 * Style fields are public and read directly in onDraw, but colors, text sizes and fonts reach the
 * Paints only in the constructor.
 */
public class ParamProgressBarView extends View {
    // 라벨 정렬: 0 = 왼쪽, 1 = 오른쪽, 2 = 가운데
    public static final int ALIGN_LEFT   = 0;

    // 상태값
    public int percent = 0;
    /**
     * An empty string means no label: onMeasure and onDraw both leave out the label row.
     */
    public String label = "";

    // 스타일(기본값)
    public int trackColor      = Color.parseColor("#1E293B");
    public int fillColor       = Color.parseColor("#22C55E");
    public int knobColor       = Color.WHITE;
    public int textColor       = Color.WHITE;
    public int labelColor      = Color.parseColor("#A3AEC2");
    /**
     * These defaults are computed in field initializers, which run after super(), so getResources
     * is already available.
     */
    public float cornerRadius  = dpToPx(8);
    public float barHeight    = dpToPx(10);
    public float knobRadius   = dpToPx(7);
    /**
     * Text sizes use scaledDensity, so 12 is in sp and follows the user's font scale.
     */
    public float percentTextSize = 12f * getResources().getDisplayMetrics().scaledDensity;
    public float labelTextSize   = 12f * getResources().getDisplayMetrics().scaledDensity;
    public long animDuration     = 800;
    /**
     * Only 0, 1 and 2 are recognized; the switches treat any other value as left.
     */
    public int labelAlign = ALIGN_LEFT;

    public Typeface labelTypeface   = Typeface.DEFAULT;
    public Typeface percentTypeface = Typeface.DEFAULT_BOLD;

    // Paint/Rect 재사용
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint  = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint knobPaint  = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint percentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint labelPaint   = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF barRect = new RectF();
    /**
     * Kept so a new animated change can cancel the one still running.
     */
    private ValueAnimator percentAnimator;

    public ParamProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // XML 속성
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ParamProgressBarView);
            try {
                trackColor  = a.getColor(R.styleable.ParamProgressBarView_ppb_trackColor, trackColor);
                fillColor   = a.getColor(R.styleable.ParamProgressBarView_ppb_fillColor,  fillColor);
                knobColor   = a.getColor(R.styleable.ParamProgressBarView_ppb_knobColor,  knobColor);

                textColor   = a.getColor(R.styleable.ParamProgressBarView_ppb_textColor, textColor);
                labelColor  = a.getColor(R.styleable.ParamProgressBarView_ppb_labelColor,  labelColor);

                cornerRadius = a.getDimension(R.styleable.ParamProgressBarView_ppb_cornerRadius,  cornerRadius);
                barHeight    = a.getDimension(R.styleable.ParamProgressBarView_ppb_barHeight, barHeight);
                knobRadius   = a.getDimension(R.styleable.ParamProgressBarView_ppb_knobRadius,  knobRadius);

                percentTextSize = a.getDimension(R.styleable.ParamProgressBarView_ppb_percentTextSize, percentTextSize);
                labelTextSize   = a.getDimension(R.styleable.ParamProgressBarView_ppb_labelTextSize,  labelTextSize);

                // Duration is read as an int number of milliseconds.
                animDuration = a.getInt(R.styleable.ParamProgressBarView_ppb_animDuration,  (int) animDuration);
                percent      = a.getInt(R.styleable.ParamProgressBarView_ppb_percent, percent);
                labelAlign   = a.getInt(R.styleable.ParamProgressBarView_ppb_labelAlign, ALIGN_LEFT);

                String labelStr = a.getString(R.styleable.ParamProgressBarView_ppb_label);
                if (labelStr != null) label = labelStr;

                // Resource id 0 means the attribute is absent, so the default typeface stays; a
                // font that loads as null also keeps the default.
                int labelFontId = a.getResourceId(R.styleable.ParamProgressBarView_ppb_labelFont, 0);
                if (labelFontId != 0) {
                    Typeface tf = ResourcesCompat.getFont(getContext(), labelFontId);
                    if (tf != null) labelTypeface = tf;
                }

                int percentFontId = a.getResourceId(R.styleable.ParamProgressBarView_ppb_percentFont, 0);
                if (percentFontId != 0) {
                    Typeface tf = ResourcesCompat.getFont(getContext(), percentFontId);
                    if (tf != null) percentTypeface = tf;
                }
            } finally {
                // In finally so the TypedArray is recycled even if loading a font throws.
                a.recycle();
            }
        }

        // Paint 초기화
        trackPaint.setStyle(Paint.Style.FILL);
        trackPaint.setColor(trackColor);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);
        knobPaint.setStyle(Paint.Style.FILL);
        knobPaint.setColor(knobColor);

        percentPaint.setColor(textColor);
        percentPaint.setTextAlign(Paint.Align.CENTER);
        percentPaint.setTextSize(percentTextSize);
        percentPaint.setTypeface(percentTypeface);

        labelPaint.setColor(labelColor);
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setTypeface(labelTypeface);
        // 기본 정렬을 XML에서 읽은 값으로 설정
        switch (labelAlign) {
            case 1: // 오른쪽
                labelPaint.setTextAlign(Paint.Align.RIGHT);
                break;
            case 2: // 가운데
                labelPaint.setTextAlign(Paint.Align.CENTER);
                break;
            case ALIGN_LEFT:
            default:
                labelPaint.setTextAlign(Paint.Align.LEFT);
                break;
        }
    }

    public final float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 라벨 높이
        Paint.FontMetrics fm = labelPaint.getFontMetrics();
        // Label height is bottom − top of the font metrics, the same amount onDraw advances by.
        float labelH = (label != null && !label.isEmpty()) ? (fm.bottom - fm.top) : 0;
        float gap = dpToPx(4);
        float minHeight = gap + labelH + Math.max(barHeight, knobRadius * 2f);

        // Example at density 2 with defaults and no label: gap 8, bar 20, knob diameter 28, so
        // minHeight is 36 and the requested height is ceil(16 + 36) = 52 px; the 4 dp gap is
        // counted even without a label.
        int h = (int) Math.ceil(dpToPx(8) + minHeight);
        // Width falls back to 300 px when the parent leaves it unconstrained; exact and at-most
        // specs are honored by resolveSize.
        int w = resolveSize(300, widthMeasureSpec);
        setMeasuredDimension(w, resolveSize(h, heightMeasureSpec));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final float w = getWidth();
        float top = 0;

        // 라벨
        if (label != null && !label.isEmpty()) {
            Paint.FontMetrics fm = labelPaint.getFontMetrics();
            // A baseline at −ascent puts the top of the label's ascent at y 0.
            float baseline = -fm.ascent;
            float lp = dpToPx(2f);  // 좌우 여백
            float textX = lp;

            switch (labelAlign) {
                case 1: // 오른쪽
                    textX = w - lp;
                    break;
                case 2: // 가운데
                    textX = w / 2f;
                    break;
                case ALIGN_LEFT:
                default:
                    textX = lp;
                    break;
            }
            canvas.drawText(label, textX, baseline, labelPaint);
            // The bar starts 4 dp below the label row.
            top += dpToPx(4f) + (fm.bottom - fm.top);
        }

        // 바 영역
        float left = dpToPx(2);
        float right = w - dpToPx(2);
        // When the knob is taller than the bar, the bar moves down by the difference of their
        // half-heights so the knob is not cut off at the top; e.g. knob radius 14 and bar height
        // 20 give an offset of 4 px.
        float barTop = top + Math.max(0f, knobRadius - barHeight / 2f);
        float barBottom = barTop + barHeight;

        // 트랙
        barRect.set(left, barTop, right, barBottom);
        canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, trackPaint);

        // 채움
        float ratio = percent / 100f;
        // Example: left 4, right 396 and percent 50 give fillRight 200; at 0 percent the fill rect
        // has zero width.
        float fillRight = (right - left) * ratio + left;
        barRect.set(left, barTop, fillRight, barBottom);
        canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, fillPaint);

        // 노브
        float knobCenterY = (barHeight / 2f) + barTop;
        float knobMinX = left + knobRadius;
        float knobMaxX = right - knobRadius;
        // The knob follows the fill end but is clamped so the whole circle stays within the bar's
        // span, so at 0 percent it sits at left + knobRadius.
        float knobCenterX = Math.max(knobMinX, Math.min(knobMaxX, fillRight));
        canvas.drawCircle(knobCenterX, knobCenterY, knobRadius, knobPaint);

        // %
        String pText = percent + "%";
        Paint.FontMetrics pfm = percentPaint.getFontMetrics();
        // Subtracting the mean of ascent and descent centers the digits vertically on the knob.
        float pBaseline = knobCenterY - (pfm.ascent + pfm.descent) / 2f;
        // 바 안쪽에 들어오도록 보정
        float tw = percentPaint.measureText(pText); // 텍스트 폭(px)
        float half = tw / 2f;
        float pm = dpToPx(4f);
        float minPX = left + half + pm;
        float maxPX = right - half - pm;
        // If the bar is narrower than the text plus margins, minPX exceeds maxPX and the outer max
        // picks minPX, so the text starts at the left margin.
        float px = Math.max(minPX, Math.min(maxPX, knobCenterX));
        canvas.drawText(pText, px, pBaseline, percentPaint);
    }

    // ====== 동작 API ======

    /** 값 즉시 세팅 */
    public void setPercent(int value) {
        // Values outside 0–100 are clamped, e.g. 130 becomes 100.
        percent = Math.max(0, Math.min(100, value));
        invalidate();
    }

    /** 값 애니메이션 */
    public void setPercentAnimated(int target) {
        target = Math.max(0, Math.min(100, target));
        // Cancelling first keeps two animators from writing percent at the same time.
        if (percentAnimator != null) percentAnimator.cancel();
        // Starts from the value now shown, so an interrupted animation carries on from where it
        // stopped.
        ValueAnimator va = ValueAnimator.ofInt(percent, target);
        va.setDuration(animDuration);
        // Each animation frame is handed to a BracketLineUpdateListener built with this view and
        // 2.
        va.addUpdateListener(new BracketLineUpdateListener(this, 2));
        percentAnimator = va;
        va.start();
    }
    /**
     * null is stored as an empty string, which hides the label.
     */
    public void setLabel(String label) { this.label = (label == null) ? "" : label; invalidate(); }
    /**
     * Negative durations become 0; the value applies from the next setPercentAnimated call.
     */
    public void setAnimDuration(long ms) { this.animDuration = Math.max(0, ms); }
    /** 라벨(글자) 정렬 설정: 0 = 왼쪽, 1 = 오른쪽, 2 = 가운데 (그 외 값은 왼쪽) */
    public void setLabelTextAlign(int align) {
        // Unknown values are normalized to left, so labelAlign holds only 0, 1 or 2 afterwards.
        if (align != 1 && align != 2) align = ALIGN_LEFT;

        this.labelAlign = align;

        // Paint 정렬에 반영
        switch (labelAlign) {
            case 1: // 오른쪽
                labelPaint.setTextAlign(Paint.Align.RIGHT);
                break;
            case 2: // 가운데
                labelPaint.setTextAlign(Paint.Align.CENTER);
                break;
            case ALIGN_LEFT:
            default:
                labelPaint.setTextAlign(Paint.Align.LEFT);
                break;
        }
        invalidate();
    }

}
