/*
 * Abstract data-binding base with an icon, a text label and a title string. ImageTextBindingImpl
 * implements setTitle to store the string and schedule the label update.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

abstract public class ImageTitleBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatImageView icon;
	@NonNull
	public final CustomTextView label;
	public String title;

	public ImageTitleBinding(Object bindingComponent, View root, @NonNull AppCompatImageView icon, @NonNull CustomTextView label) {
		super(bindingComponent, root, 0);
		this.icon = icon;
		this.label = label;
	}

	abstract public void setTitle(@Nullable String title);
}
