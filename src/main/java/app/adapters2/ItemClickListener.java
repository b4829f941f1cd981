/*
 * Routes a tap on a list row to the callback of the adapter that owns the row. An adapter creates
 * one instance per bind with the row's holder, its item and a fixed kind. onClick casts the holder
 * to the class that kind expects, reads that holder's adapter, and passes the item, cast to the
 * kind's type, to the adapter's callback when one is set. The callback is read at click time, so a
 * listener set after binding still takes effect. A holder or item of the wrong class for its kind
 * throws ClassCastException, but only when the row is tapped.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import Models.AbilityUiItem;
import Models.Avatars.AvatarResModel;
import Models.CustomSenario.SavedCustomScenarioModel;
import Models.Damage.DamageMagicSetBoxesModel;
import Models.EmojiModel;
import Models.GameSenarioModel;
import Models.Groups.GPAvatarsResModel;
import Models.Groups.GPMemberEventsResModel;
import Models.Groups.GroupPlayersInfoModel;
import Models.Room.RoomResModel;
import Models.Rooms.LiveRoomViewerInfoModel;
import Models.Rooms.RoomsResModel;
import Models.SenarioAndRoleStats.SenarioStatsItemModel;
import Models.SixthSenseRolesModel;
import Models.TempUserBan.UserReasonBanModel;
import Models.UserProfile.RecieverGemsHistoryResModel;
import Models.UserProfile.SenderGemsHistoryResModel;

import items.AnnouncementModel;
import items.ImageInfo;
import items.PlayerInfo;
import items.TombstoneItem;
import game.model.BadgeType;
import game.model.PlayerRank;
import game.model.Scenario;
import game.model.TimePeriod;

import android.view.View;

import studio.raltevio.mafiakiller.App;

// type selects the view holder kind and the item type passed to its adapter's listener
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Kinds 0 to 28 each have their own branch, and any other
     * value, including negative ones, takes the default branch. GroupMemberEventsAdapter passes 9
     * and IconTitleAdapter passes 17.
     */
    public final int type;
    /**
     * Read only by branches that need an adapter; kind 3 ignores it.
     */
    public final RecyclerView.ViewHolder holder;
    /**
     * Passed to the callback after a cast. A null item casts without error, so most branches pass
     * null on, while kinds 3 and 25 dereference it and would throw.
     */
    public final Object item;
    public ItemClickListener(RecyclerView.ViewHolder holder, Object item, int type) {
        this.type = type;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Every branch except 3 follows one pattern: cast the holder, take its adapter, and do
        // nothing when that adapter's callback field is null. Kind 2 and the default both deliver
        // a PlayerRank, but through different holder classes.
        switch (type) {
            case 0 ->{
                var m = (CustomItemViewHolder) holder;
                // Kind 0 reads the adapter's itemListener field rather than a field named
                // listener.
                var adapter = m.adapter;
                var listener = adapter.itemListener;
                if (listener!=null) listener.onItemClick((AbilityUiItem)item);
            }
            case 1 ->{
                var m = (AvatarViewHolder) holder;
                var adapter = m.adapter;
                var listener = adapter.listener;
                if (listener != null) listener.onItemClick((AvatarResModel)item);
            }
            case 2 ->{
                var m = (ItemViewHolder3) holder;
                var adapter = m.adapter;
                var listener = adapter.listener;
                if (listener != null) listener.onItemClick((PlayerRank)item);
            }
            case 3 ->{
                // Kind 3 uses no holder and no listener; it opens the announcement's link through
                // the settings object reached via App.instance, which must already be set.
                var opener = App.instance.settings;
                opener.openUrl(((AnnouncementModel)item).link);
            }
            case 4 ->{
                var m = (GameSenarioViewHolder) holder;
                var adapter = m.adapter;
                var listener = adapter.listener;
                if (listener != null) listener.onItemClick((Scenario)item);
            }
            case 5 ->{
                var m = (BanUserTimesViewHolder) holder;
                var adapter = m.adapter;
                var listener = adapter.listener;
                if (listener != null) listener.onItemClick((TimePeriod)item);
            }
            case 6 ->{
                var m = (DamageMagicBoxHolder) holder;
                var adapter = m.adapter;
                var listener = adapter.listener;
                if (listener != null) listener.onItemClick((DamageMagicSetBoxesModel)item);
            }
            case 7 ->{
                var m = (EmojiHolder) holder;
                var adapter = m.adapter;
                var listener = adapter.listener;
                if (listener != null) listener.onItemClick((EmojiModel)item);
            }
            case 8 ->{
                var m = (GPAvatarHolder) holder;
                var adapter = m.adapter;
                var listener = adapter.listener;
                if (listener!=null) listener.onItemClick((GPAvatarsResModel)item);
            }
            case 9 ->{
                var m = (ListItemHolder) holder;
                var adapter = m.adapter;
                var listener = adapter.listener;
                if (listener!=null) listener.onItemClick((GPMemberEventsResModel)item);
            }
            case 10 ->{
                var m = (SenarioHolder) holder;
                var adapter = m.adapter;
                var listener = adapter.listener;
                if (listener != null) listener.onItemClick((GroupPlayersInfoModel)item);
            }
            case 11 ->{
                var m = (ListItemViewHolder) holder;
                var adapter = m.adapter;
                var listener = adapter.listener;
                if (listener != null) listener.onItemClick((RoomResModel)item);
            }
            case 12 ->{
                var m = (GemsHistoryViewHolder) holder;
                var adapter = m.adapter;
                var listener = adapter.listener;
                if (listener != null) listener.onItemClick((RecieverGemsHistoryResModel)item);
            }
            case 13 ->{
                var m = (ModelViewHolder) holder;
                var adapter = m.adapter;
                var listener = adapter.listener;
                if (listener != null) listener.onItemClick((SenderGemsHistoryResModel)item);
            }
            case 14 ->{
                var m = (ItemViewHolder) holder;
                var adapter = m.adapter;
                var listener = adapter.listener;
                if (listener != null) listener.onItemClick((RoomsResModel)item);
            }
            case 15 ->{
                var m = (LiveRoomViewerViewHolder) holder;
                var adapter = m.adapter;
                var listener = adapter.listener;
                if (listener != null) listener.onItemClick((LiveRoomViewerInfoModel)item);
            }
            // Case 16 reports through onItemRemove rather than onItemClick.
            case 16 ->{
                var m = (SavedScenarioViewHolder) holder;
                var adapter = m.adapter;
                var listener = adapter.listener;
                if (listener != null) listener.onItemRemove((SavedCustomScenarioModel)item);
            }
            case 17 ->{
                var m = (IconTitleViewHolder) holder;
                var adapter = m.adapter;
                var listener = adapter.listener;
                if (listener!=null) listener.onItemClick((BadgeType)item);
            }
            case 18 ->{
                // Kinds 18 and 19 both expect a RoomsViewHolder but cast the item differently, 18
                // to BadgeType and 19 to RoomsResModel, so the kind an adapter passes must match
                // the data it holds.
                var m = (RoomsViewHolder) holder;
                var adapter = m.adapter;
                var listener = adapter.listener;
                if (listener != null) listener.onItemClick((BadgeType)item);
            }
            case 19 ->{
                var m = (RoomsViewHolder) holder;
                var adapter = m.adapter;
                var listener = adapter.listener;
                if (listener != null) listener.onItemClick((RoomsResModel)item);
            }
            case 20 ->{
                var m = (SimpleViewHolder) holder;
                var adapter = m.adapter;
                var listener = adapter.listener;
                if (listener!=null) listener.onItemClick((PlayerInfo)item);
            }
            case 21 ->{
                var m = (GameScenarioHolder) holder;
                var adapter = m.adapter;
                var listener = adapter.listener;
                if (listener!=null) listener.onItemClick((GameSenarioModel)item);
            }
            case 22 ->{
                var m = (ScenarioStatsHolder) holder;
                var adapter = m.adapter;
                var listener = adapter.listener;
                if (listener!=null) listener.onItemClick((SenarioStatsItemModel)item);
            }
            case 23 ->{
                var m = (CustomRoleHolder) holder;
                var adapter = m.adapter;
                var listener = adapter.listener;
                // The item for this kind is a plain String rather than a model object.
                if (listener!=null) listener.onItemClick((String)item);
            }
            case 24 ->{
                var m = (SixthSenseRoleViewHolder) holder;
                var adapter = m.adapter;
                var listener = adapter.listener;
                if (listener!=null) listener.onItemClick((SixthSenseRolesModel)item);
            }
            case 25 ->{
                var m = (ChoiceViewHolder) holder;
                var adapter = m.adapter;
                // The callback here comes from the adapter's requestManager field, and the item is
                // forwarded only when isSelectable() returns true; taps on an image that is not
                // selectable are ignored.
                var listener = adapter.requestManager;
                if (listener!=null){
                    var s = (ImageInfo)item;
                    if (s.isSelectable()) listener.onItemClick(s);
                }
            }
            case 26 ->{
                var m = (PlayerViewHolder) holder;
                var adapter = m.adapter;
                var listener = adapter.listener;
                if (listener!=null) listener.onItemClick((ImageInfo)item);
            }
            case 27 ->{
                var m = (SelectionViewHolder) holder;
                var adapter = m.adapter;
                var listener = adapter.listener;
                if (listener!=null) listener.onItemClick((TombstoneItem)item);
            }
            case 28 ->{
                var m = (BanReasonViewHolder) holder;
                var adapter = m.adapter;
                var listener = adapter.listener;
                if (listener!=null) listener.onItemClick((UserReasonBanModel)item);
            }
            default -> {
                // Catches every kind above 28 or below 0; a holder that is not a SenderViewHolder
                // throws here.
                var m = (SenderViewHolder) holder;
                var adapter = m.adapter;
                var listener = adapter.listener;
                if (listener!=null) listener.onItemClick((PlayerRank)item);
            }
        }
    }
}
