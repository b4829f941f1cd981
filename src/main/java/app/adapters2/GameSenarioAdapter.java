/*
 * Binds scenario cards, each with a counter badge, a name, a resource icon that fades in on every
 * bind, and an extra icon shown only when the scenario cannot be chosen. Top and bottom dividers
 * are shown or hidden from the position and item count alone. Only choosable cards get an
 * ItemClickListener with code 4 carrying the Scenario; the rest have their click listener cleared.
 */
package app.adapters2;

import studio.raltevio.mafiakiller.R;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;

import Models.GameSenarioModel;

import app.ui.binding.CardBaseBinding2;

import game.model.Scenario;

import listeners.OnItemClickListener;



import utils.GlideImageLoader;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import studio.raltevio.mafiakiller.App;

public final class GameSenarioAdapter extends ItemListController {

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(11);
    public OnItemClickListener listener;
    public GlideImageLoader imageLoader;

    public GameSenarioAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CardBaseBinding2 binding = (CardBaseBinding2) ViewDataBinding.inflateInternal(
                inflater, 2131558757, parent, false, null);
        return new GameSenarioViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GameSenarioViewHolder viewHolder = (GameSenarioViewHolder) holder;
        final GameSenarioModel model = (GameSenarioModel) getItem(position);

        // If the counter is an int, passing it directly would select the resource-id overload of
        // setText; the empty-string concatenation makes it plain text.
        viewHolder.binding.mBadgeText.setText("" + model.getCounter());
        viewHolder.binding.mTitleText.setText(model.getName());

        int icon = model.getIcon();
        GlideImageLoader imageLoader = viewHolder.adapter.imageLoader;
        imageLoader.loadResource(icon, viewHolder.binding.mAvatarImage);

        // The animation is loaded and started on each bind, so recycled rows replay the fade as
        // well.
        Animation alphaAnimation = AnimationUtils.loadAnimation(
                App.appContext, R.anim.pop_fade_in);
        viewHolder.binding.mAvatarImage.startAnimation(alphaAnimation);

        int visibility = model.isCanChoose() ? View.GONE : View.VISIBLE;
        viewHolder.binding.mIconImage.setVisibility(visibility);

        // Bottom divider: hidden when the list holds one item, otherwise shown at even positions.
        // With five items, positions 0, 2 and 4 show it and 1 and 3 hide it.
        View divider = viewHolder.binding.mBottomDivider;
        GameSenarioAdapter adapter = viewHolder.adapter;
        int size = adapter.getItemCount();
        int index = position;
        boolean isEvenIndex = index % 2 == 0;
        boolean isFirst = index == 0;
        boolean isSingle = size == 1;
        if (isFirst && isSingle) {
            divider.setVisibility(View.GONE);
        } else if (isEvenIndex) {
            divider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.GONE);
        }
        // Top divider: hidden when the list holds one item, otherwise shown only at positions 0
        // and 1. With three items, position 2 hides it.
        View divider2 = viewHolder.binding.mTopDivider;
        GameSenarioAdapter adapter2 = viewHolder.adapter;
        int size2 = adapter2.getItemCount();
        int index2 = position;
        boolean isIndexValid = index2 <= 1;
        boolean isFirst2 = index2 == 0;
        boolean isSingle2 = size2 == 1;

        if (isFirst2 && isSingle2) {
            divider2.setVisibility(View.GONE);
        } else if (isIndexValid) {
            divider2.setVisibility(View.VISIBLE);
        } else {
            divider2.setVisibility(View.GONE);
        }

        // Non-choosable cards get a null listener, so a recycled view does not keep the click
        // handler of a choosable card bound earlier.
        boolean isLabeled = model.isCanChoose();
        Scenario clickModel = model.getType();
        if (isLabeled) {
            View.OnClickListener clickListener = new ItemClickListener(
                    viewHolder, clickModel, 4);
            viewHolder.binding.mRootLayout.setOnClickListener(clickListener);
        } else {
            viewHolder.binding.mRootLayout.setOnClickListener(null);
        }
    }

}
