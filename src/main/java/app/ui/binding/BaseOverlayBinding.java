/*
 * Abstract base holding a container layout and two image views for an overlay. It passes 0 as the
 * observable field count to ViewDataBinding and only stores the given views, leaving binding work
 * to subclasses such as OverlayImageBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseOverlayBinding extends ViewDataBinding {
    public static final int layoutId = 0;

    public final RelativeLayout layoutContainer;
    public final AppCompatImageView overlayImageOne;
    public final AppCompatImageView overlayImageTwo;


    public BaseOverlayBinding(Object obj, View view, RelativeLayout relativeLayout, AppCompatImageView aci, AppCompatImageView aci2) {
        super(obj, view, 0);
        this.layoutContainer = relativeLayout;
        this.overlayImageOne = aci;
        this.overlayImageTwo = aci2;
    }
}
