/*
 * Binds a two-button dialog layout to an AgentShotTypeViewModel and turns a button press into an
 * ability request. The constructor casts the view slots into fields, builds one ClickHandler per
 * button and calls j(), which marks bit 2 pending. c() then takes and clears the pending bits
 * under the lock and, when bit 2 is set, attaches both handlers and loads the "gun_2" image.
 * onPosition handles numbers 1 and 2, the same numbers the handlers are built with, sends the
 * matching AbilityAction code through the view model and dismisses the owning dialog.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;

import ViewModel.AgentShotTypeViewModel;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;
import game.model.AbilityAction;
import callbacks.DamageJadoogarDialog;
import utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AgentShotTypeBinding extends ViewModelBinding implements PositionCallback {

    public static final SparseIntArray sViewsWithIds;
    public final CustomRoundedButton secondButton;
    public final CircleImageView gunImage;
    public final CustomRoundedButton firstButton;
    /**
     * Pending-update bits, read and written only under the lock on this: s() adds bit 1, j() sets
     * bit 2, and c() acts on bit 2 alone. Example: construction leaves 2, s() makes 3, c() reads
     * 3, sees 3 & 2 = 2, binds, and resets to 0.
     */
    public long mDirtyFlags;
    public final ClickHandler secondButtonListener;

    public final ClickHandler firstButtonListener;

    public AgentShotTypeBinding(@NonNull View root) {
        this(root, ViewDataBinding.l(root, 5, null, sViewsWithIds));
    }

    private AgentShotTypeBinding(View root, Object[] views) {
        super(null, root, 0, (LinearLayout) views[4]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        this.firstButton = (CustomRoundedButton) views[1];
        this.firstButton.setTag(null);
        this.secondButton = (CustomRoundedButton) views[2];
        this.secondButton.setTag(null);
        this.gunImage = (CircleImageView) views[3];
        this.gunImage.setTag(null);
        r(root);
        // Button 2's handler matches the disabled-neutralization case in onPosition, and button
        // 1's handler matches the enabled case.
        this.secondButtonListener = new ClickHandler(2, this, 9);
        this.firstButtonListener = new ClickHandler(1, this, 9);
        j();
    }

    @Override
    public boolean s(@Nullable BaseViewModel var) {
        // Any other non-null view model type fails this cast; null is stored and makes both click
        // cases return without effect.
        AgentShotTypeViewModel viewModel = (AgentShotTypeViewModel) var;
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        b(2);
        o();
        return true;
    }

    @Override
    public void onPosition(final int position) {
        switch (position) {
            case 2: {
                final AgentShotTypeViewModel viewModel = (AgentShotTypeViewModel) this.viewModel;
                if (viewModel != null) {
                    final Integer action = AbilityAction.AGENT_MAFIA_GUN_DISABLED_NEUTRALIZATION.getAction();
                    viewModel.sendAbility(action);
                    ((DamageJadoogarDialog) viewModel.owner).dismiss();
                    return;
                }
                return;
            }
            case 1: {
                final AgentShotTypeViewModel viewModel = (AgentShotTypeViewModel) this.viewModel;
                if (viewModel != null) {
                    final Integer action = AbilityAction.AGENT_MAFIA_GUN_ENABLED_NEUTRALIZATION.getAction();
                    viewModel.sendAbility(action);
                    ((DamageJadoogarDialog) viewModel.owner).dismiss();
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void c() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A pass caused only by s() has just bit 1 set, so the listeners and image are left
        // untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstButton.setOnClickListener(firstButtonListener);
            this.secondButton.setOnClickListener(secondButtonListener);
            AppUtils.loadUrlInto(gunImage, "gun_2");
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean m(int index, @Nullable Object field, int id) {
        return false;
    }

    @Override
    public void j() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        o();
    }

    static {
        sViewsWithIds = new SparseIntArray();

        // View IDs found within this binding target
        sViewsWithIds.put(2131362051, 4);
    }
}
