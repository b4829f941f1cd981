/*
 * Starts an in-app purchase for the current account. A child launcher, built with the second
 * constructor, points at a parent built from a UserRepository, and the parent's listener must hold
 * the payment adapter. launchPurchase walks from the child to that parent and reaches the billing
 * client through the adapter's connection. It then registers two activity result launchers on the
 * current activity's registry. Finally it runs a "purchase" command whose results come back
 * through a PurchaseEventHandler set up with index 3.
 */
package billing.purchase;

import adapters.ActionButtonAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;

import app.data.UserRepository;

import callback.ResultCallbackAdapter;

import com.google.protobuf.x2_2;

import connection.BillingConnection;

import contracts.PurchaseContract;
import contracts.PurchaseSenderContract;

import io.sentry.android.replay.capture.k_2;

import payment.LauncherResultHandler;
import payment.PurchaseClient;
import payment.PurchaseCommand;
import payment.PurchaseLaunchers;
import payment.PurchaseType;

import request.PurchaseRequest;

import studio.raltevio.mafiakiller.App;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseLauncher {
    public final String keyString;
    public Object listener;

    public final Object owner;
    /** The root's billing client, made by the view-model factory when the launcher has none. */
    public PurchaseClient client;


    /**
     * Root constructor: keeps the repository as owner and uses a fixed key string; listener is
     * left null here.
     */
    public PurchaseLauncher(UserRepository owner) {
        this.keyString = "BILLING_PUBLIC_KEY_PLACEHOLDER";
        this.owner = owner;
    }

    /**
     * Child constructor: owner must be a root PurchaseLauncher for launchPurchase to work, since
     * that method casts it and its owner without checks.
     */
    public PurchaseLauncher(PurchaseLauncher flowHolder, String arg, PurchaseResultListener listener1) {
        this.owner = flowHolder;
        this.keyString = arg;
        this.listener = listener1;
    }

    public final void launchPurchase() {
        // the owner is the launcher that holds the user repository and the payment adapter
        PurchaseLauncher parent = (PurchaseLauncher) owner;
        // The request id joins a fixed prefix with the account id; an account id of 42 gives
        // "PurchasedCoins--42".
        String idString = "PurchasedCoins--" + ((UserRepository) parent.owner).getAccountId();
        String key = this.keyString;
        PurchaseRequest serviceTokenRequest = new PurchaseRequest(key, idString);
        ActionButtonAdapter payment = (ActionButtonAdapter) parent.listener;
        ActivityResultRegistry activityResultRegistry = App.currentContext.getActivityResultRegistry();
        // The child's listener is wrapped in x2_2, and the index 3 event handler uses that wrapper
        // as its result listener.
        x2_2 resultListener = new x2_2(this.listener);
        payment.getClass();
        Intrinsics.checkNotNullParameter(activityResultRegistry, "registry");
        BillingConnection connection = (BillingConnection) payment.connection;
        PurchaseEventHandler callbackSetup = new PurchaseEventHandler(resultListener, 3);
        connection.getClass();
        PurchaseClient client = (PurchaseClient) connection.purchaseClient;
        PurchaseType purchaseType = PurchaseType.IN_APP;
        client.getClass();
        Intrinsics.checkNotNullParameter(purchaseType, "purchaseType");
        // Both result handlers below share this dispatcher and differ only in their index: 0 for
        // the purchase contract and 1 for the sender contract.
        k_2 resultDispatcher = new k_2(client, 4, callbackSetup);
        PurchaseContract purchaseContract = new PurchaseContract();
        boolean shortEdgesCutout = false;
        LauncherResultHandler purchaseHandler = new LauncherResultHandler(resultDispatcher, 0);
        ActivityResultLauncher purchaseLauncher = activityResultRegistry.register("payment_service_key", purchaseContract, new ResultCallbackAdapter(purchaseHandler));
        PurchaseSenderContract senderContract = new PurchaseSenderContract();
        LauncherResultHandler senderHandler = new LauncherResultHandler(resultDispatcher, 1);
        ActivityResultLauncher senderLauncher = activityResultRegistry.register("payment_service_key", senderContract, new ResultCallbackAdapter(senderHandler));
        // The client gets both launchers here, before the purchase command is issued.
        client.launchers = new PurchaseLaunchers(purchaseLauncher, senderLauncher);
        // on API 28+ record whether the activity draws into the short edges of a display cutout
        if (Build.VERSION.SDK_INT >= 28) {
            Context context = client.context;
            // A context that is not an Activity leaves the flag false, as does a missing window or
            // missing attributes.
            Activity activity = (Activity) (!(context instanceof Activity) ? null : context);
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (attributes != null && attributes.layoutInDisplayCutoutMode == 1) {
                        shortEdgesCutout = true;
                    }
                }
            }
        }
        serviceTokenRequest.shortEdgesCutout = shortEdgesCutout;
        // The cutout flag travels on the request, and the command carries the request together
        // with the in-app type and the index 3 handler.
        client.runCommand("purchase", new PurchaseCommand(client, serviceTokenRequest, purchaseType, callbackSetup));
    }


}
