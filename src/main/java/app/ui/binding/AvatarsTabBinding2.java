/*
 * Binds an avatar-browsing panel to an AvatarsTabViewModel. Its live data (isSelected, cheapOnly,
 * isEmpty, searchText, isLoading) set the visibility of buttons and panels, the hint text and the
 * checks on two filter radio buttons. Three click handlers send back, next and confirm taps to
 * onPosition, which changes pageSize or searchText and calls loadAvatars. Each data change or
 * view-model swap ORs a bit into mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings then takes and clears those bits and updates only the views they cover, and the
 * 0x40 bit from invalidateAll also wires the listeners and images.
 */
package app.ui.binding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomFitBtn;
import Custom.CustomTextView;

import ViewModel.AvatarsTabViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.BaseViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.skydoves.powerspinner.PowerSpinnerView;

import utils.AppUtils;

public final class AvatarsTabBinding2 extends AvatarsTabBinding   implements PositionCallback {

    /**
     * Pending-work bits: bits 0x1 to 0x10 are set by onFieldChange, 0x20 by s and 0x40 by
     * invalidateAll. executeBindings ORs higher bits into its local copy only to choose branches.
     * Every read and write of this field happens under synchronized(this).
     */
    public long mDirtyFlags;

    public final LinearLayoutCompat hintPanel;

    public final CustomTextView hintText;

    public final LinearLayoutCompat leftPanel;

    public final LinearLayoutCompat rightPanel;

    public final AppCompatImageView closeButton;

    public final AppCompatImageView backButton;

    public final AppCompatImageView nextButton;

    public final CustomFitBtn confirmButton;

    /**
     * Attached to confirmButton. Its id 3 is the onPosition branch that clears the search.
     */
    public final ClickHandler confirmClickListener;

    /**
     * Attached to closeButton in executeBindings. Its id 1 is the step-back branch of onPosition.
     */
    public final ClickHandler backClickListener;

    /**
     * Attached to nextButton. Its id 2 is the step-forward branch of onPosition.
     */
    public final ClickHandler nextClickListener;

    /**
     * Pairs six fixed ids with slots 11 to 16. Slots 12 to 16 among them are passed to the
     * superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362348, 11);
        sViewsWithIds.put(2131362975, 12);
        sViewsWithIds.put(2131363163, 13);
        sViewsWithIds.put(2131362995, 14);
        sViewsWithIds.put(2131362804, 15);
        sViewsWithIds.put(2131362780, 16);
    }

    /**
     * The private constructor reads slots 0 to 16 of the returned array, so that array must hold
     * 17 entries of the cast types.
     */
    public AvatarsTabBinding2(View view) {
        this(view, ViewDataBinding.l(view, 17, null, sViewsWithIds));
    }

    /**
     * Casts each slot to its widget type, keeps as fields the views this class reads and clears
     * their tags. It then creates the click handlers before invalidateAll queues the first full
     * binding.
     */
    private AvatarsTabBinding2(View view, Object[] views) {
        super(null, view, (LottieAnimationView) views[16], (LottieAnimationView) views[15], (AppCompatRadioButton) views[6], (AppCompatRadioButton) views[5], (RadioGroup) views[12], (RecyclerView) views[14], (PowerSpinnerView) views[13]);
        // All bits are set here until invalidateAll below replaces them with 0x40.
        this.mDirtyFlags = -1L;
        ((LinearLayoutCompat) views[0]).setTag(null);
        AppCompatImageView closeButton2 = (AppCompatImageView) views[1];
        this.closeButton = closeButton2;
        closeButton2.setTag(null);
        CustomFitBtn confirmButton2 = (CustomFitBtn) views[10];
        this.confirmButton = confirmButton2;
        confirmButton2.setTag(null);
        AppCompatImageView backButton2 = (AppCompatImageView) views[2];
        this.backButton = backButton2;
        backButton2.setTag(null);
        AppCompatImageView nextButton2 = (AppCompatImageView) views[3];
        this.nextButton = nextButton2;
        nextButton2.setTag(null);
        LinearLayoutCompat leftPanel2 = (LinearLayoutCompat) views[4];
        this.leftPanel = leftPanel2;
        leftPanel2.setTag(null);
        LinearLayoutCompat rightPanel2 = (LinearLayoutCompat) views[7];
        this.rightPanel = rightPanel2;
        rightPanel2.setTag(null);
        LinearLayoutCompat hintPanel2 = (LinearLayoutCompat) views[8];
        this.hintPanel = hintPanel2;
        hintPanel2.setTag(null);
        CustomTextView hintText2 = (CustomTextView) views[9];
        this.hintText = hintText2;
        hintText2.setTag(null);
        // These two radio buttons belong to the superclass. executeBindings sets their checked
        // state from cheapOnly.
        this.filterAllButton.setTag(null);
        this.filterOwnedButton.setTag(null);
        setRootTag(view);
        // Created before invalidateAll so the 0x40 pass of executeBindings has listeners to
        // attach.
        this.confirmClickListener = new ClickHandler(3, this, 9);
        this.backClickListener = new ClickHandler(1, this, 9);
        this.nextClickListener = new ClickHandler(2, this, 9);
        invalidateAll();
    }

