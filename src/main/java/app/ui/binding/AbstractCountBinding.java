/*
 * Holds the views of a count row: a container, an icon, a circular count text, and title and
 * subtitle texts. A subclass looks these views up and passes them into the constructor.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCountBinding extends ViewDataBinding
{
    public static final int NONE;
    public final LinearLayoutCompat container;
    public final CircularTextView countText;
    public final AppCompatImageView icon;
    public final CustomTextView subtitleText;
    public final CustomTextView titleText;
    
    static {
        NONE = 0;
    }
    
    public AbstractCountBinding(final Object o, final View view, final LinearLayoutCompat container, final AppCompatImageView icon, final CircularTextView countText, final CustomTextView titleText, final CustomTextView subtitleText) {
        // Zero is the number of locally observed fields, so this base class registers no
        // observables of its own.
        super(o, view, 0);
        this.container = container;
        this.icon = icon;
        this.countText = countText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
