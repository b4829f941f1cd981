package storage;

/*
 * Stand-in for a library's stored record (not served), written from its caller
 * app/data2/DaoQueryTask (kind 8): its content is written to the file as text.
 */
public class StorageRecord {
    public Object content = this;

    public StorageRecord() {
    }

    public StorageRecord(Object content) {
        this.content = content;
    }
}