    /**
     * Handles a tap by id: 1 steps back a page, 2 steps forward and 3 clears the search. Any other
     * id, or a null viewModel, does nothing. Every branch ends in loadAvatars, except stepping
     * back while already on page 1.
     */
    @Override
    public final void onPosition(int sourceId) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    AvatarsTabViewModel avatarsTabViewModel = this.viewModel;
                    if (avatarsTabViewModel != null) {
                        // executeBindings treats the empty string as no search. After the rebind
                        // the hint panel is gone and the side panels follow isSelected.
                        avatarsTabViewModel.searchText.setValue("");
                        avatarsTabViewModel.loadAvatars();
                    }
                }
            } else {
                AvatarsTabViewModel avatarsTabViewModel = this.viewModel;
                if (avatarsTabViewModel != null) {
                    avatarsTabViewModel.isLoading.setValue(Boolean.TRUE);
                    // Example: pageSize 3 becomes 4, with isLoading set true before loadAvatars
                    // runs. pageSize must already hold a value, because it is unboxed with
                    // intValue.
                    avatarsTabViewModel.pageSize.setValue(((Integer) avatarsTabViewModel.pageSize.getValue()).intValue() + 1);
                    avatarsTabViewModel.loadAvatars();
                }
            }
        } else {
            AvatarsTabViewModel avatarsTabViewModel = this.viewModel;
            if (avatarsTabViewModel != null) {
                // isEmpty is set true even when pageSize is already 1 and no reload follows.
                avatarsTabViewModel.isEmpty.setValue(Boolean.TRUE);
                // Page 1 is the floor. From 2 the page drops to 1 and reloads; at 1 nothing more
                // happens.
                if (((Integer) avatarsTabViewModel.pageSize.getValue()).intValue() != 1) {
                    avatarsTabViewModel.pageSize.setValue(((Integer) avatarsTabViewModel.pageSize.getValue()).intValue() - 1);
                    avatarsTabViewModel.loadAvatars();
                }
            }
        }
    }

    /**
     * Copies and clears the pending bits, then recomputes only the values whose bits are set.
     * Views are written only in the later blocks guarded by the same masks, so a value left at its
     * default is never shown. A bit set while this method runs lands in the cleared field and
     * leads to another pass.
     */
    @Override
    public final void executeBindings() {
        String searchTextValue;
        boolean notCheapOnly;
        int closeButtonVisibility;
        boolean cheapOnlyValue;
        int hintPanelVisibility;
        int nextButtonVisibility;
        boolean searchEmpty;
        int selectedVisibility;
        int unselectedVisibility;
        // Starts at 0 (View.VISIBLE) because it is assigned only inside the panelFlags branch.
        // Outside that branch the value never reaches a view.
        int leftPanelVisibility = 0;
        int rightPanelVisibility;
        long dirtyFlags;
        // Copy-and-clear under the lock, so that onFieldChange or s calls from another thread are
        // not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once. If it is null, every live data below is null, and safeUnbox turns each
        // missing Boolean into false.
        AvatarsTabViewModel avatarsTabViewModel = this.viewModel;
        // Bits 0x1-0x10 follow the view model's live data, 0x20 the view model itself and 0x40 a full rebind.
        if ((dirtyFlags & 0x7f) != 0) {
            // Mask 0x62 means cheapOnly (0x2), a new view model (0x20) or a full rebind (0x40).
            if ((dirtyFlags & 0x62) != 0) {
                androidx.lifecycle.MutableLiveData cheapOnly = avatarsTabViewModel != null ? avatarsTabViewModel.cheapOnly : null;
                t(1, cheapOnly);
                cheapOnlyValue = ViewDataBinding.safeUnbox(cheapOnly != null ? (Boolean) cheapOnly.getValue() : null);
                // Feeds the second radio button, so the two buttons always show opposite checks.
                notCheapOnly = !cheapOnlyValue;
            } else {
                cheapOnlyValue = false;
                notCheapOnly = false;
            }
            // Mask 0x64 means isEmpty (0x4), a new view model or a full rebind.
            if ((dirtyFlags & 0x64) != 0) {
                androidx.lifecycle.MutableLiveData isEmpty = avatarsTabViewModel != null ? avatarsTabViewModel.isEmpty : null;
                t(2, isEmpty);
                boolean emptyValue = ViewDataBinding.safeUnbox(isEmpty != null ? (Boolean) isEmpty.getValue() : null);
                if ((dirtyFlags & 0x64) != 0) {
                    if (emptyValue) {
                        dirtyFlags |= 0x100000;
                    } else {
                        dirtyFlags |= 0x80000;
                    }
                }
                // The next button shows only for an empty list. true gives 0 (VISIBLE) and false
                // gives 4 (INVISIBLE).
                nextButtonVisibility = !emptyValue ? 4 : 0;
            } else {
                nextButtonVisibility = 0;
            }
            // Mask 0x69 adds isSelected (0x1) to searchText (0x8), because the side panels depend
            // on both. The 0x68 mask below leaves out 0x1 and guards only the hint.
            if ((dirtyFlags & 0x69) != 0) {
                androidx.lifecycle.MutableLiveData searchText = avatarsTabViewModel != null ? avatarsTabViewModel.searchText : null;
                t(3, searchText);
                if (searchText != null) {
                    searchTextValue = (String) searchText.getValue();
                } else {
                    searchTextValue = null;
                }
                // A null search text counts as not empty. As a result both side panels get 8
                // (GONE) and the hint panel stays visible with null text.
                searchEmpty = searchTextValue != null ? searchTextValue.equals("") : false;
                if ((dirtyFlags & 0x68) != 0) {
                    if (searchEmpty) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                // An empty search sets bits 0x10000 and 0x40000 (sum 327680), the two bits that
                // make the next block read isSelected. A non-empty search sets other bits and
                // leaves isSelected unread.
                if ((dirtyFlags & 0x69) != 0) {
                    if (searchEmpty) {
                        dirtyFlags |= 327680;
                    } else {
                        dirtyFlags |= 163840;
                    }
                }
                // The hint panel is GONE (8) for an empty search and VISIBLE (0) otherwise. For
                // example, text "abc" shows the panel with "abc" in hintText.
                if ((dirtyFlags & 0x68) == 0 || !searchEmpty) {
                    hintPanelVisibility = 0;
                } else {
                    hintPanelVisibility = 8;
                }
            } else {
                searchEmpty = false;
                hintPanelVisibility = 0;
                searchTextValue = null;
            }
            // Mask 0x70 means isLoading (0x10), a new view model or a full rebind.
            if ((dirtyFlags & 0x70) != 0) {
                androidx.lifecycle.MutableLiveData isLoading = avatarsTabViewModel != null ? avatarsTabViewModel.isLoading : null;
                t(4, isLoading);
                boolean loadingValue = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
                if ((dirtyFlags & 0x70) != 0) {
                    if (loadingValue) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
                // The close button shows only while loading. true gives 0 and false gives 4
                // (INVISIBLE).
                closeButtonVisibility = !loadingValue ? 4 : 0;
            } else {
                closeButtonVisibility = 0;
            }
        } else {
            // Reached only when none of the low seven bits is set. In that case no view block
            // below runs, so these defaults are never shown.
            searchTextValue = null;
            notCheapOnly = false;
            nextButtonVisibility = 0;
            cheapOnlyValue = false;
            closeButtonVisibility = 0;
            hintPanelVisibility = 0;
            searchEmpty = false;
        }
        // Runs only when the search block found an empty search.
        if ((dirtyFlags & 327680) != 0) {
            androidx.lifecycle.MutableLiveData isSelected = avatarsTabViewModel != null ? avatarsTabViewModel.isSelected : null;
            t(0, isSelected);
            boolean selectedValue = ViewDataBinding.safeUnbox(isSelected != null ? (Boolean) isSelected.getValue() : null);
            if ((dirtyFlags & 65536) != 0) {
                if (selectedValue) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if ((dirtyFlags & 262144) != 0) {
                if (selectedValue) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            // Example: with an empty search and isSelected true, the left panel gets 4 (INVISIBLE)
            // and the right panel 0 (VISIBLE). With isSelected false, the left gets 0 and the
            // right 8 (GONE).
            selectedVisibility = (dirtyFlags & 65536) != 0 && selectedValue ? 4 : 0;
            unselectedVisibility = (dirtyFlags & 262144) != 0 && !selectedValue ? 8 : 0;
        } else {
            unselectedVisibility = 0;
            selectedVisibility = 0;
        }
        // Same mask as the searchText block. The panels therefore update whenever searchText,
        // isSelected, the view model or a full rebind is marked.
        long panelFlags = dirtyFlags & 0x69;
        if (panelFlags != 0) {
            // A non-empty or null search hides both panels with 8 (GONE).
            leftPanelVisibility = searchEmpty ? selectedVisibility : 8;
            rightPanelVisibility = searchEmpty ? unselectedVisibility : 8;
        } else {
            rightPanelVisibility = 0;
        }
        if ((dirtyFlags & 0x70) != 0) {
            this.closeButton.setVisibility(closeButtonVisibility);
        }
        // Runs only on a full rebind. It attaches the three listeners and passes fixed images to
        // AppUtils. closeButton gets the id-1 handler, while backButton gets only an image here.
        if ((dirtyFlags & 0x40) != 0) {
            this.closeButton.setOnClickListener(this.backClickListener);
            AppUtils.loadResourceInto(2131231258, this.closeButton);
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            AppUtils.loadUrlInto(this.backButton, "button_back_gold_black");
            this.nextButton.setOnClickListener(this.nextClickListener);
            AppUtils.loadResourceInto(2131231230, this.nextButton);
        }
        if ((dirtyFlags & 0x64) != 0) {
            this.nextButton.setVisibility(nextButtonVisibility);
        }
        if (panelFlags != 0) {
            this.leftPanel.setVisibility(leftPanelVisibility);
            this.rightPanel.setVisibility(rightPanelVisibility);
        }
        if ((dirtyFlags & 0x68) != 0) {
            this.hintPanel.setVisibility(hintPanelVisibility);
            // hintText shows the raw search string, and null is passed through when searchText has
            // no value.
            TextViewBindingAdapter.setText(this.hintText, searchTextValue);
        }
        // filterAllButton is checked when cheapOnly is true and filterOwnedButton when it is
        // false. A null cheapOnly counts as false.
        if ((dirtyFlags & 0x62) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.filterAllButton, cheapOnlyValue);
            CompoundButtonBindingAdapter.setChecked(this.filterOwnedButton, notCheapOnly);
        }
    }

    /**
     * True while any bit is still waiting for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Replaces the flags rather than ORing them. Pending data bits are dropped in favour of 0x40,
     * which falls inside every data mask, so every value is recomputed anyway.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * Maps each observed live data to its bit. The local ids match the numbers passed with each
     * live data in executeBindings: 0 isSelected, 1 cheapOnly, 2 isEmpty, 3 searchText, 4
     * isLoading. Only fieldId 0 counts. Any other fieldId, or a local id above 4, returns false
     * and marks nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeTitleFlag(fieldId);
        }
        if (localFieldId == 1) {
            return onChangeNextFlag(fieldId);
        }
        if (localFieldId == 2) {
            return onChangeCounterFlag(fieldId);
        }
        if (localFieldId == 3) {
            return onChangeMinusFlag(fieldId);
        }
        // Local id 4 (isLoading) is handled inline and sets bit 0x10.
        if (localFieldId != 4) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
        }
        return true;
    }

    /**
     * Stores the new view model; the cast throws for anything other than an AvatarsTabViewModel,
     * while null passes. It marks 0x20, so every data block reruns against the new model, but the
     * 0x40 listener block does not. notifyPropertyChanged(2) reports the swap before the rebind is
     * requested.
     */
    @Override
    public final boolean s(BaseViewModel baseViewModel) {
        this.viewModel = (AvatarsTabViewModel) baseViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    /**
     * Sets bit 0x8, used for local id 3 (searchText).
     */
    public final boolean onChangeMinusFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Sets bit 0x1, used for local id 0 (isSelected).
     */
    public final boolean onChangeTitleFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Sets bit 0x4, used for local id 2 (isEmpty).
     */
    public final boolean onChangeCounterFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Sets bit 0x2, used for local id 1 (cheapOnly).
     */
    public final boolean onChangeNextFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
}
