/*
 * Abstract data-binding base holding a RelativeLayout container and four image views. The
 * constructor passes the root view to ViewDataBinding with zero observed local fields and stores
 * the rest in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

abstract public class ShapeCardBinding extends ViewDataBinding {

	// views
	@NonNull
	public final RelativeLayout root;
	@NonNull
	public final AppCompatImageView iconTwo;
	@NonNull
	public final AppCompatImageView iconThree;
	@NonNull
	public final AppCompatImageView iconFour;

	@NonNull
	public final AppCompatImageView iconOne;

	public ShapeCardBinding(Object bindingComponent, View root, @NonNull RelativeLayout container, @NonNull AppCompatImageView iconOne, @NonNull AppCompatImageView iconTwo, @NonNull AppCompatImageView iconThree, @NonNull AppCompatImageView iconFour) {
		super(bindingComponent, root, 0);
		// root takes the container argument, not the view passed to super.
		this.root = container;
		this.iconOne = iconOne;
		this.iconTwo = iconTwo;
		this.iconThree = iconThree;
		this.iconFour = iconFour;
	}

}
