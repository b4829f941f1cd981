/*
 * Concrete binding for a hacker card item. It keeps an avatar view, passes the info list to the
 * superclass and, on each pass after invalidateAll, loads the avatar from a named image key. It
 * keeps no view model and observes nothing.
 */
package app.ui.binding;

import studio.raltevio.mafiakiller.R;

import ViewModel.AgentHackerNextStepViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.BaseViewModel;
import de.hdodenhof.circleimageview.CircleImageView;
import utils.AppUtils;

public final class HackerCardBinding extends RecyclerBinding {
    public long dirtyFlags = -1L;
    public final CircleImageView avatar;
    /**
     * Ids for slots 2 and 3 of the view array read by the constructor.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.avatar, 2);
        viewIds.put(R.id.info_list, 3);
    }

    public HackerCardBinding(View root)
    {
        this(root, ViewDataBinding.l(root, 4, null, viewIds));
    }

    private HackerCardBinding(View root, Object[] objects)
    {
        // Slot 3 goes to the superclass as the list, and slot 2 is cast to LinearLayout. The
        // avatar field reads slot 1, and slot 0 is the root.
        super(null, root, (RecyclerView) objects[3]);
        LinearLayout linearLayout1 = (LinearLayout) objects[2];
        RelativeLayout relativeLayout1 = (RelativeLayout) objects[0];
        relativeLayout1.setTag(null);
        CircleImageView circleImageView2 = (CircleImageView) objects[1];
        this.avatar = circleImageView2;
        this.avatar.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flag;
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;

        }
        // Bit 2 is the only flag used and only invalidateAll sets it, so the image loads on the
        // first pass and after each full invalidation.
        long i = flag & 2L;
        if (i != 0L) {
            AppUtils.loadUrlInto(this.avatar, "senario_13_hacker_card");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            } else {
                return true;
            }
        }
    }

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

    // Binds the given view model.
    @Override
    public final boolean s(BaseViewModel item) {
        // The cast throws ClassCastException for any other model type. Otherwise the item is
        // dropped and true is returned without scheduling a rebind.
        AgentHackerNextStepViewModel agentHackerNextStepViewModel = (AgentHackerNextStepViewModel) item;
        return true;
    }
}
