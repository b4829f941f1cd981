/*
 * Binds each message kind to the exact string that names it, and converts between the two in both
 * directions. Each constant carries its string in a private field set once by the constructor.
 * getMessage and the static getType(MessageType) read that string out, and getType(String) finds
 * the constant by a linear, case-sensitive scan in declaration order. Both static lookups return
 * null rather than throwing for a null or unmatched input, so callers must check the result.
 * getType(String) compares the strings, not the constant names, so each string must be kept
 * character for character.
 */
package game.model;

import java.io.Serializable;

/**
 * Java serializes enum constants by name alone and does not write the string field. Renaming a
 * constant therefore breaks serialized data that names it, even if its string is unchanged.
 */
public enum MessageType implements Serializable {

    /**
     * Each argument is the exact string getType(String) matches. getType("JoinGameRoomV2") returns
     * MSG_JOIN_GAME_ROOM, while "JoinGameRoom" or "joingameroomv2" returns null, because the
     * suffix and letter case are part of the match.
     */
    MSG_MY_USER_PRIVATE_ROOM("MyUserPrivateRoomV2"),
    MSG_JOIN_GAME_ROOM("JoinGameRoomV2"),
    MSG_JOIN_PRIVATE_GAME_ROOM("JoinPrivateGameRoomV2"),
    MSG_SET_PASSWORD_PRIVATE_GAME_ROOM("SetPasswordPrivateGameRoomV2"),
    MSG_CLEAR_PASSWORD_PRIVATE_GAME_ROOM("ClearPasswordPrivateGameRoomV2"),
    MSG_REQUEST_TO_BE_VIEWER_OF_GAME_ROOM("RequestToBeViewerOfGameRoomV2"),
    MSG_REQUEST_OFF_BE_VIEWER_OF_GAME_ROOM("RequestOffBeViewerOfGameRoomV2"),
    MSG_REQUEST_TO_BE_VIEWER_OF_CURRENT_GAME_IS_PLAYING_EXTRA_DATA("RequestToBeViewerOfCurrentGameIsPlayingExtraDataV2"),
    MSG_REQUEST_OFF_BE_VIEWER_OF_CURRENT_GAME_IS_PLAYING_EXTRA_DATA("RequestOffBeViewerOfCurrentGameIsPlayingExtraDataV2"),
    MSG_LEAVE_GAME_ROOM("LeaveGameRoomV2"),
    /**
     * Not every string carries the V2 suffix: this one is plain ChangeUserAge, so a suffix cannot
     * be added or stripped by rule when forming strings.
     */
    MSG_CHANGE_USER_AGE("ChangeUserAge"),
    MSG_AUDIO_EXTRA_DATA_ROOM("AudioExtraDataInRoom"),
    MSG_AUDIO_EXTRA_USER_DATA_ROOM("AudioExtraUserDataInRoom"),
    MSG_REPLACE_SEAT_NUMBERS_IN_ROOM("ReplaceSeatNumbersInRoomV2"),
    MSG_SHUFFLE_SEAT_NUMBERS_IN_ROOM("ShuffleSeatNumbersInRoom"),
    MSG_CHANGE_GAME_TIMES_IN_ROOM("ChangeGameTimesInRoomV2"),
    MSG_CHANGE_GAME_SENARIO_IN_ROOM("ChangeGameSenarioInRoomV2"),
    MSG_CHANGE_GAME_SENARIO_TO_CUSTOM_IN_ROOM("ChangeGameSenarioToCustomInRoom"),
    MSG_AUDIO_EXTRA_BETWEEN_MAFIA_GP_GAME("AudioExtraBetweenMafiaGPGame"),
    MSG_AUDIO_EXTRA_USER_DATA_BETWEEN_MAFIA_GP_GAME("AudioExtraUserDataBetweenMafiaGPGame"),
    MSG_TEXT_ROOM("MsgTextInRoomV2"),
    MSG_TEXT_TO_GOD_IN_GAME("MsgTextToGodInGameV2"),
    NEW_SETTINGS_IN_ROOM("NewSettingsInRoomV2"),
    REQUEST_TO_FINISH_GAME_LIVE_PROCCESS("RequestToFinishGameLiveProccess"),
    MSG_PLAYER_ACTION_BETWEEN_MAFIA_GP_GAME("PlayerActionBetweenMafiaGPGame"),
    MSG_PLAYER_ACTION_BETWEEN_CITIZEN_GP_GAME("PlayerActionBetweenCitizenGPGame"),
    MSG_PLAYER_ACTION_ROOM("PlayerActionInRoomV2"),
    MSG_PLAYER_STICKER_ROOM("PlayerStickerInRoomV2"),
    OPEN_PRIVATE_MIC_ONE_TO_ONE_GAME_ROOM("OpenPrivateMicOneToOneGameRoomV2"),
    CLOSE_PRIVATE_MIC_ONE_TO_ONE_GAME_ROOM("ClosePrivateMicOneToOneGameRoomV2"),
    MSG_PLAYER_SUPPORT_TARGET_ACTION_ROOM("PlayerSupportTargetActionInRoom"),
    MSG_PLAYER_REQUEST_CHALLENGE_ACTION_GAME("PlayerRequestChallengeActionInGame"),
    MSG_PLAYER_GET_CHALLENGE_TO_SEAT_IN_GAME("PlayerGetChallengeToSeatInGame"),
    MSG_PLAYER_CONNECTION_STATE_CHANGED_IN_ROOM("PlayerConnectionStateChangedInRoomV2"),
    MSG_KILL_PLAYER_IN_ROOM("KillPlayerInRoomV2"),
    MSG_BAN_PLAYER_IN_ROOM("BanPlayerInRoomV2"),
    MSG_BAN_PLAYER_ACCOUNT("BanPlayerAccountV2"),
    MSG_ADD_PLAYER_TO_VOTED_PUNISHMENTS("AddPlayerToVotedPunishmentsV2"),
    MSG_REMOVE_PLAYER_FROM_VOTED_PUNISHMENTS("RemovePlayerFromVotedPunishmentsV2"),
    MSG_ADD_PLAYER_TO_SILENTED_PUNISHMENTS("AddPlayerToSilentedPunishments"),
    MSG_ADD_PLAYER_TO_KICKED_PUNISHMENTS("AddPlayerToKickedPunishments"),
    MSG_REQUEST_TO_SKIP_GAME_DAY_PROCCESS("RequestToSkipGameDayProccess"),
    MSG_REMOVE_PLAYER_FROM_SILENTED_PUNISHMENTS("RemovePlayerFromSilentedPunishments"),
    MSG_BAN_BY_TIME_PLAYER_ACCOUNT("BanByTimePlayerAccountV2"),
    MSG_BAN_BY_TIME_PLAYER_FROM_OFFICIAL_GAME_ROOM("BanByTimePlayerFromOfficialGameRoom"),
    MSG_SET_PLAYER_AS_GOD_IN_ROOM("SetPlayerAsGodInRoomV2"),
    MSG_CHANGE_GAME_BACK_SCENE_IN_ROOM("ChangeGameBackSceneInRoomV2"),
    MSG_CHANGE_GAME_CHAIR_IN_ROOM("ChangeGameChairInRoomV2"),
    MSG_CHANGE_GAME_PRIZE_IN_ROOM("ChangeGamePrizeInRoom"),
    MSG_REMOVE_GAME_PRIZE_IN_ROOM("RemoveGamePrizeInRoom"),
    /**
     * The string reads RequestToCloseUserMicInGameRoomV2 rather than a form derived from the
     * constant name. Code that turned constant names into strings mechanically would not match it.
     */
    MSG_REQUEST_TO_CLOSE_PLAYER_MIC_IN_ROOM("RequestToCloseUserMicInGameRoomV2"),
    MSG_REQUEST_TO_TOGGLE_USER_MIC_IN_GAME("RequestToToggleUserMicInGameV2"),
    MSG_REQUEST_TO_GET_PLAYERS_ROLE_CARDS_INFO_IN_GAME_ROOM("RequestToGetPlayersRoleCardsInfoInGameRoomV2"),
    MSG_REQUEST_TO_PAUSE_GAME("RequestToPauseGameV2"),
    MSG_REQUEST_TO_RESUME_GAME("RequestToResumeGameV2"),
    MSG_REMOVE_PLAYER_AS_GOD_IN_ROOM("RemovePlayerAsGodInRoomV2"),
    MSG_TOGGLE_LIVE_VISIBILITY_OF_GAME("ToggleLiveVisibilityOfGame"),
    MSG_SET_USER_AS_NEW_ROLE("SetUserAsNewRoleV2"),
    MSG_SET_USER_AS_NEW_CUSTOM_ROLE("SetUserAsNewCustomRole"),
    MSG_REQUEST_TO_START_GAME_IN_ROOM("RequestToStartGameInRoomV2"),
    MSG_REQUEST_TO_KILL_PLAYER_BY_GOD_IN_GAME("RequestToKillPlayerByGodInGameV2"),
    MSG_REQUEST_TO_KICK_PLAYER_BY_GOD_IN_GAME("RequestToKickPlayerByGodInGameV2"),
    MSG_REQUEST_TO_BRING_TO_LIFE_PLAYER_BY_GOD_IN_GAME("RequestToBringToLifePlayerByGodInGameV2"),
    MSG_DEFENSE_VOTE_TO_PLAYER_IN_GAME("DefenseVoteToPlayerInGameV2"),
    MSG_EXIT_VOTE_TO_PLAYER_IN_GAME("ExitVoteToPlayerInGameV2"),
    MSG_VOTE_TO_GET_STATUS_INQUIRY_IN_GAME("VoteToGetStatusInquiryInGame"),
    MSG_REQUEST_TO_ASSIGN_ROLE_CARD_IN_GAME_ROOM("RequestToAssignRoleCardInGameRoom"),
    MSG_REQUEST_TO_SKIP_TALKING_TURN_IN_GAME("RequestToSkipTalkingTurnInGameV2"),
    /**
     * The string RoleAbilityAbilityInGame drops Event and repeats Ability; it is matched exactly
     * as written.
     */
    MSG_ROLE_ABILITY_EVENT_IN_GAME("RoleAbilityAbilityInGame"),
    MSG_NOSTRADAMUS_CHOOSE_FAN_OF_IN_GAME("NostradamusChooseFanOfInGame"),
    MSG_GOD_FATHER_SIXTH_SENSE_ABILITY_EVENT_IN_GAME("GodFatherSixthSenseAbilityAbilityInGame"),
    MSG_CAPO_NATO_SENSE_ABILITY_EVENT_IN_GAME("CapoNatoSenseAbilityAbilityInGame"),
    MSG_MARTINEZ_SIXTH_SENSE_ABILITY_EVENT_IN_GAME("MartinezSixthSenseAbilityAbilityInGame"),
    MSG_CHURCHILL_SIXTH_SENSE_ABILITY_EVENT_IN_GAME("ChurchillSixthSenseAbilityAbilityInGame"),
    MSG_SHERLOCK_SIXTH_SENSE_ABILITY_EVENT_IN_GAME("SherlockSixthSenseAbilityAbilityInGame"),
    MSG_RIFLEMAN_NATO_SENSE_ABILITY_EVENT_IN_GAME("RifleManNatoSenseAbilityAbilityInGame"),
    MSG_BAZPORS_NATO_SENSE_ABILITY_EVENT_IN_GAME("BazporsNatoSenseAbilityAbilityInGame"),
    MSG_BAZPORS_YAKUZA_SENSE_ABILITY_EVENT_IN_GAME("BazporsYakuzaSenseAbilityAbilityInGame"),
    MSG_CAPO_YAKUZA_SENSE_ABILITY_EVENT_IN_GAME("CapoYakuzaSenseAbilityAbilityInGame"),
    /**
     * The string ends in EventGame, unlike the EVENT_IN_GAME ending of the constant name.
     */
    MSG_BAZPORS_CHOOSE_TO_CONTINUE_OR_CANCEL_EVENT_IN_GAME("BazporsChooseToContinueOrCancelEventGame"),
    MSG_BAZPORS_PLAYER_REGISTERED_VOTE_IN_GAME("BazporsPlayerRegisteredVoteInGame"),
    MSG_CAPO_PLAYER_REGISTERED_VOTE_FOR_TRUSTEE_IN_GAME("CapoPlayerRegisteredVoteForTrusteeInGame"),
    MSG_CAPO_MAFIA_BOSS_FILLED_GUN_FOR_TRUSTEE_IN_GAME("CapoMafiaBossFilledGunForTrusteeInGame"),
    MSG_CAPO_ATTAR_CHOOSING_FOR_ANTIDOTE_ZAHR_IN_GAME("CapoAttarChoosingForAntidoteZahrInGame"),
    MSG_LAST_MOVE_CARD_CHOOSE_IN_GAME("LastMoveCardChooseInGame"),
    MSG_LAST_MOVE_CARD_ABILITY_EVENT_IN_GAME("LastMoveCardAbilityEventInGame"),
    MSG_CAPO_VOTED_FAVOR_TO_INJECT_POD_ZAHR_IN_GAME("CapoVotedFavorToInjectPodZahrInGame"),
    MSG_ELCLASICO_LAST_MOVE_CARD_CHOOSE_IN_GAME("ElClasicoLastMoveCardChooseInGame"),
    MSG_ELCLASICO_LAST_MOVE_CARD_ABILITY_EVENT_IN_GAME("ElClasicoLastMoveCardAbilityEventInGame"),
    MSG_BONAPARTE_ABILITY_EVENT_IN_GAME("BonaparteAbilityAbilityInGame"),
    MSG_TRIPLE_NATELY_SENSE_ABILITY_EVENT_IN_GAME("TripleNatelySenseAbilityInGame"),
    MSG_TRIPLE_CAROLIN_SELECTION_ABILITY_EVENT_IN_GAME("TripleCarolinSelectionAbilityInGame"),
    MSG_TRIPLE_TERRORIST_SELECTION_ABILITY_EVENT_IN_GAME("TripleTerroristSelectionAbilityInGame"),
    MSG_TRIPLE_JUDGE_DECISION_ABILITY_EVENT_IN_GAME("TripleJudgeDecisionAbilityInGame"),
    MSG_HONIBAL_AVENGER_SELECTION_ABILITY_EVENT_IN_GAME("HonibalAvengerSelectionAbilityInGame"),
    MSG_HONIBAL_CHOOSED_SEAT_FOR_MAFIA_BOSS_EVENT_IN_GAME("HonibalChoosedSeatForMafiaBossInGame"),
    MSG_HONIBAL_ADMISSION_TO_BE_MAFIA_BOSS_ROLE_EVENT_IN_GAME("HonibalAdmissionToBeMafiaBossRoleInGame"),
    MSG_HONIBAL_BOSS_SIXTH_SENSE_ABILITY_EVENT_IN_GAME("HonibalBossSixthSenseAbilityAbilityInGame"),
    MSG_HONIBAL_NATO_SENSE_ABILITY_EVENT_IN_GAME("HonibalNatoSenseAbilityAbilityInGame"),
    /**
     * The string keeps the letters Unkown and Senario as written, and a sender must use those
     * exact letters.
     */
    MSG_TARGET_UNKOWN_BOSS_CHOOSED_SENARIO_TYPE_EVENT_IN_GAME("TargetUnkownBossChoosedSenarioTypeInGame"),
    MSG_TARGET_UNKOWN_BOSS_CHOOSED_PARTNER_ROLE_EVENT_IN_GAME("TargetUnkownBossChoosedPartnerRoleInGame"),
    MSG_COVER_NATO_CHOOSED_SEAT_FOR_MAFIA_BOSS_EVENT_IN_GAME("CoverNatoChoosedSeatForMafiaBossInGame"),
    MSG_COVER_ADMISSION_TO_BE_MAFIA_BOSS_ROLE_EVENT_IN_GAME("CoverAdmissionToBeMafiaBossRoleInGame"),
    MSG_DEFENDED_PLAYER_ACCEPTED_TCA_IN_GAME("DefendedPlayerAcceptedTCAInGame"),
    MSG_ACCEPTED_SEAT_OF_ABOUT_DEFENDED_PLAYER_IN_GAME("AcceptedSeatOfAboutDefendedPlayerInGame"),
    MSG_ACCEPTED_SEAT_OF_TARGET_DEFENDED_PLAYER_IN_GAME("AcceptedSeatOfTargetDefendedPlayerInGame"),
    MSG_ACCEPTED_SEAT_OF_COVER_DEFENDED_PLAYER_IN_GAME("AcceptedSeatOfCoverDefendedPlayerInGame"),
    MSG_REQUEST_FOR_ABOUT_DEFENDED_PLAYER_IN_GAME("RequestForAboutDefendedPlayerInGame"),
    MSG_REQUEST_FOR_TARGET_DEFENDED_PLAYER_IN_GAME("RequestForTargetDefendedPlayerInGame"),
    MSG_REQUEST_FOR_COVER_DEFENDED_PLAYER_IN_GAME("RequestForCoverDefendedPlayerInGame"),
    MSG_AGENT_BOSS_SET_TREASON_VOTE_ABILITY_EVENT_IN_GAME("AgentBossSetTreasonVoteAbilityInGame"),
    MSG_AGENT_BOSS_SIXTH_SENSE_ABILITY_EVENT_IN_GAME("AgentBossSixthSenseAbilityInGame"),
    MSG_AGENT_NATO_SENSE_ABILITY_EVENT_IN_GAME("AgentNatoSenseAbilityInGame"),
    MSG_AGENT_HACKER_SET_ABILITY_EVENT_IN_GAME("AgentHackerSetAbilityInGame"),
    MSG_AGENT_PLAYER_REGISTERED_VOTE_FOR_AGENT_IN_GAME("AgentPlayerRegisteredVoteForAgentInGame"),
    MSG_AGENT_OWNER_OF_GUN_CHOOSED_DEVOTED_PARTNER_EVENT_IN_GAME("AgentOwnerOfGunChoosedDevotedPartnerInGame"),
    MSG_ZODIAC_BOMBER_SET_ABILITY_IN_GAME("ZodiacBomberSetAbilityInGame"),
    MSG_ZODIAC_SENT_NEW_LETTER_IN_GAME("ZodiacSentNewLetterInGame"),
    MSG_ZODIAC_PROTECTOR_ACCEPT_DENY_TO_NEUTRALIZE_BOMB_IN_GAME("ZodiacProtectorAcceptOrDenyToNeutralizeBombInGame"),
    MSG_ZODIAC_PLAYER_SUBMITED_CODE_TO_NEUTRALIZE_BOMB_IN_GAME("ZodiacPlayerSubmitedCodeToNeutralizeBombInGame"),
    MSG_DAMAGE_ROLETMAN_CONFIRMED_TO_USE_ABILITY_IN_GAME("DamageRoletManConfirmedToUseAbilityInGame"),
    MSG_DAMAGE_ROLETMAN_CHOOSED_3_TARGETS_IN_GAME("DamageRoletManChoosed3TargetsInGame"),
    MSG_DAMAGE_JADOOGAR_CONFIRMED_TO_USE_ABILITY_IN_GAME("DamageJadoogarConfirmedToUseAbilityInGame"),
    MSG_DAMAGE_DEF_PLAYER_CHOOSED_ONE_MAGIC_BOX_IN_GAME("DamageDefPlayerChoosedOneMagicBoxInGame"),
    MSG_DAMAGE_BLOOD_INQUIRY_BY_GOD_IN_GAME("DamageBloodInquiryByGodInGame"),
    MSG_DAMAGE_JADOOGAR_SET_MAGIC_BOXES_IN_GAME("DamageJadoogarSetMagicBoxesInGame"),
    MSG_SHAHNAMEH_AFRASIAB_CHOOSED_ARASH_ROLE_IN_GAME("ShahnamehAfrasiabChoosedArashRoleInGame"),
    MSG_SHAHNAMEH_AFRASIAB_CHOOSED_ROSTAM_ROLE_IN_GAME("ShahnamehAfrasiabChoosedRostamRoleInGame"),
    MSG_SHAHNAMEH_OWNER_OF_BAL_DECIDED_TO_ACCEPT_OR_DENY_IN_GAME("ShahnamehOwnerOfBalDecidedToAcceptOrDenyInGame"),
    /**
     * The constant says TARGET but the string says Traget, as do the next four. Lookups use the
     * string, so the sender must send Traget.
     */
    MSG_SHAHNAMEH_ARASH_DECIDED_FOR_TARGET_OF_GUN_IN_GAME("ShahnamehArashDecidedForTragetOfGunInGame"),
    MSG_SHAHNAMEH_ROSTAM_DECIDED_FOR_TARGET_OF_POTK_IN_GAME("ShahnamehRostamDecidedForTragetOfPotkInGame"),
    MSG_SHAHNAMEH_AFRASIAB_DECIDED_FOR_TARGET_OF_GUN_IN_GAME("ShahnamehAfrasiabDecidedForTragetOfGunInGame"),
    MSG_SHAHNAMEH_AFRASIAB_DECIDED_FOR_TARGET_OF_POTK_IN_GAME("ShahnamehAfrasiabDecidedForTragetOfPotkInGame"),
    MSG_SHAHNAMEH_OWNER_OF_GUN_DECIDED_FOR_TARGET_OF_GUN_IN_GAME("ShahnamehOwnerOfGunDecidedForTragetOfGunInGame"),
    MSG_SHAHNAMEH_OWNER_OF_PROTECTION_SHOOTED_GUN_IN_GAME("ShahnamehOwnerOfProtectionShootedGunInGame"),
    MSG_SHAHNAMEH_PLAYER_REGISTERED_VOTE_FOR_FIGHT_IN_GAME("ShahnamehPlayerRegisteredVoteForFightInGame"),
    MSG_SHAHNAMEH_HIDDEN_COMMUNITY_VOTED_FOR_FIGHT_IN_GAME("ShahnamehHiddenCommunityVotedForFightInGame"),
    MSG_PLAYER_OWN_TURN_ACCEPTED_TO_GET_CHALLENGE_IN_GAME("PlayerOwnTurnAcceptedToGetChallengeInGame"),
    MSG_REQUEST_FOR_BE_CHALLENGER_OF_PLAYER_TURN_IN_GAME("RequestForBeChallengerOfPlayerTurnInGame"),
    MSG_ACCEPTED_SEAT_OF_CHALLENGER_OF_PLAYER_TURN_IN_GAME("AcceptedSeatOfChallengerOfPlayerTurnInGame"),
    /**
     * The semicolon ends the constant list. Declaration order fixes ordinal() and the order
     * getType(String) scans, so if two strings were ever equal the earlier constant would win.
     */
    MSG_CUSTOM_SENARIO_FARMANDEH_DECISION_ABILITY_EVENT_IN_GAME("CustomSenarioFarmandehDecisionAbilityInGame");

