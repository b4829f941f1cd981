/*
 * Runs a deferred action chosen by an integer code. Only code 2 does anything.
 */
package app.tasks;

public final class DeferredTask2 implements Runnable {
    public final int action;

    public DeferredTask2(int action) {
        this.action = action;
    }

    @Override
    public void run() {
        // Code 2 calls the static method shown. Codes 0, 1 and any other value do nothing.
        switch (action) {
            case 2:
                com.batch.android.m0.m_2.w();
                break;
            case 0:
            case 1:
            default:
                break;
        }
    }
}
