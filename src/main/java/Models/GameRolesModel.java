/*
 * Builds the role catalog for one game scenario or for a user-picked set of cards. The catalog has
 * a list of mafia roles, a list of citizen roles, and at most one independent role and one neutral
 * role. Each role is a RoleInfo holding a card image reference, a display name and a description.
 * getRolesInfo sends each Scenario value to one private builder. Each builder fills two new lists
 * in a fixed order and wraps them in a new GameRolesModel, so no two calls share lists or RoleInfo
 * objects. getCustomRoles builds the same shape from custom cards, resolving each card through
 * RoleType.
 */
package Models;

import Models.CustomSenario.AvailableCustomCardsModel;
import Models.CustomSenario.CustomRoleCardModel;

import game.model.Role;
import game.model.ScenarioTwelveRole;
import game.model.ScenarioTenRole;
import game.model.ScenarioEightRole;
import game.model.Role2;
import game.model.Scenario17Role;
import game.model.Scenario4Role2;
import game.model.RoleType;
import game.model.ScenarioFifteenRole;
import game.model.Scenario;

import java.util.ArrayList;
import java.util.Objects;

import studio.raltevio.mafiakiller.App;

/**
 * Holds one scenario's roles split by side; fields are set only in the constructors and never
 * reassigned, and the getters hand back the very ArrayList instances that were passed in, so a
 * caller that edits a returned list edits this model's state.
 */
public class GameRolesModel {

    private static final String TAG = "GameRolesModel";

    /**
     * One role card as shown to the player: an image reference, a display name and a description,
     * with identity decided by the name alone.
     */
    public static class RoleInfo {
        /**
         * Typed Object because builders store two kinds of value here: a String naming a card
         * image, such as "senario_1_doctor_card", or whatever a role type's getRoleCardAvatar
         * returns; code reading it must be ready for either kind.
         */
        private Object roleCardRes;
        private String roleName;
        private String roleDescription;

        /**
         * Stores the three values exactly as given with no checks, so a null name or description
         * is accepted; a null name makes this info equal to every other null-named info under
         * equals below.
         */
        public RoleInfo(Object roleCardRes, String roleName, String roleDescription) {
            this.roleCardRes = roleCardRes;
            this.roleName = roleName;
            this.roleDescription = roleDescription;
        }

        /**
         * Returns the stored reference unchanged; its runtime type depends on which builder
         * created the info.
         */
        public Object getRoleCardRes() {
            return roleCardRes;
        }

        public String getRoleDescription() {
            return roleDescription;
        }

        public String getRoleName() {
            return roleName;
        }

        /**
         * Equality looks only at the name, so card and description are ignored. For example, the
         * simple mafia entries in the God Father and Bazpors sets share a name resource but have
         * different cards and descriptions, and they still compare equal. The getClass test also
         * means an instance of a subclass never equals a plain RoleInfo.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            RoleInfo roleInfo = (RoleInfo) o;
            return Objects.equals(getRoleName(), roleInfo.getRoleName());
        }

        /**
         * Kept in step with equals by hashing only the name, so RoleInfo works as a set member or
         * map key; Objects.hashCode returns 0 for a null name.
         */
        @Override
        public int hashCode() {
            return Objects.hashCode(getRoleName());
        }
    }

    /**
     * Mafia-side roles in the order the builder added them; no builder sorts them afterwards.
     */
    private ArrayList<RoleInfo> mafiaGroup;
    /**
     * Citizen-side roles, in insertion order as with the mafia list.
     */
    private ArrayList<RoleInfo> citizenGroup;

    /**
     * May be null: only the God Father, Sherlock, El Clasico and Zodiac builders set it, and
     * getCustomRoles sets it only when a first independent card resolves.
     */
    private GameRolesModel.RoleInfo independent;
    /**
     * Set only through the four-argument constructor, which the Cover and Honibal builders use;
     * every other path leaves it at Java's default of null.
     */
    private GameRolesModel.RoleInfo neutral;

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<RoleInfo> getCitizenGroup() {
        return citizenGroup;
    }

    /**
     * Callers must check for null, since most scenarios have no independent role.
     */
    public GameRolesModel.RoleInfo getIndependent() {
        return independent;
    }

    public ArrayList<RoleInfo> getMafiaGroup() {
        return mafiaGroup;
    }

    /**
     * Null unless the model came from the four-argument constructor.
     */
    public GameRolesModel.RoleInfo getNeutral() {
        return neutral;
    }

    /**
     * Keeps the given references without copying; the builders in this class always pass fresh
     * lists, so each model owns its lists unless a caller shares them.
     */
    public GameRolesModel(ArrayList<RoleInfo> mafiaGroup, ArrayList<RoleInfo> citizenGroup, RoleInfo independent, RoleInfo neutral) {
        this.mafiaGroup = mafiaGroup;
        this.citizenGroup = citizenGroup;
        this.independent = independent;
        this.neutral = neutral;
    }

    /**
     * Same as the four-argument form except neutral is left unassigned, so it stays null.
     */
    public GameRolesModel(ArrayList<RoleInfo> mafiaGroup, ArrayList<RoleInfo> citizenGroup, RoleInfo independent) {
        this.mafiaGroup = mafiaGroup;
        this.citizenGroup = citizenGroup;
        this.independent = independent;
    }


    //region scenario calculations

    public static GameRolesModel getRolesInfo(Scenario scenario) {

        // The null check must come before the switch, because switching on a null enum reference
        // throws NullPointerException; a null scenario therefore gets the God Father set instead
        // of failing.
        if (scenario == null) return getGodFatherRoles();

        // Several Scenario values fall through to a shared builder. All five Bazpors variants get
        // identical lists, both Target Unknown variants share a set, and the four Capo variants
        // share one set. Any value with no case here skips the switch and reaches the final
        // return.
        switch (scenario) {
            case GOD_FATHER:
                return getGodFatherRoles();
            case FACT:
                return getFactRoles();
            case SHAHNAMEH:
                return getShahnamehRoles();
            case BAZPORS:
            case BAZPORS_V2:
            case TARGET_BAZPORS:
            case BAZPORS_V3:
            case TARGET_BAZPORS_V3:
                return getBazporsRoles();
            case TARGET_UNKNOWN:
            case TARGET_UNKNOWN_V2:
                return getTargetUnRoles();
            case COVER:
            case COVER_V3:
                return getCoverRoles();
            case SHERLOCK:
                return getSherlockRoles();
            case CAPO:
            case CAPO_V2:
            case TARGET_CAPO:
            case TARGET_CAPO_V2:
                return getCapoRoles();
            case ELCLASICO:
                return getElClasicoRoles();
            case ZODIAC:
                return getZodiacRoles();
            case NEGOTIATOR:
            case TARGET_NEGOTIATOR:
                return getNegotiatorRoles();
            case RIFLEMAN:
            case TARGET_RIFLEMAN:
                return getRifleManRoles();
            case DAMAGE:
                return getDamageRoles();
            case MYTHIC:
                return getMythicRoles();
            case TRIPLE:
                return getTripleRoles();
            case AGENT:
            case TARGET_AGENT:
                return getAgentRoles();
            case HONIBAL:
                return getHonibalRoles();
            case SIMPLE_CLASSIC:
                return getSimpleClassicRoles();
        }
        // Fallback for Scenario values not listed above, so the method never returns null.
        return getGodFatherRoles();
    }


