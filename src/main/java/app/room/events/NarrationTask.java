/*
 * Turns one decoded socket event into a reaction on the room screen, chosen by an integer action
 * code when the task runs. Each branch reads the RoomViewModel from the holder at run time and
 * does nothing when it is null. Many branches then decode their payload from socketData through
 * the view model's eventBus. Typical branches post a notice on the RoomFragment owner, update
 * view-model LiveData and queue narrator clips in a list handed to VoicePlaybackTask. Two branches
 * chain into RoomActionRunner through a delayed Handler, and several open dialog fragments whose
 * data travels through ArgumentStore. Code 1 hands off to applyRoleAbilities, which handles block
 * notices before it binds the ability panel.
 */
package app.room.events;

import ViewModel.RoomActionRunner;
import Models.CapoAttarSelectionForAntidoteModel;
import Models.ConfirmActionModel;
import Models.Game.GameRoleCardInfoModel;
import Models.Game.GameSingleSeatModel;
import Models.Game.PlayerAbilityV2Model;
import Models.Game.RoleAbilityModel;
import Models.Game.SendVoteForPlayerModel;
import Models.Game.StateSpeakingTurnGameModel;
import Models.Game.StatusInquiryGameModel;
import Models.LastMoveCard.LastMoveCardChooseStateModel;
import Models.Room.RoomResModel;
import Models.SocketDataModel;

import ViewModel.AbilityEventHandler;
import ViewModel.AbilityFlowCallback;
import ViewModel.RoomActionHandler;
import ViewModel.RoomViewModel;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.ChallengeBaseBinding;
import app.ui.binding.IconBaseBinding;
import app.ui.binding.LinearBaseBinding;
import app.ui.binding.RoomBinding3;

import callbacks.AbilityIconListener;

import clicks.LongClickHandler;

import com.google.protobuf.w2_2;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.CapoAttarSelectionForAntidoteFragment;
import app.ui.ConfirmActionDialogFragment;
import app.ui.LastMoveCardsChooseFragment;
import app.ui.NostradamusInquiryResultFragment;
import app.ui.RoomFragment;

import game.model.AbilityAction;
import game.model.ChatRoomType;
import game.model.HidingCommand;
import game.model.Narrator;
import game.model.NarratorVoice;

import app.game.ViewModelHolder;

import tooltip.StickyMode;

import helpers.VoiceListFactory;

import store.ArgumentStore;

import tooltip.TooltipHelper;

import utils.FragmentHelper;
import utils.ImageLoader;
import utils.NarratorVoicePlayer;
import utils.TimedVoice;
import utils.VoicePlaybackTask;

import widgets.CapoAbilityPresenter;
import app.tasks.AbilityViewBuilder;
import app.tasks.LabeledCode;
import app.tasks.SeatLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;

import studio.raltevio.mafiakiller.App;

/**
 * Runs one of the delayed room reactions to a socket event, chosen by {@code action}:
 * narrator voice playback, notices and other UI updates of the room screen.
 */
public final class NarrationTask implements Runnable {

    /**
     * Read again inside every branch rather than cached, so the view model current at run time is
     * used; a null viewModel in it turns the whole task into a no-op.
     */
    public final ViewModelHolder viewModelHolder;
    /**
     * Raw event payload. Each branch decodes only the shape it needs and passes the view model's
     * eventBus to the getter, so one object serves seat numbers, vote data, ability lists and
     * status results.
     */
    public final SocketDataModel socketData;
    /**
     * Branch selector for run(): 0 to 28 map to specific reactions, and any other value, negatives
     * included, falls to the default defense-voting branch.
     */
    public final int action;

    /**
     * Stores the three inputs only; nothing is decoded or shown until run() is called.
     */
    public NarrationTask(ViewModelHolder viewModelHolder, SocketDataModel socketData, int action) {
        this.viewModelHolder = viewModelHolder;
        this.socketData = socketData;
        this.action = action;
    }

