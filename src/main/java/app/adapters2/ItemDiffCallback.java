/*
 * Supplies DiffUtil's two equality checks for many list types and picks the type from the kind
 * fixed at construction. Both methods switch on kind, cast both arguments to that kind's model and
 * compare them. Most kinds use the model's own equals in both checks, so whether a changed field
 * makes an item count as a different item rather than a changed one depends on that equals. Kinds
 * 4, 7 and 25 compare chosen fields instead. Kind 9, and any kind outside 0 to 28, compare the
 * items as Integer values, and an item whose class does not match the kind throws
 * ClassCastException during diffing.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;

import Models.AbilityUiItem;
import Models.AppRoles.AppPrivacyModel;
import Models.AppRoles.AppRolesModel;
import Models.Avatars.AvatarResModel;
import Models.CardsRoleModel;
import Models.CustomRoleActionModel;
import Models.CustomSenario.CustomRoleCardUiModel;
import Models.Damage.DamageMagicSetBoxesModel;
import Models.Damage.DamageRoletManInquiryModel;
import Models.Damage.DamageSystemBloodInquiryModel;
import Models.EmojiModel;
import Models.GameSenarioModel;
import Models.Groups.GPAvatarsResModel;
import Models.Groups.GPMemberEventsResModel;
import Models.Groups.GroupLevelsModel;
import Models.Groups.GroupPlayersInfoModel;
import Models.Groups.GroupsResModel;
import Models.Room.RoomResModel;
import Models.SelectSeatModel;
import Models.TempUserBan.BanUserTimesModel;
import Models.UserProfile.RecieverGemsHistoryResModel;
import Models.UserProfile.SenderGemsHistoryResModel;

import Repository.Remote.User.AllCustomRoleUserResModel;
import Repository.Remote.User.BanHistoryResModel;

import items.AnnouncementModel;
import game.model.PlayerRank;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Set once per adapter; GroupMemberEventsAdapter uses 20.
     */
    public final int kind;
    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object a, Object b) {
        switch (kind){
            case 0:{return ((AbilityUiItem)a).equals((AbilityUiItem)b);}
            case 1:{return ((AvatarResModel)a).equals((AvatarResModel)b);}
            case 2:{return ((AllCustomRoleUserResModel)a).equals((AllCustomRoleUserResModel)b);}
            case 3:{return ((PlayerRank)a).equals((PlayerRank)b);}
            // Kind 4 treats two announcements as the same item when title, text, image URL, date
            // and status all match, with the first four compared through EqualityUtils.safeEquals
            // and status compared with ==.
            case 4:{
                var oldItem = (AnnouncementModel)a;
                var newItem = (AnnouncementModel)b;
                return EqualityUtils.safeEquals(oldItem.title, newItem.title)
                && EqualityUtils.safeEquals(oldItem.text, newItem.text)
                && EqualityUtils.safeEquals(oldItem.imageUrl, newItem.imageUrl)
                && EqualityUtils.safeEquals(oldItem.date, newItem.date)
                && oldItem.status == newItem.status;}
            case 5:{return ((AppPrivacyModel)a).equals((AppPrivacyModel)b);}
            case 6:{return ((AppRolesModel)a).equals((AppRolesModel)b);}
            case 7:{
                var oldItem = (CustomRoleCardUiModel)a;
                var newItem = (CustomRoleCardUiModel)b;
                // Kind 7 matches on count and then role. Because && short-circuits, counts of 2
                // and 3 give false before role is read, while counts of 2 and 2 go on to
                // role.equals, which throws when the old item's role is null.
                return oldItem.count == newItem.count &&
                        oldItem.role.equals(newItem.role);}
            case 8:{return ((SelectSeatModel)a).equals((SelectSeatModel)b);}
            // Kind 9 compares Integer items, the same as the fallback after the switch.
            case 9:{return ((Integer)a).equals((Integer)b);}
            case 10:{return ((SelectSeatModel)a).equals((SelectSeatModel)b);}
            case 11:{return ((GameSenarioModel)a).equals((GameSenarioModel)b);}
            case 12:{return ((BanUserTimesModel)a).equals((BanUserTimesModel)b);}
            case 13:{return ((CardsRoleModel)a).equals((CardsRoleModel)b);}
            case 14:{return ((CustomRoleActionModel)a).equals((CustomRoleActionModel)b);}
            case 15:{return ((DamageSystemBloodInquiryModel)a).equals((DamageSystemBloodInquiryModel)b);}
            case 16:{return ((DamageMagicSetBoxesModel)a).equals((DamageMagicSetBoxesModel)b);}
            case 17:{return ((DamageRoletManInquiryModel)a).equals((DamageRoletManInquiryModel)b);}
            case 18:{return ((EmojiModel)a).equals((EmojiModel)b);}
            case 19:{return ((GPAvatarsResModel)a).equals((GPAvatarsResModel)b);}
            case 20:{return ((GPMemberEventsResModel)a).equals((GPMemberEventsResModel)b);}
            case 21:{return ((GroupLevelsModel)a).equals((GroupLevelsModel)b);}
            case 22:{return ((GroupPlayersInfoModel)a).equals((GroupPlayersInfoModel)b);}
            // Kinds 22 and 23 run the same comparison, as do kinds 8 and 10.
            case 23:{return ((GroupPlayersInfoModel)a).equals((GroupPlayersInfoModel)b);}
            case 24:{return ((Models.Groups.GroupsResModel)a).equals((Models.Groups.GroupsResModel)b);}
            case 25:{return ((BanHistoryResModel)a).equals((BanHistoryResModel)b);}
            case 26:{return ((RoomResModel)a).equals((RoomResModel)b);}
            case 27:{return ((RecieverGemsHistoryResModel)a).equals((RecieverGemsHistoryResModel)b);}
            case 28:{return ((SenderGemsHistoryResModel)a).equals((SenderGemsHistoryResModel)b);}
        }
        // Reached only when kind matched no case, since every case returns.
        return ((Integer)a).equals((Integer)b);
    }

    @Override
    public boolean areContentsTheSame(Object a, Object b) {
        switch (kind){
            case 0:{return ((AbilityUiItem)a).equals((AbilityUiItem)b);}
            case 1:{return ((AvatarResModel)a).equals((AvatarResModel)b);}
            case 2:{return ((AllCustomRoleUserResModel)a).equals((AllCustomRoleUserResModel)b);}
            case 3:{return ((PlayerRank)a).equals((PlayerRank)b);}
            case 4:{
                var oldItem = (AnnouncementModel)a;
                var newItem = (AnnouncementModel)b;
                // For kind 4, content is judged by id alone, while item identity uses the other
                // fields.
                return EqualityUtils.safeEquals(oldItem.id, newItem.id);}
            case 5:{
                return ((AppPrivacyModel)a).equals((AppPrivacyModel)b);}
            case 6:{return ((AppRolesModel)a).equals((AppRolesModel)b);}
            case 7:{
                var oldItem = (CustomRoleCardUiModel)a;
                var newItem = (CustomRoleCardUiModel)b;
                // Compared with ==, so the result depends on the return type of getRoleName: for
                // an object type this is reference identity rather than equals.
                return oldItem.getRoleName() == newItem.getRoleName() ;}
            case 8:{return ((SelectSeatModel)a).equals((SelectSeatModel)b);}
            case 9:{return ((Integer)a).equals((Integer)b);}
            case 10:{return ((SelectSeatModel)a).equals((SelectSeatModel)b);}
            case 11:{return ((GameSenarioModel)a).equals((GameSenarioModel)b);}
            case 12:{return ((BanUserTimesModel)a).equals((BanUserTimesModel)b);}
            case 13:{return ((CardsRoleModel)a).equals((CardsRoleModel)b);}
            case 14:{return ((CustomRoleActionModel)a).equals((CustomRoleActionModel)b);}
            case 15:{return ((DamageSystemBloodInquiryModel)a).equals((DamageSystemBloodInquiryModel)b);}
            case 16:{return ((DamageMagicSetBoxesModel)a).equals((DamageMagicSetBoxesModel)b);}
            case 17:{return ((DamageRoletManInquiryModel)a).equals((DamageRoletManInquiryModel)b);}
            case 18:{return ((EmojiModel)a).equals((EmojiModel)b);}
            case 19:{return ((GPAvatarsResModel)a).equals((GPAvatarsResModel)b);}
            case 20:{return ((GPMemberEventsResModel)a).equals((GPMemberEventsResModel)b);}
            case 21:{return ((GroupLevelsModel)a).equals((GroupLevelsModel)b);}
            case 22:{return ((GroupPlayersInfoModel)a).equals((GroupPlayersInfoModel)b);}
            case 23:{return ((GroupPlayersInfoModel)a).equals((GroupPlayersInfoModel)b);}
            case 24:{return ((Models.Groups.GroupsResModel)a).equals((Models.Groups.GroupsResModel)b);}
            case 25:{
                var oldItem = (BanHistoryResModel)a;
                var newItem = (BanHistoryResModel)b;
                String bannedAt = oldItem.getBannedAt();
                String newBannedAt = newItem.getBannedAt();
                // Kind 25 content matches when the user IDs are equal by == and the bannedAt
                // strings are equal or both null. For example, both null gives true when the IDs
                // match, and one null with the other set gives false.
                return oldItem.getUserID() == newItem.getUserID()
                        && (bannedAt == null ? newBannedAt == null : bannedAt.equals(newBannedAt));}
            case 26:{return ((RoomResModel)a).equals((RoomResModel)b);}
            case 27:{return ((RecieverGemsHistoryResModel)a).equals((RecieverGemsHistoryResModel)b);}
            case 28:{return ((SenderGemsHistoryResModel)a).equals((SenderGemsHistoryResModel)b);}
        }
        return ((Integer)a).equals((Integer)b);
    }
}