    /**
     * God Father set: four mafia, five citizens and one independent card. Card images are named by
     * String with the "senario_1_" prefix. Names and descriptions are fetched through
     * App.getResString by numeric resource id on every call, so each call builds new RoleInfo
     * objects.
     */
    private static GameRolesModel getGodFatherRoles() {
        ArrayList<RoleInfo> mafiaGroup = new ArrayList<>();
        ArrayList<RoleInfo> citizenGroup = new ArrayList<>();
        RoleInfo independent;

        /*  MAFIA  */
        mafiaGroup.add(new RoleInfo("senario_1_god_father_card", App.getResString(2131820960), App.getResString(2131820959)));
        mafiaGroup.add(new RoleInfo("senario_1_trader_card", App.getResString(2131821732), App.getResString(2131821731)));
        mafiaGroup.add(new RoleInfo("senario_1_matador_card", App.getResString(2131821091), App.getResString(2131821090)));
        mafiaGroup.add(new RoleInfo("senario_1_simple_mafia_card", App.getResString(2131821653), App.getResString(2131821652)));

        /*  CITIZEN  */
        citizenGroup.add(new RoleInfo("senario_1_sniper_card", App.getResString(2131821664), App.getResString(2131821663)));
        citizenGroup.add(new RoleInfo("senario_1_doctor_card", App.getResString(2131820818), App.getResString(2131820817)));
        citizenGroup.add(new RoleInfo("senario_1_citizen_kane_card", App.getResString(2131820720), App.getResString(2131820719)));
        citizenGroup.add(new RoleInfo("senario_1_constantine_card", App.getResString(2131820758), App.getResString(2131820757)));
        citizenGroup.add(new RoleInfo("senario_1_simple_citizen_card", App.getResString(2131821650), App.getResString(2131821649)));

        /*  INDEPENDENT  */
        independent = new RoleInfo("senario_1_nostradamus_card", App.getResString(2131821182), App.getResString(2131821181));

        // The three-argument constructor is used here, so this set has an independent role but no
        // neutral one.
        return new GameRolesModel(mafiaGroup, citizenGroup, independent);
    }

    /**
     * Fact set: the smallest catalog, with exactly one mafia card and one citizen card and no
     * independent or neutral role.
     */
    private static GameRolesModel getFactRoles() {
        ArrayList<RoleInfo> mafiaGroup = new ArrayList<>();
        ArrayList<RoleInfo> citizenGroup = new ArrayList<>();

        mafiaGroup.add(new RoleInfo("senario_2_mafia_card", App.getResString(2131821071), App.getResString(2131821070)));

        citizenGroup.add(new RoleInfo("senario_2_citizen_card", App.getResString(2131820717), App.getResString(2131820716)));

        // Null is passed explicitly as the independent, so getIndependent returns null for this
        // scenario.
        return new GameRolesModel(mafiaGroup, citizenGroup, null);
    }

    /**
     * Shahnameh set: three mafia and six citizen roles, with no independent. Each entry calls
     * Role's three static lookups with the same constant, which keeps card, name and description
     * tied to a single Role value instead of separate resource ids.
     */
    private static GameRolesModel getShahnamehRoles() {
        ArrayList<RoleInfo> mafiaGroup = new ArrayList<>();
        ArrayList<RoleInfo> citizenGroup = new ArrayList<>();

        /*  MAFIAS  */
        mafiaGroup.add(new RoleInfo(Role.getRoleCardAvatar(Role.ZAHAK_BOSS), Role.getRoleName(Role.ZAHAK_BOSS),
                Role.getRoleDescription(Role.ZAHAK_BOSS)));
        mafiaGroup.add(new RoleInfo(Role.getRoleCardAvatar(Role.AFRASIAB), Role.getRoleName(Role.AFRASIAB),
                Role.getRoleDescription(Role.AFRASIAB)));
        mafiaGroup.add(new RoleInfo(Role.getRoleCardAvatar(Role.BOOF), Role.getRoleName(Role.BOOF),
                Role.getRoleDescription(Role.BOOF)));

        /*  CITIZENS        */
        citizenGroup.add(new RoleInfo(Role.getRoleCardAvatar(Role.SIMORGH), Role.getRoleName(Role.SIMORGH),
                Role.getRoleDescription(Role.SIMORGH)));
        citizenGroup.add(new RoleInfo(Role.getRoleCardAvatar(Role.ARASH), Role.getRoleName(Role.ARASH),
                Role.getRoleDescription(Role.ARASH)));
        citizenGroup.add(new RoleInfo(Role.getRoleCardAvatar(Role.ROSTAM), Role.getRoleName(Role.ROSTAM),
                Role.getRoleDescription(Role.ROSTAM)));
        citizenGroup.add(new RoleInfo(Role.getRoleCardAvatar(Role.KAVEH), Role.getRoleName(Role.KAVEH),
                Role.getRoleDescription(Role.KAVEH)));
        citizenGroup.add(new RoleInfo(Role.getRoleCardAvatar(Role.DETECTIVE), Role.getRoleName(Role.DETECTIVE),
                Role.getRoleDescription(Role.DETECTIVE)));
        citizenGroup.add(new RoleInfo(Role.getRoleCardAvatar(Role.SIMPLE_CITIZEN), Role.getRoleName(Role.SIMPLE_CITIZEN),
                Role.getRoleDescription(Role.SIMPLE_CITIZEN)));

        return new GameRolesModel(mafiaGroup, citizenGroup, null);
    }

