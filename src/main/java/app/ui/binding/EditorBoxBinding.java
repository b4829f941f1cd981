/*
 * Binds the editor box layout to an EditorBoxViewModel. It shows or hides the buttons and counter
 * text from the model's enabled and busy data, and routes clicks to the model or to the owning
 * EditorBoxDialog. setViewModel, markDirtyForIndex and m record changes as bits in mDirtyFlags.
 * c() later takes and clears those bits and updates only the views whose inputs changed.
 * onPosition dispatches on the ids 1 to 4 that the constructor gives its ClickHandler instances.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CircularTextView;
import Custom.ColorableEdiText.ColorSpannableEditText;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import ViewModel.EditorBoxViewModel;


import app.ui.EditorBoxDialog;
import app.viewmodel2.BaseViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import callbacks.DialogHost;

import utils.AppUtils;

public final class EditorBoxBinding extends EditorBoxBinding2 implements PositionCallback {

    /**
     * Maps four layout view ids to slots 6 through 9 of the views array the constructor receives.
     */
    public static final SparseIntArray sViewsWithIds;
    public final CircleImageView avatarView;
    public final CustomRoundedButton negativeButton;
    public final CustomRoundedButton positiveButton;
    public final CircleImageView secondAvatarView;
    public final ClickHandler avatarListener;
    public final ClickHandler closeListener;
    /**
     * Bits: 1 means the enabled data changed, 2 the busy data changed, 4 the view model was
     * replaced, and 8 a full first bind. After construction it is read and written only under
     * synchronized (this).
     */
    public long mDirtyFlags;
    public final ClickHandler negativeListener;
    public final ClickHandler positiveListener;

    static {
        SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        views.put(2131362112, 6);
        views.put(2131363551, 7);
        views.put(2131363630, 8);
        views.put(2131362437, 9);
    }

    public EditorBoxBinding(View view) {
        this(view, ViewDataBinding.l(view, 10, null, sViewsWithIds));
    }

    private EditorBoxBinding(View view, Object[] views) {
        super(null, view, (ColorSpannableEditText) views[9], (CircularTextView) views[1], (CustomTextView) views[7], (TextInputLayout) views[8]);
        // All bits are set until j() at the end of the constructor replaces them with bit 8.
        mDirtyFlags = -1L;
        LinearLayout layout = (LinearLayout) views[6];
        RelativeLayout root = (RelativeLayout) views[0];
        root.setTag(null);
        CustomRoundedButton positive = (CustomRoundedButton) views[2];
        positiveButton = positive;
        positive.setTag(null);
        CustomRoundedButton negative = (CustomRoundedButton) views[3];
        negativeButton = negative;
        negative.setTag(null);
        CircleImageView avatar = (CircleImageView) views[4];
        avatarView = avatar;
        avatar.setTag(null);
        CircleImageView secondAvatar = (CircleImageView) views[5];
        secondAvatarView = secondAvatar;
        secondAvatar.setTag(null);
        counterText.setTag(null);
        r(view);
        // onPosition switches on these ids. As wired in c(), 1 goes to counterText, 2 to the
        // positive button, 3 to the negative button and 4 to the second avatar.
        positiveListener = new ClickHandler(1, this, 9);
        negativeListener = new ClickHandler(3, this, 9);
        avatarListener = new ClickHandler(4, this, 9);
        closeListener = new ClickHandler(2, this, 9);
        j();
    }

    /**
     * Id 1 (counterText) opens the color dialog, ids 2 and 3 (positive and negative buttons) both
     * submit, and id 4 (second avatar) dismisses the dialog. Each branch does nothing while no
     * view model is set, and the model's owner must be an EditorBoxDialog or the cast throws.
     */
    @Override
    public final void onPosition(int sourceId) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        BaseViewModel model = viewModel;
                        if (model != null) {
                            ((EditorBoxDialog) ((DialogHost) model.owner)).dismiss();
                        }
                    }
                } else {
                    EditorBoxViewModel model = viewModel;
                    if (model != null) {
                        model.submit();
                    }
                }
            } else {
                EditorBoxViewModel model = viewModel;
                if (model != null) {
                    model.submit();
                }
            }
        } else {
            BaseViewModel model = viewModel;
            if (model != null) {
                ((EditorBoxDialog) ((DialogHost) model.owner)).showColorDialog(null);
            }
        }

    }

    @Override
    public final void c() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a change marked after this point sets
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        EditorBoxViewModel model = viewModel;
        int negativeVisibility;
        int counterVisibility;
        int positiveVisibility;
        if ((dirtyFlags & 15L) != 0L) {
            // 13 is bits 1, 4 and 8, so the enabled data is read again when it changed, when the
            // model changed, or on the first bind.
            long enabledFlags = dirtyFlags & 13L;
            if (enabledFlags != 0L) {
                MutableLiveData enabledData;
                if (model != null) {
                    enabledData = model.enabled;
                } else {
                    enabledData = null;
                }

                t(0, enabledData);
                boolean isEnabled = ViewDataBinding.p(enabledData != null ? (Boolean) enabledData.getValue() : null);
                if (enabledFlags != 0L) {
                    if (isEnabled) {
                        dirtyFlags |= 160L;
                    } else {
                        dirtyFlags |= 80L;
                    }
                }

                // Enabled shows the negative button and hides the positive one (0 is View.VISIBLE,
                // 8 is View.GONE); disabled does the reverse.
                negativeVisibility = isEnabled ? 0 : 8;
                positiveVisibility = isEnabled ? 8 : 0;
            } else {
                negativeVisibility = 0;
                positiveVisibility = 0;
            }

            // 14 is bits 2, 4 and 8, so a change to the enabled data alone (flags 1) skips the
            // busy read.
            long busyFlags = dirtyFlags & 14L;
            if (busyFlags != 0L) {
                MutableLiveData busyData;
                if (model != null) {
                    busyData = model.busy;
                } else {
                    busyData = null;
                }

                t(1, busyData);
                boolean isBusy = ViewDataBinding.p(busyData != null ? (Boolean) busyData.getValue() : null);
                if (busyFlags != 0L) {
                    if (isBusy) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }

                counterVisibility = isBusy ? 0 : 8;
            } else {
                counterVisibility = 0;
            }
        } else {
            counterVisibility = 0;
            negativeVisibility = 0;
            positiveVisibility = 0;
        }

        // Uses the same mask as the enabled read, so the default of 0 from the skipped branch
        // never reaches the buttons.
        if ((dirtyFlags & 13L) != 0L) {
            positiveButton.setVisibility(positiveVisibility);
            negativeButton.setVisibility(negativeVisibility);
        }

        // Bit 8 comes from j(), so listeners and the two avatar images are set on the full bind
        // and not on data changes.
        if ((dirtyFlags & 8L) != 0L) {
            positiveButton.setOnClickListener(closeListener);
            negativeButton.setOnClickListener(negativeListener);
            AppUtils.loadResourceInto(2131231147, avatarView);
            secondAvatarView.setOnClickListener(avatarListener);
            AppUtils.loadResourceInto(2131230984, secondAvatarView);
            counterText.setOnClickListener(positiveListener);
        }

        // Uses the same mask as the busy read; the counter text is visible only while busy.
        if ((dirtyFlags & 14L) != 0L) {
            counterText.setVisibility(counterVisibility);
        }

    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * Replaces any pending bits with 8; because 8 is in every mask, the next c() recomputes every
     * view.
     */
    @Override
    public final void j() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }

        o();
    }

    /**
     * Slot 0 is the one c() passes with the enabled data, and slot 1 the one passed with the busy
     * data. A change with field id 0 marks bit 1 or bit 2 and returns true. Any other slot or
     * field id marks nothing and returns false.
     */
    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            } else {
                LiveData busyData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }

                    return true;
                } else {
                    return false;
                }
            }
        } else {
            LiveData enabledData = (LiveData) object;
            return markDirtyForIndex(fieldId);
        }
    }

    /**
     * A model that is not an EditorBoxViewModel makes the cast throw. Bit 4 lies in both data
     * masks, so the next c() re-reads both.
     */
    @Override
    public final boolean setViewModel(BaseViewModel model) {
        viewModel = (EditorBoxViewModel) model;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }

        b(2);
        o();
        return true;
    }

    /**
     * Only field id 0 counts as a change to the enabled data; any other id returns false.
     */
    public final boolean markDirtyForIndex(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
