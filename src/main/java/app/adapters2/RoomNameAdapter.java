/*
 * Lists room names the user has submitted. Each row gets a 1-based badge, a status line and icon
 * chosen by its ApprovalStatus, and a coloured display name. Two icons attach NameClickListener:
 * iconOne copies the name and iconThree sends it to itemListener. imageLoader and toaster are read
 * at bind and tap time, so both must be set first.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;

import Custom.ColorableEdiText.ColorSpannableEditText;

import Models.RoomNames.RoomNameResModel;

import app.ui.binding.IconTextBinding;

import game.model.ApprovalStatus;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

import utils.AppUtils;

public final class RoomNameAdapter extends listing.ItemListController<RoomNameResModel,RecyclerView.ViewHolder>  {
    /**
     * Shared DiffCallback instance, built with argument 10, for passing to the constructor.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(10);
    public listeners.OnItemClickListener itemListener;
    //helper
    public utils.GlideImageLoader imageLoader;
    /**
     * Only its context is used here, by NameClickListener when it reaches the clipboard service.
     */
    public AppUtils toaster;
    public RoomNameAdapter(DiffUtil.ItemCallback callback) {
        super(callback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RoomNameViewHolder viewHolder = (RoomNameViewHolder) holder;
        // One display name feeds the coloured title and both icon listeners, so all three show or
        // act on the same string.
        RoomNameResModel model = getItem(position);
        IconTextBinding binding = viewHolder.binding;


        // binding badge data
        viewHolder .binding.badgeText.setText(""+(position+1));
        // binding subtitle data
        ApprovalStatus status = model.getStatus();
        // Each status case sets both the subtitle text and the second icon. A null status throws
        // NullPointerException at the switch.
        switch (status) {
            case WAITING:
                binding.subtitleText.setText(App.instance.stringOf(R.string.loadings));
                viewHolder .adapter.imageLoader.loadResource(R.drawable.ic_stopwatch,binding.iconTwo);
                break;
            case REJECTED:
                binding.subtitleText.setText(App.instance.stringOf(R.string.name_reject_warnning));
                viewHolder .adapter.imageLoader.loadResource(R.drawable.ic_cancel,binding.iconTwo);
                break;
            case APPROVED:
                binding.subtitleText.setText(App.instance.stringOf(R.string.reg_succ));
                viewHolder .adapter.imageLoader.loadResource(R.drawable.ic_success,binding.iconTwo);
                break;
        }
        // binding bold title

        com.bumptech.glide.d_2.d(
               binding.nameText,
               ColorSpannableEditText.buildSpannedText(
                        -26359,
                       App.appContext,
                        model.getDisplayName()
                )
        );

        // binding icon one
        binding.iconOne.setOnClickListener(new NameClickListener(viewHolder , model.getDisplayName(),1));


        // binding icon three
        binding.iconThree.setOnClickListener(new NameClickListener(viewHolder , model.getDisplayName(),0));

    }
    /**
     * Inflates the row through the data binding helper with the given parent, not attached, and
     * casts the result to IconTextBinding.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        IconTextBinding binding =
                (IconTextBinding) androidx.databinding.ViewDataBinding.i(inflater, 2131558635, parent, false, null);
        return new RoomNameViewHolder(this , binding);
    }
}
