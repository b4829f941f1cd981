/*
 * Compares list items for DiffUtil, with one int chosen at construction deciding which model class
 * both arguments are cast to and how they are compared. DiffUtil first asks areItemsTheSame
 * whether two entries are the same item, and asks areContentsTheSame only for pairs that are, to
 * decide whether a row needs rebinding. For most types both answers come from the model's equals,
 * so an entry whose fields change counts as a different item rather than an updated one. Types 2
 * and 11 split the two questions: identity uses a key, contents use more fields.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;

import Models.CustomSenario.CustomRoleCardUiModel;
import Models.CustomSenario.SavedCustomScenarioModel;
import Models.GameSenarioModel;
import Models.GemProductModel;
import Models.Room.BansListRoomResModel;
import Models.RoomCategoryModel;
import Models.RoomNames.RoomNameResModel;
import Models.Rooms.LiveRoomViewerInfoModel;
import Models.Rooms.RoomsResModel;
import Models.SenarioAndRoleStats.RoleAchievementItemModel;
import Models.SenarioAndRoleStats.SenarioStatsItemModel;
import Models.SixthSenseRolesModel;
import Models.TempUserBan.UserReasonBanModel;
import Models.YakuzaChoosedCitizenModel;

import game.model.BadgeType;
import game.model.OrganizationLevel;
import game.model.PlayerRank;

import items.ImageInfo;
import items.PlayerInfo;
import items.TombstoneItem;


public final class DiffCallback extends DiffUtil.ItemCallback {

    /**
     * Fixed for the callback's life; BanReasonAdapter builds its callback with 21 and
     * TombstoneAdapter with 20.
     */
    public final int type;

    public DiffCallback(int i) {
        this.type = i;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // Both arguments must be of the class this type selects, or the cast throws
        // ClassCastException before any comparison.
        int type = this.type;
        switch (type) {
            case 0: {
                RoomsResModel roomsResModel = (RoomsResModel) obj;
                RoomsResModel roomsResModel2 = (RoomsResModel) obj2;
                boolean equals;
                // type is 0 here, so the inner switch takes case 0; both branches call equals
                // anyway.
                switch (type) {
                    case 0:
                        equals = roomsResModel.equals(roomsResModel2);
                        break;
                    default:
                        equals = roomsResModel.equals(roomsResModel2);
                        break;
                }
                return equals;
            }
            case 1:
                return ((LiveRoomViewerInfoModel) obj).equals((LiveRoomViewerInfoModel) obj2);
            case 2: {
                CustomRoleCardUiModel customRoleCardUiModel = (CustomRoleCardUiModel) obj;
                CustomRoleCardUiModel customRoleCardUiModel2 = (CustomRoleCardUiModel) obj2;
                // Contents match when count and role are both equal, so changing only a role
                // card's count rebinds that row while areItemsTheSame still treats it as the same
                // card.
                if (customRoleCardUiModel.count == customRoleCardUiModel2.count && customRoleCardUiModel.role.equals(customRoleCardUiModel2.role)) {
                    return true;
                }
                return false;
            }
            case 3:
                return ((SavedCustomScenarioModel) obj).equals((SavedCustomScenarioModel) obj2);
            case 4:
                return ((OrganizationLevel) obj).equals((OrganizationLevel) obj2);
            case 5:
                // Integer.equals compares values, so two separately boxed 7s match.
                return ((Integer) obj).equals((Integer) obj2);
            case 6:
                return ((RoleAchievementItemModel) obj).equals((RoleAchievementItemModel) obj2);
            case 7:
                return ((BansListRoomResModel) obj).equals((BansListRoomResModel) obj2);
            case 8:
                return ((RoomCategoryModel) obj).equals((RoomCategoryModel) obj2);
            case 9:
                return ((BadgeType) obj).equals((BadgeType) obj2);
            case 10:
                return ((RoomNameResModel) obj).equals((RoomNameResModel) obj2);
            case 11: {
                RoomsResModel roomsResModel = (RoomsResModel) obj;
                RoomsResModel roomsResModel2 = (RoomsResModel) obj2;
                boolean equals;
                // type is 11 here, so the default branch runs; either branch gives
                // RoomsResModel.equals.
                switch (type) {
                    case 0:
                        equals = roomsResModel.equals(roomsResModel2);
                        break;
                    default:
                        equals = roomsResModel.equals(roomsResModel2);
                        break;
                }
                return equals;
            }
            case 12:
                return ((PlayerInfo) obj).equals((PlayerInfo) obj2);
            case 13:
                return ((GameSenarioModel) obj).equals((GameSenarioModel) obj2);
            case 14:
                return ((SenarioStatsItemModel) obj).equals((SenarioStatsItemModel) obj2);
            case 15:
                return ((GemProductModel) obj).equals((GemProductModel) obj2);
            case 16:
                return ((SixthSenseRolesModel) obj).equals((SixthSenseRolesModel) obj2);
            case 17: {
                ImageInfo imageInfo = (ImageInfo) obj;
                ImageInfo imageInfo2 = (ImageInfo) obj2;
                boolean equals;
                // Type 17 takes the first branch and type 18 the default one; both give
                // ImageInfo.equals, so 17 and 18 behave alike.
                switch (type) {
                    case 17:
                        equals = imageInfo.equals(imageInfo2);
                        break;
                    default:
                        equals = imageInfo.equals(imageInfo2);
                        break;
                }
                return equals;
            }
            case 18: {
                ImageInfo imageInfo = (ImageInfo) obj;
                ImageInfo imageInfo2 = (ImageInfo) obj2;
                boolean equals;
                switch (type) {
                    case 17:
                        equals = imageInfo.equals(imageInfo2);
                        break;
                    default:
                        equals = imageInfo.equals(imageInfo2);
                        break;
                }
                return equals;
            }
            case 19:
                // String.equals compares characters, so equal text held in different String
                // objects matches.
                return ((String) obj).equals((String) obj2);
            case 20:
                return ((TombstoneItem) obj).equals((TombstoneItem) obj2);
            case 21:
                return ((UserReasonBanModel) obj).equals((UserReasonBanModel) obj2);
            case 22:
                return ((PlayerRank) obj).equals((PlayerRank) obj2);
            default:
                // Any type above 22, or a negative one, lands here and needs
                // YakuzaChoosedCitizenModel arguments.
                return ((YakuzaChoosedCitizenModel) obj).equals((YakuzaChoosedCitizenModel) obj2);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Starts false so the keyed cases only have to set it when their keys match.
        boolean z = false;
        int type = this.type;
        switch (type) {
            case 0:
                RoomsResModel roomsResModel = (RoomsResModel) obj;
                RoomsResModel roomsResModel2 = (RoomsResModel) obj2;
                // With type 0 the inner switch always takes case 0, so rooms are one item only
                // when fully equal; the room ID comparison is not reached for type 0.
                switch (type) {
                    case 0:
                        z = roomsResModel.equals(roomsResModel2);
                        break;
                    default:
                        if (roomsResModel.getRoomID() == roomsResModel2.getRoomID()) {
                            z = true;
                        }
                        break;
                }
                return z;
            case 1:
                return ((LiveRoomViewerInfoModel) obj).equals((LiveRoomViewerInfoModel) obj2);
            case 2:
                CustomRoleCardUiModel customRoleCardUiModel = (CustomRoleCardUiModel) obj;
                CustomRoleCardUiModel customRoleCardUiModel2 = (CustomRoleCardUiModel) obj2;
                // Cards are the same item when getRoleName gives the same value under ==; a change
                // in count is then left to areContentsTheSame.
                if (customRoleCardUiModel.getRoleName() == customRoleCardUiModel2.getRoleName()) {
                    z = true;
                }
                return z;
            case 3:
                return ((SavedCustomScenarioModel) obj).equals((SavedCustomScenarioModel) obj2);
            case 4:
                return ((OrganizationLevel) obj).equals((OrganizationLevel) obj2);
            case 5:
                return ((Integer) obj).equals((Integer) obj2);
            case 6:
                return ((RoleAchievementItemModel) obj).equals((RoleAchievementItemModel) obj2);
            case 7:
                return ((BansListRoomResModel) obj).equals((BansListRoomResModel) obj2);
            case 8:
                return ((RoomCategoryModel) obj).equals((RoomCategoryModel) obj2);
            case 9:
                return ((BadgeType) obj).equals((BadgeType) obj2);
            case 10:
                return ((RoomNameResModel) obj).equals((RoomNameResModel) obj2);
            case 11:
                RoomsResModel roomsResModel3 = (RoomsResModel) obj;
                RoomsResModel roomsResModel4 = (RoomsResModel) obj2;
                // Type 11 reaches the default branch: two rooms both with room ID 5 are one item
                // even if other fields differ, and areContentsTheSame then compares them in full
                // to decide on a rebind.
                switch (type) {
                    case 0:
                        z = roomsResModel3.equals(roomsResModel4);
                        break;
                    default:
                        if (roomsResModel3.getRoomID() == roomsResModel4.getRoomID()) {
                            z = true;
                        }
                        break;
                }
                return z;
            case 12:
                return ((PlayerInfo) obj).equals((PlayerInfo) obj2);
            case 13:
                return ((GameSenarioModel) obj).equals((GameSenarioModel) obj2);
            case 14:
                return ((SenarioStatsItemModel) obj).equals((SenarioStatsItemModel) obj2);
            case 15:
                return ((GemProductModel) obj).equals((GemProductModel) obj2);
            case 16:
                return ((SixthSenseRolesModel) obj).equals((SixthSenseRolesModel) obj2);
            case 17: {
                ImageInfo imageInfo = (ImageInfo) obj;
                ImageInfo imageInfo2 = (ImageInfo) obj2;
                boolean equals;
                // Types 17 and 18 both end in ImageInfo.equals, whichever branch runs.
                switch (type) {
                    case 17:
                        equals = imageInfo.equals(imageInfo2);
                        break;
                    default:
                        equals = imageInfo.equals(imageInfo2);
                        break;
                }
                return equals;
            }
            case 18: {
                ImageInfo imageInfo = (ImageInfo) obj;
                ImageInfo imageInfo2 = (ImageInfo) obj2;
                boolean equals;
                switch (type) {
                    case 17:
                        equals = imageInfo.equals(imageInfo2);
                        break;
                    default:
                        equals = imageInfo.equals(imageInfo2);
                        break;
                }
                return equals;
            }
            case 19:
                return ((String) obj).equals((String) obj2);
            case 20:
                return ((TombstoneItem) obj).equals((TombstoneItem) obj2);
            case 21:
                return ((UserReasonBanModel) obj).equals((UserReasonBanModel) obj2);
            case 22:
                return ((PlayerRank) obj).equals((PlayerRank) obj2);
            default:
                // Same fallback as in areContentsTheSame, so a type outside 0 to 22 is compared
                // the same way by both methods.
                return ((YakuzaChoosedCitizenModel) obj).equals((YakuzaChoosedCitizenModel) obj2);
        }
    }
}
