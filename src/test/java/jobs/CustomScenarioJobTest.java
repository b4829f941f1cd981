package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import Custom.CustomEditTextMaterial;
import Models.AbilityUiItem;
import Models.ChooseColorEditorModel;
import Models.GameRolesModel;
import ViewModel.AvailableSenariosViewModel;
import ViewModel.ChooseColorEditorViewModel;
import ViewModel.GameRolesViewModel;
import app.adapters2.CategoryHolder;
import app.adapters2.RoleCardViewHolder;
import app.adapters2.SavedScenarioViewHolder;
import app.anim.EditorHolder;
import app.anim.SelectionRange;
import app.ui.AbilityPickerFragment;
import app.ui.AllCustomRolesFragment;
import app.ui.AllMyCustomScenariosFragment;
import app.ui.AppRolesFragment;
import app.ui.AvailableSenariosFragment;
import app.ui.ChooseColorEditorFragment;
import app.ui.ConfirmActionDialogFragment;
import app.ui.CreateRoomFragment;
import app.ui.CustomRoleInfoFragment;
import app.ui.EditorBoxDialog;
import app.ui.ErrorSheetFragment;
import app.ui.GameRolesFragment;
import app.ui.GameTabFragment;
import app.ui.MyCustomScenarioFragment;
import app.ui.NewCustomRoleFragment;
import app.ui.NewCustomScenarioFragment;
import app.ui.RoomCategoriesFragment;
import app.ui.RoomNamesFragment;
import app.ui.RoomsFragment;
import app.ui.StartGameOptionsDialog;
import app.ui.binding.AbilityPickerBinding;
import app.ui.binding.AllMyCustomScenariosBinding;
import app.ui.binding.AppRolesDetailBinding;
import app.ui.binding.AvailableSenariosBaseBinding;
import app.ui.binding.ChooseColorEditorBinding2;
import app.ui.binding.ConfirmActionBinding;
import app.ui.binding.CreateRoomBinding2;
import app.ui.binding.CreateRoomNameBinding;
import app.ui.binding.CustomRoleInfoBinding;
import app.ui.binding.CustomRolesBinding;
import app.ui.binding.EditorBoxBinding;
import app.ui.binding.ErrorSheetBinding2;
import app.ui.binding.GameRolesBinding;
import app.ui.binding.GameRolesBindingBase;
import app.ui.binding.MyCustomScenarioBaseBinding;
import app.ui.binding.NewCustomRoleBinding2;
import app.ui.binding.NewCustomScenarioBinding;
import app.ui.binding.NewCustomSenarioBinding;
import app.ui.binding.RoomCategoriesBinding2;
import app.ui.binding.RoomsFragmentBinding;
import app.ui.binding.StartGameOptionsBinding;
import game.model.AbilityAction;
import game.model.AgeCategory;
import game.model.RoleType;
import store.ArgumentStore;
import studio.raltevio.mafiakiller.R;
import utils.FragmentHelper;

