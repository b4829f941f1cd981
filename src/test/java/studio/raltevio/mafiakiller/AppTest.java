/*
 * Checks that the App Robolectric creates sets App.instance, fills its injected fields from the
 * generated component, and sets up its preferences and app directory.
 */
package studio.raltevio.mafiakiller;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import app.component.AppComponent2;
import utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void onCreateWiresTheApplicationComponent() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.instance);
        AppComponent2 component = (AppComponent2) app.generatedComponent();
        // The injected fields come from the component's providers, which hand out one object each.
        assertSame(component.appUtilsProvider.get(), app.settings);
        assertSame(component.settingsPresenterProvider.get(), app.appComponent);
        assertSame(component.fragmentHelperProvider.get(), app.repository);
        assertSame(app.settings.context, component.context);
        assertNotNull(app.preferences.preferences);
        // appDir must exist on disk as a directory, not just be set.
        assertTrue(App.appDir.isDirectory());
    }
}
