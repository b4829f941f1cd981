/*
 * Keeps up to four reusable FindState objects in a static array shared by all threads, locking on
 * the array for every scan. Callers take a state with obtainFindState and fill it, then call
 * releaseAndGetMethods. That call copies out the collected subscriber methods, wipes the state and
 * parks it in the first empty slot.
 */
package app.callback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import finder.FindState;

public final class MethodFinder {

    public static final ConcurrentHashMap METHOD_CACHE = new ConcurrentHashMap<>();
    /**
     * When all four slots are occupied, a released state is simply not kept.
     */
    private final static int POOL_SIZE = 4;
    public final static FindState[] FIND_STATE_POOL = new FindState[POOL_SIZE]; // 查询状态池

    /**
     * 从查询状态池中获取查询状态
     */
    public static FindState obtainFindState() {
        synchronized (FIND_STATE_POOL) {
            for (int i = 0; i < POOL_SIZE; i++) {
                FindState state = FIND_STATE_POOL[i];
                if (state != null) {
                    FIND_STATE_POOL[i] = null;
                    return state;
                }
            }
        }
        // An empty pool never blocks or returns null; a new state is built instead.
        return new FindState(1);
    }

    public static ArrayList releaseAndGetMethods(FindState findState) {
        // The copy is taken before clearing, so the returned list survives the reset of the pooled
        // state.
        ArrayList subscriberMethods = new ArrayList<>((List) findState.subscriberMethods); // 用于保存订阅方法列表
        // 清空查询状态，以便放回池中复用
        ((List) findState.subscriberMethods).clear();
        ((Map) findState.methodsByEventType).clear();
        ((Map) findState.classesByMethodKey).clear();
        ((StringBuilder) findState.keyBuilder).setLength(0);
        findState.subscriberClass = null;
        findState.currentClass = null;
        findState.skipSuperclasses = false;
        findState.info = null;
        synchronized (FIND_STATE_POOL) {
            for (int i = 0; i < POOL_SIZE; i++) {
                if (FIND_STATE_POOL[i] == null) {
                    FIND_STATE_POOL[i] = findState;
                    break;
                }
            }
        }
        return subscriberMethods;
    }
}
