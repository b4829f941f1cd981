/*
 * Keeps the groups screen's views in step with an AllGroupsViewModel. It observes the model's
 * errorText and isLoading LiveData and records each change as a bit in mDirtyFlags;
 * executeBindings then turns those bits into text, visibility and listener updates. Four
 * ClickHandler objects send taps back into onPosition, which calls into the view model or its
 * owner fragment. The constructor maps the view tree, clears binding tags, builds the handlers and
 * ends with invalidateAll, so the first pass does a full setup. Setting the model through s
 * schedules another pass that re-reads the LiveData values and swaps the search text watcher.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomEditText;
import Custom.CustomFitBtn;
import Custom.CustomTextView;

import Repository.Remote.Groups.GetAllGroupsReqModel;

import ViewModel.AllGroupsViewModel;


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

import app.viewmodel2.BaseViewModel;
import app.room.events.RequestExecutor;
import app.room.events.ApiRequestDispatcher;
import app.listener.EditorTextWatcher;
import navigator.AllGroupsNavigator;
import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;
import app.ui.AllGroupsFragment;
import utils.AppUtils;

public final class AllGroupsFragmentBinding extends AllGroupsBinding implements PositionCallback {
    /**
     * Maps layout view ids to slots 12 to 20 of the array that mapBindings fills; the constructor
     * reads every slot from 0 to 20 by index.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickHandler backClickListener;
    public final CustomFitBtn btnClose;
    public final AppCompatImageView btnDelete;
    public final AppCompatImageView btnEdit;
    public final AppCompatImageView btnRefresh;
    public final AppCompatImageView btnSearch;
    public final ClickHandler closeClickListener;
    public final LinearLayoutCompat footerLayout;
    public final LinearLayoutCompat loadingLayout;
    /**
     * Pending-change bits, read and written under this object's lock: 1 means isLoading changed, 2
     * means errorText changed, 4 means a new view model was set, and 8 means a full refresh.
     * Higher bits are added only to the local copy inside executeBindings.
     */
    public long mDirtyFlags;
    /**
     * The watcher attached to etSearch, kept so the next pass can remove it before adding its
     * replacement.
     */
    private EditorTextWatcher mSearchTextWatcher;
    public final ClickHandler retryClickListener;
    public final ClickHandler submitClickListener;
    public final CustomTextView tvHeader;

    public AllGroupsFragmentBinding(View root) {
        // 21 is the length of the bindings array; sViewsWithIds places the id-mapped views in its
        // upper slots.
        this(root, ViewDataBinding.mapBindings(root, 21, null, sViewsWithIds));
    }

    private AllGroupsFragmentBinding(View root, Object[] bindings) {
        super(((CustomEditText) bindings[2]), root, ((LinearLayout) bindings[13]), ((LinearLayoutCompat) bindings[14]), ((LinearLayoutCompat) bindings[19]), ((LinearLayoutCompat) bindings[16]), ((RecyclerView) bindings[7]), ((LottieAnimationView) bindings[20]), ((LottieAnimationView) bindings[18]), ((LottieAnimationView) bindings[17]), ((CircleImageView) bindings[1]), null);
        // invalidateAll at the end of the constructor overwrites this, leaving only bit 8.
        this.mDirtyFlags = -1;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[12];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[15];
        this.etSearch.setTag(null);
        this.imgProfile.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        CustomTextView customTextView = (CustomTextView) bindings[10];
        this.tvHeader = customTextView;
        customTextView.setTag(null);
        CustomFitBtn customFitBtn = (CustomFitBtn) bindings[11];
        this.btnClose = customFitBtn;
        customFitBtn.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[3];
        this.btnEdit = appCompatImageView;
        appCompatImageView.setTag(null);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[4];
        this.btnDelete = appCompatImageView2;
        appCompatImageView2.setTag(null);
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) bindings[5];
        this.btnSearch = appCompatImageView3;
        appCompatImageView3.setTag(null);
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) bindings[6];
        this.btnRefresh = appCompatImageView4;
        appCompatImageView4.setTag(null);
        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) bindings[8];
        this.loadingLayout = linearLayoutCompat2;
        linearLayoutCompat2.setTag(null);
        LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) bindings[9];
        this.footerLayout = linearLayoutCompat3;
        linearLayoutCompat3.setTag(null);
        this.rvGroups.setTag(null);
        setRootTag(root);
        // Each handler gets its own source id and this binding as its PositionCallback, so
        // onPosition can tell them apart. executeBindings attaches id 1 to btnEdit, 2 to
        // btnDelete, 3 to btnRefresh and 4 to btnClose.
        this.closeClickListener = new ClickHandler(1, this, 9);
        this.retryClickListener = new ClickHandler(2, this, 9);
        this.submitClickListener = new ClickHandler(3, this, 9);
        this.backClickListener = new ClickHandler(4, this, 9);
        invalidateAll();
    }

    // Dispatches the click callbacks by their source id.
    @Override
    public final void onPosition(int sourceId) {
        // Ids outside 1 to 4 fall through every branch and do nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        AllGroupsViewModel model = this.viewModel;
                        if (model != null) {
                            // Id 4 resets before reloading. Clearing errorText to an empty string
                            // lets the next bind pass hide footerLayout and have isLoading choose
                            // between the list and loadingLayout; groups is set to null as well.
                            model.errorText.setValue("");
                            model.groups.setValue(null);
                            // The request carries the user id from sessionProvider and the value
                            // App.mafiaSecUser returns for the application instance. The
                            // dispatcher is handed to groupRepository.enqueue rather than run in
                            // place.
                            GetAllGroupsReqModel request = new GetAllGroupsReqModel(model.sessionProvider.getUserId(), App.mafiaSecUser(App.instance));
                            RequestExecutor repository = model.groupRepository;
                            ApiRequestDispatcher task = new ApiRequestDispatcher(repository, request, model, 3);
                            repository.enqueue(task);
                        }
                    }
                } else {
                    // Id 3 leaves through the view model's owner, which must be an
                    // AllGroupsFragment or the cast throws.
                    BaseViewModel model = this.viewModel;
                    if (model != null) {
                        ((AllGroupsFragment) (AllGroupsNavigator) model.owner).navigateBack();
                    }
                }
            } else {
                AllGroupsViewModel model = this.viewModel;
                // Opening the search is ignored while a load is running. hasPendingReset is set
                // before the navigator call, so resetSearch() closes it again.
                if (model != null && !(Boolean) model.isLoading.getValue()) {
                    model.hasPendingReset = true;
                    ((AllGroupsFragment) (AllGroupsNavigator) model.navigator).setLoadingState(true);
                }
            }
        } else {
            // Id 1 delegates straight to refreshGroups; this binding itself changes no view here.
            AllGroupsViewModel model = this.viewModel;
            if (model != null) {
                model.refreshGroups();
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any stored bit means a pass is owed. executeBindings zeroes the field as it starts,
            // so this turns false once a pass begins.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 8 falls inside every mask executeBindings tests (15,
            // 14, 12 and 8), so a full pass redoes whatever the dropped bits would have caused.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 for isLoading and 1
        // for errorText. Only fieldId 0 marks a bit, and returning true asks the base class for a
        // rebind.
        if (localFieldId == 0) {
            LiveData<?> loadingState = (LiveData<?>) object;
            return onChangeLoadingState(fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        LiveData<?> errorText = (LiveData<?>) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 1 reaches only mask 15, so a bare loading change recomputes loadingLayout and rvGroups
     * and leaves the header and footer alone.
     */
    public final boolean onChangeLoadingState(int fieldId) {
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
        // The cast requires an AllGroupsViewModel; any other type throws before a flag is set. Bit
        // 4 reruns the LiveData registrations and rebuilds the search watcher without reloading
        // images or listeners.
        this.viewModel = (AllGroupsViewModel) variableId;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AllGroupsViewModel viewModel = this.viewModel;
        String errorTextValue;
        boolean errorTextEmpty;
        EditorTextWatcher searchTextWatcher;
        int footerVisibility;
        // Mask 15 is any stored bit, so errorText is read and re-registered on every pass. A null
        // value counts as not empty, so a missing error text is handled like a real one.
        if ((dirtyFlags & 15) != 0) {
            MutableLiveData<?> errorText = viewModel != null ? viewModel.errorText : null;
            updateLiveDataRegistration(1, errorText);
            errorTextValue = errorText != null ? (String) errorText.getValue() : null;
            errorTextEmpty = errorTextValue != null ? errorTextValue.equals("") : false;
            if ((dirtyFlags & 14) != 0) {
                if (errorTextEmpty) {
                    // An empty text adds 8704 (bits 8192 and 512), the only way into the isLoading
                    // block below. Otherwise 4352 is added, and isLoading is neither read nor
                    // re-registered in this pass.
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 15) != 0) {
                if (errorTextEmpty) {
                    dirtyFlags |= 8704;
                } else {
                    dirtyFlags |= 4352;
                }
            }
            // 8 and 0 are View.GONE and View.VISIBLE: an empty error hides footerLayout, and any
            // other value, null included, shows it while tvHeader gets the error text.
            footerVisibility = (dirtyFlags & 14) != 0 && errorTextEmpty ? 8 : 0;
            // A new watcher is built only when the model was set or everything was invalidated;
            // with no model it stays null.
            searchTextWatcher = (dirtyFlags & 12) != 0 && viewModel != null ? new EditorTextWatcher(viewModel, 1) : null;
        } else {
            errorTextValue = null;
            searchTextWatcher = null;
            footerVisibility = 0;
            errorTextEmpty = false;
        }
        int listVisibility;
        int listVisibilityIfEmpty;
        int loadingVisibilityIfEmpty;
        if ((dirtyFlags & 8704) != 0) {
            MutableLiveData<?> isLoading = viewModel != null ? viewModel.isLoading : null;
            listVisibility = 0;
            updateLiveDataRegistration(0, isLoading);
            // safeUnbox turns a null Boolean into false, so an unset isLoading counts as not
            // loading.
            boolean loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
            if ((dirtyFlags & 8192) != 0) {
                if (loading) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 512) != 0) {
                if (loading) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            // With no error, loading hides the list and not loading hides loadingLayout; these
            // values are used only when errorText is empty.
            listVisibilityIfEmpty = (dirtyFlags & 8192) != 0 && loading ? 8 : 0;
            loadingVisibilityIfEmpty = (dirtyFlags & 512) != 0 && !loading ? 8 : 0;
        } else {
            listVisibility = 0;
            loadingVisibilityIfEmpty = 0;
            listVisibilityIfEmpty = 0;
        }
        long textFlags = dirtyFlags & 15;
        int loadingVisibility;
        if (textFlags != 0) {
            // Worked case: errorText "" with isLoading true gives list 8 and loading 0, so only
            // loadingLayout shows. errorText "x" gives 8 for both, leaving footerLayout visible.
            listVisibility = errorTextEmpty ? listVisibilityIfEmpty : 8;
            loadingVisibility = !errorTextEmpty ? 8 : loadingVisibilityIfEmpty;
        } else {
            loadingVisibility = 0;
        }
        // Removing the previous watcher first keeps etSearch from holding two; the field remembers
        // the new one for the next swap.
        if ((dirtyFlags & 12) != 0) {
            this.etSearch.removeTextChangedListener(this.mSearchTextWatcher);
            this.mSearchTextWatcher = searchTextWatcher;
            this.etSearch.addTextChangedListener(searchTextWatcher);
        }
        // Bit 8 only: images and click listeners are set once per full invalidation, not when the
        // model changes.
        if ((dirtyFlags & 8) != 0) {
            AppUtils.loadResourceInto(2131231154, this.imgProfile);
            this.btnClose.setOnClickListener(this.backClickListener);
            AppUtils.loadResourceInto(2131230984, this.btnEdit);
            this.btnEdit.setOnClickListener(this.closeClickListener);
            this.btnDelete.setOnClickListener(this.retryClickListener);
            AppUtils.loadResourceInto(2131231274, this.btnDelete);
            AppUtils.loadUrlInto(this.btnSearch, "button_back_gold_black");
            this.btnRefresh.setOnClickListener(this.submitClickListener);
            AppUtils.loadResourceInto(2131231258, this.btnRefresh);
        }
        // Bits 2, 4 or 8 refresh the header text and footer visibility together, so they never
        // disagree.
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.tvHeader, errorTextValue);
            this.footerLayout.setVisibility(footerVisibility);
        }
        // Any stored bit, including a lone isLoading change, refreshes loadingLayout and rvGroups.
        if (textFlags != 0) {
            this.loadingLayout.setVisibility(loadingVisibility);
            this.rvGroups.setVisibility(listVisibility);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.materialCardViewAvatar, 12);
        sViewsWithIds.put(R.id.imgProfile, 13);
        sViewsWithIds.put(R.id.tvHeader, 14);
        sViewsWithIds.put(R.id.linearLayoutCompat, 15);
        sViewsWithIds.put(R.id.linearLayoutCompat9, 16);
        sViewsWithIds.put(R.id.rvGroups, 17);
        sViewsWithIds.put(R.id.emptyAnimation, 18);
        sViewsWithIds.put(R.id.loadingAnimation, 19);
        sViewsWithIds.put(R.id.groupsLoadingAnimation, 20);
    }
}
