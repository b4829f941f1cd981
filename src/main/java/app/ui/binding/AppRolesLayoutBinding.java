/*
 * Holds the views shared by the roles layout bindings and the AppRolesViewModel variable that a
 * concrete binding such as AppRolesDetailBinding fills in through s.
 */
package app.ui.binding;

import Custom.CustomTextView;

import ViewModel.AppRolesViewModel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class AppRolesLayoutBinding extends ViewDataBinding {
    public AppRolesViewModel appRolesViewModel;
    public final LinearLayout roleListLayout;
    public final RecyclerView rolesRecyclerView;
    public final CustomTextView titleText;
    public final CustomTextView countText;

    public AppRolesLayoutBinding(Object obj, View view, LinearLayout linearLayout,
        RecyclerView recyclerView, CustomTextView title, CustomTextView count) {
        // 3 is the count of observed local fields, matching slots 0 to 2 that
        // AppRolesDetailBinding registers.
        super(obj, view, 3);
        roleListLayout = linearLayout;
        rolesRecyclerView = recyclerView;
        titleText = title;
        countText = count;
    }
}
