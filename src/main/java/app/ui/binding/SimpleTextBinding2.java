/*
 * Exposes a relative-layout root and its label text view as final fields of an abstract data
 * binding, with no tracked observables since the superclass count is zero.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VISIBILITY = View.VISIBLE;

    public final CustomTextView labelText;

    public final RelativeLayout rootLayout;

    public SimpleTextBinding2(Object obj, View view, RelativeLayout relativeLayout,
                              CustomTextView customTextView) {
        super(obj, view, 0);
        this.rootLayout = relativeLayout;
        this.labelText = customTextView;
    }
}
