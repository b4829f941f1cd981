/*
 * Holds one encrypted string received over a socket and turns it, on demand, into a typed value.
 * Every getter follows the same path. It reads the stored field through getData, decrypts it with
 * App.decryptNative using the context held by the AppUtils argument, and parses the resulting JSON
 * with a fresh Gson instance, into a class or, for lists, a TypeToken type. Nothing is cached, so
 * each call decrypts and parses again, and the caller must pick the getter that matches the
 * message it expects. Any exception in that chain is printed and replaced by a fallback: null for
 * objects and lists, false, 0 or an empty string for some scalar getters.
 */
package Models;

import Models.Agent.AgentResultOfChooseModel;
import Models.Agent.AgentWaitingToChooseTargetModel;
import Models.Agent.AgentYaghiTerroredModel;
import Models.Agent.VoteOfTargetOfAgentAffectedModel;
import Models.Damage.DamageDefPlayerChooseOneMagicBoxModel;
import Models.Damage.DamageRoletKOSRestPlayersBloodModel;
import Models.Damage.DamageRoletManAbilityInfoModel;
import Models.Damage.DamageSystemBloodInquiryModel;
import Models.Game.AdvancedChallengeRequestModel;
import Models.Game.AdvancedChallengeToPlayerModel;
import Models.Game.BazporsPlayerChooseToVoteModel;
import Models.Game.BazporsVotedPlayerResultModel;
import Models.Game.CapoKadkhodaLinkInfoModel;
import Models.Game.CapoVotedPlayerResultModel;
import Models.Game.ChoosingChallengerInfoModel;
import Models.Game.Custom.EfshagarInfoModel;
import Models.Game.Custom.KaboyInfoModel;
import Models.Game.DefendedPlayersModel;
import Models.Game.ExitedPlayerModel;
import Models.Game.GameFinishedModel;
import Models.Game.GameRoleCardInfoModel;
import Models.Game.GameSeatsModel;
import Models.Game.GameSingleSeatModel;
import Models.Game.GameWaitingTimeModel;
import Models.Game.RoleAbilityModel;
import Models.Game.SendVoteForPlayerModel;
import Models.Game.SoundPlayerModel;
import Models.Game.StateSpeakingTurnGameModel;
import Models.Game.StatusInquiryGameModel;
import Models.Game.VotesToPlayerModel;
import Models.Game.ZodiacOceanLinkInfoModel;
import Models.GameRole.RoleCardResModel;
import Models.Honibal.HonibalDualProcessModel;
import Models.Honibal.HonibalKilledOnePersonByExitModel;
import Models.LastMoveCard.LastMoveCardChooseStateModel;
import Models.LastMoveCard.LastMoveCardChoosenModel;
import Models.Mythic.MythicPlayerShootedByActModel;
import Models.Mythic.MythicTerrorModel;
import Models.Player.PlayerTurnToSpeakModel;
import Models.Room.RoomResModel;
import Models.RoomMessage.MsgTextModel;
import Models.Shahnameh.ShahnamehResultOfFightModel;
import Models.Shahnameh.ShahnamehResultOfPotkModel;
import Models.Target.TargetChooseMafiaPartnerModel;
import Models.Triple.BazporsInvestigationModel;
import Models.Triple.TripleExitOfProcessModel;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * this class of model is for messages that their datas have
 * been encrypted and is sent through sockets
 */
public class SocketDataModel
{
    private static final String TAG = "SocketDataModel";
    /**
     * Stays in encrypted form for the object's whole life. When Gson builds this wrapper, the JSON
     * key data maps here. No setter writes a decrypted value back, so every getter starts from the
     * same ciphertext.
     */
    @SerializedName("data")
    private String data;

    /**
     * Stores the string exactly as given and does no check. A null or malformed value only matters
     * once a getter runs, where any exception it causes becomes that getter's fallback.
     */
    public SocketDataModel(String data)
    {
        this.data = data;
    }

