/*
 * Binds the rooms screen: a search box, the rooms list, a loading panel, a details area showing
 * the search text, and a row of icons. The icons refresh, open room names, create a room, start
 * filtering, go back or clear the search. Two LiveData values, searchText and loading, drive the
 * screen, and executeBindings combines them into visibilities. An empty search shows either the
 * list or the loading panel depending on loading; any other text hides both and shows the details
 * area. The search box also gets a text watcher built from the view model whenever the view model
 * changes.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomEditText;
import Custom.CustomFitBtn;
import Custom.CustomTextView;

import Models.CreateRoomModel;

import ViewModel.RoomsViewModel;


import app.viewmodel2.BaseViewModel;


import app.ui.CreateRoomFragment;
import fragments.ModelCallback;
import app.ui.RoomNamesFragment;
import app.ui.RoomsFragment;


import store.ArgumentStore;

import utils.AppUtils;
import utils.FragmentHelper;

import app.listener.EditorTextWatcher;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RoomsFragmentBinding extends RoomsBinding implements PositionCallback
{
    /**
     * Maps nine view ids to slots 14 to 22 of the 23-slot array filled in the public constructor.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Bit 0x1 means loading changed, 0x2 searchText changed, 0x4 a new view model and 0x8 a full
     * invalidation. executeBindings derives the higher bits, such as 0x200 and 0x2000 for an empty
     * search, and the all-ones start sets every bit for the first pass.
     */
    public long dirtyFlags = -1L;
    public final LinearLayoutCompat layoutPanel;
    public final LinearLayoutCompat detailsContainer;
    public final CustomTextView titleText;
    public final CustomFitBtn submitButton;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView goldBackButton;
    public final AppCompatImageView helpIcon;
    public final AppCompatImageView infoIcon;
    public final ClickHandler createRoomListener;
    public final ClickHandler dismissListener;
    public final ClickHandler refreshListener;
    public final ClickHandler toggleListener;
    public final ClickHandler clearSearchListener;
    public final ClickHandler infoListener;
    /**
     * The watcher last added to editSearch, kept so it can be removed before another one is added.
     */
    private EditorTextWatcher attachedSearchWatcher;
    
    static {
        VIEW_INDEXES.put(2131362362, 14);
        VIEW_INDEXES.put(2131362381, 15);
        VIEW_INDEXES.put(2131362379, 16);
        VIEW_INDEXES.put(2131362178, 17);
        VIEW_INDEXES.put(2131362195, 18);
        VIEW_INDEXES.put(2131362828, 19);
        VIEW_INDEXES.put(2131362795, 20);
        VIEW_INDEXES.put(2131362129, 21);
        VIEW_INDEXES.put(2131362774, 22);
    }
    
    public RoomsFragmentBinding(final View view) {
        this(view, ViewDataBinding.l(view, 23, null, VIEW_INDEXES));
    }
    
    // The views are mapped once and then handed to the super constructor.
    private RoomsFragmentBinding(final View view, final Object[] bindings) {
        super((CustomEditText)bindings[2], view, (LinearLayout)bindings[15], (LinearLayoutCompat)bindings[21], (LinearLayoutCompat)bindings[18], (LinearLayoutCompat)bindings[16], (RecyclerView)bindings[9], (LottieAnimationView)bindings[22], (LottieAnimationView)bindings[20], (LottieAnimationView)bindings[19], (CircleImageView)bindings[1], null);
        RelativeLayout layout = (RelativeLayout)bindings[17];
        LinearLayoutCompat compatLayout = (LinearLayoutCompat)bindings[14];
        this.editSearch.setTag((Object)null);
        this.imageRoom.setTag((Object)null);
        ((RelativeLayout)bindings[0]).setTag((Object)null);
        this.layoutPanel = (LinearLayoutCompat)bindings[10];
        this.layoutPanel.setTag((Object)null);
        this.detailsContainer = (LinearLayoutCompat)bindings[11];
        this.detailsContainer.setTag((Object)null);
        this.titleText = (CustomTextView)bindings[12];
        this.titleText.setTag((Object)null);
        this.submitButton = (CustomFitBtn)bindings[13];
        this.submitButton.setTag((Object)null);
        this.backIcon = (AppCompatImageView)bindings[3];
        this.backIcon.setTag((Object)null);
        this.shareIcon = (AppCompatImageView)bindings[4];
        this.shareIcon.setTag((Object)null);
        this.closeIcon = (AppCompatImageView)bindings[5];
        this.closeIcon.setTag((Object)null);
        this.goldBackButton = (AppCompatImageView)bindings[6];
        this.goldBackButton.setTag((Object)null);
        this.helpIcon = (AppCompatImageView)bindings[7];
        this.helpIcon.setTag((Object)null);
        this.infoIcon = (AppCompatImageView)bindings[8];
        this.infoIcon.setTag((Object)null);
        this.recyclerRooms.setTag((Object)null);
        this.setRootTag(view);
        // These ids are the cases of onPosition: 1 refresh, 2 room names, 3 create room, 4
        // filtering, 5 back, 6 clear search.
        this.createRoomListener = new ClickHandler(3, this, 9);
        this.dismissListener = new ClickHandler(5, this, 9);
        this.refreshListener = new ClickHandler(1, this, 9);
        this.toggleListener = new ClickHandler(4, this, 9);
        this.clearSearchListener = new ClickHandler(6, this, 9);
        this.infoListener = new ClickHandler(2, this, 9);
        this.invalidateAll();
    }
    
    /**
     * Every case does nothing without a view model, and unknown ids fall to the default and are
     * ignored.
     */
    @Override
    public final void onPosition(final int n) {
        switch (n) {
            case 1: {
                final RoomsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.refresh();
                }
                break;
            }
            case 2: {
                final RoomsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    final Bundle bundle = new Bundle();
                    final RoomNamesFragment fragment = new RoomNamesFragment();
                    fragment.setArguments(bundle);
                    FragmentHelper.show(fragment);
                }
                break;
            }
            case 3: {
                final RoomsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The create-room model carries the current group and a ModelCallback on this
                    // view model. It is stored in ArgumentStore under "CreateRoomFrg", while the
                    // fragment's arguments bundle stays empty.
                    final CreateRoomModel createRoomModel = new CreateRoomModel(viewModel.currentGroup, new ModelCallback(viewModel, 4));
                    ArgumentStore.getInstance().put("CreateRoomFrg", createRoomModel);
                    final Bundle bundle = new Bundle();
                    final CreateRoomFragment fragment = new CreateRoomFragment();
                    fragment.setArguments(bundle);
                    FragmentHelper.show(fragment);
                }
                break;
            }
            case 4: {
                final RoomsViewModel viewModel = this.viewModel;
                // Filtering starts only while loading is false. The cast unboxes the value, so
                // loading must already hold a Boolean.
                if (viewModel != null && !(Boolean)viewModel.loading.getValue()) {
                    viewModel.isFiltering = true;
                    ((RoomsFragment)viewModel.owner).setLoading(true);
                }
                break;
            }
            case 5: {
                final RoomsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ((RoomsFragment)viewModel.owner).popBackStackSafely();
                }
                break;
            }
            case 6: {
                final RoomsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Clearing searchText also notifies this binding through bit 0x2, so the next
                    // pass shows the list area again. search() is then called with the empty text
                    // already in place.
                    viewModel.searchText.setValue("");
                    viewModel.search();
                }
                break;
            }
            default:
                break;
        }
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final RoomsViewModel viewModel = this.viewModel;
        String searchText;
        boolean searchEmpty;
        EditorTextWatcher searchWatcher;
        int detailsVisibility;
        // Any of the four source bits causes searchText to be re-read, because every visibility
        // below depends on whether it is empty.
        if ((dirtyFlags & 0xFL) != 0x0L) {
            MutableLiveData searchLiveData;
            if (viewModel != null) {
                searchLiveData = viewModel.searchText;
            }
            else {
                searchLiveData = null;
            }
            this.updateLiveDataRegistration(1, searchLiveData);
            if (searchLiveData != null) {
                searchText = (String)searchLiveData.getValue();
            }
            else {
                searchText = null;
            }
            // A null text counts as not empty, so with no view model the details area shows and
            // both the list and the panel are hidden.
            if (searchText != null) {
                searchEmpty = searchText.equals("");
            }
            else {
                searchEmpty = false;
            }
            if ((dirtyFlags & 0xEL) != 0x0L) {
                dirtyFlags |= searchEmpty ? 128L : 64L;
            }
            // Bits 0x200 and 0x2000 mark that the loading state matters. They are set only for an
            // empty search, so loading is not read while text is typed, except on the all-ones
            // first pass.
            if ((dirtyFlags & 0xFL) != 0x0L) {
                if (searchEmpty) {
                    dirtyFlags |= 0x2200L;
                }
                else {
                    dirtyFlags |= 0x1100L;
                }
            }
            detailsVisibility = (dirtyFlags & 0xEL) != 0x0L && searchEmpty ? 8 : 0;
            searchWatcher = (dirtyFlags & 0xCL) != 0x0L && viewModel != null ? new EditorTextWatcher(viewModel, 9) : null;
        }
        else {
            searchText = null;
            searchWatcher = null;
            detailsVisibility = 0;
            searchEmpty = false;
        }
        int recyclerVisibility;
        int loadingRecyclerVisibility;
        int loadingPanelVisibility;
        if ((0x2200L & dirtyFlags) != 0x0L) {
            MutableLiveData loadingLiveData;
            if (viewModel != null) {
                loadingLiveData = viewModel.loading;
            }
            else {
                loadingLiveData = null;
            }
            recyclerVisibility = 0;
            // Registered under local id 0, so changes reach onFieldChange with id 0 and set bit
            // 0x1.
            this.updateLiveDataRegistration(0, loadingLiveData);
            final boolean loading = safeUnbox(loadingLiveData != null ? (Boolean)loadingLiveData.getValue() : null);
            if ((dirtyFlags & 0x2000L) != 0x0L) {
                dirtyFlags |= loading ? 32L : 16L;
            }
            if ((dirtyFlags & 0x200L) != 0x0L) {
                dirtyFlags |= loading ? 2048L : 1024L;
            }
            // While loading, the list is hidden (8, View.GONE) and the panel shown; once loading
            // ends, the list shows and the panel is hidden.
            loadingRecyclerVisibility = (dirtyFlags & 0x2000L) != 0x0L && loading ? 8 : 0;
            loadingPanelVisibility = (dirtyFlags & 0x200L) != 0x0L && !loading ? 8 : 0;
        }
        else {
            recyclerVisibility = 0;
            loadingPanelVisibility = 0;
            loadingRecyclerVisibility = 0;
        }
        final long visibilityFlags = 0xFL & dirtyFlags;
        int panelVisibility;
        if (visibilityFlags != 0x0L) {
            // Example: text "" with loading true gives list GONE and panel VISIBLE. Text "" with
            // loading false gives list VISIBLE and panel GONE. Text "abc" gives both GONE whatever
            // loading holds.
            recyclerVisibility = searchEmpty ? loadingRecyclerVisibility : 8;
            panelVisibility = !searchEmpty ? 8 : loadingPanelVisibility;
        }
        else {
            panelVisibility = 0;
        }
        if ((0xCL & dirtyFlags) != 0x0L) {
            // A fresh watcher is built only when the view model is replaced or everything is
            // invalidated. The previously attached watcher is removed first.
            this.editSearch.removeTextChangedListener(this.attachedSearchWatcher);
            this.attachedSearchWatcher = searchWatcher;
            this.editSearch.addTextChangedListener(searchWatcher);
        }
        // Click wiring by onPosition id is submitButton 6, backIcon 1, shareIcon 2, closeIcon 3,
        // helpIcon 4 and infoIcon 5. These listeners and the images are applied only on a full
        // invalidation.
        if ((0x8L & dirtyFlags) != 0x0L) {
            AppUtils.loadResourceInto(2131231154, this.imageRoom);
            this.submitButton.setOnClickListener(this.clearSearchListener);
            AppUtils.loadResourceInto(2131230984, this.backIcon);
            this.backIcon.setOnClickListener(this.refreshListener);
            this.shareIcon.setOnClickListener(this.infoListener);
            AppUtils.loadResourceInto(2131231169, this.shareIcon);
            this.closeIcon.setOnClickListener(this.createRoomListener);
            AppUtils.loadResourceInto(2131231165, this.closeIcon);
            AppUtils.loadUrlInto(this.goldBackButton, "button_back_gold_black");
            this.helpIcon.setOnClickListener(this.toggleListener);
            AppUtils.loadResourceInto(2131231274, this.helpIcon);
            this.infoIcon.setOnClickListener(this.dismissListener);
            AppUtils.loadResourceInto(2131231258, this.infoIcon);
        }
        if (visibilityFlags != 0x0L) {
            this.layoutPanel.setVisibility(panelVisibility);
            this.recyclerRooms.setVisibility(recyclerVisibility);
        }
        // The details area is hidden for an empty search and otherwise shows the search text in
        // titleText; a null text is passed to setText as it is.
        if ((dirtyFlags & 0xEL) != 0x0L) {
            this.detailsContainer.setVisibility(detailsVisibility);
            TextViewBindingAdapter.setText(this.titleText, searchText);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is kept, so a full invalidation rewires listeners and images, re-reads
            // both LiveData values and rebuilds the search watcher.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    /**
     * Local id 0 is loading and sets 0x1 through onChangeViewModelFlag; id 1 is searchText and
     * sets 0x2. Other local ids, and field ids other than 0, are not treated as changes.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            boolean changed = false;
            if (n != 1) {
                return false;
            }
            final LiveData liveData = (LiveData)o;
            if (n2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        final LiveData liveData = (LiveData)o;
        return this.onChangeViewModelFlag(n2);
    }
    
    @Override
    public final boolean setViewModel(final BaseViewModel viewModel) {
        // Storing the view model first lets the rebind read its LiveData and move both
        // registrations to it. Through bit 0x4 the rebind also attaches a fresh search watcher.
        this.viewModel = (RoomsViewModel)viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
        return true;
    }
    
    public final boolean onChangeViewModelFlag(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
