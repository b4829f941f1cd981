/*
 * Robolectric tests that drive the app's group screens by tapping as a signed-in player, then
 * check both the screens and the fake server's stored records. Each test seeds users and groups
 * into server.store and signs in. openGroups then starts the app and opens either the group page
 * or the list of groups. Taps go only through laid-out views, and dialogs are reached with shown.
 * waitFor and await poll until the stored JSON and the GroupInfoViewModel's LiveData both reflect
 * an action, and the tests read the group objects that seedGroup returns to see what the server
 * wrote.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import ViewModel.GroupInfoViewModel;
import app.adapters2.GPAvatarHolder;
import app.adapters2.GroupPlayerHolder;
import app.adapters2.GroupViewHolder;
import app.adapters2.SenarioHolder;
import app.ui.AllGroupsFragment;
import app.ui.ChangeGPJoiningFragment;
import app.ui.ChangeGpBackLabelFragment;
import app.ui.ConfirmActionDialogFragment;
import app.ui.GPAvatarFragment;
import app.ui.GPPlayerOptionsFragment;
import app.ui.GPSettingsFragment;
import app.ui.GameTabFragment;
import app.ui.GroupAvatarsFragment;
import app.ui.GroupBannersDialog;
import app.ui.GroupInfoFragment;
import app.ui.GroupLevelsInfoDialog;
import app.ui.GroupMemberEventsFragment;
import app.ui.PendingMemberOfGPFragment;
import app.ui.SetCustomGPPlayerRoleDialog;
import app.ui.SetSortGPPlayerFragment;
import app.ui.binding.AllGroupsBinding;
import app.ui.binding.ChangeGpBackLabelBinding;
import app.ui.binding.ChangeGroupLabelBinding;
import app.ui.binding.ConfirmActionBinding;
import app.ui.binding.GPAvatarItemBinding;
import app.ui.binding.GpSettingsBinding;
import app.ui.binding.GroupAvatarsBinding2;
import app.ui.binding.GroupBannersBinding;
import app.ui.binding.GroupInfoBinding;
import app.ui.binding.GroupInfoFragmentBinding;
import app.ui.binding.GroupJoiningBinding;
import app.ui.binding.GroupLevelsInfoBinding;
import app.ui.binding.GroupMemberEventsBinding;
import app.ui.binding.GroupPlayerOptionsBinding;
import app.ui.binding.GroupRoleBinding;
import app.ui.binding.PendingMemberOfGPBinding;
import app.ui.binding.SetSortGPPlayerBinding;

/** The group screens as a signed-in player reaches them from the home screen's groups button. */
@RunWith(RobolectricTestRunner.class)
public class GroupsJobTest extends JobTest {

    @Test
    public void userJoinsGroupFromList() throws Exception {
        // sara belongs to no group, so opening groups lands on the list; seeding three groups
        // gives the list more than one row to compare.
        JsonObject user = seedUser("sara");
        JsonObject omid = seedUser("omid");
        // Only Wolves is kept, because the join is checked on its playersInfo, where omid already
        // sits at index 0.
        JsonObject group = seedGroup("Wolves", omid);
        seedGroup("Owls", seedUser("reza"));
        seedGroup("Foxes", seedUser("ali"));
        signIn(user);
        AllGroupsFragment list = (AllGroupsFragment) openGroups(AllGroupsFragment.class);

        // every group has its own row, one under another
        RecyclerView rows = ((AllGroupsBinding) list.binding).groupsList;
        // Waiting until the second row has a height makes sure a layout pass has run before row
        // positions are compared.
        waitFor(() -> rows.getChildCount() >= 2 && rows.getChildAt(1).getHeight() > 0);
        // Starting at 1, each row's top is compared with the bottom of the row above it, so rows
        // that overlap or collapse to zero height fail.
        for (int i = 1; i < rows.getChildCount(); i++) {
            assertTrue(rows.getChildAt(i).getTop() >= rows.getChildAt(i - 1).getBottom() && rows.getChildAt(i).getHeight() > 0);
        }
        // rowOf turns the visible row showing Wolves into its adapter position, which
        // findViewHolderForAdapterPosition needs.
        tap(laidOut(((GroupViewHolder) rows.findViewHolderForAdapterPosition(rowOf(rows, "Wolves"))).binding.actionButton));
        // The page counts as loaded only once it shows Night hunters, the slogan seedGroup gives
        // every group.
        GroupInfoFragment info = await(() -> find(GroupInfoFragment.class) != null
                && shows(find(GroupInfoFragment.class).getView(), "Night hunters") ? find(GroupInfoFragment.class) : null);
        assertTrue(shows(info.getView(), "Wolves"));

        // On a non-member's page this button asks to join, and confirm answers the dialog it
        // opens.
        tap(laidOut(((GroupInfoFragmentBinding) info.binding).notifyButton));
        confirm();
        // Joining appends sara after omid, so playersInfo grows from 1 to 2 entries and sara's
        // record lands at index 1, which is checked next.
        waitFor(() -> group.getAsJsonArray("playersInfo").size() == 2 && Boolean.TRUE.equals(((GroupInfoViewModel) info.viewModel).isMember.getValue()));
        assertEquals(user.get("id").getAsLong(), group.getAsJsonArray("playersInfo").get(1).getAsJsonObject().get("userID").getAsLong());
    }

