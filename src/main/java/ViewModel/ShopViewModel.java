/*
 * Drives the coin shop. Clicking a product id starts a purchase through PurchaseLauncher, first
 * connecting to the billing app when the adapter's stored state is not ActiveState. A finished
 * purchase opens the result fragment with the product id and token, and the coin text follows
 * UserInfoEvent posts on the main thread. To connect, the code tries to bind the billing service.
 * If the service is missing, the app is absent, binding returns false or binding throws
 * SecurityException, it falls back to a broadcast channel. onCleared unregisters from the bus,
 * posts a room state event and runs the adapter's stored state callback.
 */
package ViewModel;

import widgets.ChipView;

import Models.Shop.PurchaseCoinsResultModel;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;

import adapters.ActionButtonAdapter;
import androidx.lifecycle.MutableLiveData;
import org.greenrobot.eventbus.Subscribe;
import app.viewmodel2.BaseViewModel;
import channels.BillingChannel;
import channels.ReceiverBillingChannel;
import channels.ReceiverCallback;
import channels.ServiceBillingChannel;
import kotlin.jvm.internal.Intrinsics;
import app.callbacks.StateHolder;
import app.callbacks.ToggleLambda;
import app.data.SettingsPresenter;
import game.model.MediaType;
import events.RoomStateEvent;
import events.UserInfoEvent;
import failures.BillingFailure;
import app.ui.PurchaseCoinsResultFragment;
import app.ui.ShopFragment;
import app.functions.OneArgFunction;
import listeners.OnItemClickListener;
import states.ActiveState;
import payment.PaymentClient;
import providers.PaymentProvider;
import billing.purchase.PurchaseErrorHandler;
import billing.purchase.PurchaseFlowHolder;
import billing.purchase.PurchaseLauncher;
import billing.purchase.PurchaseResultListener;
import billing.purchase.PurchaseRetryAction;
import entity.PurchaseInfo;
import store.ArgumentStore;
import tasks.PaymentTask;
import common.HostActivity2;
import utils.AppUtils;
import utils.FragmentHelper;

import ir.cafebazaar.poolakey.receiver.BillingReceiver;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collection;

import org.greenrobot.eventbus.ThreadMode;

public class ShopViewModel extends BaseViewModel implements OnItemClickListener, PurchaseResultListener {

    public SettingsPresenter settingsPresenter;

    public PurchaseLauncher purchaseLauncher;

    public MutableLiveData itemsLiveData;

    public MutableLiveData coinsText;

    public MutableLiveData loadingLiveData;

    public MutableLiveData errorLiveData;
    /** loadingLiveData and coinsText under the names the shop binding reads; set with them. */
    public MutableLiveData isLoading;
    public MutableLiveData userNameLiveData;

    public AppUtils eventBus;

    public MediaType mediaType;

    @Override
    public final void onEmpty(Object obj) {
    }

