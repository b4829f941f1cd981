/*
 * Abstract holder for a screen with a back icon, a title and subtitle, and a RecyclerView of
 * rooms. It also has a public view-model slot.
 */
package app.ui.binding;

import Custom.CustomTextView;

import ViewModel.RoomLevelsInfoViewModel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RoomLevelsInfoBinding extends androidx.databinding.ViewDataBinding {
    public RoomLevelsInfoViewModel viewModel;
    public final RecyclerView roomList;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatImageView backIcon;

    public RoomLevelsInfoBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatImageView backIcon, RecyclerView roomList, CustomTextView titleText, CustomTextView subtitleText) {
        // Reserves one local observable field in ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.backIcon = backIcon;
        this.roomList = roomList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
