package jobs;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import app.ui.AllCustomRolesFragment;
import app.ui.NewCustomRoleFragment;
import app.ui.binding.NewCustomRoleBinding2;
import Models.CustomSenario.SavedCustomScenarioModel;
import ViewModel.AllMyCustomScenariosViewModel;
import ViewModel.MyCustomScenarioViewModel;
import app.ui.ConfirmActionDialogFragment;
import app.ui.MyCustomScenarioFragment;
import app.ui.binding.ConfirmActionBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters2.RoleCardViewHolder;
import app.ui.AllMyCustomScenariosFragment;
import app.ui.EditorBoxDialog;
import app.ui.NewCustomScenarioFragment;
import app.ui.binding.EditorBoxBinding;
import app.ui.binding.NewCustomScenarioBinding;
import app.ui.binding.NewCustomSenarioBinding;
import ViewModel.NewCustomSenarioViewModel;
import org.robolectric.shadows.ShadowChoreographer;
import Custom.CustomEditTextMaterial;
import Models.AbilityUiItem;
import Models.ChooseColorEditorModel;
import ViewModel.ChooseColorEditorViewModel;
import app.anim.EditorHolder;
import app.anim.SelectionRange;
import app.ui.AbilityPickerFragment;
import app.ui.AvailableSenariosFragment;
import app.ui.ChooseColorEditorFragment;
import app.ui.CustomRoleInfoFragment;
import app.ui.GameRolesFragment;
import app.ui.GameTabFragment;
import app.ui.binding.AbilityPickerBinding;
import app.ui.binding.AvailableSenariosBaseBinding;
import app.ui.binding.ChooseColorEditorBinding2;
import app.ui.binding.CustomRoleInfoBinding;
import app.ui.binding.GameTabBinding;
import game.model.AbilityAction;
import game.model.RoleType;
import standin.StandInServer;
import store.ArgumentStore;
import studio.raltevio.mafiakiller.App;
import utils.FragmentHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A signed-in user makes a custom role on the new-role screen; the server keeps it and the role list shows it. */
@RunWith(RobolectricTestRunner.class)
public class CustomScenarioJobTest {
    private StandInServer server;
    private MainActivity activity;

    @After
    public void stop() {
        ShadowChoreographer.setPaused(false);
        if (server != null) server.stop();
        System.clearProperty("mafiakiller.server");
    }

