package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import Models.AuthInfo.UserAccountResModel;
import activities.MainActivity;
import app.adapters2.CustomRoleHolder;
import app.component.AppComponent2;
import app.ui.HomeFragment;
import app.ui.PurchaseCoinsResultFragment;
import app.ui.ShopFragment;
import app.ui.binding.HomeFragmentBinding2;
import app.ui.binding.PurchaseCoinsResultBindingBase;
import app.ui.binding.ShopBinding;
import entity.PurchaseInfo;
import payment.PurchaseClient;
import standin.PlatformKeyStore;
import standin.StandInServer;
import standin.Store;
import studio.raltevio.mafiakiller.App;

@RunWith(RobolectricTestRunner.class)
public class ShopJobTest {
    private StandInServer server;
    private MainActivity activity;
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        PlatformKeyStore.install();
        server = StandInServer.start(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        System.setProperty("mafiakiller.server", server.url());
        user = server.store.put("users", JsonParser.parseString("{'phone':'09120000002','userName':'sara','password':'pw2',"
                + "'displayName':'Sara','isMale':false,'gems':40,'status':3,'avatar':{'name':'a1'}}").getAsJsonObject());
        // the login screen's answer, kept the way LoginViewModel.onSuccess keeps it
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/user/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(Store.wrap("{\"userName\":\"sara\",\"password\":\"pw2\",\"deviceID\":\"" + Store.CREDENTIAL + "\"}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        UserAccountResModel account = new Gson().fromJson(Store.unwrap(JsonParser.parseString(answer)
                .getAsJsonObject().get("data").getAsString()), UserAccountResModel.class);
        ((AppComponent2) App.instance.generatedComponent()).userDataSaverProvider.get().saveUserAccount(account);
        // the billing app is installed and its service binds; what it answers is the stand-in's
        ShadowPackageManager pm = shadowOf(App.instance.getPackageManager());
        PackageInfo bazaar = new PackageInfo();
        bazaar.packageName = "com.farsitel.bazaar";
        pm.installPackage(bazaar);
        ComponentName billing = new ComponentName("com.farsitel.bazaar", "com.farsitel.bazaar.inappbilling.service.InAppBillingService");
        pm.addServiceIfNotPresent(billing);
        pm.addIntentFilterForService(billing, new IntentFilter("ir.cafebazaar.pardakht.InAppBillingService.BIND"));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("mafiakiller.server");
    }

    @Test
    public void unpaidPurchaseLeavesCoinsUnchanged() throws Exception {
        buyFirstProduct(openShop());
        for (int i = 0; i < 10; i++) idle();
        assertNull(find(PurchaseCoinsResultFragment.class, activity.getSupportFragmentManager().getFragments()));
        assertEquals(40, user.get("gems").getAsInt());
    }

    @Test
    public void paidPurchaseIsVerifiedAndAddsCoins() throws Exception {
        JsonObject sold = JsonParser.parseString("{'productID':'coins.product.1','purchaseToken':'t-1','gems':300}").getAsJsonObject();
        server.store.put("purchases", sold);
        PurchaseClient.setPurchaseForTest(new PurchaseInfo("coins.product.1", "t-1"));
        buyFirstProduct(openShop());
        PurchaseCoinsResultFragment result = waitFor(() -> find(PurchaseCoinsResultFragment.class, activity.getSupportFragmentManager().getFragments()));
        waitFor(() -> sold.get("consumed") != null ? sold : null);
        assertEquals(340, user.get("gems").getAsInt());
        waitFor(() -> ((PurchaseCoinsResultBindingBase) result.binding).messageText.getText().toString().startsWith("300") ? result : null);
    }

    private ShopFragment openShop() throws Exception {
        HomeFragment home = waitFor(() -> find(HomeFragment.class, activity.getSupportFragmentManager().getFragments()));
        ((HomeFragmentBinding2) home.binding).shopButton.performClick();
        return waitFor(() -> find(ShopFragment.class, activity.getSupportFragmentManager().getFragments()));
    }

    private void buyFirstProduct(ShopFragment shop) throws Exception {
        RecyclerView list = ((ShopBinding) shop.binding).itemList;
        RecyclerView.ViewHolder row = waitFor(() -> list.findViewHolderForAdapterPosition(0));
        ((CustomRoleHolder) row).binding.actionButton.performClick();
    }

    private <T extends Fragment> T find(Class<T> type, List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.isResumed()) return type.cast(f);
            T inner = find(type, f.getChildFragmentManager().getFragments());
            if (inner != null) return inner;
        }
        return null;
    }

    private void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        Thread.sleep(50);
    }

    private <T> T waitFor(Supplier<T> found) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T t = found.get();
            if (t != null) return t;
            idle();
        }
        throw new AssertionError("not reached");
    }
}
