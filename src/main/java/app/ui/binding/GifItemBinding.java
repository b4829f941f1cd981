/*
 * Binding for a GIF container layout that keeps only a dirty flag and binds no values. j() sets
 * bit 1 and then calls o(), and c() just resets the flags to 0, after which h() reports nothing
 * pending.
 */
package app.ui.binding;

import studio.raltevio.mafiakiller.R;

import Custom.GifView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.viewmodel2.BaseViewModel;

public final class GifItemBinding extends GifBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gif_container, 1);
    }

    /**
     * Starts at 0 because the constructor never calls j(), so h() stays false until j() runs.
     */
    public long dirtyFlags;

    public GifItemBinding(Object bindingComponent, View root, LinearLayoutCompat gifContainer, GifView gifView) {
        super(bindingComponent, root, gifContainer, gifView);
    }

    @Override
    public boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void j() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        o();
    }

    @Override
    public boolean s(BaseViewModel viewModel) {
        return true;
    }

    @Override
    public boolean m(int fieldId, Object variable, int viewModel) {
        return false;
    }

    @Override
    public void c() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
