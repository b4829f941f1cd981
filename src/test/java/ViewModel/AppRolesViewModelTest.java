package ViewModel;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import app.component.AppComponent2;
import studio.raltevio.mafiakiller.App;
import utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppRolesViewModelTest {
    @Test
    public void rolesArePagedThreeAtATime() {
        AppComponent2 component = (AppComponent2) ((App) RuntimeEnvironment.getApplication()).generatedComponent();
        // Built as ViewModelFactory's case 12 builds it.
        AppRolesViewModel viewModel = new AppRolesViewModel((AppUtils) component.appUtilsProvider.get());
        viewModel.roles = new ArrayList<>(Arrays.asList("a", "b", "c", "d", "e", "f", "g"));

        viewModel.updatePage();
        assertEquals(Arrays.asList("a", "b", "c"), viewModel.pageItems.getValue());
        assertEquals(true, viewModel.hasNext.getValue());
        assertEquals(false, viewModel.hasPrevious.getValue());

        // The last page is clipped to the roles left and has no next page.
        viewModel.pageIndex.setValue(2);
        viewModel.updatePage();
        assertEquals(Arrays.asList("g"), viewModel.pageItems.getValue());
        assertEquals(false, viewModel.hasNext.getValue());

        // A page that ends exactly on the last role has no next page either.
        viewModel.roles.remove(6);
        viewModel.pageIndex.setValue(1);
        viewModel.updatePage();
        assertEquals(Arrays.asList("d", "e", "f"), viewModel.pageItems.getValue());
        assertEquals(false, viewModel.hasNext.getValue());
    }
}
