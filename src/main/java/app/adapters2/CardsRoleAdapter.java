package app.adapters2;

import Models.CardsRoleModel;

import app.ui.binding.RoundedImageBinding;
import listeners.OnItemClickListener;
import utils.GlideImageLoader;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Every item shows the same image resource. Clicks go through ClickDispatcher type 0.
 */
public final class CardsRoleAdapter extends z1.r_2 {
    
    public OnItemClickListener listener;
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(13);
    
    public GlideImageLoader imageLoader;
    
    @Override
    public final void f(D1.p0_2 holder, int position) {
        final CardsRoleViewHolder holder2 = (CardsRoleViewHolder) holder;
        final CardsRoleModel cardsRoleModel = (CardsRoleModel) i(position);
        holder2.adapter.imageLoader.loadResource(2131231293, holder2.binding.roundedImage);
        // Type 0 reaches the adapter's listener through this holder, and fires only when a
        // listener is set.
        holder2.binding.containerLayout.setOnClickListener(new ClickDispatcher(holder2, 0));
    }
    
    @Override
    public final D1.p0_2 h(RecyclerView parent) {
        final LayoutInflater from = LayoutInflater.from(parent.getContext());
        return new CardsRoleViewHolder(this, (RoundedImageBinding) androidx.databinding.k_2.i(from, 2131558616, parent, false, null));
    }
    
    public CardsRoleAdapter(D1.u_2 diffCallback) {
        super(diffCallback);
    }
}
