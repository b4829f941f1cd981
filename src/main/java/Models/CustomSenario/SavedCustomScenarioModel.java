/*
 * Describes one scenario saved by a user: its id, owner, title, how many citizen, mafia and
 * independent cards are selected, the chosen role entries, timestamps, and the full set of cards
 * that are available. equals and hashCode both use the id and title together, which keeps hashing
 * consistent with equality.
 */
package Models.CustomSenario;

import java.util.ArrayList;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class SavedCustomScenarioModel {

    private static final String TAG = "SavedCustomScenarioModel";

    /**
     * Read from the JSON key "_id", which is stored as a string and not as a number.
     */
    @SerializedName("_id")
    private String id;

    @SerializedName("userID")
    private int userID;

    @SerializedName("title")
    private String title;

    /**
     * The keys "citizenCards", "mafiaCards" and "independentCards" hold counts here and are stored
     * as ints, even though AvailableCustomCardsModel reads card lists under similar names.
     */
    @SerializedName("citizenCards")
    private int citizenSelectedCount;

    @SerializedName("mafiaCards")
    private int mafiaCardsSelectedCount;

    @SerializedName("independentCards")
    private int independentsSelectedCount;

    /**
     * The JSON key "roles" supplies the chosen role entries, each with a role id and a maximum
     * count.
     */
    @SerializedName("roles")
    private ArrayList<CustomScenarioRoleItemModel> selectedCards;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("updatedAt")
    private String updatedAt;

    @SerializedName("allCards")
    private AvailableCustomCardsModel allCards;


    public AvailableCustomCardsModel getAllCards() {
        return allCards;
    }

    public int getCitizenSelectedCount() {
        return citizenSelectedCount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public int getIndependentsSelectedCount() {
        return independentsSelectedCount;
    }

    public int getMafiaCardsSelectedCount() {
        return mafiaCardsSelectedCount;
    }

    public ArrayList<CustomScenarioRoleItemModel> getSelectedCards() {
        return selectedCards;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getUserID() {
        return userID;
    }


    /**
     * Two saved scenarios are equal only when both id and title match, so renaming a scenario
     * makes it unequal to its earlier copy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SavedCustomScenarioModel that = (SavedCustomScenarioModel) o;

        return Objects.equals(getId(), that.getId()) &&
                Objects.equals(getTitle(), that.getTitle());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId(), getTitle());
    }
}
