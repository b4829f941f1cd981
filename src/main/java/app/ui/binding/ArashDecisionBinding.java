/*
 * Binds a two-button decision dialog with an accept button, a reject button and a card image;
 * clicks reach onPosition by the id each ClickHandler was given. Either button sends the same game
 * message with a final true or false flag, then dismisses the dialog that owns the view model. The
 * view model is read only at click time. Setting it marks a dirty bit that executeBindings never
 * checks, so all visible work happens after invalidateAll.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;

import ViewModel.ShahnamehArashDecisionViewModel;

import app.viewmodel2.BaseViewModel;


import game.model.MessageType;


import callbacks.AbilityPickerDialog;

import utils.AppUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ArashDecisionBinding extends BaseDamageBinding implements PositionCallback
{
    /**
     * Maps one view id to slot 4 of the array that the public constructor fills; the constructor
     * reads slots 0 to 3 directly.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation. The initial all-ones value makes
     * the first pass treat every bit as dirty.
     */
    public long dirtyFlags = -1L;
    public final CustomRoundedButton acceptButton;
    public final CustomRoundedButton rejectButton;
    public final CircleImageView cardImage;
    public final ClickHandler rejectClickListener;
    public final ClickHandler acceptClickListener;
    
    static {
        VIEW_INDEXES.put(2131362059, 4);
    }
    
    public ArashDecisionBinding(final View view) {
        this(view, ViewDataBinding.l(view, 5, null, VIEW_INDEXES));
    }
    
    // The views are mapped once and then handed to the super constructor.
    private ArashDecisionBinding(final View view, final Object[] bindings) {
        super(null, view, 0, (LinearLayout)bindings[4]);
        ((RelativeLayout)bindings[0]).setTag((Object)null);
        this.acceptButton = (CustomRoundedButton)bindings[1];
        this.acceptButton.setTag((Object)null);
        this.rejectButton = (CustomRoundedButton)bindings[2];
        this.rejectButton.setTag((Object)null);
        this.cardImage = (CircleImageView)bindings[3];
        this.cardImage.setTag((Object)null);
        this.setRootTag(view);
        // Reject carries id 2 and accept id 1; onPosition sends false for 2 and true for 1.
        this.rejectClickListener = new ClickHandler(2, this, 9);
        this.acceptClickListener = new ClickHandler(1, this, 9);
        this.invalidateAll();
    }
    
    @Override
    public final void onPosition(final int n) {
        if (n != 1) {
            if (n == 2) {
                final ShahnamehArashDecisionViewModel viewModel = (ShahnamehArashDecisionViewModel)this.viewModel;
                if (viewModel != null) {
                    final String message = MessageType.MSG_SHAHNAMEH_ARASH_DECIDED_FOR_TARGET_OF_GUN_IN_GAME.getMessage();
                    // The two zeros are the same for both choices; only the last flag differs, and
                    // it is false here for reject.
                    final Object[] args = { 0, 0, Boolean.FALSE };
                    viewModel.sender.send(message, args);
                    ((AbilityPickerDialog)viewModel.owner).dismiss();
                }
            }
        }
        else {
            final ShahnamehArashDecisionViewModel viewModel2 = (ShahnamehArashDecisionViewModel)this.viewModel;
            if (viewModel2 != null) {
                final String message = MessageType.MSG_SHAHNAMEH_ARASH_DECIDED_FOR_TARGET_OF_GUN_IN_GAME.getMessage();
                final Object[] args = { 0, 0, Boolean.TRUE };
                viewModel2.sender.send(message, args);
                ((AbilityPickerDialog)viewModel2.owner).dismiss();
            }
        }
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        // Listeners and the card image are set only on a full invalidation, so they are applied
        // once after construction and again after each invalidateAll.
        if ((0x2L & dirtyFlags) != 0x0L) {
            this.acceptButton.setOnClickListener(this.acceptClickListener);
            this.rejectButton.setOnClickListener(this.rejectClickListener);
            AppUtils.loadUrlInto(this.cardImage, "senario_16_arash_card");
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
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean setViewModel(final BaseViewModel viewModel) {
        this.viewModel = (ShahnamehArashDecisionViewModel)viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
        return true;
    }
}
