/*
 * Binds a dialog layout to a StatusInquiryGameViewModel. The errorData value chooses between two
 * pairs of title and subtitle strings. Two ClickHandlers route clicks through onPosition, where
 * both play the click effect and dismiss the owning fragment. dirtyFlags, written by
 * onFieldChange, s and invalidateAll, decides what executeBindings rewrites.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import ViewModel.StatusInquiryGameViewModel;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import Y.b_2;
import app.viewmodel2.BaseViewModel;
import app.ui.StatusInquiryGameFragment;
import utils.AppUtils;
import utils.NarratorVoicePlayer;

import de.hdodenhof.circleimageview.CircleImageView;

public final class StatusInquiryGameBinding extends StatusInquiryBinding implements PositionCallback {
    /**
     * Maps nine view ids to slots 6 to 14 of the 15-slot array. No included layouts are declared,
     * so the constructor passes null in their place.
     */
    public static final SparseIntArray viewIdToIndex;
    public final CircleImageView avatarImage;
    public final CircleImageView avatarImageAlt;
    public final CustomRoundedButton confirmButton;
    public final ClickHandler confirmListener;
    public final ClickHandler dismissListener;
    /**
     * Starts at -1, but invalidateAll at the end of the constructor replaces that with 4.
     */
    public long dirtyFlags;
    public final CustomTextView subtitleView;
    public final CustomTextView titleView;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362322, 6);
        viewIdToIndex.put(2131362205, 7);
        viewIdToIndex.put(2131363423, 8);
        viewIdToIndex.put(2131362098, 9);
        viewIdToIndex.put(2131363293, 10);
        viewIdToIndex.put(2131362169, 11);
        viewIdToIndex.put(2131363381, 12);
        viewIdToIndex.put(2131362175, 13);
        viewIdToIndex.put(2131363416, 14);
    }

    public StatusInquiryGameBinding(View root) {
        this(root, ViewDataBinding.l(root, 15, null, viewIdToIndex));
    }

    private StatusInquiryGameBinding(View root, Object[] bindings) {
        // Six slots go to StatusInquiryBinding in its parameter order; a wrong view type at any
        // cast index throws ClassCastException.
        super(null, root, (LinearLayoutCompat) bindings[11], (LinearLayoutCompat) bindings[13], (CustomTextView) bindings[10], (CustomTextView) bindings[12], (CustomTextView) bindings[14], (CustomTextView) bindings[8]);
        LinearLayoutCompat firstCompat = (LinearLayoutCompat) bindings[9];
        LinearLayoutCompat lastCompat = (LinearLayoutCompat) bindings[7];
        LinearLayout layout = (LinearLayout) bindings[6];
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        this.titleView = (CustomTextView) bindings[1];
        this.titleView.setTag((Object) null);
        this.subtitleView = (CustomTextView) bindings[2];
        this.subtitleView.setTag((Object) null);
        this.confirmButton = (CustomRoundedButton) bindings[3];
        this.confirmButton.setTag((Object) null);
        this.avatarImage = (CircleImageView) bindings[4];
        this.avatarImage.setTag((Object) null);
        this.avatarImageAlt = (CircleImageView) bindings[5];
        this.avatarImageAlt.setTag((Object) null);
        this.setRootTag(root);
        // These listeners must exist before invalidateAll, because the first full pass attaches
        // them.
        this.dismissListener = new ClickHandler(2, this, 9);
        this.confirmListener = new ClickHandler(1, this, 9);
        this.invalidateAll();
    }

    @Override
    public final void onPosition(int sourceId) {
        StatusInquiryGameViewModel model;
        if (sourceId != 1) {
            if (sourceId == 2) {
                model = this.viewModel;
                if (model != null) {
                    model.dataManager.getClass();
                    NarratorVoicePlayer.playClickEffect();
                    ((StatusInquiryGameFragment) model.owner).dismiss();
                }
            }

        } else {
            model = this.viewModel;
            if (model != null) {
                model.dataManager.getClass();
                NarratorVoicePlayer.playClickEffect();
                ((StatusInquiryGameFragment) model.owner).dismiss();
            }

        }
    }

    // Flag bit 1 tracks the error LiveData, 2 the view model and 4 a full rebind.
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        StatusInquiryGameViewModel model = this.viewModel;
        // Mask 7 covers bits 1, 2 and 4, so the strings are recomputed on an errorData change, a
        // new view model or a full rebind.
        long errorDirty = dirty & 7L;
        String title = null;
        String subtitle = null;
        if (errorDirty != 0L) {
            MutableLiveData errorData;
            if (model != null) {
                errorData = model.errorData;
            } else {
                errorData = null;
            }

            this.updateLiveDataRegistration(0, errorData);
            // A null model or a null value counts as no error; for example, before s is called the
            // non-error title and subtitle are shown.
            boolean hasError = ViewDataBinding.safeUnbox(errorData != null ? (Boolean) errorData.getValue() : null);
            if (errorDirty != 0L) {
                if (hasError) {
                    dirty |= 80L;
                } else {
                    dirty |= 40L;
                }
            }

            title = this.titleView.getResources().getString(hasError ? 2131820589 : 2131821073);

            Resources resources;
            int subtitleId;
            if (hasError) {
                resources = this.subtitleView.getResources();
                subtitleId = 2131821307;
            } else {
                resources = this.subtitleView.getResources();
                subtitleId = 2131820721;
            }

            subtitle = resources.getString(subtitleId);
        }

        // This is the same mask as errorDirty, so the title and subtitle are never written while
        // they still hold their initial nulls.
        if ((7L & dirty) != 0L) {
            b_2.e0(this.titleView, title);
            b_2.e0(this.subtitleView, subtitle);
        }

        if ((dirty & 4L) != 0L) {
            // Bit 4 comes only from invalidateAll. confirmButton gets id 1 and avatarImageAlt gets
            // id 2, while avatarImage only receives an image.
            this.confirmButton.setOnClickListener(this.confirmListener);
            AppUtils.loadResourceInto(2131231154, this.avatarImage);
            this.avatarImageAlt.setOnClickListener(this.dismissListener);
            AppUtils.loadResourceInto(2131230984, this.avatarImageAlt);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own bits count, because it has no included binding to ask.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 drops any pending bits 1 and 2, which is harmless because 4 alone
            // satisfies both masks in executeBindings.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        } else {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    changed = true;
                }
            }

            return changed;
        }
    }

    @Override
    public final boolean s(BaseViewModel model) {
        this.viewModel = (StatusInquiryGameViewModel) model;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(2);
        this.requestRebind();
        return true;
    }
}
