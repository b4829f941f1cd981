/*
 * Binds the live-games screen to a LivePlayingGamesViewModel and observes two LiveData fields:
 * liveStatusData as field 0 and liveGamesData as field 1. onFieldChange and s raise bits in
 * mDirtyFlags, and c turns the current text and live flag into visibility for mboundView4, the
 * games list and the info row. The back image and the refresh button send clicks to onPosition.
 * onPosition either pops the owning fragment's back stack or clears the data and queues a new
 * request for playing games.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomFitBtn;
import Custom.CustomTextView;
import Repository.Remote.Rooms.GetAllPlayingGamesReqModel;
import ViewModel.LivePlayingGamesViewModel;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import app.viewmodel2.BaseViewModel;
import app.ui.LivePlayingGamesFragment;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.room.events.ApiRequestDispatcher;
import app.room.events.RequestExecutor;
import studio.raltevio.mafiakiller.App;
import ui.BaseScreen;
import utils.AppUtils;

public final class LivePlayingGamesBinding2 extends LivePlayingGamesBinding implements PositionCallback {

    public static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView mboundView1;
    public final AppCompatImageView mboundView2;
    public final LinearLayoutCompat mboundView4;
    public final CustomFitBtn mboundView7;
    public final ClickHandler mCallback5;
    public final LinearLayoutCompat mboundView5;
    public final CustomTextView mboundView6;
    public final ClickHandler mCallback6;
    /**
     * Pending-work bits, guarded by this object's lock: 1 means live status changed, 2 means games
     * text changed, 4 means view model replaced and 8 means full rebind. c also ORs higher bits
     * into its local copy to steer its own branches.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362356, 8);
        sViewsWithIds.put(2131362192, 9);
        sViewsWithIds.put(2131362822, 10);
        sViewsWithIds.put(2131362792, 11);
        sViewsWithIds.put(2131362123, 12);
        sViewsWithIds.put(2131362768, 13);
    }

    public LivePlayingGamesBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(view, 14, null, sViewsWithIds));
    }

    private LivePlayingGamesBinding2(View view, Object[] views) {
        super(null, view, (LinearLayoutCompat) views[12], (LinearLayoutCompat) views[9], (LottieAnimationView) views[13], (LottieAnimationView) views[11], (LottieAnimationView) views[10], (RecyclerView) views[3]);
        this.mDirtyFlags = -1L;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) views[8];
        ((RelativeLayout) views[0]).setTag(null);
        this.mboundView1 = (AppCompatImageView) views[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) views[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayoutCompat) views[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayoutCompat) views[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CustomTextView) views[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CustomFitBtn) views[7];
        this.mboundView7.setTag(null);
        this.gamesRecycler.setTag(null);
        setRootTag(view);
        // The first arguments, 1 and 2, match the onPosition cases: back and refresh.
        this.mCallback5 = new ClickHandler(1, this, 9);
        this.mCallback6 = new ClickHandler(2, this, 9);
        j();
    }

    @Override
    public final void onPosition(int v) {
        BaseViewModel baseViewModel;
        switch (v) {
            case 1:
                baseViewModel = this.viewModel;
                if (baseViewModel != null) {
                    ((LivePlayingGamesFragment) (BaseScreen) baseViewModel.owner).popBackStackSafely();
                    return;
                }
                return;
            case 2:
                LivePlayingGamesViewModel liveViewModel = this.viewModel;
                if (liveViewModel != null) {
                    // Setting the text to an empty string sends c into its empty-title branch.
                    // There the live flag picks between mboundView4 and the list, and the info row
                    // is hidden.
                    liveViewModel.liveGamesData.setValue("");
                    liveViewModel.liveRoomData.setValue(null);
                    // The request carries the room store's token and the value App.mafiaSecUser
                    // returns for the app context. It is wrapped with the view model in an
                    // ApiRequestDispatcher and queued on navigator.
                    GetAllPlayingGamesReqModel model = new GetAllPlayingGamesReqModel(liveViewModel.roomStore.getToken(), App.mafiaSecUser(App.appContext));
                    RequestExecutor repository = liveViewModel.navigator;
                    ApiRequestDispatcher task = new ApiRequestDispatcher(repository, model, liveViewModel, 22);
                    repository.enqueue(task);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void c() {
        long l;
        // Copies and zeroes the mask under the lock, so flags raised while views are updated are
        // kept for the next pass.
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LivePlayingGamesViewModel viewModel = this.viewModel;
        int emptyLayoutVisibility = 0;
        String titleText;
        boolean titleEmpty;
        int infoVisibility;
        // Any of bits 1, 2, 4 or 8 rereads the games text. A null view model or null value leaves
        // titleText null, and titleEmpty is true only for a non-null empty string.
        if ((l & 0xfL) != 0L) {
            MutableLiveData liveGamesData;
            if (viewModel != null) {
                liveGamesData = viewModel.liveGamesData;
            } else {
                liveGamesData = null;
            }
            t(1, liveGamesData);
            if (liveGamesData != null) {
                titleText = (String) liveGamesData.getValue();
            } else {
                titleText = null;
            }
            titleEmpty = titleText != null ? titleText.equals("") : false;
            if ((l & 0xeL) != 0L) {
                l |= titleEmpty ? 128L : 64L;
            }
            // For an empty title, bits 0x2000 and 0x200 are added so the live flag is read below.
            // Otherwise 0x1000 and 0x100 are set, and the live flag is not read.
            if ((l & 0xfL) != 0L) {
                if (titleEmpty) {
                    l |= 0x2200L;
                } else {
                    l |= 0x1100L;
                }
            }
            // The info row is hidden (8, View.GONE) only for an empty title, and this value is
            // applied only when bit 2, 4 or 8 is set.
            infoVisibility = (l & 0xeL) != 0L ? titleEmpty ? 8 : 0 : 0;
        } else {
            titleEmpty = false;
            infoVisibility = 0;
            titleText = null;
        }
        int hiddenWhenLiveVisibility;
        int hiddenWhenNotLiveVisibility;
        if ((l & 0x2200L) != 0L) {
            MutableLiveData liveStatus;
            if (viewModel != null) {
                liveStatus = viewModel.liveStatusData;
            } else {
                liveStatus = null;
            }
            t(0, liveStatus);
            // safeUnbox turns a null Boolean into false, so a missing view model or an unset
            // status counts as not live.
            boolean live = ViewDataBinding.safeUnbox(liveStatus != null ? (Boolean) liveStatus.getValue() : null);
            if ((l & 0x2000L) != 0L) {
                l |= live ? 32L : 16L;
            }
            if ((l & 0x200L) != 0L) {
                l |= live ? 2048L : 1024L;
            }
            hiddenWhenLiveVisibility = (l & 0x2000L) != 0L && live ? 8 : 0;
            hiddenWhenNotLiveVisibility = (l & 0x200L) != 0L && !live ? 8 : 0;
        } else {
            hiddenWhenNotLiveVisibility = 0;
            hiddenWhenLiveVisibility = 0;
        }
        long titleDirty = l & 0xfL;
        int recyclerVisibility;
        if (titleDirty != 0L) {
            // Worked cases: empty text and live gives mboundView4 0 and the list 8. Empty text and
            // not live gives mboundView4 8 and the list 0. Any other text, including null, hides
            // both views and leaves mboundView5 showing that text.
            emptyLayoutVisibility = titleEmpty ? hiddenWhenNotLiveVisibility : 8;
            recyclerVisibility = titleEmpty ? hiddenWhenLiveVisibility : 8;
        } else {
            recyclerVisibility = 0;
        }
        // Images and click listeners are bound only on a full rebind.
        if ((l & 8L) != 0L) {
            AppUtils.loadUrlInto(this.mboundView1, "button_back_gold_black");
            this.mboundView2.setOnClickListener(this.mCallback5);
            AppUtils.loadResourceInto(2131231258, this.mboundView2);
            this.mboundView7.setOnClickListener(this.mCallback6);
        }
        // A live-status change alone (bit 1) still reaches this block, because it falls inside
        // 0xf.
        if (titleDirty != 0L) {
            this.mboundView4.setVisibility(emptyLayoutVisibility);
            this.gamesRecycler.setVisibility(recyclerVisibility);
        }
        // Bit 1 alone skips this block, so a live-status change leaves the info row and its text
        // as they were.
        if ((l & 0xeL) != 0L) {
            this.mboundView5.setVisibility(infoVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, titleText);
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        o();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Stores the view model and sets bit 4 so the next c rereads both LiveData fields, then calls
     * b(2) and o.
     */
    @Override
    public final boolean s(BaseViewModel viewModel) {
        this.viewModel = (LivePlayingGamesViewModel) viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        b(2);
        o();
        return true;
    }

    /**
     * Field ids match the first argument c gives to t: 0 is liveStatusData and 1 is liveGamesData.
     * Either one marks the binding dirty only when the third argument is 0.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        LiveData liveData;
        switch (i) {
            case 0:
                liveData = (LiveData) obj;
                return onChangeViewModelFlag(i2);
            case 1:
                liveData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onChangeViewModelFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }
}