    /**
     * Private and set only by the constructor, so each constant keeps the string given in its
     * declaration.
     */
    private String message;

    /**
     * Enum constructors are implicitly private and run once per constant when the enum class
     * initializes, so no other strings can be attached at run time.
     */
    MessageType(String message) {
        this.message = message;
    }

    /**
     * Null-tolerant way to get the string: a null argument yields null instead of the
     * NullPointerException that calling getMessage() on null would throw. Because it overloads
     * getType(String), a call with a bare null literal is ambiguous and fails to compile; a typed
     * variable or a cast picks the overload.
     */
    public static String getType(MessageType messageType) {
        if (messageType != null) {
            return messageType.message;
        }
        return null;
    }

    /**
     * Gives the same string as getType(MessageType) for a non-null constant, e.g.
     * MSG_LEAVE_GAME_ROOM.getMessage() gives LeaveGameRoomV2.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Reverse lookup: values() returns a fresh copy of the constant array on each call, and the
     * loop compares in declaration order. Cost grows with the number of constants, and no index is
     * cached between calls.
     */
    public static MessageType getType(String message) {
        for (MessageType type : MessageType.values()) {
            // Calls equals on the stored string, which every constant sets from a literal. A null
            // message therefore fails each comparison, and the method returns null instead of
            // throwing.
            if (type.message.equals(message)) {
                return type;
            }
        }
        // Reached for an unknown, differently spelled or null string, so callers get null rather
        // than an exception.
        return null;
    }
}