    @Test
    public void ownerChangesJoiningLabelAndBannerFromSettings() throws Exception {
        JsonObject user = seedUser("sara");
        JsonObject group = seedGroup("Wolves", user);
        // Two free banners with status 1 give the banner dialog two pages.
        server.store.put("gpBanners", JsonParser.parseString("{'name':'b1','neededGemsToBuy':0,'status':1}").getAsJsonObject());
        server.store.put("gpBanners", JsonParser.parseString("{'name':'b2','neededGemsToBuy':0,'status':1}").getAsJsonObject());
        signIn(user);
        GroupInfoFragment info = (GroupInfoFragment) openGroups(GroupInfoFragment.class);
        GroupInfoFragmentBinding page = (GroupInfoFragmentBinding) info.binding;
        GroupInfoViewModel vm = (GroupInfoViewModel) info.viewModel;

        // settings -> who can join -> closed
        tap(laidOut(page.notifyIcon));
        tap(laidOut(((GpSettingsBinding) shown(GPSettingsFragment.class).binding).firstButton));
        tap(laidOut(((GroupJoiningBinding) shown(ChangeGPJoiningFragment.class).binding).closedButton));
        // seedGroup stores groupStatus as 1; the wait passes once the server stores 3 and the
        // model reports the group closed.
        waitFor(() -> group.get("groupStatus").getAsInt() == 3 && Boolean.TRUE.equals(vm.isClosed.getValue()));

        // settings -> label colour: touch the wheel, then confirm
        tap(laidOut(page.notifyIcon));
        tap(laidOut(((GpSettingsBinding) shown(GPSettingsFragment.class).binding).secondButton));
        ChangeGpBackLabelFragment label = shown(ChangeGpBackLabelFragment.class);
        View wheel = ((ChangeGpBackLabelBinding) label.binding).colorPicker;
        waitFor(() -> wheel.isShown() && wheel.getWidth() > 0);
        // A DOWN then an UP at 55% across and 45% down the wheel, both stamped at time 0, picks a
        // colour just off the wheel's centre.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, wheel.getWidth() * 0.55f, wheel.getHeight() * 0.45f, 0));
        }
        tap(laidOut(((ChangeGroupLabelBinding) label.binding).pickButton));
        // Passes when the stored colour is no longer seedGroup's #123456 and matches the model's;
        // while the model's group info is null, equals(null) is false and the wait goes on.
        waitFor(() -> !"#123456".equals(group.get("labelBackColor").getAsString())
                && group.get("labelBackColor").getAsString().equals(vm.groupInfo.getValue() == null ? null : vm.groupInfo.getValue().getLabelBackColor()));

