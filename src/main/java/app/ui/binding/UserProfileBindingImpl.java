/*
 * Binds a layout that shows one fixed icon. The constructor fills UserCardBinding's six views plus
 * iconView from a seven-slot bindings array and calls j(), which sets bit 0x1. The next c() pass
 * loads one drawable resource into iconView and clears the flags; after that nothing changes until
 * j() runs again. s(...) ignores its view model.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import app.viewmodel2.BaseViewModel;

import utils.AppUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserProfileBindingImpl extends UserCardBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Pairs keys with slots 2 to 6; slot 0 (container) and slot 1 (icon) are not listed, and 7
        // is the array length because 6 is the highest slot.
        VIEW_IDS.put(2131362576, 2);
        VIEW_IDS.put(2131363402, 3);
        VIEW_IDS.put(2131363367, 4);
        VIEW_IDS.put(2131363523, 5);
        VIEW_IDS.put(2131363564, 6);
    }

    public final AppCompatImageView iconView;
    public long dirtyFlags;

    public UserProfileBindingImpl(View _root) {
        this(_root, ViewDataBinding.l(_root, 7, null, VIEW_IDS));
    }

    // Receives the views mapped from the layout root
    private UserProfileBindingImpl(View _root, Object[] bindings) {
        // Slots: 3 badge, 4 name, 5 subtitle, 6 level, 0 container, 2 avatar; null is the binding
        // component.
        super((CircularTextView) bindings[3]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[6]
                , _root
                , (LinearLayoutCompat) bindings[0]
                , (CircleImageView) bindings[2]
                , null);
        // All bits set here are replaced by exactly 1 when j() runs at the end.
        dirtyFlags = -1L;
        container.setTag(null);
        iconView = (AppCompatImageView) bindings[1];
        iconView.setTag(null);
        r(_root);
        j();
    }

    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void c() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            AppUtils.loadResourceInto(2131231166, iconView);
        }
    }

    @Override
    public final boolean s(BaseViewModel ViewModel) {
        return true;
    }
}
