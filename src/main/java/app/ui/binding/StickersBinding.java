/*
 * Binds a sticker screen to a StickersViewModel's live data: four paging buttons for two lists, a
 * price row, two alternative layouts and a buy button. Seven live data values are watched in local
 * slots 0 to 6, and each one sets its own dirty bit when it changes; bit 0x80 marks a new view
 * model and 0x100 a full invalidation. executeBindings turns the booleans into button
 * visibilities, and turns the text into the visibility of the price row, the count layout and the
 * scroll view. onPosition handles six button ids by changing page indices or text and asking the
 * view model or repository to load.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomFitBtn;
import Custom.CustomTextView;

import ViewModel.StickersViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.data.StickerRepository;
import app.ui.StickersFragment;
import app.viewmodel2.BaseViewModel;
import utils.AppUtils;
import app.host.StickersView;

public final class StickersBinding extends StickersBindingBase implements PositionCallback {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Pairs six view ids with the indices 17 to 22, the slots the constructor reads for the
        // rows, lists and animation views.
        VIEW_IDS.put(2131362328, 17);
        VIEW_IDS.put(2131362359, 18);
        VIEW_IDS.put(2131363049, 19);
        VIEW_IDS.put(2131363008, 20);
        VIEW_IDS.put(2131362811, 21);
        VIEW_IDS.put(2131362782, 22);
    }

    /**
     * Bits 0x1 to 0x40 follow the watched live data in slot order, 0x80 marks a new view model and
     * 0x100 a full invalidation; starting at -1 keeps a rebind pending until the first pass.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView backgroundIcon;
    public final AppCompatImageView closeIcon;
    public final CustomFitBtn buyButton;
    public final ClickHandler buyListener;
    public final ScrollView contentScroll;
    public final LinearLayoutCompat countLayout;
    public final AppCompatImageView forwardButton;
    public final ClickHandler forwardListener;
    public final AppCompatImageView nextButton;
    public final ClickHandler nextListener;
    public final LinearLayoutCompat priceLayout;
    public final CustomTextView priceText;
    public final AppCompatImageView previousIcon;
    public final AppCompatImageView refreshButton;
    public final ClickHandler refreshListener;
    public final AppCompatImageView rewindButton;
    public final ClickHandler rewindListener;
    public final AppCompatImageView searchIcon;
    public final AppCompatImageView skipButton;
    public final ClickHandler skipListener;

    public StickersBinding(@NonNull final View root) {
        this(root, ViewDataBinding.l(root, 23, null, VIEW_IDS));
    }

    private StickersBinding(final View root, final Object[] bindingComponents) {
        // Slots 22 and 21 are the animation views, 20 and 19 the lists and 2 the title, all stored
        // by the base class; slots 1 and 3 to 16 are this class's own views, and 17 and 18 are
        // only held in locals.
        super(null, root, (LottieAnimationView) bindingComponents[22], (LottieAnimationView) bindingComponents[21], (RecyclerView) bindingComponents[20], (RecyclerView) bindingComponents[19], (CustomTextView) bindingComponents[2]);

        final LinearLayoutCompat stickerListView = (LinearLayoutCompat) bindingComponents[17];
        final RelativeLayout controlRow = (RelativeLayout) bindingComponents[18];
        final RelativeLayout rootLayout = (RelativeLayout) bindingComponents[0];
        rootLayout.setTag(null);
        backIcon = (AppCompatImageView) bindingComponents[1];
        backIcon.setTag(null);
        nextButton = (AppCompatImageView) bindingComponents[10];
        nextButton.setTag(null);
        closeIcon = (AppCompatImageView) bindingComponents[11];
        closeIcon.setTag(null);
        skipButton = (AppCompatImageView) bindingComponents[12];
        skipButton.setTag(null);
        countLayout = (LinearLayoutCompat) bindingComponents[13];
        countLayout.setTag(null);
        priceLayout = (LinearLayoutCompat) bindingComponents[14];
        priceLayout.setTag(null);
        priceText = (CustomTextView) bindingComponents[15];
        priceText.setTag(null);
        buyButton = (CustomFitBtn) bindingComponents[16];
        buyButton.setTag(null);
        previousIcon = (AppCompatImageView) bindingComponents[3];
        previousIcon.setTag(null);
        backgroundIcon = (AppCompatImageView) bindingComponents[4];
        backgroundIcon.setTag(null);
        forwardButton = (AppCompatImageView) bindingComponents[5];
        forwardButton.setTag(null);
        contentScroll = (ScrollView) bindingComponents[6];
        contentScroll.setTag(null);
        rewindButton = (AppCompatImageView) bindingComponents[7];
        rewindButton.setTag(null);
        searchIcon = (AppCompatImageView) bindingComponents[8];
        searchIcon.setTag(null);
        refreshButton = (AppCompatImageView) bindingComponents[9];
        refreshButton.setTag(null);
        titleText.setTag(null);
        setRootTag(root);

        // Each handler's first argument is the id that onPosition switches on: forward 1, rewind
        // 2, refresh 3, next 4, skip 5 and buy 6.
        refreshListener = new ClickHandler(3, this, 9);
        nextListener = new ClickHandler(4, this, 9);
        buyListener = new ClickHandler(6, this, 9);
        skipListener = new ClickHandler(5, this, 9);
        forwardListener = new ClickHandler(1, this, 9);
        rewindListener = new ClickHandler(2, this, 9);
        invalidateAll();
    }


    @Override
    public final boolean s(@Nullable final BaseViewModel viewModel) {
        // The cast throws ClassCastException unless a StickersViewModel or null is given. Bit 0x80
        // falls in every input mask in executeBindings, so a new model re-reads the live data but
        // does not redo the images and listeners that 0x100 sets up.
        this.viewModel = (StickersViewModel) viewModel;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 0x80L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(
            final int localFieldId,
            @Nullable final Object observable,
            final int fieldId
    ) {
        // Each case first checks that the observable is live data.
        switch (localFieldId) {
            // Slot numbers match the first argument of updateLiveDataRegistration in
            // executeBindings: 0 hasNextData, 1 hasPreviousData, 2 filteredHasPrevious, 3
            // flagData, 4 userInfoData, 5 filteredHasNext, 6 textData.
            case 0: {
                final LiveData liveData = (LiveData) observable;
                return onTitleChanged(fieldId);
            }
            case 1: {
                final LiveData liveData = (LiveData) observable;
                return onPlayingChanged(fieldId);
            }
            case 2: {
                final LiveData liveData = (LiveData) observable;
                return onCountChanged(fieldId);
            }
            case 3: {
                final LiveData liveData = (LiveData) observable;
                return onTimerChanged(fieldId);
            }
            case 4: {
                final LiveData liveData = (LiveData) observable;
                return onSubtitleChanged(fieldId);
            }
            case 5: {
                final LiveData liveData = (LiveData) observable;
                return onPowerChanged(fieldId);
            }
            case 6: {
                final LiveData liveData = (LiveData) observable;
                // Slot 6 is textData; as with the other slots, only fieldId 0 counts as a value
                // change, and its 0x40 bit falls inside both the 0x1c8 and 0x1c0 masks.
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags = mDirtyFlags | 0x40L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x100 replaces any other pending bits; 0x100 lies in every input mask, so
            // the next pass recomputes every view and also redoes the images and click handlers.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        synchronized (this) {
            // The pending bits are copied and cleared under the lock; bits above 0x100 are added
            // only to the local copy to steer this pass and are never stored back.
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int rewindButtonVisibility = 0;
        int flagTrueVisibility = 0;
        int skipButtonVisibility = 0;
        int priceLayoutVisibility = 0;
        int nextButtonVisibility = 0;
        boolean textDataNotNull = false;
        int countLayoutVisibility = 0;
        int contentScrollVisibility = 0;
        String priceTextString = null;
        String titleUserInfoValue = null;
        int flag3FalseVisibility = 0;
        final StickersViewModel viewModel = StickersBinding.this.viewModel;
        int flag2FalseVisibility = 0;
        // 0x1ff covers every input bit. Each inner block masks one live data bit together with
        // 0x180, so a value is re-read when it changes, when the view model changes, or on full
        // invalidation.
        if ((flags & 0x1ffL) != 0) {
            if ((flags & 0x181L) != 0) {
                MutableLiveData hasNextData = null;
                if (viewModel != null)
                    hasNextData = viewModel.hasNextData;
                updateLiveDataRegistration(0, hasNextData);
                // safeUnbox turns a null live data or an unset value into false, so a missing
                // model hides the button; visibility 4 is View.INVISIBLE, which keeps the button's
                // space in the layout.
                final boolean hasNext = safeUnbox(hasNextData != null ? (Boolean) hasNextData.getValue() : null);
                if ((flags & 0x181L) != 0) {
                    if (hasNext)
                        flags |= 0x4000L;
                    else
                        flags |= 0x2000L;
                }
                if (!hasNext)
                    rewindButtonVisibility = 4;
            }
            if ((flags & 0x182L) != 0) {
                MutableLiveData hasPreviousData = null;
                if (viewModel != null)
                    hasPreviousData = viewModel.hasPreviousData;
                updateLiveDataRegistration(1, hasPreviousData);
                final boolean hasPrevious = safeUnbox(hasPreviousData != null ? (Boolean) hasPreviousData.getValue() : null);
                if ((flags & 0x182L) != 0) {
                    if (hasPrevious)
                        flags |= 0x1000L;
                    else
                        flags |= 0x800L;
                }
                if (!hasPrevious)
                    flagTrueVisibility = 4;
            }
            if ((flags & 0x184L) != 0) {
                MutableLiveData hasFilteredPrevious = null;
                if (viewModel != null)
                    hasFilteredPrevious = viewModel.filteredHasPrevious;
                updateLiveDataRegistration(2, hasFilteredPrevious);
                final boolean hasFilteredPrevious1 = safeUnbox(hasFilteredPrevious != null ? (Boolean) hasFilteredPrevious.getValue() : null);
                if ((flags & 0x184L) != 0) {
                    if (hasFilteredPrevious1)
                        flags |= 0x40000L;
                    else
                        flags |= 0x20000L;
                }
                if (!hasFilteredPrevious1)
                    skipButtonVisibility = 4;
            }
            if ((flags & 0x190L) != 0) {
                MutableLiveData userInfoData = null;
                if (viewModel != null) {
                    userInfoData = viewModel.userInfoData;
                }
                // A null model or value leaves titleUserInfoValue null, and setText then shows an
                // empty title.
                updateLiveDataRegistration(4, userInfoData);
                if (userInfoData != null)
                    titleUserInfoValue = (String) userInfoData.getValue();
            }
            if ((flags & 0x1a0L) != 0) {
                MutableLiveData hasFilteredNext = null;
                if (viewModel != null) {
                    hasFilteredNext = viewModel.filteredHasNext;
                }
                updateLiveDataRegistration(5, hasFilteredNext);
                final boolean hasFilteredNext1 = safeUnbox(hasFilteredNext != null ? (Boolean) hasFilteredNext.getValue() : null);
                if ((flags & 0x1a0L) != 0) {
                    if (hasFilteredNext1)
                        flags |= 0x400000L;
                    else
                        flags |= 0x200000L;
                }
                if (!hasFilteredNext1)
                    nextButtonVisibility = 4;
            }
            if ((flags & 0x1c8L) != 0) {
                MutableLiveData textData = null;
                if (viewModel != null) {
                    textData = viewModel.textData;
                }
                updateLiveDataRegistration(6, textData);
                if (textData != null)
                    priceTextString = (String) textData.getValue();
                // textDataNotNull is true only for a non-null empty string; null or any other text
                // leaves it false.
                if (priceTextString != null)
                    textDataNotNull = priceTextString.equals("");
                // 0x1c0 excludes the flagData bit 0x8, so a flagData change alone re-reads the
                // text for the layouts below but leaves the price row as it is.
                if ((flags & 0x1c0L) != 0) {
                    if (textDataNotNull)
                        flags |= 0x100000L;
                    else
                        flags |= 0x80000L;
                }
                // Bit 0x4000000 together with 0x1000000, written as 0x5000000, asks the next block
                // to read flagData, which happens only when the text is empty.
                if ((flags & 0x1c8L) != 0) {
                    if (textDataNotNull)
                        flags |= 0x5000000L;
                    else
                        flags |= 0x2800000L;
                }
                // Empty text removes the price row with View.GONE, which is 8; any other text
                // leaves it visible and shows that text.
                if ((flags & 0x1c0L) != 0 && textDataNotNull)
                    priceLayoutVisibility = 8;
            }
        }
        // flagData is read and registered here only when the text is empty; for other text its
        // value affects no view.
        if ((flags & 0x5000000L) != 0) {
            MutableLiveData flagData = null;
            if (viewModel != null)
                flagData = viewModel.flagData;
            updateLiveDataRegistration(3, flagData);
            final boolean flag3 = safeUnbox(flagData != null ? (Boolean) flagData.getValue() : null);
            if ((flags & 0x4000000L) != 0L) {
                if (flag3)
                    flags |= 0x400L;
                else
                    flags |= 0x200L;
            }
            if ((flags & 0x1000000L) != 0L) {
                if (flag3)
                    flags |= 0x10000L;
                else
                    flags |= 0x8000L;
            }
            // With empty text, flagData true makes contentScroll GONE and leaves countLayout
            // visible, and false does the opposite, so exactly one of the two shows.
            if ((flags & 0x4000000L) != 0 && flag3)
                flag2FalseVisibility = 8;
            if ((flags & 0x1000000L) != 0 && !flag3)
                flag3FalseVisibility = 8;
        }
        // For null or non-empty text both layouts are GONE. For example, text "" with flagData
        // false gives countLayout 8 and contentScroll 0, while text "5" gives 8 for both and shows
        // the price row.
        if ((flags & 0x1c8L) != 0) {
            if (textDataNotNull) {
                countLayoutVisibility = flag3FalseVisibility;
                contentScrollVisibility = flag2FalseVisibility;
            } else {
                countLayoutVisibility = 8;
                contentScrollVisibility = 8;
            }
        }
        // Only a full invalidation loads the fixed images and attaches the six click handlers; a
        // new view model alone leaves them as they were set.
        if ((flags & 0x100L) != 0) {
            AppUtils.loadResourceInto(2131230978, backIcon);
            nextButton.setOnClickListener(nextListener);
            AppUtils.loadResourceInto(2131231230, nextButton);
            AppUtils.loadResourceInto(2131230977, closeIcon);
            skipButton.setOnClickListener(skipListener);
            AppUtils.loadResourceInto(2131231258, skipButton);
            buyButton.setOnClickListener(buyListener);
            AppUtils.loadResourceInto(2131230990, previousIcon);
            AppUtils.loadUrlInto(backgroundIcon, "button_back_gold_black");
            forwardButton.setOnClickListener(forwardListener);
            AppUtils.loadResourceInto(2131231258, forwardButton);
            rewindButton.setOnClickListener(rewindListener);
            AppUtils.loadResourceInto(2131231230, rewindButton);
            AppUtils.loadResourceInto(2131230977, searchIcon);
            refreshButton.setOnClickListener(refreshListener);
            AppUtils.loadResourceInto(2131231258, refreshButton);
        }
        // Each view is updated only when one of its input bits is set, the same masks under which
        // its value was computed above; otherwise the local defaults of 0 would overwrite it.
        if ((flags & 0x1a0L) != 0) {
            this.nextButton.setVisibility(nextButtonVisibility);
        }
        if ((flags & 0x184L) != 0) {
            this.skipButton.setVisibility(skipButtonVisibility);
        }
        if ((flags & 0x1c8L) != 0) {
            countLayout.setVisibility(countLayoutVisibility);
            contentScroll.setVisibility(contentScrollVisibility);
        }
        if ((flags & 0x1c0L) != 0) {
            priceLayout.setVisibility(priceLayoutVisibility);
            TextViewBindingAdapter.setText(priceText, priceTextString);
        }
        // rewindButton follows hasNextData in slot 0 and refreshButton follows hasPreviousData in
        // slot 1, each hidden with View.INVISIBLE when false.
        if ((flags & 0x181L) != 0) {
            rewindButton.setVisibility(rewindButtonVisibility);
        }
        if ((flags & 0x182L) != 0) {
            refreshButton.setVisibility(flagTrueVisibility);
        }
        if ((flags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(titleText, titleUserInfoValue);
        }
    }

    @Override
    public final void onPosition(final int viewId) {
        // Ids match the click listeners created in the constructor.
        switch (viewId) {
            case 1: {
                // The owner must be a StickersFragment; the double cast throws ClassCastException
                // otherwise.
                final BaseViewModel viewModel = StickersBinding.this.viewModel;
                if (viewModel != null) {
                    ((StickersFragment) (StickersView) viewModel.owner).popBackStackSafely();
                }
            }
            break;
            case 2: {
                final StickersViewModel viewModel = StickersBinding.this.viewModel;
                if (viewModel != null) {
                    // Marks the previous page as available and raises the index by one before
                    // calling loadStickersPage; for example, index 2 becomes 3 first.
                    viewModel.hasPreviousData.setValue(true);
                    final int pageIndex = (int) viewModel.pageIndexData.getValue();
                    viewModel.pageIndexData.setValue(pageIndex + 1);
                    viewModel.loadStickersPage();
                }
            }
            break;
            case 3: {
                final StickersViewModel viewModel = StickersBinding.this.viewModel;
                if (viewModel != null) {
                    // Mirror of case 2: marks the next page as available and lowers the index by
                    // one, so index 3 becomes 2 before loading.
                    viewModel.hasNextData.setValue(true);
                    final int pageIndex = (int) viewModel.pageIndexData.getValue();
                    viewModel.pageIndexData.setValue(pageIndex - 1);
                    viewModel.loadStickersPage();
                }
            }
            break;
            case 4: {
                final StickersViewModel viewModel = StickersBinding.this.viewModel;
                if (viewModel != null) {
                    // Cases 4 and 5 do the same on the filtered list, with filteredPageIndex
                    // raised for id 4 and lowered for id 5.
                    viewModel.filteredHasPrevious.setValue(true);
                    final int filteredPageIndex = (int) viewModel.filteredPageIndex.getValue();
                    viewModel.filteredPageIndex.setValue(filteredPageIndex + 1);
                    viewModel.loadFilteredStickersPage();
                }
            }
            break;
            case 5: {
                final StickersViewModel viewModel = StickersBinding.this.viewModel;
                if (viewModel != null) {
                    viewModel.filteredHasNext.setValue(true);
                    final int filteredPageIndex = (int) viewModel.filteredPageIndex.getValue();
                    viewModel.filteredPageIndex.setValue(filteredPageIndex - 1);
                    viewModel.loadFilteredStickersPage();
                }
            }
            break;
            case 6: {
                final StickersViewModel viewModel = StickersBinding.this.viewModel;
                if (viewModel != null) {
                    // Emptying the text first means the next pass hides the price row and shows
                    // countLayout or contentScroll according to flagData. The view model is then
                    // set as the repository's listener before stickers are observed and requested.
                    viewModel.textData.setValue("");
                    final StickerRepository repository = viewModel.stickerRepository;
                    repository.listener = viewModel;
                    repository.observeStickers();
                    repository.requestStickers();
                }
            }
        }
    }

    /**
     * Called for slot 2, filteredHasPrevious; fieldId 0 sets 0x4, so the skip button's visibility
     * is recomputed, and any other id reports no change.
     */
    public final boolean onCountChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 1, hasPreviousData; fieldId 0 sets 0x2, which drives the refresh button's
     * visibility.
     */
    public final boolean onPlayingChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 5, filteredHasNext; 0x20 recomputes the next button's visibility.
     */
    public final boolean onPowerChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 4, userInfoData; 0x10 re-reads the title text.
     */
    public final boolean onSubtitleChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 3, flagData; 0x8 falls in the 0x1c8 mask, so the text is re-read before
     * flagData chooses between countLayout and contentScroll.
     */
    public final boolean onTimerChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 0, hasNextData; 0x1 recomputes the rewind button's visibility.
     */
    public final boolean onTitleChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x1L;
            }
            return true;
        }
        return false;
    }
}
