package Models.CustomSenario;

import java.util.ArrayList;

import q5.b_2;

/**
 * One page of saved scenarios. For example, skip=20, limit=10 and total=25 give a page with the
 * last 5 items.
 */
public class MyScenariosListModel {

    private static final String TAG = "MyScenariosListModel";


    @b_2("items")
    private ArrayList<SavedCustomScenarioModel> items;

    @b_2("total")
    private int total;

    @b_2("limit")
    private int limit;

    @b_2("skip")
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
