/*
 * Binds a dialog whose title follows the view model's decision LiveData and whose two buttons
 * either send a fight vote or only close the dialog. The one observed slot, 0, holds that
 * LiveData. Its change sets bit 1, setViewModel sets bit 2 and invalidateAll sets bit 4, and
 * executeBindings clears them all before applying updates. Presses reach onPosition, which reads
 * the view model at the moment of the click.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import ViewModel.ShahnamehHiddenCommunityDecisionViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callbacks.AbilityPickerDialog;
import app.viewmodel2.BaseViewModel;
import game.model.MessageType;
import utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ShahnamehHiddenCommunityDecisionBinding extends BaseDamageBinding implements PositionCallback {
    /**
     * Sends one layout id to slot 5 of the views array, the LinearLayout handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362163, 5);
    }

    public final CustomTextView titleText;
    public final CustomRoundedButton firstButton;
    public final CustomRoundedButton secondButton;
    public final CircleImageView avatarImage;
    public final ClickHandler firstClickListener;
    public final ClickHandler secondClickListener;
    public long dirtyFlags = -1L;

    public ShahnamehHiddenCommunityDecisionBinding(@NonNull View view) {
        this(view, ViewDataBinding.l(view, 6, null, sViewsWithIds));
    }

    private ShahnamehHiddenCommunityDecisionBinding(View view, Object[] views) {
        // The 1 reserves the single local observable slot that executeBindings fills with the
        // decision LiveData.
        super(null, view, 1, (LinearLayout) views[5]);
        ((RelativeLayout) views[0]).setTag(null);
        this.titleText = (CustomTextView) views[1];
        this.titleText.setTag(null);
        this.firstButton = (CustomRoundedButton) views[2];
        this.firstButton.setTag(null);
        this.secondButton = (CustomRoundedButton) views[3];
        this.secondButton.setTag(null);
        this.avatarImage = (CircleImageView) views[4];
        this.avatarImage.setTag(null);
        setRootTag(view);
        // Handler ids 1 and 2 match the cases in onPosition: 1 votes for the fight, and 2 only
        // dismisses.
        this.firstClickListener = new ClickHandler(1, this, 9);
        this.secondClickListener = new ClickHandler(2, this, 9);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot is reported as unhandled.
        if (localFieldId != 0) return false;
        // The cast runs before fieldId is checked, so an object that is not a LiveData throws even when
        // fieldId is nonzero.
        LiveData observable = (LiveData) object;
        if (fieldId != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ShahnamehHiddenCommunityDecisionViewModel vm = (ShahnamehHiddenCommunityDecisionViewModel) this.viewModel;

        String title = null;
        // Mask 7 covers all three bits, so the title is re-read on a LiveData change, a new view
        // model or a full invalidation. Re-registering first keeps the observer on the current
        // view model's LiveData, and a null view model leaves title null.
        if ((flags & 7L) != 0L) {
            MutableLiveData decisionLiveData = null;
            if (vm != null) {
                decisionLiveData = vm.decisionLiveData;
            }
            updateLiveDataRegistration(0, decisionLiveData);
            if (decisionLiveData != null) title = (String) decisionLiveData.getValue();
        }
        if ((flags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Bit 4 comes only from invalidateAll, so listeners and the avatar are set once per full
        // invalidation.
        if ((flags & 4L) != 0L) {
            this.firstButton.setOnClickListener(this.firstClickListener);
            this.secondButton.setOnClickListener(this.secondClickListener);
            AppUtils.loadResourceInto(2131231154, this.avatarImage);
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
            // Assigning instead of OR-ing is enough because mask 7 above includes bit 4.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setViewModel(@Nullable BaseViewModel v) {
        this.viewModel = (ShahnamehHiddenCommunityDecisionViewModel) v;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    @Override
    public final void onPosition(int id) {
        ShahnamehHiddenCommunityDecisionViewModel vm;
        switch (id) {
            case 1:
                vm = (ShahnamehHiddenCommunityDecisionViewModel) this.viewModel;
                if (vm != null) {
                    String msg = MessageType.MSG_SHAHNAMEH_HIDDEN_COMMUNITY_VOTED_FOR_FIGHT_IN_GAME.getMessage();
                    // The fighter is taken from the view model's fight result at click time,
                    // together with the role id and seat number.
                    vm.decisionChooser.send(msg, new Object[]{vm.roleId, vm.seatNumber, vm.fightResult.getFighter()});
                    ((AbilityPickerDialog) vm.owner).dismiss();
                }
                break;
            case 2:
                vm = (ShahnamehHiddenCommunityDecisionViewModel) this.viewModel;
                // Declining sends no message and only dismisses the dialog.
                if (vm != null) {
                    ((AbilityPickerDialog) vm.owner).dismiss();
                }
                break;
        }
    }
}
