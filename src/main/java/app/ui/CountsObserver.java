/*
 * Feeds LiveData changes from a NewCustomScenarioFragment into that fragment, with one class
 * serving four sources picked by the type given at construction. Types 0 to 2 take a list and hand
 * it back to the fragment through a DeferredListPost that carries the same type, posted 350 ms
 * later. Any other type takes a SelectedCountsUiModel and writes its mafia, citizen and
 * independent counts into three text views of the fragment's binding.
 */
package app.ui;

import Models.CustomSenario.SelectedCountsUiModel;

import android.os.Handler;

import app.ui.binding.NewCustomScenarioBinding;

import java.util.ArrayList;

public final class CountsObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final NewCustomScenarioFragment target;

    public CountsObserver(NewCustomScenarioFragment target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.type) {
            case 0: {
                ArrayList arrayList = (ArrayList) object;
                int INITIAL_INDEX = NewCustomScenarioFragment.INITIAL_INDEX;
                // A null list posts nothing, so the fragment keeps whatever it showed before.
                if (arrayList == null) break;
                // The no-argument Handler uses the calling thread's Looper, and LiveData calls
                // observers on the main thread, so the delayed post also runs there.
                new Handler().postDelayed(new DeferredListPost(this.target, arrayList, 0), 350L);
                break;
            }
            case 1: {
                ArrayList arrayList = (ArrayList) object;
                int INITIAL_INDEX = NewCustomScenarioFragment.INITIAL_INDEX;
                if (arrayList == null) break;
                new Handler().postDelayed(new DeferredListPost(this.target, arrayList, 1), 350L);
                break;
            }
            case 2: {
                ArrayList arrayList = (ArrayList) object;
                int INITIAL_INDEX = NewCustomScenarioFragment.INITIAL_INDEX;
                if (arrayList == null) break;
                new Handler().postDelayed(new DeferredListPost(this.target, arrayList, 2), 350L);
                break;
            }
            default: {
                SelectedCountsUiModel data = (SelectedCountsUiModel) object;
                int INITIAL_INDEX = NewCustomScenarioFragment.INITIAL_INDEX;
                // A null model leaves all three texts as they were; the counts are turned into
                // strings by concatenating with "", so a count of 3 shows as "3".
                if (data == null) break;
                ((NewCustomScenarioBinding) this.target.binding).descText.setText("" + data.mafia);
                ((NewCustomScenarioBinding) this.target.binding).priceText.setText("" + data.citizen);
                ((NewCustomScenarioBinding) this.target.binding).nameText.setText("" + data.independent);
            }
        }
    }

}
