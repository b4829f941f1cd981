/*
 * Observes HomeFragment LiveData and updates its header and content area; the index given at
 * construction selects the role. With index 0 the value is a UserInfo that fills the avatar, gems,
 * rank, name and role badge. Any other index treats the value as a ProfileTab, swaps the matching
 * tab fragment into the container and highlights the tab. All view access goes through the owner's
 * binding, cast to HomeFragmentBinding.
 */
package app.ui;

import androidx.core.content.ContextCompat;

import Custom.ColorableEdiText.ColorSpannableEditText;

import Models.Groups.PlayerGPResModel;

import ViewModel.ProfileTab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

import app.ui.binding.HomeFragmentBinding;
import entity.UserInfo;
import game.model.AccessLevel;
import game.model.GroupRole;
import resources.ResourceHelper;
import utils.FragmentHelper;

public final class GameInfoObserver implements Observer {
    public final int index;
    public final HomeFragment owner;

    public GameInfoObserver(HomeFragment homeFragment, int index) {
        this.index = index;
        this.owner = homeFragment;
    }

    private void showUserInfo(UserInfo userInfo) {
        // A null user leaves the header as it was.
        if (userInfo == null) {
            return;
        }
        // The avatar loads through the owner's cache; gems and rank below become text by string
        // concatenation.
        this.owner.cache.loadName(((HomeFragmentBinding)this.owner.binding).profileImage, userInfo.avatar);
        ((HomeFragmentBinding)this.owner.binding).subtitleText.setText((CharSequence)("" + userInfo.gems));
        ((HomeFragmentBinding)this.owner.binding).detailText.setText((CharSequence)("" + userInfo.rank));
        com.bumptech.glide.d_2.d(((HomeFragmentBinding)this.owner.binding).titleText, userInfo.displayName);
        // The badge text and background come from one of three branches. Custom uses the user's
        // own name and color, Normal prefers the group label, and every other access level uses
        // the level's standard name and background drawable.
        AccessLevel accessLevel = AccessLevel.getType(userInfo.role);
        if (accessLevel == AccessLevel.Custom) {
            String customRoleName = userInfo.customRoleName;
            // Without a custom name the badge keeps its previous text and color. Color.parseColor
            // throws IllegalArgumentException if customRoleBackground is not a color string it can
            // parse.
            if (customRoleName != null) {
                ((HomeFragmentBinding)this.owner.binding).footerText.setText((CharSequence)customRoleName);
                ((GradientDrawable)((HomeFragmentBinding)this.owner.binding).footerText.getBackground()).setColor(Color.parseColor(userInfo.customRoleBackground));
            }
        } else if (accessLevel == AccessLevel.Normal) {
            String roleLabel = userInfo.roleLabelInGP;
            // A blank or whitespace-only group label falls back to the standard role name and
            // background, the same as the final else branch.
            if (roleLabel != null && !roleLabel.trim().isEmpty()) {
                com.bumptech.glide.d_2.d(((HomeFragmentBinding)this.owner.binding).footerText, ColorSpannableEditText.buildSpannedText(-1, App.appContext, roleLabel));
                GroupRole groupRole = GroupRole.getType(userInfo.roleInGP);
                // Only the leader, co-leader and official god roles recolor the badge's
                // GradientDrawable; other group roles keep whatever color it already had.
                if (GroupRole.LEADER == groupRole) {
                    ((GradientDrawable)((HomeFragmentBinding)this.owner.binding).footerText.getBackground()).setColor(-16777216);
                } else if (GroupRole.CO_LEADER == groupRole) {
                    ((GradientDrawable)((HomeFragmentBinding)this.owner.binding).footerText.getBackground()).setColor(Color.parseColor(PlayerGPResModel.GPCOLeaderLabelColor));
                } else if (GroupRole.OFFICIAL_GOD == groupRole) {
                    ((GradientDrawable)((HomeFragmentBinding)this.owner.binding).footerText.getBackground()).setColor(Color.parseColor(PlayerGPResModel.GPOFFICIALGODLabelColor));
                }
            } else {
                ((HomeFragmentBinding)this.owner.binding).footerText.setText((CharSequence)AccessLevel.getRoleName(userInfo.role));
                AppCompatTextView appCompatTextView = ((HomeFragmentBinding)this.owner.binding).footerText;
                Context context = App.appContext;
                int backRoleBackground = accessLevel.getBackRoleBackground();
                Object lock = ResourceHelper.LOCK;
                appCompatTextView.setBackgroundDrawable(ContextCompat.getDrawable(context, backRoleBackground));
            }
        } else {
            ((HomeFragmentBinding)this.owner.binding).footerText.setText((CharSequence)AccessLevel.getRoleName(userInfo.role));
            AppCompatTextView appCompatTextView = ((HomeFragmentBinding)this.owner.binding).footerText;
            Context context = App.appContext;
            int backRoleBackground = accessLevel.getBackRoleBackground();
            Object lock = ResourceHelper.LOCK;
            appCompatTextView.setBackgroundDrawable(ContextCompat.getDrawable(context, backRoleBackground));
        }
    }

    private void showTab(ProfileTab profileTab) {
        // Tabs are chosen by ordinal: 0 is the game tab, 1 the avatars tab and 2 the top ranking
        // tab. Each gets a fresh fragment with an empty Bundle in the same container.
        int ordinal = profileTab.ordinal();
        switch (ordinal) {
            // 0 is View.VISIBLE; the top ranking case sets 8, View.GONE, so the header is hidden
            // only on that tab.
            case 1: {
                ((HomeFragmentBinding)this.owner.binding).headerLayout.setVisibility(0);
                FragmentHelper fragmentHelper = this.owner.fragmentHelper;
                int tabIndex = AvatarsTabFragment.DEFAULT_VALUE;
                Bundle bundle = new Bundle();
                AvatarsTabFragment fragment = new AvatarsTabFragment();
                fragment.setArguments(bundle);
                fragmentHelper.replaceFragment(R.id.v_7f0a02d5, fragment);
                break;
            }
            case 0: {
                ((HomeFragmentBinding)this.owner.binding).headerLayout.setVisibility(0);
                FragmentHelper fragmentHelper = this.owner.fragmentHelper;
                int tabIndex = GameTabFragment.TAG_UNUSED_INDEX;
                Bundle bundle = new Bundle();
                GameTabFragment fragment = new GameTabFragment();
                fragment.setArguments(bundle);
                fragmentHelper.replaceFragment(R.id.v_7f0a02d5, fragment);
                break;
            }
            case 2: {
                ((HomeFragmentBinding)this.owner.binding).headerLayout.setVisibility(8);
                FragmentHelper fragmentHelper = this.owner.fragmentHelper;
                int tabIndex = TopRankingTabFragment.TAB_INDEX;
                Bundle bundle = new Bundle();
                TopRankingTabFragment fragment = new TopRankingTabFragment();
                fragment.setArguments(bundle);
                fragmentHelper.replaceFragment(R.id.v_7f0a02d5, fragment);
                break;
            }
            // Any other ordinal replaces nothing, but the tab is still highlighted below.
            default:
                break;
        }
        int defaultTabIndex = HomeFragment.defaultTabIndex;
        this.owner.highlightTab(profileTab);
    }

    @Override
    public final void onChanged(Object object) {
        int index = this.index;
        // Index 0 means the value is a UserInfo and every other index means a ProfileTab, so a
        // wrong pairing fails with ClassCastException.
        if (index != 0) {
            this.showTab((ProfileTab)object);
            return;
        }
        this.showUserInfo((UserInfo)object);
    }
}
