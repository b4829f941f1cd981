/*
 * Holds one page of the user's saved scenarios: the items, along with total, limit and skip as the
 * server reports them. The class only carries these values and computes nothing from them.
 */
package Models.CustomSenario;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MyScenariosListModel {

    private static final String TAG = "MyScenariosListModel";


    @SerializedName("items")
    private ArrayList<SavedCustomScenarioModel> items;

    @SerializedName("total")
    private int total;

    @SerializedName("limit")
    private int limit;

    @SerializedName("skip")
    private int skip;

    public ArrayList<SavedCustomScenarioModel> getItems() {
        return items;
    }

    public int getLimit() {
        return limit;
    }

    public int getSkip() {
        return skip;
    }

    public int getTotal() {
        return total;
    }
}
