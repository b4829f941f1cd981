/*
 * Turns a server response whose single JSON field "data" holds an encrypted string into one of
 * many typed models, on demand. Every getter takes the same path: it reads the stored payload,
 * passes it with the context from its AppUtils argument to App.decryptNative, and hands the
 * plaintext to a fresh Gson, which builds either one object or a list. Getters share nothing but
 * the stored payload, so they can be called in any order and repeatedly, each time decrypting
 * again. Any exception is printed and becomes a null result.
 */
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

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.GlideImageLoader;
import utils.AppUtils;

// Each getter decrypts the "data" payload with the local key and parses the resulting JSON.
public class ResponseBodyModel {
    private static final String TAG = "ResponseBodyModel";

    /**
     * Gson fills this from the "data" key of the response JSON. It stays ciphertext for the
     * object's life, because no getter keeps the plaintext or the parsed model.
     */
    @SerializedName("data")
    private String data;

    /**
     * Stores the ciphertext as given, with no decryption or checks, so a bad payload shows up only
     * later, as a null return from whichever getter is called.
     */
    public ResponseBodyModel(String data) {
        this.data = data;
    }


    /**
     * Returns the still encrypted text. Every getter reads the payload through here rather than
     * through the field directly.
     */
    public String getData() {
        return data;
    }


