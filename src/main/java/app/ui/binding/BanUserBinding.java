/*
 * Binds a dialog for banning a user from official game rooms to its view model: one button sends a
 * timed ban and two others dismiss the dialog. A Boolean LiveData, isBanSelected, controls whether
 * the ban button is visible. Clicks reach onPosition as the numbers 1 to 3 and act on the view
 * model set at that moment. mDirtyFlags records pending work: bit 1 from m() on a LiveData change,
 * bit 2 from setViewModel and bit 4 from j(). c() reads, clears and applies these bits.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;

import ViewModel.BanUserFromOfficialGameRoomViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import callbacks.BanUserView;
import app.viewmodel2.BaseViewModel;
import game.model.MessageType;
import game.model.TimePeriod;
import utils.AppUtils;
import studio.raltevio.mafiakiller.App;

public final class BanUserBinding extends BanUserFromRoomBinding implements PositionCallback {
    /**
     * Two ids fill slots 5 and 6 of the 7-slot view array; slot 6 goes to the superclass as a
     * RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickHandler mCallback24;
    public final ClickHandler mCallback25;
    public final ClickHandler mCallback26;
    public long mDirtyFlags;
    public final CustomRoundedButton mboundView1;
    public final CustomRoundedButton mboundView2;
    public final CircleImageView headerAvatarView;
    public final CircleImageView headerBadgeView;

    static {
        sViewsWithIds.put(2131362070, 5);
        sViewsWithIds.put(2131362999, 6);
    }

    public BanUserBinding(View view) {
        this(view, ViewDataBinding.l(view, 7, null, sViewsWithIds));
    }

    private BanUserBinding(View view, Object[] objArr) {
        super(null, view, (RecyclerView) objArr[6]);
        LinearLayout titleLayout = (LinearLayout) objArr[5];
        this.mDirtyFlags = -1;
        ((RelativeLayout) objArr[0]).setTag(null);
        this.mboundView1 = (CustomRoundedButton) objArr[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomRoundedButton) objArr[2];
        this.mboundView2.setTag(null);
        this.headerAvatarView = (CircleImageView) objArr[3];
        this.headerAvatarView.setTag(null);
        this.headerBadgeView = (CircleImageView) objArr[4];
        this.headerBadgeView.setTag(null);
        r(view);
        // The numbers 1, 2 and 3 match onPosition's branches; c() attaches these handlers to
        // mboundView1, mboundView2 and headerBadgeView.
        this.mCallback25 = new ClickHandler(2, this, 9);
        this.mCallback26 = new ClickHandler(3, this, 9);
        this.mCallback24 = new ClickHandler(1, this, 9);
        j();
    }

    @Override // callback.ClickCallback
    public final void onPosition(int i) {
        BaseViewModel viewModel;
        if (i == 1) {
            BanUserFromOfficialGameRoomViewModel banUserFromOfficialGameRoomViewModel = this.viewModel;
            if (banUserFromOfficialGameRoomViewModel != null) {
                BanUserFromOfficialGameRoomViewModel banUserFromOfficialGameRoomViewModel2 = banUserFromOfficialGameRoomViewModel;
                // Both banModel and selectedDuration must be set; if either is null, the click
                // does nothing and shows no message.
                if (!(banUserFromOfficialGameRoomViewModel2.banModel == null || banUserFromOfficialGameRoomViewModel2.selectedDuration == null)) {
                    String message = MessageType.MSG_BAN_BY_TIME_PLAYER_FROM_OFFICIAL_GAME_ROOM.getMessage();
                    // Arguments in order: room id, the acting user's id, the target's id, the
                    // duration converted by TimePeriod, and App.mafiaSecUser for the app context.
                    Object[] args = {banUserFromOfficialGameRoomViewModel2.banModel.getRoomID(), banUserFromOfficialGameRoomViewModel2.userProvider.getUserId(),
                            banUserFromOfficialGameRoomViewModel2.banModel.getTargetUserID(), TimePeriod.getDurationByMilliSec(banUserFromOfficialGameRoomViewModel2.selectedDuration),
                            App.mafiaSecUser(App.appContext)};
                    banUserFromOfficialGameRoomViewModel2.utils.send(message, args);
                    ((BanUserView) banUserFromOfficialGameRoomViewModel2.owner).showMessage(" کاربر، " + TimePeriod.getDisplayName(banUserFromOfficialGameRoomViewModel2.selectedDuration) + " حق شرکت در بازی های رسمی را ندارد ! ");
                    ((BanUserView) banUserFromOfficialGameRoomViewModel2.owner).onUserBanned(banUserFromOfficialGameRoomViewModel2.banModel.getTargetUserID());
                }
            }
        } else if (i == 2) {
            // Branches 2 and 3 behave the same: each dismisses the owner, cast to BanUserView.
            BaseViewModel baseViewModel = this.viewModel;
            if (baseViewModel != null) {
                ((BanUserView) baseViewModel.owner).dismiss();
            }
        } else if (i == 3 && (viewModel = this.viewModel) != null) {
            ((BanUserView) viewModel.owner).dismiss();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void c() {
        int visibility = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BanUserFromOfficialGameRoomViewModel banUserFromOfficialGameRoomViewModel = this.viewModel;
        long changedFlags = dirtyFlags & 7;
        if (changedFlags != 0) {
            MutableLiveData isBanSelected = banUserFromOfficialGameRoomViewModel != null ? banUserFromOfficialGameRoomViewModel.isBanSelected : null;
            t(0, isBanSelected);
            // TRUE keeps mboundView1 VISIBLE (0); FALSE sets it GONE (8).
            boolean p = ViewDataBinding.p(isBanSelected != null ? (Boolean) isBanSelected.getValue() : null);
            if (changedFlags != 0) {
                dirtyFlags |= p ? 16L : 8L;
            }
            if (!p) {
                visibility = 8;
            }
        }
        // This mask equals the one that computed visibility, so the initial 0 is written only
        // after that branch has decided it.
        if ((dirtyFlags & 7) != 0) {
            this.mboundView1.setVisibility(visibility);
        }
        // Only bit 4 attaches the listeners and loads both header images, so a new view model does
        // not reattach them; the handlers read this.viewModel when clicked.
        if ((4 & dirtyFlags) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback24);
            this.mboundView2.setOnClickListener(this.mCallback25);
            AppUtils.loadResourceInto(2131231154, this.headerAvatarView);
            this.headerBadgeView.setOnClickListener(this.mCallback26);
            AppUtils.loadResourceInto(2131230984, this.headerBadgeView);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        o();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean m(int i, Object obj, int fieldId) {
        boolean changed = false;
        // Only local id 0 with field id 0 sets bit 1; 0 is also the id under which c() passes
        // isBanSelected.
        if (i != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override // app.ui.binding.BanUserFromRoomBinding
    public final boolean setViewModel(BaseViewModel baseViewModel) {
        // Bit 2 falls inside mask 7, so the next c() recomputes visibility from the new model's
        // isBanSelected.
        this.viewModel = (BanUserFromOfficialGameRoomViewModel) baseViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        b(2);
        o();
        return true;
    }
}
