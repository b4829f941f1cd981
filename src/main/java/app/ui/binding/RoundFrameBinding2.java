/*
 * Binds a round-frame dialog to its view model. The action button either equips an owned frame or
 * buys one, the next-level button dismisses the dialog, and a Boolean resultLiveData swaps both
 * buttons for a Lottie animation. A click reaches onPosition as 1 or 2 and uses the view model set
 * at that moment. It builds a request model and hands it to a RequestExecutor to enqueue.
 * mDirtyFlags keeps pending work as bits: bit 1 on a LiveData change, bit 2 from setViewModel and
 * bit 4 from j(). c() reads and clears the bits and applies only what they cover.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import Repository.Remote.RoundFrames.ChangeRoundFrameReqModel;
import Repository.Remote.Shop.BuyRoundFrameReqModel;

import ViewModel.RoundFrameViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.data.FrameRepository;
import app.data.UserRepository;
import app.room.events.RequestExecutor;
import app.room.events.ApiRequestDispatcher;
import app.room.events.ListenerBinding;
import app.room.events.ProfileHolder;
import app.ui.RoundFrameFragment;
import app.viewmodel2.BaseViewModel;
import items.PlayerInfo;
import utils.AppUtils;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import studio.raltevio.mafiakiller.App;

public final class RoundFrameBinding2 extends RoundFrameBinding implements PositionCallback {
    /**
     * Seven ids fill slots 6 to 12 of the 13-slot view array; several of them, together with slot
     * 3, go to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickHandler mCallback11;
    public final ClickHandler mCallback12;
    public long mDirtyFlags;
    public final AppCompatImageView mboundView1;
    public final AppCompatImageView mboundView2;
    public final CustomRoundedButton nextLevelButton;
    public final LottieAnimationView zoomingLottieAnimationView;

    static {
        sViewsWithIds.put(2131362299, 6);
        sViewsWithIds.put(2131363603, 7);
        sViewsWithIds.put(2131362629, 8);
        sViewsWithIds.put(2131362570, 9);
        sViewsWithIds.put(2131362222, 10);
        sViewsWithIds.put(2131363448, 11);
        sViewsWithIds.put(2131363549, 12);
    }

    public RoundFrameBinding2(View view) {
        this(view, ViewDataBinding.l(view, 13, null, sViewsWithIds));
    }

    private RoundFrameBinding2(View view, Object[] objArr) {
        super((CustomRoundedButton) objArr[3], (CustomTextView) objArr[11], view, (View) objArr[7], (AppCompatImageView) objArr[8], (LinearLayoutCompat) objArr[10], (CircleImageView) objArr[9], null);
        RelativeLayout headerLayout = (RelativeLayout) objArr[6];
        CustomTextView detailTextView = (CustomTextView) objArr[12];
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        ((RelativeLayout) objArr[0]).setTag(null);
        this.mboundView1 = (AppCompatImageView) objArr[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) objArr[2];
        this.mboundView2.setTag(null);
        this.nextLevelButton = (CustomRoundedButton) objArr[4];
        this.nextLevelButton.setTag(null);
        this.zoomingLottieAnimationView = (LottieAnimationView) objArr[5];
        this.zoomingLottieAnimationView.setTag(null);
        r(view);
        // Names and numbers cross: mCallback12 carries 1, the equip-or-buy branch, and goes on
        // actionButton; mCallback11 carries 2, dismissal, and goes on nextLevelButton.
        this.mCallback12 = new ClickHandler(1, this, 9);
        this.mCallback11 = new ClickHandler(2, this, 9);
        j();
    }

    @Override // callback.ClickCallback
    public final void onPosition(int i) {
        if (i == 1) {
            RoundFrameViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                // resultLiveData becomes TRUE before any check, so it is TRUE even when the frame
                // value is null or the balance is short.
                viewModel.resultLiveData.setValue(Boolean.TRUE);
                LiveData frameLiveData = viewModel.frameLiveData;
                // With no frame value, the click sends no request.
                if (frameLiveData.getValue() != null) {
                    // An owned frame is equipped: the request carries the user id, the frame id
                    // and App.mafiaSecUser, with the view model inside the callback and 17 passed
                    // to the dispatcher.
                    if (((PlayerInfo) frameLiveData.getValue()).isOwned()) {
                        int frameId = ((PlayerInfo) frameLiveData.getValue()).id;
                        FrameRepository repository = viewModel.frameRepository;
                        ChangeRoundFrameReqModel model = new ChangeRoundFrameReqModel(repository.userRepository.getUserId(), frameId,
                                App.mafiaSecUser(App.appContext));
                        io.sentry.k1_2 callback = new io.sentry.k1_2(repository, 4, viewModel);
                        RequestExecutor dispatcher = repository.requestExecutor;
                        ApiRequestDispatcher request = new ApiRequestDispatcher(dispatcher, model, callback, 17);
                        dispatcher.enqueue(request);
                    } else {
                        PlayerInfo item = (PlayerInfo) frameLiveData.getValue();
                        ProfileHolder shopRepository = viewModel.roundFrameRepository;
                        long price = item.price;
                        UserRepository userRepository = shopRepository.friends;
                        // The check uses strictly greater: a price of 100 against a balance of 100
                        // goes on to buy, while 101 against 100 calls onNotEnoughBalance and sends
                        // nothing.
                        if (price > userRepository.getBalance()) {
                            viewModel.onNotEnoughBalance();
                        } else {
                            // The buy request orders its fields as user id, App.mafiaSecUser, then
                            // frame id, unlike the change request above.
                            BuyRoundFrameReqModel model = new BuyRoundFrameReqModel(userRepository.getUserId(), App.mafiaSecUser(App.appContext),
                                    item.id);
                            ListenerBinding callback = new ListenerBinding(shopRepository, viewModel);
                            RequestExecutor dispatcher = shopRepository.host;
                            ApiRequestDispatcher request = new ApiRequestDispatcher(dispatcher, model, callback, 9);
                            dispatcher.enqueue(request);
                        }
                    }
                }
            }
        } else if (i == 2) {
            // Dismisses the owner, cast to RoundFrameFragment; an owner of another type throws
            // ClassCastException.
            BaseViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                ((RoundFrameFragment) viewModel2.owner).dismiss();
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void c() {
        long dirtyFlags;
        // Zeroing the flags under the lock keeps any bit set during the rest of this run for the
        // next run.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RoundFrameViewModel roundFrameViewModel = this.viewModel;
        long changedFlags = dirtyFlags & 7;
        int buttonVisibility = 0;
        int animationVisibility;
        if (changedFlags != 0) {
            MutableLiveData resultLiveData = roundFrameViewModel != null ? roundFrameViewModel.resultLiveData : null;
            t(0, resultLiveData);
            // TRUE shows the animation (0) and hides both buttons (8); FALSE shows both buttons
            // and sets the animation GONE.
            boolean active = ViewDataBinding.p(resultLiveData != null ? (Boolean) resultLiveData.getValue() : null);
            if (changedFlags != 0) {
                dirtyFlags |= active ? 80L : 40L;
            }
            animationVisibility = active ? 0 : 8;
            if (active) {
                buttonVisibility = 8;
            }
        } else {
            animationVisibility = 0;
        }
        // The listeners and the two images are set only on bit 4, from j(); a new view model sets
        // only bit 2 and does not reattach them.
        if ((dirtyFlags & 4) != 0) {
            this.actionButton.setOnClickListener(this.mCallback12);
            AppCompatImageView appCompatImageView = this.mboundView1;
            AppUtils.loadResourceInto(2131231116, appCompatImageView);
            AppCompatImageView appCompatImageView2 = this.mboundView2;
            AppUtils.loadResourceInto(2131230990, appCompatImageView2);
            this.nextLevelButton.setOnClickListener(this.mCallback11);
        }
        // Runs under the same mask as the branch that computed both values, so the fallback
        // animationVisibility of 0 is never applied.
        if ((dirtyFlags & 7) != 0) {
            this.actionButton.setVisibility(buttonVisibility);
            this.nextLevelButton.setVisibility(buttonVisibility);
            this.zoomingLottieAnimationView.setVisibility(animationVisibility);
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
    public final boolean m(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        // Only local id 0, under which c() passes resultLiveData, together with field id 0, marks
        // bit 1 and returns true.
        if (localFieldId != 0) {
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

    @Override // app.ui.binding.RoundFrameBinding
    public final boolean setViewModel(BaseViewModel baseViewModel) {
        // Bit 2 lies inside mask 7, so the next c() rereads resultLiveData from the new model.
        this.viewModel = (RoundFrameViewModel) baseViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        b(2);
        o();
        return true;
    }
}
