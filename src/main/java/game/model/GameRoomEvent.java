/*
 * Maps each room and game event constant to the string name it travels under, and converts between
 * the two in both directions. The constructor stores that string in a per-constant field. getEvent
 * and getType(GameRoomEvent) read the string back, while getType(String) scans the constants in
 * declaration order and returns the first whose string is exactly equal to the input. Matching is
 * case-sensitive, and an unknown or null name yields null rather than an exception. The only state
 * is the constants themselves, so no call order is required.
 */
package game.model;

import java.io.Serializable;

/**
 * Every Java enum already implements Serializable, so the clause adds nothing. Java serializes an
 * enum constant by its constant name alone and never writes the event string. Renaming a constant
 * therefore breaks reading back previously serialized values, while changing only its string
 * affects getType(String) lookups and leaves serialization untouched.
 */
public enum GameRoomEvent implements Serializable {

    /**
     * Each constant hands its wire string to the constructor, and that string need not mirror the
     * constant name. Here STATUS_JOIN_IN_GAME_ROOM is stored as "StatusJoiningInRoom". So
     * getType("EVENT_STATUS_JOIN_IN_GAME_ROOM") returns null, while
     * valueOf("EVENT_STATUS_JOIN_IN_GAME_ROOM") returns this constant. Use valueOf for constant
     * names and getType for wire strings. This is the first constant, so a lookup of
     * "StatusJoiningInRoom" succeeds on the first comparison of the scan.
     */
    EVENT_STATUS_JOIN_IN_GAME_ROOM("StatusJoiningInRoom"),
    EVENT_NEW_USER_JOINED_GAME_ROOM("NewUserJoinedRoom"),
    EVENT_ONE_USER_LEFT_GAME_ROOM("OneUserLeftRoom"),
    EVENT_REPLACED_SEAT_NUMBERS_ROOM("ReplacedSeatNumbersRoom"),
    /**
     * The string is "RemovedRoom", without the word Game that the constant name carries. Callers
     * must send exactly this text for getType to find the constant, because no partial or fuzzy
     * matching is done.
     */
    EVENT_REMOVED_GAME_ROOM("RemovedRoom"),
    EVENT_KILLING_GAME_ROOM("KillingInRoom"),
    EVENT_BANNING_GAME_ROOM("BanningInRoom"),
    EVENT_ACCOUNT_BANNING("AccountBanning"),
    /**
     * The wire string keeps "ChangedCoinsOfUserInRoom" in mixed case. getType compares with
     * String.equals, so a lower-case "changedcoinsofuserinroom" finds nothing and yields null.
     */
    EVENT_CHANGED_COINS_OF_USER_IN_ROOM("ChangedCoinsOfUserInRoom"),
    EVENT_ACCOUNT_SHOULD_BACK_TO_LOGIN("AccountShouldBackToLogin"),
    /**
     * The wire string carries an "Action" prefix that the constant name lacks:
     * "ActionTextMsgInRoom". A sender that builds the string from the constant name would produce
     * "TextMsgInRoom", and getType would return null for it.
     */
    EVENT_TEXT_MSG_IN_ROOM("ActionTextMsgInRoom"),
    EVENT_STREAM_AUDIO_WITH_EXTRA_DATA_IN_ROOM("StreamAudioWithExtraDataInRoom"),
    EVENT_CURRENT_PLAYER_TALKING_IN_GAME_ROOM("CurrentPlayerTalkingInGameRoom"),
    EVENT_ACTION_FROM_PLAYER_IN_ROOM("ActionFromPlayerInRoom"),
    /**
     * The constant says STICKER_PLAYER, but the stored string is "StickerFromPlayerInRoom". Only
     * the string form is recognized by getType(String).
     */
    EVENT_STICKER_PLAYER_IN_ROOM("StickerFromPlayerInRoom"),
    EVENT_CHANGED_SETTINGS_IN_ROOM("ChangedSettingsInRoom"),
    EVENT_SET_PRIVATE_PASSWORD_IN_ROOM("SetPrivatePasswordInRoom"),
    EVENT_REMOVE_PRIVATE_PASSWORD_IN_ROOM("RemovePrivatePasswordInRoom"),
    EVENT_CHANGED_PRIZE_OF_GAME_IN_ROOM("ChangedPrizeOfGameInRoom"),
    EVENT_CHANGED_LIVE_VISIBILITY_IN_ROOM("ChangedLiveVisibilityInRoom"),
    /**
     * The constant names say PLAYER, but the strings here and on the next line say "Play":
     * "SetPlayAsGodInRoom" and "RemovePlayAsGodInRoom". Lookups must use the "Play" spelling to
     * match.
     */
    EVENT_SET_PLAYER_AS_GOD_IN_ROOM("SetPlayAsGodInRoom"),
    EVENT_REMOVE_PLAYER_AS_GOD_IN_ROOM("RemovePlayAsGodInRoom"),
    /**
     * These two strings, "UserRoleChanged" and "UserAgeChanged", carry neither a Room nor a Game
     * segment. This shows that no common prefix or suffix is enforced on wire strings; each one is
     * free text fixed per constant.
     */
    EVENT_USER_ROLE_CHANGED("UserRoleChanged"),
    EVENT_USER_AGE_CHANGED("UserAgeChanged"),
    EVENT_ONE_USER_CONNECTION_STATE_CHANGED_GAME_ROOM("OneUserConnectionStateChangedRoom"),
    EVENT_PRIVATE_MIC_OPENED_IN_LIVE_GAME("PrivateMicOpenedInLiveGame"),
    EVENT_PRIVATE_MIC_CLOSED_IN_LIVE_GAME("PrivateMicClosedInLiveGame"),
    EVENT_ERROR_MSG_IN_ROOM("ErrorMsgInRoom"),
    /**
     * From here on most wire strings start with "Game", but not all of them do (for example
     * "ClosedMicInRoom" and the "Send…" strings further down). Code that filters events by string
     * prefix cannot rely on that pattern holding for every constant.
     */
    EVENT_JUST_STARTED_GAME_IN_ROOM("JustStartedGameInRoom"),
    EVENT_ASSIGNED_ROLE_TO_PLAYER_IN_GAME("AssignedRoleToPlayerInGame"),
    /**
     * The string "GamePlayerRoleInfo" reorders the words of the constant name and drops its
     * trailing "InGame". Neither form can be derived from the other.
     */
    EVENT_PLAYER_ROLE_INFO_IN_GAME("GamePlayerRoleInfo"),
    EVENT_GAME_ROOM_IS_FULLY_READY("GameRoomIsFullyReady"),
    EVENT_GAME_ROOM_ALL_ROLES_ASSIGNED("GameRoomAllRolesAssigned"),
    /**
     * The stored string ends in "V2": "GameTurnPlayerToSpeakV2". getType("GameTurnPlayerToSpeak")
     * therefore returns null, because equals requires the whole string and no prefix match is
     * attempted.
     */
    EVENT_GAME_TURN_PLAYER_TO_SPEAK("GameTurnPlayerToSpeakV2"),
    EVENT_TOGGLE_PLAYER_MIC_IN_GAME("TogglePlayerMicInGame"),
    /**
     * "GameStateTurnPlayerToSpeak" differs from the line-41 string only by the inserted "State"
     * and the missing "V2". Exact comparison keeps the two constants distinct, so senders must not
     * shorten or normalize either string.
     */
    EVENT_GAME_STATE_TURN_PLAYER_TO_SPEAK("GameStateTurnPlayerToSpeak"),
    EVENT_GAME_KOS_STATE_STARTED("GameKosStateStarted"),
    EVENT_GAME_KOS_STATE_FINISHED("GameKosStateFinished"),
    EVENT_GAME_TURN_PLAYER_TO_SPEAK_HAS_STARTED("GameTurnPlayerToSpeakHasStarted"),
    EVENT_GAME_NEXT_TURN_PLAYER_TO_SPEAK_STATE("GameNextTurnPlayerToSpeakState"),
    EVENT_GAME_TURN_PLAYER_TO_SPEAK_HAS_FINISHED("GameTurnPlayerToSpeakHasFinished"),
    EVENT_GAME_DEFENSE_VOTING_STATE("GameDefenseVotingState"),
    EVENT_GAME_DEFENSE_VOTING_STATE_HAS_FINISHED("GameDefenseVotingStateHasFinished"),
    EVENT_GAME_EXIT_VOTING_STATE_HAS_FINISHED("GameExitVotingStateHasFinished"),
    EVENT_GAME_EXIT_VOTING_STATE("GameExitVotingState"),
    EVENT_GAME_DEFENSE_VOTE_FOR_PLAYER_V2("GameDefenseVoteForPlayerV2"),
    EVENT_GAME_VOTE_FOR_PLAYER_FINISHED("GameVoteForPlayerFinished"),
    EVENT_GAME_DEFENSE_VOTES_TO_PLAYER("GameDefenseVotesToPlayer"),
    EVENT_GAME_EXIT_VOTES_TO_PLAYER("GameExitVotesToPlayer"),
    EVENT_GAME_EXIT_VOTE_FOR_PLAYER_V2("GameExitVoteForPlayerV2"),
    EVENT_NEW_PLAYER_ADDED_TO_VOTED_PUNISHMENTS("NewPlayerAddedToVotedPunishments"),
    EVENT_PLAYER_REMOVED_FROM_VOTED_PUNISHMENTS("PlayerRemovedFromVotedPunishments"),
    EVENT_PLAYER_ADDED_TO_SILENTED_PUNISHMENTS("NewPlayerAddedToSilentedPunishments"),
    EVENT_PLAYER_REMOVED_FROM_SILENTED_PUNISHMENTS("PlayerRemovedFromSilentedPunishments"),
    EVENT_CHANGE_PLAYERS_REACTIONS_VISIBILITY_IN_GAME("ChangePlayersReactionsVisibilityInGame"),
    EVENT_CHANGE_PLAYERS_REACTIONS_VISIBILITY_WITH_EXCLUDED_IN_GAME("ChangePlayersReactionsVisibilityWithExcludedInGame"),
    EVENT_GAME_PLAYER_SHOULD_EXIT_WITH_VOTES("GamePlayerShouldExitWithVotes"),
    EVENT_GAME_LATEST_WORD_PLAYER_TO_SPEAK("GameLatestWordPlayerToSpeak"),
    EVENT_GAME_WAITING_TIME_STATE("GameWaitingTimeState"),
    EVENT_GAME_LATEST_WORD_PLAYER_TO_SPEAK_HAS_FINISHED("GameLatestWordPlayerToSpeakHasFinished"),
    EVENT_GAME_VOTING_STATE_HAS_FINISHED("GameVotingStateHasFinished"),
    /**
     * The constant name ends in VOTES_STATE, but the string "GameStatusInquiryVotes" has no
     * "State" suffix. Appending "State" to build the string would miss this constant.
     */
    EVENT_GAME_STATUS_INQUIRY_VOTES_STATE("GameStatusInquiryVotes"),
    EVENT_GAME_STATUS_INQUIRY_RESULT("GameStatusInquiryResult"),
    EVENT_GAME_PLAYER_DEAD_STATE("GamePlayerDeadState"),
    /**
     * The constant name mixes case, EVENT_GAME_PLAYER_AlIVED_STATE. valueOf and name() are
     * case-sensitive, so valueOf("EVENT_GAME_PLAYER_ALIVED_STATE") throws
     * IllegalArgumentException. The wire string "GamePlayerAlivedState" is unaffected.
     */
    EVENT_GAME_PLAYER_AlIVED_STATE("GamePlayerAlivedState"),
    EVENT_GAME_STARTED_DAY_STATE("GameStartedDayState"),
    EVENT_GAME_PAUSED_STATUS("GamePausedStatus"),
    EVENT_GAME_RESUMED_STATUS("GameResumedStatus"),
    EVENT_LIVE_GAME_ROOM_WAS_FINISHED_BY_MANAGER_STATE("LiveGameRoomWasFinishedByManagerState"),
    EVENT_LIVE_GAME_ROOM_WAS_FINISHED_DUE_TO_BUG_STATE("LiveGameRoomWasFinishedDueToBugState"),
    EVENT_GAME_STARTED_NIGHT_STATE("GameStartedNightState"),
    EVENT_CHANGED_VIEWER_COUNT_LIVE_PLAYING_ROOM("ChangedViewerCountOfLivePlayingRoom"),
    EVENT_GAME_TURN_CITIZEN_GP_AT_NIGHT_STATE("GameTurnCitizenGPAtNightState"),
    EVENT_GAME_TURN_MAFIA_GP_AT_NIGHT_STATE("GameTurnMafiaGPAtNightState"),
    EVENT_PLAYERS_ROLE_CARDS_INFO_TO_GOD_IN_GAME("SendPlayersRoleCardsInfoToGodInGame"),
    EVENT_MAFIA_PLAYERS_ROLE_CARDS_INFO_TO_PARTNERS_GAME("SendMafiaPlayersRoleCardsInfoToPartnersInGame"),
    /**
     * "GameHasFinishedState" is a different string from the pause and resume strings above.
     * getType distinguishes every constant by its full string, never by shared words.
     */
    EVENT_GAME_HAS_FINISHED_STATE("GameHasFinishedState"),
    EVENT_CLOSED_MIC_IN_ROOM("ClosedMicInRoom"),
    EVENT_GAME_ROLE_ABILITIES("GameRoleAbilities"),
    EVENT_GAME_ROLE_CENTER_ABILITIES("GameRoleCenterAbilities"),
    EVENT_GAME_NOTIFY_MSG_POPUP("GameNotifyMsgPopup"),
    EVENT_GAME_TOAST_MSG("GameToastMsg"),
    /**
     * This is the one constant in the list whose name does not start with EVENT_. Code that
     * matches constant names by that prefix would skip it. Its wire string still begins with
     * "Game" like its neighbours and spells "Choosen" as written.
     */
    GAME_LAST_MOVE_CARD_INFO_CHOOSEN_IN_GAME("GameLastMoveCardInfoChoosenInGame"),
    EVENT_GAME_LAST_MOVE_CARD_TO_CHOOSE_STATE("GameLastMoveCardToChooseState"),
    EVENT_GAME_SHOW_IDENTITY_PLAYER_ON_LAST_MOVE_CARD_IN_GAME("GameShowIdentityPlayerOnLastMoveCardInGame"),
    EVENT_GAME_NOSTRADAMUS_SHOWED_ON_BEAUTIFUL_MIND_CARD_IN_GAME("GameNostradamusShowedOnBeautifulMindCardInGame"),
    EVENT_GAME_SHERLOCK_SHOWED_ON_BEAUTIFUL_MIND_CARD_IN_GAME("GameSherlockShowedOnBeautifulMindCardInGame"),
    EVENT_GAME_GUARD_SHOWED_ON_EXIT_VOTES_IN_RIFLEMAN_GAME("GameGuardShowedOnExitVotesInRifleManGame"),
    EVENT_GAME_NOSTRADAMUS_SHOULD_EXIT_ON_BEAUTIFUL_MIND_CARD_IN_GAME("GameNostradamusShouldExitOnBeautifulMindCardInGame"),
    EVENT_GAME_SHERLOCK_SHOULD_EXIT_ON_BEAUTIFUL_MIND_CARD_IN_GAME("GameSherlockShouldExitOnBeautifulMindCardInGame"),
    EVENT_GAME_GOD_FATHER_SIXTH_SENSE_EVENT_HAPPENED_STATE("GameGodFatherSixthSenseEventHappenedState"),
    EVENT_GAME_SHERLOCK_SENARIO_SIXTH_SENSE_EVENT_HAPPENED_STATE("GameSherlockSenarioSixthSenseEventHappenedState"),
    EVENT_GAME_RIFLEMAN_SENARIO_NATO_SENSE_EVENT_HAPPENED_STATE("GameRifleManSenarioNatoSenseEventHappenedState"),
    EVENT_GAME_RIFLEMAN_SENARIO_GUN_SHOT_EVENT_HAPPENED_STATE("GameRifleManSenarioGunShotEventHappenedState"),
    EVENT_GAME_BAZPORS_SENARIO_BAZPORS_DEFENSE_EVENT_HAPPENED_STATE("GameBazporsSenarioBazporsDefenseEventHappenedState"),
    EVENT_GAME_BAZPORS_SENARIO_BAZPORS_SELECTION_TO_CONTINUE_OR_CANCEL_STATE("GameBazporsSenarioBazporsSelectionToContinueOrCancelState"),
    EVENT_GAME_BAZPORS_SENARIO_BAZPORS_CHOOSE_TO_CONTINUE_OR_CANCEL_STATE("GameBazporsSenarioBazporsChooseToContinueOrCancelState"),
    EVENT_GAME_BAZPORS_SENARIO_BAZPORS_CONTINUIED_VOTING_STATE("GameBazporsSenarioBazporsChoosedToContinuiedVotingState"),
    EVENT_GAME_BAZPORS_SENARIO_BAZPORS_CANCELED_VOTING_STATE("GameBazporsSenarioBazporsChoosedToCanceledVotingState"),
    EVENT_GAME_BAZPORS_SENARIO_WAITING_FOR_PLAYER_TO_VOTE_STATE("GameBazporsSenarioWaitingForPlayerToVoteState"),
    EVENT_GAME_BAZPORS_SENARIO_CHOOSE_PLAYER_TO_VOTE_STATE("GameBazporsSenarioChoosePlayerToVoteState"),
    EVENT_GAME_BAZPORS_SENARIO_FINISHED_TIME_FOR_PLAYER_TO_VOTE_STATE("GameBazporsSenarioFinishedTimeForPlayerToVoteState"),
    EVENT_GAME_BAZPORS_SENARIO_RESULT_OF_VOTING_FOR_BAZPORS_ACTION_STATE("GameBazporsSenarioResultOfVotingForBazporsActionState"),
    EVENT_GAME_BAZPORS_SENARIO_MAFIA_PLAYER_SHOULD_TO_DIE_ON_VOTING_TO_RESEARCHER_STATE("GameBazporsSenarioMafiaPlayerShouldToDieOnVotingToResearcherState"),
    EVENT_GAME_BAZPORS_SENARIO_RESEARCHER_TURN_STATE("GameBazporsSenarioResearcherTurnState"),
    EVENT_GAME_BAZPORS_SENARIO_NATO_SENSE_EVENT_HAPPENED_STATE("GameBazporsSenarioNatoSenseEventHappenedState"),
    EVENT_GAME_BAZPORS_SENARIO_YAKUZA_WORK_EVENT_HAPPENED_STATE("GameBazporsSenarioYakuzaWorkEventHappenedState"),
    EVENT_GAME_CAPO_SENARIO_YAKUZA_WORK_EVENT_HAPPENED_STATE("GameCapoSenarioYakuzaWorkEventHappenedState"),
    EVENT_GAME_CAPO_SENARIO_NATO_SENSE_EVENT_HAPPENED_STATE("GameCapoSenarioNatoSenseEventHappenedState"),
    EVENT_GAME_HONIBAL_SENARIO_NATO_SENSE_EVENT_HAPPENED_STATE("GameHonibalSenarioNatoSenseEventHappenedState"),
    EVENT_GAME_CAPO_SENARIO_MOST_PEOPLE_ARE_AGREE_WITH_GIVING_ANTIDOTE_STATE("GameCapoSenarioMostPeopleAreAgreeWithGivingAntidoteState"),
    EVENT_GAME_CAPO_SENARIO_MOST_PEOPLE_ARE_DENY_WITH_GIVING_ANTIDOTE_STATE("GameCapoSenarioMostPeopleAreDenyWithGivingAntidoteState"),
    EVENT_GAME_CAPO_SENARIO_WAITING_FOR_ATTAR_TO_CHOOSE_ANTIDOTE_STATE("GameCapoSenarioWaitingForAttarToChooseAntidoteState"),
    EVENT_GAME_CAPO_SENARIO_TARGET_OF_ATTAR_CONTINUE_TO_GAME_STATE("GameCapoSenarioTargetOfAttarContinueToGameState"),
    EVENT_GAME_CAPO_SENARIO_TARGET_OF_ATTAR_SHOULD_DIE_STATE("GameCapoSenarioTargetOfAttarShouldDieState"),
    EVENT_GAME_CAPO_SENARIO_VOTES_FOR_CHOOSING_TRUSTEE_STATE("GameCapoSenarioVotesForChoosingTrusteeState"),
    EVENT_GAME_CAPO_SENARIO_ONE_SEAT_CHOOSED_AS_TRUSTEE_STATE("GameCapoSenarioOneSeatChoosedAsTrusteeState"),
    EVENT_GAME_CAPO_SENARIO_WAITING_FOR_TRUSTEE_TO_CHOOSE_TWO_SEATS_STATE("GameCapoSenarioWaitingForTrusteeToChooseTwoSeatsState"),
    EVENT_GAME_CAPO_SENARIO_TRUSTEE_CHOOSED_TWO_SEATS_STATE("GameCapoSenarioTrusteeChoosedTwoSeatsState"),
    EVENT_GAME_CAPO_SENARIO_TRUSTEE_HAS_NOT_CHOOSED_SEATS_STATE("GameCapoSenarioTrusteeHasNotChoosedSeatsState"),
    EVENT_GAME_CAPO_SENARIO_WAITING_FOR_MAFIA_TO_FILL_GUN_FOR_TRUSTEE_STATE("GameCapoSenarioWaitingForMafiaToFillGunForTrusteeState"),
    EVENT_GAME_CAPO_SENARIO_STARTED_TEMP_NIGHT_MAFIA_GP_TO_GET_DECISION_STATE("GameCapoSenarioStartedTempNightMafiaGPToGetDecisionState"),
    /**
     * The constant says FINISHED, but its string reads
     * "GameCapoSenarioFinisedTempNightMafiaGPToGetDecisionState". Callers must send the string as
     * stored; the spelling of the constant name does not matter to getType.
     */
    EVENT_GAME_CAPO_SENARIO_FINISHED_TEMP_NIGHT_MAFIA_GP_TO_GET_DECISION_STATE("GameCapoSenarioFinisedTempNightMafiaGPToGetDecisionState"),
    EVENT_GAME_CAPO_SENARIO_BACK_TO_CURRENT_DAY_AFTER_TEMP_NIGHT_MAFIA_GP_STATE("GameCapoSenarioBackToCurrentDayAfterTEmpNightMafiaGPState"),
    EVENT_GAME_CAPO_SENARIO_FILL_GUN_FOR_TRUSTEE_STATE("GameCapoSenarioFillGunForTrusteeState"),
    EVENT_GAME_CAPO_SENARIO_LISTEN_TO_FINAL_TRUSTEE_CHOOSEN_SEATS_STATE("GameCapoSenarioListenToFinalTrusteeChoosenSeatsState"),
    EVENT_GAME_CAPO_SENARIO_TRUSTEE_HAS_ALREADY_CUPO_GUN_STATE("GameCapoSenarioTrusteeHasAlreadyCupoGunState"),
    EVENT_GAME_CAPO_SENARIO_ZAHR_INJECTED_INTO_GAME_STATE("GameCapoSenarioZahrInjectedIntoGameState"),
    EVENT_GAME_CAPO_SENARIO_ZAHR_INJECTED_INTO_PLAYER_NUMBER_STATE("GameCapoSenarioZahrInjectedIntoPlayerNumberState"),
    EVENT_GAME_CAPO_SENARIO_READY_VOTING_FOR_INJECTED_PERSON_BY_ATTAR_ZAHR_STATE("GameCapoSenarioReadyVotingForInjectedPersonByAttarZahrState"),
    EVENT_GAME_CAPO_SENARIO_STARTED_VOTING_FOR_INJECTED_PERSON_BY_ATTAR_ZAHR_STATE("GameCapoSenarioStartedVotingForInjectedPersonByAttarZahrState"),
    EVENT_GAME_CAPO_SENARIO_GUN_SHOT_FROM_TRUSTEE_PERSON_EVENT_HAPPENED_STATE("GameCapoSenarioGunShotFromTrusteePersonEventHappenedState"),
    /**
     * Strings for this group start with "GameElClasico", while the constant names use ELCLASICO as
     * one word. Only the string spelling matters for lookup.
     */
    EVENT_GAME_ELCLASICO_SENARIO_GUN_SHOT_EVENT_HAPPENED_STATE("GameElClasicoSenarioGunShotEventHappenedState"),
    EVENT_GAME_ELCLASICO_BONAPARTE_WAS_KILLED_STATE("GameElClasicoBonaparteWasKilledState"),
    EVENT_GAME_ELCLASICO_TRADE_EVENT_HAPPENED_STATE("GameElClasicoTradeEventHappenedState"),
    EVENT_GAME_ELCLASICO_YOU_BEEN_TRADED_EVENT_STATE("GameElClasicoYouBeenTradedEventState"),
    EVENT_GAME_ELCLASICO_CHURCHILL_CHOOSE_ONE_PERSON_TURN_TO_CHOOSE_STATE("GameElClasicoChurchillChooseOnePersonTurnToChooseState"),
    EVENT_GAME_ELCLASICO_CHURCHILL_ABILITY_TURN_TO_CHOOSE_STATE("GameElClasicoChurchillAbilityTurnToChooseState"),
    EVENT_GAME_ELCLASICO_CHAPLIN_TURN_TO_CHOOSE_STATE("GameElClasicoChaplinTurnToChooseState"),
    EVENT_GAME_ELCLASICO_BONAPARTE_TURN_TO_CHOOSE_STATE("GameElClasicoBonaparteTurnToChooseState"),
    /**
     * The string includes a "Senario" segment that the constant name leaves out:
     * "GameElClasicoSenarioYouWakedUpByBonaparteState".
     */
    EVENT_GAME_ELCLASICO_YOU_BEEN_WAKED_UP_BY_BONAPARTE_STATE("GameElClasicoSenarioYouWakedUpByBonaparteState"),
    EVENT_GAME_YOU_BEEN_SIXTH_SENSED_EVENT_STATE("GameYouBeenSixthSensedEventState"),
    EVENT_GAME_NOSTRADAMUS_PLAYER_TURN_TO_CHOOSE_STATE("GameNostradamusPlayerTurnToChooseState"),
    EVENT_GAME_SHERLOCK_PLAYER_TURN_TO_CHOOSE_STATE("GameSherlockPlayerTurnToChooseState"),
    EVENT_GAME_GUARD_PLAYER_TURN_TO_CHOOSE_STATE("GameGuardPlayerTurnToChooseState"),
    EVENT_GAME_CAPO_VARES_PLAYER_TURN_TO_CHOOSE_STATE("GameCapoVaresPlayerTurnToChooseState"),
    EVENT_GAME_NOSTRADAMUS_INQUIRY_RESULT("GameNostradamusInquiryResult"),
    EVENT_GAME_PLAYERS_HAVE_DIED_STATE("GamePlayersHaveDiedState"),
    EVENT_GAME_CITIZEN_KANE_INQUIRY_STATE("GameCitizenKaneInquiryState"),
    EVENT_GAME_CONSTANTINE_BRING_TO_LIFE_STATE("GameConstantineBringToLifeState"),
    EVENT_GAME_TRADE_EVENT_HAPPENED_STATE("GameTradeEventHappenedState"),
    EVENT_GAME_YOU_BEEN_TRADED_EVENT_STATE("GameYouBeenTradedEventState"),
    EVENT_GAME_BAZPORS_NEGOTIATOR_SNIPER_NICE_SHOT_STATE("GameBazporsNegotiatorSniperNiceShotState"),
    EVENT_GAME_RIFLEMAN_SNIPER_NICE_SHOT_STATE("GameRifleManSniperNiceShotState"),
    EVENT_GAME_ZEREH_POOSH_SHOWED_ON_EXIT_VOTES_IN_NEGOTIATOR_GAME("GameZerehPooshShowedOnExitVotesInNegotiatorGame"),
    /**
     * The constant reads TARDE, but its string is "GameNegotiatorTradeEventHappenedState". A
     * lookup for "Tarde" finds nothing.
     */
    EVENT_GAME_NEGOTIATOR_TARDE_EVENT_HAPPENED_STATE("GameNegotiatorTradeEventHappenedState"),
    EVENT_GAME_CAPO_SENARIO_WAITING_FOR_PLAYER_TO_VOTE_FOR_TRUSTEE_STATE("GameCapoSenarioWaitingForPlayerToVoteForTrusteeState"),
    EVENT_GAME_CAPO_SENARIO_CHOOSE_PLAYER_TO_VOTE_FOR_TRUSTEE_STATE("GameCapoSenarioChoosePlayerToVoteForTrusteeState"),
    EVENT_GAME_CAPO_SENARIO_FINISHED_TIME_FOR_PLAYER_TO_VOTE_FOR_TRUSTEE_STATE("GameCapoSenarioFinishedTimeForPlayerToVoteForTrusteeState"),
    EVENT_GAME_TRIPLE_MONIKA_GAVE_SILENCE_TO_PLAYER_STATE("GameTripleMonikaGaveSilenceToPlayerState"),
    EVENT_GAME_TRIPLE_MONIKA_GAVE_VOTING_TO_PLAYER_STATE("GameTripleMonikaGaveVotingToPlayerState"),
    EVENT_GAME_TRIPLE_BAZPORS_INVESTIGATION_RESULT_STATE("GameTripleBazporsInvestigationResultState"),
    EVENT_GAME_TRIPLE_CAROLIN_CHOOSE_SHOTTER_PERSON_STATE("GameTripleCarolinChooseShotterPersonState"),
    EVENT_GAME_TRIPLE_CAROLIN_FIND_MAFIA_BOSS("GameTripleCarolinFindMafiaBoss"),
    EVENT_GAME_TRIPLE_TERRORIST_CHOOSE_ONE_PERSON_STATE("GameTripleTerroristChooseOnePersonState"),
    EVENT_GAME_TRIPLE_TERRORIST_SELECT_ONE_PERSON_TO_EXIT_STATE("GameTripleTerroristSelectOnePersonToExitState"),
    EVENT_GAME_TRIPLE_TERRORIST_KILLED_ONE_PERSON_STATE("GameTripleTerroristKilledOnePersonState"),
    EVENT_GAME_TRIPLE_PLAYER_WILL_FOR_JUDGE_STATE("GameTriplePlayerWillForJudgeState"),
    EVENT_GAME_TRIPLE_JUDGE_DECISION_STATE("GameTripleJudgeDecisionState"),
    EVENT_GAME_TRIPLE_JUDGE_ACCEPT_OR_DENY_STATE("GameTripleJudgeAcceptOrDenyState"),
    EVENT_GAME_TRIPLE_PLAYER_WILL_STAY_WITH_JUDGE_ACT_STATE("GameTriplePlayerWillStayWithJudgeActState"),
    EVENT_GAME_TRIPLE_PLAYER_NUMBER_HAS_BEEN_CHOOSED_TO_START_TRIPLE_PROCCESS("GameTriplePlayerNumberHasBeenChoosedToStartTripleProccess"),
    EVENT_GAME_TRIPLE_PLAYER_NUMBER_HAS_BEEN_CHOOSED_AS_SECOND_PERSON_OF_TRIPLE_PROCCESS("GameTriplePlayerNumberHasBeenChoosedAsSecondPersonOfTripleProccess"),
    EVENT_GAME_TRIPLE_PLAYER_NUMBER_HAS_BEEN_CHOOSED_AS_THIRD_PERSON_OF_TRIPLE_PROCCESS("GameTriplePlayerNumberHasBeenChoosedAsThirdPersonOfTripleProccess"),
    EVENT_GAME_TRIPLE_SECOND_PLAYER_SHOULD_CHOOSE_THIRD_PERSON_OF_TRIPLE_PROCCESS("GameTripleSecondPlayerShouldChooseThirdPersonOfTripleProccess"),
    EVENT_GAME_TRIPLE_PROCCESS_STARTED("GameTripleProccessStarted"),
    EVENT_GAME_TRIPLE_NO_PLAYER_WILL_EXIT_OF_TRIPLE_PROCCESS("GameTripleNoPlayerWillExitOfTripleProccess"),
    EVENT_GAME_TRIPLE_PLAYER_WILL_EXIT_OF_TRIPLE_PROCCESS("GameTriplePlayerWillExitOfTripleProccess"),
    /**
     * The stored string is "GameTriplePlayeWontExitDueToAhangarWorkState", with "Playe" rather
     * than "Player". Only that exact text resolves to this constant.
     */
    EVENT_GAME_TRIPLE_PLAYER_WONT_EXIT_DUE_TO_AHANGAR_WORK_STATE("GameTriplePlayeWontExitDueToAhangarWorkState"),
    EVENT_GAME_HONIBAL_HERO_TURN_JUST_STARTED_STATE("GameHonibalHeroTurnJustStartedState"),
    EVENT_GAME_HONIBAL_HERO_CHOOSE_ONE_PERSON_STATE("GameHonibalHeroChooseOnePersonState"),
    EVENT_GAME_HONIBAL_AVENGER_CHOOSE_SHOTTER_PERSON_STATE("GameHonibalAvengerChooseShotterPersonState"),
    /**
     * The constant reads AVEMGER, but the string spells "Avenger": "GameHonibalAvengerFindMafia".
     * The string is what getType matches.
     */
    EVENT_GAME_HONIBAL_AVEMGER_FIND_MAFIA("GameHonibalAvengerFindMafia"),
    EVENT_GAME_HONIBAL_PLAYER_NUMBER_HAS_BEEN_CHOOSED_AS_SECOND_PERSON_OF_DUAL_PROCCESS("GameHonibalPlayerNumberHasBeenChoosedAsSecondPersonOfDualProccess"),
    EVENT_GAME_HONIBAL_NO_PLAYER_WILL_EXIT_OF_DUAL_PROCCESS("GameHonibalNoPlayerWillExitOfDualProccess"),
    EVENT_GAME_HONIBAL_PLAYER_WILL_EXIT_OF_DUAL_PROCCESS("GameHonibalPlayerWillExitOfDualProccess"),
    EVENT_GAME_HONIBAL_SENARIO_STARTED_DECISION_FOR_CHOOSING_MAFIA_BOSS_STATE("GameHonibalSenarioStartedDecisionForChoosingMafiaBossState"),
    EVENT_GAME_HONIBAL_SENARIO_CHOOSE_MAFIA_BOSS_BY_HONIBAL_STATE("GameHonibalSenarioChooseMafiaBossByHonibalState"),
    EVENT_GAME_HONIBAL_SENARIO_FINISHED_DECISION_FOR_CHOOSING_MAFIA_BOSS_STATE("GameHonibalSenarioFinishedDecisionForChoosingMafiaBossState"),
    EVENT_GAME_HONIBAL_SENARIO_ASSINED_CARD_ROLE_STATE("GameHonibalSenarioAssignedCardRoleState"),
    EVENT_GAME_HONIBAL_SENARIO_CHECK_OFFER_MAFIA_BOSS_ROLE_STATE("GameHonibalSenarioCheckOfferMafiaBossRoleState"),
    EVENT_GAME_HONIBAL_SENARIO_APPROVE_OR_REJECT_MAFIA_BOSS_ROLE_STATE("GameHonibalSenarioApproveOrRejectMafiaBossRoleState"),
    EVENT_GAME_HONIBAL_SENARIO_ASSIGNED_MAFIA_BOSS_ROLE_STATE("GameHonibalSenarioAssignedMafiaBossRoleState"),
    EVENT_GAME_HONIBAL_KILLED_ONE_PERSON_BY_EXIT_STATE("GameHonibalKilledOnePersonByExitState"),
    /**
     * The constant name says MAFIA_GP, but the string says "MafiaBoss":
     * "GameTargetSenarioStartedTempNightMafiaBossToSelectSenarioTypeState". The two spellings
     * cannot be derived from each other.
     */
    EVENT_GAME_TARGET_SENARIO_STARTED_TEMP_NIGHT_MAFIA_GP_TO_SELECT_SENARIO_TYPE_STATE("GameTargetSenarioStartedTempNightMafiaBossToSelectSenarioTypeState"),
    EVENT_GAME_TARGET_SENARIO_FOR_BOSS_TO_SELECT_SENARIO_TYPE_STATE("GameTargetSenarioForBossToSelectSenarioTypeState"),
    EVENT_GAME_TARGET_SENARIO_CHOOSE_SENARIO_TYPE_STATE("GameTargetSenarioChooseSenarioTypeState"),
    EVENT_GAME_TARGET_SENARIO_SELECTED_SENARIO_TYPE_STATE("GameTargetSenarioSelectedSenarioTypeState"),
    EVENT_GAME_TARGET_SENARIO_CHOOSING_MAFIA_PARTNERS_STATE("GameTargetSenarioChoosingMafiaPartnersState"),
    EVENT_GAME_TARGET_SENARIO_CHOOSE_MAFIA_PARTNERS_BY_BOSS_STATE("GameTargetSenarioChooseMafiaPartnersByBossState"),
    EVENT_GAME_TARGET_SENARIO_ASSINED_CARD_ROLE_STATE("GameTargetSenarioAssignedCardRoleState"),
    EVENT_GAME_TARGET_SENARIO_BROADCAST_LEFT_CARDS_ROLE_STATE("GameTargetSenarioBroadcastLeftCardsRoleState"),
    EVENT_GAME_TARGET_SENARIO_FULLY_READY_STATE("GameTargetSenarioFullyReadyState"),
    EVENT_GAME_COVER_SENARIO_STARTED_DECISION_FOR_CHOOSING_MAFIA_BOSS_STATE("GameCoverSenarioStartedDecisionForChoosingMafiaBossState"),
    EVENT_GAME_COVER_SENARIO_FINISHED_DECISION_FOR_CHOOSING_MAFIA_BOSS_STATE("GameCoverSenarioFinishedDecisionForChoosingMafiaBossState"),
    EVENT_GAME_COVER_SENARIO_WAITING_FOR_NATO_TO_CHOOSE_MAFIA_BOSS_STATE("GameCoverSenarioWaitingForNatoToChooseMafiaBossState"),
    EVENT_GAME_COVER_SENARIO_CHOOSE_MAFIA_BOSS_BY_NATO_STATE("GameCoverSenarioChooseMafiaBossByNatoState"),
    EVENT_GAME_COVER_SENARIO_CHECK_OFFER_MAFIA_BOSS_ROLE_STATE("GameCoverSenarioCheckOfferMafiaBossRoleState"),
    EVENT_GAME_COVER_SENARIO_APPROVE_OR_REJECT_MAFIA_BOSS_ROLE_STATE("GameCoverSenarioApproveOrRejectMafiaBossRoleState"),
    EVENT_GAME_COVER_SENARIO_ASSINED_CARD_ROLE_STATE("GameCoverSenarioAssignedCardRoleState"),
    EVENT_GAME_COVER_SENARIO_ASSIGNED_MAFIA_BOSS_ROLE_STATE("GameCoverSenarioAssignedMafiaBossRoleState"),
    EVENT_GAME_PLAYER_TURNED_TO_SINGLE_DEFENDED_BY_VOTING_STATE("GamePlayerTurnedToSingleDefendedByVotingState"),
    EVENT_GAME_DEFENDED_PLAYER_ABOUT_OFFER_STATE("GameDefendedPlayerAboutOfferState"),
    EVENT_GAME_DEFENDED_PLAYER_ABOUT_ACCEPT_OR_DENY_STATE("GameDefendedPlayerAboutAcceptOrDenyState"),
    EVENT_GAME_DEFENDED_PLAYER_ABOUT_DENIED_STATE("GameDefendedPlayerAboutDeniedState"),
    EVENT_GAME_DEFENDED_PLAYER_STARTED_ABOUT_REQUEST_STATE("GameDefendedPlayerStartedAboutRequestState"),
    EVENT_GAME_DEFENDED_PLAYER_FINISHED_ABOUT_REQUEST_STATE("GameDefendedPlayerFinishedAboutRequestState"),
    EVENT_GAME_DEFENDED_PLAYER_NO_ABOUT_REQ_STATE("GameDefendedPlayerNoAboutReqState"),
    EVENT_GAME_DEFENDED_PLAYER_STARTED_CHOOSING_ONE_OF_ABOUT_REQ_STATE("GameDefendedPlayerStartedChoosingOneOfAboutReqState"),
    EVENT_GAME_DEFENDED_PLAYER_FINISHED_CHOOSING_ONE_OF_ABOUT_REQ_STATE("GameDefendedPlayerFinishedChoosingOneOfAboutReqState"),
    EVENT_GAME_PLAYER_HAS_BEEN_CHOOSED_FOR_ABOUT_OF_DEFENDED_PLAYER_STATE("GamePlayerHasBeenChoosedForAboutOfDefendedPlayerState"),
    EVENT_GAME_PLAYER_EXIT_DUE_TO_DEFENSE_HISTORY_STATE("GamePlayerExitDueToDefenseHistoryState"),
    EVENT_GAME_DEFENDED_PLAYER_TARGET_COVER_OFFER_STATE("GameDefendedPlayerTargetCoverOfferState"),
    EVENT_GAME_DEFENDED_PLAYER_TARGET_COVER_ACCEPT_OR_DENY_STATE("GameDefendedPlayerTargetCoverAcceptOrDenyState"),
    EVENT_GAME_DEFENDED_PLAYER_TARGET_COVER_DENIED_STATE("GameDefendedPlayerTargetCoverDeniedState"),
    EVENT_GAME_DEFENDED_PLAYER_STARTED_TARGET_REQUEST_STATE("GameDefendedPlayerStartedTargetRequestState"),
    EVENT_GAME_DEFENDED_PLAYER_FINISHED_TARGET_REQUEST_STATE("GameDefendedPlayerFinishedTargetRequestState"),
    EVENT_GAME_DEFENDED_PLAYER_STARTED_COVER_REQUEST_STATE("GameDefendedPlayerStartedCoverRequestState"),
    EVENT_GAME_DEFENDED_PLAYER_FINISHED_COVER_REQUEST_STATE("GameDefendedPlayerFinishedCoverRequestState"),
    EVENT_GAME_DEFENDED_PLAYER_NO_TAREGT_REQ_STATE("GameDefendedPlayerNoTargetReqState"),
    EVENT_GAME_DEFENDED_PLAYER_NO_COVER_REQ_STATE("GameDefendedPlayerNoCoverReqState"),
    EVENT_GAME_DEFENDED_PLAYER_STARTED_CHOOSING_ONE_OF_TARGET_REQ_STATE("GameDefendedPlayerStartedChoosingOneOfTargetReqState"),
    EVENT_GAME_DEFENDED_PLAYER_STARTED_CHOOSING_ONE_OF_COVER_REQ_STATE("GameDefendedPlayerStartedChoosingOneOfCoverReqState"),
    EVENT_GAME_DEFENDED_PLAYER_FINISHED_CHOOSING_ONE_OF_TARGET_REQ_STATE("GameDefendedPlayerFinishedChoosingOneOfTargetReqState"),
    EVENT_GAME_DEFENDED_PLAYER_FINISHED_CHOOSING_ONE_OF_COVER_REQ_STATE("GameDefendedPlayerFinishedChoosingOneOfCoverReqState"),
    EVENT_GAME_PLAYER_HAS_BEEN_CHOOSED_FOR_TARGET_OF_DEFENDED_PLAYER_STATE("GamePlayerHasBeenChoosedForTargetOfDefendedPlayerState"),
    EVENT_GAME_PLAYER_HAS_BEEN_CHOOSED_FOR_COVER_OF_DEFENDED_PLAYER_STATE("GamePlayerHasBeenChoosedForCoverOfDefendedPlayerState"),
    EVENT_GAME_OWN_TURN_PLAYER_GET_CHALLENGE_OFFER_STATE("GameOwnTurnPlayerGetChallengeOfferState"),
    EVENT_GAME_OWN_TURN_PLAYER_WONT_GET_CHALLENGE_STATE("GameOwnTurnPlayerWontGetChallengeState"),
    EVENT_GAME_ACCEPTED_CHALLENGER_PLAYER_SEAT_STATE("GameAcceptedChallengerPlayerSeatState"),
    EVENT_GAME_PLAYER_STARTED_TO_GET_CHALLENGE_REQUEST_STATE("GamePlayerStartedToGetChallengeRequestState"),
    EVENT_GAME_PLAYER_FINISHED_TO_GET_CHALLENGE_REQUEST_STATE("GamePlayerFinishedToGetChallengeRequestState"),
    EVENT_GAME_NO_PLAYER_TO_GET_CHALLENGE_REQ_STATE("GameNoPlayerToGetChallengeReqState"),
    EVENT_GAME_PLAYER_STARTED_CHOOSING_ONE_OF_CHALLENGERS_REQ_STATE("GamePlayerStartedChoosingOneOfChallengersReqState"),
    EVENT_GAME_PLAYER_FINISHED_CHOOSING_ONE_OF_CHALLENGERS_REQ_STATE("GamePlayerFinishedChoosingOneOfChallengersReqState"),
    EVENT_GAME_AGENT_SENARIO_SOLDIER_GUN_NICE_SHOT_STATE("GameAgentSenarioSoldierGunNiceShotState"),
    EVENT_GAME_AGENT_SENARIO_NEXT_TO_TEMP_NIGHT_FOR_MAFIA_VOTE_OF_TREASON_STATE("GameAgentSenarioNextToTempNightForMafiaVoteOfTreasonState"),
    EVENT_GAME_AGENT_SENARIO_STARTED_MAFIA_DECISION_FOR_VOTE_OF_TREASON_STATE("GameAgentSenarioStartedMafiaDecisionForVoteOfTreasonState"),
    EVENT_GAME_AGENT_SENARIO_FINISHED_MAFIA_DECISION_FOR_VOTE_OF_TREASON_STATE("GameAgentSenarioFinishedMafiaDecisionForVoteOfTreasonState"),
    EVENT_GAME_AGENT_SENARIO_ENABLE_VOTE_OF_TREASON_FOR_AGENT_STATE("GameAgentSenarioEnableVoteOfTreasonForAgentState"),
    /**
     * The constant reads TUNR, while the string spells "Turn":
     * "GameAgentMinesweeperPlayerTurnToChooseState".
     */
    EVENT_GAME_AGENT_MINESWEEPER_PLAYER_TUNR_TO_CHOOSE_STATE("GameAgentMinesweeperPlayerTurnToChooseState"),
    EVENT_GAME_AGENT_DETECTIVE_PLAYER_BY_ADVISER_ABILITY_STATE("GameAgentDetectivePlayerByAdviserAbilityState"),
    EVENT_GAME_AGENT_SENARIO_VOTES_FOR_CHOOSING_FIRST_AGENT_STATE("GameAgentSenarioVotesForChoosingFirstAgentState"),
    EVENT_GAME_AGENT_SENARIO_VOTES_FOR_CHOOSING_SECOND_AGENT_STATE("GameAgentSenarioVotesForChoosingSecondAgentState"),
    EVENT_GAME_AGENT_SENARIO_WAITING_FOR_PLAYER_TO_VOTE_FOR_AGENT_STATE("GameAgentSenarioWaitingForPlayerToVoteForAgentState"),
    EVENT_GAME_AGENT_SENARIO_CHOOSE_PLAYER_TO_VOTE_FOR_AGENT_STATE("GameAgentSenarioChoosePlayerToVoteForAgentState"),
    EVENT_GAME_AGENT_SENARIO_FINISHED_TIME_FOR_PLAYER_TO_VOTE_FOR_AGENT_STATE("GameAgentSenarioFinishedTimeForPlayerToVoteForAgentState"),
    EVENT_GAME_AGENT_SENARIO_ONE_SEAT_CHOOSED_AS_FIRST_AGENT_STATE("GameAgentSenarioOneSeatChoosedAsFirstAgentState"),
    EVENT_GAME_AGENT_SENARIO_ONE_SEAT_CHOOSED_AS_SECOND_AGENT_STATE("GameAgentSenarioOneSeatChoosedAsSecondAgentState"),
    EVENT_GAME_AGENT_SENARIO_WAITING_FOR_AGENT_TO_CHOOSE_ONE_TARGET_STATE("GameAgentSenarioWaitingForAgentToChooseOneTargetState"),
    EVENT_GAME_AGENT_SENARIO_WAITING_FOR_TARGET_OF_AGENT_TO_CHOOSE_ONE_COVER_STATE("GameAgentSenarioWaitingForTargetOfAgentToChooseOneCoverState"),
    EVENT_GAME_AGENT_SENARIO_RESULT_OF_AGENT_CHOOSE_STATE("GameAgentSenarioResultOfAgentChooseState"),
    EVENT_GAME_AGENT_SENARIO_RESULT_OF_TARGET_OF_AGENT_CHOOSE_COVER_STATE("GameAgentSenarioResultOfTargetOfAgentChooseCoverState"),
    EVENT_GAME_AGENT_SENARIO_ALL_AGENTS_HAVE_NOT_CHOOSED_SEATS_STATE("GameAgentSenarioAllAgentsHaveNotChoosedSeatsState"),
    EVENT_GAME_AGENT_SENARIO_FIRST_AGENT_HAS_NOT_CHOOSED_A_SEAT_STATE("GameAgentSenarioFirstAgentHasNotChoosedASeatState"),
    EVENT_GAME_AGENT_SENARIO_SECOND_AGENT_HAS_NOT_CHOOSED_A_SEAT_STATE("GameAgentSenarioSecondAgentHasNotChoosedASeatState"),
    EVENT_GAME_AGENT_SENARIO_TARGET_OF_AGENT_HAS_NOT_CHOOSED_A_COVER_STATE("GameAgentSenarioTargetOfAgentHasNotChoosedACoverState"),
    EVENT_GAME_AGENT_SENARIO_BACK_TO_CURRENT_DAY_AFTER_TEMP_NIGHT_MAFIA_GP_STATE("GameAgentSenarioBackToCurrentDayAfterTEmpNightMafiaGPState"),
    EVENT_GAME_AGENT_SENARIO_PROCCESS_NO_PLAYER_WILL_EXIT_OF_AGENT_PROCCESS("GameAgentSenarioNoPlayerWillExitOfAgentProccess"),
    EVENT_GAME_AGENT_SENARIO_VOTE_OF_TARGET_OF_AGENT_AFFECTED_STATE("GameAgentSenarioVoteOfTargetOfAgentAffectedState"),
    /**
     * The constant name mixes case with "_Agent_". valueOf needs that exact casing, while the
     * string "GameAgentSenarioPlayerWillExitOfAgentProccess" is matched independently of it.
     */
    EVENT_GAME_AGENT_SENARIO_PLAYER_WILL_EXIT_OF_Agent_PROCCESS("GameAgentSenarioPlayerWillExitOfAgentProccess"),
    EVENT_GAME_AGENT_MINE_AFFECTED_STATE("GameAgentMineAffectedState"),
    EVENT_GAME_AGENT_SENARIO_STARTED_DECISION_FOR_CHOOSING_DEVOTE_OF_MINE_STATE("GameAgentSenarioStartedDecisionForChoosingDevoteOfMineState"),
    EVENT_GAME_AGENT_SENARIO_FINISHED_DECISION_FOR_CHOOSING_DEVOTE_OF_MINE_STATE("GameAgentSenarioFinishedDecisionForChoosingDevoteOfMineState"),
    EVENT_GAME_AGENT_SENARIO_CHOOSE_DEVOTE_OF_MINE_BY_OWNER_OF_GUN_STATE("GameAgentSenarioChooseDevoteOfMineByOwnerOfGunState"),
    EVENT_GAME_AGENT_TAKEN_GUN_PLAYER_BY_SOLDIER_ABILITY_STATE("GameAgentTakenGunPlayerBySoldierAbilityState"),
    EVENT_GAME_AGENT_SENARIO_YAGHI_TERRORED_ONE_PLAYER_STATE("GameAgentSenarioYaghiTerroredOnePlayerState"),
    EVENT_GAME_AGENT_SENARIO_PLAYER_WONT_DEFENSE_DUE_TO_LAWYER_SELECTION_STATE("GameAgentSenarioPlayerWontDefenseDueToLawyerSelectionState"),
    EVENT_GAME_AGENT_SENARIO_DEFENDED_PLAYER_COVER_OFFER_STATE("GameAgentSenarioDefendedPlayerCoverOfferState"),
    EVENT_GAME_AGENT_SENARIO_DEFENDED_PLAYER_COVER_ACCEPT_OR_DENY_STATE("GameAgentSenarioDefendedPlayerCoverAcceptOrDenyState"),
    EVENT_GAME_AGENT_SENARIO_DEFENDED_PLAYER_COVER_DENIED_STATE("GameAgentSenarioDefendedPlayerCoverDeniedState"),
    EVENT_GAME_CAPO_KADKHODA_ABILITY_TURN_STATE("GameCapoKadkhodaAbilityTurnState"),
    EVENT_GAME_CAPO_SENARIO_STARTED_TALKING_FOR_KADKHODA_LINK_STATE("GameCapoSenarioStartedTalkingForKadkhodaLinkState"),
    /**
     * The constant reads FINSIHED, but the string spells "Finished". Lookups use the string form.
     */
    EVENT_GAME_CAPO_SENARIO_FINSIHED_TALKING_FOR_KADKHODA_LINK_STATE("GameCapoSenarioFinishedTalkingForKadkhodaLinkState"),
    EVENT_GAME_CAPO_SENARIO_TALKING_INFO_TO_LATEST_KADKHODA_LINK_STATE("GameCapoSenarioTalkingInfoToLatestKadkhodaLinkState"),
    EVENT_GAME_CAPO_KADKHODA_WAS_KILLED_STATE("GameCapoKadkhodaWasKilledState"),
    EVENT_GAME_ZODIAC_BOMB_ACTIVED_ON_PLAYER_STATE("GameZodiacBombActivedOnPlayerState"),
    EVENT_GAME_ZODIAC_NEW_LETTER_STATE("GameZodiacNewLetterState"),
    EVENT_GAME_ZODIAC_SHOT_ABILITY_TURN_STATE("GameZodiacShotAbilityTurnState"),
    /**
     * This constant name has no GAME segment (EVENT_ZODIAC_…), yet its string is
     * "GameZodiacLetterAbilityTurnState". A name-based pattern check would treat it differently
     * from its neighbours, but getType behaves the same for it.
     */
    EVENT_ZODIAC_LETTER_ABILITY_TURN_STATE("GameZodiacLetterAbilityTurnState"),
    EVENT_GAME_ZODIAC_OCEAN_ABILITY_TURN_STATE("GameZodiacOceanAbilityTurnState"),
    /**
     * These three strings insert "Senario" after "GameZodiac", which the constant names omit. An
     * example is "GameZodiacSenarioStartedTalkingForOceanLinkState".
     */
    EVENT_GAME_ZODIAC_STARTED_TALKING_FOR_OCEAN_LINK_STATE("GameZodiacSenarioStartedTalkingForOceanLinkState"),
    EVENT_GAME_ZODIAC_FINISHED_TALKING_FOR_OCEAN_LINK_STATE("GameZodiacSenarioFinishedTalkingForOceanLinkState"),
    EVENT_GAME_ZODIAC_TALKING_INFO_TO_OCEAN_LINK_STATE("GameZodiacSenarioTalkingInfoToOceanLinkState"),
    EVENT_GAME_ZODIAC_PROTECTOR_DECISION_FOR_NEUTRALIZATION_BOMB_STATE("GameZodiacProtectorDecisionForNeutralizationBombState"),
    EVENT_GAME_ZODIAC_PROTECTOR_PRIVATE_DECISION_STATE("GameZodiacProtectorPrivateDecisionState"),
    EVENT_GAME_ZODIAC_PROTECTOR_ACCEPTED_BOMB_NEUTRALIZATION_STATE("GameZodiacProtectorAcceptedBombNeutralizationState"),
    EVENT_GAME_ZODIAC_PROTECTOR_DENIED_BOMB_NEUTRALIZATION_STATE("GameZodiacProtectorDeniedBombNeutralizationState"),
    EVENT_GAME_ZODIAC_STARTED_TIMER_FOR_BOMB_NEUTRALIZATION_STATE("GameZodiacStartedTimerForBombNeutralizationState"),
    EVENT_GAME_ZODIAC_CHOOSE_CODE_TO_NEUTRALIZATION_BOMB_STATE("GameZodiacChooseCodeToNeutralizationBombState"),
    EVENT_GAME_ZODIAC_BOMB_NEUTRALIZED_SUCCESS_STATE("GameZodiacBombNeutralizedSuccessState"),
    EVENT_GAME_ZODIAC_BOMB_NEUTRALIZED_FAILED_STATE("GameZodiacBombNeutralizedFailedState"),
    EVENT_GAME_DAMAGE_ASHOOB_EVENT_HAPPENED_STATE("GameDamageAshoobEventHappenedState"),
    EVENT_GAME_DAMAGE_SYSTEM_BLOOD_INQUIRY_STATE("GameDamageSystemBloodInquiryState"),
    EVENT_GAME_DAMAGE_PLAYERS_GONE_TO_KOMA_STATE("GameDamagePlayersGoneToKomaState"),
    EVENT_GAME_DAMAGE_PLAYER_KOMA_STATE("GameDamagePlayerKomaState"),
    EVENT_GAME_DAMAGE_PLAYERS_DIED_RUNTIME_STATE("GameDamagePlayersDiedRuntimeState"),
    EVENT_GAME_DAMAGE_ROLETMAN_CHOOSE_DECISION_STATE("GameDamageRoletmanChooseDecisionState"),
    EVENT_GAME_DAMAGE_ROLETMAN_CONFIRM_DENY_DECISION_STATE("GameDamageRoletmanConfirmDenyDecisionState"),
    /**
     * The constant reads INQEUIRY, while the string spells "Inquiry":
     * "GameDamageRoletmanTop3LowestBloodInquiryState".
     */
    EVENT_GAME_DAMAGE_ROLETMAN_TOP_3_LOWEST_BLOOD_INQEUIRY_STATE("GameDamageRoletmanTop3LowestBloodInquiryState"),
    EVENT_GAME_DAMAGE_ROLETMAN_KOS_3_PERSONS_STARTED_STATE("GameDamageRoletmanKos3PersonsStartedState"),
    EVENT_GAME_DAMAGE_ROLETMAN_KOS_3_PERSONS_FINISHED_STATE("GameDamageRoletmanKos3PersonsFinishedState"),
    EVENT_GAME_DAMAGE_ROLETMAN_KOS_3_PERSONS_TALKING_STATE("GameDamageRoletmanKos3PersonsTalkingState"),
    /**
     * The string is "GameDamageRoletmantNoPlayerWillExit", with an extra "t" after "Roletman"
     * compared with its neighbours. It has no "Proccess" suffix although the constant name has
     * one.
     */
    EVENT_GAME_DAMAGE_ROLETMAN_PROCCESS_NO_PLAYER_WILL_EXIT("GameDamageRoletmantNoPlayerWillExit"),
    EVENT_GAME_DAMAGE_PLAYER_WILL_EXIT_OF_ROLETMAN_PROCCESS("GameDamagePlayerWillExitOfRoletmanProccess"),
    EVENT_GAME_DAMAGE_REST_BLOOD_PLAYERS_OF_ROLETMAN_PROCCESS("GameDamageRestBloodPlayersOfRoletmanProccess"),
    EVENT_GAME_DAMAGE_KOMA_PLAYERS_START_TALKING_PROCCESS("GameDamageKomaPlayersStartTalkingProccess"),
    EVENT_GAME_DAMAGE_ASHOOB_EVENT_ON_PLAYER_SEAT_STATE("GameDamageAshoobEventOnPlayerSeatState"),
    EVENT_GAME_DAMAGE_PLAYER_LAST_WORD_AFTER_EXIT_ON_CURRENT_DAY_STATE("GameDamagePlayerLastWordAfterExitOnCurrentDayState"),
    EVENT_GAME_DAMAGE_JADOOGAR_CHOOSE_DECISION_STATE("GameDamageJadoogarChooseDecisionState"),
    EVENT_GAME_DAMAGE_JADOOGAR_CONFIRM_DENY_DECISION_STATE("GameDamageJadoogarConfirmDenyDecisionState"),
    EVENT_GAME_DAMAGE_JADOOGAR_NOT_USED_ABILITY_STATE("GameDamageJadoogarNotUsedAbilityState"),
    EVENT_GAME_DAMAGE_DEF_PLAYER_CHOOSE_ONE_JADOOGAR_BOX_STATE("GameDamageDefPlayerChooseOneJadoogarBoxState"),
    /**
     * The constant name contains TIME_CHOOSING, but the string drops "Time":
     * "GameDamageDefPlayerFinishedChoosingJadoogarBoxState".
     */
    EVENT_GAME_DAMAGE_DEF_PLAYER_FINISHED_TIME_CHOOSING_JADOOGAR_BOX_STATE("GameDamageDefPlayerFinishedChoosingJadoogarBoxState"),
    EVENT_GAME_DAMAGE_JADOOGAR_CHOOSE_BOXES_STATE("GameDamageJadoogarChooseBoxesState"),
    EVENT_GAME_DAMAGE_DEF_PLAYER_NOT_CHOOSED_ANY_JADOOGAR_BOX_STATE("GameDamageDefPlayerNotChoosedAnyJadoogarBoxState"),
    EVENT_GAME_DAMAGE_DEF_PLAYER_CHOOSED_JADOOGAR_BOX_STATE("GameDamageDefPlayerChoosedJadoogarBoxState"),
    EVENT_SEND_DAMAGE_BLOOD_PLAYERS_INFO_TO_GOD_IN_GAME("SendDamageBloodPlayersInfoToGodInGame"),
    EVENT_GAME_CUSTOM_SENARIO_NATASHA_SILENCE_STATE("GameCustomSenarioNatashaSilenceState"),
    EVENT_GAME_CUSTOM_SENARIO_EFSHAGAR_RESULT_STATE("GameCustomSenarioEfshagarResultState"),
    EVENT_GAME_CUSTOM_SENARIO_POWER_MAN_SHOT_EVENT_HAPPENED_STATE("GameCustomSenarioPowerManShotEventHappenedState"),
    EVENT_GAME_CUSTOM_SENARIO_KABOY_EVENT_HAPPENED_STATE("GameCustomSenarioKaboyEventHappenedState"),
    EVENT_GAME_CUSTOM_SENARIO_FARMANDEH_STATE("GameCustomSenarioFarmandehState"),
    EVENT_GAME_CUSTOM_SENARIO_FARMANDEH_DECISION_STATE("GameCustomSenarioFarmandehDecisionState"),
    EVENT_GAME_SHAHNAMEH_ROSTAM_CHOOSEN_ABILITY_STATE("GameShahnamehRostamChoosenAbilityState"),
    EVENT_GAME_SHAHNAMEH_KAVEH_TURN_STATE("GameShahnamehKavehTurnState"),
    EVENT_GAME_SHAHNAMEH_DOCTOR_TURN_STATE("GameShahnamehDoctorTurnState"),
    EVENT_GAME_SHAHNAMEH_OWNER_OF_PROTECTION_SHOULD_SHOT_STATE("GameShahnamehOwnerOfProtectionShouldShotState"),
    EVENT_GAME_SHAHNAMEH_OWNER_OF_PROTECTION_DECISION_TAREGT_SHOT_STATE("GameShahnamehOwnerOfProtectionDecisionTargetShotState"),
    EVENT_GAME_SHAHNAMEH_COMMUNITY_PROC_STATE("GameShahnamehCommunityProcState"),
    EVENT_GAME_SHAHNAMEH_WAITING_FOR_PLAYER_TO_VOTE_FOR_FIGHTER_STATE("GameShahnamehWaitingForPlayerToVoteForFighterState"),
    EVENT_GAME_SHAHNAMEH_CHOOSE_PLAYER_TO_VOTE_FOR_FIGHT_STATE("GameShahnamehChoosePlayerToVoteForFightState"),
    EVENT_GAME_SHAHNAMEH_FINISHED_TIME_FOR_PLAYER_TO_VOTE_FOR_FIGHT_STATE("GameShahnamehFinishedTimeForPlayerToVoteForFightState"),
    EVENT_GAME_SHAHNAMEH_NO_FIGHT_STATE("GameShahnamehNoFightState"),
    EVENT_GAME_SHAHNAMEH_FIGHT_RESULT_STATE("GameShahnamehFightResultState"),
    EVENT_GAME_SHAHNAMEH_STARTED_TEMP_NIGHT_FOR_HIDDEN_COMMUNITY_STATE("GameShahnamehStartedTempNightForHiddenCommunityState"),
    EVENT_GAME_SHAHNAMEH_FINISHED_TEMP_NIGHT_FOR_HIDDEN_COMMUNITY_STATE("GameShahnamehFinishedTempNightForHiddenCommunityState"),
    EVENT_GAME_SHAHNAMEH_STARTED_VOTE_OF_HIDDEN_COMMUNITY_STATE("GameShahnamehStartedVoteOfHiddenCommunityState"),
    EVENT_GAME_SHAHNAMEH_FINISHED_VOTE_OF_HIDDEN_COMMUNITY_STATE("GameShahnamehFinishedVoteOfHiddenCommunityState"),
    EVENT_GAME_SHAHNAMEH_FIGHT_ACCEPTED_BY_HIDDEN_COMMUNITY_STATE("GameShahnamehFightAcceptedByHiddenCommunityState"),
    EVENT_GAME_SHAHNAMEH_FIGHT_REJECTED_BY_HIDDEN_COMMUNITY_STATE("GameShahnamehFightRejectedByHiddenCommunityState"),
    EVENT_GAME_SHAHNAMEH_BAL_OWNERS_STATE("GameShahnamehBalOwnersState"),
    EVENT_GAME_SHAHNAMEH_BAL_OWNER_DECISION_STATE("GameShahnamehBalOwnerDecisionState"),
    EVENT_GAME_SHAHNAMEH_GUN_SHOT_EVENT_HAPPENED_STATE("GameShahnamehGunShotEventHappenedState"),
    /**
     * The constant reads ARASRH, while the string spells "Arash":
     * "GameShahnamehAfrasiabCorrectArashRoleState".
     */
    EVENT_GAME_SHAHNAMEH_AFRASIAB_CORRECT_ARASRH_ROLE_STATE("GameShahnamehAfrasiabCorrectArashRoleState"),
    EVENT_GAME_SHAHNAMEH_AFRASIAB_CHOOSE_ROSTAM_ROLE_STATE("GameShahnamehAfrasiabChooseRostamRoleState"),
    EVENT_GAME_SHAHNAMEH_AFRASIAB_CORRECT_ROSTAM_ROLE_STATE("GameShahnamehAfrasiabCorrectRostamRoleState"),
    EVENT_GAME_SHAHNAMEH_LAST_WORD_OF_SHOOTED_BY_GUN_STATE("GameShahnamehLastWordOfShootedByGunState"),
    EVENT_GAME_SHAHNAMEH_OWNER_OF_GUN_PUBLIC_DECISION_STATE("GameShahnamehOwnerOfGunPublicDecisionState"),
    EVENT_GAME_SHAHNAMEH_OWNER_OF_GUN_PRIVATE_DECISION_STATE("GameShahnamehOwnerOfGunPrivateDecisionState"),
    EVENT_GAME_SHAHNAMEH_OWNER_OF_GUN_REJECTED_SHOT_STATE("GameShahnamehOwnerOfGunRejectedShotState"),
    EVENT_GAME_SHAHNAMEH_OWNER_OF_GUN_SHOOTED_FAILED_STATE("GameShahnamehOwnerOfGunShootedFailedState"),
    EVENT_GAME_SHAHNAMEH_OWNER_OF_GUN_SHOOTED_SUCCESS_STATE("GameShahnamehOwnerOfGunShootedSuccessState"),
    EVENT_GAME_SHAHNAMEH_PLAYER_KILLED_BY_GUN_PROCCESS("GameShahnamehPlayerKilledByGunProccess"),
    EVENT_GAME_SHAHNAMEH_ROSTAM_POTK_STATE("GameShahnamehRostamPotkState"),
    EVENT_GAME_SHAHNAMEH_ROSTAM_DECISION_STATE("GameShahnamehRostamDecisionState"),
    EVENT_GAME_SHAHNAMEH_ROSTAM_PRIVATE_DECISION_STATE("GameShahnamehRostamPrivateDecisionState"),
    EVENT_GAME_SHAHNAMEH_POTK_SUCCESS_STATE("GameShahnamehPotkSuccessState"),
    EVENT_GAME_SHAHNAMEH_POTK_FAILED_STATE("GameShahnamehPotkFailedState"),
    /**
     * These final strings start with "GameMythic". Because getType scans in declaration order,
     * looking up a string near the end such as "GameMythicTerrorEventState" compares against every
     * earlier constant before it matches.
     */
    EVENT_GAME_MYTHIC_EVENTS_ACT_STATE("GameMythicEventsActState"),
    EVENT_GAME_MYTHIC_KOS_STATE_STARTED("GameMythicKosStateStarted"),
    EVENT_GAME_MYTHIC_KOS_STATE_FINISHED("GameMythicKosStateFinished"),
    EVENT_GAME_MYTHIC_STARTED_DEVISE_TURN_SPEAK_STATE("GameMythicStartedDeviseTurnSpeakState"),
    /**
     * The semicolon ends the constant list. New constants belong before it, separated by commas.
     * Appending at the end leaves the ordinal() of every existing constant unchanged, whereas
     * inserting in the middle shifts the ordinals of all later constants and their position in
     * values().
     */
    EVENT_GAME_MYTHIC_TERROR_EVENT_STATE("GameMythicTerrorEventState");