    /**
     * Bazpors set, shared by all five Bazpors scenario values: four mafia and seven citizens, with
     * no independent. Card names mix the "senario_4_" and "senario_bazpors_" prefixes, and most
     * names and descriptions come from numeric resource ids.
     */
    private static GameRolesModel getBazporsRoles() {
        ArrayList<RoleInfo> mafiaGroup = new ArrayList<>();
        ArrayList<RoleInfo> citizenGroup = new ArrayList<>();

        /*  MAFIAS  */
        mafiaGroup.add(new RoleInfo("senario_4_mafia_boss", App.getResString(2131821069),
                App.getResString(2131821476)));
        mafiaGroup.add(new RoleInfo("senario_4_nato", App.getResString(2131821157),
                App.getResString(2131821156)));
        mafiaGroup.add(new RoleInfo("senario_4_shayad", App.getResString(2131821482),
                App.getResString(2131821481)));

        // The name resource is the one every simple mafia entry in this class uses, while the
        // description resource is chosen per scenario.
        mafiaGroup.add(new RoleInfo("senario_bazpors_simple_mafia_card", App.getResString(2131821653),
                App.getResString(2131821469)));

        /*  CITIZENS        */
        citizenGroup.add(new RoleInfo("senario_bazpors_doctor_card", App.getResString(2131821464),
                App.getResString(2131821475)));
        citizenGroup.add(new RoleInfo("senario_4_detective_card", App.getResString(2131821462),
                App.getResString(2131821474)));
        citizenGroup.add(new RoleInfo("senario_4_rooeintan_card", App.getResString(2131821480),
                App.getResString(2131821479)));
        citizenGroup.add(new RoleInfo("senario_4_bazpors_card", App.getResString(2131821473),
                App.getResString(2131821472)));
        citizenGroup.add(new RoleInfo("senario_4_researcher_card", App.getResString(2131821478),
                App.getResString(2131821477)));
        citizenGroup.add(new RoleInfo("senario_bazpors_sniper_card", App.getResString(2131821485),
                App.getResString(2131821484)));
        // The name id is shared with every other simple citizen entry; only the description id is
        // specific to this set.
        citizenGroup.add(new RoleInfo("senario_bazpors_simple_citizen_card", App.getResString(2131821650),
                App.getResString(2131821483)));

        return new GameRolesModel(mafiaGroup, citizenGroup, null);
    }

    /**
     * Target Unknown set: a single mafia role and a single citizen role, both resolved through
     * ScenarioTenRole lookups, with no independent.
     */
    private static GameRolesModel getTargetUnRoles() {
        ArrayList<RoleInfo> mafiaGroup = new ArrayList<>();
        ArrayList<RoleInfo> citizenGroup = new ArrayList<>();

        /*  MAFIAS  */
        mafiaGroup.add(new RoleInfo(ScenarioTenRole.getRoleCardAvatar(ScenarioTenRole.MAFIA_BOSS),
                ScenarioTenRole.getRoleName(ScenarioTenRole.MAFIA_BOSS),
                ScenarioTenRole.getRoleDescription(ScenarioTenRole.MAFIA_BOSS)));
        /*  CITIZENS        */

        citizenGroup.add(new RoleInfo(ScenarioTenRole.getRoleCardAvatar(ScenarioTenRole.SIMPLE_CITIZEN),
                ScenarioTenRole.getRoleName(ScenarioTenRole.SIMPLE_CITIZEN),
                ScenarioTenRole.getRoleDescription(ScenarioTenRole.SIMPLE_CITIZEN)));

        return new GameRolesModel(mafiaGroup, citizenGroup, null);
    }

    /**
     * Cover set: the mafia and citizen entries repeat getBazporsRoles exactly, with the same card
     * names and resource ids. What sets it apart is a neutral role added through the four-argument
     * constructor.
     */
    private static GameRolesModel getCoverRoles() {
        ArrayList<RoleInfo> mafiaGroup = new ArrayList<>();
        ArrayList<RoleInfo> citizenGroup = new ArrayList<>();

        /*  MAFIAS  */
        mafiaGroup.add(new RoleInfo("senario_4_mafia_boss", App.getResString(2131821069),
                App.getResString(2131821476)));
        mafiaGroup.add(new RoleInfo("senario_4_nato", App.getResString(2131821157),
                App.getResString(2131821156)));
        mafiaGroup.add(new RoleInfo("senario_4_shayad", App.getResString(2131821482),
                App.getResString(2131821481)));

        mafiaGroup.add(new RoleInfo("senario_bazpors_simple_mafia_card", App.getResString(2131821653),
                App.getResString(2131821469)));

        /*  CITIZENS        */
        citizenGroup.add(new RoleInfo("senario_bazpors_doctor_card", App.getResString(2131821464),
                App.getResString(2131821475)));
        citizenGroup.add(new RoleInfo("senario_4_detective_card", App.getResString(2131821462),
                App.getResString(2131821474)));
        citizenGroup.add(new RoleInfo("senario_4_rooeintan_card", App.getResString(2131821480),
                App.getResString(2131821479)));
        citizenGroup.add(new RoleInfo("senario_4_bazpors_card", App.getResString(2131821473),
                App.getResString(2131821472)));
        citizenGroup.add(new RoleInfo("senario_4_researcher_card", App.getResString(2131821478),
                App.getResString(2131821477)));
        citizenGroup.add(new RoleInfo("senario_bazpors_sniper_card", App.getResString(2131821485),
                App.getResString(2131821484)));
        citizenGroup.add(new RoleInfo("senario_bazpors_simple_citizen_card", App.getResString(2131821650),
                App.getResString(2131821483)));

        // The independent stays null and the neutral is built by mixing sources: card and name
        // come from Scenario4Role2.UNKNOWN, but the description comes from a separate string
        // resource rather than Scenario4Role2.getRoleDescription.
        return new GameRolesModel(mafiaGroup, citizenGroup, null,
                new RoleInfo(Scenario4Role2.getRoleCardAvatar(Scenario4Role2.UNKNOWN), Scenario4Role2.getRoleName(Scenario4Role2.UNKNOWN),
                        App.getResString(2131821567)));
    }

    /**
     * Sherlock set: the same nine name and description ids as the God Father set, in the same
     * order, but with card images named by the "senario_4_" prefix. A Sherlock card is the
     * independent role, so the role texts match God Father while the images differ.
     */
    private static GameRolesModel getSherlockRoles() {
        ArrayList<RoleInfo> mafiaGroup = new ArrayList<>();
        ArrayList<RoleInfo> citizenGroup = new ArrayList<>();
        RoleInfo independent;

        /*  MAFIA  */
        mafiaGroup.add(new RoleInfo("senario_4_god_father_card", App.getResString(2131820960), App.getResString(2131820959)));
        mafiaGroup.add(new RoleInfo("senario_4_trader_card", App.getResString(2131821732), App.getResString(2131821731)));
        mafiaGroup.add(new RoleInfo("senario_4_matador_card", App.getResString(2131821091), App.getResString(2131821090)));
        mafiaGroup.add(new RoleInfo("senario_4_simple_mafia_card", App.getResString(2131821653), App.getResString(2131821652)));

        /*  CITIZEN  */
        citizenGroup.add(new RoleInfo("senario_4_sniper_card", App.getResString(2131821664), App.getResString(2131821663)));
        citizenGroup.add(new RoleInfo("senario_4_doctor_card", App.getResString(2131820818), App.getResString(2131820817)));
        citizenGroup.add(new RoleInfo("senario_4_citizen_kane_card", App.getResString(2131820720), App.getResString(2131820719)));
        citizenGroup.add(new RoleInfo("senario_4_constantine_card", App.getResString(2131820758), App.getResString(2131820757)));
        citizenGroup.add(new RoleInfo("senario_4_simple_citizen_card", App.getResString(2131821650), App.getResString(2131821649)));

        /*  INDEPENDENT  */
        independent = new RoleInfo("senario_4_sherlock_card", App.getResString(2131821633), App.getResString(2131821632));

        // Equality goes by name only, so each side entry here equals its God Father counterpart.
        return new GameRolesModel(mafiaGroup, citizenGroup, independent);
    }

