/*
 * Lists past rooms with their rank, room id, scenario name and icon, and winning side. Each row is
 * marked green or red depending on whether the id stored in userId is among the room's winners.
 * Holders reference this adapter to reach its image loader. The info area of each row gets an
 * ItemClickListener built with the holder, the room and the code 11.
 */
package app.adapters2;

import listing.ItemListController;

import Models.Room.RoomResModel;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.UserCardBinding2;

import game.model.Scenario;
import game.model.Team2;

import listeners.OnItemClickListener;

import java.util.ArrayList;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

import utils.GlideImageLoader;


public final class RoomAdapter extends ItemListController {

    public static final ItemDiffCallback factory = new ItemDiffCallback(26);
    public OnItemClickListener listener;
    /**
     * Must be set before binding, because each row's colour comes from comparing it with that
     * room's winner ids.
     */
    public long userId;
    public GlideImageLoader imageLoader;

    public RoomAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView viewGroup) {
        UserCardBinding2 binding = (UserCardBinding2) androidx.databinding.ViewDataBinding.i(LayoutInflater.from(viewGroup.getContext()), 2131558625, viewGroup, false, null);
        return new ListItemViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItemViewHolder vh = (ListItemViewHolder) holder;
        final RoomResModel item = (RoomResModel) getItem(position);
        UserCardBinding2 binding = vh.binding;
        binding.levelBadge.setText(position + 1 +"");
        binding.titleText.setText(App.formatString(R.string.string_238, item.getRoomID()));

        // No recorded winners counts as a win for the current user
        ArrayList<Integer> winnerIds = item.getWinnerIds();
        // userId is cast to int to match the Integer elements; with winnerIds [4, 9], userId 9
        // gives the green frame and check, and userId 5 gives the red frame and cross.
        boolean isWinner = winnerIds == null || winnerIds.size() == 0 ||
                winnerIds.contains((int) userId);
        binding.frameIcon.setBackgroundResource(isWinner ? R.drawable.round_green: R.drawable.round_red);
        vh.adapter.imageLoader.loadResource(isWinner ? R.drawable.green_check: R.drawable.red_cross, binding.badgeIcon);

        // The raw winner value is mapped through Team2.getType before a display name is looked up.
        String winnerName = Team2.getWinnerName(Team2.getType(item.getWinner()));
        binding.subtitleText.setText(App.formatString(R.string.senario_winner_text, winnerName));
        binding.nameText.setText(Scenario.getSenarioName(item.getRoomSenario()));
        vh.adapter.imageLoader.loadResource(Scenario.getSenarioIcon(item.getRoomSenario()), binding.avatarImage);

        final ItemClickListener listener = new ItemClickListener(vh, item,  11);
        binding.infoLayout.setOnClickListener(listener);
    }




}
