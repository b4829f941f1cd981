/*
 * Keeps pending topic operations as strings in a deque, filled from one comma-separated
 * SharedPreferences entry by load. All access to the deque is synchronized on the deque itself.
 * Removing an operation schedules a TaskRunnable on the executor.
 */
package app.messaging;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.background.TaskRunnable;
import logging.LogHelper;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** @noinspection all*/
public final class TopicOperationQueue {
    public final ArrayDeque pendingOperations;
    public final String queueKey;
    public final String separator;
    public final SharedPreferences preferences;
    public final Executor executor;

    public TopicOperationQueue(SharedPreferences preferences, Executor executor) {


        this.pendingOperations = new ArrayDeque();
        this.queueKey = "topic_operation_queue";
        this.separator = ",";
        this.executor = executor;
        this.preferences = preferences;
    }

    public static TopicOperationQueue load(SharedPreferences preferences, Executor executor) {
        // The deque is filled inside its own lock, so readers see either no items or the whole
        // loaded list.
        TopicOperationQueue label = new TopicOperationQueue(preferences, executor);
        synchronized(label.pendingOperations) {
            label.pendingOperations.clear();
            String string = label.preferences.getString(label.queueKey, "");
            // A stored value without a separator is ignored, so a single saved operation with no
            // trailing comma is not loaded.
            if (!TextUtils.isEmpty(string) && string.contains(label.separator)) {
                // The limit of -1 keeps trailing empty strings, which the loop below skips.
                String[] strings = string.split(label.separator, -1);
                if (strings.length == 0) {
                    LogHelper.warn("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }

                for(int i = 0; i < strings.length; ++i) {
                    String item = strings[i];
                    if (!TextUtils.isEmpty(item)) {
                        label.pendingOperations.add(item);
                    }
                }
            }
        }

        return label;
    }

    public final String peek() {
        synchronized(this.pendingOperations) {
            return (String)this.pendingOperations.peek();
        }
    }

    /**
     * Removes the first matching entry; the task runs only when something was actually removed,
     * and it is queued while the lock is still held.
     */
    public final boolean completeOperation(String operation) {
        synchronized(this.pendingOperations) {
            boolean bool = this.pendingOperations.remove(operation);
            if (bool) {
                TaskRunnable task = new TaskRunnable(this, 15);
                this.executor.execute(task);
            }

            return bool;
        }
    }

}
