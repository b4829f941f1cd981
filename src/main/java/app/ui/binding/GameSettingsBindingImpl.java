/*
 * Concrete binding for a settings card of five image views. Four go to ShapeCardBinding, and the
 * fifth, soundIcon, is kept here. Its only dynamic work is image loading, which executeBindings
 * does when bit 0x1 is pending. Only invalidateAll sets that bit, and the constructor calls it, so
 * the images load on the first rebind and again after each later invalidateAll. No view model is
 * stored or observed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;
import utils.AppUtils;

public final class GameSettingsBindingImpl extends ShapeCardBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;


    // views
    public final AppCompatImageView soundIcon;
    public long pendingFlags = -1L;

    public GameSettingsBindingImpl(@NonNull View view) {
        // The array has 30 slots because VIEW_IDS maps ids up to slot 29, though only slots 0 to 5
        // are cast to fields here.
        this(view, ViewDataBinding.l(view, 30, null, VIEW_IDS));
    }

    private GameSettingsBindingImpl(View view, Object[] bindings) {
        // Slot order differs from field order: the container takes slot 0, iconOne slot 3, iconTwo
        // slot 4, iconThree slot 1 and iconFour slot 2.
        super(null, view, (RelativeLayout) bindings[0], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2]);
        root.setTag(null);
        iconOne.setTag(null);
        iconTwo.setTag(null);
        iconThree.setTag(null);
        iconFour.setTag(null);
        // Assigned after super because it is this subclass's own final field. Slot 5 is the only
        // slot taken here.
        this.soundIcon = (AppCompatImageView) bindings[5];
        soundIcon.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // copy mutable state to local
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Three icons load through loadUrlInto with a string key and two through
            // loadResourceInto with an int id. The two helpers take their arguments in opposite
            // order.
            AppUtils.loadUrlInto(this.iconOne, "challenge_icon");
            AppUtils.loadResourceInto(2131231017, this.iconTwo);
            AppUtils.loadUrlInto(this.iconThree, "hand_up");
            AppUtils.loadUrlInto(this.iconFour, "sound_action");
            AppUtils.loadResourceInto(2131230981, this.soundIcon);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stores nothing and returns true for any argument.
     */
    @Override
    public final boolean s(@Nullable BaseViewModel vm) {
        return true;
    }

    static {
        // Every id here maps to slot 6 or higher, so none of them overlaps slots 0 to 5, which
        // feed the view fields.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362607, 6);
        VIEW_IDS.put(2131363511, 7);
        VIEW_IDS.put(2131362936, 8);
        VIEW_IDS.put(2131362249, 9);
        VIEW_IDS.put(2131362672, 10);
        VIEW_IDS.put(2131362336, 11);
        VIEW_IDS.put(2131363605, 12);
        VIEW_IDS.put(2131363119, 13);
        VIEW_IDS.put(2131362859, 14);
        VIEW_IDS.put(2131362244, 15);
        VIEW_IDS.put(2131363602, 16);
        VIEW_IDS.put(2131362569, 17);
        VIEW_IDS.put(2131362133, 18);
        VIEW_IDS.put(2131362627, 19);
        VIEW_IDS.put(2131363352, 20);
        VIEW_IDS.put(2131363476, 21);
        VIEW_IDS.put(2131363581, 22);
        VIEW_IDS.put(2131362250, 23);
        VIEW_IDS.put(2131362603, 24);
        VIEW_IDS.put(2131363473, 25);
        VIEW_IDS.put(2131363332, 26);
        VIEW_IDS.put(2131362326, 27);
        VIEW_IDS.put(2131362706, 28);
        VIEW_IDS.put(2131362045, 29);
    }

}
