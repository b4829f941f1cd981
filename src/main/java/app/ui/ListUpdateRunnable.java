/*
 * When run, delivers one list to one of MyCustomScenarioFragment's five page adapters, with kind
 * choosing the adapter.
 */
package app.ui;

import app.ui.binding.MyCustomScenarioBaseBinding;

import java.util.ArrayList;

public final class ListUpdateRunnable implements Runnable {
    public final int kind;
    public final MyCustomScenarioFragment owner;
    /**
     * Kept as passed in, not copied, so whatever the list holds at run time is what the adapter
     * receives.
     */
    public final ArrayList items;

    public ListUpdateRunnable(MyCustomScenarioFragment fragment, ArrayList arrayList, int i) {
        this.kind = i;
        this.owner = fragment;
        this.items = arrayList;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.pageAdapterOne.submitList(this.items);
                return;
            case 1:
                ((MyCustomScenarioBaseBinding) this.owner.binding).labelEight.setText(String.valueOf(this.items.size()));
                this.owner.pageAdapterFour.submitList(this.items);
                return;
            case 2:
                this.owner.pageAdapterTwo.submitList(this.items);
                return;
            case 3:
                ((MyCustomScenarioBaseBinding) this.owner.binding).labelSeven.setText(String.valueOf(this.items.size()));
                this.owner.pageAdapterFive.submitList(this.items);
                return;
            default:
                this.owner.pageAdapterThree.submitList(this.items);
                return;
        }
    }
}
