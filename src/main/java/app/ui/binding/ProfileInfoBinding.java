/*
 * A concrete binding over its superclass's views that watches no data. m() never marks a change,
 * s() ignores the view model, and c() only clears the pending bits without touching any view.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.viewmodel2.BaseViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileInfoBinding extends PlayerInfoBinding3 {
    public static final SparseIntArray sViewsWithIds;

    /**
     * There is no initializer, so this starts at 0 and h() reports nothing pending until j() sets
     * 0x1.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362567, 1);
        sViewsWithIds.put(2131363387, 2);
        sViewsWithIds.put(2131362110, 3);
        sViewsWithIds.put(2131363439, 4);
        sViewsWithIds.put(2131362715, 5);
        sViewsWithIds.put(2131363318, 6);
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        this.o();
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean s(BaseViewModel variable) {
        // Returns true without storing the argument, so setting a view model here changes no view.
        return true;
    }

    /**
     * Passes every argument to the superclass as given. It is the only constructor, so callers
     * must supply the views themselves.
     */
    public ProfileInfoBinding(Object bindingKey, View view, LinearLayoutCompat firstLayout, LinearLayoutCompat secondLayout, CircleImageView avatarImage, AppCompatImageView iconImage, CustomTextView firstText, CircularTextView badgeText, CustomTextView secondText) {
        super(bindingKey, view, firstLayout, secondLayout, avatarImage, iconImage, firstText, badgeText, secondText);
    }
}
