/*
 * Sizes the rank badge square from screen density and the width the card can use. Once a layout
 * pass has run, it picks the card background and text sizes for the layout type. The badge size is
 * applied on every call, whatever the layout type.
 */
package app.tasks;

import Custom.Players.GodRankCardView;

import android.os.Build;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.core.widget.AutoSizeableTextView;
import app.view.TextViewAutoSizeCompat;
import studio.raltevio.mafiakiller.App;

/**
 * Sizes the rank badge of a god rank card and sets its background and text sizes for the given layout type.
 */
public final class GodRankCardSizer implements ViewTreeObserver.OnGlobalLayoutListener {
    public final GodRankCardView card;
    /**
     * Width available for the badge, in pixels. The badge is capped at this value less the
     * padding.
     */
    public final int maxWidth;
    public final int layoutType;

    public GodRankCardSizer(GodRankCardView card, int maxWidth, int layoutType) {
        this.card = card;
        this.maxWidth = maxWidth;
        this.layoutType = layoutType;
    }

    @Override
    public void onGlobalLayout() {
        float density = card.getResources().getDisplayMetrics().density;
        // Each 5 dp inset is rounded to pixels before it is multiplied by 4. Example: at density
        // 2, 5*2+0.5 = 10.5 truncates to 10, so padding is 40 px.
        int padding = (int) (5 * density + 0.5f) * 4;
        int badgeSize = (int) (88 * density + 0.5f);
        
        // Example: at density 2 the badge is 176 px, so with maxWidth 200 the result is min(176,
        // 160) = 160 px. If maxWidth is smaller than the padding, the result is negative.
        int computedSize = Math.min(badgeSize, maxWidth - padding);

        // Types 2 and 3 share the text setup and differ only in background. Type 1 changes only
        // the background. Any other type keeps the current background and text.
        switch (layoutType) {
            case 2:
            case 3:
                if (layoutType == 2) {
                    card.container.setBackgroundResource(2131230954);
                } else {
                    card.container.setBackgroundResource(2131230960);
                }
                AppCompatTextView nameText = card.nameText;
                // The dimensions are cast to int, which truncates fractional pixels. They then
                // serve as the minimum, maximum and step for uniform auto-sizing.
                int minTextSize = (int) App.appContext.getResources().getDimension(2131165817);
                int maxTextSize = (int) App.appContext.getResources().getDimension(2131165883);
                int stepGranularity = (int) App.appContext.getResources().getDimension(2131165306);
                // From API 27 the compat helper is used. On older versions, the text view's own
                // auto-size method is called only if it implements AutoSizeableTextView; otherwise
                // auto-sizing is skipped.
                if (Build.VERSION.SDK_INT >= 27) {
                    TextViewAutoSizeCompat.setAutoSizeTextTypeUniformWithConfiguration(nameText, minTextSize, maxTextSize, stepGranularity, 0);
                } else if (nameText instanceof AutoSizeableTextView) {
                    nameText.setAutoSizeTextTypeUniformWithConfiguration(minTextSize, maxTextSize, stepGranularity, 0);
                }
                card.gamesText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) App.appContext.getResources().getDimension(2131165861));
                break;
            case 1:
                card.container.setBackgroundResource(2131230941);
                break;
        }

        // Reassigning the layout params, rather than only mutating them, requests a new layout
        // with the square size.
        ViewGroup.LayoutParams params = card.rankBadgeContainer.getLayoutParams();
        params.width = computedSize;
        params.height = computedSize;
        card.rankBadgeContainer.setLayoutParams(params);
    }
}
