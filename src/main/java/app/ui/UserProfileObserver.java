/*
 * Fills the user profile dialog from a UserAccountResModel each time the observed LiveData emits.
 * A null value only stops the animation view. Otherwise the animation starts and the binding runs
 * in order: the ID, avatar and name; the organization verification icon; the organization level
 * badge and progress; the role label; the group title and banner; the points text; the
 * achievements list; the outer and inner level views read from the view model; and the game
 * statistics. Images load through the fragment's userPrefs, play times are formatted by its
 * walletPrefs, and fixed localized suffixes are added to the counts.
 */
package app.ui;

import androidx.core.content.ContextCompat;

import Custom.ColorableEdiText.ColorSpannableEditText;

import Models.AuthInfo.UserAccountResModel;
import Models.Groups.PlayerGPResModel;
import Models.Player.PlayerCustomRoleModel;
import Models.UserProfile.UserAchievementsModel;

import ViewModel.UserProfileViewModel;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import java.util.ArrayList;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

import app.adapters2.ImageTitleAdapter;
import app.adapters2.ClickDispatcher;
import config.SoundConfig;
import app.ui.binding.UserProfileBinding;
import listeners.OnItemClickListener;

import game.model.AccessLevel;
import game.model.ApprovalState;
import game.model.OrganizationLevel;
import game.model.PlayerRank;

import utils.LevelInfo;
import utils.LevelProgress;
import utils.SoundConfigPair;

public final class UserProfileObserver implements androidx.lifecycle.Observer {

    /**
     * The observer reads this fragment's binding, view model, userPrefs, walletPrefs and
     * profileAdapter directly on every emission.
     */
    public final UserProfileFragment fragment;

