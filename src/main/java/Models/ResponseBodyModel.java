package Models;

import Models.AuthInfo.UserAccountResModel;
import Models.AuthInfo.UserForgetPasswordResModel;
import Models.AuthInfo.UserForgetPasswordVerifyCodeResModel;
import Models.AuthInfo.UserRegisterResModel;
import Models.AuthInfo.UserSetNewPasswordResModel;
import Models.Avatars.AvatarResModel;
import Models.Avatars.AvatarsInfoResModel;
import Models.CustomSenario.AvailableCustomCardsModel;
import Models.CustomSenario.RoomCustomRoleMappedModel;
import Models.CustomSenario.SavedCustomScenarioModel;
import Models.CustomSenario.SimpleStatusModel;
import Models.Game.GameInfoResModel;
import Models.Groups.GPAvatarsResModel;
import Models.Groups.GPBannersResModel;
import Models.Groups.GPMemberEventsResModel;
import Models.Groups.GroupInfoResModel;
import Models.Groups.GroupsResModel;
import Models.Groups.NotifyRoomJustOpenedInfoResModel;
import Models.Ranking.TopGodsRankingResModel;
import Models.Ranking.TopUserRankingResModel;
import Models.Room.BansListRoomResModel;
import Models.Room.RoomResModel;
import Models.RoomNames.RoomNameResModel;
import Models.Rooms.LiveRoomViewerInfoModel;
import Models.Rooms.NewRoomResModel;
import Models.Rooms.RoomsResModel;
import Models.RoundFrames.RoundFrameResModel;
import Models.SenarioAndRoleStats.RoleStatsModel;
import Models.SenarioAndRoleStats.SenarioStatsModel;
import Models.Settings.SettingsInfoResModel;
import Models.Shop.BuyAvatarResModel;
import Models.Shop.BuyGPAvatarResModel;
import Models.Shop.BuyGPBannerResModel;
import Models.Shop.BuyRoundFrameResModel;
import Models.Shop.BuyStickerResModel;
import Models.Shop.BuyTombstoneResModel;
import Models.Shop.CheckPurchaseCoinsResModel;
import Models.Stickers.StickersResModel;
import Models.Tombstones.TombstoneResModel;
import Models.UserProfile.GiftToFriendResModel;
import Models.UserProfile.RecieverGemsHistoryResModel;
import Models.UserProfile.SenderGemsHistoryResModel;
import Models.UserProfile.UserRenameResModel;

import Repository.Remote.User.AllCustomRoleUserResModel;
import Repository.Remote.User.BanHistoryResModel;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import p5.n_2;

import q5.b_2;

import studio.raltevio.mafiakiller.App;

import utils.GlideImageLoader;
import utils.AppUtils;

// Each getter decrypts the "data" payload with the local key and parses the resulting JSON.
public class ResponseBodyModel {
    private static final String TAG = "ResponseBodyModel";

    /**
     * The annotation value is kept equal to the field name "data". This is the single field the
     * getters decrypt.
     */
    @b_2("data")
    private String data;

    /**
     * The payload is stored as given and no getter ever writes it. One instance can therefore
     * serve several getters, and each call decrypts and parses again into a new object.
     */
    public ResponseBodyModel(String data) {
        this.data = data;
    }


    /**
     * Every getter reads the payload through this method, not the field. Overriding it changes
     * what all of them decrypt.
     */
    public String getData() {
        return data;
    }


    /**
     * Every getter follows one contract: decrypt "data", parse it into the requested type, and
     * return null if any Exception is thrown on the way. Null therefore means a decryption
     * failure, a parse failure, a bad cast or a null utils, and the caller cannot tell which. An
     * Error is not caught and still reaches the caller.
     */
    public UserRegisterResModel getUserRegisterInfo( AppUtils utils) {
        try {
            String encData = getData();
            // Decryption always runs before parsing, with the key read from the passed AppUtils. A
            // null utils throws NullPointerException inside the try, so the caller gets null
            // rather than an exception.
            String decData = App.decryptNative(utils.localKey, encData);
            // The Class overload of b serves single-object payloads. List payloads go through c
            // with a TypeToken instead.
            return (UserRegisterResModel) new n_2().b(UserRegisterResModel.class, decData);
        } catch (Exception e) {
            String s = e.getLocalizedMessage();
            GlideImageLoader imageLoader = AppUtils.imageLoader;

            e.printStackTrace();
            return null;
        }
    }

