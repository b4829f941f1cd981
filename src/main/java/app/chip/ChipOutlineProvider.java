/*
 * Supplies the view outline, used for shadows and clipping, for one of three view kinds chosen by
 * outlineType. A Chip takes its chip drawable's outline. A CircleImageView gets a circle built
 * from borderBounds unless its circular transformation is off. A ShapedView uses its shape's path.
 * The view bound in the constructor is the one cast and read; the view passed to getOutline is
 * used only by the background fallback.
 */
package app.chip;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

import de.hdodenhof.circleimageview.CircleImageView;

import shapes.ShapedView;

public final class ChipOutlineProvider extends ViewOutlineProvider {

    public final View view;
    // 0: Chip, 1: CircleImageView, otherwise ShapedView
    public int outlineType;

    public ChipOutlineProvider(View view, int outlineType) {
        this.outlineType = outlineType;
        this.view = view;
    }

    public ChipOutlineProvider(CircleImageView circleImageView) {
        this(circleImageView, 1);
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        int outlineType = this.outlineType;
        View boundView = this.view;
        switch (outlineType) {
            case 0: {
                android.graphics.drawable.Drawable drawable = ((Chip) boundView).getChipDrawable();
                if (drawable != null) {
                    drawable.getOutline(outline);
                } else {
                    // With no chip drawable the outline is made fully transparent, so it casts no
                    // shadow.
                    outline.setAlpha(0.0f);
                }
                return;
            }
            case 1:
                CircleImageView circleView = (CircleImageView) boundView;
                if (circleView.isDisableCircularTransformation()) {
                    ViewOutlineProvider.BACKGROUND.getOutline(view, outline);
                } else {
                    Rect rect = new Rect();
                    borderBounds(circleView).roundOut(rect);
                    // A radius of half the width on a square rect gives a circle; for example, a
                    // rect 40 pixels wide gets radius 20.
                    outline.setRoundRect(rect, rect.width() / 2.0f);
                }
                return;
            default:
                ShapedView shapedView = (ShapedView) boundView;
                // In edit mode, or when the shape or its path is absent, nothing is set and the
                // outline is left as given.
                if (shapedView.shape != null && !shapedView.isInEditMode()) {
                    Path path = shapedView.shape.path;
                    if (path != null) {
                        try {
                            outline.setConvexPath(path);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
        }
    }

    /**
     * The circle's bounds: the largest centred square inside the view's padding (CircleImageView
     * keeps its own border rectangle private).
     */
    public static android.graphics.RectF borderBounds(CircleImageView view) {
        // Worked example: a 100 by 60 view with padding 10 on every side has content 80 by 40, so
        // side is 40. Left is 10 + 20 = 30 and top is 10 + 0 = 10, giving the rect 30, 10, 70, 50.
        int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        int height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        int side = Math.min(width, height);
        float left = view.getPaddingLeft() + (width - side) / 2.0f;
        float top = view.getPaddingTop() + (height - side) / 2.0f;
        return new android.graphics.RectF(left, top, left + side, top + side);
    }
}
