/*
 * Drives the shop's coin purchase end to end on a Robolectric-run app. Setup signs in a seeded
 * user holding 40 gems, registers a billing package, its service and its bind action in the shadow
 * package manager, then starts the app. Each test opens the shop from home and taps the first
 * product row. The unpaid case only lets time pass and checks that nothing changed. The paid case
 * first seeds a matching purchase record on the server and tells ShadowPurchaseCommand to pay,
 * then follows the result fragment until it closes.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

import app.adapters2.CustomRoleHolder;
import app.ui.HomeFragment;
import app.ui.PurchaseCoinsResultFragment;
import app.ui.ShopFragment;
import app.ui.binding.HomeFragmentBinding2;
import app.ui.binding.PurchaseCoinsResultBindingBase;
import app.ui.binding.ShopBinding;
import entity.PurchaseInfo;
import payment.ShadowPurchaseCommand;
import studio.raltevio.mafiakiller.App;

/** Buying coins in the shop: the billing stand-in answers unpaid; only this test's shadow of its command pays. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPurchaseCommand.class)
public class ShopJobTest extends JobTest {
    /**
     * The same JsonObject handed to signIn; the tests read its gems after the purchase, so the
     * balance checks rely on the server updating this object in place.
     */
    private JsonObject user;

    @Before
    public void signedInWithBillingApp() throws Exception {
        user = seedUser("sara");
        // The starting balance both tests compare against: still 40 when unpaid, or 40 + 300 = 340
        // after the paid purchase.
        user.addProperty("gems", 40);
        signIn(user);
        // the billing app is installed and its service binds; what it answers is the stand-in's
        ShadowPackageManager pm = shadowOf(App.instance.getPackageManager());
        PackageInfo bazaar = new PackageInfo();
        bazaar.packageName = "com.farsitel.bazaar";
        pm.installPackage(bazaar);
        // Without the installed package, this service entry and the intent filter for its bind
        // action, the billing service's bind intent would resolve to nothing.
        ComponentName billing = new ComponentName("com.farsitel.bazaar", "com.farsitel.bazaar.inappbilling.service.InAppBillingService");
        pm.addServiceIfNotPresent(billing);
        pm.addIntentFilterForService(billing, new IntentFilter("ir.cafebazaar.pardakht.InAppBillingService.BIND"));
        // Comes last so the app starts with the user signed in and the billing service already
        // resolvable.
        startApp();
    }

    @Test
    public void unpaidPurchaseLeavesCoinsUnchanged() throws Exception {
        buyFirstProduct(openShop());
        // A one-element array lets the lambda count its calls; the condition turns true on the
        // eleventh check, so ten turns simply pass.
        int[] turns = {0};
        waitFor(() -> ++turns[0] > 10); // about a second for the billing answer

        assertNull(find(PurchaseCoinsResultFragment.class));
        assertEquals(40, user.get("gems").getAsInt());
    }

    @Test
    public void paidPurchaseIsVerifiedAndAddsCoins() throws Exception {
        // Gson's parser accepts the single-quoted keys; productID and purchaseToken match the
        // PurchaseInfo below, and gems is the amount to credit.
        JsonObject sold = JsonParser.parseString("{'productID':'coins.product.1','purchaseToken':'t-1','gems':300}").getAsJsonObject();
        server.store.put("purchases", sold);
        // Set before the tap so the shadowed command answers paid, with the same product and token
        // as the stored record.
        ShadowPurchaseCommand.pay(new PurchaseInfo("coins.product.1", "t-1"));
        buyFirstProduct(openShop());
        PurchaseCoinsResultFragment result = shown(PurchaseCoinsResultFragment.class);
        // The balance is checked only once the server has marked the stored record consumed.
        waitFor(() -> sold.get("consumed") != null);
        assertEquals(340, user.get("gems").getAsInt());
        PurchaseCoinsResultBindingBase panel = (PurchaseCoinsResultBindingBase) result.binding;
        // The message leads with the credited amount, so waiting for it to start with 300 waits
        // for the verified result.
        waitFor(() -> panel.messageText.getText().toString().startsWith("300"));
        // The check is over: the coins and OK show, and OK closes the result.
        assertFalse(shows(panel.getRoot(), "Checking your purchase…"));
        tapText(panel.getRoot(), "OK");
        waitFor(() -> find(PurchaseCoinsResultFragment.class) == null);
    }

    /**
     * Taps the home screen's shop button and returns the shop fragment that shown finds.
     */
    private ShopFragment openShop() throws Exception {
        tap(((HomeFragmentBinding2) shown(HomeFragment.class).binding).shopButton);
        return shown(ShopFragment.class);
    }

    private void buyFirstProduct(ShopFragment shop) throws Exception {
        RecyclerView list = ((ShopBinding) shop.binding).itemList;
        // Rows are bound after the list lays out, so await retries until position 0 has a view
        // holder; the cast expects the shop's rows to be CustomRoleHolder.
        RecyclerView.ViewHolder row = await(() -> list.findViewHolderForAdapterPosition(0));
        tap(((CustomRoleHolder) row).binding.actionButton);
    }
}
