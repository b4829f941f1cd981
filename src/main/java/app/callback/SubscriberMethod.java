/*
 * Describes one event-handling method found by reflection: the Method with its event type, thread
 * mode, priority and sticky flag. Equality compares a lazily built signature string made from
 * declaring class, method name and event type, while hashCode uses the Method's own hash.
 */
package app.callback;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public final class SubscriberMethod {
    public final Method method;
    public final ThreadMode threadMode;
    public final Class<?> eventType;
    public final int priority;
    public final boolean sticky;
    /** Used for efficient comparison */
    public String methodString;

    public SubscriberMethod(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    /**
     * Builds the signature at most once, under this object's lock, so concurrent equals calls do
     * not race. For example, onEvent declared in a.B with event type a.E gives "a.B#onEvent(a.E".
     */
    public final synchronized void initMethodString() {
        if (methodString == null) {
            StringBuilder builder = new StringBuilder(64);
            builder.append(method.getDeclaringClass().getName()).append('#').append(method.getName()).append('(').append(eventType.getName());
            methodString = builder.toString();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof SubscriberMethod) {
            initMethodString();
            ((SubscriberMethod) other).initMethodString();
            // Two distinct Method objects with the same declaring class, name and event type
            // compare equal.
            return methodString.equals(((SubscriberMethod) other).methodString);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Method.hashCode uses only the declaring class and method name, so objects with equal
        // signatures get equal hashes.
        return method.hashCode();
    }
}
