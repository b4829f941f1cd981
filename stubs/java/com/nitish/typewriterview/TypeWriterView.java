package com.nitish.typewriterview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.background.TaskRunnable;

/**
 * Stands in for TypeWriterView of the typewriterview library (com.nitish), which the registry
 * does not serve: a text view that shows a text one character more at each step. The step is the
 * app's TaskRunnable of kind 18, which reads and advances the fields under the shortened names
 * the callers use: j the full text, k the characters shown, l the delay between steps in ms, o
 * the handler and p the step.
 */
public class TypeWriterView extends AppCompatTextView {

    public CharSequence j = "";
    public int k;
    public long l = 40L;
    public final Handler o = new Handler(Looper.getMainLooper());
    public final Runnable p = new TaskRunnable(this, 18);

    public TypeWriterView(Context context) {
        super(context);
    }

    public TypeWriterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TypeWriterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** animateText: starts typing text from its first character. */
    public void n(CharSequence text) {
        j = text;
        k = 0;
        setText("");
        o.removeCallbacks(p);
        o.postDelayed(p, l);
    }
}