    public UserProfileObserver(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onChanged(Object raw) {
        UserAccountResModel model = (UserAccountResModel) raw;
        // A cleared value stops the animation and leaves every other view as it was.
        if (model == null) {
            ((UserProfileBinding) fragment.binding).animationView.cancelAnimation();
            return;
        }
        ((UserProfileBinding) fragment.binding).animationView.playAnimation();

        // getType may return null, and then the role label below is left untouched.
        AccessLevel role = AccessLevel.getType(model.getRole());
        // Organization points drive both the level badge and the progress bar, and the ID is shown
        // with a hash prefix, so user 42 shows as #42.
        int pointsOfOrgGames = model.getPointsOfOrgGames();

        ((UserProfileBinding) fragment.binding).actionText.setText("#" + model.getUserID());
        // The avatar must be non-null; userPrefs loads its file name into the avatar image.
        String fileName = model.getAvatar().getName();
        fragment.userPrefs.loadName(((UserProfileBinding) fragment.binding).avatarImage, fileName);
        com.bumptech.glide.d_2.c(((UserProfileBinding) fragment.binding).fontFitText, model.getDisplayName());

        // The verification icon is only ever made visible here, so when the flag is false its
        // current visibility is kept. Clicks on it go to a ClickDispatcher of kind 4.
        if (model.isHasOrgVerification()) {
            ((UserProfileBinding) fragment.binding).onlineIcon.setVisibility(View.VISIBLE);
            UserProfileFragment self = fragment;
            self.userPrefs.loadName(((UserProfileBinding) self.binding).onlineIcon, "org_verification");
            ((UserProfileBinding) fragment.binding).onlineIcon.setOnClickListener(new ClickDispatcher(this, 4));
        }

        OrganizationLevel level = OrganizationLevel.getLevel(pointsOfOrgGames);
        // A null level leaves the badge image untouched, and the same null is still passed to the
        // next-level lookups below.
        if (level != null) {
            ((UserProfileBinding) fragment.binding).badgeImage.setVisibility(View.VISIBLE);
            fragment.userPrefs.loadName(((UserProfileBinding) fragment.binding).badgeImage, OrganizationLevel.getIcon(level));
        }

        // The percentage uses integer division, so 150 points toward 400 gives 15000 / 400 = 37,
        // and the label reads 150/400 followed by a fixed suffix. The value of next must not be
        // zero, or the division throws ArithmeticException.
        int next = OrganizationLevel.getRequirementsForNextLevel(level);
        ((UserProfileBinding) fragment.binding).progressBar.setLabel(
                pointsOfOrgGames + "/" + next + "  \u0627\u0645\u062a\u06cc\u0627\u0632 ");
        ((UserProfileBinding) fragment.binding).progressBar.setPercentAnimated(pointsOfOrgGames * 100 / next);
        fragment.userPrefs.loadName(((UserProfileBinding) fragment.binding).verifiedIcon, OrganizationLevel.getIconForNextLevel(level));

        // Custom roles carry their own name and color and go through bindLabel, the same helper
        // the group branches use for Normal users. Built-in roles set websiteText and its
        // background drawable directly.
        if (role == null) {
            // do nothing specific for null
        } else if (role == AccessLevel.Custom) {
            PlayerCustomRoleModel custom = model.getCustomRoleInfo();
            if (custom != null) {
                UserProfileFragment.bindLabel(fragment, custom.getRoleName(), custom.getRoleBackground());
            }
        } else {
            ((UserProfileBinding) fragment.binding).websiteText.setText(AccessLevel.getRoleName(role));
            ((UserProfileBinding) fragment.binding).websiteText.setBackgroundDrawable(
                    ContextCompat.getDrawable(App.appContext, role.getBackRoleBackground()));
        }

        PlayerGPResModel groupInfo = model.getGroupInfo();
        // Group info shows only for an approved membership; a missing group or any other joining
        // status hides the footer text and the banner avatar.
        if (groupInfo == null) {
            ((UserProfileBinding) fragment.binding).footerText.setVisibility(View.GONE);
            ((UserProfileBinding) fragment.binding).bannerAvatar.setVisibility(View.GONE);
        } else if (groupInfo.getJoiningStatus() == ApprovalState.APPROVED) {
            // Owner, co-leader and official god are checked in that order, so a member who holds
            // several gets only the first title. Normal users get the title through bindLabel plus
            // the group badge. Other roles keep their role label and get the title in footerText,
            // in white on a solid background.
            if (groupInfo.isOwnerOfGP()) {
                if (role == AccessLevel.Normal) {
                    // The owner's color is formatted from 0, which gives #000000.
                    UserProfileFragment.bindLabel(fragment, groupInfo.getGroupLeaderName(), String.format("#%06X", 0));
                    UserProfileFragment.bindGroupBadge(fragment, groupInfo);
                } else {
                    // footerText's background must be a GradientDrawable, or the cast throws
                    // ClassCastException.
                    com.bumptech.glide.d_2.d(((UserProfileBinding) fragment.binding).footerText,
                            ColorSpannableEditText.buildSpannedText(Color.WHITE, App.appContext, groupInfo.getGroupLeaderName()));
                    ((GradientDrawable) ((UserProfileBinding) fragment.binding).footerText.getBackground())
                            .setColor(Color.BLACK);
                }
            } else if (groupInfo.isColeaderOfGP()) {
                if (role == AccessLevel.Normal) {
                    UserProfileFragment.bindLabel(fragment, groupInfo.getGroupCoLeaderName(), groupInfo.getColeaderOfGroupLabelBackColor());
                    UserProfileFragment.bindGroupBadge(fragment, groupInfo);
                } else {
                    // parseColor throws IllegalArgumentException if the group's stored color
                    // string is not a valid color.
                    com.bumptech.glide.d_2.d(((UserProfileBinding) fragment.binding).footerText,
                            ColorSpannableEditText.buildSpannedText(Color.WHITE, App.appContext, groupInfo.getGroupCoLeaderName()));
                    ((GradientDrawable) ((UserProfileBinding) fragment.binding).footerText.getBackground())
                            .setColor(Color.parseColor(groupInfo.getColeaderOfGroupLabelBackColor()));
                }
            } else if (groupInfo.isOfficialGodOfGP()) {
                if (role == AccessLevel.Normal) {
                    UserProfileFragment.bindLabel(fragment, groupInfo.getGroupOfficialGodName(), groupInfo.getOfficialGodOfGroupLabelBackColor());
                    UserProfileFragment.bindGroupBadge(fragment, groupInfo);
                } else {
                    com.bumptech.glide.d_2.d(((UserProfileBinding) fragment.binding).footerText,
                            ColorSpannableEditText.buildSpannedText(Color.WHITE, App.appContext, groupInfo.getGroupOfficialGodName()));
                    ((GradientDrawable) ((UserProfileBinding) fragment.binding).footerText.getBackground())
                            .setColor(Color.parseColor(groupInfo.getOfficialGodOfGroupLabelBackColor()));
                }
            } else {
                // Members with no title get only the group badge.
                UserProfileFragment.bindGroupBadge(fragment, groupInfo);
            }
            // The banner avatar is loaded for every approved member, whether titled or not.
            fragment.userPrefs.loadName(((UserProfileBinding) fragment.binding).bannerAvatar, groupInfo.getGroupAvatar());
        } else {
            ((UserProfileBinding) fragment.binding).footerText.setVisibility(View.GONE);
            ((UserProfileBinding) fragment.binding).bannerAvatar.setVisibility(View.GONE);
        }

        int totalGames = model.getGamesPlayed();
        // The win rate is an integer percentage guarded against zero games: 7 wins in 20 games
        // gives 700 / 20 = 35, and 0 games gives 0.
        int winRate = totalGames == 0 ? 0 : model.getWonGames() * 100 / totalGames;

        // Zero and negative points both show the fixed text in the else branch instead of a
        // number.
        if (model.getPoints() > 0) {
            ((UserProfileBinding) fragment.binding).emailText.setText("+" + model.getPoints() + " \u0627\u0645\u062a\u06cc\u0627\u0632 ");
        } else {
            ((UserProfileBinding) fragment.binding).emailText.setText("\u0635\u0641\u0631 \u0627\u0645\u062a\u06cc\u0627\u0632");
        }

        UserProfileFragment self = fragment;
        int points = model.getPoints();
        // Achievements are derived from the total points alone.
        ArrayList<PlayerRank> achievements = new UserAchievementsModel().getAchievements(points);
        // With no achievements the list is hidden and rightContainer is shown in its place.
        if (achievements.size() == 0) {
            ((UserProfileBinding) self.binding).recyclerView.setVisibility(View.GONE);
            ((UserProfileBinding) self.binding).rightContainer.setVisibility(View.VISIBLE);
        } else {
            UserProfileViewModel profileViewModel = (UserProfileViewModel) self.viewModel;
            // Own profile outside a room: hide the achievements section.
            if (profileViewModel.userRepository.getUserId() == profileViewModel.profileModel.getUserID()
                    && !profileViewModel.profileModel.isInRoom()) {
                ((UserProfileBinding) self.binding).achievementsSection.setVisibility(View.GONE);
            } else {
                // The adapter is reattached and its listener reset on every emission, and
                // submitList then replaces the items shown.
                ImageTitleAdapter achievementsAdapter = self.profileAdapter;
                // The view model receives achievement taps, so it must implement
                // OnItemClickListener.
                achievementsAdapter.listener = (OnItemClickListener) self.viewModel;
                ((UserProfileBinding) self.binding).recyclerView.setAdapter(achievementsAdapter);
                self.profileAdapter.submitList(achievements);
            }
        }

        LevelProgress levelProgress = ((UserProfileViewModel) fragment.viewModel).levelProgress;
        // Level data comes from the view model, not the emitted model, and may still be null; in
        // that case the outer level view keeps its state.
        if (levelProgress != null) {
            LevelInfo levelInfo = levelProgress.info;
            ((UserProfileBinding) fragment.binding).outerLevelView.setCenterText(levelInfo.level + "");
            ((UserProfileBinding) fragment.binding).outerLevelView.setAnimDuration(2000);
            ((UserProfileBinding) fragment.binding).outerLevelView.setProgressAnimated(levelInfo.progress);
        }

        SoundConfigPair soundConfigPair = ((UserProfileViewModel) fragment.viewModel).soundConfig;
        // The inner level view follows the same pattern, fed by the view model's sound config
        // pair. After it, the game counts are set with fixed suffixes, and the two play-time
        // totals go through walletPrefs.formatDuration.
        if (soundConfigPair != null) {
            SoundConfig sc = soundConfigPair.config;
            ((UserProfileBinding) fragment.binding).innerLevelView.setCenterText(sc.level + "");
            ((UserProfileBinding) fragment.binding).innerLevelView.setAnimDuration(2000);
            ((UserProfileBinding) fragment.binding).innerLevelView.setProgressAnimated(sc.progress);
        }

        ((UserProfileBinding) fragment.binding).hintText.setText(model.getWonGames() + " \u067e\u06cc\u0631\u0648\u0632\u06cc ");
        ((UserProfileBinding) fragment.binding).levelText.setText(model.getFailedGames() + " \u0634\u06a9\u0633\u062a ");
        ((UserProfileBinding) fragment.binding).dateText.setText(winRate + "\u066a \u0645\u0648\u0641\u0642\u06cc\u062a ");

        ((UserProfileBinding) fragment.binding).rankInfoText.setText(" \u0631\u062a\u0628\u0647 " + model.getRank());
        ((UserProfileBinding) fragment.binding).statusText.setText(totalGames + " \u0628\u0627\u0632\u06cc ");
        ((UserProfileBinding) fragment.binding).scoreText.setText(model.getGamesAsGod() + " \u0628\u0627\u0631 ");

        ((UserProfileBinding) fragment.binding).countText.setText(
                fragment.walletPrefs.formatDuration(model.getTotalGamePlayedTimes()));
        ((UserProfileBinding) fragment.binding).rankText.setText(
                fragment.walletPrefs.formatDuration(model.getTotalGameAsGodTimes()));

        ((UserProfileBinding) fragment.binding).locationText.setText(model.getWonGamesAsMafiaRole() + " \u0628\u0627\u0632\u06cc ");
        ((UserProfileBinding) fragment.binding).nameText.setText(model.getWonGamesAsCitizenRole() + " \u0628\u0627\u0632\u06cc ");
        ((UserProfileBinding) fragment.binding).subtitleText.setText(model.getWonGamesAsIndependentRole() + " \u0628\u0627\u0632\u06cc ");

        ((UserProfileBinding) fragment.binding).titleText.setText(
                model.getDisconnectionAtGames() + " \u0628\u0627\u0632\u06cc ");
        ((UserProfileBinding) fragment.binding).tagText.setText(
                model.getKickedByGodAtGames() + " \u0628\u0627\u0632\u06cc ");
        ((UserProfileBinding) fragment.binding).bioText.setText(
                App.instance.formatString(R.string.profile_invite_friends,
                        new Object[]{model.getInviteFriendsCount()}));
    }
}