    public UserAccountResModel getUserInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (UserAccountResModel) new n_2().b(UserAccountResModel.class, decData);
        } catch (Exception e) {
            String s = e.getLocalizedMessage();
            GlideImageLoader imageLoader = AppUtils.imageLoader;

            e.printStackTrace();
            return null;
        }
    }

    /**
     * This is a single-object getter. The payload must be a JSON object matching
     * AvatarsInfoResModel.
     */
    public AvatarsInfoResModel getAvatarsBodyInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (AvatarsInfoResModel) new n_2().b(AvatarsInfoResModel.class, decData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * This is the first of the list getters. Each one parses a JSON array and returns an ArrayList
     * of the stated element type, or null.
     */
    public ArrayList<AvatarResModel> getAllAvatarsInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            // The anonymous TypeToken subclass keeps the element type at runtime despite erasure;
            // a raw List type would not produce AvatarResModel elements. The cast to ArrayList is
            // checked at runtime, so any other List implementation makes this getter return null
            // through the catch.
            return (ArrayList<AvatarResModel>) new n_2().c(decData, new TypeToken<List<AvatarResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public ArrayList<GPAvatarsResModel> getAllGPAvatarsInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (ArrayList<GPAvatarsResModel>) new n_2().c(decData, new TypeToken<List<GPAvatarsResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public ArrayList<GPBannersResModel> getAllGPBannersInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (ArrayList<GPBannersResModel>) new n_2().c(decData, new TypeToken<List<GPBannersResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public ArrayList<RoundFrameResModel> getAllRoundFramesInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (ArrayList<RoundFrameResModel>) new n_2().c(decData, new TypeToken<List<RoundFrameResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public ArrayList<StickersResModel> getAllStickersInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (ArrayList<StickersResModel>) new n_2().c(decData, new TypeToken<List<StickersResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public ArrayList<TombstoneResModel> getAllTombstonesInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (ArrayList<TombstoneResModel>) new n_2().c(decData, new TypeToken<List<TombstoneResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The payload is a JSON array of strings, one per purchased item, read as a List of String.
     */
    public ArrayList<String> getPurchasedAvatarsInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (ArrayList<String>) new n_2().c(decData, new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * This uses the same List of String shape as getPurchasedAvatarsInfo.
     */
    public ArrayList<String> getPurchasedRoundFramesInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (ArrayList<String>) new n_2().c(decData, new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public ArrayList<GroupsResModel> getGroupsListInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (ArrayList<GroupsResModel>) new n_2().c(decData, new TypeToken<List<GroupsResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * This yields a single RoomsResModel, the same type the room-list getters use as their list
     * element.
     */
    public RoomsResModel getWrapperRoomInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (RoomsResModel) new n_2().b(RoomsResModel.class, decData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * This yields a single RoomResModel, the same type getPlayedGameRoomListInfo uses as its list
     * element.
     */
    public RoomResModel getRoomInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (RoomResModel) new n_2().b(RoomResModel.class, decData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public ArrayList<BansListRoomResModel> getBannedPlayerListInRoom( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (ArrayList<BansListRoomResModel>) new n_2().c(decData, new TypeToken<List<BansListRoomResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public ArrayList<RoomsResModel> getRoomsListInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (ArrayList<RoomsResModel>) new n_2().c(decData, new TypeToken<List<RoomsResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * This parses the same element type as getRoomsListInfo, RoomsResModel. The two methods differ
     * only in name, so a change to one's element type does not carry over to the other.
     */
    public ArrayList<RoomsResModel> getPlayingGameRoomListInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (ArrayList<RoomsResModel>) new n_2().c(decData, new TypeToken<List<RoomsResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Elements here are RoomResModel, not the RoomsResModel used by the two room-list getters
     * above. The payload must match that single-room shape.
     */
    public ArrayList<RoomResModel> getPlayedGameRoomListInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (ArrayList<RoomResModel>) new n_2().c(decData, new TypeToken<List<RoomResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public ArrayList<GPMemberEventsResModel> getGPMemberEventsInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (ArrayList<GPMemberEventsResModel>) new n_2().c(decData, new TypeToken<List<GPMemberEventsResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public UserRenameResModel getUserRenameInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (UserRenameResModel) new n_2().b(UserRenameResModel.class, decData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public CheckPurchaseCoinsResModel getPurchaseCoinsInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (CheckPurchaseCoinsResModel) new n_2().b(CheckPurchaseCoinsResModel.class, decData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public BuyRoundFrameResModel getBoughtRoundFrameInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (BuyRoundFrameResModel) new n_2().b(BuyRoundFrameResModel.class, decData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public BuyAvatarResModel getBoughtAvatarInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (BuyAvatarResModel) new n_2().b(BuyAvatarResModel.class, decData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * This is the single-object counterpart of getAllAvatarsInfo, using the same AvatarResModel
     * type.
     */
    public AvatarResModel getAvatarInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (AvatarResModel) new n_2().b(AvatarResModel.class, decData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * This is the single-object counterpart of getAllRoundFramesInfo, using RoundFrameResModel.
     */
    public RoundFrameResModel getRoundFrameInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (RoundFrameResModel) new n_2().b(RoundFrameResModel.class, decData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * This is the single-object counterpart of getAllTombstonesInfo, using TombstoneResModel.
     */
    public TombstoneResModel getTombstoneInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (TombstoneResModel) new n_2().b(TombstoneResModel.class, decData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public ArrayList<RoomNameResModel> getRoomNameInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (ArrayList<RoomNameResModel>) new n_2().c(decData, new TypeToken<List<RoomNameResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public BuyGPAvatarResModel getBoughtGPAvatarInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (BuyGPAvatarResModel) new n_2().b(BuyGPAvatarResModel.class, decData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public BuyGPBannerResModel getBoughtGPBannerInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (BuyGPBannerResModel) new n_2().b(BuyGPBannerResModel.class, decData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public BuyStickerResModel getBoughtStickerInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (BuyStickerResModel) new n_2().b(BuyStickerResModel.class, decData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public BuyTombstoneResModel getBoughtTombstoneInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (BuyTombstoneResModel) new n_2().b(BuyTombstoneResModel.class, decData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * SoftwareUpdateModel has no import because it sits in this same package, Models.
     */
    public SoftwareUpdateModel getSoftwareUpdateInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (SoftwareUpdateModel) new n_2().b(SoftwareUpdateModel.class, decData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Received and sent gem histories are separate element types. Each getter must be matched to
     * the payload from the right request.
     */
    public ArrayList<RecieverGemsHistoryResModel> getRecieverGemsHistory( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (ArrayList<RecieverGemsHistoryResModel>) new n_2().c(decData, new TypeToken<List<RecieverGemsHistoryResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public ArrayList<SenderGemsHistoryResModel> getSenderGemsHistory( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (ArrayList<SenderGemsHistoryResModel>) new n_2().c(decData, new TypeToken<List<SenderGemsHistoryResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public UserForgetPasswordResModel getUserForgetPasswordReqInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (UserForgetPasswordResModel) new n_2().b(UserForgetPasswordResModel.class, decData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public UserForgetPasswordVerifyCodeResModel getUserForgetPasswordVerifyCodeReqInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (UserForgetPasswordVerifyCodeResModel) new n_2().b(UserForgetPasswordVerifyCodeResModel.class, decData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public UserSetNewPasswordResModel getUserSetNewPasswordReqInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (UserSetNewPasswordResModel) new n_2().b(UserSetNewPasswordResModel.class, decData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public NewRoomResModel newRoomInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (NewRoomResModel) new n_2().b(NewRoomResModel.class, decData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The list is parsed fresh on every call, so two calls return two separate lists.
     */
    public ArrayList<LiveRoomViewerInfoModel> getViewersInfoOfLiveRoomGame( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (ArrayList<LiveRoomViewerInfoModel>) new n_2().c(decData, new TypeToken<List<LiveRoomViewerInfoModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The payload must be a JSON array, and each element is parsed as a RoomCustomRoleMappedModel.
     */
    public ArrayList<RoomCustomRoleMappedModel> getApplyMyCustomScenarioInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (ArrayList<RoomCustomRoleMappedModel>) new n_2().c(decData, new TypeToken<List<RoomCustomRoleMappedModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * AllCustomRoleUserResModel is imported from Repository.Remote.User, not from the Models
     * packages.
     */
    public ArrayList<AllCustomRoleUserResModel> customRolesInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (ArrayList<AllCustomRoleUserResModel>) new n_2().c(decData, new TypeToken<List<AllCustomRoleUserResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public ArrayList<SavedCustomScenarioModel> getAllMyCustomScenariosInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (ArrayList<SavedCustomScenarioModel>) new n_2().c(decData, new TypeToken<List<SavedCustomScenarioModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * This is the single-object form of the SavedCustomScenarioModel type that
     * getAllMyCustomScenariosInfo returns as a list.
     */
    public SavedCustomScenarioModel getSavedCustomScenarioInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (SavedCustomScenarioModel) new n_2().b(SavedCustomScenarioModel.class, decData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public SimpleStatusModel getCustomScenarioSimpleStatusInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (SimpleStatusModel) new n_2().b(SimpleStatusModel.class, decData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public AvailableCustomCardsModel getAvailableCustomCardsInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (AvailableCustomCardsModel) new n_2().b(AvailableCustomCardsModel.class, decData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public GroupInfoResModel getGroupInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (GroupInfoResModel) new n_2().b(GroupInfoResModel.class, decData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public GameInfoResModel getGameInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (GameInfoResModel) new n_2().b(GameInfoResModel.class, decData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unlike most other getters, settings come back as a list, and the payload must be a JSON
     * array.
     */
    public ArrayList<SettingsInfoResModel> geSettingsInfo( AppUtils utils) {

        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (ArrayList<SettingsInfoResModel>) new n_2().c(decData, new TypeToken<List<SettingsInfoResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public GiftToFriendResModel getGiftToFriend( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (GiftToFriendResModel) new n_2().b(GiftToFriendResModel.class, decData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * BanHistoryResModel is also imported from Repository.Remote.User.
     */
    public ArrayList<BanHistoryResModel> getBanHistoryResModel( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (ArrayList<BanHistoryResModel>) new n_2().c(decData, new TypeToken<List<BanHistoryResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public RoleStatsModel getRoleStatsInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (RoleStatsModel) new n_2().b(RoleStatsModel.class, decData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public SenarioStatsModel getSenarioStatsInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (SenarioStatsModel) new n_2().b(SenarioStatsModel.class, decData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The list keeps the order of the JSON array, since parsing into a List preserves element
     * order.
     */
    public ArrayList<TopUserRankingResModel> getTopUsersRankingInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (ArrayList<TopUserRankingResModel>) new n_2().c(decData, new TypeToken<List<TopUserRankingResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * This uses a different element type, TopGodsRankingResModel, from getTopUsersRankingInfo,
     * although the payload is also an array.
     */
    public ArrayList<TopGodsRankingResModel> getTopGodsRankingInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (ArrayList<TopGodsRankingResModel>) new n_2().c(decData, new TypeToken<List<TopGodsRankingResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Elements are boxed Integer, so a JSON null element stays a null entry in the list. Callers
     * unboxing each entry to int must allow for that.
     */
    public ArrayList<Integer> getRoomCategoriesListInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (ArrayList<Integer>) new n_2().c(decData, new TypeToken<List<Integer>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * This is a single-object getter. The payload must be a JSON object, not an array.
     */
    public NotifyRoomJustOpenedInfoResModel getNotifyInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.localKey, encData);
            return (NotifyRoomJustOpenedInfoResModel) new n_2().b(NotifyRoomJustOpenedInfoResModel.class, decData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
