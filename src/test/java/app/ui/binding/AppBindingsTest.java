/*
 * Inflates two screen layouts through DataBindingUtil, sets the view model and then the lifecycle
 * owner, and checks that the view models' LiveData decide which rows and texts show and that
 * clicks reach the view models. A hand-driven LifecycleRegistry stands in for the screen, so each
 * test controls when observers become active. After every change, idle() runs the main looper so
 * posted LiveData and binding updates land before the assertions read the views.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import Models.Rooms.LiveRoomViewerInfoModel;
import Models.Rooms.RoomsResModel;
import ViewModel.BackToGameViewModel;
import ViewModel.LiveViewersInfoViewModel;
import androidx.lifecycle.MutableLiveData;
import com.google.gson.Gson;
import app.session.RoomStartNotifier;
import contracts.BackToGameContract;
import studio.raltevio.mafiakiller.R;
import utils.PreferenceWriter;

/**
 * App bindings made the way their screens make them (DataBindingUtil.inflate of the screen's layout,
 * then the view model and the lifecycle owner): their view model's LiveData choose what shows, and
 * their buttons call the view model.
 */
@RunWith(RobolectricTestRunner.class)
public class AppBindingsTest {

    /**
     * The activity is created and set up by Robolectric only to host the inflated layouts.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    /**
     * A single object is both the lifecycle owner and the BackToGameContract. Its contract calls
     * are recorded in calls, which lets the click test check dismiss.
     */
    private final class Owner implements LifecycleOwner, BackToGameContract {
        /**
         * createUnsafe builds a registry that skips the main-thread checks LifecycleRegistry
         * otherwise makes.
         */
        final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);

        @Override public Lifecycle getLifecycle() { return lifecycle; }
        @Override public void dismiss() { calls.add("dismiss"); }
        @Override public void openRoom(RoomsResModel room) { calls.add("open"); }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void titleAndLoadingChooseTheRowsAndCloseClearsTheRoomStart() {
        SharedPreferences prefs = activity.getSharedPreferences("test", Context.MODE_PRIVATE);
        // Stored as 42 so the close click's write of 0 shows up as a change.
        prefs.edit().putInt("GameRoomStartedKey", 42).commit();
        RoomStartNotifier notifier = new RoomStartNotifier();
        notifier.preferences = new PreferenceWriter();
        // The notifier's writer is pointed at the test's preferences, which are read back after
        // the click.
        notifier.preferences.preferences = prefs;
        BackToGameViewModel vm = new BackToGameViewModel(notifier);
        Owner owner = new Owner();
        vm.owner = owner;
        // A CREATED owner is not yet started, so LiveData observers tied to it are still inactive.
        owner.lifecycle.setCurrentState(Lifecycle.State.CREATED);

        BackToGameBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.frg_back_to_game, null, false);
        activity.setContentView(binding.getRoot());
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        // As the screen does: the view model first, then the owner.
        binding.s(vm);
        binding.q(owner);
        idle();
        // Empty title, not loading: the buttons show, the back and close rows do not.
        assertEquals(View.GONE, binding.backButtonLayout.getVisibility());
        assertEquals(View.GONE, binding.closeButtonLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.buttonLayout.getVisibility());

        // onStart's change stays hidden while the owner is only CREATED. It shows once the owner
        // reaches RESUMED.
        vm.onStart();
        idle();
        // The owner has not started: the change waits.
        assertEquals(View.VISIBLE, binding.buttonLayout.getVisibility());
        owner.lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        idle();
        // Loading: the close row replaces the buttons.
        assertEquals(View.VISIBLE, binding.closeButtonLayout.getVisibility());
        assertEquals(View.GONE, binding.buttonLayout.getVisibility());

        vm.onFailure("room is closed");
        idle();
        // An error title shows with the back row; buttons and close row hide.
        assertEquals("room is closed", binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, binding.backButtonLayout.getVisibility());
        assertEquals(View.GONE, binding.closeButtonLayout.getVisibility());
        assertEquals(View.GONE, binding.buttonLayout.getVisibility());

        binding.thirdButton.performClick();
        // The third button's click writes 0 under the key and calls dismiss exactly once.
        assertEquals(0, prefs.getInt("GameRoomStartedKey", -1));
        assertEquals(List.of("dismiss"), calls);
    }

    @Test
    public void viewerPagesStepWithTheArrowsAndAMessageHidesTheList() {
        LiveViewersInfoViewModel vm = new LiveViewersInfoViewModel();
        vm.viewers = new ArrayList<>();
        // Thirty viewers with user ids 0 to 29. paginate below fills the first page from them.
        for (int i = 0; i < 30; i++) {
            vm.viewers.add(new Gson().fromJson("{'userID':" + i + ",'displayName':'v" + i + "'}", LiveRoomViewerInfoModel.class));
        }
        vm.pagedViewers = new MutableLiveData<>(null);
        vm.viewersData = new MutableLiveData<>(Boolean.TRUE);
        vm.loadingData = new MutableLiveData<>("");
        vm.pageIndexData = new MutableLiveData<>(0);
        vm.hasPreviousPageData = new MutableLiveData<>(Boolean.FALSE);
        vm.hasNextPageData = new MutableLiveData<>(Boolean.FALSE);
        vm.paginate();
        Owner owner = new Owner();
        // The owner is resumed before binding, so every change shows as soon as the looper runs.
        owner.lifecycle.setCurrentState(Lifecycle.State.RESUMED);

        LiveViewersBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.frg_live_viewers_info, null, false);
        activity.setContentView(binding.getRoot());
        // Views found by id land in the base binding's fields.
        assertEquals(R.id.v_7f0a04f0, binding.viewersList.getId());
        binding.s(vm);
        binding.q(owner);
        idle();
        // On the first page the back arrow is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, binding.decrementButton.getVisibility());
        assertEquals(View.VISIBLE, binding.incrementButton.getVisibility());
        assertEquals(View.VISIBLE, binding.contentLayout.getVisibility());
        assertEquals(View.GONE, binding.errorLayout.getVisibility());

        // Two clicks move the page index from 0 to 2. With thirty viewers, the assertions fit
        // pages of twelve: 0 to 11, 12 to 23, and 24 to 29 with six entries.
        binding.incrementButton.performClick();
        binding.incrementButton.performClick();
        idle();
        // Last page: 24..29, no next page, a previous one.
        assertEquals(2, vm.pageIndexData.getValue());
        List<?> page = (List<?>) vm.pagedViewers.getValue();
        assertEquals(6, page.size());
        assertEquals(24, ((LiveRoomViewerInfoModel) page.get(0)).getUserID());
        assertEquals(View.INVISIBLE, binding.incrementButton.getVisibility());
        assertEquals(View.VISIBLE, binding.decrementButton.getVisibility());

        // Stepping back to page 1 brings the next arrow back, since page 2 follows it.
        binding.decrementButton.performClick();
        idle();
        assertEquals(1, vm.pageIndexData.getValue());
        assertEquals(View.VISIBLE, binding.incrementButton.getVisibility());

        // A non-empty message shows the error row with that text and hides the list.
        vm.loadingData.setValue("no viewers");
        idle();
        assertEquals(View.VISIBLE, binding.errorLayout.getVisibility());
        assertEquals("no viewers", binding.titleText.getText().toString());
        assertEquals(View.GONE, binding.contentLayout.getVisibility());
    }
}
