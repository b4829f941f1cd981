/*
 * Keeps the views of a roles screen: a root layout, header and footer bindings embedded from other
 * layouts, an empty-state layout, two RecyclerViews for roles and players, and three text views.
 * The constructor hands the root to ViewDataBinding with a local field count of 3, so up to three
 * observable fields can be tracked. It then stores each view in a public final field. The view
 * model sits in a mutable field with no logic here.
 */
package app.ui.binding;

import Custom.CustomTextView;
import Custom.FontFitTextView;

import ViewModel.GameRolesViewModel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GameRolesBindingBase extends ViewDataBinding {
    public GameRolesBindingBase(Object bindingComponent, View rootView, LinearLayout rootLayout,
            AbstractCoordinatorBinding includedHeader,
                                   CoordinatorImageTextBinding includedFooter, LinearLayout emptyStateLayout, RecyclerView rolesRecyclerView,
                                   RecyclerView playersRecyclerView, CustomTextView titleText,
                                   CustomTextView subtitleText, FontFitTextView countText) {
        super(bindingComponent, rootView, 3);
        this.rootLayout = rootLayout;
        this.includedHeader = includedHeader;
        this.includedFooter = includedFooter;
        this.emptyStateLayout = emptyStateLayout;
        this.rolesRecyclerView = rolesRecyclerView;
        this.playersRecyclerView = playersRecyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    public final LinearLayout rootLayout;

    public final AbstractCoordinatorBinding includedHeader;

    public final CoordinatorImageTextBinding includedFooter;

    public final LinearLayout emptyStateLayout;

    public final RecyclerView rolesRecyclerView;

    public final RecyclerView playersRecyclerView;

    public final CustomTextView titleText;

    public final CustomTextView subtitleText;

    public final FontFitTextView countText;

    /**
     * Not set by the constructor, so it stays null until a caller assigns it; code reading it must
     * allow for null.
     */
    public GameRolesViewModel gameRolesViewModel;
}
