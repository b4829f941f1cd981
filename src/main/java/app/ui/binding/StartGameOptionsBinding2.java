/*
 * Binds the start game options dialog. The constructor reads nine slots and passes three option
 * containers and their banner images to StartGameOptionsBinding. It keeps the avatar image and
 * creates four ClickHandler objects with ids 1 to 4. c() clears the dirty bits and, on bit value
 * 2, attaches the listeners and loads the banners and avatar. Clicks come back through onPosition,
 * which finds the owning StartGameOptionsDialog through the current view model at click time.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import ViewModel.StartGameOptionsViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.FragmentLauncher;
import app.ui.StartGameOptionsDialog;
import app.viewmodel2.BaseViewModel;

import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import utils.AppUtils;

public final class StartGameOptionsBinding2 extends StartGameOptionsBinding implements PositionCallback {
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CircleImageView avatarImage;
    public final ClickHandler fourthOptionListener;
    public final ClickHandler thirdOptionListener;
    public final ClickHandler firstOptionListener;
    public final ClickHandler secondOptionListener;
    public long mDirtyFlags;

    static {
        // Only slot 8 comes from this map; the constructor reads slots 0 to 7 as the root and the
        // tagged views.
        sViewsWithIds.put(2131362321, 8);
    }

    public StartGameOptionsBinding2(View root) {
        // Size 9 covers slots 0 through 8.
        this(root, ViewDataBinding.l(root, 9, null, sViewsWithIds));
    }

    private StartGameOptionsBinding2(View root, Object[] bindings) {
        // The containers come from the odd slots 1, 3 and 5, and each banner image comes from the
        // slot after its container: 2, 4 and 6.
        super(null, root, (RelativeLayout) bindings[1], (RelativeLayout) bindings[3], (RelativeLayout) bindings[5], (RoundedImageView) bindings[2], (RoundedImageView) bindings[4], (RoundedImageView) bindings[6]);
        this.mDirtyFlags = -1;
        LinearLayout layout = (LinearLayout) bindings[8];
        this.firstOptionContainer.setTag(null);
        this.secondOptionContainer.setTag(null);
        this.thirdOptionContainer.setTag(null);
        this.firstOptionImage.setTag(null);
        this.secondOptionImage.setTag(null);
        this.thirdOptionImage.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.avatarImage = (CircleImageView) bindings[7];
        this.avatarImage.setTag(null);
        r(root);
        // Each id matches one onPosition case. Creation order does not matter, since c() pairs
        // handlers with views by field name.
        this.secondOptionListener = new ClickHandler(2, this, 9);
        this.fourthOptionListener = new ClickHandler(4, this, 9);
        this.thirdOptionListener = new ClickHandler(3, this, 9);
        this.firstOptionListener = new ClickHandler(1, this, 9);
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
        // The cast throws ClassCastException for another model type; otherwise the flags become
        // old | 1, so 2 turns into 3 before the first c().
        this.viewModel = (StartGameOptionsViewModel) viewModel;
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

    // Ids 1 to 3 close the dialog and then launch an option, id 4 only closes it
    @Override
    public final void onPosition(int sourceId) {
        StartGameOptionsViewModel viewModel;
        StartGameOptionsDialog dialog;
        switch (sourceId) {
            // The launcher argument is not the id minus one: id 1 gives 0, id 2 gives 2 and id 3
            // gives 1.
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // The owner must be a StartGameOptionsDialog; any other type throws
                    // ClassCastException.
                    dialog = (StartGameOptionsDialog) viewModel.owner;
                    dialog.dismissWithAnimation(new FragmentLauncher(dialog, 0));
                    return;
                }
                return;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    dialog = (StartGameOptionsDialog) viewModel.owner;
                    dialog.dismissWithAnimation(new FragmentLauncher(dialog, 2));
                    return;
                }
                return;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    dialog = (StartGameOptionsDialog) viewModel.owner;
                    dialog.dismissWithAnimation(new FragmentLauncher(dialog, 1));
                    return;
                }
                return;
            case 4:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    ((StartGameOptionsDialog) viewModel.owner).dismissWithAnimation(null);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // After construction the flags are 2, so the first pass sets everything. The fourth
        // listener goes on the avatar rather than a container, and the avatar gets the same
        // resource id that BonaparteCardBinding loads.
        if ((2 & dirtyFlags) != 0) {
            this.firstOptionContainer.setOnClickListener(this.firstOptionListener);
            this.secondOptionContainer.setOnClickListener(this.secondOptionListener);
            this.thirdOptionContainer.setOnClickListener(this.thirdOptionListener);
            AppUtils.loadUrlInto(this.firstOptionImage, "start_game_option_banner");
            AppUtils.loadUrlInto(this.secondOptionImage, "history_games_option_banner");
            AppUtils.loadUrlInto(this.thirdOptionImage, "online_games_option_banner");
            this.avatarImage.setOnClickListener(this.fourthOptionListener);
            AppUtils.loadResourceInto(2131230984, this.avatarImage);
        }
    }
}
