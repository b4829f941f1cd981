package storage;

import android.content.Context;

/*
 * Stand-in for a library's private settings file (not served), written from its caller
 * app/data2/DaoQueryTask (kind 8): the context whose files dir holds it and the file's name.
 */
public class StorageFile {
    public final Context context;
    public final String fileName;

    public StorageFile(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
