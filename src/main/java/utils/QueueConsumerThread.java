/*
 * Blocks on queue until one non-null item arrives, then ends. An exception from take or the null
 * check retries while stopped is false, and a null queue ends the thread at once.
 */
package utils;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.BlockingQueue;

public final class QueueConsumerThread extends Thread {
    public BlockingQueue queue;
    public boolean stopped;

    @Override
    public void run() {
        super.run();
        while (!stopped) {
            BlockingQueue blockingQueue = this.queue;
            if (blockingQueue != null) {
                try {
                    Intrinsics.checkNotNull(blockingQueue.take());
                } catch (Exception e) {
                    // wait for the next item
                    continue;
                }
                // stops once an item has been handed over
                return;
            } else {
                return;
            }
        }
    }
}
