/*
 * Routes LiveData updates to the views of a create-room screen, using one observer class for six
 * kinds of data picked by observerId. onChanged casts the value by id and passes it to one of
 * three methods. Ids 0 and 1, and any id outside 0–5, go to updateText. Ids 2 and 3 go to
 * updateRoomList, and ids 4 and 5 go to updateVisibility. Each of those switches on the same id
 * again to pick the target view, and the owner's binding is cast to CreateRoomBinding throughout,
 * so the owner must use that binding.
 */
package app.ui;

import Models.RoomNames.RoomNameResModel;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.viewmodel2.BaseBlurDialog;
import app.ui.binding.CreateRoomBinding;
import spinner.RoomNameSpinnerAdapter;
import spinner.RoomNameSpinnerItem;

public final class FragmentObserver implements Observer<Object> {

    /**
     * Fixed at construction; it decides both the cast in onChanged and the branch taken in every
     * update method.
     */
    public final int observerId;

    public final CreateRoomFragment owner;

    /**
     * Constructs a new FragmentObserver.
     * @param owner the owner fragment
     * @param observerId the ID to identify which observer behavior to use
     */
    public FragmentObserver(CreateRoomFragment owner, int observerId) {
        this.observerId = observerId;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        // The value must be the type the id expects (String, ArrayList or Boolean), otherwise the
        // cast throws ClassCastException; for example id 4 with a String fails here.
        switch (observerId) {
            case 0:
                updateText((String) value);
                break;
            case 1:
                updateText((String) value);
                break;
            case 2:
                updateRoomList((ArrayList) value);
                break;
            case 3:
                updateRoomList((ArrayList) value);
                break;
            case 4:
                updateVisibility((Boolean) value);
                break;
            case 5:
                updateVisibility((Boolean) value);
                break;
            default:
                updateText((String) value);
                break;
        }
    }

    public final void updateVisibility(Boolean visible) {
        // Read through BaseBlurDialog to reach its binding field. Id 4 drives animationTwo and
        // every other id reaching here (5) drives animationThree, playing on true and cancelling
        // on false.
        BaseBlurDialog dialog = owner;
        switch (observerId) {
            case 4:
                if (visible) {
                    ((CreateRoomBinding) dialog.binding).animationTwo.playAnimation();
                } else {
                    ((CreateRoomBinding) dialog.binding).animationTwo.cancelAnimation();
                }
                break;
            default:
                if (visible) {
                    ((CreateRoomBinding) dialog.binding).animationThree.playAnimation();
                } else {
                    ((CreateRoomBinding) dialog.binding).animationThree.cancelAnimation();
                }
                break;
        }
    }

    public final void updateText(String text) {
        switch (observerId) {
            case 0:
                owner.dialogs.loadName(((CreateRoomBinding) owner.binding).coverImage, text);
                break;
            case 1:
                owner.dialogs.loadName(((CreateRoomBinding) owner.binding).iconOne, text);
                break;
            default:
                // Reached only for ids outside 0–5: empty text cancels animationOne, any other
                // text plays it.
                if (text.equals("")) {
                    ((CreateRoomBinding) owner.binding).animationOne.cancelAnimation();
                } else {
                    ((CreateRoomBinding) owner.binding).animationOne.playAnimation();
                }
                break;
        }
    }

    public final void updateRoomList(ArrayList list) {
        switch (observerId) {
            case 2:
                if (list != null) {
                    // A new adapter is set on each non-null emission, even an empty one, so an
                    // empty list leaves the spinner with a fresh adapter and no items.
                    RoomNameSpinnerAdapter adapter = new RoomNameSpinnerAdapter(((CreateRoomBinding) owner.binding).spinner, false);
                    ((CreateRoomBinding) owner.binding).spinner.setSpinnerAdapter(adapter);
                    ((CreateRoomBinding) owner.binding).spinner.setLifecycleOwner(owner);

                    if (list.size() != 0) {
                        ArrayList spinnerList = new ArrayList<>();
                        // Each model becomes one spinner item holding its display name, in list
                        // order; two models give two items, which then go to the spinner through u
                        // and t.
                        for (RoomNameResModel roomModel : (ArrayList<RoomNameResModel>) list) {
                            spinnerList.add(new RoomNameSpinnerItem(roomModel.getDisplayName()));
                        }
                        ((CreateRoomBinding) owner.binding).spinner.u(spinnerList, false);
                        ((CreateRoomBinding) owner.binding).spinner.t();
                    }
                }
                break;
            default:
                if (list != null) {
                    // An empty list shows emptyState and hides roomList without calling
                    // submitList, so the adapter keeps its previous items; a null list changes
                    // nothing at all.
                    if (list.size() == 0) {
                        ((CreateRoomBinding) owner.binding).emptyState.setVisibility(View.VISIBLE);
                        ((CreateRoomBinding) owner.binding).roomList.setVisibility(View.GONE);
                    } else {
                        ((CreateRoomBinding) owner.binding).emptyState.setVisibility(View.GONE);
                        ((CreateRoomBinding) owner.binding).roomList.setVisibility(View.VISIBLE);

                        owner.adapter.submitList(list);
                    }
                }
                break;
        }
    }
}
