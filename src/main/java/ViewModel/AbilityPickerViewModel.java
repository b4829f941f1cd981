/*
 * Handles taps in an ability picker dialog. A tapped AbilityUiItem that is not enabled only makes
 * the owning dialog show a fixed message. An enabled one closes the dialog and passes the item and
 * the listener's stored target to the listener's view model.
 */
package ViewModel;

import Models.AbilityUiItem;

import app.viewmodel2.BaseViewModel;

import app.tasks.AbilityCallback;

import listeners.OnItemClickListener;

import callbacks.AbilityPickerDialog;

import java.util.ArrayList;

public class AbilityPickerViewModel extends BaseViewModel implements OnItemClickListener {
    public ArrayList items;
    public int selectedIndex;

    public AbilityCallback listener;

    @Override
    public final void onItemRemove(Object item) {

    }

    @Override
    public final void onItemClick(Object item) {
        if (item instanceof AbilityUiItem) {
            AbilityUiItem itemObj = (AbilityUiItem) item;
            if (!itemObj.isEnabled()) {
                ((AbilityPickerDialog) owner).showMessage("اجرای ابیلیتی روی این بازیکن مجاز نیست !");
                return;
            }
            ((AbilityPickerDialog) owner).dismiss();
            AbilityCallback callback = listener;
            if (callback != null) {
                // The listener must be an AbilityPickListener, or this cast throws. A null
                // listener means the dialog still closes but no ability runs.
                AbilityPickListener handler = (AbilityPickListener) callback;
                handler.viewModel.performAbility(itemObj, handler.target);
            }
        }
    }
}
