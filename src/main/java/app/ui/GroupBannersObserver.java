/*
 * Routes LiveData emissions from GroupBannersViewModel into the banner dialog's binding, choosing
 * how to handle each value by the caseId fixed at construction. Case 0 renders one banner model:
 * avatar, page title, marker icon and purchase state. Case 1 reacts to a Boolean, and any other id
 * treats the value as a String that drives the left animation. Each path has a branch that changes
 * leftContainer or the animations, so the latest emission across the streams decides what is
 * shown.
 */
package app.ui;

import Models.Groups.GPBannersResModel;
import Models.Groups.GroupInfoResModel;

import ViewModel.GroupBannersViewModel;

import app.ui.binding.GroupBannerItemBinding;
import utils.GlideImageLoader;

import androidx.lifecycle.Observer;

public final class GroupBannersObserver implements Observer {
    /**
     * Selects the branch in onChanged; 0 and 1 are handled explicitly, and every other value falls
     * through to the String branch.
     */
    public final int caseId;
    public final GroupBannersDialog dialog;

    public GroupBannersObserver(GroupBannersDialog dialog, int caseId) {
        this.caseId = caseId;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        int caseId = this.caseId;
        String s = "";
        GroupBannersDialog dialog = this.dialog;
        switch (caseId) {
            case 0: {
                GPBannersResModel model = (GPBannersResModel) obj;
                // A null model hides the left panel (8 is View.GONE) and plays the right animation
                // in its place.
                if (model == null) {
                    ((GroupBannerItemBinding) dialog.binding).leftContainer.setVisibility(8);
                    ((GroupBannerItemBinding) dialog.binding).rightAnimation.playAnimation();
                } else {
                    ((GroupBannerItemBinding) dialog.binding).rightAnimation.cancelAnimation();
                    ((GroupBannerItemBinding) dialog.binding).leftContainer.setVisibility(0);
                    // Loads the avatar by the banner's name, then titles the dialog with the view
                    // model's page plus one, so page 0 is shown as 1; a null page value throws
                    // NullPointerException on unboxing.
                    GlideImageLoader glideImageLoader = dialog.avatarLoader;
                    String name = model.getName();
                    glideImageLoader.loadName(((GroupBannerItemBinding) dialog.binding).avatarImage, name);
                    ((GroupBannerItemBinding) dialog.binding).titleText
                            .setText("شماره "
                            + (((Integer) ((GroupBannersViewModel) dialog.viewModel).page.getValue()).intValue() + 1));
                    String bannerName = model.getName();
                    GroupInfoResModel groupInfoResModel = ((GroupBannersViewModel) dialog.viewModel).groupInfo;
                    // The icon is shown only when the banner's name equals the group's top back
                    // scene; with no group info, the comparison uses the local default s instead.
                    if (bannerName.equals(groupInfoResModel != null ? groupInfoResModel.getTopBackScene() : s)) {
                        ((GroupBannerItemBinding) dialog.binding).iconView.setVisibility(0);
                        dialog.avatarLoader.loadResource(2131231019, ((GroupBannerItemBinding) dialog.binding).iconView);
                    } else {
                        ((GroupBannerItemBinding) dialog.binding).iconView.setVisibility(8);
                    }
                    // A bought banner hides the price panel; otherwise the panel is shown with the
                    // number of gems needed to buy it.
                    if (model.isBought()) {
                        ((GroupBannerItemBinding) dialog.binding).rightContainer.setVisibility(8);
                    } else {
                        ((GroupBannerItemBinding) dialog.binding).rightContainer.setVisibility(0);
                        ((GroupBannerItemBinding) dialog.binding).subtitleText.setText(String.valueOf(model.getNeededGemsToBuy()));
                    }
                }
                return;
            }
            case 1:
                // The value is unboxed directly, so a null emission throws NullPointerException;
                // false only stops the right animation and leaves the panels unchanged.
                if ((Boolean) obj) {
                    ((GroupBannerItemBinding) dialog.binding).leftContainer.setVisibility(8);
                    ((GroupBannerItemBinding) dialog.binding).rightAnimation.playAnimation();
                } else {
                    ((GroupBannerItemBinding) dialog.binding).rightAnimation.cancelAnimation();
                }
                return;
            default:
                // A non-empty string hides the left panel and plays the left animation, while an
                // empty one only cancels that animation; a null value throws NullPointerException
                // on equals.
                if (((String) obj).equals("")) {
                    ((GroupBannerItemBinding) dialog.binding).leftAnimation.cancelAnimation();
                } else {
                    ((GroupBannerItemBinding) dialog.binding).leftContainer.setVisibility(8);
                    ((GroupBannerItemBinding) dialog.binding).leftAnimation.playAnimation();
                }
                return;
        }
    }
}
