/*
 * Applies GroupInfoFragment's live data updates to its binding, with the branch fixed by the id
 * given at construction. Id 0 renders a whole group model: badge, member and online counts, join
 * status, avatar and banner images with default names, styled name, slogan and rules, played
 * count, rank, signed points, group code and level progress. Id 1 hands a copied player list to
 * the fragment's adapter, id 2 starts or stops the loading animation from a boolean, and any other
 * id shows or hides the empty state view from a string. Member, chat and online counts come from
 * the fragment's view model, not from the model object.
 */
package app.ui;

import Custom.ColorableEdiText.ColorSpannableEditText;
import Custom.CustomTextView;

import Models.Groups.GroupInfoResModel;

import ViewModel.GroupInfoViewModel;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.adapters2.ClickDispatcher;
import app.adapters2.GroupPlayersAdapter2;
import app.tasks.DeferredTask;
import app.ui.binding.GroupInfoBindingBase;
import game.model.BadgeType;
import game.model.GroupLevel;
import studio.raltevio.mafiakiller.App;

public final class GroupInfoObserver implements Observer<Object> {
    public final int id;
    public final GroupInfoFragment fragment;

    public GroupInfoObserver(GroupInfoFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Stays empty unless points are positive, so zero and negative values get no sign prefix.
        String str = "";
        GroupInfoFragment groupInfoFragment = this.fragment;
        switch (this.id) {
            case 0:
                GroupInfoResModel groupInfoResModel = (GroupInfoResModel) obj;
                // A null model is treated as still loading: the loading animation plays and
                // nothing else is touched.
                if (groupInfoResModel == null) {
                    ((GroupInfoBindingBase) groupInfoFragment.binding).loadingView.playAnimation();
                    return;
                }
                ((GroupInfoBindingBase) groupInfoFragment.binding).loadingView.cancelAnimation();
                BadgeType levelOfRoom = groupInfoResModel.getLevelOfRoom();
                // The adapter's iconProvider is set even when the level is null; the badge view is
                // made visible and loaded only when it is not, and otherwise keeps its previous
                // state.
                groupInfoFragment.adapter.iconProvider = levelOfRoom;
                if (levelOfRoom != null) {
                    ((GroupInfoBindingBase) groupInfoFragment.binding).badgeView.setVisibility(0);
                    groupInfoFragment.imageLoader.loadName(((GroupInfoBindingBase) groupInfoFragment.binding).badgeView, BadgeType.getIcon(levelOfRoom));
                    ((GroupInfoBindingBase) groupInfoFragment.binding).badgeView.setOnClickListener(new ClickDispatcher(this, 2));
                }
                ((GroupInfoBindingBase) groupInfoFragment.binding).memberCountText.setText(((GroupInfoViewModel) groupInfoFragment.viewModel).roomMembers.size() + " \u0646\u0641\u0631 ");
                // The member count uses roomMembers, and a null chats list is shown as 0 online.
                ArrayList chats = ((GroupInfoViewModel) groupInfoFragment.viewModel).chats;
                ((GroupInfoBindingBase) groupInfoFragment.binding).chatCountText.setText((chats == null ? 0 : chats.size()) + " \u0622\u0646\u0644\u0627\u06cc\u0646");
                // Only these three statuses set text and background; any other value leaves the
                // label as it was.
                switch (groupInfoResModel.getGroupJoiningStatus()) {
                    case CLOSED:
                        ((GroupInfoBindingBase) groupInfoFragment.binding).joinStatusText.setText(App.instance.stringOf(2131820971));
                        ((GroupInfoBindingBase) groupInfoFragment.binding).joinStatusText.setBackgroundResource(2131230869);
                        break;
                    case OPEN_FREE:
                        ((GroupInfoBindingBase) groupInfoFragment.binding).joinStatusText.setText(App.instance.stringOf(2131820972));
                        ((GroupInfoBindingBase) groupInfoFragment.binding).joinStatusText.setBackgroundResource(2131230870);
                        break;
                    case OPEN_WITH_REQ:
                        ((GroupInfoBindingBase) groupInfoFragment.binding).joinStatusText.setText(App.instance.stringOf(2131820973));
                        ((GroupInfoBindingBase) groupInfoFragment.binding).joinStatusText.setBackgroundResource(2131230871);
                        break;
                }
                // A null or empty avatar falls back to the image name gp_avatar_1; the banner
                // below falls back the same way to gp_banner_1.
                if (groupInfoResModel.getAvatar() == null || groupInfoResModel.getAvatar().equals("")) {
                    groupInfoFragment.imageLoader.loadName(((GroupInfoBindingBase) groupInfoFragment.binding).avatarImage, "gp_avatar_1");
                } else {
                    groupInfoFragment.imageLoader.loadName(((GroupInfoBindingBase) groupInfoFragment.binding).avatarImage, groupInfoResModel.getAvatar());
                }
                if (groupInfoResModel.getTopBackScene() == null || groupInfoResModel.getTopBackScene().equals("")) {
                    groupInfoFragment.imageLoader.loadName(((GroupInfoBindingBase) groupInfoFragment.binding).bannerImage, "gp_banner_1");
                } else {
                    groupInfoFragment.imageLoader.loadName(((GroupInfoBindingBase) groupInfoFragment.binding).bannerImage, groupInfoResModel.getTopBackScene());
                }
                com.bumptech.glide.d_2.d(((GroupInfoBindingBase) groupInfoFragment.binding).nameText, ColorSpannableEditText.buildSpannedText(-1, App.appContext, groupInfoResModel.getGpName()));
                com.bumptech.glide.d_2.d(((GroupInfoBindingBase) groupInfoFragment.binding).sloganText, ColorSpannableEditText.buildSpannedText(-1, App.appContext, groupInfoResModel.getSlogan()));
                // rulesText is null-checked before use; when present it gets the processed rules
                // text with letter spacing reset to zero.
                CustomTextView customTextView = ((GroupInfoBindingBase) groupInfoFragment.binding).rulesText;
                String rules = groupInfoResModel.getRules();
                if (customTextView != null) {
                    CharSequence sequence = com.bumptech.glide.d_2.E(rules);
                    customTextView.setText(sequence);
                    customTextView.setLetterSpacing(0.0f);
                    // Top padding is raised, never lowered, to the larger of 2 dp rounded and 10%
                    // of the text size rounded; with density 3 and a 40 px text size that is
                    // max(6, 4) = 6, so a top padding of 4 becomes 6 and one of 8 stays.
                    if (com.bumptech.glide.d_2.h(sequence) || customTextView.getPaint().isFakeBoldText()) {
                        int max = Math.max(Math.round(2 * customTextView.getResources().getDisplayMetrics().density), Math.round(customTextView.getTextSize() * 0.1f));
                        if (customTextView.getPaddingTop() < max) {
                            customTextView.setPadding(customTextView.getPaddingLeft(), max, customTextView.getPaddingRight(), customTextView.getPaddingBottom());
                        }
                    }
                }
                TextView textView = ((GroupInfoBindingBase) groupInfoFragment.binding).playedCountText;
                App app = App.instance;
                // The played count is the only format argument passed to the string resource.
                Object[] args = {groupInfoResModel.getPlayedCount()};
                app.getClass();
                textView.setText(App.formatString(2131820948, args));
                ((GroupInfoBindingBase) groupInfoFragment.binding).rankText.setText(" \u0631\u062a\u0628\u0647 " + groupInfoResModel.getRank());
                TextView textView2 = ((GroupInfoBindingBase) groupInfoFragment.binding).pointsText;
                StringBuilder sb = new StringBuilder();
                // Only positive points get a plus sign: 5 shows as +5, while 0 stays 0 and -3
                // keeps its own minus.
                if (groupInfoResModel.getPoints() > 0) {
                    str = "+";
                }
                sb.append(str);
                sb.append(groupInfoResModel.getPoints());
                sb.append(" \u0627\u0645\u062a\u06cc\u0627\u0632 ");
                textView2.setText(sb.toString());
                ((GroupInfoBindingBase) groupInfoFragment.binding).codeText.setText("\u06a9\u062f \u06af\u0631\u0648\u0647 : " + groupInfoResModel.getGpID());
                ((GroupInfoBindingBase) groupInfoFragment.binding).playersCountText.setText(((GroupInfoViewModel) groupInfoFragment.viewModel).onlineMembers.size() + " \u0646\u0641\u0631 ");
                // The level is derived from the played count; when no level is found the level
                // icon is left as it was, but the requirement label and progress below are still
                // set.
                GroupLevel level = GroupLevel.getLevel(groupInfoResModel.getPlayedCount());
                if (level != null) {
                    ((GroupInfoBindingBase) groupInfoFragment.binding).levelIcon.setVisibility(0);
                    groupInfoFragment.imageLoader.loadName(((GroupInfoBindingBase) groupInfoFragment.binding).levelIcon, GroupLevel.getIcon(level));
                }
                // Progress is an integer percent: 30 games played against a requirement of 50
                // gives 3000 / 50 = 60; nothing here clamps it, so a played count above the
                // requirement gives more than 100.
                int requirementsForNextLevel = GroupLevel.getRequirementsForNextLevel(level);
                ((GroupInfoBindingBase) groupInfoFragment.binding).requirementsContainer.setVisibility(0);
                ((GroupInfoBindingBase) groupInfoFragment.binding).requirementProgress.setLabel("\u0628\u0627\u0632\u06cc \u0645\u0648\u0631\u062f \u0646\u06cc\u0627\u0632 : " + requirementsForNextLevel);
                ((GroupInfoBindingBase) groupInfoFragment.binding).requirementProgress.setPercentAnimated((groupInfoResModel.getPlayedCount() * 100) / requirementsForNextLevel);
                groupInfoFragment.imageLoader.loadName(((GroupInfoBindingBase) groupInfoFragment.binding).nextLevelIcon, GroupLevel.getIconForNextLevel(level));
                return;
            case 1:
                ArrayList list = (ArrayList) obj;
                if (list != null) {
                    // Copying the list gives the adapter its own instance, separate from the one
                    // held by the live data; the same copy is then submitted again with a
                    // DeferredTask built from this observer and 4.
                    ArrayList items = new ArrayList<>(list);
                    groupInfoFragment.adapter.submitList(items);
                    GroupPlayersAdapter2 adapter = groupInfoFragment.adapter;
                    DeferredTask task = new DeferredTask(this, 4);
                    adapter.submitList(items, task);
                }
                return;
            case 2:
                // Uses the same loadingView as the null-model case of id 0: true plays it and
                // false cancels it.
                if (((Boolean) obj).booleanValue()) {
                    ((GroupInfoBindingBase) groupInfoFragment.binding).loadingView.playAnimation();
                    return;
                } else {
                    ((GroupInfoBindingBase) groupInfoFragment.binding).loadingView.cancelAnimation();
                    return;
                }
            default:
                // The text itself is not displayed; only its emptiness matters, with empty hiding
                // the view and anything else showing it.
                if (((String) obj).equals("")) {
                    ((GroupInfoBindingBase) groupInfoFragment.binding).emptyStateView.hide();
                    return;
                } else {
                    ((GroupInfoBindingBase) groupInfoFragment.binding).emptyStateView.show();
                    return;
                }
        }
    }
}
