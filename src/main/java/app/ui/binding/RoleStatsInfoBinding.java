/*
 * Binds a role-statistics dialog layout to RoleStatsInfoViewModel, switching between a content
 * view, a progress view and a message box. executeBindings observes two LiveData values,
 * messageLive and isLoading, through updateLiveDataRegistration; their changes come back through
 * onFieldChange, which sets dirty bits. An empty message lets isLoading choose between progress
 * and content, while any other message hides both and shows the message box with its text. Clicks
 * reach onPosition: id 1 clears the message and reloads the stats, and id 2 dismisses the dialog.
 * The dirtyFlags bits, including derived bits added during executeBindings, decide which steps run
 * in a pass.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomFitBtn;
import Custom.CustomTextView;
import Custom.FontFitTextView;

import ViewModel.RoleStatsInfoViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.BaseViewModel;
import dialogs.RoleStatsInfoDialog;
import utils.AppUtils;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RoleStatsInfoBinding extends RoleStatsInfoBaseBinding implements PositionCallback {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // pending rebind flags
    public long dirtyFlags = -1L;
    /**
     * mboundView1, mboundView3 and mboundView4 are shown or hidden from the message and loading
     * state, mboundView5 shows the message text, and mboundView6 and mboundView8 carry the click
     * handlers.
     */
    public final LinearLayout mboundView1;
    public final AppCompatImageView mboundView2;
    public final LinearLayoutCompat mboundView3;
    public final LinearLayoutCompat mboundView4;
    public final CustomTextView mboundView5;
    public final CustomFitBtn mboundView6;
    public final AppCompatImageView mboundView7;
    public final CircleImageView mboundView8;
    public final ClickHandler mCallback1;
    public final ClickHandler mCallback2;

    static {
        VIEWS_WITH_IDS.put(2131362286, 9);
        VIEWS_WITH_IDS.put(2131362671, 10);
        VIEWS_WITH_IDS.put(2131363469, 11);
        VIEWS_WITH_IDS.put(2131363520, 12);
        VIEWS_WITH_IDS.put(2131363563, 13);
        VIEWS_WITH_IDS.put(2131363417, 14);
        VIEWS_WITH_IDS.put(2131363026, 15);
        VIEWS_WITH_IDS.put(2131362826, 16);
        VIEWS_WITH_IDS.put(2131362793, 17);
    }

    public RoleStatsInfoBinding(View root) {
        // 18 slots: 0 is the root, 1 to 8 are kept here, and 10 to 17 are handed to the base
        // class; 9 is gathered but kept nowhere.
        this(root, ViewDataBinding.l(root, 18, null, VIEWS_WITH_IDS));
    }

    private RoleStatsInfoBinding(View root, Object[] bindings) {
        super(null, root, (CircleImageView) bindings[10], (LottieAnimationView) bindings[17], (LottieAnimationView) bindings[16], (RecyclerView) bindings[15], (CustomTextView) bindings[14], (FontFitTextView) bindings[11], (CustomTextView) bindings[12], (CustomTextView) bindings[13]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CustomFitBtn) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (CircleImageView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickHandler(2, this, 9);
        mCallback2 = new ClickHandler(1, this, 9);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the full-rebind bit; on its own it drives the images and click handlers,
            // and as part of 0xf and 0xd it also forces the message and visibility pass.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is messageLive and 1 is isLoading, matching the slots passed to
        // updateLiveDataRegistration in executeBindings; a change sets 0x1 or 0x2 respectively.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMessageLive(fieldId);
            case 1: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    @Override
    public final boolean setViewModel(BaseViewModel variable) {
        this.viewModel = (RoleStatsInfoViewModel) variable;
        synchronized (this) {
            // 0x4 marks a new view model; it lies inside both 0xf and 0xd, so the message, its box
            // and the loading views are all recomputed.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    public final boolean onChangeViewModelMessageLive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RoleStatsInfoViewModel viewModel = this.viewModel;
        int contentVisibility = 0;
        String viewModelMessageLiveGetValue;
        boolean messageIsEmpty;
        int messageVisibility;

        // Bits 0x1 to 0x8 all lead here, so a change to isLoading alone (0x2) also reruns the
        // message read.
        if ((dirtyFlags & 0xfL) != 0L) {
            androidx.lifecycle.MutableLiveData viewModelMessageLive;
            if (viewModel != null) {
                viewModelMessageLive = viewModel.messageLive;
            } else {
                viewModelMessageLive = null;
            }
            // Registering slot 0 keeps this binding observing the current messageLive, so later
            // changes to it arrive through onFieldChange with localFieldId 0.
            updateLiveDataRegistration(0, viewModelMessageLive);

            if (viewModelMessageLive != null) {
                viewModelMessageLiveGetValue = (String) viewModelMessageLive.getValue();
            } else {
                viewModelMessageLiveGetValue = null;
            }
            if (viewModelMessageLiveGetValue != null) {
                // A null message counts as not empty, so it is treated like a real message: the
                // content and progress views are hidden and the message box is shown with null
                // text.
                messageIsEmpty = viewModelMessageLiveGetValue.equals("");
            } else {
                messageIsEmpty = false;
            }

            if ((dirtyFlags & 0xdL) != 0L) {
                if (messageIsEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            if ((dirtyFlags & 0xfL) != 0L) {
                if (messageIsEmpty) {
                    // 0x880 sets the 0x800 and 0x80 bits that ask for the loading state, and 0x440
                    // is the non-empty counterpart; only an empty message sets them, so isLoading
                    // is read and registered only then.
                    dirtyFlags |= 0x880L;
                } else {
                    dirtyFlags |= 0x440L;
                }
            }

            // A non-empty message gives VISIBLE for the message box and an empty one gives GONE;
            // without any 0xd bit the value is unused.
            messageVisibility = (dirtyFlags & 0xdL) != 0L ? (messageIsEmpty ? View.GONE : View.VISIBLE) : 0;
        } else {
            messageIsEmpty = false;
            messageVisibility = 0;
            viewModelMessageLiveGetValue = null;
        }

        int progressLoadingVisibility;
        int contentLoadingVisibility;
        if ((dirtyFlags & 0x880L) != 0L) {
            androidx.lifecycle.MutableLiveData viewModelIsLoading;
            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading;
            } else {
                viewModelIsLoading = null;
            }
            updateLiveDataRegistration(1, viewModelIsLoading);

            boolean isLoading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
            if ((dirtyFlags & 0x800L) != 0L) {
                if (isLoading) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x80L) != 0L) {
                if (isLoading) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            // Worked case: message "" with isLoading true gives progressLoadingVisibility 0
            // (VISIBLE) and contentLoadingVisibility GONE; with isLoading false, or null, which
            // safeUnbox turns into false, the two swap.
            progressLoadingVisibility = (dirtyFlags & 0x800L) != 0L && !isLoading ? View.GONE : 0;
            contentLoadingVisibility = (dirtyFlags & 0x80L) != 0L && isLoading ? View.GONE : 0;
        } else {
            contentLoadingVisibility = 0;
            progressLoadingVisibility = 0;
        }

        long messageDirtyFlags = dirtyFlags & 0xfL;
        int progressVisibility;
        if (messageDirtyFlags != 0L) {
            // A non-empty message hides both the content and the progress views; only an empty
            // message lets the loading state choose between them.
            contentVisibility = messageIsEmpty ? contentLoadingVisibility : View.GONE;
            progressVisibility = messageIsEmpty ? progressLoadingVisibility : View.GONE;
        } else {
            progressVisibility = 0;
        }

        if (messageDirtyFlags != 0L) {
            this.mboundView1.setVisibility(contentVisibility);
            this.mboundView3.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            AppUtils.loadResourceInto(2131230989, this.mboundView2);
            this.mboundView6.setOnClickListener(mCallback2);
            AppUtils.loadResourceInto(2131230977, this.mboundView7);
            this.mboundView8.setOnClickListener(mCallback1);
            AppUtils.loadResourceInto(2131230984, this.mboundView8);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.mboundView4.setVisibility(messageVisibility);
            // messageVisibility and the text are written only when a 0xd bit is set, so a change
            // to isLoading alone leaves the message box as it is.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelMessageLiveGetValue);
        }
    }

    @Override
    public final void onPosition(int sourceId) {
        switch (sourceId) {
            case 1: {
                RoleStatsInfoViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Clearing the message puts the binding back on the branch where isLoading
                    // chooses between progress and content, before loadRoleStats is called.
                    viewModel.messageLive.setValue("");
                    viewModel.loadRoleStats();
                }
                break;
            }
            case 2: {
                RoleStatsInfoViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ((RoleStatsInfoDialog) viewModel.navigator).dismiss();
                }
                break;
            }
        }
    }
}