    /**
     * Holds the wire string for one constant. It is assigned only by the constructor in the code
     * shown. Each constant is a single shared instance per class loader, so whatever this field
     * holds is seen by every user of that constant.
     */
    private String event;

    /**
     * Enum constructors are implicitly private and run once per constant while the enum class is
     * initialized. Each constant's literal is stored here, so the field is non-null for every
     * constant declared above.
     */
    GameRoomEvent(String event) {
        this.event = event;
    }

    /**
     * Static, null-tolerant counterpart of getEvent: for a non-null constant it returns the same
     * string, and for null it returns null instead of throwing. Calling getType(null) with a bare
     * null literal does not compile, because both overloads accept null and neither is more
     * specific. Cast the argument to pick one overload.
     */
    public static String getType(GameRoomEvent roomEvent) {
        if (roomEvent != null) {
            return roomEvent.event;
        }
        // Reached only when roomEvent is null, so the returned null means "no event" and not an
        // unknown event.
        return null;
    }

    /**
     * Returns the wire string, for example "GameToastMsg" for EVENT_GAME_TOAST_MSG. Being an
     * instance method, calling it through a null reference throws NullPointerException, unlike the
     * static getType(GameRoomEvent).
     */
    public String getEvent() {
        return event;
    }

    // Looks up the constant by its wire name; null when nothing matches.
    public static GameRoomEvent getType(String eventName) {
        // values() returns a fresh copy of the constant array on every call, in declaration order.
        // Each lookup therefore allocates that array and checks constants one by one.
        // "StatusJoiningInRoom" matches on the first check, while the last-declared string needs a
        // comparison against every constant.
        for (GameRoomEvent roomEvent : GameRoomEvent.values()) {
            // equals is called on the stored, never-null field rather than on eventName. A null
            // eventName simply compares false against every constant and the method returns null
            // without throwing. The comparison is exact and case-sensitive, so "gametoastmsg" does
            // not match "GameToastMsg".
            if (roomEvent.event.equals(eventName)) {
                // Returns on the first match. If two constants were ever given the same string,
                // the one declared earlier would always win and the later one could never be found
                // this way.
                return roomEvent;
            }
        }
        // Unlike valueOf, which throws IllegalArgumentException for an unknown name, this returns
        // null. Callers must check the result before using it, for example before a switch, since
        // switching on a null enum reference throws NullPointerException.
        return null;
    }

}
