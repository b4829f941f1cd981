/*
 * Applies one room socket event to the UI and the view model. A caller builds a task from the
 * holder of the current RoomViewModel, the raw SocketDataModel and an integer event code, then
 * runs it. run() switches on the code and reads the view model from the holder again, dropping the
 * event when it is null. It decodes the payload through the view model's eventBus and then updates
 * LiveData, the RoomFragment that owns the view model, or both. Because it writes LiveData with
 * setValue and touches views, run() must execute on the main thread. Apart from the instance
 * fields, the only shared state is a static daemon Timer that removes chat rows later.
 */
package app.room.events;

import ViewModel.RoomActionRunner;
import app.adapters2.ActionClickListener;
import app.ui.binding.AbstractHeaderBinding;
import app.heartbeat.CompatShim;
import app.tasks.MessageClickListener;
import app.tasks.MessageDelayTask;
import app.ui.ChooseCardRoleFragment;
import app.ui.MessageLongClickListener;
import app.ui.RoomFragment;

import Custom.CircularTextView;

import Models.Room.RoomResModel;
import Models.RoomMessage.MsgTextModel;
import Models.ServerErrorMsgModel;
import Models.SocketDataModel;

import ViewModel.MathUtils;
import ViewModel.RoomViewModel;

import store.ArgumentStore;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;

import game.model.ChannelStatus;
import game.model.ChatRoomType;
import game.model.GameMode;
import game.model.Scenario;

import utils.AppUtils;
import utils.FragmentHelper;
import utils.NarratorVoicePlayer;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

import java.util.Timer;

/**
 * Applies one socket event to the active {@link RoomViewModel}.
 * Each instance carries the event type code and the socket data;
 * the run() method routes to the appropriate ViewModel/Fragment call.
 */
public final class RoomSocketTask implements Runnable {

    /**
     * Event code that run() switches on; any value outside 0 to 12 falls into the default mute
     * branch.
     */
    public final int msgType;
    /**
     * Only its roomViewModel field is used, and it is read when run() executes, not at
     * construction, so the view model present at run time is the one updated.
     */
    public final RoomEventSubscriptions roomHolder;
    /**
     * Raw payload; each branch decodes it with the getter that matches the event type, passing the
     * view model's eventBus.
     */
    public final SocketDataModel socketData;

    /**
     * One timer is created when the class loads and is shared by every task; passing true makes
     * its thread a daemon, so pending removals do not keep the JVM alive. Tasks scheduled on it
     * run off the main thread.
     */
    private static final Timer MESSAGE_REMOVAL_TIMER = new Timer(true);

    /**
     * The event code is the last argument but is stored as msgType. Nothing is decoded here, so a
     * malformed payload only fails later, inside run().
     */
    public RoomSocketTask(RoomEventSubscriptions roomHolder, SocketDataModel socketData, int eventKey) {
        this.msgType = eventKey;
        this.roomHolder = roomHolder;
        this.socketData = socketData;
    }

