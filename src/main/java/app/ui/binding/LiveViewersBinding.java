/*
 * Binds the live-game viewers dialog to a LiveViewersInfoViewModel. The page arrows follow
 * hasNextPageData and hasPreviousPageData, the error area and title follow the loadingData string,
 * and the content area follows viewersData. s stores the model and marks it dirty. executeBindings
 * re-reads the LiveData, registers each one under local field id 0 to 3, and updates only the
 * views whose inputs changed. onFieldChange turns a change on a registered id into a dirty bit for
 * the next pass. onPosition, keyed by the numbers given to the four ClickHandler objects, changes
 * the page, retries the request or dismisses the dialog.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomFitBtn;
import Custom.CustomTextView;

import Repository.Remote.Rooms.GetViewersInfoOfLivePlayingGameReqModel;

import ViewModel.LiveViewersInfoViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import studio.raltevio.mafiakiller.App;

import app.viewmodel2.BaseViewModel;
import app.room.events.ApiRequestRunner2;
import app.room.events.RequestExecutor;
import dialogs.LiveViewersInfoDialog;
import views.ViewersDialogHolder;
import utils.AppUtils;

public final class LiveViewersBinding extends LiveViewersInfoBinding implements PositionCallback {
    /**
     * Pairs layout ids with slots 10 to 16; slots 0 to 9 are cast directly in the private
     * constructor.
     */
    public static final SparseIntArray viewIds;
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 0x20, the first-bind bit.
     */
    public long dirtyFlags = -1L;
    public final LinearLayoutCompat contentLayout;
    public final AppCompatImageView decrementButton;
    public final ClickHandler decrementListener;
    public final CircleImageView dismissButton;
    public final ClickHandler dismissListener;
    public final LinearLayoutCompat errorLayout;
    public final AppCompatImageView incrementButton;
    public final ClickHandler incrementListener;
    public final AppCompatImageView loadIcon;
    public final ClickHandler loadViewersListener;
    public final CustomFitBtn retryButton;
    public final CustomTextView titleText;
    public final AppCompatImageView viewersIcon;

    static {
        viewIds = new SparseIntArray();
        LiveViewersBinding.viewIds.put(2131362200, 10);
        LiveViewersBinding.viewIds.put(2131362348, 11);
        LiveViewersBinding.viewIds.put(2131362823, 12);
        LiveViewersBinding.viewIds.put(2131362795, 13);
        LiveViewersBinding.viewIds.put(2131362124, 14);
        LiveViewersBinding.viewIds.put(2131362769, 15);
        LiveViewersBinding.viewIds.put(2131363056, 16);
    }

    public LiveViewersBinding(final View view) {
        // 17 is one more than the highest slot used, 16.
        this(view, ViewDataBinding.l(view, 17, null, LiveViewersBinding.viewIds));
    }

    private LiveViewersBinding(final View view, final Object[] bindings) {
        // Slots 12, 14, 15 and 16 go to views held by the superclass; the others become fields of
        // this class.
        super(null, view, (LinearLayoutCompat) bindings[14], (LottieAnimationView) bindings[15],
                (LottieAnimationView) bindings[12], (RecyclerView) bindings[16]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.decrementButton = (AppCompatImageView) bindings[1];
        this.decrementButton.setTag(null);
        this.viewersIcon = (AppCompatImageView) bindings[2];
        this.viewersIcon.setTag(null);
        this.incrementButton = (AppCompatImageView) bindings[3];
        this.incrementButton.setTag(null);
        this.contentLayout = (LinearLayoutCompat) bindings[4];
        this.contentLayout.setTag(null);
        this.errorLayout = (LinearLayoutCompat) bindings[5];
        this.errorLayout.setTag(null);
        this.retryButton = (CustomFitBtn) bindings[6];
        this.retryButton.setTag(null);
        this.titleText = (CustomTextView) bindings[7];
        this.titleText.setTag(null);
        this.loadIcon = (AppCompatImageView) bindings[8];
        this.loadIcon.setTag(null);
        this.dismissButton = (CircleImageView) bindings[9];
        this.dismissButton.setTag(null);
        setRootTag(view);
        // Each handler's first argument, 1 to 4, matches a sourceId branch in onPosition. The
        // listeners are attached to views only on the first-bind pass of executeBindings.
        this.loadViewersListener = new ClickHandler(3, this, 9);
        this.decrementListener = new ClickHandler(1, this, 9);
        this.dismissListener = new ClickHandler(4, this, 9);
        this.incrementListener = new ClickHandler(2, this, 9);
        // Sets the first-bind bit so that the first executeBindings attaches the listeners just
        // built and loads the fixed icons.
        this.invalidateAll();
    }

    @Override
    public final void onPosition(final int sourceId) {
        // Handler 1 is set on decrementButton. It marks a next page as available, steps
        // pageIndexData down by one (for example 3 to 2) and reloads.
        if (sourceId == 1) {
            final LiveViewersInfoViewModel viewersInfoViewModel = this.viewersInfoViewModel;
            // Before s has stored a model, each click does nothing.
            if (viewersInfoViewModel != null) {
                viewersInfoViewModel.hasNextPageData.setValue(Boolean.TRUE);
                final MutableLiveData pageIndex = viewersInfoViewModel.pageIndexData;
                pageIndex.setValue(((Integer) pageIndex.getValue()).intValue() - 1);
                viewersInfoViewModel.loadViewers();
            }
        } else if (sourceId == 2) {
            final LiveViewersInfoViewModel viewersInfoViewModel = this.viewersInfoViewModel;
            if (viewersInfoViewModel != null) {
                viewersInfoViewModel.hasPreviousPageData.setValue(Boolean.TRUE);
                final MutableLiveData pageIndex = viewersInfoViewModel.pageIndexData;
                pageIndex.setValue(((Integer) pageIndex.getValue()).intValue() + 1);
                viewersInfoViewModel.loadViewers();
            }
        } else if (sourceId == 3) {
            final LiveViewersInfoViewModel viewersInfoViewModel2 = this.viewersInfoViewModel;
            if (viewersInfoViewModel2 != null) {
                viewersInfoViewModel2.loadingData.setValue("");
                final GetViewersInfoOfLivePlayingGameReqModel model = new GetViewersInfoOfLivePlayingGameReqModel(
                        viewersInfoViewModel2.pageSize, App.mafiaSecUser(App.appContext));
                final RequestExecutor repository = viewersInfoViewModel2.navigator;
                final ApiRequestRunner2 task = new ApiRequestRunner2(repository, model, viewersInfoViewModel2, 3);
                repository.enqueue(task);
            }
        } else if (sourceId == 4) {
            final BaseViewModel viewModel = this.viewersInfoViewModel;
            if (viewModel != null) {
                ((LiveViewersInfoDialog) (ViewersDialogHolder) viewModel.owner).dismiss();
            }
        }
    }

    // Dirty bits: 0x1 next page, 0x2 viewers, 0x4 message, 0x8 previous page, 0x10 view model, 0x20 first bind.
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final LiveViewersInfoViewModel viewersInfoViewModel = this.viewersInfoViewModel;
        int visibility2;
        String s;
        boolean b4;
        int visibility4;
        int visibility3;
        // 0x3F is the union of the six bits listed above. If none is set, the else branch zeroes
        // the locals and none of the view updates below fires.
        if ((mDirtyFlags & 0x3FL) != 0L) {
            // The next-page arrow depends on its own LiveData, a model swap or the first bind.
            final long nextPageFlags = mDirtyFlags & 0x31L;
            if (nextPageFlags != 0L) {
                final MutableLiveData p = (viewersInfoViewModel != null) ? viewersInfoViewModel.hasNextPageData : null;
                // Registering under local id 0 sends later changes of this LiveData to
                // onFieldChange with localFieldId 0, which sets bit 0x1.
                this.updateLiveDataRegistration(0, p);
                // safeUnbox turns a missing model or a null value into false. The increment arrow
                // then becomes INVISIBLE (4) rather than GONE, so it keeps its space in the
                // layout.
                final boolean p2 = ViewDataBinding.safeUnbox((p != null) ? (Boolean) p.getValue() : null);
                if (nextPageFlags != 0L) {
                    mDirtyFlags |= p2 ? 8192L : 4096L;
                }
                visibility2 = p2 ? 0 : 4;
            } else {
                visibility2 = 0;
            }
            // 0x36 adds the viewers bit to the message inputs, because contentLayout's visibility
            // needs the message test as well.
            if ((mDirtyFlags & 0x36L) != 0L) {
                final MutableLiveData p3 = (viewersInfoViewModel != null) ? viewersInfoViewModel.loadingData : null;
                this.updateLiveDataRegistration(2, p3);
                s = (p3 != null) ? (String) p3.getValue() : null;
                // Only the exact empty string counts as "no message"; null or any text counts as a
                // message to show.
                b4 = (s != null) && s.equals("");
                if ((mDirtyFlags & 0x34L) != 0x0L) {
                    mDirtyFlags |= b4 ? 128L : 64L;
                }
                if ((mDirtyFlags & 0x36L) != 0x0L) {
                    // Setting 0x800 only when the message is empty is what lets the viewersData
                    // block below run. While a message is present, viewersData is neither read nor
                    // registered.
                    mDirtyFlags |= b4 ? 0x800L : 0x400L;
                }
                // Example: a loadingData of "" makes errorLayout GONE (8); a null or non-empty
                // value leaves it VISIBLE (0), with that value put into titleText.
                if ((mDirtyFlags & 0x34L) != 0x0L && b4) {
                    visibility3 = 8;
                } else {
                    visibility3 = 0;
                }
            } else {
                b4 = false;
                visibility3 = 0;
                s = null;
            }
            // The previous-page arrow depends on its own LiveData, a model swap or the first bind.
            final long previousPageFlags = mDirtyFlags & 0x38L;
            if (previousPageFlags != 0L) {
                final MutableLiveData p4 = (viewersInfoViewModel != null) ? viewersInfoViewModel.hasPreviousPageData : null;
                // Local id 3 routes later changes of this LiveData to the branch in onFieldChange
                // that sets bit 0x8.
                this.updateLiveDataRegistration(3, p4);
                final boolean p5 = ViewDataBinding.safeUnbox((p4 != null) ? (Boolean) p4.getValue() : null);
                if (previousPageFlags != 0L) {
                    mDirtyFlags |= p5 ? 512L : 256L;
                }
                // As with the next arrow, a false or missing value makes it INVISIBLE.
                visibility4 = p5 ? 0 : 4;
            } else {
                visibility4 = 0;
            }
        } else {
            s = null;
            visibility2 = 0;
            b4 = false;
            visibility4 = 0;
            visibility3 = 0;
        }
        // Reachable only when the message was empty in this pass.
        final long viewersFlags = mDirtyFlags & 0x800L;
        int visibility;
        if (viewersFlags != 0L) {
            final MutableLiveData p6 = (viewersInfoViewModel != null) ? viewersInfoViewModel.viewersData : null;
            // Local id 1 routes later changes to onCountChanged, which sets bit 0x2.
            this.updateLiveDataRegistration(1, p6);
            final boolean p7 = ViewDataBinding.safeUnbox((p6 != null) ? (Boolean) p6.getValue() : null);
            if (viewersFlags != 0L) {
                mDirtyFlags |= p7 ? 32768L : 16384L;
            }
            // viewersData true shows the content; false or null makes it GONE.
            visibility = p7 ? 0 : 8;
        } else {
            visibility = 0;
        }
        // contentLayout cases: message "" with viewersData true gives VISIBLE; message "" with
        // viewersData false gives GONE; any other message gives GONE whatever viewersData holds.
        final long n8 = mDirtyFlags & 0x36L;
        if (n8 != 0L) {
            if (!b4) {
                visibility = 8;
            }
        } else {
            visibility = 0;
        }
        // The decrement arrow follows hasPreviousPageData, and the increment arrow further down
        // follows hasNextPageData.
        if ((mDirtyFlags & 0x38L) != 0x0L) {
            this.decrementButton.setVisibility(visibility4);
        }
        // One-time setup on the first-bind bit. Listeners and fixed drawables never change
        // afterwards, so data changes do not reapply them.
        if ((mDirtyFlags & 0x20L) != 0x0L) {
            this.decrementButton.setOnClickListener(this.decrementListener);
            AppUtils.loadResourceInto(2131231258, this.decrementButton);
            AppUtils.loadResourceInto(2131230977, this.viewersIcon);
            this.incrementButton.setOnClickListener(this.incrementListener);
            AppUtils.loadResourceInto(2131231230, this.incrementButton);
            this.retryButton.setOnClickListener(this.loadViewersListener);
            AppUtils.loadResourceInto(2131231107, this.loadIcon);
            this.dismissButton.setOnClickListener(this.dismissListener);
            AppUtils.loadResourceInto(2131230984, this.dismissButton);
        }
        if ((mDirtyFlags & 0x31L) != 0x0L) {
            this.incrementButton.setVisibility(visibility2);
        }
        if (n8 != 0L) {
            this.contentLayout.setVisibility(visibility);
        }
        // A change to viewersData alone (bit 0x2) leaves errorLayout and titleText as they were.
        if ((mDirtyFlags & 0x34L) != 0x0L) {
            this.errorLayout.setVisibility(visibility3);
            TextViewBindingAdapter.setText(this.titleText, s);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids follow the registrations in executeBindings: 0 is hasNextPageData (bit 0x1), 1
        // is viewersData (0x2), 2 is loadingData (0x4) and 3 is hasPreviousPageData (0x8). Only
        // fieldId 0 counts; any other pair returns false, so no rebind is asked for.
        if (localFieldId == 0) {
            return this.onLoadingChanged(fieldId);
        }
        if (localFieldId == 1) {
            return this.onCountChanged(fieldId);
        }
        if (localFieldId == 2) {
            return this.onNameChanged(fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public final boolean s(final BaseViewModel viewModel) {
        // Requires a LiveViewersInfoViewModel; any other BaseViewModel subclass makes this cast
        // throw ClassCastException.
        this.viewersInfoViewModel = (LiveViewersInfoViewModel) viewModel;
        synchronized (this) {
            // Bit 0x10 is in every dependency mask of executeBindings, so a new model causes all
            // four LiveData to be re-read and re-registered.
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
        return true;
    }

    /**
     * Handles local id 2, the loadingData registration. Bit 0x4 recomputes the error layout, the
     * title and the content visibility.
     */
    public final boolean onNameChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 1, the viewersData registration. Bit 0x2 affects only contentLayout.
     */
    public final boolean onCountChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 0, the hasNextPageData registration. Bit 0x1 recomputes only the increment
     * arrow.
     */
    public final boolean onLoadingChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
