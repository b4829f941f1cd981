/*
 * Binds a list screen's views to a HistoryGemsTransferredViewModel. It observes isLoading,
 * hasMoreItems and searchText and marks each change as a bit in mDirtyFlags; executeBindings turns
 * the bits into progress, list and message visibility plus the message text. Two ClickHandler
 * objects route taps through onPosition: one leaves the screen, the other clears the search text
 * and reloads. The constructor ends with invalidateAll, so the first pass also sets images and
 * listeners. Setting the model through s re-reads isLoading and searchText, and re-reads
 * hasMoreItems only when the search text is empty.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomFitBtn;
import Custom.CustomTextView;
import Custom.ToggleButton.ThemedButton;
import Custom.ToggleButton.ThemedToggleButtonGroup;

import ViewModel.HistoryGemsTransferredViewModel;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.viewmodel2.BaseViewModel;
import navigator.HistoryGemsTransferredNavigator;
import studio.raltevio.mafiakiller.R;
import app.ui.HistoryGemsTransferredFragment;
import utils.AppUtils;

public final class HistoryGemsTransferredBinding2 extends HistoryGemsTransferredBinding implements PositionCallback {
    /**
     * Maps layout ids to slots 11 to 21 of the 22-entry bindings array; the constructor reads
     * slots 0 to 10 by index.
     */
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView btnEdit;
    public final CustomFitBtn btnNext;
    public final ClickHandler mCallback1;
    public final ClickHandler mCallback2;
    /**
     * Stored bits: 1 means isLoading changed, 2 hasMoreItems, 4 searchText, 8 a new view model and
     * 16 a full invalidation. Higher bits are added only to the local copy inside executeBindings.
     */
    public long mDirtyFlags;
    public final AppCompatImageView pbLoading;
    public final ProgressBar progress2;
    public final ProgressBar progressBar;
    public final LinearLayoutCompat rightLayout;
    public final LinearLayoutCompat searchLayout;
    public final CustomTextView tvMessage;

    public HistoryGemsTransferredBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(root, 22, null, sViewsWithIds));
    }

    private HistoryGemsTransferredBinding2(View root, Object[] bindings) {
        super(null, root, ((ThemedButton) bindings[13]), ((ThemedButton) bindings[14]), ((LinearLayoutCompat) bindings[19]), ((RelativeLayout) bindings[16]), ((RelativeLayout) bindings[15]), ((ThemedToggleButtonGroup) bindings[12]), ((LottieAnimationView) bindings[20]), ((LottieAnimationView) bindings[18]), ((LottieAnimationView) bindings[17]), ((RecyclerView) bindings[5]), ((RecyclerView) bindings[3]), ((CustomTextView) bindings[21]));
        // Overwritten with 16 by the invalidateAll call that ends the constructor.
        this.mDirtyFlags = -1;
        LinearLayoutCompat toggleLayout = (LinearLayoutCompat) bindings[11];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        this.btnEdit = appCompatImageView;
        appCompatImageView.setTag(null);
        CustomFitBtn customFitBtn = (CustomFitBtn) bindings[10];
        this.btnNext = customFitBtn;
        customFitBtn.setTag(null);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[2];
        this.pbLoading = appCompatImageView2;
        appCompatImageView2.setTag(null);
        ProgressBar progressBar2 = (ProgressBar) bindings[4];
        this.progress2 = progressBar2;
        progressBar2.setTag(null);
        ProgressBar progressBar3 = (ProgressBar) bindings[6];
        this.progressBar = progressBar3;
        progressBar3.setTag(null);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[7];
        this.rightLayout = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) bindings[8];
        this.searchLayout = linearLayoutCompat2;
        linearLayoutCompat2.setTag(null);
        CustomTextView customTextView = (CustomTextView) bindings[9];
        this.tvMessage = customTextView;
        customTextView.setTag(null);
        this.viewFlipper.setTag(null);
        this.viewFlipper2.setTag(null);
        setRootTag(root);
        // Each handler carries its source id and this binding as callback; executeBindings
        // attaches id 1 to pbLoading and id 2 to btnNext.
        this.mCallback1 = new ClickHandler(1, this, 9);
        this.mCallback2 = new ClickHandler(2, this, 9);
        invalidateAll();
    }

    // Dispatches the click callbacks by their source id.
    @Override
    public final void onPosition(int sourceId) {
        // Any id other than 1 or 2 does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                HistoryGemsTransferredViewModel model = this.viewModel;
                if (model != null) {
                    // Clearing searchText before loadHistory means the next bind pass treats the
                    // text as empty once the change is observed. That pass hides searchLayout and
                    // lets hasMoreItems decide what shows.
                    model.searchText.setValue("");
                    model.loadHistory();
                }
            }
        } else {
            // Id 1 leaves through the view model's owner, which must be a
            // HistoryGemsTransferredFragment or the cast throws.
            BaseViewModel model = this.viewModel;
            if (model != null) {
                ((HistoryGemsTransferredFragment) (HistoryGemsTransferredNavigator) model.owner).navigateBack();
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 for isLoading, 1 for
        // hasMoreItems and 2 for searchText. Only fieldId 0 marks a bit, and true asks for a
        // rebind.
        if (localFieldId == 0) {
            LiveData<?> loadingState = (LiveData<?>) object;
            return onChangeVmLoadingState(fieldId);
        }
        if (localFieldId == 1) {
            LiveData<?> hasMoreItems = (LiveData<?>) object;
            return onChangeVmHasMoreItems(fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        LiveData<?> searchText = (LiveData<?>) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 2 falls inside mask 30, so a hasMoreItems change re-reads searchText too, since the list
     * result depends on both.
     */
    public final boolean onChangeVmHasMoreItems(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 1 falls only inside mask 25, so a loading change touches the two progress bars and
     * nothing else.
     */
    public final boolean onChangeVmLoadingState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean s(BaseViewModel variableId) {
        // Requires a HistoryGemsTransferredViewModel or the cast throws before any flag is set.
        // Bit 8 sits in masks 25, 28 and 30 but not 16, so images and listeners are not redone.
        this.viewModel = (HistoryGemsTransferredViewModel) variableId;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means changes during this pass start a
            // new one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HistoryGemsTransferredViewModel viewModel = this.viewModel;
        int searchLayoutVisibility = 0;
        int progressVisibility;
        String searchTextValue;
        boolean searchTextEmpty;
        if ((dirtyFlags & 31) != 0) {
            long loadingFlags = dirtyFlags & 25;
            if (loadingFlags != 0) {
                MutableLiveData<?> isLoading = viewModel != null ? viewModel.isLoading : null;
                updateLiveDataRegistration(0, isLoading);
                // safeUnbox maps a null Boolean to false, so an unset isLoading hides both
                // progress bars.
                boolean loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
                if (loadingFlags != 0) {
                    if (loading) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                if (!loading) {
                    progressVisibility = 8;
                } else {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
            }
            if ((dirtyFlags & 30) != 0) {
                MutableLiveData<?> searchText = viewModel != null ? viewModel.searchText : null;
                updateLiveDataRegistration(2, searchText);
                searchTextValue = searchText != null ? (String) searchText.getValue() : null;
                // A null searchText counts as not empty, so with no value searchLayout shows while
                // the lists and rightLayout are hidden.
                searchTextEmpty = searchTextValue != null ? searchTextValue.equals("") : false;
                if ((dirtyFlags & 28) != 0) {
                    if (searchTextEmpty) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                if ((dirtyFlags & 30) != 0) {
                    if (searchTextEmpty) {
                        // Only an empty text adds 69632 (bits 65536 and 4096), the gate for
                        // reading hasMoreItems. A non-empty text adds 34816 instead, and
                        // hasMoreItems is neither read nor re-registered.
                        dirtyFlags |= 69632;
                    } else {
                        dirtyFlags |= 34816;
                    }
                }
                if ((dirtyFlags & 28) != 0) {
                    searchLayoutVisibility = searchTextEmpty ? 8 : 0;
                }
            } else {
                searchTextEmpty = false;
                searchTextValue = null;
            }
        } else {
            progressVisibility = 0;
            searchTextEmpty = false;
            searchTextValue = null;
        }
        int listVisibilityIfEmpty;
        int rightLayoutVisibility;
        if ((dirtyFlags & 69632) != 0) {
            MutableLiveData<?> hasMoreItems = viewModel != null ? viewModel.hasMoreItems : null;
            updateLiveDataRegistration(1, hasMoreItems);
            boolean moreItems = ViewDataBinding.safeUnbox(hasMoreItems != null ? (Boolean) hasMoreItems.getValue() : null);
            if ((dirtyFlags & 65536) != 0) {
                if (moreItems) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if ((dirtyFlags & 4096) != 0) {
                if (moreItems) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }
            // With an empty search text, more items hide the lists and no more items hide
            // rightLayout.
            listVisibilityIfEmpty = (dirtyFlags & 65536) != 0 && moreItems ? 8 : 0;
            rightLayoutVisibility = (dirtyFlags & 4096) != 0 && !moreItems ? 8 : 0;
        } else {
            rightLayoutVisibility = 0;
            listVisibilityIfEmpty = 0;
        }
        long textFlags = dirtyFlags & 30;
        int listVisibility;
        if (textFlags != 0) {
            // Worked case: searchText "" with hasMoreItems true gives lists 8 and rightLayout 0;
            // with false it gives lists 0 and rightLayout 8. Any non-empty text forces both to 8.
            if (!searchTextEmpty) {
                rightLayoutVisibility = 8;
            }
            listVisibility = searchTextEmpty ? listVisibilityIfEmpty : 8;
        } else {
            rightLayoutVisibility = 0;
            listVisibility = 0;
        }
        // Only a full invalidation sets the images and click listeners.
        if ((dirtyFlags & 16) != 0) {
            AppUtils.loadUrlInto(this.btnEdit, "button_back_2");
            this.btnNext.setOnClickListener(this.mCallback2);
            this.pbLoading.setOnClickListener(this.mCallback1);
            AppUtils.loadResourceInto(2131231258, this.pbLoading);
        }
        // Both progress bars share one visibility, applied whenever loading, the model or a full
        // refresh is dirty.
        if ((dirtyFlags & 25) != 0) {
            this.progress2.setVisibility(progressVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
        if (textFlags != 0) {
            this.rightLayout.setVisibility(rightLayoutVisibility);
            this.viewFlipper.setVisibility(listVisibility);
            this.viewFlipper2.setVisibility(listVisibility);
        }
        // searchLayout and tvMessage change together on bits 4, 8 or 16, so the text and its
        // container stay in step; a lone hasMoreItems change leaves them alone.
        if ((dirtyFlags & 28) != 0) {
            this.searchLayout.setVisibility(searchLayoutVisibility);
            TextViewBindingAdapter.setText(this.tvMessage, searchTextValue);
        }
    }

    static {
        // Runs when the class loads, before the public constructor passes the map to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toggle, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.progressInternal, 13);
        sViewsWithIds.put(R.id.progressExternal, 14);
        sViewsWithIds.put(R.id.frameLayout, 15);
        sViewsWithIds.put(R.id.frameLayout2, 16);
        sViewsWithIds.put(R.id.linearLayoutCompat6, 17);
        sViewsWithIds.put(R.id.linearLayoutCompat8, 18);
        sViewsWithIds.put(R.id.loadingAnimation, 19);
        sViewsWithIds.put(R.id.emptyAnimation, 20);
        sViewsWithIds.put(R.id.animationView, 21);
    }
}
