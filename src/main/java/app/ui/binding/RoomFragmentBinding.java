/*
 * Binds a room screen to a RoomViewModel and to six included layouts: toolbar_room,
 * bottom_bar_room, two god_view layouts and two empty_view_spacer layouts, all wired through the
 * includes table. c() reads canSpeak, titleText and, only while the title is empty, showLoading.
 * It turns them into visibility for haloDial, bottomLayout, topLayout and bottomBar and into the
 * title text, and it hands the view model down to roomBinding and gameRoomBinding. h(), j() and
 * q() each also call the same method on every included binding. The action button clears the title
 * and asks the view model to refresh room info.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomFitBtn;
import Custom.CustomTextView;
import Custom.HaloDialView;

import ViewModel.RoomViewModel;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import studio.raltevio.mafiakiller.R;

import app.viewmodel2.BaseViewModel;

public final class RoomFragmentBinding extends FragmentRoomBinding implements PositionCallback {

    public static final IncludedLayouts includes;
    public static final SparseIntArray indexByViewId;
    static {
        // There are 31 slots in all. Slot 0 includes toolbar_room at 12 and bottom_bar_room at 13,
        // and slot 2 includes god_view at 9 and 10 between two empty_view_spacer layouts at 8 and
        // 11.
        includes = new IncludedLayouts(31);
        includes.setIncludes(0,
                new int[]{12, 13},
                new int[]{2131558797, 2131558452},
                new String[]{ "toolbar_room", "bottom_bar_room" });
        includes.setIncludes(2,
                new int[]{8, 9, 10, 11},
                new int[]{2131558507, 2131558591, 2131558591, 2131558507},
                new String[]{ "empty_view_spacer", "god_view", "god_view", "empty_view_spacer" });
        // Plain views found by id fill slots 14 to 30.
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.treasure_content, 14);           // 2131362580
        indexByViewId.put(R.id.content, 15);                    // 2131362584
        indexByViewId.put(2131362184, 16);
        indexByViewId.put(2131361974, 17);
        indexByViewId.put(2131363094, 18);
        indexByViewId.put(2131363095, 19);
        indexByViewId.put(2131363505, 20);
        indexByViewId.put(2131363122, 21);
        indexByViewId.put(2131363504, 22);
        indexByViewId.put(2131363121, 23);
        indexByViewId.put(2131361987, 24);
        indexByViewId.put(2131362828, 25);
        indexByViewId.put(2131362795, 26);
        indexByViewId.put(2131363267, 27);
        indexByViewId.put(2131361904, 28);
        indexByViewId.put(2131362367, 29);
        indexByViewId.put(2131362211, 30);
    }

    // listeners
    public final ClickHandler actionClickListener;
    // views
    public final CustomFitBtn actionButton;
    public final PlainViewBaseBinding topSpacerBinding;
    public final PlainViewBaseBinding bottomSpacerBinding;
    public final LinearLayoutCompat bottomLayout;
    public final LinearLayoutCompat topLayout;
    public final CustomTextView titleText;

    /**
     * Pending bits: 0x2 canSpeak, 0x8 showLoading, 0x20 titleText, 0x80 view model replaced, 0x100
     * the full rebind from j(). Bits 0x1, 0x4, 0x10 and 0x40 are set by the god view, top bar,
     * bottom bar and second god view handlers. c() adds derived bits from 0x200 up to 0x100000
     * only to its local copy.
     */
    public long dirtyFlags;

    public RoomFragmentBinding(final View root) {
        this(root, ViewDataBinding.l(root, 31, includes, indexByViewId));
    }

    private RoomFragmentBinding(final View root, final Object[] boundViews) {
        // roomBinding, leftShape, rightShape, gameRoomBinding, bottomBar and haloDial, used below,
        // are fields of the superclass filled by this call.
        super(null, root, (View) boundViews[28], (View) boundViews[17],
                (RoomBinding) boundViews[13], (ShapeLayoutBinding) boundViews[10],
                (ShapeLayoutBinding) boundViews[9], (RelativeLayout) boundViews[16],
                (LinearLayoutCompat) boundViews[30], (LinearLayoutCompat) boundViews[2],
                (GameRoomBinding) boundViews[12], (LinearLayoutCompat) boundViews[29],
                (RelativeLayout) boundViews[1], (HaloDialView) boundViews[3],
                (AppCompatImageView) boundViews[14], (LottieAnimationView) boundViews[26],
                (LottieAnimationView) boundViews[25]);
        dirtyFlags = -1L;
        // includes
        if (roomBinding != null) {
            roomBinding.j = this;
        }
        if (leftShape != null) {
            leftShape.j = this;
        }
        if (rightShape != null) {
            rightShape.j = this;
        }
        rightLayout.setTag(null);
        if (gameRoomBinding != null) {
            gameRoomBinding.j = this;
        }
        bottomBar.setTag(null);
        haloDial.setTag(null);
        ((RelativeLayout) boundViews[0]).setTag(null);
        // The two spacer bindings from slots 8 and 11 are kept here. c(), h(), j() and q() call
        // them without a null check, so both slots must be filled.
        this.topSpacerBinding = (PlainViewBaseBinding) boundViews[8];
        if (this.topSpacerBinding != null) {
            this.topSpacerBinding.j = this;
        }
        this.bottomSpacerBinding = (PlainViewBaseBinding) boundViews[11];
        if (this.bottomSpacerBinding != null) {
            this.bottomSpacerBinding.j = this;
        }
        // views
        this.topLayout = (LinearLayoutCompat) boundViews[4];
        this.topLayout.setTag(null);
        this.bottomLayout = (LinearLayoutCompat) boundViews[5];
        this.bottomLayout.setTag(null);
        this.titleText = (CustomTextView) boundViews[6];
        this.titleText.setTag(null);
        this.actionButton = (CustomFitBtn) boundViews[7];
        this.actionButton.setTag(null);
        r(root);
        // listeners
        this.actionClickListener = new ClickHandler(1, this, 9);
        j();
    }

    @Override
    public final void onPosition(final int callbackArg) {
        // callbackArg is ignored, and with a null view model the click does nothing.
        final RoomViewModel viewModel = roomViewModel;
        // Clearing titleText makes the next c() pass hide bottomLayout and let showLoading choose
        // between topLayout and bottomBar.
        if (viewModel != null) { viewModel.titleText.setValue(""); viewModel.refreshRoomInfo(); }
    }

    @Override
    public final void c() {
        long flags;
        // Copying and clearing under the lock keeps a change that lands during this pass for the
        // next one.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        final RoomViewModel roomViewModel = this.roomViewModel;
        int haloVisibility;
        String title;
        boolean isTitleEmpty;
        int messageVisibility;
        // 0x1aa is any of the canSpeak, showLoading, titleText, view model or full-rebind bits.
        // When only 0x1, 0x4, 0x10 or 0x40 are pending, every value read is skipped.
        if ((flags & 0x1aaL) != 0) {
            // 0x182 limits the canSpeak read to its own change, a new view model or the full
            // rebind.
            final long canSpeakFlags = flags & 0x182L;
            if (canSpeakFlags != 0) {
                MediatorLiveData canSpeak = null;
                if (roomViewModel != null) {
                    canSpeak = roomViewModel.canSpeak;
                }
                t(1, canSpeak);
                // A missing or null canSpeak counts as false, which hides haloDial.
                final boolean canSpeakValue = ViewDataBinding.safeUnbox((canSpeak != null) ? (Boolean) canSpeak.getValue() : null);
                if (canSpeakFlags != 0) {
                    flags |= (canSpeakValue ? 0x1000L : 0x800L);
                }
                if (!canSpeakValue) {
                    haloVisibility = 8;
                } else {
                    haloVisibility = 0;
                }
            } else {
                haloVisibility = 0;
            }
            // 0x1a8 includes the showLoading bit 0x8, because the loading result is only used when
            // the title is empty, so the title must be re-read on a loading change too.
            if ((flags & 0x1a8L) != 0) {
                MutableLiveData titleData = null;
                if (roomViewModel != null) {
                    titleData = roomViewModel.titleText;
                }
                t(5, titleData);
                title = null;
                if (titleData != null) {
                    title = (String) titleData.getValue();
                }
                isTitleEmpty = false;
                // A null title counts as non-empty: bottomLayout shows with null text, and
                // topLayout and bottomBar are hidden.
                if (title != null) {
                    isTitleEmpty = title.equals("");
                }
                if ((flags & 0x1a0L) != 0) {
                    flags |= (isTitleEmpty ? 0x400L : 0x200L);
                }
                // Bits 0x40000 and 0x4000 are set only for an empty title, and they gate the
                // showLoading read below, so a non-empty title never triggers that read.
                if ((flags & 0x1a8L) != 0) {
                    if (isTitleEmpty) {
                        flags |= 0x44000L;
                    }
                    else {
                        flags |= 0x22000L;
                    }
                }
                // bottomLayout is hidden only when the title is the empty string.
                messageVisibility = ((flags & 0x1a0L) != 0 && isTitleEmpty) ? 8 : 0;
            } else {
                title = null;
                isTitleEmpty = false;
                messageVisibility = 0;
            }
        } else {
            title = null;
            haloVisibility = 0;
            isTitleEmpty = false;
            messageVisibility = 0;
        }
        int loadingLayoutVisibility;
        int loadedContentVisibility;
        // Skipped unless the title is empty, so a showLoading change with a non-empty title
        // changes no view.
        if ((flags & 0x44000L) != 0) {
            MutableLiveData showLoading = null;
            if (roomViewModel != null) {
                showLoading = roomViewModel.showLoading;
            }
            t(3, showLoading);
            // A missing or null showLoading counts as false.
            final boolean isLoadingValue = ViewDataBinding.safeUnbox((showLoading != null) ? (Boolean) showLoading.getValue() : null);
            if ((flags & 0x40000L) != 0) {
                flags |= (isLoadingValue ? 0x10000L : 0x8000L);
            }
            if ((flags & 0x4000L) != 0) {
                flags |= (isLoadingValue ? 0x100000L : 0x80000L);
            }
            // With an empty title: while loading, topLayout shows and bottomBar hides. When
            // loading is false, it is the other way round.
            loadingLayoutVisibility = ((flags & 0x40000L) != 0 && !isLoadingValue) ? 8 : 0;
            loadedContentVisibility = ((flags & 0x4000L) != 0 && isLoadingValue) ? 8 : 0;
        } else {
            loadedContentVisibility = 0;
            loadingLayoutVisibility = 0;
        }
        // Worked case: title "Hi" gives bottomLayout 0 and sets the text, whatever showLoading
        // holds.
        final long titleFlags = flags & 0x1a8L;
        int contentVisibility;
        int topVisibility;
        if (titleFlags != 0) {
            // with a title set, both the content and the loading layout stay hidden
            contentVisibility = (isTitleEmpty ? loadedContentVisibility : 8);
            topVisibility = (isTitleEmpty ? loadingLayoutVisibility : 8);
        } else {
            contentVisibility = 0;
            topVisibility = 0;
        }
        // The view model is pushed into roomBinding and gameRoomBinding only when it is replaced
        // or on the full rebind, not when an observed value changes.
        if ((flags & 0x180L) != 0) {
            roomBinding.setRoomViewModel(roomViewModel);
            gameRoomBinding.setRoomViewModel(roomViewModel);
        }
        if (titleFlags != 0) {
            bottomBar.setVisibility(contentVisibility);
            topLayout.setVisibility(topVisibility);
        }
        if ((flags & 0x182L) != 0) {
            haloDial.setVisibility(haloVisibility);
        }
        if ((flags & 0x1a0L) != 0) {
            bottomLayout.setVisibility(messageVisibility);
            TextViewBindingAdapter.setText(titleText, title);
        }
        if ((flags & 0x100L) != 0) {
            actionButton.setOnClickListener(actionClickListener);
        }
        // d() is called on all six included bindings on every pass, whichever bits were pending.
        topSpacerBinding.d();
        rightShape.d();
        leftShape.d();
        bottomSpacerBinding.d();
        gameRoomBinding.d();
        roomBinding.d();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (topSpacerBinding.h()) {
            return true;
        }
        if (rightShape.h()) {
            return true;
        }
        if (leftShape.h()) {
            return true;
        }
        if (bottomSpacerBinding.h()) {
            return true;
        }
        if (gameRoomBinding.h()) {
            return true;
        }
        if (roomBinding.h()) {
            return true;
        }
        return false;
    }

    @Override
    public final void j() {
        // Bit 0x100 is in each mask c() tests against the pending bits, so the next pass redraws
        // every view. j() then runs on each included binding before o().
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        topSpacerBinding.j();
        rightShape.j();
        leftShape.j();
        bottomSpacerBinding.j();
        gameRoomBinding.j();
        roomBinding.j();
        o();
    }

    @Override
    public final void q(final LifecycleOwner lifecycleOwner) {
        super.q(lifecycleOwner);
        topSpacerBinding.q(lifecycleOwner);
        rightShape.q(lifecycleOwner);
        leftShape.q(lifecycleOwner);
        bottomSpacerBinding.q(lifecycleOwner);
        gameRoomBinding.q(lifecycleOwner);
        roomBinding.q(lifecycleOwner);
    }

    @Override
    public final boolean setViewModel(final BaseViewModel viewModel) {
        // Throws ClassCastException for any other view model type. Null is accepted, and c() then
        // hides haloDial, topLayout and bottomBar and shows bottomLayout.
        this.roomViewModel = (RoomViewModel) viewModel;
        synchronized (this) {
            // Bit 0x80 is inside every value mask in c(), so a new view model re-reads all
            // observed values.
            dirtyFlags |= 0x80L;
        }
        b(2);
        o();
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        // Fields 1, 3 and 5 are the numbers c() passes to t with canSpeak, showLoading and
        // titleText; any id outside 0 to 6 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGodViewBinding(fieldId);
            case 1 :
                return onChangeCanSpeak(fieldId);
            case 2 :
                return onChangeTopBarBinding(fieldId);
            case 3 :
                return onChangeShowLoading(fieldId);
            case 4 :
                return onChangeBottomBarBinding(fieldId);
            case 5 :
                return onChangeTitleText(fieldId);
            case 6 :
                return onChangeSecondGodViewBinding(fieldId);
        }
        return false;
    }

    /**
     * Each onChange handler in this class follows the same rule: only fieldId 0 sets the handler's
     * bit and returns true, and any other id changes nothing and returns false.
     */
    public final boolean onChangeBottomBarBinding(final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeGodViewBinding(final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 reaches haloDial only.
     */
    public final boolean onChangeCanSpeak(final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 also makes c() re-read the title, since the loading result is only used for an empty
     * title.
     */
    public final boolean onChangeShowLoading(final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTopBarBinding(final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSecondGodViewBinding(final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 drives the title text and bottomLayout and, through whether the title is empty,
     * topLayout and bottomBar.
     */
    public final boolean onChangeTitleText(final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
}
