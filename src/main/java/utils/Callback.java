/*
 * A single completion hook, which CallbackTask id 0 calls at most once per shared flag.
 */
package utils;

public interface Callback {
    public void onFinished();
}
