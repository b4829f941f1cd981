/*
 * Abstract binding base that holds one GifView and passes 0 as the observable field count to
 * ViewDataBinding.
 */
package app.ui.binding;

import Custom.GifView;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GifBinding2 extends ViewDataBinding {

    public final GifView gifView;

    public GifBinding2(Object obj, View view, GifView willDraw) {
        super(obj, view, 0);
        this.gifView = willDraw;
    }
}
