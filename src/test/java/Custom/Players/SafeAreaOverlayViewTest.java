/*
 * Draws SafeAreaOverlayView into a 100 by 100 bitmap, with its attributes built through
 * Robolectric's attribute set, and samples one pixel column to see which rows the fill covers.
 * NATIVE graphics mode makes Canvas calls produce real pixels, and Config runs the test on a plain
 * Application instead of the app's own.
 */
package Custom.Players;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import studio.raltevio.mafiakiller.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SafeAreaOverlayViewTest {

    @Test
    public void fillsTheBandBetweenTheInsetsFromItsAttributes() {
        Context context = RuntimeEnvironment.getApplication();
        // On a height of 100 px, a top fraction of 0.2 and a bottom fraction of 0.3 put the filled
        // band between y 20 and y 70.
        SafeAreaOverlayView view = new SafeAreaOverlayView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.sao_fillColor, "#FFFF0000")
                .addAttribute(R.attr.sao_strokeColor, "#FF0000FF")
                .addAttribute(R.attr.sao_strokeWidth, "1px")
                .addAttribute(R.attr.sao_topInsetFraction, "0.2")
                .addAttribute(R.attr.sao_bottomInsetFraction, "0.3")
                .build());
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));

        // Row 10 lies in the top inset and row 80 in the bottom inset, so both stay fully
        // transparent (0). Rows 40 and 65 lie inside the band, away from its edges, so they show
        // the pure red fill rather than the 1 px blue stroke.
        assertEquals(0, bitmap.getPixel(50, 10));
        assertEquals(0xFFFF0000, bitmap.getPixel(50, 40));
        assertEquals(0xFFFF0000, bitmap.getPixel(50, 65));
        assertEquals(0, bitmap.getPixel(50, 80));
    }
}
