/*
 * Runs one of twenty UI or audio steps on a RoomViewModel, chosen by the action code given at
 * construction; run() switches on that code and returns after one step. Most codes pause or resume
 * viewModel.voicePlayer or turn on showLoading. The others call the owner, which must be a
 * RoomFragment, to change countdowns, the title or seat widgets, reset every seat's layering,
 * start the audio mixer thread, or leave the room. Codes outside 0 to 19 do nothing.
 */
package ViewModel;

import app.room.events.MultiTypeCallback;

import app.ui.binding.ChallengeBaseBinding;

import app.ui.RoomFragment;

import contract.GameView;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.tasks.PendingSeatUpdate;

import app.viewmodel2.BaseFragment;

import playback.GlobalPlaybackHolder;

import utils.AudioRouteController;

import app.messaging.SharedStateHolder;

import voice.playback.AudioMixer;

public final class RoomActionRunner implements Runnable {
    /**
     * Fixed for each instance; selects the single switch branch that run() executes.
     */
    public final int action;
    public final RoomViewModel viewModel;

    public RoomActionRunner(RoomViewModel vm, int st) {
        action = st;
        viewModel = vm;
    }

    @Override
    public final void run() {
        switch (action) {
            // Codes 0 and 1 both only turn the loading indicator on.
            case 0:
                viewModel.showLoading.setValue(true);
                return;
            case 1:
                viewModel.showLoading.setValue(true);
                return;
            case 2:
                ((RoomFragment) (GameView) viewModel.owner).showInactiveCountdown();
                return;
            case 3:
                viewModel.voicePlayer.pause();
                return;
            case 4:
                ((RoomFragment) (GameView) viewModel.owner).setRoomName("انتخاب سناریو ...");
                ((RoomFragment) (GameView) viewModel.owner).updateRoomStatus(true, false);
                viewModel.voicePlayer.resume();
                return;
            case 5:
                ArrayList list = RoomViewModel.roomCache;
                // Voice playback resumes only when canSeeRoleInfo() is false; otherwise the player
                // is left as it was.
                if (!viewModel.canSeeRoleInfo()) {
                    viewModel.voicePlayer.resume();
                }

                return;
            case 6:
                viewModel.voicePlayer.pause();
                return;
            case 7:
                viewModel.voicePlayer.pause();
                return;
            case 8:
                // Walks every slot in the fragment's seat adapter; each element must be a
                // PendingSeatUpdate, or the assignment in the loop throws ClassCastException.
                Iterator<PendingSeatUpdate> seatIterator = ((ArrayList<PendingSeatUpdate>) ((RoomFragment) (GameView) viewModel.owner).seatAdapter.seatSlots).iterator();
                while (seatIterator.hasNext()) {
                    PendingSeatUpdate item = seatIterator.next();
                    // Each seat returns to full opacity with its right panel hidden. Its layers
                    // are reordered so topLayout (translationZ 10) draws above coordinatorCenter
                    // and rightLayout (both 0).
                    item.snapshot.avatarImage.setAlpha(1.0F);
                    ChallengeBaseBinding binding = item.snapshot;
                    binding.rightLayout.setVisibility(View.GONE);
                    binding.coordinatorCenter.setTranslationZ(0);
                    binding.rightLayout.setTranslationZ(0);
                    binding.topLayout.setTranslationZ(10);
                }
                return;
            case 9:
                viewModel.voicePlayer.resume();
                return;
            case 10:
                viewModel.voicePlayer.pause();
                return;
            case 11:
                viewModel.voicePlayer.resume();
                return;
            case 12:
                viewModel.voicePlayer.pause();
                return;
            case 13:
                viewModel.voicePlayer.pause();
                return;
            case 14: {
                // Builds a new SharedStateHolder with empty concurrent maps, links it to the
                // handler's AudioRouteController and stores it in handler.extra before the mixer
                // starts.
                MultiTypeCallback handler = viewModel.soundEffectHandler;
                // handler.state must be an AudioRouteController or null. With null, speaker
                // routing is skipped, but the mixer thread below still starts.
                AudioRouteController router = (AudioRouteController) handler.state;
                SharedStateHolder session = new SharedStateHolder(0, 0);
                session.parent = new ConcurrentHashMap<>();
                session.payload = new ConcurrentHashMap<>();
                session.extra = router;
                handler.extra = session;
                if (router != null) {
                    // Any Throwable from checking or switching audio routes is ignored, so the
                    // mixer thread still starts.
                    try {
                        boolean wiredHeadsetOn = router.hasWiredHeadset();
                        boolean bluetoothOn = router.hasBluetoothA2dp();
                        // Speakerphone only when neither headset nor bluetooth is in use
                        router.audioManager.setSpeakerphoneOn(!wiredHeadsetOn && !bluetoothOn);
                    } catch (Throwable ignored) {
                    }
                }
                // The mixer gets the same map and router just stored in the session, and the
                // thread is kept in session.cache before it starts.
                Map streams = (Map) session.parent;
                AudioRouteController audioRouter = (AudioRouteController) session.extra;
                Thread thread = new AudioMixer(streams, audioRouter);
                session.cache = thread;
                thread.start();
                return;
            }
            case 15:
                viewModel.voicePlayer.pause();
                return;
            case 16: {
                // Cancels the view model's pending main-thread work and unregisters its game
                // events, marks background music to be skipped, clears
                // GlobalPlaybackHolder.pendingRunnable and pops the fragment. Code 17 repeats the
                // same steps.
                viewModel.mainThreadDispatcher.cancelAll();
                viewModel.unregisterGameEvents();
                viewModel.skipBackgroundMusic = true;
                BaseFragment fragment = (RoomFragment) (GameView) viewModel.owner;
                GlobalPlaybackHolder.pendingRunnable = null;
                fragment.popBackStackSafely();
                return;
            }
            case 17: {
                viewModel.mainThreadDispatcher.cancelAll();
                viewModel.unregisterGameEvents();
                viewModel.skipBackgroundMusic = true;
                BaseFragment fragment = (RoomFragment) (GameView) viewModel.owner;
                GlobalPlaybackHolder.pendingRunnable = null;
                fragment.popBackStackSafely();
                return;
            }
            case 18:
                ((RoomFragment) (GameView) viewModel.owner).hideSeatWidgets();
                return;
            case 19:
                ((RoomFragment) (GameView) viewModel.owner).hideSeatWidgets();
        }
    }
}
