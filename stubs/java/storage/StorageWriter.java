package storage;

/*
 * Stand-in for a library's file writer (not served), written from its caller
 * app/data2/DaoQueryTask (kind 8): the file it writes records to.
 */
public class StorageWriter {
    public final StorageFile file;

    public StorageWriter(StorageFile file) {
        this.file = file;
    }
}