        // settings -> banner: one banner a page; the first has only Next, the second only Previous; tap the second
        tap(laidOut(page.notifyIcon));
        tap(laidOut(((GpSettingsBinding) shown(GPSettingsFragment.class).binding).thirdButton));
        GroupBannersBinding pages = (GroupBannersBinding) shown(GroupBannersDialog.class).binding;
        View banner = pages.rootCoordinator;
        waitFor(banner::isShown);
        // Next on page one hides Next on page two, and Previous hides Previous back on page one;
        // the last Next returns to page two, so the tapped banner is b2.
        tap(laidOut(pages.nextPageButton));
        waitFor(() -> !pages.nextPageButton.isShown());
        tap(laidOut(pages.prevPageButton));
        waitFor(() -> !pages.prevPageButton.isShown());
        tap(laidOut(pages.nextPageButton));
        tap(laidOut(banner));
        waitFor(() -> "b2".equals(group.get("topBackScene").getAsString()) && vm.groupInfo.getValue() != null && "b2".equals(vm.groupInfo.getValue().getTopBackScene()));
    }

    @Test
    public void leaderAcceptsJoinRequestAndSeesItInMemberEvents() throws Exception {
        JsonObject user = seedUser("sara");
        JsonObject reza = seedUser("reza");
        JsonObject group = seedGroup("Wolves", user, reza);
        // Status 0 leaves reza's membership waiting, which puts one row on the pending screen.
        group.getAsJsonArray("playersInfo").get(1).getAsJsonObject().addProperty("status", 0);
        signIn(user);
        GroupInfoFragment info = (GroupInfoFragment) openGroups(GroupInfoFragment.class);

        tap(laidOut(((GroupInfoFragmentBinding) info.binding).pendingMembersButton));
        PendingMemberOfGPFragment pending = shown(PendingMemberOfGPFragment.class);
        RecyclerView waiting = ((PendingMemberOfGPBinding) pending.binding).memberList;
        waitFor(() -> waiting.getChildCount() == 1);
        assertTrue(shows(waiting, "reza"));
        // Accept asks to confirm, and the confirmation accepts
        tap(laidOut(((GroupPlayerHolder) waiting.findViewHolderForAdapterPosition(0)).binding.badgeIcon));
        confirm();
        // Accepting sets reza's status to 1 and empties the pending list, which then shows its
        // empty-state text.
        waitFor(() -> group.getAsJsonArray("playersInfo").get(1).getAsJsonObject().get("status").getAsInt() == 1
                && !shows(pending.binding.getRoot(), "reza") && shows(pending.binding.getRoot(), "No one is waiting to join"));

        // shareButton opens the member events, where the accepted join is the single row.
        tap(laidOut(((GroupInfoFragmentBinding) info.binding).shareButton));
        RecyclerView events = ((GroupMemberEventsBinding) shown(GroupMemberEventsFragment.class).binding).membersList;
        waitFor(() -> events.getChildCount() == 1);
        assertTrue(shows(events, "reza"));
    }

    @Test
    public void ownerNamesMemberRoleAndMovesMemberUp() throws Exception {
        JsonObject user = seedUser("sara");
        JsonObject ali = seedUser("ali");
        JsonObject reza = seedUser("reza");
        // Members in order sara, ali, reza: sara at index 0 owns the group with role 1, and the
        // others get role 3.
        JsonObject group = seedGroup("Wolves", user, ali, reza);
        signIn(user);
        GroupInfoFragment info = (GroupInfoFragment) openGroups(GroupInfoFragment.class);
        GroupInfoViewModel vm = (GroupInfoViewModel) info.viewModel;

        // a member's row -> custom role name
        tap(laidOut(memberRow(info, 1)));
        // memberRow(info, 1) is ali's row, so the custom role name is expected on playersInfo
        // index 1.
        tap(laidOut(((GroupPlayerOptionsBinding) shown(GPPlayerOptionsFragment.class).binding).mRoleButton));
        GroupRoleBinding role = (GroupRoleBinding) shown(SetCustomGPPlayerRoleDialog.class).binding;
        type(laidOut((EditText) role.dividerView), "Judge");
        tap(laidOut(role.positiveButton));
        // The has check keeps the wait from throwing before the server writes customRoleName; a
        // missing field reads as null and the wait continues.
        waitFor(() -> "Judge".equals(group.getAsJsonArray("playersInfo").get(1).getAsJsonObject().has("customRoleName")
                ? group.getAsJsonArray("playersInfo").get(1).getAsJsonObject().get("customRoleName").getAsString() : null)
                && vm.groupInfo.getValue() != null && "Judge".equals(vm.groupInfo.getValue().getPlayersInfo().get(1).getPlayerCustomRoleName()));

        // the last member's row -> change place: to place 2
        tap(laidOut(memberRow(info, 2)));
        // Row 2 is reza, the last member.
        tap(laidOut(((GroupPlayerOptionsBinding) shown(GPPlayerOptionsFragment.class).binding).mSortButton));
        SetSortGPPlayerBinding sort = (SetSortGPPlayerBinding) shown(SetSortGPPlayerFragment.class).binding;
        // Places count from 1, so place 2 moves reza from index 2 to index 1, ahead of ali; both
        // the stored list and the model's list are checked at index 1.
        type(laidOut(sort.amountEditText), "2");
        tap(laidOut(sort.confirmButton));
        waitFor(() -> group.getAsJsonArray("playersInfo").get(1).getAsJsonObject().get("userID").getAsLong() == reza.get("id").getAsLong()
                && vm.groupInfo.getValue() != null && vm.groupInfo.getValue().getPlayersInfo().get(1).getPlayerID() == reza.get("id").getAsLong());
    }

    @Test
    public void memberLeavesGroupAfterConfirming() throws Exception {
        JsonObject user = seedUser("sara");
        JsonObject owner = seedUser("omid");
        // omid comes first and so owns the group, while sara is a plain member at index 1, which
        // makes isMember true once the page has loaded.
        JsonObject group = seedGroup("Wolves", owner, user);
        signIn(user);
        GroupInfoFragment info = (GroupInfoFragment) openGroups(GroupInfoFragment.class);
        GroupInfoViewModel vm = (GroupInfoViewModel) info.viewModel;
        assertTrue(vm.isMember.getValue());

        // For a member this button leaves the group once the confirm dialog is answered.
        tap(laidOut(((GroupInfoFragmentBinding) info.binding).membersButton));
        confirm();
        // Leaving drops sara, taking playersInfo from 2 entries to 1.
        waitFor(() -> group.getAsJsonArray("playersInfo").size() == 1 && Boolean.FALSE.equals(vm.isMember.getValue()));
        // The leave is also recorded in memberEvents, and the first stored event must carry type
        // 2.
        assertEquals(2, server.store.first("memberEvents", e -> true).get("type").getAsInt());
    }

    @Test
    public void groupLevelsOpenFromTheLevelButton() throws Exception {
        JsonObject user = seedUser("sara");
        // playedCount 120 is set on the stored group before sign-in, so the page loads with it.
        seedGroup("Wolves", user).addProperty("playedCount", 120);
        signIn(user);
        GroupInfoFragment info = (GroupInfoFragment) openGroups(GroupInfoFragment.class);

        tap(laidOut(((GroupInfoFragmentBinding) info.binding).detailsButton));
        RecyclerView levels = ((GroupLevelsInfoBinding) shown(GroupLevelsInfoDialog.class).binding).recyclerView;
        // The test passes once the levels dialog's list has laid out at least one row.
        waitFor(() -> levels.getChildCount() > 0);
    }

    @Test
    public void ownerBuysGroupAvatarAndItBecomesTheGroupAvatar() throws Exception {
        JsonObject user = seedUser("sara");
        // With 10 gems and an avatar price of 5, buying should leave 5, the figure checked at the
        // end.
        user.addProperty("gems", 10);
        JsonObject group = seedGroup("Wolves", user);
        server.store.put("gpAvatars", JsonParser.parseString("{'name':'gp_avatar_7','neededGemsToBuy':5,'status':1}").getAsJsonObject());
        signIn(user);
        GroupInfoFragment info = (GroupInfoFragment) openGroups(GroupInfoFragment.class);
        GroupInfoViewModel vm = (GroupInfoViewModel) info.viewModel;

        tap(laidOut(((GroupInfoFragmentBinding) info.binding).editNameIcon));
        RecyclerView avatars = ((GroupAvatarsBinding2) shown(GroupAvatarsFragment.class).binding).avatarList;
        waitFor(() -> avatars.findViewHolderForAdapterPosition(0) != null);
        // Position 0 is expected to be gp_avatar_7, the avatar stored above, which the final
        // checks confirm.
        tap(laidOut(((GPAvatarHolder) avatars.findViewHolderForAdapterPosition(0)).binding.containerLayout));
        tap(laidOut(((GPAvatarItemBinding) shown(GPAvatarFragment.class).binding).acceptButton));
        waitFor(() -> "gp_avatar_7".equals(group.get("avatar").getAsString())
                && vm.groupInfo.getValue() != null && "gp_avatar_7".equals(vm.groupInfo.getValue().getAvatar()));
        assertEquals(5, user.get("gems").getAsInt());
    }

    /**
     * Starts the app signed in and taps the home screen's groups button: a player with a group gets its
     * page, one without the list of groups. Waits until that screen has loaded.
     */
    private Object openGroups(Class<? extends androidx.fragment.app.Fragment> screen) throws Exception {
        // the home screen's animations draw a frame only as the clock moves on
        ShadowChoreographer.setPaused(true);
        startApp();
        tapText(laidOut(shown(GameTabFragment.class).getView()), "Groups");
        // The caller names the screen it expects: the group page is returned only when its model's
        // isLoaded flag is true, and the list only once it has a row.
        if (screen == GroupInfoFragment.class) {
            return await(() -> {
                GroupInfoFragment info = find(GroupInfoFragment.class);
                // find can return null while the fragment is still being added, so the lambda
                // yields null and await keeps polling.
                return info != null && Boolean.TRUE.equals(((GroupInfoViewModel) info.viewModel).isLoaded.getValue()) ? info : null;
            });
        }
        AllGroupsFragment list = shown(AllGroupsFragment.class);
        waitFor(() -> ((AllGroupsBinding) list.binding).groupsList.getChildCount() > 0);
        return list;
    }

    /** Taps the shown confirm dialog's confirm button. */
    private void confirm() throws InterruptedException {
        tap(laidOut(((ConfirmActionBinding) shown(ConfirmActionDialogFragment.class).binding).confirmButton));
    }

    /**
     * Only attached child views are scanned, so the row must be on screen; the match is returned
     * as an adapter position, which can differ from the child index once the list scrolls.
     */
    private static int rowOf(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shows(rows.getChildAt(i), name)) return rows.getChildViewHolder(rows.getChildAt(i)).getAdapterPosition();
        }
        // If no visible row shows the name, the test fails.
        throw new AssertionError("no row " + name);
    }

    /** The tappable part of a member's row on the group page. */
    private static View memberRow(GroupInfoFragment info, int position) throws InterruptedException {
        RecyclerView list = ((GroupInfoBinding) info.binding).recyclerView;
        // Polls until the holder at that adapter position exists, then returns its linearLayout,
        // the part that opens the member's options.
        return await(() -> list.findViewHolderForAdapterPosition(position) == null ? null
                : ((SenarioHolder) list.findViewHolderForAdapterPosition(position)).binding.linearLayout);
    }

    /** A group on the server; its first member is its leader and owner. */
    @Test
    public void acceptingOneJoinRequestLeavesTheOtherInSight() throws Exception {
        JsonObject user = seedUser("sara");
        // reza and ali are seeded as members and then both set to status 0, so two requests are
        // waiting.
        JsonObject group = seedGroup("Wolves", user, seedUser("reza"), seedUser("ali"));
        group.getAsJsonArray("playersInfo").get(1).getAsJsonObject().addProperty("status", 0);
        group.getAsJsonArray("playersInfo").get(2).getAsJsonObject().addProperty("status", 0);
        signIn(user);
        GroupInfoFragment info = (GroupInfoFragment) openGroups(GroupInfoFragment.class);

        tap(laidOut(((GroupInfoFragmentBinding) info.binding).pendingMembersButton));
        PendingMemberOfGPFragment pending = shown(PendingMemberOfGPFragment.class);
        RecyclerView waiting = ((PendingMemberOfGPBinding) pending.binding).memberList;
        waitFor(() -> waiting.getChildCount() == 2);
        // The rows' order is not assumed: reza's index is 0 if the first row shows his name, and 1
        // otherwise.
        int reza = shows(waiting.getChildAt(0), "reza") ? 0 : 1;
        tap(laidOut(((GroupPlayerHolder) waiting.findViewHolderForAdapterPosition(reza)).binding.badgeIcon));
        confirm();
        // The answer ends the loading, so the one still waiting shows again
        waitFor(() -> group.getAsJsonArray("playersInfo").get(1).getAsJsonObject().get("status").getAsInt() == 1
                && !shows(pending.binding.getRoot(), "reza") && shows(pending.binding.getRoot(), "ali"));
    }

    /**
     * The returned object is the one the tests later read for the server's changes to status,
     * colour, banner, avatar and members.
     */
    private JsonObject seedGroup(String name, JsonObject... members) {
        JsonObject g = server.store.put("groups", JsonParser.parseString("{'name':'" + name + "','slogan':'Night hunters','groupStatus':1,'rank':3,'avatar':'',"
                + "'topBackScene':'','labelBackColor':'#123456','playersInfo':[]}").getAsJsonObject());
        for (JsonObject m : members) {
            JsonObject p = new JsonObject();
            p.add("userID", m.get("id"));
            p.add("displayName", m.get("displayName"));
            p.addProperty("userAvatar", "a1");
            p.addProperty("status", 1);
            // The role is chosen before the add, so the first member sees size 0 and gets role 1,
            // and each later member gets role 3; for example, seedGroup("Wolves", sara, reza)
            // gives sara 1 and reza 3.
            p.addProperty("role", g.getAsJsonArray("playersInfo").size() == 0 ? 1 : 3);
            g.getAsJsonArray("playersInfo").add(p);
        }
        // ownerID is the first member's id, so with no members, members[0] throws
        // ArrayIndexOutOfBoundsException.
        g.add("ownerID", members[0].get("id"));
        return g;
    }
}
