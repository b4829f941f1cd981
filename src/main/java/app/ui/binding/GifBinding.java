/*
 * Holds a LinearLayoutCompat container and a GifView, and passes zero as its observable local
 * field count to ViewDataBinding.
 */
package app.ui.binding;

import Custom.GifView;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class GifBinding extends androidx.databinding.ViewDataBinding {
   public final LinearLayoutCompat container;
   public final GifView gifView;
   public static final int defaultVisibility = 0;

   public GifBinding(Object _bindingComponent, View _root, LinearLayoutCompat container, GifView gifView) {
      super(_bindingComponent, _root, 0);
      this.container = container;
      this.gifView = gifView;
   }
}
