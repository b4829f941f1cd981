/*
 * Abstract holder for a layout with two circular avatars and a vote RecyclerView. It also has a
 * public view-model slot that subclasses fill and read.
 */
package app.ui.binding;

import ViewModel.AgentSetTreasonVoteViewModel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AgentSetTreasonVoteBinding extends androidx.databinding.ViewDataBinding {
    public AgentSetTreasonVoteViewModel viewModel;
    public final CircleImageView targetAvatar;
    public final CircleImageView currentAvatar;
    public final RecyclerView voteList;

    public AgentSetTreasonVoteBinding(Object _bindingComponent, View _root, CircleImageView currentAvatar, CircleImageView targetAvatar, RecyclerView voteList) {
        // The 1 is the number of local fields that ViewDataBinding reserves for observation.
        super(_bindingComponent, _root, 1);
        this.currentAvatar = currentAvatar;
        this.targetAvatar = targetAvatar;
        this.voteList = voteList;
    }
}
