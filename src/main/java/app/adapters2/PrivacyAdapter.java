package app.adapters2;

import Models.AppRoles.AppPrivacyModel;

import app.ui.binding.CircularTextBindingBase;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lists privacy entries as number, title and content, with no click handling.
 */
public final class PrivacyAdapter extends z1.r_2 {
        public static final ItemDiffCallback factory = new ItemDiffCallback(5);

    public PrivacyAdapter(D1.u_2 listConfig) {
        super(listConfig);
    }
    @Override
    public D1.p0_2 h(final RecyclerView parent) {
        return new PrivacyHolder(
                (CircularTextBindingBase) androidx.databinding.k_2.i(
                        LayoutInflater.from(parent.getContext()), 2131558608, parent, false, null
                )
        );
    }

    @Override
    public void f(final D1.p0_2 holder, final int position) {
        final PrivacyHolder vh = (PrivacyHolder) holder;
        final AppPrivacyModel item = (AppPrivacyModel) i(position);
        final CircularTextBindingBase b = vh.binding;

        // The number comes from the model rather than the position, so it stays as given whatever
        // the row order.
        b.number.setText(item.getNumber() + "");
        b.title.setText(item.getTitle());
        b.description.setText(item.getContent());
    }
}
