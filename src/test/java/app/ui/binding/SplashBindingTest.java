/*
 * Inflates frg_splash in a context themed with AppTheme, builds ImageTextBindingImpl directly over
 * the root, and checks where the views land and when a title set on the binding reaches its label.
 * The plain Application from @Config replaces the app's own, so setUp fills in App.appContext and
 * a Glide-backed image loader by hand.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;
import utils.AppUtils;
import utils.GlideImageLoader;

/** The splash screen's binding (layout frg_splash): its views, and the title it shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashBindingTest {

    private View root;
    private ImageTextBindingImpl binding;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        App.appContext = app;
        AppUtils.imageLoader = new GlideImageLoader();
        AppUtils.imageLoader.glideProvider = Glide.get(app).getRequestManagerRetriever();
        // The theme wrapper lets the layout's theme attributes resolve when inflated from a bare
        // Application.
        root = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme)).inflate(R.layout.frg_splash, null);
        // The binding is constructed directly from the root view rather than through
        // DataBindingUtil.
        binding = new ImageTextBindingImpl(root);
    }

    @Test
    public void takesItsViewsFromTheLayoutAndMarksTheRoot() {
        // Slot 1 is the icon and slot 3 the label; their layout tags are cleared.
        assertNull(root.getTag());
        assertNull(binding.icon.getTag());
        assertNull(binding.label.getTag());
        assertSame(root, binding.label.getParent());
        // The constructor registers the binding on its root, so the static lookup finds this same
        // object.
        assertSame(binding, ViewDataBinding.getBinding(root));
    }

    @Test
    public void titleReachesTheLabelOnTheNextPass() {
        // A new binding starts with pending bindings. Running them once clears the flag and leaves
        // the label empty while no title is set.
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
        assertEquals("", binding.label.getText().toString());

        // setTitle only marks the binding pending; the label changes in executePendingBindings.
        binding.setTitle("version 1.2");
        // Not shown until the pending bindings run.
        assertEquals("", binding.label.getText().toString());
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertEquals("version 1.2", binding.label.getText().toString());
    }
}
