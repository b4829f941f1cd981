package jobs;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import Models.AuthInfo.UserAccountResModel;
import activities.MainActivity;
import app.component.AppComponent2;
import app.ui.AllGroupsFragment;
import app.ui.GroupInfoFragment;
import app.ui.ConfirmActionDialogFragment;
import app.ui.binding.AllGroupsBinding;
import app.ui.binding.ConfirmActionBinding;
import app.ui.binding.GroupInfoFragmentBinding;
import app.ui.GPAvatarFragment;
import app.ui.GroupAvatarsFragment;
import app.ui.binding.GPAvatarItemBinding;
import ViewModel.GroupAvatarsViewModel;
import app.ui.GPPlayerOptionsFragment;
import app.ui.GroupLevelsInfoDialog;
import app.ui.SetCustomGPPlayerRoleDialog;
import app.ui.SetSortGPPlayerFragment;
import app.ui.binding.GroupInfoBinding;
import app.ui.binding.GroupLevelsInfoBinding;
import app.ui.binding.GroupPlayerOptionsBinding;
import app.ui.binding.GroupRoleBinding;
import app.ui.binding.SetSortGPPlayerBinding;
import app.adapters2.GroupPlayerHolder;
import app.ui.GroupMemberEventsFragment;
import app.ui.PendingMemberOfGPFragment;
import app.ui.binding.GroupMemberEventsBinding;
import app.ui.binding.PendingMemberOfGPBinding;
import app.ui.ChangeGPJoiningFragment;
import app.ui.ChangeGpBackLabelFragment;
import app.ui.GPSettingsFragment;
import app.ui.GroupBannersDialog;
import app.ui.binding.ChangeGpBackLabelBinding;
import app.ui.binding.ChangeGroupLabelBinding;
import app.ui.binding.GpSettingsBinding;
import app.ui.binding.GroupBannersBinding;
import app.ui.binding.GroupJoiningBinding;
import ViewModel.GroupBannersViewModel;
import android.view.MotionEvent;
import ViewModel.GroupInfoViewModel;
import game.model.MediaType;
import standin.StandInServer;
import store.ArgumentStore;
import studio.raltevio.mafiakiller.App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A signed-in user opens the group list the server keeps, taps a group, sees its info screen and joins it. */
@RunWith(RobolectricTestRunner.class)
public class GroupsJobTest {
    private StandInServer server;
    private MainActivity activity;

    @After
    public void stop() {
        if (server != null) server.stop();
        System.clearProperty("mafiakiller.server");
    }

