package annotations;

import android.content.Context;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.Spanned;

import spans.ClickableLinkSpan;

/**
 * Turns the annotations of a string resource into spans: an annotation with the key "click"
 * becomes a ClickableLinkSpan whose tag is the annotation's value.
 */
public final class SpanHelper {
    public static SpannableString applyAnnotations(CharSequence text, Context context) {
        SpannableString result = new SpannableString(text);
        Annotation[] annotations = result.getSpans(0, result.length(), Annotation.class);
        for (Annotation annotation : annotations) {
            if ("click".equals(annotation.getKey())) {
                result.setSpan(new ClickableLinkSpan(annotation.getValue()), result.getSpanStart(annotation),
                        result.getSpanEnd(annotation), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return result;
    }
}
