/*
 * Lists live room viewers with a running number, a display name, and an avatar loaded by name.
 * Each row's container gets an ItemClickListener with code 15 carrying the viewer model.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;

import Models.Rooms.LiveRoomViewerInfoModel;

import app.ui.binding.ProfileCardBaseBinding;

import listeners.OnItemClickListener;



import utils.GlideImageLoader;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class LiveRoomViewerAdapter extends ItemListController {

    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(1);
    public OnItemClickListener listener;
    public GlideImageLoader imageLoader;
    /**
     * Page index used for the numbering; the bind code treats it as zero-based, with 12 viewers
     * per page.
     */
    public int page;

    public LiveRoomViewerAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ProfileCardBaseBinding binding = (ProfileCardBaseBinding) ViewDataBinding.inflateInternal(
                inflater, 2131558628, parent, false, null);
        return new LiveRoomViewerViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LiveRoomViewerViewHolder viewHolder = (LiveRoomViewerViewHolder) holder;
        final LiveRoomViewerInfoModel model = (LiveRoomViewerInfoModel) getItem(position);

        // Numbers continue across pages. Page 0, position 3 shows 4, and page 2, position 0 shows
        // 25 (1 + 0 + 24).
        int counter = 1 + position + (page * 12);
        viewHolder.binding.initialsText.setText("" + counter);

        String displayName = model.getDisplayName();
        com.bumptech.glide.d_2.d(viewHolder.binding.nameText, displayName);

        String avatar = model.getAvatar();
        // imageLoader must be assigned before binding, since it is dereferenced without a check.
        viewHolder.adapter.imageLoader.loadName(viewHolder.binding.avatarImage, avatar);

        View.OnClickListener clickListener = new ItemClickListener(viewHolder, model, 15);

        viewHolder.binding.containerLayout.setOnClickListener(clickListener);

    }

}
