/*
 * Binds a four-choice ability dialog to a ZodiacBomberAbilitySelectionCodeViewModel. The
 * constructor takes nine views from slots 1 to 9 and the container from slot 10, makes one
 * ClickHandler per ability layout and calls j(). The first c() after that attaches the handlers
 * and loads the five images. onPosition handles numbers 1 to 4, the numbers the handlers carry.
 * When the view model's first code is non-zero, it sends a MSG_ZODIAC_BOMBER_SET_ABILITY_IN_GAME
 * message carrying the three codes and that number, and it dismisses the owning dialog either way.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import ViewModel.ZodiacBomberAbilitySelectionCodeViewModel;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;
import game.model.MessageType;
import ui.ZodiacBomberAbilitySelectionDialog;
import utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ZodiacBomberAbilityBinding extends ViewModelBinding implements PositionCallback {

    public static final SparseIntArray sViewsWithIds;
    public final CircleImageView abilityImage1;
    public final RelativeLayout abilityLayout1;
    public final CircleImageView abilityImage2;
    public final RelativeLayout abilityLayout2;
    public final CircleImageView abilityImage3;
    public final RelativeLayout abilityLayout3;
    public final CircleImageView abilityImage4;
    public final RelativeLayout abilityLayout4;
    public final CircleImageView cardImage;
    /**
     * Pending bits guarded by this: s() sets bit 1 and j() sets bit 2, but only bit 2 makes c() do
     * work. Example: construction leaves 2, s() makes 3, and c() binds and resets to 0; a second
     * s() gives 1, and the next c() rebinds nothing.
     */
    public long mDirtyFlags;

    public final ClickHandler layout4ClickListener;

    public final ClickHandler layout3ClickListener;

    public final ClickHandler layout1ClickListener;

    public final ClickHandler layout2ClickListener;

    public ZodiacBomberAbilityBinding(@NonNull View root) {
        // 11 covers slots 0 to 10, which the private constructor reads.
        this(root, ViewDataBinding.l(root, 11, null, sViewsWithIds));
    }

    private ZodiacBomberAbilityBinding(View root, Object[] views) {
        // Slot 10, the only view found through the ID table, becomes the root container, with 0
        // observed fields.
        super(null, root, 0, (LinearLayout) views[10]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        this.abilityLayout1 = (RelativeLayout) views[1];
        this.abilityLayout1.setTag(null);
        this.abilityImage1 = (CircleImageView) views[2];
        this.abilityImage1.setTag(null);
        this.abilityLayout2 = (RelativeLayout) views[3];
        this.abilityLayout2.setTag(null);
        this.abilityImage2 = (CircleImageView) views[4];
        this.abilityImage2.setTag(null);
        this.abilityLayout3 = (RelativeLayout) views[5];
        this.abilityLayout3.setTag(null);
        this.abilityImage3 = (CircleImageView) views[6];
        this.abilityImage3.setTag(null);
        this.abilityLayout4 = (RelativeLayout) views[7];
        this.abilityLayout4.setTag(null);
        this.abilityImage4 = (CircleImageView) views[8];
        this.abilityImage4.setTag(null);
        this.cardImage = (CircleImageView) views[9];
        this.cardImage.setTag(null);
        r(root);
        // Each handler's first argument is the number of its layout, which is also the onPosition
        // case and the ability number sent for it.
        this.layout4ClickListener = new ClickHandler(4, this, 9);
        this.layout3ClickListener = new ClickHandler(3, this, 9);
        this.layout1ClickListener = new ClickHandler(1, this, 9);
        this.layout2ClickListener = new ClickHandler(2, this, 9);
        j();
    }

    @Override
    public boolean s(@Nullable BaseViewModel var) {
        // Only this view model type may be passed; null is stored and turns every click into a
        // no-op.
        ZodiacBomberAbilitySelectionCodeViewModel viewModel = (ZodiacBomberAbilitySelectionCodeViewModel) var;
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        b(2);
        o();
        return true;
    }

    // The clicked position is sent as the chosen ability number
    @Override
    public void onPosition(final int position) {
        switch (position) {
            case 4: {
                // With a null view model the click neither sends a message nor dismisses the
                // dialog.
                final ZodiacBomberAbilitySelectionCodeViewModel viewModel = (ZodiacBomberAbilitySelectionCodeViewModel) this.viewModel;
                if (viewModel != null) {
                    // A first code of 0 skips the message, though the dialog still closes; the
                    // second and third codes are not checked.
                    if (viewModel.firstCode != 0) {
                        final String msgZodiacBomberSetAbilityInGame = MessageType.MSG_ZODIAC_BOMBER_SET_ABILITY_IN_GAME.getMessage();
                        // Request order is first, second and third code, then the ability number;
                        // codes 5, 2 and 7 with layout 4 give [5, 2, 7, 4].
                        Object[] req = new Object[4];
                        req[0] = viewModel.firstCode;
                        req[1] = viewModel.secondCode;
                        req[2] = viewModel.thirdCode;
                        req[3] = 4;
                        viewModel.messageSender.send(msgZodiacBomberSetAbilityInGame, req);
                    }
                    ((ZodiacBomberAbilitySelectionDialog) viewModel.owner).dismiss();
                    return;
                }
                return;
            }
            // Same as case 4, with 3 as the last request element.
            case 3: {
                final ZodiacBomberAbilitySelectionCodeViewModel viewModel = (ZodiacBomberAbilitySelectionCodeViewModel) this.viewModel;
                if (viewModel != null) {
                    if (viewModel.firstCode != 0) {
                        final String msgZodiacBomberSetAbilityInGame = MessageType.MSG_ZODIAC_BOMBER_SET_ABILITY_IN_GAME.getMessage();
                        Object[] req = new Object[4];
                        req[0] = viewModel.firstCode;
                        req[1] = viewModel.secondCode;
                        req[2] = viewModel.thirdCode;
                        req[3] = 3;
                        viewModel.messageSender.send(msgZodiacBomberSetAbilityInGame, req);
                    }
                    ((ZodiacBomberAbilitySelectionDialog) viewModel.owner).dismiss();
                    return;
                }
                return;
            }
            // Same as case 4, with 2 as the last request element.
            case 2: {
                final ZodiacBomberAbilitySelectionCodeViewModel viewModel = (ZodiacBomberAbilitySelectionCodeViewModel) this.viewModel;
                if (viewModel != null) {
                    if (viewModel.firstCode != 0) {
                        final String msgZodiacBomberSetAbilityInGame = MessageType.MSG_ZODIAC_BOMBER_SET_ABILITY_IN_GAME.getMessage();
                        Object[] req = new Object[4];
                        req[0] = viewModel.firstCode;
                        req[1] = viewModel.secondCode;
                        req[2] = viewModel.thirdCode;
                        req[3] = 2;
                        viewModel.messageSender.send(msgZodiacBomberSetAbilityInGame, req);
                    }
                    ((ZodiacBomberAbilitySelectionDialog) viewModel.owner).dismiss();
                    return;
                }
                return;
            }
            // Same as case 4, with 1 as the last request element.
            case 1: {
                final ZodiacBomberAbilitySelectionCodeViewModel viewModel = (ZodiacBomberAbilitySelectionCodeViewModel) this.viewModel;
                if (viewModel != null) {
                    if (viewModel.firstCode != 0) {
                        final String msgZodiacBomberSetAbilityInGame = MessageType.MSG_ZODIAC_BOMBER_SET_ABILITY_IN_GAME.getMessage();
                        Object[] req = new Object[4];
                        req[0] = viewModel.firstCode;
                        req[1] = viewModel.secondCode;
                        req[2] = viewModel.thirdCode;
                        req[3] = 1;
                        viewModel.messageSender.send(msgZodiacBomberSetAbilityInGame, req);
                    }
                    ((ZodiacBomberAbilitySelectionDialog) viewModel.owner).dismiss();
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
            // Reading and clearing together under the lock keeps a flag set during binding for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 2 leads to work; a pass caused by s() alone rebinds nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each layout gets its own handler, and each of the four images gets the same
            // "circle_golden_glitter" name; the card image is loaded last with its own name.
            this.abilityLayout1.setOnClickListener(layout1ClickListener);
            AppUtils.loadUrlInto(abilityImage1, "circle_golden_glitter");
            this.abilityLayout2.setOnClickListener(layout2ClickListener);
            AppUtils.loadUrlInto(abilityImage2, "circle_golden_glitter");
            this.abilityLayout3.setOnClickListener(layout3ClickListener);
            AppUtils.loadUrlInto(abilityImage3, "circle_golden_glitter");
            this.abilityLayout4.setOnClickListener(layout4ClickListener);
            AppUtils.loadUrlInto(abilityImage4, "circle_golden_glitter");
            AppUtils.loadUrlInto(cardImage, "senario_14_bomber_card");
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
        // No observed fields are tracked, so this always returns false.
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
        // Slots 0 to 9 are the views untagged in the constructor.
        sViewsWithIds = new SparseIntArray();

        // View IDs found within this binding target
        sViewsWithIds.put(2131362375, 10);
    }
}