    /**
     * Capo set, shared by the four Capo scenario values: five mafia and seven citizens, with no
     * independent. Every card uses the "senario_5_" prefix, and the El Clasico builder reuses two
     * of them.
     */
    private static GameRolesModel getCapoRoles() {
        ArrayList<RoleInfo> mafiaGroup = new ArrayList<>();
        ArrayList<RoleInfo> citizenGroup = new ArrayList<>();

        /*  MAFIA  */
        mafiaGroup.add(new RoleInfo("senario_5_mafia_boss_card", App.getResString(2131821500), App.getResString(2131821499)));
        mafiaGroup.add(new RoleInfo("senario_5_jalad_card", App.getResString(2131821494), App.getResString(2131821493)));
        mafiaGroup.add(new RoleInfo("senario_5_jadoogar_card", App.getResString(2131821492), App.getResString(2131821491)));
        mafiaGroup.add(new RoleInfo("senario_5_khabarchin_card", App.getResString(2131821498), App.getResString(2131821497)));
        // Simple mafia name id shared across scenarios with a description id specific to Capo.
        mafiaGroup.add(new RoleInfo("senario_5_simple_mafia_card", App.getResString(2131821653), App.getResString(2131821504)));

        /*  CITIZEN  */
        citizenGroup.add(new RoleInfo("senario_5_detective_card", App.getResString(2131821462), App.getResString(2131821488)));
        citizenGroup.add(new RoleInfo("senario_5_doctor_card", App.getResString(2131821490), App.getResString(2131821489)));
        citizenGroup.add(new RoleInfo("senario_5_attar_card", App.getResString(2131821487), App.getResString(2131821486)));
        citizenGroup.add(new RoleInfo("senario_5_kadkhoda_card", App.getResString(2131821496), App.getResString(2131821495)));
        citizenGroup.add(new RoleInfo("senario_5_vares_card", App.getResString(2131821506), App.getResString(2131821505)));
        citizenGroup.add(new RoleInfo("senario_5_maznoon_card", App.getResString(2131821502), App.getResString(2131821501)));
        citizenGroup.add(new RoleInfo("senario_5_simple_citizen_card", App.getResString(2131821650), App.getResString(2131821503)));

        return new GameRolesModel(mafiaGroup, citizenGroup, null);
    }

    /**
     * El Clasico set: four mafia, six citizens and an independent card. Most cards use the
     * "senario_6_" prefix.
     */
    private static GameRolesModel getElClasicoRoles() {
        ArrayList<RoleInfo> mafiaGroup = new ArrayList<>();
        ArrayList<RoleInfo> citizenGroup = new ArrayList<>();
        // Declared without a value and assigned once, just before the return.
        RoleInfo independent;

        /*  MAFIA  */
        mafiaGroup.add(new RoleInfo("senario_6_mafia_boss_card", App.getResString(2131821520), App.getResString(2131821519)));
        mafiaGroup.add(new RoleInfo("senario_6_khoan_card", App.getResString(2131821518), App.getResString(2131821517)));
        mafiaGroup.add(new RoleInfo("senario_6_blanko_card", App.getResString(2131821508), App.getResString(2131821507)));
        // Reuses the Capo simple mafia card image ("senario_5_" prefix) but pairs it with an El
        // Clasico description id, so the image matches Capo while the text does not.
        mafiaGroup.add(new RoleInfo("senario_5_simple_mafia_card", App.getResString(2131821653), App.getResString(2131821526)));

        /*  CITIZEN  */
        citizenGroup.add(new RoleInfo("senario_6_doctor_card", App.getResString(2131821516), App.getResString(2131821515)));
        citizenGroup.add(new RoleInfo("senario_6_moreno_card", App.getResString(2131821524), App.getResString(2131821523)));
        citizenGroup.add(new RoleInfo("senario_6_martinez_card", App.getResString(2131821522), App.getResString(2131821521)));
        citizenGroup.add(new RoleInfo("senario_6_chaplin_card", App.getResString(2131821512), App.getResString(2131821511)));
        citizenGroup.add(new RoleInfo("senario_6_bonaparte_card", App.getResString(2131821510), App.getResString(2131821509)));
        // Also borrows the Capo simple citizen image, with its own description id.
        citizenGroup.add(new RoleInfo("senario_5_simple_citizen_card", App.getResString(2131821650), App.getResString(2131821525)));

        /* independent  */
        independent = new RoleInfo("senario_6_churchill_card", App.getResString(2131821514), App.getResString(2131821513));

        return new GameRolesModel(mafiaGroup, citizenGroup, independent);
    }

    /**
     * Zodiac set: three mafia, seven citizens and an independent. Cards use the "senario_14_"
     * prefix.
     */
    private static GameRolesModel getZodiacRoles() {
        ArrayList<RoleInfo> mafiaGroup = new ArrayList<>();
        ArrayList<RoleInfo> citizenGroup = new ArrayList<>();
        RoleInfo independent;

        /*  MAFIA  */
        mafiaGroup.add(new RoleInfo("senario_14_mafia_boss_card", App.getResString(2131821399), App.getResString(2131821398)));
        mafiaGroup.add(new RoleInfo("senario_14_magician_card", App.getResString(2131821401), App.getResString(2131821400)));
        mafiaGroup.add(new RoleInfo("senario_14_bomber_card", App.getResString(2131821391), App.getResString(2131821390)));
        /*  CITIZEN  */
        citizenGroup.add(new RoleInfo("senario_14_doctor_card", App.getResString(2131821395), App.getResString(2131821394)));
        citizenGroup.add(new RoleInfo("senario_14_detective_card", App.getResString(2131821393), App.getResString(2131821392)));
        citizenGroup.add(new RoleInfo("senario_14_gunner_card", App.getResString(2131821397), App.getResString(2131821396)));
        citizenGroup.add(new RoleInfo("senario_14_ocean_card", App.getResString(2131821403), App.getResString(2131821402)));
        citizenGroup.add(new RoleInfo("senario_14_protector_card", App.getResString(2131821405), App.getResString(2131821404)));
        citizenGroup.add(new RoleInfo("senario_14_sniper_card", App.getResString(2131821407), App.getResString(2131821406)));
        // Uses the same name and description ids as the God Father simple citizen, so only the
        // card image tells them apart.
        citizenGroup.add(new RoleInfo("senario_14_simple_citizen_card", App.getResString(2131821650), App.getResString(2131821649)));

        /* independent  */
        independent = new RoleInfo("senario_14_zodiac_card", App.getResString(2131821409), App.getResString(2131821408));

        return new GameRolesModel(mafiaGroup, citizenGroup, independent);
    }

