package app.room.events;

import java.util.ArrayList;

/**
 * A screen's view model that shows a loaded list (groups, rankings): the list, the loading state
 * while a load runs, and an error text.
 */
public interface ScenarioListView {
    void showList(ArrayList items);

    void hideProgress();

    void showError(String error);
}