    @Override
    public final void onResult(PurchaseInfo result) {
        // owner is cast to HostActivity2 and then to ShopFragment, so it must be both.
        HostActivity2 activity = (HostActivity2) this.owner;
        PurchaseCoinsResultModel purchaseCoinsResultModel = new PurchaseCoinsResultModel(result.productId, result.purchaseToken);
        FragmentHelper injector = ((ShopFragment) activity).fragmentHelper;
        // The model travels through ArgumentStore under this key, and the Bundle stays empty.
        ArgumentStore.getInstance().put("PurchaseCoinsResultFrg", purchaseCoinsResultModel);
        Bundle bundle = new Bundle();
        PurchaseCoinsResultFragment purchaseCoinsResultFragment = new PurchaseCoinsResultFragment();
        purchaseCoinsResultFragment.setArguments(bundle);
        injector.getClass();
        FragmentHelper.showFragment(purchaseCoinsResultFragment);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdated(UserInfoEvent event) {
        // Null events are ignored. Otherwise the gem count is shown as text, so 250 becomes "250".
        if (event != null) {
            coinsText.setValue("" + event.user.gems);
        }
    }

    @Override
    public final void onCleared() {
        this.eventBus.getClass();
        // Stops UserInfoEvent delivery to this model.
        AppUtils.unregisterSubscriber(this);
        // Posts whatever media type mediaType holds.
        AppUtils.postEvent(new RoomStateEvent(this.mediaType));
        PurchaseLauncher purchaseLauncher = this.purchaseLauncher;
        StateHolder stateHolder = (StateHolder) ((ActionButtonAdapter) purchaseLauncher.listener).stateHolder;
        // The stored state's callback runs only if a connection state was saved on the adapter.
        // After that, the launcher drops its listener.
        if (stateHolder != null) {
            stateHolder.callback.invoke();
        }
        purchaseLauncher.listener = null;
    }

    @Override
    public final void onItemClick(Object obj) {
        // Only String clicks are handled, and the string is the product id.
        if ((obj instanceof String)) {
            PurchaseLauncher purchaseLauncher = this.purchaseLauncher;
            String purchaseId = (String) obj;
            ActionButtonAdapter adapter = (ActionButtonAdapter) purchaseLauncher.listener;
            // With no adapter on the launcher, the click does nothing.
            if (adapter != null) {
                PurchaseLauncher launcher = new PurchaseLauncher(purchaseLauncher, purchaseId, this);
                StateHolder current = (StateHolder) adapter.stateHolder;
                PackageInfo packageInfo = null;
                // The purchase launches directly only when the stored state's field equals
                // ActiveState.INSTANCE. A null state counts as not connected.
                if (!Intrinsics.areEqual(current != null ? current.glide : null, ActiveState.INSTANCE)) {
                    // Not connected yet: connect to the billing app first, the purchase starts from the callbacks.
                    ActionButtonAdapter adapter2 = (ActionButtonAdapter) purchaseLauncher.listener;
                    PurchaseFlowHolder flowHolder = new PurchaseFlowHolder(launcher);
                    PaymentProvider provider = (PaymentProvider) adapter2.paymentProvider;
                    PaymentClient payment = (PaymentClient) provider.payment;

                    // A fresh state holder gets three callbacks, all over the flow holder that
                    // wraps this launcher. onStart and onResume run PurchaseRetryAction with flags
                    // 0 and 1, and onStop sends failures to PurchaseErrorHandler.
                    StateHolder stateHolder = new StateHolder(new PaymentTask(payment, 3));
                    stateHolder.onStart = new ToggleLambda(stateHolder,
                            new PurchaseRetryAction(flowHolder, 0), 0);
                    stateHolder.onStop = new io.sentry.android.replay.capture.k_2(stateHolder, 5,
                            new PurchaseErrorHandler(flowHolder));
                    stateHolder.onResume = new ToggleLambda(stateHolder,
                            new PurchaseRetryAction(flowHolder, 1), 1);
                    // The payment client must hold this state before the channels read it below.
                    // Each read throws IllegalArgumentException if it is null.
                    payment.stateHolder = stateHolder;

                    // Both channels are built up front, and only one ends up in payment.channel.
                    ServiceBillingChannel serviceChannel = new ServiceBillingChannel(payment.context, payment.mainThread,
                            payment.backgroundThread, payment.configuration, payment.queryHelper, payment.detailsHelper,
                            payment.trialHelper, new PaymentTask(payment, 4));
                    BillingChannel channel = serviceChannel;
                    ReceiverBillingChannel receiverChannel = new ReceiverBillingChannel(payment.configuration, payment.queryHelper);
                    Context context = payment.context;
                    StateHolder connectionState = payment.stateHolder;
                    if (connectionState == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Weak references stop the channel from keeping the context and the callbacks
                    // alive.
                    serviceChannel.callbacksRef = new WeakReference<>(connectionState);
                    serviceChannel.contextRef = new WeakReference<>(context);

                    Intent intent = new Intent("ir.cafebazaar.pardakht.InAppBillingService.BIND");
                    intent.setPackage("com.farsitel.bazaar");
                    intent.setClassName("com.farsitel.bazaar",
                            "com.farsitel.bazaar.inappbilling.service.InAppBillingService");
                    Context serviceContext = serviceChannel.context;
                    // Flag 0 matches enabled services only.
                    Collection services = serviceContext.getPackageManager().queryIntentServices(intent, 0);
                    Intrinsics.checkNotNullExpressionValue(services, "context.packageManager.q\u2026IntentServices(intent, 0)");
                    findService: {
                        if (services.isEmpty()) {
                            if (Build.VERSION.SDK_INT >= 24) {
                                // Also look for the service among disabled components.
                                Collection disabledServices = serviceContext.getPackageManager().queryIntentServices(intent, 512);
                                Intrinsics.checkNotNullExpressionValue(disabledServices, "context.packageManager\n \u2026ATCH_DISABLED_COMPONENTS)");
                                if (!disabledServices.isEmpty()) {
                                    // A disabled match keeps intent set and goes on to binding.
                                    break findService;
                                }
                            }
                            ((OneArgFunction) connectionState.onStop).invoke(new BillingFailure(1));
                            // With no match at all, onStop receives a failure and the cleared
                            // intent sends control to the fallback.
                            intent = null;
                        }
                    }
                    connect: {
                        if (intent != null) {
                            // Even with a matching service, the billing app must be installed, or
                            // the same failure is reported and binding is skipped.
                            if (!ChipView.isBazaarInstalled(context)) {
                                ((OneArgFunction) connectionState.onStop).invoke(new BillingFailure(1));
                                intent = null;
                            }
                            if (intent != null) {
                                try {
                                    // Flag 1 is BIND_AUTO_CREATE. A true result keeps the service
                                    // channel and skips the fallback.
                                    if (context.bindService(intent, serviceChannel, 1)) {
                                        break connect;
                                    }
                                } catch (SecurityException exception) {
                                    ((OneArgFunction) connectionState.onStop).invoke(exception);
                                }
                            }
                        }
                        // Binding failed: fall back to the broadcast based channel.
                        Context receiverContext = payment.context;
                        StateHolder receiverState = payment.stateHolder;
                        if (receiverState == null) {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                        Intrinsics.checkNotNullParameter(receiverContext, "context");
                        receiverChannel.callbacksRef = new WeakReference<>(receiverState);
                        receiverChannel.contextRef = new WeakReference<>(receiverContext);
                        // The broadcast setup runs only when the billing app is installed.
                        // Otherwise the receiver channel is still chosen, but nothing is sent.
                        if (ChipView.isBazaarInstalled(receiverContext)) {
                            try {
                                // Any lookup failure leaves packageInfo null, which counts as
                                // version 0.
                                packageInfo = receiverContext.getPackageManager().getPackageInfo("com.farsitel.bazaar", 0);
                            } catch (Exception ignored) {}
                            long versionCode;
                            if (packageInfo != null) {
                                // getLongVersionCode exists from API 28, and older versions read
                                // the int versionCode.
                                if (Build.VERSION.SDK_INT >= 28) {
                                    versionCode = packageInfo.getLongVersionCode();
                                } else {
                                    versionCode = packageInfo.versionCode;
                                }
                            } else {
                                versionCode = 0L;
                            }
                            // Above this version code the callback is registered and a support
                            // broadcast is sent. At or below it but above 0, onStop receives a
                            // failure. Version 0 does nothing.
                            if (versionCode > 801301) {
                                ReceiverCallback receiverCallback = receiverChannel.receiverCallback = new ReceiverCallback(receiverChannel);
                                // The callback list is static, so adding to it is guarded by the
                                // receiver's shared lock.
                                synchronized (BillingReceiver.a) {
                                    BillingReceiver.b.add(receiverCallback);
                                }
                                Intent supportIntent = receiverChannel.newIntent();
                                supportIntent.setAction("com.farsitel.bazaar.billingSupport");
                                // The context comes back from the weak reference, and the
                                // broadcast is skipped if it has been collected.
                                Reference reference = receiverChannel.contextRef;
                                if (reference != null) {
                                    Context broadcastContext = (Context) reference.get();
                                    if (broadcastContext != null) {
                                        broadcastContext.sendBroadcast(supportIntent);
                                    }
                                }
                            } else if (versionCode > 0L) {
                                ((OneArgFunction) receiverState.onStop).invoke(new BillingFailure(2));
                            }
                        }
                        // Every path that reaches this point switches to the receiver channel.
                        channel = receiverChannel;
                    }
                    payment.channel = channel;
                    StateHolder connectedState = payment.stateHolder;
                    if (connectedState == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    // Storing the state on the adapter lets the next click check for
                    // ActiveState.
                    adapter2.stateHolder = connectedState;
                } else {
                    // Already connected, so the purchase launches straight away.
                    launcher.launchPurchase();
                }
            }
        }
    }
}
