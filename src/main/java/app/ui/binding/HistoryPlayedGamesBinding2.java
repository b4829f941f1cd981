/*
 * Binds the played-games history screen to HistoryPlayedGamesViewModel. Three live data values
 * (isLoading, hasMoreItems and searchText) drive the visibility of four views and the title text.
 * m turns their changes into bits 1, 2 and 4, s adds bit 8 and j adds bit 16. c takes and clears
 * the bits under a lock and uses masks to recompute only the affected views. onPosition handles
 * two clicks: id 1 pops the fragment back stack; id 2 resets the search and items and requests the
 * games again.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomFitBtn;
import Custom.CustomTextView;

import ViewModel.HistoryPlayedGamesViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.BaseViewModel;
import app.ui.HistoryPlayedGamesFragment;
import app.hosts.HistoryPlayedGamesHost;

import utils.AppUtils;

import com.airbnb.lottie.LottieAnimationView;

public final class HistoryPlayedGamesBinding2 extends HistoryPlayedGamesBinding implements PositionCallback {

    public static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView closeButton;
    public final LinearLayoutCompat emptyContainer;
    /**
     * Bits 1, 2 and 4 come from m, 8 from s and 16 from j. c ORs the derived bits 32 to 65536 only
     * into its local copy.
     */
    public long dirtyFlags;
    public final ProgressBar loadingIndicator;
    public final LinearLayoutCompat listContainer;
    public final CustomFitBtn retryButton;
    /**
     * Built with id 2, which selects the search reset and reload branch of onPosition.
     */
    public final ClickHandler retryClickListener;
    /**
     * Built with id 1, which selects the back-stack branch even though it is set on shareButton.
     */
    public final ClickHandler shareClickListener;
    public final AppCompatImageView shareButton;
    public final CustomTextView titleText;

    static {
        // The values, 9 to 14, all fall below the array size 15 that the public constructor
        // passes.
        SparseIntArray viewIds = new SparseIntArray();
        viewIds.put(2131362354, 9);
        viewIds.put(2131363015, 10);
        viewIds.put(2131362821, 11);
        viewIds.put(2131362791, 12);
        viewIds.put(2131362122, 13);
        viewIds.put(2131362767, 14);
        sViewsWithIds = viewIds;
    }

    public HistoryPlayedGamesBinding2(View root) {
        this(root, ViewDataBinding.l(root, 15, null, sViewsWithIds));
    }

    private HistoryPlayedGamesBinding2(View root, Object[] bindings) {
        super(null, root, (LinearLayoutCompat) bindings[13], (RelativeLayout) bindings[3], (LottieAnimationView) bindings[14], (LottieAnimationView) bindings[12], (LottieAnimationView) bindings[11], (RecyclerView) bindings[10]);
        // j at the end of this constructor replaces this with 16.
        this.dirtyFlags = -1;
        this.headerLayout.setTag((Object) null);
        ((LinearLayoutCompat) bindings[0]).setTag((Object) null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        this.closeButton = appCompatImageView;
        appCompatImageView.setTag((Object) null);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[2];
        this.shareButton = appCompatImageView2;
        appCompatImageView2.setTag((Object) null);
        ProgressBar progressBar = (ProgressBar) bindings[4];
        this.loadingIndicator = progressBar;
        progressBar.setTag((Object) null);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[5];
        this.emptyContainer = linearLayoutCompat;
        linearLayoutCompat.setTag((Object) null);
        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) bindings[6];
        this.listContainer = linearLayoutCompat2;
        linearLayoutCompat2.setTag((Object) null);
        CustomTextView customTextView = (CustomTextView) bindings[7];
        this.titleText = customTextView;
        customTextView.setTag((Object) null);
        CustomFitBtn customFitBtn = (CustomFitBtn) bindings[8];
        this.retryButton = customFitBtn;
        customFitBtn.setTag((Object) null);
        r(root);
        this.retryClickListener = new ClickHandler(2, this, 9);
        this.shareClickListener = new ClickHandler(1, this, 9);
        j();
    }

    @Override
    public final void onPosition(int sourceId) {
        if (sourceId == 1) {
            BaseViewModel baseViewModel = this.viewModel;
            if (baseViewModel != null) {
                ((HistoryPlayedGamesFragment) (HistoryPlayedGamesHost) baseViewModel.owner).popBackStackSafely();
            }
        } else if (sourceId == 2) {
            HistoryPlayedGamesViewModel historyPlayedGamesViewModel = this.viewModel;
            if (historyPlayedGamesViewModel != null) {
                historyPlayedGamesViewModel.searchText.setValue("");
                historyPlayedGamesViewModel.items.setValue(null);
                historyPlayedGamesViewModel.requestPlayedGames();
            }
        }
    }

    @Override
    public final void c() {
        int listContainerVisibility = 0;
        int loadingIndicatorVisibility;
        String searchTextState;
        boolean searchTextIsEqualsEmpty;
        int headerLayoutVisibilityShared;
        int emptyContainerVisibilityShared;
        int headerLayoutVisibility;
        int emptyContainerVisibility;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HistoryPlayedGamesViewModel viewModel2 = (HistoryPlayedGamesViewModel) this.viewModel;
        // Mask 31 covers all five input bits; with none pending, no branch below touches a view.
        if ((dirtyFlags2 & 31) != 0) {
            // Mask 25 is bits 1, 8 and 16: a loading change, a new view model, or setup.
            if ((dirtyFlags2 & 25) != 0) {
                MutableLiveData isLoadingLiveData = viewModel2 != null ? viewModel2.isLoading : null;
                t(0, isLoadingLiveData);
                boolean isLoading = ViewDataBinding.p(isLoadingLiveData != null ? (Boolean) isLoadingLiveData.getValue() : null);
                if ((dirtyFlags2 & 25) != 0) {
                    if (isLoading) {
                        dirtyFlags2 |= 1024;
                    } else {
                        dirtyFlags2 |= 512;
                    }
                }
                // The spinner is shown (0) while loading and hidden (8) otherwise.
                if (isLoading) {
                    loadingIndicatorVisibility = 0;
                } else {
                    loadingIndicatorVisibility = 8;
                }
            } else {
                loadingIndicatorVisibility = 0;
            }
            // Mask 30 is bits 2, 4, 8 and 16. It includes the hasMoreItems bit because header and
            // empty container visibility depend on both searchText and hasMoreItems.
            if ((dirtyFlags2 & 30) != 0) {
                MutableLiveData searchTextLiveData = viewModel2 != null ? viewModel2.searchText : null;
                t(2, searchTextLiveData);
                if (searchTextLiveData != null) {
                    searchTextState = (String) searchTextLiveData.getValue();
                } else {
                    searchTextState = null;
                }
                // A null search text counts as not empty, so it takes the path that hides the
                // header and the empty container.
                if (searchTextState != null) {
                    searchTextIsEqualsEmpty = searchTextState.equals("");
                } else {
                    searchTextIsEqualsEmpty = false;
                }
                if ((dirtyFlags2 & 28) != 0) {
                    if (searchTextIsEqualsEmpty) {
                        dirtyFlags2 |= 256;
                    } else {
                        dirtyFlags2 |= 128;
                    }
                }
                if ((dirtyFlags2 & 30) != 0) {
                    if (searchTextIsEqualsEmpty) {
                        // 69632 is 65536 plus 4096, the two bits that gate the hasMoreItems read
                        // below. 34816 is 32768 plus 2048, their counterparts for non-empty text.
                        dirtyFlags2 |= 69632;
                    } else {
                        dirtyFlags2 |= 34816;
                    }
                }
                // Mask 28 is bits 4, 8 and 16, so a change to hasMoreItems alone leaves
                // listContainer and titleText untouched.
                if ((dirtyFlags2 & 28) != 0) {
                    if (searchTextIsEqualsEmpty) {
                        // Empty search text hides the list container; any other text shows it.
                        listContainerVisibility = 8;
                    } else {
                        listContainerVisibility = 0;
                    }
                }
            } else {
                searchTextIsEqualsEmpty = false;
                searchTextState = null;
            }
        } else {
            loadingIndicatorVisibility = 0;
            searchTextIsEqualsEmpty = false;
            searchTextState = null;
        }
        // hasMoreItems is read, and passed to t, only while the search text is "". Otherwise the
        // header and the empty container are hidden without it.
        if ((dirtyFlags2 & 69632) != 0) {
            MutableLiveData hasMoreItemsLiveData = viewModel2 != null ? viewModel2.hasMoreItems : null;
            t(1, hasMoreItemsLiveData);
            boolean hasMoreItemsState = ViewDataBinding.p(hasMoreItemsLiveData != null ? (Boolean) hasMoreItemsLiveData.getValue() : null);
            if ((dirtyFlags2 & 65536) != 0) {
                if (hasMoreItemsState) {
                    dirtyFlags2 |= 64;
                } else {
                    dirtyFlags2 |= 32;
                }
            }
            if ((dirtyFlags2 & 4096) != 0) {
                if (hasMoreItemsState) {
                    dirtyFlags2 |= 16384;
                } else {
                    dirtyFlags2 |= 8192;
                }
            }
            // With empty search text, more items hides the header and no more items shows it.
            if ((dirtyFlags2 & 65536) != 0 && hasMoreItemsState) {
                headerLayoutVisibilityShared = 8;
            } else {
                headerLayoutVisibilityShared = 0;
            }
            // With empty search text, no more items hides the empty container and more items shows
            // it.
            if ((dirtyFlags2 & 4096) != 0 && !hasMoreItemsState) {
                emptyContainerVisibilityShared = 8;
            } else {
                emptyContainerVisibilityShared = 0;
            }
        } else {
            // Defaults for when hasMoreItems was not read; they never reach a view, because in
            // that case either mask 30 is clear or the search text was not "".
            emptyContainerVisibilityShared = 0;
            headerLayoutVisibilityShared = 0;
        }
        // Non-empty or null search text hides both views; "" uses the hasMoreItems results.
        if ((dirtyFlags2 & 30) != 0) {
            emptyContainerVisibility = !searchTextIsEqualsEmpty ? 8 : emptyContainerVisibilityShared;
            headerLayoutVisibility = searchTextIsEqualsEmpty ? headerLayoutVisibilityShared : 8;
        } else {
            headerLayoutVisibility = 0;
            emptyContainerVisibility = 0;
        }
        if ((dirtyFlags2 & 30) != 0) {
            this.headerLayout.setVisibility(headerLayoutVisibility);
            this.emptyContainer.setVisibility(emptyContainerVisibility);
        }
        // Bit 16 comes only from j, so the close image, the share listener and image, and the
        // retry listener are set once per j call. closeButton gets no listener here.
        if ((dirtyFlags2 & 16) != 0) {
            AppUtils.loadUrlInto(this.closeButton, "button_back_gold_black");
            this.shareButton.setOnClickListener(this.shareClickListener);
            AppUtils.loadResourceInto(2131231258, this.shareButton);
            this.retryButton.setOnClickListener(this.retryClickListener);
        }
        if ((dirtyFlags2 & 25) != 0) {
            this.loadingIndicator.setVisibility(loadingIndicatorVisibility);
        }
        // The title follows searchText, including a null value.
        if ((dirtyFlags2 & 28) != 0) {
            this.listContainer.setVisibility(listContainerVisibility);
            TextViewBindingAdapter.setText(this.titleText, searchTextState);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsLoadingState(fieldId);
            case 1:
                return onChangeHasMoreItemsState(fieldId);
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 1 reruns only the loading-indicator part of c.
     */
    public final boolean onChangeIsLoadingState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 reruns header and empty container visibility, leaving the list and title alone.
     */
    public final boolean onChangeHasMoreItemsState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final boolean s(BaseViewModel viewModel2) {
        this.viewModel = (HistoryPlayedGamesViewModel) viewModel2;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        b(2);
        o();
        return true;
    }
}
