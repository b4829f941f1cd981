/*
 * Binds a video-player layout: it hands the icon image and the PlayerView to the base class, loads
 * a placeholder into the icon on the first bind pass, and uses no view model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import app.viewmodel2.BaseViewModel;
import utils.AppUtils;

public final class VideoPlayerBinding extends VideoPlayerBaseBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // pending rebind flags
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(2131363598, 2);
        VIEWS_WITH_IDS.put(2131362518, 3);
    }

    public VideoPlayerBinding(View root) {
        // Four slots: 1 is the icon image and 2 the PlayerView passed to the base class, and 3 is
        // gathered but kept nowhere.
        this(root, ViewDataBinding.l(root, 4, null, VIEWS_WITH_IDS));
    }

    private VideoPlayerBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[1], (PlayerView) bindings[2]);
        iconImage.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setViewModel(BaseViewModel variable) {
        // The variable is ignored and no flag is set, so a view model never causes a rebind.
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0x1 comes only from invalidateAll, which the constructor calls, so the placeholder
        // is loaded on the first bind after construction.
        if ((dirtyFlags & 0x1L) != 0L) {
            AppUtils.loadPlaceholderImage(this.iconImage);
        }
    }
}
