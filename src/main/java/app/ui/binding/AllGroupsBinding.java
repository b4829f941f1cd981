/*
 * Holds the views of a group list screen and the AllGroupsViewModel they bind to, leaving the
 * binding logic to subclasses. Three of the views can also be reached under a second field name.
 */
package app.ui.binding;

import Custom.CustomEditText;

import ViewModel.AllGroupsViewModel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AllGroupsBinding extends ViewDataBinding {
  public final CircleImageView avatarImage;
  
  public final LinearLayout emptyLayout;
  
  public final LottieAnimationView emptyAnimation;
  
  public final LinearLayoutCompat filterLayout;
  
  public final LinearLayoutCompat headerLayout;
  
  public final RecyclerView groupsList;
  
  public final LottieAnimationView loadingAnimation;
  
  public final CustomEditText searchInput;
  
  public final LinearLayoutCompat searchLayout;
  
  public final LottieAnimationView successAnimation;
  
  /**
   * This class never sets it, so it stays null until something outside assigns it.
   */
  public AllGroupsViewModel viewModel;
  
  /**
   * Several parameters share a type (three LinearLayoutCompat, three LottieAnimationView), so
   * swapping two of them still compiles but binds the wrong view. searchInput comes first and
   * bindingComponent last.
   */
  public AllGroupsBinding(CustomEditText searchInput, View root, LinearLayout emptyLayout, LinearLayoutCompat headerLayout, LinearLayoutCompat searchLayout, LinearLayoutCompat filterLayout, RecyclerView groupsList, LottieAnimationView loadingAnimation, LottieAnimationView emptyAnimation, LottieAnimationView successAnimation, CircleImageView avatarImage, Object bindingComponent) {
    // 2 is the local field count passed to ViewDataBinding.
    super(bindingComponent, root, 2);
    this.headerLayout = headerLayout;
    this.searchLayout = searchLayout;
    this.filterLayout = filterLayout;
    this.emptyLayout = emptyLayout;
    this.searchInput = searchInput;
    // The alias is assigned right after the main field, so both names hold the same view.
    this.etSearch = this.searchInput;
    this.avatarImage = avatarImage;
    this.imgProfile = this.avatarImage;
    this.loadingAnimation = loadingAnimation;
    this.emptyAnimation = emptyAnimation;
    this.successAnimation = successAnimation;
    this.groupsList = groupsList;
    this.rvGroups = this.groupsList;
  }

    /** The same views under the names AllGroupsFragmentBinding uses. */
    public final CustomEditText etSearch;
    public final CircleImageView imgProfile;
    public final RecyclerView rvGroups;
}