    /**
     * Negotiator set, shared by NEGOTIATOR and TARGET_NEGOTIATOR: three mafia and six citizens,
     * with "senario_7_" card images and no independent.
     */
    private static GameRolesModel getNegotiatorRoles() {
        ArrayList<RoleInfo> mafiaGroup = new ArrayList<>();
        ArrayList<RoleInfo> citizenGroup = new ArrayList<>();

        /*  MAFIA  */
        mafiaGroup.add(new RoleInfo("senario_7_mafia_boss_card", App.getResString(2131821532), App.getResString(2131821531)));
        mafiaGroup.add(new RoleInfo("senario_7_negotiator_card", App.getResString(2131821534), App.getResString(2131821533)));
        mafiaGroup.add(new RoleInfo("senario_7_simple_mafia_card", App.getResString(2131821653), App.getResString(2131821538)));
        /*  CITIZEN  */
        citizenGroup.add(new RoleInfo("senario_7_doctor_card", App.getResString(2131821530), App.getResString(2131821529)));
        citizenGroup.add(new RoleInfo("senario_7_detective_card", App.getResString(2131821528), App.getResString(2131821527)));
        citizenGroup.add(new RoleInfo("senario_7_zereh_poosh_card", App.getResString(2131821542), App.getResString(2131821541)));
        citizenGroup.add(new RoleInfo("senario_7_sniper_card", App.getResString(2131821540), App.getResString(2131821539)));
        citizenGroup.add(new RoleInfo("senario_7_reporter_card", App.getResString(2131821536), App.getResString(2131821535)));
        citizenGroup.add(new RoleInfo("senario_7_simple_citizen_card", App.getResString(2131821650), App.getResString(2131821537)));

        return new GameRolesModel(mafiaGroup, citizenGroup, null);
    }

    /**
     * Rifle Man set, shared by RIFLEMAN and TARGET_RIFLEMAN: four mafia and six citizens, with
     * "senario_3_" card images and no independent. Several name ids overlap with the Bazpors set,
     * but some descriptions differ.
     */
    private static GameRolesModel getRifleManRoles() {
        ArrayList<RoleInfo> mafiaGroup = new ArrayList<>();
        ArrayList<RoleInfo> citizenGroup = new ArrayList<>();

        /*  MAFIAS  */
        mafiaGroup.add(new RoleInfo("senario_3_mafia_boss", App.getResString(2131821069), App.getResString(2131821068)));
        mafiaGroup.add(new RoleInfo("senario_3_nato", App.getResString(2131821157), App.getResString(2131821156)));
        mafiaGroup.add(new RoleInfo("senario_3_hostage_taker", App.getResString(2131820999), App.getResString(2131820998)));
        mafiaGroup.add(new RoleInfo("senario_3_simple_mafia_card", App.getResString(2131821653), App.getResString(2131821469)));

        /*  CITIZENS        */
        citizenGroup.add(new RoleInfo("senario_3_sniper_card", App.getResString(2131821471), App.getResString(2131821470)));
        citizenGroup.add(new RoleInfo("senario_3_doctor_card", App.getResString(2131821464), App.getResString(2131821463)));
        citizenGroup.add(new RoleInfo("senario_3_detective_card", App.getResString(2131821462), App.getResString(2131821461)));
        citizenGroup.add(new RoleInfo("senario_3_rifleman", App.getResString(2131821468), App.getResString(2131821467)));
        citizenGroup.add(new RoleInfo("senario_3_guard", App.getResString(2131821466), App.getResString(2131821465)));
        citizenGroup.add(new RoleInfo("senario_3_simple_citizen_card", App.getResString(2131821650),
                App.getResString(2131821649)));

        return new GameRolesModel(mafiaGroup, citizenGroup, null);
    }

    /**
     * Damage set: three mafia and six citizens, all resolved through ScenarioFifteenRole's avatar,
     * name and description lookups, with no independent.
     */
    private static GameRolesModel getDamageRoles() {
        ArrayList<RoleInfo> mafiaGroup = new ArrayList<>();
        ArrayList<RoleInfo> citizenGroup = new ArrayList<>();

        /*  MAFIAS  */
        mafiaGroup.add(new RoleInfo(ScenarioFifteenRole.getRoleCardAvatar(ScenarioFifteenRole.MAFIA_BOSS),
                ScenarioFifteenRole.getRoleName(ScenarioFifteenRole.MAFIA_BOSS),
                ScenarioFifteenRole.getRoleDescription(ScenarioFifteenRole.MAFIA_BOSS)));
        mafiaGroup.add(new RoleInfo(ScenarioFifteenRole.getRoleCardAvatar(ScenarioFifteenRole.ASHOOBGAR),
                ScenarioFifteenRole.getRoleName(ScenarioFifteenRole.ASHOOBGAR),
                ScenarioFifteenRole.getRoleDescription(ScenarioFifteenRole.ASHOOBGAR)));
        mafiaGroup.add(new RoleInfo(ScenarioFifteenRole.getRoleCardAvatar(ScenarioFifteenRole.SAMSAZ),
                ScenarioFifteenRole.getRoleName(ScenarioFifteenRole.SAMSAZ),
                ScenarioFifteenRole.getRoleDescription(ScenarioFifteenRole.SAMSAZ)));
        /*  CITIZENS        */
        citizenGroup.add(new RoleInfo(ScenarioFifteenRole.getRoleCardAvatar(ScenarioFifteenRole.DOCTOR),
                ScenarioFifteenRole.getRoleName(ScenarioFifteenRole.DOCTOR),
                ScenarioFifteenRole.getRoleDescription(ScenarioFifteenRole.DOCTOR)));
        citizenGroup.add(new RoleInfo(ScenarioFifteenRole.getRoleCardAvatar(ScenarioFifteenRole.HAKIM),
                ScenarioFifteenRole.getRoleName(ScenarioFifteenRole.HAKIM),
                ScenarioFifteenRole.getRoleDescription(ScenarioFifteenRole.HAKIM)));
        citizenGroup.add(new RoleInfo(ScenarioFifteenRole.getRoleCardAvatar(ScenarioFifteenRole.SNIPER),
                ScenarioFifteenRole.getRoleName(ScenarioFifteenRole.SNIPER),
                ScenarioFifteenRole.getRoleDescription(ScenarioFifteenRole.SNIPER)));
        citizenGroup.add(new RoleInfo(ScenarioFifteenRole.getRoleCardAvatar(ScenarioFifteenRole.JADOOGAR),
                ScenarioFifteenRole.getRoleName(ScenarioFifteenRole.JADOOGAR),
                ScenarioFifteenRole.getRoleDescription(ScenarioFifteenRole.JADOOGAR)));
        citizenGroup.add(new RoleInfo(ScenarioFifteenRole.getRoleCardAvatar(ScenarioFifteenRole.ROLETMAN),
                ScenarioFifteenRole.getRoleName(ScenarioFifteenRole.ROLETMAN),
                ScenarioFifteenRole.getRoleDescription(ScenarioFifteenRole.ROLETMAN)));
        citizenGroup.add(new RoleInfo(ScenarioFifteenRole.getRoleCardAvatar(ScenarioFifteenRole.SIMPLE_CITIZEN),
                ScenarioFifteenRole.getRoleName(ScenarioFifteenRole.SIMPLE_CITIZEN),
                ScenarioFifteenRole.getRoleDescription(ScenarioFifteenRole.SIMPLE_CITIZEN)));


        return new GameRolesModel(mafiaGroup, citizenGroup, null);
    }

