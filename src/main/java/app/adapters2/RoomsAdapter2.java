/*
 * Renders the room list, and each full bind refreshes every part of the row. That covers the
 * badge, seat, god and played counts, league background, star, medal, creator and room name,
 * scenario, prize, private and locked marks, and the flag. A partial bind with any payload
 * refreshes only the badge number. Medal and action button taps go through ItemClickListener, and
 * flag taps through ClickHandler with the room id.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;

import Custom.ColorableEdiText.ColorSpannableEditText;

import Models.Rooms.RoomsResModel;

import app.ui.binding.PlayerInfoBinding;

import game.model.BadgeType;
import game.model.Scenario;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public final class RoomsAdapter2 extends listing.ItemListController<RoomsResModel, RecyclerView.ViewHolder>  {
    public static final Object payload = new Object();
    public static final DiffCallback itemCallback = new DiffCallback(11);
    public listeners.OnItemClickListener listener;
    /**
     * When true, the flag icon is shown on every room, not only on rooms the user owns.
     */
    public boolean isRestricted;
    public utils.GlideImageLoader imageLoader;
    public RoomsAdapter2(DiffUtil.ItemCallback callback) {
        super(callback);
    }

    /**
     * RecyclerView uses this only when stable IDs are enabled. The room id then identifies the
     * row, and a null item gives NO_ID.
     */
    @Override
    public final long getItemId(int position) {
        RoomsResModel item = getItem(position);
        return item != null
                ? item.getRoomID()
                : RecyclerView.NO_ID;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RoomsViewHolder viewHolder = (RoomsViewHolder) holder;
        RoomsResModel model = getItem(position);
        PlayerInfoBinding binding = viewHolder.binding;

        // Badge data
        if (position != RecyclerView.NO_POSITION) {
            // Position 0 reads "1". The guard skips the badge when the position is NO_POSITION.
            binding.badgeText.setText(String.valueOf(position + 1));
        }
        // binding playerInfo data
        binding.infoText3.setText(App.instance.formatString(R.string.seats, model.getPlayersCount(), 16));
        // Each count is formatted with a fixed second argument, 16 for seats and 2 for gods, which
        // the string resource fills in.
        binding.levelText.setText(App.instance.formatString(R.string.god_count, model.getGodsCount(), 2) );

        // binding played count
        binding.infoText1.setText(App.instance.formatString(R.string.room_inf_1, model.getPlayedCount()));

        // binding leagueBg
        int bg = !model.isSameGP() && !model.isMyOwn()? R.drawable.bg_league : R.drawable.bg_no_league;
        // The league background is used only when the room is neither isSameGP nor the user's own.
        // Either flag selects the no-league background.
        binding.rightContainer.setBackgroundResource(bg);

        // binding priority star
        if (model.isPriority()) {
            // The star is hidden on non-priority rooms, so a recycled row drops an earlier star.
            binding.starIcon.setVisibility(View.VISIBLE);
        } else {
            binding.starIcon.setVisibility(View.GONE);
        }

        // binding medal data
        BadgeType badgeType = model.getLevelOfRoom();
        // With no room level, the medal is hidden and its listener cleared, so a recycled row
        // cannot fire the previous room's badge.
        if (badgeType == null) {
            binding.medalIcon.setVisibility(View.GONE);
            binding.medalIcon.setOnClickListener(null);
        } else {
            binding.medalIcon.setVisibility(View.VISIBLE);
        viewHolder .adapter.imageLoader.loadName(binding.medalIcon,BadgeType.getIcon(badgeType));
            // The click carries the badge type, not the room, with mode 18.
            binding.medalIcon.setOnClickListener(new ItemClickListener(viewHolder , badgeType, 18));
        }

        // binding name data
        com.bumptech.glide.d_2.d(viewHolder.binding.titleText,
                model.getRoomCreator().getDisplayName()
        );

        // The room name goes through ColorSpannableEditText.buildSpannedText with the app context
        // before reaching subtitleText.
        com.bumptech.glide.d_2.d(viewHolder .binding.subtitleText,
           ColorSpannableEditText.buildSpannedText(
                    -26359, App.appContext, model.getRoomName())
        );

        // Scenario name and icon are both looked up from the same getRoomSenario value.
        viewHolder .binding.infoText4.setText(Scenario.getSenarioName(model.getRoomSenario()));
        // scenario icon

        viewHolder.adapter
                .imageLoader.loadResource(
                        Scenario.getSenarioIcon(model.getRoomSenario()),
                        viewHolder .binding.avatarImage
                );

        // Binding coin data

        int coin = model.getPrize();
        // A zero prize hides the whole coin area. Otherwise, e.g., 50 becomes "50 سکه ".
        if (coin == 0) {
            binding.leftContainer.setVisibility(View.GONE);
        } else {
            binding.leftContainer.setVisibility(View.VISIBLE);
            binding.infoText2.setText(coin + " سکه ");
        }

        // The shield marks private rooms and the crown below marks locked mode. Both use GONE when
        // absent.
        binding.shieldIcon.setVisibility(
                model.isPrivate()?
                        View.VISIBLE
                        : View.GONE
        );

        binding.crownIcon.setVisibility(
                model.isLockedMode()?
                        View.VISIBLE
                        : View.GONE
        );
        // The flag stays INVISIBLE, keeping its space, unless isRestricted is set or the room is
        // the user's own. Its click listener is attached either way.
        boolean allowIgnoreRestrictions = isRestricted || model.isMyOwn();
        int roomId = model.getRoomID();
        binding.flagIcon.setVisibility(allowIgnoreRestrictions
                ? View.VISIBLE
                : View.INVISIBLE
        );
        // ClickHandler receives only the room id and mode 7, not the model.
        binding.flagIcon.setOnClickListener(new ClickHandler(roomId, viewHolder, 7));


   // Binding Listeners
        binding.actionButton.setOnClickListener(
                new ItemClickListener(viewHolder , model, 19));
    }

    /**
     * Any non-empty payload list, whatever it contains, refreshes just the badge number and leaves
     * the rest of the row as it was last bound. A null or empty list falls back to the full bind.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        RoomsViewHolder viewHolder = (RoomsViewHolder) holder;
        if (payloads == null || payloads.isEmpty()) {
            onBindViewHolder(viewHolder, position);
        } else {
            // Partial update (e.g. only badge number changed)
            if (position != RecyclerView.NO_POSITION) {
                viewHolder.binding.badgeText.setText(String.valueOf(position + 1));
            }
        }
    }


    /**
     * Inflates the row through the data binding helper with the given parent, not attached, and
     * casts the result to PlayerInfoBinding.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PlayerInfoBinding binding =
                (PlayerInfoBinding) androidx.databinding.ViewDataBinding.i(inflater, 2131558633, parent, false, null);
        return new RoomsViewHolder(this, binding);
    }
}
