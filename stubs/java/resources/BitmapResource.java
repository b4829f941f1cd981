package resources;

/*
 * Stand-in for Glide's BitmapResource; hands on to the served class.
 * Written from its callers (app/callback/Dispatcher.java and others), with only the members they use.
 */
public class BitmapResource implements com.bumptech.glide.load.engine.Resource<android.graphics.Bitmap> {
    private final com.bumptech.glide.load.resource.bitmap.BitmapResource resource;

    public BitmapResource(android.graphics.Bitmap bitmap, bitmappool.BitmapPool pool) {
        resource = new com.bumptech.glide.load.resource.bitmap.BitmapResource(bitmap, pool);
    }

    @Override
    public Class<android.graphics.Bitmap> getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    public android.graphics.Bitmap get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public void recycle() {
        resource.recycle();
    }
}
