/*
 * Drives a ranking tab screen from three LiveData values of its view model: the selected tab
 * index, a loading flag and an error message. Each change, a new view model or a j() call ORs a
 * bit into mDirtyFlags; c() takes and clears those bits under the lock and updates only the views
 * they affect. Tab index 0, 1 and 2 show the players, gods and groups leaderboards. A non-empty
 * error shows the right container with the message; otherwise the loading flag switches between
 * the left container and the scroll view. onPosition clears the error and asks the model to
 * reload.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import studio.raltevio.mafiakiller.R;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomFitBtn;
import Custom.CustomTextView;
import Custom.Players.TopGodsLeaderboardView;
import Custom.Players.TopGroupsLeaderboardView;
import Custom.Players.TopPlayersLeaderboardView;
import Custom.ToggleButton.ThemedButton;
import Custom.ToggleButton.ThemedToggleButtonGroup;

import ViewModel.TopRankingTabViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.skydoves.powerspinner.PowerSpinnerView;

import app.viewmodel2.BaseViewModel;

public final class TopRankingTabBinding extends TopRankingTabBaseBinding implements PositionCallback {

    @NonNull
    public final LinearLayoutCompat leftContainer;
    @NonNull
    public final LinearLayoutCompat rightContainer;
    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final CustomFitBtn actionButton;
    @NonNull
    public final ClickHandler clickListener;
    /**
     * Maps seven layout ids to slots 9 to 15; the array size 16 given below covers slots 0 to 15,
     * and the constructor casts slots 0 to 8 to the root, scroll view, leaderboards, containers,
     * title and button.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Read and written only inside synchronized (this) blocks; c() swaps it to zero at the start,
     * so a bit set during a pass stays for the next one.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabVerticalList, 9);
        sViewsWithIds.put(R.id.mainSelectFirstBtn, 10);
        sViewsWithIds.put(R.id.mainSelectSecondBtn, 11);
        sViewsWithIds.put(R.id.mainSelectThirdBtn, 12);
        sViewsWithIds.put(R.id.pnlPowerSpinner, 13);
        sViewsWithIds.put(R.id.viewAnimation, 14);
        sViewsWithIds.put(R.id.errorAnimation, 15);
    }

    public TopRankingTabBinding(@NonNull View root) {
        this(root, ViewDataBinding.l(root, 16, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout once.
    private TopRankingTabBinding(View root, Object[] bindings) {
        // The tab buttons are passed in slot order 11, 10, 12, so the base's firstButton and
        // secondButton receive the views from slots 11 and 10.
        super(null, root, (ThemedButton) bindings[11], (ThemedButton) bindings[10], (ThemedButton) bindings[12],
                (ThemedToggleButtonGroup) bindings[9], (LottieAnimationView) bindings[15],
                (LottieAnimationView) bindings[14], (NestedScrollView) bindings[1], (PowerSpinnerView) bindings[13],
                (TopGodsLeaderboardView) bindings[3], (TopGroupsLeaderboardView) bindings[4],
                (TopPlayersLeaderboardView) bindings[2]);
        // All bits start set; the j() call at the end of the constructor replaces them with 0x10.
        mDirtyFlags = -1L;

        ((RelativeLayout) bindings[0]).setTag(null);
        this.leftContainer = (LinearLayoutCompat) bindings[5];
        this.leftContainer.setTag(null);
        this.rightContainer = (LinearLayoutCompat) bindings[6];
        this.rightContainer.setTag(null);
        this.titleText = (CustomTextView) bindings[7];
        this.titleText.setTag(null);
        this.actionButton = (CustomFitBtn) bindings[8];
        this.actionButton.setTag(null);
        scrollView.setTag(null);
        godsLeaderboard.setTag(null);
        groupsLeaderboard.setTag(null);
        playersLeaderboard.setTag(null);
        r(root);
        // This binding is passed in, and it implements PositionCallback through onPosition(). The
        // listener is created before j() so that it already exists when the first c() pass
        // attaches it under bit 0x10.
        this.clickListener = new ClickHandler(1, this, 9);
        j();
    }

    @Override
    public final void onPosition(int view) {
        TopRankingTabViewModel model = viewModel;
        if (model != null) {
            model.errorData.setValue("");
            model.loadRanking();
        }
    }

    /**
     * Works on a local copy of the flags, so the higher bits it ORs in below never reach
     * mDirtyFlags; each view is written only when one of its source bits is set.
     */
    @Override
    public final void c() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        TopRankingTabViewModel model = viewModel;

        int playersVisibility = 0;
        int groupsVisibility = 0;
        int godsVisibility = 0;
        String errorValue = null;
        boolean errorEmpty = false;
        int rightVisibility = 0;

        // 0x1, 0x2 and 0x4 mark changed tab, loading and error data, 0x8 a new view model, 0x10 a full rebind
        if ((0x1fL & flags) != 0L) {

            // Mask 0x19 is tab change, new view model or full rebind; only these recompute
            // leaderboard visibility.
            if ((flags & 0x19L) != 0L) {
                androidx.lifecycle.MutableLiveData tabsData = null;
                if (model != null) {
                    tabsData = model.selectedTabData;
                }
                // Field index 0 here is the one m() maps to the tab bit 0x1.
                t(0, tabsData);
                Integer tabIndex = null;
                if (tabsData != null) {
                    tabIndex = (Integer) tabsData.getValue();
                }
                boolean tab0 = false;
                boolean tab1 = false;
                boolean tab2 = false;
                // A null index leaves all three flags false, and so does any value other than 0, 1
                // or 2, so every leaderboard is hidden.
                if (tabIndex != null) {
                    tab0 = tabIndex.equals(0);
                    tab2 = tabIndex.equals(2);
                    tab1 = tabIndex.equals(1);
                }
                if ((flags & 0x19L) != 0L) {
                    if (tab0) {
                        flags |= 0x400L;
                    } else {
                        flags |= 0x200L;
                    }
                }
                if ((flags & 0x19L) != 0L) {
                    if (tab2) {
                        flags |= 0x1000L;
                    } else {
                        flags |= 0x800L;
                    }
                }
                if ((flags & 0x19L) != 0L) {
                    if (tab1) {
                        flags |= 0x4000L;
                    } else {
                        flags |= 0x2000L;
                    }
                }
                // Example: index 1 gives players GONE, groups GONE and gods VISIBLE.
                if (tab0) {
                    playersVisibility = View.VISIBLE;
                } else {
                    playersVisibility = View.GONE;
                }
                if (tab2) {
                    groupsVisibility = View.VISIBLE;
                } else {
                    groupsVisibility = View.GONE;
                }
                if (tab1) {
                    godsVisibility = View.VISIBLE;
                } else {
                    godsVisibility = View.GONE;
                }
            }

            // Mask 0x1e adds the loading bit to the error bits, because the left container and
            // scroll view depend on both values.
            if ((flags & 0x1eL) != 0L) {
                androidx.lifecycle.MutableLiveData errorMsgData = null;
                if (model != null) {
                    errorMsgData = model.errorData;
                }
                // Field index 2 matches the error case in m(), which sets bit 0x4.
                t(2, errorMsgData);
                if (errorMsgData != null) {
                    errorValue = (String) errorMsgData.getValue();
                }
                // A null message, as with no view model, leaves errorEmpty false, so the screen
                // takes the error layout with null title text.
                if (errorValue != null) {
                    errorEmpty = errorValue.equals("");
                }
                if ((flags & 0x1cL) != 0L) {
                    if (errorEmpty) {
                        flags |= 0x100L;
                    } else {
                        flags |= 0x80L;
                    }
                }
                // An empty message sets 0x110000, the pair of bits that alone lets the loading
                // block below run; with a non-empty message the loading value is never read.
                if ((flags & 0x1eL) != 0L) {
                    if (errorEmpty) {
                        flags |= 0x110000L;
                    } else {
                        flags |= 0x88000L;
                    }
                }
                // Mask 0x1c leaves out the loading bit, since the right container and title depend
                // on the message only.
                if ((flags & 0x1cL) != 0L) {
                    if (errorEmpty) {
                        rightVisibility = View.GONE;
                    } else {
                        rightVisibility = View.VISIBLE;
                    }
                }
            }
        }

        int contentVisibility = 0;
        int leftVisibility = 0;
        // Reached only when the message is empty, through the bits set just above.
        if ((flags & 0x110000L) != 0L) {
            androidx.lifecycle.MutableLiveData loadingData = null;
            if (model != null) {
                loadingData = model.loadingData;
            }
            // Field index 1 matches the loading case in m(), which sets bit 0x2.
            t(1, loadingData);
            boolean loadingValue = ViewDataBinding.p(loadingData != null ? (Boolean) loadingData.getValue() : null);
            if ((flags & 0x100000L) != 0L) {
                if (loadingValue) {
                    flags |= 0x40L;
                } else {
                    flags |= 0x20L;
                }
            }
            if ((flags & 0x10000L) != 0L) {
                if (loadingValue) {
                    flags |= 0x40000L;
                } else {
                    flags |= 0x20000L;
                }
            }
            // While loading, the scroll content becomes GONE; when not loading, the left container
            // becomes GONE. Either way exactly one of the two stays visible.
            if ((flags & 0x100000L) != 0L && loadingValue) {
                contentVisibility = View.GONE;
            }
            if ((flags & 0x10000L) != 0L && !loadingValue) {
                leftVisibility = View.GONE;
            }
        }

        int scrollVisibility;
        // Worked case: an empty message with loading true gives left 0 (VISIBLE) and scroll GONE;
        // a non-empty message forces both GONE whatever the loading value.
        if ((flags & 0x1eL) != 0L) {
            if (!errorEmpty) {
                leftVisibility = View.GONE;
            }
            scrollVisibility = errorEmpty ? contentVisibility : View.GONE;
        } else {
            // With none of the 0x1e bits set, the setVisibility calls below are skipped, so these
            // values are never applied.
            leftVisibility = 0;
            scrollVisibility = 0;
        }
        if ((flags & 0x1eL) != 0L) {
            leftContainer.setVisibility(leftVisibility);
            scrollView.setVisibility(scrollVisibility);
        }
        if ((flags & 0x1cL) != 0L) {
            rightContainer.setVisibility(rightVisibility);
            // The message itself is the title text, so an empty message writes the empty string.
            TextViewBindingAdapter.setText(titleText, errorValue);
        }

        // Only a full rebind (0x10) attaches the listener, so it is set once per j() call and not
        // again for data changes or a new view model.
        long clickFlags = 0x10L & flags;
        if (clickFlags != 0L) {
            actionButton.setOnClickListener(clickListener);
        }
        if ((flags & 0x19L) != 0L) {
            godsLeaderboard.setVisibility(godsVisibility);
            groupsLeaderboard.setVisibility(groupsVisibility);
            playersLeaderboard.setVisibility(playersVisibility);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void j() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        o();
    }

    @Override
    public final boolean m(int field, Object object, int attr) {
        switch (field) {
            case 0: {
                androidx.lifecycle.LiveData tabsData = (androidx.lifecycle.LiveData) object;
                return onChangeViewModelTabs(attr);
            }
            case 1: {
                androidx.lifecycle.LiveData loadingData = (androidx.lifecycle.LiveData) object;
                return onChangeViewModelLoading(attr);
            }
            case 2: {
                androidx.lifecycle.LiveData errorData = (androidx.lifecycle.LiveData) object;
                if (attr == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Called from m() for field 1. Bit 0x2 alone makes c() reread the error and, when it is empty,
     * the loading value, but it leaves the right container and title untouched.
     */
    public final boolean onChangeViewModelLoading(int attr) {
        if (attr == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called from m() for field 0. Bit 0x1 makes c() recompute only the leaderboard visibility.
     */
    public final boolean onChangeViewModelTabs(int attr) {
        if (attr == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean s(@Nullable BaseViewModel var) {
        this.viewModel = (TopRankingTabViewModel) var;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        b(2);
        o();
        return true;
    }
}
