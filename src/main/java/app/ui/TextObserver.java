/*
 * Observes values for ChangeBackSceneFragment and picks an action by type. Type 0 loads the
 * background image by name, and every other type writes a one-based room title.
 */
package app.ui;

import androidx.lifecycle.Observer;

import app.ui.binding.ChangeBackSceneBaseBinding;

public final class TextObserver implements Observer {
    public final int type;
    public final ChangeBackSceneFragment fragment;

    public TextObserver(ChangeBackSceneFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String str;
        int i = type;
        ChangeBackSceneFragment changeBackSceneFragment = fragment;
        // Type 0 expects a String and the other types expect an Integer; a value of the wrong type
        // throws ClassCastException.
        switch (i) {
            case 0:
                String name = (String) obj;
                changeBackSceneFragment.imageLoader.loadName(((ChangeBackSceneBaseBinding) changeBackSceneFragment.binding).backgroundImage, name);
                break;
            default:
                Integer num = (Integer) obj;
                // The emitted number is zero-based, so 0 is shown as 1 and 4 as 5. A null Integer
                // throws NullPointerException.
                str = "اتاق شماره " + (num.intValue() + 1);
                ((ChangeBackSceneBaseBinding) changeBackSceneFragment.binding).titleText.setText(str);
                break;
        }
    }
}
