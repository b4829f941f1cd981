/*
 * Binds a back-to-game screen (three buttons, a title, an avatar and three layouts) to a
 * BackToGameViewModel, whose title and visibility LiveData act as fields 0 and 1. Every change is
 * recorded as bits in mDirtyFlags under the object lock: j() seeds 8, s() adds 4, and m() adds 1
 * or 2. c() takes and clears those bits, works out each view's visibility from the title and the
 * visible flag, and applies only the parts whose bits were set. onPosition handles ids 1 to 3, the
 * ids the three ClickHandlers are built with: id 1 enqueues a game-info request, and ids 2 and 3
 * leave the dialog.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import Repository.Remote.Game.GetGameInfoReqModel;

import ViewModel.BackToGameViewModel;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.room.events.ApiRequestRunner2;
import app.room.events.RequestExecutor;
import app.session.RoomStartNotifier;
import app.viewmodel2.BaseViewModel;


import contracts.BackToGameContract;

import de.hdodenhof.circleimageview.CircleImageView;

import android.content.SharedPreferences;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public final class BackToGameBinding extends BackToGameBindingBase implements PositionCallback {
    public static final SparseIntArray sViewsWithIds;
    public final CircleImageView avatarImage;
    public final CustomRoundedButton firstButton;
    public final ClickHandler firstClickListener;
    public final CustomRoundedButton secondButton;
    public final ClickHandler secondClickListener;
    public final CustomTextView titleText;
    public final CustomRoundedButton thirdButton;
    public final ClickHandler thirdClickListener;
    /**
     * Bits 1, 2, 4 and 8 come from onChangeViewModelTitle, m for field 1, s and j; any other bits
     * exist only in c()'s local copy.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362066, 9);
    }

    public BackToGameBinding(View root) {
        this(root, ViewDataBinding.l(root, 10, null, sViewsWithIds));
    }

    private BackToGameBinding(View root, Object[] bindings) {
        // Slots 5, 1 and 4 become backButtonLayout, buttonLayout and closeButtonLayout in the base
        // class; slot 0 is the root and slots 2, 3, 6, 7 and 8 are stored below.
        super(null, root, (LinearLayoutCompat)bindings[5], (LinearLayout)bindings[1], (LinearLayoutCompat)bindings[4]);
        LinearLayout linearLayout = (LinearLayout)bindings[9];
        mDirtyFlags = -1L;
        backButtonLayout.setTag(null);
        buttonLayout.setTag(null);
        closeButtonLayout.setTag(null);
        ((RelativeLayout)bindings[0]).setTag(null);
        CustomRoundedButton customRoundedButton = (CustomRoundedButton)bindings[2];
        firstButton = customRoundedButton;
        firstButton.setTag(null);
        customRoundedButton = (CustomRoundedButton)bindings[3];
        secondButton = customRoundedButton;
        secondButton.setTag(null);
        CustomTextView customTextView = (CustomTextView)bindings[6];
        titleText = customTextView;
        titleText.setTag(null);
        customRoundedButton = (CustomRoundedButton)bindings[7];
        thirdButton = customRoundedButton;
        thirdButton.setTag(null);
        CircleImageView circleImageView = (CircleImageView)bindings[8];
        avatarImage = circleImageView;
        avatarImage.setTag(null);
        this.r(root);
        // The ids cross the names: secondClickListener carries id 1 and is the one c() gives
        // firstButton, while firstClickListener carries id 2 and goes to secondButton.
        firstClickListener = new ClickHandler(2, this, 9);
        thirdClickListener = new ClickHandler(3, this, 9);
        secondClickListener = new ClickHandler(1, this, 9);
        this.j();
    }

    @Override
    public final void onPosition(int sourceId) {
        BackToGameViewModel vm;
        // Ids 2 and 3 behave the same, and id 1 stays on the screen and sends a request. A null
        // viewModel or an id outside 1 to 3 does nothing.
        switch (sourceId) {
            case 1:
                vm = viewModel;
                if (vm != null) {
                    RoomStartNotifier notifier;
                    SharedPreferences prefs;
                    // The request carries the game token, the value of App.mafiaSecUser, and the
                    // int stored under GameRoomStartedKey, which is 0 when the preferences object
                    // is null or the key is missing, followed by true.
                    GetGameInfoReqModel model = new GetGameInfoReqModel((notifier = vm.notifier).gameState.getToken(),
                            App.mafiaSecUser(App.instance),
                            (prefs = notifier.preferences.preferences) != null ? prefs.getInt("GameRoomStartedKey", 0) : 0, true);
                    RequestExecutor api = notifier.appConfig;
                    api.getClass();
                    ApiRequestRunner2 task = new ApiRequestRunner2(api, model, vm, 26);
                    api.enqueue(task);
                }
                return;
            case 2:
                vm = viewModel;
                if (vm != null) {
                    // The notifier is told before the owner is dismissed; an owner that is not a
                    // BackToGameContract throws ClassCastException after the notification has
                    // already gone out.
                    vm.notifier.notifyGameRoomStarted();
                    ((BackToGameContract) vm.owner).dismiss();
                }
                return;
            case 3:
                vm = viewModel;
                if (vm != null) {
                    vm.notifier.notifyGameRoomStarted();
                    ((BackToGameContract) vm.owner).dismiss();
                }
        }
    }

    @Override
    public final void c() {
        long f;
        // Copying and clearing in one locked step means a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            f = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BackToGameViewModel vm = viewModel;
        // Any of bits 1, 2, 4 or 8 re-reads the title, because even a visibility-only change (bit
        // 2) needs titleIsEmpty to choose the layout visibilities.
        long titleDirty = f & 0xfL;
        int buttonLayoutVisibility = 0;
        String titleT;
        boolean titleIsEmpty;
        int backButtonVisibility;
        if (titleDirty != 0L) {
            MutableLiveData titleLiveData;
            if (vm != null) {
                titleLiveData = vm.titleData;
            } else {
                titleLiveData = null;
            }
            t(0, titleLiveData);
            if (titleLiveData != null) {
                titleT = (String) titleLiveData.getValue();
            } else {
                titleT = null;
            }
            if (titleT != null) {
                // Only the exact empty string counts as empty; a null title counts as not empty,
                // so it shows the back button and hides both other layouts.
                titleIsEmpty = titleT.equals("");
            } else {
                titleIsEmpty = false;
            }
            if (titleDirty != 0L) {
                if (titleIsEmpty) {
                    // These bits exist only in the local copy. 0x820 lets the visibility block
                    // below run, while 0x410, set for a non-empty title, skips it.
                    f |= 0x820L;
                } else {
                    f |= 0x410L;
                }
            }
            // 0xd is bits 1, 4 and 8 without bit 2, so a visibility-only change leaves the title
            // text and the back button untouched.
            if ((f & 0xdL) != 0L) {
                f |= titleIsEmpty ? 128L : 64L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE: the back button hides exactly when the title
            // is the empty string.
            backButtonVisibility = (f & 0xdL) != 0L && titleIsEmpty ? 8 : 0;
        } else {
            backButtonVisibility = 0;
            titleIsEmpty = false;
            titleT = null;
        }
        int closeVisibilityWhenEmpty;
        int buttonVisibilityWhenEmpty;
        if ((0x820L & f) != 0L) {
            MutableLiveData visibleLiveData;
            if (vm != null) {
                visibleLiveData = vm.visibleData;
            } else {
                visibleLiveData = null;
            }
            t(1, visibleLiveData);
            boolean visible = ViewDataBinding.p(visibleLiveData != null ? (Boolean) visibleLiveData.getValue() : null);
            if ((f & 0x20L) != 0L) {
                f |= visible ? 512L : 256L;
            }
            if ((f & 0x800L) != 0L) {
                f |= visible ? 8192L : 4096L;
            }
            // With an empty title, the close button shows when visible is true and the button row
            // shows when it is false, so exactly one of the two appears.
            closeVisibilityWhenEmpty = (0x20L & f) != 0L && !visible ? 8 : 0;
            buttonVisibilityWhenEmpty = (f & 0x800L) != 0L && visible ? 8 : 0;
        } else {
            buttonVisibilityWhenEmpty = 0;
            closeVisibilityWhenEmpty = 0;
        }
        long layoutDirty = 0xfL & f;
        int closeButtonVisibility;
        if (layoutDirty != 0L) {
            // Example: a title of "" with visible true gives close 0 (shown) and button row 8
            // (hidden); a title of "Lobby" gives 8 to both, whatever visible holds.
            closeButtonVisibility = titleIsEmpty ? closeVisibilityWhenEmpty : 8;
            buttonLayoutVisibility = titleIsEmpty ? buttonVisibilityWhenEmpty : 8;
        } else {
            closeButtonVisibility = 0;
        }
        if ((f & 0xdL) != 0L) {
            backButtonLayout.setVisibility(backButtonVisibility);
            TextViewBindingAdapter.setText(titleText, titleT);
        }
        if (layoutDirty != 0L) {
            buttonLayout.setVisibility(buttonLayoutVisibility);
            closeButtonLayout.setVisibility(closeButtonVisibility);
        }
        // Bit 8 comes only from j(), so the listeners and the avatar image are set once per full
        // rebind, not on every data change.
        if ((f & 8L) != 0L) {
            firstButton.setOnClickListener(secondClickListener);
            secondButton.setOnClickListener(firstClickListener);
            thirdButton.setOnClickListener(thirdClickListener);
            AppUtils.loadResourceInto(2131231154, avatarImage);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending bits, and bit 8 alone still passes
            // both the 0xf and 0xd tests in c().
            mDirtyFlags = 8L;
        }
        o();
    }

    // Field 0 is the title live data, field 1 the visibility live data.
    @Override
    public final boolean m(int localFieldId, Object object, int n2) {
        switch (localFieldId) {
            case 0:
                LiveData titleLiveData = (LiveData) object;
                return onChangeViewModelTitle(n2);
            case 1:
                LiveData visibleLiveData = (LiveData) object;
                boolean changed = false;
                if (n2 == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
        }
        return false;
    }

    @Override
    public final boolean s(BaseViewModel vm) {
        viewModel = (BackToGameViewModel) vm;
        synchronized (this) {
            // Bit 4 lies inside both 0xf and 0xd, so the next c() re-reads the title and registers
            // field 0 again against the new view model.
            mDirtyFlags |= 4L;
        }
        b(2);
        o();
        return true;
    }

    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
