/*
 * Concrete binding for a sheet that edits a group's label value. It takes a view model through s,
 * wires a pick button and a right icon to click handlers, and receives their clicks in onPosition,
 * which closes the sheet through the view model's owner. Pending work is a dirty-flag word guarded
 * by the binding's lock. invalidateAll sets bit 2, which makes executeBindings attach the
 * listeners and load both icons.
 */
package app.ui.binding;

import studio.raltevio.mafiakiller.R;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;
import Custom.KaiToneColorPickerView;

import Models.Groups.GroupInfoResModel;

import ViewModel.ChangeGPBackLabelViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import callbacks.ChangeGpBackLabelCallback;
import app.host.ChangeJoiningHost;
import app.viewmodel2.BaseViewModel;
import de.hdodenhof.circleimageview.CircleImageView;
import utils.AppUtils;

public final class ChangeGroupLabelBinding extends ChangeGpBackLabelBinding implements PositionCallback {

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 2 before any binding pass
     * runs.
     */
    public long dirtyFlags = -1L;
    public final CustomRoundedButton pickButton;
    public final CircleImageView leftIcon;
    public final CircleImageView rightIcon;

    public final ClickHandler rightIconCallback;
    public final ClickHandler pickButtonCallback;

    /**
     * Maps layout ids to slots 4 to 6 of the view array the constructor reads. Slots 0 to 3 are
     * the root, the pick button and the two icons.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.label_view_holder, 4);
        viewIds.put(R.id.content_view, 5);
        viewIds.put(R.id.content_preview, 6);
    }

    // Binds the given view model.
    @Override
	public final boolean s(BaseViewModel item) {
        // The cast throws ClassCastException for any other model type. Bit 1 marks a binding as
        // pending, but executeBindings itself reacts only to bit 2.
        this.viewModel = (ChangeGPBackLabelViewModel) item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
        return true;
    }

    public ChangeGroupLabelBinding(View root) {
        this(root, ViewDataBinding.l(root, 7, null, viewIds));
    }

    private ChangeGroupLabelBinding(View root, Object[] objects) {
        super(null, root, (KaiToneColorPickerView) objects[5], (CustomTextView) objects[6]);
        LinearLayout linearLayout1 = (LinearLayout) objects[4];
        RelativeLayout relativeLayout1 = (RelativeLayout) objects[0];
        relativeLayout1.setTag(null);
        CustomRoundedButton customRoundedButton1 = (CustomRoundedButton) objects[1];
        this.pickButton = customRoundedButton1;
        this.pickButton.setTag(null);
        CircleImageView circleImageView2 = (CircleImageView) objects[2];
        this.leftIcon = circleImageView2;
        this.leftIcon.setTag(null);
        CircleImageView circleImageView3 = (CircleImageView) objects[3];
        this.rightIcon = circleImageView3;
        this.rightIcon.setTag(null);
        this.setRootTag(root);
        // The handlers get 2 and 1, the same values onPosition branches on. invalidateAll runs
        // last, so both handlers exist before any pass attaches them.
        this.rightIconCallback = new ClickHandler(2, this, 9);
        this.pickButtonCallback = new ClickHandler(1, this, 9);
        this.invalidateAll();
    }

    /**
     * Index 1 dismisses the owner. Then, if the group info and the chosen label are both non-null
     * and differ, it passes the chosen value to the group editor. For example, stored A with
     * chosen B calls onValueChanged(B), while equal values only close the sheet. Index 2 only
     * dismisses. Any other index, or a null view model, does nothing. The owner is cast to
     * ChangeJoiningHost, so any other owner type throws.
     */
    @Override
    public final void onPosition(int index) {
        ChangeGPBackLabelViewModel viewModel;
        ChangeGpBackLabelCallback groupEditor;
        if (index == 1) {
            viewModel = this.viewModel;
            if (viewModel != null) {
                ((ChangeJoiningHost) viewModel.owner).dismiss();
                GroupInfoResModel groupInfo = viewModel.groupInfo;
                if (groupInfo != null && viewModel.joiningLabelText != null && !groupInfo.getLabelBackColor().equals(viewModel.joiningLabelText)) {
                    groupEditor = viewModel.groupEditor;
                    if (groupEditor != null) {
                        groupEditor.onValueChanged(viewModel.joiningLabelText);
                    }
                }
            }
            return;
        } else if (index == 2) {
            viewModel = this.viewModel;
        } else {
            return;
        }


        if (viewModel != null) {
            ((ChangeJoiningHost) viewModel.owner).dismiss();
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a flag raised while the views are
            // updating survives for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only bit 2 attaches the click listeners and loads the left and right drawables. A pass
        // with only bit 1 set changes no view.
        if ((flags & 2L) != 0L) {
            this.pickButton.setOnClickListener(this.pickButtonCallback);
            AppUtils.loadResourceInto(R.drawable.ic_circle_things_to_do, this.leftIcon);
            this.rightIcon.setOnClickListener(this.rightIconCallback);
            AppUtils.loadResourceInto(R.drawable.ic_arrow_next, this.rightIcon);
        }


    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * This overwrites rather than ORs, so earlier bits are dropped. Bit 2 alone covers everything
     * executeBindings does.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
