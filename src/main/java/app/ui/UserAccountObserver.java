/*
 * Fills the send-coin profile dialog from a UserAccountResModel posted to its LiveData. A null
 * value means the account is still loading and only plays the animation. A non-null value stops
 * the animation, then binds identity, avatar, badges, organization level and progress, role and
 * group labels, points, rank, invite count and the two circular level views fed by the view model.
 * The title label takes its text from AccessLevel unless the user is an approved group leader,
 * co-leader or official god with Normal access, in which case the group role overwrites it.
 */
package app.ui;

import androidx.core.content.ContextCompat;

import Custom.CircleLevelView;
import Custom.ColorableEdiText.ColorSpannableEditText;

import Models.AuthInfo.UserAccountResModel;
import Models.Groups.PlayerGPResModel;
import Models.Player.PlayerCustomRoleModel;

import ViewModel.UserProfileSendCoinViewModel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import app.adapters2.ClickDispatcher;
import app.ui.binding.UserProfileSendCoinBindingBase;
import app.viewmodel2.BaseBlurDialog;
import game.model.AccessLevel;
import game.model.ApprovalState;
import game.model.OrganizationLevel;
import config.SoundConfig;
import utils.GlideImageLoader;
import utils.LevelInfo;
import utils.LevelProgress;
import utils.SoundConfigPair;

import studio.raltevio.mafiakiller.App;

public final class UserAccountObserver implements Observer {
    /**
     * The dialog whose binding, image loader and view model this observer reads and writes.
     */
    public final UserProfileSendCoinFragment fragment;

