/*
 * Feeds a LiveData list into the adapter of one of two dialogs, picked by the mode given at
 * construction. Mode 0 targets a TripleTerroristSelectPersonDialog's adapter; any other mode
 * targets a YakuzaChooseCitizenFragment's choiceAdapter.
 */
package app.ui;

import app.viewmodel2.BaseBlurDialog;

import java.util.ArrayList;

public final class ListUpdateObserver implements androidx.lifecycle.Observer {
    /**
     * Typed as BaseBlurDialog but cast by mode, so the owner must be the dialog type its mode
     * names, or onChanged throws ClassCastException.
     */
    public final BaseBlurDialog owner;

    public final int mode;

    public ListUpdateObserver(BaseBlurDialog owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0: {
                // The value must be an ArrayList or null; any other type fails this cast.
                ArrayList players = (ArrayList) value;
                switch (mode) {

                    case 0: {
                        // A null list is skipped rather than submitted.
                        if (players != null) {
                            ((TripleTerroristSelectPersonDialog) owner).adapter.submitList(players);
                        }
                        break;
                    }


                    default: {
                        if (players != null) {
                            ((YakuzaChooseCitizenFragment) owner).choiceAdapter.submitList(players);
                        }
                        break;
                    }

                }
                return;
            }
            default: {
                ArrayList players = (ArrayList) value;
                switch (mode) {

                    case 0: {
                        if (players != null) {
                            ((TripleTerroristSelectPersonDialog) owner).adapter.submitList(players);
                        }
                        break;
                    }


                    default: {
                        if (players != null) {
                            ((YakuzaChooseCitizenFragment) owner).choiceAdapter.submitList(players);
                        }
                        break;
                    }

                }
                return;
            }
        }
    }
}
