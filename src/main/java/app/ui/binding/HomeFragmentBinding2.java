/*
 * Binds the home screen's header and tab strip to a HomeViewModel and turns taps into view model
 * changes or navigation. Three dirty bits feed c(). Bit 4, from j(), triggers one-time setup of
 * click listeners and fixed images. Bit 2, from s(), and bit 1, from m() with source id 0, trigger
 * a recomputation of which of three tab views shows the selected background. Five ClickHandler
 * objects carry ids 1 to 5, which onPosition answers. It either writes selectedTab or opens the
 * shop or the current user's profile.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomTextView;
import Custom.FontFitTextView;

import Models.UserProfileModel;

import ViewModel.HomeViewModel;
import ViewModel.ProfileTab;

import app.ui.HomeFragment;
import app.ui.ShopFragment;
import app.ui.UserProfileFragment;
import app.viewmodel2.BaseViewModel;


import game.model.MediaType;

import store.ArgumentStore;

import drawables.DrawableUtils;

import contracts.FragmentHost2;

import utils.AppUtils;
import utils.FragmentHelper;
import utils.NarratorVoicePlayer;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeFragmentBinding2
        extends HomeFragmentBinding
        implements PositionCallback {

    /**
     * Maps twelve keys to slots 13 to 24 of the 25-slot array the constructor reads; slots 0 to 12
     * have no entry in this table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;

        sparseIntArray.put(2131362355, 13);
        sparseIntArray.put(2131362317, 14);
        sparseIntArray.put(2131363573, 15);
        sparseIntArray.put(2131363568, 16);
        sparseIntArray.put(2131363577, 17);
        sparseIntArray.put(2131362716, 18);
        sparseIntArray.put(2131363578, 19);
        sparseIntArray.put(2131362517, 20);
        sparseIntArray.put(2131362078, 21);
        sparseIntArray.put(2131362985, 22);
        sparseIntArray.put(2131362519, 23);
        sparseIntArray.put(2131361883, 24);
    }

    public final LinearLayoutCompat shopButton;

    public final CircleImageView gameTabIcon;

    public final CircleImageView secondaryIcon;

    public final CircleImageView avatarsTabIcon;

    public final AppCompatImageView profileIcon;

    public final AppCompatImageView rankIcon;

    public final AppCompatImageView shopIcon;

    public final CoordinatorLayout profileContainer;

    public final CircleImageView rankTabIcon;

    public final CircleImageView gameTabButton;

    public final CircleImageView avatarsTabButton;

    public final ClickHandler avatarsClick;

    public final ClickHandler shopClick;

    public final ClickHandler profileClick;

    public final ClickHandler gameClick;

    public final ClickHandler rankClick;

    /**
     * Bit 1 means selectedTab was reported through m(), bit 2 means a view model was set by s(),
     * and bit 4 means full setup from j(). It holds all bits set until j() at the end of the
     * constructor replaces it with 4.
     */
    public long dirtyFlags = -1L;

    public HomeFragmentBinding2(View rootView) {
        this(rootView, ViewDataBinding.l(rootView, 25, null, sViewsWithIds));
    }

    private HomeFragmentBinding2(View rootView, Object[] bindings) {
        // Views go to the parent in the order its constructor declares, so the slot numbers are
        // not ascending. A wrong slot of a matching type still compiles and lands in the wrong
        // field.
        super(
                null,
                rootView,
                (RelativeLayout) bindings[24],
                (LinearLayoutCompat) bindings[13],
                (RelativeLayout) bindings[23],
                (AppCompatImageView) bindings[6],
                (CircleImageView) bindings[18],
                (RelativeLayout) bindings[22],
                (FontFitTextView) bindings[16],
                (CustomTextView) bindings[15],
                (CustomTextView) bindings[17],
                (FontFitTextView) bindings[19]
        );
        // Bound views that this binding does not keep a reference to
        LinearLayoutCompat gameButtonLayout = (LinearLayoutCompat) bindings[21];
        LinearLayoutCompat profileLayout = (LinearLayoutCompat) bindings[14];
        FrameLayout shopFrame = (FrameLayout) bindings[20];
        // Tags are cleared only on the root and on the views that c() writes to; coinIcon comes
        // from the parent class.
        this.coinIcon.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.shopButton = (LinearLayoutCompat) bindings[1];
        this.shopButton.setTag(null);
        this.gameTabIcon = (CircleImageView) bindings[10];
        this.gameTabIcon.setTag(null);
        this.secondaryIcon = (CircleImageView) bindings[11];
        this.secondaryIcon.setTag(null);
        this.avatarsTabIcon = (CircleImageView) bindings[12];
        this.avatarsTabIcon.setTag(null);
        this.profileIcon = (AppCompatImageView) bindings[2];
        this.profileIcon.setTag(null);
        this.rankIcon = (AppCompatImageView) bindings[3];
        this.rankIcon.setTag(null);
        this.shopIcon = (AppCompatImageView) bindings[4];
        this.shopIcon.setTag(null);
        this.profileContainer = (CoordinatorLayout) bindings[5];
        this.profileContainer.setTag(null);
        this.rankTabIcon = (CircleImageView) bindings[7];
        this.rankTabIcon.setTag(null);
        this.gameTabButton = (CircleImageView) bindings[8];
        this.gameTabButton.setTag(null);
        this.avatarsTabButton = (CircleImageView) bindings[9];
        this.avatarsTabButton.setTag(null);

        r(rootView);
        // The first argument is the id that onPosition branches on. All five handlers are created
        // before j(), so they exist when the first bit-4 pass attaches them as listeners.
        this.avatarsClick = new ClickHandler(5, this, 9);
        this.shopClick = new ClickHandler(1, this, 9);
        this.profileClick = new ClickHandler(2, this, 9);
        this.gameClick = new ClickHandler(4, this, 9);
        this.rankClick = new ClickHandler(3, this, 9);

        j();
    }

    @Override
    public final void c() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once so that the whole pass works with a single model reference; a null model is
        // handled by each use below.
        HomeViewModel homeViewModel = this.homeViewModel;

        // Any of bits 1, 2 and 4 forces the tab backgrounds to be recomputed, since each one can
        // mean a new model, a new LiveData or a new value.
        long dependentMask = localDirtyFlags & 7L;
        Drawable avatarsTabBackground = null;
        Drawable rankTabBackground = null;
        Drawable gameTabBackground = null;
        if (dependentMask != 0L) {
            // With no view model, no LiveData or no value, all three tab flags stay false and
            // every tab gets the unselected drawable.
            MutableLiveData selectedTab = homeViewModel != null ? homeViewModel.selectedTab : null;
            t(0, selectedTab);
            ProfileTab currentTab = selectedTab != null ? (ProfileTab) selectedTab.getValue() : null;
            boolean isAvatarsTab = false;
            boolean isRankTab = false;
            boolean isGameTab = false;
            if (currentTab != null) {
                isAvatarsTab = currentTab.equals(ProfileTab.AVATARS_TAB);
                isRankTab = currentTab.equals(ProfileTab.RANK_TAB);
                isGameTab = currentTab.equals(ProfileTab.GAME_TAB);
            }
            if (dependentMask != 0L) {
                // The extra bits from 8 to 256 only record each choice in the local copy. None of
                // them overlaps bits 1, 2 or 4, so the mask tests further down are unaffected.
                localDirtyFlags |= isAvatarsTab ? 64L : 32L;
            }
            if ((localDirtyFlags & 7L) != 0L) {
                localDirtyFlags |= isRankTab ? 256L : 128L;
            }
            if ((localDirtyFlags & 7L) != 0L) {
                localDirtyFlags |= isGameTab ? 16L : 8L;
            }
            // Each tab takes one drawable when it is selected and another when it is not. For
            // example, RANK_TAB gives gameTabButton the selected drawable, while gameTabIcon and
            // avatarsTabIcon get the other one.
            if (isAvatarsTab) {
                avatarsTabBackground = DrawableUtils.getDrawable(this.avatarsTabIcon.getContext(),
                        2131230910);
            } else {
                avatarsTabBackground = DrawableUtils.getDrawable(this.avatarsTabIcon.getContext(),
                        2131230886);
            }
            // The rank-tab result is drawn on gameTabButton, the view that carries rankClick, and
            // not on rankTabIcon.
            if (isRankTab) {
                rankTabBackground = DrawableUtils.getDrawable(this.gameTabButton.getContext(),
                        2131230910);
            } else {
                rankTabBackground = DrawableUtils.getDrawable(this.gameTabButton.getContext(),
                        2131230886);
            }
            if (isGameTab) {
                gameTabBackground = DrawableUtils.getDrawable(this.gameTabIcon.getContext(),
                        2131230910);
            } else {
                gameTabBackground = DrawableUtils.getDrawable(this.gameTabIcon.getContext(),
                        2131230886);
            }
        }
        // Bit 4 is set only by j(), so listeners and fixed images are applied on the first pass
        // and again only after another j(). Calls to s() and m() never reach this block.
        if ((localDirtyFlags & 4L) != 0L) {
            AppUtils.loadUrlInto(this.coinIcon, "circle_red_round");
            this.shopButton.setOnClickListener(this.shopClick);
            this.gameTabIcon.setOnClickListener(this.gameClick);
            AppUtils.loadResourceInto(2131231127, this.gameTabIcon);
            AppUtils.loadResourceInto(2131231312, this.secondaryIcon);
            this.avatarsTabIcon.setOnClickListener(this.avatarsClick);
            AppUtils.loadResourceInto(2131231195, this.avatarsTabIcon);
            AppUtils.loadResourceInto(2131230990, this.profileIcon);
            AppUtils.loadResourceInto(2131231118, this.rankIcon);
            AppUtils.loadResourceInto(2131231166, this.shopIcon);
            this.profileContainer.setOnClickListener(this.profileClick);
            AppUtils.loadResourceInto(2131231312, this.rankTabIcon);
            this.gameTabButton.setOnClickListener(this.rankClick);
            AppUtils.loadResourceInto(2131231259, this.gameTabButton);
            AppUtils.loadResourceInto(2131231312, this.avatarsTabButton);
        }
        // This uses the same mask as the block that computed the drawables, so setBackground is
        // never reached with their initial null values.
        if ((localDirtyFlags & 7L) != 0L) {
            this.gameTabIcon.setBackground(gameTabBackground);
            this.avatarsTabIcon.setBackground(avatarsTabBackground);
            this.gameTabButton.setBackground(rankTabBackground);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            // Reports pending work whenever any bit remains, including bits set after the last c()
            // cleared them.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits 1 and 2 are dropped. Bit 4 alone still
            // passes the mask of 7 in c(), so the tab backgrounds are recomputed anyway.
            this.dirtyFlags = 4L;
        }
        o();
    }

    @Override
    public final boolean m(int sourceId, Object target, int bindFlag) {
        // Only source id 0, the id that c() passes to t() along with selectedTab, combined with
        // flag 0, sets bit 1. Every other combination returns false and leaves the flags alone.
        if (sourceId != 0) {
            return false;
        }
        LiveData liveData = (LiveData) target;
        if (bindFlag == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        // The cast throws ClassCastException for any other BaseViewModel type. A null model is
        // stored as is, and the next c() then shows every tab unselected.
        this.homeViewModel = (HomeViewModel) viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        b(2);
        o();
        return true;
    }

    // Callback ids: 1 shop, 2 profile, 3 rank tab, 4 game tab, 5 avatars tab
    @Override
    public final void onPosition(int index) {
        // Ids outside 1 to 5 fall through every test and do nothing, and each branch also does
        // nothing while no view model is set.
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index == 5) {
                            HomeViewModel homeViewModel = this.homeViewModel;
                            if (homeViewModel != null) {
                                MutableLiveData selectedTab = homeViewModel.selectedTab;
                                // The value is written only when the tab actually changes, because
                                // LiveData.setValue notifies observers even when the value is the
                                // same.
                                if (selectedTab.getValue() != ProfileTab.AVATARS_TAB) {
                                    selectedTab.setValue(ProfileTab.AVATARS_TAB);
                                }
                            }
                        }
                    } else {
                        HomeViewModel homeViewModel = this.homeViewModel;
                        if (homeViewModel != null) {
                            MutableLiveData selectedTab = homeViewModel.selectedTab;
                            if (selectedTab.getValue() != ProfileTab.GAME_TAB) {
                                selectedTab.setValue(ProfileTab.GAME_TAB);
                            }
                        }
                    }
                } else {
                    HomeViewModel homeViewModel = this.homeViewModel;
                    if (homeViewModel != null) {
                        MutableLiveData selectedTab = homeViewModel.selectedTab;
                        if (selectedTab.getValue() != ProfileTab.RANK_TAB) {
                            selectedTab.setValue(ProfileTab.RANK_TAB);
                        }
                    }
                }
            } else {
                HomeViewModel homeViewModel = this.homeViewModel;
                if (homeViewModel != null) {
                    // getClass() is called only for its NullPointerException when appUtils is
                    // null; the click sound itself is played through the static
                    // NarratorVoicePlayer.
                    homeViewModel.appUtils.getClass();
                    NarratorVoicePlayer.playClickEffect();
                    // The owner must be a HomeFragment, as the cast requires; any other owner ends
                    // the click with a ClassCastException.
                    FragmentHost2 host = (FragmentHost2) homeViewModel.owner;
                    UserProfileModel userProfileModel =
                            new UserProfileModel(homeViewModel.userProvider.getUserId());
                    FragmentHelper fragmentHelper = ((HomeFragment) host).fragmentHelper;
                    UserProfileFragment profileFragment = UserProfileFragment.newInstance(userProfileModel);
                    fragmentHelper.getClass();
                    FragmentHelper.showDialog(profileFragment);
                }
            }
        } else {
            HomeViewModel homeViewModel = this.homeViewModel;
            if (homeViewModel != null) {
                HomeFragment homeFragment = (HomeFragment) (FragmentHost2) homeViewModel.owner;
                FragmentHelper fragmentHelper = homeFragment.fragmentHelper;
                Boolean bool = Boolean.TRUE;
                HomeViewModel viewModel = (HomeViewModel) homeFragment.viewModel;
                // The media type follows the tab stored in the fragment's own view model: VIDEO on
                // GAME_TAB, and IMAGE for any other tab or for no value.
                MediaType type = (viewModel.selectedTab.getValue() == ProfileTab.GAME_TAB)
                        ? MediaType.VIDEO
                        : MediaType.IMAGE;
                // The type travels through ArgumentStore under "ShopFrg" rather than through the
                // Bundle, which stays empty. It is stored before showFragment is called.
                ArgumentStore.getInstance().put("ShopFrg", type);
                Bundle bundle = new Bundle();
                ShopFragment fragment = new ShopFragment();
                fragment.setArguments(bundle);
                fragmentHelper.getClass();
                FragmentHelper.showFragment(bool, fragment);
            }
        }
    }
}