    public UserAccountObserver(UserProfileSendCoinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        UserAccountResModel userAccount = (UserAccountResModel) t;
        if (userAccount == null) {
            ((UserProfileSendCoinBindingBase) fragment.binding).animationView.playAnimation();
        } else {
            ((UserProfileSendCoinBindingBase) fragment.binding).animationView.cancelAnimation();
            // getType can yield null for an unrecognized role, in which case the role label block
            // below is skipped; the user id is shown after a #, so 1234 becomes "#1234".
            AccessLevel accessLevel = AccessLevel.getType(userAccount.getRole());
            ((UserProfileSendCoinBindingBase) fragment.binding).valueText.setText("#" + userAccount.getUserID());

            GlideImageLoader imageLoader = fragment.imageLoader;
            String newName = userAccount.getAvatar().getName();
            imageLoader.loadName(((UserProfileSendCoinBindingBase) fragment.binding).profileImage, newName);

            com.bumptech.glide.d_2.c(((UserProfileSendCoinBindingBase) fragment.binding).nameText, userAccount.getDisplayName());
            // The verification badge is made visible, loaded and given a click dispatcher (mode 6)
            // only when the flag is set; otherwise its visibility stays as the layout left it.
            if (userAccount.isHasOrgVerification()) {
                ((UserProfileSendCoinBindingBase) fragment.binding).targetProfileBadge.setVisibility(0);
                fragment.imageLoader.loadName(((UserProfileSendCoinBindingBase) fragment.binding).targetProfileBadge, "org_verification");
                ((UserProfileSendCoinBindingBase) fragment.binding).targetProfileBadge.setOnClickListener(new ClickDispatcher(this, 6));
            }

            // The organization level comes from the organization game points, and its badge is
            // shown only when a level is found.
            OrganizationLevel orgLevel = OrganizationLevel.getLevel(userAccount.getPointsOfOrgGames());
            if (orgLevel != null) {
                ((UserProfileSendCoinBindingBase) fragment.binding).profileBadge.setVisibility(0);
                GlideImageLoader levelIconLoader = fragment.imageLoader;
                String levelIcon = OrganizationLevel.getIcon(orgLevel);
                levelIconLoader.loadName(((UserProfileSendCoinBindingBase) fragment.binding).profileBadge, levelIcon);
            }

            // The label reads points/required followed by a fixed Persian word, and the percent
            // uses integer math: 250 points with 1000 required gives "250/1000" and 250*100/1000 =
            // 25.
            int requirementsForNextLevel = OrganizationLevel.getRequirementsForNextLevel(orgLevel);
            ((UserProfileSendCoinBindingBase) fragment.binding).expProgress.setLabel(userAccount.getPointsOfOrgGames() + "/" + requirementsForNextLevel + "  امتیاز ");
            ((UserProfileSendCoinBindingBase) fragment.binding).expProgress.setPercentAnimated(userAccount.getPointsOfOrgGames() * 100 / requirementsForNextLevel);

            GlideImageLoader nextLevelLoader = fragment.imageLoader;
            String iconForNextLevel = OrganizationLevel.getIconForNextLevel(orgLevel);
            nextLevelLoader.loadName(((UserProfileSendCoinBindingBase) fragment.binding).nextLevelIcon, iconForNextLevel);
            // Custom access takes the name and colour from the custom role info when present;
            // every other access level takes the name and background drawable from AccessLevel.
            if (accessLevel != null) {
                if (accessLevel == AccessLevel.Custom) {
                    PlayerCustomRoleModel customRoleInfo = userAccount.getCustomRoleInfo();
                    if (customRoleInfo != null) {
                        UserProfileSendCoinFragment.bindRoleLabel(fragment, customRoleInfo.getRoleName(), customRoleInfo.getRoleBackground());
                    }
                }
                else {
                    ((UserProfileSendCoinBindingBase) fragment.binding).titleText.setText(AccessLevel.getRoleName(accessLevel));
                    AppCompatTextView viewModel = ((UserProfileSendCoinBindingBase) fragment.binding).titleText;
                    Context context = App.appContext;
                    int backRoleBackground = accessLevel.getBackRoleBackground();
                    viewModel.setBackgroundDrawable(ContextCompat.getDrawable(context, backRoleBackground));
                }
            }

            PlayerGPResModel groupInfo = userAccount.getGroupInfo();
            if (groupInfo != null) {
                // Group details appear only for approved membership; otherwise, or when there is
                // no group info, bioText and the profile frame are hidden (GONE).
                if (groupInfo.getJoiningStatus() == ApprovalState.APPROVED) {
                    // Leader, co-leader and official god are checked in that order, so the first
                    // true flag wins. With Normal access the group role replaces the title label
                    // and bioText shows the group name; with other access the title keeps the
                    // access role and bioText shows the group role instead.
                    if (groupInfo.isOwnerOfGP()) {
                        if (accessLevel == AccessLevel.Normal) {
                            // The leader background is "#000000", the result of formatting 0 as
                            // six uppercase hex digits after a #.
                            UserProfileSendCoinFragment.bindRoleLabel(fragment, groupInfo.getGroupLeaderName(), String.format("#%06X", 0x000000));
                            UserProfileSendCoinFragment.bindGroupLabel(fragment, groupInfo);
                        }
                        else {
                            // The leader's name is built as white spanned text for bioText, and
                            // the label background is set to opaque black.
                            com.bumptech.glide.d_2.d(((UserProfileSendCoinBindingBase) fragment.binding).bioText, ColorSpannableEditText.buildSpannedText(0xFFFFFFFF, App.appContext, groupInfo.getGroupLeaderName()));
                            ((GradientDrawable) (((UserProfileSendCoinBindingBase) fragment.binding).bioText.getBackground())).setColor(0xFF000000);
                        }
                    }
                    else if (groupInfo.isColeaderOfGP()) {
                        if (accessLevel == AccessLevel.Normal) {
                            UserProfileSendCoinFragment.bindRoleLabel(fragment, groupInfo.getGroupCoLeaderName(), groupInfo.getColeaderOfGroupLabelBackColor());
                            UserProfileSendCoinFragment.bindGroupLabel(fragment, groupInfo);
                        }
                        else {
                            // The background colour is parsed from the group's co-leader colour
                            // string, which must be in a format Color.parseColor accepts, such as
                            // "#RRGGBB", or parsing throws.
                            com.bumptech.glide.d_2.d(((UserProfileSendCoinBindingBase) fragment.binding).bioText, ColorSpannableEditText.buildSpannedText(0xFFFFFFFF, App.appContext, groupInfo.getGroupCoLeaderName()));
                            ((GradientDrawable) (((UserProfileSendCoinBindingBase) fragment.binding).bioText.getBackground())).setColor(Color.parseColor(groupInfo.getColeaderOfGroupLabelBackColor()));
                        }
                    }
                    else if (groupInfo.isOfficialGodOfGP()) {
                        if (accessLevel == AccessLevel.Normal) {
                            UserProfileSendCoinFragment.bindRoleLabel(fragment, groupInfo.getGroupOfficialGodName(), groupInfo.getOfficialGodOfGroupLabelBackColor());
                            UserProfileSendCoinFragment.bindGroupLabel(fragment, groupInfo);
                        }
                        else {
                            com.bumptech.glide.d_2.d(((UserProfileSendCoinBindingBase) fragment.binding).bioText, ColorSpannableEditText.buildSpannedText(0xFFFFFFFF, App.appContext, groupInfo.getGroupOfficialGodName()));
                            ((GradientDrawable) (((UserProfileSendCoinBindingBase) fragment.binding).bioText.getBackground())).setColor(Color.parseColor(groupInfo.getOfficialGodOfGroupLabelBackColor()));
                        }
                    }
                    else {
                        // A plain member gets only the group name label, and the title keeps its
                        // access-level text.
                        UserProfileSendCoinFragment.bindGroupLabel(fragment, groupInfo);
                    }

                    // The group avatar is loaded into the profile frame for any approved member,
                    // whatever their role.
                    GlideImageLoader groupAvatarLoader = fragment.imageLoader;
                    String groupAvatar = groupInfo.getGroupAvatar();
                    groupAvatarLoader.loadName(((UserProfileSendCoinBindingBase) fragment.binding).profileFrame, groupAvatar);
                }
                else {
                    ((UserProfileSendCoinBindingBase) fragment.binding).bioText.setVisibility(8);
                    ((UserProfileSendCoinBindingBase) fragment.binding).profileFrame.setVisibility(8);
                }
            }
            else {
                ((UserProfileSendCoinBindingBase) fragment.binding).bioText.setVisibility(8);
                ((UserProfileSendCoinBindingBase) fragment.binding).profileFrame.setVisibility(8);
            }

            // Positive points are shown with a plus sign, so 12 gives "+12" plus a Persian word;
            // zero or negative shows a fixed Persian text.
            if (userAccount.getPoints() > 0) {
                ((UserProfileSendCoinBindingBase) fragment.binding).goldText.setText("+" + userAccount.getPoints() + " امتیاز ");
            }
            else {
                ((UserProfileSendCoinBindingBase) fragment.binding).goldText.setText("صفر امتیاز");
            }

            // The fragment is viewed through its BaseBlurDialog type to reach the view model and
            // binding.
            BaseBlurDialog dialog = fragment;
            LevelProgress levelProgress = ((UserProfileSendCoinViewModel) dialog.viewModel).levelProgress;
            // Each circular level view is filled only when its source in the view model is set:
            // the level becomes the centre text, then the ring animates to the progress value over
            // 2000 ms.
            if (levelProgress != null) {
                CircleLevelView levelViewOne = ((UserProfileSendCoinBindingBase) dialog.binding).levelViewOne;
                LevelInfo levelInfo = levelProgress.info;
                levelViewOne.setCenterText("" + levelInfo.level);
                ((UserProfileSendCoinBindingBase) dialog.binding).levelViewOne.setAnimDuration(2000L);
                ((UserProfileSendCoinBindingBase) dialog.binding).levelViewOne.setProgressAnimated(levelInfo.progress);
            }
            SoundConfigPair soundConfigPair = ((UserProfileSendCoinViewModel) dialog.viewModel).soundConfig;
            // The second ring follows the same steps using the level and progress from the view
            // model's sound config.
            if (soundConfigPair != null) {
                CircleLevelView levelViewTwo = ((UserProfileSendCoinBindingBase) dialog.binding).levelViewTwo;
                SoundConfig soundConfig = soundConfigPair.config;
                levelViewTwo.setCenterText("" + soundConfig.level);
                ((UserProfileSendCoinBindingBase) dialog.binding).levelViewTwo.setAnimDuration(2000L);
                ((UserProfileSendCoinBindingBase) dialog.binding).levelViewTwo.setProgressAnimated(soundConfig.progress);
            }
            ((UserProfileSendCoinBindingBase) fragment.binding).rankText.setText(" رتبه " + userAccount.getRank());
            // The invite friends count is formatted into a string resource through
            // App.formatString.
            TextView levelText = ((UserProfileSendCoinBindingBase) fragment.binding).levelText;
            levelText.setText(App.formatString(2131821018, new Object[]{userAccount.getInviteFriendsCount()}));
        }
    }
}