    @Test
    public void userJoinsGroupFromList() throws Exception {
        server = StandInServer.start(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        System.setProperty("mafiakiller.server", server.url());
        JsonObject user = server.store.put("users", JsonParser.parseString(
                "{'userName':'sara','displayName':'Sara','phone':'09120000001','password':'cHc=','gems':0,'avatar':{'name':'a1'}}").getAsJsonObject());
        JsonObject owner = server.store.put("users", JsonParser.parseString("{'userName':'omid','displayName':'Omid'}").getAsJsonObject());
        JsonObject group = server.store.put("groups", JsonParser.parseString("{'name':'Wolves','slogan':'Night hunters','groupStatus':1,'rank':3,'avatar':'','topBackScene':'',"
                + "'playersInfo':[{'userID':" + owner.get("id") + ",'displayName':'Omid','userAvatar':'a1','status':1}]}").getAsJsonObject());
        group.add("ownerID", owner.get("id"));
        AppComponent2 app = (AppComponent2) App.instance.generatedComponent();
        app.userDataSaverProvider.get().saveUserAccount(new Gson().fromJson(user, UserAccountResModel.class));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArgumentStore.getInstance().put("AllGroupsFrg", MediaType.VIDEO);
        AllGroupsFragment list = new AllGroupsFragment();
        app.fragmentHelperProvider.get().showFragment(Boolean.TRUE, list);
        waitFor(() -> list.binding != null && ((AllGroupsBinding) list.binding).groupsList.getChildCount() > 0);
        ((app.adapters2.GroupViewHolder) ((AllGroupsBinding) list.binding).groupsList.findViewHolderForAdapterPosition(0)).binding.actionButton.performClick();

        waitFor(() -> top(activity) instanceof GroupInfoFragment && shows(top(activity).getView(), "Night hunters"));
        assertTrue(shows(top(activity).getView(), "Wolves"));

        GroupInfoFragment info = (GroupInfoFragment) top(activity);
        ((GroupInfoFragmentBinding) info.binding).notifyButton.performClick();
        waitFor(() -> top(activity) instanceof ConfirmActionDialogFragment);
        ((ConfirmActionBinding) ((ConfirmActionDialogFragment) top(activity)).binding).confirmButton.performClick();
        waitFor(() -> group.getAsJsonArray("playersInfo").size() == 2 && Boolean.TRUE.equals(((GroupInfoViewModel) info.viewModel).isMember.getValue()));
        assertEquals(user.get("id").getAsLong(), group.getAsJsonArray("playersInfo").get(1).getAsJsonObject().get("userID").getAsLong());
    }

    @Test
    public void ownerChangesJoiningLabelAndBannerFromSettings() throws Exception {
        start();
        JsonObject user = seedUser("sara");
        JsonObject group = seedGroup(user);
        JsonObject banner = server.store.put("gpBanners", JsonParser.parseString("{'name':'b1','neededGemsToBuy':0,'status':1}").getAsJsonObject());
        GroupInfoFragment info = openGroup(user, group, true);
        GroupInfoViewModel vm = (GroupInfoViewModel) info.viewModel;

        // settings -> joining -> closed
        ((GroupInfoFragmentBinding) info.binding).notifyIcon.performClick();
        waitFor(() -> top(activity) instanceof GPSettingsFragment);
        ((GpSettingsBinding) ((GPSettingsFragment) top(activity)).binding).firstButton.performClick();
        waitFor(() -> top(activity) instanceof ChangeGPJoiningFragment);
        ((GroupJoiningBinding) ((ChangeGPJoiningFragment) top(activity)).binding).closedButton.performClick();
        waitFor(() -> group.get("groupStatus").getAsInt() == 3 && Boolean.TRUE.equals(vm.isClosed.getValue()));

        // settings -> label colour: pick a colour on the wheel, then confirm
        ((GroupInfoFragmentBinding) info.binding).notifyIcon.performClick();
        waitFor(() -> top(activity) instanceof GPSettingsFragment);
        ((GpSettingsBinding) ((GPSettingsFragment) top(activity)).binding).secondButton.performClick();
        waitFor(() -> top(activity) instanceof ChangeGpBackLabelFragment);
        ChangeGpBackLabelFragment label = (ChangeGpBackLabelFragment) top(activity);
        View wheel = ((ChangeGpBackLabelBinding) label.binding).colorPicker;
        wheel.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        wheel.layout(0, 0, 400, 400);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 220, 180, 0));
        }
        ((ChangeGroupLabelBinding) label.binding).pickButton.performClick();
        waitFor(() -> !"#123456".equals(group.get("labelBackColor").getAsString())
                && group.get("labelBackColor").getAsString().equals(vm.groupInfo.getValue() == null ? null : vm.groupInfo.getValue().getLabelBackColor()));

        // settings -> banners -> choose the free banner
        ((GroupInfoFragmentBinding) info.binding).notifyIcon.performClick();
        waitFor(() -> top(activity) instanceof GPSettingsFragment);
        ((GpSettingsBinding) ((GPSettingsFragment) top(activity)).binding).thirdButton.performClick();
        waitFor(() -> top(activity) instanceof GroupBannersDialog && ((GroupBannersViewModel) ((GroupBannersDialog) top(activity)).viewModel).selectedBanner.getValue() != null);
        ((GroupBannersBinding) ((GroupBannersDialog) top(activity)).binding).rootCoordinator.performClick();
        waitFor(() -> "b1".equals(group.get("topBackScene").getAsString()) && vm.groupInfo.getValue() != null && "b1".equals(vm.groupInfo.getValue().getTopBackScene()));
    }

    @Test
    public void leaderAcceptsJoinRequestAndSeesItInMemberEvents() throws Exception {
        start();
        JsonObject user = seedUser("sara");
        JsonObject reza = seedUser("reza");
        JsonObject group = seedGroup(user, reza);
        group.getAsJsonArray("playersInfo").get(1).getAsJsonObject().addProperty("status", 0);
        GroupInfoFragment info = openGroup(user, group, true);

        ((GroupInfoFragmentBinding) info.binding).pendingMembersButton.performClick();
        waitFor(() -> top(activity) instanceof PendingMemberOfGPFragment
                && ((PendingMemberOfGPBinding) ((PendingMemberOfGPFragment) top(activity)).binding).memberList.getChildCount() == 1);
        PendingMemberOfGPFragment pending = (PendingMemberOfGPFragment) top(activity);
        // the accept icon asks to confirm the acceptance, and the confirmation accepts
        ((GroupPlayerHolder) ((PendingMemberOfGPBinding) pending.binding).memberList.findViewHolderForAdapterPosition(0)).binding.badgeIcon.performClick();
        waitFor(() -> top(activity) instanceof ConfirmActionDialogFragment);
        ((ConfirmActionBinding) ((ConfirmActionDialogFragment) top(activity)).binding).confirmButton.performClick();
        waitFor(() -> group.getAsJsonArray("playersInfo").get(1).getAsJsonObject().get("status").getAsInt() == 1
                && ((PendingMemberOfGPBinding) pending.binding).memberList.getChildCount() == 0);

        ((GroupInfoFragmentBinding) info.binding).shareButton.performClick();
        waitFor(() -> top(activity) instanceof GroupMemberEventsFragment
                && ((GroupMemberEventsBinding) ((GroupMemberEventsFragment) top(activity)).binding).membersList.getChildCount() == 1);
        assertTrue(shows(top(activity).getView(), "reza"));
    }

    @Test
    public void ownerNamesMemberRoleAndMovesMemberUp() throws Exception {
        start();
        JsonObject user = seedUser("sara");
        JsonObject ali = seedUser("ali");
        JsonObject reza = seedUser("reza");
        JsonObject group = seedGroup(user, ali, reza);
        GroupInfoFragment info = openGroup(user, group, true);
        GroupInfoViewModel vm = (GroupInfoViewModel) info.viewModel;

        // a member's options -> custom role name
        playerRow(info, 1).performClick();
        waitFor(() -> top(activity) instanceof GPPlayerOptionsFragment);
        ((GroupPlayerOptionsBinding) ((GPPlayerOptionsFragment) top(activity)).binding).mRoleButton.performClick();
        waitFor(() -> top(activity) instanceof SetCustomGPPlayerRoleDialog);
        GroupRoleBinding role = (GroupRoleBinding) ((SetCustomGPPlayerRoleDialog) top(activity)).binding;
        ((TextView) role.dividerView).setText("Judge");
        role.positiveButton.performClick();
        waitFor(() -> "Judge".equals(group.getAsJsonArray("playersInfo").get(1).getAsJsonObject().has("customRoleName")
                ? group.getAsJsonArray("playersInfo").get(1).getAsJsonObject().get("customRoleName").getAsString() : null)
                && vm.groupInfo.getValue() != null && "Judge".equals(vm.groupInfo.getValue().getPlayersInfo().get(1).getPlayerCustomRoleName()));

        // the last member's options -> sort: to place 2
        playerRow(info, 2).performClick();
        waitFor(() -> top(activity) instanceof GPPlayerOptionsFragment);
        ((GroupPlayerOptionsBinding) ((GPPlayerOptionsFragment) top(activity)).binding).mSortButton.performClick();
        waitFor(() -> top(activity) instanceof SetSortGPPlayerFragment);
        SetSortGPPlayerBinding sort = (SetSortGPPlayerBinding) ((SetSortGPPlayerFragment) top(activity)).binding;
        sort.amountEditText.setText("2");
        sort.confirmButton.performClick();
        waitFor(() -> group.getAsJsonArray("playersInfo").get(1).getAsJsonObject().get("userID").getAsLong() == reza.get("id").getAsLong()
                && vm.groupInfo.getValue() != null && vm.groupInfo.getValue().getPlayersInfo().get(1).getPlayerID() == reza.get("id").getAsLong());
    }

    @Test
    public void memberLeavesGroupAfterConfirming() throws Exception {
        start();
        JsonObject user = seedUser("sara");
        JsonObject owner = seedUser("omid");
        JsonObject group = seedGroup(owner, user);
        group.add("ownerID", owner.get("id"));
        GroupInfoFragment info = openGroup(user, group, false);
        GroupInfoViewModel vm = (GroupInfoViewModel) info.viewModel;
        assertTrue(vm.isMember.getValue());

        ((GroupInfoFragmentBinding) info.binding).membersButton.performClick();
        waitFor(() -> top(activity) instanceof ConfirmActionDialogFragment);
        ((ConfirmActionBinding) ((ConfirmActionDialogFragment) top(activity)).binding).confirmButton.performClick();
        waitFor(() -> group.getAsJsonArray("playersInfo").size() == 1 && Boolean.FALSE.equals(vm.isMember.getValue()));
        assertEquals(2, server.store.first("memberEvents", e -> true).get("type").getAsInt());
    }

    @Test
    public void groupLevelsOpenFromDetails() throws Exception {
        start();
        JsonObject user = seedUser("sara");
        JsonObject group = seedGroup(user);
        group.addProperty("playedCount", 120);
        GroupInfoFragment info = openGroup(user, group, true);

        ((GroupInfoFragmentBinding) info.binding).detailsButton.performClick();
        waitFor(() -> top(activity) instanceof GroupLevelsInfoDialog
                && ((GroupLevelsInfoBinding) ((GroupLevelsInfoDialog) top(activity)).binding).recyclerView.getChildCount() > 0);
    }

    @Test
    public void ownerBuysGroupAvatarAndItBecomesTheGroupAvatar() throws Exception {
        start();
        JsonObject user = seedUser("sara");
        user.addProperty("gems", 10);
        JsonObject group = seedGroup(user);
        server.store.put("gpAvatars", JsonParser.parseString("{'name':'gp_avatar_7','neededGemsToBuy':5,'status':1}").getAsJsonObject());
        GroupInfoFragment info = openGroup(user, group, true);
        GroupInfoViewModel vm = (GroupInfoViewModel) info.viewModel;

        ((GroupInfoFragmentBinding) info.binding).editNameIcon.performClick();
        waitFor(() -> top(activity) instanceof GroupAvatarsFragment);
        GroupAvatarsViewModel avatars = (GroupAvatarsViewModel) ((GroupAvatarsFragment) top(activity)).viewModel;
        waitFor(() -> avatars.pageItems.getValue() != null && !avatars.pageItems.getValue().isEmpty());
        avatars.onItemClick(avatars.pageItems.getValue().get(0));
        waitFor(() -> top(activity) instanceof GPAvatarFragment);
        ((GPAvatarItemBinding) ((GPAvatarFragment) top(activity)).binding).acceptButton.performClick();
        waitFor(() -> "gp_avatar_7".equals(group.get("avatar").getAsString())
                && vm.groupInfo.getValue() != null && "gp_avatar_7".equals(vm.groupInfo.getValue().getAvatar()));
        assertEquals(5, user.get("gems").getAsInt());
    }

    private static View playerRow(GroupInfoFragment info, int position) throws InterruptedException {
        RecyclerView list = ((GroupInfoBinding) info.binding).recyclerView;
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((app.adapters2.SenarioHolder) ((GroupInfoBinding) info.binding).recyclerView.findViewHolderForAdapterPosition(position)).binding.linearLayout;
    }

    /** Seeds the signed-in user (owner of a group when owner) and opens the group's info screen from the group list. */
    private GroupInfoFragment openGroup(JsonObject user, JsonObject group, boolean owner) throws Exception {
        if (owner) group.add("ownerID", user.get("id"));
        AppComponent2 app = (AppComponent2) App.instance.generatedComponent();
        app.userDataSaverProvider.get().saveUserAccount(new Gson().fromJson(user, UserAccountResModel.class));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArgumentStore.getInstance().put("AllGroupsFrg", MediaType.VIDEO);
        AllGroupsFragment list = new AllGroupsFragment();
        app.fragmentHelperProvider.get().showFragment(Boolean.TRUE, list);
        waitFor(() -> list.binding != null && ((AllGroupsBinding) list.binding).groupsList.getChildCount() > 0);
        ((app.adapters2.GroupViewHolder) ((AllGroupsBinding) list.binding).groupsList.findViewHolderForAdapterPosition(0)).binding.actionButton.performClick();
        waitFor(() -> top(activity) instanceof GroupInfoFragment && Boolean.TRUE.equals(((GroupInfoViewModel) ((GroupInfoFragment) top(activity)).viewModel).isLoaded.getValue()));
        return (GroupInfoFragment) top(activity);
    }

    private JsonObject seedUser(String name) {
        return server.store.put("users", JsonParser.parseString("{'userName':'" + name + "','displayName':'" + name + "','phone':'0912" + name.hashCode()
                + "','password':'cHc=','gems':0,'status':3,'avatar':{'name':'a1'}}").getAsJsonObject());
    }

    private JsonObject seedGroup(JsonObject... members) {
        JsonObject g = server.store.put("groups", JsonParser.parseString("{'name':'Wolves','slogan':'Night hunters','groupStatus':1,'rank':3,'avatar':'',"
                + "'topBackScene':'','labelBackColor':'#123456','playersInfo':[]}").getAsJsonObject());
        for (JsonObject m : members) {
            JsonObject p = new JsonObject();
            p.add("userID", m.get("id"));
            p.add("displayName", m.get("displayName"));
            p.addProperty("userAvatar", "a1");
            p.addProperty("status", 1);
            p.addProperty("role", g.getAsJsonArray("playersInfo").size() == 0 ? 1 : 3);
            g.getAsJsonArray("playersInfo").add(p);
        }
        return g;
    }

    private void start() throws Exception {
        standin.PlatformKeyStore.install();
        server = StandInServer.start(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        System.setProperty("mafiakiller.server", server.url());
    }

    private static Fragment top(MainActivity activity) {
        java.util.List<Fragment> all = activity.getSupportFragmentManager().getFragments();
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && String.valueOf(((TextView) v).getText()).contains(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertTrue(done.getAsBoolean());
    }
}