    @Test
    public void newCustomRoleShowsInRoleList() throws Exception {
        server = StandInServer.start(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        System.setProperty("mafiakiller.server", server.url());
        JsonObject user = server.store.put("users", JsonParser.parseString(
                "{'userName':'sara','displayName':'Sara','phone':'09120000001','password':'cHc=','avatar':{'name':'a1'}}").getAsJsonObject());
        AppComponent2 app = (AppComponent2) App.instance.generatedComponent();
        app.userDataSaverProvider.get().saveUserAccount(new Gson().fromJson(user, UserAccountResModel.class));
        Robolectric.buildActivity(MainActivity.class).setup();

        NewCustomRoleFragment create = new NewCustomRoleFragment();
        FragmentHelper.showDialog(create);
        waitFor(() -> create.binding != null);
        ((NewCustomRoleBinding2) create.binding).nameInput.setText("Judge");
        ((NewCustomRoleBinding2) create.binding).cancelButton.performClick();
        waitFor(() -> !server.store.find("customRoles", r -> true).isEmpty());
        JsonObject role = server.store.find("customRoles", r -> true).get(0);
        assertEquals("Judge", role.get("name").getAsString());
        assertEquals(user.get("id").getAsLong(), role.get("userID").getAsLong());

        ArgumentStore.getInstance().put("AllCustomRolesFrg", null);
        AllCustomRolesFragment list = new AllCustomRolesFragment();
        FragmentHelper.showDialog(list);
        waitFor(() -> list.binding != null && shows(list.binding.getRoot(), "Judge"));
    }

    @Test
    public void userPicksCardsNamesAndCreatesScenarioThenSeesItListed() throws Exception {
        JsonObject user = startSignedIn();
        server.store.put("customCards", JsonParser.parseString("{'roleName':1,'roleDisplayName':'Boss','isMafia':true,'isIndependent':false,'maxAllowedToChoose':12}").getAsJsonObject());
        server.store.put("customCards", JsonParser.parseString("{'roleName':10,'roleDisplayName':'Citizen','isMafia':false,'isIndependent':false,'maxAllowedToChoose':12}").getAsJsonObject());
        AppComponent2 app = (AppComponent2) App.instance.generatedComponent();
        NewCustomScenarioFragment create = new NewCustomScenarioFragment();
        app.fragmentHelperProvider.get().showFragment(true, create);
        RecyclerView cards = ((NewCustomScenarioBinding) (Object) waitBinding(create)).cardsList;
        waitFor(() -> cards.findViewHolderForAdapterPosition(0) != null);

        // nine cards are too few: the create button names the rule and sends nothing
        for (int i = 0; i < 9; i++) plus(cards);
        ((NewCustomSenarioBinding) create.binding).prevButton.performClick();
        assertTrue(!"".equals(((NewCustomSenarioViewModel) create.viewModel).errorMessage.getValue()));
        plus(cards);
        ((NewCustomSenarioBinding) create.binding).prevButton.performClick();
        waitFor(() -> top() instanceof EditorBoxDialog);
        EditorBoxBinding name = (EditorBoxBinding) ((EditorBoxDialog) top()).binding;
        name.editor.setText("Ten");
        name.positiveButton.performClick();
        waitFor(() -> !server.store.find("scenarios", r -> true).isEmpty());
        JsonObject scenario = server.store.find("scenarios", r -> true).get(0);
        assertEquals("Ten", scenario.get("title").getAsString());
        assertEquals(user.get("id").getAsLong(), scenario.get("userID").getAsLong());
        assertEquals(10, scenario.getAsJsonArray("roles").get(0).getAsJsonObject().get("maxCount").getAsInt());

        ((NewCustomSenarioBinding) create.binding).nextButton.performClick();
        waitFor(() -> top() instanceof AllMyCustomScenariosFragment && ((AllMyCustomScenariosFragment) top()).adapter.getItemCount() == 1);
        AllMyCustomScenariosFragment list = (AllMyCustomScenariosFragment) top();
        SavedCustomScenarioModel saved = (SavedCustomScenarioModel) list.adapter.getCurrentList().get(0);
        assertEquals("Ten", saved.getTitle());

        // remove asks first; the confirmed removal deletes it on the server and the list reloads empty
        ((AllMyCustomScenariosViewModel) list.viewModel).onItemRemove(saved);
        waitFor(() -> top() instanceof ConfirmActionDialogFragment);
        ((ConfirmActionBinding) ((ConfirmActionDialogFragment) top()).binding).confirmButton.performClick();
        waitFor(() -> server.store.find("scenarios", r -> true).isEmpty()
                && ((app.ui.binding.AllMyCustomScenariosBinding) list.binding).rootLayout.getVisibility() == View.GONE);
    }

    @Test
    public void savedScenarioOpensFromListWithItsCards() throws Exception {
        JsonObject user = startSignedIn();
        server.store.put("customCards", JsonParser.parseString("{'roleName':1,'roleDisplayName':'Boss','isMafia':true,'isIndependent':false,'maxAllowedToChoose':12}").getAsJsonObject());
        JsonObject s = server.store.put("scenarios", JsonParser.parseString("{'title':'Ten','roles':[{'roleName':1,'maxCount':10}]}").getAsJsonObject());
        s.add("userID", user.get("id"));
        s.addProperty("_id", s.get("id").getAsString());
        AppComponent2 app = (AppComponent2) App.instance.generatedComponent();
        AllMyCustomScenariosFragment list = new AllMyCustomScenariosFragment();
        app.fragmentHelperProvider.get().showFragment(true, list);
        waitFor(() -> list.adapter != null && list.adapter.getItemCount() == 1);
        SavedCustomScenarioModel saved = (SavedCustomScenarioModel) list.adapter.getCurrentList().get(0);

        // a tap opens the saved scenario, read back from the server with its cards
        ((AllMyCustomScenariosViewModel) list.viewModel).onItemClick(saved);
        waitFor(() -> shown(MyCustomScenarioFragment.class) != null
                && Integer.valueOf(10).equals(((MyCustomScenarioViewModel) shown(MyCustomScenarioFragment.class).viewModel).roleCounts.get(1)));
    }

    @Test
    public void cardOfTheNewScenarioOpensItsRoleInfo() throws Exception {
        startSignedIn();
        server.store.put("customCards", JsonParser.parseString("{'roleName':1,'roleDisplayName':'Boss','isMafia':true,'isIndependent':false,'maxAllowedToChoose':12}").getAsJsonObject());
        NewCustomScenarioFragment create = new NewCustomScenarioFragment();
        ((AppComponent2) App.instance.generatedComponent()).fragmentHelperProvider.get().showFragment(true, create);
        RecyclerView cards = ((NewCustomScenarioBinding) (Object) waitBinding(create)).cardsList;
        waitFor(() -> cards.findViewHolderForAdapterPosition(0) != null);
        // the info dialog's card animations draw a frame only as the clock is moved on
        ShadowChoreographer.setPaused(true);
        ((RoleCardViewHolder) cards.findViewHolderForAdapterPosition(0)).binding.card.performClick();
        waitFor(() -> shown(CustomRoleInfoFragment.class) != null && shown(CustomRoleInfoFragment.class).binding != null);
        CustomRoleInfoBinding info = (CustomRoleInfoBinding) shown(CustomRoleInfoFragment.class).binding;
        waitFor(() -> RoleType.getRoleName(RoleType.getType(1)).equals(String.valueOf(info.roleView.titleText.getText())));
    }

    @Test
    public void availableScenarioOpensItsRoles() throws Exception {
        startSignedIn(standin.Store.wrap("cHc="));
        // the home screen's endless animations draw a frame only as the clock is moved on
        ShadowChoreographer.setPaused(true);
        waitFor(() -> shown(GameTabFragment.class) != null && shown(GameTabFragment.class).binding != null);
        ((GameTabBinding) shown(GameTabFragment.class).binding).sixthLayout.performClick();
        waitFor(() -> shown(AvailableSenariosFragment.class) != null && shown(AvailableSenariosFragment.class).binding != null);
        RecyclerView list = ((AvailableSenariosBaseBinding) shown(AvailableSenariosFragment.class).binding).recyclerView;
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertTrue(tapListening(list.findViewHolderForAdapterPosition(0).itemView));
        waitFor(() -> shown(GameRolesFragment.class) != null);
    }

    @Test
    public void pickedColourWrapsTheSelectedText() throws Exception {
        startSignedIn();
        CustomEditTextMaterial field = new CustomEditTextMaterial(activity, null);
        field.setText("abcdef");
        ArgumentStore.getInstance().put("ChooseColorEditorFrg", new ChooseColorEditorModel("abcd", new SelectionRange(new EditorHolder(field, 0), 0, 4)));
        ChooseColorEditorFragment editor = new ChooseColorEditorFragment();
        FragmentHelper.showDialog(editor);
        waitFor(() -> editor.binding != null);
        ((ChooseColorEditorViewModel) editor.viewModel).color.setValue("#112233");
        ((ChooseColorEditorBinding2) editor.binding).applyButton.performClick();
        waitFor(() -> shown(ChooseColorEditorFragment.class) == null);
        assertEquals("<font color='#112233'>abcd</font>ef", field.htmlText);
    }

    @Test
    public void abilityNotAllowedOnTheSeatKeepsThePickerOpen() throws Exception {
        startSignedIn();
        java.util.ArrayList<AbilityUiItem> items = new java.util.ArrayList<>();
        items.add(new AbilityUiItem(AbilityAction.AWAKE, false, true));
        items.add(new AbilityUiItem(AbilityAction.AGENT_HACKER, false, false));
        ArgumentStore.getInstance().put("AbilityPickerFrg", items);
        ArgumentStore.getInstance().put("AbilityPickerFrgTargetSeat", 3);
        ArgumentStore.getInstance().put("AbilityPickerFrgListener", null);
        AbilityPickerFragment picker = new AbilityPickerFragment();
        FragmentHelper.showDialog(picker);
        waitFor(() -> picker.binding != null);
        RecyclerView list = ((AbilityPickerBinding) picker.binding).abilityList;
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null);
        assertTrue(tapListening(list.findViewHolderForAdapterPosition(0).itemView));
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(shown(AbilityPickerFragment.class) != null);
    }

