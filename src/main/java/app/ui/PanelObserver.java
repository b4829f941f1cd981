/*
 * Updates a HistoryGemsTransferredFragment's screen from LiveData, with one class serving four
 * sources picked by the type given at construction. Types 0 and 1 carry the sent and the received
 * lists, and updateList shows either a list panel or an empty state for each. Type 2 carries a
 * Boolean that plays or cancels the right animation. Any other type carries a String whose
 * emptiness stops or starts the center animation.
 */
package app.ui;

import app.ui.binding.HistoryGemsTransferredBinding;

import java.util.ArrayList;

public final class PanelObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final HistoryGemsTransferredFragment target;

    public PanelObserver(HistoryGemsTransferredFragment target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.type) {
            case 0: {
                // Types 0 and 1 both go to updateList, which switches on the type again to pick
                // the panel and adapter.
                updateList((ArrayList) object);
                break;
            }
            case 1: {
                updateList((ArrayList) object);
                break;
            }
            case 2: {
                boolean b = (Boolean) object;
                if (b) {
                    ((HistoryGemsTransferredBinding) this.target.binding).rightAnimation.playAnimation();
                    break;
                }
                ((HistoryGemsTransferredBinding) this.target.binding).rightAnimation.cancelAnimation();
                break;
            }
            default: {
                String newName = (String) object;
                // Only the empty string stops the center animation; any other text plays it.
                if (newName.equals("")) {
                    ((HistoryGemsTransferredBinding) this.target.binding).centerAnimation.cancelAnimation();
                    break;
                }
                ((HistoryGemsTransferredBinding) this.target.binding).centerAnimation.playAnimation();
            }
        }
    }

    /**
     * Type 0 draws the sent list into the right panel and sentAdapter; any other type draws into
     * the left panel and receivedAdapter. buttonRow and leftAnimation are shared by both lists, so
     * whichever list arrives last decides them: a sent list that is empty followed by a received
     * list that is not leaves buttonRow gone and the animation stopped.
     */
    public final void updateList(ArrayList list) {
        switch (this.type) {
            case 0: {
                // A null list changes nothing on screen.
                if (list == null) break;
                // With an empty list the panel is set GONE (8), buttonRow VISIBLE (0), the left
                // animation plays and the title gets a fixed message.
                if (list.size() == 0) {
                    ((HistoryGemsTransferredBinding) this.target.binding).rightPanel.setVisibility(8);
                    ((HistoryGemsTransferredBinding) this.target.binding).buttonRow.setVisibility(0);
                    ((HistoryGemsTransferredBinding) this.target.binding).leftAnimation.playAnimation();
                    ((HistoryGemsTransferredBinding) this.target.binding).titleView.setText("\u062a\u0627 \u06a9\u0646\u0648\u0646 \u0628\u0631\u0627\u06cc \u0634\u062e\u0635\u06cc \u0633\u06a9\u0647 \u0627\u0631\u0633\u0627\u0644 \u0646\u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f");
                    break;
                }
                ((HistoryGemsTransferredBinding) this.target.binding).buttonRow.setVisibility(8);
                ((HistoryGemsTransferredBinding) this.target.binding).rightPanel.setVisibility(0);
                ((HistoryGemsTransferredBinding) this.target.binding).leftAnimation.cancelAnimation();
                ((HistoryGemsTransferredFragment) this.target).sentAdapter.submitList(new ArrayList<>(list));
                break;
            }
            // When reached from onChanged, only type 1 lands here.
            default: {
                if (list == null) break;
                if (list.size() == 0) {
                    ((HistoryGemsTransferredBinding) this.target.binding).leftPanel.setVisibility(8);
                    ((HistoryGemsTransferredBinding) this.target.binding).buttonRow.setVisibility(0);
                    ((HistoryGemsTransferredBinding) this.target.binding).leftAnimation.playAnimation();
                    ((HistoryGemsTransferredBinding) this.target.binding).titleView.setText("\u062a\u0627 \u06a9\u0646\u0648\u0646 \u0634\u062e\u0635\u06cc  \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0633\u06a9\u0647 \u0627\u0631\u0633\u0627\u0644 \u0646\u06a9\u0631\u062f\u0647 \u0627\u0633\u062a ");
                    break;
                }
                ((HistoryGemsTransferredBinding) this.target.binding).buttonRow.setVisibility(8);
                ((HistoryGemsTransferredBinding) this.target.binding).leftPanel.setVisibility(0);
                ((HistoryGemsTransferredBinding) this.target.binding).leftAnimation.cancelAnimation();
                ((HistoryGemsTransferredFragment) this.target).receivedAdapter.submitList(new ArrayList<>(list));
            }
        }
    }
}
