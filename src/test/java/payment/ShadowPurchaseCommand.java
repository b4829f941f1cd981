package payment;

import static org.robolectric.util.reflector.Reflector.reflector;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import app.callbacks.DefaultLambdas;
import entity.PurchaseInfo;

/**
 * The billing app's answer in a test that pays: the next purchase command accepts the purchase set here, once; every
 * other command runs the stand-in, which answers unpaid.
 */
@Implements(PurchaseCommand.class)
public class ShadowPurchaseCommand {
    private static PurchaseInfo paid;

    @RealObject
    private PurchaseCommand command;

    /** The purchase that the next purchase command accepts. */
    public static synchronized void pay(PurchaseInfo purchase) {
        paid = purchase;
    }

    @Resetter
    public static synchronized void reset() {
        paid = null;
    }

    private static synchronized PurchaseInfo take() {
        PurchaseInfo purchase = paid;
        paid = null;
        return purchase;
    }

    @Implementation
    protected void run() {
        PurchaseInfo purchase = take();
        if (purchase == null) {
            reflector(Command.class, command).run();
            return;
        }
        DefaultLambdas callbacks = new DefaultLambdas();
        command.callbackSetup.invoke(callbacks);
        callbacks.onAccept.invoke(purchase);
    }

    @ForType(PurchaseCommand.class)
    interface Command {
        @Direct
        void run();
    }
}