    private void plus(RecyclerView cards) throws InterruptedException {
        ((RoleCardViewHolder) cards.findViewHolderForAdapterPosition(0)).binding.rightIcon.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        waitFor(() -> cards.findViewHolderForAdapterPosition(0) != null);
    }

    private Object waitBinding(androidx.fragment.app.Fragment f) throws InterruptedException {
        waitFor(() -> f.getView() != null);
        return ((app.viewmodel2.BaseFragment) f).binding;
    }

    private JsonObject startSignedIn() throws Exception {
        return startSignedIn("cHc=");
    }

    /** Starts the app with the user's account saved; with the password the server holds, the splash moves on to home. */
    private JsonObject startSignedIn(String savedPassword) throws Exception {
        standin.PlatformKeyStore.install();
        server = StandInServer.start(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        System.setProperty("mafiakiller.server", server.url());
        JsonObject user = server.store.put("users", JsonParser.parseString(
                "{'userName':'sara','displayName':'Sara','phone':'09120000001','password':'cHc=','status':3,'avatar':{'name':'a1'}}").getAsJsonObject());
        JsonObject account = user.deepCopy();
        account.addProperty("password", savedPassword);
        AppComponent2 app = (AppComponent2) App.instance.generatedComponent();
        app.userDataSaverProvider.get().saveUserAccount(new Gson().fromJson(account, UserAccountResModel.class));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return user;
    }

    @SuppressWarnings("unchecked")
    private <F extends androidx.fragment.app.Fragment> F shown(Class<F> type) {
        return shown(type, activity.getSupportFragmentManager().getFragments());
    }

    /** The fragment of that class among these, or among their child fragments (the home screen's tabs). */
    @SuppressWarnings("unchecked")
    private static <F extends androidx.fragment.app.Fragment> F shown(Class<F> type, java.util.List<androidx.fragment.app.Fragment> all) {
        for (androidx.fragment.app.Fragment f : all) {
            if (type.isInstance(f)) return (F) f;
            F child = f.isAdded() ? shown(type, f.getChildFragmentManager().getFragments()) : null;
            if (child != null) return child;
        }
        return null;
    }

    private androidx.fragment.app.Fragment top() {
        java.util.List<androidx.fragment.app.Fragment> all = activity.getSupportFragmentManager().getFragments();
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** Taps a row where it listens: the first view of the row (depth first) with a click listener. */
    private static boolean tapListening(View v) {
        if (v.hasOnClickListeners()) return v.performClick();
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (tapListening(((android.view.ViewGroup) v).getChildAt(i))) return true;
        return false;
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
