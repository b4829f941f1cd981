package binding;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout frg_yakuza_choose_citizen: the root at slot 0 and the citizen list at slot 1, tagged
 * "binding_1" in the layout. The flag handling is RootOnlyBinding's.
 */
public final class YakuzaChooseCitizenBinding extends app.ui.binding.YakuzaChooseCitizenBinding {

    public YakuzaChooseCitizenBinding(View root) {
        this(root, ViewDataBinding.l(root, 2, null, null));
    }

    private YakuzaChooseCitizenBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        citizenList.setTag(null);
        r(root);
        j();
    }
}
