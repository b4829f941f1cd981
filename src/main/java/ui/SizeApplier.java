/*
 * invoke routes the stored float to one of three helpers by kind range. Kinds 0 to 7 go to a
 * RoundedView, 15 to 21 to an ImageView, and 8 to 14 plus anything outside 0 to 21 to a TextView.
 * Inside each helper, most cases hand the view and value to z3.a_2.F, with the value in a
 * different one of seven argument positions and a paired int.
 */
package ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

// kind selects the target view type and which single dimension receives the value.
public final class SizeApplier extends Lambda implements Function1 {

    public final int kind;
    /**
     * Every kind uses this value as given; it is converted only on the text-size fallback.
     */
    public final float value;

    public SizeApplier(float value, int kind) {
        super(1);
        this.kind = kind;
        this.value = value;
    }

    public final void applyToDrawable(RoundedView drawable) {
        switch (kind) {
            // Kind 0 sets the corner radius directly and is the only drawable kind that does not
            // call F.
            case 0 -> drawable.setCornerRadius(value);
            // Kinds 1 to 7, 8 to 14 and 15 to 21 use the same seven position-and-int pairings in
            // the same order.
            case 1 -> z3.a_2.F(drawable, null, null, null, null, null, null, value, 63);
            case 2 -> z3.a_2.F(drawable, null, null, null, null, value, null, null, 111);
            case 3 -> z3.a_2.F(drawable, null, null, null, null, null, value, null, 95);
            case 4 -> z3.a_2.F(drawable, null, null, value, null, null, null, null, 123);
            case 5 -> z3.a_2.F(drawable, null, value, null, null, null, null, null, 125);
            case 6 -> z3.a_2.F(drawable, value, null, null, null, null, null, null, 126);
            // Kind 7 lands in this default branch.
            default -> z3.a_2.F(drawable, null, null, null, value, null, null, null, 119);
        }
    }

    public final void applyToText(TextView textView) {
        switch (kind) {
            case 8 -> z3.a_2.F(textView, null, null, null, null, null, null, value, 63);
            case 9 -> z3.a_2.F(textView, null, null, null, null, value, null, null, 111);
            case 10 -> z3.a_2.F(textView, null, null, null, null, null, value, null, 95);
            case 11 -> z3.a_2.F(textView, null, null, value, null, null, null, null, 123);
            case 12 -> z3.a_2.F(textView, null, value, null, null, null, null, null, 125);
            case 13 -> z3.a_2.F(textView, value, null, null, null, null, null, null, 126);
            case 14 -> z3.a_2.F(textView, null, null, null, value, null, null, null, 119);
            // Pixels are divided by the system density and truncated, e.g. 50 with density 3.0
            // gives 16. setTextSize treats that number as scaled pixels.
            default -> textView.setTextSize((int) (value / Resources.getSystem().getDisplayMetrics().density));
        }
    }

    public final void applyToImage(ImageView imageView) {
        switch (kind) {
            case 15 -> z3.a_2.F(imageView, null, null, null, null, null, null, value, 63);
            case 16 -> z3.a_2.F(imageView, null, null, null, null, value, null, null, 111);
            case 17 -> z3.a_2.F(imageView, null, null, null, null, null, value, null, 95);
            case 18 -> z3.a_2.F(imageView, null, null, value, null, null, null, null, 123);
            case 19 -> z3.a_2.F(imageView, null, value, null, null, null, null, null, 125);
            case 20 -> z3.a_2.F(imageView, value, null, null, null, null, null, null, 126);
            default -> z3.a_2.F(imageView, null, null, null, value, null, null, null, 119);
        }
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0, 1, 2, 3, 4, 5, 6, 7 -> applyToDrawable((RoundedView) p1);
            case 8, 9, 10, 11, 12, 13, 14 -> applyToText((TextView) p1);
            case 15, 16, 17, 18, 19, 20, 21 -> applyToImage((ImageView) p1);
            // A kind below 0 or above 21 ends in applyToText's default, the text-size path.
            default -> applyToText((TextView) p1);
        }
        return unit;
    }
}
