package binding;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.SixthSenseBinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout frg_sixth_sense_roles: the root at slot 0 and the role list at slot 1, tagged "binding_1"
 * in the layout. The flag handling is RootOnlyBinding's.
 */
public final class SixthSenseRolesBinding extends SixthSenseBinding {

    public SixthSenseRolesBinding(View root) {
        this(root, ViewDataBinding.l(root, 2, null, null));
    }

    private SixthSenseRolesBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        recyclerView.setTag(null);
        r(root);
        j();
    }
}
