/*
 * Binds a layout with a RecyclerView, passed to ListBinding3, and a CircleImageView avatar that is
 * filled from the image named mine_icon on a full invalidate. A view model can be set but reaches
 * no view.
 */
package app.ui.binding;

import ViewModel.AgentSelectionAsDevotedOfMineViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import utils.AppUtils;

import app.viewmodel2.BaseViewModel;

public final class MineIconBinding extends ListBinding3{
    public final CircleImageView avatar;

    public MineIconBinding(View _root) {
        this(_root, bindings(_root));
    }

    // Views are mapped once and shared between the superclass and this class.
    private MineIconBinding(View _root, Object[] bindings) {
        // Four slots: 0 is the RelativeLayout root, 1 is avatar, and 2 and 3 come from ID_MAP.
        // Slot 3 becomes the superclass's RecyclerView.
        super(null, _root,
                RecyclerView.class.cast(bindings[3]));
        // Casting slot 2 checks its type; the layout is only held in a local variable.
        LinearLayout layout = LinearLayout.class.cast(bindings[2]);
        RelativeLayout.class.cast(bindings[0]).setTag(null);

        this.avatar = CircleImageView.class.cast(bindings[1]);
        this.avatar.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    public static final SparseIntArray ID_MAP = new SparseIntArray();

    static {
        ID_MAP.put(2131362049, 2);
        ID_MAP.put(2131362993, 3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setViewModel(BaseViewModel vm) {

        // A view model of any other type makes this cast throw ClassCastException. Nothing is
        // stored or marked dirty, so no rebind follows.
        AgentSelectionAsDevotedOfMineViewModel ViewModelField = (AgentSelectionAsDevotedOfMineViewModel) vm;


        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            AppUtils.loadUrlInto(this.avatar, "mine_icon");
        }
    }

    /**
     * Field initializers run before the constructor body, so invalidateAll replaces this all-ones
     * value with 2 and the first bind loads the avatar.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    private static Object[] bindings(View $root) {
        return ViewDataBinding.l($root, 4, null, ID_MAP);
    }
}
