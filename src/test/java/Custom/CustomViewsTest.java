/*
 * Robolectric tests of the app's custom views: font weight from attributes, text shrinking to its
 * width, a toggle group's single selection, progress views that clamp and animate, colour markup
 * that round-trips, and a circular seek bar driven by touch. Native graphics are used so that
 * fonts, text measuring and touch geometry give real values. Most views are built straight on the
 * application context without a window. Animations are run to their end by advancing the main
 * looper's clock, after which the final values are checked.
 */
package Custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Custom.ColorableEdiText.ColorSpannableEditText;
import Custom.ToggleButton.ThemedButton;
import Custom.ToggleButton.ThemedToggleButtonGroup;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.view.MotionEvent;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;
import org.robolectric.RuntimeEnvironment;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import studio.raltevio.mafiakiller.R;

/**
 * A plain Application replaces the app's own, so the views are built without its startup code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomViewsTest {

    /**
     * Shared by every test; all views here are created on it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void textViewTakesTheWeightFromItsAttributes() {
        // With no attributes at all, the view is expected to use the regular font.
        CustomTextView plain = new CustomTextView(context, null);
        // Both weight flags are set at once to check which of the two takes precedence.
        CustomTextView medium = new CustomTextView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.bold, "true").addAttribute(R.attr.medium, "true").build());
        // Medium wins over bold.
        assertSame(ResourcesCompat.getFont(context, R.font.regularfontfina), plain.getTypeface());
        // assertSame requires the view to hold the very Typeface object that
        // ResourcesCompat.getFont returns for the resource, not an equal copy.
        assertSame(ResourcesCompat.getFont(context, R.font.mediumfontfina), medium.getTypeface());
        // This guards against both fonts resolving to one object, which would let the two checks
        // above pass trivially.
        assertNotSame(plain.getTypeface(), medium.getTypeface());
        // With the same attributes, the button must end on the same Typeface object as the text
        // view, so both classes apply the same precedence.
        CustomRoundedButton button = new CustomRoundedButton(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.bold, "true").addAttribute(R.attr.medium, "true").build());
        assertSame(medium.getTypeface(), button.getTypeface());
    }

    @Test
    public void fontFitTextViewShrinksLongTextToItsWidth() {
        // 40px is the starting size, which the view may shrink from and must return to.
        FontFitTextView fit = new FontFitTextView(context, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textSize, "40px").build());
        // A fixed 100px width against 40px text, so the long line cannot fit at its starting size.
        fit.setLayoutParams(new ViewGroup.LayoutParams(100, ViewGroup.LayoutParams.WRAP_CONTENT));
        fit.setText("a rather long line of text that cannot fit");
        fit.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Shrinking is expected to happen during measure, so the size is read only after measure
        // has run.
        assertTrue(fit.getTextSize() < 40);
        // The smaller size must bring the text's painted width to 100px or less, not merely below
        // its old width.
        assertTrue(fit.getPaint().measureText(fit.getText().toString()) <= 100);

        // The view is measured again after the text changes, so the size can be worked out anew
        // for the short text.
        fit.setText("ab");
        fit.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Short text goes back to the size from the layout.
        assertEquals(40f, fit.getTextSize(), 0.01f);
    }

    @Test
    public void toggleGroupSelectsOneButtonAndTellsTheListener() {
        ThemedToggleButtonGroup group = new ThemedToggleButtonGroup(context, null);
        ThemedButton first = new ThemedButton(context, null);
        ThemedButton second = new ThemedButton(context, null);
        // select(int) finds a button by its id, so each button gets one before it is added.
        first.setId(1);
        second.setId(2);
        group.addView(first);
        group.addView(second);
        List<Object> picked = new ArrayList<>();
        // Every button the listener reports is recorded in order, so both the number of callbacks
        // and their targets can be checked.
        group.setOnSelectListener(button -> picked.add(button));

        // Selecting by id fires the listener once, with first.
        group.select(1);
        assertTrue(first.isSelected());
        assertEquals(List.of(first), picked);

        // Selecting second directly clears first, and the listener fires a second time with second
        // as its argument.
        group.selectButton(second, 0, 0);
        assertFalse(first.isSelected());
        assertTrue(second.isSelected());
        assertEquals(2, picked.size());
        assertSame(second, picked.get(1));
        // Selection also recolours the label: the chosen button shows its selectedTextColor, and
        // the cleared one returns to its textColor.
        assertEquals(second.selectedTextColor, second.tvText.getCurrentTextColor());
        assertEquals(first.textColor, first.tvText.getCurrentTextColor());
    }

    @Test
    public void progressViewsPinValuesAndAnimateToTheTarget() {
        ParamProgressBarView bar = new ParamProgressBarView(context, null);
        int open = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        bar.measure(open, open);
        int plainHeight = bar.getMeasuredHeight();
        // Measured with no limit, so 300px is the bar's own default width.
        assertEquals(300, bar.getMeasuredWidth());
        // A label adds its line above the bar.
        ParamProgressBarView labelled = new ParamProgressBarView(context, null);
        // The same view type is measured under the same specs, so any change in height comes from
        // the label alone.
        labelled.setLabel("level 3");
        labelled.measure(open, open);
        assertTrue(labelled.getMeasuredHeight() > plainHeight);
        bar.setAnimDuration(100);
        // 140 is asked for, and after the animation percent is checked as 100, so the target is
        // capped at 100.
        bar.setPercentAnimated(140);

        CircleLevelView level = new CircleLevelView(context, null);
        // A negative value is pinned to 0 at once, before any animation runs.
        level.setProgress(-5);
        assertEquals(0, level.progress);
        level.setAnimDuration(100);
        level.setProgressAnimated(40);
        // A single 300ms advance runs both 100ms animations to their end, so the bar and the level
        // are checked together afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(100, bar.percent);
        // 40 lies inside the range, so it arrives unchanged.
        assertEquals(40, level.progress);
    }

    @Test
    public void colouredNamesKeepTheirMarkupAndFillTheGapsWithTheDefault() {
        // As a group or room name is shown: the uncoloured parts get the default colour.
        SpannableStringBuilder shown = ColorSpannableEditText.buildSpannedText(Color.WHITE, context,
                "ab[c=#FF0000]cd[/c]ef");
        // The [c=…] and [/c] tags leave no text behind, so six visible characters remain, a
        // through f.
        assertEquals("abcdef", shown.toString());
        // Index 2 is c, inside the tag, so its span carries the tag's colour. The six-digit
        // #FF0000 is read as the fully opaque 0xFFFF0000.
        assertEquals(0xFFFF0000, shown.getSpans(2, 3, ForegroundColorSpan.class)[0].getForegroundColor());
        // a at index 0 and f at index 5 must each carry a real span; getSpans(…)[0] would throw if
        // those characters had none.
        assertEquals(Color.WHITE, shown.getSpans(0, 1, ForegroundColorSpan.class)[0].getForegroundColor());
        assertEquals(Color.WHITE, shown.getSpans(5, 6, ForegroundColorSpan.class)[0].getForegroundColor());

        // As the room-name editor reads and writes a name: escapes and styles survive the round trip.
        ColorSpannableEditText editor = new ColorSpannableEditText(context, null);
        // An eight-digit colour, a [b] style and escaped brackets appear together. Tags and
        // escapes drop out of the visible text, giving "Red [x]".
        String name = "[c=#FFFF0000]Red[/c] [b]\\[x\\][/b]";
        editor.setMarkupText(name);
        assertEquals("Red [x]", editor.getText().toString());
        // Exact equality means toMarkup writes the colour back in its eight-digit form and escapes
        // the brackets again.
        assertEquals(name, editor.toMarkup());

        // Names are cut to 20 code points.
        editor.setMarkupText("abcdefghijklmnopqrstuvwxyz");
        // 26 letters go in and the first 20, a through t, are kept; the rest is dropped rather
        // than the whole name refused.
        assertEquals("abcdefghijklmnopqrst", editor.getText().toString());
    }

    @Test
    public void circularSeekBarTakesTheProgressFromATouchOnTheRing() {
        FrameLayout parent = new FrameLayout(context);
        CircularSeekBar bar = new CircularSeekBar(context, null);
        // An exact 400 by 400 layout inside a parent puts the ring's centre at (200, 200), which
        // the touches below are placed from.
        parent.addView(bar, new FrameLayout.LayoutParams(400, 400));
        bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 400, 400);
        long now = SystemClock.uptimeMillis();
        // The middle of the ring is not part of it.
        assertFalse(bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 200, 0)));
        assertEquals(0, bar.getProgress());
        // From 12 o'clock clockwise: 3 o'clock is a quarter.
        assertTrue(bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200 + bar.radius, 200, 0)));
        assertEquals(25, bar.getProgress());

        // 150 is past the maximum; once 500ms of the change have run, progress reads 100.
        bar.setProgress(150);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(100, bar.getProgress());
    }
}