    /**
     * Mythic set: four mafia and five citizens from Scenario17Role lookups, with no independent or
     * neutral.
     */
    private static GameRolesModel getMythicRoles() {
        ArrayList<RoleInfo> mafiaGroup = new ArrayList<>();
        ArrayList<RoleInfo> citizenGroup = new ArrayList<>();

        /*  MAFIAS  */
        mafiaGroup.add(new RoleInfo(Scenario17Role.getRoleCardAvatar(Scenario17Role.MAFIA_BOSS),
                Scenario17Role.getRoleName(Scenario17Role.MAFIA_BOSS),
                Scenario17Role.getRoleDescription(Scenario17Role.MAFIA_BOSS)));
        mafiaGroup.add(new RoleInfo(Scenario17Role.getRoleCardAvatar(Scenario17Role.CONSORT),
                Scenario17Role.getRoleName(Scenario17Role.CONSORT),
                Scenario17Role.getRoleDescription(Scenario17Role.CONSORT)));
        mafiaGroup.add(new RoleInfo(Scenario17Role.getRoleCardAvatar(Scenario17Role.NINJA),
                Scenario17Role.getRoleName(Scenario17Role.NINJA),
                Scenario17Role.getRoleDescription(Scenario17Role.NINJA)));
        mafiaGroup.add(new RoleInfo(Scenario17Role.getRoleCardAvatar(Scenario17Role.TERRORIST),
                Scenario17Role.getRoleName(Scenario17Role.TERRORIST),
                Scenario17Role.getRoleDescription(Scenario17Role.TERRORIST)));
        /*  CITIZENS        */
        citizenGroup.add(new RoleInfo(Scenario17Role.getRoleCardAvatar(Scenario17Role.DOCTOR),
                Scenario17Role.getRoleName(Scenario17Role.DOCTOR),
                Scenario17Role.getRoleDescription(Scenario17Role.DOCTOR)));
        citizenGroup.add(new RoleInfo(Scenario17Role.getRoleCardAvatar(Scenario17Role.DETECTIVE),
                Scenario17Role.getRoleName(Scenario17Role.DETECTIVE),
                Scenario17Role.getRoleDescription(Scenario17Role.DETECTIVE)));
        citizenGroup.add(new RoleInfo(Scenario17Role.getRoleCardAvatar(Scenario17Role.SNIPER),
                Scenario17Role.getRoleName(Scenario17Role.SNIPER),
                Scenario17Role.getRoleDescription(Scenario17Role.SNIPER)));
        citizenGroup.add(new RoleInfo(Scenario17Role.getRoleCardAvatar(Scenario17Role.BODYGUARD),
                Scenario17Role.getRoleName(Scenario17Role.BODYGUARD),
                Scenario17Role.getRoleDescription(Scenario17Role.BODYGUARD)));
        citizenGroup.add(new RoleInfo(Scenario17Role.getRoleCardAvatar(Scenario17Role.SIMPLE_CITIZEN),
                Scenario17Role.getRoleName(Scenario17Role.SIMPLE_CITIZEN),
                Scenario17Role.getRoleDescription(Scenario17Role.SIMPLE_CITIZEN)));


        return new GameRolesModel(mafiaGroup, citizenGroup, null);
    }

