/*
 * Hands a loaded list to AllMyCustomScenariosViewModel when run. Whichever caseIndex it was built
 * with, run() first turns isLoading off and then sets the list as selectedScenario.
 */
package ViewModel;

import java.util.ArrayList;

public final class CustomScenariosRunnable implements Runnable {
    public final ArrayList items;
    public final AllMyCustomScenariosViewModel customScenariosViewModel;
    public final int caseIndex;

    public CustomScenariosRunnable(AllMyCustomScenariosViewModel customScenariosViewModel, ArrayList items, int caseIndex) {
        this.caseIndex = caseIndex;
        this.customScenariosViewModel = customScenariosViewModel;
        this.items = items;
    }

    @Override
    public final void run() {
        Object items;
        AllMyCustomScenariosViewModel customScenariosViewModel;
        switch(this.caseIndex) {
        case 0: {
            items = this.items;
            customScenariosViewModel = this.customScenariosViewModel;
            // isLoading is cleared before the list is set, so an observer of selectedScenario
            // already reads isLoading as false.
            customScenariosViewModel.isLoading.setValue(Boolean.FALSE);
            customScenariosViewModel.selectedScenario.setValue(items);
            break;
        }
        default: {
            items = this.items;
            customScenariosViewModel = this.customScenariosViewModel;
            // Same two steps as case 0, in the same order, for any other caseIndex.
            customScenariosViewModel.isLoading.setValue(Boolean.FALSE);
            customScenariosViewModel.selectedScenario.setValue(items);
        }
        }
    }
}
