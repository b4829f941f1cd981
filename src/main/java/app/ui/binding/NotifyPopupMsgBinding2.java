/*
 * Binds a popup message whose two buttons both stop the view model's voicePlayer and then dismiss
 * the owning NotifyPopupMsgFragment. No LiveData is observed. Dirty bit 1, set by s, only
 * schedules a rebind. Bit 2, set by invalidateAll, is the only bit executeBindings acts on,
 * attaching the listeners and loading two resource images.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import ViewModel.NotifyPopupMsgViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.host.NotifyPopupMsgHost;
import app.ui.NotifyPopupMsgFragment;
import app.viewmodel2.BaseViewModel;

import utils.AppUtils;

import studio.raltevio.mafiakiller.R;

public final class NotifyPopupMsgBinding2 extends NotifyPopupMsgBinding implements PositionCallback {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final ClickHandler dismissListener;
    public final ClickHandler confirmListener;
    public final CustomRoundedButton confirmButton;
    public final CircleImageView firstAvatar;
    public final CircleImageView secondAvatar;
    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public NotifyPopupMsgBinding2(View view) {
        this(view, l(view, 6, null, VIEW_ID_MAP));
    }

    // The bound views have to be resolved before the superclass constructor runs.
    private NotifyPopupMsgBinding2(View view, Object[] bindings) {
        // Slot 5 goes to the superclass, slots 1 to 3 fill the fields here, and slot 0 is the root
        // layout.
        super(null, view, (CustomTextView) bindings[5]);

        LinearLayout NotifyPopupMsgButtons = (LinearLayout) bindings[4];
        RelativeLayout notifyPopupMsgFragment = (RelativeLayout) bindings[0];
        notifyPopupMsgFragment.setTag(null);

        confirmButton = (CustomRoundedButton) bindings[1];
        confirmButton.setTag(null);

        firstAvatar = (CircleImageView) bindings[2];
        firstAvatar.setTag(null);

        secondAvatar = (CircleImageView) bindings[3];
        secondAvatar.setTag(null);

        setRootTag(view);

        // executeBindings wires confirmButton to dismissListener (number 1) and secondAvatar to
        // confirmListener (number 2). Both numbers lead to the same steps in onPosition.
        confirmListener = new ClickHandler(2, this, 9);
        dismissListener = new ClickHandler(1, this, 9);

        invalidateAll();
    }

    /**
     * Both cases stop playback before dismissing. The owner must be a NotifyPopupMsgFragment or
     * the cast throws, and nothing happens without a view model.
     */
    @Override
    public final void onPosition(int handler) {
        switch (handler) {
            case 1:
                if (viewModel != null) {
                    viewModel.voicePlayer.stop();
                    ((NotifyPopupMsgFragment) (NotifyPopupMsgHost) viewModel.owner).dismiss();
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.voicePlayer.stop();
                    ((NotifyPopupMsgFragment) (NotifyPopupMsgHost) viewModel.owner).dismiss();
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only bit 2 is checked, so setting a view model through s changes no view.
        if ((dirtyFlags & 2L) != 0) {
            this.confirmButton.setOnClickListener(this.dismissListener);
            AppUtils.loadResourceInto(2131231154, firstAvatar);
            this.secondAvatar.setOnClickListener(this.confirmListener);
            AppUtils.loadResourceInto(2131230984, secondAvatar);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets bit 2 alone, which is what executeBindings needs to attach the listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }

        requestRebind();
    }

    /**
     * Stores the view model; the cast throws for another type. Sets bit 1, notifies property id 2
     * and schedules a rebind. No view depends on bit 1, so that pass only clears the bits.
     */
    @Override
    public final boolean s(BaseViewModel viewModel) {
        this.viewModel = (NotifyPopupMsgViewModel) viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(2);
        requestRebind();

        return true;
    }

    /**
     * No LiveData is registered, so there are no field changes to handle.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        VIEW_ID_MAP.put(R.id.notify_popup_msg_buttons, 4);
        VIEW_ID_MAP.put(R.id.notify_popup_msg_title, 5);
    }
}