    /**
     * Triple set: four mafia and seven citizens from ScenarioEightRole lookups, with no
     * independent.
     */
    private static GameRolesModel getTripleRoles() {
        ArrayList<RoleInfo> mafiaGroup = new ArrayList<>();
        ArrayList<RoleInfo> citizenGroup = new ArrayList<>();

        /*  MAFIAS  */
        mafiaGroup.add(new RoleInfo(ScenarioEightRole.getRoleCardAvatar(ScenarioEightRole.MAFIA_BOSS),
                ScenarioEightRole.getRoleName(ScenarioEightRole.MAFIA_BOSS),
                ScenarioEightRole.getRoleDescription(ScenarioEightRole.MAFIA_BOSS)));
        mafiaGroup.add(new RoleInfo(ScenarioEightRole.getRoleCardAvatar(ScenarioEightRole.NATELI),
                ScenarioEightRole.getRoleName(ScenarioEightRole.NATELI),
                ScenarioEightRole.getRoleDescription(ScenarioEightRole.NATELI)));
        mafiaGroup.add(new RoleInfo(ScenarioEightRole.getRoleCardAvatar(ScenarioEightRole.TERRORIST),
                ScenarioEightRole.getRoleName(ScenarioEightRole.TERRORIST),
                ScenarioEightRole.getRoleDescription(ScenarioEightRole.TERRORIST)));
        mafiaGroup.add(new RoleInfo(ScenarioEightRole.getRoleCardAvatar(ScenarioEightRole.POTON),
                ScenarioEightRole.getRoleName(ScenarioEightRole.POTON),
                ScenarioEightRole.getRoleDescription(ScenarioEightRole.POTON)));
        /*  CITIZENS        */
        citizenGroup.add(new RoleInfo(ScenarioEightRole.getRoleCardAvatar(ScenarioEightRole.TRIPLE),
                ScenarioEightRole.getRoleName(ScenarioEightRole.TRIPLE),
                ScenarioEightRole.getRoleDescription(ScenarioEightRole.TRIPLE)));
        citizenGroup.add(new RoleInfo(ScenarioEightRole.getRoleCardAvatar(ScenarioEightRole.BAZPORS),
                ScenarioEightRole.getRoleName(ScenarioEightRole.BAZPORS),
                ScenarioEightRole.getRoleDescription(ScenarioEightRole.BAZPORS)));
        citizenGroup.add(new RoleInfo(ScenarioEightRole.getRoleCardAvatar(ScenarioEightRole.JANATAN),
                ScenarioEightRole.getRoleName(ScenarioEightRole.JANATAN),
                ScenarioEightRole.getRoleDescription(ScenarioEightRole.JANATAN)));
        citizenGroup.add(new RoleInfo(ScenarioEightRole.getRoleCardAvatar(ScenarioEightRole.AHANGAR),
                ScenarioEightRole.getRoleName(ScenarioEightRole.AHANGAR),
                ScenarioEightRole.getRoleDescription(ScenarioEightRole.AHANGAR)));
        citizenGroup.add(new RoleInfo(ScenarioEightRole.getRoleCardAvatar(ScenarioEightRole.DOCTOR),
                ScenarioEightRole.getRoleName(ScenarioEightRole.DOCTOR),
                ScenarioEightRole.getRoleDescription(ScenarioEightRole.DOCTOR)));
        citizenGroup.add(new RoleInfo(ScenarioEightRole.getRoleCardAvatar(ScenarioEightRole.GHAZI),
                ScenarioEightRole.getRoleName(ScenarioEightRole.GHAZI),
                ScenarioEightRole.getRoleDescription(ScenarioEightRole.GHAZI)));
        citizenGroup.add(new RoleInfo(ScenarioEightRole.getRoleCardAvatar(ScenarioEightRole.MONIKA),
                ScenarioEightRole.getRoleName(ScenarioEightRole.MONIKA),
                ScenarioEightRole.getRoleDescription(ScenarioEightRole.MONIKA)));
        citizenGroup.add(new RoleInfo(ScenarioEightRole.getRoleCardAvatar(ScenarioEightRole.CAROLIN),
                ScenarioEightRole.getRoleName(ScenarioEightRole.CAROLIN),
                ScenarioEightRole.getRoleDescription(ScenarioEightRole.CAROLIN)));

        return new GameRolesModel(mafiaGroup, citizenGroup, null);
    }

    /**
     * Honibal set: four mafia and seven citizens from Role2 lookups, plus a neutral role. It is
     * one of the two builders that set a neutral.
     */
    private static GameRolesModel getHonibalRoles() {
        ArrayList<RoleInfo> mafiaGroup = new ArrayList<>();
        ArrayList<RoleInfo> citizenGroup = new ArrayList<>();

        /*  MAFIAS  */
        mafiaGroup.add(new RoleInfo(Role2.getRoleCardAvatar(Role2.MAFIA_BOSS),
                Role2.getRoleName(Role2.MAFIA_BOSS),
                Role2.getRoleDescription(Role2.MAFIA_BOSS)));
        mafiaGroup.add(new RoleInfo(Role2.getRoleCardAvatar(Role2.HONIBAL),
                Role2.getRoleName(Role2.HONIBAL),
                Role2.getRoleDescription(Role2.HONIBAL)));
        mafiaGroup.add(new RoleInfo(Role2.getRoleCardAvatar(Role2.NATO),
                Role2.getRoleName(Role2.NATO),
                Role2.getRoleDescription(Role2.NATO)));
        mafiaGroup.add(new RoleInfo(Role2.getRoleCardAvatar(Role2.SAYEH),
                Role2.getRoleName(Role2.SAYEH),
                Role2.getRoleDescription(Role2.SAYEH)));
        /*  CITIZENS        */
        citizenGroup.add(new RoleInfo(Role2.getRoleCardAvatar(Role2.DETECTIVE),
                Role2.getRoleName(Role2.DETECTIVE),
                Role2.getRoleDescription(Role2.DETECTIVE)));
        citizenGroup.add(new RoleInfo(Role2.getRoleCardAvatar(Role2.HERO),
                Role2.getRoleName(Role2.HERO),
                Role2.getRoleDescription(Role2.HERO)));
        citizenGroup.add(new RoleInfo(Role2.getRoleCardAvatar(Role2.DOCTOR),
                Role2.getRoleName(Role2.DOCTOR),
                Role2.getRoleDescription(Role2.DOCTOR)));
        citizenGroup.add(new RoleInfo(Role2.getRoleCardAvatar(Role2.ARCHITECT),
                Role2.getRoleName(Role2.ARCHITECT),
                Role2.getRoleDescription(Role2.ARCHITECT)));
        citizenGroup.add(new RoleInfo(Role2.getRoleCardAvatar(Role2.AVENGER),
                Role2.getRoleName(Role2.AVENGER),
                Role2.getRoleDescription(Role2.AVENGER)));
        citizenGroup.add(new RoleInfo(Role2.getRoleCardAvatar(Role2.SNIPER),
                Role2.getRoleName(Role2.SNIPER),
                Role2.getRoleDescription(Role2.SNIPER)));
        citizenGroup.add(new RoleInfo(Role2.getRoleCardAvatar(Role2.SIMPLE_CITIZEN),
                Role2.getRoleName(Role2.SIMPLE_CITIZEN),
                Role2.getRoleDescription(Role2.SIMPLE_CITIZEN)));


        // Independent is null and the neutral is Role2.FAN; unlike the Cover neutral, all three of
        // its fields come from the same Role2 constant.
        return new GameRolesModel(mafiaGroup, citizenGroup, null,
                new RoleInfo(Role2.getRoleCardAvatar(Role2.FAN),
                        Role2.getRoleName(Role2.FAN),
                        Role2.getRoleDescription(Role2.FAN)));


    }

