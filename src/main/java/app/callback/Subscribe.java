/*
 * Annotation kept at runtime, so reflection can read its sticky flag, priority and thread mode;
 * these default to false, 0 and POSTING.
 */
package app.callback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.greenrobot.eventbus.ThreadMode;

@Retention(RetentionPolicy.RUNTIME)
public @interface Subscribe {
    boolean sticky() default false;
    int priority() default 0;
    ThreadMode threadMode() default ThreadMode.POSTING;
}
