/*
 * Tests GameTimesViewModel's minute parsing, its text watchers and its save, on a view model built
 * from the app component's AppUtils. Each watcher is told by an integer which input it feeds, and
 * saveTimes reports back through the owner callback.
 */
package ViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.SpannableStringBuilder;

import app.component.AppComponent2;
import callbacks.GameTimesView;
import studio.raltevio.mafiakiller.App;
import utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameTimesViewModelTest {
    // Built as ViewModelFactory's case 60 builds it, from the app component's AppUtils.
    private GameTimesViewModel create() {
        // The component is cast to AppComponent2 to reach appUtilsProvider, and the provider's
        // result is cast to AppUtils for the constructor.
        AppComponent2 component = (AppComponent2) ((App) RuntimeEnvironment.getApplication()).generatedComponent();
        return new GameTimesViewModel((AppUtils) component.appUtilsProvider.get());
    }

    @Test
    public void minutesFromTwentyToTwoHundredAreTakenTrimmed() {
        GameTimesViewModel viewModel = create();
        // Spaces around the value are trimmed. 20 and 200 are the ends of the range the test name
        // gives, and 95 lies inside it.
        assertEquals(20, viewModel.parseMinutes(" 20 "));
        assertEquals(200, viewModel.parseMinutes("200"));
        assertEquals(95, viewModel.parseMinutes("95"));
    }

    @Test
    public void watchersFeedTheirOwnFieldAndSavingWithoutTimesStillCloses() {
        GameTimesViewModel viewModel = create();
        // The watcher with id 3 writes endInput and the one with id 9 writes resumeInput;
        // nameInput, fed by no watcher here, keeps its empty starting value.
        new GameTimesTextWatcher(viewModel, 3).afterTextChanged(new SpannableStringBuilder("45"));
        new GameTimesTextWatcher(viewModel, 9).afterTextChanged(new SpannableStringBuilder("30"));
        assertEquals("45", viewModel.endInput.getValue());
        assertEquals("30", viewModel.resumeInput.getValue());
        assertEquals("", viewModel.nameInput.getValue());
        boolean[] closed = {false};
        // GameTimesView is written as a lambda, so it has a single method; the flag set inside it
        // shows that saveTimes called that method.
        viewModel.owner = (GameTimesView) () -> closed[0] = true;
        viewModel.saveTimes();
        assertTrue(closed[0]);
    }
}
