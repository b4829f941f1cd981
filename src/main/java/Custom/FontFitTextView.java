package Custom;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * A one-line text view that shrinks its text until it fits the width it is given. The text
 * size set in the layout is the largest size it uses.
 */
public class FontFitTextView extends CustomTextView {

    public final float maxTextSize;
    public final float minTextSize;
    public final Paint testPaint;

    public FontFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
        minTextSize = 2 * getResources().getDisplayMetrics().scaledDensity;
        testPaint = new Paint();
        setMaxLines(1);
    }

    /**
     * Finds, by halving the range, the largest size between minTextSize and maxTextSize at which
     * text fits in textWidth less the padding. A width of 0 or less (not measured yet) is ignored.
     */
    public final void refitText(String text, int textWidth) {
        if (textWidth <= 0) {
            return;
        }
        int targetWidth = textWidth - getPaddingLeft() - getPaddingRight();
        testPaint.set(getPaint());
        testPaint.setTextSize(maxTextSize);
        if (testPaint.measureText(text) <= targetWidth) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
            return;
        }
        float hi = maxTextSize;
        float lo = minTextSize;
        while (hi - lo > 0.5f) {
            float size = (hi + lo) / 2;
            testPaint.setTextSize(size);
            if (testPaint.measureText(text) >= targetWidth) {
                hi = size;
            } else {
                lo = size;
            }
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, lo);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        refitText(getText().toString(), unbounded ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The super constructor sets the text before this class's fields exist.
        if (testPaint != null) {
            refitText(text.toString(), getWidth());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw) {
            refitText(getText().toString(), w);
        }
    }
}
