/*
 * A Robolectric test, with native drawing so painted pixels can be read back, that
 * BracketLinesView draws nothing while one anchor is still unset and then draws its trunk in the
 * expected column. The anchors are plain views placed by margins in a 200 by 200 FrameLayout. The
 * main looper is idled after each change so that layout gives the anchors their positions before
 * the view is drawn into a fresh bitmap.
 */
package Custom.Players;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Activity;
import android.os.Looper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BracketLinesViewTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout root = new FrameLayout(activity);

    /**
     * The margins place the view at (left, top), sized right minus left by bottom minus top, so
     * the four arguments are the anchor's edges in root's coordinates; anchor(90, 0, 110, 10) is
     * centred at x = 100.
     */
    private View anchor(int left, int top, int right, int bottom) {
        View view = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(right - left, bottom - top);
        params.leftMargin = left;
        params.topMargin = top;
        root.addView(view, params);
        return view;
    }

    private Bitmap draw(BracketLinesView view) {
        // A new transparent bitmap is used each time, so a pixel of 0 means the view painted
        // nothing there.
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void drawsTheTrunkOnlyOnceEveryAnchorIsSet() {
        BracketLinesView view = new BracketLinesView(activity, null);
        root.addView(view, new FrameLayout.LayoutParams(200, 200));
        // Making root the content view lets layout run, so the anchors get real positions.
        activity.setContentView(root, new FrameLayout.LayoutParams(200, 200));
        view.headAnchor = anchor(90, 0, 110, 10);
        // headAnchor and topAnchor share one box, whose centre x of 100 is the column checked
        // below.
        view.topAnchor = anchor(90, 0, 110, 10);
        view.leftAnchor = anchor(0, 40, 20, 60);
        view.leftLowerAnchor = anchor(30, 40, 50, 60);
        view.rightAnchor = anchor(180, 40, 200, 60);
        view.rightLowerAnchor = anchor(150, 40, 170, 60);
        view.centerAnchor = anchor(40, 170, 60, 190);
        view.lowerAnchor = anchor(90, 150, 110, 160);

        // Runs the pending layout so the anchors are in place before drawing.
        shadowOf(Looper.getMainLooper()).idle();
        // bottomAnchor is still missing: nothing is drawn.
        assertEquals(0, draw(view).getPixel(100, 100));

        view.bottomAnchor = anchor(140, 170, 160, 190);
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap bitmap = draw(view);
        // The trunk runs down the head's centre, from the top anchor to just above lowerAnchor.
        assertNotEquals(0, bitmap.getPixel(100, 100));
        // (100, 155) is inside lowerAnchor's box, from y 150 to 160, so it must stay unpainted.
        assertEquals(0, bitmap.getPixel(100, 155));
    }
}
