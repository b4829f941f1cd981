/*
 * Binding for a card with two side icons, an avatar, a title and a subtitle, but it fills in only
 * the two icon images, both from resources. All views arrive through the constructor and are
 * stored by the superclass. The constructor does not call j(), so nothing is pending at first.
 * Once j() sets bit 1, the next c() pass loads one drawable into each icon and clears the flags.
 */
package app.ui.binding;

import studio.raltevio.mafiakiller.R;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import app.viewmodel2.BaseViewModel;
import utils.AppUtils;

public final class ProfileCardBinding extends CardItemBinding {

    /**
     * Maps layout view ids to slots 3 to 8; this constructor receives its views as arguments and
     * does not read this map.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.icon_single_airplanes, 5);
        sViewsWithIds.put(R.id.subtitle_text, 6);
        sViewsWithIds.put(R.id.avatar_image, 7);
        sViewsWithIds.put(R.id.three_dots, 8);
    }

    /**
     * Starts at 0, so h() reports nothing pending and c() loads no icons until j() has run; for
     * example, calling c() straight after construction changes no view.
     */
    public long dirtyFlags;

    public ProfileCardBinding(Object bindingComponent, View root, AppCompatImageView leftIcon,
                              AppCompatImageView rightIcon, CardView cardView, RoundedImageView avatarImage,
                              ConstraintLayout rootLayout, CustomTextView titleText, CustomTextView subtitleText,
                              View separator) {
        super(bindingComponent, root, leftIcon, rightIcon, cardView, avatarImage, rootLayout, titleText,
                subtitleText, separator);
    }

    @Override
    public boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void j() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        o();
    }

    @Override
    public boolean s(BaseViewModel viewModel) {
        return true;
    }

    @Override
    public boolean m(int fieldId, Object variable, int viewModel) {
        return false;
    }

    @Override
    public void c() {
        long flags = 0L;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 1L) != 0) {
            AppUtils.loadResourceInto(2131231155, leftIcon);
            AppUtils.loadResourceInto(2131231164, rightIcon);
        }
    }
}
