/*
 * Binds the Zodiac protector card, with its accept and deny buttons and an image, to a
 * ZodiacProtectorSelectionForNeutralizationViewModel. executeBindings only does one-time setup:
 * after invalidateAll sets bit 2, it attaches the two click handlers and loads the card image.
 * Taps reach onPosition, which sends the accept-or-deny message with the room id, the target
 * player number and a true or false answer, then dismisses the owner. The view model is read at
 * tap time, so setting a new one needs no view update.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;

import ViewModel.ZodiacProtectorSelectionForNeutralizationViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.viewmodel2.BaseViewModel;



import utils.AppUtils;

import game.model.MessageType;

import navigator.ZodiacProtectorSelectionNavigator;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ZodiacProtectorCardBinding
        extends ViewModelBinding2
        implements PositionCallback {
    /**
     * Only one plain layout is found by resource id, and it goes into slot 4 of five.
     */
    public static final SparseIntArray sViewsWithIds;
    public final CustomRoundedButton acceptButton;
    public final ClickHandler acceptListener;
    public final CustomRoundedButton denyButton;
    public final ClickHandler denyListener;
    /**
     * Starts with every bit set; the constructor body runs after this initializer, and its
     * invalidateAll narrows the flags to 2.
     */
    public long mDirtyFlags = -1L;
    public final CircleImageView protectorImage;

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131362277, 4);
    }

    public ZodiacProtectorCardBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(view, 5, null, ZodiacProtectorCardBinding.sViewsWithIds));
    }

    private ZodiacProtectorCardBinding(View view, Object[] mapBindings) {
        super(null, view, 0);
        final LinearLayout layout = (LinearLayout) mapBindings[4];
        ((RelativeLayout) mapBindings[0]).setTag((Object) null);
        (this.acceptButton = (CustomRoundedButton) mapBindings[1]).setTag((Object) null);
        (this.denyButton = (CustomRoundedButton) mapBindings[2]).setTag((Object) null);
        (this.protectorImage = (CircleImageView) mapBindings[3]).setTag((Object) null);
        this.setRootTag(view);
        // Handler 1 is accept and handler 2 is deny, matching the onPosition branches.
        this.acceptListener = new ClickHandler(1, this, 9);
        this.denyListener = new ClickHandler(2, this, 9);
        this.invalidateAll();
    }

    /**
     * Both branches send the same message type and differ only in the final Boolean: true for
     * accept, false for deny. If neutralizationInfo is null no message is sent, but the owner is
     * still dismissed.
     */
    @Override
    public final void onPosition(final int n) {
        if (n != 1) {
            if (n == 2) {
                final ZodiacProtectorSelectionForNeutralizationViewModel viewModel = (ZodiacProtectorSelectionForNeutralizationViewModel) this.viewModel;
                if (viewModel != null) {
                    if (viewModel.neutralizationInfo != null) {
                        viewModel.messageDispatcher.sendMessage(MessageType.MSG_ZODIAC_PROTECTOR_ACCEPT_DENY_TO_NEUTRALIZE_BOMB_IN_GAME.getMessage(), new Object[]{viewModel.neutralizationInfo.getRoomID(), viewModel.neutralizationInfo.getTargetPlayerNumber(), false});
                    }
                    ((ZodiacProtectorSelectionNavigator) viewModel.owner).dismiss();
                }
            }
        } else {
            final ZodiacProtectorSelectionForNeutralizationViewModel viewModel2 = (ZodiacProtectorSelectionForNeutralizationViewModel) this.viewModel;
            if (viewModel2 != null) {
                if (viewModel2.neutralizationInfo != null) {
                    viewModel2.messageDispatcher.sendMessage(MessageType.MSG_ZODIAC_PROTECTOR_ACCEPT_DENY_TO_NEUTRALIZE_BOMB_IN_GAME.getMessage(), new Object[]{viewModel2.neutralizationInfo.getRoomID(), viewModel2.neutralizationInfo.getTargetPlayerNumber(), true});
                }
                ((ZodiacProtectorSelectionNavigator) viewModel2.owner).dismiss();
            }
        }
    }

    /**
     * Bit 2 comes only from invalidateAll, so the listeners and the image are set once per full
     * invalidate, and the other bits change no views here.
     */
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            this.acceptButton.setOnClickListener(this.acceptListener);
            this.denyButton.setOnClickListener(this.denyListener);
            AppUtils.loadUrlInto(this.protectorImage, "senario_14_protector_card");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * No LiveData or observable fields are registered, so every change notification is ignored.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Setting bit 1 makes hasPendingBindings report true until the next pass; the new model takes
     * effect at the next tap.
     */
    @Override
    public final boolean s(final BaseViewModel baseViewModel) {
        this.viewModel = (ZodiacProtectorSelectionForNeutralizationViewModel) baseViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
        return true;
    }
}
