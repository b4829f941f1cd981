/*
 * Holds the views of one layout as final public fields: an image, a Lottie animation, three
 * recycler lists for roles, teams and cards, and six text views, plus a public view model field.
 * Passing 2 to the base constructor reserves two observable local field slots for a subclass. The
 * image is reachable under two names, imageView and backButton, which refer to the same object.
 */
package app.ui.binding;

import android.view.View;

public abstract class NewCustomScenarioBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final androidx.recyclerview.widget.RecyclerView rolesList;
    public final androidx.recyclerview.widget.RecyclerView teamsList;
    public final androidx.recyclerview.widget.RecyclerView cardsList;
    public final Custom.CustomTextView hintText;
    public final Custom.CustomTextView countText;
    public final Custom.CustomTextView timeText;
    public final Custom.CustomTextView priceText;
    public final Custom.CustomTextView nameText;
    public final Custom.CustomTextView descText;
    // variables
    public  ViewModel.NewCustomSenarioViewModel viewModel;

    public NewCustomScenarioBinding(Object _bindingComponent, View _root,
    androidx.appcompat.widget.AppCompatImageView imageView
,     com.airbnb.lottie.LottieAnimationView animationView
,     androidx.recyclerview.widget.RecyclerView rolesList
,     androidx.recyclerview.widget.RecyclerView teamsList
,     androidx.recyclerview.widget.RecyclerView cardsList
,     Custom.CustomTextView hintText
,     Custom.CustomTextView countText
,     Custom.CustomTextView timeText
,     Custom.CustomTextView priceText
,     Custom.CustomTextView nameText
,     Custom.CustomTextView descText
    ) {
        super(_bindingComponent, _root, 2);
        this.imageView = imageView;
        // backButton is final, so it must be assigned here; pointing it at imageView means code
        // using either name reaches the same view.
        this.backButton = this.imageView;
        this.animationView = animationView;
        this.rolesList = rolesList;
        this.teamsList = teamsList;
        this.cardsList = cardsList;
        this.hintText = hintText;
        this.countText = countText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.nameText = nameText;
        this.descText = descText;
    }

    /** The back image under the name NewCustomSenarioBinding uses. */
    public final androidx.appcompat.widget.AppCompatImageView backButton;
}