    /**
     * Every branch ends in return, so cases never fall through. The RoomFragment casts on
     * viewModel.owner require the owner to be that fragment, and throw ClassCastException
     * otherwise.
     */
    @Override
    public final void run() {
        RoomViewModel viewModel;
        switch (action) {
            case 0:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    ((RoomFragment) viewModel.owner).showNotifyPopup("زهر عطار وارد بازی شده است !");
                    Narrator narrator = viewModel.getNarratorType();
                    NarratorVoicePlayer voicePlayer = viewModel.voicePlayer;
                    // VoiceListFactory.create builds the list from the shared player, and the clip
                    // below is appended to whatever list it returns.
                    ArrayList<Object> voiceList = VoiceListFactory.create(voicePlayer);
                    voiceList.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.CAPO_ZAHR_INJECTED_INTO_GAME_STATE, narrator));
                    // The last VoicePlaybackTask argument is 0 here, as in every branch whose list
                    // holds plain voices, and 1 in every branch that queues TimedVoice entries.
                    new VoicePlaybackTask(voiceList, voicePlayer.backgroundVolume, 0).execute();
                }
                return;
            case 1:
                applyRoleAbilities();
                return;
            case 2:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    // With a null seat payload the branch skips both the notice and the voice.
                    GameSingleSeatModel seatInfo = socketData.getSingleSeatInfo(viewModel.eventBus);
                    if (seatInfo != null) {
                        int seatNum = seatInfo.getSeatNumber();
                        ((RoomFragment) viewModel.owner).showNotifyPopup("زهر عطار وارد بدن بازیکن شماره " + seatNum + " شده است ! ");
                        Narrator narrator = viewModel.getNarratorType();
                        NarratorVoicePlayer playerPlayer = viewModel.voicePlayer;
                        ArrayList<Object> voiceList = VoiceListFactory.create(playerPlayer);
                        // Three-part sentence: the lead clip, the spoken seat number, then the
                        // closing clip. Only the number clip carries the narrator-specific
                        // getNumberDelay value, and the other two use 0. For seat 4 the queue is
                        // lead, the clip for 4, then the tail.
                        voiceList.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.CAPO_ZAHR_INJECTED_INTO_PLAYER_NUMBER_STATE_1, narrator), 0));
                        voiceList.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seatNum, narrator), NarratorVoicePlayer.getNumberDelay(narrator)));
                        voiceList.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.CAPO_ZAHR_INJECTED_INTO_PLAYER_NUMBER_STATE_2, narrator), 0));
                        new VoicePlaybackTask(voiceList, playerPlayer.backgroundVolume, 1).execute();
                    }
                }
                return;
            // Code 3 runs the mic wave and room status first, then the clip, then the room title;
            // the follow-up step is deferred through the Handler post below rather than called
            // directly.
            case 3:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    ((RoomFragment) viewModel.owner).startMicWave();
                    ((RoomFragment) viewModel.owner).updateRoomStatus(true, false);
                    Narrator narrator = viewModel.getNarratorType();
                    NarratorVoicePlayer narratorVoicePlayer = viewModel.voicePlayer;
                    ArrayList<Object> voiceList = VoiceListFactory.create(narratorVoicePlayer);
                    voiceList.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.CAPO_READY_VOTING_FOR_INJECTED_PERSON_BY_ATTAR_ZAHR_STATE, narrator));
                    new VoicePlaybackTask(voiceList, narratorVoicePlayer.backgroundVolume, 0).execute();
                    ((RoomFragment) viewModel.owner).setRoomName("روند اعطای پادزهر ...");
                    // new Handler() binds to the calling thread's Looper and throws if that thread
                    // has none, so this case must run on a Looper thread. RoomActionRunner code 13
                    // runs 7500 ms later with this view model.
                    new Handler().postDelayed(new RoomActionRunner(viewModel, 13), 7500L);
                }
                return;
            case 4:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    // Only a non-null vote payload changes state; otherwise the branch does
                    // nothing.
                    SendVoteForPlayerModel voteData = socketData.getSendVoteForPlayer(viewModel.eventBus);
                    if (voteData != null) {
                        // The hiding command, mic and highlight are reset for every viewer before
                        // the per-player check, so gods and spectators also lose the mic here.
                        viewModel.hidingStateLiveData.setValue(HidingCommand.FAVOR_CAPO_HIDING);
                        viewModel.setMicEnabled(false);
                        ((RoomFragment) viewModel.owner).clearHighlight();
                        // Unboxing isGod and isSpectatorLocked requires both LiveData values to be
                        // set; a null value throws NullPointerException. The settings control is
                        // shown only when canVoteForPlayer accepts pendingSeat against the seats
                        // already voted for punishment, and hidden otherwise.
                        if (!(Boolean) viewModel.isGod.getValue() && viewModel.isInPlayerList() && !(Boolean) viewModel.isSpectatorLocked.getValue()) {
                            boolean canVote = viewModel.canVoteForPlayer(viewModel.pendingSeat, voteData.getVotedPunishmentSeats());
                            ((RoomFragment) viewModel.owner).setSettingsVisible(canVote);
                        }
                    }
                }
                return;
            case 5:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    NarratorVoicePlayer p = viewModel.voicePlayer;
                    // stopSounds cuts any clip still playing before the result clip. This list
                    // starts as a plain ArrayList rather than a factory-built one, and code 6
                    // repeats this sequence with the opposite outcome clip.
                    p.stopSounds();
                    ((RoomFragment) viewModel.owner).setSettingsVisible(false);
                    ((RoomFragment) viewModel.owner).showNotifyPopup("اکثریت آرا موافق با اعطای پادزهر هستند ...");
                    Narrator narrator = viewModel.getNarratorType();
                    ArrayList<Object> voiceList = new ArrayList<>();
                    voiceList.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.CAPO_MOST_PEOPLE_ARE_AGREE_WITH_GIVING_ANTIDOTE_STATE, narrator));
                    new VoicePlaybackTask(voiceList, p.backgroundVolume, 0).execute();
                }
                return;
            case 6:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    NarratorVoicePlayer p = viewModel.voicePlayer;
                    p.stopSounds();
                    ((RoomFragment) viewModel.owner).setSettingsVisible(false);
                    ((RoomFragment) viewModel.owner).showNotifyPopup("مخالفین زیادی با اعطای پادزهر وجود دارند ...");
                    Narrator narrator = viewModel.getNarratorType();
                    ArrayList<Object> voiceList = new ArrayList<>();
                    voiceList.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.CAPO_MOST_PEOPLE_ARE_DENY_WITH_GIVING_ANTIDOTE_STATE, narrator));
                    new VoicePlaybackTask(voiceList, p.backgroundVolume, 0).execute();
                }
                return;
            case 7:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    // The model carries the room id and the local seat. It reaches the dialog only
                    // through ArgumentStore under the key below, and the Bundle passed as
                    // arguments stays empty.
                    CapoAttarSelectionForAntidoteModel antidoteModel = new CapoAttarSelectionForAntidoteModel(
                            viewModel.room.getRoomID(),
                            viewModel.getMySeatNumber()
                    );
                    ArgumentStore.getInstance().put("CapoAttarSelectionForAntidoteFrg", antidoteModel);
                    Bundle bundle = new Bundle();
                    CapoAttarSelectionForAntidoteFragment fragment = new CapoAttarSelectionForAntidoteFragment();
                    fragment.setArguments(bundle);
                    FragmentHelper.show(fragment);
                }
                return;
            case 8:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    GameSingleSeatModel seatInfo = socketData.getSingleSeatInfo(viewModel.eventBus);
                    // The status reset, notice and voice all need a seat payload; without one
                    // nothing happens.
                    if (seatInfo != null) {
                        ((RoomFragment) viewModel.owner).updateRoomStatus(false, false);
                        ((RoomFragment) viewModel.owner).showNotifyPopup("پاد زهر اعطا شد !");
                        Narrator narrator = viewModel.getNarratorType();
                        int seatNumber = seatInfo.getSeatNumber();
                        NarratorVoicePlayer p = viewModel.voicePlayer;
                        ArrayList<Object> voiceList = VoiceListFactory.create(p);
                        // The lead clip here gets 600 in its TimedVoice, unlike the 0 on the lead
                        // clip of code 2; codes 8 and 9 differ only in the closing clip and
                        // notice.
                        voiceList.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narrator), 600));
                        voiceList.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seatNumber, narrator), NarratorVoicePlayer.getNumberDelay(narrator)));
                        voiceList.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.CAPO_TARGET_OF_ATTAR_CONTINUE_TO_GAME_STATE, narrator), 0));
                        new VoicePlaybackTask(voiceList, p.backgroundVolume, 1).execute();
                    }
                }
                return;
            case 9:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    ((RoomFragment) viewModel.owner).onAttarPoisonResult();
                    GameSingleSeatModel seatInfo = socketData.getSingleSeatInfo(viewModel.eventBus);
                    if (seatInfo != null) {
                        ((RoomFragment) viewModel.owner).updateRoomStatus(false, false);
                        ((RoomFragment) viewModel.owner).showNotifyPopup("زهر عطار کشنده بود !");
                        Narrator narrator = viewModel.getNarratorType();
                        int seatNumber = seatInfo.getSeatNumber();
                        NarratorVoicePlayer p = viewModel.voicePlayer;
                        ArrayList<Object> voiceList = VoiceListFactory.create(p);
                        voiceList.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narrator), 600));
                        voiceList.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seatNumber, narrator), NarratorVoicePlayer.getNumberDelay(narrator)));
                        voiceList.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.CAPO_TARGET_OF_ATTAR_SHOULD_DIE_STATE, narrator), 0));
                        new VoicePlaybackTask(voiceList, p.backgroundVolume, 1).execute();
                    }
                }
                return;
            case 10:
                // Notice only: no voice and no state change.
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    ((RoomFragment) viewModel.owner).showNotifyPopup("شما سلاخی شدید !");
                }
                return;
            case 11:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    // roleCard is null until a card value is present in roleCardLiveData.
                    GameRoleCardInfoModel roleCard = (GameRoleCardInfoModel) viewModel.roleCardLiveData.getValue();
                    // The condition reduces to (card present, mafia and not spectator-locked) or
                    // god, because the left conjunct is implied by the right one. A god with no
                    // card hears the horror sound; a spectator-locked mafia card holder does not.
                    if ((roleCard != null || (Boolean) viewModel.isGod.getValue())
                            && ((roleCard != null && roleCard.isMafia() && !(Boolean) viewModel.isSpectatorLocked.getValue()) || (Boolean) viewModel.isGod.getValue())) {
                        viewModel.voicePlayer.playHorror();
                    }
                    ((RoomFragment) viewModel.owner).startMicWave();
                    // Everything after the horror check runs for every viewer: mic wave, stop
                    // request, public mic mode, then the choose-turn clip.
                    viewModel.requestStop(false);
                    viewModel.micPrivacyMode.setValue(ChatRoomType.PUBLIC);
                    Narrator narrator = viewModel.getNarratorType();
                    NarratorVoicePlayer p = viewModel.voicePlayer;
                    ArrayList<Object> voiceList = new ArrayList<>();
                    voiceList.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.NOSTRADAMUS_PLAYER_TURN_TO_CHOOSE_STATE, narrator));
                    new VoicePlaybackTask(voiceList, p.backgroundVolume, 0).execute();
                }
                return;
            case 12:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    // abilityModel and its ability list are dereferenced without a null check. An
                    // empty ability list leaves the panel untouched.
                    RoleAbilityModel abilityModel = socketData.getRoleAbilityForPlayer(viewModel.eventBus);
                    if (abilityModel.getAbilities().size() != 0) {
                        RoomFragment owner = (RoomFragment) viewModel.owner;
                        ArrayList<Integer> seats = abilityModel.getForSeats();
                        ArrayList<LabeledCode> seatEntries;
                        // With no room loaded the entry list stays empty; otherwise there is one
                        // entry per forSeats seat, in forSeats order.
                        if (viewModel.roomLiveData.getValue() == null) {
                            seatEntries = new ArrayList<>();
                        } else {
                            seatEntries = new ArrayList<>();
                            for (int s : seats) {
                                // Fallback avatar when no room player sits in seat s. For forSeats
                                // [2, 5] where only seat 2 has a player, with avatar A, the
                                // entries become (2, A) and (5, "avatar_m_1").
                                String avt = "avatar_m_1";
                                if (viewModel.roomLiveData.getValue() != null) {
                                    for (RoomResModel.RoomPlayer p : ((RoomResModel) viewModel.roomLiveData.getValue()).getPlayers()) {
                                        // The first matching player wins, and break stops the
                                        // scan.
                                        if (s == p.getSeat()) {
                                            avt = p.getAvatar();
                                            break;
                                        }
                                    }
                                }
                                seatEntries.add(new LabeledCode(s, avt));
                            }
                        }
                        // This branch pairs AbilityFlowCallback with the capo presenter, while
                        // applyRoleAbilities pairs AbilityEventHandler with the round presenter.
                        AbilityFlowCallback callback = new AbilityFlowCallback(viewModel);
                        ArrayList<AbilityAction> currentAbilities = abilityModel.getAbilities();
                        ((RoomBinding3) owner.binding).abilityPanel.getRoot().setVisibility(View.VISIBLE);
                        CapoAbilityPresenter presenter = owner.capoAbilityPresenter;
                        Context context = owner.getContext();
                        // The presenter is switched on and its old icons and entries are cleared
                        // before the new abilities, callback and entries are assigned, so icons
                        // never pile up across calls.
                        presenter.active = true;
                        presenter.enabled = true;
                        // The cast requires the fragment context to be Hilt's
                        // FragmentContextWrapper; any other Context type throws ClassCastException
                        // here.
                        ViewComponentManager.FragmentContextWrapper contextWrapper = (ViewComponentManager.FragmentContextWrapper) context;
                        ((LinearBaseBinding) presenter.binding).rootLayout.removeAllViews();
                        ((ArrayList) presenter.seatEntries).clear();
                        presenter.abilities = currentAbilities;
                        presenter.callback = callback;
                        presenter.seatEntries = seatEntries;
                        // Icons are added in list order, so an icon's position in the row and the
                        // index in its tag both match the ability's list index.
                        for (int i = 0; i < currentAbilities.size(); i++) {
                            AbilityAction ability = currentAbilities.get(i);
                            LinearLayoutCompat container = ((LinearBaseBinding) presenter.binding).rootLayout;
                            // Inflates the icon layout by resource id without attaching it to the
                            // row; the root is added at the end of this iteration.
                            IconBaseBinding iconBinding = DataBindingUtil.inflate(LayoutInflater.from(contextWrapper), 2131558615, container,
                                    false);
                            ImageLoader imageLoader = (ImageLoader) presenter.imageLoader;
                            String resIcon = AbilityAction.getResIcon(ability);
                            imageLoader.loadIcon(iconBinding.iconImage, resIcon);
                            // Tag format: "<index>:<action>"
                            String tag = i + ":" + ability.getAction();
                            View root = iconBinding.getRoot();
                            // The same tag string is set on the root view and given to the
                            // listener.
                            root.setTag(tag);
                            View icon = iconBinding.iconImage;
                            StickyMode mode = StickyMode.NON_STICKY;
                            // The listener carries the presenter, ability, callback and tag, and
                            // the long-click handler wraps it with code 1.
                            AbilityIconListener listener = new AbilityIconListener(0, 0);
                            listener.presenter = presenter;
                            listener.ability = ability;
                            listener.callback = callback;
                            listener.tag = tag;
                            icon.setOnLongClickListener(new LongClickHandler(listener, 1));
                            // The tooltip is bound to the icon in non-sticky mode with the same
                            // listener, and update() is called after the property changes.
                            TooltipHelper tooltip = new TooltipHelper();
                            tooltip.view = icon;
                            tooltip.enabled = true;
                            tooltip.mode = mode;
                            tooltip.update();
                            tooltip.enabled = true;
                            tooltip.update();
                            tooltip.listener = listener;
                            tooltip.update();
                            tooltip.update();
                            ((LinearBaseBinding) presenter.binding).rootLayout.addView(root);
                        }
                    }
                }
                return;
            case 13:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    // Codes 13, 14 and 15 share one shape: public mic mode, a stop request, then a
                    // single turn-to-choose clip for a different role.
                    viewModel.micPrivacyMode.setValue(ChatRoomType.PUBLIC);
                    viewModel.requestStop(false);
                    Narrator narrator = viewModel.getNarratorType();
                    NarratorVoicePlayer p = viewModel.voicePlayer;
                    ArrayList<Object> voiceList = VoiceListFactory.create(p);
                    voiceList.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHERLOCK_PLAYER_TURN_TO_CHOOSE_STATE, narrator));
                    new VoicePlaybackTask(voiceList, p.backgroundVolume, 0).execute();
                }
                return;
            case 14:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    viewModel.micPrivacyMode.setValue(ChatRoomType.PUBLIC);
                    viewModel.requestStop(false);
                    Narrator narrator = viewModel.getNarratorType();
                    NarratorVoicePlayer p = viewModel.voicePlayer;
                    ArrayList<Object> voiceList = VoiceListFactory.create(p);
                    voiceList.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.RIFLEMAN_GUARD_PLAYER_TURN_TO_CHOOSE_STATE, narrator));
                    new VoicePlaybackTask(voiceList, p.backgroundVolume, 0).execute();
                }
                return;
            case 15:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    viewModel.micPrivacyMode.setValue(ChatRoomType.PUBLIC);
                    viewModel.requestStop(false);
                    Narrator narrator = viewModel.getNarratorType();
                    NarratorVoicePlayer p = viewModel.voicePlayer;
                    ArrayList<Object> voiceList = VoiceListFactory.create(p);
                    voiceList.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.CAPO_VARES_PLAYER_TURN_TO_CHOOSE_STATE, narrator));
                    new VoicePlaybackTask(voiceList, p.backgroundVolume, 0).execute();
                }
                return;
            case 16:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    // The payload must be non-null here, since setRoomID is called on it directly;
                    // the room id is added before the model is stored for the result dialog.
                    StatusInquiryGameModel statusData = socketData.getStatusInquiryGame(viewModel.eventBus);
                    statusData.setRoomID(viewModel.room.getRoomID());
                    ArgumentStore.getInstance().put("NostradamusInquiryResultFrg", statusData);
                    // As in code 7, the Bundle is empty and the data travels through
                    // ArgumentStore.
                    Bundle bundle = new Bundle();
                    NostradamusInquiryResultFragment fragment = new NostradamusInquiryResultFragment();
                    fragment.setArguments(bundle);
                    FragmentHelper.show(fragment);
                }
                return;
            case 17:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    // A null list skips everything. An empty list takes the multi-seat path, so
                    // the notice holds only the fixed text and the voice queue holds only the
                    // opening and closing clips.
                    ArrayList<Integer> seatNumbers = socketData.getSeatNumbers(viewModel.eventBus);
                    if (seatNumbers != null) {
                        // seatTotal becomes 1 only for a single seat and picks the voice branch
                        // below; it stays 0 for every other size.
                        int seatTotal = 0;
                        if (seatNumbers.size() == 1) {
                            ((RoomFragment) viewModel.owner).showNotifyPopup("دیشب بازیکن شماره " + seatNumbers.get(0) + " از بازی خارج شد ");
                            seatTotal = 1;
                        } else {
                            StringBuilder notificationMsg = new StringBuilder("دیشب بازیکنان شماره های ");
                            // Joins the seats with the separator string, with none after the last.
                            // For [3, 7, 9] separators follow 3 and 7 only.
                            for (int i = 0; i < seatNumbers.size(); i++) {
                                notificationMsg.append(seatNumbers.get(i)).append(i == seatNumbers.size() - 1 ? "" : " و ");
                            }
                            notificationMsg.append(" از بازی خارج شدند ");
                            ((RoomFragment) viewModel.owner).showNotifyPopup(notificationMsg.toString());
                        }
                        Narrator narrator = viewModel.getNarratorType();
                        NarratorVoicePlayer p = viewModel.voicePlayer;
                        ArrayList<Object> voiceList = VoiceListFactory.create(p);
                        if (seatTotal == 1) {
                            // Single seat: the lead clip with 350, the number, then the singular
                            // closing clip.
                            voiceList.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.LAST_NIGHT_PLAYER_WITH_NUMBER, narrator), 350));
                            voiceList.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seatNumbers.get(0), narrator), NarratorVoicePlayer.getNumberDelay(narrator)));
                            voiceList.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.DIED_SINGLE, narrator), 0));
                        } else {
                            // The multi-seat lead clip uses 350 for the two narrators named in the
                            // check and 400 for every other narrator.
                            voiceList.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.LAST_NIGHT_PLAYER_WITH_NUMBERS, narrator), (narrator == Narrator.REZA || narrator == Narrator.ZAHRA) ? 350 : 400));
                            // For [3, 7, 9] the queue after the lead is number 3, AND, number 7,
                            // AND, number 9, then DIED_MULTIPLE, seven entries in all. AND clips
                            // carry getNarratorDelay and number clips getNumberDelay.
                            for (int i = 0; i < seatNumbers.size(); i++) {
                                voiceList.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seatNumbers.get(i), narrator), NarratorVoicePlayer.getNumberDelay(narrator)));
                                if (i != seatNumbers.size() - 1) {
                                    voiceList.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.AND, narrator), NarratorVoicePlayer.getNarratorDelay(narrator)));
                                }
                            }
                            voiceList.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.DIED_MULTIPLE, narrator), 0));
                        }
                        new VoicePlaybackTask(voiceList, p.backgroundVolume, 1).execute();
                    }
                }
                return;
            case 18:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    // getSeatNumber returns a plain int, so there is no null check; the value goes
                    // straight into the notice and the number clip.
                    final int seat = socketData.getSeatNumber(viewModel.eventBus);
                    ((RoomFragment) viewModel.owner).showNotifyPopup(
                            w2_2.g("بر اساس گزارشهای مفصل همشهری کین، بازیکن شماره ", seat, " عضو تیم مافیاست "));
                    Narrator narrator = viewModel.getNarratorType();
                    NarratorVoicePlayer p = viewModel.voicePlayer;
                    ArrayList<Object> voiceList = VoiceListFactory.create(p);
                    // Three-part voice line with 300 on the lead clip; code 19 follows the same
                    // shape with 500.
                    voiceList.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.CITIZEN_KANE_INQUIRY_PART_1, narrator), 300L));
                    voiceList.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seat, narrator), NarratorVoicePlayer.getNumberDelay(narrator)));
                    voiceList.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.CITIZEN_KANE_INQUIRY_PART_2, narrator), 0));
                    new VoicePlaybackTask(voiceList, p.backgroundVolume, 1).execute();
                }
                return;
            case 19:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    // Same shape as code 18: notice with the seat, then lead clip, number clip and
                    // closing clip.
                    final int seatNumber = socketData.getSeatNumber(viewModel.eventBus);
                    ((RoomFragment) viewModel.owner).showNotifyPopup(
                            w2_2.g(" کنستانتین بازی شما رو به تولد بازیکن شماره ", seatNumber, " دعوت کرده است "));
                    Narrator narrator = viewModel.getNarratorType();
                    NarratorVoicePlayer p = viewModel.voicePlayer;
                    ArrayList<Object> voiceList = VoiceListFactory.create(p);
                    voiceList.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.CONSTANTINE_BRING_TO_LIFE_PART_1, narrator), 500L));
                    voiceList.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(seatNumber, narrator), NarratorVoicePlayer.getNumberDelay(narrator)));
                    voiceList.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.CONSTANTINE_BRING_TO_LIFE_PART_2, narrator), 0));
                    new VoicePlaybackTask(voiceList, p.backgroundVolume, 1).execute();
                }
                return;
            case 20:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    ((RoomFragment) viewModel.owner).showNotifyPopup("تریدر بازی امشب تصمیم گرفته دست به خریداری بزند ...");
                    Narrator narrator = viewModel.getNarratorType();
                    NarratorVoicePlayer p = viewModel.voicePlayer;
                    ArrayList<Object> voiceList = VoiceListFactory.create(p);
                    voiceList.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.TRADE_EVENT_HAPPENED_STATE, narrator));
                    new VoicePlaybackTask(voiceList, p.backgroundVolume, 0).execute();
                }
                return;
            // Notice only, with no voice or state change.
            case 21:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    ((RoomFragment) viewModel.owner).showNotifyPopup("شما خریداری شدید و عضوی از تیم مافیا هستید !");
                }
                return;
            case 22:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    // Queues the KOS clip, then clears the highlight, calls hideVotesExcept with
                    // null and requests a stop.
                    Narrator narrator = viewModel.getNarratorType();
                    NarratorVoicePlayer p = viewModel.voicePlayer;
                    ArrayList<Object> voiceList = VoiceListFactory.create(p);
                    voiceList.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.KOS, narrator));
                    new VoicePlaybackTask(voiceList, p.backgroundVolume, 0).execute();
                    ((RoomFragment) viewModel.owner).clearHighlight();
                    ((RoomFragment) viewModel.owner).hideVotesExcept(null);
                    viewModel.requestStop(false);
                }
                return;
            case 23:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    ((RoomFragment) viewModel.owner).startMicWave();
                    Narrator narrator = viewModel.getNarratorType();
                    NarratorVoicePlayer p = viewModel.voicePlayer;
                    ArrayList<Object> voiceList = VoiceListFactory.create(p);
                    voiceList.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.LAST_MOVE_CARD_CHOOSE_STATE, narrator));
                    new VoicePlaybackTask(voiceList, p.backgroundVolume, 0).execute();
                    // The clip plays for every viewer, but the choice dialog opens only where
                    // getForSeat equals the local seat. lastMoveModel must be non-null, and
                    // roomLiveData must hold a room when the seats match, since both are
                    // dereferenced directly.
                    LastMoveCardChooseStateModel lastMoveModel = socketData.getLastMoveCardsChooseStateInfo(viewModel.eventBus);
                    if (lastMoveModel.getForSeat() == viewModel.getMySeatNumber()) {
                        lastMoveModel.setRoomID(viewModel.room.getRoomID());
                        lastMoveModel.setRoomSenarioType(((RoomResModel) viewModel.roomLiveData.getValue()).getRoomSenario());
                        // Room id and scenario type are set on the model before it is stored, and
                        // the Bundle again stays empty.
                        ArgumentStore.getInstance().put("LastMoveCardsChooseFrg", lastMoveModel);
                        Bundle bundle = new Bundle();
                        LastMoveCardsChooseFragment fragment = new LastMoveCardsChooseFragment();
                        fragment.setArguments(bundle);
                        FragmentHelper.show(fragment);
                    }
                }
                return;
            case 24:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    // Only a stop request, with no notice or voice.
                    viewModel.requestStop(false);
                }
                return;
            case 25:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    // getState() must be non-null, since each equals call dereferences it.
                    StateSpeakingTurnGameModel stateTurn = socketData.getStateTurnForSpeakingInGame(viewModel.eventBus);
                    // Both this check and the else-if chain below act on "kos". The countdown
                    // starts here for any viewer, and onKosTurn may also run further down.
                    if (stateTurn.getState().equals("kos")) {
                        // Integer division truncates: a turn value of 45000 gives 45, 1500 gives
                        // 1, and anything below 1000 gives 0.
                        int kosTime = ((RoomResModel) viewModel.roomLiveData.getValue()).getSettings().getTalkingTimes().getKOSTurn() / 1000;
                        int kosSeat = stateTurn.getSeat();
                        ((RoomFragment) viewModel.owner).startCountdown(kosTime, kosSeat);
                    }
                    if (stateTurn.getState().equals("normal")) {
                        // Only listed non-god players react to a normal turn.
                        if (!viewModel.isGodPlayer() && viewModel.isInPlayerList()) {
                            // Once the game has started, setStartVisible(false) runs and the
                            // player whose seat matches sets up action boxes. Before the start,
                            // for an unlocked player, the start control shows for everyone except
                            // the speaking seat. If seat 3 speaks, player 3 gets action boxes and
                            // the others see the control.
                            if ((Boolean) viewModel.isGameStarted.getValue()) {
                                ((RoomFragment) viewModel.owner).setStartVisible(false);
                                if (stateTurn.getSeat() == viewModel.getMySeatNumber()) {
                                    viewModel.setupActionBoxes();
                                }
                            } else if (!(Boolean) viewModel.isSpectatorLocked.getValue()) {
                                boolean enable = (stateTurn.getSeat() != viewModel.getMySeatNumber());
                                ((RoomFragment) viewModel.owner).setStartVisible(enable);
                                if (stateTurn.getSeat() == viewModel.getMySeatNumber()) {
                                    viewModel.setupActionBoxes();
                                }
                            }
                        }
                    } else if (stateTurn.getState().equals("kos")) {
                        // onKosTurn fires only before the game has started, and only for a listed,
                        // non-god, unlocked player.
                        if (!viewModel.isGodPlayer() && viewModel.isInPlayerList() && !(Boolean) viewModel.isSpectatorLocked.getValue() && !(Boolean) viewModel.isGameStarted.getValue()) {
                            ((RoomFragment) viewModel.owner).onKosTurn();
                        }
                    } else if (stateTurn.getState().equals("challenge")) {
                        // A challenge turn sets up action boxes only for the listed, unlocked
                        // player whose seat matches.
                        if (!viewModel.isGodPlayer() && viewModel.isInPlayerList() && !(Boolean) viewModel.isSpectatorLocked.getValue() && stateTurn.getSeat() == viewModel.getMySeatNumber()) {
                            viewModel.setupActionBoxes();
                        }
                    }
                }
                return;
            case 26:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    final int seatNumber = socketData.getSeatNumber(viewModel.eventBus);
                    // A god sees no change. Other players split on whether the payload seat is
                    // their own.
                    if (!viewModel.isGodPlayer()) {
                        if (seatNumber == viewModel.getMySeatNumber()) {
                            // A player in koma is unlocked and given the mic again before the
                            // start request.
                            if (viewModel.isUserInKoma()) {
                                viewModel.isSpectatorLocked.setValue(false);
                                viewModel.setMicEnabled(true);
                            }
                            viewModel.requestStart();
                            ((RoomFragment) viewModel.owner).setPanelVisible(true);
                        } else {
                            ((RoomFragment) viewModel.owner).onOtherPlayerStoodUp();
                            ((RoomFragment) viewModel.owner).resetTalkState();
                            // For any other seat the local view resets its talk state and requests
                            // a stop.
                            viewModel.requestStop(false);
                        }
                    }
                }
                return;
            case 27:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    final int seatNumber = socketData.getSeatNumber(viewModel.eventBus);
                    // This mirrors code 26 for the matching seat: a koma player is locked and
                    // muted, the panel hidden and a stop requested. After that, every viewer
                    // resets start, challenge, timer, talk, vote and speaker state, then gets
                    // onPlayerSatDown with the seat.
                    if (!(Boolean) viewModel.isGod.getValue() && seatNumber == viewModel.getMySeatNumber()) {
                        if (viewModel.isUserInKoma()) {
                            viewModel.isSpectatorLocked.setValue(true);
                            viewModel.setMicEnabled(false);
                        }
                        ((RoomFragment) viewModel.owner).setPanelVisible(false);
                        viewModel.requestStop(false);
                    }
                    ((RoomFragment) viewModel.owner).setStartVisible(false);
                    ((RoomFragment) viewModel.owner).resetChallengeState();
                    ((RoomFragment) viewModel.owner).resetTurnTimer();
                    ((RoomFragment) viewModel.owner).resetTalkState();
                    ((RoomFragment) viewModel.owner).resetVoteState();
                    ((RoomFragment) viewModel.owner).resetSpeakerHighlight();
                    ((RoomFragment) viewModel.owner).onPlayerSatDown(seatNumber);
                }
                return;
            case 28:
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    int seatNumber = socketData.getSeatNumber(viewModel.eventBus);
                    // A seat of -1 only hides every shadow.
                    if (seatNumber == -1) {
                        ((RoomFragment) viewModel.owner).seatAdapter.hideShadows();
                    } else {
                        SeatLayoutManager adapter = ((RoomFragment) viewModel.owner).seatAdapter;
                        // A null binding leaves the current shadows as they are. A found seat
                        // clears all shadows first, so only one shows; seat 5 followed by seat 2
                        // leaves just seat 2 shadowed.
                        ChallengeBaseBinding seatBinding = adapter.findSeatBySlot(seatNumber);
                        if (seatBinding != null) {
                            adapter.hideShadows();
                            View shadow = seatBinding.shadowView;
                            // The hardware layer is set on the shadow view before it is made
                            // visible.
                            shadow.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                            shadow.setVisibility(View.VISIBLE);
                        }
                    }
                }
                return;
            default:
                // Every action code not listed above lands here.
                viewModel = (RoomViewModel) viewModelHolder.viewModel;
                if (viewModel != null) {
                    // roomCache is static on RoomViewModel, so this clear affects every user of
                    // that cache, not just this view model.
                    RoomViewModel.roomCache.clear();
                    Narrator narrator = viewModel.getNarratorType();
                    NarratorVoicePlayer p = viewModel.voicePlayer;
                    ArrayList<Object> voiceList = VoiceListFactory.create(p);
                    voiceList.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.DEFENSE_VOTING_STATE, narrator));
                    new VoicePlaybackTask(voiceList, p.backgroundVolume, 0).execute();
                    // The mic is turned off and the DEFENSE hiding command set only after the
                    // defense-voting clip is queued.
                    viewModel.setMicEnabled(false);
                    ((RoomFragment) viewModel.owner).startMicWave();
                    viewModel.hidingStateLiveData.setValue(HidingCommand.DEFENSE);
                    // Same pattern as the antidote flow: a new Handler on the current Looper, with
                    // RoomActionRunner code 15 running 8000 ms later.
                    new Handler().postDelayed(new RoomActionRunner(viewModel, 15), 8000L);
                }
                return;
        }
    }

    /** Shows the abilities the local player may use, or a notice when they are blocked. */
    private void applyRoleAbilities() {
        RoomViewModel viewModel = (RoomViewModel) viewModelHolder.viewModel;
        // Same guard as in run(): with no view model nothing happens.
        if (viewModel == null) return;

        // The payload and both of its ability lists are dereferenced without null checks below.
        RoleAbilityModel abilityModel = socketData.getRoleAbilityForPlayer(viewModel.eventBus);

        // Both blocking checks come before anything else, and either one shows its notice and ends
        // the method, so no panel appears. BLOCKED_PLAYER_ABILITY is tested first, so its notice
        // wins when both are present.
        if (abilityModel.getAbilities().contains(AbilityAction.BLOCKED_PLAYER_ABILITY)) {
            ((RoomFragment) viewModel.owner).showNotifyPopup(App.stringOf(2131820649));
            return;
        }
        if (abilityModel.getAbilities().contains(AbilityAction.HOSTAGE_TAKER_BLOCKED_PLAYER_ABILITY)) {
            ((RoomFragment) viewModel.owner).showNotifyPopup(App.stringOf(2131820645));
            return;
        }

        AbilityAction stripAbility = null; // ability removed from the list after the loop
        // The loop can show several notices in one pass; a blocking item ends the method only when
        // it is the sole V2 item. [KHOAN_BLOCKED_PLAYER_ABILITY] alone returns after its notice,
        // while [KHOAN_BLOCKED_PLAYER_ABILITY, other] shows the notice and goes on to build the
        // panel.
        if (abilityModel.getAbilityV2().size() > 0) {
            for (PlayerAbilityV2Model item : abilityModel.getAbilityV2()) {
                if (item.getAbility() == AbilityAction.KHOAN_BLOCKED_PLAYER_ABILITY) {
                    ((RoomFragment) viewModel.owner).showNotifyPopup(App.stringOf(2131820647));
                    if (abilityModel.getAbilityV2().size() == 1) return;
                } else if (item.getAbility() == AbilityAction.CAPO_MAGIC_BLOCKED_PLAYER_ABILITY) {
                    ((RoomFragment) viewModel.owner).showNotifyPopup(App.stringOf(2131820646));
                    if (abilityModel.getAbilityV2().size() == 1) return;
                } else if (item.getAbility() == AbilityAction.ZODIAC_MAGICIAN_BLOCKED_ABILITY) {
                    ((RoomFragment) viewModel.owner).showNotifyPopup(App.stringOf(2131820648));
                    if (abilityModel.getAbilityV2().size() == 1) return;
                } else if (item.getAbility() == AbilityAction.CAPO_AIR_GUN_FOR_TRUSTEE) {
                    // Air gun: a confirm dialog opens with RoomActionHandler code 1, and the entry
                    // is marked for removal so it is not among the V2 abilities handed to the
                    // builder.
                    FragmentHelper.show(
                            ConfirmActionDialogFragment.newInstance(new ConfirmActionModel(
                                    "قصد شلیک هوایی دارید ؟",
                                    new RoomActionHandler(viewModel, 1))));
                    stripAbility = AbilityAction.CAPO_AIR_GUN_FOR_TRUSTEE;
                } else if (item.getAbility() == AbilityAction.CONSORT_TAKER_BLOCKER) {
                    ((RoomFragment) viewModel.owner).showNotifyPopup(App.stringOf(2131820644));
                    // CONSORT_TAKER_BLOCKER ends the method at once, whatever the list size, so
                    // later V2 items are not examined.
                    return;
                }
            }
        }

        // Removal through an Iterator after the loop keeps the for-each above free of structural
        // changes, which on an ArrayList would throw ConcurrentModificationException. If the air
        // gun was the only ability of either kind, the method ends with just the dialog.
        if (stripAbility != null) {
            Iterator<PlayerAbilityV2Model> it = abilityModel.getAbilityV2().iterator();
            while (it.hasNext()) {
                // Removes every entry with the marked ability, not only the first.
                if (it.next().getAbility() == stripAbility) it.remove();
            }
            if (abilityModel.getAbilityV2().isEmpty() && abilityModel.getAbilities().isEmpty()) return;
        }

        RoomFragment owner = (RoomFragment) viewModel.owner;
        ArrayList<Integer> seats = abilityModel.getForSeats();
        AbilityEventHandler callback = new AbilityEventHandler(viewModel);
        ArrayList<AbilityAction> abilities = abilityModel.getAbilities();
        ArrayList<PlayerAbilityV2Model> abilitiesV2 = abilityModel.getAbilityV2();
        ArrayList<LabeledCode> seatEntries;
        if (viewModel.roomLiveData.getValue() == null) {
            seatEntries = new ArrayList<>();
        } else {
            seatEntries = new ArrayList<>();
            // Unlike code 12 in run(), the entries cover every player in the room rather than only
            // the forSeats seats, each paired with that player's own avatar.
            for (RoomResModel.RoomPlayer p : ((RoomResModel) viewModel.roomLiveData.getValue()).getPlayers()) {
                seatEntries.add(new LabeledCode(p.getSeat(), p.getAvatar()));
            }
        }
        // A CHALLENGE_ABILITY in the list makes the builder non-selectable; the two builder setups
        // below differ only in selectable.
        boolean showFactions = !abilities.contains(AbilityAction.CHALLENGE_ABILITY);
        // The two model flags pass straight to the builder as removeOnSelect and clearOnUpdate.
        boolean showImprisoned = abilityModel.isNeedToClearSeatAbilityV2();
        boolean showTimer = abilityModel.isNeedToResetRestAbility();

        // This last emptiness check comes before any view changes, so the mic button stays visible
        // when nothing is left to show.
        if ((abilities == null || abilities.size() == 0) && (abilitiesV2 == null || abilitiesV2.size() == 0)) {
            return;
        }
        ((RoomBinding3) owner.binding).controls.micButton.setVisibility(View.INVISIBLE);
        ((RoomBinding3) owner.binding).abilityPanel.getRoot().setVisibility(View.VISIBLE);
        // By here the mic button is INVISIBLE, still holding its layout space, and the ability
        // panel is visible; sharedSeats is false in both branches.
        if (showFactions) {
            AbilityViewBuilder abilityViewBuilder = owner.roundPresenter;
            Context context = owner.getContext();
            abilityViewBuilder.selectable = true;
            abilityViewBuilder.sharedSeats = false;
            abilityViewBuilder.removeOnSelect = showImprisoned;
            abilityViewBuilder.clearOnUpdate = showTimer;
            // bindAbilities gets the Hilt context wrapper, the target seats, the callback, both
            // ability lists and the room-wide seat entries; the cast throws ClassCastException for
            // any other Context.
            abilityViewBuilder.bindAbilities((ViewComponentManager.FragmentContextWrapper) context, seats, callback, abilities, abilitiesV2,
                    seatEntries);
        } else {
            AbilityViewBuilder abilityViewBuilder = owner.roundPresenter;
            Context context = owner.getContext();
            abilityViewBuilder.selectable = false;
            abilityViewBuilder.sharedSeats = false;
            abilityViewBuilder.removeOnSelect = showImprisoned;
            abilityViewBuilder.clearOnUpdate = showTimer;
            abilityViewBuilder.bindAbilities((ViewComponentManager.FragmentContextWrapper) context, seats, callback, abilities, abilitiesV2,
                    seatEntries);
        }
    }
}