    /**
     * Decodes exactly as getIntegerValue does, but a failure yields null instead of 0. For
     * example, a decrypted payload of 7 returns 7, and a decryption error returns null.
     */
    public Integer geUserRoleInfo(AppUtils appUtils)
    {
        try {
            // The local variable shadows the field. Reading through getData keeps every getter on
            // the same access path to the ciphertext.
            String data = getData();
            // appUtils must be non-null. Dereferencing its context here would throw
            // NullPointerException, which the catch below turns into the method's fallback.
            String decryptedData = App.decryptNative(appUtils.context, data);
            // The Class overload takes the JSON first and the target type second.
            return new Gson().fromJson(decryptedData, Integer.class);
        }catch (Exception ex)
        {
            // Prints the stack trace and swallows the exception. The caller sees only the fallback
            // value, so a decryption failure and a JSON type mismatch look identical from outside.
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Maps a JSON object onto AdvancedChallengeRequestModel by field name. Keys absent from the
     * payload leave those fields at their Java defaults, and keys with no matching field are
     * ignored.
     */
    public AdvancedChallengeRequestModel getAdvancedChallengeRequestModel(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, AdvancedChallengeRequestModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Despite the method's wording, it returns the whole AdvancedChallengeToPlayerModel, not a
     * bare seat value. Callers read the seat from the model's own fields.
     */
    public AdvancedChallengeToPlayerModel getAdvancedChallengeToPlayerSeatInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, AdvancedChallengeToPlayerModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Decrypts and maps the payload onto AgentResultOfChooseModel. Nested objects inside it are
     * decoded by the same Gson call.
     */
    public AgentResultOfChooseModel getAgentResultOfChooseModel(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, AgentResultOfChooseModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Same decrypt-then-parse path, targeting AgentWaitingToChooseTargetModel. It returns null on
     * any exception.
     */
    public AgentWaitingToChooseTargetModel getAgentWaitingToChooseTargetModel(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, AgentWaitingToChooseTargetModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null both when the payload is the JSON literal null and when decoding throws. A null
     * result alone does not show which of the two happened.
     */
    public AgentYaghiTerroredModel getAgentYaghiTerroredModel(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, AgentYaghiTerroredModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Expects the decrypted text to be a JSON string literal; a quoted value such as "abc" yields
     * abc without the quotes. Failure gives null here, unlike getStringValue, which parses the
     * same way but falls back to an empty string.
     */
    public String getAudioBuffer(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, String.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes into BazporsDefenseVotingModel, which lives in this package and so needs no import.
     * It returns null on failure.
     */
    public BazporsDefenseVotingModel getBazporsDefenseProcessInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, BazporsDefenseVotingModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Parses the decrypted JSON into BazporsInvestigationModel from the Models.Triple package. A
     * decryption or syntax error yields null.
     */
    public BazporsInvestigationModel getBazporsInvestigationInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, BazporsInvestigationModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Decrypts and maps the payload onto BonaparteAwakeModel, another same-package type. The usual
     * null fallback applies.
     */
    public BonaparteAwakeModel getBonaparteAwakeInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, BonaparteAwakeModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Gson produces a boxed Boolean, and unboxing it to the primitive return value happens inside
     * the try. A payload of JSON null therefore throws NullPointerException and ends as false, the
     * same result as a decoded false.
     */
    public boolean getBooleanValue(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, Boolean.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the ciphertext unchanged. Every decoding getter reads through this accessor rather
     * than touching the field directly.
     */
    public String getData() {
        return data;
    }

    /**
     * Decodes into DefendedPlayerTCAChooseSeatModel from this package. Fields the payload omits
     * keep their Java defaults.
     */
    public DefendedPlayerTCAChooseSeatModel getDefendedPlayerTCAChooseSeatInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, DefendedPlayerTCAChooseSeatModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Maps the decrypted object onto EfshagarInfoModel from Models.Game.Custom. It returns null on
     * any exception.
     */
    public EfshagarInfoModel getEfshagarInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, EfshagarInfoModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Same path, targeting ExitedPlayerModel. Callers receive null if decryption or parsing fails.
     */
    public ExitedPlayerModel getExitedPlayer(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, ExitedPlayerModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes the payload into GameFinishedModel. A JSON null payload also returns null, without
     * reaching the catch block.
     */
    public GameFinishedModel getFinishedGameInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, GameFinishedModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * The anonymous TypeToken subclass keeps the element type List<RoomResModel.RoomPlayer> at
     * runtime, so each element becomes a RoomPlayer rather than a generic map. Gson builds an
     * ArrayList for a List type, which lets the result be returned as ArrayList. A two-object JSON
     * array yields a two-element list in payload order.
     */
    public ArrayList<RoomResModel.RoomPlayer> getGamePlayersInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, new TypeToken<List<RoomResModel.RoomPlayer>>(){}.getType());
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Maps the decrypted object onto GameRoleCardInfoModel. This is a different target from
     * getRoleCardInfo, which parses into RoleCardResModel.
     */
    public GameRoleCardInfoModel getGameRoleCardInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, GameRoleCardInfoModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes into GameWaitingTimeModel. Numeric fields that are missing from the payload stay at
     * zero.
     */
    public GameWaitingTimeModel getGameWaitingTimeInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, GameWaitingTimeModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Parses the decrypted JSON into HonibalDualProcessModel from Models.Honibal. It returns null
     * on failure.
     */
    public HonibalDualProcessModel getHonibalDualProcessInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, HonibalDualProcessModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Same decrypt-and-parse path, targeting HonibalKilledOnePersonByExitModel, with the usual
     * null fallback.
     */
    public HonibalKilledOnePersonByExitModel getHonibalKilledOnePersonByExitInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, HonibalKilledOnePersonByExitModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Falls back to 0 when an exception occurs. A payload of JSON null still returns null because
     * the return type is the boxed Integer, so callers must handle both. A fractional value such
     * as 2.5 fails integer parsing and ends as 0.
     */
    public Integer getIntegerValue(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, Integer.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return 0;
        }
    }

    /**
     * Decodes into JoinRoomModel, a same-package type. It returns null if decryption or parsing
     * throws.
     */
    public JoinRoomModel getJoinStatusInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, JoinRoomModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Maps the decrypted object onto KaboyInfoModel from Models.Game.Custom, with the usual null
     * fallback.
     */
    public KaboyInfoModel getKaboyInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, KaboyInfoModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Parses into LastMoveCardChoosenModel. This is the single chosen card, as opposed to the
     * choosing-state model read by the next getter.
     */
    public LastMoveCardChoosenModel getLastMoveCardChoosenInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, LastMoveCardChoosenModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes into LastMoveCardChooseStateModel and returns null on any exception.
     */
    public LastMoveCardChooseStateModel getLastMoveCardsChooseStateInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, LastMoveCardChooseStateModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Parses the same way as getSeatNumbers. A payload of [3,5,9] yields an ArrayList holding 3, 5
     * and 9 in that order, and an empty JSON array yields an empty list rather than null.
     */
    public ArrayList<Integer> getListOfNumbers(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData,
                    new TypeToken<List<Integer>>(){}.getType());
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Decrypts and maps the payload onto MsgTextModel from Models.RoomMessage. It returns null on
     * failure.
     */
    public MsgTextModel getMsgTextInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, MsgTextModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes into MythicPlayerShootedByActModel, whatever the shorter method name suggests. The
     * null fallback applies.
     */
    public MythicPlayerShootedByActModel getMythicEventActInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, MythicPlayerShootedByActModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Same path, targeting MythicTerrorModel from Models.Mythic.
     */
    public MythicTerrorModel getMythicTerrorInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, MythicTerrorModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Parses into OnePlayerChoosedAsTCAReqModel from this package and returns null on failure.
     */
    public OnePlayerChoosedAsTCAReqModel getOnePlayerChoosedAsTCAReqInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, OnePlayerChoosedAsTCAReqModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Maps the decrypted object onto PlayerTurnToSpeakModel from Models.Player.
     */
    public PlayerTurnToSpeakModel getPlayerTurnToSpeakInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, PlayerTurnToSpeakModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes into ReactionVisibilityExcludedModel, a same-package type, with the usual null
     * fallback.
     */
    public ReactionVisibilityExcludedModel getReactionVisibilityExcludedModel(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, ReactionVisibilityExcludedModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Parses the decrypted JSON into RoleAbilityModel from Models.Game. It returns null on any
     * exception.
     */
    public RoleAbilityModel getRoleAbilityForPlayer(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, RoleAbilityModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes into RoleCardResModel from Models.GameRole. This is a separate shape from the
     * GameRoleCardInfoModel returned by getGameRoleCardInfo.
     */
    public RoleCardResModel getRoleCardInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, RoleCardResModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Parses exactly like getGamePlayersInfo into a list of RoomPlayer elements. Only the message
     * the caller applies it to differs.
     */
    public ArrayList<RoomResModel.RoomPlayer> getRoomGodsInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, new TypeToken<List<RoomResModel.RoomPlayer>>(){}.getType());
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes the whole RoomResModel. Its nested RoomPlayer and RoomSettings types have their own
     * getters below for payloads that carry just one of them.
     */
    public RoomResModel getRoomInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, RoomResModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Parses a single JSON object into the nested RoomResModel.RoomPlayer class. A JSON array
     * payload would fail and return null.
     */
    public RoomResModel.RoomPlayer getRoomPlayerInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, RoomResModel.RoomPlayer.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes only the nested RoomResModel.RoomSettings object, not a whole room, and returns null
     * on failure.
     */
    public RoomResModel.RoomSettings getRoomSettingsInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, RoomResModel.RoomSettings.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Returns a primitive int, so JSON null throws during unboxing and returns 0, as does any
     * other failure. A payload of 12 gives 12, but a 0 result cannot be told apart from a failed
     * decode.
     */
    public int getSeatNumber(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, Integer.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return 0;
        }
    }

    /**
     * Builds a List<Integer> through a TypeToken and returns it as the ArrayList that Gson
     * creates. A payload of [1,4] yields 1 then 4, and any failure yields null.
     */
    public ArrayList<Integer> getSeatNumbers(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData,
                    new TypeToken<List<Integer>>(){}.getType());
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Maps the decrypted object onto GameSeatsModel, the multi-seat counterpart of
     * getSingleSeatInfo.
     */
    public GameSeatsModel getSeatsInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, GameSeatsModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes into SendVoteForPlayerModel and returns null if decryption or parsing throws.
     */
    public SendVoteForPlayerModel getSendVoteForPlayer(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, SendVoteForPlayerModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Parses into ServerErrorMsgModel from this package. Because a failure here also returns null,
     * a broken error payload yields no error model at all.
     */
    public ServerErrorMsgModel getServerErrorInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, ServerErrorMsgModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes into ShahnamehResultOfFightModel from Models.Shahnameh, with the usual null
     * fallback.
     */
    public ShahnamehResultOfFightModel getShahnamehResultOfFightModel(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, ShahnamehResultOfFightModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Same path, targeting ShahnamehResultOfPotkModel.
     */
    public ShahnamehResultOfPotkModel getShahnamehResultOfPotkModel(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, ShahnamehResultOfPotkModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Parses a single GameSingleSeatModel object. A list of seats belongs to getSeatsInfo instead.
     */
    public GameSingleSeatModel getSingleSeatInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, GameSingleSeatModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Maps the decrypted object onto SoundPlayerModel. Audio payloads carried as plain strings go
     * through getAudioBuffer instead.
     */
    public SoundPlayerModel getSoundPlayer(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, SoundPlayerModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes into StateSpeakingTurnGameModel and returns null on failure.
     */
    public StateSpeakingTurnGameModel getStateTurnForSpeakingInGame(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, StateSpeakingTurnGameModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Parses the decrypted JSON into StatusInquiryGameModel, with the usual null fallback.
     */
    public StatusInquiryGameModel getStatusInquiryGame(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, StatusInquiryGameModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Failure yields an empty string rather than null. A payload of JSON null still returns null,
     * because nothing throws in that case.
     */
    public String getStringValue(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, String.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Uses a TypeToken so each array element becomes a DamageSystemBloodInquiryModel. The result
     * is an ArrayList in payload order, or null on failure.
     */
    public ArrayList<DamageSystemBloodInquiryModel> getSystemBloodInquiry(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, new TypeToken<List<DamageSystemBloodInquiryModel>>(){}.getType());
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes into TCAReqForDefendedPlayerModel from this package.
     */
    public TCAReqForDefendedPlayerModel getTCAReqForDefendedPlayerInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, TCAReqForDefendedPlayerModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Maps the payload onto TargetChooseMafiaPartnerModel from Models.Target, returning null on
     * failure.
     */
    public TargetChooseMafiaPartnerModel getTargetChooseMafiaPartnerInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, TargetChooseMafiaPartnerModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Parses into TripleExitOfProcessModel from Models.Triple, with the usual null fallback.
     */
    public TripleExitOfProcessModel getTripleExitOfProcessInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, TripleExitOfProcessModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Parses and falls back exactly like getSeatNumber. Both return a primitive int and map every
     * failure, including JSON null, to 0.
     */
    public int getValueNumber(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, Integer.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return 0;
        }
    }

    /**
     * Decodes into VoteOfTargetOfAgentAffectedModel from Models.Agent.
     */
    public VoteOfTargetOfAgentAffectedModel getVoteOfTargetOfAgentAffectedModel(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, VoteOfTargetOfAgentAffectedModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Parses into BazporsPlayerChooseToVoteModel; the getter's name and the model's name differ,
     * but the target is this class. It returns null on failure.
     */
    public BazporsPlayerChooseToVoteModel getChoosenPlayersForVotingInBazporsAction(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, BazporsPlayerChooseToVoteModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Maps the decrypted object onto BazporsVotedPlayerResultModel.
     */
    public BazporsVotedPlayerResultModel getVotedPlayerResultInBazporsAction(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, BazporsVotedPlayerResultModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes into CapoVotedPlayerResultModel, the counterpart of the previous getter for a
     * different model type.
     */
    public CapoVotedPlayerResultModel getVotedPlayerResultInCapoTrusteeAction(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, CapoVotedPlayerResultModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Uses a TypeToken so each element becomes a DefendedPlayersModel. An empty JSON array gives
     * an empty ArrayList, and any failure gives null.
     */
    public ArrayList<DefendedPlayersModel> getDefendedPlayers(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, new TypeToken<List<DefendedPlayersModel>>(){}.getType());
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Parses into VotesToPlayerModel and returns null on any exception.
     */
    public VotesToPlayerModel getVotesToPlayer(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, VotesToPlayerModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes into ChoosingChallengerInfoModel from Models.Game.
     */
    public ChoosingChallengerInfoModel getChoosingChallengerInfoModel(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, ChoosingChallengerInfoModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Maps the decrypted object onto ZodiacOceanLinkInfoModel, with the usual null fallback.
     */
    public ZodiacOceanLinkInfoModel getZodiacOceanLinkInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, ZodiacOceanLinkInfoModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Same path, targeting CapoKadkhodaLinkInfoModel.
     */
    public CapoKadkhodaLinkInfoModel getCapoKadkhodaLinkInfo(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, CapoKadkhodaLinkInfoModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes into DamageDefPlayerChooseOneMagicBoxModel from Models.Damage and returns null on
     * failure.
     */
    public DamageDefPlayerChooseOneMagicBoxModel getDamageDefPlayerChooseOneMagicBoxModel(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, DamageDefPlayerChooseOneMagicBoxModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Parses into DamageRoletKOSRestPlayersBloodModel, a single object rather than the list that
     * getSystemBloodInquiry builds.
     */
    public DamageRoletKOSRestPlayersBloodModel getDamageRoletKOSRestPlayersBloodModel(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, DamageRoletKOSRestPlayersBloodModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes into DamageRoletManAbilityInfoModel. As with every getter here, each call decrypts
     * the stored string again, so callers that need the value twice should keep the returned
     * model.
     */
    public DamageRoletManAbilityInfoModel getDamageRoletManAbilityInfoModel(AppUtils appUtils)
    {
        try {
            String data = getData();
            String decryptedData = App.decryptNative(appUtils.context, data);
            return new Gson().fromJson(decryptedData, DamageRoletManAbilityInfoModel.class);
        }catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }
}
