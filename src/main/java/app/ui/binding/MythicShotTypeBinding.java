/*
 * Binds a two-button choice dialog. Each button sends a fixed ability action through a
 * MythicShotTypeViewModel and then dismisses the owning DamageJadoogarDialog. The view model
 * arrives through s and is read from the inherited viewModel field only when a click reaches
 * onPosition. executeBindings works only on the static bit set by invalidateAll, attaching both
 * click handlers and loading the image under the key gun_2. No data is observed, so onFieldChange
 * always returns false.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;

import ViewModel.MythicShotTypeViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;



import callbacks.DamageJadoogarDialog;

import app.viewmodel2.BaseViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import game.model.AbilityAction;

import utils.AppUtils;

public final class MythicShotTypeBinding extends ViewModelBinding implements PositionCallback {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The untagged layout id fills slot 4 of the five-slot array, which becomes the
        // LinearLayout passed to the base class.
        viewIdMap.put(2131362051, 4);
    }
    // Bit 0: view model, bit 1: static bindings.
    public long dirtyFlags = -1;
    public final CustomRoundedButton disableButton;
    public final CustomRoundedButton enableButton;
    public final CircleImageView avatarImage;
    public final ClickHandler disableClickListener;
    public final ClickHandler enableClickListener;

    public MythicShotTypeBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 5, null, viewIdMap));
    }

    private MythicShotTypeBinding(View view, Object[] objArr) {
        super(null, view, 0, (LinearLayout) objArr[4]);
        ((RelativeLayout) objArr[0]).setTag(null);
        CustomRoundedButton customRoundedButton = (CustomRoundedButton) objArr[1];
        this.disableButton = customRoundedButton;
        customRoundedButton.setTag(null);
        CustomRoundedButton customRoundedButton2 = (CustomRoundedButton) objArr[2];
        this.enableButton = customRoundedButton2;
        customRoundedButton2.setTag(null);
        CircleImageView circleImageView = (CircleImageView) objArr[3];
        this.avatarImage = circleImageView;
        circleImageView.setTag(null);
        setRootTag(view);
        // Cases 1 and 2 in onPosition belong to disableButton and enableButton respectively.
        this.disableClickListener = new ClickHandler(1, this, 9);
        this.enableClickListener = new ClickHandler(2, this, 9);
        invalidateAll();
    }

    @Override 
    public final void onPosition(int i) {
        // The action is sent before the dismiss, so if the owner is not a DamageJadoogarDialog the
        // cast throws only after the event is out; with no view model, the click does nothing.
        if (i == 1) {
            MythicShotTypeViewModel mythicShotTypeViewModel = (MythicShotTypeViewModel) this.viewModel;
            if (mythicShotTypeViewModel != null) {
                mythicShotTypeViewModel.sendAbilityEvent(AbilityAction.MYTHIC_MAFIA_GUN_DISABLED_JENITORY.getAction());
                ((DamageJadoogarDialog) mythicShotTypeViewModel.owner).dismiss();
            }
        } else if (i == 2) {
            MythicShotTypeViewModel mythicShotTypeViewModel2 = (MythicShotTypeViewModel) this.viewModel;
            if (mythicShotTypeViewModel2 != null) {
                mythicShotTypeViewModel2.sendAbilityEvent(AbilityAction.MYTHIC_MAFIA_GUN_ENABLED_JENITORY.getAction());
                ((DamageJadoogarDialog) mythicShotTypeViewModel2.owner).dismiss();
            }
        }
    }

    @Override 
    public final boolean s(BaseViewModel baseViewModel) {
        this.viewModel = (MythicShotTypeViewModel) baseViewModel;
        synchronized (this) {
            // Flag 1 marks the new view model, but executeBindings reads only bit 2, so setting a
            // view model changes no view.
            this.dirtyFlags |= 1;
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
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((j & 2) != 0) {
            this.disableButton.setOnClickListener(this.disableClickListener);
            this.enableButton.setOnClickListener(this.enableClickListener);
            AppUtils.loadUrlInto(this.avatarImage, "gun_2");
        }
    }

    @Override 
    public final void invalidateAll() {
        synchronized (this) {
            // Setting bit 2 rather than adding it means the next pass re-attaches the listeners
            // and reloads the image.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override 
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No LiveData is registered, so no field change can need a rebind.
        return false;
    }
}
