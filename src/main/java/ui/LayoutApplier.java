/*
 * Provides five shared Function1 instances, each applying one fixed layout change to the view
 * passed to invoke. Indexes 0, 3 and 4 expect an ImageView and go through applyToImage. Index 1
 * expects a TextView and index 2 a RoundedView; each is given full-width, content-height
 * RelativeLayout params.
 */
package ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class LayoutApplier extends Lambda implements Function1 {

    public final int index;

    public static final LayoutApplier wrapContent = new LayoutApplier(0);
    public static final LayoutApplier matchWidth = new LayoutApplier(1);
    public static final LayoutApplier matchWidthCard = new LayoutApplier(2);
    public static final LayoutApplier adjustBounds = new LayoutApplier(3);
    public static final LayoutApplier fitCenter = new LayoutApplier(4);

    public LayoutApplier(int index) {
        super(1);
        this.index = index;
    }

    public final void applyToImage(ImageView imageView) {
        switch (index) {
            case 0 -> {
                // -2 is WRAP_CONTENT for both dimensions; the new params replace whatever the view
                // had.
                imageView.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
            }
            case 3 -> {
                imageView.setAdjustViewBounds(true);
            }
            // Index 4 and any index not listed set FIT_CENTER.
            default -> {
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0 -> applyToImage((ImageView) p1);
            case 1 -> {
                TextView textView = (TextView) p1;
                // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
                textView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
            }
            case 2 -> {
                RoundedView roundedView = (RoundedView) p1;
                roundedView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
            }
            case 3 -> applyToImage((ImageView) p1);
            // Any index outside 0 to 4 also casts its argument to ImageView.
            default -> applyToImage((ImageView) p1);
        }
        return unit;
    }
}
