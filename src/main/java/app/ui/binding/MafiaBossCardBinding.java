/*
 * Binds the mafia boss card screen. The constructor reads five slots, gives the list view to
 * TargetChoosingBinding, keeps the button and card image, and wires one ClickHandler to the
 * button. mDirtyFlags ties j(), s(), h() and c() together: c() clears the bits and, on bit value
 * 2, attaches the listener and loads the image. A click checks the view model's selected type,
 * then either shows a warning or sends the type and goes back.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;

import ViewModel.TargetChoosingSenarioTypeViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.anim.IconToast;
import app.controller.BroadcastRouter;
import app.viewmodel2.BaseViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import game.model.MessageType;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public final class MafiaBossCardBinding extends TargetChoosingBinding implements PositionCallback {
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickHandler bossClickListener;
    public final CustomRoundedButton bossCardButton;
    public final CircleImageView bossCardImage;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362333, 3);
        sViewsWithIds.put(2131363044, 4);
    }

    public MafiaBossCardBinding(View root) {
        // Size 5 covers slots 0 to 4; the last two come from sViewsWithIds.
        this(root, ViewDataBinding.l(root, 5, null, sViewsWithIds));
    }

    private MafiaBossCardBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[4]);
        this.mDirtyFlags = -1;
        LinearLayout layout = (LinearLayout) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        this.bossCardButton = (CustomRoundedButton) bindings[1];
        this.bossCardButton.setTag(null);
        this.bossCardImage = (CircleImageView) bindings[2];
        this.bossCardImage.setTag(null);
        r(root);
        // Only id 1 exists here, and onPosition ignores sourceId, so any click source runs the
        // same path.
        this.bossClickListener = new ClickHandler(1, this, 9);
        j();
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        o();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        // The cast throws ClassCastException for any other model type; otherwise the flags become
        // old | 1.
        this.viewModel = (TargetChoosingSenarioTypeViewModel) viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        b(2);
        o();
        return true;
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Sends the chosen scenario type, or asks the user to choose one first
    @Override
    public final void onPosition(int sourceId) {
        TargetChoosingSenarioTypeViewModel senarioTypeViewModel = this.viewModel;
        if (senarioTypeViewModel != null) {
            LiveData typeCode = senarioTypeViewModel.typeCode;
            // -1 means no type has been chosen, so a toast with a string resource is shown instead
            // of sending. getValue() is unboxed, so a LiveData that still holds null throws
            // NullPointerException here.
            if (((Integer) typeCode.getValue()).intValue() == -1) {
                IconToast.makeText(App.appContext, App.stringOf(2131821224), 0).show();
            } else {
                // The message carries the room id and then the type code. It is sent before the
                // owner, cast to BroadcastRouter, navigates back.
                senarioTypeViewModel.messageSender.send(MessageType.MSG_TARGET_UNKOWN_BOSS_CHOOSED_SENARIO_TYPE_EVENT_IN_GAME.getMessage(), new Object[]{senarioTypeViewModel.senarioModel.getRoomID(), typeCode.getValue()});
                ((BroadcastRouter) senarioTypeViewModel.owner).navigateBack();
            }
        }
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((2 & dirtyFlags) != 0) {
            this.bossCardButton.setOnClickListener(this.bossClickListener);
            // Both loaders target bossCardImage: the resource first, then the named image.
            AppUtils.loadResourceInto(2131231154, this.bossCardImage);
            AppUtils.loadUrlInto(this.bossCardImage, "senario_10_mafia_boss_card");
        }
    }
}
