/*
 * Binds a last-move card picker that shows two avatar images, of which only the right one takes
 * taps. A tap goes through avatarClickListener into onPosition, which plays a click sound and
 * dismisses the fragment that owns the view model. mDirtyFlags uses 0x1 for a replaced view model
 * and 0x2 for a full rebind.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import ViewModel.LastMoveCardsChooseViewModel;

import app.viewmodel2.BaseViewModel;
import app.ui.LastMoveCardsChooseFragment;
import utils.AppUtils;
import utils.NarratorVoicePlayer;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import studio.raltevio.mafiakiller.R;

public final class LastMoveCardsChooseBinding extends LastMoveCardsBinding implements PositionCallback {
    public static final SparseIntArray sViewsWithIds;
    public final CircleImageView leftAvatar;
    public final CircleImageView rightAvatar;
    public final ClickHandler avatarClickListener;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are looked up by id. Only slot 4, the card list, is passed on to the base
        // class.
        sViewsWithIds.put(R.id.hehe_text, 3);
        sViewsWithIds.put(R.id.card_list, 4);
    }

    public LastMoveCardsChooseBinding(View view) {
        this(view, ViewDataBinding.l(view, 5, null, sViewsWithIds));
    }

    private LastMoveCardsChooseBinding(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        leftAvatar = (CircleImageView) bindings[1];
        leftAvatar.setTag(null);
        rightAvatar = (CircleImageView) bindings[2];
        rightAvatar.setTag(null);
        setRootTag(view);
        // Its source id is 1, but onPosition does not look at the id, so every tap takes the same
        // path.
        avatarClickListener = new ClickHandler(1, this, 9);
        invalidateAll();
    }

    @Override
    public final void onPosition(int sourceId) {
        final LastMoveCardsChooseViewModel nullChecker = viewModel;
        // With no view model, a tap neither plays a sound nor dismisses anything.
        if (nullChecker != null) {
            // The sound starts before the dismissal. The owner must be a
            // LastMoveCardsChooseFragment, or the cast throws.
            NarratorVoicePlayer.playClickEffect();
            ((LastMoveCardsChooseFragment) nullChecker.owner).dismiss();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 loads the images and attaches the click listener. Setting a view model
        // (0x1) does not repeat this, because none of it depends on the model.
        if ((dirtyFlags & 0x2L) != 0) {
            AppUtils.loadResourceInto(R.drawable.back_icon_mafiahubtember, this.leftAvatar);
            this.rightAvatar.setOnClickListener(avatarClickListener);
            AppUtils.loadResourceInto(R.drawable.shahnameh_scenario, this.rightAvatar);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, including 0x1. The view model field is read at tap
                // time, so dropping that bit changes nothing visible.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean s(BaseViewModel Binding) {
        // Throws ClassCastException for any other BaseViewModel subclass. Setting null makes later
        // taps no-ops.
        this.viewModel = (LastMoveCardsChooseViewModel) Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 2 and schedules a pass. That pass does no view work, because only
        // 0x1 is set.
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

}
