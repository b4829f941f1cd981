package jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Models.Room.RoomResModel;
import Models.Rooms.RoomsResModel;
import ViewModel.RoomViewModel;
import activities.MainActivity;
import android.Manifest;
import android.os.Looper;
import app.messaging.SharedStateHolder;
import app.room.events.UdpRoomClient;
import app.room.events.VoiceChatThread;
import app.ui.RoomFragment;
import app.ui.SplashFragment;
import com.google.gson.Gson;
import game.model.ChatRoomType;
import java.time.Duration;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowChoreographer;
import standin.StandInServer;
import studio.raltevio.mafiakiller.App;
import utils.FragmentHelper;
import voice.playback.VoiceJitterBuffer;

/** Voice: one seat's microphone, Opus-encoded, relayed by the stand-in over UDP, decoded at the room's other seat. */
@RunWith(RobolectricTestRunner.class)
public class VoiceJobTest {
    private StandInServer server;

    @After
    public void stop() {
        server.stop();
        System.clearProperty("mafiakiller.server");
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(100);
    }

    @Test
    public void voiceFromOneSeatArrivesDecodedAtTheOther() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("mafiakiller.server", server.url());
        // The room's mic ring redraws every frame: frames follow the test clock.
        ShadowChoreographer.setPaused(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The microphone hears a 440 Hz tone, in real time.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            long n;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i + 1 < size; i += 2, n++) {
                    short s = (short) (8000 * Math.sin(2 * Math.PI * 440 * n / 16000.0));
                    data[offset + i] = (byte) s;
                    data[offset + i + 1] = (byte) (s >> 8);
                }
                try {
                    Thread.sleep(size / 32);
                } catch (InterruptedException ignored) {
                }
                return size;
            }
        });
        Robolectric.buildActivity(MainActivity.class).setup();
        // The splash stores the server's settings, which the room's audio reads, and moves on.
        for (int i = 0; i < 100 && (App.instance.appComponent.getSettings() == null
                || FragmentHelper.getCurrentFragment() instanceof SplashFragment); i++) idle();
        Gson gson = new Gson();
        RoomsResModel room = gson.fromJson("{\"id\":5,\"name\":\"r\",\"creator\":{\"userID\":8},\"roomUDPPort\":"
                + server.udpPort() + "}", RoomsResModel.class);
        // This user (account 0, seat 1) enters the room: RoomFragment starts its UDP client and mixer.
        RoomFragment screen = RoomFragment.newInstance(room);
        FragmentHelper.show(Boolean.TRUE, screen);
        for (int i = 0; i < 50 && screen.viewModel == null; i++) idle();
        RoomViewModel vm = screen.viewModel;
        // The room's members, as room/v2 gives them (the room screen's own drawing of them is left out here).
        vm.roomLiveData.removeObservers(screen);
        vm.roomLiveData.setValue(gson.fromJson("{\"roomID\":5,\"players\":[{\"userID\":0,\"seat\":1},"
                + "{\"userID\":8,\"seat\":2}],\"gods\":[]}", RoomResModel.class));
        // User 8 on seat 2 joins the same way and talks, as RoomViewModel.startRoomSession starts the mic.
        UdpRoomClient other = new UdpRoomClient(8, 5, room.getRoomUDPPort(), vm, vm.eventBus);
        other.start();
        VoiceChatThread mic = new VoiceChatThread(vm.socketManager, other, vm.mainThreadDispatcher, vm.eventBus,
                8, 2, 5, false, false, ChatRoomType.PUBLIC, null, null);
        mic.start();
        VoiceJitterBuffer stream = null;
        for (int i = 0; i < 100 && (stream == null || stream.lastFrame == null); i++) {
            idle();
            stream = (VoiceJitterBuffer) ((Map) ((SharedStateHolder) vm.soundEffectHandler.extra).parent).get(8L);
        }
        // Both seats leave: the room's own teardown (RoomViewModel.onCleared) stops its UDP client and mixer.
        mic.recording = false;
        other.running = false;
        other.socket.close();
        vm.onCleared();
        assertNotNull("no voice from seat 2 reached seat 1", stream);
        assertNotNull("voice from seat 2 was not decoded", stream.lastFrame);
        int peak = 0;
        for (short s : stream.lastFrame) peak = Math.max(peak, Math.abs(s));
        assertTrue("decoded voice is silent: " + peak, peak > 1000);
    }
}