    /**
     * Each event is applied within this call; the only deferred work is the timer removal for code
     * 1 and the Handler post in the mic-lock case.
     */
    @Override
    public final void run() {
        // Every branch starts by reading roomHolder.roomViewModel and does nothing when it is
        // null; code 10 also needs a non-null owner.
        switch (msgType) {
            case 0:
                // player update
                RoomViewModel viewModel = roomHolder.roomViewModel;
                if (viewModel != null) {

                    // The player is decoded through the eventBus, and the branch needs it
                    // non-null, since getId() is called on it just below.
                    RoomResModel.RoomPlayer player = socketData.getRoomPlayerInfo(viewModel.eventBus);

                    // Setting the player and then null makes playerInfoEvent a one-shot signal:
                    // current observers receive the player, and the held value returns to null so
                    // it does not stay as the latest value.
                    viewModel.playerInfoEvent.setValue(player);
                    viewModel.playerInfoEvent.setValue(null);

                    // A seat refresh with false is scheduled only when the update concerns this
                    // user, marks them disconnected, and the activity is not stopped; updates
                    // about other players only go through the event above.
                    if (player.getId() == viewModel.userRepository.getUserId() && player.isDisconnected()) {
                        if (!viewModel.activityStopped)
                            viewModel.scheduleSeatRefresh(false);
                    }
                }
                break;
            case 1:
                // message intent code
                viewModel = roomHolder.roomViewModel;
                if (viewModel != null) {
                    MsgTextModel msg = socketData.getMsgTextInfo(viewModel.eventBus);
                    // Sender id 0 skips the membership check and is shown. Any other sender is
                    // shown only when isPlayerInRoom accepts that id; otherwise the message is
                    // dropped with nothing shown.
                    if (msg.getFromUserID() == 0 || viewModel.isPlayerInRoom(msg.getFromUserID())) {
                        // outside a running game the message is removed again after a delay
                        boolean autoRemove = !viewModel.isInGame.getValue();
                        // The owner must be a RoomFragment here. Its timerHelper is handed to both
                        // click listeners and to the delayed removal task, and its messageList
                        // receives the new row.
                        RoomFragment fragment = (RoomFragment) viewModel.owner;
                        CompatShim messageHelper = fragment.timerHelper;
                        Context context = fragment.getContext();
                        LinearLayoutCompat messageList = fragment.binding.messageList;
                        MessageLongClickListener longClickListener = new MessageLongClickListener(fragment, msg);
                        // The row is inflated against messageList so it gets that parent's layout
                        // params, but with attachToRoot false. It is attached only by addView at
                        // the end, after its text, styling and listeners are set.
                        AbstractHeaderBinding item = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558664, messageList,
                                false);
                        // The tag joins text and seat with a colon; for example, the message hi
                        // from seat 3 is tagged "hi:3".
                        item.getRoot().setTag(msg.getMessage() + ":" + msg.getFromSeatNumber());
                        item.messageText.setText(msg.getMessage());
                        int fromSeatNumber = msg.getFromSeatNumber();
                        AppCompatImageView iconView = item.iconView;
                        CircularTextView seatNumberView = item.seatNumberView;
                        View container = item.container;
                        // seats 20 and 21 get their own look
                        if (fromSeatNumber == 20 || msg.getFromSeatNumber() == 21) {
                            // For seats 20 and 21 only the background, the seat circle color (a
                            // translucent ARGB value) and the icon tint change; all other seats
                            // keep the layout's defaults.
                            container.setBackgroundResource(2131230835);
                            seatNumberView.setCircleColor(Color.parseColor("#66FFC107"));
                            iconView.setColorFilter(Color.parseColor("#E7E5E5"), PorterDuff.Mode.SRC_IN);
                        }
                        // Concatenating with an empty string turns the seat int into text; seat 7
                        // becomes "7".
                        seatNumberView.setText("" + msg.getFromSeatNumber());
                        // The icon and the container get separate listeners built from the same
                        // helper and message; ActionClickListener also receives the constant 1,
                        // and a long press on the container goes to the fragment's listener.
                        iconView.setOnClickListener(new MessageClickListener(messageHelper, messageList, msg));
                        container.setOnClickListener(new ActionClickListener(messageHelper, 1, msg));
                        container.setOnLongClickListener(longClickListener);
                        if (autoRemove) {
                            // Auto-removed messages share one java.util.Timer, so
                            // MessageDelayTask runs on that timer's background thread 8000 ms (8
                            // s) after the row is queued.
                            MESSAGE_REMOVAL_TIMER.schedule(new MessageDelayTask(messageHelper, messageList, msg), 8000L);
                        }
                        // The row is added at the end of messageList, after any removal has been
                        // scheduled.
                        messageList.addView(item.getRoot());
                    }
                }
                break;

            case 2:
                viewModel = roomHolder.roomViewModel;
                if (viewModel != null) {
                    // Only a stop request with false; nothing is read from the payload.
                    viewModel.requestStop(false);
                }
                break;
            case 3:
                // game started intent code
                viewModel = roomHolder.roomViewModel;
                if (viewModel != null) {
                    // isInGame is set first, so chat rows that arrive after this point are no
                    // longer auto-removed.
                    viewModel.isInGame.setValue(true);
                    ((RoomFragment) viewModel.owner).setScenarioVisible(false);
                    ((RoomFragment) viewModel.owner).updateRoomStatus(false, false);
                    ((RoomFragment) viewModel.owner).setCardVisible(false);
                    // The stop request and unsubscribing the secondary voice controller happen for
                    // everyone, before the branch on role.
                    viewModel.requestStop(false);
                    viewModel.secondaryVoiceController.unsubscribeRoomEvents();
                    // Users in the player list and the god stay for the game; anyone else gets the
                    // dialogs closed, a fixed notice shown, and then leaves the room.
                    if (viewModel.isInPlayerList() || viewModel.isGod.getValue()) {
                        int roomId = viewModel.room.getRoomID();
                        // The room id is saved under the key GameRoomStartedKey before game events
                        // are registered and the voice player starts.
                        viewModel.gameSessionHandler.preferences.saveInt(roomId, "GameRoomStartedKey");
                        viewModel.isReconnecting.setValue(viewModel.userRepository.isReconnecting());

                        viewModel.registerGameEvents();
                        viewModel.voicePlayer.start();
                        // Only a seated player who is not the god is shown the card-role chooser;
                        // the god skips it.
                        if (!viewModel.isGod.getValue() && viewModel.isInPlayerList()) {
                            RoomResModel room = (RoomResModel) viewModel.roomLiveData.getValue();
                            // The room reaches the chooser only through ArgumentStore under
                            // "ChooseCardRoleFrg"; the Bundle given to the fragment stays empty.
                            ArgumentStore.getInstance().put("ChooseCardRoleFrg", room);
                            Bundle bundle = new Bundle();
                            ChooseCardRoleFragment chooseCardRoleFragment = new ChooseCardRoleFragment();
                            chooseCardRoleFragment.setArguments(bundle);
                            FragmentHelper.show(Boolean.TRUE, chooseCardRoleFragment);
                        }
                    } else {
                        ((RoomFragment) viewModel.owner).dismissDialogs();
                        ((RoomFragment) viewModel.owner).showNotifyPopup("بازی شروع شده است . در صورت تمایل برای مشاهده بازی ، به قسمت تماشای بازیها مراجعه کنید.");
                        // leaveRoom() runs last, after the dialogs are dismissed and the popup has
                        // been shown on the fragment.
                        viewModel.leaveRoom();
                    }
                }
                break;
            case 4:
                // error message intent code
                viewModel = roomHolder.roomViewModel;
                if (viewModel != null) {
                    // When the error decodes to null, nothing is shown; otherwise its text appears
                    // as a long message.
                    ServerErrorMsgModel error = socketData.getServerErrorInfo(viewModel.eventBus);
                    if (error != null) {
                        AppUtils.showLongMessage(error.getError());
                    }
                }
                break;
            case 5:
                // private chat started
                viewModel = roomHolder.roomViewModel;
                if (viewModel != null) {
                    // Switching the mic mode to one-to-one goes with showing the active countdown
                    // on the fragment.
                    viewModel.micPrivacyMode.setValue(ChatRoomType.ONE_TO_ONE);
                    ((RoomFragment) viewModel.owner).showActiveCountdown();
                }
                break;
            case 6:
                // private chat ended
                viewModel = roomHolder.roomViewModel;
                if (viewModel != null) {
                    // Chat returns to public, and the stop request is passed whether this user is
                    // the god player before a fixed long toast is shown.
                    viewModel.micPrivacyMode.setValue(ChatRoomType.PUBLIC);
                    viewModel.requestStop(viewModel.isGodPlayer());
                    ((RoomFragment) viewModel.owner).showLongToast("گفتگوی خصوصی به پایان رسید .");
                }
                break;
            case 7:
                // challenge request intent code
                viewModel = roomHolder.roomViewModel;
                if (viewModel != null) {
                    // The raw socketData is passed on and decoded inside handleChallengeRequest,
                    // unlike most branches, which decode it here.
                    viewModel.handleChallengeRequest(socketData);
                }
                break;
            case 8:
                viewModel = roomHolder.roomViewModel;
                if (viewModel != null) {
                    // Same handler and same argument as code 7; the code itself is not passed, so
                    // codes 7 and 8 are handled the same way in this class.
                    viewModel.handleChallengeRequest(socketData);
                }
                break;
            case 9:
                viewModel = roomHolder.roomViewModel;
                if (viewModel != null) {
                    // The payload is a string, shown unchanged in a long toast.
                    String warning = socketData.getStringValue(viewModel.eventBus);
                    ((RoomFragment) viewModel.owner).showLongToast(warning);
                }
                break;
            case 10:

                // room settings changed
                viewModel = roomHolder.roomViewModel;
                // A null settings payload, a missing live room or an unknown change type each end
                // this branch without any update.
                if (viewModel != null && viewModel.owner != null) {

                    RoomResModel.RoomSettings settings = socketData.getRoomSettingsInfo(viewModel.eventBus);
                    if (settings != null) {

                        // fetch live room and room settings
                        androidx.lifecycle.MutableLiveData roomLiveData = viewModel.roomLiveData;
                        RoomResModel roomInLive = (RoomResModel) roomLiveData.getValue();
                        if (roomInLive != null) {
                            // which item has been changed?
                            GameMode type = GameMode.getType(settings.getNewChangedType());
                            if (type != null) {
                                // s is the live room's own settings object. The cases change it in
                                // place, store it back and call setValue so that roomLiveData
                                // observers are notified.
                                RoomResModel.RoomSettings s = roomInLive.getSettings();

                                switch (type) {
                                    case DAY_NIGHT_MODE:
                                        // fetch day-night state and update live room and its settings
                                        s.setNightMode(settings.isNightMode());
                                        roomInLive.setSettings(s);
                                        roomLiveData.setValue(roomInLive);

                                        // fetch new state from updated settings and update icons
                                        ((RoomFragment) viewModel.owner).updateRoomStatus(settings.isNightMode(), true);
                                        break;

                                    case LOCK_UNLOCK_MODE:
                                        // fetch lock-unlock state and update live room and its settings
                                        s.setLockedMode(settings.isLockedMode());
                                        roomInLive.setSettings(s);
                                        roomLiveData.setValue(roomInLive);

                                        // fetch new state from updated settings and update icons
                                        ((RoomFragment) viewModel.owner).updateMuteIcon(settings.isLockedMode(), true);

                                        // Locking also clears the private state, both in the
                                        // fragment and on viewModel.room; unlocking leaves it
                                        // unchanged.
                                        if (settings.isLockedMode()) {
                                            ((RoomFragment) viewModel.owner).setPrivateState(false);
                                            viewModel.room.setPrivate(false);
                                        }

                                        break;

                                    case LOCK_UNLOCK_MESSAGES:
                                        ((RoomFragment) viewModel.owner).showToast(App.stringOf(settings.isLockedMessages() ? R.string.lockMessages : R.string.unlockMessages));
                                        break;

                                    // The new back scene is stored on viewModel.room, not in the
                                    // live settings. The image name is then derived using the
                                    // night-mode flag from the live settings s.
                                    case GAME_BACK_SCENE_ROOM_MODE:
                                        String newBackUrl = settings.getBackScene();
                                        viewModel.room.setBackScene(newBackUrl);
                                        RoomFragment fragment = (RoomFragment) viewModel.owner;
                                        String bgUrl = viewModel.applyBackScene(s.isNightMode());
                                        fragment.imageLoader.loadName(fragment.binding.backgroundImage, bgUrl);
                                        ((RoomFragment) viewModel.owner).showToast(App.stringOf(R.string.newBg));
                                        break;

                                    case GAME_CHAIR_ROOM_MODE:
                                        // fetch new chair state from updated settings and update live room and update icon
                                        viewModel.room.setChair(settings.getChair());
                                        ((RoomFragment) viewModel.owner).setChairImage(viewModel.room.getChair());
                                        ((RoomFragment) viewModel.owner).showToast(App.stringOf(R.string.newChair));
                                        break;

                                    case LOCK_UNLOCK_EMOJI_MODE:
                                        // fetch lock-unlock emoji state and update live room and its settings
                                        s.setLockedEmoji(settings.isLockedEmoji());
                                        roomInLive.setSettings(s);
                                        roomLiveData.setValue(roomInLive);

                                        ((RoomFragment) viewModel.owner).showLongToast(App.stringOf(settings.isLockedEmoji() ? R.string.emojiLockedMsg : R.string.emojiUnLockedMsg));
                                        break;
                                    case LOCK_UNLOCK_EMOJI_LIVE_GAME_MODE:
                                        s.setLockedEmojiInLiveGame(settings.isLockedEmojiInLiveGame());
                                        roomInLive.setSettings(s);
                                        roomLiveData.setValue(roomInLive);
                                        // These popup texts wrap part of the message in
                                        // [c=#RRGGBB]…[/c] color markup and are passed unchanged
                                        // to showNotifyPopup; the flag chooses which text and
                                        // color is used.
                                        String popUpMessage = settings.isLockedEmojiInLiveGame() ? "ارسال ایموجی / استیکر  [c=#D9192C] غیر فعال [/c] شد ." : "ارسال ایموجی / استیکر  [c=#99CC00] فعال [/c] شد .";
                                        ((RoomFragment) viewModel.owner).showNotifyPopup(popUpMessage);
                                        break;
                                    // Same pattern as the emoji case: copy one flag, store and
                                    // post the settings, then show a popup chosen by the new flag.
                                    case TOGGLE_FAST_DEFENCE_VOTING:
                                        s.setEnabledFastDefVoting(settings.isEnabledFastDefVoting());
                                        roomInLive.setSettings(s);
                                        roomLiveData.setValue(roomInLive);
                                        popUpMessage = settings.isEnabledFastDefVoting() ? " رای گیری سریع  [c=#99CC00] فعال [/c] شد ." : " رای گیری سریع  [c=#D9192C] غیر فعال [/c] شد .";
                                        ((RoomFragment) viewModel.owner).showNotifyPopup(popUpMessage);
                                        break;
                                    case HISTORY_DEFENCE:
                                        s.setEnabledHistoryDefense(settings.isEnabledHistoryDefense());
                                        roomInLive.setSettings(s);
                                        roomLiveData.setValue(roomInLive);
                                        popUpMessage = settings.isEnabledHistoryDefense() ? " سابقه حضور در دفاعیه  [c=#99CC00] فعال [/c] شد ." : " سابقه حضور در دفاعیه  [c=#D9192C] غیر فعال [/c] شد .";
                                        ((RoomFragment) viewModel.owner).showNotifyPopup(popUpMessage);
                                        break;
                                    case TOGGLE_ADVANCED_CHALLENGE:
                                        s.setEnabledAdvancedChallenge(settings.isEnabledAdvancedChallenge());
                                        roomInLive.setSettings(s);
                                        roomLiveData.setValue(roomInLive);
                                        popUpMessage = settings.isEnabledAdvancedChallenge() ? " چالش پیشرفته  [c=#99CC00] فعال [/c] شد ." : " چالش پیشرفته  [c=#D9192C] غیر فعال [/c] شد .";
                                        ((RoomFragment) viewModel.owner).showNotifyPopup(popUpMessage);
                                        break;
                                    case TOGGLE_TCA:
                                        s.setEnabledTCA(settings.isEnabledTCA());
                                        roomInLive.setSettings(s);
                                        roomLiveData.setValue(roomInLive);
                                        popUpMessage = settings.isEnabledTCA() ? " تارگت ، کاور و درباره در دفاعیه  [c=#99CC00] فعال [/c] شد ." : " تارگت ، کاور و درباره در دفاعیه  [c=#D9192C] غیر فعال [/c] شد .";
                                        ((RoomFragment) viewModel.owner).showNotifyPopup(popUpMessage);
                                        break;
                                    // The three challenge-type cases read no value from the
                                    // payload; the change type alone picks the fixed ChannelStatus
                                    // that is set.
                                    case CHANGE_TO_CHALLENGE_ONCE_TYPE:
                                        s.setChallengeType(ChannelStatus.ONCE_CH);
                                        roomInLive.setSettings(s);
                                        roomLiveData.setValue(roomInLive);
                                        ((RoomFragment) viewModel.owner).showNotifyPopup(" [c=#FF9909] تک چالش [/c] فعال است .");
                                        break;
                                    case CHANGE_TO_CHALLENGE_FREE_TYPE:
                                        s.setChallengeType(ChannelStatus.FREE_CH);
                                        roomInLive.setSettings(s);
                                        roomLiveData.setValue(roomInLive);
                                        ((RoomFragment) viewModel.owner).showNotifyPopup(" [c=#99CC00] چالش آزاد [/c] فعال است .");
                                        break;
                                    case CHANGE_TO_CHALLENGE_NO_TYPE:
                                        s.setChallengeType(ChannelStatus.NO_CH);
                                        roomInLive.setSettings(s);
                                        roomLiveData.setValue(roomInLive);
                                        ((RoomFragment) viewModel.owner).showNotifyPopup(" [c=#cc0000] چالش بسته [/c] فعال است .");
                                        break;
                                    case LOCK_UNLOCK_MIC_MODE:
                                        // fetch mute-unmute state and update live room and its settings
                                        s.setLockedMic(settings.isLockedMic());
                                        roomInLive.setSettings(s);
                                        roomLiveData.setValue(roomInLive);

                                        // fetch new state from updated settings and update icons
                                        if (settings.isLockedMic()) {
                                            // When the mic is locked and actions are not blocked,
                                            // stop is requested right away and RoomActionRunner 2
                                            // runs on a new Handler 200 ms later; a blocked
                                            // state skips both. Unlocking only shows the active
                                            // countdown.
                                            if (!viewModel.isActionBlocked()) {
                                                viewModel.requestStop(true);
                                                new Handler().postDelayed(new RoomActionRunner(viewModel, 2), 200L);
                                            }
                                        } else {
                                            ((RoomFragment) viewModel.owner).showActiveCountdown();
                                        }
                                        ((RoomFragment) viewModel.owner).setCardVisible(settings.isLockedMic());
                                        ((RoomFragment) viewModel.owner).showLongToast(App.stringOf(settings.isLockedMic() ? R.string.lockMic : R.string.unLockMic));
                                        break;

                                    case GAME_TIMES_MODE:
                                        // The talking times are copied as one value from the
                                        // payload into the live settings.
                                        s.setTalkingTimes(settings.getTalkingTimes());
                                        roomInLive.setSettings(s);
                                        roomLiveData.setValue(roomInLive);
                                        ((RoomFragment) viewModel.owner).showToast(App.stringOf(R.string.timesUpdated));
                                        break;
                                    case GAME_SENARIO_MODE:
                                        // The scenario code is written to the live room and to
                                        // viewModel.room. Custom roles are copied into both
                                        // customCards and the live room only when the code equals
                                        // Scenario.CUSTOM's code.
                                        roomInLive.setRoomSenario(settings.getSenario());
                                        if (settings.getSenario() == Scenario.CUSTOM.getCode()) {
                                            viewModel.customCards = settings.getCustomRolesInfo();
                                            roomInLive.setCustomRoles(settings.getCustomRolesInfo());
                                        }
                                        roomLiveData.setValue(roomInLive);
                                        ((RoomFragment) viewModel.owner).showScenarioButton(roomInLive.getRoomSenario());
                                        viewModel.room.setRoomSenario(settings.getSenario());
                                        ((RoomFragment) viewModel.owner).showToast(App.stringOf(R.string.scenarioChanged));
                                        break;
                                    case PERMISSION_VOTE_TO_HIMSELF:
                                        s.setAllowedToVoteToHimself(settings.isAllowedToVoteToHimself());
                                        roomInLive.setSettings(s);
                                        roomLiveData.setValue(roomInLive);
                                        // The setting is stored for every scenario, but the popup
                                        // is skipped when viewModel.room's scenario is MYTHIC.
                                        if (viewModel.room.getRoomSenario() != Scenario.MYTHIC) {
                                            ((RoomFragment) viewModel.owner).showNotifyPopup(App.stringOf(settings.isAllowedToVoteToHimself() ? R.string.lockVoteMsg : R.string.unLockVoteMsg));
                                        }
                                        break;
                                }
                            }
                        }
                    }
                }
                break;
            case 11:
                // prize broadcast intent code
                viewModel = roomHolder.roomViewModel;
                if (viewModel != null) {
                    // A prize of 0 clears the prize and shows a fixed notice. Any other value,
                    // including a negative one, is stored and shown; 500, for example, builds a
                    // message with [c=#FDD835]500[/c] followed by a second word in the same color.
                    int prize = socketData.getIntegerValue(viewModel.eventBus);
                    String message ;
                    if (prize == 0) {
                        viewModel.room.setPrize(0);
                        message = "جایزه بازی لغو شد !";
                    } else {
                        viewModel.room.setPrize(prize);
                        message = "جایزه این بازی :  [c=#FDD835]" + prize + "[/c]";
                        message = message + " [c=#FDD835]سکه[/c]";
                    }
                    // The narrator hook runs both for a cancelled prize and for a new one, before
                    // the popup is shown.
                    NarratorVoicePlayer.onPrizeChanged();

                    ((RoomFragment) viewModel.owner).showNotifyPopup(message);

                }
                break;
            case 12:
                // notify room about changes coming from socket
                viewModel = roomHolder.roomViewModel;
                if (viewModel != null) {
                    // The payload string goes straight to the notify popup without any change.
                    String notify = socketData.getStringValue(viewModel.eventBus);
                    ((RoomFragment) viewModel.owner).showNotifyPopup(notify);
                }
                break;

            default:
                // mute room intent code
                viewModel = roomHolder.roomViewModel;
                if (viewModel != null) {
                    // Any code not listed reads a boolean payload and shows the mute or unmute
                    // toast; no room state changes here.
                    boolean mute = socketData.getBooleanValue(viewModel.eventBus);
                    ((RoomFragment) viewModel.owner).showToast(App.stringOf(mute ? R.string.muteRoom : R.string.unMuteRoom));
                }
                break;
        }

    }


}