    /**
     * Simple Classic set: the smallest catalog after Fact, with two mafia and three citizens from
     * ScenarioTwelveRole lookups.
     */
    private static GameRolesModel getSimpleClassicRoles() {
        ArrayList<RoleInfo> mafiaGroup = new ArrayList<>();
        ArrayList<RoleInfo> citizenGroup = new ArrayList<>();

        /*  MAFIAS  */
        mafiaGroup.add(new RoleInfo(ScenarioTwelveRole.getRoleCardAvatar(ScenarioTwelveRole.MAFIA_BOSS),
                ScenarioTwelveRole.getRoleName(ScenarioTwelveRole.MAFIA_BOSS),
                ScenarioTwelveRole.getRoleDescription(ScenarioTwelveRole.MAFIA_BOSS)));
        mafiaGroup.add(new RoleInfo(ScenarioTwelveRole.getRoleCardAvatar(ScenarioTwelveRole.SIMPLE_MAFIA),
                ScenarioTwelveRole.getRoleName(ScenarioTwelveRole.SIMPLE_MAFIA),
                ScenarioTwelveRole.getRoleDescription(ScenarioTwelveRole.SIMPLE_MAFIA)));

        /*  CITIZENS        */
        citizenGroup.add(new RoleInfo(ScenarioTwelveRole.getRoleCardAvatar(ScenarioTwelveRole.DOCTOR),
                ScenarioTwelveRole.getRoleName(ScenarioTwelveRole.DOCTOR),
                ScenarioTwelveRole.getRoleDescription(ScenarioTwelveRole.DOCTOR)));
        citizenGroup.add(new RoleInfo(ScenarioTwelveRole.getRoleCardAvatar(ScenarioTwelveRole.DETECTIVE),
                ScenarioTwelveRole.getRoleName(ScenarioTwelveRole.DETECTIVE),
                ScenarioTwelveRole.getRoleDescription(ScenarioTwelveRole.DETECTIVE)));
        citizenGroup.add(new RoleInfo(ScenarioTwelveRole.getRoleCardAvatar(ScenarioTwelveRole.SIMPLE_CITIZEN),
                ScenarioTwelveRole.getRoleName(ScenarioTwelveRole.SIMPLE_CITIZEN),
                ScenarioTwelveRole.getRoleDescription(ScenarioTwelveRole.SIMPLE_CITIZEN)));

        return new GameRolesModel(mafiaGroup, citizenGroup, null);
    }

    /**
     * Agent set, shared by AGENT and TARGET_AGENT: four mafia and seven citizens with
     * "senario_13_" card images and no independent.
     */
    private static GameRolesModel getAgentRoles() {
        ArrayList<RoleInfo> mafiaGroup = new ArrayList<>();
        ArrayList<RoleInfo> citizenGroup = new ArrayList<>();

        /*  MAFIAS  */
        mafiaGroup.add(new RoleInfo("senario_13_mafia_boss_card", App.getResString(2131821379),
                App.getResString(2131821378)));
        mafiaGroup.add(new RoleInfo("senario_13_yaghi_card", App.getResString(2131821389),
                App.getResString(2131821388)));
        mafiaGroup.add(new RoleInfo("senario_13_hacker_card", App.getResString(2131821375),
                App.getResString(2131821374)));
        mafiaGroup.add(new RoleInfo("senario_13_nato_card", App.getResString(2131821383),
                App.getResString(2131821382)));
        /*  CITIZENS        */
        citizenGroup.add(new RoleInfo("senario_13_protector_card", App.getResString(2131821385),
                App.getResString(2131821384)));
        citizenGroup.add(new RoleInfo("senario_13_doctor_card", App.getResString(2131821373),
                App.getResString(2131821372)));
        citizenGroup.add(new RoleInfo("senario_13_adviser_card", App.getResString(2131821371),
                App.getResString(2131821370)));
        citizenGroup.add(new RoleInfo("senario_13_minesweeper_card", App.getResString(2131821381),
                App.getResString(2131821380)));
        citizenGroup.add(new RoleInfo("senario_13_lawyer_card", App.getResString(2131821377),
                App.getResString(2131821376)));
        citizenGroup.add(new RoleInfo("senario_13_soldier_card", App.getResString(2131821387),
                App.getResString(2131821386)));
        // Same name and description ids as the God Father simple citizen, with a different card
        // image.
        citizenGroup.add(new RoleInfo("senario_13_simple_citizen_card", App.getResString(2131821650),
                App.getResString(2131821649)));


        return new GameRolesModel(mafiaGroup, citizenGroup, null);

    }

    //endregion


    public static GameRolesModel getCustomRoles(AvailableCustomCardsModel availableCards) {
        // Builds a model from user-chosen cards instead of a fixed scenario, mapping each card
        // through mapCustomRoleToRoleInfo. The result never has a neutral role, and any card that
        // cannot be resolved is left out.
        ArrayList<RoleInfo> mafiaGroup = new ArrayList<>();
        ArrayList<RoleInfo> citizenGroup = new ArrayList<>();
        RoleInfo independent = null;

        // Null input returns empty lists and a null independent instead of null, so callers can
        // still iterate both groups.
        if (availableCards == null)
            return new GameRolesModel(mafiaGroup, citizenGroup, null);

        // Each side is checked on its own, so a null mafia list leaves only the mafia group empty
        // while citizens are still mapped.
        if (availableCards.getMafiaCards() != null) {
            for (CustomRoleCardModel card : availableCards.getMafiaCards()) {
                RoleInfo roleInfo = mapCustomRoleToRoleInfo(card);
                // Unresolved cards are dropped without notice, so the result may be shorter than
                // the input. For example, three mafia cards with one unknown role name give a
                // mafia group of two.
                if (roleInfo != null)
                    mafiaGroup.add(roleInfo);
            }
        }
        if (availableCards.getCitizenCards() != null) {
            for (CustomRoleCardModel card : availableCards.getCitizenCards()) {
                RoleInfo roleInfo = mapCustomRoleToRoleInfo(card);
                if (roleInfo != null)
                    citizenGroup.add(roleInfo);
            }
        }
        // Only the first independent card is used, and later ones are ignored. The size check
        // prevents get(0) from failing on an empty list. If that first card does not resolve,
        // independent stays null even when later cards would have resolved.
        if (availableCards.getIndependentCards() != null &&
                availableCards.getIndependentCards().size() > 0) {
            independent = mapCustomRoleToRoleInfo(availableCards.getIndependentCards().get(0));
        }

        return new GameRolesModel(mafiaGroup, citizenGroup, independent);
    }


    /**
     * Turns one custom card into a RoleInfo by resolving the card's role name to a RoleType. It
     * returns null for a null card or when no type is found; getCustomRoles relies on those nulls
     * to skip cards.
     */
    private static RoleInfo mapCustomRoleToRoleInfo(CustomRoleCardModel cardModel) {
        if (cardModel == null)
            return null;

        // Only the card's role name is read; the RoleInfo's card, name and description all come
        // from the resolved RoleType, not from the custom card.
        RoleType roleType = RoleType.getType(cardModel.getRoleName());
        // A null type ends the mapping here, because the RoleType lookups below need a resolved
        // type.
        if (roleType == null)
            return null;

        RoleInfo roleInfo = new RoleInfo(
                RoleType.getRoleCardAvatar(roleType),
                RoleType.getRoleName(roleType),
                RoleType.getRoleDescription(roleType)
        );
        return roleInfo;
    }

}
