package bitmaps;

import android.graphics.Bitmap;

import bitmappool.BitmapStore;

/*
 * Stand-in for Glide's Downsampler.DecodeCallbacks, written from its implementer
 * app/heartbeat/CompatShim.
 */
public interface DecodeCallbacks {
    void onBitmapDecoded(Bitmap bitmap, BitmapStore store);
}