    /**
     * The context comes from utils inside the try block, so a null AppUtils throws a
     * NullPointerException that is caught here, and the method returns null rather than failing
     * the caller.
     */
    public UserRegisterResModel getUserRegisterInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            // The Class overload of fromJson serves single-object payloads. List payloads pass
            // a TypeToken type instead.
            return (UserRegisterResModel) new Gson().fromJson(decData, UserRegisterResModel.class);
        } catch (Exception e) {
            String s = e.getLocalizedMessage();
            GlideImageLoader imageLoader = AppUtils.imageLoader;

            // The printed stack trace is the only record of the failure. Callers get null and
            // cannot tell a decryption error from malformed JSON or a wrong payload shape.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Gson skips JSON keys that have no matching field. Fields absent from the JSON keep their
     * defaults (null, 0 or false), so a partial account payload still yields a non-null object.
     */
    public UserAccountResModel getUserInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            // Each call builds a default Gson, so no custom adapters or naming policies apply.
            // Field names and any @SerializedName in the model class alone decide the mapping.
            return (UserAccountResModel) new Gson().fromJson(decData, UserAccountResModel.class);
        } catch (Exception e) {
            String s = e.getLocalizedMessage();
            GlideImageLoader imageLoader = AppUtils.imageLoader;

            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses one object. If the decrypted text is a JSON array rather than an object, Gson throws
     * and this returns null.
     */
    public AvatarsInfoResModel getAvatarsBodyInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (AvatarsInfoResModel) new Gson().fromJson(decData, AvatarsInfoResModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The cast to ArrayList holds because Gson creates an ArrayList when asked for a List type. A
     * decrypted "[]" gives an empty list, not null, so callers must handle both outcomes.
     */
    public ArrayList<AvatarResModel> getAllAvatarsInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            // Because of erasure, only the ArrayList part of this cast is checked at runtime. The
            // element type relies on the TypeToken, so the token and the declared return type must
            // name the same class.
            return (ArrayList<AvatarResModel>) new Gson().fromJson(decData, new TypeToken<List<AvatarResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same list parsing for group avatar entries. Element order follows the decrypted JSON array,
     * since nothing here sorts or removes duplicates.
     */
    public ArrayList<GPAvatarsResModel> getAllGPAvatarsInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (ArrayList<GPAvatarsResModel>) new Gson().fromJson(decData, new TypeToken<List<GPAvatarsResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same list path for group banners. An array holding one malformed element makes the whole
     * parse throw, so the result is null rather than a partial list.
     */
    public ArrayList<GPBannersResModel> getAllGPBannersInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (ArrayList<GPBannersResModel>) new Gson().fromJson(decData, new TypeToken<List<GPBannersResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses the full round-frame catalogue. getRoundFrameInfo further down parses a single entry
     * of the same class.
     */
    public ArrayList<RoundFrameResModel> getAllRoundFramesInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (ArrayList<RoundFrameResModel>) new Gson().fromJson(decData, new TypeToken<List<RoundFrameResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A decrypted JSON null yields null without any exception or stack trace, whereas "[]" yields
     * an empty list.
     */
    public ArrayList<StickersResModel> getAllStickersInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (ArrayList<StickersResModel>) new Gson().fromJson(decData, new TypeToken<List<StickersResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * List counterpart of getTombstoneInfo, which reads one TombstoneResModel from the same kind
     * of payload.
     */
    public ArrayList<TombstoneResModel> getAllTombstonesInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (ArrayList<TombstoneResModel>) new Gson().fromJson(decData, new TypeToken<List<TombstoneResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Elements are plain strings: a decrypted ["a","b"] gives a two-element list. A JSON object
     * instead of an array makes Gson throw, so the result is null.
     */
    public ArrayList<String> getPurchasedAvatarsInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (ArrayList<String>) new Gson().fromJson(decData, new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses exactly as getPurchasedAvatarsInfo does. The two differ only in which response they
     * are called on, because both payloads are arrays of strings.
     */
    public ArrayList<String> getPurchasedRoundFramesInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (ArrayList<String>) new Gson().fromJson(decData, new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A JSON array of group objects becomes an ArrayList of GroupsResModel. The single-group shape
     * is read by getGroupInfo instead.
     */
    public ArrayList<GroupsResModel> getGroupsListInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (ArrayList<GroupsResModel>) new Gson().fromJson(decData, new TypeToken<List<GroupsResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads one RoomsResModel object, while getRoomsListInfo reads an array of the same class.
     * Calling the one that does not match the payload shape throws inside Gson, so the result is
     * null.
     */
    public RoomsResModel getWrapperRoomInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (RoomsResModel) new Gson().fromJson(decData, RoomsResModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * RoomResModel is a different class from RoomsResModel despite the similar name, so the two
     * models map different JSON fields.
     */
    public RoomResModel getRoomInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (RoomResModel) new Gson().fromJson(decData, RoomResModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Each element is one BansListRoomResModel. A decrypted "[]" gives an empty list, which
     * differs from the null that signals any failure.
     */
    public ArrayList<BansListRoomResModel> getBannedPlayerListInRoom( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (ArrayList<BansListRoomResModel>) new Gson().fromJson(decData, new TypeToken<List<BansListRoomResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Gson's generic List handling backs this unchecked cast. It works only while the TypeToken
     * keeps asking for a List.
     */
    public ArrayList<RoomsResModel> getRoomsListInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (ArrayList<RoomsResModel>) new Gson().fromJson(decData, new TypeToken<List<RoomsResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses exactly as getRoomsListInfo does, into RoomsResModel elements. Only the response it
     * is applied to differs.
     */
    public ArrayList<RoomsResModel> getPlayingGameRoomListInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (ArrayList<RoomsResModel>) new Gson().fromJson(decData, new TypeToken<List<RoomsResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unlike the two list getters before it, this one builds RoomResModel elements, so each JSON
     * entry is mapped onto that class's fields.
     */
    public ArrayList<RoomResModel> getPlayedGameRoomListInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (ArrayList<RoomResModel>) new Gson().fromJson(decData, new TypeToken<List<RoomResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Group member events are kept in the order they appear in the decrypted array.
     */
    public ArrayList<GPMemberEventsResModel> getGPMemberEventsInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (ArrayList<GPMemberEventsResModel>) new Gson().fromJson(decData, new TypeToken<List<GPMemberEventsResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Single-object parse of the rename result. A missing key leaves its field at the Java default
     * rather than failing.
     */
    public UserRenameResModel getUserRenameInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (UserRenameResModel) new Gson().fromJson(decData, UserRenameResModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads one purchase-check result. A null return means the decryption, the parse or the cast
     * threw. It is not a negative answer from the server.
     */
    public CheckPurchaseCoinsResModel getPurchaseCoinsInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (CheckPurchaseCoinsResModel) new Gson().fromJson(decData, CheckPurchaseCoinsResModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The shop getters from here on each parse one purchase-result object of their own class, and
     * each fails to null on its own.
     */
    public BuyRoundFrameResModel getBoughtRoundFrameInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (BuyRoundFrameResModel) new Gson().fromJson(decData, BuyRoundFrameResModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public BuyAvatarResModel getBoughtAvatarInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (BuyAvatarResModel) new Gson().fromJson(decData, BuyAvatarResModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses a single AvatarResModel. getAllAvatarsInfo uses the same class for each element of
     * its list.
     */
    public AvatarResModel getAvatarInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (AvatarResModel) new Gson().fromJson(decData, AvatarResModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public RoundFrameResModel getRoundFrameInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (RoundFrameResModel) new Gson().fromJson(decData, RoundFrameResModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public TombstoneResModel getTombstoneInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (TombstoneResModel) new Gson().fromJson(decData, TombstoneResModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Room names arrive as a JSON array of objects, each mapped to RoomNameResModel.
     */
    public ArrayList<RoomNameResModel> getRoomNameInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (ArrayList<RoomNameResModel>) new Gson().fromJson(decData, new TypeToken<List<RoomNameResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Group avatar purchase result. It is parsed separately from getBoughtAvatarInfo because the
     * two responses use different model classes.
     */
    public BuyGPAvatarResModel getBoughtGPAvatarInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (BuyGPAvatarResModel) new Gson().fromJson(decData, BuyGPAvatarResModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public BuyGPBannerResModel getBoughtGPBannerInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (BuyGPBannerResModel) new Gson().fromJson(decData, BuyGPBannerResModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public BuyStickerResModel getBoughtStickerInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (BuyStickerResModel) new Gson().fromJson(decData, BuyStickerResModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public BuyTombstoneResModel getBoughtTombstoneInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (BuyTombstoneResModel) new Gson().fromJson(decData, BuyTombstoneResModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * SoftwareUpdateModel needs no import because it is in this same Models package.
     */
    public SoftwareUpdateModel getSoftwareUpdateInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (SoftwareUpdateModel) new Gson().fromJson(decData, SoftwareUpdateModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Receiver and sender gem histories use separate element classes, so each getter must be
     * called on the matching response or Gson mapping fails.
     */
    public ArrayList<RecieverGemsHistoryResModel> getRecieverGemsHistory( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (ArrayList<RecieverGemsHistoryResModel>) new Gson().fromJson(decData, new TypeToken<List<RecieverGemsHistoryResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public ArrayList<SenderGemsHistoryResModel> getSenderGemsHistory( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (ArrayList<SenderGemsHistoryResModel>) new Gson().fromJson(decData, new TypeToken<List<SenderGemsHistoryResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The three password-reset getters each read one object of their own class. None keeps state,
     * so calling one has no effect on the others.
     */
    public UserForgetPasswordResModel getUserForgetPasswordReqInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (UserForgetPasswordResModel) new Gson().fromJson(decData, UserForgetPasswordResModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public UserForgetPasswordVerifyCodeResModel getUserForgetPasswordVerifyCodeReqInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (UserForgetPasswordVerifyCodeResModel) new Gson().fromJson(decData, UserForgetPasswordVerifyCodeResModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public UserSetNewPasswordResModel getUserSetNewPasswordReqInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (UserSetNewPasswordResModel) new Gson().fromJson(decData, UserSetNewPasswordResModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses the new-room result into NewRoomResModel, which is separate from the room models
     * above.
     */
    public NewRoomResModel newRoomInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (NewRoomResModel) new Gson().fromJson(decData, NewRoomResModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * An array of viewer entries for a live room. An empty array gives an empty list.
     */
    public ArrayList<LiveRoomViewerInfoModel> getViewersInfoOfLiveRoomGame( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (ArrayList<LiveRoomViewerInfoModel>) new Gson().fromJson(decData, new TypeToken<List<LiveRoomViewerInfoModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Each element maps a custom role for a room. As with every list getter here, a JSON object in
     * place of an array makes Gson throw, so the result is null.
     */
    public ArrayList<RoomCustomRoleMappedModel> getApplyMyCustomScenarioInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (ArrayList<RoomCustomRoleMappedModel>) new Gson().fromJson(decData, new TypeToken<List<RoomCustomRoleMappedModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The element class comes from Repository.Remote.User, not from the Models packages. Any
     * change to that class changes what this parse accepts.
     */
    public ArrayList<AllCustomRoleUserResModel> customRolesInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (ArrayList<AllCustomRoleUserResModel>) new Gson().fromJson(decData, new TypeToken<List<AllCustomRoleUserResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * List form of the saved-scenario model. getSavedCustomScenarioInfo reads one entry of the
     * same class.
     */
    public ArrayList<SavedCustomScenarioModel> getAllMyCustomScenariosInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (ArrayList<SavedCustomScenarioModel>) new Gson().fromJson(decData, new TypeToken<List<SavedCustomScenarioModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public SavedCustomScenarioModel getSavedCustomScenarioInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (SavedCustomScenarioModel) new Gson().fromJson(decData, SavedCustomScenarioModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads a small status object. Its fields are whatever SimpleStatusModel declares, with absent
     * keys left at their defaults.
     */
    public SimpleStatusModel getCustomScenarioSimpleStatusInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (SimpleStatusModel) new Gson().fromJson(decData, SimpleStatusModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses one object describing the available custom cards, not a list, so the decrypted text
     * must be a JSON object.
     */
    public AvailableCustomCardsModel getAvailableCustomCardsInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (AvailableCustomCardsModel) new Gson().fromJson(decData, AvailableCustomCardsModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public GroupInfoResModel getGroupInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (GroupInfoResModel) new Gson().fromJson(decData, GroupInfoResModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Single game-info object. An exception in either decryption or parsing comes out only as null
     * here.
     */
    public GameInfoResModel getGameInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (GameInfoResModel) new Gson().fromJson(decData, GameInfoResModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public ArrayList<SettingsInfoResModel> geSettingsInfo( AppUtils utils) {

        // Even though the name is singular, settings come back as a list, so the decrypted text
        // must be a JSON array of SettingsInfoResModel objects.
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (ArrayList<SettingsInfoResModel>) new Gson().fromJson(decData, new TypeToken<List<SettingsInfoResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public GiftToFriendResModel getGiftToFriend( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (GiftToFriendResModel) new Gson().fromJson(decData, GiftToFriendResModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Ban history entries use BanHistoryResModel from Repository.Remote.User and keep the order of
     * the JSON array.
     */
    public ArrayList<BanHistoryResModel> getBanHistoryResModel( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (ArrayList<BanHistoryResModel>) new Gson().fromJson(decData, new TypeToken<List<BanHistoryResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Role and scenario statistics are each parsed as one object of their own class.
     */
    public RoleStatsModel getRoleStatsInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (RoleStatsModel) new Gson().fromJson(decData, RoleStatsModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public SenarioStatsModel getSenarioStatsInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (SenarioStatsModel) new Gson().fromJson(decData, SenarioStatsModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Any ranking order comes from the decrypted array itself, since the list is returned as Gson
     * built it.
     */
    public ArrayList<TopUserRankingResModel> getTopUsersRankingInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (ArrayList<TopUserRankingResModel>) new Gson().fromJson(decData, new TypeToken<List<TopUserRankingResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same list path as getTopUsersRankingInfo but with TopGodsRankingResModel elements.
     */
    public ArrayList<TopGodsRankingResModel> getTopGodsRankingInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (ArrayList<TopGodsRankingResModel>) new Gson().fromJson(decData, new TypeToken<List<TopGodsRankingResModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A decrypted [1,5,9] gives a list of the Integers 1, 5 and 9. A non-integral entry such as
     * 2.5 makes Gson throw, so the whole result is null.
     */
    public ArrayList<Integer> getRoomCategoriesListInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (ArrayList<Integer>) new Gson().fromJson(decData, new TypeToken<List<Integer>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads one notification object from the decrypted payload, on the same path as every other
     * getter.
     */
    public NotifyRoomJustOpenedInfoResModel getNotifyInfo( AppUtils utils) {
        try {
            String encData = getData();
            String decData = App.decryptNative(utils.context, encData);
            return (NotifyRoomJustOpenedInfoResModel) new Gson().fromJson(decData, NotifyRoomJustOpenedInfoResModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
