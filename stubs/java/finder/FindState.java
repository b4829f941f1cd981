package finder;

/*
 * Stand-in for EventBus's SubscriberMethodFinder.FindState (package-private in the served
 * eventbus 3.2.0). Written from its caller app/callback/MethodFinder, with only the members it
 * uses.
 */
public class FindState {
    public final Object subscriberMethods = new java.util.ArrayList();
    public final Object methodsByEventType = new java.util.HashMap();
    public final Object classesByMethodKey = new java.util.HashMap();
    public final Object keyBuilder = new StringBuilder(128);
    public Class subscriberClass;
    public Class currentClass;
    public boolean skipSuperclasses;
    public Object info;

    public FindState(int unused) {
    }
}
