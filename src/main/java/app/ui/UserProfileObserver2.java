/*
 * Fills a profile dialog from a user account each time the observed value changes. A null value
 * shows the loading animation. A non-null one stops it and binds identity, organization progress,
 * access role, group label, points, level views, rank and invite count. For normal users, group
 * labels go through the fragment's bindLabel; for other roles they are painted directly as white
 * text on a colored background. The two level rings read data already held by the fragment's view
 * model and update only when that data is present.
 */
package app.ui;

import androidx.core.content.ContextCompat;

import Custom.ColorableEdiText.ColorSpannableEditText;

import Models.AuthInfo.UserAccountResModel;
import Models.Groups.PlayerGPResModel;
import Models.Player.PlayerCustomRoleModel;

import ViewModel.UserProfileMsgSentViewModel;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.d_2;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

import app.adapters2.ClickDispatcher;
import app.ui.binding.UserProfileMsgSentBinding;
import game.model.AccessLevel;
import game.model.ApprovalState;
import game.model.OrganizationLevel;

public final class UserProfileObserver2 implements Observer {
    public final UserProfileMsgSentFragment fragment;

    public UserProfileObserver2(UserProfileMsgSentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object account) {
        UserAccountResModel accountObj = (UserAccountResModel) account;
        // Null means the account has not arrived; every other view is left as it is.
        if (accountObj == null) {
            ((UserProfileMsgSentBinding) fragment.binding)
                    .animationView.playAnimation();
        } else {
            ((UserProfileMsgSentBinding) fragment.binding)
                    .animationView.cancelAnimation();
            // A null role skips the role label below, and in the group branch it takes the
            // non-Normal path.
            AccessLevel role = AccessLevel.getType(accountObj.getRole());
            ((UserProfileMsgSentBinding) fragment.binding)
                    .footerText.setText("#" + accountObj.getUserID());
            fragment.appSettings.loadName(((UserProfileMsgSentBinding) fragment.binding).avatarPrimary,
                    accountObj.getAvatar().getName());
            d_2.c(((UserProfileMsgSentBinding) fragment.binding).titleText,
                    accountObj.getDisplayName());
            // Verification shows an icon whose clicks go to ClickDispatcher with index 5.
            if (accountObj.isHasOrgVerification()) {
                ((UserProfileMsgSentBinding) fragment.binding).statusIconTwo.setVisibility(View.VISIBLE);

                fragment.appSettings.loadName(
                        ((UserProfileMsgSentBinding) fragment.binding).statusIconTwo,

                        "org_verification");

                ((UserProfileMsgSentBinding) fragment.binding).statusIconTwo.setOnClickListener(
                        new ClickDispatcher(this, 5)
                );
            }
            // A null level leaves the badge untouched but is still passed to the next-level
            // lookups below.
            OrganizationLevel orgLevel =
                    OrganizationLevel.getLevel(accountObj.getPointsOfOrgGames());
            if (orgLevel != null) {
                ((UserProfileMsgSentBinding) fragment.binding).badgeIcon.setVisibility(View.VISIBLE);
                fragment.appSettings.loadName(((UserProfileMsgSentBinding) fragment.binding).badgeIcon,
                        OrganizationLevel.getIcon(orgLevel));
            }
            // The percent uses integer math: 45 points against a requirement of 120 gives 4500 /
            // 120 = 37.
            int orgRequirement =
                    OrganizationLevel.getRequirementsForNextLevel(
                            orgLevel
                    );
            ((UserProfileMsgSentBinding) fragment.binding).progressBar.setLabel(
                    accountObj.getPointsOfOrgGames()
                            + "/"
                            + orgRequirement
                            + "  \u0627\u0645\u062a\u06cc\u0627\u0632 "
            );
            ((UserProfileMsgSentBinding) fragment.binding).progressBar.setPercentAnimated(
                    accountObj.getPointsOfOrgGames() * 100 / orgRequirement
            );
            fragment.appSettings.loadName(
                    ((UserProfileMsgSentBinding) fragment.binding).statusIconOne,
                    OrganizationLevel.getIconForNextLevel(orgLevel)
            );
            // Custom roles show their own name and background through bindLabel, and only when
            // custom role info is present. Every other role gets its name and background drawable
            // on roleText.
            if (role != null) {
                if (role == AccessLevel.Custom) {
                    PlayerCustomRoleModel customRole =
                            accountObj.getCustomRoleInfo();
                    if (customRole != null) {
                        UserProfileMsgSentFragment.bindLabel(fragment, customRole.getRoleName(),
                                customRole.getRoleBackground());
                    }
                } else {
                    ((UserProfileMsgSentBinding) fragment.binding)
                            .roleText.setText(AccessLevel.getRoleName(role));
                    ((UserProfileMsgSentBinding) fragment.binding)
                            .roleText.setBackgroundDrawable(
                                    ContextCompat.getDrawable(
                                            App.appContext,
                                            role.getBackRoleBackground()
                                    )
                            );
                }
            }
            PlayerGPResModel group =
                    accountObj.getGroupInfo();
            // Only an approved membership shows a group label and avatar; any other state, or no
            // group, hides both.
            if (group != null) {
                if (group.getJoiningStatus() == ApprovalState.APPROVED) {
                    // Owner, co-leader and official god are checked in that order, so a user
                    // flagged as more than one gets the first match.
                    if (group.isOwnerOfGP()) {
                        // Normal users get the label through bindLabel plus group info, and the
                        // owner background #000000 comes from formatting 0 with %06X. Other roles
                        // paint the leader name in white over opaque black 0xFF000000.
                        if (role == AccessLevel.Normal) {
                            UserProfileMsgSentFragment.bindLabel(fragment, group.getGroupLeaderName(),

                                    String.format("#%06X", 0));
                            UserProfileMsgSentFragment.bindGroupInfo(fragment, group);
                        } else {
                            d_2.d(
                                    ((UserProfileMsgSentBinding) fragment.binding).labelText,
                                    ColorSpannableEditText.buildSpannedText(
                                            Color.WHITE, App.appContext, group.getGroupLeaderName()
                                    )
                            );
                            ((GradientDrawable) ((UserProfileMsgSentBinding) fragment.binding)
                                    .labelText.getBackground()).setColor(0xFF000000);
                        }
                    } else if (group.isColeaderOfGP()) {
                        // Same split as the owner case, but the background is the group's
                        // co-leader color string, which Color.parseColor converts for non-Normal
                        // roles.
                        if (role == AccessLevel.Normal) {
                            UserProfileMsgSentFragment.bindLabel(fragment, group.getGroupCoLeaderName(),
                                    group.getColeaderOfGroupLabelBackColor());
                            UserProfileMsgSentFragment.bindGroupInfo(fragment, group);
                        } else {
                            d_2.d(
                                    ((UserProfileMsgSentBinding) fragment.binding).labelText,
                                    ColorSpannableEditText.buildSpannedText(
                                            Color.WHITE, App.appContext, group.getGroupCoLeaderName()
                                    )
                            );
                            ((GradientDrawable) ((UserProfileMsgSentBinding) fragment.binding)
                                    .labelText.getBackground())
                                    .setColor(
                                            Color.parseColor(group.getColeaderOfGroupLabelBackColor())
                                    );
                        }
                    } else if (group.isOfficialGodOfGP()) {
                        // Official god follows the same pattern with its own name and label color
                        // string.
                        if (role == AccessLevel.Normal) {
                            UserProfileMsgSentFragment.bindLabel(fragment, group.getGroupOfficialGodName(),
                                    group.getOfficialGodOfGroupLabelBackColor());
                            UserProfileMsgSentFragment.bindGroupInfo(fragment, group);
                        } else {
                            d_2.d(
                                    ((UserProfileMsgSentBinding) fragment.binding).labelText,
                                    ColorSpannableEditText.buildSpannedText(
                                            Color.WHITE, App.appContext, group.getGroupOfficialGodName()
                                    )
                            );
                            ((GradientDrawable) ((UserProfileMsgSentBinding) fragment.binding)
                                    .labelText.getBackground())
                                    .setColor(
                                            Color.parseColor(
                                                    group.getOfficialGodOfGroupLabelBackColor()
                                            )
                                    );
                        }
                    } else {
                        // A plain member gets only bindGroupInfo, with no leader-style label.
                        UserProfileMsgSentFragment.bindGroupInfo(fragment, group);
                    }
                    // The group avatar loads for every approved membership, whichever branch ran
                    // above.
                    fragment.appSettings.loadName(
                            ((UserProfileMsgSentBinding) fragment.binding).avatarSecondary,
                            group.getGroupAvatar()
                    );
                } else {
                    ((UserProfileMsgSentBinding) fragment.binding).labelText.setVisibility(View.GONE);
                    ((UserProfileMsgSentBinding) fragment.binding).avatarSecondary.setVisibility(View.GONE);
                }
            } else {
                ((UserProfileMsgSentBinding) fragment.binding).labelText.setVisibility(View.GONE);
                ((UserProfileMsgSentBinding) fragment.binding).avatarSecondary.setVisibility(View.GONE);
            }
            // A positive total gets a leading plus sign, so 25 becomes +25; zero or a negative
            // total falls back to a fixed text.
            if (accountObj.getPoints() > 0) {
                ((UserProfileMsgSentBinding) fragment.binding).timeText.setText(
                        "+" + accountObj.getPoints() + " \u0627\u0645\u062a\u06cc\u0627\u0632 "
                );
            } else {
                ((UserProfileMsgSentBinding) fragment.binding).timeText.setText(

                        "\u0635\u0641\u0631 \u0627\u0645\u062a\u06cc\u0627\u0632"
                );
            }
            // The first ring shows the level as centre text and animates to its progress over two
            // seconds; it is skipped while the view model has no level data.
            if (
                    ((UserProfileMsgSentViewModel) fragment.viewModel).levelProgress != null
            ) {
                ((UserProfileMsgSentBinding) fragment.binding).levelViewOne.setCenterText(
                        ((UserProfileMsgSentViewModel) fragment.viewModel)
                                .levelProgress.info.level
                                + ""
                );
                ((UserProfileMsgSentBinding) fragment.binding).levelViewOne.setAnimDuration(2_000L);
                ((UserProfileMsgSentBinding) fragment.binding).levelViewOne.setProgressAnimated(
                        ((UserProfileMsgSentViewModel) fragment.viewModel)
                                .levelProgress.info.progress
                );
            }
            // The second ring does the same from the sound config's value and percent, and is
            // skipped when that config is absent.
            if (
                    ((UserProfileMsgSentViewModel) fragment.viewModel).soundConfig != null
            ) {
                ((UserProfileMsgSentBinding) fragment.binding).levelViewTwo.setCenterText(
                        ((UserProfileMsgSentViewModel) fragment.viewModel)
                                .soundConfig.config.value + ""
                );
                ((UserProfileMsgSentBinding) fragment.binding).levelViewTwo.setAnimDuration(2000L);
                ((UserProfileMsgSentBinding) fragment.binding).levelViewTwo.setProgressAnimated(
                        ((UserProfileMsgSentViewModel) fragment.viewModel)
                                .soundConfig.config.percent
                );
            }
            ((UserProfileMsgSentBinding) fragment.binding).countText.setText(
                    " \u0631\u062a\u0628\u0647 " + accountObj.getRank()
            );
            ((UserProfileMsgSentBinding) fragment.binding).bodyText.setText(
                    App.formatString(R.string.user_friends_invited_count,
                                    accountObj.getInviteFriendsCount())
            );
        }
    }


}
