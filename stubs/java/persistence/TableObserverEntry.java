package persistence;

import androidx.room.InvalidationTracker;

import java.util.Collections;
import java.util.Set;

/*
 * Stand-in for Room InvalidationTracker's ObserverWrapper (written from app/background/TaskRunnable):
 * the observer, the ids and names of its tables, and the set used when it watches one table.
 */
public class TableObserverEntry {
    public final InvalidationTracker.Observer observer;
    public final int[] tableIds;
    public final String[] tableNames;
    public final Set<String> singleTableSet;

    public TableObserverEntry(InvalidationTracker.Observer observer, int[] tableIds, String[] tableNames) {
        this.observer = observer;
        this.tableIds = tableIds;
        this.tableNames = tableNames;
        this.singleTableSet = tableNames.length == 1 ? Collections.singleton(tableNames[0]) : Collections.emptySet();
    }
}
