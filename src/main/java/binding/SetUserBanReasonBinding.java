package binding;

import Custom.CustomEditTextMaterial;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the layout set_user_ban_reason_frg: the root at slot 0 and the views of SetUserBanReasonBinding at slots 1 to
 * 2, each tagged "binding_N" in the layout. It binds no data: RootOnlyBinding's flag handling serves it.
 */
public final class SetUserBanReasonBinding extends app.ui.binding.SetUserBanReasonBinding {

    public SetUserBanReasonBinding(View root) {
        this(root, ViewDataBinding.l(root, 3, null, null));
    }

    private SetUserBanReasonBinding(View root, Object[] bindings) {
        super(null, root,
                (RecyclerView) bindings[1],
                (CustomEditTextMaterial) bindings[2]);
        ((View) bindings[0]).setTag(null);
        userList.setTag(null);
        reasonInput.setTag(null);
        r(root);
        j();
    }
}