/**
 * Custom scenarios and roles as a signed-in player reaches them: home, play, a room category, the rooms
 * list, then the new-room form's new-scenario button (or the room names' role buttons).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text at its real size: screens lay out as on a phone, words are tapped where drawn
public class CustomScenarioJobTest extends JobTest {

    @Test
    public void userPicksCardsNamesAndCreatesScenarioThenSeesItListed() throws Exception {
        JsonObject user = seedUser("sara");
        card(1, "Boss", true, false);
        card(10, "Citizen", false, false);
        NewCustomScenarioFragment create = openNewScenario(user);
        RecyclerView cards = ((NewCustomScenarioBinding) create.binding).cardsList;

        // nine cards are too few: the create button names the rule and sends nothing
        for (int i = 0; i < 9; i++) plus(cards, 0);
        tap(laidOut(((NewCustomSenarioBinding) create.binding).prevButton));
        closeErrorSheet();
        assertTrue(server.store.find("scenarios", r -> true).isEmpty());
        plus(cards, 0);
        assertTrue(shows(create.getView(), "Mafia:\n10"));
        tap(laidOut(((NewCustomSenarioBinding) create.binding).prevButton));
        EditorBoxBinding name = (EditorBoxBinding) shown(EditorBoxDialog.class).binding;
        type(laidOut(name.editor), "Ten");
        tap(laidOut(name.positiveButton));
        waitFor(() -> !server.store.find("scenarios", r -> true).isEmpty());
        JsonObject scenario = server.store.find("scenarios", r -> true).get(0);
        assertEquals("Ten", scenario.get("title").getAsString());
        assertEquals(user.get("id").getAsLong(), scenario.get("userID").getAsLong());
        assertEquals(10, scenario.getAsJsonArray("roles").get(0).getAsJsonObject().get("maxCount").getAsInt());

        tap(laidOut(((NewCustomSenarioBinding) create.binding).nextButton));
        AllMyCustomScenariosFragment list = shown(AllMyCustomScenariosFragment.class);
        RecyclerView saved = ((AllMyCustomScenariosBinding) list.binding).scenariosList;
        waitFor(() -> saved.getChildCount() == 1 && shows(saved, "Ten"));

        // Delete asks first; the confirmed removal deletes it on the server and the list says there is none
        tap(laidOut(((SavedScenarioViewHolder) saved.findViewHolderForAdapterPosition(0)).binding.iconImage));
        tap(laidOut(((ConfirmActionBinding) shown(ConfirmActionDialogFragment.class).binding).confirmButton));
        waitFor(() -> server.store.find("scenarios", r -> true).isEmpty() && shows(list.getView(), "You have no saved scenario yet"));
    }

    @Test
    public void playerOpensSavedScenarioSeesAndChangesItsCardsAndSavesIt() throws Exception {
        JsonObject user = seedUser("sara");
        JsonObject mixed = seedMixedScenario(user);
        MyCustomScenarioFragment opened = openSavedScenario(user);
        MyCustomScenarioBaseBinding screen = (MyCustomScenarioBaseBinding) opened.binding;

        // the saved counts by side, and the chosen cards
        waitFor(() -> "2".contentEquals(screen.labelSix.getText()) && "8".contentEquals(screen.labelFour.getText()));
        assertEquals("0", String.valueOf(screen.labelFive.getText()));
        waitFor(() -> shows(screen.fifthList, "Boss") && shows(screen.fourthList, "Citizen") && shows(screen.fourthList, "Doctor"));

        // the hint names the button as it reads; editing shows every card of a side with its count; one more doctor, then save
        assertTrue(texts(screen.getRoot()), shows(screen.getRoot(), "Tap “" + screen.actionButton.getText() + "” to change its cards."));
        tap(laidOut(screen.actionButton));
        waitFor(() -> screen.thirdList.isShown() && "2".equals(countShown(screen.thirdList, "Boss")));
        tap(laidOut(screen.labelOne));
        waitFor(() -> screen.firstList.isShown() && "5".equals(countShown(screen.firstList, "Citizen")) && "3".equals(countShown(screen.firstList, "Doctor")));
        plus(screen.firstList, 1);
        waitFor(() -> "9".contentEquals(screen.labelFour.getText()));
        tap(laidOut(screen.actionButton));
        waitFor(() -> countOf(mixed, 14) == 4 && screen.fourthList.isShown());
        assertEquals(2, countOf(mixed, 1));
        assertEquals(5, countOf(mixed, 10));
    }

    @Test
    public void savedScenarioWithTooFewCardsIsNotSaved() throws Exception {
        JsonObject user = seedUser("sara");
        JsonObject mixed = seedMixedScenario(user);
        MyCustomScenarioFragment opened = openSavedScenario(user);
        MyCustomScenarioBaseBinding screen = (MyCustomScenarioBaseBinding) opened.binding;

        tap(laidOut(screen.actionButton));
        waitFor(() -> screen.thirdList.isShown() && "2".equals(countShown(screen.thirdList, "Boss")));
        tap(laidOut(((RoleCardViewHolder) await(() -> screen.thirdList.findViewHolderForAdapterPosition(0))).binding.leftIcon));
        waitFor(() -> "1".contentEquals(screen.labelSix.getText()));
        tap(laidOut(screen.actionButton));
        // nine cards: the rule is shown, nothing is sent and the cards stay open for changing
        closeErrorSheet();
        assertEquals(2, countOf(mixed, 1));
        assertTrue(screen.thirdList.isShown());
    }

    @Test
    public void cardOfTheNewScenarioOpensItsRoleInfoAndTheAppComesToRest() throws Exception {
        card(1, "Boss", true, false);
        NewCustomScenarioFragment create = openNewScenario(seedUser("sara"));
        RecyclerView cards = ((NewCustomScenarioBinding) create.binding).cardsList;
        tap(laidOut(((RoleCardViewHolder) await(() -> cards.findViewHolderForAdapterPosition(0))).binding.card));

        CustomRoleInfoFragment info = shown(CustomRoleInfoFragment.class);
        CustomRoleInfoBinding role = (CustomRoleInfoBinding) info.binding;
        waitFor(() -> RoleType.getRoleName(RoleType.getType(1)).contentEquals(role.roleView.titleText.getText()));
        // Through the dialog's first frames (its window attaches and its bindings run) the main looper
        // runs dry: no task posts itself again and again.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int frame = 0; frame < 5; frame++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            int tasks = 0;
            for (; tasks < 500 && !looper.isIdle(); tasks++) looper.runOneTask();
            assertTrue("tasks keep coming", tasks < 500); // a background answer may still post one after
        }
        assertTrue(role.getRoot().isAttachedToWindow() && !role.hasPendingBindings());
    }

    @Test
    public void availableScenarioShowsTheInfoOfATappedRole() throws Exception {
        startHome(seedUser("sara"));
        tapText(laidOut(shown(GameTabFragment.class).getView()), "Scenarios");
        GameRolesBindingBase roles = (GameRolesBindingBase) openRoles(0).binding;
        // the first scenario, Agent: its first citizen card is the protector
        tapRow(roles.rolesRecyclerView, 0);
        // the lists give way to the role's card, name and description
        waitFor(() -> roles.rootLayout.isShown() && shows(roles.rootLayout, "Protector"));
        assertTrue(roles.subtitleText.isShown() && roles.subtitleText.length() > 0);
        assertFalse(roles.emptyStateLayout.isShown());
        // back to the lists: the Yaghi plays for the mafia, as the list and his rule put him
        tap(laidOut(((GameRolesBinding) roles).mRoleIconTwo));
        tapRow(laidOut(roles.playersRecyclerView), 1);
        waitFor(() -> shows(roles.rootLayout, "Yaghi"));
        assertEquals("عضو مافیاست و می‌تواند یک بازیکن را ترور کند.", roles.subtitleText.getText().toString());
        // El clasico, the next page's third scenario: its citizens Moreno, Martinez and Chaplin, its mafia Khoan and Blanko and
        // its independent Churchill, each described by his own move
        closeByWord(GameRolesFragment.class);
        View scenarios = laidOut(shown(AvailableSenariosFragment.class).binding.getRoot());
        tapWord(scenarios, "Next");
        waitFor(() -> shows(scenarios, activity.getString(R.string.elclasico_senario)));
        GameRolesBindingBase clasico = (GameRolesBindingBase) openRoles(2).binding;
        Object[][] cards = { // the list (or the independent's card), the row, the name, the words
                {clasico.rolesRecyclerView, 1, "مورنو", "شهروند است و در شب به یک بازیکن تفنگ می‌دهد."},
                {clasico.rolesRecyclerView, 2, "مارتینز", "شهروند است و شب با حدس درست نقش یک بازیکن، او را بیرون می‌کند."},
                {clasico.rolesRecyclerView, 3, "چاپلین", "شهروند است و در نوبت خود یک بازیکن را انتخاب می‌کند."},
                {clasico.playersRecyclerView, 1, "خوان", "عضو مافیاست و شب توانایی یک بازیکن را می‌بندد."},
                {clasico.playersRecyclerView, 2, "بلانکو", "عضو مافیاست و شب می‌تواند یک بازیکن را بخرد و به مافیا بیاورد."},
                {clasico.includedHeader.avatar, 0, "چرچیل", "مستقل است و شب یک بازیکن را با تفنگ یا حدس درست نقشش بیرون می‌کند."}};
        for (Object[] card : cards) {
            if (card[0] instanceof RecyclerView) tapRow(laidOut((RecyclerView) card[0]), (int) card[1]);
            else tap(laidOut((View) card[0]));
            waitFor(() -> clasico.rootLayout.isShown() && shows(clasico.rootLayout, (String) card[2]));
            assertEquals(card[3], clasico.subtitleText.getText().toString());
            tap(laidOut(((GameRolesBinding) clasico).mRoleIconTwo));
        }
    }

    @Test
    public void rulesOfTwoScenariosListTheirRoles() throws Exception {
        startHome(seedUser("sara"));
        tapText(laidOut(shown(GameTabFragment.class).getView()), "Scenarios");
        // the list's first two scenarios, Agent and Shahnameh, each with the rules of its own roles
        assertTrue(rulesOf(0).contains("Yaghi: plays for the mafia."));
        assertTrue(rulesOf(1).contains("Afrasiab: plays for the mafia."));
    }

    @Test
    public void everyScenarioShowsEachOfItsCards() throws Exception {
        startHome(seedUser("sara"));
        tapText(laidOut(shown(GameTabFragment.class).getView()), "Scenarios");
        AvailableSenariosFragment list = shown(AvailableSenariosFragment.class);
        AvailableSenariosViewModel pages = (AvailableSenariosViewModel) list.viewModel;
        // page by page (by the Next word), each scenario's roles: every card of each side laid out (God father's four
        // mafia cards too), and a card below them only for an independent or neutral role; Close closes them
        for (int page = 1; ; page++) {
            for (int row = 0; row < ((List<?>) pages.pageItems.getValue()).size(); row++) {
                GameRolesFragment roles = openRoles(row);
                GameRolesBindingBase cards = (GameRolesBindingBase) roles.binding;
                GameRolesModel model = (GameRolesModel) (Object) ((GameRolesViewModel) roles.viewModel).rolesData.getValue();
                for (RecyclerView grid : new RecyclerView[]{cards.rolesRecyclerView, cards.playersRecyclerView}) {
                    waitFor(() -> grid.getAdapter().getItemCount() > 0 && grid.getChildCount() == grid.getAdapter().getItemCount());
                }
                assertEquals(model.getIndependent() != null || model.getNeutral() != null, cards.includedHeader.getRoot().isShown());
                closeByWord(GameRolesFragment.class);
            }
            if (!Boolean.TRUE.equals(pages.hasNext.getValue())) break;
            tapWord(laidOut(list.binding.getRoot()), "Next");
            int shown = page;
            waitFor(() -> (Integer) pages.pageIndex.getValue() == shown);
        }
    }

    /** The scenarios list's row: its roles screen. */
    private GameRolesFragment openRoles(int row) throws InterruptedException {
        RecyclerView list = ((AvailableSenariosBaseBinding) shown(AvailableSenariosFragment.class).binding).recyclerView;
        tapRow(list, row);
        return shown(GameRolesFragment.class);
    }

    /** The roles screen's "Rules of this scenario": the first page of rules shown, then closed again. */
    private String rulesOf(int row) throws InterruptedException {
        GameRolesFragment roles = openRoles(row);
        tapText(laidOut(roles.binding.getRoot()), activity.getString(R.string.game_roles_rules));
        AppRolesDetailBinding rules = (AppRolesDetailBinding) shown(AppRolesFragment.class).binding;
        waitFor(() -> rules.rolesRecyclerView.getChildCount() > 0);
        String shown = texts(rules.rolesRecyclerView);
        closeByWord(AppRolesFragment.class);
        return shown;
    }

    @Test
    public void newCustomRoleShowsInRoleList() throws Exception {
        JsonObject user = seedUser("sara");
        // The room names' custom-role buttons are for staff (Admin, role 4) only.
        user.addProperty("role", 4);
        RoomsFragment rooms = openRooms(user);
        tap(laidOut(((RoomsFragmentBinding) rooms.binding).shareIcon));
        tap(laidOut(((CreateRoomNameBinding) shown(RoomNamesFragment.class).binding).membersButton));
        NewCustomRoleBinding2 form = (NewCustomRoleBinding2) shown(NewCustomRoleFragment.class).binding;
        type(laidOut(form.nameInput), "Judge");
        tap(laidOut(form.cancelButton));
        waitFor(() -> !server.store.find("customRoles", r -> true).isEmpty());
        JsonObject role = server.store.find("customRoles", r -> true).get(0);
        assertEquals("Judge", role.get("name").getAsString());
        assertEquals(user.get("id").getAsLong(), role.get("userID").getAsLong());

        waitFor(() -> find(NewCustomRoleFragment.class) == null);
        tap(laidOut(((RoomsFragmentBinding) rooms.binding).shareIcon));
        tap(laidOut(((CreateRoomNameBinding) shown(RoomNamesFragment.class).binding).rolesButton));
        RecyclerView roles = ((CustomRolesBinding) shown(AllCustomRolesFragment.class).binding).mRolesList;
        waitFor(() -> shows(roles, "Judge"));
    }

    /** No screen opens the colour editor; it is shown as the editor's selection would show it. */
    @Test
    public void pickedColourWrapsTheSelectedText() throws Exception {
        startHome(seedUser("sara"));
        CustomEditTextMaterial field = new CustomEditTextMaterial(activity, null);
        field.setText("abcdef");
        ArgumentStore.getInstance().put("ChooseColorEditorFrg", new ChooseColorEditorModel("abcd", new SelectionRange(new EditorHolder(field, 0), 0, 4)));
        ChooseColorEditorFragment editor = new ChooseColorEditorFragment();
        FragmentHelper.showDialog(editor);
        shown(ChooseColorEditorFragment.class);
        // the colour the picker hands back
        ((ChooseColorEditorViewModel) editor.viewModel).color.setValue("#112233");
        tap(laidOut(((ChooseColorEditorBinding2) editor.binding).applyButton));
        waitFor(() -> find(ChooseColorEditorFragment.class) == null);
        assertEquals("<font color='#112233'>abcd</font>ef", field.htmlText);
    }

    /** The picker opens mid-game from a player's ability bar, as the room shows it for a seat. */
    @Test
    public void abilityNotAllowedOnTheSeatKeepsThePickerOpen() throws Exception {
        startHome(seedUser("sara"));
        java.util.ArrayList<AbilityUiItem> items = new java.util.ArrayList<>();
        items.add(new AbilityUiItem(AbilityAction.AWAKE, false, true));
        items.add(new AbilityUiItem(AbilityAction.AGENT_HACKER, false, false));
        ArgumentStore.getInstance().put("AbilityPickerFrg", items);
        ArgumentStore.getInstance().put("AbilityPickerFrgTargetSeat", 3);
        ArgumentStore.getInstance().put("AbilityPickerFrgListener", null);
        FragmentHelper.showDialog(new AbilityPickerFragment());
        RecyclerView list = ((AbilityPickerBinding) shown(AbilityPickerFragment.class).binding).abilityList;
        waitFor(() -> list.getChildCount() == 2);
        tapRow(list, 0);
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(find(AbilityPickerFragment.class));
    }

    /** Signs the player in and starts the app at the home screen. */
    private void startHome(JsonObject user) throws Exception {
        signIn(user);
        // the home screen's animations draw a frame only as the clock moves on
        ShadowChoreographer.setPaused(true);
        startApp();
        shown(GameTabFragment.class);
    }

    /** Home -> play -> the room category that has a waiting room -> the rooms list. */
    private RoomsFragment openRooms(JsonObject user) throws Exception {
        JsonObject room = JsonParser.parseString("{'name':'Owls','status':0,'senario':1,'createdAt':'2026-01-01T00:00:00Z','settings':{},"
                + "'players':[],'gods':[],'viewers':[],'bans':[]}").getAsJsonObject();
        room.addProperty("category", AgeCategory.ADULT.getCode());
        JsonObject creator = new JsonObject();
        creator.add("userID", user.get("id"));
        creator.add("displayName", user.get("displayName"));
        room.add("creator", creator);
        server.store.put("rooms", room);
        startHome(user);
        tapText(laidOut(shown(GameTabFragment.class).getView()), "Friendly game");
        tap(laidOut(((StartGameOptionsBinding) shown(StartGameOptionsDialog.class).binding).firstOptionContainer));
        RecyclerView categories = ((RoomCategoriesBinding2) shown(RoomCategoriesFragment.class).binding).categoryList;
        tap(laidOut(((CategoryHolder) await(() -> categories.findViewHolderForAdapterPosition(0))).binding.confirmButton));
        return shown(RoomsFragment.class);
    }

    /** The rooms list's new-room button, then the form's new-scenario button. */
    private NewCustomScenarioFragment openNewScenario(JsonObject user) throws Exception {
        tap(laidOut(((RoomsFragmentBinding) openRooms(user).binding).closeIcon));
        tap(laidOut(((CreateRoomBinding2) shown(CreateRoomFragment.class).binding).infoButton));
        NewCustomScenarioFragment create = shown(NewCustomScenarioFragment.class);
        RecyclerView cards = ((NewCustomScenarioBinding) create.binding).cardsList;
        waitFor(() -> cards.findViewHolderForAdapterPosition(0) != null);
        return create;
    }

    /** The new-scenario screen's My scenarios, then the saved scenario's card. */
    private MyCustomScenarioFragment openSavedScenario(JsonObject user) throws Exception {
        NewCustomScenarioFragment create = openNewScenario(user);
        tap(laidOut(((NewCustomSenarioBinding) create.binding).nextButton));
        RecyclerView saved = ((AllMyCustomScenariosBinding) shown(AllMyCustomScenariosFragment.class).binding).scenariosList;
        waitFor(() -> shows(saved, "Mixed"));
        tap(laidOut(((SavedScenarioViewHolder) saved.findViewHolderForAdapterPosition(0)).binding.cardView));
        return shown(MyCustomScenarioFragment.class);
    }

    /** "Mixed": 2 Boss, 5 Citizen and 3 Doctor, saved by the user; the server offers those cards and Zodiac. */
    private JsonObject seedMixedScenario(JsonObject user) {
        card(1, "Boss", true, false);
        card(10, "Citizen", false, false);
        card(14, "Doctor", false, false);
        card(30, "Zodiac", false, true);
        JsonObject s = server.store.put("scenarios", JsonParser.parseString(
                "{'title':'Mixed','roles':[{'roleName':1,'maxCount':2},{'roleName':10,'maxCount':5},{'roleName':14,'maxCount':3}]}").getAsJsonObject());
        s.add("userID", user.get("id"));
        s.addProperty("_id", s.get("id").getAsString());
        return s;
    }

    private void card(int role, String name, boolean mafia, boolean independent) {
        server.store.put("customCards", JsonParser.parseString("{'roleName':" + role + ",'roleDisplayName':'" + name + "','isMafia':" + mafia
                + ",'isIndependent':" + independent + ",'maxAllowedToChoose':12}").getAsJsonObject());
    }

    private static int countOf(JsonObject scenario, int role) {
        JsonArray roles = scenario.getAsJsonArray("roles");
        for (int i = 0; i < roles.size(); i++) {
            JsonObject r = roles.get(i).getAsJsonObject();
            if (r.get("roleName").getAsInt() == role) return r.get("maxCount").getAsInt();
        }
        return 0;
    }

    /** The count a shown card of that role carries, or null. */
    private static String countShown(RecyclerView cards, String role) {
        for (int i = 0; i < cards.getChildCount(); i++) {
            RoleCardViewHolder card = (RoleCardViewHolder) cards.getChildViewHolder(cards.getChildAt(i));
            if (role.contentEquals(card.binding.subtitleText.getText())) return String.valueOf(card.binding.titleText.getText());
        }
        return null;
    }

    /** Taps a card's + and waits for its count to show one more. */
    private static void plus(RecyclerView cards, int position) throws InterruptedException {
        RoleCardViewHolder card = (RoleCardViewHolder) await(() -> cards.findViewHolderForAdapterPosition(position));
        int count = Integer.parseInt(String.valueOf(card.binding.titleText.getText()));
        tap(laidOut(card.binding.rightIcon));
        waitFor(() -> {
            RecyclerView.ViewHolder h = cards.findViewHolderForAdapterPosition(position);
            return h != null && String.valueOf(count + 1).contentEquals(((RoleCardViewHolder) h).binding.titleText.getText());
        });
    }

    /** Closes the error sheet that names the broken rule with its button. */
    private void closeErrorSheet() throws InterruptedException {
        tap(laidOut(((ErrorSheetBinding2) shown(ErrorSheetFragment.class).binding).confirmButton));
        waitFor(() -> find(ErrorSheetFragment.class) == null);
    }
}
