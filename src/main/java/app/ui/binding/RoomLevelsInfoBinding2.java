/*
 * Binds a room-levels info screen whose back button sets the view model's doneLive LiveData to
 * true and whose owner avatar dismisses the host. doneLive decides what is shown: true shows the
 * room list and hides the button row, while false or unset does the reverse. Dirty bit 1 marks a
 * doneLive change, 2 a new view model from s, and 4 the one-time setup from invalidateAll. Mask 7
 * refreshes visibility, and bit 4 alone loads images and attaches listeners.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomTextView;

import ViewModel.RoomLevelsInfoViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.contracts.RoomLevelsHost;
import app.viewmodel2.BaseViewModel;

import utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RoomLevelsInfoBinding2 extends RoomLevelsInfoBinding implements PositionCallback {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final ClickHandler dismissListener;
    public final ClickHandler closeListener;
    public final LinearLayoutCompat buttonsLayout;
    public final AppCompatImageView backButton;
    public final CircleImageView avatarView;
    public final CircleImageView ownerAvatar;
    public long dirtyFlags = -1L;

    static {
        // The static block follows the field declaration, so the map exists before it is filled,
        // and both run before any instance is built. The four raw ids map to slots 6 to 9, which
        // the constructor reads as the content layout and three of the views passed to the
        // superclass.
        VIEW_ID_MAP.put(2131362294, 6);
        VIEW_ID_MAP.put(2131362698, 7);
        VIEW_ID_MAP.put(2131363532, 8);
        VIEW_ID_MAP.put(2131363531, 9);
    }

    public RoomLevelsInfoBinding2(View view) {
        this(view, l(view, 10, null, VIEW_ID_MAP));
    }

    // The bound views have to be resolved before the superclass constructor runs.
    private RoomLevelsInfoBinding2(View view, Object[] bindings) {
        // Slots 7, 1, 9 and 8 go to the superclass. Slot 1 is the only RecyclerView among them and
        // is cleared below as roomList.
        super(null, view, (AppCompatImageView) bindings[7], (RecyclerView) bindings[1], (CustomTextView) bindings[9],
                (CustomTextView) bindings[8]);

        LinearLayout roomLevelsInfoContent = (LinearLayout) bindings[6];

        RelativeLayout roomLevelsInfoFragment = (RelativeLayout) bindings[0];
        roomLevelsInfoFragment.setTag(null);

        buttonsLayout = (LinearLayoutCompat) bindings[2];
        buttonsLayout.setTag(null);

        backButton = (AppCompatImageView) bindings[3];
        backButton.setTag(null);

        avatarView = (CircleImageView) bindings[4];
        avatarView.setTag(null);

        ownerAvatar = (CircleImageView) bindings[5];
        ownerAvatar.setTag(null);

        roomList.setTag(null);

        setRootTag(view);

        // Numbered 2 and 1 to match onPosition, where 1 sets doneLive and 2 dismisses.
        closeListener = new ClickHandler(2, this, 9);
        dismissListener = new ClickHandler(1, this, 9);

        invalidateAll();
    }

    /**
     * Case 1 sets doneLive to true. Through the registered observer, this sets bit 1, and the next
     * pass hides the buttons and shows the list. Case 2 dismisses through the owner, which must
     * implement RoomLevelsHost. Both do nothing without a view model.
     */
    @Override
    public final void onPosition(int handler) {
        switch (handler) {
            case 1:
                if (viewModel != null) {
                    viewModel.doneLive.setValue(Boolean.TRUE);
                }
                break;
            case 2:
                if (viewModel != null) {
                    ((RoomLevelsHost) viewModel.owner).dismiss();
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;

        // Takes and clears the pending bits under the lock, so changes during this pass are kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int buttonsLayoutVisibility = 0;
        int roomListVisibility = 0;

        // Runs on bit 1, 2 or 4: a doneLive change, a new view model, or the setup.
        if ((dirtyFlags & 7L) != 0) {
            MutableLiveData closeAvatarLive = null;

            if (viewModel != null) {
                closeAvatarLive = viewModel.doneLive;
            }

            // Registers doneLive as local field 0, matching onFieldChange. Passing null when there
            // is no view model drops the earlier observer.
            updateLiveDataRegistration(0, closeAvatarLive);
            // safeUnbox makes a null value false.
            boolean closeAvatarLiveGet = safeUnbox(closeAvatarLive != null ? (Boolean) closeAvatarLive.getValue() : null);

            if ((dirtyFlags & 7L) != 0) {
                dirtyFlags |= closeAvatarLiveGet ? 80L : 40L;
            }

            // For example, doneLive true gives buttonsLayout GONE and roomList VISIBLE, and false
            // gives buttonsLayout VISIBLE and roomList GONE.
            buttonsLayoutVisibility = closeAvatarLiveGet ? View.GONE : View.VISIBLE;
            roomListVisibility = closeAvatarLiveGet ? View.VISIBLE : View.GONE;

        }

        if ((dirtyFlags & 7L) != 0) {
            this.buttonsLayout.setVisibility(buttonsLayoutVisibility);
            this.roomList.setVisibility(roomListVisibility);
        }

        // Bit 4 comes only from invalidateAll, so images and listeners are set once. The back
        // button gets dismissListener (number 1) and the owner avatar gets closeListener (number
        // 2).
        if ((dirtyFlags & 4L) != 0) {
            AppUtils.loadResourceInto(2131231258, backButton);

            this.backButton.setOnClickListener(this.dismissListener);

            AppUtils.loadResourceInto(2131231154, avatarView);

            this.ownerAvatar.setOnClickListener(this.closeListener);

            AppUtils.loadResourceInto(2131230984, ownerAvatar);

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
     * Leaves only bit 4, which mask 7 also covers, so a full pass refreshes visibility too.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }

        requestRebind();
    }

    /**
     * Stores the view model; the cast throws for another type. Sets bit 2 so doneLive is
     * reregistered from the new model, then notifies property id 2 and schedules a rebind.
     */
    @Override
    public final boolean s(BaseViewModel viewModel) {
        this.viewModel = (RoomLevelsInfoViewModel) viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(2);
        requestRebind();

        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelCloseAvatarLive((LiveData) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 1. Returning true asks the caller to schedule a rebind.
     */
    private boolean onChangeViewModelCloseAvatarLive(LiveData viewModelCloseAvatarLive, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }
}
