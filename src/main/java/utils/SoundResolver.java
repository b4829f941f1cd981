package utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.SparseArray;

import java.io.InputStream;
import java.util.HashMap;

public abstract class SoundResolver {
    public static final SparseArray<String> idToName = new SparseArray<>();
    public static final HashMap<String, Integer> nameToId = new HashMap<>();
    /**
     * Generated ids count up from Integer.MIN_VALUE, so they stay negative and never equal 0, the
     * "not found" value.
     */
    public static int nextId = Integer.MIN_VALUE;
    /**
     * Resolves a sound name to an id: the raw resource id if one exists, otherwise a
     * generated id for an asset under sounds/, or 0 if neither exists.
     */
    public static int resolveSoundId(Context context, String resourceName) {
        int resId = context.getResources().getIdentifier(resourceName, "raw", context.getPackageName());
        if (resId != 0) {
            return resId;
        }

        // Names resolved once are reused without opening the asset again.
        Integer id = nameToId.get(resourceName);
        if (id != null) {
            return id;
        }

        AssetManager am = context.getAssets();

        String path = "sounds/" + resourceName + ".dat";
        InputStream in = null;
        try {
            in = am.open(path);
        } catch (Exception ignored) {
            return 0;
        } finally {
            if (in != null) try { in.close(); } catch (Exception ignored) {}
        }

        {
            int newId = nextId++;
            idToName.put(newId, resourceName);
            nameToId.put(resourceName, newId);
            return newId;
        }
    }
}
