/*
 * Binds a paged roles sheet to an AppRolesViewModel. Its hasNext, hasPrevious and title LiveData
 * set the visibility of incrementButton and decrementButton and the text of countText, and three
 * click handlers call back into onPosition. s, invalidateAll and onFieldChange record what changed
 * as bits in dirtyFlags. executeBindings later takes and clears those bits under the lock and
 * updates only the views they cover. Increment and decrement clicks move pageIndex by one and call
 * updatePage, and the third handler dismisses the owning sheet.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomTextView;

import ViewModel.AppRolesViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;




import app.viewmodel2.BaseViewModel;

import app.ui.RoleDialogHostSheet;

import utils.AppUtils;

public final class AppRolesDetailBinding extends AppRolesLayoutBinding implements PositionCallback {
    /**
     * Maps layout ids that carry no binding tag to slots 6 to 9 of the array mapBindings returns,
     * after the tagged views in slots 0 to 5.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131362057, 6);
        viewIdMap.put(2131363316, 7);
        viewIdMap.put(2131362544, 8);
        viewIdMap.put(2131363002, 9);
    }
    // Bit 0: hasNext, bit 1: hasPrevious, bit 2: title, bit 3: view model, bit 4: static bindings.
    public long dirtyFlags = -1;
    public final AppCompatImageView incrementButton;
    public final AppCompatImageView decrementButton;
    public final AppCompatImageView removeButton;
    public final CircleImageView roleIcon;
    public final ClickHandler incrementClickListener;
    public final ClickHandler removeClickListener;
    public final ClickHandler decrementClickListener;

    public AppRolesDetailBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 10, null, viewIdMap));
    }

    private AppRolesDetailBinding(View view, Object[] objArr) {
        // Slots 8, 9, 7 and 1 become the base class's roleListLayout, rolesRecyclerView, titleText
        // and countText.
        super(null, view, 
              (LinearLayout) objArr[8], 
              (RecyclerView) objArr[9], 
              (CustomTextView) objArr[7], 
              (CustomTextView) objArr[1]);
        ((RelativeLayout) objArr[0]).setTag(null);
        this.incrementButton = (AppCompatImageView) objArr[2];
        this.incrementButton.setTag(null);
        this.decrementButton = (AppCompatImageView) objArr[3];
        this.decrementButton.setTag(null);
        this.removeButton = (AppCompatImageView) objArr[4];
        this.removeButton.setTag(null);
        this.roleIcon = (CircleImageView) objArr[5];
        this.roleIcon.setTag(null);
        this.countText.setTag(null);
        setRootTag(view);
        // The first argument is the case onPosition runs for that view: 1 for increment, 2 for
        // decrement, 3 for the handler later attached to roleIcon.
        this.incrementClickListener = new ClickHandler(1, this, 9);
        this.removeClickListener = new ClickHandler(3, this, 9);
        this.decrementClickListener = new ClickHandler(2, this, 9);
        // Replaces the initial all-ones flags with bit 16 alone; because 16 is in masks 25, 26 and
        // 28, the first pass also reads all three LiveData values.
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for slot 0, which executeBindings registers to hasNext; only
     * property id 0 marks flag 1, and other ids return false.
     */
    public final boolean onDecreaseChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onIncreaseChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override 
    public final void onPosition(int i) {
        AppRolesViewModel appdRolesViewModel;
        // Case 1: hasPrevious becomes true so decrementButton shows on the next pass, and
        // pageIndex rises by one, e.g. 2 to 3, before updatePage runs. pageIndex must hold a
        // value, since unboxing null throws NullPointerException.
        if (i == 1) {
            appdRolesViewModel = this.appRolesViewModel;
            if (appdRolesViewModel != null) {
                appdRolesViewModel.hasPrevious.setValue(Boolean.TRUE);
                appdRolesViewModel.pageIndex.setValue(((Integer) appdRolesViewModel.pageIndex.getValue()).intValue() + 1);
                appdRolesViewModel.updatePage();
            }
        } else if (i == 2) {
            // Case 2 mirrors case 1: hasNext becomes true and pageIndex falls by one, e.g. 3 to 2.
            appdRolesViewModel = this.appRolesViewModel;
            if (appdRolesViewModel != null) {
                appdRolesViewModel.hasNext.setValue(Boolean.TRUE);
                appdRolesViewModel.pageIndex.setValue(((Integer) appdRolesViewModel.pageIndex.getValue()).intValue() - 1);
                appdRolesViewModel.updatePage();
            }
        } else if (i == 3) {
            // The owner must be a RoleDialogHostSheet, or the cast throws ClassCastException.
            BaseViewModel baseViewModel = this.appRolesViewModel;
            if (baseViewModel != null) {
                RoleDialogHostSheet roleDialogHostSheet = (RoleDialogHostSheet) baseViewModel.owner;
                roleDialogHostSheet.dismiss();
            }
        }
    }

    @Override 
    public final boolean s(BaseViewModel baseViewModel) {
        // Flag 8 is in masks 25, 26 and 28, so a new view model re-reads and re-registers all
        // three LiveData values; this always returns true.
        this.appRolesViewModel = (AppRolesViewModel) baseViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    @Override 
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override 
    public final void executeBindings() {
        long j;
        int i;
        MutableLiveData mutableLiveData;
        int i2;
        MutableLiveData mutableLiveData3;
        MutableLiveData mutableLiveData4;
        synchronized (this) {
            // Copying and clearing in one locked step means a change that arrives mid-pass sets
            // fresh bits for another pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = null;
        if ((j & 31) != 0) {
            // 25 is 16 + 8 + 1. If only hasNext changed, j is 1: this block runs, masks 26 and 28
            // fail, and only incrementButton is touched.
            if ((j & 25) != 0) {
                if (this.appRolesViewModel != null) {
                    mutableLiveData4 = this.appRolesViewModel.hasNext;
                } else {
                    mutableLiveData4 = null;
                }
                // Slot 0 makes later hasNext changes arrive as onFieldChange(0, ...); with null,
                // any earlier observation is dropped.
                updateLiveDataRegistration(0, mutableLiveData4);
                boolean hasNext = ViewDataBinding.safeUnbox(mutableLiveData4 != null ? (Boolean) mutableLiveData4.getValue() : null);
                if ((j & 25) != 0) {
                    if (hasNext) {
                        j |= 256;
                    } else {
                        j |= 128;
                    }
                }
                // safeUnbox reads null as false; 0 is View.VISIBLE and 4 is View.INVISIBLE, which
                // keeps the button's space in the layout.
                i = hasNext ? 0 : 4;
            } else {
                i = 0;
            }
            if ((j & 26) != 0) {
                if (this.appRolesViewModel != null) {
                    mutableLiveData3 = this.appRolesViewModel.hasPrevious;
                } else {
                    mutableLiveData3 = null;
                }
                updateLiveDataRegistration(1, mutableLiveData3);
                boolean hasPrevious = ViewDataBinding.safeUnbox(mutableLiveData3 != null ? (Boolean) mutableLiveData3.getValue() : null);
                if ((j & 26) != 0) {
                    if (hasPrevious) {
                        j |= 64;
                    } else {
                        j |= 32;
                    }
                }
                i2 = hasPrevious ? 0 : 4;
            } else {
                i2 = 0;
            }
            if ((j & 28) != 0) {
                if (this.appRolesViewModel != null) {
                    mutableLiveData = this.appRolesViewModel.title;
                } else {
                    mutableLiveData = null;
                }
                // Title changes come back on slot 2 and set flag 4 in onFieldChange; with no view
                // model or no value, str stays null.
                updateLiveDataRegistration(2, mutableLiveData);
                if (mutableLiveData != null) {
                    str = (String) mutableLiveData.getValue();
                }
            }
        } else {
            i2 = 0;
            i = 0;
        }
        if ((j & 25) != 0) {
            this.incrementButton.setVisibility(i);
        }
        // Bit 16 is set only by invalidateAll, so listeners and images are applied once per full
        // invalidate, not on each data change.
        if ((j & 16) != 0) {
            this.incrementButton.setOnClickListener(this.incrementClickListener);
            AppUtils.loadResourceInto(2131231230, this.incrementButton);
            this.decrementButton.setOnClickListener(this.decrementClickListener);
            AppUtils.loadResourceInto(2131231258, this.decrementButton);
            AppUtils.loadResourceInto(2131231263, this.removeButton);
            this.roleIcon.setOnClickListener(this.removeClickListener);
            AppUtils.loadResourceInto(2131230984, this.roleIcon);
        }
        if ((j & 26) != 0) {
            this.decrementButton.setVisibility(i2);
        }
        if ((j & 28) != 0) {
            TextViewBindingAdapter.setText(this.countText, str);
        }
    }

    @Override 
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops pending data bits, but bit 16 lies in every data mask, so all
            // values are re-read anyway.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override 
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field ids match the registration slots in executeBindings: 0 is hasNext, 1 is
        // hasPrevious, 2 is title.
        if (i == 0) {
            return onDecreaseChanged(i2);
        }
        if (i == 1) {
            return onIncreaseChanged(i2);
        }
        if (i != 2) {
            return false;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }
}
