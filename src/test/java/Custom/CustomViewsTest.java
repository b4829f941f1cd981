package Custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Custom.ToggleButton.ThemedButton;
import Custom.ToggleButton.ThemedToggleButtonGroup;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import studio.raltevio.mafiakiller.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomViewsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void textViewTakesTheWeightFromItsAttributes() {
        CustomTextView plain = new CustomTextView(context, null);
        CustomTextView medium = new CustomTextView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.bold, "true").addAttribute(R.attr.medium, "true").build());
        // Medium wins over bold.
        assertSame(ResourcesCompat.getFont(context, R.font.regularfontfina), plain.getTypeface());
        assertSame(ResourcesCompat.getFont(context, R.font.mediumfontfina), medium.getTypeface());
        assertNotSame(plain.getTypeface(), medium.getTypeface());
    }

    @Test
    public void fontFitTextViewShrinksLongTextToItsWidth() {
        FontFitTextView fit = new FontFitTextView(context, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textSize, "40px").build());
        fit.setLayoutParams(new ViewGroup.LayoutParams(100, ViewGroup.LayoutParams.WRAP_CONTENT));
        fit.setText("a rather long line of text that cannot fit");
        fit.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue(fit.getTextSize() < 40);
        assertTrue(fit.getPaint().measureText(fit.getText().toString()) <= 100);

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
        first.setId(1);
        second.setId(2);
        group.addView(first);
        group.addView(second);
        List<Object> picked = new ArrayList<>();
        group.setOnSelectListener(button -> picked.add(button));

        group.select(1);
        assertTrue(first.isSelected());
        assertTrue(picked.isEmpty());

        group.selectButton(second, 0, 0);
        assertFalse(first.isSelected());
        assertTrue(second.isSelected());
        assertEquals(1, picked.size());
        assertSame(second, picked.get(0));
        assertEquals(second.selectedTextColor, second.tvText.getCurrentTextColor());
        assertEquals(first.textColor, first.tvText.getCurrentTextColor());
    }
}
